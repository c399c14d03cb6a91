package pelverex.higiene.gestao.importacao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.sql.Select;

import pelverex.TestDatabase;

/** The risk catalogue import as the updates run it, on their executer. */
public class ImportadorTest
{
	private static final String TEMAS = "(SELECT id FROM hs_risco_tema WHERE description IN ('Locais de trabalho', 'Equipamentos de trabalho', "
			+ "'Segurança contra incêndios', 'Instalações eléctricas'))";

	private static List<Long> counts( Executer executer ) throws Exception
	{
		String[] queries = { "SELECT COUNT(*) FROM " + TEMAS + " t",
				"SELECT COUNT(*) FROM hs_risco WHERE tema_id IN " + TEMAS,
				"SELECT COUNT(DISTINCT medida_id) FROM hs_risco_medida WHERE risco_id IN (SELECT id FROM hs_risco WHERE tema_id IN " + TEMAS + ")",
				"SELECT COUNT(*) FROM hs_risco_medida WHERE risco_id IN (SELECT id FROM hs_risco WHERE tema_id IN " + TEMAS + ")",
				"SELECT COUNT(*) FROM hs_risco_tema", "SELECT COUNT(*) FROM hs_risco", "SELECT COUNT(*) FROM hs_medida", "SELECT COUNT(*) FROM hs_risco_medida" };
		List<Long> counts = new ArrayList<Long>();
		for( String query : queries )
		{
			counts.add( ( ( Number ) executer.executeQuery( new Select( query ) ).get( 0, 0 ) ).longValue() );
		}
		return counts;
	}

	/** The catalogue imported twice: its 4 themes, 6 risks, 6 measures and their links, each once. */
	@Test
	public void importingTwiceLeavesEachRowOnce() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			new Importador( executer ).importar();
			List<Long> once = counts( executer );
			new Importador( executer ).importar();

			assertEquals( Arrays.asList( 4L, 6L, 6L, 6L ), once.subList( 0, 4 ) );
			assertEquals( once, counts( executer ) );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
