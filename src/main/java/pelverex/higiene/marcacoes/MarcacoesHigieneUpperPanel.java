/*
 * Shows two side-by-side lists, companies on the left and the establishments of the selected
 * company on the right. The company list is loaded once from the higiene data provider at
 * construction; choosing a company reloads the right-hand list from the provider. Choosing an
 * establishment is passed on to the registered listeners as a new event whose source is this
 * panel. fill and save exchange the selection as a two-element Integer array of company id and
 * establishment id.
 */
package pelverex.higiene.marcacoes;

import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedMappable;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.ui.DialogException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.higiene.HigieneDataProvider;

public class MarcacoesHigieneUpperPanel extends JPanel
	implements ListSelectionListener, ControllableComponent{

	protected BaseTable empresasTable;
	protected VectorTableModel empresasModel;
	protected BaseTable estabelecimentosTable;
	protected VectorTableModel estabelecimentosModel;
	protected HigieneDataProvider provider;
	/**
	 * Listeners registered by addListSelectionListener, called in order of registration.
	 */
	protected final Vector listeners=new Vector();

	public MarcacoesHigieneUpperPanel() throws Exception{
		provider=(HigieneDataProvider)HigieneDataProvider.getProvider();
		setupComponents();
	}

	private void setupComponents() throws Exception{
		empresasModel=new VectorTableModel(new String[]{"empresas"});
		empresasTable=new BaseTable(empresasModel);
		empresasTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		empresasTable.setNonResizableNorReordable();
		JScrollPane empresasScroll=new JScrollPane(empresasTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		empresasTable.getSelectionModel().addListSelectionListener(this);

		estabelecimentosModel=new VectorTableModel(new String[]{"estabelecimentos"});
		estabelecimentosTable=new BaseTable(estabelecimentosModel);
		estabelecimentosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		estabelecimentosTable.setNonResizableNorReordable();
		JScrollPane estabelecimentosScroll=new JScrollPane(estabelecimentosTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		estabelecimentosTable.getSelectionModel().addListSelectionListener(this);

		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints constraints=new GridBagConstraints();
		constraints.insets=new Insets(1,1,1,1);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridwidth = 1;
		// A gridheight of 0 is REMAINDER, so both lists span the whole height; the second one's
		// REMAINDER width ends the row, and the equal weightx splits the width evenly.
		constraints.gridheight = 0;
		constraints.weightx = 0.5;
		constraints.weighty = 1;
		gridbag.setConstraints(empresasScroll,constraints);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(estabelecimentosScroll,constraints);

		add(empresasScroll);
		add(estabelecimentosScroll);

		// Company rows are read only here, so companies added later appear only in a new panel.
		ColumnizedMappable[] empresas=provider.getAllEmpresas();
		Vector values=empresasModel.getValues();
		values.addAll(Arrays.asList(empresas));
		empresasModel.setValues(values);
	}

	public void valueChanged(ListSelectionEvent e) {
		Object source=e.getSource();
		// Ignores events while a selection is still being dragged, so the reload and the
		// notification happen once per finished choice.
		if(e.getValueIsAdjusting())
			return;
		if(source.equals(empresasTable.getSelectionModel()))
			carregarEstabelecimentos();
		else
			if(source.equals(estabelecimentosTable.getSelectionModel()))
				notifyListeners(e);
	}

	/**
	 * Empties the establishment list and refills it for the selected company; with no company
	 * selected it stays empty.
	 */
	protected void carregarEstabelecimentos(){
		// Clearing an existing selection raises an establishment selection event, so listeners
		// learn that the old establishment is gone before the list changes.
		estabelecimentosTable.clearSelection();
		int selected=empresasTable.getSelectedRow();
		estabelecimentosModel.clearAll();
		if(selected>-1)
			try{
				Integer empresaID=((ColumnizedMappable)empresasModel.getRowAt(selected)).getID();
				ColumnizedMappable[] estabelecimentos=provider.getAllEstabelecimentosForEmpresa(empresaID);
				Vector values=estabelecimentosModel.getValues();
				values.addAll(Arrays.asList(estabelecimentos));
				estabelecimentosModel.setValues(values);
			}catch(Exception ex){
				// On failure the error is shown and the list is left empty rather than half
				// filled.
				DialogException.showExceptionMessage(ex,"Erro a carregar os estabelecimentos.",true);
				estabelecimentosModel.clearAll();
			}
	}

	protected void notifyListeners(ListSelectionEvent e){
		for(int n=0;n<listeners.size();n++){
			// A fresh event per listener with this panel as source and the original index range;
			// getValueIsAdjusting is always false here because valueChanged returns early
			// otherwise.
			ListSelectionEvent event=new ListSelectionEvent(this,e.getFirstIndex(),e.getLastIndex(),e.getValueIsAdjusting());
			((ListSelectionListener)listeners.elementAt(n)).valueChanged(event);
		}
	}

	public void addListSelectionListener(ListSelectionListener listener){
		listeners.add(listener);
	}

	public void removeSelectionListener(ListSelectionListener listener){
		listeners.remove(listener);
	}

	/**
	 * Selections are kept, so fill(null) leaves the panel unchanged.
	 */
	public void clear() {
		//do nothing
	}

	/**
	 * Expects at least two ids, company first; an id not found leaves that list's selection as it
	 * was.
	 */
	public void fill(Object value) {
		if(value==null){
			clear();
			return;
		}
		Integer[] ids=(Integer[])value;
		for(int n=0;n<empresasTable.getRowCount();n++)
			if(((ColumnizedMappable)empresasModel.getRowAt(n)).getID().equals(ids[0])){
				empresasTable.setRowSelectionInterval(n,n);
				break;
			}
		// Runs after the company is selected because that selection reloads the establishment rows
		// searched here.
		for(int n=0;n<estabelecimentosTable.getRowCount();n++)
			if(((ColumnizedMappable)estabelecimentosModel.getRowAt(n)).getID().equals(ids[1])){
				estabelecimentosTable.setRowSelectionInterval(n,n);
				break;
			}
	}

	/**
	 * Returns {companyId, establishmentId}, with null for a list that has no selection, e.g. {7,
	 * null} when only company 7 is chosen; this is the same shape fill accepts.
	 */
	public Object save() {
		int empresaSelected=empresasTable.getSelectedRow();
		int estabelecimentoSelected=estabelecimentosTable.getSelectedRow();
		return new Integer[]{
			empresaSelected==-1?
				null:
				((ColumnizedMappable)empresasModel.getRowAt(empresaSelected)).getID(),
			estabelecimentoSelected==-1?
				null:
					((ColumnizedMappable)estabelecimentosModel.getRowAt(estabelecimentoSelected)).getID()	
		};
	}

	public void setEnabled(boolean enable) {
		empresasTable.setEnabled(enable);
		estabelecimentosTable.setEnabled(enable);
	}
}
