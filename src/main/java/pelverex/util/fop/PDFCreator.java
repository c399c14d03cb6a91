/*
 * Turns XSL-FO bytes into PDF bytes through one shared FopFactory, and also offers a test entry
 * point that first builds the FO from an XML file and an XSL file the user picks. getPDFCreator
 * builds the single instance lazily under a lock. The constructor applies the static user config,
 * so setUserConfig only takes effect if it is called before the first getPDFCreator.
 * createPdfFromFo pipes the FO through an identity transform into FOP's SAX handler, which writes
 * the PDF into memory.
 */
package pelverex.util.fop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;

/**
 * Creates a PDF file from an xml data and a Fo Template
 */
public class PDFCreator
{
	/**
	 * Guards the lazy creation in getPDFCreator, so threads that race there still get one
	 * instance.
	 */
	private static final Object LOCK = new Object();

	private static PDFCreator pdfCreator;

	/**
	 * Created when the field is initialised, before the constructor body runs, so the user config
	 * can be applied to it there.
	 */
	FopFactory fopFactory = FopFactory.newInstance();

	private static File userConfig;

	public static PDFCreator getPDFCreator()
	{
		synchronized(LOCK)
		{
			if(pdfCreator == null)
				pdfCreator = new PDFCreator();
		}
		return pdfCreator;
	}

	public static File getUserConfig()
	{
		return userConfig;
	}

	public static void setUserConfig(File userConfig)
	{
		PDFCreator.userConfig = userConfig;
	}

	@SuppressWarnings({"UseOfSystemOutOrSystemErr"})
	public static void main(String[] arg) throws Exception
	{
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final FOPCreator creator = FOPCreator.getFOPCreator();
	
		System.out.println("Creating FO");
		final JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Select XML data file:");
		int returnVal =chooser.showOpenDialog(null);
		// Stays null if the user cancels the dialog.
		String dataFile = null;
		if(returnVal == JFileChooser.APPROVE_OPTION)
		{
			dataFile = chooser.getSelectedFile().getAbsolutePath();
		}
		chooser.setDialogTitle("Select XSL-FO template file:");
		returnVal =chooser.showOpenDialog(null);
		String templateFile = null;
		if(returnVal == JFileChooser.APPROVE_OPTION)
		{
			templateFile = chooser.getSelectedFile().getAbsolutePath();
			System.out.println(chooser.getSelectedFile().getAbsolutePath());
		}
		final String DATA = dataFile;
		final String TEMPLATE = templateFile;
		creator.createFOfromXML(new FileInputStream(DATA),
			new FileInputStream(TEMPLATE), baos);

		System.out.println("Starting to print");
		// The same FO bytes are used both to make the PDF and to write the .fo copy below.
		final byte[] pdf = getPDFCreator().createPdfFromFo(baos.toByteArray());
		final File pdfFile = new File("/home/devuser/Desktop/teste.pdf");
		final File foFile = new File("/home/devuser/Desktop/teste.fo");
		pdfFile.createNewFile();
		foFile.createNewFile();
		final FileOutputStream fos = new FileOutputStream(pdfFile);
		final FileOutputStream fofos = new FileOutputStream(foFile);
		fos.write(pdf);
		fofos.write(baos.toByteArray());
		fos.close();
		fofos.close();
		System.out.println("DONE");
	}


	private PDFCreator()
	{
		if(userConfig != null)
		{
			try
			{
				fopFactory.setUserConfig(userConfig);
			} catch (Exception e)
			{
				// A bad config file is only reported, and the factory keeps its defaults, so
				// construction still succeeds.
				System.err.println("Ignoring invalid user config file");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Creates an PDF file from an xsl-fo file
	 *
	 * @param fo The Input about to use to create the PDF file
	 * @return A byte array that represents the PDF generated
	 * @throws Exception If anything gets wrong
	 */
	@SuppressWarnings({"OverlyBroadThrowsClause"})
	public byte[] createPdfFromFo(byte[] fo) throws Exception
	{
		// This is set on the shared factory, so it also applies to every later call that uses it.
		fopFactory.setStrictValidation(false);
//		Step 2: Set up output stream.
		final ByteArrayOutputStream pdf = new ByteArrayOutputStream();

//		Step 3: Construct fop with desired output format
		final TransformerFactory factory = TransformerFactory.newInstance();
		final Transformer transformer = factory.newTransformer(); // identity
		// transformer
		final FOUserAgent foUserAgent = fopFactory.newFOUserAgent();

		// FOP writes its PDF output into the pdf stream as it receives SAX events.
		final Fop fop = fopFactory.newFop("application/pdf", foUserAgent, pdf);

		final Source src = new StreamSource(new ByteArrayInputStream(fo));
		final Result res = new SAXResult(fop.getDefaultHandler());
		// The transform parses the FO and drives FOP, and once it returns the pdf stream holds the
		// finished document.
		transformer.transform(src, res);
		return pdf.toByteArray();
	}







}
