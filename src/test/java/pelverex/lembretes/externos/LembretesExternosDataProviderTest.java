/*
 * Tests the listing and counting of external reminders, inside a transaction rolled back at the
 * end. Counts and list lengths are taken before inserting, so the asserts hold whatever reminders
 * are already stored. Two companies, each with a site and a worker, get reminders due today, and
 * one more is due tomorrow. The asserts cover the filters by company, by company and site, and by
 * site alone.
 */
package pelverex.lembretes.externos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelverex.TestDatabase.insert;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import com.evolute.utils.data.IDObject;

import pelverex.TestDatabase;
import pelverex.lembretes.LembretesConstants;
import pelverex.lembretes.LembretesDataProvider;

public class LembretesExternosDataProviderTest
{
	/**
	 * Two external reminders due today at two companies and one due tomorrow: the type counts the
	 * two due, the list shows them, and the company filter (with or without its site) keeps the
	 * company's own; a site given without a company filters nothing.
	 */
	@Test
	public void externalRemindersCountedAndFilteredByCompanyAndSite() throws Exception
	{
		TestDatabase.begin();
		try
		{
			LembretesDataProvider provider = LembretesDataProvider.getProvider();
			LembretesExternosDataProvider externos = LembretesExternosDataProvider.getProvider();
			Integer tipo = provider.getTipoLembreteIDByCodigo( LembretesConstants.CODE_EXTERNO );
			// Baselines for the type count and the unfiltered list.
			int antes = provider.countLembretesByTipo( tipo );
			int listados = externos.getLembretesMarcacaoTrabalhador( null, null ).length;

			Integer empresaA = insert( "empresas", "designacao_social", "Empresa Alfa de Lembretes" );
			Integer sedeA = insert( "estabelecimentos", "nome", "Sede Alfa", "empresa_id", empresaA );
			Integer anaA = insert( "trabalhadores", "nome", "Ana Maria Costa Silva", "nome_plain", "ana maria costa silva", "estabelecimento_id", sedeA );
			Integer empresaB = insert( "empresas", "designacao_social", "Empresa Beta" );
			Integer sedeB = insert( "estabelecimentos", "nome", "Sede Beta", "empresa_id", empresaB );
			Integer rui = insert( "trabalhadores", "nome", "Rui  Lopes", "nome_plain", "rui  lopes", "estabelecimento_id", sedeB );
			Calendar amanha = Calendar.getInstance();
			amanha.add( Calendar.DATE, 1 );
			provider.criarLembrete( tipo, new Date(), "Análises externas", "", empresaA, sedeA, anaA, null, null, false, null, null );
			provider.criarLembrete( tipo, new Date(), "Raio X", "", empresaB, sedeB, rui, null, null, false, null, null );
			// Due tomorrow, so it is left out of both the count and the lists: both rise by 2, not
			// 3.
			provider.criarLembrete( tipo, amanha.getTime(), "Ainda não", "", empresaA, sedeA, anaA, null, null, false, null, null );

			assertEquals( antes + 2, provider.countLembretesByTipo( tipo ) );
			assertEquals( listados + 2, externos.getLembretesMarcacaoTrabalhador( null, null ).length );
			// A site with no company is ignored, so the result matches the unfiltered list.
			assertEquals( listados + 2, externos.getLembretesMarcacaoTrabalhador( null, sedeB ).length );

			IDObject[] daEmpresa = externos.getLembretesMarcacaoTrabalhador( empresaA, null );
			assertEquals( 1, daEmpresa.length );
			String label = daEmpresa[ 0 ].toString();
			// The label shortens "Ana Maria Costa Silva" to "Ana M. Silva" and shows the company
			// name cut to its first 20 characters, "Empresa Alfa de Lemb", before " / " and the
			// site.
			assertTrue( label, label.contains( "Ana M. Silva" ) && label.contains( "Análises externas" ) && label.contains( "Empresa Alfa de Lemb / Sede Alfa" ) );
			assertEquals( "Análises externas", provider.getLembreteByID( daEmpresa[ 0 ].getID() ).getDescricao() );

			assertEquals( 1, externos.getLembretesMarcacaoTrabalhador( empresaB, sedeB ).length );
			// Company A with company B's site matches nothing, so both filters apply together.
			assertEquals( 0, externos.getLembretesMarcacaoTrabalhador( empresaA, sedeB ).length );
		}
		finally
		{
			// Discards the companies, workers and reminders inserted above.
			TestDatabase.rollback();
		}
	}
}
