/*
 * Edits the risk rating of one HsRelatorioPostoRisco, either as a qualitative value picked from a
 * combo or as an integer severity and probability pair, with two grouped radio buttons choosing
 * the mode. setRelatorioPostoRisco loads the entity, refresh copies its values into the widgets,
 * and the no-argument setEnabled compares the widgets with the entity so that save and revert are
 * enabled only when something differs. Every radio, combo and caret event re-runs that comparison.
 * Save writes the widgets back to the entity, persists it, fires VALUE_CHANGED and reloads; revert
 * only reloads from the entity.
 */
package pelverex.higiene.relatorio;

import com.evolute.utils.documents.IntegerDocument;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import leaf.ui.LeafButton;
import leaf.ui.LeafDialog;
import leaf.ui.LeafIconButton;

import pelverex.database.cayenne.objects.HsRelatorioPostoRisco;
import pelverex.database.cayenne.objects.HsRelatorioRiscoValorQualitativo;
import pelverex.logic.HigieneSegurancaLogic;

public class GerirValoresRiscoPanel extends JPanel implements ActionListener, CaretListener {

	private static final long serialVersionUID = 1L;
	private static final String ICON_NAME_SAVE = "pelverex/higiene/gestao/riscos/save.png";
	private static final String ICON_NAME_REVERT = "pelverex/higiene/gestao/riscos/revert.png";
	/**
	 * Property name fired after each successful save, carrying the saved entity as the new value.
	 */
	public static final String VALUE_CHANGED = "VALUE_CHANGED";
	
	private final JRadioButton radioValorQuantitativo = new JRadioButton();
	private final JRadioButton radioValorQualitativo = new JRadioButton();
	private final JFormattedTextField textSeveridade = new JFormattedTextField();
	private final JFormattedTextField textProbabilidade = new JFormattedTextField();
	private final JComboBox comboValorQualitativo = new JComboBox();
	private final LeafButton buttonSave = LeafIconButton.createButton(ICON_NAME_SAVE);
	private final LeafButton buttonRevert = LeafIconButton.createButton(ICON_NAME_REVERT);
	private final ButtonGroup bg = new ButtonGroup();
	
	/**
	 * The entity being edited. Null means nothing is selected, which disables every input and
	 * makes save do nothing.
	 */
	private HsRelatorioPostoRisco valoresRisco = null;
	
	/**
	 * The qualitative choices are loaded only here, so the combo keeps the same items for the
	 * panel's lifetime.
	 */
	public GerirValoresRiscoPanel(){
		startupListeners();
	    startupComponents();
	    startupLayout();
	    placeComponents();

	    loadValoresQualitativos();
	}
	
