/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** Shows a long text in a scrolling area; the constructor shows the dialog. */
public class LongMessageDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	public LongMessageDialog( JFrame owner, boolean modal, String text, Dimension size )
	{
		super( owner, modal );
		JTextArea area = new JTextArea( text );
		area.setEditable( false );
		area.setLineWrap( true );
		area.setWrapStyleWord( true );
		area.setCaretPosition( 0 );
		JButton ok = new JButton( "OK" );
		ok.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				dispose();
			}
		} );
		JPanel buttons = new JPanel();
		buttons.add( ok );
		getContentPane().setLayout( new BorderLayout() );
		getContentPane().add( new JScrollPane( area ), BorderLayout.CENTER );
		getContentPane().add( buttons, BorderLayout.SOUTH );
		setSize( size );
		setLocationRelativeTo( owner );
		setVisible( true );
	}
}
