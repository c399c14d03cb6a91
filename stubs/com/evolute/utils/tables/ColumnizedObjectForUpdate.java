/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tables;

/** A row whose listed columns can be edited in the table. */
public interface ColumnizedObjectForUpdate extends ColumnizedObject
{
	int[] getUpdateableColumns();

	void setValueAt( Object value, int col );

	void clear( int col );
}
