/*
 * Shows companies, their establishments and their workers as three side-by-side single-selection
 * tables that drive one another in a cascade. Companies are loaded once from the data provider at
 * construction. Selecting a company reloads the establishments, selecting an establishment reloads
 * the workers, and selecting a worker is passed on to the registered listeners. fill and save
 * exchange the current selection as an Integer array of three IDs (company, establishment,
 * worker), and setEnabled switches all three tables at once.
 */
package pelverex.medicina;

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

public class MedicinaUpperPanel extends JPanel implements ListSelectionListener, ControllableComponent {

	protected BaseTable empresasTable;
	protected VectorTableModel empresasModel;

	protected BaseTable estabelecimentosTable;
	protected VectorTableModel estabelecimentosModel;

	protected BaseTable trabalhadoresTable;
	protected VectorTableModel trabalhadoresModel;

	/**
	 * Source of the rows for all three tables; each lookup goes through it by the ID of the row
	 * selected one level up.
	 */
	protected MedicinaDataProvider provider;
	/**
	 * Listeners that are told only of worker selections, through notifyListeners.
	 */
	protected final Vector listeners;
	protected boolean editing = false;

	public MedicinaUpperPanel() throws Exception {
		super();
		// The provider must be set before setupComponents, because that method already loads the
		// companies through it.
		provider = (MedicinaDataProvider) MedicinaDataProvider.getProvider();
		listeners = new Vector();
		setupComponents();
	}

