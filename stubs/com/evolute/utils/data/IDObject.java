/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.data;

public interface IDObject
{
	Integer getID();
}
