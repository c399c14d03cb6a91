/*
 * Lets the user link normalizações to one company or to one establishment, and unlink them,
 * showing the current links in the inherited tree. The panel holds a company or an establishment,
 * never both. Every setter and action ends by rebuilding the tree from HigieneSegurancaLogic and
 * recomputing the button state. Adding builds a candidate tree and prunes what is already linked.
 * The user then picks nodes in a TreeInserterDialog, and one link record is saved per chosen
 * normalização.
 */
package pelverex.higiene.gestao.normalizacao;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import leaf.ui.LeafDialog;
import leaf.ui.TreeInserterDialog;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsNormalizacao;
import pelverex.database.cayenne.objects.HsNormalizacaoEmpresa;
import pelverex.database.cayenne.objects.HsNormalizacaoEstabelecimento;
import pelverex.higiene.gestao.AdicionarPanel;
import pelverex.logic.HigieneSegurancaLogic;

public class AdicionarNormalizacaoPanel extends AdicionarPanel {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * After either setter has run, exactly one of these two targets is non-null, because each
	 * setter clears the other; add, refresh and rem branch on whichever one is set.
	 */
	private Empresas empresa = null;
	private Estabelecimentos estabelecimento = null; 
	
	public void setEmpresa(Empresas empresa) {
		this.empresa = empresa;
		this.estabelecimento = null;
		refresh();
		setEnabled();
	}

	public void setEstabelecimento(Estabelecimentos estabelecimento) {
		this.empresa = null;
		this.estabelecimento = estabelecimento;
		refresh();
		setEnabled();
	}		
	
	@Override
	protected void add() {
		DefaultMutableTreeNode allNormalizacao = getAllNormalizacao();
		removeCurrent(allNormalizacao);
		TreeInserterDialog dialog = new TreeInserterDialog("Adicionar Normalização", allNormalizacao);
		DefaultMutableTreeNode result = dialog.getResult();
		if(result != null) {
			addResult(result);
			refresh();
		}
		setEnabled();
	}
	
	/**
	 * For an establishment, the candidate tree is built from its owning company's normalizações,
	 * and when a company is set the logic is called with null. With neither set, an empty root
	 * comes back, so removeCurrent finds no two children and prunes nothing.
	 */
	private DefaultMutableTreeNode getAllNormalizacao() {
		DefaultMutableTreeNode result = new DefaultMutableTreeNode();
		if(empresa != null) {
			result = HigieneSegurancaLogic.getNormalizacaoTreeForEmpresa(null);
		} else if(estabelecimento != null) {
			result = HigieneSegurancaLogic.getNormalizacaoTreeForEmpresa(estabelecimento.getToEmpresas());
		}
		return result;
	}
	
	private void removeCurrent(DefaultMutableTreeNode all) {
		// Pruning runs only when both trees have exactly two top-level groups. Child 0 is paired
		// with child 0 and child 1 with child 1 before each pair goes to TreeTools.remove; any
		// other shape leaves the candidate tree untouched.
		if (all != null && root.getChildCount() == 2 && all.getChildCount() == 2) {
			DefaultMutableTreeNode portuguesaAll = (DefaultMutableTreeNode) all.getChildAt(0);
			DefaultMutableTreeNode internacionalAll = (DefaultMutableTreeNode) all.getChildAt(1);			
			DefaultMutableTreeNode portuguesaCurrent = (DefaultMutableTreeNode) root.getChildAt(0);
			DefaultMutableTreeNode internacionalCurrent = (DefaultMutableTreeNode) root.getChildAt(1);
			TreeTools.remove(portuguesaAll, portuguesaCurrent);
			TreeTools.remove(internacionalAll, internacionalCurrent);
		} 
		setEnabled();
	}		
	
