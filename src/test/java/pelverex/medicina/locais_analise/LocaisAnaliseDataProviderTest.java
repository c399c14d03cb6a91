/*
 * Exercises the per-day record of which analyser receives ECD groups in two ways. One test calls
 * LocaisAnaliseDataProvider directly, saving a prestador and group ids for a day and reading them
 * back. The other drives EnviarAnalisesWindow through its date panel, prestador combo, group check
 * box and send button, then reads trabalhadores_ecds_analise. Both tests open the test database
 * through TestDatabase before any insert. The second test first deletes that day's analysis row,
 * so its final query can only see the row written by the window.
 */
package pelverex.medicina.locais_analise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.select;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.awt.event.WindowEvent;
import java.sql.Date;
import java.util.Arrays;

import javax.swing.JCheckBox;

import org.junit.Test;

import pelverex.TestDatabase;
import pelverex.medicina.locais_realizacao.LocaisRealizacaoConstants;

public class LocaisAnaliseDataProviderTest
{
	/** Sending ECD groups for analysis: a day's analyser and groups are stored and read back; the in-house analyser clears the day. */
	@Test
	public void savesAndReplacesTheDaysAnalyserAndGroups() throws Exception
	{
		TestDatabase.manager();
		Integer prestador = insert( "prestadores", "nome", "Laboratório de teste" );
		Integer grupo1 = insert( "prt_grupos_protocolo", "descricao", "Análises" );
		Integer grupo2 = insert( "prt_grupos_protocolo", "descricao", "Raio X" );
		Date dia = Date.valueOf( "2031-03-17" );
		// The provider is used on its own here, with no window in between, so the saved and
		// read-back data come straight from its two methods.
		LocaisAnaliseDataProvider provider = LocaisAnaliseDataProvider.getProvider();
		try
		{
			provider.savePrestadorEGruposData( dia, prestador, new Integer[]{ grupo1, grupo2 } );
			// The result is read by position: index 1 holds the prestador id and index 2 an
			// Integer[] of group ids.
			Object[] saved = provider.getDataPrestadorEGruposByData( dia );
			assertEquals( prestador, saved[ 1 ] );
			Integer[] grupos = ( Integer[] ) saved[ 2 ];
			// Sorting makes the comparison independent of the order in which the provider returns
			// the groups.
			Arrays.sort( grupos );
			assertArrayEquals( new Integer[]{ grupo1, grupo2 }, grupos );

			// A second save for the same day with the PELVEREX constant replaces the earlier
			// choice, after which the provider has no record for that day and returns null instead
			// of an array.
			provider.savePrestadorEGruposData( dia, LocaisRealizacaoConstants.PRESTADOR_ID_PELVEREX, new Integer[]{ grupo1 } );
			assertNull( provider.getDataPrestadorEGruposByData( dia ) );
		}
		finally
		{
			// Runs even when an assertion fails; the group rows go before the prestador row.
			rows( "DELETE FROM prt_grupos_protocolo WHERE id IN (?, ?)", grupo1, grupo2 );
			rows( "DELETE FROM prestadores WHERE id = ?", prestador );
		}
	}

	/** "Enviar ECDs para Análise": an analyser and a group chosen, then the window activated again (as after any dialog), "Gravar" stores that analyser. */
	@Test
	public void theChosenAnalyserSurvivesReactivation() throws Exception
	{
		TestDatabase.connect();
		Date dia = Date.valueOf( "2031-03-18" );
		// Clears any analysis row left for this day by an earlier run, so the final SELECT cannot
		// pick up an old prestador.
		rows( "DELETE FROM trabalhadores_ecds_analise WHERE data = ?", dia );
		// The nanoTime suffix makes the name unique per run, so select and find match only the
		// rows made here.
		String nome = "Laboratório " + System.nanoTime();
		Integer prestador = insert( "prestadores", "nome", nome, "activo", "y" );
		Integer grupo = insert( "prt_grupos_protocolo", "descricao", nome, "ordem", 1 );
		Integer tipo = insert( "prt_tipos_elementos_protocolo", "descricao", nome, "grupo_protocolo_id", grupo, "ordem", 1 );
		// An ECD of the new type on a date row of the day, in state 0, gives the window something
		// to list under the group; the inner insert creates the date row and passes its key.
		insert( "trabalhadores_ecd", "ecd_id", tipo, "trabalhadores_ecds_datas_id", insert( "trabalhadores_ecds_datas", "data", dia, "estado", 0 ) );
		EnviarAnalisesWindow window = new EnviarAnalisesWindow();
		// Opened and then activated, as a shown window would be, before any field is set.
		window.dispatchEvent( new WindowEvent( window, WindowEvent.WINDOW_OPENED ) );
		window.dispatchEvent( new WindowEvent( window, WindowEvent.WINDOW_ACTIVATED ) );

		window.dataPanel.setDate( dia );
		select( window.prestadorCombo, nome );
		find( window.ecdsPanel, JCheckBox.class, nome ).doClick();
		// Deactivating and activating again stands for focus leaving for a dialog and coming back;
		// the choice made above must still be the one Gravar stores.
		window.dispatchEvent( new WindowEvent( window, WindowEvent.WINDOW_DEACTIVATED ) );
		window.dispatchEvent( new WindowEvent( window, WindowEvent.WINDOW_ACTIVATED ) );
		window.enviarButton.doClick();

		assertEquals( prestador, value( "SELECT prestador_id FROM trabalhadores_ecds_analise WHERE data = ?", dia ) );
		window.dispose();
	}
}
