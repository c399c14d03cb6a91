/*
 * Manual harness that renders plan reports to PDF files and offers helpers for the XSL-FO path.
 * test loops over the numbers 1 to 7, asks PlanoActuacaoPDFCreator for a PDF for each one with
 * false as the second argument, and writes each result to a file named after the number.
 * applyTemplate turns an XSL and XML pair into bytes, and createPDFFile turns FO bytes into a PDF
 * file.
 */
package pelverex.planoactuacao.print;

import com.evolute.utils.xml.XSLTransformer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import pelverex.util.fop.PDFCreator;

public class TestPrint {

	public static void main(String[] args) throws Exception {
		new TestPrint().test();
	}
	
	public void test() throws Exception {
		for(int n=1; n<=7; n++) {
			byte[] pdf = new PlanoActuacaoPDFCreator().createPDF(n, false);
			FileOutputStream fos = new FileOutputStream("/home/user/Desktop/" + n + ".pdf");
			fos.write(pdf);
			fos.close();
		}
	}
	
	public void createPDFFile(byte[] fo, String path) throws Exception {
		byte[] pdf = PDFCreator.getPDFCreator().createPdfFromFo(fo);
		FileOutputStream fos = new FileOutputStream(path);
		fos.write(pdf);
		fos.close();
	}

	public byte[] applyTemplate(String template, String data) throws Exception {
		// getResourceAsStream returns null when the name is not on the classpath, and that null is
		// passed on to the transformer unchecked.
		try (InputStream xsl = this.getClass().getClassLoader().getResourceAsStream(template);
		     InputStream xml = this.getClass().getClassLoader().getResourceAsStream(data)) {
			return applyTemplate(xsl, xml);
		}
	}

	public byte[] applyTemplate(InputStream xsl, InputStream data) throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		XSLTransformer.getXSLTransformer().transform(data, xsl, baos);
		return baos.toByteArray();
	}

}
