package pelverex.clientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.press;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.jdo.JDOProvider;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import pelverex.Dialogs;
import pelverex.JDOInitializer;
import pelverex.Main;
import pelverex.ORMInitializer;
import pelverex.TestDatabase;
import pelverex.data.ActualizacaoSaveHandler;
import pelverex.data.ContactoData;
import pelverex.data.DisableDeleteHandler;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.TrabalhadorData;

/**
 * The jobs of the "Gestão de Clientes" window on the local database, run through the window's own
 * methods as its toolbar and actions run them; the dialogs they open are answered as a user would.
 */
public class ClientesWindowTest
{
	private static final String DB = System.getProperty( "pelverex.db", "exemplar_local" );
	private static final String URL = "jdbc:postgresql://localhost:5432/" + DB;
	private static ClientesWindow window;
	private static JDOProvider JDO;
	private static Connection sql;
	private static Object jdo;

	@Rule
	public final Timeout timeout = Timeout.seconds( 120 );

	@BeforeClass
	public static void connect() throws Exception
	{
		System.setProperty( "sun.awt.disableGtkFileDialogs", "true" );
		jdo = Singleton.getInstance( "DEFAULT_JDO_PROVIDER" );
		TestDatabase.manager();
		Singleton.setInstance( "web_url", "localhost:5432" );
		Singleton.setInstance( "web_db_name", System.getProperty( "pelverex.webdb", "exemplar" ) );
		// the handlers of Main's static block, then the layers Main.connect starts
		Class<?>[] classes = { EmpresaData.class, EstabelecimentoData.class, TrabalhadorData.class };
		for( Class<?> c : classes )
		{
			JDOObject.registerOperationHandlerForClass( DisableDeleteHandler.INSTANCE, c );
			JDOObject.registerOperationHandlerForClass( ActualizacaoSaveHandler.INSTANCE, c );
		}
		new JDOInitializer().initializeJDO( URL, "postgres", "CHANGE_ME" );
		new ORMInitializer().initializeORM( URL, "postgres", "CHANGE_ME" );
		new Main().initializeCayenne( URL, "postgres", "CHANGE_ME" );
		JDO = ( JDOProvider ) Singleton.getInstance( "DEFAULT_JDO_PROVIDER" );
		sql = DriverManager.getConnection( URL, "postgres", "CHANGE_ME" );
		window = new ClientesWindow( new AvisosPanel() );
	}

	/** Leaves the JDO provider of the other tests as it was. */
	@AfterClass
	public static void close() throws Exception
	{
		window.dispose();
		sql.close();
		Singleton.setInstance( "DEFAULT_JDO_PROVIDER", jdo );
	}

	private static Object value( String query, Object... args ) throws Exception
	{
		java.sql.PreparedStatement ps = sql.prepareStatement( query );
		for( int i = 0; i < args.length; i++ )
		{
			ps.setObject( i + 1, args[ i ] );
		}
		ResultSet rs = ps.executeQuery();
		return rs.next() ? rs.getObject( 1 ) : null;
	}

	private static Object field( String name ) throws Exception
	{
		Field f = ClientesWindow.class.getDeclaredField( name );
		f.setAccessible( true );
		return f.get( window );
	}

