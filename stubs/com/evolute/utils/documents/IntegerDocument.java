/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.documents;

/** A text document of at most maxDigits digits, with a leading minus when negatives are allowed. */
public class IntegerDocument extends MaximumLengthDocument
{
	private final boolean allowNegative;

	public IntegerDocument( int maxDigits, boolean allowNegative )
	{
		super( maxDigits + ( allowNegative ? 1 : 0 ) );
		this.allowNegative = allowNegative;
	}

	protected boolean accepts( String text )
	{
		return text.matches( allowNegative ? "-?\\d*" : "\\d*" );
	}

	/** The number in the text, or null when it holds none. */
	public static Integer parse( String text )
	{
		try
		{
			return text == null || text.trim().length() == 0 ? null : Integer.valueOf( text.trim() );
		}
		catch( NumberFormatException e )
		{
			return null;
		}
	}
}
