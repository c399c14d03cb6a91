/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** The selects joined by UNION (UNION ALL where unionTypes[i] is non-zero for the join after selects[i]). */
public class Union extends SQLQuery
{
	public Union( Select[] selects, int[] unionTypes )
	{
		StringBuilder sb = new StringBuilder();
		for( int i = 0; i < selects.length; i++ )
		{
			if( i > 0 )
			{
				sb.append( i - 1 < unionTypes.length && unionTypes[ i - 1 ] != 0 ? " UNION ALL " : " UNION " );
			}
			sb.append( selects[ i ].toSQL() );
			parameters.addAll( selects[ i ].getParameters() );
		}
		sql = sb.toString();
	}
}
