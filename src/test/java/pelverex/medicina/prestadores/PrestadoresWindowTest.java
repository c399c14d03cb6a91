/*
 * Checks the provider editor's toolbar sequence: which buttons each step offers, whether the name
 * field accepts typing, and what ends up in prestadores. The whole GUI sequence runs in one
 * onEventThread block that only records results into final arrays, and the assertions run
 * afterwards on the test thread. stored and remove work by name, so a row left by an earlier run
 * is deleted before the test and again in finally, which keeps the expected count of one
 * meaningful.
 */
package pelverex.medicina.prestadores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.labelled;
import static pelverex.Dialogs.offered;
import static pelverex.Dialogs.onEventThread;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.TestDatabase;

/** The providers' editor window driven through its toolbar, connected as Main.connect connects. */
public class PrestadoresWindowTest
{
	@BeforeClass
	public static void connect() throws Exception
	{
		TestDatabase.connect();
	}

	/**
	 * count(*) comes back as a Long here, which is why the assertions compare with 1L.
	 */
	private static Object stored( String nome ) throws Exception
	{
		return value( "SELECT count(*) FROM prestadores WHERE nome = ?", nome );
	}

	private static void remove( String nome ) throws Exception
	{
		// The contact rows go first, while the prestadores rows that point at them still exist to
		// be found by name.
		rows( "DELETE FROM contactos WHERE id IN ( SELECT contacto_id FROM prestadores WHERE nome = ? )", nome );
		rows( "DELETE FROM prestadores WHERE nome = ?", nome );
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
		// Arrays are used because the lambda can only write into effectively final holders; each
		// slot records one step of the sequence.
		final String[] states = new String[ 5 ];
		final boolean[] editable = new boolean[ 4 ];
		final String[] shown = new String[ 1 ];
		remove( nome );
		try
		{
			onEventThread( () -> {
				PrestadoresWindow window = new PrestadoresWindow();
				window.setVisible( true );
				// Located by its label "Designação"; its enabled state shows whether the form is
				// in edit mode.
				JTextField nameField = labelled( window.getContentPane(), JTextField.class, "Designação" );
				// offered turns the toolbar panel into a space-separated string of the buttons it
				// offers, such as "Novo Procurar".
				states[ 0 ] = offered( window.getToolbarPanel( 0 ) );
				button( window.getToolbarPanel( 0 ), "Novo" ).doClick();
				states[ 1 ] = offered( window.getToolbarPanel( 0 ) );
				editable[ 0 ] = nameField.isEnabled();
				nameField.setText( nome );
				button( window.getToolbarPanel( 0 ), "Gravar" ).doClick();
				states[ 2 ] = offered( window.getToolbarPanel( 0 ) );
				editable[ 1 ] = nameField.isEnabled();
				button( window.getToolbarPanel( 0 ), "Editar" ).doClick();
				states[ 3 ] = offered( window.getToolbarPanel( 0 ) );
				editable[ 2 ] = nameField.isEnabled();
				// Text that Cancelar must discard; shown[0] must afterwards equal the stored name.
				nameField.setText( "Outro nome" );
				button( window.getToolbarPanel( 0 ), "Cancelar" ).doClick();
				states[ 4 ] = offered( window.getToolbarPanel( 0 ) );
				editable[ 3 ] = nameField.isEnabled();
				shown[ 0 ] = nameField.getText();
				window.dispose();
			} );
			assertEquals( "Novo Procurar", states[ 0 ] );
			assertEquals( "Cancelar Gravar", states[ 1 ] );
			assertTrue( editable[ 0 ] );
			assertEquals( "Novo Editar Apagar Procurar", states[ 2 ] );
			assertFalse( editable[ 1 ] );
			// After Gravar exactly one row with that name exists.
			assertEquals( 1L, stored( nome ) );
			assertEquals( "Cancelar Gravar", states[ 3 ] );
			assertTrue( editable[ 2 ] );
			assertEquals( "Novo Editar Apagar Procurar", states[ 4 ] );
			assertFalse( editable[ 3 ] );
			assertEquals( nome, shown[ 0 ] );
			// Still one row after Cancelar: the edit was neither saved nor duplicated.
			assertEquals( 1L, stored( nome ) );
		}
		finally
		{
			remove( nome );
		}
	}
}
