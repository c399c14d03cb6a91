/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.entity.evo;

/** A failure to load, save or delete an entity object. */
public class EvoDataException extends Exception
{
	public EvoDataException( String message )
	{
		super( message );
	}

	public EvoDataException( Throwable cause )
	{
		super( cause );
	}

	public EvoDataException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
