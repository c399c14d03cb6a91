/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.panel;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.dataui.ControllableComponent;

/** One check box per option, in a column; the ticked options are given and taken by id. */
public class CheckBoxPanel extends JPanel implements ControllableComponent<Object>
{
	private final IDObject[] options;
	private final JCheckBox[] boxes;

	public CheckBoxPanel( IDObject[] options )
	{
		super( new GridLayout( 0, 1 ) );
		this.options = options;
		boxes = new JCheckBox[ options.length ];
		for( int i = 0; i < options.length; i++ )
		{
			boxes[ i ] = new JCheckBox( String.valueOf( options[ i ] ) );
			add( boxes[ i ] );
		}
	}

	public Integer[] getSelected()
	{
		List<Integer> ids = new ArrayList<Integer>();
		for( int i = 0; i < boxes.length; i++ )
		{
			if( boxes[ i ].isSelected() )
			{
				ids.add( options[ i ].getID() );
			}
		}
		return ids.toArray( new Integer[ ids.size() ] );
	}

	public void setSelected( Integer[] ids )
	{
		List<Integer> list = ids == null ? new ArrayList<Integer>() : Arrays.asList( ids );
		for( int i = 0; i < boxes.length; i++ )
		{
			boxes[ i ].setSelected( list.contains( options[ i ].getID() ) );
		}
	}

	public void fill( Object ids )
	{
		setSelected( ( Integer[] ) ids );
	}

	public Object save()
	{
		return getSelected();
	}

	public void clear()
	{
		setSelected( null );
	}

	public void setEnabled( boolean enable )
	{
		super.setEnabled( enable );
		for( JCheckBox box : boxes )
		{
			box.setEnabled( enable );
		}
	}
}
