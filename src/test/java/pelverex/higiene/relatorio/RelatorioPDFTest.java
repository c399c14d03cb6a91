package pelverex.higiene.relatorio;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import org.apache.cayenne.DataObjectUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import org.junit.BeforeClass;
import org.junit.Test;

import com.evolute.utils.Singleton;
import com.evolute.utils.xml.XSLTransformer;

import pelverex.Main;
import pelverex.TestDatabase;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioPostoMedida;
import pelverex.database.cayenne.objects.HsRelatorioPostoRisco;
import pelverex.database.cayenne.objects.MarcacoesEstabelecimento;
import pelverex.database.cayenne.providers.MedicinaDAO;
import pelverex.higiene.relatorio.print.RelatorioPrintDataProvider;
import pelverex.logic.HigieneSegurancaLogic;
import pelverex.planoactuacao.print.PlanoActuacaoPrintDataProvider;
import pelverex.util.fop.PDFCreator;

/**
 * J88, J92, J93, J96, J97: the report of a completed visit created and filled from its establishment
 * as the report window does, a risk rated and its measure put in the action plan, and the report and action plan laid out as PDF through
 * the print data providers and the stylesheets that RelatorioPDFCreator and PlanoActuacaoPDFCreator load.
 */
public class RelatorioPDFTest {

	private static final String URL = "jdbc:postgresql://localhost:5432/" + System.getProperty("pelverex.db", "exemplar_local");

	private static Integer relatorioId;

	@BeforeClass
	public static void createReport() throws Exception {
		TestDatabase.manager();
		new Main().initializeCayenne(URL, "postgres", "CHANGE_ME");
		Singleton.setInstance("web_url", "localhost:5432");
		Singleton.setInstance("web_db_name", System.getProperty("pelverex.webdb", "exemplar"));

		int visita;
		try (Connection c = DriverManager.getConnection(URL, "postgres", "CHANGE_ME")) {
			int empresa = insert(c, "INSERT INTO empresas (designacao_social) VALUES ('Padaria Central') RETURNING id");
			int estabelecimento = insert(c, "INSERT INTO estabelecimentos (nome, empresa_id) VALUES ('Loja da Praca', " + empresa + ") RETURNING id");
			visita = insert(c, "INSERT INTO marcacoes_estabelecimento (data, realizada, estabelecimento_id, estado) VALUES (current_date, 'y', " + estabelecimento + ", 2) RETURNING id");
			int area = insert(c, "INSERT INTO hs_area (empresa_id, description, ordem) VALUES (" + empresa + ", 'Armazém', 1) RETURNING id");
			int posto = insert(c, "INSERT INTO hs_posto (area_id, description, is_principal) VALUES (" + area + ", 'Câmara frigorífica', true) RETURNING id");
			c.createStatement().execute("INSERT INTO hs_posto_estabelecimento VALUES (" + posto + ", " + estabelecimento + ")");
			int tema = insert(c, "INSERT INTO hs_risco_tema (description) VALUES ('Fisicos') RETURNING id");
			int risco = insert(c, "INSERT INTO hs_risco (tema_id, description) VALUES (" + tema + ", 'Queimaduras no forno') RETURNING id");
			int medida = insert(c, "INSERT INTO hs_medida (description, requesitos_legais) VALUES ('Usar luvas termicas', 'Portaria 1') RETURNING id");
			c.createStatement().execute("INSERT INTO hs_risco_medida VALUES (" + risco + ", " + medida + ")");
			c.createStatement().execute("INSERT INTO hs_posto_risco (posto_id, risco_id, ordem) VALUES (" + posto + ", " + risco + ", 1)");
		}

		// RelatorioHigieneSegurancaWindow.fillRelatorio: a visit without a report gets a new one,
		// which PanelRelatorio.setRelatorio(relatorio, true) fills from the establishment
		MarcacoesEstabelecimento marcacao = (MarcacoesEstabelecimento) DataObjectUtils.objectForPK(new MedicinaDAO().getContext(), MarcacoesEstabelecimento.class, visita);
		HsRelatorio relatorio = new HsRelatorio();
		relatorio.setData(new Date());
		relatorio.setToHsMarcacoesEstabelecimento(marcacao);
		relatorio.setAcompanhante1("Joaquim Ribeiro");
		relatorio.setFuncaoAcompanhante1("Sócio-gerente");
		relatorio.save();
		HigieneSegurancaLogic.reverterRelatorio(relatorio);
		relatorio.save();

		// GerirValoresRiscoPanel: severity and probability of the post's risk
		HsRelatorioPostoRisco rel = relatorio.getHsRelatorioArea().get(0).getHsRelatorioPostoArray().get(0).getHsRelatorioPostoRiscoArray().get(0);
		rel.setSeveridade(3);
		rel.setProbabilidade(2);
		rel.save();
		// GerirMedidaRelatorioPanel: the post's measure goes into the action plan
		HsRelatorioPostoMedida medida = rel.getToHsRelatorioPosto().getHsRelatorioPostoMedidaArray().get(0);
		medida.setIsPlanoActuacao(true);
		medida.save();
		relatorioId = relatorio.getId();
	}

