/*
 * Edits one establishment of a company: address fields, a nested ContactoPanel, notes, two
 * provider combos and a history list whose rows open an editor. The caller supplies the toolbar,
 * the name field and the establishments table. fill copies an EstabelecimentoData into the widgets
 * through a name-to-component map and reloads its history from the JDO provider, while save writes
 * the widgets back and attaches the company set by setEmpresa. postSave then updates or appends
 * the row in the caller's table, and a static counter shared by all instances decides whether that
 * table is enabled.
 */
package pelverex.clientes;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.documents.MaximumLengthDocument;
import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedObject;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.text.CopyPasteHandler;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.PELVEREXTracker;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.HistoricoEstabelecimento;
import pelverex.data.HistoricoEstabelecimentoData;
import pelverex.medicina.prestadores.PrestadoresDataProvider;

/**
 * Implementa o painel de informação relativa a um estabelecimento.
 */
public class EstabelecimentoPanel extends JPanel implements ControllableComponent, ListSelectionListener, ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by every instance: it goes up when an instance switches to enabled and down when it
     * switches back, and the establishments table is enabled only at 0. For example, one panel
     * enabled gives 1 and the table is disabled, and disabling it again returns to 0.
     */
    public static int disables = 0;

    /**
     * Obtained once from the Singleton registry under "DEFAULT_JDO_PROVIDER"; it loads the
     * selected establishment and its history.
     */
    private JDOProvider JDO;
    
    /**
     * The establishment currently shown; it is null after clear, so the next save creates a new
     * one.
     */
    private EstabelecimentoData estabelecimento;
    private ComponentsHashtable components;
    
    /**
     * Set from outside through setEmpresa and never touched by clear or fill; save stores it into
     * the establishment, and the Marcações button does nothing while it is null.
     */
    private EmpresaData empresa;

    private JTable estabelecimentosTable;

    private JPanel toolbarPanel;

    /**
     * Supplied by the caller and not placed in this panel's layout; it is only mapped under "nome"
     * and given a copy/paste handler.
     */
    private JTextField designacaoText;

    private JTextField moradaText;

    private JTextField localText;
    
    private JTextField codigoPostalText;

    private ContactoPanel contactoPanel;

    private JTextArea historicoText;

    private JButton marcacoesButton;
    
    /**
     * Holds two cards, the history list and the history editor, switched by the names "LIST_PANEL"
     * and "EDIT_PANEL".
     */
    private JPanel historicoPanel;
    private JPanel listaHistoricoPanel;
    private BaseTable historicoTable;
    private HistoricoEstabelecimentoPanel edicaoHistoricoPanel;
    private CardLayout historicoCardLayout;
    
    private JComboBox prestadorConsultaCombo;
    private JComboBox prestadorEcdsCombo;
    private PrestadoresDataProvider prestadoresProvider;
    
    /**
     * Null until setTracker is called; it is used only by the Marcações button.
     */
    private PELVEREXTracker tracker;
    
    /**
     * The last value this instance gave to setEnabled, starting at false; it stops repeated calls
     * with the same value from moving the shared counter more than once.
     */
    private boolean lastEnable = false;
    
    public EstabelecimentoPanel(JPanel toolbarPanel, JTextField designacaoText, JTable estabelecimentosTable) throws Exception{
        this.toolbarPanel = toolbarPanel;
        this.designacaoText = designacaoText;
        this.estabelecimentosTable = estabelecimentosTable;
        
        // The provider must be ready before setupComponents, which queries it for the combos'
        // contents; the three caller widgets are stored first for the same reason, because the
        // layout adds the toolbar and wraps the name field.
        JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");
        prestadoresProvider = PrestadoresDataProvider.getProvider();
        
        setupComponents();
        setupComponentsHashtable();
    }

    /**
     * Implementa a constituição gráfica com recurso ao Swing.
     */
    private void setupComponents() throws Exception{
        JPanel dadosEstabelecimentoPanel = new JPanel();

        JLabel moradaLabel = new JLabel("Morada");
        moradaText = new JTextField();
        JLabel codigoPostalLabel = new JLabel("Código Postal");
        codigoPostalText = new JTextField();
        // The document is replaced before the field is mapped, so every value that fill later puts
        // into the field goes through it.
        codigoPostalText.setDocument(new MaximumLengthDocument(8));
        JLabel localLabel = new JLabel("Local");
        localText = new JTextField();

        contactoPanel = new ContactoPanel();
        contactoPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Contacto"));
        marcacoesButton = new JButton("Marcações");
        marcacoesButton.addActionListener(this);
        
        historicoText = new JTextArea();
        new CopyPasteHandler(historicoText);
        historicoText.setLineWrap(true);
        historicoText.setWrapStyleWord(true);
        JScrollPane observacoesScp = new JScrollPane(historicoText, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        observacoesScp.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Observações"));

        historicoPanel = new JPanel();
        historicoPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Histórico"));
        
        // One entry with a null id, labelled with the "company_acronym" singleton, heads both
        // combos; because it is the first item added, it becomes each combo's initial selection.
        MappableObject prestadorDefaultGeral = new MappableObject(null, Singleton.getInstance("company_acronym"));
        prestadorDefaultGeral.nullEqualsNull(true);
        
        JLabel prestadorConsultaLabel = new JLabel("Consultas");
        prestadorConsultaCombo = new JComboBox();
        // The lists are read from the provider once, at construction; a provider that becomes
        // active later appears only in a newly built panel.
        IDObject[] prestadoresConsultas = prestadoresProvider.getPrestadoresConsultasActivos();
        prestadorConsultaCombo.addItem(prestadorDefaultGeral);
        for (int n=0; n<prestadoresConsultas.length; n++)
            prestadorConsultaCombo.addItem(prestadoresConsultas[n]);
        JLabel prestadorEcdsLabel = new JLabel("ECDs");
        prestadorEcdsCombo = new JComboBox();
        IDObject[] prestadoresEcds = prestadoresProvider.getPrestadoresECDsActivos();
        prestadorEcdsCombo.addItem(prestadorDefaultGeral);
        for (int n=0; n<prestadoresEcds.length; n++)
            prestadorEcdsCombo.addItem(prestadoresEcds[n]);
        
        JPanel prestadoresPanel = new JPanel();
        prestadoresPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Prestadores"));
        
        GridBagLayout gridbag = new GridBagLayout();
        dadosEstabelecimentoPanel.setLayout(gridbag);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(1,1,1,1);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.weighty = 0; 
        
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(toolbarPanel, constraints);
        dadosEstabelecimentoPanel.add(toolbarPanel);

        // When this column gets more height than it needs, the padding row with weighty 1 absorbs
        // it, so the toolbar stays on top and the fields stay together below it.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 1; 
        JPanel pad = new JPanel();
        gridbag.setConstraints(pad, constraints);
        dadosEstabelecimentoPanel.add(pad);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 0; 
        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(moradaLabel, constraints);
        dadosEstabelecimentoPanel.add(moradaLabel);
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(moradaText, constraints);
        dadosEstabelecimentoPanel.add(moradaText);

        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(codigoPostalLabel, constraints);
        dadosEstabelecimentoPanel.add(codigoPostalLabel);
        // In the postal code row the field gets weight 0.3 and an empty padding panel gets 0.7, so
        // 100 extra pixels give the field 30 and the padding 70.
        constraints.weightx = 0.3;
        constraints.gridwidth = 1;
        gridbag.setConstraints(codigoPostalText, constraints);
        dadosEstabelecimentoPanel.add(codigoPostalText);
        constraints.weightx = 0.7;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        pad = new JPanel();
        gridbag.setConstraints(pad, constraints);
        dadosEstabelecimentoPanel.add(pad);

        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(localLabel, constraints);
        dadosEstabelecimentoPanel.add(localLabel);
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(localText, constraints);
        dadosEstabelecimentoPanel.add(localText);

        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(marcacoesButton, constraints);
        dadosEstabelecimentoPanel.add(marcacoesButton);

        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(contactoPanel, constraints);

        // The outer grid has two rows: address data beside the contact panel at weighty 0, then
        // history, notes and providers at weighty 1, so all spare height goes to the second row.
        gridbag = new GridBagLayout();
        setLayout(gridbag);

        constraints.fill = GridBagConstraints.BOTH;

        constraints.weighty = 0;
        constraints.gridheight = 1;
        // The same constraints object is reused, so the contact panel also gets weightx 0.5 and
        // the first row splits spare width evenly.
        constraints.weightx = 0.5;
        constraints.gridwidth = 1;
        gridbag.setConstraints(dadosEstabelecimentoPanel, constraints);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(contactoPanel, constraints);
        
        constraints.weightx = 0.5;
        constraints.weighty = 1;
        constraints.gridwidth = 1;
        constraints.gridheight = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(historicoPanel, constraints);

        // Notes and providers take 0.25 each against the history's 0.5, so the history gets half
        // of the second row's spare width.
        constraints.weightx = 0.25;
        constraints.weighty = 1;
        constraints.gridheight = GridBagConstraints.REMAINDER;
        constraints.gridwidth = 1;
        gridbag.setConstraints(observacoesScp, constraints);

        constraints.weightx = 0.25;
        constraints.weighty = 1;
        constraints.gridheight = GridBagConstraints.REMAINDER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(prestadoresPanel, constraints);
        
        // GridBagLayout places relatively positioned components in the order they are added, so
        // these adds must follow the row order set above.
        add(dadosEstabelecimentoPanel);
        add(contactoPanel);
        add(historicoPanel);
        add(observacoesScp);
        add(prestadoresPanel);

        listaHistoricoPanel = new JPanel();
        listaHistoricoPanel.setLayout(new GridLayout(1, 1));
        VectorTableModel<Object> marcacoesModel = new VectorTableModel<Object>(
            new String[]{"Data", "Texto"} 
        );
        historicoTable = new BaseTable(marcacoesModel);
        // The text column is also shown as a tooltip, and the date column is fixed at 150 pixels.
        historicoTable.setToolTipColumn(1);
        historicoTable.fixColumnWidth(0, 150);
        historicoTable.setNonResizableNorReordable();
        JScrollPane listaHistoricoScp = new JScrollPane(historicoTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        listaHistoricoPanel.add(listaHistoricoScp);
        
        historicoCardLayout = new CardLayout();
        edicaoHistoricoPanel = new HistoricoEstabelecimentoPanel(this);

        historicoPanel.setLayout(historicoCardLayout);
        // These card names must match the strings passed to historicoCardLayout.show in the
        // selection listener and in showHistorico.
        historicoPanel.add("LIST_PANEL", listaHistoricoPanel);
        historicoPanel.add("EDIT_PANEL", edicaoHistoricoPanel);
        
        
        historicoTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e) {
                int selected = historicoTable.getSelectedRow();
                // Skips events fired while the selection is still changing, and the one fired by
                // the clearSelection below, when no row is selected.
                if (selected == -1 || e.getValueIsAdjusting()) return;

                Object row = ((VectorTableModel)historicoTable.getModel()).getRowAt(selected);

                // Clearing the selection at once means a later click on the same row is still a
                // selection change, so it reopens the editor.
                historicoTable.clearSelection();
                // The editor is given the establishment shown now on every opening, so it follows
                // any fill that loaded a different one.
                edicaoHistoricoPanel.setEstabelecimento(estabelecimento);
                // Row 0 is the "NOVO EVENTO..." placeholder built in reloadHistorico, which is not
                // a HistoricoEstabelecimentoData, so choosing it fills the editor with null for a
                // blank event.
                if (row != null && row instanceof HistoricoEstabelecimentoData) 
                    edicaoHistoricoPanel.fill(row);
                else 
                    edicaoHistoricoPanel.fill(null);
                historicoCardLayout.show(historicoPanel, "EDIT_PANEL");
            }
        });

        // In TableLayout, -1 means fill and -2 means preferred size: there is one full-width
        // column, four rows at preferred height for the two label and combo pairs, and a last row
        // that takes the remaining height, which keeps the combos at the top.
        TableLayout prestadoresLayout = new TableLayout(
                new double[]{-1},
                new double[]{-2,-2,-2,-2,-1}
        );
        prestadoresLayout.setHGap(1);
        prestadoresLayout.setVGap(1);
        
        prestadoresPanel.setLayout(prestadoresLayout);
        // TableLayoutConstraints take the column and then the row, so each label sits directly
        // above its combo.
        prestadoresPanel.add(prestadorConsultaLabel, new TableLayoutConstraints(0,0));
        prestadoresPanel.add(prestadorConsultaCombo, new TableLayoutConstraints(0,1));
        prestadoresPanel.add(prestadorEcdsLabel, new TableLayoutConstraints(0,2));
        prestadoresPanel.add(prestadorEcdsCombo, new TableLayoutConstraints(0,3));
        
        new CopyPasteHandler(designacaoText);
        new CopyPasteHandler(moradaText);
        new CopyPasteHandler(localText);
        new CopyPasteHandler(codigoPostalText);
    }

    /**
     * Mapeamento dos componentes utilizados neste painel para nomes reconhecidos pela classe
     * {@link com.evolute.utils.dataui.ComponentController 
     * ComponentController}, usando o método 
     * {@link com.evolute.utils.dataui.ComponentsHashtable#putComponent(java.lang.String, java.awt.Component) }.
     */
    private void setupComponentsHashtable() {
        // Keys must match the names returned by EstabelecimentoData.getFieldNames, since fill and
        // save look components up by those names; "contacto" maps to the nested ContactoPanel,
        // which is itself a ControllableComponent.
        components = new ComponentsHashtable();
        components.putComponent("nome", designacaoText);
        components.putComponent("morada", moradaText);
        components.putComponent("localidade", localText);
        components.putComponent("codigo_postal", codigoPostalText);
        components.putComponent("contacto", contactoPanel);
        components.putComponent("historico", historicoText);
        components.putComponent("prestador_consulta_id", prestadorConsultaCombo);
        components.putComponent("prestador_ecds_id", prestadorEcdsCombo);
        // "empresa" and "nome_plain" are registered with no widget from this panel; save sets
        // "empresa" itself after the widget values are applied.
        components.putDummy("empresa");
        components.putDummy("nome_plain");
    }

    /**
     * Implementação da interface {@link com.evolute.utils.dataui.ControllableComponent 
     * ControllableComponent}. Limpa o estado deste painel.
     */
    public void clear(){
        // Clears every mapped widget, empties the history list including its placeholder row, and
        // drops the establishment so the next save creates a new one; the company set by
        // setEmpresa stays.
        String[] names = (String[]) components.keySet().toArray(new String[0]);
        ComponentController.clear(names, components);
        clearHistorico();
        estabelecimento = null;
    }

    /**
     * Implementação da interface {@link com.evolute.utils.dataui.ControllableComponent 
     * ControllableComponent}. Preenche o estado deste painel com a informação de um 
     * estabelecimento. O estabelecimento pode ser <code>null</code>, caso em que o painel deve ser
     * apenas limpo ({@link #clear() clear()}) e a selecção na tabela de estabelecimentos esvaziada.
     */
    public void fill(Object o){
        clear();
        estabelecimento = (EstabelecimentoData)o;
        // A null establishment also clears the selection in the caller's table, so no row stays
        // highlighted while the panel shows nothing.
        if (estabelecimento == null){
            estabelecimentosTable.clearSelection();
            return;
        }

        String[] names = estabelecimento.getFieldNames();
        ComponentController.fill(names, estabelecimento.getHashData(), components);

        // Runs only after estabelecimento is set and non-null, because the history query reads its
        // "id".
        reloadHistorico();
    }

    /**
     * Implementação da interface {@link com.evolute.utils.dataui.ControllableComponent 
     * ControllableComponent}. Guarda a informação presente neste painel no objecto
     * estabelecimento que lhe tenha sido indicado, alterando-o directamente, ou num novo
     * estabelecimento caso nenhum tenha sido indicado.
     */
    public Object save(){
        // The held object is changed in place; without one, a new EstabelecimentoData is created
        // and kept for later saves and for postSave.
        if (estabelecimento == null) estabelecimento = new EstabelecimentoData();

        String[] names = estabelecimento.getFieldNames();
        Hashtable hash = new Hashtable();
        ComponentController.save(names, hash, components);
        estabelecimento.setHashData(hash);

        // Set after setHashData, so the company given by setEmpresa replaces whatever the widget
        // table produced for "empresa"; if setEmpresa was never called, this stores null.
        estabelecimento.set("empresa", empresa);

        return estabelecimento;
    }
    
    /**
     * Actualiza a tabela de estabelecimentos com o estabelecimento gravado
     * e selecciona-o.
     */
    public void postSave() {
        // With no row selected, the saved establishment is appended and selected, e.g. with 3 rows
        // it goes to index 3. Otherwise the selected row is removed, the new entry is inserted at
        // the same index and then reselected. Nothing happens when no establishment is held.
        int selected = estabelecimentosTable.getSelectedRow();
        if (estabelecimento != null) {
            // The row value pairs the id, cast to Integer, with the name, both read from the
            // object that save filled.
            IDObject obj = new MappableObject(
                    (Integer) estabelecimento.get("id"),
                    estabelecimento.get("nome"));
            VectorTableModel model = (VectorTableModel) estabelecimentosTable.getModel();
            if (selected == -1){
                model.insertRowAt(obj, estabelecimentosTable.getRowCount());

                estabelecimentosTable.setRowSelectionInterval(
                    estabelecimentosTable.getRowCount()-1,
                    estabelecimentosTable.getRowCount()-1
                );
            } else {
                model.removeRowAt(selected);
                model.insertRowAt(obj, selected);
                estabelecimentosTable.setRowSelectionInterval(selected, selected);
            }
        }
    }

    /**
     * Implementação da interface {@link com.evolute.utils.dataui.ControllableComponent 
     * ControllableComponent}. Habilita ou desabilita o painel.
     */
    @Override
    public void setEnabled(boolean enable){
        // Updates the panel itself, every mapped widget and the shared counter; the caller's table
        // is enabled only when the counter is back at 0.
        super.setEnabled(enable);

        String[] names = (String[]) components.keySet().toArray(new String[0]);
        ComponentController.setEnabled(names, enable, components);
        
        // Only a real change moves the counter; because lastEnable starts at false, a first
        // setEnabled(false) leaves the counter unchanged.
        if (enable != lastEnable){
            if (enable) disables += 1;
            else disables -= 1;

            lastEnable = enable;
        }

        estabelecimentosTable.setEnabled(disables == 0);
    }

    /**
     * Implementação da interface {@link javax.swing.event.ListSelectionListener 
     * ListSelectionListener}. Carrega o estabelecimento seleccionado pelo utilizador.
     */
    public void valueChanged(ListSelectionEvent e) {
        Object source = e.getSource();
        // Events from any other source are ignored; a null id means no establishment is selected,
        // and the panel is cleared.
        if (source instanceof EmpresaPanel){
            Integer id = ((EmpresaPanel)source).getSelectedEstabelecimento();
            if (id != null){
                try{
                    EstabelecimentoData estab = (EstabelecimentoData)JDO.load(EstabelecimentoData.class, id);
                    fill(estab);
                } catch (Exception ex){
                    DialogException.showExceptionMessage(ex, "Erro a carregar o estabelecimento", true);
                    clear();
                }
            } else {
                clear();
            }
        }
    }

    /**
     * Recarrega a informação relativa ao estabelecimento actual.
     */
    public void reload() {
        // The field is read as the argument before fill calls clear, which nulls it; with no
        // establishment held, this clears the panel and the caller's table selection.
        fill(estabelecimento);
    }
    
    /**
     * Indica ao painel qual a empresa associada aos estabelecimentos dos quais
     * se deseja ver e ajustar a informação.
     *
     * @param empresa a empresa associada aos estabelecimentos
     */
    public void setEmpresa(EmpresaData empresa){
        this.empresa = empresa;
    }
    
    /**
     * Recarrega a informação relativa ao histórico do estabelecimento actual.
     */
    protected void reloadHistorico(){
        try{
            // Loads only the events of the current establishment, newest first by "data".
            Collection historicoCollection = JDO.listLoad(HistoricoEstabelecimento.class, 
                    new Object[]{ estabelecimento.get("id") }, 
                    new String[]{"estabelecimento.id"}, 
                    new String[]{"data descending"}
            );

            Vector historico = new Vector();
            // A placeholder row always heads the list, with an empty date and "NOVO EVENTO..." as
            // its text; selecting it opens the editor for a new event.
            historico.add(
                    new ColumnizedObject() {
                        public Object getValue(int col) {
                            switch (col){
                                case 0 : return "";
                                case 1 : return "NOVO EVENTO...";
                                default : return null;
                            }
                        }
                    }
            );
            // A null result still leaves the placeholder row as the only entry.
            if (historicoCollection != null) historico.addAll(historicoCollection);
            
            historicoTable.clearSelection();
            ((VectorTableModel)historicoTable.getModel()).setValues(historico);
        } catch (Exception ex){
            // On failure the list keeps what it had, which is empty after fill, and showHistorico
            // still runs.
            DialogException.showExceptionMessage(ex, "Erro a carregar as Marcações", true);
        }       
        
        // Switching back to the list card closes any editor left open for the previous
        // establishment.
        showHistorico();
    }
    
    /**
     * Mostra a lista de eventos do histórico do estabelecimento, em vez
     * do painel de edição.
     */
    protected void showHistorico(){
        // This runs after every history reload; the editor card is reached only through the
        // history table's selection listener.
        historicoCardLayout.show(historicoPanel, "LIST_PANEL");
    }

    /**
     * Limpa toda a lista de eventos ou marcações agendadas do estabelecimento.
     */
    protected void clearHistorico(){
        ((VectorTableModel)historicoTable.getModel()).clearAll();
    }
    
    /**
     * Implementação da interface {@link java.awt.event.ActionListener 
     * ActionListener}. Qualquer reacção a um evento (botão) deste painel
     * é aqui ultimado.
     */
    public void actionPerformed(ActionEvent e) {
    	Object source = e.getSource();
    	// Only the Marcações button is handled, and it does nothing until both a company and an
    	// establishment are set.
    	if (source.equals(marcacoesButton)){ 
            if (empresa == null || estabelecimento == null) return;
            try{
                // The window is made visible before it receives the two ids; any failure here,
                // including a null tracker, is only logged and not shown to the user.
                tracker.getHigieneWindow().setVisible(true);
                tracker.getHigieneWindow().setEmpresaAndEstabelecimento(
                    (Integer)empresa.get("id"), 
                    (Integer)estabelecimento.get("id")
                );
                
            } catch (Exception ex){
                ErrorLogger.logException(ex);
            }
        }
    }
    
    /**
     * Indica ao painel qual o tracker da aplicação, usado para abrir a janela
     * de marcações.
     *
     * @param tracker o tracker da aplicação
     */
    public void setTracker(PELVEREXTracker tracker){
        this.tracker = tracker;
    }
}
