/*
 * The tree the leaf panels show their DefaultMutableTreeNode hierarchies in, built on the given
 * model.
 */
package leaf.ui;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

public class LeafTree extends JTree
{
	private static final long serialVersionUID = 1L;
	
	public LeafTree(TreeModel model)
	{
		super(model);
	}
}
