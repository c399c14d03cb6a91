package pelverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.evolute.utils.error.ErrorLogger;

import pelverex.clientes.AvisosPanel;
import pelverex.companydataloaders.PELVEREXDataLoader;

public class MainTest
{
	private static void set( String name, Object value ) throws Exception
	{
		Field field = Main.class.getDeclaredField( name );
		field.setAccessible( true );
		field.set( null, value );
	}

	/** Login: the right password opens the session (tracker tree, error log in "errors"); a wrong one ends in the program's message. */
	@Test
	public void connectsWithTheRightPasswordOnly() throws Exception
	{
		// what Main.main sets before the login window calls connect
		new PELVEREXDataLoader().load();
		set( "dbase", System.getProperty( "pelverex.db", "exemplar_local" ) );
		set( "serverAddress", "localhost:5432" );
		set( "avisos", new AvisosPanel() );
		Main main = new Main();
		assertTrue( main.connect( "postgres", "CHANGE_ME" ) );
		assertTrue( main.getTree().getChildCount() > 0 );
		ErrorLogger.logException( new Exception( "erro depois do login" ) );
		try( Connection c = DriverManager.getConnection( "jdbc:postgresql://localhost:5432/" + System.getProperty( "pelverex.db", "exemplar_local" ), "postgres", "CHANGE_ME" ) )
		{
			assertEquals( 1, c.createStatement().executeUpdate( "DELETE FROM errors WHERE type = 'ERROR' AND description LIKE '%erro depois do login%'" ) );
		}

		final String[] shown = new String[ 1 ];
		Thread dismiss = new Thread()
		{
			public void run()
			{
				while( shown[ 0 ] == null )
				{
					for( final Window window : Window.getWindows() )
					{
						if( window instanceof JDialog && window.isShowing() )
						{
							JOptionPane pane = ( JOptionPane )( ( JDialog )window ).getContentPane().getComponent( 0 );
							shown[ 0 ] = String.valueOf( pane.getMessage() );
							SwingUtilities.invokeLater( new Runnable() { public void run() { window.dispose(); } } );
						}
					}
					try { Thread.sleep( 100 ); } catch( InterruptedException ex ) { return; }
				}
			}
		};
		dismiss.setDaemon( true );
		dismiss.start();
		assertFalse( new Main().connect( "postgres", "wrong" ) );
		assertTrue( shown[ 0 ], shown[ 0 ].contains( "Não foi possível estabelecer a ligação à base de dados" ) );
	}
}
