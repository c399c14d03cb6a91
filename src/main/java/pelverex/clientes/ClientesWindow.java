/*
 * Swing window for managing a three-level client hierarchy: empresas, their estabelecimentos, and
 * the trabalhadores of each estabelecimento. It sits on EditorWindow, which drives the generic
 * new, edit, save and delete cycle through the index-based callbacks newItem, reload, save,
 * delete, clear and enableComponents. The current record of each level lives in a field, and
 * selections made in the panels arrive through valueChanged. valueChanged loads the matching
 * record through the JDOProvider and cascades down with reload, where each level hands its record
 * to the panel below. Extra toolbar actions import workers and dismissals from spreadsheets, move
 * a worker to another estabelecimento, restore inactive records, print stored exam PDFs and
 * labels, and, when web_aware is set, open web-user and news dialogs; setJDOObject opens the
 * window on any record of the three types.
 */
package pelverex.clientes;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.date.DateUtils;
import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.strings.StringPlainer;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.dialog.ListAction;
import com.evolute.utils.ui.dialog.ListActionDialog;
import com.evolute.utils.ui.dialog.LongMessageDialog;
import com.evolute.utils.ui.search.SearchDialog;
import com.evolute.utils.ui.text.CopyPasteHandler;
import com.evolute.utils.ui.window.ActionHandler;
import com.evolute.utils.ui.window.EditorWindow;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FilenameFilter;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.FichaDataProvider;
import pelverex.PELVEREXTracker;
import pelverex.data.ContactoData;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.EtiquetaData;
import pelverex.data.ExameData;
import pelverex.data.SearchExecuterFactory;
import pelverex.data.TrabalhadorData;
import pelverex.ficha.ExamePDF;
import pelverex.importer.Importer;

/**
 * Listens to list selections from its own panels; the three INDEX_* constants serve both as
 * EditorWindow group numbers and as positions in the panels array.
 */
