/*
 * Builds the ECD reception window, where the user picks an analyser and sees its pending exams in
 * a multi-select table. The user then sets a reception date and presses Receber to stamp the
 * selected exams and hand them to RecepcaoExamesLogic. Methods marked LeafUIActionBinding share
 * action names with the logic class. startup picks the first analyser and requests
 * ACTION_SELECT_ANALISADOR, and selectAnalisador returns a Prestadores matching the parameter of
 * the logic's getExamesForAnalisador, which answers through ACTION_FILL_EXAMES into fillExames.
 * Row keys in examesModel are the TrabalhadoresEcd objects themselves, which is how receberExames
 * gets from selected rows back to exams.
 */
package pelverex.medicina.exames.ui;

import com.evolute.utils.tables.BaseTable;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import leaf.data.OrderedMap;
import leaf.ui.LeafButton;
import leaf.ui.LeafInputField;
import leaf.ui.LeafLogic;
import leaf.ui.LeafTableModel;
import leaf.ui.LeafWindow;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresEcd;
import pelverex.database.cayenne.objects.TrabalhadoresEcds;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;
import pelverex.medicina.exames.logic.RecepcaoExamesLogic;

public class RecepcaoExamesWindow extends LeafWindow {
	private static final long serialVersionUID = 1L;
	public static final String TITLE="Recepção de ECDs";
	
	private static final String TRABALHADOR="Trabalhador";
	private static final String EMPRESA="Empresa";

	/* analisador */
	public final JLabel labelAnalisador = new JLabel("Analisador");
		/* tabela de exames pendentes */
	@LeafWindow.ActionActivation(onChange="",onSelect=RecepcaoExamesLogic.ACTION_SELECT_EXAME)
	public BaseTable examesTable;
	public LeafTableModel examesModel;
	public JScrollPane examesScroll;
	@LeafWindow.ActionActivation(onChange=RecepcaoExamesLogic.ACTION_SELECT_ANALISADOR, onSelect="")
	public final LeafInputField<OrderedMap<Prestadores>> fieldAnalisador = new LeafInputField<OrderedMap<Prestadores>>();
	/* data de recepção */
	public final JLabel labelData = new JLabel("Data de recepção");
	public final LeafInputField<Date> fieldData = new LeafInputField<Date>();
	/* ordenação */
	public final JLabel labelOrder = new JLabel("Ordenar por: ");
	@LeafWindow.ActionActivation(onChange=RecepcaoExamesLogic.ACTION_SORT, onSelect="")
	public final LeafInputField<OrderedMap<String>> fieldOrder = new LeafInputField<OrderedMap<String>>();
	
	@LeafWindow.ActionActivation(onSelect=RecepcaoExamesLogic.ACTION_RECEBER_EXAMES, onChange="")
	public final LeafButton buttonReceber = new LeafButton("Receber");
	public final JPanel pane = new JPanel();

	public RecepcaoExamesWindow() {
		super(new RecepcaoExamesLogic());
		setTitle(TITLE);
		setupLayout();
		setupComponents();
		placeComponents();
		completeSetup();
	}
	
	private void setupLayout() {
		// In TableLayout -1.0 means fill, -2.0 preferred and -3.0 minimum size, so column 3 and
		// row 5 take all spare space; row 5 holds the exam table, so it grows with the window.
		double[] cols={-2.0,-3.0,-3.0, -1.0, -3.0,-2.0};
		double[] rows={-2.0,-3.0,-3.0,-3.0,-3.0,-1.0,-3.0,-2.0};
		TableLayout layout=new TableLayout(cols,rows);
		layout.setHGap(5);
		layout.setVGap(5);
		pane.setLayout(layout);
	}

