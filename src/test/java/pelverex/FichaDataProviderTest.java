/*
 * Checks FichaDataProvider queries against rows inserted into the test database. Each test runs
 * between TestDatabase.begin and TestDatabase.rollback, so its inserts are undone afterwards and
 * do not leak into other tests.
 */
package pelverex;

import static org.junit.Assert.assertEquals;
import static pelverex.TestDatabase.insert;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.evolute.utils.arrays.Virtual2DArray;

public class FichaDataProviderTest
{
	@Before
	public void begin() throws Exception
	{
		TestDatabase.begin();
	}

	@After
	public void rollback() throws Exception
	{
		TestDatabase.rollback();
	}

	/** Company search: the typed text matches the plain name whatever its case and accents; inactive companies are left out. */
	@Test
	public void findsActiveCompaniesByPlainName() throws Exception
	{
		insert( "empresas", "designacao_social", "Cerâmica Ávila", "designacao_social_plain", "ceramica avila", "inactivo", "n" );
		insert( "empresas", "designacao_social", "Cerâmica Antiga", "designacao_social_plain", "ceramica antiga", "inactivo", "y" );

		Virtual2DArray found = FichaDataProvider.getProvider().searchEmpresas( "CERÂMICA" );
		// Both plain names start with "ceramica", but only the active company comes back; its name
		// is read from column 1 of row 0.
		assertEquals( 1, found.columnLength() );
		assertEquals( "Cerâmica Ávila", found.get( 0, 1 ) );
	}

	/** A company's active workers: those not inactive and not dismissed, at its active sites only. */
	@Test
	public void countsTheCompanysActiveWorkers() throws Exception
	{
		// insert returns the new row's id, which the next inserts use as the foreign key.
		Integer empresa = insert( "empresas", "designacao_social", "Têxtil" );
		Integer activo = insert( "estabelecimentos", "empresa_id", empresa, "inactivo", "n" );
		Integer fechado = insert( "estabelecimentos", "empresa_id", empresa, "inactivo", "y" );
		// Each row is site, inactivo flag and dismissal date. Only the first two count: the third
		// is dismissed, the fourth is inactive and the fifth is at the closed site.
		Object[][] trabalhadores = { { activo, "n", null }, { activo, "n", null }, { activo, "n", new Date() }, { activo, "y", null }, { fechado, "n", null } };
		for( Object[] t : trabalhadores )
		{
			insert( "trabalhadores", "estabelecimento_id", t[ 0 ], "inactivo", t[ 1 ], "data_demissao", t[ 2 ] );
		}

		// The count comes back as a Long, so the expected value is boxed the same way.
		assertEquals( Long.valueOf( 2 ), FichaDataProvider.getProvider().countTrabalhadoresActivosForEmpresa( empresa ) );
	}
}
