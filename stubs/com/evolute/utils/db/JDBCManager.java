/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.evolute.utils.sql.SQLQuery;

/**
 * A DBManager over JDBC. It connects in its constructor, so wrong credentials fail there. The shared
 * executer is one connection for every requester; each exclusive executer has its own connection.
 * The initial queries run on every new connection. A URL given with a closing slash after the
 * database name (as the program builds its web URLs) is taken without it.
 */
public class JDBCManager implements DBManager
{
	private final String url;
	private final String user;
	private final String password;
	private final SQLQuery[] initQueries;
	private final SQLExecuter shared;
	private final List<SQLExecuter> executers = new ArrayList<SQLExecuter>();

	public JDBCManager( String url, String user, String password, int maxConnections, int a, int b, SQLQuery[] initQueries ) throws DBException
	{
		this.url = url.endsWith( "/" ) ? url.substring( 0, url.length() - 1 ) : url;
		this.user = user;
		this.password = password;
		this.initQueries = initQueries;
		shared = newExecuter();
	}

	private synchronized SQLExecuter newExecuter() throws DBException
	{
		Connection connection;
		try
		{
			connection = DriverManager.getConnection( url, user, password );
		}
		catch( SQLException ex )
		{
			throw new DBException( ex.getMessage() + " (" + url + ")", ex );
		}
		SQLExecuter executer = new SQLExecuter( connection );
		executers.add( executer );
		if( initQueries != null )
		{
			for( int i = 0; i < initQueries.length; i++ )
			{
				executer.executeQuery( initQueries[ i ], null );
			}
		}
		return executer;
	}

	public Executer getSharedExecuter( Object requester ) throws DBException
	{
		return shared;
	}

	public Executer getSharedExecuter() throws DBException
	{
		return shared;
	}

	public Executer getExclusiveExecuter( Object requester ) throws DBException
	{
		return newExecuter();
	}

	public synchronized void close() throws DBException
	{
		try
		{
			for( SQLExecuter executer : executers )
			{
				executer.close();
			}
			executers.clear();
		}
		catch( SQLException ex )
		{
			throw new DBException( ex );
		}
	}
}
