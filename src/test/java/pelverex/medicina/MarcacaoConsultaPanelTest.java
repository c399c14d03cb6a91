package pelverex.medicina;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.onEventThread;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.sql.Date;

import org.junit.Test;

import pelverex.TestDatabase;
import pelverex.data.MarcacaoTrabalhadorData;

/** "Marcações", tab "Consultas": the booking panel of MedicinaWindow and the record the window saves from it. */
public class MarcacaoConsultaPanelTest
{
	/**
	 * A consultation booked through MedicinaWindow's toolbar ("Nova", then "Gravar") for the chosen
	 * worker: the row is stored with type 1, the worker and "realizada" from the state, and its
	 * notice with it.
	 */
	@Test
	public void consultationBookedFromThePanelIsStoredWithItsNotice() throws Exception
	{
		TestDatabase.connect();
		final Integer trabalhador = TestDatabase.worker( "Consulta Teste" );
		final Object[] ids = rows( "SELECT e.empresa_id, e.id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador ).get( 0 );
		final MedicinaWindow window = new MedicinaWindow();
		onEventThread( () -> {
			window.setEmpresaAndEstabelecimentoAndTrabalhador( ( Integer ) ids[ 0 ], ( Integer ) ids[ 1 ], trabalhador );
			button( window.getToolbarPanel( 1 ), "Nova" ).doClick();
			MarcacaoConsultaPanel panel = window.marcacaoConsultaPanel;
			panel.getDataPanel().setDate( Date.valueOf( "2033-04-05" ) );
			panel.getDataFichaPanel().setDate( Date.valueOf( "2033-04-06" ) );
			panel.getTipoList().fill( 2 );
			panel.getEstadoList().fill( 2 );
			panel.getObservacoesText().setText( "Trazer boletim de vacinas" );
			button( window.getToolbarPanel( 1 ), "Gravar" ).doClick();
		} );
		MarcacaoConsultaPanel panel = window.marcacaoConsultaPanel;
		MarcacaoTrabalhadorData consulta = ( MarcacaoTrabalhadorData ) panel.save();

		Integer id = ( Integer ) consulta.get( "id" );
		assertArrayEquals( new Object[]{ Date.valueOf( "2033-04-05" ), Date.valueOf( "2033-04-06" ), 1, 2, 2, "y", trabalhador, "Trazer boletim de vacinas" },
				rows( "SELECT data, data_relatorio, tipo, motivo, estado, realizada, trabalhador_id, observacoes FROM marcacoes_trabalhador WHERE id = ?", id ).get( 0 ) );
		assertEquals( trabalhador, value( "SELECT trabalhador_id FROM avisos WHERE evento_id = ? AND tipo = 0", id ) );

	}
}
