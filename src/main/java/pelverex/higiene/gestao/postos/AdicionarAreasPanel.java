/*
 * Shows, as a tree, the work posts linked to one establishment and lets the user link more or
 * unlink them. setEstabelecimento stores the establishment and calls refresh, which rebuilds the
 * tree from HigieneSegurancaLogic.getAreasTree. The add button opens a TreeInserterDialog over the
 * company's areas minus what is already linked, and save walks the chosen subtree creating link
 * rows. The remove button deletes link rows for the selected post or for every post under a
 * selected area. Each selection change updates the buttons and fires SELECTION_CHANGED.
 */
package pelverex.higiene.gestao.postos;

import leaf.ui.TreeTools;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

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

import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsPosto;
import pelverex.database.cayenne.objects.HsPostoEstabelecimento;
import pelverex.logic.HigieneSegurancaLogic;
import pelverex.logic.node.AreaNode;
import pelverex.logic.node.PostoNode;

/**
 * Permite adicionar/remover postos de trabalho associados a um estabelecimento
 *
 */
public class AdicionarAreasPanel extends JPanel {

	private final static long serialVersionUID = 1L;

	/**
	 * Property fired on every selection change: the new value is the HsPosto of a selected
	 * PostoNode, or null when nothing or an area is selected, and the old value is always null.
	 */
	public final static String SELECTION_CHANGED = "SELECTION_CHANGED";

	private static final String ICON_NAME_SAVE = "pelverex/higiene/gestao/add.png";
	private static final String ICON_NAME_REVERT = "pelverex/higiene/gestao/delete.png";

	//
	// UI
	//
	protected final LeafButton buttonAdicionar = LeafIconButton.createButton(ICON_NAME_SAVE);
	protected final LeafButton buttonRemover = LeafIconButton.createButton(ICON_NAME_REVERT);

	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(root);

	public final LeafTree tree = new LeafTree(model);

	private final JScrollPane scroll = new JScrollPane(tree);

	/**
	 * A null establishment leaves the tree empty and keeps the add button disabled, which matters
	 * because add() dereferences it.
	 */
	private Estabelecimentos estabelecimento = null;

	public AdicionarAreasPanel() {
		super();
		startupComponents();
		setupLayout();
		placeComponents();
		startupListeners();
	}

	private void startupComponents() {
		buttonAdicionar.setEnabled(false);
		buttonRemover.setEnabled(false);
		tree.setRootVisible(false);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	private void setupLayout() {
		// One column filling the width, with the button row at its minimum height above the tree
		// row.
		TableLayout layout = new TableLayout(new double[] { -1 }, new double[] { -3, -1 });
		layout.setHGap(5);
		layout.setVGap(5);

		setLayout(layout);
	}

	private void placeComponents() {
		JPanel panel = new JPanel();
		TableLayout layout = new TableLayout(new double[] { -3, -3, -1 }, new double[] { -3 });
		layout.setHGap(5);
		layout.setVGap(5);
		panel.setLayout(layout);
		panel.add(buttonAdicionar, new TableLayoutConstraints(0, 0));
		panel.add(buttonRemover, new TableLayoutConstraints(1, 0));
		add(panel, new TableLayoutConstraints(0, 0));
		add(scroll, new TableLayoutConstraints(0, 1));
	}

	private void startupListeners() {
		tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				setEnabled();

				TreePath path = tree.getSelectionPath();
				// Only a PostoNode yields a post, so area selections and cleared selections report
				// null.
				Object object = path == null ? null : path.getLastPathComponent();
				HsPosto posto = object == null ? null
					: object instanceof PostoNode ? (HsPosto)((PostoNode)object).getUserObject() : null;

				firePropertyChange(SELECTION_CHANGED, null, posto);
			}
		});

		buttonAdicionar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				add();
			}
		});
		buttonRemover.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rem();
			}
		});
	}

	private void add() {
		// Starts from every area and post of the company, then strips the nodes already linked to
		// this establishment, so the dialog offers only unlinked posts.
		DefaultMutableTreeNode allPostos = HigieneSegurancaLogic.getAreasTree(estabelecimento.getToEmpresas());
		TreeTools.removeAll(allPostos, HigieneSegurancaLogic.getPostosTree(estabelecimento));
		TreeInserterDialog dialog = new TreeInserterDialog("Adicionar Postos de Trabalho", allPostos);
		save(dialog.getResult());
		refresh();
	}

	/**
	 * Recurses depth first: a node holding an HsPosto becomes one HsPostoEstabelecimento row, and
	 * any other node (root or area) is descended. For example, an area with two posts saves two
	 * rows. The try sits inside each call, so a failure on one post is reported and the caller's
	 * loop continues with its siblings.
	 */
	private void save(DefaultMutableTreeNode toadd) {
		try {
			Object obj = toadd.getUserObject();
			if (obj instanceof HsPosto) {
				HsPostoEstabelecimento rel = new HsPostoEstabelecimento();
				rel.setToEstabelecimentos(estabelecimento);
				rel.setToHsPosto((HsPosto)obj);
				rel.save();
			} else {
				for (int i = 0; i < toadd.getChildCount(); i++) {
					save((DefaultMutableTreeNode)toadd.getChildAt(i));
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}

	}

	private void rem() {
		TreePath path = tree.getSelectionPath();
		if (path != null) {
			Object object = path.getLastPathComponent();
			// Because of the short-circuit &&, the confirmation prompt only appears for the
			// matching node type.
			if ((object instanceof PostoNode) && LeafDialog.confirmDelete(true, false, "posto")) {
				HsPosto posto = (HsPosto)((PostoNode)object).getUserObject();
				remPosto(posto);
			} else if ((object instanceof AreaNode) && LeafDialog.confirmDelete(false, false, "área")) {
				// Unlinks each post under the area; the area itself is untouched, and every child
				// is assumed to be a PostoNode.
				for (int i = 0; i < ((AreaNode)object).getChildCount(); i++) {
					PostoNode postoNode = (PostoNode)((AreaNode)object).getChildAt(i);
					remPosto((HsPosto)postoNode.getUserObject());
				}
			}
		}
		// Runs even when nothing was selected or the confirmation was declined.
		refresh();
	}

	/**
	 * Deletes only the first link of this post whose establishment equals the current one. If none
	 * matches, nothing changes. Errors are shown in a dialog.
	 */
	private void remPosto(HsPosto posto) {
		try {
			List<HsPostoEstabelecimento> linkList = posto.getHsPostoEstabelecimentoArray();
			HsPostoEstabelecimento toDelete = null;
			for (HsPostoEstabelecimento rel : linkList) {
				if (rel.getToEstabelecimentos().equals(estabelecimento)) {
					toDelete = rel;
					break;
				}
			}
			if (toDelete != null) {
				toDelete.delete();
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	private void setEnabled() {
		// Remove is enabled for any selected node, areas included.
		buttonAdicionar.setEnabled(estabelecimento != null);
		buttonRemover.setEnabled(tree.getSelectionCount() > 0);
	}

	public void refresh() {
		// Clearing the root first is what makes unlinked posts disappear before the
		// establishment's tree is merged back in.
		root.removeAllChildren();
		if (estabelecimento != null) {
			TreeTools.merge(root, HigieneSegurancaLogic.getAreasTree(estabelecimento));
		}
		setEnabled();
		TreeTools.refreshTree(tree, root, false);
	}

	public void setEstabelecimento(Estabelecimentos estabelecimento) {
		this.estabelecimento  = estabelecimento;
		refresh();
	}


}
