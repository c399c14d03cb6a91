package pelverex.higiene.relatorio.print;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import com.evolute.utils.data.Mappable;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;

import pelverex.TestDatabase;

public class RelatorioPrintDataProviderTest
{
	/** Company logos for the reports: an image's bytes are stored and read back as they were. */
	@Test
	public void storesAndReadsALogo() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			Integer id = ( Integer ) executer.executeQuery( new Insert( "image", new Assignment[]{ new Assignment( "name", "logo.png" ) } ),
					JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
			byte[] logo = { ( byte ) 0x89, 'P', 'N', 'G', 0, ( byte ) 0xff };
			RelatorioPrintDataProvider provider = RelatorioPrintDataProvider.getProvider();

			provider.updateLogotipo( id, logo );
			byte[] read = null;
			for( Mappable logotipo : provider.getLogotipos() )
			{
				if( id.equals( logotipo.getID() ) )
				{
					read = ( byte[] ) logotipo.getValue();
				}
			}
			assertArrayEquals( logo, read );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
