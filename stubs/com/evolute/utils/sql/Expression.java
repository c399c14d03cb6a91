/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

import java.util.ArrayList;
import java.util.List;

/** A condition: SQL text with ? placeholders and its values in order. */
public class Expression
{
	private final String sql;
	private final List<Object> parameters;

	Expression( String sql, List<Object> parameters )
	{
		this.sql = sql;
		this.parameters = parameters;
	}

	/** The inner expression between parentheses. */
	protected Expression( Expression inner )
	{
		this( "(" + inner.sql + ")", inner.parameters );
	}

	public Expression and( Expression other )
	{
		return combine( "AND", other );
	}

	public Expression or( Expression other )
	{
		return combine( "OR", other );
	}

	private Expression combine( String operator, Expression other )
	{
		List<Object> params = new ArrayList<Object>( parameters );
		params.addAll( other.parameters );
		return new Expression( "(" + sql + " " + operator + " " + other.sql + ")", params );
	}

	public String toSQL()
	{
		return sql;
	}

	public List<Object> getParameters()
	{
		return parameters;
	}
}
