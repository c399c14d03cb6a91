package pelverex.lembretes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Rollback;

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
}
