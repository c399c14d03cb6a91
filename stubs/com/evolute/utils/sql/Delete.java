/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** DELETE FROM table [WHERE where]; with no where every row is deleted. */
public class Delete extends SQLQuery
{
	public Delete( String table, Expression where )
	{
		StringBuilder sb = new StringBuilder( "DELETE FROM " ).append( table );
		appendClauses( sb, where, null, null, null, null );
		sql = sb.toString();
	}
}
