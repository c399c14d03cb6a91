/*
 * Builds a Swing panel with a one-column string table beneath a bar holding Adicionar and Remover
 * buttons. The constructor runs its setup steps in a fixed order: initial component state, then
 * the outer layout, then placement, then listeners. Both buttons start disabled.
 */
package pelverex.higiene.gestao;

import com.evolute.utils.tables.VectorTableModel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import leaf.ui.LeafButton;

import pelverex.database.cayenne.objects.Empresas;

public class AdicionarEmailsPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private final LeafButton buttonAdicionar = new LeafButton("Adicionar");
	private final LeafButton buttonRemover = new LeafButton("Remover");
	
	/**
	 * The table has one column, and its header is an empty string.
	 */
	private final VectorTableModel<String> model = new VectorTableModel<String>(new String[]{""});
	private final JTable table = new JTable(model);
	private final JScrollPane scroll = new JScrollPane(table);

	/**
	 * setupLayout must run before placeComponents, because adding with TableLayoutConstraints
	 * needs the TableLayout to be installed first.
	 */
	public AdicionarEmailsPanel() {
		startupComponents();
		setupLayout();
		placeComponents();
		startupListeners();
	}
	
	private void startupComponents() {
		buttonAdicionar.setEnabled(false);
		buttonRemover.setEnabled(false);
		
		// Only one row can be selected at a time.
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	
	private void setupLayout() {
		final double[] colunas = {TableLayout.FILL};
		// Row 0 takes the button bar's minimum height, and row 1 gives all remaining height to the
		// scrolling table.
		final double[] linhas = {TableLayout.MINIMUM, TableLayout.FILL};
		TableLayout layout = new TableLayout(colunas, linhas);
		layout.setHGap(5);
		layout.setVGap(5);
		
		setLayout(layout);
	}
	
	private void placeComponents() {
		final JPanel panel = new JPanel();
		// The middle FILL column takes up the spare width, pushing Adicionar to the left edge and
		// Remover to the right edge.
		final double[] colunas = {TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM};
		final double[] linhas = {TableLayout.MINIMUM};
		final TableLayout layout = new TableLayout(colunas, linhas);
		layout.setHGap(5);
		layout.setVGap(5);
		panel.setLayout(layout);

		panel.add(buttonAdicionar, new TableLayoutConstraints(0, 0));
		panel.add(buttonRemover, new TableLayoutConstraints(2, 0));
		
		add(panel, new TableLayoutConstraints(0, 0));
		add(scroll, new TableLayoutConstraints(0, 1));
	}
	
	private void startupListeners() {
	}

	public void setEmpresa(Empresas empresa) {
	}

}
