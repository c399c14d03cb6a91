/*
 * Drives the web user dialog and the news dialog. Each test queues its dialog steps with answer()
 * before setVisible(true) shows the dialog, then reads the web database through web() to check
 * what was stored. The class setup runs only manager(), which loads the settings, the web_* ones
 * among them, that web() builds its connection from. The roles and users rows of the general user
 * "portal" are shared between tests and are not removed afterwards.
 */
package pelverex.clientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.press;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;
import static pelverex.TestDatabase.web;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import pelverex.Dialogs;
import pelverex.TestDatabase;

/**
 * The web portal's logins and news ("Utilizador Web", "Notícias" in the clients window) on the web
 * database, which the setting web_url points at the local server.
 */
public class UserWindowTest
{
	@Rule
	public final Timeout timeout = Timeout.seconds( 120 );

	@BeforeClass
	public static void connect() throws Exception
	{
		TestDatabase.manager();
	}

	/** Types the name and password into the user dialog and presses "Actualizar". */
	private static Dialogs.Step login( final String name, final String password )
	{
		return dialog -> {
			JTextField userName = find( dialog, JTextField.class, null );
			userName.setText( name );
			( ( JTextField ) userName.getParent().getComponent( 3 ) ).setText( password );
			button( dialog, "Actualizar" ).doClick();
		};
	}

	/**
	 * Ends a dialog without pressing anything, so the test gets past its setVisible call.
	 */
	private static final Dialogs.Step CLOSE = dialog -> dialog.dispose();

	@Test
	public void theGeneralWebUserIsStoredWithItsPassword() throws Exception
	{
		answer( dialog -> {
			login( "portal", "segredo" ).run( dialog );
			dialog.dispose();
		} );
		new UserWindow( null, null ).setVisible( true );
		assertEquals( "portal", value( web(), "SELECT username FROM roles WHERE role = ?", "siprpuser" ) );
		assertEquals( "segredo", value( web(), "SELECT password FROM users WHERE username = ?", "portal" ) );
	}

	/** The stored general user renamed, its password field left as shown: it keeps its password. */
	@Test
	public void aRenamedWebUserKeepsItsPassword() throws Exception
	{
		// Resets the general user to "portal" with "segredo", whatever earlier runs left, and
		// clears "portal geral" too, so the rename does not meet an existing row.
		rows( web(), "DELETE FROM roles WHERE role = ?", "siprpuser" );
		rows( web(), "DELETE FROM users WHERE username IN (?, ?)", "portal", "portal geral" );
		rows( web(), "INSERT INTO roles (username, role) VALUES (?, ?)", "portal", "siprpuser" );
		rows( web(), "INSERT INTO users (username, password) VALUES (?, ?)", "portal", "segredo" );
		answer( dialog -> {
			// Only the name changes; the password field keeps what the dialog loaded.
			find( dialog, JTextField.class, null ).setText( "portal geral" );
			button( dialog, "Actualizar" ).doClick();
			dialog.dispose();
		} );
		new UserWindow( null, null ).setVisible( true );
		assertEquals( "segredo", value( web(), "SELECT password FROM users WHERE username = ?", "portal geral" ) );
	}

	@Test
	public void aNameThatACompanyUsesIsRefusedWhateverItsCase() throws Exception
	{
		rows( web(), "DELETE FROM roles WHERE lower(username) = ?", "padaria" );
		// The lower-case name is held under a role other than siprpuser. The login below types it
		// in capitals, answers the refusal with OK, then closes the window.
		rows( web(), "INSERT INTO roles (username, role) VALUES (?, ?)", "padaria", "77" );
		answer( login( "PADARIA", "x" ), press( "OK" ), CLOSE );
		new UserWindow( null, null ).setVisible( true );
		assertEquals( 1L, value( web(), "SELECT count(*) FROM roles WHERE lower(username) = ?", "padaria" ) );
		assertNull( value( web(), "SELECT password FROM users WHERE lower(username) = ?", "padaria" ) );
	}

	@Test
	public void theNewsAreStoredAndShownAgain() throws Exception
	{
		answer( dialog -> {
			find( dialog, JTextArea.class, null ).setText( "Rastreios em Março" );
			button( dialog, "Actualizar" ).doClick();
		} );
		new NoticiasDialog( null ).setVisible( true );
		final String[] shown = new String[ 1 ];
		answer( dialog -> {
			shown[ 0 ] = find( dialog, JTextArea.class, null ).getText();
			button( dialog, "Cancelar" ).doClick();
		} );
		new NoticiasDialog( null ).setVisible( true );
		assertEquals( "Rastreios em Março", shown[ 0 ] );
		// The highest id is the news that the first dialog just stored.
		assertEquals( "Rastreios em Março", value( web(), "SELECT noticia FROM noticias ORDER BY id DESC LIMIT 1" ) );
	}
}
