/*
 * Swing panel for viewing and editing the legislation attached to either a company (Empresas) or
 * an establishment (Estabelecimentos), never both. Each setter clears the other target and calls
 * refresh, which rebuilds the inherited root from HigieneSegurancaLogic and redraws the tree. add
 * builds the full legislation tree, prunes what is already shown and opens a TreeInserterDialog.
 * Every HsLegislacao the user picks is saved as a link object for the current target. rem deletes
 * the link for the selected node after confirmation and refreshes again.
 */
package pelverex.higiene.gestao.legislacao;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import leaf.ui.LeafDialog;
import leaf.ui.TreeInserterDialog;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsLegislacao;
import pelverex.database.cayenne.objects.HsLegislacaoEmpresa;
import pelverex.database.cayenne.objects.HsLegislacaoEstabelecimento;
import pelverex.higiene.gestao.AdicionarPanel;
import pelverex.logic.HigieneSegurancaLogic;

public class AdicionarLegislacaoPanel extends AdicionarPanel
{
    private static final long serialVersionUID = 1L;

    /**
     * The setters keep at most one of these two non-null; every method branches on which one is
     * set, and with neither set the panel shows nothing and adding is disabled.
     */
    private Empresas empresa                        = null;
    private Estabelecimentos estabelecimento        = null;
    
    public AdicionarLegislacaoPanel() 
    {
        super();
    }

    public void setEmpresa(Empresas empresa)
    {
        this.empresa = empresa;
        this.estabelecimento = null;
        
        refresh();
    }
    
    public void setEstabelecimento(Estabelecimentos estabelecimento)
    {
        this.empresa = null;
        this.estabelecimento = estabelecimento;
        
        refresh();
    }
    
    /**
     * The dialog is offered the full tree minus the current entries, so legislation already
     * attached should not be offered again. refresh runs only when the user chose something, but
     * the buttons are re-evaluated either way.
     */
    protected void add()
    {
        DefaultMutableTreeNode allLegislacao = this.getAllLegislacao();
        this.removeCurrent(allLegislacao);
        
        TreeInserterDialog dialog = new TreeInserterDialog("Adicionar Legislação", allLegislacao);
        DefaultMutableTreeNode result = dialog.getResult();
     
        if (result != null)
        {
            this.addResult(result);
            this.refresh();
        }
        
        this.setEnabled();
    }
    
    /**
     * For a company the tree is requested with null rather than the company; for an establishment
     * it is requested with the establishment's own company. With no target set, an empty node is
     * returned.
     */
    @SuppressWarnings("unchecked")
	private DefaultMutableTreeNode getAllLegislacao()
    {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();
        
        if (empresa != null)
        {
            result = HigieneSegurancaLogic.getLegislacaoTreeForEmpresa(null);
        }
        else if (estabelecimento != null)
        {
            result = HigieneSegurancaLogic.getLegislacaoTreeForEmpresa((Empresas) estabelecimento.getToEmpresas());
        }
        
        return result;
    }
    
    private void removeCurrent(DefaultMutableTreeNode all)
    {
        // Pruning happens only when both trees have exactly two branches. Branch 0 of the current
        // tree is matched against branch 0 of the full tree with TreeTools.remove, and branch 1
        // against branch 1 with removeAllLeafs; any other shape leaves the offered tree whole.
        if (all != null && root.getChildCount() == 2 && all.getChildCount() == 2)
        {
            DefaultMutableTreeNode geralAll = (DefaultMutableTreeNode) all.getChildAt(0);
            DefaultMutableTreeNode especificaAll = (DefaultMutableTreeNode) all.getChildAt(1);
            
            DefaultMutableTreeNode geralCurrent = (DefaultMutableTreeNode) root.getChildAt(0);
            DefaultMutableTreeNode especificaCurrent = (DefaultMutableTreeNode) root.getChildAt(1);
            
            TreeTools.remove(geralAll, geralCurrent);
            TreeTools.removeAllLeafs(especificaAll, especificaCurrent);
        }
    }
    
