package pelverex.estatistica;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.ui.calendar.JCalendarPanel;

import pelverex.ORMInitializer;
import pelverex.TestDatabase;
import pelverex.pesquisas.PesquisasWindowTest;

/** "Listagens" as the tracker opens it: a listing of the combo, a period and a company, "Pesquisar", the HTML table. */
public class EstatisticaWindowTest
{
	private static Integer insert( Executer executer, String table, Assignment[] values ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, values ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	/** The company's appointments of May: the pending consultation booked there, not the exam booked in June. */
	@Test( timeout = 60000 )
	public void listsTheCompanysPendingAppointmentsOfThePeriod() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		new ORMInitializer().initializeORM( null, null, null );
		executer.executeQuery( Begin.BEGIN );
		EstatisticaWindow window = null;
		try
		{
			SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
			Integer empresa = insert( executer, "empresas", new Assignment[]{ new Assignment( "designacao_social", "Têxtil Lda" ),
					new Assignment( "designacao_social_plain", "textil lda" ) } );
			Integer estabelecimento = insert( executer, "estabelecimentos", new Assignment[]{
					new Assignment( "nome", "Armazém" ), new Assignment( "empresa_id", empresa ) } );
			Integer trabalhador = insert( executer, "trabalhadores", new Assignment[]{
					new Assignment( "nome", "Rui Costa" ), new Assignment( "estabelecimento_id", estabelecimento ) } );
			insert( executer, "marcacoes_trabalhador", new Assignment[]{ new Assignment( "data", format.parse( "2033-05-10" ) ),
					new Assignment( "tipo", new Integer( 1 ) ), new Assignment( "realizada", "n" ), new Assignment( "trabalhador_id", trabalhador ) } );
			insert( executer, "marcacoes_trabalhador", new Assignment[]{ new Assignment( "data", format.parse( "2033-06-01" ) ),
					new Assignment( "tipo", new Integer( 0 ) ), new Assignment( "realizada", "n" ), new Assignment( "trabalhador_id", trabalhador ) } );
			window = new EstatisticaWindow();
			window.open();
			PesquisasWindowTest.find( window.getContentPane(), JComboBox.class ).get( 0 ).setSelectedIndex( EstatisticaWindow.LISTAGEM_MARCACOES_PERIODO_EMPRESA_ESTABELECIMENTO );
			PesquisasWindowTest.find( window.getContentPane(), JCalendarPanel.class ).get( 0 ).setDate( format.parse( "2033-05-01" ) );
			PesquisasWindowTest.find( window.getContentPane(), JCalendarPanel.class ).get( 1 ).setDate( format.parse( "2033-05-31" ) );
			PesquisasWindowTest.select( PesquisasWindowTest.find( window.getContentPane(), BaseTable.class ).get( 0 ), empresa );
			PesquisasWindowTest.button( window.getContentPane(), "Pesquisar" ).doClick();
			JEditorPane resultado = PesquisasWindowTest.find( window.getContentPane(), JEditorPane.class ).get( 0 );
			String text = resultado.getDocument().getText( 0, resultado.getDocument().getLength() ).replaceAll( "[\\s\\u00a0]+", " " );

			assertTrue( text, text.contains( "EMPRESA: Têxtil Lda" ) );
			assertTrue( text, text.contains( "ESTABELECIMENTO: Armazém EXAMES: 0 CONSULTAS: 1 TOTAL: 1" ) );
			assertTrue( text, text.contains( "Rui Costa Armazém " + EstatisticaDataProvider.DF.format( format.parse( "2033-05-10" ) ) + " (Consulta)" ) );
			assertFalse( text, text.contains( EstatisticaDataProvider.DF.format( format.parse( "2033-06-01" ) ) ) );

			File folder = Files.createTempDirectory( "listagem" ).toFile();
			PesquisasWindowTest.saveAs( folder, "maio" );
			window.exportar();
			String html = new String( Files.readAllBytes( new File( folder, "maio.html" ).toPath() ) );
			assertTrue( html, html.contains( "<title>" ) && html.contains( "Rui Costa" ) );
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
