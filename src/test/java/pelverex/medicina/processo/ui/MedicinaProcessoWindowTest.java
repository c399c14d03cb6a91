/*
 * Runs end-to-end scenarios of MedicinaProcessoWindow against the test database. Each test starts
 * from a fresh company, site and profile-1 worker with two protocol groups, opens a process
 * through the Admissão dialog, then presses ProcessoAccoesPanel buttons and answers the dialogs
 * with press, option or a callback. Results are checked with SQL counts through count, with
 * Cayenne getters on the worker's objects, and with how the process tree draws its nodes. Buttons
 * that act on one process, exam, consultation or date are pressed after selectNode has picked that
 * object in the tree. The window is built on the event thread in open and closed in close after
 * every test.
 */
package pelverex.medicina.processo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.click;
import static pelverex.Dialogs.field;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.onEventThread;
import static pelverex.Dialogs.option;
import static pelverex.Dialogs.press;
import static pelverex.Dialogs.select;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import leaf.data.OrderedMap;
import leaf.ui.LeafInputField;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import pelverex.Dialogs.Answers;
import pelverex.MedicinaConstants;
import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.Contactos;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.PrtElementosProtocolo;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;
import pelverex.database.cayenne.objects.PrtTiposElementosProtocolo;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresEcds;
import pelverex.ficha.ExamePanel;
import pelverex.ficha.FichaWindow;

/**
 * "Processos de Trabalhadores" as the user runs it: company, site and worker chosen in the
 * tables, the tree's nodes selected and the action buttons pressed, the dialogs answered.
 */
public class MedicinaProcessoWindowTest
{
	/**
	 * Assigned inside open's event-thread block, so close finds null when open fails before that
	 * point.
	 */
	private MedicinaProcessoWindow window;
	private Empresas empresa;
	private Estabelecimentos estabelecimento;
	private Trabalhadores trabalhador;
	/**
	 * Groups made by grupo, in creation order: indexes 0 and 1 are the two made in open, and a
	 * test can add a third.
	 */
	private final List<PrtGruposProtocolo> grupos = new ArrayList<PrtGruposProtocolo>();

	@BeforeClass
	public static void initialize() throws Exception
	{
		TestDatabase.connect();
	}

	/**
	 * A company with a site and a worker of profile 1, whose protocol has two ECD groups of one
	 * exam each; the window opened on it.
	 */
	@Before
	public void open() throws Exception
	{
		// The nanoTime suffix keeps names unique across runs, since close removes no rows.
		long n = System.nanoTime();
		empresa = new Empresas();
		empresa.setDesignacaoSocial("Empresa " + n);
		empresa.setInactivo("n");
		empresa.save();
		estabelecimento = new Estabelecimentos();
		estabelecimento.setNome("Sede " + n);
		estabelecimento.setToEmpresas(empresa);
		estabelecimento.save();
		trabalhador = new Trabalhadores();
		trabalhador.setNome("Trabalhador " + n);
		trabalhador.setPerfil(1);
		trabalhador.setToEstabelecimentos(estabelecimento);
		trabalhador.save();
		grupo("Audiometria " + n);
		grupo("Espirometria " + n);
		// The window is built and the chooser tables are selected on the event thread, in the
		// order company, site, worker, as a user picks them.
		onEventThread(() -> {
			window = new MedicinaProcessoWindow();
			TrabalhadoresChooserPanel chooser = window.panelTrabalhadoresChooser;
			select(chooser.empresasTable, empresa);
			select(chooser.estabelecimentosTable, estabelecimento);
			select(chooser.trabalhadoresTable, trabalhador);
		});
	}

	/**
	 * A protocol group of one exam, added to profile 1 of the company.
	 */
	private void grupo(String descricao) throws Exception
	{
		PrtGruposProtocolo grupo = new PrtGruposProtocolo();
		grupo.setDescricao(descricao);
		grupo.save();
		PrtTiposElementosProtocolo tipo = new PrtTiposElementosProtocolo();
		tipo.setDescricao(descricao);
		tipo.save();
		tipo.setToPrtGruposProtocolo(grupo);
		// An element with numero_perfil 1 for the company puts the group in the protocol of the
		// profile-1 worker made in open.
		PrtElementosProtocolo elemento = new PrtElementosProtocolo();
		elemento.setNumeroPerfil(1);
		elemento.setToEmpresas(empresa);
		elemento.setToPrtTiposElementosProtocolo(tipo);
		elemento.save();
		grupos.add(grupo);
	}

