/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

import com.evolute.utils.db.SQLRetriever;

/**
 * INSERT INTO table (columns) VALUES (?, ...). An array value inserts one row per element, the other
 * values repeated in each; an empty array inserts nothing.
 */
public class Insert extends SQLQuery
{
	private static SQLRetriever defaultKeyRetriever;

	public static void setDefaultKeyRetriever( SQLRetriever retriever )
	{
		defaultKeyRetriever = retriever;
	}

	public static SQLRetriever getDefaultKeyRetriever()
	{
		return defaultKeyRetriever;
	}

	public Insert( String rawSql )
	{
		super( rawSql );
	}

	public Insert( String table, Assignment[] assignments )
	{
		int rows = 1;
		String[] columns = new String[ assignments.length ];
		for( int i = 0; i < assignments.length; i++ )
		{
			columns[ i ] = assignments[ i ].column;
			if( assignments[ i ].value instanceof Object[] )
			{
				rows = ( ( Object[] ) assignments[ i ].value ).length;
			}
		}
		if( rows == 0 )
		{
			return;
		}
		StringBuilder sb = new StringBuilder( "INSERT INTO " ).append( table );
		sb.append( " (" ).append( join( columns, ", " ) ).append( ") VALUES " );
		for( int r = 0; r < rows; r++ )
		{
			sb.append( r > 0 ? ", (" : "(" );
			for( int i = 0; i < assignments.length; i++ )
			{
				Object value = assignments[ i ].value;
				if( value instanceof Object[] )
				{
					value = ( ( Object[] ) value )[ r ];
				}
				sb.append( i > 0 ? ", " : "" ).append( Field.operand( value, parameters ) );
			}
			sb.append( ")" );
		}
		sql = sb.toString();
	}
}
