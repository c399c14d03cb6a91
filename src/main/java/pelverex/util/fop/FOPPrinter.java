package pelverex.util.fop;

import java.awt.print.Book;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Hashtable;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.SimpleDoc;
import javax.print.attribute.DocAttributeSet;
import javax.print.attribute.HashDocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Sides;
import javax.swing.JOptionPane;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.area.Page;
import org.apache.fop.area.PageViewport;
import org.apache.fop.render.awt.AWTRenderer;

/**
 * FOP Printer class. User of this class can use the print() method and send
 * XML data and an XSL FO file name and awaits for awt to do the
 * printing needed. User can choose to invoke the printer dialog or not.
 */
@SuppressWarnings({"OverlyLongMethod", "Singleton", "OverlyBroadThrowsClause"})
public class FOPPrinter implements FOPPrinterConstants
{
	/**
	 * Returns the FopFactory object used to generate this Printer
	 * @return The FopFactory object generated
     */
	public FopFactory getFopfactory()
	{
		return fopfactory;
	}

	/**
	 * Object used to synchronize the code
	 */
    private final static Object LOCK = new Object();

	/**
	 * FopFactory used by this printer.
     */
    private final FopFactory fopfactory;

	/**
	 * User Agent
     */
	private final FOUserAgent foUserAgent;

	/**
	 * The factory that will be used to create the transformer object
     */
    private final TransformerFactory factory = TransformerFactory.newInstance();

	/**
	 * DocFlavor that will be used in this printer
     */
    private static final DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PAGEABLE;

	/**
	 * Actual Transformer object
     */
    private Transformer transformer = null;


	/**
	 * Base XML user config file used.
     */
    private static File userConfig = null;

	/**
	 * Returns the user config file
	 * @return User config file
     */
    public static File getUserConfig()
    {
        return userConfig;
    }

	/**
	 * Sets the user config file to be used
	 * @param userConfig The file to be used as user config
     */
    public static void setUserConfig(File userConfig)
    {
        FOPPrinter.userConfig = userConfig;
    }

	/**
	 * Singleton instance of this class
     */
    private static FOPPrinter fopPrinter = null;


	/**
	 * private Contructor for this class
     */
    private FOPPrinter()
	{
		fopfactory = FopFactory.newInstance();
		if(userConfig != null)
		{
			try
			{
				fopfactory.setUserConfig(userConfig);
			} catch (Exception e)
			{
				System.err.println("Ignoring invalid user config file");
				e.printStackTrace();
			}
		}
		foUserAgent = new FOUserAgent(fopfactory);

        fopfactory.setStrictValidation(false);
    }

	/**
	 * Returns the FOPPrinter that will be used to print. Since this is a
	 * singleton class this will be the instance obviously.
	 * @return The FOPPrinter instance.
     */
    public static FOPPrinter getFOPPrinter()
    {
		synchronized(LOCK)
		{
			if (fopPrinter == null)
				fopPrinter = new FOPPrinter();
		}
		return fopPrinter;
    }

	/**
	 * Prints an xml data stored in the xmlData byte array with the XSL FO file
	 * specified by xslFileURL.
	 * @param xslFileURL
	 * @param xmlData
	 * @param preview
	 * @param printerDialog
	 * @throws Exception
     */
    public void print(String xslFileURL, byte[] xmlData, boolean preview, boolean printerDialog) throws Exception
	{
		final InputStream input	= this.getClass().getClassLoader().getResourceAsStream(xslFileURL);
		print(input, xmlData, preview, printerDialog);
	}

