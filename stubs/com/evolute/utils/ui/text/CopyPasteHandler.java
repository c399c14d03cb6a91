/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.text;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;

/** Gives a text component a right-click menu to cut, copy, paste and select all. */
public class CopyPasteHandler
{
	public CopyPasteHandler( final JTextComponent component )
	{
		final JPopupMenu menu = new JPopupMenu();
		final JMenuItem cut = item( menu, component, DefaultEditorKit.cutAction, "Cortar" );
		item( menu, component, DefaultEditorKit.copyAction, "Copiar" );
		final JMenuItem paste = item( menu, component, DefaultEditorKit.pasteAction, "Colar" );
		item( menu, component, DefaultEditorKit.selectAllAction, "Seleccionar tudo" );
		component.addMouseListener( new MouseAdapter()
		{
			public void mousePressed( MouseEvent e )
			{
				show( e );
			}

			public void mouseReleased( MouseEvent e )
			{
				show( e );
			}

			private void show( MouseEvent e )
			{
				if( e.isPopupTrigger() )
				{
					boolean change = component.isEditable() && component.isEnabled();
					cut.setEnabled( change );
					paste.setEnabled( change );
					menu.show( component, e.getX(), e.getY() );
				}
			}
		} );
	}

	private static JMenuItem item( JPopupMenu menu, JTextComponent component, String name, String label )
	{
		Action action = component.getActionMap().get( name );
		JMenuItem item = new JMenuItem( action );
		item.setText( label );
		menu.add( item );
		return item;
	}
}
