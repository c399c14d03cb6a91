/*
 * Drives the statistics window as a user would and reads the text of the HTML result. The listagem
 * helper picks a listing in the combo, sets the period and the company, and presses "Pesquisar".
 * Each test's setup opens a transaction and inserts one company with one establishment. Teardown
 * disposes any window and rolls back, so each test sees only its own rows. The tests cover a
 * company's appointments of a period with export to HTML, workers with and without exams or
 * consultations done in a period, and each site's last and next audit.
 */
package pelverex.estatistica;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.all;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.saveAs;
import static pelverex.Dialogs.select;
import static pelverex.TestDatabase.insert;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.ui.calendar.JCalendarPanel;

import pelverex.TestDatabase;

/** "Listagens" as the tracker opens it: a listing of the combo, a period and a company, "Pesquisar", the HTML table. */
public class EstatisticaWindowTest
{
	/**
	 * Parses the ISO dates the tests write. Dates expected in the output are re-formatted with the
	 * provider's DF rather than with this pattern.
	 */
	private final SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
	/**
	 * Stays null until a test opens a window; close relies on that to skip dispose.
	 */
	private EstatisticaWindow window;
	private Integer empresa;
	private Integer estabelecimento;

	/**
	 * The type and the "y"/"n" done flag are stored as given. The new appointment's id is
	 * returned.
	 */
	private Integer marcacao( Integer trabalhador, String data, int tipo, String realizada ) throws Exception
	{
		return insert( "marcacoes_trabalhador", "data", format.parse( data ), "tipo", tipo, "realizada", realizada, "trabalhador_id", trabalhador );
	}

	/** Picks the listing, the period and the company in the window, presses "Pesquisar" and gives the result's text. */
	private String listagem( int item, String inicio, String fim ) throws Exception
	{
		// The listing is chosen by index, which is one of the window's LISTAGEM constants.
		find( window.getContentPane(), JComboBox.class, null ).setSelectedIndex( item );
		// A null start means the listing takes no period or company. Then only the combo and the
		// search button are used.
		if( inicio != null )
		{
			// The first calendar panel found gets the start of the period, and the second gets the
			// end.
			all( window.getContentPane(), JCalendarPanel.class ).get( 0 ).setDate( format.parse( inicio ) );
			all( window.getContentPane(), JCalendarPanel.class ).get( 1 ).setDate( format.parse( fim ) );
			// The company row is picked in the table by the id inserted in open.
			select( find( window.getContentPane(), BaseTable.class, null ), empresa );
		}
		button( window.getContentPane(), "Pesquisar" ).doClick();
		JEditorPane resultado = find( window.getContentPane(), JEditorPane.class, null );
		// Runs of whitespace and non-breaking spaces collapse to one space. For example, "Nº:", a
		// non-breaking space, a newline and "1" become "Nº: 1", so assertions can use
		// single-spaced text.
		return resultado.getDocument().getText( 0, resultado.getDocument().getLength() ).replaceAll( "[\\s\\u00a0]+", " " );
	}

	@Before
	public void open() throws Exception
	{
		// Connect and then begin. Every insert of the test joins this transaction, which close
		// rolls back.
		TestDatabase.connect();
		TestDatabase.begin();
		empresa = insert( "empresas", "designacao_social", "Têxtil Lda", "designacao_social_plain", "textil lda" );
		estabelecimento = insert( "estabelecimentos", "nome", "Armazém", "nome_plain", "armazem", "empresa_id", empresa );
	}

	@After
	public void close() throws Exception
	{
		// A test that fails before opening its window leaves this null.
		if( window != null )
		{
			window.dispose();
		}
		TestDatabase.rollback();
	}

	/** The company's appointments of May: the pending consultation booked there, not the exam booked in June; exported as .html. */
	@Test( timeout = 60000 )
	public void listsTheCompanysPendingAppointmentsOfThePeriod() throws Exception
	{
		Integer trabalhador = insert( "trabalhadores", "nome", "Rui Costa", "estabelecimento_id", estabelecimento );
		marcacao( trabalhador, "2033-05-10", 1, "n" );
		marcacao( trabalhador, "2033-06-01", 0, "n" );
		window = new EstatisticaWindow();
		window.open();
		String text = listagem( EstatisticaWindow.LISTAGEM_MARCACOES_PERIODO_EMPRESA_ESTABELECIMENTO, "2033-05-01", "2033-05-31" );

		assertTrue( text, text.contains( "EMPRESA: Têxtil Lda" ) );
		// EXAMES is 0 because the type-0 booking lies outside the period. The total is therefore
		// just the one consultation.
		assertTrue( text, text.contains( "ESTABELECIMENTO: Armazém EXAMES: 0 CONSULTAS: 1 TOTAL: 1" ) );
		assertTrue( text, text.contains( "Rui Costa Armazém " + EstatisticaDataProvider.DF.format( format.parse( "2033-05-10" ) ) + " (Consulta)" ) );
		assertFalse( text, text.contains( EstatisticaDataProvider.DF.format( format.parse( "2033-06-01" ) ) ) );

		// The answer for the save dialog is registered before exportar opens it. The name "maio"
		// is written out as "maio.html", the file read next.
		File folder = Files.createTempDirectory( "listagem" ).toFile();
		answer( saveAs( folder, "maio" ) );
		window.exportar();
		String html = new String( Files.readAllBytes( new File( folder, "maio.html" ).toPath() ) );
		assertTrue( html, html.contains( "<title>" ) && html.contains( "Rui Costa" ) );
	}

