package pelverex.medicina.locais_realizacao;

import static org.junit.Assert.assertEquals;
import static pelverex.medicina.MedicinaTestDatabase.value;

import java.sql.Date;

import org.junit.Test;

import com.evolute.utils.tables.ColumnizedMappable;

import pelverex.medicina.MedicinaTestDatabase;

/** "Locais de Realização": the day's bookings by company and site, and the consultation provider given to a site. */
public class LocaisRealizacaoWindowTest
{
	/** "Carregar", the company, the site: one consultation counted; "Atribuir" with a provider sets it on the day's consultation and its date. */
	@Test
	public void consultationProviderIsAssignedToTheSitesDay() throws Exception
	{
		MedicinaTestDatabase.connect();
		Date dia = Date.valueOf( "2033-05-03" );
		Integer trabalhador = MedicinaTestDatabase.worker( "Local Teste" );
		Integer empresa = ( Integer ) value( "SELECT e.empresa_id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador );
		Integer consulta = ( Integer ) value( "INSERT INTO trabalhadores_consultas (trabalhador_id, data, estado) VALUES (?, ?, 0) RETURNING id", trabalhador, dia );
		Integer data = ( Integer ) value( "INSERT INTO trabalhadores_consultas_datas (trabalhadores_consultas_id, data, estado) VALUES (?, ?, 0) RETURNING id", consulta, dia );
		String nome = "Clínica Local " + System.nanoTime();
		Integer prestador = ( Integer ) value( "INSERT INTO prestadores (nome, nome_plain, activo, faz_consultas) VALUES (?, ?, 'y', 'y') RETURNING id", nome, nome.toLowerCase() );
		LocaisRealizacaoWindow window = new LocaisRealizacaoWindow();

		window.dataPanel.setDate( dia );
		window.carregarButton.doClick();
		for( int i = 0; i < window.empresasTable.getRowCount(); i++ )
		{
			if( empresa.equals( ( ( ColumnizedMappable ) window.empresasModel.getRowAt( i ) ).getID() ) )
			{
				window.empresasTable.setRowSelectionInterval( i, i );
			}
		}
		window.estabelecimentosTable.setRowSelectionInterval( 0, 0 );
		assertEquals( "1", window.numeroConsultasLabel.getText() );
		for( int i = 0; i < window.prestadoresConsultasCombo.getItemCount(); i++ )
		{
			if( nome.equals( window.prestadoresConsultasCombo.getItemAt( i ).toString() ) )
			{
				window.prestadoresConsultasCombo.setSelectedIndex( i );
			}
		}
		window.enviarConsultasButton.doClick();

		assertEquals( prestador, value( "SELECT prestador_id FROM trabalhadores_consultas WHERE id = ?", consulta ) );
		assertEquals( prestador, value( "SELECT prestador_id FROM trabalhadores_consultas_datas WHERE id = ?", data ) );
		window.dispose();
	}
}
