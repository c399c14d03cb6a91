/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tables;

/** A row held in an array; when firstIsID the first element is the id and is not shown. */
public class ColumnizedObjectArray implements ColumnizedIDObject
{
	private final Object[] row;
	private final boolean firstIsID;

	public ColumnizedObjectArray( Object[] row, boolean firstIsID )
	{
		this.row = row;
		this.firstIsID = firstIsID;
	}

	public Integer getID()
	{
		return firstIsID ? ( Integer ) row[ 0 ] : null;
	}

	public Object getValue( int col )
	{
		int index = col + ( firstIsID ? 1 : 0 );
		return index < row.length ? row[ index ] : null;
	}

	public String toString()
	{
		return String.valueOf( getValue( 0 ) );
	}
}
