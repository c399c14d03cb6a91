/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.strings;

/** Escapes the non-ASCII characters of a text as a backslash (two with double slash), u and four hex digits, and decodes both forms back. */
public class UnicodeChecker
{
	private static boolean useDoubleSlash = false;

	public static void setUseDoubleSlash( boolean doubleSlash )
	{
		useDoubleSlash = doubleSlash;
	}

	public static String parseToUnicode( String text )
	{
		StringBuilder sb = new StringBuilder();
		for( int i = 0; i < text.length(); i++ )
		{
			char c = text.charAt( i );
			// a backslash is escaped too, so that one typed before an escape or a u reads back as typed
			if( c < 128 && c != '\\' )
			{
				sb.append( c );
			}
			else
			{
				sb.append( useDoubleSlash ? "\\\\u" : "\\u" ).append( String.format( "%04x", Integer.valueOf( c ) ) );
			}
		}
		return sb.toString();
	}

	public static String parseFromUnicode( String text )
	{
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while( i < text.length() )
		{
			int start = text.startsWith( "\\\\u", i ) ? i + 3 : text.startsWith( "\\u", i ) ? i + 2 : -1;
			if( start >= 0 && start + 4 <= text.length() && text.substring( start, start + 4 ).matches( "[0-9a-fA-F]{4}" ) )
			{
				sb.append( ( char ) Integer.parseInt( text.substring( start, start + 4 ), 16 ) );
				i = start + 4;
			}
			else
			{
				sb.append( text.charAt( i++ ) );
			}
		}
		return sb.toString();
	}

	/** A value as the data layer reads it back: text decoded while the program stores the escaped form (double slash on). */
	public static Object fromStored( Object value )
	{
		return useDoubleSlash && value instanceof String ? parseFromUnicode( ( String ) value ) : value;
	}
}
