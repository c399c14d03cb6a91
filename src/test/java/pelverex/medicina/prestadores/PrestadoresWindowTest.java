package pelverex.medicina.prestadores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.evolute.utils.Singleton;

import pelverex.JDOInitializer;
import pelverex.Main;
import pelverex.TestDatabase;

/** The providers' editor window driven through its toolbar, connected as Main.connect connects. */
public class PrestadoresWindowTest
{
	private static final String URL = "jdbc:postgresql://localhost:5432/" + System.getProperty( "pelverex.db", "exemplar_local" );
	private static final String[] BUTTONS = { "Novo", "Editar", "Cancelar", "Gravar", "Apagar", "Procurar" };

	@BeforeClass
	public static void connect() throws Exception
	{
		TestDatabase.manager();
		new JDOInitializer().initializeJDO( URL, "postgres", "CHANGE_ME" );
		new Main().initializeCayenne( URL, "postgres", "CHANGE_ME" );
	}

	/** Other tests set up their own JDO provider, and classes they load take it from here. */
	@AfterClass
	public static void disconnect()
	{
		Singleton.setInstance( "DEFAULT_JDO_PROVIDER", null );
	}

	private static String toolbar( PrestadoresWindow window )
	{
		StringBuilder enabled = new StringBuilder();
		for( String name : BUTTONS )
		{
			for( Component c : window.getToolbarPanel( 0 ).getComponents() )
			{
				if( name.equals( ( ( AbstractButton )c ).getText() ) && c.isEnabled() )
				{
					enabled.append( enabled.length() == 0 ? "" : " " ).append( name );
				}
			}
		}
		return enabled.toString();
	}

	private static void press( PrestadoresWindow window, String name )
	{
		for( Component c : window.getToolbarPanel( 0 ).getComponents() )
		{
			if( name.equals( ( ( AbstractButton )c ).getText() ) )
			{
				( ( AbstractButton )c ).doClick();
			}
		}
	}

	/** The text field laid out right after the label "Designação". */
	private static JTextField nameField( Container container )
	{
		Component[] children = container.getComponents();
		for( int i = 0; i < children.length; i++ )
		{
			if( children[ i ] instanceof JLabel && "Designação".equals( ( ( JLabel )children[ i ] ).getText() ) )
			{
				return ( JTextField )children[ i + 1 ];
			}
			if( children[ i ] instanceof Container )
			{
				JTextField found = nameField( ( Container )children[ i ] );
				if( found != null )
				{
					return found;
				}
			}
		}
		return null;
	}

	private static int stored( String nome ) throws Exception
	{
		try( Connection c = DriverManager.getConnection( URL, "postgres", "CHANGE_ME" );
				ResultSet rs = c.createStatement().executeQuery( "SELECT count(*) FROM prestadores WHERE nome = '" + nome + "'" ) )
		{
			rs.next();
			return rs.getInt( 1 );
		}
	}

	private static void remove( String nome ) throws Exception
	{
		try( Connection c = DriverManager.getConnection( URL, "postgres", "CHANGE_ME" ) )
		{
			c.createStatement().executeUpdate( "DELETE FROM contactos WHERE id IN ( SELECT contacto_id FROM prestadores WHERE nome = '" + nome + "' )" );
			c.createStatement().executeUpdate( "DELETE FROM prestadores WHERE nome = '" + nome + "'" );
		}
	}

	/**
	 * New opens the form and offers only cancel and save; save stores the provider and offers
	 * new, edit, delete and search on it; edit opens the form again, and cancel drops the changes
	 * and shows the stored values.
	 */
	@Test
	public void newSaveEditCancelThroughTheToolbar() throws Exception
	{
		final String nome = "Laboratório do Teste do Editor";
		final String[] states = new String[ 5 ];
		final boolean[] editable = new boolean[ 4 ];
		final String[] shown = new String[ 1 ];
		remove( nome );
		try
		{
			SwingUtilities.invokeAndWait( new Runnable()
			{
				public void run()
				{
					try
					{
						PrestadoresWindow window = new PrestadoresWindow();
						window.setVisible( true );
						JTextField nameField = nameField( window.getContentPane() );
						states[ 0 ] = toolbar( window );
						press( window, "Novo" );
						states[ 1 ] = toolbar( window );
						editable[ 0 ] = nameField.isEnabled();
						nameField.setText( nome );
						press( window, "Gravar" );
						states[ 2 ] = toolbar( window );
						editable[ 1 ] = nameField.isEnabled();
						press( window, "Editar" );
						states[ 3 ] = toolbar( window );
						editable[ 2 ] = nameField.isEnabled();
						nameField.setText( "Outro nome" );
						press( window, "Cancelar" );
						states[ 4 ] = toolbar( window );
						editable[ 3 ] = nameField.isEnabled();
						shown[ 0 ] = nameField.getText();
						window.dispose();
					}
					catch( Exception ex )
					{
						throw new RuntimeException( ex );
					}
				}
			} );
			assertEquals( "Novo Procurar", states[ 0 ] );
			assertEquals( "Cancelar Gravar", states[ 1 ] );
			assertTrue( editable[ 0 ] );
			assertEquals( "Novo Editar Apagar Procurar", states[ 2 ] );
			assertFalse( editable[ 1 ] );
			assertEquals( 1, stored( nome ) );
			assertEquals( "Cancelar Gravar", states[ 3 ] );
			assertTrue( editable[ 2 ] );
			assertEquals( "Novo Editar Apagar Procurar", states[ 4 ] );
			assertFalse( editable[ 3 ] );
			assertEquals( nome, shown[ 0 ] );
			assertEquals( 1, stored( nome ) );
		}
		finally
		{
			remove( nome );
		}
	}
}
