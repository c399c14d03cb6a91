/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** A Select whose tables are joined in turn: tables[i+1] by joinTypes[i] ON joinConditions[i]. */
public class Select2 extends Select
{
	public static final int JOIN_INNER = 0;
	public static final int JOIN_LEFT_OUTER = 1;

	public Select2( String[] tables, Integer[] joinTypes, Expression[] joinConditions, String[] fields,
			Expression where, String[] orderBy, String[] groupBy, Expression having, String postClause )
	{
		StringBuilder sb = new StringBuilder( "SELECT " ).append( join( fields, ", " ) );
		sb.append( " FROM " ).append( tables[ 0 ] );
		for( int i = 1; i < tables.length; i++ )
		{
			sb.append( joinTypes[ i - 1 ].intValue() == JOIN_LEFT_OUTER ? " LEFT OUTER JOIN " : " INNER JOIN " );
			sb.append( tables[ i ] ).append( " ON " ).append( joinConditions[ i - 1 ].toSQL() );
			parameters.addAll( joinConditions[ i - 1 ].getParameters() );
		}
		appendClauses( sb, where, orderBy, groupBy, having, postClause );
		sql = sb.toString();
	}
}
