package pelverex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.tables.ColumnizedIDObject;
import com.evolute.utils.tables.VectorTableModel;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import leaf.ui.LeafTableModel;

/**
 * What a user does in the program's windows and in the modal dialogs that a job opens: the
 * dialogs are answered in turn, as a user would, from a background thread.
 */
public final class Dialogs
{
	/** What the user does in one dialog; it runs on the event thread. */
	public interface Step
	{
		void run( Window dialog ) throws Exception;
	}

	/** Work for the event thread. */
	public interface Task
	{
		void run() throws Exception;
	}

	/** The thread that answers the dialogs; check() reports the first step that failed or a dialog that never showed. */
	public static final class Answers extends Thread
	{
		private final Step[] steps;
		private volatile Throwable error;

		private Answers( Step[] steps )
		{
			this.steps = steps;
			setDaemon( true );
		}

		public void run()
		{
			try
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
							catch( Throwable ex )
							{
								error = error == null ? ex : error;
								dialog.dispose();
							}
						}
					} );
				}
			}
			catch( Throwable ex )
			{
				error = ex;
			}
		}

		public void check() throws Exception
		{
			join();
			onEventThread( () -> {} );
			if( error instanceof Exception )
			{
				throw ( Exception ) error;
			}
			if( error != null )
			{
				throw ( Error ) error;
			}
		}
	}

	public static Answers answer( Step... steps )
	{
		Answers answers = new Answers( steps );
		answers.start();
		return answers;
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

	/** Runs the work on the event thread and waits for it; what it throws is thrown here. */
	public static void onEventThread( final Task task ) throws Exception
	{
		final Throwable[] error = new Throwable[ 1 ];
		Runnable run = () -> {
			try
			{
				task.run();
			}
			catch( Throwable ex )
			{
				error[ 0 ] = ex;
			}
		};
		if( SwingUtilities.isEventDispatchThread() )
		{
			run.run();
		}
		else
		{
			SwingUtilities.invokeAndWait( run );
		}
		if( error[ 0 ] instanceof Exception )
		{
			throw ( Exception ) error[ 0 ];
		}
		if( error[ 0 ] != null )
		{
			throw ( Error ) error[ 0 ];
		}
	}

	/**
	 * Presses the button on the event thread, as a click does, answering in turn the dialogs it
	 * opens; returns when its work, and the work it queued, is done.
	 */
	public static void click( final AbstractButton button, Step... steps ) throws Exception
	{
		Answers answers = answer( steps );
		onEventThread( () -> button.doClick( 0 ) );
		answers.check();
	}

	/** The first component of the type (a button: with the text or tooltip) in the container, or null. */
	public static <T> T find( Container c, Class<T> type, String text )
	{
		for( Component k : c.getComponents() )
		{
			if( type.isInstance( k ) && ( text == null || k instanceof AbstractButton
					&& ( text.equals( ( ( AbstractButton ) k ).getText() ) || text.equals( ( ( AbstractButton ) k ).getToolTipText() ) ) ) )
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

	/** Every component of the type in the container, in layout order. */
	public static <T> List<T> all( Container c, Class<T> type )
	{
		List<T> found = new ArrayList<T>();
		for( Component k : c.getComponents() )
		{
			if( type.isInstance( k ) )
			{
				found.add( type.cast( k ) );
			}
			if( k instanceof Container )
			{
				found.addAll( all( ( Container ) k, type ) );
			}
		}
		return found;
	}

	/** The component of the type laid out right after the label with the text, or null. */
	public static <T> T labelled( Container c, Class<T> type, String label )
	{
		Component[] children = c.getComponents();
		for( int i = 0; i < children.length; i++ )
		{
			if( children[ i ] instanceof JLabel && label.equals( ( ( JLabel ) children[ i ] ).getText() ) && i + 1 < children.length && type.isInstance( children[ i + 1 ] ) )
			{
				return type.cast( children[ i + 1 ] );
			}
			T found = children[ i ] instanceof Container ? labelled( ( Container ) children[ i ], type, label ) : null;
			if( found != null )
			{
				return found;
			}
		}
		return null;
	}

	/** The texts of the toolbar's enabled buttons, in its order, as the user sees what it offers. */
	public static String offered( Container toolbar )
	{
		StringBuilder names = new StringBuilder();
		for( AbstractButton button : all( toolbar, AbstractButton.class ) )
		{
			names.append( button.isEnabled() ? ( names.length() == 0 ? "" : " " ) + button.getText() : "" );
		}
		return names.toString();
	}

	/** The button with the text or tooltip. */
	public static AbstractButton button( Container c, String text )
	{
		AbstractButton button = find( c, AbstractButton.class, text );
		if( button == null )
		{
			throw new AssertionError( "no button " + text );
		}
		return button;
	}

	/** Ticks the check boxes whose texts start with the ticks, then presses the button (null: the first). */
	public static Step press( final String button, final String... ticks )
	{
		return dialog -> {
			for( JCheckBox box : all( dialog, JCheckBox.class ) )
			{
				for( String tick : ticks )
				{
					box.setSelected( box.isSelected() || box.getText().startsWith( tick ) );
				}
			}
			( button == null ? find( dialog, AbstractButton.class, null ) : button( dialog, button ) ).doClick();
		};
	}

	/** An input dialog: the text typed, then its first button (OK). */
	public static Step type( final String text )
	{
		return dialog -> {
			find( dialog, JTextComponent.class, null ).setText( text );
			find( dialog, AbstractButton.class, null ).doClick();
		};
	}

	/** A list dialog: its rows chosen, then the button. */
	public static Step choose( final String button )
	{
		return dialog -> {
			JTable table = find( dialog, JTable.class, null );
			table.dispatchEvent( new MouseEvent( table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false ) );
			table.selectAll();
			button( dialog, button ).doClick();
		};
	}

	/** A search dialog: the text searched, the first row found chosen. */
	public static Step search( final String text )
	{
		return dialog -> {
			find( dialog, JTextComponent.class, null ).setText( text );
			button( dialog, "Procurar" ).doClick();
			find( dialog, JTable.class, null ).setRowSelectionInterval( 0, 0 );
			button( dialog, "Escolher" ).doClick();
		};
	}

	/** A JOptionPane answered as its button would. */
	public static Step option( final int value )
	{
		return dialog -> find( dialog, JOptionPane.class, null ).setValue( Integer.valueOf( value ) );
	}

	/** A file dialog or file chooser answered with the file in the folder (a null name: the folder). */
	public static Step saveAs( final File folder, final String name )
	{
		return dialog -> {
			if( dialog instanceof FileDialog )
			{
				( ( FileDialog ) dialog ).setDirectory( folder.getPath() + File.separator );
				( ( FileDialog ) dialog ).setFile( name );
				dialog.setVisible( false );
			}
			else
			{
				JFileChooser chooser = find( dialog, JFileChooser.class, null );
				chooser.setSelectedFile( name == null ? folder : new File( folder, name ) );
				chooser.approveSelection();
			}
		};
	}

	/** The message of a JOptionPane's dialog. */
	public static String message( Window dialog )
	{
		return String.valueOf( find( ( ( JDialog ) dialog ).getContentPane(), JOptionPane.class, null ).getMessage() );
	}

	/** The text of a PDF that the program wrote, page after page, as a viewer shows it. */
	public static String pdfText( byte[] pdf ) throws Exception
	{
		PdfReader reader = new PdfReader( pdf );
		PdfTextExtractor extractor = new PdfTextExtractor( reader );
		StringBuilder text = new StringBuilder();
		for( int page = 1; page <= reader.getNumberOfPages(); page++ )
		{
			text.append( extractor.getTextFromPage( page ) );
		}
		return text.toString();
	}

	/** The file where the desktop-opener stand-in (stubs/open) records each file or URL it is handed. */
	public static File openerLog()
	{
		String logName = System.getenv( "PELVEREX_OPEN_LOG" );
		return new File( logName != null ? logName : "/tmp/pelverex-open.log" );
	}

	/** A field of the window or panel, as the user sees it in its place. */
	public static Object field( Object owner, String name ) throws Exception
	{
		for( Class<?> c = owner.getClass(); ; c = c.getSuperclass() )
		{
			try
			{
				Field field = c.getDeclaredField( name );
				field.setAccessible( true );
				return field.get( owner );
			}
			catch( NoSuchFieldException ex )
			{
				if( c.getSuperclass() == null )
				{
					throw ex;
				}
			}
		}
	}

	/** Selects the row of the key: the id of a list's row, or a Leaf table's key. */
	public static void select( JTable table, Object key )
	{
		for( int row = 0; row < table.getRowCount(); row++ )
		{
			Object at = table.getModel() instanceof LeafTableModel ? ( ( LeafTableModel ) table.getModel() ).getKey( row )
					: ( ( VectorTableModel<?> ) table.getModel() ).getRowAt( row );
			at = at instanceof IDObject ? ( ( IDObject ) at ).getID() : at instanceof ColumnizedIDObject ? ( ( ColumnizedIDObject ) at ).getID() : at;
			if( key.equals( at ) )
			{
				table.setRowSelectionInterval( row, row );
				return;
			}
		}
		throw new AssertionError( "no row " + key );
	}

	/** Selects the item shown with the text. */
	public static void select( JComboBox combo, String text )
	{
		for( int i = 0; i < combo.getItemCount(); i++ )
		{
			if( text.equals( String.valueOf( combo.getItemAt( i ) ) ) )
			{
				combo.setSelectedIndex( i );
				return;
			}
		}
		throw new AssertionError( "no item " + text );
	}

	/** Selects, on the event thread, the node that node() finds. */
	public static void select( final JTree tree, final Object match ) throws Exception
	{
		onEventThread( () -> {
			DefaultMutableTreeNode node = node( tree, match );
			if( node == null )
			{
				throw new AssertionError( "no node " + match + " in " + tree.getModel().getRoot() );
			}
			tree.setSelectionPath( new TreePath( node.getPath() ) );
		} );
	}

	/** The first node below the root whose object is the one given, is shown with the text given, or is of the class given; or null. */
	public static DefaultMutableTreeNode node( JTree tree, Object match )
	{
		Enumeration<?> nodes = ( ( DefaultMutableTreeNode ) tree.getModel().getRoot() ).preorderEnumeration();
		while( nodes.hasMoreElements() )
		{
			DefaultMutableTreeNode node = ( DefaultMutableTreeNode ) nodes.nextElement();
			Object object = node.getUserObject();
			if( node.getParent() != null && object != null
					&& ( match.equals( object ) || match.equals( object.toString() ) || match instanceof Class && ( ( Class<?> ) match ).isInstance( object ) ) )
			{
				return node;
			}
		}
		return null;
	}
}
