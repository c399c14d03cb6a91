/*
 * A tree node that keeps the given HsRelatorioPosto as its user object; as a distinct subclass, an
 * instanceof check can separate it from other nodes.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsRelatorioPosto;

public class PostoRelatorioNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public PostoRelatorioNode(HsRelatorioPosto posto) {
		super(posto);
	}
}
