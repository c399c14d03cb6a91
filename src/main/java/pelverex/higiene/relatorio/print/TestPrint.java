/*
 * Writes the PDF for report 59, built by RelatorioPDFCreator, to a fixed desktop path named after
 * the number. Separate helpers turn XSL-FO bytes into a PDF file and apply an XSLT stylesheet to
 * an XML document, both loaded from classpath resources.
 */
package pelverex.higiene.relatorio.print;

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
        // The bounds make the loop run once, for report 59. Widening them writes one file per
        // report number.
        for(int n=59; n<=59; n++) {
            byte[] pdf = new RelatorioPDFCreator().createPDF(n);

            FileOutputStream fos = new FileOutputStream("/home/utilizador/Desktop/" + n + ".pdf");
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
    
    /**
     * Both names are looked up as classpath resources, and try-with-resources closes both streams
     * once the transform returns.
     */
    public byte[] applyTemplate(String template, String data) throws Exception {
        try (InputStream xsl = this.getClass().getClassLoader().getResourceAsStream(template);
             InputStream xml = this.getClass().getClassLoader().getResourceAsStream(data)) {

            return applyTemplate(xsl, xml);
        }
    }
    
    public byte[] applyTemplate(InputStream xsl, InputStream data) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The transformer takes the data first and the stylesheet second, the reverse of this
        // method's parameter order.
        XSLTransformer.getXSLTransformer().transform(data, xsl, baos);

        return baos.toByteArray();
    }
}
