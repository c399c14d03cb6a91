package pelverex.estatistica;

import com.evolute.entity.ProviderInterface;
import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.documents.YearDocument;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.tracker.TrackableWindow;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.pesquisas.PesquisasProvider;
import pelverex.ui.PELVEREXFrame;

/**
 * The window is its own item, action and list-selection listener, so `itemStateChanged`,
 * `actionPerformed` and `valueChanged` each compare the event source with a component to decide
 * what to do.
 */
public class EstatisticaWindow extends PELVEREXFrame implements TrackableWindow, ListSelectionListener, ActionListener, ItemListener {

	/**
	 * Shared SHORT-style date format for the default locale, used to print the chosen period in
	 * every dated listing header.
	 */
	public static final DateFormat DF = DateFormat.getDateInstance(DateFormat.SHORT);
	/**
	 * Combo index of the blank first entry; `processarEscolha` disables the search button while it
	 * is selected.
	 */
	public static final int									NONE										=	0;
	/**
	 * Each listing constant below is both a position in `ESTATISTICAS` and `ESTATISTICAS_OPTIONS`
	 * and the combo index matched in `actionPerformed`, so the three must stay in the same order
	 * when an entry is added.
	 */
	public static final int									LISTAGEM_GERAL_MARCACOES_PERIODO							=	1;
	public static final int									LISTAGEM_MARCACOES_PERIODO_EMPRESA_ESTABELECIMENTO			=	2;
	public static final int									LISTAGEM_GLOBAL_TRABALHADORES_SEM_EXAMES					=	3;
	public static final int									LISTAGEM_TRABALHADORES_SEM_EXAMES_EMPRESA_ESTABELECIMENTO	=	4;
	public static final int									LISTAGEM_GLOBAL_TRABALHADORES_COM_EXAMES_PERIODO			=	5;
	public static final int									LISTAGEM_TRABALHADORES_COM_EXAMES_PERIODO_EMPRESA_ESTABELECIMENTO	=	6;
	public static final int									LISTAGEM_GLOBAL_TRABALHADORES_SEM_CONSULTA						=	7;
	public static final int									LISTAGEM_TRABALHADORES_SEM_CONSULTA_EMPRESA_ESTABELECIMENTO		=	8;
	public static final int									LISTAGEM_GLOBAL_TRABALHADORES_COM_CONSULTA_PERIODO					=	9;
	public static final int									LISTAGEM_TRABALHADORES_COM_CONSULTA_PERIODO_EMPRESA_ESTABELECIMENTO	=	10;
	
	/**
	 * Unlike its siblings, this constant is -1, which lies outside the combo's item positions; it
	 * is matched only by the switch in `actionPerformed`.
	 */
	public static final int									LISTAGEM_GLOBAL_TRABALHADORES_PERIODO		=	-1;
	public static final int									LISTAGEM_GLOBAL_HIGIENE_SEGURANCA	=	11;
	/**
	 * Combo labels in index order; entry 0 is empty so the window opens with no listing chosen,
	 * and the listing methods reuse these strings as their HTML headings.
	 */
	public static final String[] 							ESTATISTICAS					=	{
																		"",
																		"Marca\u00e7\u00f5es efectuadas e pendentes (geral)",
																		"Marca\u00e7\u00f5es efectuadas e pendentes (por Empresa e Estabelecimento)",
																		"Contagem global de trabalhadores que ainda n\u00e3o realizaram exames (por per\u00edodo)",
																		"Listagem de trabalhadores que ainda n\u00e3o realizaram exames (por per\u00edodo, Empresa e Estabelecimento)",
																		"Contagem global de trabalhadores que j\u00e1 realizaram exames (por per\u00edodo)",
																		"Listagem de trabalhadores que j\u00e1 realizaram exames (por per\u00edodo, Empresa e Estabelecimento)",
																		"Contagem global de trabalhadores que ainda n\u00e3o realizaram consultas (por per\u00edodo)",
																		"Listagem de trabalhadores que ainda n\u00e3o realizaram consultas (por per\u00edodo, Empresa e Estabelecimento)",
																		"Contagem global de trabalhadores que j\u00e1 realizaram consultas (por per\u00edodo)",
																		"Listagem de trabalhadores que j\u00e1 realizaram consultas (por per\u00edodo, Empresa e Estabelecimento)",
																		"Listagem global com os dados de higiene e seguran\u00e7a"
																};
	/**
	 * Column positions inside each `ESTATISTICAS_OPTIONS` row, saying which input a flag controls.
	 */
	public static final int 								OPTION_INTERVALO							=	0;
	public static final int 								OPTION_ANO									=	1;
	public static final int 								OPTION_EMPRESA								=	2;
	public static final int 								OPTION_ESTABELECIMENTO						=	3;
	/**
	 * One row per `ESTATISTICAS` entry, read by `processarEscolha`; for example, row 2 is {true,
	 * false, true, true}, which enables the date range, the company table and the establishment
	 * table and leaves the year field off. In every row the year column is false, so `anoText` is
	 * always disabled, and rows 0 and 11 enable nothing.
	 */
	public static final boolean[][]							ESTATISTICAS_OPTIONS			=	{
																		{false,	false,	false,	false	},
																		{true,	false,	false,	false	},
																		{true,	false,	true,	true	},
																		{true,	false,	false,	false	},
																		{true,	false,	true,	true	},
																		{true,	false,	false,	false	},
																		{true,	false,	true,	true	},
																		{true,	false,	false,	false	},
																		{true,	false,	true,	true	},
																		{true,	false,	false,	false	},
																		{true,	false,	true,	true	},
																		{false,	false,	false,	false	}
																};

	/**
	 * Entity provider taken from the singleton registry in the constructor; the per-company
	 * listings use it to load `EmpresasData` and `EstabelecimentosData` for their names.
	 */
	private ProviderInterface					JDO;
	/**
	 * Source of all counts and detail rows the listing methods render; it is set by the field
	 * initialiser, which runs before the constructor body.
	 */
	private EstatisticaDataProvider 			provider							=	(EstatisticaDataProvider) EstatisticaDataProvider.getProvider();
	/**
	 * Supplies the company list for `open` and the establishment lists for a company, both as
	 * `IDObject` arrays.
	 */
	private PesquisasProvider 					pesquisasProvider					=	(PesquisasProvider) PesquisasProvider.getProvider();
	/**
	 * Its selected index is the single piece of state that decides which inputs are enabled and
	 * which listing runs.
	 */
	private JComboBox 							estatisticaCombo;
	/**
	 * The start and end of the period; the listing methods read each with `getDate`, which they
	 * treat as null when nothing has been picked.
	 */
	private JCalendarPanel 						dataInicioPanel;
	private JCalendarPanel 						dataFimPanel;
	private JTextField 							anoText;
	/**
	 * Company table whose model rows are the `IDObject`s from `getAllEmpresas`; the row index is
	 * mapped back to an ID through `empresasModel.getRowAt`.
	 */
	private BaseTable    						empresasTable;
	private VectorTableModel  					empresasModel;
	private BaseTable    						estabelecimentosTable;
	private VectorTableModel  					estabelecimentosModel;
	private JButton         					pesquisarButton;
	private JButton         					excelButton;
	/**
	 * Read-only HTML view that holds the latest listing or error text; `exportar` writes whatever
	 * it currently shows.
	 */
	private JEditorPane 						resultadoText;

