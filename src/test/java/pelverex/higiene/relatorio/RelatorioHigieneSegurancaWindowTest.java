/*
 * Tests the hygiene report window through reflection on its private fields. visita inserts a
 * company whose site has a completed visit with a superior technician, two report e-mails, and one
 * post carrying one risk with its measure. open shows the window and selects the company, which is
 * what gives the panel its new report. rate and putInPlan then pick tree nodes and press the
 * editors' buttons on the event thread. The database is connected but never rolled back, so each
 * company name gets a nanoTime suffix. @After closes any window a test opened.
 */
package pelverex.higiene.relatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.click;
import static pelverex.Dialogs.field;
import static pelverex.Dialogs.message;
import static pelverex.Dialogs.onEventThread;
import static pelverex.Dialogs.press;
import static pelverex.Dialogs.select;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.awt.Dialog;
import java.awt.Window;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.cayenne.DataObjectUtils;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioPosto;
import pelverex.database.cayenne.objects.HsRelatorioPostoMedida;
import pelverex.database.cayenne.objects.HsRelatorioPostoRisco;

/**
 * The report window on a completed visit: J88 its report, new, filled from the establishment;
 * J92 a post's risk rated, and a mistyped rating refused; J93 a measure put in the plan and
 * reworded, keeping its editor between the two saves; J98 Submeter refuses a plan with an unrated
 * risk, with the program's message, and mails a rated one to the site's addresses with both PDFs,
 * stamping and locking the report.
 */
public class RelatorioHigieneSegurancaWindowTest {

	/**
	 * Set only once a test opens the window; close checks for null because a test can fail before
	 * that.
	 */
	private RelatorioHigieneSegurancaWindow window;

	@BeforeClass
	public static void connect() throws Exception {
		TestDatabase.connect();
	}

	@After
	public void close() {
		if (window != null) {
			window.close();
		}
	}

	/** A company whose site has a completed visit with a superior technician, two report e-mails and one post with one risk and its measure; returns the visit. */
	static int visita(String empresaNome) throws Exception {
		int empresa = insert("empresas", "designacao_social", empresaNome);
		int estabelecimento = insert("estabelecimentos", "nome", "Oficina", "nome_plain", "Oficina", "empresa_id", empresa);
		// Both addresses are linked to the site; the mail test expects the first message to be
		// addressed to the first one.
		for (String endereco : new String[] { "oficina@cliente.example", "gerencia@cliente.example" }) {
			rows("INSERT INTO hs_email_estabelecimento VALUES (?, ?)", insert("hs_email", "email", endereco), estabelecimento);
		}
		int superior = insert("marcacoes_tecnicos_hst", "nome", "Rita Engenheira", "iniciais", "RE", "identificador", 1);
		// RETURNING id gives the visit's id. realizada 'y' and estado 2 make this the completed
		// visit that the window offers.
		int visita = (Integer) value("INSERT INTO marcacoes_estabelecimento (data, realizada, estabelecimento_id, estado, tecnico_superior_hst) VALUES (current_date, 'y', ?, 2, ?) RETURNING id",
				estabelecimento, superior);
		int area = insert("hs_area", "empresa_id", empresa, "description", "Armazém", "ordem", 1);
		int posto = insert("hs_posto", "area_id", area, "description", "Câmara frigorífica", "is_principal", true);
		rows("INSERT INTO hs_posto_estabelecimento VALUES (?, ?)", posto, estabelecimento);
		// The theme is inserted inline; the risk joins to it.
		int risco = insert("hs_risco", "tema_id", insert("hs_risco_tema", "description", "Mecanicos"), "description", "Projeccao de particulas");
		// Links the risk to one new measure, the measure that putInPlan finds under the post.
		rows("INSERT INTO hs_risco_medida VALUES (?, ?)", risco, insert("hs_medida", "description", "Usar viseira", "requesitos_legais", "Portaria 2"));
		// Puts the risk on the post, so the report's post shows one risk.
		rows("INSERT INTO hs_posto_risco (posto_id, risco_id, ordem) VALUES (?, ?, 1)", posto, risco);
		return visita;
	}

	/** The report window opened on the company's visit, as chosen in its combo; its report is new. */
	static RelatorioHigieneSegurancaWindow open(final String empresa) throws Exception {
		final RelatorioHigieneSegurancaWindow window = new RelatorioHigieneSegurancaWindow();
		onEventThread(() -> {
			window.setVisible(true);
			// The company is selected on the event thread after the window is shown; that
			// selection loads the visit and its report.
			select((JComboBox) field(window, "comboEmpresas"), empresa);
		});
		return window;
	}

