/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tables;

/** A row of a table: the value shown in each column. */
public interface ColumnizedObject
{
	Object getValue( int col );
}
