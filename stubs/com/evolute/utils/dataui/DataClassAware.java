/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataui;

/** A form that edits one data class. */
public interface DataClassAware
{
}
