/*
 * Tests the reminders window, the actions behind "Tratar" and the reminder daemon against the
 * connected database. Data is made through the Cayenne objects or plain SQL and is not rolled
 * back, so names carry System.nanoTime() and counts are compared with those taken before each
 * test's own reminders. "Tratar" actions come from the external and reschedule action factories
 * and are fired with hand-made ActionEvents; the database and, for reschedules, the process
 * window's tree selection are then checked. The daemon test polls the lembretes table until the
 * daemon's row appears.
 */
package pelverex.lembretes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.onEventThread;
import static pelverex.Dialogs.press;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.tables.ColumnizedObjectArray;

import pelverex.Dialogs.Answers;
import pelverex.PELVEREXTracker;
import pelverex.TestDatabase;
import pelverex.clientes.AvisosPanel;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresConsultas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatas;
import pelverex.database.cayenne.objects.TrabalhadoresProcesso;
import pelverex.lembretes.externos.ExternosActionFactory;
import pelverex.lembretes.externos.LembretesExternosDataProvider;
import pelverex.lembretes.marcacoes.MarcacoesDataProvider;
import pelverex.lembretes.remarcacoes.RemarcacoesActionFactory;
import pelverex.lembretes.remarcacoes.RemarcacoesDataProvider;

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
		TestDatabase.connect();
		// Built only for its effect of being registered; the reference is dropped.
		new PELVEREXTracker( new AvisosPanel() );
		long n = System.nanoTime();
		Estabelecimentos estabelecimento = sede( "Empresa Lembretes", n );
		Empresas empresa = estabelecimento.getToEmpresas();
		Trabalhadores trabalhador = new Trabalhadores();
		trabalhador.setNome( "Ana Maria Costa " + n );
		trabalhador.setPerfil( 1 );
		trabalhador.setToEstabelecimentos( estabelecimento );
		trabalhador.save();

		LembretesDataProvider provider = LembretesDataProvider.getProvider();
		Integer externo = provider.getTipoLembreteIDByCodigo( LembretesConstants.CODE_EXTERNO );
		Integer outros = provider.getTipoLembreteIDByCodigo( LembretesConstants.CODE_OUTROS );
		// Counts are taken before creating the reminders, because reminders from earlier runs stay
		// in the table; the asserts check a rise of one.
		int externos = provider.countLembretesByTipo( externo );
		int demais = provider.countLembretesByTipo( outros );
		provider.criarLembrete( externo, new Date(), "Externo " + n, "t", empresa.getId(), estabelecimento.getId(), trabalhador.getId(), null, null, false, null, null );
		// The "other" reminder has no company, site or worker, so it counts for its type but is
		// not listed under any company.
		provider.criarLembrete( outros, new Date(), "Outro " + n, "t", null, null, null, null, null, false, null, null );

		final LembretesWindow[] window = new LembretesWindow[ 1 ];
		// The window is built and its totals loaded on the event thread; the array carries the
		// reference out of the lambda.
		onEventThread( () -> {
			window[ 0 ] = new LembretesWindow();
			window[ 0 ].reloadTotais();
		} );
		// The count column holds text, so the expected value is built as a string: with 4 external
		// reminders before, it must read "5".
		assertEquals( "" + ( externos + 1 ), count( window[ 0 ], externo ) );
		assertEquals( "" + ( demais + 1 ), count( window[ 0 ], outros ) );

		// Filtering by this run's company leaves only the external reminder created above.
		IDObject[] lembretes = LembretesExternosDataProvider.getProvider().getLembretesMarcacaoTrabalhador( empresa.getId(), null );
		assertEquals( 1, lembretes.length );
		Action tratar = new ExternosActionFactory( ExternosActionFactory.TRABALHADOR ).createAction( lembretes[ 0 ] );
		JButton button = new JButton( tratar );
		// The event's source is the button, and the assertion below expects the action to disable
		// it after deleting the reminder.
		tratar.actionPerformed( new ActionEvent( button, ActionEvent.ACTION_PERFORMED, "Tratar" ) );
		assertNull( provider.getLembreteByID( lembretes[ 0 ].getID() ) );
		assertFalse( button.isEnabled() );
		// Back to the count taken before, since the one reminder added was deleted.
		assertEquals( externos, provider.countLembretesByTipo( externo ) );
	}

	/**
	 * Two missed consultations' reschedule reminders handled one after the other: each "Tratar"
	 * leaves the process window on a new, unheld date of that worker's consultation, although the
	 * first left a node selected in the window's tree.
	 */
	@Test( timeout = 120000 )
	public void tratarRemarcacaoTwiceSelectsEachNewDate() throws Exception
	{
		TestDatabase.connect();
		PELVEREXTracker tracker = new PELVEREXTracker( new AvisosPanel() );
		long n = System.nanoTime();
		Estabelecimentos estabelecimento = sede( "Empresa Remarcacoes", n );
		Empresas empresa = estabelecimento.getToEmpresas();
		LembretesDataProvider provider = LembretesDataProvider.getProvider();
		// For each of two workers: an active process, a consultation in state 7, a missed date in
		// state 5, and a reschedule reminder pointing at that date.
		for( String nome : new String[]{ "Ana Costa ", "Rui Lopes " } )
		{
			Trabalhadores trabalhador = new Trabalhadores();
			trabalhador.setNome( nome + n );
			trabalhador.setToEstabelecimentos( estabelecimento );
			trabalhador.save();
			TrabalhadoresProcesso processo = new TrabalhadoresProcesso();
			processo.setToTrabalhadores( trabalhador );
			processo.setDataInicio( new Date() );
			processo.setEstado( "a" );
			processo.setActivo( "y" );
			processo.save();
			TrabalhadoresConsultas consulta = new TrabalhadoresConsultas();
			consulta.setToTrabalhadores( trabalhador );
			consulta.setToTrabalhadoresProcesso( processo );
			consulta.setEstado( 7 );
			consulta.save();
			TrabalhadoresConsultasDatas falta = new TrabalhadoresConsultasDatas();
			falta.setToTrabalhadoresConsultas( consulta );
			falta.setData( new Date() );
			falta.setEstado( 5 );
			falta.save();
			// The last argument ties the reminder to the missed date's id.
			provider.criarLembreteConsulta( provider.getTipoLembreteIDByCodigo( LembretesConstants.CODE_REMARCACOES ), new Date(), "Trabalhador Faltou", null, empresa.getId(), estabelecimento.getId(), trabalhador.getId(), falta.getId() );
		}

		// Handled in sequence, so the second "Tratar" runs with the tree selection the first one
		// left.
		for( final IDObject lembrete : RemarcacoesDataProvider.getProvider().getLembretesRemarcacaoTrabalhador( empresa.getId(), null ) )
		{
			Integer trabalhador = provider.getLembreteByID( lembrete.getID() ).getTrabalhadorID();
			// Registered before the action runs, since it shows a dialog with an "OK" button while
			// on the event thread.
			Answers answers = answer( press( "OK" ) );
			onEventThread( () -> {
				Action tratar = new RemarcacoesActionFactory( RemarcacoesActionFactory.TRABALHADOR ).createAction( lembrete );
				tratar.actionPerformed( new ActionEvent( new JButton( tratar ), ActionEvent.ACTION_PERFORMED, "Tratar" ) );
			} );
			answers.check();
			// The process window is reached through the tracker kept in this test.
			TreePath selected = tracker.getMedicinaProcessoWindow().panelProcessoTree.mainTree.getSelectionPath();
			TrabalhadoresConsultasDatas nova = ( TrabalhadoresConsultasDatas )( ( DefaultMutableTreeNode ) selected.getLastPathComponent() ).getUserObject();
			// The selected node holds a new date in state 0, not the missed one in state 5.
			assertEquals( Integer.valueOf( 0 ), nova.getEstado() );
			// The new date belongs to the worker of the reminder just handled, not to the other
			// worker.
			assertEquals( trabalhador, nova.getToTrabalhadoresConsultas().getToTrabalhadores().getId() );
			assertNull( provider.getLembreteByID( lembrete.getID() ) );
		}
	}

	/**
	 * The daily job of the reminder daemon, as login starts it: an exam (tipo 2) due today gives its
	 * worker one "Marcar novos Exames" reminder, dated today, listed under Marcações although the
	 * worker's name is one word.
	 */
	@Test( timeout = 120000 )
	public void theDaemonRemindsToBookTheExamsDueToday() throws Exception
	{
		TestDatabase.connect();
		String nome = "Lembrete" + System.nanoTime();
		Integer trabalhador = TestDatabase.worker( nome );
		// An exam of tipo 2 whose next date is today, for the worker just made.
		value( "INSERT INTO exames (tipo, proximo_exame, trabalhador_id) VALUES (2, CURRENT_DATE, ?) RETURNING id", trabalhador );
		LembretesDemon.go();
		List<Object[]> lembretes = new ArrayList<Object[]>();
		// Polls at most 100 times, 100 ms apart (about ten seconds), and stops as soon as a row
		// appears.
		for( int wait = 0; wait < 100 && lembretes.isEmpty(); wait++ )
		{
			Thread.sleep( 100 );
			// The second column is a boolean computed by the database, true when the reminder is
			// dated today.
			lembretes = rows( "SELECT descricao, data = CURRENT_DATE FROM lembretes WHERE trabalhador_id = ?", trabalhador );
		}
		assertEquals( 1, lembretes.size() );
		assertEquals( "Marcar novos Exames", lembretes.get( 0 )[ 0 ] );
		assertEquals( true, lembretes.get( 0 )[ 1 ] );
		boolean listed = false;
		// Null company and site list every reminder; the loop only needs one label that holds the
		// worker's name.
		for( IDObject lembrete : MarcacoesDataProvider.getProvider().getLembretesMarcacaoTrabalhador( null, null ) )
		{
			// The |= keeps a match once found, and null entries are skipped.
			listed |= lembrete != null && lembrete.toString().contains( nome );
		}
		assertTrue( listed );
	}

	/** A new active company with its head office, both named with the run's number. */
	private static Estabelecimentos sede( String designacao, long n ) throws Exception
	{
		Empresas empresa = new Empresas();
		empresa.setDesignacaoSocial( designacao + " " + n );
		empresa.setInactivo( "n" );
		empresa.save();
		Estabelecimentos estabelecimento = new Estabelecimentos();
		estabelecimento.setNome( "Sede " + n );
		estabelecimento.setToEmpresas( empresa );
		estabelecimento.save();
		return estabelecimento;
	}

	/**
	 * Finds the row whose id is the type's id and returns its column 1, the count; returns null
	 * when the type has no row, which makes the caller's assertEquals fail.
	 */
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
