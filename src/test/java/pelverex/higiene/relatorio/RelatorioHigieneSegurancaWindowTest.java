package pelverex.higiene.relatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.apache.cayenne.DataObjectUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import com.evolute.utils.Singleton;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import leaf.ui.LeafTree;
import pelverex.Dialogs;
import pelverex.Dialogs.Step;
import pelverex.Main;
import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioPostoMedida;
import pelverex.database.cayenne.objects.HsRelatorioPostoRisco;
import pelverex.database.cayenne.objects.MarcacoesEstabelecimento;
import pelverex.database.cayenne.providers.MedicinaDAO;

/**
 * J94: in the action plan, a measure of a post's risk is put in the plan and reworded, and keeps its editor
 * between the two saves.
 * J98: the report window's Submeter refuses an action plan with an unrated risk, with the program's message,
 * and leaves the report unsubmitted; once the risk is rated, the plan goes by e-mail to the site's addresses
 * with both PDFs, and the report is stamped and locked.
 */
public class RelatorioHigieneSegurancaWindowTest {

	private static final String URL = "jdbc:postgresql://localhost:5432/" + System.getProperty("pelverex.db", "exemplar_local");

	@BeforeClass
	public static void connect() throws Exception {
		TestDatabase.manager();
		new Main().initializeCayenne(URL, "postgres", "CHANGE_ME");
		Singleton.setInstance("web_url", "localhost:5432");
		Singleton.setInstance("web_db_name", System.getProperty("pelverex.webdb", "exemplar"));
	}

