/*
 * A DefaultMutableTreeNode subclass that stores an HsRiscoMedida as its user object; its own type
 * lets instanceof identify it.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsRiscoMedida;

public class NodeMedida extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public NodeMedida(HsRiscoMedida medida) {
		super(medida);
	}
}
