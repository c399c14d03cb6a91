package pelverex.lembretes.externos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.sql.Select;

import pelverex.TestDatabase;
import pelverex.lembretes.LembretesConstants;
import pelverex.lembretes.LembretesDataProvider;

public class LembretesExternosDataProviderTest
{
	private Executer executer;

	/**
	 * Two external reminders due today at two companies and one due tomorrow: the type counts the
	 * two due, the list shows them, and the company filter (with or without its site) keeps the
	 * company's own; a site given without a company filters nothing.
	 */
	@Test
	public void externalRemindersCountedAndFilteredByCompanyAndSite() throws Exception
	{
		executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			LembretesDataProvider provider = LembretesDataProvider.getProvider();
			LembretesExternosDataProvider externos = LembretesExternosDataProvider.getProvider();
			Integer tipo = provider.getTipoLembreteIDByCodigo( LembretesConstants.CODE_EXTERNO );
			int antes = provider.countLembretesByTipo( tipo );
			int listados = externos.getLembretesMarcacaoTrabalhador( null, null ).length;

			Integer empresaA = insert( "empresas", new Assignment( "designacao_social", "Empresa Alfa de Lembretes" ) );
			Integer sedeA = insert( "estabelecimentos", new Assignment( "nome", "Sede Alfa" ), new Assignment( "empresa_id", empresaA ) );
			Integer anaA = insert( "trabalhadores", new Assignment( "nome", "Ana Maria Costa Silva" ), new Assignment( "nome_plain", "ana maria costa silva" ), new Assignment( "estabelecimento_id", sedeA ) );
			Integer empresaB = insert( "empresas", new Assignment( "designacao_social", "Empresa Beta" ) );
			Integer sedeB = insert( "estabelecimentos", new Assignment( "nome", "Sede Beta" ), new Assignment( "empresa_id", empresaB ) );
			Integer rui = insert( "trabalhadores", new Assignment( "nome", "Rui" ), new Assignment( "nome_plain", "rui" ), new Assignment( "estabelecimento_id", sedeB ) );
			Calendar amanha = Calendar.getInstance();
			amanha.add( Calendar.DATE, 1 );
			provider.criarLembrete( tipo, new Date(), "Análises externas", "", empresaA, sedeA, anaA, null, null, false, null, null );
			provider.criarLembrete( tipo, new Date(), "Raio X", "", empresaB, sedeB, rui, null, null, false, null, null );
			provider.criarLembrete( tipo, amanha.getTime(), "Ainda não", "", empresaA, sedeA, anaA, null, null, false, null, null );

			assertEquals( antes + 2, provider.countLembretesByTipo( tipo ) );
			assertEquals( listados + 2, externos.getLembretesMarcacaoTrabalhador( null, null ).length );
			assertEquals( listados + 2, externos.getLembretesMarcacaoTrabalhador( null, sedeB ).length );

			IDObject[] daEmpresa = externos.getLembretesMarcacaoTrabalhador( empresaA, null );
			assertEquals( 1, daEmpresa.length );
			String label = daEmpresa[ 0 ].toString();
			assertTrue( label, label.contains( "Ana M. Silva" ) && label.contains( "Análises externas" ) && label.contains( "Empresa Alfa de Lemb / Sede Alfa" ) );
			assertEquals( "Análises externas", provider.getLembreteByID( daEmpresa[ 0 ].getID() ).getDescricao() );

			assertEquals( 1, externos.getLembretesMarcacaoTrabalhador( empresaB, sedeB ).length );
			assertEquals( 0, externos.getLembretesMarcacaoTrabalhador( empresaA, sedeB ).length );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}

	private Integer insert( String table, Assignment... values ) throws Exception
	{
		Integer id = ( ( Number ) executer.executeQuery( new Select( "SELECT nextval('" + table + "_id_seq')" ) ).get( 0, 0 ) ).intValue();
		Assignment[] assignments = new Assignment[ values.length + 1 ];
		assignments[ 0 ] = new Assignment( new Field( "id" ), id );
		System.arraycopy( values, 0, assignments, 1, values.length );
		executer.executeQuery( new Insert( table, assignments ) );
		return id;
	}
}