	private void setupComponents() throws Exception {

		// painel com as empresas
		String[] empresasHeader = {"empresas"};
		empresasModel = new VectorTableModel(empresasHeader);
		empresasTable = new BaseTable(empresasModel);
		empresasTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		empresasTable.setNonResizableNorReordable();
		JScrollPane empresasScroll = new JScrollPane(empresasTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		empresasTable.getSelectionModel().addListSelectionListener(this);

		// painel com os estabelecimentos
		String[] estabelecimentosHeader = {"estabelecimentos"};
		estabelecimentosModel = new VectorTableModel(estabelecimentosHeader);
		estabelecimentosTable = new BaseTable(estabelecimentosModel);
		estabelecimentosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		estabelecimentosTable.setNonResizableNorReordable();
		JScrollPane estabelecimentosScroll = new JScrollPane(estabelecimentosTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		estabelecimentosTable.getSelectionModel().addListSelectionListener(this);

		// painel com os trabalhadores
		String[] trabalhadoresHeader = {"trabalhadores"};
		trabalhadoresModel = new VectorTableModel(trabalhadoresHeader);
		trabalhadoresTable = new BaseTable(trabalhadoresModel);
		trabalhadoresTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		trabalhadoresTable.setNonResizableNorReordable();
		JScrollPane trabalhadoresScroll = new JScrollPane(trabalhadoresTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		trabalhadoresTable.getSelectionModel().addListSelectionListener(this);

		// layout
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.insets = new Insets(1, 1, 1, 1);

		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;

		// Each column gets gridwidth 1 and the default relative position, so the three tables sit
		// in one row. Extra width is split 0.3, 0.3 and 0.4, giving the worker column the largest
		// share.
		constraints.weightx = 0.3;
		constraints.weighty = 1.0;

		gridbag.setConstraints(empresasScroll, constraints);
		gridbag.setConstraints(estabelecimentosScroll, constraints);

		constraints.weightx = 0.4;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(trabalhadoresScroll, constraints);

		this.add(empresasScroll);
		this.add(estabelecimentosScroll);
		this.add(trabalhadoresScroll);

		// The companies are appended to the model's current value vector and stored back. The
		// lower two tables start empty until a company is picked.
		ColumnizedMappable[] empresas = provider.getAllEmpresas();
		Vector values = empresasModel.getValues();
		values.addAll(Arrays.asList(empresas));
		empresasModel.setValues(values);

	}

	// ESTE METODO É CHAMADO SEMPRE QUE SE SELECCIONA ALGO NUMA DAS TABELAS DESTE
	// PAINEL. PARA CADA TABELA ESPECIFICA, É TOMADA CADA VEZ UMA AÇÃO DIFERENTE
	// NOTIFICAR O RESTO DOS COMPONENTES DE QUE A SELECÇÃO MUDOU (CASO SEJA A TABELA DOS
	// TRABALHADORES)
	public void valueChanged(ListSelectionEvent e) {

		Object source = e.getSource();
		// Skips the intermediate events sent while a selection is still being dragged, so each
		// reload runs once per settled selection.
		if(e.getValueIsAdjusting())
			return;//filtra os eventos mais do que um por valueChanged
		if(source.equals(empresasTable.getSelectionModel())) {
			carregarEstabelecimentos();
		}
		else if(source.equals(estabelecimentosTable.getSelectionModel())) {
			carregarTrabalhadores();
		}
		else if(source.equals(trabalhadoresTable.getSelectionModel())) {
			notifyListeners(e);
		}

	}

	protected void carregarEstabelecimentos() {

		// Clearing the establishment selection first fires this panel's own valueChanged for that
		// table, which runs carregarTrabalhadores and empties the worker table too.
		estabelecimentosTable.clearSelection();
		int selected = empresasTable.getSelectedRow();

		// limpa os estabelecimentos seja em que caso for de modo a apagar
		// os eventuais trabalhadores na tabela
		estabelecimentosModel.clearAll();

		if(selected > -1) {
			try {
				ColumnizedMappable empresa = (ColumnizedMappable) empresasModel.getRowAt(selected);
				Integer empresaID = empresa.getID();
				ColumnizedMappable[] estabelecimentos = provider.getAllEstabelecimentosForEmpresa(empresaID);
				Vector values = estabelecimentosModel.getValues();
				values.addAll(Arrays.asList(estabelecimentos));
				estabelecimentosModel.setValues(values);
			}
			catch(Exception ex) {
				DialogException.showExceptionMessage(ex, "Erro a carregar os estabelecimentos.", true);
				estabelecimentosModel.clearAll();
			}
		}

	}

	/**
	 * Mirrors carregarEstabelecimentos one level down: it clears the worker selection and rows,
	 * then loads the workers of the selected establishment, if any.
	 */
	protected void carregarTrabalhadores() {

		trabalhadoresTable.clearSelection();
		int selected = estabelecimentosTable.getSelectedRow();

		// limpa a tabela dos trabalhadores de modo a não apresentar estes quando
		// se muda a selecção dos estabelecimentos
		trabalhadoresModel.clearAll();

		if(selected > -1) {
			try {
				ColumnizedMappable estabelecimento = (ColumnizedMappable) estabelecimentosModel.getRowAt(selected);
				Integer estabelecimentoID = estabelecimento.getID();
				ColumnizedMappable[] trabalhadores = provider.getAllTrabalhadoresForEstabelecimento(estabelecimentoID);
				Vector values = trabalhadoresModel.getValues();
				values.addAll(Arrays.asList(trabalhadores));
				trabalhadoresModel.setValues(values);
			}
			catch(Exception ex) {
				DialogException.showExceptionMessage(ex, "Erro a carregar trabalhadores.", true);
				trabalhadoresModel.clearAll();
			}
		}

	}// carregarTrabalhadores

	protected void notifyListeners(ListSelectionEvent e) {
		for(int n = 0; n < listeners.size(); n++) {
			// A new event is built for each listener with this panel as its source, so listeners
			// see the panel rather than the inner worker table. The indices and adjusting flag are
			// copied from the table event.
			ListSelectionEvent event = new ListSelectionEvent(this, e.getFirstIndex(), e.getLastIndex(), e.getValueIsAdjusting());
			((ListSelectionListener) listeners.elementAt(n)).valueChanged(event);
		}
	}
	public void addListSelectionListener(ListSelectionListener listener) {
		listeners.add(listener);
	}

	public void removeSelectionListener(ListSelectionListener listener) {
		listeners.remove(listener);
	}

	public void clear() {
	}

	// O VALUE CONTEM UM ARRAY DE INTEGERS COM TRES ENTRADAS: EMPRESA, ESTABELECIMENTO E TRABALHADOR
	public void fill(Object value) {
		if(value == null) {
			clear();
			return;
		}

		// Expects at least three entries. Each loop selects the first row whose ID equals its
		// entry; a null or unknown ID leaves that table unselected.
		Integer[] ids = (Integer[]) (Integer[]) value;
		ColumnizedMappable item;
		Integer id;

		// The order matters: selecting a company fires valueChanged, which loads that company's
		// establishments before the next loop searches them. The same happens for the workers.
		for(int n = 0; n < empresasTable.getRowCount(); n++) {
			item = (ColumnizedMappable) empresasModel.getRowAt(n);
			id = item.getID();
			if(id.equals(ids[0])) {
				empresasTable.setRowSelectionInterval(n, n);
				break;
			}
		}

		for(int n = 0; n < estabelecimentosTable.getRowCount(); n++) {
			item = (ColumnizedMappable) estabelecimentosModel.getRowAt(n);
			id = item.getID();
			if(id.equals(ids[1])) {
				estabelecimentosTable.setRowSelectionInterval(n, n);
				break;
			}
		}

		for(int n = 0; n < trabalhadoresTable.getRowCount(); n++) {
			item = (ColumnizedMappable) trabalhadoresModel.getRowAt(n);
			id = item.getID();
			if(id.equals(ids[2])) {
				trabalhadoresTable.setRowSelectionInterval(n, n);
				break;
			}
		}

	}

	/**
	 * Returns the IDs of the selected rows, with null for any table that has no selection. For
	 * example, with only a company chosen, the result is {companyID, null, null}, which fill can
	 * take back.
	 */
	public Object save() {
		int empresaSelected = empresasTable.getSelectedRow();
		int estabelecimentoSelected = estabelecimentosTable.getSelectedRow();
		int trabalhadorSelected = trabalhadoresTable.getSelectedRow();
		return new Integer[] {
			empresaSelected == -1 ? null : ((ColumnizedMappable) empresasModel.getRowAt(empresaSelected)).getID(),
			estabelecimentoSelected == -1 ? null : ((ColumnizedMappable) estabelecimentosModel.getRowAt(estabelecimentoSelected))
					.getID(), trabalhadorSelected == -1 ? null : ((ColumnizedMappable) trabalhadoresModel.getRowAt(trabalhadorSelected))
					.getID()};
	}

	@Override
	public void setEnabled(boolean enable) {
		// Records the inverse of the enabled state, then turns all three tables on or off
		// together.
		editing = !enable;
		empresasTable.setEnabled(enable);
		estabelecimentosTable.setEnabled(enable);
		trabalhadoresTable.setEnabled(enable);
	}

}// class
