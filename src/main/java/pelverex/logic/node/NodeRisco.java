/*
 * A DefaultMutableTreeNode subclass that holds an HsRisco as its user object, so instanceof can
 * tell these nodes apart.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsRisco;

public class NodeRisco extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public NodeRisco(HsRisco risco) {
		super(risco);
	}
}
