/*
 * Form panel for editing a consultation's date, sheet date, type, state and notes, held as a
 * MarcacaoTrabalhadorData. The constructor builds the widgets, registers five of them in a
 * ComponentsHashtable under property keys, and lays everything out on a four-row grid. fill copies
 * values from a PropertyObject's hash map into those widgets by key, and save copies them back
 * into the map of the object kept from fill, or of a new one. clear resets both the widgets and
 * that kept object, and setEnabled toggles only the registered widgets.
 */
package pelverex.medicina;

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

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import pelverex.data.MarcacaoTrabalhadorData;

public class MarcacaoConsultaPanel extends JPanel implements ControllableComponent, DataClassAware {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Object from the last fill, or built on demand; save writes into its map, so keys this panel
	 * does not show are carried through. clear resets it to null.
	 */
	private MarcacaoTrabalhadorData marcacaoTrabalhadoresData;
	/**
	 * Maps property keys to the widgets that hold them; its key set drives fill, save, clear and
	 * setEnabled.
	 */
	private final ComponentsHashtable components = new ComponentsHashtable();
	
	
	/**
	 * Shared executer from the DBManager registered under DEFAULT_DBMANAGER, or null when no such
	 * manager is registered.
	 */
	protected final SQLExecuter EXECUTER;
	
	private final JLabel dataLabel = new JLabel("Data da consulta", JLabel.TRAILING);
	private final JCalendarPanel dataPanel = new JCalendarPanel(null);
	private final JButton emailButton = new JButton("Enviar Email");
	
	private final JLabel dataFichaLabel = new JLabel("Data da Ficha de Aptidão", JLabel.TRAILING);
	private final JCalendarPanel dataFichaPanel = new JCalendarPanel(null);

	private RadioButtonFixedPanel tipoList;
	
	private RadioButtonFixedPanel estadoList;

	private final JScrollPane observacoesTextScroll = new JScrollPane();
	private final StateTextArea observacoesText = new StateTextArea();

	public MarcacaoConsultaPanel() throws Exception{
		DBManager dbm= (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
		if(dbm!=null){
			EXECUTER=(SQLExecuter)dbm.getSharedExecuter(this);
		}else{
			EXECUTER=null;
		}
		// Order matters: setupComponents creates tipoList and estadoList, which the hashtable and
		// layout steps would otherwise receive as null.
		setupComponents();
		setupComponentsHashtable();
		place();
	}
	
	public void setupComponents() throws Exception{

		dataPanel.setMinimumSize(new Dimension(300,20));
		dataPanel.setPreferredSize(new Dimension(100,20));
		
		emailButton.setMinimumSize(new Dimension(300, 20));
		emailButton.setPreferredSize(new Dimension(200, 20));
		

		dataFichaPanel.setMinimumSize(new Dimension(300,20));
		dataFichaPanel.setPreferredSize(new Dimension(100,20));
		
		
		// Option IDs are the values stored in the data map, not display positions: Periódico
		// inicial shows third but carries ID 5.
		IDObject[] tipoListOptions = {
			new MappableObject(new Integer(1), "Admissão"),
			new MappableObject(new Integer(2), "Periódico"),
			new MappableObject(new Integer(5), "Periódico inicial"),
			new MappableObject(new Integer(3), "Ocasional")
		};
		tipoList = new RadioButtonFixedPanel(	tipoListOptions, 4, 1, 1, false, null );		
		tipoList.setBorder( BorderFactory.createTitledBorder(
											BorderFactory.createEtchedBorder(),
											"Tipo") );
		
		// Values saved under the estado key are these IDs, 0 and 2 to 5.
		IDObject[] estadoListOptions = {
				new MappableObject(new Integer(0), "Por realizar"),
				new MappableObject(new Integer(2), "Realizada"),
				new MappableObject(new Integer(3), "Desmarcada pelo trabalhador"),
				new MappableObject(new Integer(4), "Desmarcada pela PELVEREX"),
				new MappableObject(new Integer(5), "Faltou")
		};
		estadoList = new RadioButtonFixedPanel(	estadoListOptions, 6, 1, 1, false, null );		
		estadoList.setBorder( BorderFactory.createTitledBorder(
											BorderFactory.createEtchedBorder(),
											"Estado") );
		
		
		observacoesText.setLineWrap(true);
		observacoesText.setWrapStyleWord(true);
		observacoesText.setRows(5);
	}
	
	public void place(){
		JPanel panel = this;
		
		// One constraints object is reused for every cell, so each block below sets all its fields
		// again rather than inheriting the previous cell's values.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(1, 1, 1, 1);
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dataLabel, gbc);
		panel.add(dataLabel);
		
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dataPanel, gbc);
		panel.add(dataPanel);

