/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.swing.tree;

import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTree;

/** Drop target of a tree: accepts moves and scrolls near the edges; subclasses do the drop. */
public class EvoTreeDnDListener implements DropTargetListener
{
	private static final int MARGIN = 12;

	private final JTree tree;

	public EvoTreeDnDListener( JTree tree )
	{
		this.tree = tree;
	}

	public void dragEnter( DropTargetDragEvent e )
	{
		e.acceptDrag( DnDConstants.ACTION_MOVE );
	}

	/** Accepts the move and scrolls the tree near its visible edges; the selection stays as it is. */
	public void dragOver( DropTargetDragEvent e )
	{
		e.acceptDrag( DnDConstants.ACTION_MOVE );
		Point p = e.getLocation();
		Rectangle visible = tree.getVisibleRect();
		Insets edge = new Insets( visible.y + MARGIN, visible.x + MARGIN, visible.y + visible.height - MARGIN, visible.x + visible.width - MARGIN );
		if( p.y < edge.top || p.y > edge.bottom || p.x < edge.left || p.x > edge.right )
		{
			tree.scrollRectToVisible( new Rectangle( p.x - MARGIN, p.y - MARGIN, 2 * MARGIN, 2 * MARGIN ) );
		}
	}

	public void dragExit( DropTargetEvent e )
	{
	}

	public void dropActionChanged( DropTargetDragEvent e )
	{
	}

	public void drop( DropTargetDropEvent e )
	{
		e.rejectDrop();
	}
}
