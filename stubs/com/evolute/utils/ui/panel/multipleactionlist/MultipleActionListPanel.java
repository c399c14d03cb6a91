/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.panel.multipleactionlist;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A list of items, each a line with its name and one button per item action (the factories that
 * give null for an item give it no button), then a line with the actions for the remaining items:
 * one button per factory that gives an action for several items ("Marcar restantes como ..."),
 * run over the items none of whose own actions has been done (an item action turns itself off
 * once done).
 */
public class MultipleActionListPanel<T> extends JPanel
{
	private final ActionFactory<T>[] multiFactories;
	private final ActionFactory<T>[] itemFactories;

	public MultipleActionListPanel( ActionFactory<T>[] multiFactories, ActionFactory<T>[] itemFactories )
	{
		super( new GridLayout( 0, 1 ) );
		this.multiFactories = multiFactories;
		this.itemFactories = itemFactories;
	}

	public void showList( final T[] items )
	{
		removeAll();
		final List<List<Action>> rowActions = new ArrayList<List<Action>>();
		final List<List<Boolean>> rowEnabled = new ArrayList<List<Boolean>>();
		for( T item : items )
		{
			JPanel line = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
			line.add( new JLabel( String.valueOf( item ) ) );
			List<Action> actions = new ArrayList<Action>();
			List<Boolean> enabled = new ArrayList<Boolean>();
			for( ActionFactory<T> f : itemFactories )
			{
				Action action = f.createAction( item );
				if( action != null )
				{
					line.add( new JButton( action ) );
					actions.add( action );
					enabled.add( action.isEnabled() );
				}
			}
			rowActions.add( actions );
			rowEnabled.add( enabled );
			add( line );
		}
		JPanel restantes = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		List<ActionFactory<T>> factories = new ArrayList<ActionFactory<T>>();
		for( ActionFactory<T> f : multiFactories )
		{
			factories.add( f );
		}
		for( ActionFactory<T> f : itemFactories )
		{
			factories.add( f );
		}
		for( final ActionFactory<T> f : factories )
		{
			Action all = items.length == 0 ? null : f.createAction( items );
			if( all == null )
			{
				continue;
			}
			restantes.add( new JButton( new AbstractAction( ( String ) all.getValue( Action.NAME ) )
			{
				private static final long serialVersionUID = 1L;

				public void actionPerformed( ActionEvent e )
				{
					List<T> remaining = new ArrayList<T>();
					for( int i = 0; i < items.length; i++ )
					{
						boolean done = false;
						for( int a = 0; a < rowActions.get( i ).size(); a++ )
						{
							done |= rowEnabled.get( i ).get( a ) && !rowActions.get( i ).get( a ).isEnabled();
						}
						if( !done )
						{
							remaining.add( items[ i ] );
						}
					}
					T[] array = ( T[] ) java.lang.reflect.Array.newInstance( items.getClass().getComponentType(), remaining.size() );
					f.createAction( remaining.toArray( array ) ).actionPerformed( e );
				}
			} ) );
		}
		if( restantes.getComponentCount() > 0 )
		{
			add( restantes );
		}
		revalidate();
		repaint();
	}
}
