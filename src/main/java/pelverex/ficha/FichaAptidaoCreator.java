/*
 * Lazily created single instance that wraps the FOP helpers to render the aptitude form. createFO
 * transforms form XML with a stylesheet bundled on the classpath into XSL-FO bytes, which
 * createPDF turns into a PDF or print and printSilent send to a printer.
 */
package pelverex.ficha;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Hashtable;

import pelverex.util.fop.FOPCreator;
import pelverex.util.fop.FOPPrinter;
import pelverex.util.fop.PDFCreator;

public class FichaAptidaoCreator implements FichaAptidaoConstants {
	private final FOPCreator fopCreator;
	private final PDFCreator pdfCreator;
	private final FOPPrinter fopPrinter;
	private static FichaAptidaoCreator creator=null;

	private FichaAptidaoCreator() {
		fopCreator=FOPCreator.getFOPCreator();
		pdfCreator=PDFCreator.getPDFCreator();
		fopPrinter=FOPPrinter.getFOPPrinter();
	}

	/**
	 * The instance is created on first call and reused afterwards.
	 */
	public static FichaAptidaoCreator getCreator() {
		if (creator==null)
			creator=new FichaAptidaoCreator();
		return creator;
	}

	public void print(byte[] fo) throws Exception {
		ByteArrayInputStream in = new ByteArrayInputStream(fo);
		fopPrinter.printFO(in, true, true, null);
	}

	public void printSilent(byte[] fo, String printerName) throws Exception {
		ByteArrayInputStream in = new ByteArrayInputStream(fo);
		// The preferred printer is passed only when a name is given; otherwise the options map
		// stays empty.
		Hashtable<Object, Serializable> options = new Hashtable<Object, Serializable>();
		if (printerName!=null)
			options.put(FOPPrinter.FOP_PREFERRED_PRINTER_NAME, printerName);
		fopPrinter.printFO(in, true, false, options);
	}

	public byte[] createFO(byte[] xml) throws Exception {
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		InputStream xmlIn=new ByteArrayInputStream(xml);
		// Loaded from the classpath, where getResourceAsStream returns null if the stylesheet is
		// absent.
		InputStream xslStream=this.getClass().getClassLoader().getResourceAsStream("pelverex/ficha/ficha_aptidao.xsl");
		fopCreator.createFOfromXML(xmlIn, xslStream, out);
		return out.toByteArray();
	}

	public byte[] createPDF(byte[] fo) throws Exception {
		return pdfCreator.createPdfFromFo(fo);
	}
}
