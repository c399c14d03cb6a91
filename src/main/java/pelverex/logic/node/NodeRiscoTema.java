package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsRiscoTemaData;

public class NodeRiscoTema extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public NodeRiscoTema(HsRiscoTemaData tema) {
		super(tema);
	}
}
