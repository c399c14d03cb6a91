package pelverex.clientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.press;

import com.evolute.utils.Singleton;

import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import pelverex.Dialogs;
import pelverex.companydataloaders.PELVEREXDataLoader;

/**
 * The web portal's logins and news ("Utilizador Web", "Notícias" in the clients window) on the web
 * database, which the setting web_url points at the local server.
 */
public class UserWindowTest
{
	private static Connection web;

	@Rule
	public final Timeout timeout = Timeout.seconds( 120 );

	@BeforeClass
	public static void connect() throws Exception
	{
		new PELVEREXDataLoader().load();
		Singleton.setInstance( "web_url", "localhost:5432" );
		Singleton.setInstance( "web_db_name", System.getProperty( "pelverex.webdb", "exemplar" ) );
		web = DriverManager.getConnection( "jdbc:postgresql://localhost:5432/" + Singleton.getInstance( "web_db_name" ), "exemplar", "CHANGE_ME" );
	}

	private static Object value( String query, Object... args ) throws Exception
	{
		PreparedStatement ps = web.prepareStatement( query );
		for( int i = 0; i < args.length; i++ )
		{
			ps.setObject( i + 1, args[ i ] );
		}
		ResultSet rs = ps.executeQuery();
		return rs.next() ? rs.getObject( 1 ) : null;
	}

	/** Types the name and password into the user dialog and presses "Actualizar". */
	private static Dialogs.Step login( final String name, final String password )
	{
		return new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				JTextField userName = find( dialog, JTextField.class, null );
				userName.setText( name );
				( ( JTextField ) userName.getParent().getComponent( 3 ) ).setText( password );
				find( dialog, AbstractButton.class, "Actualizar" ).doClick();
			}
		};
	}

	private static final Dialogs.Step CLOSE = new Dialogs.Step()
	{
		public void run( Window dialog )
		{
			dialog.dispose();
		}
	};

	@Test
	public void theGeneralWebUserIsStoredWithItsPassword() throws Exception
	{
		answer( new Dialogs.Step()
		{
			public void run( Window dialog ) throws Exception
			{
				login( "portal", "segredo" ).run( dialog );
				dialog.dispose();
			}
		} );
		new UserWindow( null, null ).setVisible( true );
		assertEquals( "portal", value( "SELECT username FROM roles WHERE role = 'siprpuser'" ) );
		assertEquals( "segredo", value( "SELECT password FROM users WHERE username = 'portal'" ) );
	}

	@Test
	public void aNameThatACompanyUsesIsRefusedWhateverItsCase() throws Exception
	{
		web.createStatement().executeUpdate( "DELETE FROM roles WHERE lower(username) = 'padaria'" );
		web.createStatement().executeUpdate( "INSERT INTO roles (username, role) VALUES ('padaria', '77')" );
		answer( login( "PADARIA", "x" ), press( "OK" ), CLOSE );
		new UserWindow( null, null ).setVisible( true );
		assertEquals( 1L, value( "SELECT count(*) FROM roles WHERE lower(username) = 'padaria'" ) );
		assertNull( value( "SELECT password FROM users WHERE lower(username) = 'padaria'" ) );
	}

	@Test
	public void theNewsAreStoredAndShownAgain() throws Exception
	{
		answer( new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				find( dialog, JTextArea.class, null ).setText( "Rastreios em Março" );
				find( dialog, AbstractButton.class, "Actualizar" ).doClick();
			}
		} );
		new NoticiasDialog( null ).setVisible( true );
		final String[] shown = new String[ 1 ];
		answer( new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				shown[ 0 ] = find( dialog, JTextArea.class, null ).getText();
				find( dialog, AbstractButton.class, "Cancelar" ).doClick();
			}
		} );
		new NoticiasDialog( null ).setVisible( true );
		assertEquals( "Rastreios em Março", shown[ 0 ] );
		assertEquals( "Rastreios em Março", value( "SELECT noticia FROM noticias ORDER BY id DESC LIMIT 1" ) );
	}
}
