/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.error;

/** Where ErrorLogger sends messages and exceptions. */
public interface Logger
{
	void log( String message );

	void logException( Throwable exception );
}
