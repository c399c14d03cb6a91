package pelverex.ficha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.search.SearchDialog;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import pelverex.JDOInitializer;
import pelverex.Main;
import pelverex.TestDatabase;
import pelverex.data.ActualizacaoSaveHandler;
import pelverex.data.DisableDeleteHandler;
import pelverex.data.EstabelecimentoData;
import pelverex.data.MarcacaoSaveAndDeleteHandler;
import pelverex.data.MarcacaoTrabalhadorData;
import pelverex.data.TrabalhadorData;
import pelverex.impressaofichas.ImpressaoFichasWindow;

/**
 * "Criação de Fichas de Aptidão" and "Impressão de Fichas de Aptidão" as the program runs them,
 * on the local database: the window's toolbar and dialogs are answered as a user would.
 */
public class FichaWindowTest
{
	private static final String URL = "jdbc:postgresql://localhost:5432/" + System.getProperty( "pelverex.db", "exemplar_local" );

	@BeforeClass
	public static void connect() throws Exception
	{
		// Main.connect: settings, database manager, JDO and Cayenne, and the handlers of Main's static block
		TestDatabase.manager();
		Singleton.setInstance( "TODAY", new Date() );
		// one JDO provider, as in the program: the window and the handlers keep the one they find
		if( Singleton.getInstance( "DEFAULT_JDO_PROVIDER" ) == null )
		{
			new JDOInitializer().initializeJDO( URL, "postgres", "CHANGE_ME" );
		}
		JDOObject.registerOperationHandlerForClass( DisableDeleteHandler.INSTANCE, EstabelecimentoData.class );
		JDOObject.registerOperationHandlerForClass( DisableDeleteHandler.INSTANCE, TrabalhadorData.class );
		JDOObject.registerOperationHandlerForClass( ActualizacaoSaveHandler.INSTANCE, EstabelecimentoData.class );
		JDOObject.registerOperationHandlerForClass( ActualizacaoSaveHandler.INSTANCE, TrabalhadorData.class );
		JDOObject.registerOperationHandlerForClass( MarcacaoSaveAndDeleteHandler.INSTANCE, MarcacaoTrabalhadorData.class );
		new Main().initializeCayenne( URL, "postgres", "CHANGE_ME" );
	}

	/** The booking handler takes the JDO provider of whatever test comes next. */
	@AfterClass
	public static void release()
	{
		MarcacaoSaveAndDeleteHandler.INSTANCE.JDO = null;
	}

	/** A step taken on a dialog of the given kind once it shows. */
	private interface Step
	{
		void on( Window window ) throws Exception;
	}

	/**
	 * Answers, in order, the modal dialogs that the test thread's next action opens, each on the
	 * event thread once it shows. join() returns the first error, if any.
	 */
	private static final class Driver extends Thread
	{
		private final Object[] kindsAndSteps;
		private final List<Window> done = new ArrayList<Window>();
		private volatile Throwable error;

		Driver( Object... kindsAndSteps )
		{
			this.kindsAndSteps = kindsAndSteps;
			setDaemon( true );
			start();
		}

		public void run()
		{
			try
			{
				for( int i = 0; i < kindsAndSteps.length; i += 2 )
				{
					final Window window = await( ( Class<?> ) kindsAndSteps[ i ] );
					final Step step = ( Step ) kindsAndSteps[ i + 1 ];
					done.add( window );
					SwingUtilities.invokeAndWait( new Runnable()
					{
						public void run()
						{
							try
							{
								step.on( window );
							}
							catch( Throwable t )
							{
								error = t;
							}
						}
					} );
				}
			}
			catch( Throwable t )
			{
				error = t;
			}
		}

		private Window await( Class<?> kind ) throws InterruptedException
		{
			for( int n = 0; n < 300; n++ )
			{
				for( Window w : Window.getWindows() )
				{
					if( kind.isInstance( w ) && w.isShowing() && !done.contains( w ) )
					{
						Thread.sleep( 200 );
						return w;
					}
				}
				Thread.sleep( 100 );
			}
			throw new AssertionError( "no " + kind.getSimpleName() + " shown" );
		}

		void check() throws Throwable
		{
			join( 60000 );
			if( error != null )
			{
				throw error;
			}
			assertFalse( "dialogs left unanswered", isAlive() );
		}
	}

