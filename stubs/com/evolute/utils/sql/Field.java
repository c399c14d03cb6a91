/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

import java.util.ArrayList;
import java.util.List;

/** A column (or any SQL term, taken as it is) to compare with values, which are bound as parameters. */
public class Field
{
	private final String name;

	public Field( String name )
	{
		this.name = name;
	}

	public String toString()
	{
		return name;
	}

	/** A Field value is written as its name; any other value becomes a ? with the value added to params. */
	static String operand( Object value, List<Object> params )
	{
		if( value instanceof Field )
		{
			return ( ( Field ) value ).name;
		}
		params.add( value );
		return "?";
	}

	private Expression compare( String operator, Object value )
	{
		List<Object> params = new ArrayList<Object>();
		return new Expression( name + " " + operator + " " + operand( value, params ), params );
	}

	public Expression isEqual( Object value )
	{
		return value == null ? new Expression( name + " IS NULL", new ArrayList<Object>() ) : compare( "=", value );
	}

	public Expression isDifferent( Object value )
	{
		return value == null ? new Expression( name + " IS NOT NULL", new ArrayList<Object>() ) : compare( "<>", value );
	}

	public Expression isLess( Object value )
	{
		return compare( "<", value );
	}

	public Expression isLessOrEqual( Object value )
	{
		return compare( "<=", value );
	}

	public Expression isGreater( Object value )
	{
		return compare( ">", value );
	}

	public Expression isGreaterOrEqual( Object value )
	{
		return compare( ">=", value );
	}

	public Expression isLike( String pattern )
	{
		return compare( "LIKE", pattern );
	}

	public Expression isILike( String pattern )
	{
		return compare( "ILIKE", pattern );
	}

	public Expression between( Object[] lowHigh )
	{
		List<Object> params = new ArrayList<Object>();
		String low = operand( lowHigh[ 0 ], params );
		String high = operand( lowHigh[ 1 ], params );
		return new Expression( name + " BETWEEN " + low + " AND " + high, params );
	}

	public Expression in( Object[] values )
	{
		return list( "IN", "FALSE", values );
	}

	public Expression notIn( Object[] values )
	{
		return list( "NOT IN", "TRUE", values );
	}

	private Expression list( String operator, String whenEmpty, Object[] values )
	{
		List<Object> params = new ArrayList<Object>();
		if( values.length == 0 )
		{
			return new Expression( whenEmpty, params );
		}
		StringBuilder sb = new StringBuilder( name ).append( " " ).append( operator ).append( " (" );
		for( int i = 0; i < values.length; i++ )
		{
			sb.append( i > 0 ? ", " : "" ).append( operand( values[ i ], params ) );
		}
		return new Expression( sb.append( ")" ).toString(), params );
	}

	public Expression in( SQLQuery subquery )
	{
		return new Expression( name + " IN (" + subquery.toSQL() + ")", new ArrayList<Object>( subquery.getParameters() ) );
	}
}
