/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.panel;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.dataui.ControllableComponent;

/** One radio button per option, at most one chosen; the choice is given and taken by id. */
public class RadioButtonFixedPanel extends JPanel implements ControllableComponent<Object>
{
	private final IDObject[] options;
	private final JRadioButton[] buttons;
	private final ButtonGroup group = new ButtonGroup();

	/** allowNone: every caller passes false; clear() still leaves none chosen. */
	public RadioButtonFixedPanel( IDObject[] options, boolean allowNone )
	{
		this( options, 0, 1, 0, allowNone, null );
	}

	public RadioButtonFixedPanel( IDObject[] options, int rows, int cols, int gap, boolean allowNone )
	{
		this( options, rows, cols, gap, allowNone, null );
	}

	public RadioButtonFixedPanel( IDObject[] options, int rows, int cols, int gap, boolean allowNone, ListSelectionListener listener )
	{
		super( new GridLayout( rows, cols, gap, gap ) );
		this.options = options;
		buttons = new JRadioButton[ options.length ];
		for( int i = 0; i < options.length; i++ )
		{
			final int index = i;
			buttons[ i ] = new JRadioButton( String.valueOf( options[ i ] ) );
			buttons[ i ].addItemListener( new ItemListener()
			{
				public void itemStateChanged( ItemEvent e )
				{
					if( e.getStateChange() == ItemEvent.SELECTED )
					{
						ListSelectionEvent event = new ListSelectionEvent( RadioButtonFixedPanel.this, index, index, false );
						for( ListSelectionListener l : listenerList.getListeners( ListSelectionListener.class ) )
						{
							l.valueChanged( event );
						}
					}
				}
			} );
			group.add( buttons[ i ] );
			add( buttons[ i ] );
		}
		if( listener != null )
		{
			addListSelectionListener( listener );
		}
	}

	public void addListSelectionListener( ListSelectionListener l )
	{
		listenerList.add( ListSelectionListener.class, l );
	}

	public Integer getSelected()
	{
		for( int i = 0; i < buttons.length; i++ )
		{
			if( buttons[ i ].isSelected() )
			{
				return options[ i ].getID();
			}
		}
		return null;
	}

	public void setSelected( Integer id )
	{
		for( int i = 0; i < buttons.length; i++ )
		{
			if( id != null && id.equals( options[ i ].getID() ) )
			{
				buttons[ i ].setSelected( true );
				return;
			}
		}
		group.clearSelection();
	}

	public void fill( Object id )
	{
		setSelected( id instanceof Number ? Integer.valueOf( ( ( Number ) id ).intValue() ) : null );
	}

	public Object save()
	{
		return getSelected();
	}

	public void clear()
	{
		group.clearSelection();
	}

	public void setEnabled( boolean enable )
	{
		super.setEnabled( enable );
		for( JRadioButton b : buttons )
		{
			b.setEnabled( enable );
		}
	}
}
