package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsRelatorioPostoMedidaData;

public class MedidaRelatorioNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	public MedidaRelatorioNode(HsRelatorioPostoMedidaData medida) {
		super(medida);
	}
}
