/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.button;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/** A button group that selects and reports its buttons by index (insertion order; -1 for none). */
public class BetterButtonGroup extends ButtonGroup
{
	/** allowDeselect: every caller passes false, the plain group behaviour. */
	public BetterButtonGroup( boolean allowDeselect )
	{
	}

	public void setIntSelected( int index )
	{
		if( index < 0 || index >= buttons.size() )
		{
			clearSelection();
		}
		else
		{
			buttons.get( index ).setSelected( true );
		}
	}

	public int getIntSelected()
	{
		for( int i = 0; i < buttons.size(); i++ )
		{
			if( buttons.get( i ).isSelected() )
			{
				return i;
			}
		}
		return -1;
	}

	public void setEnabled( boolean enable )
	{
		for( AbstractButton b : buttons )
		{
			b.setEnabled( enable );
		}
	}
}
