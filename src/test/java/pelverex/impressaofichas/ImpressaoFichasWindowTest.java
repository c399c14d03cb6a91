/*
 * Tests the window that lists a site's exam records for printing, driving its tables, date panels
 * and methods directly. Each test inserts a company, a site, workers and exams inside a
 * transaction that the finally block rolls back. The first test chooses the company, the site and
 * a March period, calls procurar and checks the rows of the exam table and the ids behind them.
 * The second loads that list, then selects a company with no site and calls imprimirTodas,
 * capturing and closing the message dialog it shows.
 */
package pelverex.impressaofichas;

import static org.junit.Assert.assertEquals;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.message;
import static pelverex.Dialogs.option;
import static pelverex.Dialogs.select;
import static pelverex.TestDatabase.insert;

import java.sql.Date;

import javax.swing.JOptionPane;

import org.junit.Test;

import com.evolute.utils.tables.ColumnizedObjectArray;

import pelverex.Dialogs.Answers;
import pelverex.TestDatabase;

public class ImpressaoFichasWindowTest
{
	/**
	 * Choosing a company, then its site and a period, lists the site's exam records: one line per
	 * worker and day in the period, by day, showing the worker's name and the day, and carrying the exam's id for printing.
	 */
	@Test
	public void listsTheSitesExamsByWorkerAndDay() throws Exception
	{
		// Paired with the rollback in finally, so the inserted rows are discarded even when an
		// assertion fails.
		TestDatabase.begin();
		try
		{
			Integer empresa = insert( "empresas", "designacao_social", "Têxtil Norte", "designacao_social_plain", "textil norte" );
			Integer estabelecimento = insert( "estabelecimentos", "empresa_id", empresa, "nome", "Fábrica", "nome_plain", "fabrica" );
			Integer ana = insert( "trabalhadores", "estabelecimento_id", estabelecimento, "nome", "Ana Silva", "nome_plain", "ana silva" );
			Integer rui = insert( "trabalhadores", "estabelecimento_id", estabelecimento, "nome", "Rui Sá", "nome_plain", "rui sa" );
			Integer exameRui = insert( "exames", "trabalhador_id", rui, "data", Date.valueOf( "2024-03-05" ), "inactivo", "n" );
			Integer exameAna = insert( "exames", "trabalhador_id", ana, "data", Date.valueOf( "2024-03-07" ), "inactivo", "n" );
			// Ana's second exam, on 1 May, falls outside the 1–31 March period set below and must
			// not be listed.
			insert( "exames", "trabalhador_id", ana, "data", Date.valueOf( "2024-05-01" ), "inactivo", "n" );

			ImpressaoFichasWindow window = new ImpressaoFichasWindow();
			select( window.empresasTable, empresa );
			// Only one site was inserted for the chosen company, so exactly one row means the site
			// list holds that company's sites alone.
			assertEquals( 1, window.estabelecimentosTable.getRowCount() );
			assertEquals( "Fábrica", window.estabelecimentosTable.getValueAt( 0, 0 ).toString() );
			window.estabelecimentosTable.setRowSelectionInterval( 0, 0 );
			window.dataInicioPanel.setDate( Date.valueOf( "2024-03-01" ) );
			window.dataFimPanel.setDate( Date.valueOf( "2024-03-31" ) );
			// Reads the site selection and the two dates set above; it is called directly, not
			// through a button.
			window.procurar();

			// Two rows, in day order: Rui on 5 March, then Ana on 7 March; Ana's May exam is left
			// out by the 31 March end date.
			assertEquals( 2, window.fichasTable.getRowCount() );
			assertEquals( "Rui Sá", window.fichasTable.getValueAt( 0, 0 ) );
			assertEquals( "05/03/24", window.fichasTable.getValueAt( 0, 1 ) );
			assertEquals( "Ana Silva", window.fichasTable.getValueAt( 1, 0 ) );
			assertEquals( "07/03/24", window.fichasTable.getValueAt( 1, 1 ) );
			// The exam's id rides on the model row as its ColumnizedObjectArray id, not in a
			// visible column, and must match the id that insert returned.
			assertEquals( exameRui, ( ( ColumnizedObjectArray ) window.fichasModel.getRowAt( 0 ) ).getID() );
			assertEquals( exameAna, ( ( ColumnizedObjectArray ) window.fichasModel.getRowAt( 1 ) ).getID() );
			window.dispose();
		}
		finally
		{
			TestDatabase.rollback();
		}
	}

	/** The list loaded, then another company chosen: "Imprimir Todas" asks for a company and a site, where it failed. */
	@Test( timeout = 60000 )
	public void printingAllAfterAnotherCompanyIsChosenAsksForASite() throws Exception
	{
		TestDatabase.begin();
		try
		{
			Integer empresa = insert( "empresas", "designacao_social", "Têxtil Norte", "designacao_social_plain", "textil norte" );
			Integer outra = insert( "empresas", "designacao_social", "Vidreira Sul", "designacao_social_plain", "vidreira sul" );
			Integer estabelecimento = insert( "estabelecimentos", "empresa_id", empresa, "nome", "Fábrica", "nome_plain", "fabrica" );
			Integer ana = insert( "trabalhadores", "estabelecimento_id", estabelecimento, "nome", "Ana Silva", "nome_plain", "ana silva" );
			insert( "exames", "trabalhador_id", ana, "data", Date.valueOf( "2024-03-07" ), "inactivo", "n" );

			ImpressaoFichasWindow window = new ImpressaoFichasWindow();
			select( window.empresasTable, empresa );
			window.estabelecimentosTable.setRowSelectionInterval( 0, 0 );
			window.dataInicioPanel.setDate( Date.valueOf( "2024-03-01" ) );
			window.dataFimPanel.setDate( Date.valueOf( "2024-03-31" ) );
			window.procurar();
			// The second company has no site, so once it is chosen no site can be selected when
			// printing all.
			select( window.empresasTable, outra );
			// A one-element array lets the lambda record the message, since a captured local must
			// be effectively final.
			String[] shown = new String[ 1 ];
			// The handler is registered before imprimirTodas runs, because the dialog blocks until
			// answered; it records the text, then presses Yes so the call returns. The test
			// timeout fails the run if a dialog is left open.
			Answers answers = answer( dialog -> {
				shown[ 0 ] = message( dialog );
				option( JOptionPane.YES_OPTION ).run( dialog );
			} );
			window.imprimirTodas();
			answers.check();

			assertEquals( "Tem de escolher uma empresa e um estabelecimento.", shown[ 0 ] );
			window.dispose();
		}
		finally
		{
			TestDatabase.rollback();
		}
	}
}
