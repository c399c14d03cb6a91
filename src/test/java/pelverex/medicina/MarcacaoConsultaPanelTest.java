package pelverex.medicina;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static pelverex.medicina.MedicinaTestDatabase.rows;
import static pelverex.medicina.MedicinaTestDatabase.value;

import java.sql.Date;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOProvider;

import pelverex.data.MarcacaoTrabalhadorData;

/** "Marcações", tab "Consultas": the booking panel of MedicinaWindow and the record the window saves from it. */
public class MarcacaoConsultaPanelTest
{
	/**
	 * A consultation booked through MedicinaWindow's toolbar ("Nova", then "Gravar") for the chosen
	 * worker: saved with type 1, the worker and "realizada" from the state; the
	 * row and its notice are stored, and the record loaded back (MedicinaWindow.reload) shows the
	 * same values in the panel.
	 */
	@Test
	public void consultationSavedFromThePanelIsReadBack() throws Exception
	{
		MedicinaTestDatabase.connect();
		JDOProvider jdo = ( JDOProvider ) Singleton.getInstance( "DEFAULT_JDO_PROVIDER" );
		final Integer trabalhador = MedicinaTestDatabase.worker( "Consulta Teste" );
		final Object[] ids = rows( "SELECT e.empresa_id, e.id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador ).get( 0 );
		final MedicinaWindow window = new MedicinaWindow();
		SwingUtilities.invokeAndWait( new Runnable()
		{
			public void run()
			{
				window.setEmpresaAndEstabelecimentoAndTrabalhador( ( Integer ) ids[ 0 ], ( Integer ) ids[ 1 ], trabalhador );
				press( window, "Nova" );
				MarcacaoConsultaPanel panel = window.marcacaoConsultaPanel;
				panel.getDataPanel().setDate( Date.valueOf( "2033-04-05" ) );
				panel.getDataFichaPanel().setDate( Date.valueOf( "2033-04-06" ) );
				panel.getTipoList().fill( 2 );
				panel.getEstadoList().fill( 2 );
				panel.getObservacoesText().setText( "Trazer boletim de vacinas" );
				press( window, "Gravar" );
			}
		} );
		MarcacaoConsultaPanel panel = window.marcacaoConsultaPanel;
		MarcacaoTrabalhadorData consulta = ( MarcacaoTrabalhadorData ) panel.save();

		Integer id = ( Integer ) consulta.get( "id" );
		assertArrayEquals( new Object[]{ Date.valueOf( "2033-04-05" ), Date.valueOf( "2033-04-06" ), 1, 2, 2, "y", trabalhador, "Trazer boletim de vacinas" },
				rows( "SELECT data, data_relatorio, tipo, motivo, estado, realizada, trabalhador_id, observacoes FROM marcacoes_trabalhador WHERE id = ?", id ).get( 0 ) );
		assertEquals( trabalhador, value( "SELECT trabalhador_id FROM avisos WHERE evento_id = ? AND tipo = 0", id ) );

		panel.clear();
		MarcacaoTrabalhadorData lida = ( MarcacaoTrabalhadorData ) jdo.load( MarcacaoTrabalhadorData.class, id );
		panel.fill( lida );
		assertSame( lida, panel.save() );
		assertEquals( Date.valueOf( "2033-04-05" ), new Date( ( ( java.util.Date ) lida.get( "data" ) ).getTime() ) );
		assertEquals( 2, lida.get( "motivo" ) );
		assertEquals( 2, lida.get( "estado" ) );
		assertEquals( "Trazer boletim de vacinas", lida.get( "observacoes" ) );
	}

	private static void press( MedicinaWindow window, String name )
	{
		for( java.awt.Component c : window.getToolbarPanel( 1 ).getComponents() )
		{
			if( name.equals( ( ( AbstractButton ) c ).getText() ) )
			{
				( ( AbstractButton ) c ).doClick();
			}
		}
	}
}
