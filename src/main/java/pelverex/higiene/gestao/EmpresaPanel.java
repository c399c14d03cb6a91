/*
 * Top-level company screen: a combo of all companies from MedicinaDAO, a checkbox for the
 * wide-table print flag and tabs for company and establishment management. Choosing a company
 * pushes it into both tabs and into setEmpresa. Toggling the checkbox writes the flag to the
 * current company and saves it at once, and errors are shown through LeafDialog.
 */
package pelverex.higiene.gestao;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import leaf.ui.LeafDialog;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.providers.MedicinaDAO;

public class EmpresaPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	private final JComboBox comboEmpresa = new JComboBox();
	private final JCheckBox checkImpressao = new JCheckBox("Imprimir tabela alargada");
	private final GerirEmpresaPanel panelEmpresa = new GerirEmpresaPanel();
	private final GerirEstabelecimentosPanel panelEstabelecimentos = new GerirEstabelecimentosPanel();
	private final JTabbedPane tabs = new JTabbedPane();
	
	private Empresas empresa = null;

	public EmpresaPanel()
	{
		// Listeners are registered before the combo is filled, so the first company added, which
		// becomes the selection of the empty combo, fires a SELECTED event and is pushed to the
		// tabs at construction.
		startupListeners();
		startupComponents();
		setupLayout();
		placeComponents();
	}
	
	private void startupComponents()
	{
		final List<Empresas> empresas = new MedicinaDAO().getAllEmpresas();
		if (empresas != null)
			for ( Empresas empresa : empresas)
				comboEmpresa.addItem(empresa);
		
		tabs.addTab("Empresa",panelEmpresa);
		tabs.addTab("Estabelecimentos",panelEstabelecimentos);
	}
	
	private void setupLayout()
	{
		final double[] cols = {-3, -1, -3};
		final double[] rows = {-3,-1};
		final TableLayout layout = new TableLayout(cols, rows);
		layout.setHGap(10);
		layout.setVGap(10);
		setLayout(layout);
	}
	
	private void placeComponents()
	{
		add(new JLabel("Empresa"),new TableLayoutConstraints(0,0));
		add(comboEmpresa,new TableLayoutConstraints(1,0));
		add(checkImpressao,new TableLayoutConstraints(2,0));
		add(tabs,new TableLayoutConstraints(0,1,2,1));
	}
	
	/**
	 * Shows the company's stored flag and writes nothing: setSelected fires no action event, and
	 * only a click on the box (its action listener) writes the value to this.empresa and saves it.
	 */
	private void setEmpresa(final Empresas empresa)
	{
		this.empresa = empresa;
		checkImpressao.setSelected(false);
		if ( empresa != null )
		{
			// A null flag counts as unchecked.
			checkImpressao.setSelected(empresa.getImprimirTabelaAlargada() == null ? false : empresa.getImprimirTabelaAlargada().booleanValue());
		}
	}
	
	private void startupListeners()
	{
		checkImpressao.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				try
				{
					empresa.setImprimirTabelaAlargada(checkImpressao.isSelected());
					empresa.save();
				}
				catch (Exception ex)
				{	LeafDialog.error(ex);	}
			}
		});
		comboEmpresa.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				final Object item = e.getItem();
				if ( item != null )
				{
					// 1 is ItemEvent.SELECTED, so the DESELECTED event for the previous company is
					// ignored.
					if ( 1 == e.getStateChange() && item instanceof Empresas)
					{
						panelEmpresa.setEmpresa((Empresas)item);
						panelEstabelecimentos.setEmpresa((Empresas)item);
						setEmpresa((Empresas)item);
						
					}
				}
			}
		});
	}
}
