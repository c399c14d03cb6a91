/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.arrays;

/** A table of values: columnLength() counts the rows, rowLength() the columns. */
public interface Virtual2DArray
{
	Object get( int row, int col );

	int columnLength();

	int rowLength();

	Object[][] getObjects();

	Object[] getRow( int row );
}
