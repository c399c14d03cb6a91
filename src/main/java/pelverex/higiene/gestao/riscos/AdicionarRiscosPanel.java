/*
 * Links risks to one company (hs_risco_empresa) or to one work post (hs_posto_risco), never both,
 * and unlinks them; the inherited tree shows the current risks grouped by theme. A company chooses
 * from the whole risk catalogue, a post from the risks of its company. Each setter and action ends
 * by rebuilding the tree from the database.
 */
package pelverex.higiene.gestao.riscos;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import leaf.ui.LeafDialog;
import leaf.ui.TreeInserterDialog;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.HsPosto;
import pelverex.database.cayenne.objects.HsPostoRisco;
import pelverex.database.cayenne.objects.HsRisco;
import pelverex.database.cayenne.objects.HsRiscoEmpresa;
import pelverex.database.cayenne.objects.HsRiscoTema;
import pelverex.higiene.gestao.AdicionarPanel;
import pelverex.logic.HigieneSegurancaLogic;
import pelverex.logic.node.NodeRisco;
import pelverex.logic.node.NodeRiscoTema;

/**
 * Overrides add, rem, refresh and setEnabled of AdicionarPanel, and works on its inherited root,
 * tree and buttons.
 */
public class AdicionarRiscosPanel extends AdicionarPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * At most one of empresa and posto is non-null, because each setter clears the other. Every
	 * branch below tests empresa first.
	 */
	private Empresas empresa = null;
	private HsPosto posto = null;

	public void setEmpresa(Empresas empresa) {
		this.empresa = empresa;
		this.posto = null;
		refresh();
	}

	public void setPosto(HsPosto posto) {
		this.empresa = null;
		this.posto = posto;
		refresh();
	}

	@Override
	protected void add() {
		// Candidates are built fresh, the risks already linked are pruned, and only then is the
		// dialog shown. The tree is refreshed only when something was chosen, but the buttons are
		// always re-evaluated.
		DefaultMutableTreeNode allRiscos = getAllRiscos();
		removeCurrent(allRiscos);
		TreeInserterDialog dialog = new TreeInserterDialog("Adicionar Riscos", allRiscos);
		DefaultMutableTreeNode result = dialog.getResult();
		if (result != null) {
			addResult(result);
			refresh();
		}
		setEnabled();
	}

	private DefaultMutableTreeNode getAllRiscos() {
		// With neither a company nor a post set, the dialog receives an empty root and offers
		// nothing.
		DefaultMutableTreeNode result = new DefaultMutableTreeNode();
		if (empresa != null) {
			result = HigieneSegurancaLogic.getRiscosTree();
		} else if (posto != null) {
			// The post must have an area, and that area a company; a post's candidates are the
			// risks of that company.
			result = HigieneSegurancaLogic.getRiscosTree(posto.getToHsArea().getToEmpresas());
		}
		return result;
	}

	/**
	 * Drops the risks already shown, and the themes left without risks by that.
	 */
	private void removeCurrent(DefaultMutableTreeNode all) {
		// Iterating backwards keeps indices valid during removal. For [A,B,C], removing B at 1
		// moves C to 1, and a forward loop would skip C.
		for (int i = all.getChildCount() - 1; i >= 0; i--) {
			DefaultMutableTreeNode tema = (DefaultMutableTreeNode) all.getChildAt(i);
			for (int j = tema.getChildCount() - 1; j >= 0; j--) {
				DefaultMutableTreeNode risco = (DefaultMutableTreeNode) tema.getChildAt(j);
				// A match by user object anywhere under the current root counts as already linked.
				if (TreeTools.findNodeWithUserObject(risco.getUserObject(), root) != null) {
					risco.removeFromParent();
				}
			}
			// A theme is dropped only when it ends up empty and is itself already shown; an empty
			// theme not yet shown stays in the dialog.
			if (tema.getChildCount() == 0 && TreeTools.findNodeWithUserObject(tema.getUserObject(), root) != null) {
				tema.removeFromParent();
			}
		}
	}

	/**
	 * Saves one link for every chosen node that holds a risk.
	 */
	private void addResult(DefaultMutableTreeNode node) {
		// Each recursive call has its own try. A failing save skips that node's children, but its
		// siblings are still processed, and links already saved are not undone here.
		try {
			Object userObject = node.getUserObject();
			if (userObject instanceof HsRisco) {
				if (empresa != null) {
					HsRiscoEmpresa rel = new HsRiscoEmpresa();
					rel.setToEmpresa(empresa);
					rel.setToHsRisco((HsRisco) userObject);
					rel.save();
				} else if (posto != null) {
					HsPostoRisco rel = new HsPostoRisco();
					rel.setToHsPosto(posto);
					rel.setToHsRisco((HsRisco) userObject);
					rel.save();
				}
			}
			// Depth-first over the chosen tree, so choosing a theme node saves links for the risks
			// beneath it.
			for (int i = 0; i < node.getChildCount(); i++) {
				addResult((DefaultMutableTreeNode) node.getChildAt(i));
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

	@Override
	public void refresh() {
		// The tree is cleared first, so with neither a company nor a post set it stays empty.
		root.removeAllChildren();
		if (empresa != null) {
			// For a company the grouped tree comes ready from the logic layer and is merged into
			// the emptied root.
			TreeTools.merge(root, HigieneSegurancaLogic.getRiscosTree(empresa));
		} else if (posto != null) {
			// For a post the grouping is built here. Each risk joins the theme node found by user
			// object, so risks sharing a theme share one node, in the order of the link array.
			for (HsPostoRisco rel : posto.getHsPostoRiscoArray()) {
				HsRisco risco = rel.getToHsRisco();
				HsRiscoTema tema = risco.getToHsRiscoTema();
				DefaultMutableTreeNode temaNode = TreeTools.findNodeWithUserObject(tema, root);
				if (temaNode == null) {
					temaNode = new NodeRiscoTema(tema);
					root.add(temaNode);
				}
				temaNode.add(new NodeRisco(risco));
			}
		}
		setEnabled();
		TreeTools.refreshTree(tree, root, false);
	}

	@Override
	protected void setEnabled() {
		// Adding needs a target; removing needs a selection.
		buttonAdicionar.setEnabled(empresa != null || posto != null);
		buttonRemover.setEnabled(tree.getSelectionCount() > 0);
	}

	@Override
	protected void rem() {
		try {
			TreePath path = tree.getSelectionPath();
			if (path != null) {
				Object obj = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
				// Only risk nodes can be removed; a selected theme node is ignored and no
				// confirmation is shown.
				if (obj instanceof HsRisco && LeafDialog.confirmDelete(true, false, "risco")) {
					if (empresa != null) {
						for (HsRiscoEmpresa rel : empresa.getHsRiscoEmpresaArray()) {
							// Only the first link to the risk is deleted. If the same risk were
							// linked twice, one removal would leave the other shown.
							if (obj.equals(rel.getToHsRisco())) {
								rel.delete();
								break;
							}
						}
					} else if (posto != null) {
						for (HsPostoRisco rel : posto.getHsPostoRiscoArray()) {
							if (obj.equals(rel.getToHsRisco())) {
								rel.delete();
								break;
							}
						}
					}
					// The tree is rebuilt only after a confirmed deletion attempt; cancelling
					// leaves it as it is.
					refresh();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}
}