	/**
	 * The radios and the combo raise action events and the two text fields raise caret events. All
	 * of them route to setEnabled, so the button state follows every edit.
	 */
	private void startupListeners(){
		radioValorQualitativo.addActionListener(this);
		radioValorQuantitativo.addActionListener(this);
		comboValorQualitativo.addActionListener(this);
		textProbabilidade.addCaretListener(this);
		textSeveridade.addCaretListener(this);
		
		buttonSave.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				save();
			}
		});
		
		buttonRevert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refresh();
				setEnabled();
			}
		});
		
	}
	
	private void startupComponents(){
		// altera as dimensoes dos campos de texto
		textSeveridade.setPreferredSize(new Dimension(30, 0));
		textSeveridade.setDocument(new IntegerDocument(1, false) );
		
		textProbabilidade.setPreferredSize(new Dimension(30, 0));
		textProbabilidade.setDocument(new IntegerDocument(1, false) );
		
		// deactiva o botao
		buttonSave.setEnabled(false);
		buttonRevert.setEnabled(false);
		
		// agrupa os butoes numa mesma ButtonGroup
		bg.add(radioValorQualitativo);
		bg.add(radioValorQuantitativo);
	}
	
	private void startupLayout(){
		// Seven columns hold the radio, severity label, severity field, a filler, probability
		// label, probability field and a trailing filler. The three rows hold the buttons, the
		// quantitative line and the qualitative line.
		TableLayout layout = new TableLayout(new double[]{TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.PREFERRED, TableLayout.FILL, TableLayout.MINIMUM, TableLayout.PREFERRED, TableLayout.FILL}, new double[]{TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.MINIMUM});
		layout.setVGap(5);
		layout.setHGap(5);
		setLayout(layout);
	}

	
	private void placeComponents(){
		// The leading FILL column pushes save and revert to the right end of the span they occupy.
		TableLayout layout = new TableLayout(new double[]{TableLayout.FILL, TableLayout.MINIMUM, TableLayout.MINIMUM}, new double[]{TableLayout.MINIMUM});
		layout.setVGap(5);
		layout.setHGap(5);

		JPanel panel = new JPanel();
		panel.setLayout(layout);
		
		panel.add(buttonSave, new TableLayoutConstraints(1,0));
		panel.add(buttonRevert, new TableLayoutConstraints(2,0));
		
		// The button bar spans columns 1 to 6 of the first row, leaving column 0 for the radios
		// below.
		add(panel, new TableLayoutConstraints(1,0,6,0));
		// radio button para o valor quantitativo
		add(radioValorQuantitativo, new TableLayoutConstraints(0, 1));
		
		add(new JLabel("Severidade"), new TableLayoutConstraints(1, 1));
		add(textSeveridade, new TableLayoutConstraints(2, 1));
		
		add(new JLabel("Probabilidade"), new TableLayoutConstraints(4, 1));
		add(textProbabilidade, new TableLayoutConstraints(5, 1));
		
		// radio button para o valor qualitativo
		add(radioValorQualitativo, new TableLayoutConstraints(0, 2));
		// comboboz com os valores qualitativos
		add(comboValorQualitativo, new TableLayoutConstraints(1, 2, 5, 2));
	}
	
	private void loadValoresQualitativos(){
		comboValorQualitativo.removeAllItems();
		
		for (HsRelatorioRiscoValorQualitativo valor : HigieneSegurancaLogic.getAllValoresQualitativos()){
			comboValorQualitativo.addItem(valor);
		}
	}
	
	/**
	 * Copies the entity into the widgets but does not change the button state. Callers run
	 * setEnabled afterwards because setSelected on a radio raises no action event. Revert relies
	 * on this method to discard edits.
	 */
	void refresh(){
		if (valoresRisco != null){
			
			// qualitativo ?
			boolean qualitativo = valoresRisco.getToHsRelatorioRiscoValorQualitativo() != null;
			radioValorQuantitativo.setSelected(!qualitativo);
			radioValorQualitativo.setSelected(qualitativo);
			
			// valores do riscos
			String severidade = valoresRisco.getSeveridade() == null ? null : valoresRisco.getSeveridade() + ""; 
			String probabilidade = valoresRisco.getProbabilidade() == null ? null : valoresRisco.getProbabilidade() + "";
			
			textSeveridade.setText(severidade);
			textProbabilidade.setText(probabilidade);
			
			if (valoresRisco.getToHsRelatorioRiscoValorQualitativo() != null){
				// When the entity has no qualitative value, the combo stays on its current item,
				// so switching to qualitative later starts from that item.
				comboValorQualitativo.setSelectedItem(valoresRisco.getToHsRelatorioRiscoValorQualitativo());
			}
		} else {
			// With no entity, both radios are cleared and the numbers are blanked, while the combo
			// keeps whatever it last showed.
			bg.clearSelection();
			textSeveridade.setText(null);
			textProbabilidade.setText(null);
		}
	}
	
	
	/**
	 * This is separate from the inherited setEnabled(boolean). The flag set through that method is
	 * read here by isEnabled: when it is false every control is switched off, and when it is true
	 * the inputs follow the selected radio.
	 */
	private void setEnabled(){
		if (isEnabled()){
			textProbabilidade.setEnabled(valoresRisco != null &&radioValorQuantitativo.isSelected());
			textSeveridade.setEnabled(valoresRisco != null && radioValorQuantitativo.isSelected());
			radioValorQualitativo.setEnabled(valoresRisco != null);
			radioValorQuantitativo.setEnabled(valoresRisco != null);
			comboValorQualitativo.setEnabled(valoresRisco != null && radioValorQualitativo.isSelected());
			
			
			if (valoresRisco != null){
				boolean changes = false;
				// Compares what the widgets would save against the entity. Switching mode always
				// counts as a change; otherwise the numbers or the combo item are compared.
				boolean wasQual = valoresRisco.getToHsRelatorioRiscoValorQualitativo() != null;
				boolean isQual = radioValorQualitativo.isSelected();
				
				if (!isQual){
					changes = wasQual;
					
					if (!changes){
						boolean probChanged = false;
						boolean sevChanged = false;
						String prob = textProbabilidade.getText();
						String sev = textSeveridade.getText();
						
						if (prob == null){
							probChanged = valoresRisco.getProbabilidade() != null;
						} else {
							// The text is compared with the stored number as a string, with an
							// absent number counting as empty. For example, stored 3 with text "3"
							// is unchanged, stored null with text "" is unchanged, and stored 3
							// with text "4" enables both buttons.
							probChanged = !prob.equals(valoresRisco.getProbabilidade() == null ? "" : valoresRisco.getProbabilidade() + "");
						}
						
						if (sev == null){
							sevChanged = valoresRisco.getSeveridade() != null;
						} else {
							sevChanged = !sev.equals(valoresRisco.getSeveridade() == null ? "" : valoresRisco.getSeveridade() + "");
						}
						
						changes = probChanged || sevChanged;
					}
				} else {
					changes = !wasQual;
					
					if (!changes){
						// In qualitative mode, when a qualitative value is already stored, only a
						// different combo item counts as a change.
						changes = !comboValorQualitativo.getSelectedItem().equals(valoresRisco.getToHsRelatorioRiscoValorQualitativo());
					}
				}
				
				buttonSave.setEnabled(changes);
				buttonRevert.setEnabled(changes);
			}
		} else {
			buttonRevert.setEnabled(false);
			buttonSave.setEnabled(false);
			
			radioValorQualitativo.setEnabled(false);
			radioValorQuantitativo.setEnabled(false);
			comboValorQualitativo.setEnabled(false);
			textProbabilidade.setEnabled(false);
			textSeveridade.setEnabled(false);
		}
	}

	/**
	 * Entry point for a new selection. It loads the widgets and then recomputes enablement;
	 * because the widgets now match the entity, save and revert start disabled.
	 */
	public void setRelatorioPostoRisco(HsRelatorioPostoRisco rel) {
		this.valoresRisco=rel;
		
		// refresh components
		refresh();
		setEnabled();
	}

	private void error(boolean probabilidade){
		JOptionPane.showMessageDialog(this, "Valor inválido para " + (probabilidade ? "'Probabilidade'" : "'Severidade'") + ".", "Erro", JOptionPane.ERROR_MESSAGE, null);
	}
	
	/**
	 * In qualitative mode, only the reference is written and the stored numbers are left as they
	 * were. In quantitative mode, the reference is cleared and both numbers are parsed and
	 * validated; an invalid number is reported and nothing is saved. Any exception, including one
	 * from the persistence call, is shown through LeafDialog.error, and the widgets are then not
	 * reloaded.
	 */
	private void save(){
		try {
			if (valoresRisco != null){
				if (radioValorQualitativo.isSelected()){
					// valor qualitativo
					valoresRisco.setToHsRelatorioRiscoValorQualitativo((HsRelatorioRiscoValorQualitativo)comboValorQualitativo.getSelectedItem());
				} else {
					// valores quantitativos
					valoresRisco.setToHsRelatorioRiscoValorQualitativo(null);
					
					Integer probabilidade = null;
					Integer severidade = null;

					boolean ok = true;
					
					// Blank text leaves the value null. Text that is not an integer, or fails
					// isProbabilidadeValida, shows an error dialog and stops the save.
					if (textProbabilidade.getText() != null && !textProbabilidade.getText().trim().equals("")){
						try {
							probabilidade = new Integer(textProbabilidade.getText());
						} catch (NumberFormatException e) {
							ok = false;
						}
						
						if (!ok || !HigieneSegurancaLogic.isProbabilidadeValida(probabilidade)){
							error(true);
							return;
						}
					}
					
					// Severity is parsed only if the probability text was blank or parsed as an
					// integer. A probability parse failure skips this block and leaves severity
					// null.
					if (textSeveridade.getText() != null && !textSeveridade.getText().trim().equals("")  && ok){
						try {
							severidade = new Integer(textSeveridade.getText());
						} catch (NumberFormatException e) {
							ok = false;
						}
						
						if (!ok || !HigieneSegurancaLogic.isSeveridadeValida(severidade)){
							error(false);
							return;
						}
					}
					
					boolean pvalid = HigieneSegurancaLogic.isProbabilidadeValida(probabilidade);
					boolean svalid = HigieneSegurancaLogic.isSeveridadeValida(severidade);
					
					// The pair is stored only when both checks pass; otherwise both are cleared.
					// For example, probability 2 with a blank severity stores null for both.
					valoresRisco.setProbabilidade((pvalid && svalid) ? probabilidade : null);
					valoresRisco.setSeveridade((pvalid && svalid) ? severidade : null);
				}
				
				valoresRisco.save();
				
				// notifica outros componentes
				firePropertyChange(VALUE_CHANGED, null, valoresRisco);
				
				// Reloading makes the widgets match the entity again, so the following setEnabled
				// disables save and revert.
				refresh();
				setEnabled();
			}
		} catch (Exception ex){
			LeafDialog.error(ex);
		}
	}
	
	public void caretUpdate(CaretEvent e) {
		// altera o estado dos componentes caso o conteúdo seja alterado
		setEnabled();
	}
	
	public void actionPerformed(ActionEvent e) {
		// altera o estado dos componentes caso um radio button ou a combo seja alterado
		setEnabled();
	}
}
