package pelverex.higiene.marcacoes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import pelverex.Dialogs;
import pelverex.medicina.MedicinaTestDatabase;

/** "Criar/Editar Técnico", as the technician combo's last item opens it. */
public class TecnicoEditorTest
{
	private static <T> List<T> all( Container container, Class<T> type, List<T> found )
	{
		for( Component c : container.getComponents() )
		{
			if( type.isInstance( c ) )
			{
				found.add( type.cast( c ) );
			}
			if( c instanceof Container )
			{
				all( ( Container ) c, type, found );
			}
		}
		return found;
	}

	private static void press( TecnicoEditor editor, String text )
	{
		for( JButton b : all( editor.getContentPane(), JButton.class, new ArrayList<JButton>() ) )
		{
			if( text.equals( b.getText() ) )
			{
				b.doClick();
			}
		}
	}

	/** Fills name and initials and picks a colour; then OK. */
	private static void type( TecnicoEditor editor, String nome, String iniciais, int cor )
	{
		List<JTextField> texts = all( editor.getContentPane(), JTextField.class, new ArrayList<JTextField>() );
		texts.get( 0 ).setText( nome );
		texts.get( 1 ).setText( iniciais );
		all( editor.getContentPane(), JRadioButton.class, new ArrayList<JRadioButton>() ).get( cor ).setSelected( true );
		press( editor, "OK" );
	}

	private static Object[] tecnico( Integer id ) throws Exception
	{
		return MedicinaTestDatabase.rows( "SELECT nome, nome_plain, iniciais, identificador FROM marcacoes_tecnicos_hst WHERE id = ?", id ).get( 0 );
	}

	/** "Novo" writes a technician (name trimmed, its plain form, initials, colour); picking its row and OK rewrites the same one. */
	@Test
	public void technicianIsCreatedAndThenEdited() throws Exception
	{
		MedicinaTestDatabase.connect();
		long antes = ( Long ) MedicinaTestDatabase.value( "SELECT count(*) FROM marcacoes_tecnicos_hst" );
		TecnicoEditor editor = new TecnicoEditor( new JFrame() );
		press( editor, "Novo" );
		type( editor, "  Élia Matos ", "EM", 4 );
		Integer id = editor.getID();
		assertArrayEquals( new Object[]{ "Élia Matos", "elia matos", "EM", 4 }, tecnico( id ) );

		editor = new TecnicoEditor( new JFrame() );
		JTable table = all( editor.getContentPane(), JTable.class, new ArrayList<JTable>() ).get( 0 );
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
		assertEquals( antes + 1, MedicinaTestDatabase.value( "SELECT count(*) FROM marcacoes_tecnicos_hst" ) );
	}

	/** From the visit form's combo, "Novo/Editar" → "Novo" → OK: the combo then shows the technician just written. */
	@Test
	public void theTechnicianWrittenFromTheVisitFormIsTheOneChosen() throws Exception
	{
		MedicinaTestDatabase.connect();
		final String nome = "Técnico " + System.nanoTime();
		final Object[] chosen = new Object[ 1 ];
		Dialogs.answer( new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				TecnicoEditor editor = ( TecnicoEditor ) dialog;
				press( editor, "Novo" );
				type( editor, nome, "TN", 2 );
			}
		} );
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				try
				{
					MarcacoesHigieneWindow window = new MarcacoesHigieneWindow();
					JComboBox tecnicos = window.marcacaoPanel.getTecnicoList();
					tecnicos.setSelectedIndex( tecnicos.getItemCount() - 1 );
					chosen[ 0 ] = tecnicos.getSelectedItem().toString();
					window.dispose();
				}
				catch( Exception ex )
				{
					throw new RuntimeException( ex );
				}
			}
		} );
		assertEquals( nome, chosen[ 0 ] );
	}

	/** "Novo/Editar" → Cancelar: no second editor opens, and the combo is back on its blank item. */
	@Test
	public void cancellingTheEditorFromTheVisitFormOpensNoOther() throws Exception
	{
		MedicinaTestDatabase.connect();
		final int[] outros = { 0 };
		final int[] chosen = { -1 };
		Dialogs.answer( new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				press( ( TecnicoEditor ) dialog, "Cancelar" );
				// runs while a second editor, if one opened, waits modal: counts it and cancels it
				SwingUtilities.invokeLater( new Runnable()
				{
					public void run()
					{
						for( Window w : Window.getWindows() )
						{
							if( w instanceof TecnicoEditor && w.isShowing() )
							{
								outros[ 0 ]++;
								press( ( TecnicoEditor ) w, "Cancelar" );
							}
						}
					}
				} );
			}
		} );
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				try
				{
					MarcacoesHigieneWindow window = new MarcacoesHigieneWindow();
					JComboBox tecnicos = window.marcacaoPanel.getTecnicoList();
					tecnicos.setSelectedIndex( tecnicos.getItemCount() - 1 );
					chosen[ 0 ] = tecnicos.getSelectedIndex();
					window.dispose();
				}
				catch( Exception ex )
				{
					throw new RuntimeException( ex );
				}
			}
		} );
		assertEquals( 0, outros[ 0 ] );
		assertEquals( 0, chosen[ 0 ] );
	}
}
