package pelverex.medicina.locais_analise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Delete;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;

import pelverex.TestDatabase;
import pelverex.medicina.locais_realizacao.LocaisRealizacaoConstants;

public class LocaisAnaliseDataProviderTest
{
	private Integer insert( Executer executer, String table, String column, Object value ) throws Exception
	{
		return ( Integer ) executer.executeQuery( new Insert( table, new Assignment[]{ new Assignment( column, value ) } ), JDBCAutoKeyRetriever.DEFAULT ).get( 0, 0 );
	}

	/** Sending ECD groups for analysis: a day's analyser and groups are stored and read back; the in-house analyser clears the day. */
	@Test
	public void savesAndReplacesTheDaysAnalyserAndGroups() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		Integer prestador = insert( executer, "prestadores", "nome", "Laboratório de teste" );
		Integer grupo1 = insert( executer, "prt_grupos_protocolo", "descricao", "Análises" );
		Integer grupo2 = insert( executer, "prt_grupos_protocolo", "descricao", "Raio X" );
		Date dia = new SimpleDateFormat( "yyyy-MM-dd" ).parse( "2031-03-17" );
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
			executer.executeQuery( new Delete( "prt_grupos_protocolo", new Field( "id" ).in( new Integer[]{ grupo1, grupo2 } ) ) );
			executer.executeQuery( new Delete( "prestadores", new Field( "id" ).isEqual( prestador ) ) );
		}
	}
}
