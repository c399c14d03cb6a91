/*
 * Tests the hygiene map window over one visit. Before each test a transaction holds one company,
 * its site, a technician with identificador 4, and a visit on that site in estado 2; the window is
 * then shown at a fixed size, with the year typed and Actualizar clicked. After each test the
 * window is disposed and the transaction rolled back. The tests read the legend labels and the
 * year table, call HigieneDataProvider's yearly map directly, and dispatch a mouse press and
 * release on a table cell while a handler answers the dialog that opens.
 */
package pelverex.higiene.mapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.all;
import static pelverex.Dialogs.answer;
import static pelverex.Dialogs.click;
import static pelverex.Dialogs.onEventThread;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pelverex.Dialogs.Answers;
import pelverex.TestDatabase;
import pelverex.higiene.HigieneDataProvider;

/** The "Mapa de Higiene e Segurança" window over a visit on 20 May 1998 by a technician of colour 4. */
public class MapaHigieneWindowTest
{
	private MapaHigieneWindow window;

	@Before
	public void openWithAVisit() throws Exception
	{
		TestDatabase.begin();
		Integer empresa = insert( "empresas", "designacao_social", "Moagem Central" );
		Integer estabelecimento = insert( "estabelecimentos", "empresa_id", empresa, "nome", "Silos" );
		// identificador 4 is the technician's colour; the legend test expects
		// Color.yellow.darker() for it.
		Integer tecnico = insert( "marcacoes_tecnicos_hst", "nome", "Zélia Prata", "nome_plain", "zelia prata", "identificador", 4 );
		insert( "marcacoes_estabelecimento", "estabelecimento_id", estabelecimento, "data", Date.valueOf( "1998-05-20" ), "estado", 2, "tecnico_hst", tecnico );
		window = new MapaHigieneWindow();
		// The size is set before the window is shown, so the year table is laid out large enough
		// for the cell rectangles used below.
		window.setSize( 1400, 900 );
		window.setVisible( true );
		window.anoText.setText( "1998" );
		// The year is typed before Actualizar is clicked so that the table is filled with that
		// year's visits.
		click( window.actualizarButton );
	}

	@After
	public void close() throws Exception
	{
		window.dispose();
		TestDatabase.rollback();
	}

	/** The legend names each technician beside a label in the technician's colour, and "Actualizar" puts the year's visit on its day. */
	@Test
	public void yearMapAndLegend() throws Exception
	{
		List<JLabel> legenda = all( window.getContentPane(), JLabel.class );
		int i = 0;
		// Scans the labels until it finds the technician's name; if the name is missing, get
		// throws once the list runs out.
		while( !"Zélia Prata".equals( legenda.get( i ).getText() ) )
		{
			i++;
		}
		// The colour swatch is the label just before the name, hence i - 1.
		assertEquals( Color.yellow.darker(), legenda.get( i - 1 ).getBackground() );
		// Row 19 is day 20. Column 5 is one column further along than the provider map's month
		// index 4 used in the next test.
		Object[][] dia = ( Object[][] ) window.mainPanel.yearTable.getValueAt( 19, 5 );
		// The cell holds two entries, and the visit is the second one, with the company's name at
		// index 0.
		assertEquals( 2, dia.length );
		assertEquals( "Moagem Central", dia[ 1 ][ 0 ] );
	}

	/** The technician since made inactive: the year's map still has the visit on its day, with no technician named. */
	@Test
	public void visitOfAnInactiveTechnicianStaysOnTheMap() throws Exception
	{
		// rows runs the UPDATE inside the test's transaction, so the rollback in close undoes it.
		rows( "UPDATE marcacoes_tecnicos_hst SET inactivo = 'y' WHERE nome = 'Zélia Prata'" );
		Vector[][] mapa = ( ( HigieneDataProvider ) HigieneDataProvider.getProvider() ).getMapaAnual( 1998 );
		// Index 19 is day 20 and index 4 is May; entry 1 is the visit, with the company at 0 and
		// the technician's name at 2.
		Object[] visita = ( Object[] ) mapa[ 19 ][ 4 ].get( 1 );
		assertEquals( "Moagem Central", visita[ 0 ] );
		// With the technician inactive, the name slot holds a single space rather than null.
		assertEquals( " ", visita[ 2 ] );
	}

	/** A click on the visit's button in the map shows its technician, company and site. */
	@Test
	public void clickShowsTheVisit() throws Exception
	{
		final JTable table = window.mainPanel.yearTable;
		// The cell rectangle is taken with its spacing included, and the click point below is
		// computed from it.
		final Rectangle cell = table.getCellRect( 19, 5, true );
		final StringBuilder text = new StringBuilder();
		// The dialog handler is registered before the click, because the click opens a dialog that
		// has to be answered for the dispatch to return.
		Answers answers = answer( dialog -> {
			for( JLabel l : all( dialog, JLabel.class ) )
			{
				text.append( l.getText() );
			}
			dialog.dispose();
		} );
		onEventThread( () -> {
			long now = System.currentTimeMillis();
			// x is the cell's horizontal middle and y is a fixed 25 pixels below its top edge, the
			// point the test takes as the visit's button.
			int x = cell.x + cell.width / 2, y = cell.y + 25;
			// A press with BUTTON1_DOWN_MASK, then a release with no modifiers at the same point
			// and time. Both are dispatched on the event thread so the table's listeners see them
			// as a real click; no MOUSE_CLICKED event is sent.
			table.dispatchEvent( new MouseEvent( table, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1 ) );
			table.dispatchEvent( new MouseEvent( table, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1 ) );
		} );
		// The dialog's labels are checked only after answers.check, once the handler has run.
		answers.check();
		assertTrue( text.toString(), text.toString().contains( "Técnico: Zélia Prata" ) );
		assertTrue( text.toString(), text.toString().contains( "Empresa: Moagem Central" ) );
		assertTrue( text.toString(), text.toString().contains( "Estabelecimento: Silos" ) );
	}
}
