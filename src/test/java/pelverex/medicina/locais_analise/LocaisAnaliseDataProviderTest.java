package pelverex.medicina.locais_analise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;

import java.sql.Date;
import java.util.Arrays;

import org.junit.Test;

import pelverex.TestDatabase;
import pelverex.medicina.locais_realizacao.LocaisRealizacaoConstants;

public class LocaisAnaliseDataProviderTest
{
	/** Sending ECD groups for analysis: a day's analyser and groups are stored and read back; the in-house analyser clears the day. */
	@Test
	public void savesAndReplacesTheDaysAnalyserAndGroups() throws Exception
	{
		TestDatabase.manager();
		Integer prestador = insert( "prestadores", "nome", "Laboratório de teste" );
		Integer grupo1 = insert( "prt_grupos_protocolo", "descricao", "Análises" );
		Integer grupo2 = insert( "prt_grupos_protocolo", "descricao", "Raio X" );
		Date dia = Date.valueOf( "2031-03-17" );
		LocaisAnaliseDataProvider provider = LocaisAnaliseDataProvider.getProvider();
		try
		{
			provider.savePrestadorEGruposData( dia, prestador, new Integer[]{ grupo1, grupo2 } );
			Object[] saved = provider.getDataPrestadorEGruposByData( dia );
			assertEquals( prestador, saved[ 1 ] );
			Integer[] grupos = ( Integer[] ) saved[ 2 ];
			Arrays.sort( grupos );
			assertArrayEquals( new Integer[]{ grupo1, grupo2 }, grupos );

			provider.savePrestadorEGruposData( dia, LocaisRealizacaoConstants.PRESTADOR_ID_PELVEREX, new Integer[]{ grupo1 } );
			assertNull( provider.getDataPrestadorEGruposByData( dia ) );
		}
		finally
		{
			rows( "DELETE FROM prt_grupos_protocolo WHERE id IN (?, ?)", grupo1, grupo2 );
			rows( "DELETE FROM prestadores WHERE id = ?", prestador );
		}
	}
}
