/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.image;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/** An image at a class path resource, loaded when first asked for; null when the resource is missing. */
public class EvoImage
{
	private final String resourcePath;
	private Image image;

	public EvoImage( String resourcePath )
	{
		this.resourcePath = resourcePath;
	}

	public synchronized Image getImage()
	{
		if( image == null )
		{
			URL url = EvoImage.class.getClassLoader().getResource( resourcePath );
			if( url != null )
			{
				image = new ImageIcon( url ).getImage();
			}
		}
		return image;
	}
}
