/*
 * Swing window for browsing and editing workers' processes, driven by a MedicinaProcessoLogic
 * passed to the superclass. Startup sizes the window, builds a three-column TableLayout and places
 * a worker chooser across the top, a separator, then toolbar, tree and data panels side by side
 * below. Methods annotated with LeafUIActionBinding handle the actions CLOSE,
 * REALIZAR_PARCIAL_EXAME_MARCACAO and CREATE_LEMBRETE. The worker constructor runs
 * LOAD_TRABALHADOR only after startup has placed the panels.
 */
package pelverex.medicina.processo.ui;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.util.Date;
import java.util.List;

import javax.swing.JSeparator;

import leaf.data.OrderedMap;
import leaf.ui.LeafCalendarDialog;
import leaf.ui.LeafLogic;
import leaf.ui.LeafOptionDialog;
import leaf.ui.LeafTextDialog;
import leaf.ui.LeafWindow;

import pelverex.MedicinaConstants;
import pelverex.database.cayenne.objects.Lembretes;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresEcd;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;
import pelverex.medicina.processo.logic.MedicinaProcessoLogic;

public class MedicinaProcessoWindow extends LeafWindow {
    
    private static final long serialVersionUID = 1;

    private static final Dimension WINDOW_DIMENSION = new Dimension(1024,700);
    
    public static final String TITLE = "Processos de Trabalhadores";
    
    /* DIMENSIONS */
    private static final Dimension DIMENSION_TRABALHADORES_CHOOSER = new Dimension(0,200);
    private static final Dimension DIMENSION_PROCESSO_TOOLBAR = new Dimension(150,0);
        
    /* COMPONENTS */    
    public final JSeparator separator = new JSeparator();
    /**
     * The panels are built by field initializers after the superclass constructor returns and
     * before startup runs, so startup can size and place them.
     */
    @LeafPanel public final ProcessoDadosPanel panelProcessoDados = new ProcessoDadosPanel(this);
    @LeafPanel public final ProcessoAccoesPanel panelProcessoToolbar = new ProcessoAccoesPanel(this);
    @LeafPanel public final ProcessoTreePanel panelProcessoTree = new ProcessoTreePanel(this);
    @LeafPanel public final TrabalhadoresChooserPanel panelTrabalhadoresChooser = new TrabalhadoresChooserPanel(this);
    
    public MedicinaProcessoWindow() throws Exception {
        super(new MedicinaProcessoLogic());
        startup();
    }
    
    public MedicinaProcessoWindow(final Trabalhadores trabalhador) throws Exception {
        super(new MedicinaProcessoLogic());
        startup();
        // Runs after startup so the action sees a fully laid-out window.
        runAction("LOAD_TRABALHADOR",trabalhador);
    }

    /**
     * setupLayout must run before placeComponents, because add with TableLayoutConstraints needs
     * the TableLayout already installed.
     */
    private void startup() {
        setSize(WINDOW_DIMENSION);
        setTitle(TITLE);
        setupLayout();
        setupComponents();
        placeComponents();
        completeSetup();
    }
    
    private void setupLayout() {
        // Columns are toolbar at preferred width (150), then tree and data splitting the remaining
        // width between two FILL columns; rows are chooser (preferred height 200), separator, then
        // a FILL row for the panels.
        double[] cols = new double[]{TableLayoutConstraints.PREFERRED, TableLayoutConstraints.FILL, TableLayoutConstraints.FILL},
                 rows = new double[]{TableLayoutConstraints.PREFERRED, TableLayoutConstraints.PREFERRED, TableLayoutConstraints.FILL};
        TableLayout layout = new TableLayout(cols,rows);
        layout.setVGap(5);
        layout.setHGap(5);
        setLayout(layout);
    }

    private void setupComponents() {
        panelTrabalhadoresChooser.setPreferredSize(DIMENSION_TRABALHADORES_CHOOSER);
        panelProcessoToolbar.setPreferredSize(DIMENSION_PROCESSO_TOOLBAR);
    }
    
