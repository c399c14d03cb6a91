package pelverex.higiene.relatorio;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.cayenne.DataObjectUtils;
import org.apache.cayenne.access.DataDomain;
import org.apache.cayenne.access.DataNode;
import org.apache.cayenne.conf.DefaultConfiguration;
import org.apache.cayenne.conn.DriverDataSource;
import org.apache.cayenne.dba.AutoAdapter;
import org.apache.cayenne.map.DataMap;
import org.junit.Test;

import com.evolute.utils.Singleton;

import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.MarcacoesEstabelecimento;
import pelverex.database.cayenne.providers.MedicinaDAO;
import pelverex.logic.HigieneSegurancaLogic;

/**
 * J98: the report window's Submeter refuses an action plan with an unrated risk, with the program's message,
 * and leaves the report unsubmitted.
 */
public class SubmissaoPlanoTest {

	private static final String URL = "jdbc:postgresql://localhost:5432/" + System.getProperty("pelverex.db", "exemplar_local");

	@Test
	public void aPlanWithAnUnratedRiskIsRefused() throws Exception {
		DataDomain domain = DefaultConfiguration.getSharedConfiguration().getDomain();
		DataMap map = domain.getMap("PELVEREXMap");
		DriverDataSource dataSource = new DriverDataSource("org.postgresql.Driver", URL, "postgres", "CHANGE_ME");
		DataNode node = new DataNode("PELVEREXNode");
		node.setDataSource(dataSource);
		node.setAdapter(new AutoAdapter(dataSource));
		node.addDataMap(map);
		node.setEntityResolver(domain.getEntityResolver());
		domain.reset();
		domain.addNode(node);
		TestDatabase.manager();
		Singleton.setInstance("web_url", "localhost:5432");
		Singleton.setInstance("web_db_name", System.getProperty("pelverex.webdb", "exemplar"));

		int visita;
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME")) {
			int empresa = insert(c, "INSERT INTO empresas (designacao_social) VALUES ('Serralharia Norte') RETURNING id");
			int estabelecimento = insert(c, "INSERT INTO estabelecimentos (nome, empresa_id) VALUES ('Oficina', " + empresa + ") RETURNING id");
			int email = insert(c, "INSERT INTO hs_email (email) VALUES ('oficina@cliente.example') RETURNING id");
			c.createStatement().execute("INSERT INTO hs_email_estabelecimento VALUES (" + email + ", " + estabelecimento + ")");
			visita = insert(c, "INSERT INTO marcacoes_estabelecimento (data, realizada, estabelecimento_id, estado) VALUES (current_date, 'y', " + estabelecimento + ", 2) RETURNING id");
			int area = insert(c, "INSERT INTO hs_area (empresa_id, description, ordem) VALUES (" + empresa + ", 'Corte', 1) RETURNING id");
			int posto = insert(c, "INSERT INTO hs_posto (area_id, description, is_principal) VALUES (" + area + ", 'Rebarbadora', true) RETURNING id");
			c.createStatement().execute("INSERT INTO hs_posto_estabelecimento VALUES (" + posto + ", " + estabelecimento + ")");
			int tema = insert(c, "INSERT INTO hs_risco_tema (description) VALUES ('Mecanicos') RETURNING id");
			int risco = insert(c, "INSERT INTO hs_risco (tema_id, description) VALUES (" + tema + ", 'Projeccao de particulas') RETURNING id");
			c.createStatement().execute("INSERT INTO hs_posto_risco (posto_id, risco_id, ordem) VALUES (" + posto + ", " + risco + ", 1)");
		}
		MarcacoesEstabelecimento marcacao = (MarcacoesEstabelecimento) DataObjectUtils.objectForPK(new MedicinaDAO().getContext(), MarcacoesEstabelecimento.class, visita);
		HsRelatorio relatorio = new HsRelatorio();
		relatorio.setData(new Date());
		relatorio.setToHsMarcacoesEstabelecimento(marcacao);
		relatorio.save();

		// RelatorioHigieneSegurancaWindow: a new report is filled from the establishment; its risk stays unrated
		PanelRelatorio panel = new PanelRelatorio();
		panel.setRelatorio(relatorio, true);

		final String[] shown = new String[1];
		Thread dismiss = new Thread() {
			public void run() {
				while (shown[0] == null) {
					for (final Window window : Window.getWindows()) {
						if (window instanceof JDialog && window.isShowing()) {
							JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
							shown[0] = String.valueOf(pane.getMessage());
							SwingUtilities.invokeLater(new Runnable() { public void run() { window.dispose(); } });
						}
					}
					try { Thread.sleep(100); } catch (InterruptedException ex) { return; }
				}
			}
		};
		dismiss.setDaemon(true);
		dismiss.start();
		Field submit = PanelRelatorio.class.getDeclaredField("buttonSubmit");
		submit.setAccessible(true);
		((AbstractButton) submit.get(panel)).doClick();
		assertTrue(shown[0], String.valueOf(shown[0]).contains("Todos os riscos devem ser preenchidos"));
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME");
				ResultSet rs = c.createStatement().executeQuery("SELECT is_submetido FROM hs_relatorio WHERE id = " + relatorio.getId())) {
			assertTrue(rs.next());
			assertNull(rs.getTimestamp(1));
		}
	}

	private static int insert(Connection c, String sql) throws Exception {
		try (ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}
}
