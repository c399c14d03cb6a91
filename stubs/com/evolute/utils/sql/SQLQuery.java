/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

import java.util.ArrayList;
import java.util.List;

/** A statement for an Executer: its SQL text with ? placeholders and the values bound to them in order. */
public abstract class SQLQuery
{
	protected String sql;
	protected final List<Object> parameters = new ArrayList<Object>();
	protected boolean raw = false;

	protected SQLQuery()
	{
	}

	/** SQL given whole by the program: run as it is, with no parameters. */
	protected SQLQuery( String rawSql )
	{
		sql = rawSql;
		raw = true;
	}

	/** The SQL text, or null when there is nothing to run. */
	public String toSQL()
	{
		return sql;
	}

	public List<Object> getParameters()
	{
		return parameters;
	}

	public boolean isRaw()
	{
		return raw;
	}

	public String toString()
	{
		return sql;
	}

	static String join( String[] parts, String separator )
	{
		StringBuilder sb = new StringBuilder();
		for( int i = 0; i < parts.length; i++ )
		{
			if( i > 0 )
			{
				sb.append( separator );
			}
			sb.append( parts[ i ] );
		}
		return sb.toString();
	}

	/** Appends the WHERE, GROUP BY, HAVING, ORDER BY and closing clauses that are given. */
	protected void appendClauses( StringBuilder sb, Expression where, String[] orderBy, String[] groupBy, Expression having, String postClause )
	{
		if( where != null )
		{
			sb.append( " WHERE " ).append( where.toSQL() );
			parameters.addAll( where.getParameters() );
		}
		if( groupBy != null && groupBy.length > 0 )
		{
			sb.append( " GROUP BY " ).append( join( groupBy, ", " ) );
		}
		if( having != null )
		{
			sb.append( " HAVING " ).append( having.toSQL() );
			parameters.addAll( having.getParameters() );
		}
		if( orderBy != null && orderBy.length > 0 )
		{
			sb.append( " ORDER BY " ).append( join( orderBy, ", " ) );
		}
		if( postClause != null )
		{
			sb.append( " " ).append( postClause );
		}
	}
}
