/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.documents;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** A text document that refuses, with a beep, any insert that would make it longer than maxLength. */
public class MaximumLengthDocument extends PlainDocument
{
	private final int maxLength;

	public MaximumLengthDocument( int maxLength )
	{
		this.maxLength = maxLength;
	}

	public void insertString( int offset, String str, AttributeSet attr )
	throws BadLocationException
	{
		if( str == null )
		{
			return;
		}
		String text = getText( 0, getLength() );
		String result = text.substring( 0, offset ) + str + text.substring( offset );
		if( result.length() > maxLength || !accepts( result ) )
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.insertString( offset, str, attr );
	}

	/** Whether the whole text, as it would be after an insert, may stand (also while it is still being typed). */
	protected boolean accepts( String text )
	{
		return true;
	}
}
