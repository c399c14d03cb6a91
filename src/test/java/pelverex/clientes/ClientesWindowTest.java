package pelverex.clientes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.choose;
import static pelverex.Dialogs.field;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.offered;
import static pelverex.Dialogs.press;
import static pelverex.Dialogs.saveAs;
import static pelverex.Dialogs.search;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.awt.FileDialog;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import javax.imageio.ImageIO;
import javax.swing.JMenu;
import javax.swing.JTextArea;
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
import pelverex.TestDatabase;
import pelverex.data.ContactoData;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.TrabalhadorData;

/**
 * The jobs of the "Gestão de Clientes" window on the local database, run through the window's own
 * methods as its toolbar and actions run them; the dialogs they open are answered as a user would.
 */
public class ClientesWindowTest
{
	private static ClientesWindow window;

	@Rule
	public final Timeout timeout = Timeout.seconds( 120 );

	@BeforeClass
	public static void connect() throws Exception
	{
		System.setProperty( "sun.awt.disableGtkFileDialogs", "true" );
		TestDatabase.connect();
		window = new ClientesWindow( new AvisosPanel() );
	}

	@AfterClass
	public static void close() throws Exception
	{
		window.dispose();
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

	/** The form's text field of the given name. */
	private static JTextField text( Object form, String name ) throws Exception
	{
		return ( JTextField ) field( form, name );
	}

	/** "Novo", a company typed into the form (name, contract months, price, first contact), "Gravar": stored so, and found again by its name's words. */
	@Test
	public void aCompanyTypedInTheFormIsSavedAndFoundAgainByName() throws Exception
	{
		String nome = "Padaria Conceição " + System.nanoTime();
		button( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), "Novo" ).doClick();
		Object form = field( window, "empresaPanel" );
		text( form, "designacaoSocialText" ).setText( nome );
		text( form, "duracaoContratoText" ).setText( "12" );
		text( form, "precoHigieneText" ).setText( "150.5" );
		text( field( form, "contacto1Panel" ), "nomeText" ).setText( "Ana" );
		text( field( form, "contacto1Panel" ), "telefoneText" ).setText( "220000000" );
		button( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), "Gravar" ).doClick();
		assertArrayEquals( new Object[]{ nome.toLowerCase().replace( "ç", "c" ).replace( "ã", "a" ), 12, 150.5, "Ana", "220000000" },
				rows( "SELECT e.designacao_social_plain, e.duracao, e.preco_higiene, c.nome, c.telefone FROM empresas e JOIN contactos c ON c.id = e.contacto_1 WHERE e.designacao_social = ?", nome ).get( 0 ) );

		window.setJDOObject( null );
		answer( search( nome.substring( 8 ).toLowerCase() ) );
		window.searchByName();
		EmpresaData found = ( EmpresaData ) field( window, "empresa" );
		assertEquals( nome, found.get( EmpresaData.DESIGNACAO_SOCIAL ) );
		assertEquals( "Ana", ( ( ContactoData ) found.get( EmpresaData.CONTACTO_1 ) ).get( ContactoData.NOME ) );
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