	/** The risk of the report's post rated 3 x 2 in GerirValoresRiscoPanel and saved. */
	static void rate(RelatorioHigieneSegurancaWindow window) throws Exception {
		PlanoActuacaoPanel plano = (PlanoActuacaoPanel) field(field(window, "panelRelatorio"), "panelPlano");
		// The post node is selected first so that the risk tree shows that post's risk.
		select(((VerAreasRelatorioPanel) field(plano, "areas")).tree, HsRelatorioPosto.class);
		select(((GerirMedidasRelatorioPanel) field(plano, "riscos")).tree, HsRelatorioPostoRisco.class);
		final Object valores = field(plano, "valoresRisco");
		// doClick(0) presses the buttons with no visible delay; the radio button switches the
		// editor to quantitative values before they are typed.
		onEventThread(() -> {
			((AbstractButton) field(valores, "radioValorQuantitativo")).doClick(0);
			((JTextField) field(valores, "textSeveridade")).setText("3");
			((JTextField) field(valores, "textProbabilidade")).setText("2");
			((AbstractButton) field(valores, "buttonSave")).doClick(0);
		});
	}

	/** The post's measure put in the action plan and reworded in GerirMedidaRelatorioPanel, then saved; the editor. */
	static Object putInPlan(RelatorioHigieneSegurancaWindow window, final String texto) throws Exception {
		PlanoActuacaoPanel plano = (PlanoActuacaoPanel) field(field(window, "panelRelatorio"), "panelPlano");
		select(((VerAreasRelatorioPanel) field(plano, "areas")).tree, HsRelatorioPosto.class);
		// The measure node is selected rather than the risk, so the panel's measure editor is the
		// one filled.
		select(((GerirMedidasRelatorioPanel) field(plano, "riscos")).tree, HsRelatorioPostoMedida.class);
		final Object medida = field(plano, "valoresMedida");
		onEventThread(() -> {
			((AbstractButton) field(medida, "checkPlanoActuacao")).doClick(0);
			((JTextArea) field(medida, "fieldTextMedida")).setText(texto);
			((AbstractButton) field(medida, "buttonSaveMedida")).doClick(0);
		});
		return medida;
	}

	private static Object submetido(HsRelatorio relatorio) throws Exception {
		return value("SELECT is_submetido FROM hs_relatorio WHERE id = ?", relatorio.getId());
	}

	@Test
	public void aPlanWithAnUnratedRiskIsRefused() throws Exception {
		String empresa = "Serralharia Norte " + System.nanoTime();
		visita(empresa);
		window = open(empresa);
		PanelRelatorio panel = (PanelRelatorio) field(window, "panelRelatorio");

		final String[] shown = new String[1];
		// The handler captures the dialog's message and disposes the dialog, so the click returns.
		click((AbstractButton) field(panel, "buttonSubmit"), dialog -> {
			shown[0] = message(dialog);
			dialog.dispose();
		});
		// String.valueOf turns a missing message into "null", so the assertion fails with text
		// rather than a NullPointerException.
		assertTrue(shown[0], String.valueOf(shown[0]).contains("Todos os riscos devem ser preenchidos"));
		// is_submetido stays null when the submission is refused.
		assertNull(submetido((HsRelatorio) field(panel, "relatorio")));
	}

	@Test
	public void aMistypedRatingIsRefusedAndTheStoredOneKept() throws Exception {
		String empresa = "Serralharia Este " + System.nanoTime();
		visita(empresa);
		window = open(empresa);
		rate(window);
		final Object valores = field(field(field(window, "panelRelatorio"), "panelPlano"), "valoresRisco");
		// The editor's current relation is kept so its post and risk keys can be read below.
		HsRelatorioPostoRisco risco = (HsRelatorioPostoRisco) field(valores, "valoresRisco");
		// A 9 is typed into the severity field over the stored 3.
		onEventThread(() -> ((JTextField) field(valores, "textSeveridade")).setText("9"));
		final String[] shown = new String[1];
		click((AbstractButton) field(valores, "buttonSave"), dialog -> {
			shown[0] = message(dialog);
			dialog.dispose();
		});
		assertEquals("Valor inválido para 'Severidade'.", shown[0]);
		Object[] row = rows("SELECT probabilidade, severidade FROM hs_relatorio_posto_risco WHERE posto_id = ? AND risco_id = ?",
				DataObjectUtils.intPKForObject(risco.getToHsRelatorioPosto()), DataObjectUtils.intPKForObject(risco.getToHsRelatorioRisco())).get(0);
		// The row still holds the stored rating from rate: probability 2, severity 3.
		assertEquals(2, row[0]);
		assertEquals(3, row[1]);
	}