	private static <T> List<T> all( Container root, Class<T> type )
	{
		List<T> found = new ArrayList<T>();
		for( Component c : root.getComponents() )
		{
			if( type.isInstance( c ) )
			{
				found.add( type.cast( c ) );
			}
			if( c instanceof Container )
			{
				found.addAll( all( ( Container ) c, type ) );
			}
		}
		return found;
	}

	private static <T> T first( Container root, Class<T> type )
	{
		return all( root, type ).get( 0 );
	}

	private static void click( Container root, String text )
	{
		for( AbstractButton b : all( root, AbstractButton.class ) )
		{
			if( text.equals( b.getText() ) )
			{
				b.doClick();
				return;
			}
		}
		throw new AssertionError( "no button " + text );
	}

	private static final Step CHOOSE_FIRST = new Step()
	{
		public void on( Window w ) throws Exception
		{
			first( w, JTable.class ).setRowSelectionInterval( 0, 0 );
			click( w, "Escolher" );
		}
	};

	/** Answers a JOptionPane as its button would. */
	private static Step option( final int value )
	{
		return new Step()
		{
			public void on( Window w )
			{
				first( w, JOptionPane.class ).setValue( Integer.valueOf( value ) );
			}
		};
	}

	private static Step button( final String text )
	{
		return new Step()
		{
			public void on( Window w )
			{
				click( w, text );
			}
		};
	}

	private static Integer insert( Connection sql, String query, Object... values ) throws Exception
	{
		PreparedStatement st = sql.prepareStatement( query + " RETURNING id" );
		for( int i = 0; i < values.length; i++ )
		{
			st.setObject( i + 1, values[ i ] );
		}
		ResultSet rs = st.executeQuery();
		rs.next();
		return rs.getInt( 1 );
	}

	private static String text( byte[] pdf ) throws Exception
	{
		PdfReader reader = new PdfReader( pdf );
		StringBuilder sb = new StringBuilder();
		PdfTextExtractor extractor = new PdfTextExtractor( reader );
		for( int p = 1; p <= reader.getNumberOfPages(); p++ )
		{
			sb.append( extractor.getTextFromPage( p ) );
		}
		return sb.toString();
	}

