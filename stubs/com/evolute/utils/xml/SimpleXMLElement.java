/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * An XML element built in code: attributes, child elements and text in the order they are added.
 * toString() gives the XML text, with &amp; &lt; &gt; &quot; and non-ASCII characters escaped; when
 * not compact, child elements are indented one per line.
 */
public class SimpleXMLElement
{
	private final String name;
	private final List<String[]> attributes = new ArrayList<String[]>();
	/** SimpleXMLElement children and String texts. */
	private final List<Object> content = new ArrayList<Object>();
	private boolean compact = true;

	public SimpleXMLElement( String name )
	{
		this.name = name;
	}

	public SimpleXMLElement( String name, String text )
	{
		this( name );
		addTextElement( text );
	}

	public void addElement( SimpleXMLElement child )
	{
		content.add( child );
	}

	public void addAttribute( String attribute, String value )
	{
		attributes.add( new String[]{ attribute, value } );
	}

	public void addTextElement( String text )
	{
		if( text != null )
		{
			content.add( text );
		}
	}

	public void setCompact( boolean compact )
	{
		this.compact = compact;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		write( sb, compact ? null : "\n" );
		return sb.toString();
	}

	/** indent is null when compact, else the line break and indentation before this element's children. */
	private void write( StringBuilder sb, String indent )
	{
		sb.append( '<' ).append( name );
		for( String[] attribute : attributes )
		{
			sb.append( ' ' ).append( attribute[ 0 ] ).append( "=\"" ).append( escape( attribute[ 1 ] ) ).append( '"' );
		}
		if( content.isEmpty() )
		{
			sb.append( "/>" );
			return;
		}
		sb.append( '>' );
		boolean elementsOnly = indent != null;
		for( Object child : content )
		{
			elementsOnly &= child instanceof SimpleXMLElement;
		}
		String childIndent = elementsOnly ? indent + "\t" : null;
		for( Object child : content )
		{
			if( child instanceof SimpleXMLElement )
			{
				if( elementsOnly )
				{
					sb.append( childIndent );
				}
				( ( SimpleXMLElement ) child ).write( sb, childIndent );
			}
			else
			{
				sb.append( escape( ( String ) child ) );
			}
		}
		if( elementsOnly )
		{
			sb.append( indent );
		}
		sb.append( "</" ).append( name ).append( '>' );
	}

	private static String escape( String text )
	{
		if( text == null )
		{
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for( int i = 0; i < text.length(); i++ )
		{
			char c = text.charAt( i );
			switch( c )
			{
				case '&': sb.append( "&amp;" ); break;
				case '<': sb.append( "&lt;" ); break;
				case '>': sb.append( "&gt;" ); break;
				case '"': sb.append( "&quot;" ); break;
				default:
					if( c < 128 )
					{
						sb.append( c );
					}
					else
					{
						sb.append( "&#" ).append( ( int ) c ).append( ';' );
					}
			}
		}
		return sb.toString();
	}
}
