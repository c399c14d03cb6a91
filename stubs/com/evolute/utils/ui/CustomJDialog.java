/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

/** A dialog that can centre itself on the screen or over its owner. */
public class CustomJDialog extends JDialog
{
	public CustomJDialog( JFrame owner, boolean modal )
	{
		super( owner, modal );
	}

	/** Centres the dialog on the screen at its current size. */
	public void center()
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation( Math.max( 0, ( screen.width - getWidth() ) / 2 ), Math.max( 0, ( screen.height - getHeight() ) / 2 ) );
	}

	/** Centres the dialog over its owner, or on the screen when it has none. */
	public void centerSuper()
	{
		if( getOwner() == null || !getOwner().isShowing() )
		{
			center();
		}
		else
		{
			setLocationRelativeTo( getOwner() );
		}
	}
}
