/*
 * Shows and edits one establishment appointment for a visit: the visit date, the external report
 * date, the technician, the status and free-text notes, plus an email button. The constructor
 * builds the widgets, registers five of them under property keys in a shared map and then lays
 * them out. fill, save, clear and setEnabled all work through that map via ComponentController, so
 * the map's keys decide which values of the data object's hash table are shown and written back.
 * The data object from the last fill is kept and reused by save, so its values that are not mapped
 * survive an edit.
 */
package pelverex.higiene.marcacoes;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.data.PropertyObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.dataui.DataClassAware;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.SQLExecuter;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.panel.RadioButtonFixedPanel;
import com.evolute.utils.ui.text.StateTextArea;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import pelverex.data.MarcacaoEstabelecimentoData;

public class MarcacaoVisitaHSTPanel extends JPanel implements ControllableComponent, DataClassAware {

	/**
	 * Object last given to fill (or created by fill or save); clear resets it to null, so each
	 * fill starts from scratch.
	 */
	private MarcacaoEstabelecimentoData marcacaoEstabelecimentoData;
	/**
	 * Maps property names to the editors that show them; every bulk operation takes its key list
	 * from here.
	 */
	private final ComponentsHashtable components=new ComponentsHashtable();
	/**
	 * Stays null when no DBManager is registered under "DEFAULT_DBMANAGER", so any code using it
	 * must check for null first.
	 */
	protected final SQLExecuter EXECUTER;

	private final JLabel dataLabel=new JLabel("Data da visita",SwingConstants.RIGHT);
	private final JCalendarPanel dataPanel=new JCalendarPanel(null);
	private final JButton emailButton=new JButton("Enviar Email");
	
	private final JLabel dataFichaLabel=new JLabel("Data do Relatório(externo)",SwingConstants.RIGHT);
	private final JCalendarPanel dataFichaPanel=new JCalendarPanel(null);

	private final JLabel tecnicoLabel=new JLabel("Técnico",SwingConstants.RIGHT);
	private final JComboBox tecnicoList=new JComboBox();

	private RadioButtonFixedPanel estadoList;

	private final JScrollPane observacoesTextScroll=new JScrollPane();
	private final StateTextArea observacoesText=new StateTextArea();

	public MarcacaoVisitaHSTPanel() throws Exception{
		// Read before the other steps because the final field must be assigned exactly once in
		// both branches below.
		DBManager dbm=(DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
		if(dbm!=null)
			EXECUTER=(SQLExecuter)dbm.getSharedExecuter(this);
		else
			EXECUTER=null;
		// Order matters: estadoList is only created in setupComponents, and both the map and the
		// layout need it to be non-null.
		setupComponents();
		setupComponentsHashtable();
		place();
	}

	public void setupComponents() throws Exception{
		JComponent panel=this;
		
		emailButton.setMinimumSize(new Dimension(300, 20));
		emailButton.setPreferredSize(new Dimension(200, 20));
		
		// Blank first entry with id -1 so the combo starts with no technician chosen; no other
		// technicians are added here.
		tecnicoList.addItem(new MappableObject(new Integer(-1), ""));
		tecnicoList.setSelectedIndex(0);

		// Each status pairs a stored id with its label; the radio panel shows them in this order.
		IDObject[] estadoListOptions={
				new MappableObject(new Integer(0), "Por realizar"), 
				new MappableObject(new Integer(2), "Realizada"),
				new MappableObject(new Integer(3), "Desmarcada pela empresa"),
				new MappableObject(new Integer(4), "Desmarcada pela PELVEREX")};	
		// Built here rather than as a field initializer because it needs the options array above.
		estadoList=new RadioButtonFixedPanel(estadoListOptions, 6, 1, 1, false, null);
		estadoList.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Estado"));
		
		observacoesTextScroll.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Observações"));
		// Wrapping at word boundaries goes with the scroll pane never showing a horizontal bar,
		// set in place.
		observacoesText.setLineWrap(true);
		observacoesText.setWrapStyleWord(true);
		observacoesText.setRows(5);
	}

	/**
	 * Three-column grid: row 0 holds the visit date label, the date picker and the email button;
	 * rows 1 and 2 hold the report date and the technician; rows 3 and 4 let the status panel and
	 * the notes span all three columns.
	 */
	public void place(){
		JPanel panel=this;

		GridBagConstraints constraints=new GridBagConstraints();
		constraints.insets=new Insets(1,1,1,1);

		GridBagLayout layout=new GridBagLayout();
		panel.setLayout(layout);

		constraints.gridx=0;
		constraints.gridy=0;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=0;
		constraints.weighty=0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dataLabel, constraints);
		panel.add(dataLabel);

		constraints.gridx=1;
		constraints.gridy=0;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		// Date pickers and the email button share the spare width equally; labels get none and
		// keep their natural width.
		constraints.weightx=0.5;
		constraints.weighty=0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dataPanel, constraints);
		panel.add(dataPanel);
		
		constraints.gridx=2;
		constraints.gridy=0;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=0.5;
		constraints.weighty=0;
		// NONE keeps the button at its own size instead of stretching across its cell.
		constraints.fill=GridBagConstraints.NONE;
		layout.setConstraints(emailButton, constraints);
		panel.add(emailButton);