	/**
	 * Walks the chosen tree depth-first and saves one link for every node whose user object is an
	 * HsNormalizacao, so group nodes are skipped but their children are still visited. Each
	 * recursive call has its own catch, so a failed save is reported and the parent call's loop
	 * carries on with the next sibling.
	 */
	private void addResult(DefaultMutableTreeNode root) {
		try {
			if(root != null) {
				Object userObject = root.getUserObject(); 
				if(userObject instanceof HsNormalizacao) {
					if(empresa != null) {
						HsNormalizacaoEmpresa rel = new HsNormalizacaoEmpresa();
						rel.setToEmpresa(empresa);
						rel.setToHsNormalizacao((HsNormalizacao) userObject);
						rel.save();
					} else if(estabelecimento != null) {
						HsNormalizacaoEstabelecimento rel = new HsNormalizacaoEstabelecimento();
						rel.setToEstabelecimento(estabelecimento);
						rel.setToHsNormalizacao((HsNormalizacao) userObject);
						rel.save();	
					}
				}
			}
			for(int i = 0; i < root.getChildCount(); i++) {
				DefaultMutableTreeNode child = (DefaultMutableTreeNode) root.getChildAt(i);
				addResult(child);
			}
		} catch(Exception e) {
			LeafDialog.error(e);
		}
	}	
	
	@Override
	public void refresh(){
		// The tree is emptied before merging, so that links deleted by rem disappear instead of
		// being merged again.
		root.removeAllChildren();
		if(empresa != null) {
			TreeTools.merge(root, HigieneSegurancaLogic.getNormalizacaoTreeForEmpresa(empresa));
		}
		if(estabelecimento != null) {
			TreeTools.merge(root, HigieneSegurancaLogic.getNormalizacaoTreeForEstabelecimento(estabelecimento));
		}		
		TreeTools.refreshTree(tree, root, false);
	}
	
	@Override
	protected void setEnabled() {
		buttonAdicionar.setEnabled(empresa != null || estabelecimento != null);		
		buttonRemover.setEnabled(tree.getSelectionCount() > 0);
	}	
	
	@Override
	protected void rem() {
		try {
			TreePath path = tree.getSelectionPath();
			if(path != null) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
				Object obj = node.getUserObject();
				// Only normalização nodes can be unlinked; selecting a group node does nothing.
				if(obj != null && obj instanceof HsNormalizacao) {
					if(empresa != null) {
						removeFromEmpresa((HsNormalizacao) obj);
					} else if(estabelecimento != null) {
						removeFromEstabelecimento((HsNormalizacao) obj);
					}
					refresh();
				}
			} 
		} catch(Exception e) {
			LeafDialog.error(e);
		}
	}
	
	/**
	 * Once the user confirms, deletes the first link between the company and this normalização and
	 * stops, so any further duplicate link would remain.
	 */
	private void removeFromEmpresa(HsNormalizacao normalizacao) throws Exception {
		if(normalizacao != null && empresa != null) {
			if(LeafDialog.confirmDelete(false, false, "normalização")) {
				Iterator iterator = empresa.getHsNormalizacaoEmpresaArray().iterator();
				while(iterator.hasNext()) {
					HsNormalizacaoEmpresa rel = (HsNormalizacaoEmpresa) iterator.next();
					if(normalizacao.equals(rel.getToHsNormalizacao())) {
						rel.delete();
						break;
					}
				}
			}
		}
	}
	
	private void removeFromEstabelecimento(HsNormalizacao normalizacao) throws Exception {
		if(normalizacao != null && estabelecimento != null) {
			if(LeafDialog.confirmDelete(false, false, "normalização")) {
				Iterator iterator = estabelecimento.getHsNormalizacaoEstabelecimentoArray().iterator();
				while(iterator.hasNext()) {
					HsNormalizacaoEstabelecimento rel = (HsNormalizacaoEstabelecimento) iterator.next();
					if(normalizacao.equals(rel.getToHsNormalizacao())) {
						rel.delete();
						break;
					}
				}
			}
		}
	}
}