	/** A company whose site has a completed visit with a superior technician, two report e-mails and one post with one risk and its measure; returns the visit. */
	private static int visita(String empresaNome) throws Exception {
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME")) {
			int empresa = insert(c, "INSERT INTO empresas (designacao_social) VALUES ('" + empresaNome + "') RETURNING id");
			int estabelecimento = insert(c, "INSERT INTO estabelecimentos (nome, nome_plain, empresa_id) VALUES ('Oficina', 'Oficina', " + empresa + ") RETURNING id");
			for (String endereco : new String[] { "oficina@cliente.example", "gerencia@cliente.example" }) {
				int email = insert(c, "INSERT INTO hs_email (email) VALUES ('" + endereco + "') RETURNING id");
				c.createStatement().execute("INSERT INTO hs_email_estabelecimento VALUES (" + email + ", " + estabelecimento + ")");
			}
			int superior = insert(c, "INSERT INTO marcacoes_tecnicos_hst (nome, iniciais, identificador) VALUES ('Rita Engenheira', 'RE', 1) RETURNING id");
			int visita = insert(c, "INSERT INTO marcacoes_estabelecimento (data, realizada, estabelecimento_id, estado, tecnico_superior_hst) VALUES (current_date, 'y', " + estabelecimento + ", 2, " + superior + ") RETURNING id");
			int area = insert(c, "INSERT INTO hs_area (empresa_id, description, ordem) VALUES (" + empresa + ", 'Corte', 1) RETURNING id");
			int posto = insert(c, "INSERT INTO hs_posto (area_id, description, is_principal) VALUES (" + area + ", 'Rebarbadora', true) RETURNING id");
			c.createStatement().execute("INSERT INTO hs_posto_estabelecimento VALUES (" + posto + ", " + estabelecimento + ")");
			int tema = insert(c, "INSERT INTO hs_risco_tema (description) VALUES ('Mecanicos') RETURNING id");
			int risco = insert(c, "INSERT INTO hs_risco (tema_id, description) VALUES (" + tema + ", 'Projeccao de particulas') RETURNING id");
			int medida = insert(c, "INSERT INTO hs_medida (description, requesitos_legais) VALUES ('Usar viseira', 'Portaria 2') RETURNING id");
			c.createStatement().execute("INSERT INTO hs_risco_medida VALUES (" + risco + ", " + medida + ")");
			c.createStatement().execute("INSERT INTO hs_posto_risco (posto_id, risco_id, ordem) VALUES (" + posto + ", " + risco + ", 1)");
			return visita;
		}
	}

	@Test
	public void aPlanWithAnUnratedRiskIsRefused() throws Exception {
		int visita = visita("Serralharia Norte");
		MarcacoesEstabelecimento marcacao = (MarcacoesEstabelecimento) DataObjectUtils.objectForPK(new MedicinaDAO().getContext(), MarcacoesEstabelecimento.class, visita);
		HsRelatorio relatorio = new HsRelatorio();
		relatorio.setData(new Date());
		relatorio.setToHsMarcacoesEstabelecimento(marcacao);
		relatorio.save();

		// RelatorioHigieneSegurancaWindow: a new report is filled from the establishment; its risk stays unrated
		PanelRelatorio panel = new PanelRelatorio();
		panel.setRelatorio(relatorio, true);

		final String[] shown = new String[1];
		Dialogs.answer(new Step() {
			public void run(Window dialog) {
				shown[0] = String.valueOf(((JOptionPane) ((JDialog) dialog).getContentPane().getComponent(0)).getMessage());
				dialog.dispose();
			}
		});
		((AbstractButton) field(panel, "buttonSubmit")).doClick();
		assertTrue(shown[0], String.valueOf(shown[0]).contains("Todos os riscos devem ser preenchidos"));
		assertNull(submetido(relatorio.getId()));
	}

	/** The report window opened on the company's visit, as chosen in its combo; its report is new. */
	private static RelatorioHigieneSegurancaWindow open(final String empresa) throws Exception {
		final RelatorioHigieneSegurancaWindow window = new RelatorioHigieneSegurancaWindow();
		final JComboBox empresas = (JComboBox) field(window, "comboEmpresas");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				window.setVisible(true);
				for (int i = 0; i < empresas.getItemCount(); i++) {
					if (empresa.equals(((Empresas) empresas.getItemAt(i)).getDesignacaoSocial())) {
						empresas.setSelectedIndex(i);
					}
				}
			}
		});
		return window;
	}

	@Test
	public void aMeasureIsPutInThePlanAndReworded() throws Exception {
		String empresa = "Vidraria Leste " + System.nanoTime();
		visita(empresa);
		RelatorioHigieneSegurancaWindow window = open(empresa);
		PlanoActuacaoPanel plano = (PlanoActuacaoPanel) field(field(window, "panelRelatorio"), "panelPlano");
		select(((VerAreasRelatorioPanel) field(plano, "areas")).tree, null);
		select(((GerirMedidasRelatorioPanel) field(plano, "riscos")).tree, HsRelatorioPostoMedida.class);
		final GerirMedidaRelatorioPanel medida = (GerirMedidaRelatorioPanel) field(plano, "valoresMedida");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					((AbstractButton) field(medida, "checkPlanoActuacao")).doClick(0);
					((JTextArea) field(medida, "fieldTextMedida")).setText("Usar viseira e luvas");
					((AbstractButton) field(medida, "buttonSaveMedida")).doClick(0);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		HsRelatorioPostoMedida saved = (HsRelatorioPostoMedida) field(medida, "relacao");
		assertNotNull("the editor keeps the measure after the first save", saved);
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME");
				ResultSet rs = c.createStatement().executeQuery("SELECT pm.is_plano_actuacao, m.description FROM hs_relatorio_posto_medida pm JOIN hs_relatorio_medida m ON m.id = pm.medida_id"
						+ " WHERE m.id = " + DataObjectUtils.intPKForObject(saved.getToHsRelatorioMedida()))) {
			assertTrue(rs.next());
			assertTrue(rs.getBoolean(1));
			assertEquals("Usar viseira e luvas", rs.getString(2));
		}
		window.close();
	}

	@Test
	public void aRatedPlanIsMailedStampedAndLocked() throws Exception {
		String empresa = "Carpintaria Sul " + System.nanoTime();
		int visita = visita(empresa);
		RelatorioHigieneSegurancaWindow window = open(empresa);
		PanelRelatorio panel = (PanelRelatorio) field(window, "panelRelatorio");
		HsRelatorio relatorio = (HsRelatorio) field(panel, "relatorio");
		assertEquals(visita, (int) relatorio.getToHsMarcacoesEstabelecimento().getId());
		assertEquals("Rita Engenheira", ((JTextField) field(panel, "fieldTecnicoSuperior")).getText());

		// the plan: choose the post, then its risk, and rate it 3 x 2 in GerirValoresRiscoPanel
		PlanoActuacaoPanel plano = (PlanoActuacaoPanel) field(panel, "panelPlano");
		select(((VerAreasRelatorioPanel) field(plano, "areas")).tree, null);
		select(((GerirMedidasRelatorioPanel) field(plano, "riscos")).tree, HsRelatorioPostoRisco.class);
		final GerirValoresRiscoPanel valores = (GerirValoresRiscoPanel) field(plano, "valoresRisco");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					((AbstractButton) field(valores, "radioValorQuantitativo")).doClick(0);
					((JTextField) field(valores, "textSeveridade")).setText("3");
					((JTextField) field(valores, "textProbabilidade")).setText("2");
					((AbstractButton) field(valores, "buttonSave")).doClick(0);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});

		GreenMail server = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		server.start();
		try {
			System.setProperty("mail.smtp.host", "127.0.0.1");
			System.setProperty("mail.smtp.port", "3025");
			System.setProperty("mail.from", "hst@localhost");
			// "Ao submeter o Plano de Actuação não será mais possível alterá-lo": the first option, yes; then send
			Dialogs.answer(Dialogs.press(null), Dialogs.press("Enviar"));
			final AbstractButton submit = (AbstractButton) field(panel, "buttonSubmit");
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					submit.doClick(0);
				}
			});

			MimeMessage[] received = server.getReceivedMessages();
			assertEquals(3, received.length);
			assertEquals("oficina@cliente.example", received[0].getRecipients(MimeMessage.RecipientType.TO)[0].toString());
			assertTrue(received[0].getSubject().contains("Oficina"));
			MimeMultipart content = (MimeMultipart) received[0].getContent();
			assertEquals(3, content.getCount());
			assertTrue(content.getBodyPart(1).getFileName().startsWith("Relatorio - "));
			assertTrue(content.getBodyPart(2).getFileName().startsWith("Plano de actuacao - Oficina"));
		} finally {
			server.stop();
		}
		assertNotNull(submetido(relatorio.getId()));
		assertFalse(((AbstractButton) field(panel, "buttonSubmit")).isEnabled());
		assertFalse(((AbstractButton) field(panel, "buttonRevertPlano")).isEnabled());
		window.close();
	}

	private static Timestamp submetido(int relatorio) throws Exception {
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME");
				ResultSet rs = c.createStatement().executeQuery("SELECT is_submetido FROM hs_relatorio WHERE id = " + relatorio)) {
			assertTrue(rs.next());
			return rs.getTimestamp(1);
		}
	}

	/** Selects the first node of the tree whose user object is of the given type, or its first leaf for null. */
	private static void select(final LeafTree tree, final Class<?> type) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration();
				while (nodes.hasMoreElements()) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
					if (node.getParent() != null && (type == null ? node.isLeaf() : type.isInstance(node.getUserObject()))) {
						tree.setSelectionPath(new TreePath(node.getPath()));
						return;
					}
				}
				throw new AssertionError("nothing to select in " + tree.getModel().getRoot());
			}
		});
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static int insert(Connection c, String sql) throws Exception {
		try (ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}
}
