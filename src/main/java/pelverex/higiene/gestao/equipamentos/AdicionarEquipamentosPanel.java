/*
 * Lists the equipment attached to one report and lets the user attach or detach items.
 * setRelatorio stores the report, and refresh rebuilds the tree with one EquipamentoNode per
 * HsRelatorioEquipamento record. Adding picks items from the global equipment tree in a
 * TreeInserterDialog and saves one link record per chosen item. Removing deletes the selected link
 * after confirmation. Every selection change recomputes the buttons and fires SELECTION_CHANGED,
 * so other components can follow the selected link's report.
 */
package pelverex.higiene.gestao.equipamentos;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import leaf.ui.LeafButton;
import leaf.ui.LeafDialog;
import leaf.ui.LeafIconButton;
import leaf.ui.LeafTree;
import leaf.ui.TreeInserterDialog;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.HsEquipamento;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioEquipamento;
import pelverex.logic.HigieneSegurancaLogic;
import pelverex.logic.node.EquipamentoNode;

public class AdicionarEquipamentosPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Property name fired when the tree selection changes; the new value is the selected link's
	 * report, or null.
	 */
	public static final String SELECTION_CHANGED = "SELECTION_CHANGED";

	private static final String ICON_NAME_SAVE = "pelverex/higiene/gestao/add.png";
	private static final String ICON_NAME_REVERT = "pelverex/higiene/gestao/delete.png";

	private final LeafButton buttonAdicionar = LeafIconButton.createButton(ICON_NAME_SAVE);
	private final LeafButton buttonRemover = LeafIconButton.createButton(ICON_NAME_REVERT);

	/**
	 * The root is hidden (setRootVisible false), so its children show as top-level rows.
	 */
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(root);

	public final LeafTree tree = new LeafTree(this.model);
	private final JScrollPane scroll = new JScrollPane(this.tree);

	/**
	 * Null until setRelatorio is called; while null the tree is empty and adding is disabled.
	 */
	private HsRelatorio relatorio = null;

	/*
	 * Constructor
	 */
	public AdicionarEquipamentosPanel() {
		this.startupComponents();
		this.setupLayout();
		this.placeComponents();
		this.startupListeners();
	}

	private void startupComponents() {

		// Both buttons start disabled because there is no report or selection yet; setEnabled
		// recomputes them later.
		this.buttonAdicionar.setEnabled(false);
		this.buttonRemover.setEnabled(false);

		this.buttonAdicionar.setToolTipText("Adicionar");
		this.buttonRemover.setToolTipText("Remover");

		this.tree.setRootVisible(false);
		// Single selection lets the listener and rem work from one selection path.
		this.tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

	}

	private void setupLayout() {

		double[] col = new double[] { TableLayout.FILL };
		double[] row = new double[] { TableLayout.MINIMUM, TableLayout.FILL };
		TableLayout layout = new TableLayout(col, row);
		layout.setHGap(5);
		layout.setVGap(5);
		this.setLayout(layout);

	}

	private void placeComponents() {
		{
			JPanel panel = new JPanel();

			double[] col = new double[] { TableLayout.MINIMUM, TableLayout.MINIMUM, TableLayout.FILL };
			double[] row = new double[] { TableLayout.MINIMUM };
			TableLayout layout = new TableLayout(col, row);
			layout.setHGap(5);
			layout.setVGap(5);
			panel.setLayout(layout);

			panel.add(this.buttonAdicionar, new TableLayoutConstraints(0, 0));
			panel.add(this.buttonRemover, new TableLayoutConstraints(1, 0));

			// Row 0 holds the button strip; row 1 holds the scrolling tree, which takes the
			// remaining height (FILL).
			this.add(panel, new TableLayoutConstraints(0, 0));
		}
		this.add(this.scroll, new TableLayoutConstraints(0, 1));
	}

	private void startupListeners() {
		this.tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				AdicionarEquipamentosPanel.this.setEnabled();
				TreePath path = AdicionarEquipamentosPanel.this.tree.getSelectionPath();
				DefaultMutableTreeNode node = (path == null) ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
				Object obj = (node == null) ? null : node.getUserObject();
				// Any node whose object is not a link gives null.
				HsRelatorioEquipamento rel = (obj == null) ? null : (obj instanceof HsRelatorioEquipamento) ? ((HsRelatorioEquipamento) obj) : null;
				// The old value is null, and Component.firePropertyChange skips only when both
				// values are non-null and equal, so the event fires on every selection change,
				// even from null to null.
				AdicionarEquipamentosPanel.this.firePropertyChange(SELECTION_CHANGED, null, (rel == null) ? null : rel.getToHsRelatorio());
			}
		});
		this.buttonAdicionar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				AdicionarEquipamentosPanel.this.add();
			}
		});
		this.buttonRemover.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				AdicionarEquipamentosPanel.this.rem();
			}
		});
	}

	private void add() {

		// Without a report nothing happens, not even a refresh.
		if (this.relatorio != null) {

			DefaultMutableTreeNode allEquipamentos = HigieneSegurancaLogic.getEquipamentosTree();

			TreeInserterDialog dialog = new TreeInserterDialog("Adicionar equipamento", allEquipamentos);

			DefaultMutableTreeNode result = dialog.getResult();

			if (result != null) {

				// Only the direct children of the returned node are read; each child holding an
				// HsEquipamento becomes its own link record.
				for (int i = 0; i < result.getChildCount(); i++) {

					DefaultMutableTreeNode node = (DefaultMutableTreeNode) result.getChildAt(i);

					Object obj = node.getUserObject();

					if (obj instanceof HsEquipamento) {

						try {

							HsEquipamento equipamento = (HsEquipamento) obj;

							HsRelatorioEquipamento relEqui = new HsRelatorioEquipamento();
							// The link stores the equipment id and copies the tipo, marca and
							// modelo the item has at this moment.
							relEqui.setHsEquipamento(equipamento.getId());
							relEqui.setToHsRelatorio(relatorio);
							relEqui.setMarca(equipamento.getMarca());
							relEqui.setModelo(equipamento.getModelo());
							relEqui.setTipo(equipamento.getTipo());
							relEqui.save();

						} catch (Exception e) {
							// Errors are reported per item, and the loop goes on with the
							// remaining items.
							LeafDialog.error(e);
						}

					}

				}

			}

			// Runs whether or not anything was chosen, so the tree reflects the stored links.
			this.refresh();

		}

	}

	private void rem() {

		try {

			TreePath path = this.tree.getSelectionPath();
			DefaultMutableTreeNode node = (path == null) ? null : (DefaultMutableTreeNode) path.getLastPathComponent();

			Object obj = node.getUserObject();
			// Only link nodes can be deleted; any other selection skips the confirmation entirely.
			HsRelatorioEquipamento rel = (obj == null) ? null : (obj instanceof HsRelatorioEquipamento) ? ((HsRelatorioEquipamento) obj) : null;

			if (rel != null && this.confirmDelete()) {
				rel.delete();
				this.refresh();
			}

		} catch (Exception e) {
			LeafDialog.error(e);
		}

	}

	private boolean confirmDelete() {
		return (0 == JOptionPane.showConfirmDialog(null, "Tem a certeza que deseja remover o equipamento seleccionado?", "Confirmar remoção",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null));
	}

	private void setEnabled() {
		// Adding is allowed only for a report whose getIsSubmetido() returns null.
		this.buttonAdicionar.setEnabled((this.relatorio != null) && (this.relatorio.getIsSubmetido() == null));
		// Removal depends on the selection alone.
		this.buttonRemover.setEnabled(this.tree.getSelectionCount() > 0);
	}

	public void refresh() {

		this.root.removeAllChildren();

		if (this.relatorio != null) {

			// Nodes appear in the order the report's array returns them.
			for (HsRelatorioEquipamento rel : this.relatorio.getHsRelatorioEquipamentoArray()) {
				this.root.add(new EquipamentoNode(rel));
			}

		}

		// Buttons are recomputed here because a new report can change whether adding is allowed.
		this.setEnabled();
		TreeTools.refreshTree(this.tree, this.root, false);
	}

	public void setRelatorio(HsRelatorio relatorio) {
		this.relatorio = relatorio;
		this.refresh();
	}
}
