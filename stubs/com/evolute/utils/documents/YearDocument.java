/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.documents;

/** A text document holding a year: up to four digits. */
public class YearDocument extends MaximumLengthDocument
{
	public YearDocument()
	{
		super( 4 );
	}

	protected boolean accepts( String text )
	{
		return text.matches( "\\d*" );
	}

	/** The year in the text, or null when it holds none. */
	public static Integer parse( String text )
	{
		return IntegerDocument.parse( text );
	}
}
