/*
 * A DefaultMutableTreeNode subclass that holds an HsPosto as its user object, so instanceof can
 * tell these nodes apart.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsPosto;

public class PostoNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public PostoNode(HsPosto posto) {
		super(posto);
	}
}
