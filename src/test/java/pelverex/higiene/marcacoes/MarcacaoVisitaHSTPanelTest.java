package pelverex.higiene.marcacoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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
		tecnicos.addItem( new MappableObject( -2, " " ) );
		tecnicos.addItem( new MappableObject( 7, "Rui Sá" ) );
		tecnicos.addItem( new MappableObject( 9, "Ana Reis" ) );
		tecnicos.addItem( new MappableObject( -1, "Novo/Editar" ) );
		return panel;
	}

	/** A visit shown in the form and saved unchanged keeps every value, and its type: dates, the state and the technician's id as Integer, the notes as text. */
	@Test
	public void visitIsSavedBackAsItWasShown() throws Exception
	{
		Object estabelecimento = new Object();
		MarcacaoEstabelecimentoData visita = new MarcacaoEstabelecimentoData();
		visita.set( "data", Date.valueOf( "2024-03-05" ) );
		visita.set( "data_relatorio", Date.valueOf( "2024-03-20" ) );
		visita.set( "tecnico_hst", 9 );
		visita.set( "estado", 2 );
		visita.set( "observacoes", "Trazer a planta" );
		visita.set( "estabelecimento", estabelecimento );
		MarcacaoVisitaHSTPanel panel = panel();

		panel.fill( visita );
		assertEquals( "Ana Reis", panel.getTecnicoList().getSelectedItem().toString() );
		MarcacaoEstabelecimentoData saved = ( MarcacaoEstabelecimentoData ) panel.save();

		assertSame( visita, saved );
		assertEquals( Date.valueOf( "2024-03-05" ), saved.get( "data" ) );
		assertEquals( Date.valueOf( "2024-03-20" ), saved.get( "data_relatorio" ) );
		assertEquals( Integer.valueOf( 9 ), saved.get( "tecnico_hst" ) );
		assertEquals( Integer.valueOf( 2 ), saved.get( "estado" ) );
		assertEquals( "Trazer a planta", saved.get( "observacoes" ) );
		assertSame( estabelecimento, saved.get( "estabelecimento" ) );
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

		panel.fill( visita );
		MarcacaoEstabelecimentoData saved = ( MarcacaoEstabelecimentoData ) panel.save();

		assertEquals( "", saved.get( "observacoes" ) );
		assertNull( saved.get( "data_relatorio" ) );
		assertNull( saved.get( "tecnico_hst" ) );
		assertEquals( Integer.valueOf( 0 ), saved.get( "estado" ) );
		assertEquals( Date.valueOf( "2024-03-05" ), saved.get( "data" ) );
	}
}