	private static Dialogs.Step selectAllAndPress( final String button )
	{
		return new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				JTable table = find( dialog, JTable.class, null );
				table.dispatchEvent( new MouseEvent( table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false ) );
				table.selectAll();
				find( dialog, AbstractButton.class, button ).doClick();
			}
		};
	}

	private static EstabelecimentoData newEstabelecimento( String empresa ) throws Exception
	{
		EmpresaData e = new EmpresaData();
		e.set( EmpresaData.DESIGNACAO_SOCIAL, empresa );
		e.save();
		EstabelecimentoData s = new EstabelecimentoData();
		s.set( EstabelecimentoData.NOME, "sede" );
		s.set( EstabelecimentoData.EMPRESA, e );
		s.save();
		return s;
	}

	private static TrabalhadorData newTrabalhador( EstabelecimentoData s, String nome ) throws Exception
	{
		TrabalhadorData t = new TrabalhadorData();
		t.set( TrabalhadorData.NOME, nome );
		t.set( TrabalhadorData.ESTABELECIMENTO, s );
		t.save();
		return t;
	}

	@Test
	public void aCompanyWithTwoContactsIsSavedAndFoundAgainByName() throws Exception
	{
		EmpresaData typed = new EmpresaData();
		typed.set( EmpresaData.DESIGNACAO_SOCIAL, "Padaria Conceição" );
		ContactoData c1 = new ContactoData();
		c1.set( ContactoData.NOME, "Ana" );
		ContactoData c2 = new ContactoData();
		c2.set( ContactoData.NOME, "Rui" );
		typed.set( EmpresaData.CONTACTO_1, c1 );
		typed.set( EmpresaData.CONTACTO_2, c2 );
		window.setJDOObject( typed );
		assertTrue( window.save( ClientesWindow.INDEX_EMPRESA ) );
		assertEquals( "padaria conceicao", value( "SELECT designacao_social_plain FROM empresas WHERE designacao_social = 'Padaria Conceição'" ) );

		window.setJDOObject( null );
		answer( new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				find( dialog, javax.swing.JTextField.class, null ).setText( "conceição" );
				find( dialog, AbstractButton.class, "Procurar" ).doClick();
				find( dialog, JTable.class, null ).setRowSelectionInterval( 0, 0 );
				find( dialog, AbstractButton.class, "Escolher" ).doClick();
			}
		} );
		window.searchByName();
		EmpresaData found = ( EmpresaData ) field( "empresa" );
		assertEquals( "Padaria Conceição", found.get( EmpresaData.DESIGNACAO_SOCIAL ) );
		assertEquals( "Ana", ( ( ContactoData ) found.get( EmpresaData.CONTACTO_1 ) ).get( ContactoData.NOME ) );
		assertEquals( "Rui", ( ( ContactoData ) found.get( EmpresaData.CONTACTO_2 ) ).get( ContactoData.NOME ) );
	}

	@Test
	public void aDeletedWorkerIsRestored() throws Exception
	{
		TrabalhadorData t = newTrabalhador( newEstabelecimento( "Oficina Restauro" ), "Zé Apagado" );
		Integer id = ( Integer ) t.get( "id" );
		window.setJDOObject( t );
		answer( press( "Sim" ) );
		assertTrue( window.delete( ClientesWindow.INDEX_TRABALHADOR ) );
		assertEquals( "y", value( "SELECT inactivo FROM trabalhadores WHERE id = ?", id ) );

		answer( selectAllAndPress( "Restaurar" ) );
		window.restaurarTrabalhador();
		assertEquals( "n", value( "SELECT inactivo FROM trabalhadores WHERE id = ?", id ) );
	}

	@Test
	public void anExcelImportAddsTheWorkersNotYetKnown() throws Exception
	{
		EstabelecimentoData s = newEstabelecimento( "Fábrica Importa" );
		newTrabalhador( s, "Maria Conhecida" );
		// where the window's file dialog opens
		final File xls = File.createTempFile( "trabalhadores", ".xls", new File( System.getProperty( "user.home" ) ) );
		xls.deleteOnExit();
		HSSFWorkbook book = new HSSFWorkbook();
		Sheet sheet = book.createSheet();
		// the columns of excel_format: name, birth, sex, nationality, admission, category, job, site
		String[][] rows = { { "Maria Conhecida", "01/02/1980", "F", "PT", "01/01/2010", "Op", "Corte", "sede" },
				{ "João Novo", "03/04/1990", "M", "PT", "05/06/2020", "Op", "Costura", "sede" } };
		for( int r = 0; r < rows.length; r++ )
		{
			Row row = sheet.createRow( r );
			for( int c = 0; c < rows[ r ].length; c++ )
			{
				row.createCell( c ).setCellValue( rows[ r ][ c ] );
			}
		}
		FileOutputStream out = new FileOutputStream( xls );
		book.write( out );
		out.close();

		window.setJDOObject( ( EmpresaData ) s.get( EstabelecimentoData.EMPRESA ) );
		answer( new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				FileDialog fd = ( FileDialog ) dialog;
				fd.setFile( xls.getName() );
				fd.setVisible( false );
			}
		}, selectAllAndPress( "Escolher" ), press( "OK" ) );
		Method excel = ClientesWindow.class.getDeclaredMethod( "excel" );
		excel.setAccessible( true );
		excel.invoke( window );

		Integer sede = ( Integer ) s.get( "id" );
		assertEquals( 2L, value( "SELECT count(*) FROM trabalhadores WHERE estabelecimento_id = ?", sede ) );
		assertEquals( 1, value( "SELECT perfil FROM trabalhadores WHERE estabelecimento_id = ? AND nome = 'João Novo'", sede ) );
	}

	/** Writes the rows (null: no cell) to an .xls file in the home folder and picks it in the window's file dialog. */
	private static Dialogs.Step xls( String[][] rows ) throws Exception
	{
		final File xls = File.createTempFile( "folha", ".xls", new File( System.getProperty( "user.home" ) ) );
		xls.deleteOnExit();
		HSSFWorkbook book = new HSSFWorkbook();
		Sheet sheet = book.createSheet();
		for( int r = 0; r < rows.length; r++ )
		{
			Row row = sheet.createRow( r );
			for( int c = 0; c < rows[ r ].length; c++ )
			{
				if( rows[ r ][ c ] != null )
				{
					row.createCell( c ).setCellValue( rows[ r ][ c ] );
				}
			}
		}
		FileOutputStream out = new FileOutputStream( xls );
		book.write( out );
		out.close();
		return new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				( ( FileDialog ) dialog ).setFile( xls.getName() );
				dialog.setVisible( false );
			}
		};
	}

	/** A dismissal list whose row has no date cell: the other rows are still recorded, that one is reported. */
	@Test
	public void dismissalsAreRecordedWhenARowHasNoDate() throws Exception
	{
		EstabelecimentoData s = newEstabelecimento( "Serração Demite" );
		Integer saiu = ( Integer ) newTrabalhador( s, "Rita Sai" ).get( "id" );
		newTrabalhador( s, "Tó Sem Data" );
		final String[] report = new String[ 1 ];
		window.setJDOObject( ( EmpresaData ) s.get( EstabelecimentoData.EMPRESA ) );
		answer( xls( new String[][] { { "Rita Sai", "31/01/2025" }, { "Tó Sem Data", null } } ), selectAllAndPress( "Escolher" ), press( "OK" ), new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				report[ 0 ] = find( dialog, javax.swing.JTextArea.class, null ).getText();
				dialog.dispose();
			}
		} );
		Method demissoes = ClientesWindow.class.getDeclaredMethod( "excelDemissoes" );
		demissoes.setAccessible( true );
		demissoes.invoke( window );
		// the report is not modal: it is answered after the job returns
		for( int i = 0; i < 100 && report[ 0 ] == null; i++ )
		{
			Thread.sleep( 100 );
		}
		assertEquals( java.sql.Date.valueOf( "2025-01-31" ), value( "SELECT data_demissao FROM trabalhadores WHERE id = ?", saiu ) );
		assertTrue( report[ 0 ], report[ 0 ].contains( "Sem data ou data inválida:\nto sem data" ) );
	}

	/** A name that the sheet lists twice makes one worker, and the import goes on. */
	@Test
	public void aNameRepeatedInTheSheetIsImportedOnce() throws Exception
	{
		EstabelecimentoData s = newEstabelecimento( "Fábrica Repete" );
		window.setJDOObject( ( EmpresaData ) s.get( EstabelecimentoData.EMPRESA ) );
		String[] row = { "Lia Dupla", "01/02/1980", "F", "PT", "01/01/2010", "Op", "Corte", "sede" };
		answer( xls( new String[][] { row, row } ), selectAllAndPress( "Escolher" ), press( "OK" ) );
		Method excel = ClientesWindow.class.getDeclaredMethod( "excel" );
		excel.setAccessible( true );
		excel.invoke( window );

		assertEquals( 1L, value( "SELECT count(*) FROM trabalhadores WHERE estabelecimento_id = ? AND nome = 'Lia Dupla'", s.get( "id" ) ) );
	}

	/** The standard actions that the group's toolbar offers now, by name. */
	private static String offered( int group )
	{
		String names = "";
		for( Component b : window.getToolbarPanel( group ).getComponents() )
		{
			names += b.isEnabled() ? ( ( AbstractButton ) b ).getText() + " " : "";
		}
		return names.trim();
	}

	/** Editar then Cancelar on a company reloads its sites' list: the site group, its row gone, offers Novo only, and the workers' group nothing. */
	@Test
	public void aCancelledCompanyEditLeavesNoSiteToEdit() throws Exception
	{
		window.setJDOObject( newTrabalhador( newEstabelecimento( "Loja Cancela" ), "Eva Escolhida" ) );
		assertEquals( "Novo Editar Apagar", offered( ClientesWindow.INDEX_ESTABELECIMENTO ) );
		find( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), AbstractButton.class, "Editar" ).doClick();
		find( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), AbstractButton.class, "Cancelar" ).doClick();
		assertEquals( "Novo", offered( ClientesWindow.INDEX_ESTABELECIMENTO ) );
		assertEquals( "", offered( ClientesWindow.INDEX_TRABALHADOR ) );
	}

	/** Novo, the logo clicked and a PNG chosen, a name, Gravar: the new company has its logo's image row; the next Novo starts without it. */
	@Test
	public void aNewCompanyIsSavedWithItsLogo() throws Exception
	{
		final File png = File.createTempFile( "logotipo", ".png" );
		png.deleteOnExit();
		ImageIO.write( new BufferedImage( 8, 8, BufferedImage.TYPE_INT_RGB ), "png", png );
		String name = "Logotipo Novo " + System.currentTimeMillis();
		find( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), AbstractButton.class, "Novo" ).doClick();
		EmpresaPanel panel = ( EmpresaPanel ) field( "empresaPanel" );
		ImagePanel logo = find( panel, ImagePanel.class, null );
		answer( new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				JFileChooser chooser = find( dialog, JFileChooser.class, null );
				chooser.setSelectedFile( png );
				chooser.approveSelection();
			}
		} );
		logo.dispatchEvent( new MouseEvent( logo, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false ) );
		Field designacao = EmpresaPanel.class.getDeclaredField( "designacaoSocialText" );
		designacao.setAccessible( true );
		( ( JTextField ) designacao.get( panel ) ).setText( name );
		find( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), AbstractButton.class, "Gravar" ).doClick();
		assertNotNull( value( "SELECT image_data FROM empresas JOIN image ON image.id = empresa_logo_id WHERE designacao_social = ?", name ) );

		// the next new company starts with no logo, and is saved with none
		find( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), AbstractButton.class, "Novo" ).doClick();
		( ( JTextField ) designacao.get( panel ) ).setText( name + " sem logotipo" );
		find( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), AbstractButton.class, "Gravar" ).doClick();
		assertEquals( 1L, value( "SELECT count(*) FROM empresas WHERE designacao_social = ? AND empresa_logo_id IS NULL", name + " sem logotipo" ) );
	}
}
