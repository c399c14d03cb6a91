/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** SELECT fields FROM tables [WHERE where] [GROUP BY groupBy] [ORDER BY orderBy]; names are taken as they are. */
public class Select extends SQLQuery
{
	protected Select()
	{
	}

	public Select( String rawSql )
	{
		super( rawSql );
	}

	public Select( String[] tables, String[] fields, Expression where )
	{
		this( tables, fields, where, null, null );
	}

	public Select( String[] tables, String[] fields, Expression where, String[] orderBy, String[] groupBy )
	{
		StringBuilder sb = new StringBuilder( "SELECT " ).append( join( fields, ", " ) );
		sb.append( " FROM " ).append( join( tables, ", " ) );
		appendClauses( sb, where, orderBy, groupBy, null, null );
		sql = sb.toString();
	}
}
