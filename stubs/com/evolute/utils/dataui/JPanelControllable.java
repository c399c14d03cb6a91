/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataui;

import java.awt.Component;

import javax.swing.JPanel;

/** A panel that fills, clears and switches the controllable components it holds; save gives the first one's value. */
public class JPanelControllable extends JPanel implements ControllableComponent<Object>
{
	public JPanelControllable()
	{
	}

	public void fill( Object value )
	{
		for( Component c : getComponents() )
		{
			if( c instanceof ControllableComponent )
			{
				( ( ControllableComponent ) c ).fill( value );
			}
		}
	}

	public Object save()
	{
		for( Component c : getComponents() )
		{
			if( c instanceof ControllableComponent )
			{
				return ( ( ControllableComponent ) c ).save();
			}
		}
		return null;
	}

	public void clear()
	{
		for( Component c : getComponents() )
		{
			if( c instanceof ControllableComponent )
			{
				( ( ControllableComponent ) c ).clear();
			}
		}
	}

	public void setEnabled( boolean enable )
	{
		super.setEnabled( enable );
		for( Component c : getComponents() )
		{
			if( c instanceof ControllableComponent )
			{
				( ( ControllableComponent ) c ).setEnabled( enable );
			}
		}
	}
}
