/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.images;

/** An image that could not be loaded. */
public class ImageException extends Exception
{
	public ImageException( String message )
	{
		super( message );
	}
}
