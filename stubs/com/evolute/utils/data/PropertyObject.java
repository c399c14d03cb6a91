/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.data;

import java.util.Hashtable;
import java.util.Map;

/** An object whose values travel as a table of field names to values. */
public interface PropertyObject
{
	Hashtable<String, Object> getHashData();

	void setHashData( Map<String, Object> data );
}
