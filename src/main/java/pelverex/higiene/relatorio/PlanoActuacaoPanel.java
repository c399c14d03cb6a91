/*
 * Lays out a three-column editor for a report's action plan: the report's HsRelatorioPosto
 * entries, the risks and measures of the selected posto, and a card area. The card area shows the
 * editor for the selected risk, the editor for the selected measure, or an empty panel. Selection
 * flows left to right through property-change events: choosing a posto loads the middle panel, and
 * choosing a risk or measure switches the card and hands the object to its editor. Edits flow back
 * as VALUE_CHANGED, which repaints the left and middle panels, and as MEDIDA_CHANGED, which
 * refreshes the middle one.
 */
package pelverex.higiene.relatorio;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioArea;
import pelverex.database.cayenne.objects.HsRelatorioPosto;
import pelverex.database.cayenne.objects.HsRelatorioPostoMedida;
import pelverex.database.cayenne.objects.HsRelatorioPostoRisco;
import pelverex.logic.HigieneSegurancaLogic;

public class PlanoActuacaoPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Card names under which the three right-hand panels are registered in valoresPanel.
	 */
	private static final String RISCO_PANEL 	= "RISCO_PANEL";
	private static final String MEDIDA_PANEL 	= "MEDIDA_PANEL";
	private static final String EMPTY_PANEL 	= "EMPTY_PANEL";
	
	private final VerAreasRelatorioPanel areas = new VerAreasRelatorioPanel();
	private final GerirMedidasRelatorioPanel riscos = new GerirMedidasRelatorioPanel();
	
	private final GerirValoresRiscoPanel valoresRisco = new GerirValoresRiscoPanel();
	private final GerirMedidaRelatorioPanel valoresMedida = new GerirMedidaRelatorioPanel();
	private final JPanel emptyPanel = new JPanel();
	
	private final JPanel valoresPanel = new JPanel();
	private final CardLayout cards = new CardLayout();
	
	private HsRelatorio relatorio = null;

	public PlanoActuacaoPanel() {
		startupListeners();
		startupComponents();
		startupLayout();
		placeComponents();
		
		// The empty card is shown first because nothing is selected yet.
		cards.show(valoresPanel, EMPTY_PANEL);
	}

	
	private void startupListeners(){
		// Any new value that is not an HsRelatorioPosto, including null, clears the middle panel.
		areas.addPropertyChangeListener("SELECTION_CHANGED", new PropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getNewValue() instanceof HsRelatorioPosto){
					riscos.setPosto((HsRelatorioPosto)evt.getNewValue());
				} else {
					riscos.setPosto(null);
				}
			}
		});
		
		riscos.addPropertyChangeListener("RISCOS_SELECTION_CHANGED", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				// The type of the selected object picks the card. Anything else, including null,
				// shows the empty card and clears both editors, so neither keeps a stale entity.
				if (evt.getNewValue() instanceof HsRelatorioPostoRisco){
					// modo risco
					cards.show(valoresPanel, RISCO_PANEL);
					
					// envia os dados
					valoresRisco.setRelatorioPostoRisco((HsRelatorioPostoRisco)evt.getNewValue());
				} else if (evt.getNewValue() instanceof HsRelatorioPostoMedida){
					// modo medida
					cards.show(valoresPanel, MEDIDA_PANEL);
					
					// envia os dados
					valoresMedida.setMedida((HsRelatorioPostoMedida)evt.getNewValue());

				} else {
					// modo vazio
					cards.show(valoresPanel, EMPTY_PANEL);

					// envia os dados
					valoresRisco.setRelatorioPostoRisco(null);
					valoresMedida.setMedida(null);
				}
			}
		});
		
		// A saved risk value only triggers repaints. The panels are redrawn from the already
		// updated entity, not reloaded.
		valoresRisco.addPropertyChangeListener(GerirValoresRiscoPanel.VALUE_CHANGED, new PropertyChangeListener(){

			public void propertyChange(PropertyChangeEvent evt) {
				// pede ao painel de medidas para se reatualizar
				riscos.repaint();

				// força a actualização da tabela de postos 
				areas.repaint();
			}
			
		});

		valoresMedida.addPropertyChangeListener("MEDIDA_CHANGED", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				riscos.refresh();
			}
		});
	}
	
	private void startupComponents(){
		riscos.setBorder(BorderFactory.createTitledBorder("Riscos"));

		areas.setBorder(BorderFactory.createTitledBorder("Postos de trabalho"));
		areas.setPreferredSize(new Dimension(250,0));
	}
	private void startupLayout(){
		TableLayout layout = new TableLayout(new double[]{TableLayout.MINIMUM, TableLayout.PREFERRED, TableLayout.FILL, TableLayout.FILL}, new double[]{TableLayout.MINIMUM, TableLayout.FILL});
		layout.setHGap(5);
		layout.setVGap(5);
		
		setLayout(layout);
		
		valoresPanel.setLayout(cards);
	}
	private void placeComponents(){
		valoresPanel.add(valoresRisco, RISCO_PANEL);
		valoresPanel.add(valoresMedida, MEDIDA_PANEL);
		valoresPanel.add(emptyPanel, EMPTY_PANEL);
		
		// Row 0 is left empty. The postos span columns 0 and 1, the risks take column 2 and the
		// card area takes column 3; the last two share the FILL width.
		add(areas, new TableLayoutConstraints(0, 1, 1, 1));
		add(riscos, new TableLayoutConstraints(2, 1));
		add(valoresPanel, new TableLayoutConstraints(3, 1));
		
	}
	
	private void setEnabled(){
	}
	
	/**
	 * Clearing the posto and both editors keeps entities from the previous report from staying
	 * editable. The two editors are enabled only for an existing report whose getIsSubmetido() is
	 * null.
	 */
	public void setRelatorio(HsRelatorio relatorio){
		this.relatorio=relatorio;
		this.areas.setRelatorio(relatorio);
		riscos.setPosto(null);
		valoresRisco.setRelatorioPostoRisco(null);
		valoresRisco.setEnabled(relatorio !=null && relatorio.getIsSubmetido() == null);
		valoresMedida.setMedida(null);
		valoresMedida.setEnabled(relatorio != null && relatorio.getIsSubmetido() == null);
		
		setEnabled();
	}
	
	/**
	 * Returns true for a null report. A risk counts as filled when it references a qualitative
	 * value, or otherwise when both its probability and severity pass validation. The first
	 * unfilled risk sets the result to false, and the breaks leave all three loops.
	 */
	public boolean isValidPlano(){
		boolean result = true;
		
		if (relatorio != null){
			for (HsRelatorioArea area : relatorio.getHsRelatorioArea()){
				for (HsRelatorioPosto posto : area.getHsRelatorioPostoArray()){
					for (HsRelatorioPostoRisco relRisco : posto.getHsRelatorioPostoRiscoArray()){
						boolean preenchido = relRisco.getToHsRelatorioRiscoValorQualitativo() != null;
						
						if (!preenchido){
							preenchido = HigieneSegurancaLogic.isProbabilidadeValida(relRisco.getProbabilidade()) && HigieneSegurancaLogic.isSeveridadeValida(relRisco.getSeveridade());
						}
						
				         if (!preenchido){
				        	 result = false;
				        	 break;
				         }
					}
					
					if (!result){
						break;
					}
				}
				
				if (!result){
					break;
				}
			}
		}
		return result;
	}
}
