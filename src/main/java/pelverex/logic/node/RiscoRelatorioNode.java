package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsRelatorioPostoRiscoData;

public class RiscoRelatorioNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public RiscoRelatorioNode(HsRelatorioPostoRiscoData risco) {
		super(risco);
	}
}
