/*
 * Main window for choosing a report. Three cascading combos pick an Empresas, one of its
 * Estabelecimentos, and one of that establishment's visits marked as done; the chosen visit's
 * report is then shown in PanelRelatorio. Each ItemListener fills the next combo only on a
 * SELECTED event, and adding the first item to an empty combo selects it, so filling one combo
 * drives the whole chain down to the report. The newest report of the visit is used, or a new one
 * is created and saved when the visit has none. The window also answers the TrackableWindow open,
 * close and refresh calls.
 */
package pelverex.higiene.relatorio;

import com.evolute.utils.tracker.TrackableWindow;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import leaf.ui.LeafDialog;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.MarcacoesEstabelecimento;
import pelverex.logic.HigieneSegurancaLogic;
import pelverex.ui.PELVEREXFrame;

public class RelatorioHigieneSegurancaWindow extends PELVEREXFrame implements TrackableWindow {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Each _SEL colour is a darker shade of its plain counterpart.
	 */
	public static final Color COLOR_RISCO_OK = new Color(200,255,200);
	public static final Color COLOR_RISCO_OK_SEL = new Color(140,240,140);
	public static final Color COLOR_MEDIDA_OK = new Color(200,230,255);
	public static final Color COLOR_MEDIDA_OK_SEL = new Color(160,190,255);
	
	public static final String TITLE = "Relatórios de Higiene e Segurança no Trabalho";
	public static final Dimension SIZE = new Dimension(1024,700);
	
	private final JComboBox comboEmpresas = new JComboBox();
	private final JComboBox comboEstabelecimentos = new JComboBox();
	private final JComboBox comboVisitas = new JComboBox();
	
	private final PanelRelatorio panelRelatorio = new PanelRelatorio();
	
	

	public RelatorioHigieneSegurancaWindow() {
	    // Listeners must be attached before startupComponents fills the company combo, because
	    // that fill selects the first company and starts the cascade.
	    setupListeners();
		startupComponents();
	    startupLayout();
	    placeComponents();
	    
	    setTitle(TITLE);
	    setSize(SIZE);
	    setLocationRelativeTo(null);
	}
	
	
	private void startupComponents(){
		panelRelatorio.setBorder(BorderFactory.createTitledBorder("Relatório"));
		
		for (Empresas empresa : HigieneSegurancaLogic.getAllEmpresas()){
			comboEmpresas.addItem(empresa);
		}
	}
	
	private void startupLayout(){
		// Four columns pair a label with a FILL combo twice, so Estabelecimento and Visita share
		// the second row. The report panel takes the remaining height.
		TableLayout layout = new TableLayout(new double[]{TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM, TableLayout.FILL}, new double[]{TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.FILL});
		layout.setVGap(5);
		layout.setHGap(5);
		getContentPane().setLayout(layout);
	}
	
	private void placeComponents(){
		Container pane = getContentPane();

		pane.add(new JLabel("Empresa"), new TableLayoutConstraints(0,0));
		pane.add(comboEmpresas, new TableLayoutConstraints(1,0,3,0));
		
		pane.add(new JLabel("Estabelecimento"), new TableLayoutConstraints(0,1));
		pane.add(comboEstabelecimentos, new TableLayoutConstraints(1,1));
		
		pane.add(new JLabel("Visita"), new TableLayoutConstraints(2,1));
		pane.add(comboVisitas, new TableLayoutConstraints(3,1));
		
		// The report panel spans all four columns of the last row.
		pane.add(panelRelatorio, new TableLayoutConstraints(0, 2, 3, 2));
	}
	
	private void setupListeners(){
		comboEmpresas.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED){
					fillEstabelecimentos((Empresas)e.getItem());
				}
			}
		});
		
		comboEstabelecimentos.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED){
					fillVisitas((Estabelecimentos)e.getItem());
				}
			}
		});
		
		comboVisitas.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED){
					fillRelatorio((MarcacoesEstabelecimento)e.getItem());
				}
			}
		});
		
	}

	private void fillEstabelecimentos(Empresas empresa){
		comboEstabelecimentos.removeAllItems();
		
		// A null company leaves the combo empty.
		if (empresa != null){
			for (Estabelecimentos estabelecimento : empresa.getEstabelecimentosArray()){
				comboEstabelecimentos.addItem(estabelecimento);
			}
		}
		// With no site to select, nothing fills the visits: they empty here.
		if (comboEstabelecimentos.getItemCount() == 0){
			fillVisitas(null);
		}
	}
	
	private void fillVisitas(Estabelecimentos estabelecimento){
		comboVisitas.removeAllItems();
		if (estabelecimento != null){
			for (MarcacoesEstabelecimento visita : estabelecimento.getMarcacoesEstabelecimentoArray()){
				// Only visits whose getRealizada() is exactly the lowercase "y" are offered.
				// Calling equals on the constant also handles a null value.
				if ("y".equals(visita.getRealizada())){
					comboVisitas.addItem(visita);
				}
			}
		}
		// With no finished visit to select, no report is loaded: the previous one leaves the panel.
		if (comboVisitas.getItemCount() == 0){
			fillRelatorio(null);
		}
	}
	
	/**
	 * The panel is cleared before the search, so a failure leaves nothing from the previous visit
	 * on screen.
	 */
	private void fillRelatorio(MarcacoesEstabelecimento visita){
	  try {
		  // altera o cursor
		  setCursor(new Cursor(Cursor.WAIT_CURSOR));

		  boolean carregarDadosEstabelecimento = false;
		  
          // limpa o painel
          panelRelatorio.setRelatorio(null, carregarDadosEstabelecimento);
          
          if (visita != null){
              // procura relatórios associados à visita
              HsRelatorio relatorio = null;
              List<HsRelatorio> relatorios = visita.getHsRelatorioArray();
              
              // procura o mais recente
              Date data = null;
              
              
              // percorre os relatórios
              for (HsRelatorio current : relatorios){
                  // verifica se o relatório é posterior no tempo
                  boolean newest = data == null ? true : data.before(current.getData());
                  
                  if (newest){
                      data = current.getData();
                      relatorio = current;
                  }
              }

              // A visit with no reports gets a new one dated now, linked to the visit and saved at
              // once. Only in this case is the panel told to load the establishment's data.
              if (relatorio == null){
                  // cria um novo relatório
                  relatorio = new HsRelatorio();
                  relatorio.setData(new Date());
                  relatorio.setToHsMarcacoesEstabelecimento(visita);
                  relatorio.save();
                  
                  // indica que os dados do estabelecimento devem ser carregados
                  carregarDadosEstabelecimento = true;
              }
              
              // coloca o relatório no painel do relatório
              panelRelatorio.setRelatorio(relatorio, carregarDadosEstabelecimento);
          }
	  } catch (Exception e) {
		  LeafDialog.error(e);
		  // The return ends the method early, but the finally block still restores the default
		  // cursor.
		  return;
	  } finally {
		  // altera o cursor
		  setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	  }	
	}
	
	public void open() {
		setVisible(true);
	}

	public void close() {
		// Hiding and disposing are deferred to the event dispatch thread, so close can be called
		// from any thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setVisible(false);
				dispose();
			}
		});
		
	}

	/**
	 * Always closes and reports success; nothing here can refuse the close.
	 */
	public boolean closeIfPossible() {
		close();
		return true;
	}

	public void refresh() {
	}

	
	/**
	 * Standalone launcher that exits the JVM when the window is closed.
	 */
	public static void main(String[] args){
		RelatorioHigieneSegurancaWindow window = new RelatorioHigieneSegurancaWindow();
		
		window.setVisible(true);
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
}
