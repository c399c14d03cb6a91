/*
 * Shows reminders ("lembretes") in a frame. A table on the left lists each reminder type with its
 * count, and choosing a row fills the right area with a panel for that type's reminders. The type
 * list is filled by reloadTotais when the window first opens, using LembretesDataProvider. The
 * company combo is filled from MedicinaDAO at construction, and the establishment combo from the
 * selected company. Selecting a type row, picking a combo item or toggling a checkbox all end in
 * reloadLembretes, which reads the current row, combos and checkboxes and rebuilds the right
 * panel. The company combo stays disabled until a type row is selected, and the establishment
 * controls follow the company checkbox.
 */
package pelverex.lembretes;

import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedObjectArray;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.tracker.TrackableWindow;
import com.evolute.utils.ui.DialogException;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.providers.MedicinaDAO;
import pelverex.lembretes.externos.LembretesExternosPanel;
import pelverex.lembretes.marcacoes.LembretesMarcacaoPanel;
import pelverex.lembretes.remarcacoes.LembretesRemarcacaoPanel;

public class LembretesWindow extends JFrame implements ActionListener, TrackableWindow, ListSelectionListener, LembretesConstants {
    
    public static final String TITLE = "Lembretes";

    /**
     * Width in pixels shared by the type table's scroll pane and the left panel; both combos are
     * made 50 pixels narrower than this.
     */
    private static final int LEFT_COLUMN_WIDTH = 302;
    
    /**
     * Its rows are ColumnizedObjectArray entries built by reloadTotais, and reloadLembretes reads
     * the reminder type ID back from the selected row.
     */
    protected VectorTableModel tiposModel;
    protected BaseTable tiposTable;
    
    /**
     * Single-cell GridLayout container that holds at most the one panel created by
     * reloadLembretes.
     */
    protected JPanel lembretesPanel;
    
    protected JButton recarregarButton;

    private final JPanel leftPanel = new JPanel();
    private final JCheckBox checkEmpresas = new JCheckBox();
    private final JComboBox comboEmpresas = new JComboBox();
    private final JCheckBox checkEstabelecimentos = new JCheckBox();
    private final JComboBox comboEstabelecimentos = new JComboBox();
    
    private final MedicinaDAO medicinaDao;
        
    protected LembretesDataProvider provider;
    
    /**
     * The DAO and the provider must both exist before setupComponents runs, because it loads the
     * company combo straight away.
     */
    public LembretesWindow() throws Exception {
        this.medicinaDao = new MedicinaDAO();
        this.provider = LembretesDataProvider.getProvider();
        setupComponents();
    }

