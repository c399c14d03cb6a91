package pelverex.medicina.processo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import leaf.data.OrderedMap;
import leaf.ui.LeafCalendarDialog;
import leaf.ui.LeafOptionDialog;
import leaf.ui.LeafTableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import pelverex.Main;
import pelverex.MedicinaConstants;
import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.Contactos;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.PrtElementosProtocolo;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;
import pelverex.database.cayenne.objects.PrtTiposElementosProtocolo;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.medicina.processo.mail.MailDialog;

/**
 * "Processos de Trabalhadores" as the user runs it: company, site and worker chosen in the
 * tables, the tree's nodes selected and the action buttons pressed, the dialogs answered.
 */
public class MedicinaProcessoWindowTest
{
	private static final String URL = "jdbc:postgresql://localhost:5432/" + System.getProperty("pelverex.db", "exemplar_local");

	private MedicinaProcessoWindow window;
	private Empresas empresa;
	private Estabelecimentos estabelecimento;
	private Trabalhadores trabalhador;
	private final List<PrtGruposProtocolo> grupos = new ArrayList<PrtGruposProtocolo>();

	@BeforeClass
	public static void initialize() throws Exception
	{
		TestDatabase.manager();
		new Main().initializeCayenne(URL, "postgres", "CHANGE_ME");
	}