	private static int insert(Connection c, String sql) throws Exception {
		try (ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/** The steps of RelatorioPDFCreator/PlanoActuacaoPDFCreator.createPDF: XML, stylesheet, FOP. */
	private static String pdfText(Element xml, String xsl) throws Exception {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		new XMLOutputter().output(new Document(xml), data);
		ByteArrayOutputStream fo = new ByteArrayOutputStream();
		XSLTransformer.getXSLTransformer().transform(new ByteArrayInputStream(data.toByteArray()), RelatorioPDFTest.class.getClassLoader().getResourceAsStream(xsl), fo);
		byte[] pdf = PDFCreator.getPDFCreator().createPdfFromFo(fo.toByteArray());
		assertTrue(new String(pdf, 0, 5, "ISO-8859-1").startsWith("%PDF"));
		// the text of the pages: the strings of the inflated content streams
		String raw = new String(pdf, "ISO-8859-1");
		StringBuilder text = new StringBuilder();
		Matcher stream = Pattern.compile("(?<!end)stream\r?\n").matcher(raw);
		while (stream.find()) {
			int end = raw.indexOf("endstream", stream.end());
			Inflater inflater = new Inflater();
			inflater.setInput(raw.substring(stream.end(), end).getBytes("ISO-8859-1"));
			byte[] buffer = new byte[65536];
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			try {
				int n;
				while ((n = inflater.inflate(buffer)) > 0) {
					content.write(buffer, 0, n);
				}
			} catch (java.util.zip.DataFormatException e) {
				continue;
			}
			Matcher string = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)").matcher(content.toString("ISO-8859-1"));
			while (string.find()) {
				// accented letters come as octal escapes of their Latin-1 codes (\351 is é)
				Matcher octal = Pattern.compile("\\\\([0-7]{3})").matcher(string.group(1));
				StringBuffer decoded = new StringBuffer();
				while (octal.find()) {
					octal.appendReplacement(decoded, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(octal.group(1), 8))));
				}
				text.append(octal.appendTail(decoded));
			}
		}
		return text.toString();
	}

	@Test
	public void theReportPdfHoldsTheCompanyAndTheRatedRisk() throws Exception {
		String text = pdfText(RelatorioPrintDataProvider.getProvider().getRelatorioToPrint(relatorioId).toJdomElement(), "pelverex/higiene/relatorio/print/relatorio.xsl");
		assertTrue(text, text.contains("Padaria Central"));
		assertTrue(text, text.contains("Queimaduras no forno"));
		assertTrue(text, text.contains("Sócio-gerente") && text.contains("Armazém") && text.contains("Câmara frigorífica"));
	}

	@Test
	public void theActionPlanPdfHoldsTheCompanyAndTheRisk() throws Exception {
		PlanoActuacaoPrintDataProvider provider = PlanoActuacaoPrintDataProvider.getProvider(false);
		String xsl = provider.empresaUsaPlanoAlargadoPorPlanoId(relatorioId) ? "pelverex/planoactuacao/print/plano_actuacao_alargado.xsl" : "pelverex/planoactuacao/print/plano_actuacao.xsl";
		String text = pdfText(provider.getPlanoToPrint(relatorioId).toJdomElement(), xsl);
		assertTrue(text, text.contains("Padaria Central"));
		assertTrue(text, text.contains("Queimaduras no forno"));
		assertTrue(text, text.contains("Armazém"));
	}
}