	private void setupComponents() {
		setContentPane(pane);
		
		/* allow multiple selection in the table */
		examesModel=new LeafTableModel(new String[]{EMPRESA, "Estabelecimento", TRABALHADOR, "Exame (tipo)", "Exame"});
		examesTable=new BaseTable(examesModel);
		// Several intervals can be selected because receberExames walks every selected row and
		// receives them all in one press.
		examesTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		examesTable.getTableHeader().setResizingAllowed(true);
		examesTable.getTableHeader().setReorderingAllowed(false);
		examesScroll= new JScrollPane(examesTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	
		// Keys double as display text; sort compares the selected object's toString against
		// TRABALHADOR, so these labels must stay equal to the constants.
		OrderedMap<String> orderOptions=new OrderedMap<String>();
		orderOptions.putLast(EMPRESA, EMPRESA);
		orderOptions.putLast(TRABALHADOR, TRABALHADOR);
		fieldOrder.setObject(orderOptions, EMPRESA);
		fieldOrder.setEditable(true);
	}
	
	private JPanel createMargin(boolean horizontal, int marginSize) {
		JPanel result = new JPanel();
		// For example createMargin(true, 20) yields a panel 0 wide and 20 high, and
		// createMargin(false, 20) one 20 wide and 0 high.
		Dimension dim=new Dimension(horizontal?0:marginSize, horizontal?marginSize:0);
		result.setPreferredSize(dim);
		result.setSize(dim);
		return result;
	}

	private void placeComponents() {
		pane.add(createMargin(false,20), new TableLayoutConstraints(0,0,0,5));
		pane.add(createMargin(false,20), new TableLayoutConstraints(5,0,5,5));
		pane.add(createMargin(true,20), new TableLayoutConstraints(0,0,5,0));
		pane.add(createMargin(true,20), new TableLayoutConstraints(0,7,5,7));
		
		pane.add(labelAnalisador, new TableLayoutConstraints(1,1,2,1));
		// Constraints read first column, first row, last column, last row, so the analyser field
		// spans columns 1 to 4 of row 2.
		pane.add(fieldAnalisador, new TableLayoutConstraints(1,2,4,2));
		pane.add(labelData,new TableLayoutConstraints(1,3));
		pane.add(fieldData, new TableLayoutConstraints(1,4,2,4));
		pane.add(buttonReceber, new TableLayoutConstraints(4,4));
		pane.add(examesScroll, new TableLayoutConstraints(1,5,4,5));
		
		pane.add(labelOrder, new TableLayoutConstraints(1,6));
		pane.add(fieldOrder, new TableLayoutConstraints(2,6,3,6));
	}
	
	@LeafLogic.LeafUIActionBinding(action=RecepcaoExamesLogic.ACTION_FILL_EXAMES)
	public void fillExames(Collection<TrabalhadoresEcd> exames) {
		// Selection is cleared first so no old selected rows remain to be received after the
		// reload.
		examesTable.clearSelection();
		examesModel.clearAll();
		if (exames!=null) {
			OrderedMap<TrabalhadoresEcd> orderedMap=new OrderedMap<TrabalhadoresEcd>();
			for (TrabalhadoresEcd current:exames) {
				TrabalhadoresEcdsDatas exameMarcacao=current.getToTrabalhadoresEcdsDatas();
				Empresas empresa=null;
				Estabelecimentos estabelecimento=null;
				Trabalhadores trabalhador=null;
				TrabalhadoresEcds exame=null;
				// Each link of the chain exam to worker to establishment to company may be
				// missing, and walking stops at the first null; a worker with no establishment
				// gives null Empresa and Estabelecimento cells but a filled Trabalhador cell.
				if (exameMarcacao!=null) {
					exame=exameMarcacao.getToTrabalhadoresEcds();
					if (exame!=null){
						trabalhador=exame.getToTrabalhadores();
						if (trabalhador!=null) {
							estabelecimento=trabalhador.getToEstabelecimentos();
							if(estabelecimento!=null){
								empresa=estabelecimento.getToEmpresas();
							}
						}
					}
				}
				// The exam is both the row key and the last column; the five values follow the
				// header order Empresa, Estabelecimento, Trabalhador, Exame (tipo), Exame.
				orderedMap.putLast(current,
						empresa,
						estabelecimento,
						trabalhador,
						current.getToPrtTiposElementosProtocolo().getToPrtGruposProtocolo(),
						current);
			}
			// The initial order uses every column from Empresa onward, the same order sort applies
			// for the Empresa option.
			orderedMap.order(new int[] {0,1,2,3,4});
			examesModel.setValues(orderedMap);
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action=RecepcaoExamesLogic.ACTION_SORT)
	public void sort() {
		Object selected = fieldOrder.getSelectedObject();
		if (selected!=null) {
			// Column indices follow the header, so 2, 3, 4 orders by Trabalhador, then Exame
			// (tipo), then Exame, ignoring the company; any other choice falls back to the full
			// Empresa order.
			if (selected.toString().equals(TRABALHADOR)) {
				examesModel.order(2, 3, 4);
			} else {
				examesModel.order(0,1,2,3,4);
			}
		}
	}
	
	@LeafLogic.LeafUIActionBinding(action=RecepcaoExamesLogic.ACTION_SELECT_ANALISADOR)
	public Prestadores selectAnalisador() {
		return (Prestadores) fieldAnalisador.getSelectedObject();
	}
	
	@LeafLogic.LeafUIActionBinding(action=RecepcaoExamesLogic.ACTION_RECEBER_EXAMES)
	public List<TrabalhadoresEcd> receberExames() {
		List<TrabalhadoresEcd> result=new ArrayList<TrabalhadoresEcd>();
		// With no selection this array is empty, so the returned list is empty and the logic saves
		// nothing.
		int[] selectedRows=examesTable.getSelectedRows();
		if (selectedRows!=null) {
			for (int i=0;i<selectedRows.length;i++) {
				Object ecd=examesModel.getKey(selectedRows[i]);
				if (ecd!=null && ecd instanceof TrabalhadoresEcd) {
					((TrabalhadoresEcd) ecd).setDataRecepcao(fieldData.getObject());
					result.add((TrabalhadoresEcd) ecd);
				}
			}
		}
		// Asks for the analyser selection to run again, which reloads the pending list for the
		// current analyser after receiving.
		runActionLater(RecepcaoExamesLogic.ACTION_SELECT_ANALISADOR);
		return result;
	}

	@LeafLogic.LeafUIActionBinding(action="ACTION_STARTUP")
	public void startup() {
		List<Prestadores> prestadores=Prestadores.getAllPrestadores();
		// A null or empty analyser list leaves nothing preselected; otherwise the first analyser
		// is chosen.
		Prestadores prestador = prestadores==null || prestadores.size()==0 ? null : prestadores.get(0);
		OrderedMap<Prestadores> allPrestadores=new OrderedMap<Prestadores>(prestadores);
		fieldAnalisador.setObject(allPrestadores, prestador);
		fieldAnalisador.setEditable(true);
		/* begin data reception always with the current date, the user has the option to set it
		 * back to the date it was actually received */
		fieldData.setObject(new Date());
		fieldData.setEditable(true);
		// Triggers the first load so the table shows the preselected analyser's pending exams when
		// the window opens.
		runActionLater(RecepcaoExamesLogic.ACTION_SELECT_ANALISADOR);
	}
}
