/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.window;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/** A modal "working" dialog shown while a task runs on another thread; the constructor returns when the task ends. */
public class ProgressDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final Object lock = new Object();
	private boolean done = false;

	public ProgressDialog( JFrame owner, String message, final Runnable task )
	{
		super( owner, true );
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
		JPanel panel = new JPanel( new BorderLayout( 8, 8 ) );
		panel.setBorder( BorderFactory.createEmptyBorder( 12, 12, 12, 12 ) );
		panel.add( new JLabel( message ), BorderLayout.NORTH );
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate( true );
		panel.add( bar, BorderLayout.CENTER );
		setContentPane( panel );
		pack();
		setLocationRelativeTo( owner );
		Thread thread = new Thread( new Runnable()
		{
			public void run()
			{
				try
				{
					task.run();
				}
				finally
				{
					synchronized( lock )
					{
						done = true;
					}
					SwingUtilities.invokeLater( new Runnable()
					{
						public void run()
						{
							dispose();
						}
					} );
				}
			}
		} );
		thread.start();
		Runnable show = new Runnable()
		{
			public void run()
			{
				synchronized( lock )
				{
					if( done )
					{
						return;
					}
				}
				setVisible( true );
			}
		};
		if( SwingUtilities.isEventDispatchThread() )
		{
			show.run();
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait( show );
			}
			catch( Exception ex )
			{
				ex.printStackTrace();
			}
		}
		try
		{
			thread.join();
		}
		catch( InterruptedException ex )
		{
			Thread.currentThread().interrupt();
		}
	}
}
