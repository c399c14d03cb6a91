/*
 * Prints a batch of exam records on a worker thread and then builds a summary list of them. For
 * each exam ID, run prints the stored PDF to the chosen printer and adds a row with the worker's
 * name and exam dates to an XML tree. The tree is then turned into FO through a classpath XSL,
 * printed, and also saved as a PDF under listPath in a folder per company. The data provider is
 * set lazily by print, so each exam is printed before its data is read. Any failure stops the rest
 * of the batch and is shown in an error dialog.
 */
package pelverex.impressaofichas;

import com.evolute.utils.Singleton;
import com.evolute.utils.date.DateUtils;
import com.evolute.utils.strings.StringPlainer;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.xml.SimpleXMLElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import javax.xml.transform.TransformerFactory;

import pelverex.printer.Printer;
import pelverex.util.fop.FOPCreator;
import pelverex.util.fop.FOPPrinter;
import pelverex.util.fop.PDFCreator;

public class FichasPrinter extends Thread
{
  /**
   * Short Portuguese date format for the per-exam rows; the long one below is used for the date
   * heading of the list.
   */
  protected final static DateFormat D_F = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("pt", "PT"));
  protected final static DateFormat D_F_L = DateFormat.getDateInstance(DateFormat.LONG, new Locale("pt", "PT"));

  private ImpressaoFichasDataProvider provider;

  protected Integer[] ids;
  protected String printerName;
  protected String listPath;
  protected String nomeEmpresa;
  protected String nomeEstabelecimento;

  public FichasPrinter(Integer[] ids, String printerName, String listPath, String nomeEmpresa, String nomeEstabelecimento)
  {
    this.ids = ids;
    this.printerName = printerName;
    this.listPath = listPath;
    this.nomeEmpresa = nomeEmpresa;
    this.nomeEstabelecimento = nomeEstabelecimento;
  }

  public void run()
  {
    try
    {
      SimpleXMLElement root = new SimpleXMLElement("LISTA_FICHAS");
      for (int n = 0; n < ids.length; n++)
      {
        // Must come before reading the exam data, because print is what sets provider on the first
        // pass; it throws when the exam has no stored PDF, which ends the whole batch.
        print(ids[n]);
        Object[] dados = provider.getDadosForExameID(ids[n]);

        SimpleXMLElement linha = new SimpleXMLElement("FICHA");
        linha.addElement(new SimpleXMLElement("NOME", (String) dados[0]));
        linha.addElement(new SimpleXMLElement("DATA_EXAME", D_F.format((Date) dados[1])));
        // An exam with no next exam date is listed as n/d.
        linha.addElement(new SimpleXMLElement("DATA_PROXIMO_EXAME", (dados[2] != null) ? D_F.format((Date) dados[2]) : "n/d"));
        root.addElement(linha);

        // Pausa entre impressões; a cada 5 fichas a pausa é maior
        try
        {
          // Index 0 waits 2000 ms, while indexes 5, 10, 15 and so on wait 3000 ms, so the longer
          // pause follows the 6th, 11th, 16th exam printed.
          sleep((n % 5 == 0 && n > 0) ? 3000 : 2000);
        }
        catch (InterruptedException iex)
        {
        }
      }

      Date today = (Date) Singleton.getInstance("TODAY");
      Calendar cal = Calendar.getInstance();
      cal.setTime(today);
      // DAY_OF_WEEK counts from Sunday as 1, so Monday (2) maps to index 0 of the weekday names.
      SimpleXMLElement data = new SimpleXMLElement("DATA_EXTENSO", DateUtils.WEEKDAYS_FULL_PT[(cal.get(Calendar.DAY_OF_WEEK) + 5) % 7] + ", " + D_F_L.format(today));
      root.addElement(data);

      TransformerFactory.newInstance();

      String xml = root.toString();

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      FOPCreator creator = FOPCreator.getFOPCreator();
      InputStream xmlIn = new ByteArrayInputStream(xml.getBytes());
      // The FO result stays in memory so the same bytes can be both printed and converted to PDF.
      creator.createFOfromXML(xmlIn, FichasPrinter.class.getClassLoader().getResourceAsStream("pelverex/impressaofichas/lista_fichas.xsl"), out);

      byte[] toPrint = out.toByteArray();
      ByteArrayInputStream in = new ByteArrayInputStream(toPrint);
      Hashtable printOptions = new Hashtable();
      FOPPrinter.getFOPPrinter().printFO(in, false, true, printOptions);

      byte[] pdfData = PDFCreator.getPDFCreator().createPdfFromFo(toPrint);
      // Folder and file names use the accent-free names with spaces turned into underscores; mkdir
      // creates only the company folder, so listPath itself must already exist.
      File dir = new File(new File(listPath), StringPlainer.convertString(nomeEmpresa).replace(' ', '_'));
      if (!dir.exists())
        dir.mkdir();
      String fileName = StringPlainer.convertString(nomeEstabelecimento).replace(' ', '_') + "_" + DateUtils.plainFormatDate(today) + ".pdf";
      FileOutputStream fos = new FileOutputStream(new File(dir, fileName));
      try
      {
        fos.write(pdfData);
      }
      finally
      {
        fos.close();
      }
    }
    catch (Exception ex)
    {
      DialogException.showExceptionMessage(ex, "Erro a imprimir", true);
    }
    // Runs after the catch as well, so ids is cleared whether or not the batch finished.
    this.ids = null;

  }

  private void print(Integer exameID) throws Exception
  {
    if (provider == null)
      provider = (ImpressaoFichasDataProvider) ImpressaoFichasDataProvider.getProvider();

    if (!printPDF(exameID))
      throw new Exception("Não existe exame");
  }

  /**
   * Sends an exam's stored FO to the printer and returns false when the exam has none.
   */
  private boolean printFO(int exameID) throws Exception
  {
    boolean result = false;
    byte[] fo = provider.getFO(exameID);

    if (fo != null)
    {
      Printer.printFO(fo);
      result = true;
    }
    return result;
  }

  /**
   * Returns false when the exam has no stored PDF, which print turns into an exception.
   */
  private boolean printPDF(int exameID) throws Exception
  {
    boolean result = false;
    byte[] pdf = provider.getPDF(exameID);

    if (pdf != null)
    {
      // nome do ficheiro sem acentos e com '_' em vez de espaços
      String nomeFicheiro = StringPlainer.convertString(provider.getNomeTrabalhadorForExameID(new Integer(exameID)));
      // Every word gets a trailing underscore, so a name made of the words X and Y becomes X_Y_;
      // consecutive spaces give empty words and thus doubled underscores.
      String[] split = nomeFicheiro.split(" ");
      nomeFicheiro = "";
      for (int n = 0; n < split.length; n++)
        nomeFicheiro += split[n] + "_";
      Printer.printPDF(pdf, nomeFicheiro, printerName);
      result = true;
    }
    return result;
  }
}
