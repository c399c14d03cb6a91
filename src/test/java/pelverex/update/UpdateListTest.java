package pelverex.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Insert;

import pelverex.Main;
import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.logic.HigieneSegurancaLogic;

public class UpdateListTest
{
	private static final String URL = "jdbc:postgresql://localhost:5432/" + System.getProperty( "pelverex.db", "exemplar_local" );

	/** The updater's version check: with no version table it makes one at 0.1, then reads the highest stored version. */
	@Test
	public void readsTheVersionCreatingItsTableWhenMissing() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( new com.evolute.utils.sql.Update( "ALTER TABLE version RENAME TO version_saved" ) );
		try
		{
			assertEquals( 0.1, UpdateList.getCurrentVersion(), 0 );
			assertEquals( UpdateList.UPDATE_LIST.length, UpdateList.getUpdates().length );
			executer.executeQuery( new Insert( "version", new Assignment[]{ new Assignment( "current_version", new Double( 11.4 ) ) } ) );
			assertEquals( 11.4, UpdateList.getVersion(), 0 );
		}
		finally
		{
			executer.executeQuery( new com.evolute.utils.sql.Update( "DROP TABLE IF EXISTS version; ALTER TABLE version_saved RENAME TO version" ) );
		}
	}

	/** A database one step older than the shipped one: at start the updater runs the step, names it in its log and leaves the shipped version, where nothing is left to run; the companies and their prices still read through Cayenne, as the HS reports window reads them. */
	@Test
	public void bringsADatabaseOneStepOlderToTheShippedVersion() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		new Main().initializeCayenne( URL, "postgres", "CHANGE_ME" );
		String nome = "Serralharia " + System.nanoTime();
		executer.executeQuery( new Insert( "empresas", new Assignment[]{ new Assignment( "designacao_social", nome ), new Assignment( "preco_medicina", new Double( 35.5 ) ) } ) );
		double shipped = UpdateList.getVersion();
		Update step = UpdateList.UPDATE_LIST[ UpdateList.UPDATE_LIST.length - 1 ];
		assertEquals( shipped, step.getEndVersion(), 0 );
		setVersion( executer, step.getStartVersion() );
		UpdateWindow window = new UpdateWindow();
		try
		{
			window.update();
			SwingUtilities.invokeAndWait( new Runnable(){ public void run(){} } );
			assertTrue( window.logText.getText(), window.logText.getText().contains( "v" + step.getStartVersion() + " para v" + shipped ) );
			assertEquals( shipped, UpdateList.getVersion(), 0 );
			UpdateList.version = -1;
			assertEquals( 0, UpdateList.getUpdates().length );
			Double preco = null;
			for( Empresas empresa : HigieneSegurancaLogic.getAllEmpresas() )
			{
				if( nome.equals( empresa.getDesignacaoSocial() ) )
				{
					preco = empresa.getPrecoMedicina();
				}
			}
			assertEquals( new Double( 35.5 ), preco );
		}
		finally
		{
			window.dispose();
			setVersion( executer, shipped );
		}
	}

	private static void setVersion( Executer executer, double version ) throws Exception
	{
		executer.executeQuery( new com.evolute.utils.sql.Update( "version", new Assignment[]{ new Assignment( "current_version", new Double( version ) ) }, null ) );
		UpdateList.version = -1;
	}
}
