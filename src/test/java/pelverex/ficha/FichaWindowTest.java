package pelverex.ficha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.all;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.choose;
import static pelverex.Dialogs.click;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.message;
import static pelverex.Dialogs.openerLog;
import static pelverex.Dialogs.option;
import static pelverex.Dialogs.pdfText;
import static pelverex.Dialogs.press;
import static pelverex.Dialogs.saveAs;
import static pelverex.Dialogs.search;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.evolute.utils.Singleton;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.panel.RadioButtonFixedPanel;

import pelverex.Dialogs.Answers;
import pelverex.TestDatabase;
import pelverex.impressaofichas.ImpressaoFichasWindow;

/**
 * "Criação de Fichas de Aptidão" and "Impressão de Fichas de Aptidão" as the program runs them,
 * on the local database: the window's toolbar and dialogs are answered as a user would.
 */
public class FichaWindowTest
{
	private String suffix;
	private Integer empresa;
	private Integer trabalhador;
	private String nome;

	@BeforeClass
	public static void connect() throws Exception
	{
		TestDatabase.connect();
	}

	/** A company with a site and a male worker of profile 1, named with the run's time, and a doctor. */
	@Before
	public void worker() throws Exception
	{
		suffix = String.valueOf( System.currentTimeMillis() );
		nome = "Luís Melo " + suffix;
		empresa = insert( "empresas", "designacao_social", "Cortiças " + suffix, "designacao_social_plain", "corticas " + suffix,
				"servico_saude_tipo", 3, "servico_higiene_tipo", 3 );
		Integer estabelecimento = insert( "estabelecimentos", "empresa_id", empresa, "nome", "Sede", "nome_plain", "sede" );
		trabalhador = insert( "trabalhadores", "estabelecimento_id", estabelecimento, "nome", nome, "nome_plain", "luis melo " + suffix, "sexo", "m", "perfil", 1 );
		insert( "medicos", "nome", "Dr. Rui Faria " + suffix, "numero_cedula", "1" );
	}

	/** The worker's certificate, "Apto", saved from the window opened as the processes window opens it (editTrabalhador); its exam. */
	private Integer saved( FichaWindow window ) throws Exception
	{
		window.editTrabalhador( trabalhador, null );
		button( find( window, ExamePanel.class, null ), "Apto" ).doClick();
		window.executeAction( 3 );
		return ( Integer ) value( "SELECT id FROM exames WHERE trabalhador_id = ?", trabalhador );
	}