	@Test
	public void aMeasureIsPutInThePlanAndReworded() throws Exception {
		String empresa = "Vidraria Leste " + System.nanoTime();
		visita(empresa);
		window = open(empresa);
		// The editor's relacao field is read after the save; it must not be null.
		HsRelatorioPostoMedida saved = (HsRelatorioPostoMedida) field(putInPlan(window, "Usar viseira e luvas"), "relacao");
		assertNotNull("the editor keeps the measure after the first save", saved);
		Object[] row = rows("SELECT pm.is_plano_actuacao, m.description FROM hs_relatorio_posto_medida pm JOIN hs_relatorio_medida m ON m.id = pm.medida_id WHERE m.id = ?",
				DataObjectUtils.intPKForObject(saved.getToHsRelatorioMedida())).get(0);
		// The join reads the flag from the link and the new wording from the measure.
		assertEquals(true, row[0]);
		assertEquals("Usar viseira e luvas", row[1]);
	}

	@Test
	public void aRatedPlanIsMailedStampedAndLocked() throws Exception {
		String empresa = "Carpintaria Sul " + System.nanoTime();
		int visita = visita(empresa);
		window = open(empresa);
		PanelRelatorio panel = (PanelRelatorio) field(window, "panelRelatorio");
		HsRelatorio relatorio = (HsRelatorio) field(panel, "relatorio");
		// The report belongs to the visit that visita inserted, and the superior technician's name
		// is shown in the form.
		assertEquals(visita, (int) relatorio.getToHsMarcacoesEstabelecimento().getId());
		assertEquals("Rita Engenheira", ((JTextField) field(panel, "fieldTecnicoSuperior")).getText());
		rate(window);

		GreenMail server = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		server.start();
		try {
			System.setProperty("mail.smtp.host", "127.0.0.1");
			System.setProperty("mail.smtp.port", "3025");
			System.setProperty("mail.from", "hst@localhost");
			// "Ao submeter o Plano de Actuação não será mais possível alterá-lo": the first option, yes; then send
			click((AbstractButton) field(panel, "buttonSubmit"), press(null), press("Enviar"));

			MimeMessage[] received = server.getReceivedMessages();
			assertEquals(3, received.length);
			assertEquals("oficina@cliente.example", received[0].getRecipients(MimeMessage.RecipientType.TO)[0].toString());
			assertTrue(received[0].getSubject().contains("Oficina"));
			MimeMultipart content = (MimeMultipart) received[0].getContent();
			// Three parts: the two PDF attachments at 1 and 2, plus part 0.
			assertEquals(3, content.getCount());
			assertTrue(content.getBodyPart(1).getFileName().startsWith("Relatorio - "));
			assertTrue(content.getBodyPart(2).getFileName().startsWith("Plano de actuacao - Oficina"));
		} finally {
			// Stopped in finally, so a failed assertion does not leave the port bound.
			server.stop();
		}
		assertNotNull(submetido(relatorio));
		// Once submitted, neither Submeter nor the plan's revert button can be pressed again.
		assertFalse(((AbstractButton) field(panel, "buttonSubmit")).isEnabled());
		assertFalse(((AbstractButton) field(panel, "buttonRevertPlano")).isEnabled());
	}

	/** After a company's report, one whose site has no finished visit: no visit, an empty panel, no PDF, and Guardar saves nothing without an error. */
	@Test
	public void aCompanyWithNoFinishedVisitLeavesThePanelEmpty() throws Exception {
		String empresa = "Tinturaria Oeste " + System.nanoTime();
		String semVisita = "Lavandaria Centro " + System.nanoTime();
		visita(empresa);
		int estabelecimento = insert("estabelecimentos", "nome", "Loja", "nome_plain", "Loja", "empresa_id", insert("empresas", "designacao_social", semVisita));
		// The other company's only visit has realizada 'n' and estado 0, so the window lists no
		// finished visit for it.
		rows("INSERT INTO marcacoes_estabelecimento (data, realizada, estabelecimento_id, estado) VALUES (current_date, 'n', ?, 0)", estabelecimento);
		window = open(empresa);
		final PanelRelatorio panel = (PanelRelatorio) field(window, "panelRelatorio");
		// The first company's report is loaded, so the following checks show that the switch
		// really emptied the panel.
		assertNotNull(field(panel, "relatorio"));

		onEventThread(() -> select((JComboBox) field(window, "comboEmpresas"), semVisita));
		assertEquals(0, ((JComboBox) field(window, "comboVisitas")).getItemCount());
		assertNull(field(panel, "relatorio"));
		assertEquals("", ((JTextField) field(panel, "fieldTecnicoSuperior")).getText());
		assertFalse(((AbstractButton) field(panel, "buttonPdfRelatorio")).isEnabled());

		// Guardar, still live once the panel empties, pressed with no report: the message of any dialog that the click opens
		final AbstractButton guardar = (AbstractButton) field(panel, "buttonSave");
		final String[] shown = new String[1];
		// invokeLater queues the click before onEventThread's task, so the window scan runs after
		// the click has started, including inside the loop of any modal dialog it opened.
		SwingUtilities.invokeLater(() -> guardar.doClick(0));
		onEventThread(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing()) {
					shown[0] = message(w);
					w.dispose();
				}
			}
		});
		// No dialog was showing after the click.
		assertNull(shown[0]);
	}
}
