/*
 * A tree node that keeps the given HsRelatorioEquipamento as its user object; because it is a
 * distinct subclass, instanceof can tell it apart from sibling node types.
 */
package pelverex.logic.node;

import javax.swing.tree.DefaultMutableTreeNode;

import pelverex.database.cayenne.objects.HsRelatorioEquipamento;

public class EquipamentoNode extends DefaultMutableTreeNode {

	private static final long 	serialVersionUID = 1L;

	public EquipamentoNode(HsRelatorioEquipamento equipamento) {
		super(equipamento);
	}
}
