package pelverex.update;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Insert;

import pelverex.TestDatabase;

public class UpdateListTest
{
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

	/** At start on the shipped schema (version 13.0) the updater finds nothing to run; a 12.9 database gets the last step. */
	@Test
	public void findsNothingToRunOnTheShippedSchema() throws Exception
	{
		TestDatabase.manager();
		UpdateList.version = -1;
		try
		{
			assertEquals( 0, UpdateList.getUpdates().length );
			UpdateList.version = 12.9;
			assertEquals( 1, UpdateList.getUpdates().length );
			assertEquals( 13.0, UpdateList.getUpdates()[ 0 ].getEndVersion(), 0 );
		}
		finally
		{
			UpdateList.version = -1;
		}
	}
}
