/*
 * A tree node that keeps the given HsRelatorioArea as its user object; as a distinct subclass, an
 * instanceof check can separate it from other nodes.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsRelatorioArea;

public class AreaRelatorioNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public AreaRelatorioNode(HsRelatorioArea risco) {
		super(risco);
	}
}