	/**
	 * Builds the whole UI at once and throws if the singleton lookup or the provider casts fail.
	 */
	public EstatisticaWindow() throws Exception {

		super();

		// `JDO` has to be set before any per-company listing runs, because those methods call
		// `JDO.load` without a null check.
		JDO = (ProviderInterface) Singleton.getInstance("DEFAULT_EVO_DATA_PROVIDER");

		setupComponents();
	}


	/**
	 * Creates every component, lays them out with one reused `GridBagConstraints`, and finally
	 * calls `processarEscolha` so the first enablement state matches combo index 0.
	 */
	private void setupComponents() {

		setSize(1000, 700);
		setTitle("Listagens");

		JLabel 								estatisticaLabel			=	null;
		JLabel 								intervalo1Label				=	null; 
		JLabel 								intervalo2Label				=	null;
		JLabel 								anoLabel					=	null;

		estatisticaLabel				=	new JLabel("Listagem");
		
		// The items are added before the listener is registered, so the selection events caused by
		// filling and setting index 0 do not reach `processarEscolha` while the date panels,
		// tables and buttons below are still null.
		estatisticaCombo 				= 	new JComboBox();
		for (int n = 0; n < ESTATISTICAS.length; n++)
			estatisticaCombo.addItem(ESTATISTICAS[n]);
		estatisticaCombo.setSelectedIndex(0);
		estatisticaCombo.addItemListener(this);
		estatisticaCombo.setPreferredSize(new Dimension(700, 20));
		

		intervalo1Label					=	new JLabel("De");
		intervalo2Label					=	new JLabel("a");

		dataInicioPanel					=	new JCalendarPanel(null);				
		dataInicioPanel.setPreferredSize(new Dimension(200, 20));
		
		dataFimPanel					=	new JCalendarPanel(null);				
		dataFimPanel.setPreferredSize(new Dimension(200, 20));
		
		anoLabel						=	new JLabel("Ano");
		anoText							=	new JTextField();
		// The year field gets a `YearDocument` from the utility library; `processarEscolha` keeps
		// the field disabled for every listing.
		anoText.setDocument(new YearDocument());
		anoText.setPreferredSize(new Dimension(50, 20));
		new CopyPasteHandler(anoText);
		

		// A single-column model with header "Designação Social"; `open` replaces its rows with the
		// `IDObject`s returned by `getAllEmpresas`.
		empresasModel						=   new VectorTableModel(new String[]{"Designa\u00e7\u00e3o Social"});
        empresasTable						=   new BaseTable(empresasModel);
        // With single selection, `getSelectedRow` gives the one company the per-company listings
        // work on, or -1 when none is chosen.
        empresasTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        empresasTable.setNonResizableNorReordable();
        // The listener goes on the selection model rather than the table, and `valueChanged`
        // compares the event source with that same model object.
        empresasTable.getSelectionModel().addListSelectionListener(this);
        JScrollPane 						empresasScroll 								= 	 new JScrollPane();
        empresasScroll.setViewportView(empresasTable);
        empresasScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        empresasScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        empresasScroll.getVerticalScrollBar().setBlockIncrement(20);
		
		
		estabelecimentosModel				=   new VectorTableModel(new String[]{"Nome"});
        estabelecimentosTable				=   new BaseTable(estabelecimentosModel);
        estabelecimentosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        estabelecimentosTable.setNonResizableNorReordable();
        // Establishment selections also reach `valueChanged`, but that method only reacts when the
        // source is the company selection model, so no reload happens here.
        estabelecimentosTable.getSelectionModel().addListSelectionListener(this);
		JScrollPane 						estabelecimentosScroll						=	 new JScrollPane();
		estabelecimentosScroll.setViewportView(estabelecimentosTable);
		estabelecimentosScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		estabelecimentosScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		
		pesquisarButton					=	new JButton("Pesquisar");
		pesquisarButton.addActionListener(this);
		excelButton						=	new JButton("Exportar");
		excelButton.addActionListener(this);


		// The content type is text/html, so the markup strings built by the listing methods are
		// rendered, not shown as source.
		resultadoText					=	new JEditorPane("text/html", "");
		resultadoText.setEditable(false);
		new CopyPasteHandler(resultadoText);
		JScrollPane 						resultadoScroll									= 	new JScrollPane();
		resultadoScroll.setViewportView(resultadoText);
		resultadoScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		resultadoScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);


		// A single constraints object is changed between components; this works because
		// `GridBagLayout.setConstraints` stores its own copy, so later changes do not alter
		// components that were already added.
		GridBagLayout 			gridbag 			= 	 new GridBagLayout();
		getContentPane().setLayout(gridbag); 
		GridBagConstraints 		constraints			=	 new GridBagConstraints();
		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		//		Escolha da Estatística
		constraints.weighty = 0.0D;
		constraints.gridheight = 1;
		constraints.weightx = 1.0D;
		// REMAINDER closes the grid row, so the choice, period and year panels each take a
		// full-width row of their own.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		JPanel escolhaEstatisticaPanel = new JPanel();
		escolhaEstatisticaPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		escolhaEstatisticaPanel.add(estatisticaLabel);
		escolhaEstatisticaPanel.add(estatisticaCombo);
		gridbag.setConstraints(escolhaEstatisticaPanel, constraints);
		getContentPane().add(escolhaEstatisticaPanel);
		//		Período
		JPanel 					periodoPanel					= 	new JPanel();
		periodoPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		periodoPanel.add(intervalo1Label);
		periodoPanel.add(dataInicioPanel);
		periodoPanel.add(intervalo2Label);
		periodoPanel.add(dataFimPanel);
		gridbag.setConstraints(periodoPanel, constraints);
		getContentPane().add(periodoPanel);
//		Ano
		JPanel 					anoPanel					= 	new JPanel();
		anoPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		anoPanel.add(anoLabel);
		anoPanel.add(anoText);
		gridbag.setConstraints(anoPanel, constraints);
		getContentPane().add(anoPanel);
		//		Empresas
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 0.2D;
		constraints.gridheight = 2;
		constraints.weightx = 0.3D;
		constraints.gridwidth = 3;
		JPanel 					empresasPanel				= 	new JPanel(new BorderLayout());
		empresasPanel.add(empresasScroll);
		empresasPanel.setBorder(BorderFactory.createTitledBorder("Empresa"));
		gridbag.setConstraints(empresasPanel, constraints);
		getContentPane().add(empresasPanel);