	/**
	 * New certificate: the company is found through the search, the site and worker are new, the
	 * company's health service is edited, a new doctor is made in MedicoEditor; an occasional exam
	 * with a next date is saved. The exames row holds the FO and a PDF that names the worker, the
	 * new site is saved active with the company's edit, the site gets the doctor, the
	 * worker's appointments are adjusted and the reminder is set. Then "Imprimir" opens the stored
	 * PDF, "Exportar" writes it to the chosen folder, the period list of "Impressão de Fichas"
	 * finds it, and "Apagar Fichas Anteriores" takes it off the worker's list.
	 */
	@Test( timeout = 240000 )
	public void savesPrintsListsAndDeletesACertificateForANewWorker() throws Throwable
	{
		String suffix = String.valueOf( System.currentTimeMillis() );
		String empresaNome = "Conservas Atlântico " + suffix;
		String nome = "Joana Ribeiro " + suffix;
		String medicoNome = "Dr. Paulo Matos " + suffix;
		Connection sql = DriverManager.getConnection( URL, "postgres", "CHANGE_ME" );
		Integer empresa = insert( sql, "INSERT INTO empresas (designacao_social, designacao_social_plain, servico_saude_tipo, servico_higiene_tipo, inactivo)"
				+ " VALUES (?, ?, 3, 3, 'n')", empresaNome, "conservas atlantico " + suffix );

		final FichaWindow window = FichaWindow.getWindow();
		window.setVisible( true );

		// "Novo": the company is found, the site (and so the worker) is new
		final String pattern = empresaNome;
		Driver driver = new Driver( SearchDialog.class, new Step()
		{
			public void on( Window w ) throws Exception
			{
				first( w, JTextField.class ).setText( pattern );
				click( w, "Procurar" );
				CHOOSE_FIRST.on( w );
			}
		}, SearchDialog.class, button( "Novo" ) );
		window.executeAction( 0 );
		driver.check();

		List<JTextField> empresaFields = all( first( window, EmpresaPanel.class ), JTextField.class );
		assertEquals( empresaNome, empresaFields.get( 0 ).getText() );
		empresaFields.get( 1 ).setText( "Fábrica" );
		empresaFields.get( 2 ).setText( "Matosinhos" );
		empresaFields.get( 3 ).setText( "Saúde Norte" );

		TrabalhadorPanel trabalhadorPanel = first( window, TrabalhadorPanel.class );
		all( trabalhadorPanel, JTextField.class ).get( 0 ).setText( nome );
		click( trabalhadorPanel, "F" );
		first( first( window, ObservacoesPanel.class ), JTextField.class ).setText( "Sem queixas." );

		ExamePanel examePanel = first( window, ExamePanel.class );
		click( examePanel, "Ocasional" );
		click( examePanel, "Após acidente" );
		click( examePanel, "Apto" );
		Calendar proximo = Calendar.getInstance();
		proximo.add( Calendar.MONTH, 5 );
		all( examePanel, JCalendarPanel.class ).get( 1 ).setDate( proximo.getTime() );
		first( examePanel, JTextArea.class ).setText( "Usar protecção auditiva." );

		// the doctor: "Novo/Editar" opens MedicoEditor
		final String medico = medicoNome;
		driver = new Driver( MedicoEditor.class, new Step()
		{
			public void on( Window w )
			{
				click( w, "Novo" );
				List<JTextField> fields = all( w, JTextField.class );
				fields.get( 0 ).setText( medico );
				fields.get( 1 ).setText( "12345" );
				click( w, "OK" );
			}
		} );
		JComboBox medicos = first( first( window, UpperPanel.class ), JComboBox.class );
		medicos.setSelectedIndex( medicos.getItemCount() - 1 );
		driver.check();
		assertEquals( medico, medicos.getSelectedItem().toString() );

		window.executeAction( 3 );

		ResultSet rs = sql.createStatement().executeQuery( "SELECT e.id, e.tipo, e.ocasional, e.resultado, e.fo, e.pdf, e.medico_id, t.id, t.sexo, t.observacoes, s.medico_id, s.id, s.inactivo, s.localidade, c.servico_saude_designacao"
				+ " FROM exames e JOIN trabalhadores t ON t.id = e.trabalhador_id JOIN estabelecimentos s ON s.id = t.estabelecimento_id"
				+ " JOIN empresas c ON c.id = s.empresa_id WHERE t.nome = '" + nome + "' AND c.id = " + empresa );
		assertTrue( "no exames row", rs.next() );
		Integer exame = rs.getInt( 1 );
		assertEquals( 3, rs.getInt( 2 ) );
		assertEquals( 2, rs.getInt( 3 ) );
		assertEquals( 1, rs.getInt( 4 ) );
		assertTrue( new String( rs.getBytes( 5 ), "UTF-8" ).contains( nome ) );
		String pdf = text( rs.getBytes( 6 ) );
		assertTrue( pdf, pdf.contains( nome ) );
		assertTrue( pdf, pdf.contains( empresaNome ) );
		assertTrue( pdf, pdf.contains( medico ) );
		assertEquals( rs.getInt( 7 ), rs.getInt( 11 ) );
		Integer trabalhador = rs.getInt( 8 );
		assertEquals( "f", rs.getString( 9 ) );
		assertEquals( "Sem queixas.", rs.getString( 10 ) );
		Integer estabelecimento = rs.getInt( 12 );
		assertEquals( "n", rs.getString( 13 ) );
		assertEquals( "Matosinhos", rs.getString( 14 ) );
		assertEquals( "Saúde Norte", rs.getString( 15 ) );
		rs = sql.createStatement().executeQuery( "SELECT data, realizada, estado FROM marcacoes_trabalhador WHERE trabalhador_id = " + trabalhador + " ORDER BY data" );
		assertTrue( rs.next() );
		assertEquals( "y", rs.getString( 2 ) );
		assertEquals( 2, rs.getInt( 3 ) );
		assertTrue( rs.next() );
		assertEquals( 0, rs.getInt( 3 ) );
		rs = sql.createStatement().executeQuery( "SELECT count(*) FROM lembretes WHERE trabalhador_id = " + trabalhador );
		rs.next();
		assertEquals( 1, rs.getInt( 1 ) );

		// "Imprimir": the stored PDF goes to the desktop opener
		String logName = System.getenv( "PELVEREX_OPEN_LOG" );
		File log = new File( logName != null ? logName : "/tmp/pelverex-open.log" );
		click( window, "Imprimir" );
		String opened = null;
		for( int n = 0; n < 50 && opened == null; n++ )
		{
			Thread.sleep( 100 );
			for( String line : log.exists() ? new String( Files.readAllBytes( log.toPath() ), "ISO-8859-1" ).split( "\n" ) : new String[ 0 ] )
			{
				if( line.contains( "/joana_ribeiro_" + suffix + "_" ) )
				{
					opened = line.trim();
				}
			}
		}
		assertNotNull( opened );
		assertTrue( text( Files.readAllBytes( new File( opened ).toPath() ) ).contains( nome ) );
		new File( opened ).delete();

		// "Exportar": a folder is chosen
		final File folder = Files.createTempDirectory( "fichas" ).toFile();
		driver = new Driver( JDialog.class, new Step()
		{
			public void on( Window w )
			{
				JFileChooser chooser = first( w, JFileChooser.class );
				chooser.setSelectedFile( folder );
				chooser.approveSelection();
			}
		}, JDialog.class, option( JOptionPane.OK_OPTION ) );
		click( window, "Exportar" );
		driver.check();
		File[] exported = folder.listFiles();
		assertEquals( 1, exported.length );
		assertTrue( exported[ 0 ].getName().startsWith( "joana_ribeiro_" + suffix + "_" ) );
		assertTrue( text( Files.readAllBytes( exported[ 0 ].toPath() ) ).contains( nome ) );

		// "Impressão de Fichas de Aptidão": the period list finds it
		ImpressaoFichasWindow impressao = new ImpressaoFichasWindow();
		impressao.fill( new Integer[]{ empresa, estabelecimento } );
		Date today = new Date();
		first( impressao, JCalendarPanel.class ).setDate( today );
		impressao.procurar();
		JTable fichas = all( impressao, JTable.class ).get( 2 );
		assertEquals( 1, fichas.getRowCount() );
		assertEquals( nome, fichas.getValueAt( 0, 0 ) );
		impressao.dispose();

		// "Apagar Fichas Anteriores": confirmed, the certificate leaves the list
		driver = new Driver( JDialog.class, new Step()
		{
			public void on( final Window w )
			{
				first( w, JTable.class ).setRowSelectionInterval( 0, 0 );
				// the confirmation it opens is answered by the next step
				SwingUtilities.invokeLater( new Runnable()
				{
					public void run()
					{
						click( w, "Apagar" );
					}
				} );
			}
		}, JDialog.class, option( JOptionPane.YES_OPTION ) );
		window.deleteOld();
		driver.check();
		rs = sql.createStatement().executeQuery( "SELECT inactivo FROM exames WHERE id = " + exame );
		rs.next();
		assertEquals( "y", rs.getString( 1 ) );
		sql.close();
		window.dispose();
	}

