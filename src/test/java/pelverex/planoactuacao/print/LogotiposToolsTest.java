package pelverex.planoactuacao.print;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Delete;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;

import pelverex.TestDatabase;
import pelverex.planoactuacao.db.DBConstants;

/** The logo tools as they run from the command line, on the local databases that server.address names. */
public class LogotiposToolsTest
{
	/** Two logos, one longer than the importer's read buffer, imported from their .jpg files and dumped as .png: the same bytes. */
	@Test
	public void dumpsTheImportedLogosByteForByte() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		Singleton.setInstance( "web_db_name", System.getProperty( "pelverex.webdb", "exemplar" ) );
		System.setProperty( "server.address", "localhost:5432" );
		Integer[] ids = new Integer[ 2 ];
		try
		{
			byte[][] logos = { new byte[ 2500 ], new byte[ 300 ] };
			File in = Files.createTempDirectory( "logos" ).toFile();
			for( int n = 0; n < ids.length; n++ )
			{
				ids[ n ] = ( Integer ) executer.executeQuery( new Insert( "image", new Assignment[]{ new Assignment( "name", "logo" + n ) } ),
						JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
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
			executer.executeQuery( new Delete( "image", new Field( "id" ).in( ids ) ) );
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
