/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** UPDATE table SET column = ?, ... [WHERE where]; with no where every row is updated. */
public class Update extends SQLQuery
{
	public Update( String rawSql )
	{
		super( rawSql );
	}

	public Update( String table, Assignment[] assignments, Expression where )
	{
		StringBuilder sb = new StringBuilder( "UPDATE " ).append( table ).append( " SET " );
		for( int i = 0; i < assignments.length; i++ )
		{
			sb.append( i > 0 ? ", " : "" ).append( assignments[ i ].column ).append( " = " );
			sb.append( Field.operand( assignments[ i ].value, parameters ) );
		}
		appendClauses( sb, where, null, null, null, null );
		sql = sb.toString();
	}
}
