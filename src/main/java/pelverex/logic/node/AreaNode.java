package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsAreaData;

public class AreaNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public AreaNode(HsAreaData area) {
		super(area);
	}
}