	/** Exams in May: the worker examined then is listed with them, the one examined in April or only booked is listed without. */
	@Test( timeout = 60000 )
	public void splitsTheWorkersByExamsDoneInThePeriod() throws Exception
	{
		Integer ana = insert( "trabalhadores", "nome", "Ana Sousa", "estabelecimento_id", estabelecimento );
		Integer rui = insert( "trabalhadores", "nome", "Rui Costa", "estabelecimento_id", estabelecimento );
		// One worker's exam is done in May, so that worker belongs in the "com" listing. The other
		// worker's done exam is in April and the May one is only booked, so that worker belongs in
		// "sem".
		marcacao( ana, "2033-05-10", 0, "y" );
		marcacao( rui, "2033-04-10", 0, "y" );
		marcacao( rui, "2033-05-20", 0, "n" );
		window = new EstatisticaWindow();
		window.open();

		String com = listagem( EstatisticaWindow.LISTAGEM_TRABALHADORES_COM_EXAMES_PERIODO_EMPRESA_ESTABELECIMENTO, "2033-05-01", "2033-05-31" );
		// endsWith shows the examined worker is the last and only row, matching "Nº: 1".
		assertTrue( com, com.endsWith( "ESTABELECIMENTO: Armazém Nº: 1 ESTABELECIMENTO NOME Armazém Ana Sousa " ) );
		String sem = listagem( EstatisticaWindow.LISTAGEM_TRABALHADORES_SEM_EXAMES_EMPRESA_ESTABELECIMENTO, "2033-05-01", "2033-05-31" );
		assertTrue( sem, sem.endsWith( "ESTABELECIMENTO: Armazém Nº DE TRABALHADORES: 1 ESTABELECIMENTO NOME Armazém Rui Costa " ) );
	}

	/** A worker with two consultations done in 2034 counts once, and the site's workers without one are counted as they are named. */
	@Test( timeout = 60000 )
	public void countsWorkersNotTheirConsultations() throws Exception
	{
		Integer ana = insert( "trabalhadores", "nome", "Ana Sousa", "estabelecimento_id", estabelecimento );
		insert( "trabalhadores", "nome", "Eva Lima", "estabelecimento_id", estabelecimento );
		insert( "trabalhadores", "nome", "Rui Costa", "estabelecimento_id", estabelecimento );
		// Both consultations are done and fall within the year, yet the global count below expects
		// 1, so workers are counted rather than consultations.
		marcacao( ana, "2034-03-10", 1, "y" );
		marcacao( ana, "2034-09-10", 1, "y" );
		window = new EstatisticaWindow();
		window.open();

		String com = listagem( EstatisticaWindow.LISTAGEM_GLOBAL_TRABALHADORES_COM_CONSULTA_PERIODO, "2034-01-01", "2034-12-31" );
		// Both the total and the company's row show 1 for the one worker with two consultations.
		assertTrue( com, com.contains( "TOTAL: 1 " ) && com.contains( "Têxtil Lda 1 " ) );
		com = listagem( EstatisticaWindow.LISTAGEM_TRABALHADORES_COM_CONSULTA_PERIODO_EMPRESA_ESTABELECIMENTO, "2034-01-01", "2034-12-31" );
		assertTrue( com, com.endsWith( "ESTABELECIMENTO: Armazém Nº: 1 ESTABELECIMENTO NOME Armazém Ana Sousa " ) );
		String sem = listagem( EstatisticaWindow.LISTAGEM_TRABALHADORES_SEM_CONSULTA_EMPRESA_ESTABELECIMENTO, "2034-01-01", "2034-12-31" );
		// The two workers with no consultation are listed, after the count "2".
		assertTrue( sem, sem.endsWith( "ESTABELECIMENTO: Armazém Nº DE TRABALHADORES: 2 ESTABELECIMENTO NOME Armazém Eva Lima Armazém Rui Costa " ) );
	}

	/** The global hygiene and safety list: a site's last audit up to today, done and reported, and its next one. */
	@Test( timeout = 60000 )
	public void listsEachSitesLastAndNextAudit() throws Exception
	{
		// Each row holds the audit date, the done flag and the report date. Two audits are done in
		// the past with reports, and two future ones are pending with no report.
		String[][] visitas = { { "2020-03-10", "y", "2020-04-01" }, { "2021-03-10", "y", "2021-04-01" }, { "2098-03-10", "n", null }, { "2099-03-10", "n", null } };
		for( String[] visita : visitas )
		{
			insert( "marcacoes_estabelecimento", "estabelecimento_id", estabelecimento, "data", format.parse( visita[ 0 ] ), "realizada", visita[ 1 ],
					"data_relatorio", visita[ 2 ] == null ? null : format.parse( visita[ 2 ] ) );
		}
		window = new EstatisticaWindow();
		window.open();
		// The global hygiene listing takes no period, so listagem leaves the calendars and company
		// table alone.
		String text = listagem( EstatisticaWindow.LISTAGEM_GLOBAL_HIGIENE_SEGURANCA, null, null );

		String[] dates = { "2021-03-10", "2021-04-01", "2098-03-10" };
		// The expected dates are turned into the provider's display format before being matched
		// against the text.
		for( int n = 0; n < dates.length; n++ )
		{
			dates[ n ] = EstatisticaDataProvider.DF.format( format.parse( dates[ n ] ) );
		}
		// The row reads company, site, the later done audit, "Realizada", its report date and the
		// nearer pending audit. The earlier past audit and the farther future one must not be
		// chosen.
		assertTrue( text, text.contains( "Têxtil Lda Armazém " + dates[ 0 ] + " Realizada " + dates[ 1 ] + " " + dates[ 2 ] + " " ) );
	}
}