	/**
	 * "Novo": the company found through the search, the site (and so the worker) new, the
	 * company's health service edited; an occasional exam with an occasional next one and its
	 * date saved. The exames row holds the FO and a PDF that names the worker, company and
	 * doctor; the new site is saved
	 * active with the doctor, the worker's appointments are adjusted and the reminder is set.
	 */
	@Test( timeout = 120000 )
	public void aNewWorkersCertificateIsSavedWithItsPdf() throws Exception
	{
		String novo = "Joana Ribeiro " + suffix;
		FichaWindow window = FichaWindow.getWindow();
		window.setVisible( true );
		Answers answers = answer( search( "Cortiças " + suffix ), press( "Novo" ) );
		window.executeAction( 0 );
		answers.check();

		List<JTextField> empresaFields = all( find( window, EmpresaPanel.class, null ), JTextField.class );
		assertEquals( "Cortiças " + suffix, empresaFields.get( 0 ).getText() );
		empresaFields.get( 1 ).setText( "Fábrica" );
		empresaFields.get( 2 ).setText( "Matosinhos" );
		empresaFields.get( 3 ).setText( "Saúde Norte" );
		TrabalhadorPanel trabalhadorPanel = find( window, TrabalhadorPanel.class, null );
		find( trabalhadorPanel, JTextField.class, null ).setText( novo );
		button( trabalhadorPanel, "F" ).doClick();
		find( find( window, ObservacoesPanel.class, null ), JTextField.class, null ).setText( "Sem queixas." );
		ExamePanel examePanel = find( window, ExamePanel.class, null );
		button( examePanel, "Ocasional" ).doClick();
		button( examePanel, "Após acidente" ).doClick();
		button( examePanel, "Apto" ).doClick();
		button( all( examePanel, RadioButtonFixedPanel.class ).get( 1 ), "Ocasional" ).doClick();
		Calendar proximo = Calendar.getInstance();
		proximo.add( Calendar.MONTH, 5 );
		all( examePanel, JCalendarPanel.class ).get( 1 ).setDate( proximo.getTime() );
		find( examePanel, JTextArea.class, null ).setText( "Usar protecção auditiva." );
		String medico = find( find( window, UpperPanel.class, null ), JComboBox.class, null ).getSelectedItem().toString();
		window.executeAction( 3 );

		Object[] exame = rows( "SELECT e.tipo, e.ocasional, e.resultado, e.fo, e.pdf, e.medico_id = s.medico_id, t.id, t.sexo, t.observacoes, s.inactivo, s.localidade, c.servico_saude_designacao"
				+ " FROM exames e JOIN trabalhadores t ON t.id = e.trabalhador_id JOIN estabelecimentos s ON s.id = t.estabelecimento_id"
				+ " JOIN empresas c ON c.id = s.empresa_id WHERE t.nome = ? AND c.id = ?", novo, empresa ).get( 0 );
		assertArrayEquals( new Object[]{ 3, 2, 1 }, new Object[]{ exame[ 0 ], exame[ 1 ], exame[ 2 ] } );
		assertTrue( new String( ( byte[] ) exame[ 3 ], "UTF-8" ).contains( novo ) );
		String pdf = pdfText( ( byte[] ) exame[ 4 ] );
		assertTrue( pdf, pdf.contains( novo ) && pdf.contains( "Cortiças " + suffix ) && pdf.contains( medico ) );
		assertArrayEquals( new Object[]{ true, "f", "Sem queixas.", "n", "Matosinhos", "Saúde Norte" },
				new Object[]{ exame[ 5 ], exame[ 7 ], exame[ 8 ], exame[ 9 ], exame[ 10 ], exame[ 11 ] } );
		List<Object[]> marcacoes = rows( "SELECT realizada, estado FROM marcacoes_trabalhador WHERE trabalhador_id = ? ORDER BY data", exame[ 6 ] );
		assertEquals( 2, marcacoes.size() );
		assertArrayEquals( new Object[]{ "y", 2 }, marcacoes.get( 0 ) );
		assertEquals( 0, marcacoes.get( 1 )[ 1 ] );
		assertEquals( 1L, value( "SELECT count(*) FROM lembretes WHERE trabalhador_id = ?", exame[ 6 ] ) );
		window.dispose();
	}

	/** "Novo" for a new worker with no sex chosen: the save is refused with its message, and no worker is stored. */
	@Test( timeout = 120000 )
	public void aNewWorkerWithNoSexChosenIsNotSaved() throws Exception
	{
		String novo = "Marta Dias " + suffix;
		FichaWindow window = FichaWindow.getWindow();
		window.executeAction( 2 );
		window.setVisible( true );
		Answers answers = answer( search( "Cortiças " + suffix ), press( "Novo" ) );
		window.executeAction( 0 );
		answers.check();
		find( find( window, TrabalhadorPanel.class, null ), JTextField.class, null ).setText( novo );
		button( find( window, ExamePanel.class, null ), "Apto" ).doClick();
		String[] shown = new String[ 1 ];
		answers = answer( dialog -> {
			shown[ 0 ] = message( dialog );
			option( JOptionPane.OK_OPTION ).run( dialog );
		} );
		window.executeAction( 3 );
		answers.check();

		assertTrue( shown[ 0 ], shown[ 0 ].contains( "O trabalhador tem de ter um sexo definido" ) );
		assertEquals( 0L, value( "SELECT count(*) FROM trabalhadores WHERE nome = ?", novo ) );
		window.executeAction( 2 );
		window.dispose();
	}

