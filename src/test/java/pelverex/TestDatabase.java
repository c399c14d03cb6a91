package pelverex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.JDBCManager;
import com.evolute.utils.jdbc.DBStatementExecuter;
import com.evolute.utils.jdbc.StatementExecuterFactory;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.sql.SQLQuery;

import pelverex.companydataloaders.PELVEREXDataLoader;

/**
 * The tests' database: the program's own settings (PELVEREXDataLoader) with both servers on this
 * machine, as -Dserver.address=localhost:5432 gives them, the program's database named by the
 * property pelverex.db and the web one by pelverex.webdb. manager() publishes the database
 * manager as DEFAULT_DBMANAGER, where the providers look for it; connect() opens the layers as
 * Main.connect does. The rows a test lays out and reads back go through the manager's shared
 * executer, so a test inside begin() and rollback() shares its rows with the program's providers.
 */
public final class TestDatabase
{
	private static DBManager manager;
	private static DBManager web;
	private static boolean connected;

	public static synchronized DBManager manager() throws Exception
	{
		new PELVEREXDataLoader().load();
		Singleton.setInstance( "local_url", "localhost:5432" );
		Singleton.setInstance( "local_db_name", System.getProperty( "pelverex.db", "exemplar_local" ) );
		Singleton.setInstance( "web_url", "localhost:5432" );
		Singleton.setInstance( "web_db_name", System.getProperty( "pelverex.webdb", "exemplar" ) );
		if( manager == null )
		{
			manager = new JDBCManager( url(), user(), password(), 10, 8, 8, null );
		}
		Singleton.setInstance( "DEFAULT_DBMANAGER", manager );
		return manager;
	}

	/**
	 * What Main.connect opens after the manager: the JDO provider, the entity provider, the day
	 * and the Cayenne node; loading Main registers its save and delete handlers, as at start.
	 */
	public static synchronized void connect() throws Exception
	{
		manager();
		if( connected )
		{
			return;
		}
		Main main = new Main();
		StatementExecuterFactory.initialize( new DBStatementExecuter( manager.getSharedExecuter() ) );
		new JDOInitializer().initializeJDO( url(), user(), password() );
		new ORMInitializer().initializeORM( url(), user(), password() );
		Singleton.setInstance( "TODAY", new Date() );
		main.initializeCayenne( url(), user(), password() );
		connected = true;
	}

	private static String url()
	{
		return Singleton.getInstance( "local_url_prefix" ) + "localhost:5432/" + Singleton.getInstance( "local_db_name" );
	}

	private static String user()
	{
		return ( String ) Singleton.getInstance( "local_user" );
	}

	private static String password()
	{
		return ( String ) Singleton.getInstance( "local_password" );
	}

	/** The web database, with the web_* settings. */
	public static synchronized Executer web() throws Exception
	{
		manager();
		if( web == null )
		{
			web = new JDBCManager( Singleton.getInstance( "web_url_prefix" ) + "localhost:5432/" + Singleton.getInstance( "web_db_name" ),
					( String ) Singleton.getInstance( "web_user" ), ( String ) Singleton.getInstance( "web_password" ), 2, 1, 1, null );
		}
		return web.getSharedExecuter();
	}

	/** Opens a transaction on the shared executer; rollback() ends it and leaves the database as it was. */
	public static void begin() throws Exception
	{
		executer().executeQuery( Begin.BEGIN );
	}

	public static void rollback() throws Exception
	{
		executer().executeQuery( Rollback.ROLLBACK );
	}

	/** The shared executer of the tests' manager, which the program's providers share once manager() has published it. */
	private static synchronized Executer executer() throws Exception
	{
		return ( manager == null ? manager() : manager ).getSharedExecuter();
	}

	/** SQL whose ? placeholders take the values, in order. */
	private static final class Statement extends SQLQuery
	{
		Statement( String sql, Object... values )
		{
			this.sql = sql;
			parameters.addAll( Arrays.asList( values ) );
		}
	}

	/** The rows of a statement on the program's database, each an array of its columns. */
	public static List<Object[]> rows( String sql, Object... values ) throws Exception
	{
		return rows( executer(), sql, values );
	}

	public static List<Object[]> rows( Executer database, String sql, Object... values ) throws Exception
	{
		Virtual2DArray rows = database.executeQuery( new Statement( sql, values ) );
		List<Object[]> list = new ArrayList<Object[]>();
		for( int row = 0; row < rows.columnLength(); row++ )
		{
			list.add( rows.getRow( row ) );
		}
		return list;
	}

	/** The first column of the first row, or null; "INSERT ... RETURNING id" gives the new key. */
	public static Object value( String sql, Object... values ) throws Exception
	{
		return value( executer(), sql, values );
	}

	public static Object value( Executer database, String sql, Object... values ) throws Exception
	{
		List<Object[]> rows = rows( database, sql, values );
		return rows.isEmpty() ? null : rows.get( 0 )[ 0 ];
	}

	/** A new row of the table from its columns and values, given in pairs; its key. */
	public static Integer insert( String table, Object... columnsAndValues ) throws Exception
	{
		String[] columns = new String[ columnsAndValues.length / 2 ];
		String[] marks = new String[ columns.length ];
		Object[] values = new Object[ columns.length ];
		for( int i = 0; i < columns.length; i++ )
		{
			columns[ i ] = ( String ) columnsAndValues[ 2 * i ];
			marks[ i ] = "?";
			values[ i ] = columnsAndValues[ 2 * i + 1 ];
		}
		return ( Integer ) value( "INSERT INTO " + table + " (" + String.join( ", ", columns ) + ") VALUES (" + String.join( ", ", marks ) + ") RETURNING id", values );
	}

	/** A company, its site "Sede" and a worker of profile 1 on it; the worker's key. */
	public static Integer worker( String name ) throws Exception
	{
		Integer empresa = insert( "empresas", "designacao_social", "Empresa de " + name, "designacao_social_plain", "empresa de " + name.toLowerCase() );
		Integer estabelecimento = insert( "estabelecimentos", "nome", "Sede", "nome_plain", "sede", "empresa_id", empresa );
		return insert( "trabalhadores", "nome", name, "nome_plain", name.toLowerCase(), "estabelecimento_id", estabelecimento, "perfil", 1 );
	}
}