    private void setupComponents() {
        this.setTitle(TITLE);
        
        this.tiposModel = new VectorTableModel(new String[] { "tipo", "quantidade" });
        
        this.tiposTable = new BaseTable(this.tiposModel);
        this.tiposTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.tiposTable.fixColumnWidth(0, 200);
        this.tiposTable.fixColumnWidth(1, 100);
        this.tiposTable.getSelectionModel().addListSelectionListener(this);
        
        // Scroll bars are switched off, so the table depends on its preferred 100-pixel height to
        // show the types.
        JScrollPane scp = new JScrollPane(this.tiposTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scp.setPreferredSize(new Dimension(LEFT_COLUMN_WIDTH, 100));
        
        this.lembretesPanel = new JPanel();
        this.lembretesPanel.setLayout(new GridLayout(1, 1));
        
        this.recarregarButton = new JButton("Recarregar");
        this.recarregarButton.addActionListener(this);
        
        // The companies are loaded before the listeners are added at the end of this method, so
        // filling the combos here does not trigger reloadLembretes.
        loadEmpresas();
        loadEstabelecimentos();
        
        // In TableLayout, -1 means fill, -2 preferred and -3 minimum size, so the checkbox column
        // stays narrow and the label and combo column takes the rest of the width.
        double[] cols = new double[] { -3D, -1D };
        double[] rows = new double[] { -2D, -2D, -3D, -3D, -3D, -3D, -3D };
        TableLayout tableLayout = new TableLayout(cols, rows);
        tableLayout.setHGap(5);
        tableLayout.setVGap(5);
        
        this.leftPanel.setPreferredSize(new Dimension(LEFT_COLUMN_WIDTH, 0));
        this.leftPanel.setLayout(tableLayout);
        
        this.comboEmpresas.setPreferredSize(new Dimension(LEFT_COLUMN_WIDTH - 50, 0));
        this.comboEstabelecimentos.setPreferredSize(new Dimension(LEFT_COLUMN_WIDTH - 50, 0));
        
        // Establishment filtering starts disabled, and empresasChecked turns it on only while the
        // company checkbox is selected.
        this.checkEstabelecimentos.setEnabled(false);
        this.comboEstabelecimentos.setEnabled(false);
        
        leftPanel.add(scp,                                                      new TableLayoutConstraints(0, 0,    1, 0));
        leftPanel.add(new JSeparator(),                                         new TableLayoutConstraints(0, 1,    1, 1));
        leftPanel.add(new JLabel("Filtrar por:"),                                 new TableLayoutConstraints(0, 2,    1, 2));
        leftPanel.add(this.checkEmpresas,                                 new TableLayoutConstraints(0, 3));
        leftPanel.add(new JLabel("Empresa"),                                    new TableLayoutConstraints(1, 3));
        leftPanel.add(this.comboEmpresas,                                       new TableLayoutConstraints(1, 4));
        leftPanel.add(this.checkEstabelecimentos,                         new TableLayoutConstraints(0, 5));
        leftPanel.add(new JLabel("Estabelecimento"),                                   new TableLayoutConstraints(1, 5));
        leftPanel.add(this.comboEstabelecimentos,                             new TableLayoutConstraints(1, 6));
        
        // In the main layout the left panel takes its preferred width and the reminders panel
        // fills the rest. The reload button spans both columns in a bottom row of minimum height.
        cols = new double[] { -2D, -1D };
        rows = new double[] { -1D, -3D };
        tableLayout = new TableLayout(cols, rows);
        tableLayout.setHGap(5);
        tableLayout.setVGap(5);
        
        this.getContentPane().setLayout(tableLayout);
        
        this.getContentPane().setLayout(tableLayout);
        this.getContentPane().add(this.leftPanel,           new TableLayoutConstraints(0, 0));
        this.getContentPane().add(this.lembretesPanel,      new TableLayoutConstraints(1, 0));
        this.getContentPane().add(this.recarregarButton,    new TableLayoutConstraints(0, 1, 1, 1));
        
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                close();
            }
            @Override
            public void windowOpened(WindowEvent e) {
                    // The size is set and the type counts are loaded only once the window is
                    // shown, so the totals are first read from the provider when the window opens,
                    // not in the constructor.
                    setSize(1024, 700);
                    reloadTotais();
            }
        });
        
        setupComboListeners();
        setupCheckBoxListeners();
        
        // This runs after the listeners exist, so no company can be picked before a reminder type
        // is selected; valueChanged re-enables the company combo.
        this.comboEmpresas.setEnabled(false);
        this.comboEstabelecimentos.setEnabled(false);
    }
    
    private void setupComboListeners() {
        this.comboEmpresas.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Only the SELECTED event is handled, because Swing also fires DESELECTED for the
                // previous item, which would cause a second reload.
                if(e.getStateChange() == ItemEvent.SELECTED) {
                    // The establishment list is rebuilt from the newly selected company before the
                    // reload, so reloadLembretes reads an establishment that belongs to the new
                    // company.
                    loadEstabelecimentos();
                    
                    if(checkEmpresas.isEnabled() &&
                       checkEmpresas.isEnabled()) {
                        reloadLembretes();
                    }
                }
            }
        });
        
        this.comboEstabelecimentos.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Changes are ignored while establishment filtering is disabled, that is, while
                // the company checkbox is clear.
                if (e.getStateChange() == ItemEvent.SELECTED &&
                    checkEstabelecimentos.isEnabled()) {
                    reloadLembretes();
                }
            }
        });
    }

    private void setupCheckBoxListeners() {
        this.checkEmpresas.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                // The establishment controls are enabled or disabled first, so they match the
                // company checkbox before the list is rebuilt with the new filter.
                empresasChecked();
                reloadLembretes();
            }
        });
        
        this.checkEstabelecimentos.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                reloadLembretes();
            }
        });
    }

    /**
     * Establishment filtering applies only within a company, so its checkbox and combo are enabled
     * exactly when the company checkbox is selected.
     */
    private void empresasChecked() {
        boolean filtrarEmpresas = this.checkEmpresas.isSelected();
        
        this.checkEstabelecimentos.setEnabled(filtrarEmpresas);
        this.comboEstabelecimentos.setEnabled(filtrarEmpresas);
    }
    

    @Override
    public void refresh() {
    }

    @Override
    public void open() {
        this.setVisible(true);
    }

    @Override
    public void close() {
        // Hiding and disposing are queued on the Swing event thread, so close returns before the
        // frame is actually gone.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                setVisible(false);
                dispose();
            }
        });
    }
    
    /**
     * Rebuilds the type table with one row per type from the provider: the type ID, its
     * description and its reminder count as text, so a type with 12 reminders shows "12". Each
     * type's count needs its own provider query, and any failure is shown in an error dialog.
     */
    protected void reloadTotais() {
        try {
            Vector values = this.tiposModel.getValues();
            // The model's own vector is cleared and refilled, then passed back through setValues.
            values.clear();
            
            TipoLembrete[] tipos = this.provider.getTiposLembrete();
            for(int n = 0; n < tipos.length; n++) {
                int count = this.provider.countLembretesByTipo(tipos[n].getID());
                values.add(
                        new ColumnizedObjectArray(
                                new Object[] { tipos[n].getID(), tipos[n].getDescricao(), ("" + count) }, 
                                true
                        )
                );
            }
            
            this.tiposModel.setValues(values);
        } catch (Exception ex) {            
            DialogException.showExceptionMessage(ex, "Erro a carregar lembretes", true);
        }
    }
    
    /**
     * Replaces the right panel with the one that matches the selected type's code (EXTERNO,
     * REMARCACOES or MARCACOES). With no row selected, the panel is left empty. Each filter ID is
     * null unless its checkbox is selected: for example, company 5 chosen with its checkbox clear
     * gives empresaID null and so no company filter.
     */
    protected void reloadLembretes() {
        
        // The panel is cleared first, so the previous type's panel is dropped even when nothing
        // new is added.
        this.lembretesPanel.removeAll();
        int selected = this.tiposTable.getSelectedRow();
        if(selected != -1) {
            ColumnizedObjectArray line = (ColumnizedObjectArray)this.tiposModel.getRowAt(selected);
            
            Integer tipoID = (Integer)line.getID();
            
            Empresas empresa = (Empresas) this.comboEmpresas.getSelectedItem();
            Estabelecimentos estabelecimento = (Estabelecimentos) this.comboEstabelecimentos.getSelectedItem();
            
            Integer empresaID = empresa != null && this.checkEmpresas.isSelected() ? empresa.getId() : null;
            Integer estabelecimentoID = estabelecimento != null && this.checkEstabelecimentos.isSelected() ? estabelecimento.getId() : null;
            
            try {
                // The type is fetched again by its ID to get its code, which the table rows do not
                // carry.
                TipoLembrete tipo = this.provider.getTipoLembreteByID(tipoID);
                
                if("EXTERNO".equals(tipo.getCodigo())) {
                    this.lembretesPanel.add(new LembretesExternosPanel(empresaID, estabelecimentoID));
                }
                
                if("REMARCACOES".equals(tipo.getCodigo())) {
                    this.lembretesPanel.add(new LembretesRemarcacaoPanel(empresaID, estabelecimentoID));
                }

                if("MARCACOES".equals(tipo.getCodigo())) {
                    this.lembretesPanel.add(new LembretesMarcacaoPanel(empresaID, estabelecimentoID));
                }

                if("OUTROS".equals(tipo.getCodigo())) {
                }
                
            } catch (Exception ex) {
                // The panel constructors query the database, so their failures also end up here.
                DialogException.showExceptionMessage(ex, "Erro a carregar lembretes", true);
            } 
        }
        
        // validate and repaint are needed after removeAll and add on a visible frame, so that the
        // new panel is laid out and drawn.
        this.validate();
        this.repaint();
    }
    
    /**
     * Replaces the whole combo with every company returned by MedicinaDAO, with no filtering.
     */
    private void loadEmpresas() {
        this.comboEmpresas.removeAllItems();
        
        List<Empresas> allEmpresas = this.medicinaDao.getAllEmpresas();
        for(Empresas empresa : allEmpresas) {
            this.comboEmpresas.addItem(empresa);
        }
    }

    /**
     * Lists only the establishments of the company currently selected in the company combo, so it
     * must run after loadEmpresas. With no company selected, the combo is left empty.
     */
    private void loadEstabelecimentos() {
        this.comboEstabelecimentos.removeAllItems();
        
        Object selectedEmpresa = this.comboEmpresas.getSelectedItem();
        if (selectedEmpresa != null && selectedEmpresa instanceof Empresas) {
            List<Estabelecimentos> allEstabelecimentos = ((Empresas)selectedEmpresa).getEstabelecimentosArray();
            for (Estabelecimentos estabelecimento : allEstabelecimentos) {
                this.comboEstabelecimentos.addItem(estabelecimento);
            }
        }
    }

    @Override
    public boolean closeIfPossible() {
        // Closing is never refused: close only schedules the dispose, and true is returned at
        // once.
        close();
        
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // The order of reloads matters: counts first, then companies, then establishments, which
        // are read from the company selected after the company list is refilled.
        if(source.equals(this.recarregarButton)) {
            reloadTotais();
            loadEmpresas();
            loadEstabelecimentos();
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Events fired while the selection is still changing are skipped, so the panel is rebuilt
        // once per final selection.
        if (!e.getValueIsAdjusting()) {
            reloadLembretes();

            boolean selected = this.tiposTable.getSelectedRowCount() > 0;
            
            // The company combo can be used only while a type row is selected. The establishment
            // combo follows the company checkbox, as in empresasChecked.
            this.comboEmpresas.setEnabled(selected);
            this.comboEstabelecimentos.setEnabled(this.checkEmpresas.isSelected());
        }
    }
}
