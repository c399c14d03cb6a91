/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tables;

/** A row that carries the id of what it shows. */
public interface ColumnizedIDObject extends ColumnizedObject
{
	Integer getID();
}
