package pelverex;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.JDBCManager;

import pelverex.companydataloaders.PELVEREXDataLoader;

/**
 * The tests' database: the program's own settings (PELVEREXDataLoader) with the server on this
 * machine and the database named by the property pelverex.db. The manager is published as
 * DEFAULT_DBMANAGER, where the program's providers look for it.
 */
public final class TestDatabase
{
	private static DBManager manager;

	public static synchronized DBManager manager() throws Exception
	{
		new PELVEREXDataLoader().load();
		Singleton.setInstance( "local_url", "localhost:5432" );
		Singleton.setInstance( "local_db_name", System.getProperty( "pelverex.db", "exemplar_local" ) );
		if( manager == null )
		{
			manager = new JDBCManager( Singleton.getInstance( "local_url_prefix" ) + "localhost:5432/" + Singleton.getInstance( "local_db_name" ),
					( String ) Singleton.getInstance( "local_user" ), ( String ) Singleton.getInstance( "local_password" ), 10, 8, 8, null );
		}
		Singleton.setInstance( "DEFAULT_DBMANAGER", manager );
		return manager;
	}
}
