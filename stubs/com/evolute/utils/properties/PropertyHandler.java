/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** The user's settings, kept in the file .pelverex.properties in the home folder. */
public class PropertyHandler
{
	private final File file = new File( System.getProperty( "user.home" ), ".pelverex.properties" );

	public PropertyHandler()
	{
	}

	/** The stored settings; none when the file is missing or unreadable. */
	public Properties load()
	{
		Properties properties = new Properties();
		if( file.exists() )
		{
			try
			{
				InputStream in = new FileInputStream( file );
				try
				{
					properties.load( in );
				}
				finally
				{
					in.close();
				}
			}
			catch( IOException ex )
			{
				ex.printStackTrace();
			}
		}
		return properties;
	}

	public void save( Properties properties ) throws IOException
	{
		OutputStream out = new FileOutputStream( file );
		try
		{
			properties.store( out, null );
		}
		finally
		{
			out.close();
		}
	}
}
