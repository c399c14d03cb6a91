/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import com.evolute.utils.arrays.Object2DArray;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Commit;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.sql.SQLQuery;
import com.evolute.utils.strings.UnicodeChecker;

/**
 * Runs queries on one connection, one at a time. Builder values are bound as parameters; SQL given
 * whole runs as it is. Begin, Commit and Rollback drive the connection's transaction.
 */
public class SQLExecuter implements Executer
{
	private final Connection connection;

	public SQLExecuter( Connection connection )
	{
		this.connection = connection;
	}

	public Virtual2DArray executeQuery( SQLQuery query ) throws DBException
	{
		return executeQuery( query, query instanceof Insert ? Insert.getDefaultKeyRetriever() : null );
	}

	public synchronized Virtual2DArray executeQuery( SQLQuery query, SQLRetriever keyRetriever ) throws DBException
	{
		String sql = query.toSQL();
		try
		{
			if( query instanceof Begin )
			{
				connection.setAutoCommit( false );
			}
			else if( query instanceof Commit || query instanceof Rollback )
			{
				if( !connection.getAutoCommit() )
				{
					if( query instanceof Commit )
					{
						connection.commit();
					}
					else
					{
						connection.rollback();
					}
					connection.setAutoCommit( true );
				}
			}
			else if( sql != null && query.isRaw() )
			{
				Statement statement = connection.createStatement();
				try
				{
					boolean rows = statement.execute( sql );
					while( !rows && statement.getUpdateCount() != -1 )
					{
						rows = statement.getMoreResults();
					}
					return rows ? read( statement.getResultSet() ) : empty();
				}
				finally
				{
					statement.close();
				}
			}
			else if( sql != null )
			{
				boolean keys = keyRetriever != null && query instanceof Insert;
				PreparedStatement statement = keys ? keyRetriever.prepare( connection, sql ) : connection.prepareStatement( sql );
				try
				{
					List<Object> parameters = query.getParameters();
					for( int i = 0; i < parameters.size(); i++ )
					{
						bind( statement, i + 1, parameters.get( i ) );
					}
					if( statement.execute() )
					{
						return read( statement.getResultSet() );
					}
					return keys ? read( keyRetriever.getKeys( statement ) ) : empty();
				}
				finally
				{
					statement.close();
				}
			}
			return empty();
		}
		catch( SQLException ex )
		{
			throw new DBException( ex.getMessage() + "\nSQL: " + sql, ex );
		}
	}

	/** Strings go untyped so the server can compare them with dates as well as text. */
	private static void bind( PreparedStatement statement, int index, Object value ) throws SQLException
	{
		if( value instanceof String )
		{
			statement.setObject( index, value, Types.OTHER );
		}
		else if( value instanceof java.util.Date && !( value instanceof java.sql.Date || value instanceof Timestamp ) )
		{
			statement.setTimestamp( index, new Timestamp( ( ( java.util.Date ) value ).getTime() ) );
		}
		else if( value instanceof byte[] )
		{
			statement.setBytes( index, ( byte[] ) value );
		}
		else
		{
			statement.setObject( index, value );
		}
	}

	private static Virtual2DArray read( ResultSet rs ) throws SQLException
	{
		try
		{
			ResultSetMetaData meta = rs.getMetaData();
			int columns = meta.getColumnCount();
			List<Object[]> rows = new ArrayList<Object[]>();
			while( rs.next() )
			{
				Object[] row = new Object[ columns ];
				for( int c = 0; c < columns; c++ )
				{
					row[ c ] = UnicodeChecker.fromStored( rs.getObject( c + 1 ) );
				}
				rows.add( row );
			}
			return new Object2DArray( rows.toArray( new Object[ rows.size() ][] ) );
		}
		finally
		{
			rs.close();
		}
	}

	private static Virtual2DArray empty()
	{
		return new Object2DArray( new Object[ 0 ][] );
	}

	void close() throws SQLException
	{
		connection.close();
	}
}
