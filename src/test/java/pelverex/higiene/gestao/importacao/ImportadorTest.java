/*
 * Runs the risk catalogue importer twice inside one transaction and checks that the second run
 * adds no rows. counts reads eight COUNT queries: the first four cover only the four named themes
 * and the risks, measures and links that hang from them, and the last four cover the whole tables.
 * The test compares the first run's four narrow numbers to a fixed list, then compares all eight
 * to a fresh read taken after the second run. TestDatabase.begin comes before both imports, and
 * the rollback in finally undoes them.
 */
package pelverex.higiene.gestao.importacao;

import static org.junit.Assert.assertEquals;
import static pelverex.TestDatabase.value;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pelverex.TestDatabase;

/** The risk catalogue import as the updates run it, on their executer. */
public class ImportadorTest
{
	/**
	 * Subquery of the four themes' ids; the first count uses it as a derived table and the other
	 * three use it as an IN list.
	 */
	private static final String TEMAS = "(SELECT id FROM hs_risco_tema WHERE description IN ('Locais de trabalho', 'Equipamentos de trabalho', "
			+ "'Segurança contra incêndios', 'Instalações eléctricas'))";

	private static List<Long> counts() throws Exception
	{
		String[] queries = { "SELECT COUNT(*) FROM " + TEMAS + " t",
				"SELECT COUNT(*) FROM hs_risco WHERE tema_id IN " + TEMAS,
				"SELECT COUNT(DISTINCT medida_id) FROM hs_risco_medida WHERE risco_id IN (SELECT id FROM hs_risco WHERE tema_id IN " + TEMAS + ")",
				"SELECT COUNT(*) FROM hs_risco_medida WHERE risco_id IN (SELECT id FROM hs_risco WHERE tema_id IN " + TEMAS + ")",
				"SELECT COUNT(*) FROM hs_risco_tema", "SELECT COUNT(*) FROM hs_risco", "SELECT COUNT(*) FROM hs_medida", "SELECT COUNT(*) FROM hs_risco_medida" };
		List<Long> counts = new ArrayList<Long>();
		for( String query : queries )
		{
			// Each COUNT result is cast to Long, because the assertions compare against Long
			// literals such as 4L.
			counts.add( ( Long ) value( query ) );
		}
		return counts;
	}

	/** The catalogue imported twice: its 4 themes, 6 risks, 6 measures and their links, each once. */
	@Test
	public void importingTwiceLeavesEachRowOnce() throws Exception
	{
		TestDatabase.begin();
		try
		{
			new Importador( TestDatabase.manager().getSharedExecuter() ).importar();
			List<Long> once = counts();
			new Importador( TestDatabase.manager().getSharedExecuter() ).importar();

			// Themes, risks, distinct measures and risk-measure links: 4, 6, 6 and 6, so each of
			// the six risks has exactly one measure here.
			assertEquals( Arrays.asList( 4L, 6L, 6L, 6L ), once.subList( 0, 4 ) );
			// The whole list is compared, table totals included, so a row the second import added
			// anywhere in the four tables fails the test.
			assertEquals( once, counts() );
		}
		finally
		{
			TestDatabase.rollback();
		}
	}
}
