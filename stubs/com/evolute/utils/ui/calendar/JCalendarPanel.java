/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.calendar;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.evolute.utils.dataui.ControllableComponent;
import com.toedter.calendar.JCalendar;

/**
 * A date field (dd/MM/yyyy, empty for none) with a button that opens a calendar to pick the day.
 * Listeners hear of every change of the date, typed, picked or set.
 */
public class JCalendarPanel extends JPanel implements ControllableComponent<Object>
{
	private final Window owner;
	private final JTextField dateText = new JTextField( 10 );
	private final JButton calendarButton = new JButton( "..." );
	private Date date;

	public JCalendarPanel( Window owner )
	{
		super( new BorderLayout() );
		this.owner = owner;
		calendarButton.setMargin( new Insets( 0, 2, 0, 2 ) );
		add( dateText, BorderLayout.CENTER );
		add( calendarButton, BorderLayout.EAST );
		dateText.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				commitText();
			}
		} );
		dateText.addFocusListener( new FocusAdapter()
		{
			public void focusLost( FocusEvent e )
			{
				commitText();
			}
		} );
		calendarButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				pickDate();
			}
		} );
	}

	public Date getDate()
	{
		return date == null ? null : new Date( date.getTime() );
	}

	public void setDate( Date newDate )
	{
		Date day = dayOf( newDate );
		dateText.setText( day == null ? "" : new SimpleDateFormat( "dd/MM/yyyy" ).format( day ) );
		if( day == null ? date != null : !day.equals( date ) )
		{
			date = day;
			ChangeEvent event = new ChangeEvent( this );
			for( ChangeListener l : listenerList.getListeners( ChangeListener.class ) )
			{
				l.stateChanged( event );
			}
		}
	}

	public void addChangeListener( ChangeListener l )
	{
		listenerList.add( ChangeListener.class, l );
	}

	public void removeChangeListener( ChangeListener l )
	{
		listenerList.remove( ChangeListener.class, l );
	}

	public void fill( Object value )
	{
		setDate( value instanceof Date ? ( Date ) value : null );
	}

	public Object save()
	{
		commitText();
		return getDate();
	}

	public void clear()
	{
		setDate( null );
	}

	public void setEnabled( boolean enable )
	{
		super.setEnabled( enable );
		dateText.setEnabled( enable );
		calendarButton.setEnabled( enable );
	}

	/** Takes the typed text as the date: d/M/yyyy or d/M/yy, with / - or . between; bad text goes back to the last date. */
	private void commitText()
	{
		String text = dateText.getText().trim().replace( '-', '/' ).replace( '.', '/' );
		Date typed = null;
		if( text.length() > 0 )
		{
			try
			{
				SimpleDateFormat format = new SimpleDateFormat( text.matches( ".*/\\d{1,2}" ) ? "d/M/yy" : "d/M/yyyy" );
				format.setLenient( false );
				typed = format.parse( text );
			}
			catch( ParseException e )
			{
				typed = date;
			}
		}
		setDate( typed );
	}

	private void pickDate()
	{
		commitText();
		final JDialog dialog = new JDialog( owner, "Data", Dialog.ModalityType.APPLICATION_MODAL );
		final JCalendar calendar = new JCalendar( date == null ? new Date() : date );
		final boolean[] chosen = { false };
		JButton ok = new JButton( "OK" );
		JButton cancel = new JButton( "Cancelar" );
		ok.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				chosen[ 0 ] = true;
				dialog.dispose();
			}
		} );
		cancel.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				dialog.dispose();
			}
		} );
		JPanel buttons = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		buttons.add( ok );
		buttons.add( cancel );
		dialog.getContentPane().add( calendar, BorderLayout.CENTER );
		dialog.getContentPane().add( buttons, BorderLayout.SOUTH );
		dialog.pack();
		dialog.setLocationRelativeTo( this );
		dialog.setVisible( true );
		if( chosen[ 0 ] )
		{
			setDate( calendar.getDate() );
		}
	}

	private static Date dayOf( Date d )
	{
		if( d == null )
		{
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime( d );
		c.set( Calendar.HOUR_OF_DAY, 0 );
		c.set( Calendar.MINUTE, 0 );
		c.set( Calendar.SECOND, 0 );
		c.set( Calendar.MILLISECOND, 0 );
		return new Date( c.getTimeInMillis() );
	}
}