	/** A periodic exam whose next one is occasional, with its date: saving it sets the reminder. */
	@Test( timeout = 120000 )
	public void anOccasionalNextExamGetsItsReminder() throws Exception
	{
		FichaWindow window = FichaWindow.getWindow();
		// the window is shared: a form an earlier test left open is cancelled first, or "Novo" is off
		window.executeAction( 2 );
		window.editTrabalhador( trabalhador, null );
		ExamePanel examePanel = find( window, ExamePanel.class, null );
		button( examePanel, "Periódico" ).doClick();
		button( all( examePanel, RadioButtonFixedPanel.class ).get( 1 ), "Ocasional" ).doClick();
		button( examePanel, "Apto" ).doClick();
		Calendar proximo = Calendar.getInstance();
		proximo.add( Calendar.MONTH, 5 );
		all( examePanel, JCalendarPanel.class ).get( 1 ).setDate( proximo.getTime() );
		window.executeAction( 3 );

		assertEquals( 1L, value( "SELECT count(*) FROM lembretes WHERE trabalhador_id = ?", trabalhador ) );
		window.dispose();
	}

	/** The doctor combo's last item opens MedicoEditor: "Novo", name and number, "OK" store the doctor, and the combo shows him. */
	@Test( timeout = 120000 )
	public void aDoctorMadeFromTheComboIsStoredAndChosen() throws Exception
	{
		String medico = "Dr. Paulo Matos " + suffix;
		FichaWindow window = FichaWindow.getWindow();
		window.editTrabalhador( trabalhador, null );
		JComboBox medicos = find( find( window, UpperPanel.class, null ), JComboBox.class, null );
		Answers answers = answer( dialog -> {
			button( dialog, "Novo" ).doClick();
			List<JTextField> fields = all( dialog, JTextField.class );
			fields.get( 0 ).setText( medico );
			fields.get( 1 ).setText( "12345" );
			button( dialog, "OK" ).doClick();
		} );
		medicos.setSelectedIndex( medicos.getItemCount() - 1 );
		answers.check();

		assertEquals( medico, medicos.getSelectedItem().toString() );
		assertEquals( "12345", value( "SELECT numero_cedula FROM medicos WHERE nome = ?", medico ) );
		window.dispose();
	}

	/**
	 * A certificate for a worker with no consultation done yet, opened as the processes window
	 * opens it (editTrabalhador): the exam date shown is today's, and the exam is saved on it.
	 */
	@Test( timeout = 120000 )
	public void certificateOfAWorkerWithNoConsultationIsDatedToday() throws Exception
	{
		FichaWindow window = FichaWindow.getWindow();
		Integer exame = saved( window );

		assertEquals( new java.sql.Date( System.currentTimeMillis() ).toString(), String.valueOf( value( "SELECT data FROM exames WHERE id = ?", exame ) ) );
		window.dispose();
	}

	/** "Imprimir": the stored PDF is written to the home folder and handed to the desktop opener. */
	@Test( timeout = 120000 )
	public void printHandsTheStoredPdfToTheOpener() throws Exception
	{
		FichaWindow window = FichaWindow.getWindow();
		Integer exame = saved( window );
		File log = openerLog();
		click( button( window, "Imprimir" ) );

		String opened = null;
		for( int n = 0; n < 50 && opened == null; n++ )
		{
			Thread.sleep( 100 );
			for( String line : log.exists() ? new String( Files.readAllBytes( log.toPath() ), "ISO-8859-1" ).split( "\n" ) : new String[ 0 ] )
			{
				opened = line.contains( "/luis_melo_" + suffix + "_" ) ? line.trim() : opened;
			}
		}
		assertNotNull( opened );
		assertArrayEquals( ( byte[] ) value( "SELECT pdf FROM exames WHERE id = ?", exame ), Files.readAllBytes( new File( opened ).toPath() ) );
		new File( opened ).delete();
		window.dispose();
	}

