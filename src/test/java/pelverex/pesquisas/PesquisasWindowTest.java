package pelverex.pesquisas;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JTextField;

import org.junit.Test;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.VectorTableModel;

import pelverex.ORMInitializer;
import pelverex.TestDatabase;

/** "Relatório Anual" as the tracker opens it: year and company, "Pesquisar", the HTML report. */
public class PesquisasWindowTest
{
	private static Integer insert( Executer executer, String table, Assignment[] values ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, values ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	public static <T> List<T> find( Container container, Class<T> type )
	{
		List<T> found = new ArrayList<T>();
		for( Component c : container.getComponents() )
		{
			if( type.isInstance( c ) )
			{
				found.add( type.cast( c ) );
			}
			if( c instanceof Container )
			{
				found.addAll( find( ( Container ) c, type ) );
			}
		}
		return found;
	}

	public static JButton button( Container container, String text )
	{
		for( JButton b : find( container, JButton.class ) )
		{
			if( text.equals( b.getText() ) )
			{
				return b;
			}
		}
		throw new AssertionError( "no button " + text );
	}

	public static void select( BaseTable table, Integer id )
	{
		for( int row = 0; row < table.getRowCount(); row++ )
		{
			if( id.equals( ( ( IDObject ) ( ( VectorTableModel<?> ) table.getModel() ).getRowAt( row ) ).getID() ) )
			{
				table.setRowSelectionInterval( row, row );
				return;
			}
		}
		throw new AssertionError( "no row " + id );
	}

	/** Answers the next file dialog that shows with the given folder and file name. */
	public static void saveAs( final File folder, final String name )
	{
		new Thread()
		{
			public void run()
			{
				while( true )
				{
					for( Window w : Window.getWindows() )
					{
						if( w instanceof FileDialog && w.isShowing() )
						{
							( ( FileDialog ) w ).setDirectory( folder.getPath() + File.separator );
							( ( FileDialog ) w ).setFile( name );
							w.setVisible( false );
							return;
						}
					}
					try
					{
						Thread.sleep( 100 );
					}
					catch( InterruptedException e )
					{
						return;
					}
				}
			}
		}.start();
	}

	/** The company's data and contact, and two workers of a site, 35 and 60 years old at the end of the year, each counted in his age group. */
	@Test( timeout = 60000 )
	public void reportCountsTheWorkersByAgeGroup() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		new ORMInitializer().initializeORM( null, null, null );
		executer.executeQuery( Begin.BEGIN );
		PesquisasWindow window = null;
		try
		{
			SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
			Integer contacto = insert( executer, "contactos", new Assignment[]{ new Assignment( "telefone", "253000001" ), new Assignment( "fax", "253000002" ) } );
			Integer empresa = insert( executer, "empresas", new Assignment[]{ new Assignment( "designacao_social", "Metalúrgica Lda" ),
					new Assignment( "designacao_social_plain", "metalurgica lda" ), new Assignment( "localidade", "Braga" ), new Assignment( "contacto_2", contacto ) } );
			Integer estabelecimento = insert( executer, "estabelecimentos", new Assignment[]{
					new Assignment( "nome", "Fábrica" ), new Assignment( "empresa_id", empresa ) } );
			insert( executer, "trabalhadores", new Assignment[]{ new Assignment( "estabelecimento_id", estabelecimento ), new Assignment( "nome", "Rui" ),
					new Assignment( "sexo", "m" ), new Assignment( "data_nascimento", format.parse( "1990-03-01" ) ) } );
			insert( executer, "trabalhadores", new Assignment[]{ new Assignment( "estabelecimento_id", estabelecimento ), new Assignment( "nome", "Ana" ),
					new Assignment( "sexo", "f" ), new Assignment( "data_nascimento", format.parse( "1965-03-01" ) ) } );
			window = new PesquisasWindow();
			window.open();
			find( window.getContentPane(), JTextField.class ).get( 0 ).setText( "2025" );
			select( find( window.getContentPane(), BaseTable.class ).get( 0 ), empresa );
			button( window.getContentPane(), "Pesquisar" ).doClick();
			JEditorPane resultado = find( window.getContentPane(), JEditorPane.class ).get( 0 );
			String text = resultado.getDocument().getText( 0, resultado.getDocument().getLength() ).replaceAll( "[\\s\\u00a0]+", " " );

			assertTrue( text, text.contains( "DESIGNAÇÃO SOCIAL: Metalúrgica Lda" ) );
			assertTrue( text, text.contains( "TELEFONE: 253000001 FAX: 253000002 " ) );
			assertTrue( text, text.contains( "NOME: Fábrica" ) );
			assertTrue( text, text.contains( "DEZEMBRO DE 2025: TOTAL HOMENS MULHERES TOTAL 2 1 1 " ) );
			assertTrue( text, text.contains( "MENOS DE 18 ANOS 0 0 0 " ) );
			assertTrue( text, text.contains( "18 A 49 ANOS 1 1 0 " ) );
			assertTrue( text, text.contains( "MAIS DE 50 ANOS 1 0 1 " ) );

			File folder = Files.createTempDirectory( "relatorio" ).toFile();
			saveAs( folder, "anual" );
			window.exportar();
			String html = new String( Files.readAllBytes( new File( folder, "anual.html" ).toPath() ) );
			assertTrue( html, html.contains( "<b>Relat&oacute;rio Anual</b>" ) && html.contains( "Braga" ) );
		}
		finally
		{
			if( window != null )
			{
				window.dispose();
			}
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}

	/** A company on the new exam protocols: the report counts each exam done in the year, not one pending nor one of the year before. */
	@Test( timeout = 60000 )
	public void reportCountsTheNewProtocolsExamsDoneInTheYear() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		new ORMInitializer().initializeORM( null, null, null );
		executer.executeQuery( Begin.BEGIN );
		PesquisasWindow window = null;
		try
		{
			SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
			Integer empresa = insert( executer, "empresas", new Assignment[]{ new Assignment( "designacao_social", "Gráfica Lda" ),
					new Assignment( "designacao_social_plain", "grafica lda" ) } );
			Integer estabelecimento = insert( executer, "estabelecimentos", new Assignment[]{
					new Assignment( "nome", "Oficina" ), new Assignment( "empresa_id", empresa ) } );
			Integer trabalhador = insert( executer, "trabalhadores", new Assignment[]{ new Assignment( "estabelecimento_id", estabelecimento ),
					new Assignment( "nome", "Rui" ), new Assignment( "sexo", "m" ) } );
			Integer ecds = insert( executer, "trabalhadores_ecds", new Assignment[]{ new Assignment( "trabalhador_id", trabalhador ) } );
			Object[][] exames = { { "Prova de esforço", "2025-04-02", 2 }, { "Prova de visão", "2025-04-02", 0 }, { "Prova de audição", "2024-11-20", 2 } };
			for( Object[] exame : exames )
			{
				Integer tipo = insert( executer, "prt_tipos_elementos_protocolo", new Assignment[]{ new Assignment( "descricao", exame[ 0 ] ) } );
				insert( executer, "prt_elementos_protocolo", new Assignment[]{ new Assignment( "tipo_elemento_protocolo_id", tipo ),
						new Assignment( "empresa_id", empresa ), new Assignment( "numero_perfil", new Integer( 1 ) ) } );
				Integer data = insert( executer, "trabalhadores_ecds_datas", new Assignment[]{ new Assignment( "trabalhadores_ecds_id", ecds ),
						new Assignment( "data", format.parse( ( String ) exame[ 1 ] ) ) } );
				insert( executer, "trabalhadores_ecd", new Assignment[]{ new Assignment( "ecd_id", tipo ),
						new Assignment( "trabalhadores_ecds_datas_id", data ), new Assignment( "estado", exame[ 2 ] ) } );
			}
			window = new PesquisasWindow();
			window.open();
			find( window.getContentPane(), JTextField.class ).get( 0 ).setText( "2025" );
			select( find( window.getContentPane(), BaseTable.class ).get( 0 ), empresa );
			button( window.getContentPane(), "Pesquisar" ).doClick();
			JEditorPane resultado = find( window.getContentPane(), JEditorPane.class ).get( 0 );
			String text = resultado.getDocument().getText( 0, resultado.getDocument().getLength() ).replaceAll( "[\\s\\u00a0]+", " " );

			assertTrue( text, text.endsWith( "EXAMES COMPLEMENTARES REALIZADOS TIPO DE EXAME Nº TOTAL DE EXAMES Prova de esforço 1 " ) );
		}
		finally
		{
			if( window != null )
			{
				window.dispose();
			}
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
