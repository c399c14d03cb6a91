/*
 * Builds a visit panel, replaces its technician combo with fixed items, fills it with a full visit
 * and then a sparse one, and checks what save returns. Because the second fill has to clear what
 * the first left behind, each field missing from the second visit must come back empty: "" for the
 * notes, null for the report date and the technician.
 */
package pelverex.higiene.marcacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Date;

import javax.swing.JComboBox;

import org.junit.Test;

import com.evolute.utils.data.MappableObject;

import pelverex.data.MarcacaoEstabelecimentoData;

public class MarcacaoVisitaHSTPanelTest
{
	/** The technicians' list as MarcacoesHigieneWindow.fillCombo builds it. */
	private static MarcacaoVisitaHSTPanel panel() throws Exception
	{
		MarcacaoVisitaHSTPanel panel = new MarcacaoVisitaHSTPanel();
		JComboBox tecnicos = panel.getTecnicoList();
		tecnicos.removeAllItems();
		// A blank item with id -2 and "Novo/Editar" with id -1 sit around the real technicians 7
		// and 9; the first visit's tecnico_hst 7 selects "Rui Sá".
		tecnicos.addItem( new MappableObject( -2, " " ) );
		tecnicos.addItem( new MappableObject( 7, "Rui Sá" ) );
		tecnicos.addItem( new MappableObject( 9, "Ana Reis" ) );
		tecnicos.addItem( new MappableObject( -1, "Novo/Editar" ) );
		return panel;
	}

	/** A visit with no notes, report date or technician: the notes come back as "", the others as none; a later fill does not keep the earlier visit's values. */
	@Test
	public void emptyFieldsAreSavedAsEmptyTextOrNone() throws Exception
	{
		MarcacaoVisitaHSTPanel panel = panel();
		MarcacaoEstabelecimentoData first = new MarcacaoEstabelecimentoData();
		first.set( "data", Date.valueOf( "2024-01-10" ) );
		first.set( "data_relatorio", Date.valueOf( "2024-01-30" ) );
		first.set( "tecnico_hst", 7 );
		first.set( "estado", 3 );
		first.set( "observacoes", "Adiada" );
		panel.fill( first );
		MarcacaoEstabelecimentoData visita = new MarcacaoEstabelecimentoData();
		visita.set( "data", Date.valueOf( "2024-03-05" ) );
		visita.set( "estado", 0 );

		// The second fill sets no notes, report date or technician, so any of the first visit's
		// values still showing in the form would be saved back.
		panel.fill( visita );
		MarcacaoEstabelecimentoData saved = ( MarcacaoEstabelecimentoData ) panel.save();

		assertEquals( "", saved.get( "observacoes" ) );
		assertNull( saved.get( "data_relatorio" ) );
		// null, not -2: choosing the blank item does not save its id as a technician.
		assertNull( saved.get( "tecnico_hst" ) );
		// The expected value is boxed as an Integer so assertEquals compares objects of the same
		// type.
		assertEquals( Integer.valueOf( 0 ), saved.get( "estado" ) );
		assertEquals( Date.valueOf( "2024-03-05" ), saved.get( "data" ) );
	}
}
