/*
 * Checks Main.connect end to end, with Main's static fields set by reflection. A good login builds
 * the menu tree and sends logged errors to the errors table. A bad password returns false after a
 * message dialog, which a background Answers thread reads and closes.
 */
package pelverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.message;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.lang.reflect.Field;

import org.junit.Test;

import com.evolute.utils.Singleton;
import com.evolute.utils.error.ErrorLogger;

import pelverex.Dialogs.Answers;
import pelverex.clientes.AvisosPanel;
import pelverex.companydataloaders.PELVEREXDataLoader;

public class MainTest
{
	/**
	 * Writes a private static field of Main by reflection; the target object is null because the
	 * field is static.
	 */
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
		String user = ( String ) Singleton.getInstance( "local_user" );
		Main main = new Main();
		assertTrue( main.connect( user, ( String ) Singleton.getInstance( "local_password" ) ) );
		assertTrue( main.getTree().getChildCount() > 0 );
		ErrorLogger.logException( new Exception( "erro depois do login" ) );
		assertEquals( 1L, value( "SELECT count(*) FROM errors WHERE type = 'ERROR' AND description LIKE ?", "%erro depois do login%" ) );
		// Removes the row the check found, so that a later run again counts exactly 1.
		rows( "DELETE FROM errors WHERE description LIKE ?", "%erro depois do login%" );

		final String[] shown = new String[ 1 ];
		// The answering thread starts before connect, so it is already waiting when the message
		// dialog appears; it keeps the message and disposes the dialog.
		Answers answers = answer( dialog -> {
			shown[ 0 ] = message( dialog );
			dialog.dispose();
		} );
		assertFalse( new Main().connect( user, "wrong" ) );
		// Joins the answering thread and rethrows its failure, including a dialog that never
		// showed.
		answers.check();
		assertTrue( shown[ 0 ], shown[ 0 ].contains( "Não foi possível estabelecer a ligação à base de dados" ) );
	}
}
