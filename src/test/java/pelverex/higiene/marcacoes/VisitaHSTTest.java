/*
 * Books visits as the hygiene window does: the panel's save builds the record, then the site and
 * realizada are set before the JDO object's own save. The tests then check the yearly map, the
 * avisos rows and deletion, and drive MarcacoesHigieneWindow's toolbar to edit the same visit
 * twice. No transaction is begun or rolled back here, so each call to book inserts a fresh
 * company, site and technician, and each test uses its own company name.
 */
package pelverex.higiene.marcacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.onEventThread;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.sql.Date;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.jdo.JDOProvider;

import pelverex.TestDatabase;
import pelverex.data.EstabelecimentoData;
import pelverex.data.MarcacaoEstabelecimentoData;
import pelverex.higiene.HigieneDataProvider;

/**
 * A visit booked and deleted as MarcacoesHigieneWindow.save and delete do it (the form's save, then
 * the JDO object's), with the notices' handler registered as Main registers it.
 */
public class VisitaHSTTest
{
	/**
	 * The year after the year the tests run in, so every booked visit lies in the future; a run in
	 * year Y books 15 March of Y + 1.
	 */
	private static final int ANO = Calendar.getInstance().get( Calendar.YEAR ) + 1;

	@BeforeClass
	public static void connect() throws Exception
	{
		TestDatabase.connect();
	}

	/** A site of a new company and a technician of colour 3; the saved visit on 15 March next year. */
	private static MarcacaoEstabelecimentoData book( String empresa ) throws Exception
	{
		Integer empresaID = insert( "empresas", "designacao_social", empresa, "designacao_social_plain", empresa.toLowerCase() );
		Integer estabelecimentoID = insert( "estabelecimentos", "nome", "Armazém", "nome_plain", "armazem", "empresa_id", empresaID );
		Integer tecnico = insert( "marcacoes_tecnicos_hst", "nome", "Rui Sá", "nome_plain", "rui sa", "iniciais", "RS", "identificador", 3 );
		// The JDO provider is looked up by its singleton key and loads the site as the JDO object
		// that the visit links to.
		JDOProvider jdo = ( JDOProvider ) Singleton.getInstance( "DEFAULT_JDO_PROVIDER" );
		EstabelecimentoData estabelecimento = ( EstabelecimentoData ) jdo.load( EstabelecimentoData.class, estabelecimentoID );

		MarcacaoVisitaHSTPanel panel = new MarcacaoVisitaHSTPanel();
		JComboBox tecnicos = panel.getTecnicoList();
		tecnicos.removeAllItems();
		// The combo holds the same three kinds of item the window builds: a blank, the
		// technician's real id, and "Novo/Editar".
		tecnicos.addItem( new MappableObject( -2, " " ) );
		tecnicos.addItem( new MappableObject( tecnico, "Rui Sá" ) );
		tecnicos.addItem( new MappableObject( -1, "Novo/Editar" ) );
		MarcacaoEstabelecimentoData nova = new MarcacaoEstabelecimentoData();
		nova.set( "data", Date.valueOf( ANO + "-03-15" ) );
		nova.set( "estado", 0 );
		nova.set( "tecnico_hst", tecnico );
		panel.fill( nova );

		// The record returned by save does not get the site or realizada from the panel; both are
		// set here, and realizada is "y" only for estado 2, so "n" in this case.
		MarcacaoEstabelecimentoData visita = ( MarcacaoEstabelecimentoData ) panel.save();
		visita.set( "estabelecimento", estabelecimento );
		visita.set( "realizada", ( ( Integer ) visita.get( "estado" ) ).intValue() == 2 ? "y" : "n" );
		// This save writes the row and gives the record the id that the avisos queries use.
		visita.save();
		return visita;
	}

