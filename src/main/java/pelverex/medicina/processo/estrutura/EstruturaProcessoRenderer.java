/*
 * The cell renderer of the process tree: each EstruturaProcessoMutableTreeNode is drawn with the
 * icon and the colour that the node gives; other nodes, and nodes without an icon or a colour,
 * keep the default look.
 */
package pelverex.medicina.processo.estrutura;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class EstruturaProcessoRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (value instanceof EstruturaProcessoMutableTreeNode) {
			EstruturaProcessoMutableTreeNode node = (EstruturaProcessoMutableTreeNode) value;
			if (node.getIcon() != null) {
				setIcon(node.getIcon());
			}
			if (node.getColor() != null && !selected) {
				setForeground(node.getColor());
			}
		}
		return this;
	}

}
