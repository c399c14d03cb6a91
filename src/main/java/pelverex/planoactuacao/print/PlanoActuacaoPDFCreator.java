/*
 * Produces the PDF for one plan. It loads the plan through the data provider and serialises its
 * XML to bytes, then transforms that XML with an XSL stylesheet into FO and passes the FO to
 * PDFCreator. The web flag selects which provider supplies both the data and the template choice.
 */
package pelverex.planoactuacao.print;

import com.evolute.utils.xml.XSLTransformer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import pelverex.Main;
import pelverex.util.fop.PDFCreator;

public class PlanoActuacaoPDFCreator
{
  public byte[] createPDF(Integer planoId, boolean web) throws Exception
  {
    PlanoActuacaoToPrint plano = PlanoActuacaoPrintDataProvider.getProvider(web).getPlanoToPrint(planoId);

    Document foDoc = new Document(plano.toJdomElement());

    // Pretty formatting only adds whitespace. The XML is buffered in memory because the
    // transformer takes its input as a stream.
    XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
    ByteArrayOutputStream foBaos = new ByteArrayOutputStream();
    outputter.output(foDoc, foBaos);

    // companies using the extended plan get the extended template
    InputStream xslStream = this.getClass().getClassLoader().getResourceAsStream(
        (PlanoActuacaoPrintDataProvider.getProvider(web).empresaUsaPlanoAlargadoPorPlanoId(planoId)? "pelverex/planoactuacao/print/plano_actuacao_alargado.xsl" : "pelverex/planoactuacao/print/plano_actuacao.xsl"));
    byte[] fo;
    try
    {
      fo = applyTemplate(xslStream,
                              new ByteArrayInputStream(foBaos.toByteArray()));
    }
    finally
    {
      if (xslStream != null)
        xslStream.close();
    }


    // The configuration from Main.fopConfigFile is applied on every call, before the creator
    // instance is fetched.
    PDFCreator.setUserConfig(Main.fopConfigFile);
    PDFCreator pdfCreator = PDFCreator.getPDFCreator();

    byte[] pdf = pdfCreator.createPdfFromFo(fo);

    return pdf;
  }


  public byte[] applyTemplate(InputStream xsl, InputStream dataStream) throws Exception
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    XSLTransformer.getXSLTransformer().transform(dataStream, xsl, baos);

    return baos.toByteArray();
  }

}