	/** The visit stands in that year's map on its day, in its technician's colour, and its notice falls 14 days before. */
	@Test
	public void savedVisitIsOnTheMapWithItsNotice() throws Exception
	{
		MarcacaoEstabelecimentoData visita = book( "Cerâmica Sul" );

		Vector[][] mapa = ( ( HigieneDataProvider ) HigieneDataProvider.getProvider() ).getMapaAnual( ANO );
		boolean found = false;
		// The map is indexed by zero-based day and month, so 15 March is [14][2].
		for( Object row : mapa[ 14 ][ 2 ] )
		{
			Object[] r = ( Object[] ) row;
			// Other visits may share the day, because rows persist between runs; only four-element
			// entries with this company are checked.
			if( r.length == 4 && "Cerâmica Sul".equals( r[ 0 ] ) )
			{
				found = true;
				assertEquals( "Armazém", r[ 1 ] );
				assertEquals( "Rui Sá", r[ 2 ] );
				// The colour is CORES_TECNICOS at the technician's identificador, 3.
				assertEquals( HigieneDataProvider.CORES_TECNICOS[ 3 ], r[ 3 ] );
			}
		}
		assertTrue( found );
		// Notices of type 1 are tied to the visit by evento_id.
		Object[] aviso = rows( "SELECT data_aviso, data_evento FROM avisos WHERE tipo = 1 AND evento_id = ?", visita.get( "id" ) ).get( 0 );
		// Fourteen days before 15 March is 1 March.
		assertEquals( Date.valueOf( ANO + "-03-01" ), aviso[ 0 ] );
		// Only the first ten characters of data_evento are compared, so any time part it carries
		// is ignored.
		assertEquals( ANO + "-03-15", aviso[ 1 ].toString().substring( 0, 10 ) );
	}

	/** Deleting the visit deletes its row and its notice. */
	@Test
	public void deletedVisitTakesItsNotice() throws Exception
	{
		MarcacaoEstabelecimentoData visita = book( "Vidreira Leste" );
		Object id = visita.get( "id" );
		// The notice is confirmed to exist first, so the zero count after delete shows the delete
		// removed it.
		assertNotNull( value( "SELECT id FROM avisos WHERE tipo = 1 AND evento_id = ?", id ) );

		visita.delete();

		assertEquals( 0, rows( "SELECT id FROM marcacoes_estabelecimento WHERE id = ?", id ).size() );
		assertEquals( 0, rows( "SELECT id FROM avisos WHERE tipo = 1 AND evento_id = ?", id ).size() );
	}

	/** In the window: the visit chosen, "Editar", notes, "Gravar" keeps it chosen and shown, so a second edit saves the same visit again. */
	@Test
	public void visitEditedAndSavedTwiceInTheWindowStaysTheSameVisit() throws Exception
	{
		Object id = book( "Olaria Norte" ).get( "id" );
		// The company and site ids come from the booked visit, so the window is pointed at a site
		// with exactly one visit.
		final Object[] sitio = rows( "SELECT e.empresa_id, e.id FROM estabelecimentos e, marcacoes_estabelecimento m WHERE m.estabelecimento_id = e.id AND m.id = ?", id ).get( 0 );
		final MarcacoesHigieneWindow[] window = new MarcacoesHigieneWindow[ 1 ];
		final Object[] shown = new Object[ 2 ];
		onEventThread( () -> {
			window[ 0 ] = new MarcacoesHigieneWindow();
			window[ 0 ].open();
			window[ 0 ].setEmpresaAndEstabelecimento( ( Integer ) sitio[ 0 ], ( Integer ) sitio[ 1 ] );
			// Row 0 is the only visit of the new site, the one book saved.
			find( window[ 0 ].marcacaoEditorPanel, JTable.class, null ).setRowSelectionInterval( 0, 0 );
			edit( window[ 0 ], "Primeira" );
			// The shown id and notes are read on the event thread, right after Gravar, before the
			// second edit.
			shown[ 0 ] = window[ 0 ].marcacaoEditorPanel.getID();
			shown[ 1 ] = window[ 0 ].marcacaoPanel.getObservacoesText().getText();
		} );
		assertEquals( id, shown[ 0 ] );
		assertEquals( "Primeira", shown[ 1 ] );

		onEventThread( () -> {
			edit( window[ 0 ], "Segunda" );
			window[ 0 ].dispose();
		} );
		// value returns a single observacoes because the site has one visit; the row count below
		// confirms the second Gravar updated it rather than adding a row.
		assertEquals( "Segunda", value( "SELECT observacoes FROM marcacoes_estabelecimento WHERE estabelecimento_id = ?", sitio[ 1 ] ) );
		assertEquals( 1, rows( "SELECT id FROM marcacoes_estabelecimento WHERE estabelecimento_id = ?", sitio[ 1 ] ).size() );
	}

	/** The visits' toolbar: "Editar", the notes, "Gravar". */
	private static void edit( MarcacoesHigieneWindow window, String observacoes )
	{
		// Toolbar 1 is the visits' toolbar, and it holds Editar and Gravar.
		JPanel toolbar = window.getToolbarPanel( 1 );
		button( toolbar, "Editar" ).doClick();
		window.marcacaoPanel.getObservacoesText().setText( observacoes );
		button( toolbar, "Gravar" ).doClick();
	}
}
