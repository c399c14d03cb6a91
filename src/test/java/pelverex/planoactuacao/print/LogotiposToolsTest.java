package pelverex.planoactuacao.print;

import static org.junit.Assert.assertArrayEquals;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;

import pelverex.TestDatabase;
import pelverex.planoactuacao.db.DBConstants;

/** The logo tools as they run from the command line, on the local databases that server.address names. */
public class LogotiposToolsTest
{
	/** Two logos, one longer than the importer's read buffer, imported from their .jpg files and dumped as .png: the same bytes. */
	@Test
	public void dumpsTheImportedLogosByteForByte() throws Exception
	{
		TestDatabase.manager();
		System.setProperty( "server.address", "localhost:5432" );
		Integer[] ids = new Integer[ 2 ];
		try
		{
			byte[][] logos = { new byte[ 2500 ], new byte[ 300 ] };
			File in = Files.createTempDirectory( "logos" ).toFile();
			for( int n = 0; n < ids.length; n++ )
			{
				ids[ n ] = insert( "image", "name", "logo" + n );
				new Random( n ).nextBytes( logos[ n ] );
				Files.write( new File( in, ids[ n ] + ".jpg" ).toPath(), logos[ n ] );
			}
			File out = Files.createTempDirectory( "dump" ).toFile();

			LogotiposImporter.main( new String[]{ in.getPath() } );
			LogotiposDumper.main( new String[]{ out.getPath() } );

			for( int n = 0; n < ids.length; n++ )
			{
				assertArrayEquals( logos[ n ], Files.readAllBytes( new File( out, ids[ n ] + ".png" ).toPath() ) );
			}
		}
		finally
		{
			rows( "DELETE FROM image WHERE id IN (?, ?)", ( Object[] ) ids );
			System.clearProperty( "server.address" );
			// the tools' own connections, which a run of the program never holds
			for( String key : new String[]{ DBConstants.WEB_DBMANAGER, DBConstants.LOCAL_DBMANAGER } )
			{
				if( Singleton.getInstance( key ) != null )
				{
					( ( DBManager ) Singleton.getInstance( key ) ).close();
					Singleton.setInstance( key, null );
				}
			}
		}
	}
}
