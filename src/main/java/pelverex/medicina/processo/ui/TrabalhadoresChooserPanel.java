/*
 * Lets the user pick a worker in three single-selection tables that fill one another in a cascade.
 * The startup action loads companies. Selecting a company fills establishments from its relation,
 * and selecting an establishment fills workers from that establishment. Selecting a worker raises
 * LOAD_TRABALHADOR, the same action name ProcessoTreePanel.setTrabalhador is bound to. Each fill
 * method resets only its own table, clearing selection and rows before loading.
 */
package pelverex.medicina.processo.ui;

import com.evolute.utils.tables.BaseTable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import leaf.ui.LeafLogic;
import leaf.ui.LeafTableModel;
import leaf.ui.LeafWindow;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;

/**
 * Componente que fornece a escolha do trabalhador com base nos estabelecimentos e empresas.
 */
public class TrabalhadoresChooserPanel extends JPanel 
{
	private static final long serialVersionUID = 1L;

	private final LeafWindow parentWindow;

	@LeafWindow.ActionActivation(onSelect="SELECT_EMPRESA", onChange="")
	public BaseTable empresasTable;
	public LeafTableModel empresasModel;
	
	@LeafWindow.ActionActivation(onSelect="SELECT_ESTABLECIMENTO", onChange="")
	public BaseTable estabelecimentosTable;
	public LeafTableModel estabelecimentosModel;
	
	@LeafWindow.ActionActivation(onSelect="LOAD_TRABALHADOR", onChange="")
	public BaseTable trabalhadoresTable;
	public LeafTableModel trabalhadoresModel;

	public TrabalhadoresChooserPanel(LeafWindow parentWindow)
	{
		this.parentWindow = parentWindow;
		setupComponents();
	}
	
	private void setupComponents()
	{
		// Each table has one named column and a vertical scroll bar always shown but no horizontal
		// one, so long names are cut to the column width.
		empresasModel = new LeafTableModel( new String[]{"Empresas"} );
		empresasTable = new BaseTable(empresasModel);
		empresasTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		empresasTable.setNonResizableNorReordable();
		JScrollPane empresasScroll = new JScrollPane(empresasTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		estabelecimentosModel = new LeafTableModel( new String[]{"Estabelecimentos"} );
		estabelecimentosTable = new BaseTable(estabelecimentosModel);
		estabelecimentosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		estabelecimentosTable.setNonResizableNorReordable();
		JScrollPane estabelecimentosScroll = new JScrollPane(estabelecimentosTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		trabalhadoresModel = new LeafTableModel( new String[]{"Trabalhadores"} );
		trabalhadoresTable = new BaseTable(trabalhadoresModel);
		trabalhadoresTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		trabalhadoresTable.setNonResizableNorReordable();
		JScrollPane trabalhadoresScroll = new JScrollPane(trabalhadoresTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
	
		// One constraints object is reused; GridBagLayout stores a copy on each setConstraints, so
		// later edits do not change components already set.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(1, 1, 1, 1);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		
		// Horizontal weights 0.3, 0.3 and 0.4 split extra width between companies, establishments
		// and workers; components are laid left to right in add order.
		constraints.weightx = 0.3;
		constraints.weighty = 1.0;
		gridbag.setConstraints(empresasScroll, constraints);
		gridbag.setConstraints(estabelecimentosScroll, constraints);
		constraints.weightx = 0.4;
		// REMAINDER makes the workers column span all remaining rows.
		constraints.gridheight = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(trabalhadoresScroll, constraints);

		add(empresasScroll);
		add(estabelecimentosScroll);
		add(trabalhadoresScroll);
	}
	
	@LeafLogic.LeafUIActionBinding(action="ACTION_STARTUP")
	public void fillEmpresas(Collection<Empresas> allEmpresas)
	{
		// Selection is cleared before the rows are removed, so no stale row index stays selected.
		empresasTable.clearSelection();
		empresasModel.clearAll();
		if (allEmpresas != null)
		{
			empresasModel.setValues(allEmpresas);
		}
	}

	@LeafLogic.LeafUIActionBinding(action="SELECT_EMPRESA")
	public void fillEstablecimentos(Empresas empresa)
	{
		estabelecimentosTable.clearSelection();
		estabelecimentosModel.clearAll();
		if (empresa != null)
		{
			// A company with no establishments leaves the table empty after clearAll.
			estabelecimentosModel.setValues(empresa.getEstabelecimentosArray());
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action="SELECT_ESTABLECIMENTO")
	public void fillTrabalhadores(Estabelecimentos estabelecimento)
	{
		// Runs whenever an establishment row is selected, replacing the previous workers list.
		trabalhadoresTable.clearSelection();
		trabalhadoresModel.clearAll();
		if (estabelecimento != null)
		{
			trabalhadoresModel.setValues(estabelecimento.getTrabalhadoresArray());
		}
	}
}
