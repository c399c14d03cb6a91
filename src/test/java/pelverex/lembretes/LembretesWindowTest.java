package pelverex.lembretes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.tables.ColumnizedObjectArray;

import pelverex.PELVEREXTracker;
import pelverex.clientes.AvisosPanel;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.lembretes.externos.ExternosActionFactory;
import pelverex.lembretes.externos.LembretesExternosDataProvider;
import pelverex.medicina.MedicinaTestDatabase;

/** The reminders window as the program opens it, with the tracker Main builds registered. */
public class LembretesWindowTest
{
	/**
	 * After an external and an "other" reminder are written, the window counts one more of each
	 * type; "Tratar" on the external one opens the worker's process and deletes the reminder.
	 */
	@Test( timeout = 120000 )
	public void countsPerTypeAndTratarDeletesExternalReminder() throws Exception
	{
		MedicinaTestDatabase.connect();
		new PELVEREXTracker( new AvisosPanel() );
		long n = System.nanoTime();
		Empresas empresa = new Empresas();
		empresa.setDesignacaoSocial( "Empresa Lembretes " + n );
		empresa.setInactivo( "n" );
		empresa.save();
		Estabelecimentos estabelecimento = new Estabelecimentos();
		estabelecimento.setNome( "Sede " + n );
		estabelecimento.setToEmpresas( empresa );
		estabelecimento.save();
		Trabalhadores trabalhador = new Trabalhadores();
		trabalhador.setNome( "Ana Maria Costa " + n );
		trabalhador.setPerfil( 1 );
		trabalhador.setToEstabelecimentos( estabelecimento );
		trabalhador.save();

		LembretesDataProvider provider = LembretesDataProvider.getProvider();
		Integer externo = provider.getTipoLembreteIDByCodigo( LembretesConstants.CODE_EXTERNO );
		Integer outros = provider.getTipoLembreteIDByCodigo( LembretesConstants.CODE_OUTROS );
		int externos = provider.countLembretesByTipo( externo );
		int demais = provider.countLembretesByTipo( outros );
		provider.criarLembrete( externo, new Date(), "Externo " + n, "t", empresa.getId(), estabelecimento.getId(), trabalhador.getId(), null, null, false, null, null );
		provider.criarLembrete( outros, new Date(), "Outro " + n, "t", null, null, null, null, null, false, null, null );

		final LembretesWindow[] window = new LembretesWindow[ 1 ];
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				try
				{
					window[ 0 ] = new LembretesWindow();
					window[ 0 ].reloadTotais();
				}
				catch( Exception ex )
				{
					throw new RuntimeException( ex );
				}
			}
		} );
		assertEquals( "" + ( externos + 1 ), count( window[ 0 ], externo ) );
		assertEquals( "" + ( demais + 1 ), count( window[ 0 ], outros ) );

		IDObject[] lembretes = LembretesExternosDataProvider.getProvider().getLembretesMarcacaoTrabalhador( empresa.getId(), null );
		assertEquals( 1, lembretes.length );
		Action tratar = new ExternosActionFactory( ExternosActionFactory.TRABALHADOR ).createAction( lembretes[ 0 ] );
		JButton button = new JButton( tratar );
		tratar.actionPerformed( new ActionEvent( button, ActionEvent.ACTION_PERFORMED, "Tratar" ) );
		assertNull( provider.getLembreteByID( lembretes[ 0 ].getID() ) );
		assertFalse( button.isEnabled() );
		assertEquals( externos, provider.countLembretesByTipo( externo ) );
	}

	private static Object count( LembretesWindow window, Integer tipo )
	{
		for( Object row : window.tiposModel.getValues() )
		{
			ColumnizedObjectArray line = ( ColumnizedObjectArray ) row;
			if( tipo.equals( line.getID() ) )
			{
				return line.getValue( 1 );
			}
		}
		return null;
	}
}
