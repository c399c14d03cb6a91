/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.images;

import java.net.URL;

import javax.swing.ImageIcon;

/** Loads icons from the class path. */
public class ImageIconLoader
{
	/** The icon at a class path resource, looked for through the thread's class loader, then this class's. */
	public static ImageIcon loadImageIcon( String resourcePath )
	throws ImageException
	{
		URL url = null;
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		if( context != null )
		{
			url = context.getResource( resourcePath );
		}
		if( url == null )
		{
			url = ImageIconLoader.class.getClassLoader().getResource( resourcePath );
		}
		if( url == null )
		{
			url = ImageIconLoader.class.getResource( resourcePath );
		}
		return icon( url, resourcePath );
	}

	/** The icon at a resource path taken from the class path root of anchor's loader, else relative to anchor. */
	public static ImageIcon loadImageIcon( Class anchor, String resourcePath )
	throws ImageException
	{
		URL url = anchor.getClassLoader() == null ? null : anchor.getClassLoader().getResource( resourcePath );
		if( url == null )
		{
			url = anchor.getResource( resourcePath );
		}
		return icon( url, resourcePath );
	}

	private static ImageIcon icon( URL url, String resourcePath )
	throws ImageException
	{
		if( url == null )
		{
			throw new ImageException( "image not found: " + resourcePath );
		}
		return new ImageIcon( url );
	}
}
