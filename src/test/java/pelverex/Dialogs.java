package pelverex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Answers the modal dialogs that a job opens, in turn, as a user would, from a background thread. */
public final class Dialogs
{
	/** What the user does in one dialog; it runs on the event thread. */
	public interface Step
	{
		void run( Window dialog ) throws Exception;
	}

	public static void answer( final Step... steps )
	{
		new Thread()
		{
			public void run()
			{
				Window last = null;
				for( final Step step : steps )
				{
					final Window dialog = waitForDialog( last );
					last = dialog;
					// later, not and-wait: the step may open a modal dialog of its own, the next one to answer
					SwingUtilities.invokeLater( new Runnable()
					{
						public void run()
						{
							try
							{
								step.run( dialog );
							}
							catch( Exception ex )
							{
								ex.printStackTrace();
								dialog.dispose();
							}
						}
					} );
				}
			}
		}.start();
	}

	private static Window waitForDialog( Window previous )
	{
		for( int i = 0; i < 600; i++ )
		{
			for( Window w : Window.getWindows() )
			{
				if( w instanceof Dialog && w.isShowing() && w != previous )
				{
					pause( 300 );
					return w;
				}
			}
			pause( 100 );
		}
		throw new AssertionError( "no dialog" );
	}

	private static void pause( long ms )
	{
		try
		{
			Thread.sleep( ms );
		}
		catch( InterruptedException ex )
		{
		}
	}

	/** The first component of the type (a button: with the text or tooltip) in the container. */
	public static <T> T find( Container c, Class<T> type, String text )
	{
		for( Component k : c.getComponents() )
		{
			if( type.isInstance( k ) && ( text == null || text.equals( ( ( AbstractButton ) k ).getText() ) || text.equals( ( ( AbstractButton ) k ).getToolTipText() ) ) )
			{
				return type.cast( k );
			}
			if( k instanceof Container )
			{
				T found = find( ( Container ) k, type, text );
				if( found != null )
				{
					return found;
				}
			}
		}
		return null;
	}

	public static Step press( final String button )
	{
		return new Step()
		{
			public void run( Window dialog )
			{
				find( dialog, AbstractButton.class, button ).doClick();
			}
		};
	}
}
