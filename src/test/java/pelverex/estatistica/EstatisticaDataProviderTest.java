/*
 * Checks that the statistics provider lists and counts only a period's appointments. The test
 * inserts a company, establishment, worker and two appointments, one inside the period and one
 * after it, inside a transaction that the finally block rolls back. Then it asks the provider for
 * the period's list and its counts by kind.
 */
package pelverex.estatistica;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static pelverex.TestDatabase.insert;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import pelverex.TestDatabase;

public class EstatisticaDataProviderTest
{
	/** Listagens: the appointments of a period, with company, establishment and worker, and their counts by kind. */
	@Test
	public void listsAndCountsThePeriodsAppointments() throws Exception
	{
		// The transaction is opened before any insert so that the rollback below discards every
		// row this test adds.
		TestDatabase.begin();
		try
		{
			SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
			Integer empresa = insert( "empresas", "designacao_social", "Fábrica Lda" );
			Integer estabelecimento = insert( "estabelecimentos", "nome", "Sede", "empresa_id", empresa );
			Integer trabalhador = insert( "trabalhadores", "nome", "Ana Sousa", "estabelecimento_id", estabelecimento );
			// Type 1 falls inside the period. It is the row the listing returns, labelled
			// "(Consulta)", and the one countConsultasPeriodo counts.
			insert( "marcacoes_trabalhador", "data", format.parse( "2032-05-10" ), "tipo", 1, "realizada", "n", "trabalhador_id", trabalhador );
			// This date lies after the period's end, so this row is neither listed nor counted,
			// whatever its type.
			insert( "marcacoes_trabalhador", "data", format.parse( "2032-06-01" ), "tipo", 0, "realizada", "n", "trabalhador_id", trabalhador );
			EstatisticaDataProvider provider = ( EstatisticaDataProvider ) EstatisticaDataProvider.getProvider();
			Date inicio = format.parse( "2032-05-01" );
			Date fim = format.parse( "2032-05-31" );

			String[][] marcacoes = provider.getMarcacoesPeriodo( inicio, fim );
			assertEquals( 1, marcacoes.length );
			// The expected columns are company, worker, establishment, date and kind label. The
			// date is formatted with the provider's own DF, so the check does not depend on its
			// pattern.
			assertArrayEquals( new String[]{ "Fábrica Lda", "Ana Sousa", "Sede",
					EstatisticaDataProvider.DF.format( format.parse( "2032-05-10" ) ), "(Consulta)" }, marcacoes[ 0 ] );
			assertEquals( 1, provider.countConsultasPeriodo( inicio, fim ) );
			assertEquals( 0, provider.countExamesPeriodo( inicio, fim ) );
		}
		finally
		{
			// The rollback runs in finally, so a failed assertion still leaves the database as it
			// was.
			TestDatabase.rollback();
		}
	}
}
