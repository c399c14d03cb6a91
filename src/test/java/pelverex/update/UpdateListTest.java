package pelverex.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.onEventThread;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;

import org.junit.Test;

import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.logic.HigieneSegurancaLogic;

public class UpdateListTest
{
	/** The updater's version check: with no version table it makes one at 0.1, then reads the highest stored version. */
	@Test
	public void readsTheVersionCreatingItsTableWhenMissing() throws Exception
	{
		rows( "ALTER TABLE version RENAME TO version_saved" );
		try
		{
			assertEquals( 0.1, UpdateList.getCurrentVersion(), 0 );
			assertEquals( UpdateList.UPDATE_LIST.length, UpdateList.getUpdates().length );
			rows( "INSERT INTO version (current_version) VALUES (?)", 11.4 );
			assertEquals( 11.4, UpdateList.getVersion(), 0 );
		}
		finally
		{
			rows( "DROP TABLE IF EXISTS version" );
			rows( "ALTER TABLE version_saved RENAME TO version" );
		}
	}

	/** A database one step older than the shipped one: at start the updater runs the step, names it in its log and leaves the shipped version, where nothing is left to run; the companies and their prices still read through Cayenne, as the HS reports window reads them. */
	@Test
	public void bringsADatabaseOneStepOlderToTheShippedVersion() throws Exception
	{
		TestDatabase.connect();
		String nome = "Serralharia " + System.nanoTime();
		insert( "empresas", "designacao_social", nome, "preco_medicina", 35.5 );
		double shipped = UpdateList.getVersion();
		Update step = UpdateList.UPDATE_LIST[ UpdateList.UPDATE_LIST.length - 1 ];
		assertEquals( shipped, step.getEndVersion(), 0 );
		setVersion( step.getStartVersion() );
		UpdateWindow window = new UpdateWindow();
		try
		{
			window.update();
			onEventThread( () -> {} );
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
			setVersion( shipped );
		}
	}

	private static void setVersion( double version ) throws Exception
	{
		rows( "UPDATE version SET current_version = ?", version );
		UpdateList.version = -1;
	}
}
