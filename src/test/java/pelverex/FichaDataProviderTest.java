package pelverex;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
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

	private Integer insert( Executer executer, String table, Assignment[] values ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, values ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	/** A company's active workers: those not inactive and not dismissed, at its active sites only. */
	@Test
	public void countsTheCompanysActiveWorkers() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			Integer empresa = insert( executer, "empresas", new Assignment[]{ new Assignment( "designacao_social", "Têxtil" ) } );
			Integer activo = insert( executer, "estabelecimentos", new Assignment[]{
					new Assignment( "empresa_id", empresa ), new Assignment( "inactivo", "n" ) } );
			Integer fechado = insert( executer, "estabelecimentos", new Assignment[]{
					new Assignment( "empresa_id", empresa ), new Assignment( "inactivo", "y" ) } );
			Object[][] trabalhadores = { { activo, "n", null }, { activo, "n", null }, { activo, "n", new Date() }, { activo, "y", null }, { fechado, "n", null } };
			for( Object[] t : trabalhadores )
			{
				insert( executer, "trabalhadores", new Assignment[]{ new Assignment( "estabelecimento_id", t[ 0 ] ),
						new Assignment( "inactivo", t[ 1 ] ), new Assignment( "data_demissao", t[ 2 ] ) } );
			}

			assertEquals( Long.valueOf( 2 ), FichaDataProvider.getProvider().countTrabalhadoresActivosForEmpresa( empresa ) );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
