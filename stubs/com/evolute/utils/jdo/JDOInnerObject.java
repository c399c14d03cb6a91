/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.jdo;

/** A persistent (JPOX-enhanced) object whose fields are read and written by name. */
public interface JDOInnerObject
{
	Object getField( String fieldName );

	void setField( String fieldName, Object value );

	/** The JDOObject class that holds this object's values. */
	Class getOuterClass();
}
