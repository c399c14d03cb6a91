package pelverex.higiene.marcacoes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static pelverex.Dialogs.all;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.onEventThread;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.awt.Window;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import pelverex.Dialogs.Answers;
import pelverex.TestDatabase;

/** "Criar/Editar Técnico", as the technician combo's last item opens it. */
public class TecnicoEditorTest
{
	/** Fills name and initials and picks a colour; then OK. */
	private static void type( TecnicoEditor editor, String nome, String iniciais, int cor )
	{
		List<JTextField> texts = all( editor.getContentPane(), JTextField.class );
		texts.get( 0 ).setText( nome );
		texts.get( 1 ).setText( iniciais );
		all( editor.getContentPane(), JRadioButton.class ).get( cor ).setSelected( true );
		button( editor, "OK" ).doClick();
	}

	private static Object[] tecnico( Integer id ) throws Exception
	{
		return rows( "SELECT nome, nome_plain, iniciais, identificador FROM marcacoes_tecnicos_hst WHERE id = ?", id ).get( 0 );
	}

	/** "Novo" writes a technician (name trimmed, its plain form, initials, colour); picking its row and OK rewrites the same one. */
	@Test
	public void technicianIsCreatedAndThenEdited() throws Exception
	{
		TestDatabase.connect();
		long antes = ( Long ) value( "SELECT count(*) FROM marcacoes_tecnicos_hst" );
		TecnicoEditor editor = new TecnicoEditor( new JFrame() );
		button( editor, "Novo" ).doClick();
		type( editor, "  Élia Matos ", "EM", 4 );
		Integer id = editor.getID();
		assertArrayEquals( new Object[]{ "Élia Matos", "elia matos", "EM", 4 }, tecnico( id ) );

		editor = new TecnicoEditor( new JFrame() );
		JTable table = find( editor, JTable.class, null );
		for( int r = 0; r < table.getRowCount(); r++ )
		{
			if( "Élia Matos".equals( table.getModel().getValueAt( r, 0 ) ) )
			{
				table.setRowSelectionInterval( r, r );
			}
		}
		type( editor, "Élia Matos Sá", "EMS", 5 );

		assertEquals( id, editor.getID() );
		assertArrayEquals( new Object[]{ "Élia Matos Sá", "elia matos sa", "EMS", 5 }, tecnico( id ) );
		assertEquals( antes + 1, value( "SELECT count(*) FROM marcacoes_tecnicos_hst" ) );
	}

	/** From the visit form's combo, "Novo/Editar" → "Novo" → OK: the combo then shows the technician just written. */
	@Test
	public void theTechnicianWrittenFromTheVisitFormIsTheOneChosen() throws Exception
	{
		TestDatabase.connect();
		final String nome = "Técnico " + System.nanoTime();
		final Object[] chosen = new Object[ 1 ];
		Answers answers = answer( dialog -> {
			button( dialog, "Novo" ).doClick();
			type( ( TecnicoEditor ) dialog, nome, "TN", 2 );
		} );
		onEventThread( () -> {
			MarcacoesHigieneWindow window = new MarcacoesHigieneWindow();
			JComboBox tecnicos = window.marcacaoPanel.getTecnicoList();
			tecnicos.setSelectedIndex( tecnicos.getItemCount() - 1 );
			chosen[ 0 ] = tecnicos.getSelectedItem().toString();
			window.dispose();
		} );
		answers.check();
		assertEquals( nome, chosen[ 0 ] );
	}

	/** "Novo/Editar" → Cancelar: no second editor opens, and the combo is back on its blank item. */
	@Test
	public void cancellingTheEditorFromTheVisitFormOpensNoOther() throws Exception
	{
		TestDatabase.connect();
		final int[] outros = { 0 };
		final int[] chosen = { -1 };
		Answers answers = answer( dialog -> {
			button( dialog, "Cancelar" ).doClick();
			// runs while a second editor, if one opened, waits modal: counts it and cancels it
			SwingUtilities.invokeLater( () -> {
				for( Window w : Window.getWindows() )
				{
					if( w instanceof TecnicoEditor && w.isShowing() )
					{
						outros[ 0 ]++;
						button( w, "Cancelar" ).doClick();
					}
				}
			} );
		} );
		onEventThread( () -> {
			MarcacoesHigieneWindow window = new MarcacoesHigieneWindow();
			JComboBox tecnicos = window.marcacaoPanel.getTecnicoList();
			tecnicos.setSelectedIndex( tecnicos.getItemCount() - 1 );
			chosen[ 0 ] = tecnicos.getSelectedIndex();
			window.dispose();
		} );
		answers.check();
		assertEquals( 0, outros[ 0 ] );
		assertEquals( 0, chosen[ 0 ] );
	}
}
