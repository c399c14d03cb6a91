/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataui;

/** A form that says which data class it edits. */
public interface DataClassAware
{
	Class getDataClass();
}