		// Fill NONE keeps the button at its preferred size inside its cell instead of stretching
		// it.
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		layout.setConstraints(emailButton, gbc);
		panel.add(emailButton);

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dataFichaLabel, gbc);
		panel.add(dataFichaLabel);

		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(dataFichaPanel, gbc);
		panel.add(dataFichaPanel);
		
		
		// The type list spans columns 0 and 1 under the two date rows, and the state list takes
		// column 2.
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 2;
		gbc.gridheight = 1;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		layout.setConstraints(tipoList, gbc);
		panel.add(tipoList);

		gbc.gridx = 2;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		layout.setConstraints(estadoList, gbc);
		panel.add(estadoList);

		// The notes row spans all three columns and is the only cell with weighty 1.0, so it takes
		// all extra vertical space.
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		observacoesTextScroll.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
		observacoesTextScroll.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
		observacoesTextScroll.setViewportView( observacoesText );
		
		gbc.fill = GridBagConstraints.BOTH;
		JPanel obsPanel = new JPanel( new BorderLayout() );
		obsPanel.setBorder( BorderFactory.createTitledBorder("Observações") );
		obsPanel.add( observacoesTextScroll, BorderLayout.CENTER );
		layout.setConstraints(obsPanel, gbc);
		panel.add(obsPanel);
		
		
		
		
	}
	
	/**
	 * Keys are the property names in the data map; the sheet date is stored as data_relatorio and
	 * the type as motivo.
	 */
	private void setupComponentsHashtable() {
		components.putComponent( "data", (ControllableComponent) dataPanel );
		components.putComponent( "data_relatorio", (ControllableComponent) dataFichaPanel );
		components.putComponent( "motivo", (ControllableComponent) tipoList );
		components.putComponent( "estado", (ControllableComponent) estadoList );
		components.putComponent( "observacoes", observacoesText );
	}
	
	@Override
	public void fill(Object toFill) {
		// Clearing first means an input rejected below leaves the form empty and the kept object
		// null.
		clear();

		// Only PropertyObject input gets past this check; a plain Hashtable, for example, returns
		// here with the form cleared.
		if ((!(toFill instanceof PropertyObject))||
			   (toFill==null)) return;
		Map data=null;
		if (toFill instanceof PropertyObject) {
			data = ((PropertyObject)toFill).getHashData();
			if (toFill instanceof MarcacaoTrabalhadorData) {
				this.marcacaoTrabalhadoresData = (MarcacaoTrabalhadorData)toFill;
			}
		} else if (toFill instanceof Hashtable) {
			data = (Hashtable)toFill;						
		} else {
			return;
		}
		// A PropertyObject that is not a MarcacaoTrabalhadorData is wrapped in a new one given its
		// map through setHashData, so save still has an object to return.
		if (marcacaoTrabalhadoresData == null) {
			marcacaoTrabalhadoresData = new MarcacaoTrabalhadorData();
			marcacaoTrabalhadoresData.setHashData(data);
		}
		PropertyObject po = (PropertyObject)toFill;
		
		// Each registered widget is filled from the map value under its key.
		String[] props = (String [])components.keySet().toArray (new String [0]);
		ComponentController.fill( props, po.getHashData(), components );

	}	
	
	@Override
	public Object save() {
		if (marcacaoTrabalhadoresData == null) {
			marcacaoTrabalhadoresData = new MarcacaoTrabalhadorData();
		}
		
		// Widget values are written under their keys into the map obtained here, which is then set
		// back on the object.
		Map<String, Object> data = marcacaoTrabalhadoresData.getHashData();
		
		String[] props = (String [])components.keySet ().toArray (new String [0]);
		ComponentController.save(props, data, components);

		if (!(marcacaoTrabalhadoresData instanceof PropertyObject))
			return data;

		marcacaoTrabalhadoresData.setHashData(data);
		return marcacaoTrabalhadoresData;
	}

	public void clear(){
		// Dropping the kept object makes the next save start from a new MarcacaoTrabalhadorData.
		marcacaoTrabalhadoresData=null;
		String[] props = (String [])components.keySet().toArray(new String [0]);
		ComponentController.clear(props, components);
	}
	
	@Override
	public void setEnabled(boolean enable) {
		// Only the five registered widgets change state; the labels and the email button are not
		// in the table and stay as they are.
		String[] props = (String [])components.keySet  ().toArray (new String [0]);
		ComponentController.setEnabled (props, enable, components);
	}
	
	/**
	 * Tells callers which data class fill keeps and save normally returns.
	 */
	public Class getDataClass(){
		return MarcacaoTrabalhadorData.class;
	}

	// START MANUALLY EDITED AREA - DO NOT DELETE IF SAYS 'MANUALLY EDITED AREA'
	// <editor-fold defaultstate="collapsed">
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

	public RadioButtonFixedPanel getTipoList() {
		return tipoList;
	}
	// </editor-fold>
	// END MANUALLY EDITED AREA - DO NOT DELETE IF SAYS 'MANUALLY EDITED AREA'
}
