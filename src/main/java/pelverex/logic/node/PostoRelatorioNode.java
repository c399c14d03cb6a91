package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsRelatorioPostoData;

public class PostoRelatorioNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public PostoRelatorioNode(HsRelatorioPostoData posto) {
		super(posto);
	}
}
