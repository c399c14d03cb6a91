/*
 * Tests the ECD reception window on the connected database. It inserts a worker, an analyser that
 * does ECDs, a protocol group and element type, and a chain of pending ECD rows:
 * trabalhadores_ecds, its date and a trabalhadores_ecd for the analyser. It then selects the
 * analyser, receives the exam on a given date and reads data_recepcao back. The analyser's name
 * carries System.nanoTime() so it can be told apart from those stored before.
 */
package pelverex.medicina.exames.ui;

import static org.junit.Assert.assertEquals;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.value;

import java.beans.PropertyChangeEvent;
import java.sql.Date;

import org.junit.Test;

import pelverex.database.cayenne.objects.Prestadores;
import pelverex.TestDatabase;

/** "Recepção de ECDs": the pending exams of an analyser, received on a date. */
public class RecepcaoExamesWindowTest
{
	/** The analyser chosen shows its pending exam; "Receber" on it stores the reception date and takes it off the list. */
	@Test
	public void pendingExamIsReceivedOnTheDateGiven() throws Exception
	{
		TestDatabase.connect();
		Integer trabalhador = TestDatabase.worker( "Recepcao Teste" );
		String nome = "Analisador " + System.nanoTime();
		// Both flags are "y", so the analyser is active and does ECDs.
		Integer analisador = insert( "prestadores", "nome", nome, "nome_plain", nome.toLowerCase(), "activo", "y", "faz_ecds", "y" );
		Integer grupo = insert( "prt_grupos_protocolo", "descricao", "Hemograma", "descricao_plain", "hemograma", "grupo_real", "y", "ordem", 1 );
		Integer tipo = insert( "prt_tipos_elementos_protocolo", "descricao", "Sangue", "descricao_plain", "sangue", "grupo_protocolo_id", grupo, "ordem", 1 );
		// State 2 on both the ECD set and its date.
		Integer ecds = insert( "trabalhadores_ecds", "trabalhador_id", trabalhador, "estado", 2, "data", Date.valueOf( "2033-06-01" ) );
		Integer datas = insert( "trabalhadores_ecds_datas", "trabalhadores_ecds_id", ecds, "data", Date.valueOf( "2033-06-01" ), "estado", 2 );
		Integer ecd = insert( "trabalhadores_ecd", "ecd_id", tipo, "trabalhadores_ecds_datas_id", datas, "analisador_id", analisador );
		RecepcaoExamesWindow window = new RecepcaoExamesWindow();

		Prestadores escolhido = null;
		// Keeps the entry whose name matches; the name is unique to this run, so at most one
		// matches.
		for( Prestadores p : window.fieldAnalisador.getObject() )
		{
			escolhido = nome.equals( p.getNome() ) ? p : escolhido;
		}
		window.fieldAnalisador.setObject( window.fieldAnalisador.getObject(), escolhido );
		// The "selected" change event is fired by hand after setObject; the exam table is checked
		// only after it.
		window.fieldAnalisador.propertyChange( new PropertyChangeEvent( window.fieldAnalisador, "selected", null, escolhido ) );
		// The analyser is new, so its only pending exam is the one inserted above.
		assertEquals( 1, window.examesTable.getRowCount() );
		window.examesTable.setRowSelectionInterval( 0, 0 );
		window.fieldData.setObject( Date.valueOf( "2033-06-08" ) );
		window.buttonReceber.doClick();

		assertEquals( Date.valueOf( "2033-06-08" ), value( "SELECT data_recepcao FROM trabalhadores_ecd WHERE id = ?", ecd ) );
		// Once received, the exam is no longer pending and leaves the table.
		assertEquals( 0, window.examesTable.getRowCount() );
		window.dispose();
	}
}