		answer( choose( "Restaurar" ) );
		window.restaurarTrabalhador();
		assertEquals( "n", value( "SELECT inactivo FROM trabalhadores WHERE id = ?", id ) );
	}

	/** Writes the rows (null: no cell) to an .xls file in the home folder, where the window's file dialog opens, and picks it there. */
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
		return dialog -> {
			( ( FileDialog ) dialog ).setFile( xls.getName() );
			dialog.setVisible( false );
		};
	}

	/** Runs one of the company's actions, a private method of the window, as its menu does. */
	private static void action( String name ) throws Exception
	{
		Method action = ClientesWindow.class.getDeclaredMethod( name );
		action.setAccessible( true );
		action.invoke( window );
	}

	/** The columns of excel_format: name, birth, sex, nationality, admission, category, job, site; a known name is left as it is. */
	@Test
	public void anExcelImportAddsTheWorkersNotYetKnown() throws Exception
	{
		EstabelecimentoData s = newEstabelecimento( "Fábrica Importa" );
		newTrabalhador( s, "Maria Conhecida" );
		window.setJDOObject( ( EmpresaData ) s.get( EstabelecimentoData.EMPRESA ) );
		answer( xls( new String[][] { { "Maria Conhecida", "01/02/1980", "F", "PT", "01/01/2010", "Op", "Corte", "sede" },
				{ "João Novo", "03/04/1990", "M", "PT", "05/06/2020", "Op", "Costura", "sede" } } ), choose( "Escolher" ), press( "OK" ) );
		action( "excel" );

		Integer sede = ( Integer ) s.get( "id" );
		assertEquals( 2L, value( "SELECT count(*) FROM trabalhadores WHERE estabelecimento_id = ?", sede ) );
		assertEquals( 1, value( "SELECT perfil FROM trabalhadores WHERE estabelecimento_id = ? AND nome = ?", sede, "João Novo" ) );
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
		Dialogs.Answers answers = answer( xls( new String[][] { { "Rita Sai", "31/01/2025" }, { "Tó Sem Data", null } } ), choose( "Escolher" ), press( "OK" ), dialog -> {
			report[ 0 ] = find( dialog, JTextArea.class, null ).getText();
			dialog.dispose();
		} );
		action( "excelDemissoes" );
		// the report is not modal: it is answered after the job returns
		answers.check();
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
		answer( xls( new String[][] { row, row } ), choose( "Escolher" ), press( "OK" ) );
		action( "excel" );

		assertEquals( 1L, value( "SELECT count(*) FROM trabalhadores WHERE estabelecimento_id = ? AND nome = ?", s.get( "id" ), "Lia Dupla" ) );
	}

	/** The field chooser shut by its window's close button instead of OK: nobody is imported. */
	@Test
	public void aFieldChooserClosedByItsWindowImportsNobody() throws Exception
	{
		EstabelecimentoData s = newEstabelecimento( "Fábrica Fecha" );
		window.setJDOObject( ( EmpresaData ) s.get( EstabelecimentoData.EMPRESA ) );
		answer( xls( new String[][] { { "Rui Fechado", "01/02/1980", "M", "PT", "01/01/2010", "Op", "Corte", "sede" } } ), choose( "Escolher" ),
				dialog -> dialog.dispatchEvent( new WindowEvent( dialog, WindowEvent.WINDOW_CLOSING ) ) );
		action( "excel" );

		assertEquals( 0L, value( "SELECT count(*) FROM trabalhadores WHERE estabelecimento_id = ?", s.get( "id" ) ) );
	}

	/** Editar then Cancelar on a company reloads its sites' list: the site group, its row gone, offers Novo only, and the workers' group nothing. */
	@Test
	public void aCancelledCompanyEditLeavesNoSiteToEdit() throws Exception
	{
		window.setJDOObject( newTrabalhador( newEstabelecimento( "Loja Cancela" ), "Eva Escolhida" ) );
		assertEquals( "Novo Editar Apagar", offered( window.getToolbarPanel( ClientesWindow.INDEX_ESTABELECIMENTO ) ) );
		button( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), "Editar" ).doClick();
		button( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), "Cancelar" ).doClick();
		assertEquals( "Novo", offered( window.getToolbarPanel( ClientesWindow.INDEX_ESTABELECIMENTO ) ) );
		assertEquals( "", offered( window.getToolbarPanel( ClientesWindow.INDEX_TRABALHADOR ) ) );
	}

	/** "Mudar Estabelecimento" from the workers' menu, the other site chosen in its list: the worker's row has that site, and the workers' group, none chosen in its reloaded list, offers Novo only. */
	@Test
	public void aWorkerMovedToAnotherSiteLeavesNoWorkerToEdit() throws Exception
	{
		EstabelecimentoData sede = newEstabelecimento( "Loja Muda" );
		sede.set( EstabelecimentoData.NOME_PLAIN, "sede" );
		sede.save();
		EstabelecimentoData zona = new EstabelecimentoData();
		zona.set( EstabelecimentoData.NOME, "Zona Nova" );
		zona.set( EstabelecimentoData.NOME_PLAIN, "zona nova" );
		zona.set( EstabelecimentoData.EMPRESA, sede.get( EstabelecimentoData.EMPRESA ) );
		zona.save();
		TrabalhadorData t = newTrabalhador( sede, "Rui Mudado" );
		window.setJDOObject( t );
		// the list is in order of the sites' plain names: the last row, which choose() takes, is "Zona Nova"
		answer( choose( "Escolher" ) );
		button( ( ( JMenu ) button( window.getJMenuBar(), "Trabalhador" ) ).getPopupMenu(), "Mudar Estabelecimento" ).doClick();
		assertEquals( zona.get( "id" ), value( "SELECT estabelecimento_id FROM trabalhadores WHERE id = ?", t.get( "id" ) ) );
		assertEquals( "Novo", offered( window.getToolbarPanel( ClientesWindow.INDEX_TRABALHADOR ) ) );
	}

	/** Novo, the logo clicked and a PNG chosen, a name, Gravar: the new company has its logo's image row; the next Novo starts without it. */
	@Test
	public void aNewCompanyIsSavedWithItsLogo() throws Exception
	{
		final File png = File.createTempFile( "logotipo", ".png" );
		png.deleteOnExit();
		ImageIO.write( new BufferedImage( 8, 8, BufferedImage.TYPE_INT_RGB ), "png", png );
		String name = "Logotipo Novo " + System.currentTimeMillis();
		button( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), "Novo" ).doClick();
		Object form = field( window, "empresaPanel" );
		ImagePanel logo = find( ( EmpresaPanel ) form, ImagePanel.class, null );
		answer( saveAs( png.getParentFile(), png.getName() ) );
		logo.dispatchEvent( new MouseEvent( logo, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false ) );
		text( form, "designacaoSocialText" ).setText( name );
		button( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), "Gravar" ).doClick();
		assertNotNull( value( "SELECT image_data FROM empresas JOIN image ON image.id = empresa_logo_id WHERE designacao_social = ?", name ) );

		// the next new company starts with no logo, and is saved with none
		button( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), "Novo" ).doClick();
		text( form, "designacaoSocialText" ).setText( name + " sem logotipo" );
		button( window.getToolbarPanel( ClientesWindow.INDEX_EMPRESA ), "Gravar" ).doClick();
		assertEquals( 1L, value( "SELECT count(*) FROM empresas WHERE designacao_social = ? AND empresa_logo_id IS NULL", name + " sem logotipo" ) );
	}
}
