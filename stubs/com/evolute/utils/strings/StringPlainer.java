/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.strings;

import java.text.Normalizer;

/** The plain form of a text, as stored in the *_plain columns: lower case, without diacritics. */
public class StringPlainer
{
	public static String convertString( String text )
	{
		return convertString( text, false, false );
	}

	public static String convertString( String text, boolean a, boolean b )
	{
		if( text == null )
		{
			return null;
		}
		return Normalizer.normalize( text, Normalizer.Form.NFD ).replaceAll( "\\p{M}", "" ).toLowerCase();
	}
}