	/** "Exportar": the stored PDF is written to the folder chosen, named after the worker and the day. */
	@Test( timeout = 120000 )
	public void exportWritesTheStoredPdfToTheFolderChosen() throws Exception
	{
		FichaWindow window = FichaWindow.getWindow();
		Integer exame = saved( window );
		File folder = Files.createTempDirectory( "fichas" ).toFile();
		click( button( window, "Exportar" ), saveAs( folder, null ), option( JOptionPane.OK_OPTION ) );

		File[] exported = folder.listFiles();
		assertEquals( 1, exported.length );
		assertTrue( exported[ 0 ].getName(), exported[ 0 ].getName().startsWith( "luis_melo_" + suffix + "_" ) );
		assertArrayEquals( ( byte[] ) value( "SELECT pdf FROM exames WHERE id = ?", exame ), Files.readAllBytes( exported[ 0 ].toPath() ) );
		window.dispose();
	}

	/** "Apagar Fichas Anteriores", the certificate chosen and the deletion confirmed: the exam leaves the worker's list. */
	@Test( timeout = 120000 )
	public void anOlderCertificateIsDeleted() throws Exception
	{
		FichaWindow window = FichaWindow.getWindow();
		Integer exame = saved( window );
		Answers answers = answer( choose( "Apagar" ), option( JOptionPane.YES_OPTION ) );
		window.deleteOld();
		answers.check();

		assertEquals( "y", value( "SELECT inactivo FROM exames WHERE id = ?", exame ) );
		window.dispose();
	}

	/**
	 * "Impressão de Fichas de Aptidão" on a Sunday: the period's certificates are listed, the output
	 * folder is chosen, and "Imprimir Todas" prints the summary list (through the print dialog) and
	 * keeps it as a PDF in the company's folder, dated in full with the Sunday's name.
	 */
	@Test( timeout = 120000 )
	public void batchPrintsTheSummaryListOnASunday() throws Exception
	{
		Integer vidreira = insert( "empresas", "designacao_social", "Vidreira " + suffix, "designacao_social_plain", "vidreira " + suffix );
		Integer estabelecimento = insert( "estabelecimentos", "empresa_id", vidreira, "nome", "Armazém Sul", "nome_plain", "armazem sul" );
		Integer rui = insert( "trabalhadores", "estabelecimento_id", estabelecimento, "nome", "Rui Sá " + suffix, "nome_plain", "rui sa " + suffix );
		insert( "exames", "trabalhador_id", rui, "data", java.sql.Date.valueOf( "2026-12-14" ), "proximo_exame", java.sql.Date.valueOf( "2028-12-14" ),
				"pdf", "%PDF".getBytes(), "inactivo", "n" );
		Singleton.setInstance( "TODAY", java.sql.Date.valueOf( "2026-12-20" ) );

		ImpressaoFichasWindow window = new ImpressaoFichasWindow();
		window.setVisible( true );
		window.fill( new Integer[]{ vidreira, estabelecimento } );
		all( window, JCalendarPanel.class ).get( 0 ).setDate( java.sql.Date.valueOf( "2026-12-01" ) );
		all( window, JCalendarPanel.class ).get( 1 ).setDate( java.sql.Date.valueOf( "2026-12-31" ) );
		button( window, "Carregar" ).doClick();
		assertEquals( 1, all( window, JTable.class ).get( 2 ).getRowCount() );

		File folder = Files.createTempDirectory( "lista" ).toFile();
		click( button( window, "Escolher Directório" ), saveAs( folder, null ) );
		click( button( window, "Imprimir Todas" ), option( JOptionPane.YES_OPTION ), dialog -> ( ( JDialog ) dialog ).getRootPane().getDefaultButton().doClick() );
		File lista = new File( new File( folder, "vidreira_" + suffix ), "armazem_sul_20261220.pdf" );
		for( int n = 0; n < 100 && lista.length() == 0; n++ )
		{
			Thread.sleep( 200 );
		}
		Thread.sleep( 500 );
		String text = pdfText( Files.readAllBytes( lista.toPath() ) );
		assertTrue( text, text.contains( "Domingo, 20 de dezembro de 2026" ) );
		assertTrue( text, text.contains( "Rui Sá " + suffix ) );
		assertTrue( text, text.contains( "14/12/26" ) && text.contains( "14/12/28" ) );
		window.dispose();
	}
}
