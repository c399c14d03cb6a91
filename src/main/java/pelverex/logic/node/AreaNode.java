/*
 * A DefaultMutableTreeNode subclass that holds an HsArea as its user object, so instanceof can
 * tell these nodes apart.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsArea;

public class AreaNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public AreaNode(HsArea area) {
		super(area);
	}
}