public class ClientesWindow extends EditorWindow implements ListSelectionListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Short Portuguese-locale date format, used only for the birth and admission dates on the
	 * worker label.
	 */
	private static final DateFormat DF = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("pt","PT"));

	/**
	 * Maps the spreadsheet column headers of a worker import to the TrabalhadorData field each
	 * value is stored under; excel() looks up the plain columns here as well as the name and Local
	 * Trabalho columns.
	 */
	public static final Hashtable<Object,Object> TR_IMPORT_NAMES_TO_TRAB = new Hashtable<Object,Object>();
	/**
	 * Same kind of mapping for the dismissals import, which only needs the worker name and the
	 * dismissal date.
	 */
	public static final Hashtable<Object,Object> TR_IMPORT_NAMES_TO_DEMISSOES = new Hashtable<Object,Object>();
	static {
		TR_IMPORT_NAMES_TO_TRAB.put("Nome do Funcionário", "nome");
		TR_IMPORT_NAMES_TO_TRAB.put("Sexo", "sexo");
		TR_IMPORT_NAMES_TO_TRAB.put("Nacionalidade", "nacionalidade");
		TR_IMPORT_NAMES_TO_TRAB.put("Data Nascimento", "data_nascimento");
		TR_IMPORT_NAMES_TO_TRAB.put("Número Mecanográfico", "numero_mecanografico");
		TR_IMPORT_NAMES_TO_TRAB.put("Data Admissão", "data_admissao");
		TR_IMPORT_NAMES_TO_TRAB.put("Categoria", "categoria");
		TR_IMPORT_NAMES_TO_TRAB.put("Local Trabalho", "local_trabalho");
		TR_IMPORT_NAMES_TO_TRAB.put("Função", "funcao_proposta");
		TR_IMPORT_NAMES_TO_TRAB.put("Data Admissão na Função","data_admissao_funcao");

		TR_IMPORT_NAMES_TO_DEMISSOES.put("Nome do Funcionário", "nome");
		TR_IMPORT_NAMES_TO_DEMISSOES.put("Data Demissão", "data_demissao");
	}

    /**
     * Group indices passed to every EditorWindow callback; they also index the panels array.
     */
    public static final int INDEX_EMPRESA = 0;
	public static final int INDEX_ESTABELECIMENTO = 1;
	public static final int INDEX_TRABALHADOR = 2;
	
	private static final String ESTABELECIMENTO_PLANO_ACTUACAO_TAB_NOME = "Plano de Actuação";

	/**
	 * One entry per group, given to setEditorManagerHierarchy: the estabelecimento group points at
	 * the empresa group, the trabalhador group points at the estabelecimento group, and the
	 * empresa group points at itself.
	 */
	private static int[] hierarchy = new int[] {
        INDEX_EMPRESA,
        INDEX_EMPRESA,
        INDEX_ESTABELECIMENTO
    };

	/**
	 * Handed unchanged to the EditorWindow constructor; it has one row per group, the first with
	 * six entries and the other two with five.
	 */
	private static int[][] permissions = new int[][] {
		{0,1,2,3,5,4},
		{0,1,2,3,4},
		{0,1,2,3,4}
	};


	/**
	 * Shared JDO provider taken from the Singleton registry; every load of an empresa,
	 * estabelecimento, worker, exam or label template goes through it.
	 */
	private JDOProvider JDO;
	/**
	 * Supplies the protocol elements of an empresa, both read and write, and the id of the label
	 * template used for printing.
	 */
	private ClientesDataProvider clientesProvider;

	//visual components
	private ControllableComponent[] panels = new ControllableComponent[4];
	/**
	 * The empresa panel also owns the estabelecimentos table that both lower panels receive, and
	 * it fires the estabelecimento selections handled in valueChanged.
	 */
	private EmpresaPanel empresaPanel;
	private JPanel estabelecimentoOuterPanel;
		private JTabbedPane tabbedPane;
	    private JTextField estabelecimentoText;
		private EstabelecimentoPanel estabelecimentoPanel;
		private TrabalhadorPanel trabalhadorPanel;
	private PELVEREXTracker tracker;

	//data
	private EmpresaData empresa;
	/**
	 * Protocol elements of the current empresa, loaded together with it and passed to
	 * EmpresaPanel.fill as the second element of an Object pair; save() reads the edited version
	 * back from the same position.
	 */
	private Integer[][] elementosProtocolo;
	private EstabelecimentoData estabelecimento;
	private TrabalhadorData trabalhador;
	/**
	 * Warnings panel that enableComponents switches on only while none of the three editors is
	 * enabled.
	 */
	private AvisosPanel avisos;

	/**
	 * Read once from the web_aware singleton in the constructor; it decides whether the three
	 * web-related actions are registered at all.
	 */
	protected boolean webAware;

	/**
	 * Both Singleton entries must be registered before construction; a missing web_aware entry
	 * makes the Boolean unboxing throw.
	 */
	public ClientesWindow(AvisosPanel avisos) throws Exception {
		super(permissions);
		this.avisos = avisos;
		this.webAware = ((Boolean)Singleton.getInstance("web_aware")).booleanValue();
		JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
		clientesProvider = (ClientesDataProvider)ClientesDataProvider.getProvider();
		setEditorManagerHierarchy(hierarchy);
		setupComponents();
		setExtendedState(getExtendedState() | MAXIMIZED_BOTH);
	}

	/**
	 * Builds the layout and the panels, fills the panels array, and wires the selection listeners
	 * and toolbar actions. Each group is renamed before its toolbar panel is fetched, and those
	 * toolbars are handed to the estabelecimento and worker panels.
	 */
	private void setupComponents() throws Exception {
		setSize(1000,740);
		setTitle("Gestão de Clientes");

		changeGroupName(INDEX_ESTABELECIMENTO,"Estabelecimento");
		JPanel toolbarEstabelecimento = getToolbarPanel(1);
		changeGroupName(INDEX_TRABALHADOR,"Trabalhador");
		JPanel toolbarTrabalhador = getToolbarPanel(2);

		tabbedPane = new JTabbedPane();
		empresaPanel = new EmpresaPanel();
		empresaPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Empresa/Entidade"));

		// The designation field sits above the tabs in the outer panel, so it stays visible on
		// both tabs. It is still given to EstabelecimentoPanel, together with the estabelecimentos
		// table.
		estabelecimentoText = new JTextField();
		estabelecimentoPanel = new EstabelecimentoPanel(toolbarEstabelecimento,estabelecimentoText,empresaPanel.getEstabelecimentosTable());
		estabelecimentoOuterPanel = new JPanel();
		estabelecimentoOuterPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Estabelecimento"));
		JLabel estabelecimentoLabel = new JLabel("Designação");
		// The worker panel receives the same estabelecimentos table as the estabelecimento panel,
		// so both follow the rows shown in the empresa panel.
		trabalhadorPanel = new TrabalhadorPanel(toolbarTrabalhador,empresaPanel.getEstabelecimentosTable());

		GridBagLayout gridbag = new GridBagLayout(); 
		getContentPane().setLayout(gridbag);
		GridBagConstraints constraints = new GridBagConstraints();

		// Outer layout: the empresa panel and the estabelecimento box both span the full width and
		// share the window height evenly, with weighty 0.5 each.
		constraints.insets = new Insets(1,1,1,1);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weighty = 0.5;
		constraints.gridheight = 1;
		gridbag.setConstraints(empresaPanel,constraints);
		getContentPane().add(empresaPanel);

		constraints.weighty = 0.5;
	
		constraints.gridheight = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(estabelecimentoOuterPanel,constraints);
		getContentPane().add(estabelecimentoOuterPanel);

		// Inner layout of the estabelecimento box: the label and the designation field share the
		// first row, with only the field stretching, and the tab pane then takes all the remaining
		// space.
		gridbag = new GridBagLayout();
		estabelecimentoOuterPanel.setLayout(gridbag);

		constraints = new GridBagConstraints();
		constraints.insets = new Insets(1,1,1,1);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 0.0;
		constraints.gridwidth = 1;
		constraints.weighty = 0.0;
		constraints.gridheight = 1;
		gridbag.setConstraints(estabelecimentoLabel,constraints);
		estabelecimentoOuterPanel.add(estabelecimentoLabel);
		
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(estabelecimentoText,constraints);
		estabelecimentoOuterPanel.add(estabelecimentoText);

		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weighty = 1.0;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(tabbedPane,constraints);
		estabelecimentoOuterPanel.add(tabbedPane);

		// Tab order matters: setJDOObject selects index 0 for an estabelecimento and index 1 for a
		// worker.
		tabbedPane.add("Dados",estabelecimentoPanel);
		tabbedPane.add("Trabalhadores",trabalhadorPanel);
		

		// Indexed by the INDEX_* constants so the generic callbacks can reach a panel with
		// panels[index]; the fourth slot is never filled here.
		panels[INDEX_EMPRESA] = empresaPanel;
		panels[INDEX_ESTABELECIMENTO] = estabelecimentoPanel;
		panels[INDEX_TRABALHADOR] = trabalhadorPanel;

		// Selecting an estabelecimento in the empresa panel reaches both the worker panel and this
		// window. Worker selections reach only this window, which loads the record in
		// valueChanged.
		empresaPanel.addListSelectionListener(trabalhadorPanel);
		empresaPanel.addListSelectionListener(this);
		trabalhadorPanel.addListSelectionListener(this);

		// Each activate() receives the editor's state flags and returns whether the action is
		// enabled. Most actions here follow editAction; the empresa restore is always enabled, and
		// the estabelecimento and worker restores follow newAction or saveAction.
		registerAction(new ActionHandler() {
			public void execute() { excel(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return editAction; }
		},"Importar","Importar de Excel","excel",INDEX_EMPRESA,true);
		registerAction(new ActionHandler() {
			public void execute() { excelDemissoes(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return editAction; }
		},"Demissões","Demissões por Excel",null,INDEX_EMPRESA,true);
		registerAction(new ActionHandler() {
			public void execute() { mudarEstabelecimento(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return editAction; }
		},"Mudar Estabelecimento","Mudar Estabelecimento",null,INDEX_TRABALHADOR,false);
		registerAction(new ActionHandler() {
			public void execute() { imprimirFicha(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return editAction; }
		},"Imprimir Ficha de Aptidão","Imprimir Ficha de Aptidão",null,INDEX_TRABALHADOR,false);
		registerAction(new ActionHandler() {
			public void execute() { imprimirEtiquetaTrabalhador(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return editAction; }
		},"Imprimir Etiqueta","Imprimir Etiqueta de Trabalhador",null,INDEX_TRABALHADOR,false);
		registerAction(new ActionHandler() {
			public void execute() { imprimirEtiquetaEstabelecimento(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return editAction; }
		},"Imprimir Etiqueta","Imprimir Etiqueta de Estabelecimento",null,INDEX_ESTABELECIMENTO,false);
		registerAction(new ActionHandler() {
			public void execute() { restaurarEmpresa(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return true; }
		},"Restaurar Empresa","Restaurar Empresa",null,INDEX_EMPRESA,false);
		// The web-user and news actions exist only when webAware is true. utilizadorWeb(true)
		// opens the dialog for every empresa, while utilizadorWeb(false) limits it to the current
		// one.
		if (this.webAware) {
			registerAction(new ActionHandler() {
				public void execute() { utilizadorWeb(false); }
				public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return editAction; }
			},"Utilizador Web da Empresa","Utilizador Web da Empresa",null,INDEX_EMPRESA,false);
			registerAction(new ActionHandler() {
				public void execute() { utilizadorWeb(true); }
				public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return true; }
			},"Utilizador Web","Utilizador Web",null,INDEX_EMPRESA,false);
			registerAction(new ActionHandler() {
				public void execute() { noticias(); }
				public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return true; }
			},"Notícias","Notícias",null,INDEX_EMPRESA,false);
		}
		registerAction(new ActionHandler() {
			public void execute() { restaurarEstabelecimento(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return newAction || saveAction; }
		},"Restaurar Estabelecimento","Restaurar Estabelecimento",null,INDEX_ESTABELECIMENTO,false);
		registerAction(new ActionHandler() {
			public void execute() { restaurarTrabalhador(); }
			public boolean activate(boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction) { return newAction || saveAction; }
		},"Restaurar Trabalhador","Restaurar Trabalhador",null,INDEX_TRABALHADOR,false);
		
		// Adds copy and paste handling to the designation field, which is created here rather than
		// inside a panel.
		new CopyPasteHandler(estabelecimentoText);
	}

	/**
	 * Lets the user pick an empresa by name; cancelling leaves the current record untouched. If
	 * the load fails, empresa becomes null and the panels are still reloaded, which empties the
	 * empresa view. The method returns true in every case.
	 */
	public boolean searchByName() {
		SearchDialog search = new SearchDialog(SearchExecuterFactory.getSearchExecuter(EmpresaData.class),null,false,null,true);
		Integer empresaID = (Integer)search.getSelected();
		if (empresaID!=null) {
			try {
				empresa = (EmpresaData)JDO.load(EmpresaData.class,empresaID);
				// The protocol elements are fetched together with the empresa so that reload can
				// hand both to the panel in one fill call.
				elementosProtocolo = clientesProvider.getElementosProtocoloForEmpresa(empresaID,2);
			}catch(Exception ex) {
				DialogException.showExceptionMessage(ex,"Erro a carregar a empresa",true);
				empresa=null;
			}
			reload(INDEX_EMPRESA);
		}
		return true;
	}

	public boolean newItem(int index) { return true; }

	/**
	 * Refreshes one level from its field and pushes the record one level down: the empresa reaches
	 * the estabelecimento panel and the estabelecimento reaches the worker panel, so child lists
	 * follow their parent. Any other index does nothing.
	 */
	public void reload(int index) {
		switch(index) {
			case INDEX_EMPRESA: {
				empresaPanel.fill(new Object[]{empresa,elementosProtocolo});
				estabelecimentoPanel.setEmpresa(empresa);
				break;
			}
			case INDEX_ESTABELECIMENTO: {
				estabelecimentoPanel.fill(estabelecimento);
				trabalhadorPanel.setEstabelecimento(estabelecimento);
				break;
			}
			case INDEX_TRABALHADOR: {
				trabalhadorPanel.fill(trabalhador);
				break;
			}
		}
	}

	/**
	 * Takes the edited object from the panel and persists it with its dependent rows. Any
	 * exception is shown in a dialog and turns into a false result.
	 */
	public boolean save(int index) {
		boolean isNew = false;
		// For INDEX_EMPRESA the panel returns an Object array holding the EmpresaData and the
		// protocol elements, mirroring what reload passes to fill; the other panels return the
		// record itself.
		Object object = panels[index].save();
		try {
			switch(index) {
				case INDEX_EMPRESA: {
					this.empresa = (EmpresaData)((Object[])object)[0];
					// An empresa with no id has not been inserted yet, and this flag drives the
					// extra steps that follow the insert.
					if (empresa.get("id")==null) isNew = true;

					this.elementosProtocolo = (Integer[][])((Object[])object)[1];

					// Both contacts are dereferenced without null checks, so the panel must always
					// supply two ContactoData objects; they are saved before the empresa that
					// holds them.
					ContactoData c1 = (ContactoData)empresa.get("contacto_1");
					ContactoData c2 = (ContactoData)empresa.get("contacto_2");
					c1.save();
					c2.save();

					// The plain copy of the designation is recomputed on every save, so it always
					// matches the edited text.
					empresa.set("designacao_social_plain",StringPlainer.convertString((String)empresa.get("designacao_social")));
					empresa.save();
					if (isNew) empresaPanel.save(); // its logo is stored with the id the insert gave
					clientesProvider.setElementosProtocoloForEmpresa((Integer)empresa.get("id"), elementosProtocolo);
					// Only a new empresa has to be handed to the estabelecimento panel here,
					// because reload already handed over an existing one.
					if (isNew) estabelecimentoPanel.setEmpresa(empresa);
					((EmpresaPanel)panels[0]).reloadMarcacoes();
					break;
				}
				case INDEX_ESTABELECIMENTO: {
					this.estabelecimento = (EstabelecimentoData)object;
					if (estabelecimento.get("id")==null) isNew = true;

					ContactoData c = (ContactoData)estabelecimento.get("contacto");
					c.save();

					// An estabelecimento without an empresa is refused with a dialog and a false
					// result before its own row is written.
					if (estabelecimento.get("empresa")==null) {
						JOptionPane.showMessageDialog(this,"Erro a guardar estabelecimento (NULL).","Erro...",JOptionPane.ERROR_MESSAGE);
						return false;
					}
					estabelecimento.set("nome_plain",StringPlainer.convertString((String)estabelecimento.get("nome")));
					estabelecimento.save();
					// postSave runs once the row is written. A new estabelecimento is then passed
					// to the worker panel, just as reload would do.
					estabelecimentoPanel.postSave();
					if (isNew) trabalhadorPanel.setEstabelecimento(estabelecimento);
					break;
				}
				case INDEX_TRABALHADOR: {
					this.trabalhador = (TrabalhadorData)object;
					// Workers get the same plain-name copy as empresas and estabelecimentos before
					// they are written.
					trabalhador.set("nome_plain",StringPlainer.convertString((String)trabalhador.get("nome")));
					trabalhador.save();
					trabalhadorPanel.postSave();
					break;
				}
				// Reached only for an index outside the three groups; the panel result is then
				// saved as a JDOObject.
				default: {
					((JDOObject)object).save();
				}
			}
		}catch(Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a gravar",true);
			return false;
		}
		return true;
	}

	/**
	 * After one panel is toggled, the warnings panel is enabled only when all three panels are
	 * disabled, so it stays off during any edit.
	 */
	public void enableComponents(int index, boolean enable) {
		panels[index].setEnabled(enable);
		//avisos
		avisos.setEnabled(!empresaPanel.isEnabled() && !estabelecimentoPanel.isEnabled() && !trabalhadorPanel.isEnabled(),2);
	}

	/**
	 * Filling a panel with null empties it.
	 */
	public void clear(int index) { panels[index].fill(null); }

	/**
	 * Handles selections from the empresa panel, which are estabelecimento rows, and from the
	 * worker panel. A null id means the selection was cleared, so the field is nulled and the
	 * group unselected; a failed load shows a dialog and also leaves the field null. In every case
	 * the level is reloaded, so its panel always shows the value of the field.
	 */
	public void valueChanged(ListSelectionEvent e) {
		Object source = e.getSource();
		if (source.equals(empresaPanel)) {
			Integer id = empresaPanel.getSelectedEstabelecimento();
			if (id!=null) {
				// The estabelecimento group is selected before its load, whereas the worker branch
				// below selects its group only after the load.
				select(this.INDEX_ESTABELECIMENTO);
				try {
					estabelecimento = (EstabelecimentoData)JDO.load(EstabelecimentoData.class,id);
				}catch(Exception ex) {
					DialogException.showExceptionMessage(ex,"Erro a carregar o estabelecimento",true);
					estabelecimento=null;
				}
			}else { estabelecimento = null; unselect(INDEX_ESTABELECIMENTO); }
			reload(INDEX_ESTABELECIMENTO);
		}
		else if (source.equals(trabalhadorPanel)) {
			Integer id = trabalhadorPanel.getSelectedTrabalhador();
			if (id!=null) {
				try {
					trabalhador = (TrabalhadorData)JDO.load(TrabalhadorData.class,id);
				}catch(Exception ex) {
					DialogException.showExceptionMessage(ex,"Erro a carregar o trabalhador",true);
					trabalhador=null;
				}
				select(INDEX_TRABALHADOR);
			}else { trabalhador = null; unselect(INDEX_TRABALHADOR); }
			reload(INDEX_TRABALHADOR);
		}
	}

	/**
	 * Asks for confirmation, deletes the current record of the given level, and returns true only
	 * when the delete succeeded. A missing record, a refusal or a failure each return false.
	 */
	public boolean delete(int index) {
		String yes = "Sim";
		String no = "Não";
		switch(index) {
			case INDEX_EMPRESA: {
				if (empresa==null) return false;
				// The options array lists Não first, so a return value of 1 means Sim. Closing the
				// dialog returns -1 and counts as a refusal; Não is also the default button.
				if (JOptionPane.showOptionDialog(this,"Tem a certeza que quer apagar esta Empresa?","Apagar Empresa...",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE,null,new String[]{no,yes},no)==1) {
					try {
						empresa.delete();
						this.empresa = null;
						return true;
					}catch(Exception ex) {
						DialogException.showExceptionMessage(ex,"Erro a apagar",true);
						return false;
					}
				}
				break;
			}
			case INDEX_ESTABELECIMENTO: {
				if (estabelecimento==null) return false;
				if (JOptionPane.showOptionDialog(this,"Tem a certeza que quer apagar este Estabelecimento?","Apagar Estabelecimento...",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE,null,new String[]{no,yes},no)==1) {
					try {
						estabelecimento.delete();
						this.estabelecimento = null;
						reload(INDEX_EMPRESA);
						return true;
					}catch(Exception ex) {
						DialogException.showExceptionMessage(ex,"Erro a apagar",true);
						return false;
					}
				}
				break;
			}
			case INDEX_TRABALHADOR: {
				if (trabalhador==null) return false;
				if (JOptionPane.showOptionDialog(this,"Tem a certeza que quer apagar este Trabalhador?","Apagar Trabalhador...",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE,null,new String[]{no,yes},no)==1) {
					try {
						// The field is cleared before the delete, so a failing delete still leaves
						// no current worker.
						TrabalhadorData trabalhadorAux = trabalhador;
						this.trabalhador = null;
						trabalhadorAux.delete();
						// Reloading the estabelecimento pushes it to the worker panel again, and
						// the worker list is then rebuilt. A failure while rebuilding only prints
						// a stack trace, and the delete still counts as done.
						reload(INDEX_ESTABELECIMENTO);
						try {
							trabalhadorPanel.reloaList();
						}
						catch (Exception ex) {
							ex.printStackTrace();
						}
						return true;
					}catch(Exception ex) {
						DialogException.showExceptionMessage(ex,"Erro a apagar",true);
						return false;
					}
				}
				break;
			}
		}
		return false;
	}


	/**
	 * Imports new workers for the current empresa from a spreadsheet chosen in a file dialog. Rows
	 * are matched to existing workers and estabelecimentos by trimmed lower-case name, and unknown
	 * estabelecimentos are created on the spot. New workers are saved with perfil 1, and existing
	 * workers named in the file are set active again. Any exception aborts the import with a stack
	 * trace and a generic error message.
	 */
	private void excel() {
		FileDialog fd = new FileDialog(this,"Escolha um ficheiro Excel:",FileDialog.LOAD);
		fd.setDirectory(System.getProperty("user.home"));
		// The filter accepts any name that contains .xls anywhere, so .xlsx files and names such
		// as a.xls.bak also pass.
		fd.setFilenameFilter(new FilenameFilter() {
		  public boolean accept(File dir,String name){
			  return (name!=null&&name.indexOf(".xls")!=-1);
		  }
		});
		fd.setVisible(true);
		String filename = fd.getFile();
		if (filename!=null) {
			// FileDialog returns the directory and the file name separately, and they are joined
			// here with the platform separator.
			filename = fd.getDirectory() + java.io.File.separator + filename;
			try {
				// Mode 0 is the one used for worker imports; each row comes back as a Hashtable
				// keyed by column header. A null result skips all processing, but the view is
				// still reloaded.
				Importer importer = new Importer(this,filename,true,0);
				Hashtable[] hash = (Hashtable[])importer.getMultipleData();
				Vector activate = new Vector();
				if (hash!=null) {
					// The action needs a loaded empresa, since its id is read without a null
					// check. Existing workers are keyed by trimmed lower-case name and hold their
					// Integer id; names added from the file go in with the String name as value,
					// which is how later duplicates are told apart.
					IDObject[] trab = FichaDataProvider.getProvider().getAllTrabalhadoresForEmpresa((Integer)empresa.get("id"));
					Hashtable trabalhadores = new Hashtable();
					for(int i=0;i<trab.length;i++) {
						trabalhadores.put (trab[i].toString().trim().toLowerCase(),trab[i].getID());
					}
					// Same lookup for estabelecimentos; it grows as missing ones are created.
					IDObject[] estab = FichaDataProvider.getProvider().getAllEstabelecimentosForEmpresa((Integer)empresa.get("id"));
					Hashtable estabelecimentos = new Hashtable();
					for(int i=0;i<estab.length;i++) {
						estabelecimentos.put(estab[i].toString().trim().toLowerCase(),estab[i].getID());
					}
					// Loaded estabelecimentos keyed by the raw cell value, so rows that name the
					// same place reuse one object instead of loading it again.
					Hashtable estabCache = new Hashtable();
					// Each row is processed column by column in Importer.NAMES order, and once a
					// row is set to null its remaining columns are skipped. Columns handled before
					// the name column therefore still take effect for a row that is dropped later.
					for(int i=0;i<hash.length;i++) {
						for(int j=0;j<Importer.NAMES.length;j++) {
							if (hash[i]!=null) {
								// remove() takes the header key out of the row, so header-named
								// keys do not reach setHashData; the value is re-added below under
								// its field name.
								Object value = hash[i].remove(Importer.NAMES[j]);
								if (Importer.NAMES[j].equals("Nome do Funcionário")) {
									// Example: a file has two rows for a new worker A and one row
									// for an existing worker B. The first A row is kept, and A's
									// lower-case name is stored with a String value; the second A
									// row finds that String, so it is dropped and not reactivated.
									// The B row finds an Integer id, so it is dropped and queued
									// for reactivation. A row with no name is dropped as well.
									if ((value!=null)&&(trabalhadores.get(value.toString().trim().toLowerCase())==null)) {
										trabalhadores.put(value.toString().trim().toLowerCase(),value);
										hash[i].put(TR_IMPORT_NAMES_TO_TRAB.get("Nome do Funcionário"),value.toString().trim());
										hash[i].put("nome_plain",StringPlainer.convertString(value.toString().trim(),false,false));
									} else {
										Object tID = (value!=null) ? trabalhadores.get(value.toString().trim().toLowerCase()) : null;
										if (tID instanceof Integer) activate.add(tID);
										hash[i] = null;
										continue;
									}
								} else if (Importer.NAMES[j].equals("Local Trabalho")) {
									// An empty place cell falls back to the estabelecimento named
									// sede, which is created like any other when the empresa lacks
									// it.
									if (value==null) value = "sede";
									Integer eid = (Integer)estabelecimentos.get(value.toString().trim().toLowerCase());
									EstabelecimentoData esta;
									// A missing estabelecimento is saved at once so it gets an id.
									// Its key is then added to the lookup, so later rows naming
									// the same place reuse it instead of creating a duplicate.
									if (eid==null) {
										esta = new EstabelecimentoData();
										esta.set("empresa",empresa);
										esta.set("nome",value.toString().trim());
										esta.set("nome_plain",StringPlainer.convertString(value.toString().trim(),false,false));
										esta.save();
										estabelecimentos.put(value.toString().trim().toLowerCase(),esta.get("id"));
									} else {
										esta = (EstabelecimentoData)estabCache.get(value);
										if (esta==null) {
											esta = (EstabelecimentoData)JDO.load(EstabelecimentoData.class,eid);
											estabCache.put(value,esta);
										}
									}
									hash[i].put("estabelecimento",esta);
									hash[i].put(TR_IMPORT_NAMES_TO_TRAB.get("Local Trabalho"),value.toString().trim());
								} else
								if (Importer.NAMES[j].indexOf("Data ")==0) {
									value = DateUtils.guessDate((String)value);
									if (value!=null) hash[i].put(TR_IMPORT_NAMES_TO_TRAB.get(Importer.NAMES[j]),value);
								} else {
									// Sex is reduced to one lower-case letter and defaults to m.
									// Feminino becomes f and Masc becomes m, while an empty cell
									// or an unrecognised letter such as X also becomes m.
									if (Importer.NAMES[j].equals("Sexo")) {
										if ((value==null)||(((String)value).length()==0)) value = "m";
										else {
											value = ((String)value).substring(0,1).toLowerCase();
											if (!(value.equals("m")||value.equals("f"))) value="m";
										}
									}
									// All other columns are stored trimmed under their mapped
									// field name.
									if (value!=null) hash[i].put(TR_IMPORT_NAMES_TO_TRAB.get(Importer.NAMES[j]),value.toString().trim());
								}
							}
						}
					}
					//gravar
					for(int i=0;i<hash.length;i++) {
						if (hash[i]!=null) {
							// Surviving rows become new workers: setHashData copies the field
							// values, the estabelecimento object is set explicitly, and perfil is
							// fixed at 1.
							TrabalhadorData tr = new TrabalhadorData();
							tr.setHashData(hash[i]);
							tr.set("estabelecimento",hash[i].get("estabelecimento"));
							tr.set("perfil",new Integer(1));
							tr.save();
						}
					}
					//activar quem estiver repetido
					for(int i=0;i<activate.size();i++) {
						// Workers named in the file who already existed are marked active again
						// rather than duplicated, whether or not they were inactive before.
						TrabalhadorData trabalhadorR = (TrabalhadorData)JDO.load(TrabalhadorData.class, (Integer)activate.elementAt(i));
						trabalhadorR.set("inactivo", "n");
						trabalhadorR.save();
					}
				}
				// Reached after every completed import, including one that returned no rows, so
				// the empresa level is always refreshed.
				reload(0);
			}catch(Exception ex) {
				ex.printStackTrace();
				JOptionPane.showMessageDialog(this,"Erro a importar","Erro...",JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Records dismissal dates for existing workers of the current empresa from a spreadsheet.
	 * Names are compared after trimming, lower-casing and StringPlainer conversion on both sides,
	 * which matches more loosely than the worker import does. Matched rows with a usable date get
	 * data_demissao saved, and a report then lists the dismissed workers, those without a usable
	 * date and those not found.
	 */
	private void excelDemissoes() {
		FileDialog fd = new FileDialog(this,"Escolha um ficheiro Excel:",FileDialog.LOAD);
		fd.setDirectory(System.getProperty("user.home"));
		fd.setFilenameFilter(new FilenameFilter() {
			public boolean accept(File dir,String name){
				return (name!=null&&name.indexOf(".xls")!=-1);
			}
		});
		fd.setVisible(true);
		String filename = fd.getFile();
		if (filename!=null) {
			filename = fd.getDirectory() + java.io.File.separator + filename;
			try {
				// Mode 1 is the one used for dismissals; each row is keyed by the headers in
				// Importer.NAMES_DEMISSAO.
				Importer importer = new Importer(this,filename,true,1);
				Hashtable[] hash = (Hashtable[])importer.getMultipleData();
				Vector invalidos = new Vector();
				Vector validos = new Vector();
				Vector semData = new Vector();
				if (hash!=null) {
					// The empresa must be loaded, since its id is read without a null check.
					IDObject[] trab = FichaDataProvider.getProvider().getAllTrabalhadoresForEmpresa((Integer)empresa.get("id"));
					Hashtable trabalhadores = new Hashtable();
					for(int i=0;i<trab.length;i++) {
						trabalhadores.put (StringPlainer.convertString(trab[i].toString().trim().toLowerCase()),trab[i].getID());
					}
					Hashtable trabCache = new Hashtable();
					for(int i=0;i<hash.length;i++) {
						// The date step moves the last entry of validos, so
						// Importer.NAMES_DEMISSAO must list the name column before the date
						// column.
						for(int j=0;j<Importer.NAMES_DEMISSAO.length;j++) {
							if (hash[i]!=null) {
								Object value = hash[i].remove(Importer.NAMES_DEMISSAO[j]);
								if (Importer.NAMES_DEMISSAO[j].equals("Nome do Funcionário")) {
									System.out.println("VALUE NOME: "+value);
									// Each list entry holds the trimmed name and its plain form,
									// and the report prints the plain form. Example: a name cell
									// in upper case with extra spaces still matches the stored
									// worker of that name and gets that worker's id. A name that
									// is not found goes to the not-found list, and a blank name is
									// dropped without appearing in the report.
									if ((value!=null) && !trabalhadores.containsKey(StringPlainer.convertString(value.toString().trim().toLowerCase()))) {
										invalidos.add(new String[]{value.toString().trim(),StringPlainer.convertString(value.toString().trim(),false,false)});
										hash[i]=null;
										continue;
									} else if (value!=null) {
										Integer tID = (Integer)trabalhadores.get(StringPlainer.convertString(value.toString().trim().toLowerCase()));
										hash[i].put("id", tID);
										validos.add(new String[]{value.toString().trim(),StringPlainer.convertString(value.toString().trim(),false,false)});
									}else{
										hash[i]=null;
										continue;
									}
								} else
								if (Importer.NAMES_DEMISSAO[j].equals("Data Demissão")) {
									// A date that guessDate cannot read drops the row, so that
									// worker keeps whatever data_demissao is already stored.
									value = DateUtils.guessDate((String)value);
									if (value!=null) hash[i].put(TR_IMPORT_NAMES_TO_DEMISSOES.get(Importer.NAMES_DEMISSAO[j]),value);
									else {
										hash[i]=null;
										// the worker's name was the last one accepted as valid
										semData.add(validos.elementAt(validos.size()-1));
										validos.removeElementAt(validos.size()-1);
									}
								}
							}
						}
					}
					//gravar
					for(int i=0;i<hash.length;i++) {
						// Only data_demissao changes on each matched worker; the id comes from the
						// name lookup.
						if (hash[i]!=null) {
							TrabalhadorData tr = (TrabalhadorData)JDO.load(TrabalhadorData.class, (Integer)hash[i].get("id"));
							tr.set("data_demissao", hash[i].get("data_demissao"));
							tr.save();
						}
					}
					// The report has three sections in a fixed order, and an empty section still
					// prints its heading.
					StringBuffer buff = new StringBuffer("");
					buff.append("Demitidos:\n");
					for(int i=0;i<validos.size();i++) {
						buff.append(((String[])validos.elementAt(i))[1]+"\n");
					}
					buff.append("\nSem data ou data inválida:\n");
					for(int i=0;i<semData.size();i++) {
						buff.append(((String[])semData.elementAt(i))[1]+"\n");
					}
					buff.append("\nNão encontrados na base de dados:\n");
					for(int i=0;i<invalidos.size();i++) {
						buff.append(((String[])invalidos.elementAt(i))[1]+"\n");
					}
					new LongMessageDialog(this,false,buff.toString(),new Dimension(600,500));
				}
				// The empresa view is reloaded even when the import returned no rows.
				reload(0);
			}catch(Exception ex) {
				ex.printStackTrace();
				JOptionPane.showMessageDialog(this,"Erro a importar","Erro...",JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	/**
	 * Moves the current worker to another estabelecimento of the same empresa, chosen from a list
	 * dialog. The list action re-checks that a worker is current, saves the new link, clears the
	 * current worker, and refreshes the estabelecimento and the worker list. Any failure only
	 * prints a stack trace.
	 */
	public void mudarEstabelecimento() {
		ListAction lAction = new ListAction() {
			public String getListActionName() { return "Escolher"; }
			public boolean executeListAction(int line,Object value) {

				if (trabalhador == null) return false;
				try {
					EstabelecimentoData eatabelecimentoNovo = (EstabelecimentoData)JDO.load(EstabelecimentoData.class, ((IDObject)value).getID());
					trabalhador.set("estabelecimento", eatabelecimentoNovo);
					trabalhador.save();
					// Clearing the field means later actions see no current worker until a new
					// selection arrives through valueChanged.
					trabalhador = null;
					reload(1);
					trabalhadorPanel.reloaList();
					return true;
				}catch(Exception ex) {
					ex.printStackTrace();
				}
				return false;
			}
		};
		try {
			// An empresa must be loaded; without one, the id lookup throws inside the try and only
			// a stack trace is printed.
			IDObject[] estab = FichaDataProvider.getProvider().getAllEstabelecimentosForEmpresa((Integer)empresa.get("id"));
			ListActionDialog dialog = new ListActionDialog(this,"Escolher Estabelecimento",new String[] {"Designação"},new Vector(Arrays.asList(estab)),lAction);
			dialog.setSize(250,200);
			dialog.setVisible(true);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}


	/**
	 * Opens the window on an existing record of any of the three types, walking up from a worker
	 * to its estabelecimento and empresa, or from an estabelecimento to its empresa. All three
	 * fields are cleared and the empresa level reloaded first, so a record of any other type
	 * leaves the window empty. The parent links are read without null checks, so a worker must
	 * have an estabelecimento and that estabelecimento an empresa.
	 */
	public void setJDOObject(JDOObject object) {
		empresa = null;
		estabelecimento = null;
		trabalhador = null;
		reload(INDEX_EMPRESA);
		if (object instanceof TrabalhadorData) {
			tabbedPane.setSelectedIndex(1);
			trabalhador = (TrabalhadorData)object;
			estabelecimento = (EstabelecimentoData)trabalhador.get("estabelecimento");
			empresa = (EmpresaData)estabelecimento.get("empresa");
		} else if (object instanceof EstabelecimentoData) {
			tabbedPane.setSelectedIndex(0);
			estabelecimento = (EstabelecimentoData)object;
			empresa = (EmpresaData)estabelecimento.get("empresa");
		} else if (object instanceof EmpresaData) {
			empresa = (EmpresaData)object;
		}

		if (empresa!=null) {
			try {
				elementosProtocolo = clientesProvider.getElementosProtocoloForEmpresa((Integer)empresa.get("id"),2);
			} catch(Exception ex) {
				DialogException.showExceptionMessage(ex,"Erro a carregar dados do protocolo.",true);
				// When the protocol elements cannot be read, the empresa still opens, with an
				// empty two-row array in their place.
				elementosProtocolo = new Integer[2][0];
			}
		}

		// This is the second reload, now with the resolved empresa and protocol data. The lower
		// levels are then reached by selecting their rows in the panels rather than by calling
		// reload.
		reload(INDEX_EMPRESA);

		if (empresa!=null) select(INDEX_EMPRESA);
		if (estabelecimento!=null) empresaPanel.setSelectedEstabelecimento(estabelecimento);
		if (trabalhador!=null) trabalhadorPanel.setSelectedTrabalhador(trabalhador);
	}

	public void postSetup() { }

	/**
	 * Lists every inactive empresa and sets inactivo back to n on the chosen one. A failure is
	 * shown, and the list action then returns false. The current window content is not reloaded.
	 */
	public void restaurarEmpresa() {
		ListAction lAction = new ListAction() {
			public String getListActionName() { return "Restaurar"; }
			public boolean executeListAction(int line,Object value) {
				try {
					EmpresaData empresaR = (EmpresaData)JDO.load(EmpresaData.class, ((IDObject)value).getID());
					empresaR.set("inactivo", "n");
					empresaR.save();
					return true;
				}catch(Exception ex) {
					DialogException.showExceptionMessage(ex,"Erro a restaurar a Empresa",true);
				}
				return false;
			}
		};
		try {
			IDObject[] empresas = FichaDataProvider.getProvider().getAllEmpresasDeleted();
			ListActionDialog dialog = new ListActionDialog(this,"Restaurar Empresa",new String[] {"Designação Social"},new Vector(Arrays.asList(empresas)),lAction);
			dialog.setSize(250,200);
			dialog.setVisible(true);
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a criar lista de Empresas",true);
			ex.printStackTrace();
		}
	}

	/**
	 * Same restore for estabelecimentos, limited to the current empresa; with no empresa loaded,
	 * nothing is shown.
	 */
	public void restaurarEstabelecimento() {
		ListAction lAction = new ListAction() {
			public String getListActionName() { return "Restaurar"; }
			public boolean executeListAction(int line,Object value) {
				try {
					EstabelecimentoData estabelecimentoR = (EstabelecimentoData)JDO.load(EstabelecimentoData.class, ((IDObject)value).getID());
					estabelecimentoR.set("inactivo", "n");
					estabelecimentoR.save();
					return true;
				}catch(Exception ex) {
					DialogException.showExceptionMessage(ex,"Erro a restaurar o Estabelecimento",true);
				}
				return false;
			}
		};
		if (empresa==null) return;
		try {
			IDObject[] estabelecimentos = FichaDataProvider.getProvider().getAllEstabelecimentosDeletedForEmpresa((Integer)empresa.get("id"));
			ListActionDialog dialog = new ListActionDialog(this,"Restaurar Estabelecimento",new String[] {"Nome"},new Vector(Arrays.asList(estabelecimentos)),lAction);
			dialog.setSize(250,200);
			dialog.setVisible(true);
		}catch(Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a criar lista de Estabelecimentos",true);
			ex.printStackTrace();
		}
	}

	/**
	 * Same restore for workers, limited to the current estabelecimento; with no estabelecimento
	 * loaded, nothing is shown.
	 */
	public void restaurarTrabalhador() {
		ListAction lAction = new ListAction() {
			public String getListActionName() { return "Restaurar"; }
			public boolean executeListAction(int line,Object value) {
				try {
					TrabalhadorData trabalhadorR = (TrabalhadorData)JDO.load(TrabalhadorData.class, ((IDObject)value).getID());
					trabalhadorR.set("inactivo", "n");
					trabalhadorR.save();
					return true;
				}catch(Exception ex) {
					DialogException.showExceptionMessage(ex,"Erro a restaurar o Trabalhador",true);
				}
				return false;
			}
		};
		if (estabelecimento==null) return;
		try {
			IDObject[] trabalhadores = FichaDataProvider.getProvider().getAllTrabalhadoresDeletedForEstabelecimento((Integer)estabelecimento.get("id"));
			ListActionDialog dialog = new ListActionDialog(this,"Restaurar Trabalhador",new String[] {"Nome"},new Vector(Arrays.asList(trabalhadores)),lAction);
			dialog.setSize(250,200);
			dialog.setVisible(true);
		}catch(Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a criar lista de Trabalhadores",true);
			ex.printStackTrace();
		}
	}

	/**
	 * Opens UserWindow either for all empresas, passing a null id, or for the id of the current
	 * empresa.
	 */
	protected void utilizadorWeb(boolean todasEmpresas) {
		if (!todasEmpresas && empresa==null) JOptionPane.showMessageDialog(this,"Tem de escolher uma empresa","Erro...",JOptionPane.ERROR_MESSAGE);
		try {
			UserWindow window = new UserWindow(this,(todasEmpresas) ? null:(Integer)empresa.get("id"));
			window.setVisible(true);
		}catch(Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a estabelecer a ligação com a página",true);
		}
	}

	/**
	 * Opens the news dialog; any construction error is shown in a dialog rather than thrown.
	 */
	public void noticias() {
		try {
			NoticiasDialog dialog = new NoticiasDialog(this);
			dialog.setVisible(true);
		}catch(Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a carregar notícias",true);
		}
	}

	/**
	 * Lists the earlier fichas of the current worker and prints the chosen one through printFicha,
	 * which loads each row's id as an exam. With no current worker nothing happens, and if the
	 * list cannot be built the error is shown before returning.
	 */
	public void imprimirFicha() {
		ListAction lAction = new ListAction() {
			public String getListActionName() { return "Escolher"; }
			public boolean executeListAction(int line,Object value) {
				if (trabalhador == null) return false;
				try {
					printFicha(((IDObject)value).getID());
					return true;
				}catch (Exception ex) {
					ex.printStackTrace();
				}
				return false;
			}
		};
		if (trabalhador==null) return;
		Vector linhas;
		try {
			IDObject[] fichas = FichaDataProvider.getProvider().getAllFichasForTrabalhador((Integer)trabalhador.get("id"));
			linhas = new Vector(Arrays.asList(fichas));
		}catch (Exception ex) {
			DialogException.showExceptionMessage(ex,"Erro a criar lista de Fichas anteriores",true);
			return;
		}
		ListActionDialog dialog = new ListActionDialog(this,"Imprimir Fichas Anteriores",new String[] {"Data"},linhas,lAction);
		dialog.setSize(250,200);
		dialog.setVisible(true);
	}

	/**
	 * Prints the PDF stored with an exam. The file name passed to ExamePDF is the exam's worker
	 * name after StringPlainer conversion, with every space turned into an underscore. A missing
	 * exam raises an exception, which the list action catches and prints.
	 */
	private void printFicha(Integer exameID) throws Exception {
		ExameData exame = (ExameData)JDO.load(ExameData.class,exameID);
		if (exame == null) {
			throw new Exception("Não existe exame");
		}
		byte[] pdf = (byte[])exame.get("pdf");
		TrabalhadorData trabalhadorExame = (TrabalhadorData)exame.get("trabalhador");
		String nomeFicheiro = StringPlainer.convertString((String)trabalhadorExame.get("nome"));
		nomeFicheiro = nomeFicheiro.replaceAll(" ","_");
		ExamePDF ePDF = new ExamePDF();
		ePDF.print(pdf,nomeFicheiro);
	}

	/**
	 * Keeps the tracker and hands the same instance to the estabelecimento and worker panels.
	 */
	public void setTracker(PELVEREXTracker tracker) {
		this.tracker = tracker;
		estabelecimentoPanel.setTracker(tracker);
		trabalhadorPanel.setTracker(tracker);
	}

	/**
	 * Prints a label for the current worker, using the label template whose id clientesProvider
	 * supplies. Each row is an Object array of text and Double pairs handed to EtiquetaPrinter.
	 * The first two rows hold the empresa and worker names alone, and the next three hold two
	 * fields each.
	 */
	public void imprimirEtiquetaTrabalhador() {
		if (trabalhador==null) return;
	    String nomeEmpresa = (String)empresa.get("designacao_social");
		String nomeTrabalhador = (String)trabalhador.get("nome");
		String numeroMecanografico = (String)trabalhador.get("numero_mecanografico");
		// Any sex value other than m, including null, prints as F. Missing birth or admission
		// dates print as --, and a missing mechanographic number prints as an empty string.
		String sexo = ("m".equals(trabalhador.get("sexo"))) ? "M":"F";
		Date data = (Date)trabalhador.get("data_nascimento");
		String dataNascimento = (data!=null) ? DF.format(data):"--";
		String nacionalidade = (String)trabalhador.get("nacionalidade");
		data = (Date)trabalhador.get("data_admissao");
		String dataAdmissao = (data!=null) ? DF.format(data):"--";
		String categoria = (String)trabalhador.get("categoria");
		String funcao = (String)trabalhador.get("funcao_proposta");

	    try {
	    	Integer id = clientesProvider.getEtiquetaID();
	    	EtiquetaData etiqueta = (EtiquetaData)JDO.load(EtiquetaData.class,id);
	    	EtiquetaPrinter printer = new EtiquetaPrinter(etiqueta);
	    	Vector<Object[]> linhas = new Vector<Object[]>();
	    	linhas.add(new Object[]{nomeEmpresa,new Double(1.0)});
	    	linhas.add(new Object[]{nomeTrabalhador,new Double(1.0)});
	    	linhas.add(new Object[]{"Nº mec.:"+((numeroMecanografico!=null)?numeroMecanografico.toString():""),new Double(0.8),"Sexo:"+sexo,new Double(0.2)});
	    	linhas.add(new Object[]{"Data nasc:"+dataNascimento,new Double(0.4),"Nacionalidade:"+nacionalidade,new Double(0.85)});
	    	linhas.add(new Object[]{"Data adm.:"+dataAdmissao,new Double(0.4),"Categoria:"+categoria,new Double(0.6)});
	    	linhas.add(new Object[]{"Função:"+funcao,new Double(1.0)});
	    	printer.print(linhas);
	    }catch(Exception ex) {
	    	DialogException.showExceptionMessage(ex,"Erro a carregar etiqueta.",true);
	    }
	}

	/**
	 * Prints an address label for the current estabelecimento with four rows: empresa name,
	 * contact name, street, and postcode followed by locality. A missing contact leaves the
	 * contact row empty.
	 */
	public void imprimirEtiquetaEstabelecimento() {
		if (estabelecimento==null) return;
		String nomeEmpresa = (String)empresa.get("designacao_social");
		String nomeEstabelecimento = (String)estabelecimento.get("nome");
		ContactoData contacto = (ContactoData)estabelecimento.get("contacto");
		String nomeContacto = "";
		if (contacto!=null) nomeContacto = (String)contacto.get("nome");
		String morada = (String)estabelecimento.get("morada");
		String codigoPostal = (String)estabelecimento.get("codigo_postal");
		String local = (String)estabelecimento.get("localidade");

	    try {
	    	Integer id = clientesProvider.getEtiquetaID();
	    	EtiquetaData etiqueta = (EtiquetaData)JDO.load(EtiquetaData.class,id);
	    	EtiquetaPrinter printer = new EtiquetaPrinter(etiqueta);
	    	Vector<Object[]> linhas = new Vector<Object[]>();
	    	linhas.add(new Object[]{nomeEmpresa,new Double(1.0)});
	    	linhas.add(new Object[]{nomeContacto,new Double(1.0)});
	    	linhas.add(new Object[]{morada,new Double(1.0)});
	    	linhas.add(new Object[]{codigoPostal+" "+local,new Double(1.0)});
	    	printer.print(linhas);
	    }catch(Exception ex) {
	    	DialogException.showExceptionMessage(ex,"Erro a carregar etiqueta.",true);
	    }

	}

}
