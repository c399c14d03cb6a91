/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.panel.multipleactionlist;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A list of items, each a line with its name and one button per item action (the factories that
 * give null for an item give it no button). Every caller passes no factories for several items at
 * once, so those are kept but give no buttons.
 */
public class MultipleActionListPanel<T> extends JPanel
{
	private final ActionFactory<T>[] itemFactories;

	public MultipleActionListPanel( ActionFactory<T>[] multiFactories, ActionFactory<T>[] itemFactories )
	{
		super( new GridLayout( 0, 1 ) );
		this.itemFactories = itemFactories;
	}

	public void showList( T[] items )
	{
		removeAll();
		for( T item : items )
		{
			JPanel line = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
			line.add( new JLabel( String.valueOf( item ) ) );
			for( ActionFactory<T> f : itemFactories )
			{
				Action action = f.createAction( item );
				if( action != null )
				{
					line.add( new JButton( action ) );
				}
			}
			add( line );
		}
		revalidate();
		repaint();
	}
}
