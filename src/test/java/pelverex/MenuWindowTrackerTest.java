package pelverex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

import com.evolute.utils.tracker.TrackableWindow;
import com.evolute.utils.tracker.WindowCreator;
import com.evolute.utils.tracker.WindowTracker;

import pelverex.impressaofichas.ImpressaoFichasWindow;

/**
 * The menu's window tracker, built as PELVEREXTracker builds its "Ficha de Aptidão" branch: the
 * node label is the key of the creator that opens the window.
 */
public class MenuWindowTrackerTest
{
	private static final String FICHA_APTIDAO = "Ficha de Aptidão";
	private static final String IMPRESSAO = "Impressão de Fichas de Aptidão";

	private static class Tracker extends WindowTracker
	{
		Tracker()
		{
			Hashtable<String, WindowCreator> creators = new Hashtable<String, WindowCreator>();
			DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode( "PELVEREX" );
			DefaultMutableTreeNode fichaNode = new DefaultMutableTreeNode( FICHA_APTIDAO );
			fichaNode.add( new DefaultMutableTreeNode( IMPRESSAO ) );
			creators.put( IMPRESSAO, new WindowCreator()
			{
				public TrackableWindow create() throws Exception
				{
					return new ImpressaoFichasWindow();
				}
			} );
			rootNode.add( fichaNode );
			setRoot( rootNode );
			setCreators( creators );
		}
	}

	private TrackableWindow open( final WindowTracker tracker, final String label ) throws Exception
	{
		final TrackableWindow[] opened = new TrackableWindow[ 1 ];
		final Exception[] failure = new Exception[ 1 ];
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				try
				{
					opened[ 0 ] = tracker.openWindow( label );
				}
				catch( Exception ex )
				{
					failure[ 0 ] = ex;
				}
			}
		} );
		if( failure[ 0 ] != null )
		{
			throw failure[ 0 ];
		}
		return opened[ 0 ];
	}

	/**
	 * A leaf's label opens its window, and again the same one while it is open; a label with no
	 * creator opens nothing; quitting closes the open windows, so the label then opens a new one.
	 */
	@Test
	public void aMenuLabelOpensItsWindowOnceAndQuitClosesIt() throws Exception
	{
		TestDatabase.manager();
		final Tracker tracker = new Tracker();

		TrackableWindow window = open( tracker, IMPRESSAO );
		assertTrue( window instanceof ImpressaoFichasWindow );
		assertTrue( ( ( ImpressaoFichasWindow )window ).isVisible() );
		assertSame( window, open( tracker, IMPRESSAO ) );
		assertNull( open( tracker, FICHA_APTIDAO ) );

		final boolean[] quit = new boolean[ 1 ];
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				quit[ 0 ] = tracker.quit();
			}
		} );
		assertTrue( quit[ 0 ] );
		assertFalse( ( ( ImpressaoFichasWindow )window ).isVisible() );

		TrackableWindow reopened = open( tracker, IMPRESSAO );
		assertNotSame( window, reopened );
		( ( ImpressaoFichasWindow )reopened ).dispose();
	}

	/** A window that sets no size of its own opens at its preferred size, not as a 1x1 frame. */
	@Test
	public void aWindowWithoutASizeOpensAtAUsableSize() throws Exception
	{
		TestDatabase.manager();
		ImpressaoFichasWindow window = ( ImpressaoFichasWindow )open( new Tracker(), IMPRESSAO );
		try
		{
			assertTrue( window.getWidth() > 100 && window.getHeight() > 100 );
		}
		finally
		{
			window.dispose();
		}
	}
}
