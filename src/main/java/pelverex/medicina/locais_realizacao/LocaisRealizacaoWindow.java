/*
 * A Swing window for assigning providers to appointments on a chosen date. The user picks a date
 * and loads the companies with appointments that day, then picks a company to list its
 * establishments, then picks an establishment to see its consultation count and its ECD exam
 * bookings, each with a provider combo. Control runs from carregar to mudarEmpresa to
 * mudarEstabelecimento, each triggered by the table selection above it through valueChanged. All
 * reads, and the consultation assignment, go through LocaisRealizacaoDataProvider. Provider lists
 * come from PrestadoresDataProvider: the consultation combo is filled once at construction, and
 * the ECD combos are rebuilt on every establishment change.
 */
package pelverex.medicina.locais_realizacao;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedMappable;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.tracker.TrackableWindow;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.medicina.prestadores.PrestadoresDataProvider;

/**
 * The frame is its own listener for all four buttons and for both tables' selection models, and it
 * meets TrackableWindow through open, close, closeIfPossible and refresh.
 */
public class LocaisRealizacaoWindow
				extends JFrame
				implements ActionListener, TrackableWindow, ListSelectionListener {

	private static final long									serialVersionUID	= 1L;

	/**
	 * Every load step reads its date here and does nothing but clear when it is null.
	 */
	protected JCalendarPanel											dataPanel;
	protected JButton													carregarButton;
	protected VectorTableModel									empresasModel;
	protected BaseTable 											empresasTable;
	protected VectorTableModel									estabelecimentosModel;
	protected BaseTable													estabelecimentosTable;

	protected JLabel							numeroConsultasLabel;
	protected JComboBox						prestadoresConsultasCombo;
	protected JButton							enviarConsultasButton;
	protected JButton							faxConsultasButton;

	protected JButton							enviarECDsButton;
	protected JScrollPane					listaEcdsScroll;
	protected Integer[]						idsGruposEcds;
	/**
	 * Reallocated on each establishment change to the number of protocol groups, so combo n always
	 * belongs to group n of the current establishment.
	 */
	protected JComboBox[]					prestadoresECDsCombos;
	protected Integer[]						idsEcdsOficiais;
	/**
	 * Same pairing as prestadoresECDsCombos, but for the extra-protocol exams.
	 */
	protected JComboBox[]					prestadoresECDsOficiaisCombos;

	/**
	 * Both providers are set in field initializers, which run before the constructor body, so
	 * setupComponents can already use them.
	 */
	protected LocaisRealizacaoDataProvider	provider				= LocaisRealizacaoDataProvider.getProvider();
	protected PrestadoresDataProvider				prestadoresProvider
																											= PrestadoresDataProvider.getProvider();

	public LocaisRealizacaoWindow() throws Exception
	{
		setupComponents();
	}

	private void setupComponents()
	{
		setTitle("Locais de Realização");
		setSize(1000,700);

		JLabel dataLabel = new JLabel("Data");
		dataPanel = new JCalendarPanel(this);
		carregarButton = new JButton("Carregar");
		carregarButton.addActionListener(this);

		empresasModel = new VectorTableModel(new String[]{"empresa"});
		empresasTable = new BaseTable(empresasModel);
		// Single selection makes getSelectedRow name the one company that mudarEmpresa loads.
		empresasTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		empresasTable.getSelectionModel().addListSelectionListener(this);
		JScrollPane empresasScp = new JScrollPane(empresasTable
																		,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
																		,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		estabelecimentosModel = new VectorTableModel(new String[]{"estabelecimento"});
		estabelecimentosTable = new BaseTable(estabelecimentosModel);
		estabelecimentosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		estabelecimentosTable.getSelectionModel().addListSelectionListener(this);
		JScrollPane estabelecimentosScp = new JScrollPane(estabelecimentosTable
																		,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
																		,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Consultas

		JPanel consultasPanel = new JPanel();
		consultasPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Consultas"));
		JLabel consultasLabel = new JLabel("Nº de Consultas: ");
		numeroConsultasLabel = new JLabel("   ");
		numeroConsultasLabel.setForeground(Color.green.darker());
		prestadoresConsultasCombo = new JComboBox();
		enviarConsultasButton = new JButton("Atribuir");
		enviarConsultasButton.addActionListener(this);
		faxConsultasButton = new JButton("Fax");
		faxConsultasButton.addActionListener(this);

		// ECDs

		JPanel ecdsPanel = new JPanel();
		ecdsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "ECDs"));
		listaEcdsScroll = new JScrollPane();
		listaEcdsScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		listaEcdsScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		enviarECDsButton = new JButton("Atribuir");
		enviarECDsButton.addActionListener(this);

		// A date change empties the company list instead of reloading it, so the user must press
		// Carregar again. Clearing the selection first fires valueChanged, and mudarEmpresa then
		// sees row -1 and empties the establishments as well.
		dataPanel.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e)
			{
				empresasTable.clearSelection();
				Vector values = empresasModel.getValues();
				values.clear();
				empresasModel.setValues(values);
			}
		});

		// In TableLayout, -1 is FILL and -3 is MINIMUM. That gives four equal columns, a
		// minimum-height top row for the date controls, and two filling rows. The company table
		// spans columns 0 to 1, the establishments 2 to 3, consultations column 0 and ECDs columns
		// 1 to 3.
		TableLayout layout = new TableLayout(new double[]
				{-1,-1,-1,-1}, new double[]{-3,-1,-1});
		layout.setHGap(5);
		layout.setVGap(5);
		getContentPane().setLayout(layout);

		JPanel upperPanel = new JPanel();
		getContentPane().add(upperPanel,new TableLayoutConstraints(0,0,3,0));
		getContentPane().add(empresasScp,new TableLayoutConstraints(0,1,1,1));
		getContentPane().add(estabelecimentosScp,new TableLayoutConstraints(2,1,3,1));
		getContentPane().add(consultasPanel,new TableLayoutConstraints(0,2));
		getContentPane().add(ecdsPanel,new TableLayoutConstraints(1,2,3,2));

		upperPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		upperPanel.add(dataLabel);
		upperPanel.add(dataPanel);
		upperPanel.add(carregarButton);

		double[] cols = new double[]{-3,-1};
		double[] rows = new double[]{-3,-3,-3};
		TableLayout tableLayout = new TableLayout(cols,rows);
		consultasPanel.setLayout(tableLayout);
		consultasPanel.add(consultasLabel,new TableLayoutConstraints(0,0));
		consultasPanel.add(numeroConsultasLabel,new TableLayoutConstraints(1,0));
		consultasPanel.add(prestadoresConsultasCombo,new TableLayoutConstraints(0,1,1,1));
		consultasPanel.add(enviarConsultasButton,new TableLayoutConstraints(0,2,1,2));

		rows = new double[]{-1,-3};
		tableLayout = new TableLayout(cols,rows);
		ecdsPanel.setLayout(tableLayout);
		ecdsPanel.add(listaEcdsScroll,new TableLayoutConstraints(0,0,1,0));
		ecdsPanel.add(enviarECDsButton,new TableLayoutConstraints(0,1,1,1));

		// The close button is routed through close(), so hiding and disposing happen the same way
		// as a closeIfPossible call.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
			{
				close();
			}
			public void windowOpened(WindowEvent e)
			{
			}
		});

		// recarregarPrestadores must run before any establishment is shown, because
		// mudarEstabelecimento selects by index in prestadoresConsultasCombo. carregar then lists
		// companies for today's date.
		dataPanel.setDate(new Date());
		recarregarPrestadores();
		carregar();
	}

	public void refresh(){}
	public void open()
	{
		setVisible(true);
	}
	public void close()
	{
		// Hiding and disposing are queued on the event thread rather than done inline, so close
		// can be called from inside a listener.
		SwingUtilities.invokeLater(new Runnable(){
			public void run()
			{
				setVisible(false);
				dispose();
			}
		});
	}
	/**
	 * Always returns true, once the close has been queued.
	 */
	public boolean closeIfPossible()
	{
		close();
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if(source.equals(carregarButton))
			carregar();
		else if(source.equals(enviarConsultasButton))
			enviarConsultas();
		else if(source.equals(faxConsultasButton))
			faxConsultas();
		else if(source.equals(enviarECDsButton))
			enviarECDs();
	}
	public void valueChanged(ListSelectionEvent e)
	{
		Object source = e.getSource();
		// Events fired while a selection is still being dragged are skipped, so each load runs
		// only once for the final row.
		if(e.getValueIsAdjusting())
			return;

		if(source.equals(empresasTable.getSelectionModel()))
			mudarEmpresa();
		else if(source.equals(estabelecimentosTable.getSelectionModel()))
			mudarEstabelecimento();
	}

	/**
	 * The list is filled by replacing the model's vector contents with the provider result. If the
	 * provider throws, it does so before the vector is cleared, so the previous rows stay on
	 * screen.
	 */
	protected void carregar()
	{
		// Clearing first fires valueChanged, which empties the establishment list before the new
		// companies arrive.
		empresasTable.clearSelection();
		Date data = dataPanel.getDate();
		if(data == null)
		{
			empresasModel.clearAll();
			return;
		}
		try {
			ColumnizedMappable[] empresas = provider.getEmpresasComMarcacoes(data);
			Vector values = empresasModel.getValues();
			values.clear();
			values.addAll(Arrays.asList(empresas));
			empresasModel.setValues(values);
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a carregar empresas",true);
		}
	}

	/**
	 * Clearing the establishment selection first makes mudarEstabelecimento reset the consultation
	 * and ECD controls for the new company.
	 */
	protected void mudarEmpresa()
	{
		estabelecimentosTable.clearSelection();
		Date data = dataPanel.getDate();
		int selected = empresasTable.getSelectedRow();
		if(data == null || selected == -1)
		{
			estabelecimentosModel.clearAll();
			return;
		}
		// Rows in the model are the provider's ColumnizedMappable objects, and their ID is the
		// company ID passed to the establishment query.
		Integer empresaID = ((ColumnizedMappable)empresasModel.getRowAt(selected)).getID();
		try {
			ColumnizedMappable[] estabelecimentos = provider.getEstabelecimentosComMarcacoesByEmpresa(empresaID, data);
			Vector values = estabelecimentosModel.getValues();
			values.clear();
			values.addAll(Arrays.asList(estabelecimentos));
			estabelecimentosModel.setValues(values);
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a carregar estabelecimentos",true);
		}
	}

	/**
	 * The label is blanked and both buttons are disabled before any check. A missing selection or
	 * a failed load therefore leaves them disabled: the consultation button is re-enabled only
	 * when the count is above zero, and the ECD button only after both ECD panels are built.
	 */
	protected void mudarEstabelecimento()
	{
		Date data = dataPanel.getDate();
		int selectedEstabelecimento = estabelecimentosTable.getSelectedRow();
		numeroConsultasLabel.setText("   ");
		enviarConsultasButton.setEnabled(false);
		enviarECDsButton.setEnabled(false);
		listaEcdsScroll.setViewportView(null);
		if(data == null || selectedEstabelecimento == -1)
		{
			return;
		}
		Integer estabelecimentoID = ((ColumnizedMappable)estabelecimentosModel.getRowAt(selectedEstabelecimento)).getID();
		try {

			int countConsultas = provider.getNumeroConsultasByEstabelecimentoAndDate(estabelecimentoID, data);
			if(countConsultas > 0)
			{
				numeroConsultasLabel.setText(""+countConsultas);
				enviarConsultasButton.setEnabled(true);
				Integer[] escolhidos = provider.getPrestadoresConsultaIdByEstabelecimentoAndDate(estabelecimentoID,data);
				// Green means exactly one provider entry came back, red means none or several. For
				// example {null} is green and {5, 7} is red.
				if(escolhidos.length == 1)
					numeroConsultasLabel.setForeground(Color.green.darker());
				else
					numeroConsultasLabel.setForeground(Color.red.darker());

				int e;
				// Finds the first non-null provider ID. With {null, 12}, e stops at 1 and the
				// combo selects the item whose ID is 12. With {} or {null}, e equals the length
				// and index 0, the default first entry, is selected. The loop below does not
				// break, so the last matching item wins, and no match leaves the previous
				// selection.
				for(e = 0; e < escolhidos.length && escolhidos[e] == null; ++e)
					;
				if(e == escolhidos.length || escolhidos[e] == null)
				{
					prestadoresConsultasCombo.setSelectedIndex(0);
				}
				else
				{
					for(int p = 0; p < prestadoresConsultasCombo.getItemCount(); ++p)
					{
						IDObject prestador = (IDObject)prestadoresConsultasCombo.getItemAt(p);
						if(prestador.getID().equals(escolhidos[e]))
							prestadoresConsultasCombo.setSelectedIndex(p);
					}
				}

				enviarConsultasButton.setEnabled(true);
			}

			// Fetched once per establishment change and shared by the combos of both ECD panels.
			IDObject[] prestadoresECDs = prestadoresProvider.getPrestadoresECDsActivos();

			IDObject[] gruposEcds = provider.getGruposEcdsByEstabelecimentoAndDate(estabelecimentoID, data);
			idsGruposEcds = new Integer[gruposEcds.length];
			prestadoresECDsCombos = new JComboBox[gruposEcds.length];

			JPanel gruposEcdsPanel = new JPanel();
			// One MINIMUM row per group plus a trailing FILL row that takes the leftover height,
			// so 2 groups give {-3, -3, -1}. The columns give the label and combo the spare width,
			// with the count at minimum width.
			double[] rows = new double[gruposEcds.length + 1];
			for(int n = 0; n < rows.length - 1; ++n)
				rows[n] = -3;
			rows[rows.length - 1] = -1;
			TableLayout layout = new TableLayout(new double[]{-1,-3,-1},rows);
			gruposEcdsPanel.setLayout(layout);
			gruposEcdsPanel.setBorder(
					BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Protocolo"));

			for(int n = 0; n < gruposEcds.length; ++n)
			{
				JLabel ecdLabel = new JLabel(""+gruposEcds[n].toString());
				int numero = provider.getNumeroMarcacoesByGrupoEcdEstabelecimentoAndDate(gruposEcds[n].getID(), estabelecimentoID, data);
				Integer[] escolhidos = provider.getPrestadoresByGrupoEcdEstabelecimentoAndDate(gruposEcds[n].getID(), estabelecimentoID, data);
				JLabel numeroLabel = new JLabel(""+numero, JLabel.RIGHT);
				// Unlike the consultation label, an empty result here counts as green. Only more
				// than one provider turns the count red.
				if(escolhidos.length > 1)
					numeroLabel.setForeground(Color.red.darker());
				else
					numeroLabel.setForeground(Color.green.darker());
				// Index 0 is always the default entry from LocaisRealizacaoConstants, followed by
				// the active providers, so the index-0 fallback below picks the default.
				prestadoresECDsCombos[n] = new JComboBox();
				prestadoresECDsCombos[n].addItem(LocaisRealizacaoConstants.PRESTADOR_PELVEREX);
				for(int p = 0; p < prestadoresECDs.length; ++p)
					prestadoresECDsCombos[n].addItem(prestadoresECDs[p]);

				int e;
				for(e = 0; e < escolhidos.length && escolhidos[e] == null; ++e)
					;
				if(e == escolhidos.length || escolhidos[e] == null)
				{
					prestadoresECDsCombos[n].setSelectedIndex(0);
				}
				else
				{
					for(int p = 0; p < prestadoresECDsCombos[n].getItemCount(); ++p)
					{
						IDObject prestador = (IDObject)prestadoresECDsCombos[n].getItemAt(p);
						if(prestador.getID().equals(escolhidos[e]))
							prestadoresECDsCombos[n].setSelectedIndex(p);
					}
				}

				gruposEcdsPanel.add(ecdLabel,new TableLayoutConstraints(0,n));
				gruposEcdsPanel.add(numeroLabel,new TableLayoutConstraints(1,n));
				gruposEcdsPanel.add(prestadoresECDsCombos[n],new TableLayoutConstraints(2,n));
			}

			// Exams outside the protocol groups are built the same way, with a count, a colour
			// rule and a combo per exam, in the "Extra protocolo" panel.
			IDObject[] ecdsOficiais = provider.getExamesOficiaisByEstabelecimentoAndDate(estabelecimentoID, data);
			idsEcdsOficiais = new Integer[ecdsOficiais.length];
			prestadoresECDsOficiaisCombos = new JComboBox[ecdsOficiais.length];

			JPanel ecdsOficiaisPanel = new JPanel();
			rows = new double[ecdsOficiais.length + 1];
			for(int n = 0; n < rows.length - 1; ++n)
				rows[n] = -3;
			rows[rows.length - 1] = -1;
			layout = new TableLayout(new double[]{-1,-3,-1},rows);
			ecdsOficiaisPanel.setLayout(layout);
			ecdsOficiaisPanel.setBorder(
					BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Extra protocolo"));

			for(int n = 0; n < ecdsOficiais.length; ++n)
			{
				JLabel ecdLabel = new JLabel(""+ecdsOficiais[n].toString());
				int numero = provider.getNumeroMarcacaoesByEcdOficialEstabelecimentoAndDate
												(ecdsOficiais[n].getID(), estabelecimentoID, data);
				Integer[] escolhidos = provider.getPrestadoresByEcdOficialEstabelecimentoAndDate
												(ecdsOficiais[n].getID(), estabelecimentoID, data);
				JLabel numeroLabel = new JLabel(""+numero, JLabel.RIGHT);
				if(escolhidos.length > 1)
					numeroLabel.setForeground(Color.red.darker());
				else
					numeroLabel.setForeground(Color.green.darker());
				prestadoresECDsOficiaisCombos[n] = new JComboBox();
				prestadoresECDsOficiaisCombos[n].addItem(LocaisRealizacaoConstants.PRESTADOR_PELVEREX);
				for(int p = 0; p < prestadoresECDs.length; ++p)
					prestadoresECDsOficiaisCombos[n].addItem(prestadoresECDs[p]);

				int e;
				for(e = 0; e < escolhidos.length && escolhidos[e] == null; ++e)
					;
				if(e == escolhidos.length || escolhidos[e] == null)
				{
					prestadoresECDsOficiaisCombos[n].setSelectedIndex(0);
				}
				else
				{
					for(int p = 0; p < prestadoresECDsOficiaisCombos[n].getItemCount(); ++p)
					{
						IDObject prestador = (IDObject)prestadoresECDsOficiaisCombos[n].getItemAt(p);
						if(prestador.getID().equals(escolhidos[e]))
							prestadoresECDsOficiaisCombos[n].setSelectedIndex(p);
					}
				}

				ecdsOficiaisPanel.add(ecdLabel,new TableLayoutConstraints(0,n));
				ecdsOficiaisPanel.add(numeroLabel,new TableLayoutConstraints(1,n));
				ecdsOficiaisPanel.add(prestadoresECDsOficiaisCombos[n],new TableLayoutConstraints(2,n));
			}

			// The two panels are stacked in one column above a filling row. Setting a new viewport
			// view replaces the previous establishment's combos.
			JPanel ecdsPanel = new JPanel();
			TableLayout ecdsLayout = new TableLayout(new double[]{-1},new double[]{-3,-3,-1});
			ecdsPanel.setLayout(ecdsLayout);
			ecdsPanel.add(gruposEcdsPanel,new TableLayoutConstraints(0,0));
			ecdsPanel.add(ecdsOficiaisPanel,new TableLayoutConstraints(0,1));

			listaEcdsScroll.setViewportView(ecdsPanel);
			enviarECDsButton.setEnabled(true);
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a carregar detalhes",true);
		}
	}

	/**
	 * Clears and refills the consultation combo with the default entry at index 0, then the active
	 * consultation providers. mudarEstabelecimento's index-0 fallback depends on this order. On an
	 * exception the combo may be left empty or partly filled.
	 */
	protected void recarregarPrestadores()
	{
		try {

			IDObject[] prestadoresConsultas = prestadoresProvider.getPrestadoresConsultasActivos();
			prestadoresProvider.getPrestadoresECDsActivos();

			prestadoresConsultasCombo.removeAllItems();
			prestadoresConsultasCombo.addItem(LocaisRealizacaoConstants.PRESTADOR_PELVEREX);
			for(int n = 0; n < prestadoresConsultas.length; ++n)
			{
				prestadoresConsultasCombo.addItem(prestadoresConsultas[n]);
			}

		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a carregar prestadores",true);
		}
	}

	/**
	 * Returns at once when there is no date or no establishment selected.
	 */
	protected void enviarECDs()
	{
		Date data = dataPanel.getDate();
		int selectedEstabelecimento = estabelecimentosTable.getSelectedRow();
		if(data == null || selectedEstabelecimento == -1)
		{
			return;
		}
		((ColumnizedMappable)estabelecimentosModel.getRowAt(selectedEstabelecimento)).getID();

	}

	/**
	 * Saves the combo's provider as the consultation provider for the selected establishment on
	 * the selected date. Nothing is sent when either the date or the selection is missing.
	 */
	protected void enviarConsultas()
	{
		Date data = dataPanel.getDate();
		int selectedEstabelecimento = estabelecimentosTable.getSelectedRow();
		if(data == null || selectedEstabelecimento == -1)
		{
			return;
		}
		Integer estabelecimentoID = ((ColumnizedMappable)estabelecimentosModel.getRowAt(selectedEstabelecimento)).getID();
		try {
			Integer prestadorID = ((IDObject)prestadoresConsultasCombo.getSelectedItem()).getID();
			// The default entry is stored as a null provider ID rather than its own ID, so
			// choosing index 0 records no specific provider.
			if(LocaisRealizacaoConstants.PRESTADOR_ID_PELVEREX.equals(prestadorID))
				prestadorID = null;
			provider.setPrestadorConsultaIdForEstabelecimentoAndDate(estabelecimentoID, data, prestadorID);
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a atribuir",true);
		}
	}

	protected void faxConsultas()
	{
		// TODO: implement
	}
}