	/**
	 * A certificate for a worker with no consultation done yet, opened as the processes window
	 * opens it (editTrabalhador): the exam date shown is today's, and the exam is saved on it.
	 */
	@Test( timeout = 120000 )
	public void certificateOfAWorkerWithNoConsultationIsDatedToday() throws Throwable
	{
		String suffix = String.valueOf( System.currentTimeMillis() );
		Connection sql = DriverManager.getConnection( URL, "postgres", "CHANGE_ME" );
		Integer empresa = insert( sql, "INSERT INTO empresas (designacao_social, designacao_social_plain, servico_saude_tipo, servico_higiene_tipo, inactivo)"
				+ " VALUES (?, ?, 3, 3, 'n')", "Cortiças " + suffix, "corticas " + suffix );
		Integer estabelecimento = insert( sql, "INSERT INTO estabelecimentos (empresa_id, nome, nome_plain, inactivo) VALUES (?, 'Sede', 'sede', 'n')", empresa );
		Integer trabalhador = insert( sql, "INSERT INTO trabalhadores (estabelecimento_id, nome, nome_plain, sexo, perfil, inactivo) VALUES (?, ?, ?, 'm', 1, 'n')",
				estabelecimento, "Luís Melo " + suffix, "luis melo " + suffix );
		insert( sql, "INSERT INTO medicos (nome, numero_cedula) VALUES (?, '1')", "Dr. Rui Faria " + suffix );

		FichaWindow window = FichaWindow.getWindow();
		window.editTrabalhador( trabalhador, null );
		click( first( window, ExamePanel.class ), "Apto" );
		window.executeAction( 3 );

		ResultSet rs = sql.createStatement().executeQuery( "SELECT data FROM exames WHERE trabalhador_id = " + trabalhador );
		assertTrue( rs.next() );
		assertEquals( new java.sql.Date( System.currentTimeMillis() ).toString(), String.valueOf( rs.getDate( 1 ) ) );
		sql.close();
		window.dispose();
	}

