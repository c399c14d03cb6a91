package pelverex.estatistica;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;

import pelverex.TestDatabase;

public class EstatisticaDataProviderTest
{
	private Integer insert( Executer executer, String table, Assignment[] values ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, values ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	/** Listagens: the appointments of a period, with company, establishment and worker, and their counts by kind. */
	@Test
	public void listsAndCountsThePeriodsAppointments() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
			Integer empresa = insert( executer, "empresas", new Assignment[]{ new Assignment( "designacao_social", "Fábrica Lda" ) } );
			Integer estabelecimento = insert( executer, "estabelecimentos", new Assignment[]{
					new Assignment( "nome", "Sede" ), new Assignment( "empresa_id", empresa ) } );
			Integer trabalhador = insert( executer, "trabalhadores", new Assignment[]{
					new Assignment( "nome", "Ana Sousa" ), new Assignment( "estabelecimento_id", estabelecimento ) } );
			insert( executer, "marcacoes_trabalhador", new Assignment[]{ new Assignment( "data", format.parse( "2032-05-10" ) ),
					new Assignment( "tipo", new Integer( 1 ) ), new Assignment( "realizada", "n" ), new Assignment( "trabalhador_id", trabalhador ) } );
			insert( executer, "marcacoes_trabalhador", new Assignment[]{ new Assignment( "data", format.parse( "2032-06-01" ) ),
					new Assignment( "tipo", new Integer( 0 ) ), new Assignment( "realizada", "n" ), new Assignment( "trabalhador_id", trabalhador ) } );
			EstatisticaDataProvider provider = ( EstatisticaDataProvider ) EstatisticaDataProvider.getProvider();
			Date inicio = format.parse( "2032-05-01" );
			Date fim = format.parse( "2032-05-31" );

			String[][] marcacoes = provider.getMarcacoesPeriodo( inicio, fim );
			assertEquals( 1, marcacoes.length );
			assertArrayEquals( new String[]{ "Fábrica Lda", "Ana Sousa", "Sede",
					EstatisticaDataProvider.DF.format( format.parse( "2032-05-10" ) ), "(Consulta)" }, marcacoes[ 0 ] );
			assertEquals( 1, provider.countConsultasPeriodo( inicio, fim ) );
			assertEquals( 0, provider.countExamesPeriodo( inicio, fim ) );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}
}