		//		Estabelecimentos
		JPanel 					panel						= 	 new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createTitledBorder("Estabelecimento"));
		panel.add(estabelecimentosScroll);
		gridbag.setConstraints(panel, constraints);
		getContentPane().add(panel);

		//		Spacing
		constraints.weighty = 0.0D;
		constraints.gridheight = 1;
		constraints.weightx = 0.4D;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		JPanel 					pad 					= new JPanel();
		gridbag.setConstraints(pad, constraints); 
		getContentPane().add(pad);

		// The button panel spans one column with no weight, so it stays at its preferred width on
		// the left.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0.0D;
		constraints.gridheight = 1;
		constraints.weightx = 0.0D;
		constraints.gridwidth = 1;
		JPanel 					buttonPanel					= new JPanel();
		// Because the row count is non-zero, `GridLayout` ignores the column argument and derives
		// it from the component count; with two buttons that gives 1 row and (2 + 1 - 1) / 1 = 2
		// columns, side by side.
		buttonPanel.setLayout(new GridLayout(1, 1));
		buttonPanel.add(pesquisarButton);
		buttonPanel.add(excelButton);
		gridbag.setConstraints(buttonPanel, constraints);
		getContentPane().add(buttonPanel);

		//		Spacing
		constraints.weighty = 0.0D;
		constraints.gridheight = 1;
		constraints.weightx = 0.4D;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		pad = new JPanel();
		gridbag.setConstraints(pad, constraints); 
		getContentPane().add(pad);

		//		Resultado
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 0.8D;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0D;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		JPanel 					resultadoPanel				= 	new JPanel(new BorderLayout());
		resultadoPanel.add(resultadoScroll);
		gridbag.setConstraints(resultadoPanel, constraints);
		getContentPane().add(resultadoPanel);

		// This must run after every component it touches exists, which is why it is the last step
		// of setup.
		processarEscolha();
	
	}


	/**
	 * Runs the listing that matches the combo index when "Pesquisar" is pressed, or exports the
	 * current result when "Exportar" is pressed; other sources are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		
		Object 		source			=	e.getSource();
		if (source.equals(pesquisarButton)) {
			// Index 0 has no case, so a search with the blank entry does nothing.
			// `processarEscolha` already disables the button for that entry.
			int			index					=	estatisticaCombo.getSelectedIndex();
			switch (index) {
				
				// The exam/consultation `boolean` passed to the shared methods picks between the
				// paired listings: true for exams (3–6) and false for consultations (7–10).
				case LISTAGEM_GLOBAL_TRABALHADORES_PERIODO:
					listagemGeralTrabalhadoresPeriodo();
					break;
				case LISTAGEM_GERAL_MARCACOES_PERIODO:
					listagemGeralMarcacoesPeriodo();
					break;
				case LISTAGEM_MARCACOES_PERIODO_EMPRESA_ESTABELECIMENTO:
					listagemMarcacoesPeriodoEmpresaEstabelecimento();
					break;
				case LISTAGEM_GLOBAL_TRABALHADORES_SEM_EXAMES:
					listagemGeralTrabalhadoresSemExamesOuConsultas(true);
					break;
				case LISTAGEM_TRABALHADORES_SEM_EXAMES_EMPRESA_ESTABELECIMENTO:
					listagemTrabalhadoresSemExamesOuConsultasEmpresaEstabelecimento(true);
					break;
				case LISTAGEM_GLOBAL_TRABALHADORES_COM_EXAMES_PERIODO:
					listagemGeralTrabalhadoresComExamesOuConsultasPeriodo(true);
					break;
				case LISTAGEM_TRABALHADORES_COM_EXAMES_PERIODO_EMPRESA_ESTABELECIMENTO:
					listagemGeralTrabalhadoresComExamesOuConsultasPeriodoEmpresaEstabelecimento(true);
					break;
				case LISTAGEM_GLOBAL_TRABALHADORES_SEM_CONSULTA:
					listagemGeralTrabalhadoresSemExamesOuConsultas(false);
					break;
				case LISTAGEM_TRABALHADORES_SEM_CONSULTA_EMPRESA_ESTABELECIMENTO:
					listagemTrabalhadoresSemExamesOuConsultasEmpresaEstabelecimento(false);
					break;
				case LISTAGEM_GLOBAL_TRABALHADORES_COM_CONSULTA_PERIODO:
					listagemGeralTrabalhadoresComExamesOuConsultasPeriodo(false);
					break;
				case LISTAGEM_TRABALHADORES_COM_CONSULTA_PERIODO_EMPRESA_ESTABELECIMENTO:
					listagemGeralTrabalhadoresComExamesOuConsultasPeriodoEmpresaEstabelecimento(false);
					break;
				case LISTAGEM_GLOBAL_HIGIENE_SEGURANCA:
					listagemGlobalHigieneSeguranca();
					break;
				
			}
		} else if (source.equals(excelButton))
			exportar();			



	}



	/**
	 * Hides the frame, then disposes of it, which releases its native window resources.
	 */
	public void close() {
		
        this.setVisible(false);
        this.dispose();
	}

	/**
	 * Never refuses to close; it always closes the window and reports true.
	 */
	public boolean closeIfPossible() {

		close();
		return true;
	}

	/**
	 * Resets the window each time it is shown: it clears the company selection, returns the combo
	 * to the blank entry and reloads the company list from the provider before making the frame
	 * visible.
	 */
	public void open() {
				
		empresasTable.clearSelection();
		// If the combo was on another entry, this fires `itemStateChanged`, so the inputs go back
		// to the all-disabled state of row 0.
		estatisticaCombo.setSelectedIndex(0);	
        try {    
            // A load failure is shown in a dialog, but the window still opens with the previous
            // company rows, because `setValues` is skipped.
            IDObject[]						empresas							=	pesquisasProvider.getAllEmpresas();
            empresasModel.setValues(new Vector(Arrays.asList(empresas)));
        } catch (Exception ex) {
            DialogException.showExceptionMessage(ex,"Erro a carregar dados",true);
        }

		setVisible(true);
	}

	/**
	 * Only shows the window again; it reloads nothing and does not touch the current result.
	 */
	public void refresh() {

		setVisible(true);
	}

	public void valueChanged( ListSelectionEvent e ) {

		Object 		source			=	e.getSource();
		if (source.equals(empresasTable.getSelectionModel())) {
			// The establishment selection is cleared first so that a row index chosen for the
			// previous company is not applied to the new list.
			estabelecimentosTable.clearSelection();
			int selected = empresasTable.getSelectedRow();
			// -1 means the company selection was cleared; nothing is reloaded in that case.
			if ( selected == -1 ) 
				return;
			IDObject 					empresa 					= 	(IDObject) empresasModel.getRowAt(selected);
			IDObject[]					estabelecimentos			=	null;
			estabelecimentosModel.clearAll();
			try {
				// If the load fails, the method stops after the dialog, and the establishment
				// table stays empty because `clearAll` has already run.
				estabelecimentos			= 	pesquisasProvider.getAllEstabelecimentosForEmpresa(empresa.getID());
			} catch (Exception ex) {
				DialogException.showExceptionMessage(ex,"Erro a carregar os estabelecimentos",true);
				return;
			}
            Vector 						v 							= 	new Vector(Arrays.asList(estabelecimentos));
            // Sentinel row: the per-company listings compare the selected row's ID with -1 and, on
            // a match, fetch every establishment of the company rather than one.
            v.add(new MappableObject(new Integer(-1), "TODOS"));
			estabelecimentosModel.setValues(v);
		}

	}

	/**
	 * Reacts to every item event from the combo, so both the deselect and the select event of a
	 * change recompute the enabled inputs; running it twice gives the same result.
	 */
	public void itemStateChanged(ItemEvent itemEvent) {
		
		processarEscolha();
		
	}


	/**
	 * Applies the `ESTATISTICAS_OPTIONS` row of the current combo index to the inputs; for
	 * example, index 4 enables both dates and both tables and leaves the year field off.
	 */
	protected void processarEscolha() {
		int 					index		=	estatisticaCombo.getSelectedIndex();
		// The index is used directly as a row number, so each combo entry needs a matching row in
		// `ESTATISTICAS_OPTIONS`.
		boolean[] 				optionLine	=	ESTATISTICAS_OPTIONS[index];
		dataInicioPanel.setEnabled(optionLine[OPTION_INTERVALO]);
		dataFimPanel.setEnabled(optionLine[OPTION_INTERVALO]);
		anoText.setEnabled(optionLine[OPTION_ANO]);
		empresasTable.setEnabled(optionLine[OPTION_EMPRESA]);
		estabelecimentosTable.setEnabled(optionLine[OPTION_ESTABELECIMENTO]);
		
		// Disabling a table does not clear its selection; listings that do not use a company
		// simply ignore it.
		pesquisarButton.setEnabled(index != NONE);			
	}

	
	/**
	 * Global appointments report for the period: a summary table with the exam count, the
	 * consultation count and their sum, then one row per record from `getMarcacoesPeriodo`.
	 */
	protected void listagemGeralMarcacoesPeriodo() {
		try {
			Date 					inicio				=	dataInicioPanel.getDate();
			Date 					fim					=	dataFimPanel.getDate();
			// Both dates are required; a missing one shows a dialog and leaves "ERRO!" in the
			// result pane rather than the old result.
			if ((inicio == null) || (fim == null)) {
				JOptionPane.showMessageDialog(this, "Tem de escolher o intervalo de datas.", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}
			// Only a start strictly after the end is rejected, so equal dates are accepted as a
			// one-day period.
			if (inicio.after(fim)) {
				JOptionPane.showMessageDialog(this, "A data de início tem de ser inferior à de fim..", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}

			StringBuffer 			buffer				=	new StringBuffer();
			//		Totais
			int 					exames				=	provider.countExamesPeriodo(inicio, fim);
			int 					consultas			=	provider.countConsultasPeriodo(inicio, fim);
			int 					total				=	exames+consultas;
			buffer.append("<P ALIGN=\"center\">");
			buffer.append("<B><FONT SIZE=\"+2\">" + ESTATISTICAS[LISTAGEM_GERAL_MARCACOES_PERIODO] + "</FONT></B>");
			buffer.append("</P>");
			buffer.append("<BR>");
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("PERÍODO:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			// The period is read again from the panels for display, so it shows the same dates
			// that were checked above.
			buffer.append("<B>"+DF.format(dataInicioPanel.getDate())+"</B> a <B>"+DF.format(dataFimPanel.getDate())+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("EXAMES:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+exames+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("CONSULTAS:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+consultas+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("TOTAL:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+ (exames+consultas)+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("</TABLE>");
			//			Detalhes
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>EMPRESA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>NOME</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>ESTABELECIMENTO</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>DATA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>&nbsp;</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("</TR>");
			// Each provider row is rendered cell by cell in its own order, so the column order of
			// `getMarcacoesPeriodo` must match the EMPRESA, NOME, ESTABELECIMENTO, DATA headings.
			String[][]				data					=	provider.getMarcacoesPeriodo(inicio, fim);
			for (int l = 0; l < data.length; l++) {
				buffer.append("<TR>");
				for (int c = 0; c < data[l].length; c++) {
					buffer.append("<TD ALIGN=\"left\">");
					buffer.append("<B>"+data[l][c]+"</B>"); 
					buffer.append("</TD>");
					buffer.append("<TD></TD>");
				}
				buffer.append("</TR>");
			}
			buffer.append("</TABLE>");

			resultadoText.setText(buffer.toString());
		} catch (Exception ex) {
			resultadoText.setText("ERRO a carregar dados!");
			ex.printStackTrace();
		}
	}
	
	

	/**
	 * Appointments report for one company: company-level totals first, then, for each chosen
	 * establishment, its own totals and the appointment rows.
	 */
	protected void listagemMarcacoesPeriodoEmpresaEstabelecimento() {
		try {
			Date 					inicio				=	dataInicioPanel.getDate();
			Date 					fim					=	dataFimPanel.getDate();
			int 					sEmpresa			=	empresasTable.getSelectedRow();
			int 					sEstabelecimento	=	estabelecimentosTable.getSelectedRow();
			if ((inicio == null) || (fim == null) || (sEmpresa == -1)) {
				JOptionPane.showMessageDialog(this, "Tem de escolher Empresa e intervalo de datas.", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}
			if (inicio.after(fim)) {
				JOptionPane.showMessageDialog(this, "A data de início tem de ser inferior à de fim..", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}

			StringBuffer 			buffer				=	new StringBuffer();
			Integer 				idEmpresa			=	((IDObject) empresasModel.getRowAt(sEmpresa)).getID();
			// The company name shown in the header comes from the entity layer, loaded by the ID
			// held in the table row, not from the row's label.
			EmpresasData 			empresa				=	(EmpresasData) JDO.load(EmpresasData.class, idEmpresa);
			String					designacao			=	(String) empresa.get("designacao_social");
			IDObject[] 				estabelecimentos	=	null;
			if ((sEstabelecimento == -1) || (((IDObject) estabelecimentosModel.getRowAt(sEstabelecimento)).getID().equals(new Integer(-1)))){
				estabelecimentos						=	pesquisasProvider.getAllEstabelecimentosForEmpresa(idEmpresa);
			} else {
				// A specific establishment becomes a one-element array, so the loop below handles
				// both cases the same way.
				estabelecimentos						=	new IDObject[1];
				estabelecimentos[0]						=	(IDObject) estabelecimentosModel.getRowAt(sEstabelecimento);
			}
			
			//		Totais
			int 					examesEmpresa		=	provider.countExamesPeriodoForEmpresa(inicio, fim, idEmpresa);
			int 					consultasEmpresa	=	provider.countConsultasPeriodoForEmpresa(inicio, fim, idEmpresa);
			buffer.append("<P ALIGN=\"center\">");
			buffer.append("<B><FONT SIZE=\"+2\">" + ESTATISTICAS[LISTAGEM_MARCACOES_PERIODO_EMPRESA_ESTABELECIMENTO] + "</FONT></B>");
			buffer.append("</P>");
			buffer.append("<BR>");
			buffer.append("<TABLE BORDER=\"0\">");
			//		Empresa
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("EMPRESA:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+designacao+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			//		Período
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("PERÍODO:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+DF.format(dataInicioPanel.getDate())+"</B> a <B>"+DF.format(dataFimPanel.getDate())+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			//		Contagem Exames.
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("EXAMES:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+examesEmpresa+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			//		Contagem Consultas
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("CONSULTAS:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+consultasEmpresa+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			//		Contagem Total
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("TOTAL:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+(examesEmpresa+consultasEmpresa)+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("</TABLE>");
			


			// Each pass loads the establishment entity for its name, counts exams and
			// consultations for it, and adds a spaced block with its totals and detail rows.
			for (int e = 0; e < estabelecimentos.length; e++) {
			
				EstabelecimentosData 			estabelecimento				=	(EstabelecimentosData) JDO.load(EstabelecimentosData.class, estabelecimentos[e].getID());
				String							nome						=	(String) estabelecimento.get("nome");
				int 							exames						=	provider.countExamesPeriodoForEstabelecimento(inicio, fim, estabelecimentos[e].getID());
				int 							consultas					=	provider.countConsultasPeriodoForEstabelecimento(inicio, fim, estabelecimentos[e].getID());
				int 							total						=	exames+consultas;
				buffer.append("<P><BR><BR></P>");
				buffer.append("<TABLE BORDER=\"0\">");
				//		Estabelecimento
				buffer.append("<TR>");
				buffer.append("<TD>");
				buffer.append("ESTABELECIMENTO:"); 
				buffer.append("</TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+nome+"</B>");
				buffer.append("</TD>");
				buffer.append("</TR>");
				//		Contagem Exames.
				buffer.append("<TR>");
				buffer.append("<TD>");
				buffer.append("EXAMES:"); 
				buffer.append("</TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+exames+"</B>");
				buffer.append("</TD>");
				buffer.append("</TR>");
				//		Contagem Consultas
				buffer.append("<TR>");
				buffer.append("<TD>");
				buffer.append("CONSULTAS:"); 
				buffer.append("</TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+consultas+"</B>");
				buffer.append("</TD>");
				buffer.append("</TR>");
				//		Contagem Total
				buffer.append("<TR>");
				buffer.append("<TD>");
				buffer.append("TOTAL:"); 
				buffer.append("</TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+(exames+consultas)+"</B>");
				buffer.append("</TD>");
				buffer.append("</TR>");
				buffer.append("</TABLE>");
				//			Detalhes
				buffer.append("<TABLE BORDER=\"0\">");
				buffer.append("<TR>");
				buffer.append("<TD ALIGN=\"center\">");
				buffer.append("<I>NOME</I>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("<TD ALIGN=\"center\">");
				buffer.append("<I>ESTABELECIMENTO</I>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("<TD ALIGN=\"center\">");
				buffer.append("<I>DATA</I>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("<TD ALIGN=\"center\">");
				buffer.append("<I>&nbsp;</I>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("</TR>");
				String[][]				data					=	provider.getMarcacoesPeriodoForEstabelecimento(inicio, fim, estabelecimentos[e].getID());
				for (int l = 0; l < data.length; l++) {
					buffer.append("<TR>");
					// The loop starts at column 1, so the first column of each provider row is not
					// rendered; the header here has four labelled cells, one fewer than the
					// general appointments table, which starts with EMPRESA.
					for (int c = 1; c < data[l].length; c++) {
						buffer.append("<TD ALIGN=\"left\">");
						buffer.append("<B>"+data[l][c]+"</B>"); 
						buffer.append("</TD>");
						buffer.append("<TD></TD>");
					}
					buffer.append("</TR>");
				}
				buffer.append("</TABLE>");
			}

			resultadoText.setText(buffer.toString());
		} catch (Exception ex) {
			resultadoText.setText("ERRO a carregar dados!");
			ex.printStackTrace();
		}
	}
	

	/**
	 * Shared global report of workers without exams (true) or without consultations (false) in the
	 * period: an overall count, then one row per company with its count.
	 */
	protected void listagemGeralTrabalhadoresSemExamesOuConsultas(boolean exames) {
		try {
			Date 					inicio				=	dataInicioPanel.getDate();
			Date 					fim					=	dataFimPanel.getDate();
			if ((inicio == null) || (fim == null)) {
				JOptionPane.showMessageDialog(this, "Tem de escolher o intervalo de datas.", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}
			if (inicio.after(fim)) {
				JOptionPane.showMessageDialog(this, "A data de início tem de ser inferior à de fim..", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}

			// The overall total and the per-company rows come from two separate provider calls, so
			// the total is printed as returned and is not the sum of the rows.
			int 					count				=	provider.countTrabalhadoresSemExamesOuConsultas(inicio, fim, exames);
			Object[][]				data				=	provider.getCountTrabalhadoresSemExamesOuConsultasPeriodoForAllEmpresas(inicio, fim, exames);
			StringBuffer 			buffer				=	new StringBuffer();
			buffer.append("<P ALIGN=\"center\">");
			// The flag also picks the heading, entry 3 for exams or entry 7 for consultations, so
			// the report title always matches the query.
			buffer.append("<B><FONT SIZE=\"+2\">" + ESTATISTICAS[exames ? LISTAGEM_GLOBAL_TRABALHADORES_SEM_EXAMES : LISTAGEM_GLOBAL_TRABALHADORES_SEM_CONSULTA] + "</FONT></B>");
			buffer.append("</P>");
			buffer.append("<BR>");
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("PERÍODO:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+DF.format(dataInicioPanel.getDate())+"</B> a <B>"+DF.format(dataFimPanel.getDate())+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("TOTAL:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+count+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("</TABLE>");
			//			Detalhes
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>EMPRESA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>Nº</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			// Only the first two columns of each row are read, as company name and count; a row
			// with fewer than two elements would throw and end up in the generic error message.
			for (int l = 0; l < data.length; l++) {
				buffer.append("<TR>");
				buffer.append("<TD ALIGN=\"left\">");
				buffer.append("<B>"+data[l][0]+"</B>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+data[l][1]+"</B>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("</TR>");
			}
			buffer.append("</TABLE>");

			resultadoText.setText(buffer.toString());
		} catch (Exception ex) {
			resultadoText.setText("ERRO a carregar dados!");
			ex.printStackTrace();
		}
	}
	

	/**
	 * Per-company report of workers without exams or consultations, with the company total and
	 * then a block per establishment listing names.
	 */
	protected void listagemTrabalhadoresSemExamesOuConsultasEmpresaEstabelecimento(boolean exames) {
		try {
			Date 					inicio				=	dataInicioPanel.getDate();
			Date 					fim					=	dataFimPanel.getDate();
			// Unlike the other per-company listings, this one checks the dates before reading the
			// table selections, and it reports a missing company in a separate dialog.
			if ((inicio == null) || (fim == null)) {
				JOptionPane.showMessageDialog(this, "Tem de escolher o intervalo de datas.", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}
			if (inicio.after(fim)) {
				JOptionPane.showMessageDialog(this, "A data de início tem de ser inferior à de fim..", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}
			int 					sEmpresa			=	empresasTable.getSelectedRow();
			int 					sEstabelecimento	=	estabelecimentosTable.getSelectedRow();
			if (sEmpresa == -1) {
				JOptionPane.showMessageDialog(this, "Tem de escolher Empresa.", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}

			StringBuffer 			buffer				=	new StringBuffer();
			Integer 				idEmpresa			=	((IDObject) empresasModel.getRowAt(sEmpresa)).getID();
			EmpresasData 			empresa				=	(EmpresasData) JDO.load(EmpresasData.class, idEmpresa);
			String					designacao			=	(String) empresa.get("designacao_social");
			IDObject[] 				estabelecimentos	=	null;
			if ((sEstabelecimento == -1) || (((IDObject) estabelecimentosModel.getRowAt(sEstabelecimento)).getID().equals(new Integer(-1)))){
				estabelecimentos						=	pesquisasProvider.getAllEstabelecimentosForEmpresa(idEmpresa);
			} else {
				estabelecimentos						=	new IDObject[1];
				estabelecimentos[0]						=	(IDObject) estabelecimentosModel.getRowAt(sEstabelecimento);
			}

			//		Totais
			int 					countEmpresa		=	provider.countTrabalhadoresSemExamesOuConsultasEmpresa(idEmpresa, inicio, fim, exames);
			buffer.append("<P ALIGN=\"center\">");
			buffer.append("<B><FONT SIZE=\"+2\">" + ESTATISTICAS[exames ? LISTAGEM_TRABALHADORES_SEM_EXAMES_EMPRESA_ESTABELECIMENTO : LISTAGEM_TRABALHADORES_SEM_CONSULTA_EMPRESA_ESTABELECIMENTO] + "</FONT></B>");
			buffer.append("</P>");
			buffer.append("<BR>");
			buffer.append("<TABLE BORDER=\"0\">");
			//		Empresa
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("EMPRESA:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+designacao+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			//			Contagem Total
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("N&ordm; DE TRABALHADORES:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+countEmpresa+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("</TABLE>");



			// For each establishment it prints the name, its worker count and the worker rows,
			// each preceded by a spacer paragraph to separate the blocks.
			for (int e = 0; e < estabelecimentos.length; e++) {

				EstabelecimentosData 			estabelecimento				=	(EstabelecimentosData) JDO.load(EstabelecimentosData.class, estabelecimentos[e].getID());
				String							nome						=	(String) estabelecimento.get("nome");
				int 							countEstabelecimento		=	provider.countTrabalhadoresSemExamesOuConsultasEstabelecimento(estabelecimentos[e].getID(), inicio, fim, exames);
				buffer.append("<P><BR><BR></P>");
				buffer.append("<TABLE BORDER=\"0\">");
				//		Estabelecimento
				buffer.append("<TR>");
				buffer.append("<TD>");
				buffer.append("ESTABELECIMENTO:"); 
				buffer.append("</TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+nome+"</B>");
				buffer.append("</TD>");
				buffer.append("</TR>");
				//			Contagem Total
				buffer.append("<TR>");
				buffer.append("<TD>");
				buffer.append("N&ordm; DE TRABALHADORES:"); 
				buffer.append("</TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+countEstabelecimento+"</B>");
				buffer.append("</TD>");
				buffer.append("</TR>");
				buffer.append("</TABLE>");
				//			Detalhes
				buffer.append("<TABLE BORDER=\"0\">");
				buffer.append("<TR>");
				buffer.append("<TD ALIGN=\"center\">");
				buffer.append("<I>ESTABELECIMENTO</I>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("<TD ALIGN=\"center\">");
				buffer.append("<I>NOME</I>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("</TR>");
				String[][]				data					=	provider.getTrabalhadoresSemExamesOuConsultasEstabelecimento(estabelecimentos[e].getID(), inicio, fim, exames);
				for (int l = 0; l < data.length; l++) {
					buffer.append("<TR>");
					// Every column of the provider rows is rendered from index 0, under the
					// ESTABLECIMENTO and NOME headings.
					for (int c = 0; c < data[l].length; c++) {
						buffer.append("<TD ALIGN=\"left\">");
						buffer.append("<B>"+data[l][c]+"</B>"); 
						buffer.append("</TD>");
						buffer.append("<TD></TD>");
					}
					buffer.append("</TR>");
				}
				buffer.append("</TABLE>");
			}

			resultadoText.setText(buffer.toString());
		} catch (Exception ex) {
			resultadoText.setText("ERRO a carregar dados!");
			ex.printStackTrace();
		}
	}
	

	/**
	 * Global report of workers who had exams (true) or consultations (false) in the period; it has
	 * the same layout as the "sem" global report but uses the "Com…" provider queries.
	 */
	protected void listagemGeralTrabalhadoresComExamesOuConsultasPeriodo(boolean exames) {
		try {
			Date 					inicio				=	dataInicioPanel.getDate();
			Date 					fim					=	dataFimPanel.getDate();
			if ((inicio == null) || (fim == null)) {
				JOptionPane.showMessageDialog(this, "Tem de escolher o intervalo de datas.", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}
			if (inicio.after(fim)) {
				JOptionPane.showMessageDialog(this, "A data de início tem de ser inferior à de fim..", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}

			// Again the overall count and the per-company breakdown come from separate provider
			// calls.
			int 					count				=	provider.countTrabalhadoresComExamesOuConsultasPeriodo(inicio, fim, exames);
			Object[][]				data				=	provider.getCountTrabalhadoresComExamesOuConsultasPeriodoForAllEmpresas(inicio, fim, exames);
			StringBuffer 			buffer				=	new StringBuffer();
			buffer.append("<P ALIGN=\"center\">");
			// The flag maps to heading 5 for exams or 9 for consultations.
			buffer.append("<B><FONT SIZE=\"+2\">" + ESTATISTICAS[exames ? LISTAGEM_GLOBAL_TRABALHADORES_COM_EXAMES_PERIODO : LISTAGEM_GLOBAL_TRABALHADORES_COM_CONSULTA_PERIODO] + "</FONT></B>");
			buffer.append("</P>");
			buffer.append("<BR>");
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("PERÍODO:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+DF.format(dataInicioPanel.getDate())+"</B> a <B>"+DF.format(dataFimPanel.getDate())+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("TOTAL:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+count+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("</TABLE>");
			//			Detalhes
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>EMPRESA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>Nº</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			// Column 0 is printed left-aligned as the company and column 1 right-aligned as the
			// number.
			for (int l = 0; l < data.length; l++) {
				buffer.append("<TR>");
				buffer.append("<TD ALIGN=\"left\">");
				buffer.append("<B>"+data[l][0]+"</B>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+data[l][1]+"</B>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("</TR>");
			}
			buffer.append("</TABLE>");
			resultadoText.setText(buffer.toString());
		} catch (Exception ex) {
			resultadoText.setText("ERRO a carregar dados!");
			ex.printStackTrace();
		}
	}
	


	/**
	 * Per-company report of workers who had exams or consultations in the period, with company
	 * totals and then a block per chosen establishment.
	 */
	protected void listagemGeralTrabalhadoresComExamesOuConsultasPeriodoEmpresaEstabelecimento(boolean exames) {
		try {
			Date 					inicio				=	dataInicioPanel.getDate();
			Date 					fim					=	dataFimPanel.getDate();
			int 					sEmpresa			=	empresasTable.getSelectedRow();
			int 					sEstabelecimento	=	estabelecimentosTable.getSelectedRow();
			// Same rules as the other per-company listings: dates and company are required, while
			// the establishment defaults to all.
			if ((inicio == null) || (fim == null) || (sEmpresa == -1)) {
				JOptionPane.showMessageDialog(this, "Tem de escolher Empresa e intervalo de datas.", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}
			if (inicio.after(fim)) {
				JOptionPane.showMessageDialog(this, "A data de início tem de ser inferior à de fim..", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}

			StringBuffer 			buffer				=	new StringBuffer();
			Integer 				idEmpresa			=	((IDObject) empresasModel.getRowAt(sEmpresa)).getID();
			EmpresasData 			empresa				=	(EmpresasData) JDO.load(EmpresasData.class, idEmpresa);
			String					designacao			=	(String) empresa.get("designacao_social");
			IDObject[] 				estabelecimentos	=	null;
			if ((sEstabelecimento == -1) || (((IDObject) estabelecimentosModel.getRowAt(sEstabelecimento)).getID().equals(new Integer(-1)))){
				estabelecimentos						=	pesquisasProvider.getAllEstabelecimentosForEmpresa(idEmpresa);
			} else {
				estabelecimentos						=	new IDObject[1];
				estabelecimentos[0]						=	(IDObject) estabelecimentosModel.getRowAt(sEstabelecimento);
			}

			//		Totais
			int 					countEmpresa		=	provider.countTrabalhadoresComExamesOuConsultasPeriodoForEmpresa(inicio, fim, idEmpresa, exames);
			buffer.append("<P ALIGN=\"center\">");
			buffer.append("<B><FONT SIZE=\"+2\">" + ESTATISTICAS[exames ? LISTAGEM_TRABALHADORES_COM_EXAMES_PERIODO_EMPRESA_ESTABELECIMENTO : LISTAGEM_TRABALHADORES_COM_CONSULTA_PERIODO_EMPRESA_ESTABELECIMENTO] + "</FONT></B>");
			buffer.append("</P>");
			buffer.append("<BR>");
			buffer.append("<TABLE BORDER=\"0\">");
			//		Empresa
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("EMPRESA:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+designacao+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			// Período
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("PERÍODO:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+DF.format(dataInicioPanel.getDate())+"</B> a <B>"+DF.format(dataFimPanel.getDate())+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			//			Contagem Total
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("N&ordm;:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+countEmpresa+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("</TABLE>");



			// Each establishment gets its name, its count and the worker rows returned for that
			// establishment, period and flag.
			for (int e = 0; e < estabelecimentos.length; e++) {

				EstabelecimentosData 			estabelecimento				=	(EstabelecimentosData) JDO.load(EstabelecimentosData.class, estabelecimentos[e].getID());
				String							nome						=	(String) estabelecimento.get("nome");
				int 							countEstabelecimento		=	provider.countTrabalhadoresComExamesOuConsultasPeriodoForEstabelecimento(inicio, fim, estabelecimentos[e].getID(), exames);
				buffer.append("<P><BR><BR></P>");
				buffer.append("<TABLE BORDER=\"0\">");
				//		Estabelecimento
				buffer.append("<TR>");
				buffer.append("<TD>");
				buffer.append("ESTABELECIMENTO:"); 
				buffer.append("</TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+nome+"</B>");
				buffer.append("</TD>");
				buffer.append("</TR>");
				//			Contagem Total
				buffer.append("<TR>");
				buffer.append("<TD>");
				buffer.append("N&ordm;:"); 
				buffer.append("</TD>");
				buffer.append("<TD ALIGN=\"right\">");
				buffer.append("<B>"+countEstabelecimento+"</B>");
				buffer.append("</TD>");
				buffer.append("</TR>");
				buffer.append("</TABLE>");
				//			Detalhes
				buffer.append("<TABLE BORDER=\"0\">");
				buffer.append("<TR>");
				buffer.append("<TD ALIGN=\"center\">");
				buffer.append("<I>ESTABELECIMENTO</I>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("<TD ALIGN=\"center\">");
				buffer.append("<I>NOME</I>"); 
				buffer.append("</TD>");
				buffer.append("<TD></TD>");
				buffer.append("</TR>");
				String[][]				data					=	provider.getTrabalhadoresComExamesOuConsultasPeriodoForEstabelecimento(inicio, fim, estabelecimentos[e].getID(), exames);
				for (int l = 0; l < data.length; l++) {
					buffer.append("<TR>");
					for (int c = 0; c < data[l].length; c++) {
						buffer.append("<TD ALIGN=\"left\">");
						buffer.append("<B>"+data[l][c]+"</B>"); 
						buffer.append("</TD>");
						buffer.append("<TD></TD>");
					}
					buffer.append("</TR>");
				}
				buffer.append("</TABLE>");
			}

			resultadoText.setText(buffer.toString());
		} catch (Exception ex) {
			resultadoText.setText("ERRO a carregar dados!");
			ex.printStackTrace();
		}
	}
	


	/**
	 * Dated list of workers with their latest exam and consultation and the state of each, one row
	 * per provider record.
	 */
	protected void listagemGeralTrabalhadoresPeriodo() {
		try {
			Date inicio = dataInicioPanel.getDate();
			Date fim = dataFimPanel.getDate();
			// It uses the same date checks as the other dated listings, so both dates must be set
			// and the start may not be after the end.
			if ((inicio == null) || (fim == null)) {
				JOptionPane.showMessageDialog(this, "Tem de escolher o intervalo de datas.", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}
			if (inicio.after(fim)) {
				JOptionPane.showMessageDialog(this, "A data de início tem de ser inferior à de fim..", "Erro...", JOptionPane.ERROR_MESSAGE);
				resultadoText.setText("ERRO!");
				return;
			}

			StringBuffer 			buffer				=	new StringBuffer();
			buffer.append("<P ALIGN=\"center\">");
			// The heading is looked up with this method's constant as the array index.
			buffer.append("<B><FONT SIZE=\"+2\">" + ESTATISTICAS[LISTAGEM_GLOBAL_TRABALHADORES_PERIODO] + "</FONT></B>");
			buffer.append("</P>");
			buffer.append("<BR>");
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD>");
			buffer.append("PERÍODO:"); 
			buffer.append("</TD>");
			buffer.append("<TD ALIGN=\"right\">");
			buffer.append("<B>"+DF.format(dataInicioPanel.getDate())+"</B> a <B>"+DF.format(dataFimPanel.getDate())+"</B>");
			buffer.append("</TD>");
			buffer.append("</TR>");
			buffer.append("</TABLE>");
			// Header for seven columns, each followed by an empty cell;
			// `getDadosTrabalhadoresPeriodo` rows are expected in the same order, from EMPRESA to
			// the consultation state.
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>EMPRESA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>ESTABELECIMENTO</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>NOME</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>&Uacute;LTIMO EXAME</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>ESTADO</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>&Uacute;LTIMA CONSULTA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>ESTADO</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("</TR>");
			// The rows are rendered as returned; the method does no sorting or filtering of its
			// own.
			String[][]				data					=	provider.getDadosTrabalhadoresPeriodo(inicio, fim);
			for (int l = 0; l < data.length; l++) {
				buffer.append("<TR>");
				for (int c = 0; c < data[l].length; c++) {
					buffer.append("<TD ALIGN=\"left\">");
					buffer.append("<B>"+data[l][c]+"</B>"); 
					buffer.append("</TD>");
					buffer.append("<TD></TD>");
				}
				buffer.append("</TR>");
			}
			buffer.append("</TABLE>");

			resultadoText.setText(buffer.toString());
		} catch (Exception ex) {
			resultadoText.setText("ERRO a carregar dados!");
			ex.printStackTrace();
		}
	}
	

	/**
	 * Undated health-and-safety listing; it reads no inputs, which matches its all-false options
	 * row, so it runs as soon as it is selected.
	 */
	protected void listagemGlobalHigieneSeguranca() {
		try {

			StringBuffer 			buffer				=	new StringBuffer();
			buffer.append("<P ALIGN=\"center\">");
			buffer.append("<B><FONT SIZE=\"+2\">" + ESTATISTICAS[LISTAGEM_GLOBAL_HIGIENE_SEGURANCA] + "</FONT></B>");
			buffer.append("</P>");
			buffer.append("<BR>");
			buffer.append("<TABLE BORDER=\"0\">");
			buffer.append("<TR>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>EMPRESA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>ESTABELECIMENTO</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>&Uacute;LTIMA AUDITORIA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>ESTADO</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>RELAT&Oacute;RIO</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("<TD ALIGN=\"center\">");
			buffer.append("<I>PR&Oacute;XIMA AUDITORIA</I>"); 
			buffer.append("</TD>");
			buffer.append("<TD></TD>");
			buffer.append("</TR>");
			// Each row is rendered in provider order under the six headings, from company through
			// next audit.
			String[][]				data				=	provider.getDadosHigieneSeguranca();
			for (int l = 0; l < data.length; l++) {
				buffer.append("<TR>");
				for (int c = 0; c < data[l].length; c++) {
					buffer.append("<TD ALIGN=\"left\">");
					buffer.append("<B>"+data[l][c]+"</B>"); 
					buffer.append("</TD>");
					buffer.append("<TD></TD>");
				}
				buffer.append("</TR>");
			}
			buffer.append("</TABLE>");

			resultadoText.setText(buffer.toString());
		} catch (Exception ex) {
			resultadoText.setText("ERRO a carregar dados!");
			ex.printStackTrace();
		}
	}
	

	
	/**
	 * Exports the current result to an HTML file chosen by the user.
	 */
	public void exportar() {

		// The dialog is modal, so `getFile` and `getDirectory` are read only after the user has
		// confirmed or cancelled.
		FileDialog 				dialog			=	new FileDialog(this, "Ficheiro de destino", FileDialog.SAVE);
		dialog.setDirectory(System.getProperty("user.home"));
		dialog.setVisible(true);
		String 					fileName		= 	dialog.getFile();
		String 					dirName			=	dialog.getDirectory();
		
		// A null file name means the user cancelled, so nothing is written.
		if (fileName == null)
			return;

		// Only the first dot is checked: "relatorio" becomes "relatorio.html", "relatorio."
		// becomes "relatorio.html", while "a.b" and "a.b." are kept as typed.
		int 					index 			= 	fileName.indexOf('.');
		if (index  == -1)
			fileName += ".html";
		// After ".html" has been added, the index is still -1 and cannot equal length minus one,
		// so the two suffix rules never both apply.
		if (index  == fileName.length()-1)
			fileName += "html";
		// The path is built by plain concatenation, so it depends on the directory string from the
		// dialog ending with a separator.
		String 					fullName		=	dirName + fileName;
		String 					text			=	null;
		String 					title			=	null;
		String 					style			=	null;

		// The text is the editor pane's own serialisation of its document, not the buffers built
		// by the listing methods.
		text							=	resultadoText.getText();
		title							=	"Empresa Exemplo - Servi&ccedil;os Gerais";
		style							=	"<style type=\"text/css\">\n td{font-family: arial;\tfont-size: 8pt; }\n p{font-family: arial;\tfont-size: 1pt; }\n</style>";
		// The patterns are lowercase while the listing methods write uppercase tags, so they rely
		// on the pane writing its document back out with lowercase tags; if a pattern is not
		// found, `replace` leaves the text unchanged.
		text							=	text.replace("<head>", "<head>\n\t\t<title>" + title + "</title>\n" + style);
		// Swaps the large-font heading markup for a div with a fixed Arial 12pt style, and closes
		// each swapped font tag as a div.
		text							=	text.replace("<font size=\"+2\">", "<div style=\"font-family : arial; font-size : 12pt\">");
		text							=	text.replace("</font>", "</div>");

		try {
			// `FileWriter` uses the platform's default encoding, and the `finally` block closes
			// the file even when the write fails.
			FileWriter 				writer	= 	new FileWriter(new File(fullName));
			try {
				writer.write(text);
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			// Only I/O failures are caught and shown in a dialog; other runtime exceptions reach
			// the caller, which is `actionPerformed`.
			DialogException.showException(e);
		}
	}

}
