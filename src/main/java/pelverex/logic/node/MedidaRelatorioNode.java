/*
 * A tree node that keeps the given HsRelatorioPostoMedida as its user object; because it is a
 * distinct subclass, instanceof can tell it apart from sibling node types.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsRelatorioPostoMedida;

public class MedidaRelatorioNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	public MedidaRelatorioNode(HsRelatorioPostoMedida medida) {
		super(medida);
	}
}
