package pelverex.medicina.exames.ui;

import static org.junit.Assert.assertEquals;
import static pelverex.medicina.MedicinaTestDatabase.value;

import java.beans.PropertyChangeEvent;
import java.sql.Date;

import org.junit.Test;

import pelverex.database.cayenne.objects.Prestadores;
import pelverex.medicina.MedicinaTestDatabase;

/** "Recepção de ECDs": the pending exams of an analyser, received on a date. */
public class RecepcaoExamesWindowTest
{
	/** The analyser chosen shows its pending exam; "Receber" on it stores the reception date and takes it off the list. */
	@Test
	public void pendingExamIsReceivedOnTheDateGiven() throws Exception
	{
		MedicinaTestDatabase.connect();
		Integer trabalhador = MedicinaTestDatabase.worker( "Recepcao Teste" );
		String nome = "Analisador " + System.nanoTime();
		Integer analisador = ( Integer ) value( "INSERT INTO prestadores (nome, nome_plain, activo, faz_ecds) VALUES (?, ?, 'y', 'y') RETURNING id", nome, nome.toLowerCase() );
		Object grupo = value( "INSERT INTO prt_grupos_protocolo (descricao, descricao_plain, grupo_real, ordem) VALUES ('Hemograma', 'hemograma', 'y', 1) RETURNING id" );
		Object tipo = value( "INSERT INTO prt_tipos_elementos_protocolo (descricao, descricao_plain, grupo_protocolo_id, ordem) VALUES ('Sangue', 'sangue', ?, 1) RETURNING id", grupo );
		Object ecds = value( "INSERT INTO trabalhadores_ecds (trabalhador_id, estado, data) VALUES (?, 2, '2033-06-01') RETURNING id", trabalhador );
		Object datas = value( "INSERT INTO trabalhadores_ecds_datas (trabalhadores_ecds_id, data, estado) VALUES (?, '2033-06-01', 2) RETURNING id", ecds );
		Integer ecd = ( Integer ) value( "INSERT INTO trabalhadores_ecd (ecd_id, trabalhadores_ecds_datas_id, analisador_id) VALUES (?, ?, ?) RETURNING id", tipo, datas, analisador );
		RecepcaoExamesWindow window = new RecepcaoExamesWindow();

		Prestadores escolhido = null;
		for( Prestadores p : window.fieldAnalisador.getObject() )
		{
			escolhido = nome.equals( p.getNome() ) ? p : escolhido;
		}
		window.fieldAnalisador.setObject( window.fieldAnalisador.getObject(), escolhido );
		window.fieldAnalisador.propertyChange( new PropertyChangeEvent( window.fieldAnalisador, "selected", null, escolhido ) );
		assertEquals( 1, window.examesTable.getRowCount() );
		window.examesTable.setRowSelectionInterval( 0, 0 );
		window.fieldData.setObject( Date.valueOf( "2033-06-08" ) );
		window.buttonReceber.doClick();

		assertEquals( Date.valueOf( "2033-06-08" ), value( "SELECT data_recepcao FROM trabalhadores_ecd WHERE id = ?", ecd ) );
		assertEquals( 0, window.examesTable.getRowCount() );
		window.dispose();
	}
}
