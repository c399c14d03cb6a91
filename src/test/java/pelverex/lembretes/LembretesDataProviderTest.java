package pelverex.lembretes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Rollback;

import pelverex.Main;
import pelverex.TestDatabase;

public class LembretesDataProviderTest
{
	/** Reminders: one created for today is listed and counted under its type; a deleted one drops out. */
	@Test
	public void listsTodaysRemindersUntilDeleted() throws Exception
	{
		Executer executer = TestDatabase.manager().getSharedExecuter();
		executer.executeQuery( Begin.BEGIN );
		try
		{
			LembretesDataProvider provider = LembretesDataProvider.getProvider();
			Integer tipo = provider.getTipoLembreteIDByCodigo( LembretesConstants.CODE_OUTROS );
			int antes = provider.countLembretesByTipo( tipo );

			provider.criarLembrete( tipo, new Date(), "Renovar contrato", "Ligar ao cliente", null, null, null, null, null, true, null, null );
			Lembrete[] lembretes = provider.getLembretesByTipo( tipo );
			assertEquals( antes + 1, lembretes.length );
			assertEquals( antes + 1, provider.countLembretesByTipo( tipo ) );
			Lembrete novo = null;
			for( Lembrete lembrete : lembretes )
			{
				novo = "Ligar ao cliente".equals( lembrete.getTexto() ) ? lembrete : novo;
			}
			assertEquals( "Renovar contrato", novo.getDescricao() );

			provider.apagarLembreteByID( novo.getId() );
			assertEquals( antes, provider.countLembretesByTipo( tipo ) );
			assertNull( provider.getLembreteByID( novo.getId() ) );
		}
		finally
		{
			executer.executeQuery( Rollback.ROLLBACK );
		}
	}

	/** The daily job of LembretesDemon: an exam (tipo 2) due today gives its worker one "Marcar novos Exames" reminder. */
	@Test
	public void remindsToBookTheExamsDueToday() throws Exception
	{
		String url = "jdbc:postgresql://localhost:5432/" + System.getProperty( "pelverex.db", "exemplar_local" );
		TestDatabase.manager();
		new Main().initializeCayenne( url, "postgres", "CHANGE_ME" );
		try( Connection c = DriverManager.getConnection( url, "postgres", "CHANGE_ME" ) )
		{
			int empresa = id( c, "INSERT INTO empresas ( designacao_social ) VALUES ( 'Empresa lembrete' ) RETURNING id" );
			int estabelecimento = id( c, "INSERT INTO estabelecimentos ( nome, empresa_id ) VALUES ( 'Sede', " + empresa + " ) RETURNING id" );
			int trabalhador = id( c, "INSERT INTO trabalhadores ( nome, estabelecimento_id ) VALUES ( 'Ana Lembrete', " + estabelecimento + " ) RETURNING id" );
			int exame = id( c, "INSERT INTO exames ( tipo, proximo_exame, trabalhador_id ) VALUES ( 2, CURRENT_DATE, " + trabalhador + " ) RETURNING id" );
			try
			{
				LembretesDataProvider provider = LembretesDataProvider.getProvider();
				List<Integer> fichas = provider.getFichasExpiradasID();
				assertTrue( fichas.contains( exame ) );
				provider.createLembretesForFichas( fichas );
				ResultSet rs = c.createStatement().executeQuery( "SELECT descricao, data = CURRENT_DATE FROM lembretes WHERE trabalhador_id = " + trabalhador );
				assertTrue( rs.next() );
				assertEquals( "Marcar novos Exames", rs.getString( 1 ) );
				assertTrue( rs.getBoolean( 2 ) );
				assertFalse( rs.next() );
			}
			finally
			{
				c.createStatement().execute( "DELETE FROM lembretes WHERE trabalhador_id = " + trabalhador + "; DELETE FROM exames WHERE id = " + exame
						+ "; DELETE FROM trabalhadores WHERE id = " + trabalhador + "; DELETE FROM estabelecimentos WHERE id = " + estabelecimento
						+ "; DELETE FROM empresas WHERE id = " + empresa );
			}
		}
	}

	private static int id( Connection c, String sql ) throws Exception
	{
		ResultSet rs = c.createStatement().executeQuery( sql );
		rs.next();
		return rs.getInt( 1 );
	}
}
