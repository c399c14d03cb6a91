/*
 * Edits one dated history note (a date and free text) for an estabelecimento, inside an owning
 * EstabelecimentoPanel. fill() loads a record into the widgets while edit detection is suppressed,
 * and initButtons resets the buttons and listeners. The first change to the date or text enables
 * Guardar, swaps the back button to cancel icons and unhooks the listeners. Guardar validates the
 * date, copies the widgets into the record, persists it and asks the owner to reload. Voltar
 * returns to the owner's list without saving.
 */
package pelverex.clientes;

import com.evolute.utils.EVUtilsImageLib;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import pelverex.data.EstabelecimentoData;
import pelverex.data.HistoricoEstabelecimentoData;

public class HistoricoEstabelecimentoPanel 
		extends JPanel 
		implements ControllableComponent,
		DocumentListener, ChangeListener, ActionListener
{

	protected static final String LIST_PANEL = "LIST_PANEL";
	protected static final String FULL_LIST_PANEL = "FULL_LIST_PANEL";
	protected static final String EDIT_PANEL = "EDIT_PANEL";

	/**
	 * Links the record field names "data" and "texto" to their widgets; "estabelecimento" has no
	 * widget and is filled in by save().
	 */
	private ComponentsHashtable components;
	private EstabelecimentoPanel owner;
	private JCalendarPanel calendarPanel;
	private JTextArea text;
	private JButton saveButton;
	private JButton cancelButton;
	private EstabelecimentoData estabelecimento;
	private boolean changed = false;
	/**
	 * Set while fill() writes into the widgets so the resulting events are not taken as user
	 * edits.
	 */
	private boolean filling = false;
	private HistoricoEstabelecimentoData historico;

	public HistoricoEstabelecimentoPanel(EstabelecimentoPanel owner) {
		this.owner = owner;
		setupComponents();
		setupComponentsHashtable();
	}
	
	private void setupComponents() {
		calendarPanel = new JCalendarPanel(null);
		text = new JTextArea();
		new CopyPasteHandler(text);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		JScrollPane textScp = new JScrollPane(text,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);	

		saveButton = new JButton("Guardar");
		saveButton.addActionListener(this);
		cancelButton = new JButton("Voltar");
		cancelButton.addActionListener(this);
		
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints constraints = new GridBagConstraints();
		
		constraints.insets = new Insets(1, 1, 1, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.gridwidth = 1;
		constraints.weighty = 0;
		constraints.gridheight = 1;
		calendarPanel.setPreferredSize(new Dimension(130,30));
		gridbag.setConstraints(calendarPanel, constraints);
		add(calendarPanel);
		
		constraints.weightx = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		JPanel buttonPanel = new JPanel();
		gridbag.setConstraints(buttonPanel,constraints);
		add(buttonPanel);
		
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 1;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1;
		gridbag.setConstraints(textScp, constraints);
		add(textScp);

		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		// Sets the button icons, disables Guardar and registers the listeners before the buttons
		// are placed in the panel.
		initButtons();
		buttonPanel.add(cancelButton);
		buttonPanel.add(saveButton);
	}

	private void setupComponentsHashtable() {
		components = new ComponentsHashtable(); 
		components.putComponent("data",calendarPanel);
		components.putComponent("texto",text);
		components.putDummy("estabelecimento");
	}
	
	/*
	 * ControllableComponent
	 */
	public void clear() {
		String[] names=(String[]) components.keySet().toArray(new String[0]);
		ComponentController.clear(names,components);	
		// Dropping the record makes the next save() create a new one.
		historico = null;
	}

	public void fill(Object value) {
		// Raised before clear() so the document events from clearing are ignored too.
		filling  = true;
		clear();
		// Re-registers the listeners that startEditedState removed, disables Guardar and restores
		// the back icons.
		initButtons();
		historico = (HistoricoEstabelecimentoData) value;
		// With no record the form stays cleared and the listeners stay registered, ready for a new
		// entry.
		if (historico == null) {
			filling  = false;
			return ;
		}
		
		String[] names=historico.getFieldNames();
		ComponentController.fill(names,historico.getHashData(),components);
		filling = false;
	}
	
	public Object save() {
		if(historico==null)
			historico = new HistoricoEstabelecimentoData();

		String[] names=historico.getFieldNames();

		Hashtable hash = new Hashtable();
		ComponentController.save(names,hash,components);
		// The estabelecimento comes from setEstabelecimento, not from the widgets; it is null if
		// that was never called.
		hash.put("estabelecimento",estabelecimento);  
		historico.setHashData(hash); 
		return historico;
	}
	
	public void setEnabled(boolean enable) {
		super.setEnabled(enable);
		String[] names = (String[]) components.keySet().toArray(new String[0]);
		ComponentController.setEnabled(names,enable,components);
	}
	
	/*
	 * Document Listener
	 */
	public void changedUpdate(DocumentEvent documentEvent) {
		startEditedState();
	}

	public void insertUpdate(DocumentEvent documentEvent) {
		startEditedState();
	}

	public void removeUpdate(DocumentEvent documentEvent) {
		startEditedState();
	}
	
	private void startEditedState() {
		if (!filling) {
			// The listeners are removed after the first edit so later keystrokes do not repeat
			// this work; the next fill() re-adds them.
			calendarPanel.removeChangeListener(this);
			text.getDocument().removeDocumentListener(this);
			changed = true;
			saveButton.setEnabled(true);
			changeButton();
		}
	}

	private void initButtons() {
		saveButton.setEnabled(false);
		calendarPanel.removeChangeListener(this);
		calendarPanel.addChangeListener(this);
		text.getDocument().removeDocumentListener(this);
		text.getDocument().addDocumentListener(this);
		// Button images are loaded as resources through the class loader of EVUtilsImageLib.
		ClassLoader cl = new EVUtilsImageLib().getClass().getClassLoader();
		Icon normal = new ImageIcon(cl.getResource("buttons/save_normal.gif"));
		Icon rollover = new ImageIcon(cl.getResource("buttons/save_rollover.gif"));
		Icon pressed = new ImageIcon(cl.getResource("buttons/save_pressed.gif"));
		Icon disabled = new ImageIcon(cl.getResource("buttons/save_disabled.gif"));
		saveButton.setIcon(normal);
		saveButton.setRolloverIcon(rollover);
		saveButton.setPressedIcon(pressed);
		saveButton.setDisabledIcon(disabled);
		// Text is cleared so only the icons show; the tooltips carry the meaning.
		saveButton.setText(null);
		saveButton.setBorderPainted(false);
		saveButton.setRequestFocusEnabled(false);
		saveButton.setMargin(new Insets(0,0,0,0));
		saveButton.setToolTipText("Gravar");
		normal = new ImageIcon(cl.getResource("buttons/shiftl_normal.gif"));
		rollover = new ImageIcon(cl.getResource("buttons/shiftl_rollover.gif"));
		pressed = new ImageIcon(cl.getResource("buttons/shiftl_pressed.gif"));
		disabled = new ImageIcon(cl.getResource("buttons/shiftl_disabled.gif"));
		cancelButton.setIcon(normal);
		cancelButton.setRolloverIcon(rollover);
		cancelButton.setPressedIcon(pressed);
		cancelButton.setDisabledIcon(disabled);
		cancelButton.setText(null);
		cancelButton.setBorderPainted(false);
		cancelButton.setRequestFocusEnabled(false);
		cancelButton.setMargin(new Insets(0,0,0,0));
		cancelButton.setToolTipText("Voltar à lista");
	}
	
	private void changeButton() {
		// Swaps only the back button's icons and tooltip to the cancel set; initButtons restores
		// the back set.
		ClassLoader cl = new EVUtilsImageLib().getClass().getClassLoader();
		Icon normal = new ImageIcon(cl.getResource("buttons/cancel_normal.gif"));
		Icon rollover = new ImageIcon(cl.getResource("buttons/cancel_rollover.gif"));
		Icon pressed = new ImageIcon(cl.getResource("buttons/cancel_pressed.gif"));
		Icon disabled = new ImageIcon(cl.getResource("buttons/cancel_disabled.gif"));
		cancelButton.setIcon(normal);
		cancelButton.setRolloverIcon(rollover);
		cancelButton.setPressedIcon(pressed);
		cancelButton.setDisabledIcon(disabled);
		cancelButton.setToolTipText("Cancelar");		
	}
	
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if(source.equals(saveButton)) { 
			// A record without a date is refused before anything is saved.
			if (calendarPanel.getDate() == null) {
				JOptionPane.showMessageDialog(this,"Tem de escolher uma data","Erro...",JOptionPane.ERROR_MESSAGE);
				return;
			}
			// save() copies the widgets into the record in memory; hist.save() then persists it.
			HistoricoEstabelecimentoData hist = (HistoricoEstabelecimentoData) save();
			try {
				hist.save();
			} catch (Exception clie) {
				DialogException.showExceptionMessage(clie,"Erro a gravar",true);
				// On failure the panel stays in the edited state, so the user can retry.
				return;
			}
			owner.reloadHistorico(); // Foi gravado e está inteiro
		} else if (source.equals(cancelButton)) {
			// Leaves without saving; unsaved edits are discarded when the next fill() runs.
			owner.showHistorico();
		}
	}

	/**
	 * @param estabelecimento
	 */
	public void setEstabelecimento(EstabelecimentoData estabelecimento) {
		this.estabelecimento = estabelecimento;	
	}
	

	/*
	 *	Change Listener 
	 */
	public void stateChanged(ChangeEvent e) {
		// Date changes from the calendar count as edits, the same as text changes.
		startEditedState();
	}
}
