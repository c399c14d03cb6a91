/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.documents;

/** A text document holding a decimal number (with . or , as the separator) of at most maxLength characters. */
public class DoubleDocument extends MaximumLengthDocument
{
	private final boolean allowNegative;

	public DoubleDocument( int maxLength, boolean allowNegative )
	{
		super( maxLength );
		this.allowNegative = allowNegative;
	}

	protected boolean accepts( String text )
	{
		return text.matches( ( allowNegative ? "-?" : "" ) + "\\d*([.,]\\d*)?" );
	}

	/** The number in the text, or null when it holds none. */
	public static Double parse( String text )
	{
		try
		{
			return text == null || text.trim().length() == 0 ? null : Double.valueOf( text.trim().replace( ',', '.' ) );
		}
		catch( NumberFormatException e )
		{
			return null;
		}
	}
}
