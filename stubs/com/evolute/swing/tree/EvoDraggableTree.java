/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.swing.tree;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** A tree whose selected node can be dragged (a move) onto a drop target. */
public class EvoDraggableTree extends JTree
{
	private static final long serialVersionUID = 1L;

	public EvoDraggableTree( TreeModel model )
	{
		super( model );
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer( this, DnDConstants.ACTION_MOVE, new DragGestureListener()
		{
			public void dragGestureRecognized( DragGestureEvent e )
			{
				TreePath path = getSelectionPath();
				if( path != null )
				{
					e.startDrag( DragSource.DefaultMoveDrop, new StringSelection( path.toString() ) );
				}
			}
		} );
	}

	/** The user object of the selected node, or null. */
	public Object getSelectedObject()
	{
		TreePath path = getSelectionPath();
		if( path == null || !( path.getLastPathComponent() instanceof DefaultMutableTreeNode ) )
		{
			return null;
		}
		return ( (DefaultMutableTreeNode)path.getLastPathComponent() ).getUserObject();
	}
}