    /**
     * Walks the chosen tree depth first and saves one link object for every node holding an
     * HsLegislacao. The parameter shadows the panel's root field. Each recursive call has its own
     * try block, so a failed save reports an error and skips that node's children, while its
     * siblings are still processed.
     */
    private void addResult(DefaultMutableTreeNode root)
    {
        try
        {
            if (root != null)
            {
                Object userObject = root.getUserObject();
    
                if (userObject instanceof HsLegislacao)
                {
                    if (empresa != null)
                    {
                        HsLegislacaoEmpresa rel = new HsLegislacaoEmpresa();
                        rel.setToHsEmpresa(empresa);
                        rel.setToHsLegislacao((HsLegislacao) userObject);
                        
                        rel.save();
                    }
                    else if (estabelecimento != null)
                    {
                        HsLegislacaoEstabelecimento rel = new HsLegislacaoEstabelecimento();
                        rel.setToHsEstabelecimento(estabelecimento);
                        rel.setToHsLegislacao((HsLegislacao) userObject);
                        
                        rel.save();
                    }
                }
            }
    
            for (int i = 0; i < root.getChildCount(); i++)
            {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) root.getChildAt(i);
                this.addResult(child);
            }
        }
        catch (Exception e) 
        {
        	LeafDialog.error(e);
        }
    }
    
    /**
     * The shown tree is always rebuilt from the database rather than edited in place, so it
     * reflects saves and deletes made by add and rem.
     */
    public void refresh()
    {
        root.removeAllChildren();
        
        if (empresa != null)
        {
            TreeTools.merge(root, HigieneSegurancaLogic.getLegislacaoTreeForEmpresa(empresa));
        }
        else if (estabelecimento != null)
        {
            TreeTools.merge(root, HigieneSegurancaLogic.getLegislacaoTreeForEstabelecimento(estabelecimento));
        }
        
        setEnabled();
        
        TreeTools.refreshTree(tree, root, false);
    }
    
    /**
     * Remove stays disabled until a node is selected, and add until a company or establishment is
     * set.
     */
    protected void setEnabled()
    {
        buttonAdicionar.setEnabled(empresa != null || estabelecimento != null);
        buttonRemover.setEnabled(tree.getSelectionCount() > 0);
    }
    
    /**
     * Only nodes holding an HsLegislacao can be removed; branch nodes and other user objects are
     * ignored.
     */
    protected void rem()
    {
        try
        {
            TreePath path = tree.getSelectionPath();
            
            if (path != null)
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
                Object obj = node.getUserObject();
                
                if (obj != null && obj instanceof HsLegislacao)
                {   
                    // Because the setters keep only one target set, declining here cannot fall
                    // through to a second prompt in the establishment branch.
                    if (empresa != null && LeafDialog.confirmDelete(false, false, "legislação"))
                    {
                        this.removeFromEmpresa((HsLegislacao) obj);
                    }
                    else if (estabelecimento != null && LeafDialog.confirmDelete(false, false, "legislação"))
                    {
                        this.removeFromEstabelecimento((HsLegislacao) obj);
                    }
    
                    // Runs even when the user declines the confirmation, which just redraws the
                    // unchanged tree.
                    this.refresh();
                }
            }
        }
        catch (Exception e) 
        {
        	LeafDialog.error(e);
        }
    }
    
    /**
     * Deletes only the first link that points to the given legislation and then stops, so a
     * duplicate link for the same legislation would survive one removal.
     */
    @SuppressWarnings("unchecked")
	private void removeFromEmpresa(HsLegislacao legislacao) throws Exception
    {
        if (legislacao != null && empresa != null)
        {
            for(Iterator iterator = empresa.getHsLegislacaoEmpresaArray().iterator(); iterator.hasNext();)
            {
                HsLegislacaoEmpresa rel = (HsLegislacaoEmpresa) iterator.next();
                
                if (legislacao.equals(rel.getToHsLegislacao()))
                {
                    rel.delete();
                    break;
                }
            }
        }
    }
    
    /**
     * Same search-and-delete-first-match rule as removeFromEmpresa, applied to the establishment's
     * links.
     */
    @SuppressWarnings("unchecked")
	private void removeFromEstabelecimento(HsLegislacao legislacao) throws Exception
    {
        if (legislacao != null && estabelecimento != null)
        {
            for(Iterator iterator = estabelecimento.getHsLegislacaoEstabelecimentoArray().iterator(); iterator.hasNext();)
            {
                HsLegislacaoEstabelecimento rel = (HsLegislacaoEstabelecimento) iterator.next();
                
                if (legislacao.equals(rel.getToHsLegislacao()))
                {
                    rel.delete();
                    break;
                }
            }
        }
    }
}