		constraints.gridx=0;
		constraints.gridy=1;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=0;
		constraints.weighty=0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dataFichaLabel, constraints);
		panel.add(dataFichaLabel);

		constraints.gridx=1;
		constraints.gridy=1;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=0.5;
		constraints.weighty=0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dataFichaPanel, constraints);
		panel.add(dataFichaPanel);

		constraints.gridx=0;
		constraints.gridy=2;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=0;
		constraints.weighty=0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		layout.setConstraints(tecnicoLabel, constraints);
		panel.add(tecnicoLabel);

		constraints.gridx=1;
		constraints.gridy=2;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=0.5;
		constraints.weighty=0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		layout.setConstraints(tecnicoList, constraints);
		panel.add(tecnicoList);

		constraints.gridx=0;
		constraints.gridy=3;
		constraints.gridwidth=3;
		constraints.gridheight=1;
		constraints.weightx=1;
		// The status panel and the notes each take half of the spare height when the panel grows.
		constraints.weighty=0.5;
		constraints.fill=GridBagConstraints.BOTH;
		layout.setConstraints(estadoList, constraints);
		panel.add(estadoList);

		constraints.gridx=0;
		constraints.gridy=4;
		constraints.gridwidth=3;
		constraints.gridheight=1;
		constraints.weightx=1;
		constraints.weighty=0.5;
		observacoesTextScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		observacoesTextScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		observacoesTextScroll.setViewportView(observacoesText);
		constraints.fill=GridBagConstraints.BOTH;
		layout.setConstraints(observacoesTextScroll, constraints);
		panel.add(observacoesTextScroll);
	}

	/**
	 * Keys must match the keys of the data object's hash table, because ComponentController reads
	 * and writes values under these names.
	 */
	private void setupComponentsHashtable(){
		components.putComponent("data", dataPanel);
		components.putComponent("data_relatorio", dataFichaPanel);
		components.putComponent("tecnico_hst", tecnicoList);
		components.putComponent("estado", estadoList);
		components.putComponent("observacoes", observacoesText);
	}

	public void fill(Object toFill){
		// Clearing first empties the editors and forgets the previous object, so null or
		// non-PropertyObject input leaves a blank panel.
		clear();
		if(toFill==null||!(toFill instanceof PropertyObject))
			return;

		Hashtable data=null;
		if(toFill instanceof PropertyObject){
			data=((PropertyObject)toFill).getHashData();//Assume HashData
			
			if(toFill instanceof MarcacaoEstabelecimentoData){
				marcacaoEstabelecimentoData=(MarcacaoEstabelecimentoData)toFill;
			}
		}else if(toFill instanceof Hashtable)
			data=(Hashtable)toFill;
		else
			return;
		// A PropertyObject of another type is wrapped in a new MarcacaoEstabelecimentoData sharing
		// its hash data, so save still returns the expected type.
		if(marcacaoEstabelecimentoData==null){
			marcacaoEstabelecimentoData=new MarcacaoEstabelecimentoData();
			marcacaoEstabelecimentoData.setHashData(data);
		}
		
		PropertyObject po=(PropertyObject)toFill;
		// Only mapped properties are filled; hash entries without a component are ignored.
		String[] properties=(String[])components.keySet().toArray(new String[0]);
		ComponentController.fill(properties, po.getHashData(), components);
	}

	/**
	 * Writes the editor values into the hash table of the kept object and returns that object;
	 * with no previous fill it starts from a new, empty one.
	 */
	public Object save(){
		if(marcacaoEstabelecimentoData==null)
			marcacaoEstabelecimentoData=new MarcacaoEstabelecimentoData();
		
		Hashtable data=marcacaoEstabelecimentoData.getHashData();
		
		String[] properties=(String[])components.keySet().toArray(new String[0]); 
		ComponentController.save(properties, data, components);
		
		if(!(marcacaoEstabelecimentoData instanceof PropertyObject))
			return data;
		else{
			// Stores the same table back so the object holds the edited values.
			marcacaoEstabelecimentoData.setHashData(data);
			return marcacaoEstabelecimentoData;
		}
	}

	public void clear(){
		marcacaoEstabelecimentoData=null;
		String[] properties=(String[])components.keySet().toArray(new String[0]);
		ComponentController.clear(properties, components);
	}

	/**
	 * Only the five mapped editors change state; the labels and the email button stay as they are.
	 */
	public void setEnabled(boolean enable){
		String[] properties=(String[])components.keySet().toArray(new String[0]);
		ComponentController.setEnabled(properties, enable, components);
	}

	public Class getDataClass() {
		return MarcacaoEstabelecimentoData.class;
	}
	
	public JLabel getDataFichaLabel() {
		return dataFichaLabel;
	}

	public JCalendarPanel getDataFichaPanel() {
		return dataFichaPanel;
	}

	public JLabel getDataLabel() {
		return dataLabel;
	}

	public JCalendarPanel getDataPanel() {
		return dataPanel;
	}
	
	public JButton getEmailButton() {
		return emailButton;
	}

	public RadioButtonFixedPanel getEstadoList() {
		return estadoList;
	}

	public StateTextArea getObservacoesText() {
		return observacoesText;
	}

	public JLabel getTecnicoLabel() {
		return tecnicoLabel;
	}

	public JComboBox getTecnicoList() {
		return tecnicoList;
	}
}
