/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.arrays;

/** A Virtual2DArray over an array of rows. */
public class Object2DArray implements Virtual2DArray
{
	private final Object[][] rows;

	public Object2DArray( Object[][] rows )
	{
		this.rows = rows == null ? new Object[ 0 ][] : rows;
	}

	public Object get( int row, int col )
	{
		return rows[ row ][ col ];
	}

	public int columnLength()
	{
		return rows.length;
	}

	public int rowLength()
	{
		return rows.length == 0 ? 0 : rows[ 0 ].length;
	}

	public Object[][] getObjects()
	{
		return rows;
	}

	public Object[] getRow( int row )
	{
		return rows[ row ];
	}
}
