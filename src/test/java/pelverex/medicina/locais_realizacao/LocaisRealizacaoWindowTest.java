package pelverex.medicina.locais_realizacao;

import static org.junit.Assert.assertEquals;
import static pelverex.Dialogs.select;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.value;

import java.sql.Date;

import org.junit.Test;

import pelverex.TestDatabase;

/** "Locais de Realização": the day's bookings by company and site, and the consultation provider given to a site. */
public class LocaisRealizacaoWindowTest
{
	/** "Carregar", the company, the site: one consultation counted; "Atribuir" with a provider sets it on the day's consultation and its date. */
	@Test
	public void consultationProviderIsAssignedToTheSitesDay() throws Exception
	{
		TestDatabase.connect();
		Date dia = Date.valueOf( "2033-05-03" );
		Integer trabalhador = TestDatabase.worker( "Local Teste" );
		Integer empresa = ( Integer ) value( "SELECT e.empresa_id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador );
		Integer consulta = insert( "trabalhadores_consultas", "trabalhador_id", trabalhador, "data", dia, "estado", 0 );
		Integer data = insert( "trabalhadores_consultas_datas", "trabalhadores_consultas_id", consulta, "data", dia, "estado", 0 );
		String nome = "Clínica Local " + System.nanoTime();
		Integer prestador = insert( "prestadores", "nome", nome, "nome_plain", nome.toLowerCase(), "activo", "y", "faz_consultas", "y" );
		LocaisRealizacaoWindow window = new LocaisRealizacaoWindow();

		window.dataPanel.setDate( dia );
		window.carregarButton.doClick();
		select( window.empresasTable, empresa );
		window.estabelecimentosTable.setRowSelectionInterval( 0, 0 );
		assertEquals( "1", window.numeroConsultasLabel.getText() );
		select( window.prestadoresConsultasCombo, nome );
		window.enviarConsultasButton.doClick();

		assertEquals( prestador, value( "SELECT prestador_id FROM trabalhadores_consultas WHERE id = ?", consulta ) );
		assertEquals( prestador, value( "SELECT prestador_id FROM trabalhadores_consultas_datas WHERE id = ?", data ) );
		window.dispose();
	}
}
