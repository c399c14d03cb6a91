/*
 * Turns a stored report into PDF bytes. The report built by the data provider becomes a JDOM
 * document and is serialized as pretty-printed XML. The relatorio.xsl stylesheet from the
 * classpath transforms that XML into XSL-FO, and the FOP-based PDFCreator renders the FO as a PDF.
 * applyTemplate is the stylesheet step and can also be called alone with any stylesheet and data
 * streams.
 */
package pelverex.higiene.relatorio.print;

import com.evolute.utils.xml.XSLTransformer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import pelverex.Main;
import pelverex.util.fop.PDFCreator;

public class RelatorioPDFCreator {


  public RelatorioPDFCreator() {
  }

  public byte[] createPDF(Integer relatorioId) throws Exception {

    RelatorioToPrint relatorio = RelatorioPrintDataProvider.getProvider().getRelatorioToPrint(relatorioId);
    Document foDoc = new Document(relatorio.toJdomElement());

    XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
    ByteArrayOutputStream foBaos = new ByteArrayOutputStream();
    outputter.output(foDoc, foBaos);

    // The stylesheet stream is closed in the finally block even when the transform throws.
    InputStream xslStream = this.getClass().getClassLoader().
                                getResourceAsStream("pelverex/higiene/relatorio/print/relatorio.xsl");
    byte [] fo;
    try {
      fo = applyTemplate( xslStream,
                                new ByteArrayInputStream(foBaos.toByteArray()));
    } finally {
      if (xslStream != null) {
        xslStream.close();
      }
    }


    // The user configuration from Main.fopConfigFile is set on every call, before the shared
    // creator is fetched.
    PDFCreator.setUserConfig(Main.fopConfigFile);
    PDFCreator pdfCreator = PDFCreator.getPDFCreator();
    byte [] pdf = pdfCreator.createPdfFromFo(fo);

    return pdf;

  }




  /**
   * Runs the stylesheet over the data stream and keeps the whole output in memory.
   */
  public byte[] applyTemplate ( InputStream xsl,
                                InputStream dataStream
                              ) throws Exception{

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    XSLTransformer.getXSLTransformer().transform(dataStream, xsl, baos);

    return baos.toByteArray();


  }


}