	/**
	 * "Impressão de Fichas de Aptidão" on a Sunday: the period's certificates are listed, the output
	 * folder is chosen, and "Imprimir Todas" prints the summary list (through the print dialog) and
	 * keeps it as a PDF in the company's folder, dated in full with the Sunday's name.
	 */
	@Test( timeout = 120000 )
	public void batchPrintsTheSummaryListOnASunday() throws Throwable
	{
		String suffix = String.valueOf( System.currentTimeMillis() );
		Connection sql = DriverManager.getConnection( URL, "postgres", "CHANGE_ME" );
		Integer empresa = insert( sql, "INSERT INTO empresas (designacao_social, designacao_social_plain, inactivo) VALUES (?, ?, 'n')",
				"Vidreira " + suffix, "vidreira " + suffix );
		Integer estabelecimento = insert( sql, "INSERT INTO estabelecimentos (empresa_id, nome, nome_plain, inactivo) VALUES (?, 'Armazém Sul', 'armazem sul', 'n')", empresa );
		Integer trabalhador = insert( sql, "INSERT INTO trabalhadores (estabelecimento_id, nome, nome_plain, inactivo) VALUES (?, ?, ?, 'n')",
				estabelecimento, "Rui Sá " + suffix, "rui sa " + suffix );
		insert( sql, "INSERT INTO exames (trabalhador_id, data, proximo_exame, pdf, inactivo) VALUES (?, ?, ?, ?, 'n')", trabalhador,
				java.sql.Date.valueOf( "2026-12-14" ), java.sql.Date.valueOf( "2028-12-14" ), "%PDF".getBytes() );
		sql.close();
		Singleton.setInstance( "TODAY", java.sql.Date.valueOf( "2026-12-20" ) );

		ImpressaoFichasWindow window = new ImpressaoFichasWindow();
		window.setVisible( true );
		window.fill( new Integer[]{ empresa, estabelecimento } );
		first( window, JCalendarPanel.class ).setDate( java.sql.Date.valueOf( "2026-12-01" ) );
		all( window, JCalendarPanel.class ).get( 1 ).setDate( java.sql.Date.valueOf( "2026-12-31" ) );
		click( window, "Carregar" );
		assertEquals( 1, all( window, JTable.class ).get( 2 ).getRowCount() );

		final File folder = Files.createTempDirectory( "lista" ).toFile();
		Driver driver = new Driver( JDialog.class, new Step()
		{
			public void on( Window w )
			{
				JFileChooser chooser = first( w, JFileChooser.class );
				chooser.setSelectedFile( folder );
				chooser.approveSelection();
			}
		} );
		click( window, "Escolher Directório" );
		driver.check();

		driver = new Driver( JDialog.class, option( JOptionPane.YES_OPTION ), JDialog.class, new Step()
		{
			public void on( Window w )
			{
				( ( JDialog ) w ).getRootPane().getDefaultButton().doClick();
			}
		} );
		click( window, "Imprimir Todas" );
		driver.check();
		File lista = new File( new File( folder, "vidreira_" + suffix ), "armazem_sul_20261220.pdf" );
		for( int n = 0; n < 100 && lista.length() == 0; n++ )
		{
			Thread.sleep( 200 );
		}
		Thread.sleep( 500 );
		String text = text( Files.readAllBytes( lista.toPath() ) );
		assertTrue( text, text.contains( "Domingo, 20 de dezembro de 2026" ) );
		assertTrue( text, text.contains( "Rui Sá " + suffix ) );
		assertTrue( text, text.contains( "14/12/26" ) && text.contains( "14/12/28" ) );
		window.dispose();
	}
}
