/*
 * Checks TreeTools merging and pruning on small DefaultMutableTreeNode trees, comparing them
 * through a compact text form.
 */
package leaf.ui;

import static org.junit.Assert.assertEquals;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class TreeToolsTest
{
	private static DefaultMutableTreeNode node(Object userObject, DefaultMutableTreeNode... children)
	{
		DefaultMutableTreeNode result = new DefaultMutableTreeNode(userObject);
		for(DefaultMutableTreeNode child : children)
		{
			result.add(child);
		}
		return result;
	}
	
	/**
	 * Renders a node as its user object followed by its children in parentheses, comma-separated
	 * and recursive; a null object prints as "null". For example, a root with no object and a
	 * child b holding x gives null(b(x)).
	 */
	private static String text(DefaultMutableTreeNode node)
	{
		StringBuilder result = new StringBuilder(String.valueOf(node.getUserObject()));
		for(int i = 0; i < node.getChildCount(); i++)
		{
			result.append(i == 0 ? "(" : ",").append(text((DefaultMutableTreeNode) node.getChildAt(i)));
		}
		return node.getChildCount() > 0 ? result.append(")").toString() : result.toString();
	}
	
	@Test
	public void mergeJoinsEqualNodesAndPruningDropsTheBranchesItEmpties()
	{
		DefaultMutableTreeNode target = node(null, node("b", node("x")));
		DefaultMutableTreeNode source = node(null, node("b", node("y")), node("a", node("z")));
		// Target's b gains source's child y, and a, which target lacks, is added after b; source
		// still reads the same afterwards.
		TreeTools.merge(target, source);
		assertEquals("null(b(x,y),a(z))", text(target));
		assertEquals("null(b(y),a(z))", text(source));
		
		// what the legislation panel offers: the categories less the laws already chosen
		DefaultMutableTreeNode all = node("c", node("cat1", node("e1"), node("e2")), node("cat2", node("e3")));
		// Removing the leaves e1 and e3 empties cat2, so cat2 is dropped too, leaving only cat1
		// with e2.
		TreeTools.removeAllLeafs(all, node("c", node("cat1", node("e1")), node("cat2", node("e3"))));
		assertEquals("c(cat1(e2))", text(all));
		DefaultMutableTreeNode geral = node("g", node("l1"), node("l2"));
		// Removing l2 from under g leaves only l1.
		TreeTools.remove(geral, node("g", node("l2")));
		assertEquals("g(l1)", text(geral));
	}
}
