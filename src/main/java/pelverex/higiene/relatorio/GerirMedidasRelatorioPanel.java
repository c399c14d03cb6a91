/*
 * The middle list of the action plan: the risks of one report posto, each with the measures it
 * holds in that posto, as a tree of RiscoRelatorioNode and MedidaRelatorioNode. A rated risk and a
 * measure marked for the action plan are coloured as in the posto list. Choosing a node fires
 * RISCOS_SELECTION_CHANGED with its HsRelatorioPostoRisco or HsRelatorioPostoMedida (null for
 * none).
 */
package pelverex.higiene.relatorio;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import leaf.ui.LeafTree;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.HsRelatorioPosto;
import pelverex.database.cayenne.objects.HsRelatorioPostoMedida;
import pelverex.database.cayenne.objects.HsRelatorioPostoRisco;
import pelverex.logic.HigieneSegurancaLogic;
import pelverex.logic.node.MedidaRelatorioNode;
import pelverex.logic.node.RiscoRelatorioNode;

public class GerirMedidasRelatorioPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Listeners added with addPropertyChangeListener under this name receive the selected risk or
	 * measure as the new value. The old value passed is always null, so the event is delivered on
	 * every change, including a change to nothing selected.
	 */
	public static final String RISCOS_SELECTION_CHANGED = "RISCOS_SELECTION_CHANGED";

	/**
	 * Hidden root that refresh empties and refills each time, so the same root object serves for
	 * the panel's whole life.
	 */
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(root);
	public final LeafTree tree = new LeafTree(model);
	private final JScrollPane scroll = new JScrollPane(tree);

	/**
	 * Stays null until setPosto is called; refresh then leaves the tree empty.
	 */
	private HsRelatorioPosto posto = null;

	/**
	 * setupLayout must run before placeComponents, because the scroll pane is added with
	 * TableLayoutConstraints, which only the TableLayout installed there can place.
	 */
	public GerirMedidasRelatorioPanel() {
		startupComponents();
		setupLayout();
		placeComponents();
		startupListeners();
	}

	private void startupComponents() {
		tree.setRootVisible(false);
		// Single selection, so getSelectionPath in the listener and in refresh names the one
		// chosen node.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setCellRenderer(new DefaultTreeCellRenderer() {

			private static final long serialVersionUID = 1L;

			@Override
			public Component getTreeCellRendererComponent(JTree pTree, Object pValue, boolean pIsSelected, boolean pIsExpanded, boolean pIsLeaf, int pRow, boolean pHasFocus) {
				super.getTreeCellRendererComponent(pTree, pValue, pIsSelected, pIsExpanded, pIsLeaf, pRow, pHasFocus);
				// The cast requires every node shown in the tree to be a DefaultMutableTreeNode.
				Object userObject = ((DefaultMutableTreeNode) pValue).getUserObject();
				Color color = null;
				if (userObject instanceof HsRelatorioPostoRisco && HigieneSegurancaLogic.isRelatorioRiscoPreenchido((HsRelatorioPostoRisco) userObject)) {
					color = pIsSelected ? RelatorioHigieneSegurancaWindow.COLOR_RISCO_OK_SEL : RelatorioHigieneSegurancaWindow.COLOR_RISCO_OK;
				} else if (userObject instanceof HsRelatorioPostoMedida && Boolean.TRUE.equals(((HsRelatorioPostoMedida) userObject).getIsPlanoActuacao())) {
					color = pIsSelected ? RelatorioHigieneSegurancaWindow.COLOR_MEDIDA_OK_SEL : RelatorioHigieneSegurancaWindow.COLOR_MEDIDA_OK;
				}
				// One renderer component is reused for every row, so opacity is set again on each
				// call. If it were not turned off for plain rows, a colour painted for an earlier
				// row would show again.
				setOpaque(color != null);
				if (color != null) {
					setBackground(color);
				}
				return this;
			}
		});
	}

	private void setupLayout() {
		TableLayout layout = new TableLayout(
				new double[] { TableLayout.FILL },
				new double[] { TableLayout.FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout(layout);
	}

	private void placeComponents() {
		add(scroll, new TableLayoutConstraints(0, 0));
	}

	private void startupListeners() {
		tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				TreePath path = tree.getSelectionPath();
				Object selected = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
				firePropertyChange(RISCOS_SELECTION_CHANGED, null, selected);
			}
		});
	}

	/**
	 * Rebuilds the tree and selects again the risk or measure that was selected, so that its
	 * editor stays on it after a save.
	 */
	public void refresh() {
		// The selected user object is kept before the nodes are discarded, so it can be looked for
		// among the rebuilt nodes afterwards.
		TreePath path = tree.getSelectionPath();
		Object selected = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
		root.removeAllChildren();
		if (posto != null) {
			// Every measure of the posto is checked against every risk. A measure goes under a
			// risk when its report measure points to the same report risk as that risk. A risk
			// with no measures stays a leaf, and a measure that matches no risk is not shown.
			for (HsRelatorioPostoRisco rel : posto.getHsRelatorioPostoRiscoArray()) {
				RiscoRelatorioNode riscoNode = new RiscoRelatorioNode(rel);
				for (HsRelatorioPostoMedida medida : posto.getHsRelatorioPostoMedidaArray()) {
					if (rel.getToHsRelatorioRisco().equals(medida.getToHsRelatorioMedida().getToHsRelatorioRisco())) {
						riscoNode.add(new MedidaRelatorioNode(medida));
					}
				}
				root.add(riscoNode);
			}
		}
		TreeTools.refreshTree(tree, root, false);
		// If no node is found for the old selection, for example after it left the posto, the
		// selection is not set again.
		DefaultMutableTreeNode found = selected == null ? null : TreeTools.findNodeWithUserObject(selected, root);
		if (found != null) {
			tree.setSelectionPath(TreeTools.getPathFor(found));
		}
	}

	/**
	 * Passing null empties the tree.
	 */
	public void setPosto(HsRelatorioPosto posto) {
		this.posto = posto;
		refresh();
	}
}