	@After
	public void close() throws Exception
	{
		// window stays null when open failed before the window was built.
		if (window != null)
		{
			window.close();
		}
	}

	@Test
	public void processOpenedConsultationBookedAndDoneThenProcessClosed() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		// press answers the dialog opened by the click; "Admissão" picks that option for the new
		// process.
		click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
		// The new process is active, in state 'a', started today and has a reason stored.
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_processo WHERE trabalhador_id = ? AND estado = 'a' AND activo = 'y' AND data_inicio = current_date AND motivo IS NOT NULL", trabalhador.getId()));
		// An open process is drawn red with an icon; after closing, the same node is drawn black.
		assertEquals(Color.RED, drawn(trabalhador.getTrabalhadoresProcessoArray().get(0)).getForeground());
		assertNotNull(drawn(trabalhador.getTrabalhadoresProcessoArray().get(0)).getIcon());

		click(accoes.buttonNovoProcessoConsulta, press("OK"));
		// Shared join from a consultation date up to its process's worker, limited to today; each
		// use appends its own state condition.
		String datas = "SELECT count(*) FROM trabalhadores_consultas_datas d JOIN trabalhadores_consultas c ON c.id = d.trabalhadores_consultas_id JOIN trabalhadores_processo p ON p.id = c.processo_id"
				+ " WHERE p.trabalhador_id = ? AND d.data = current_date AND ";
		assertEquals(1, count(datas + "d.estado = 0 AND c.estado = 0", trabalhador.getId()));

		// Realizar moves both the date and the consultation from state 0 to state 2.
		click(accoes.buttonConsultaMarcacaoRealizar);
		assertEquals(1, count(datas + "d.estado = 2 AND c.estado = 2", trabalhador.getId()));