	/**
	 * A company with a site and a worker of profile 1, whose protocol has two ECD groups of one
	 * exam each; the window opened on it.
	 */
	@Before
	public void open() throws Exception
	{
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
		for (String descricao : new String[] { "Audiometria " + n, "Espirometria " + n })
		{
			PrtGruposProtocolo grupo = new PrtGruposProtocolo();
			grupo.setDescricao(descricao);
			grupo.save();
			PrtTiposElementosProtocolo tipo = new PrtTiposElementosProtocolo();
			tipo.setDescricao(descricao);
			tipo.save();
			tipo.setToPrtGruposProtocolo(grupo);
			PrtElementosProtocolo elemento = new PrtElementosProtocolo();
			elemento.setNumeroPerfil(1);
			elemento.setToEmpresas(empresa);
			elemento.setToPrtTiposElementosProtocolo(tipo);
			elemento.save();
			grupos.add(grupo);
		}
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				try
				{
					window = new MedicinaProcessoWindow();
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
				TrabalhadoresChooserPanel chooser = window.panelTrabalhadoresChooser;
				select(chooser.empresasTable, chooser.empresasModel, empresa);
				select(chooser.estabelecimentosTable, chooser.estabelecimentosModel, estabelecimento);
				select(chooser.trabalhadoresTable, chooser.trabalhadoresModel, trabalhador);
			}
		});
	}

	@After
	public void close() throws Exception
	{
		if (window != null)
		{
			window.close();
		}
	}

	@Test
	public void processOpenedConsultationBookedAndDoneThenProcessClosed() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		press(accoes.buttonNovoTrabalhadorProcesso, new Answer(LeafOptionDialog.class, "Admissão"));
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_processo WHERE trabalhador_id = " + trabalhador.getId() + " AND estado = 'a' AND activo = 'y' AND data_inicio = current_date AND motivo IS NOT NULL"));
		assertEquals(Color.RED, drawn(trabalhador.getTrabalhadoresProcessoArray().get(0)).getForeground());
		assertNotNull(drawn(trabalhador.getTrabalhadoresProcessoArray().get(0)).getIcon());

		press(accoes.buttonNovoProcessoConsulta, new Answer(LeafCalendarDialog.class, "OK"));
		String datas = "SELECT count(*) FROM trabalhadores_consultas_datas d JOIN trabalhadores_consultas c ON c.id = d.trabalhadores_consultas_id JOIN trabalhadores_processo p ON p.id = c.processo_id"
				+ " WHERE p.trabalhador_id = " + trabalhador.getId() + " AND d.data = current_date AND ";
		assertEquals(1, count(datas + "d.estado = 0 AND c.estado = 0"));

		press(accoes.buttonConsultaMarcacaoRealizar);
		assertEquals(1, count(datas + "d.estado = 2 AND c.estado = 2"));

		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0));
		press(accoes.buttonFecharProcesso);
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_processo WHERE trabalhador_id = " + trabalhador.getId() + " AND estado = 'f' AND data_fim = current_date AND motivo IS NOT NULL"));
		assertEquals(Color.BLACK, drawn(trabalhador.getTrabalhadoresProcessoArray().get(0)).getForeground());
	}

	@Test
	public void consultationWhoseDateIsCancelledIsNotBooked() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		press(accoes.buttonNovoTrabalhadorProcesso, new Answer(LeafOptionDialog.class, "Admissão"));
		press(accoes.buttonNovoProcessoConsulta, new Answer(LeafCalendarDialog.class, "Cancelar"));
		assertEquals(0, count("SELECT count(*) FROM trabalhadores_consultas WHERE trabalhador_id = " + trabalhador.getId()));
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_processo WHERE trabalhador_id = " + trabalhador.getId()));
	}

	@Test
	public void examBookedForTwoGroupsAndPartlyDoneLeavesTheMissedGroupToBook() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		press(accoes.buttonNovoTrabalhadorProcesso, new Answer(LeafOptionDialog.class, "Admissão"));
		press(accoes.buttonNovoProcessoExame, new Answer(LeafCalendarDialog.class, "OK"), new Answer(LeafOptionDialog.class, "Marcar >>"));
		String ecd = "SELECT count(*) FROM trabalhadores_ecd e JOIN trabalhadores_ecds_datas d ON d.id = e.trabalhadores_ecds_datas_id JOIN trabalhadores_ecds x ON x.id = d.trabalhadores_ecds_id"
				+ " JOIN prt_tipos_elementos_protocolo t ON t.id = e.ecd_id WHERE x.trabalhador_id = " + trabalhador.getId() + " AND d.data = current_date AND ";
		assertEquals(2, count(ecd + "e.estado = 0 AND d.estado = 0 AND x.estado = 0"));

		press(accoes.buttonExameMarcacaoRealizarParcial, new Answer(LeafOptionDialog.class, "Faltou >>", grupos.get(0).getDescricao()));
		assertEquals(1, count(ecd + "e.estado = 5 AND d.estado = 1 AND t.grupo_protocolo_id = " + grupos.get(0).getId()));
		assertEquals(1, count(ecd + "e.estado = 2 AND d.estado = 1 AND t.grupo_protocolo_id = " + grupos.get(1).getId()));
		assertEquals(1, count("SELECT count(*) FROM trabalhadores_ecds WHERE estado = 1 AND trabalhador_id = " + trabalhador.getId()));
		OrderedMap<PrtGruposProtocolo> porGrupo = trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresEcdsArray().get(0).getGruposExamesForPerfil();
		assertEquals(MedicinaConstants.ESTADOS_EXAME_STR[7], porGrupo.getValue(grupos.get(0), 1));
		assertEquals(MedicinaConstants.ESTADOS_EXAME_STR[2], porGrupo.getValue(grupos.get(1), 1));
	}


	@Test
	public void examDeletedWithItsDatesAndTheEcdsOfBothGroups() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		press(accoes.buttonNovoTrabalhadorProcesso, new Answer(LeafOptionDialog.class, "Admissão"));
		press(accoes.buttonNovoProcessoExame, new Answer(LeafCalendarDialog.class, "OK"), new Answer(LeafOptionDialog.class, "Marcar >>"));
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresEcdsArray().get(0));
		press(accoes.buttonApagarExame);
		assertEquals(0, count("SELECT count(*) FROM trabalhadores_ecds WHERE trabalhador_id = " + trabalhador.getId()));
		assertEquals(0, count("SELECT count(*) FROM trabalhadores_ecd e JOIN prt_tipos_elementos_protocolo t ON t.id = e.ecd_id WHERE t.grupo_protocolo_id IN (" + grupos.get(0).getId() + ", " + grupos.get(1).getId() + ")"));
	}

	@Test
	public void consultationMissedThenRebookedIsDeletedWithItsRescheduleReminder() throws Exception
	{
		ProcessoAccoesPanel accoes = window.panelProcessoToolbar;
		press(accoes.buttonNovoTrabalhadorProcesso, new Answer(LeafOptionDialog.class, "Admissão"));
		press(accoes.buttonNovoProcessoConsulta, new Answer(LeafCalendarDialog.class, "OK"));
		press(accoes.buttonConsultaMarcacaoFaltou);
		assertEquals(1, count("SELECT count(*) FROM lembretes WHERE trabalhadores_consultas_datas_id IS NOT NULL AND trabalhador_id = " + trabalhador.getId()));
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresConsultasArray().get(0));
		press(accoes.buttonNovoConsultaMarcacao, new Answer(LeafCalendarDialog.class, "OK"));
		selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresConsultasArray().get(0));
		press(accoes.buttonApagarConsulta);
		assertEquals(0, count("SELECT count(*) FROM trabalhadores_consultas WHERE trabalhador_id = " + trabalhador.getId()));
		assertEquals(0, count("SELECT count(*) FROM lembretes WHERE trabalhadores_consultas_datas_id IS NOT NULL AND trabalhador_id = " + trabalhador.getId()));
	}

	@Test
	public void consultationMailedToTheSiteThenMissedLeavesARescheduleReminder() throws Exception
	{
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
			press(accoes.buttonNovoTrabalhadorProcesso, new Answer(LeafOptionDialog.class, "Admissão"));
			press(accoes.buttonNovoProcessoConsulta, new Answer(LeafCalendarDialog.class, "OK"));
			press(accoes.buttonNovoConsultaMarcacaoEmail, new Answer(MailDialog.class, "Enviar"));
			assertEquals(1, server.getReceivedMessages().length);
			assertEquals("sede@localhost", server.getReceivedMessages()[0].getAllRecipients()[0].toString());
			assertTrue(server.getReceivedMessages()[0].getSubject().contains(trabalhador.getNome()));
			String datas = " d JOIN trabalhadores_consultas_datas m ON m.id = d.trabalhadores_consultas_datas_id JOIN trabalhadores_consultas c ON c.id = m.trabalhadores_consultas_id WHERE c.trabalhador_id = " + trabalhador.getId();
			assertEquals(1, count("SELECT count(*) FROM trabalhadores_consultas_datas_emails" + datas + " AND d.subject LIKE '%" + trabalhador.getNome() + "%'"));

			selectNode(trabalhador.getTrabalhadoresProcessoArray().get(0).getTrabalhadoresConsultasArray().get(0).getTrabalhadoresConsultasDatasArray().get(0));
			press(accoes.buttonConsultaMarcacaoFaltou);
			assertEquals(1, count("SELECT count(*) FROM lembretes d JOIN lembretes_tipos t ON t.id = d.tipo_id AND t.codigo = 'REMARCACOES' JOIN trabalhadores_consultas_datas m ON m.id = d.trabalhadores_consultas_datas_id JOIN trabalhadores_consultas c ON c.id = m.trabalhadores_consultas_id"
					+ " WHERE m.estado = 5 AND c.estado = 7 AND d.empresa_id = " + empresa.getId() + " AND d.estabelecimento_id = " + estabelecimento.getId() + " AND d.trabalhador_id = " + trabalhador.getId()));
		}
		finally
		{
			server.stop();
		}
	}

	private static void select(JTable table, LeafTableModel model, Object key)
	{
		for (int row = 0; row < model.getRowCount(); row++)
		{
			if (key.equals(model.getKey(row)))
			{
				table.setRowSelectionInterval(row, row);
				return;
			}
		}
		throw new AssertionError(key + " not listed");
	}

	/**
	 * The tree's cell for the node of the object, drawn unselected.
	 */
	private JLabel drawn(Object userObject)
	{
		JTree tree = window.panelProcessoTree.mainTree;
		return (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node(userObject), false, true, false, 0, false);
	}

	private DefaultMutableTreeNode node(Object userObject)
	{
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

	private void selectNode(final Object userObject) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				window.panelProcessoTree.mainTree.setSelectionPath(new TreePath(node(userObject).getPath()));
			}
		});
	}

	/**
	 * A modal dialog of the given class answered by ticking the check boxes that show the given
	 * texts, then pressing the button of the given label.
	 */
	private static class Answer
	{
		final Class<? extends Window> dialog;
		final String button;
		final String[] ticks;

		Answer(Class<? extends Window> dialog, String button, String... ticks)
		{
			this.dialog = dialog;
			this.button = button;
			this.ticks = ticks;
		}
	}

	/**
	 * Presses the button on the event thread, as a click does, answers the dialogs it opens and
	 * returns when the button's actions are over.
	 */
	private static void press(final AbstractButton button, Answer... answers) throws Exception
	{
		assertTrue(button.getText() + " enabled", button.isEnabled());
		final CountDownLatch done = new CountDownLatch(1);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				try
				{
					button.doClick(0);
				}
				finally
				{
					done.countDown();
				}
			}
		});
		for (final Answer answer : answers)
		{
			final Window dialog = showing(answer.dialog);
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					for (String tick : answer.ticks)
					{
						((JCheckBox) find(dialog, JCheckBox.class, tick)).setSelected(true);
					}
					((AbstractButton) find(dialog, AbstractButton.class, answer.button)).doClick(0);
				}
			});
		}
		assertTrue(button.getText() + " done", done.await(20, TimeUnit.SECONDS));
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
			}
		});
	}

	private static Window showing(Class<? extends Window> type) throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			for (Window window : Window.getWindows())
			{
				if (type.isInstance(window) && window.isShowing())
				{
					return window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError(type.getSimpleName() + " not shown");
	}

	private static Component find(Container container, Class<?> type, String text)
	{
		for (Component component : container.getComponents())
		{
			if (type.isInstance(component) && (text.equals(((AbstractButton) component).getToolTipText()) || String.valueOf(((AbstractButton) component).getText()).startsWith(text)))
			{
				return component;
			}
			if (component instanceof Container)
			{
				Component found = find((Container) component, type, text);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	private static int count(String sql) throws Exception
	{
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME"); ResultSet rs = c.createStatement().executeQuery(sql))
		{
			rs.next();
			return rs.getInt(1);
		}
	}
}
