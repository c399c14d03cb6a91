package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.data.outer.HsRelatorioEquipamentoData;

public class EquipamentoNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public EquipamentoNode(HsRelatorioEquipamentoData equipamento) {
		super(equipamento);
	}
}
