/*
 * Prints one worker's label end to end. A worker is saved, the label layout whose id the clients
 * provider gives is loaded, and two text lines are passed to EtiquetaPrinter, with the answers to
 * its two dialogs queued beforehand. The test then polls ~/PDF for a fresh non-empty PDF and
 * checks its text for the worker's name and number.
 */
package pelverex.clientes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.pdfText;
import static pelverex.Dialogs.press;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import pelverex.TestDatabase;
import pelverex.data.EtiquetaData;
import pelverex.data.TrabalhadorData;

/**
 * A worker's label ("Imprimir Etiqueta"): the layout stored in etiquetas, the position the user
 * picks, the FO built from the worker's lines and printed through FOPPrinter on this machine's
 * printer, CUPS's PDF printer, which writes the page to ~/PDF.
 */
public class EtiquetaPrinterTest
{
	@Rule
	public final Timeout timeout = Timeout.seconds( 120 );

	@Test
	public void aWorkersLabelIsPrintedWithItsData() throws Exception
	{
		// Runs before the Singleton lookup below, as it opens the JDO layer that
		// DEFAULT_JDO_PROVIDER is read from.
		TestDatabase.connect();
		JDOProvider JDO = ( JDOProvider ) Singleton.getInstance( "DEFAULT_JDO_PROVIDER" );
		TrabalhadorData trabalhador = new TrabalhadorData();
		trabalhador.set( TrabalhadorData.NOME, "Rosa Etiquetada" );
		trabalhador.set( TrabalhadorData.NUMERO_MECANOGRAFICO, "4711" );
		trabalhador.save();

		// as ClientesWindow.imprimirEtiquetaTrabalhador builds the label
		Integer id = ( ( ClientesDataProvider ) ClientesDataProvider.getProvider() ).getEtiquetaID();
		EtiquetaPrinter printer = new EtiquetaPrinter( ( EtiquetaData ) JDO.load( EtiquetaData.class, id ) );
		Vector<Object[]> linhas = new Vector<Object[]>();
		linhas.add( new Object[] { trabalhador.get( TrabalhadorData.NOME ), new Double( 1.0 ) } );
		linhas.add( new Object[] { "Nº mec.:" + trabalhador.get( TrabalhadorData.NUMERO_MECANOGRAFICO ), new Double( 0.8 ), "Sexo:F", new Double( 0.2 ) } );
		File dir = new File( System.getProperty( "user.home" ), "PDF" );
		// A file counts as this print's output if it was modified no earlier than one second
		// before this point, so a timestamp rounded down still matches.
		long before = System.currentTimeMillis() - 1000;
		answer( press( "( 2 , 1 )" ), press( "Print" ) );
		printer.print( linhas );

		File printed = null;
		// Up to 300 polls 100 ms apart, about 30 seconds, well inside the 120-second timeout; the
		// first pass that finds a non-empty .pdf ends the loop.
		for( int i = 0; i < 300 && printed == null; i++ )
		{
			Thread.sleep( 100 );
			File[] files = dir.listFiles();
			for( int f = 0; files != null && f < files.length; f++ )
			{
				if( files[ f ].lastModified() >= before && files[ f ].getName().endsWith( ".pdf" ) && files[ f ].length() > 0 )
				{
					printed = files[ f ];
				}
			}
		}
		assertNotNull( "nothing printed to " + dir, printed );
		// A file can already be non-empty while it is still being written, so one more second
		// passes before it is read whole.
		Thread.sleep( 1000 );
		// Whitespace is stripped so the name matches however the extracted text splits it: "Rosa
		// Etiquetada" becomes "RosaEtiquetada".
		String text = pdfText( Files.readAllBytes( printed.toPath() ) ).replaceAll( "\\s", "" );
		assertTrue( text, text.contains( "RosaEtiquetada" ) );
		assertTrue( text, text.contains( "4711" ) );
	}
}