    private void placeComponents() {
        // Constraints read (col1,row1,col2,row2), so the chooser and separator span columns 0 to
        // 2; single-cell constraints put one panel per column in row 2.
        add(panelTrabalhadoresChooser,new TableLayoutConstraints(0,0,2,0));
        add(separator,new TableLayoutConstraints(0,1,2,1));
        add(panelProcessoToolbar,new TableLayoutConstraints(0,2));
        add(panelProcessoTree,new TableLayoutConstraints(1,2));
        add(panelProcessoDados,new TableLayoutConstraints(2,2));
    }
    
    @LeafLogic.LeafUIActionBinding(action = "CLOSE")
    public void closeWindow() {
        close();
    }
    
    @LeafLogic.LeafUIActionBinding(action = "REALIZAR_PARCIAL_EXAME_MARCACAO")
    public void realizarExameParcial(final TrabalhadoresEcdsDatas marcacao) {
        // These flags collect the per-exam outcomes and decide the marcacao's overall state after
        // the loop.
        boolean atLeastOneRealizado = false, atLeastOneFalta = false;
        if(marcacao != null) {
            final List<TrabalhadoresEcd> ecds = marcacao.getTrabalhadoresEcdArray();
            if(ecds != null) {
                final OrderedMap<PrtGruposProtocolo> allGrupos = marcacao.getStatesForeGruposExames();
                final OrderedMap<PrtGruposProtocolo> grupos = new OrderedMap<PrtGruposProtocolo>();
                // only groups in the first exam state are offered in the dialog
                for(int row = 0; row < allGrupos.rows(); row++) {
                    final List<Object> grupo = allGrupos.getRow(row);
                    // Column 1 of each row holds the state text; rows with fewer than two columns
                    // are skipped.
                    if(grupo != null && grupo.size() > 1) {
                        final String estado = grupo.get(1).toString();
                        if(MedicinaConstants.ESTADOS_EXAME_STR[0].equals(estado)) {
                            final PrtGruposProtocolo key = allGrupos.getKeyForValue(grupo);
                            grupos.addRow(key,grupo);
                        }
                    }
                }
                // The groups the user selects are marked as missed; if getSelected returns null,
                // no exam changes and the marcacao keeps its state.
                final LeafOptionDialog<PrtGruposProtocolo> option = new LeafOptionDialog<PrtGruposProtocolo>(this,grupos,null,null,"Marcar falta para:","Faltou >>");
                final List<PrtGruposProtocolo> selected = option.getSelected();
                if(selected != null) {
                    // Every exam gets a state, including exams whose group was filtered out of the
                    // dialog: those in a selected group get 5 and all others get 2. For example,
                    // with three exams and one of them in a selected group, both flags end up true
                    // and the marcacao becomes 1.
                    for(TrabalhadoresEcd ecd : ecds) {
                        if(selected.contains(ecd.getToPrtTiposElementosProtocolo().getToPrtGruposProtocolo())) {
                            ecd.setEstado(5);
                            atLeastOneFalta = true;
                        } else {
                            ecd.setEstado(2);
                            atLeastOneRealizado = true;
                        }
                    }        
                }
            }
        }
        // overall state: mixed -> 1, only missed -> 5, only done -> 2
        if(atLeastOneFalta) {
            if(atLeastOneRealizado) {
                marcacao.setEstado(1);
            } else {
                marcacao.setEstado(5);
            }
        } else {
            if(atLeastOneRealizado) {
                marcacao.setEstado(2);
            }
        }
    }
    
    @LeafLogic.LeafUIActionBinding(action = "CREATE_LEMBRETE")
    public void createLembrete(final Lembretes lembrete) { 
        if(lembrete != null) {
            // A null date or one at epoch time zero counts as no date chosen and calls
            // abortAction(true).
            final Date date = new LeafCalendarDialog(this).getDate();
            if(date != null && date.getTime() != 0) {
                // The lembrete is changed only once both a date and non-blank text are given, so
                // cancelling either dialog leaves it as it was; a null lembrete does nothing and
                // does not abort.
                final String text = new LeafTextDialog(this,null,"",true).getText();
                if(text != null && !text.trim().equals("")) {
                    lembrete.setData(date);
                    lembrete.setDescricao(text);
                } else {
                    abortAction(true);
                }
            } else {
                abortAction(true);
            }
        }
    }
    
}
