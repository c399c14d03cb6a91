/*
 * A DefaultMutableTreeNode subclass that stores an HsRiscoTema as its user object; its own type
 * lets instanceof identify it.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsRiscoTema;

public class NodeRiscoTema extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public NodeRiscoTema(HsRiscoTema tema) {
		super(tema);
	}
}
