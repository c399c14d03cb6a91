package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsRiscoMedidaData;

public class NodeMedida extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public NodeMedida(HsRiscoMedidaData medida) {
		super(medida);
	}
}