	/**
	 * Prints an xml data stored in the xmlData byte array with the xsl stored
	 * in the inputStream
	 * @param xslStream
	 * @param xmlData
	 * @param preview
	 * @param printerDialog
	 * @throws Exception
     */
	public void print(InputStream xslStream, byte[] xmlData, boolean preview,
					  boolean printerDialog) throws Exception
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		FOPCreator.getFOPCreator().createFOfromXML(new ByteArrayInputStream(xmlData),
				xslStream, baos);
		printFO(new ByteArrayInputStream(baos.toByteArray()), preview,
				printerDialog);
	}

	/**
	 * Prints the FO file specified in the inputStream parameter
	 * @param fo InputStream that represents the xsl-fo to be used in the
	 * printing operation
	 * @param preview boolean value that represents if a preview should be made
	 * @param dialog boolean value that represents if a dialog should appear
	 * @throws Exception If anything gets wrong
     */
	@SuppressWarnings({"UnusedDeclaration"})
	public void printFO(InputStream fo, boolean preview, boolean dialog) throws
			Exception
	{
		printFO(new InputStream[] {fo}, preview, dialog);
	}

	/**
	 * Prints the FO file specified in the inputStream parameters
	 * @param fo InputStream that represents the xsl-fo to be used in the
	 * printing operation
	 * @param preview boolean value that represents if a preview should be
	 * made
	 * @param dialog boolean value that represents if a dialog should appear
	 * @throws Exception If anything gets wrong
     */
	public void printFO(InputStream[] fo, boolean preview, boolean dialog) throws
			Exception
	{
		printFO(fo, preview, dialog, null);
	}

	/**
	 * Prints the FO file specified in the inputStream parameter
	 * @param fo InputStream that represents the xsl-fo to be used in the
	 * printing operation
	 * @param preview boolean value that represents if a preview should be made
	 * @param dialog boolean value that represents if a dialog should appear
	 * @param options A Hashtable containing options to be used to handle
	 * printing
	 * @throws Exception If anything gets wrong
     */
	@SuppressWarnings({"UnusedDeclaration"})
	public void printFO(InputStream fo, boolean preview, boolean dialog,
						Hashtable<Object, Serializable> options) throws Exception
	{
		printFO(new InputStream[] {fo}, preview, dialog, options);
	}

	/**
	 * Prints the FO file specified in the inputStream parameters
	 * @param fo InputStream that represents the xsl-fo to be used in the
	 * printing operation
	 * @param preview boolean value that represents if a preview should be
	 * made
	 * @param dialog boolean value that represents if a dialog should appear
	 * @param options A Hashtable containing options to be used to handle
	 * printing
	 * @throws Exception If anything gets wrong
     */
	public void printFO(InputStream[] fo, boolean preview, boolean
			dialog, Hashtable<Object, Serializable> options) throws Exception
	{
		if(options == null)
            options = new Hashtable<Object, Serializable>();
		else
			options = new Hashtable<Object, Serializable>(options);
		final String defaultPrinter = System.getProperty
				("evutils.defaultprinter");
		if(defaultPrinter != null && !options.containsKey(FOP_PREFERRED_PRINTER_NAME))
		{
			options.put(FOP_PREFERRED_PRINTER_NAME, defaultPrinter);
		}
		if(fo.length > 1 && preview)
			throw new Exception("Can't have preview with multi document print");

	   if(transformer == null)
		transformer = factory.newTransformer();

		final AWTRenderer renderer = new AWTRenderer(foUserAgent, null, false, preview)
		{
			// FOP 1.1 remembers a clone of each page, and the clone's body is empty: keep the laid-out page
			public void renderPage(PageViewport page) throws IOException, FOPException
			{
				final Page content = page.getPage();
				super.renderPage(page);
				((PageViewport) pageViewportList.get(pageViewportList.size() - 1)).setPage(content);
			}
		};
		foUserAgent.setRendererOverride(renderer);

		Source src;

		final Result[] res = new Result[fo.length];
		for (int i = 0; i < fo.length; ++i)
		{
			// Setup input stream
			src = new StreamSource(fo[i]);

            // Resulting SAX events (the generated FO) must be piped through to FOP
			Fop fop = fopfactory.newFop(foUserAgent);
			res[i] = new SAXResult(fop.getDefaultHandler());


			// Start XSLT transformation and FOP processing
			transformer.transform(src, res[i]);
		}

		if(!preview)
		{
			// Step 4: Create a 'book' with the pages from the renderer
			final Book book = new Book();
			for (int i = 0; i < renderer.getNumberOfPages(); i++)
			{
				book.append(renderer.getPrintable(i), renderer.getPageFormat(i));
			}

			// lookup the print services to the set Flavor
			final PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
			final PrintService service = chooseService(dialog, options, pras);

			// Step 5: Send the generated 'book' to your printer
			if (service != null)
			{
				final DocAttributeSet das = new HashDocAttributeSet();
				final Doc doc = new SimpleDoc(book, flavor, das);
				DocPrintJob job = service.createPrintJob();
				try
				{
					job.print(doc, pras);
				} catch (PrintException pe)
				{
					pe.printStackTrace();
					throw pe;
				}
			}
		}
    }


	/**
	 * Choose the correct service to print.
	 * @param dialog boolean that represents where should anu dialog be shown
	 * @param options parameters that where received by this program
	 * @param pras Print Request attribute Set to be used
	 * @return The print service chosen
     */
	@SuppressWarnings({"MethodWithMultipleReturnPoints"})
	public static PrintService chooseService(boolean dialog,
											   Hashtable<Object, Serializable> options,
											   PrintRequestAttributeSet pras)
	{
		if(options.containsKey(FOP_DUPLEX_TYPE))
		{
			pras.add((Sides) options.get(FOP_DUPLEX_TYPE));
		}
		final PrintService[] printService = PrintServiceLookup
				.lookupPrintServices(flavor, pras);
		final PrintService defaultService = PrintServiceLookup
				.lookupDefaultPrintService();
		final boolean hasMandatory = options.containsKey(FOP_MANDATORY_PRINTER_NAME);
		final boolean hasPreferred = options.containsKey(FOP_PREFERRED_PRINTER_NAME);
		final String mandatoryName = (String) options.get(FOP_MANDATORY_PRINTER_NAME);
		final String preferredName = (String) options.get(FOP_PREFERRED_PRINTER_NAME);
		PrintService mandatory = null;
		PrintService preferred = null;

		if(hasPreferred || hasMandatory)
		{
			for(int n = 0; n < printService.length; n++)
			{
				if(hasMandatory)
				{
					if(printService[n].getName().equals(mandatoryName))
					{
						mandatory = printService[n];
						break;
					}
				}
				else if(hasPreferred)
				{
					if(printService[n].getName().equals(preferredName))
					{
						preferred = printService[n];
						break;
					}
				}
			}
		}
		final PrintService service;
		if(!dialog && !hasMandatory && !hasPreferred)
			service = defaultService;
		else if(hasMandatory)
		{
			if(mandatory == null)
			{
				JOptionPane.showMessageDialog(null, "A impressora " +
						mandatoryName + " não está disponível."
						, "Erro...", JOptionPane.ERROR_MESSAGE);
				service = null;
			}
			else
				service = mandatory;
		}
		else if(!dialog && hasPreferred && preferred != null)
		{
			service = preferred;
		}
		else if(hasPreferred && preferred != null)
		{
			service = ServiceUI
					.printDialog(null, 200, 200, printService, preferred,
							flavor, pras);

		}
		else
		{
			if(printService == null || printService.length == 0)
			{
				JOptionPane.showMessageDialog(null, "Não existem impressoras " +
						"disponíveis neste computador." , "Erro",
				JOptionPane.ERROR_MESSAGE);
				service = null;
			}
			else
				service = ServiceUI
					.printDialog(null, 200, 200, printService, defaultService,
							flavor, pras);

		}
		return service;		
	}


	/**
	 * Main method for this Class. This method is strictly for testing
	 * purposes. It should not have any real use outside this class as this is
	 * an object
	 * @param arg
	 * @throws Exception
     */
	@SuppressWarnings({"UseOfSystemOutOrSystemErr", "ResultOfObjectAllocationIgnored"})
	public static void main(String[] arg) throws Exception
	{
		System.out.println("Creating FO");
		System.out.println("Starting to print");
		new FOPPrinter().printFO(new FileInputStream("/home/devuser/Desktop/carta1.fo"), true, true);
		System.out.println("DONE");
	}

}