		// The process node is selected so that Fechar acts on the process.
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0));
		click(accoes.buttonFecharProcesso);
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_processo WHERE trabalhador_id = ? AND estado = 'f' AND data_fim = current_date AND motivo IS NOT NULL", trabalhador.getId()));
		assertEquals(Color.BLACK, drawn(trabalhador.getTrabalhadoresProcessoArray().get(0)).getForeground());
	}

	@Test
	public void consultationWhoseDateIsCancelledIsNotBooked() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
		// Cancelling the date dialog books nothing but keeps the process; the second attempt with
		// OK books one consultation.
		click(accoes.buttonNovoProcessoConsulta, press("Cancelar"));
		assertEquals(0, count("SELECT count(*) FROM trabalhadores_consultas WHERE trabalhador_id = ?", trabalhador.getId()));
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_processo WHERE trabalhador_id = ?", trabalhador.getId()));
		click(accoes.buttonNovoProcessoConsulta, press("OK"));
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_consultas WHERE trabalhador_id = ?", trabalhador.getId()));
	}

	@Test
	public void examBookedForTwoGroupsAndPartlyDoneLeavesTheMissedGroupToBook() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
		// Two dialogs in order: OK on the first, then "Marcar >>" to book the protocol's groups.
		click(accoes.buttonNovoProcessoExame, press("OK"), press("Marcar >>"));
		String ecd = "SELECT count(*) FROM trabalhadores_ecd e JOIN trabalhadores_ecds_datas d ON d.id = e.trabalhadores_ecds_datas_id JOIN trabalhadores_ecds x ON x.id = d.trabalhadores_ecds_id"
				+ " JOIN prt_tipos_elementos_protocolo t ON t.id = e.ecd_id WHERE x.trabalhador_id = ? AND d.data = current_date AND ";
		// Expects 2, one ECD for each of the protocol's two groups.
		assertEquals(2, count(ecd + "e.estado = 0 AND d.estado = 0 AND x.estado = 0", trabalhador.getId()));

		// "Faltou >>" with the first group ticked marks that group missed and counts the other as
		// done.
		click(accoes.buttonExameMarcacaoRealizarParcial, press("Faltou >>", grupos.get(0).getDescricao()));
		// First group's ECD in state 5 and the second's in state 2, their date in state 1, and the
		// exam in state 7.
		assertEquals(1, count(ecd + "e.estado = 5 AND d.estado = 1 AND t.grupo_protocolo_id = ?", trabalhador.getId(), grupos.get(0).getId()));
		assertEquals(1, count(ecd + "e.estado = 2 AND d.estado = 1 AND t.grupo_protocolo_id = ?", trabalhador.getId(), grupos.get(1).getId()));
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_ecds WHERE estado = 7 AND trabalhador_id = ?", trabalhador.getId()));
		TrabalhadoresEcds exame = trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresEcdsArray().get(0);
		// Per group, the state text sits at value index 1 and is compared with ESTADOS_EXAME_STR.
		OrderedMap<PrtGruposProtocolo> porGrupo = exame.getGruposExamesForPerfil();
		assertEquals(MedicinaConstants.ESTADOS_EXAME_STR[7], porGrupo.getValue(grupos.get(0), 1));
		assertEquals(MedicinaConstants.ESTADOS_EXAME_STR[2], porGrupo.getValue(grupos.get(1), 1));

		selectNode(exame);
		assertTrue(accoes.buttonNovoExameMarcacao.isEnabled());
		// With the exam selected, the new booking adds one ECD for the first group only, in state
		// 0 with the exam in state 1; together with the two from the first booking that makes 3 in
		// all.
		click(accoes.buttonNovoExameMarcacao, press("OK"), press("Marcar >>"));
		assertEquals(1, count(ecd + "e.estado = 0 AND d.estado = 0 AND x.estado = 1 AND t.grupo_protocolo_id = ?", trabalhador.getId(), grupos.get(0).getId()));
		assertEquals(3, count(ecd + "true", trabalhador.getId()));
	}

	@Test
	public void examWithAGroupAddedToTheProtocolShowsTheGroupsEstadoOnTheFirstClick() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
		click(accoes.buttonNovoProcessoExame, press("OK"), press("Marcar >>"));
		// A third group added to the protocol after the booking; the exam's state must read 7 on
		// the first selection.
		grupo("Electrocardiograma " + System.nanoTime());
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresEcdsArray().get(0));
		assertEquals(7, window.panelProcessoDados.inputExameEstado.getSelectedObject());
	}

	@Test
	public void examDeletedWithItsDatesAndTheEcdsOfBothGroups() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
		click(accoes.buttonNovoProcessoExame, press("OK"), press("Marcar >>"));
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresEcdsArray().get(0));
		// Deleting removes the exam's node from the process and the ECD rows of both groups.
		click(accoes.buttonApagarExame);
		assertEquals(0, node(trabalhador.getTrabalhadoresProcessoArray().get(0)).getChildCount());
		assertEquals(0, count("SELECT count(*) FROM trabalhadores_ecds WHERE trabalhador_id = ?", trabalhador.getId()));
		assertEquals(0, count("SELECT count(*) FROM trabalhadores_ecd e JOIN prt_tipos_elementos_protocolo t ON t.id = e.ecd_id WHERE t.grupo_protocolo_id IN (?, ?)", grupos.get(0).getId(), grupos.get(1).getId()));
	}

	@Test
	public void examDateGivenAProviderSavesItAsTheAnalyserItShows() throws Exception
	{
		String nome = "Laboratório " + System.nanoTime();
		Integer prestador = insert("prestadores", "nome", nome, "nome_plain", nome.toLowerCase(), "activo", "y", "faz_ecds", "y");
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
		click(accoes.buttonNovoProcessoExame, press("OK"), press("Marcar >>"));
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresEcdsArray().get(0).getTrabalhadoresEcdsDatasArray().get(0));
		ProcessoDadosPanel dados = window.panelProcessoDados;
		// The "content" member of the prestador input, obtained with field, receives the mouse
		// press that opens its choice dialog.
		JComponent content = (JComponent) field(dados.inputExameMarcacaoPrestador, "content");
		// The reply is registered before the event is sent, because the dialog opens while the
		// press is handled; check follows once dispatch returns.
		Answers answers = answer(press(nome));
		onEventThread(() -> content.dispatchEvent(new MouseEvent(content, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
		answers.check();
		// The analyser shown for the first group, read at value index 1 of the per-group map.
		Object shown = ((LeafInputField<?>) dados.inputExameMarcacaoAnalisador.getObject().getValue(grupos.get(0), 1)).getSelectedObject();
		assertEquals(prestador, ((Prestadores) shown).getId());
		// Both ECD rows of the date carry the chosen provider as analyser, and the date carries it
		// as prestador.
		assertEquals(2, count("SELECT count(*) FROM trabalhadores_ecd e JOIN trabalhadores_ecds_datas d ON d.id = e.trabalhadores_ecds_datas_id JOIN trabalhadores_ecds x ON x.id = d.trabalhadores_ecds_id"
				+ " WHERE x.trabalhador_id = ? AND d.prestador_id = ? AND e.analisador_id = ?", trabalhador.getId(), prestador, prestador));
	}

	@Test
	public void certificateWindowClosedUnsavedAddsNoCertificateToTheProcess() throws Exception
	{
		// A doctor row and the extra company, site and worker fields are set before Criar Ficha is
		// pressed.
		insert("medicos", "nome", "Dr. Rui Faria " + System.nanoTime(), "numero_cedula", "1");
		empresa.setServicoSaudeTipo(3);
		empresa.setServicoHigieneTipo(3);
		estabelecimento.setInactivo("n");
		trabalhador.setInactivo("n");
		trabalhador.setSexo("m");
		empresa.save();
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
		click(accoes.buttonCriarFicha);
		FichaWindow ficha = FichaWindow.getWindow();
		// "Apto" on the exam panel, then Gravar, saves the first certificate.
		click(button(find(ficha, ExamePanel.class, null), "Apto"));
		click(button(ficha, "Gravar"));
		click(accoes.buttonCriarFicha);
		// The second certificate window is closed without saving, and YES_OPTION answers the
		// dialog shown on closing.
		Answers answers = answer(option(JOptionPane.YES_OPTION));
		onEventThread(() -> ficha.dispatchEvent(new WindowEvent(ficha, WindowEvent.WINDOW_CLOSING)));
		answers.check();
		// After a consultation is booked, the process holds exactly one certificate, tied to the
		// worker's exam row.
		click(accoes.buttonNovoProcessoConsulta, press("OK"));
		List<Object[]> fichas = rows("SELECT f.exame_id FROM trabalhadores_fichas_aptidao f JOIN trabalhadores_processo p ON p.id = f.processo_id WHERE p.trabalhador_id = ?", trabalhador.getId());
		assertEquals(1, fichas.size());
		assertEquals(value("SELECT id FROM exames WHERE trabalhador_id = ?", trabalhador.getId()), fichas.get(0)[0]);
	}

	@Test
	public void consultationMissedThenRebookedIsDeletedWithItsRescheduleReminder() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
		click(accoes.buttonNovoProcessoConsulta, press("OK"));
		// Faltou on the fresh booking leaves one reminder tied to a consultation date.
		click(accoes.buttonConsultaMarcacaoFaltou);
		assertEquals(1, count("SELECT count(*) FROM lembretes WHERE trabalhadores_consultas_datas_id IS NOT NULL AND trabalhador_id = ?", trabalhador.getId()));
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresConsultasArray().get(0));
		// Rebooked with OK, then the consultation is deleted, and its reminder goes with it.
		click(accoes.buttonNovoConsultaMarcacao, press("OK"));
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresConsultasArray().get(0));
		click(accoes.buttonApagarConsulta);
		assertEquals(0, count("SELECT count(*) FROM trabalhadores_consultas WHERE trabalhador_id = ?", trabalhador.getId()));
		assertEquals(0, count("SELECT count(*) FROM lembretes WHERE trabalhadores_consultas_datas_id IS NOT NULL AND trabalhador_id = ?", trabalhador.getId()));
	}

	@Test
	public void consultationMailedToTheSiteWhenSentThenMissedLeavesARescheduleReminder() throws Exception
	{
		// A local SMTP server on port 3025; the mail system properties below point sending at it.
		GreenMail server = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		server.start();
		try
		{
			System.setProperty("mail.smtp.host", "127.0.0.1");
			System.setProperty("mail.smtp.port", "3025");
			System.setProperty("mail.from", "medicina@localhost");
			Contactos contacto = new Contactos();
			contacto.setEmail("sede@localhost");
			contacto.save();
			estabelecimento.setToContactos(contacto);
			estabelecimento.save();
			ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
			click(accoes.buttonNovoTrabalhadorProcesso, press("Admissão"));
			click(accoes.buttonNovoProcessoConsulta, press("OK"));
			String datas = " d JOIN trabalhadores_consultas_datas m ON m.id = d.trabalhadores_consultas_datas_id JOIN trabalhadores_consultas c ON c.id = m.trabalhadores_consultas_id WHERE c.trabalhador_id = ?";
			// Window::dispose closes the mail window unsent, so no email row is stored.
			click(accoes.buttonNovoConsultaMarcacaoEmail, Window::dispose);
			assertEquals(0, count("SELECT count(*) FROM trabalhadores_consultas_datas_emails" + datas, trabalhador.getId()));
			// Enviar sends one message to the site's contact address and stores a subject that
			// contains the worker's name.
			click(accoes.buttonNovoConsultaMarcacaoEmail, press("Enviar"));
			assertEquals(1, server.getReceivedMessages().length);
			assertEquals("sede@localhost", server.getReceivedMessages()[0].getAllRecipients()[0].toString());
			assertTrue(server.getReceivedMessages()[0].getSubject().contains(trabalhador.getNome()));
			assertEquals(1, count("SELECT count(*) FROM trabalhadores_consultas_datas_emails" + datas + " AND d.subject LIKE ?", trabalhador.getId(), "%" + trabalhador.getNome() + "%"));

			// Faltou on the mailed date gives state 5 on the date and 7 on the consultation, plus
			// a REMARCACOES reminder carrying the company, site and worker.
			selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresConsultasArray().get(0).getTrabalhadoresConsultasDatasArray().get(0));
			click(accoes.buttonConsultaMarcacaoFaltou);
			assertEquals(1, count("SELECT count(*) FROM lembretes d JOIN lembretes_tipos t ON t.id = d.tipo_id AND t.codigo = 'REMARCACOES' JOIN trabalhadores_consultas_datas m ON m.id = d.trabalhadores_consultas_datas_id JOIN trabalhadores_consultas c ON c.id = m.trabalhadores_consultas_id"
					+ " WHERE m.estado = 5 AND c.estado = 7 AND d.empresa_id = ? AND d.estabelecimento_id = ? AND d.trabalhador_id = ?", empresa.getId(), estabelecimento.getId(), trabalhador.getId()));
		}
		finally
		{
			// Stops even when an assertion fails, so the port is free for the next run.
			server.stop();
		}
	}

	/**
	 * The tree's cell for the node of the object, drawn unselected.
	 */
	private JLabel drawn(Object userObject)
	{
		JTree tree = window.panelProcessoTree.mainTree;
		// Rendered as unselected, expanded, not a leaf, row 0 and without focus, so the colour and
		// icon come from the node's own object.
		return (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node(userObject), false, true, false, 0, false);
	}

	private DefaultMutableTreeNode node(Object userObject)
	{
		// Breadth-first search of the whole tree from rootNode, matching user objects with equals;
		// the test fails if none matches.
		Enumeration<?> nodes = window.panelProcessoTree.rootNode.breadthFirstEnumeration();
		while (nodes.hasMoreElements())
		{
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			if (userObject.equals(node.getUserObject()))
			{
				return node;
			}
		}
		throw new AssertionError(userObject + " not in the tree");
	}

	private void selectNode(Object userObject) throws Exception
	{
		select(window.panelProcessoTree.mainTree, userObject);
	}

	private static int count(String sql, Object... values) throws Exception
	{
		// count(*) arrives as some Number type, and intValue lets the assertions compare with int
		// literals.
		return ((Number) value(sql, values)).intValue();
	}
}
