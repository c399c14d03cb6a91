package pelverex.higiene.relatorio;

import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.click;
import static pelverex.Dialogs.field;
import static pelverex.Dialogs.onEventThread;
import static pelverex.Dialogs.pdfText;
import static pelverex.Dialogs.saveAs;

import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Test;

import pelverex.TestDatabase;

/**
 * J96, J97: the report and the action plan of a completed visit exported as PDF from the report
 * window's buttons, into the file chosen in its save dialog; accented text typed or stored reads
 * back from the PDF as it was written.
 */
public class RelatorioPDFTest {

	/**
	 * The text of the PDF that the window's button writes, for a visit of the company whose risk is
	 * rated, whose measure is in the plan and whose first companion, a "Sócio-gerente", is saved in
	 * the report's header.
	 */
	private String exported(String empresa, String button) throws Exception {
		TestDatabase.connect();
		RelatorioHigieneSegurancaWindowTest.visita(empresa);
		RelatorioHigieneSegurancaWindow window = RelatorioHigieneSegurancaWindowTest.open(empresa);
		RelatorioHigieneSegurancaWindowTest.rate(window);
		RelatorioHigieneSegurancaWindowTest.putInPlan(window, "Usar viseira termica");
		final Object panel = field(window, "panelRelatorio");
		onEventThread(() -> {
			((JTextField) field(panel, "fieldNome1")).setText("Joaquim Ribeiro");
			((JTextField) field(panel, "fieldFuncao1")).setText("Sócio-gerente");
		});
		click((AbstractButton) field(panel, "buttonSave"));
		File folder = Files.createTempDirectory("relatorio").toFile();
		click((AbstractButton) field(panel, button), saveAs(folder, "exportado"));
		window.close();
		return pdfText(Files.readAllBytes(new File(folder, "exportado.pdf").toPath()));
	}

	@Test
	public void theReportPdfHoldsTheCompanyAndTheRisk() throws Exception {
		String empresa = "Padaria Central " + System.nanoTime();
		String text = exported(empresa, "buttonPdfRelatorio");
		assertTrue(text, text.contains(empresa));
		assertTrue(text, text.contains("Projeccao de particulas"));
		assertTrue(text, text.contains("Sócio-gerente") && text.contains("Armazém") && text.contains("Câmara frigorífica"));
	}

	@Test
	public void theActionPlanPdfHoldsTheCompanyAndTheRisk() throws Exception {
		String empresa = "Padaria do Plano " + System.nanoTime();
		String text = exported(empresa, "buttonPdfPlano");
		assertTrue(text, text.contains(empresa));
		assertTrue(text, text.contains("Projeccao de particulas"));
		assertTrue(text, text.contains("Usar viseira termica"));
		assertTrue(text, text.contains("Armazém"));
	}
}
