/*
 * Groups the four global catalogues as tabs: risks, legislation, standards and equipment. Each
 * panel is built when its field initialises. The constructor runs four setup steps in order, but
 * only startupComponents does anything: it adds the tabs, and the order here is the order shown.
 */
package pelverex.higiene.gestao;

import javax.swing.JTabbedPane;

import pelverex.higiene.gestao.equipamentos.GerirEquipamentosPanel;
import pelverex.higiene.gestao.legislacao.GerirLegislacaoPanel;
import pelverex.higiene.gestao.normalizacao.GerirNormalizacaoPanel;
import pelverex.higiene.gestao.riscos.GerirRiscosPanel;

/**
 * Gestao global de riscos, legislacao, normalizacao e equipamentos
 */
public class GlobalPanel extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	private final GerirRiscosPanel panelRiscos = new GerirRiscosPanel();
	private final GerirLegislacaoPanel panelLegislacao = new GerirLegislacaoPanel();
	private final GerirNormalizacaoPanel panelNormalizacao = new GerirNormalizacaoPanel();
	private final GerirEquipamentosPanel panelEquipamentos = new GerirEquipamentosPanel();

	/*
	 * Constructor
	 */
	public GlobalPanel() {
		// The other three steps are empty hooks, so the tabs are complete once startupComponents
		// returns.
		this.startupComponents();
		this.setupLayout();
		this.placeComponents();
		this.startupListeners();
	}

	private void startupComponents() {
		this.addTab("Riscos", this.panelRiscos);
		this.addTab("Legislação", this.panelLegislacao);
		this.addTab("Normalização", this.panelNormalizacao);
		this.addTab("Equipamentos", this.panelEquipamentos);
	}

	private void setupLayout() {
	}

	private void placeComponents() {
	}

	private void startupListeners() {
	}
}
