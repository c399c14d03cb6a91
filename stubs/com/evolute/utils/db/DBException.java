/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.db;

/** A failure of the database layer. */
public class DBException extends Exception
{
	public DBException( String message )
	{
		super( message );
	}

	public DBException( String message, Throwable cause )
	{
		super( message, cause );
	}

	public DBException( Throwable cause )
	{
		super( cause );
	}
}
