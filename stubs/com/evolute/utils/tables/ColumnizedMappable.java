/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tables;

import com.evolute.utils.data.MappableObject;

/** An id and its value, shown as a one-column row. */
public class ColumnizedMappable extends MappableObject implements ColumnizedObject
{
	public ColumnizedMappable( Integer id, Object value )
	{
		super( id, value );
	}

	public Object getValue( int col )
	{
		return col == 0 ? getValue() : null;
	}
}
