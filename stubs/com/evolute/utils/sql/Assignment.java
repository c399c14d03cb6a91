/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql;

/** A column and the value it is given by an Insert or an Update. */
public class Assignment
{
	final String column;
	final Object value;

	public Assignment( Field field, Object value )
	{
		this( field.toString(), value );
	}

	public Assignment( String column, Object value )
	{
		this.column = column;
		this.value = value;
	}
}
