/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

/** Reports an exception: the stack trace on stderr and a modal error message to the user. */
public class DialogException extends Exception
{
	private static final long serialVersionUID = 1L;

	public static void showException( Throwable e )
	{
		String text = e == null ? "Erro" : ( e.getMessage() != null ? e.getMessage() : e.getClass().getName() );
		showExceptionMessage( e, text, false );
	}

	/** Shows message; with details, also the exception and a "Detalhes" toggle for its stack trace. */
	public static void showExceptionMessage( final Throwable e, final String message, final boolean details )
	{
		if( e != null )
		{
			e.printStackTrace();
		}
		if( GraphicsEnvironment.isHeadless() )
		{
			System.err.println( message );
			return;
		}
		Runnable show = new Runnable()
		{
			public void run()
			{
				JOptionPane.showMessageDialog( null, buildMessage( e, message, details ), "Erro", JOptionPane.ERROR_MESSAGE );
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
	}

	private static Object buildMessage( Throwable e, String message, boolean details )
	{
		if( !details || e == null )
		{
			return message;
		}
		final JPanel panel = new JPanel( new BorderLayout( 4, 4 ) );
		JPanel top = new JPanel( new BorderLayout() );
		top.add( new JLabel( "<html>" + escape( message ) + "<br>" + escape( e.getClass().getName() + ": " + e.getMessage() ) + "</html>" ), BorderLayout.CENTER );
		StringWriter trace = new StringWriter();
		e.printStackTrace( new PrintWriter( trace ) );
		JTextArea area = new JTextArea( trace.toString() );
		area.setEditable( false );
		final JScrollPane scroll = new JScrollPane( area );
		scroll.setPreferredSize( new Dimension( 500, 200 ) );
		scroll.setVisible( false );
		final JToggleButton toggle = new JToggleButton( "Detalhes" );
		toggle.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent ev )
			{
				scroll.setVisible( toggle.isSelected() );
				Window window = SwingUtilities.getWindowAncestor( panel );
				if( window != null )
				{
					window.pack();
				}
			}
		} );
		top.add( toggle, BorderLayout.EAST );
		panel.add( top, BorderLayout.NORTH );
		panel.add( scroll, BorderLayout.CENTER );
		return panel;
	}

	private static String escape( String s )
	{
		return String.valueOf( s ).replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( "\n", "<br>" );
	}
}
