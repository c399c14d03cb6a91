package pelverex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;

public class FichaDataProviderTest
{
	/** Company search: the typed text matches the plain name whatever its case and accents; inactive companies are left out. */
	@Test
	public void findsActiveCompaniesByPlainName() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			executer.executeQuery( new Insert( "empresas", new Assignment[]{ new Assignment( "designacao_social", "Cerâmica Ávila" ),
					new Assignment( "designacao_social_plain", "ceramica avila" ), new Assignment( "inactivo", "n" ) } ) );
			executer.executeQuery( new Insert( "empresas", new Assignment[]{ new Assignment( "designacao_social", "Cerâmica Antiga" ),
					new Assignment( "designacao_social_plain", "ceramica antiga" ), new Assignment( "inactivo", "y" ) } ) );

			Virtual2DArray found = FichaDataProvider.getProvider().searchEmpresas( "CERÂMICA" );
			assertEquals( 1, found.columnLength() );
			assertEquals( "Cerâmica Ávila", found.get( 0, 1 ) );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
