package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsPostoData;

public class PostoNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public PostoNode(HsPostoData posto) {
		super(posto);
	}
}
