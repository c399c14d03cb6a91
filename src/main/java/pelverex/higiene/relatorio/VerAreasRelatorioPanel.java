/*
 * Presents the areas and workstations of one HsRelatorio as a tree built by HigieneSegurancaLogic.
 * It colours the workstations whose risks are all filled in, and it announces the selected
 * workstation to listeners as a SELECTION_CHANGED property change. setRelatorio stores the report
 * and calls refresh, which rebuilds the tree from scratch. The renderer and the selection listener
 * both read the HsRelatorioPosto held as the user object of PostoRelatorioNode.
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

import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioPosto;
import pelverex.database.cayenne.objects.HsRelatorioPostoRisco;
import pelverex.logic.HigieneSegurancaLogic;
import pelverex.logic.node.PostoRelatorioNode;

public class VerAreasRelatorioPanel extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Property name fired on every selection change. The new value is the selected
	 * HsRelatorioPosto, or null.
	 */
	public static final String SELECTION_CHANGED = "SELECTION_CHANGED";
	
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(root);
	public final LeafTree tree = new LeafTree(model);
	private final JScrollPane scroll = new JScrollPane(tree);
	
	private HsRelatorio relatorio = null;

	public VerAreasRelatorioPanel() {
		startupComponents();
		setupLayout();
		placeComponents();
		startupListeners();
	}
	
	private void startupComponents() {
		// The hidden root only holds the merged subtree, so its children appear as the top-level
		// nodes.
		tree.setRootVisible(false);
		// Single selection means at most one node is selected, so getSelectionPath in the listener
		// describes the whole selection.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTreeCellRendererComponent(JTree pTree,
					Object pValue, boolean pIsSelected, boolean pIsExpanded,
					boolean pIsLeaf, int pRow, boolean pHasFocus) {
				// The default rendering sets the text and icon first. Only the background is
				// adjusted below.
				super.getTreeCellRendererComponent(pTree, pValue, pIsSelected, pIsExpanded, pIsLeaf, pRow, pHasFocus);
				boolean highlight = false;
				Color highColor = null;
				Color lowColor = null;
				if (pValue instanceof PostoRelatorioNode) {
					Object userObject = ((PostoRelatorioNode) pValue).getUserObject();
					if (userObject instanceof HsRelatorioPosto) {
						HsRelatorioPosto posto = (HsRelatorioPosto) userObject;
						// Starts true, so a workstation with no risks at all is also highlighted.
						// For example, three risks with one not filled leave allOk false.
						boolean allOk = true;
						for (HsRelatorioPostoRisco rel : posto.getHsRelatorioPostoRiscoArray()) {
							allOk &= HigieneSegurancaLogic.isRelatorioRiscoPreenchido(rel);
						}
						highColor = RelatorioHigieneSegurancaWindow.COLOR_RISCO_OK_SEL;
						lowColor  = RelatorioHigieneSegurancaWindow.COLOR_RISCO_OK;
						highlight = allOk;
					}
				}
				if (highlight) {
					// Opacity is set in both branches because the same renderer component paints
					// every row. Without the else branch, the last colour would stay behind
					// unhighlighted nodes.
					setOpaque(true);
					setBackground(pIsSelected ? highColor : lowColor);
				} else {
					setOpaque(false);
				}
				return this;
			}
		});
	}
	
	private void setupLayout() {
		TableLayout layout = new TableLayout(
				new double[] { TableLayout.FILL },
				new double[] { TableLayout.MINIMUM, TableLayout.FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout(layout);
	}
	
	private void placeComponents() {
		// The top row takes this inner panel at its minimum height, and the scrolling tree fills
		// the rest.
		JPanel panel = new JPanel();
		TableLayout layout  = new TableLayout(
				new double[] { TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM },
				new double[] { TableLayout.MINIMUM });
		layout.setHGap(5);
		layout.setVGap(5);
		panel.setLayout(layout);
		add(panel, new TableLayoutConstraints(0, 0));
		add(scroll, new TableLayoutConstraints(0, 1));
	}
	
	private void startupListeners() {
		tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				TreePath path = tree.getSelectionPath();
				// An empty selection, or any node that is not a PostoRelatorioNode, yields a null
				// posto.
				Object object = (path == null) ? null : path.getLastPathComponent();
				HsRelatorioPosto posto = 
					(object == null) ?
							null : (
								(object instanceof PostoRelatorioNode) ? ((HsRelatorioPosto) ((PostoRelatorioNode) object).getUserObject()) : null);
				// Because the old value is null, Component.firePropertyChange never suppresses the
				// event, so listeners are told even when the selection clears.
				firePropertyChange(SELECTION_CHANGED, null, posto);
			}
		});
	}

	public void refresh() {
		// All children are dropped before merging, so a null report leaves an empty tree.
		root.removeAllChildren();
		if (relatorio != null) {
			TreeTools.merge(root, HigieneSegurancaLogic.getAreasRelatorioTree(relatorio));
		}
		TreeTools.refreshTree(tree, root, false);
	}

	public void setRelatorio(HsRelatorio relatorio) {
		this.relatorio = relatorio;
		refresh();
	}

}
