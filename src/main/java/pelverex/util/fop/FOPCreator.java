package pelverex.util.fop;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Creates an xsl-fo from an xml data and an xsl template
 */
public class FOPCreator
{
	private static final Object LOCK = new Object();

	private static FOPCreator fopCreator;

	public static FOPCreator getFOPCreator()
	{
		synchronized(LOCK)
		{
			if(fopCreator == null)
				fopCreator = new FOPCreator();
		}
		return fopCreator;
	}

	/**
	 * Closes xsl when done, whether or not the transformation succeeds.
	 */
	public void createFOfromXML(InputStream xml, InputStream xsl, OutputStream fo) throws TransformerException, IOException
	{
		try
		{
			TransformerFactory.newInstance().newTransformer(new StreamSource(xsl)).transform(new StreamSource(xml), new StreamResult(fo));
		}
		finally
		{
			if(xsl != null)
				xsl.close();
		}
	}
}
