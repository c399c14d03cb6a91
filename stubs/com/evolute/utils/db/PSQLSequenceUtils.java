/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db;

import com.evolute.utils.Singleton;
import com.evolute.utils.sql.SQLQuery;

/** Sequence repairs on PostgreSQL, through the DEFAULT_DBMANAGER's shared executer. */
public class PSQLSequenceUtils
{
	/** Sets the serial sequence of table.idColumn so that its next value follows the column's highest. */
	public static void fixSequence( final String table, final String idColumn ) throws Exception
	{
		Executer executer = ( ( DBManager ) Singleton.getInstance( "DEFAULT_DBMANAGER" ) ).getSharedExecuter();
		executer.executeQuery( new SQLQuery()
		{
			{
				sql = "SELECT setval( pg_get_serial_sequence( ?, ? ), COALESCE( MAX( " + idColumn + " ), 0 ) + 1, false ) FROM " + table;
				parameters.add( table );
				parameters.add( idColumn );
			}
		} );
	}
}
