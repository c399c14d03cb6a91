/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.xml;

import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/** Applies an XSL stylesheet to an XML document, through JAXP. */
public class XSLTransformer
{
	private static final XSLTransformer TRANSFORMER = new XSLTransformer();

	public static XSLTransformer getXSLTransformer()
	{
		return TRANSFORMER;
	}

	public void transform( InputStream xml, InputStream xsl, OutputStream out ) throws Exception
	{
		TransformerFactory.newInstance().newTransformer( new StreamSource( xsl ) ).transform( new StreamSource( xml ), new StreamResult( out ) );
	}
}
