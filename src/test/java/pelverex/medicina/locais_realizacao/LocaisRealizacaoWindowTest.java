/*
 * Drives LocaisRealizacaoWindow through its public fields on a chosen day: the date panel,
 * Carregar, the companies and sites tables, and the consultations provider combo with its assign
 * button. Each test makes workers through TestDatabase.worker and looks up each worker's company
 * through its site, so the matching row can be picked in empresasTable. Selections are made only
 * after carregarButton has been clicked. Results are checked in the database or in the window's
 * own components.
 */
package pelverex.medicina.locais_realizacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
		// The company is reached through the worker's site, because empresasTable is selected by
		// company key.
		Integer empresa = ( Integer ) value( "SELECT e.empresa_id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador );
		Integer consulta = insert( "trabalhadores_consultas", "trabalhador_id", trabalhador, "data", dia, "estado", 0 );
		// A date row for the consultation on the same day; Atribuir is expected to set the
		// provider on both this row and the consultation itself.
		Integer data = insert( "trabalhadores_consultas_datas", "trabalhadores_consultas_id", consulta, "data", dia, "estado", 0 );
		String nome = "Clínica Local " + System.nanoTime();
		// Active and marked as doing consultations, with a unique name, so the test can pick it in
		// prestadoresConsultasCombo below.
		Integer prestador = insert( "prestadores", "nome", nome, "nome_plain", nome.toLowerCase(), "activo", "y", "faz_consultas", "y" );
		LocaisRealizacaoWindow window = new LocaisRealizacaoWindow();

		window.dataPanel.setDate( dia );
		window.carregarButton.doClick();
		select( window.empresasTable, empresa );
		// The first site row listed for the chosen company is selected, which fills
		// numeroConsultasLabel.
		window.estabelecimentosTable.setRowSelectionInterval( 0, 0 );
		// The one consultation booked on the day gives the count "1".
		assertEquals( "1", window.numeroConsultasLabel.getText() );
		select( window.prestadoresConsultasCombo, nome );
		window.enviarConsultasButton.doClick();

		assertEquals( prestador, value( "SELECT prestador_id FROM trabalhadores_consultas WHERE id = ?", consulta ) );
		assertEquals( prestador, value( "SELECT prestador_id FROM trabalhadores_consultas_datas WHERE id = ?", data ) );
		window.dispose();
	}

	/** A site's ECDs shown, then another company picked: the ECD list is emptied until a site of that company is chosen. */
	@Test
	public void anotherCompanyClearsTheSitesEcds() throws Exception
	{
		TestDatabase.connect();
		Date dia = Date.valueOf( "2033-05-04" );
		Integer[] empresas = new Integer[ 2 ];
		// Two workers, each with an ECD booking and a date row on the day, give two companies with
		// ECDs to list.
		for( int n = 0; n < 2; n++ )
		{
			Integer trabalhador = TestDatabase.worker( "Exame Local " + n );
			empresas[ n ] = ( Integer ) value( "SELECT e.empresa_id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador );
			Integer ecds = insert( "trabalhadores_ecds", "trabalhador_id", trabalhador, "data", dia, "estado", 0 );
			insert( "trabalhadores_ecds_datas", "trabalhadores_ecds_id", ecds, "data", dia, "estado", 0 );
		}
		LocaisRealizacaoWindow window = new LocaisRealizacaoWindow();

		window.dataPanel.setDate( dia );
		window.carregarButton.doClick();
		select( window.empresasTable, empresas[ 0 ] );
		window.estabelecimentosTable.setRowSelectionInterval( 0, 0 );
		// With a site of the first company selected, the ECD scroll pane shows a view.
		assertNotNull( window.listaEcdsScroll.getViewport().getView() );
		// The second company is picked without picking any of its sites, so the view must now be
		// empty.
		select( window.empresasTable, empresas[ 1 ] );

		assertNull( window.listaEcdsScroll.getViewport().getView() );
		window.dispose();
	}
}
