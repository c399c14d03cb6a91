/*
 * Static helpers for the DefaultMutableTreeNode trees of the leaf panels. Nodes are told apart by
 * their user objects: two nodes holding equal user objects stand for the same thing, whichever
 * tree they are in.
 */
package leaf.ui;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TreeTools
{
	private static final Collator COLLATOR = Collator.getInstance(new Locale("pt", "PT"));
	
	/**
	 * Adds the children of source under target: a child whose user object target already holds
	 * among its children is merged into that child, any other is copied with its whole subtree.
	 * The source tree is left as it was.
	 */
	public static void merge(DefaultMutableTreeNode target, DefaultMutableTreeNode source)
	{
		if (target != null && source != null)
		{
			for (DefaultMutableTreeNode child : children(source))
			{
				DefaultMutableTreeNode existing = findChild(target, child.getUserObject());
				if (existing == null)
				{
					target.add(cloneFullNode(child));
				}
				else
				{
					merge(existing, child);
				}
			}
		}
	}
	
	/**
	 * Tells the tree that the structure under node changed and, when expand is set, opens every
	 * branch under node.
	 */
	public static void refreshTree(JTree tree, DefaultMutableTreeNode node, boolean expand)
	{
		if (tree != null && node != null)
		{
			TreeModel model = tree.getModel();
			if (model instanceof DefaultTreeModel)
			{
				((DefaultTreeModel) model).nodeStructureChanged(node);
			}
			if (expand)
			{
				Enumeration<?> nodes = node.preorderEnumeration();
				while (nodes.hasMoreElements())
				{
					DefaultMutableTreeNode current = (DefaultMutableTreeNode) nodes.nextElement();
					if (!current.isLeaf())
					{
						tree.expandPath(getPathFor(current));
					}
				}
			}
		}
	}
	
	/**
	 * The first node, in pre-order from root (root included), that holds the given user object;
	 * null when there is none or the user object is null.
	 */
	public static DefaultMutableTreeNode findNodeWithUserObject(Object userObject, DefaultMutableTreeNode root)
	{
		if (userObject != null && root != null)
		{
			Enumeration<?> nodes = root.preorderEnumeration();
			while (nodes.hasMoreElements())
			{
				DefaultMutableTreeNode current = (DefaultMutableTreeNode) nodes.nextElement();
				if (userObject.equals(current.getUserObject()))
				{
					return current;
				}
			}
		}
		return null;
	}
	
	/**
	 * Removes from the children of from those whose user objects are held by the children of
	 * what.
	 */
	public static void remove(DefaultMutableTreeNode from, DefaultMutableTreeNode what)
	{
		if (from != null && what != null)
		{
			for (DefaultMutableTreeNode child : children(what))
			{
				DefaultMutableTreeNode existing = findChild(from, child.getUserObject());
				if (existing != null)
				{
					existing.removeFromParent();
				}
			}
		}
	}
	
	/**
	 * Removes from under from every node, at any depth, whose user object some node under what
	 * holds; a branch left empty by this goes too.
	 */
	public static void removeAll(DefaultMutableTreeNode from, DefaultMutableTreeNode what)
	{
		removeMatching(from, what, false);
	}
	
	/**
	 * Removes from under from every leaf whose user object a leaf under what holds; a branch left
	 * empty by this goes too.
	 */
	public static void removeAllLeafs(DefaultMutableTreeNode from, DefaultMutableTreeNode what)
	{
		removeMatching(from, what, true);
	}
	
	public static TreePath getPathFor(DefaultMutableTreeNode node)
	{
		return node == null ? null : new TreePath(node.getPath());
	}
	
	/**
	 * Orders the children of every node under root by their text, alphabetically.
	 */
	public static void sort(DefaultMutableTreeNode root)
	{
		if (root != null)
		{
			List<DefaultMutableTreeNode> children = children(root);
			Collections.sort(children, new Comparator<DefaultMutableTreeNode>()
			{
				public int compare(DefaultMutableTreeNode first, DefaultMutableTreeNode second)
				{
					return COLLATOR.compare(String.valueOf(first), String.valueOf(second));
				}
			});
			root.removeAllChildren();
			for (DefaultMutableTreeNode child : children)
			{
				root.add(child);
				sort(child);
			}
		}
	}
	
	/**
	 * A copy of node with copies of all its descendants; the user objects are shared.
	 */
	public static DefaultMutableTreeNode cloneFullNode(DefaultMutableTreeNode node)
	{
		DefaultMutableTreeNode result = (DefaultMutableTreeNode) node.clone();
		for (DefaultMutableTreeNode child : children(node))
		{
			result.add(cloneFullNode(child));
		}
		return result;
	}
	
	/**
	 * Opens the branch of the tree that holds the given user object.
	 */
	public static void expandNodeForObject(Object userObject, JTree tree)
	{
		if (tree != null && tree.getModel().getRoot() instanceof DefaultMutableTreeNode)
		{
			DefaultMutableTreeNode node = findNodeWithUserObject(userObject, (DefaultMutableTreeNode) tree.getModel().getRoot());
			if (node != null)
			{
				tree.expandPath(getPathFor(node));
			}
		}
	}
	
	private static List<DefaultMutableTreeNode> children(DefaultMutableTreeNode node)
	{
		List<DefaultMutableTreeNode> result = new ArrayList<DefaultMutableTreeNode>();
		for (int i = 0; i < node.getChildCount(); i++)
		{
			result.add((DefaultMutableTreeNode) node.getChildAt(i));
		}
		return result;
	}
	
	private static DefaultMutableTreeNode findChild(DefaultMutableTreeNode parent, Object userObject)
	{
		for (DefaultMutableTreeNode child : children(parent))
		{
			if (userObject == null ? child.getUserObject() == null : userObject.equals(child.getUserObject()))
			{
				return child;
			}
		}
		return null;
	}
	
	private static void removeMatching(DefaultMutableTreeNode from, DefaultMutableTreeNode what, boolean leafsOnly)
	{
		if (from != null && what != null)
		{
			List<Object> userObjects = new ArrayList<Object>();
			Enumeration<?> nodes = what.preorderEnumeration();
			nodes.nextElement();
			while (nodes.hasMoreElements())
			{
				DefaultMutableTreeNode current = (DefaultMutableTreeNode) nodes.nextElement();
				if (!leafsOnly || current.isLeaf())
				{
					userObjects.add(current.getUserObject());
				}
			}
			prune(from, userObjects, leafsOnly);
		}
	}
	
	private static void prune(DefaultMutableTreeNode parent, List<Object> userObjects, boolean leafsOnly)
	{
		for (DefaultMutableTreeNode child : children(parent))
		{
			if (child.isLeaf())
			{
				if (userObjects.contains(child.getUserObject()))
				{
					child.removeFromParent();
				}
			}
			else if (!leafsOnly && userObjects.contains(child.getUserObject()))
			{
				child.removeFromParent();
			}
			else
			{
				prune(child, userObjects, leafsOnly);
				if (child.isLeaf())
				{
					child.removeFromParent();
				}
			}
		}
	}
}
