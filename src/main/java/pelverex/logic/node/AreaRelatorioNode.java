package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsRelatorioAreaData;

public class AreaRelatorioNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public AreaRelatorioNode(HsRelatorioAreaData risco) {
		super(risco);
	}
}
