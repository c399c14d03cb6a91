/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.swing.frame;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** The program's frame: centring, maximizing on first activation and background work. */
public class EvoFrame extends JFrame
{
	private static final long serialVersionUID = 1L;

	private boolean maximizeAsked;

	public EvoFrame()
	{
		this( "" );
	}

	public EvoFrame( String title )
	{
		super( title );
	}

	/** Centres the frame on the screen, at the size it has once the current event is done. */
	public void centerLater()
	{
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
				setLocation( Math.max( 0, ( screen.width - getWidth() ) / 2 ), Math.max( 0, ( screen.height - getHeight() ) / 2 ) );
			}
		} );
	}

	/** Maximizes the frame the next time it is opened or activated. */
	public void maximizeOnNextActivate()
	{
		maximizeAsked = true;
		addWindowListener( new WindowAdapter()
		{
			public void windowOpened( WindowEvent e )
			{
				maximize();
			}

			public void windowActivated( WindowEvent e )
			{
				maximize();
			}

			private void maximize()
			{
				removeWindowListener( this );
				setExtendedState( getExtendedState() | MAXIMIZED_BOTH );
			}
		} );
	}

	/** Remembers a request to maximize, which a system without a window manager ignores. */
	public void setExtendedState( int state )
	{
		maximizeAsked = ( state & MAXIMIZED_BOTH ) == MAXIMIZED_BOTH;
		super.setExtendedState( state );
	}

	/** A frame shown without ever having been given a size takes the screen's usable bounds when asked to maximize, its preferred size otherwise. */
	public void setVisible( boolean visible )
	{
		if( visible && getWidth() == 0 && getHeight() == 0 )
		{
			if( maximizeAsked )
			{
				setBounds( GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds() );
			}
			else
			{
				pack();
			}
		}
		super.setVisible( visible );
	}

	/** Runs r on a background thread with the frame's input blocked and the wait cursor shown. */
	public void runAsynchronously( final Runnable r )
	{
		final Component oldGlass = getGlassPane();
		JPanel blocker = new JPanel();
		blocker.setOpaque( false );
		blocker.addMouseListener( new MouseAdapter()
		{
		} );
		blocker.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
		setGlassPane( blocker );
		blocker.setVisible( true );
		Thread thread = new Thread( new Runnable()
		{
			public void run()
			{
				try
				{
					r.run();
				}
				finally
				{
					SwingUtilities.invokeLater( new Runnable()
					{
						public void run()
						{
							setGlassPane( oldGlass );
							oldGlass.setVisible( false );
						}
					} );
				}
			}
		} );
		thread.setDaemon( true );
		thread.start();
	}

	public static EvoFrame findParentEvoFrame( Component c )
	{
		if( c instanceof EvoFrame )
		{
			return (EvoFrame)c;
		}
		return (EvoFrame)SwingUtilities.getAncestorOfClass( EvoFrame.class, c );
	}
}
