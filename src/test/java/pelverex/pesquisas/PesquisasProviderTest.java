package pelverex.pesquisas;

import static org.junit.Assert.assertArrayEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;

import pelverex.TestDatabase;

public class PesquisasProviderTest
{
	private Integer insert( Executer executer, String table, Assignment[] values ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, values ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	/** Annual report: men and women working at a site in December, admitted by then (or with no date) and not yet dismissed. */
	@Test
	public void countsTheSitesWorkersInDecember() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
			Integer estabelecimento = insert( executer, "estabelecimentos", new Assignment[]{ new Assignment( "nome", "Armazém" ) } );
			Object[][] trabalhadores = {
					{ "m", format.parse( "2020-02-01" ), null },
					{ "m", format.parse( "2019-02-01" ), format.parse( "2025-12-31" ) },
					{ "f", null, null },
					{ "f", format.parse( "2026-01-05" ), null },
					{ "f", format.parse( "2018-02-01" ), format.parse( "2025-06-30" ) } };
			for( Object[] t : trabalhadores )
			{
				insert( executer, "trabalhadores", new Assignment[]{ new Assignment( "estabelecimento_id", estabelecimento ),
						new Assignment( "sexo", t[ 0 ] ), new Assignment( "data_admissao", t[ 1 ] ), new Assignment( "data_demissao", t[ 2 ] ) } );
			}
			PesquisasProvider provider = ( PesquisasProvider ) PesquisasProvider.getProvider();

			assertArrayEquals( new int[]{ 2, 1 }, provider.countTrabalhadoresEstabelecimentoDezembro( estabelecimento, 2025 ) );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
