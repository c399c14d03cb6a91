package pelverex.medicina;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.click;
import static pelverex.Dialogs.onEventThread;
import static pelverex.Dialogs.openerLog;
import static pelverex.Dialogs.option;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.io.File;
import java.nio.file.Files;
import java.sql.Date;
import java.text.DateFormat;
import java.util.Locale;

import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pelverex.TestDatabase;
import pelverex.data.MarcacaoTrabalhadorData;

/** "Marcações", tab "Consultas": the booking panel of MedicinaWindow and the record the window saves from it. */
public class MarcacaoConsultaPanelTest
{
	private MedicinaWindow window;
	private Integer trabalhador;

	@Before
	public void open() throws Exception
	{
		TestDatabase.connect();
		trabalhador = TestDatabase.worker( "Consulta Teste" );
		window = new MedicinaWindow();
	}

	@After
	public void close()
	{
		window.dispose();
	}

	/** A consultation booked through the window's toolbar ("Nova", the form, then "Gravar") for the chosen worker; its id. */
	private Integer book() throws Exception
	{
		final Object[] ids = rows( "SELECT e.empresa_id, e.id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador ).get( 0 );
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
		return ( Integer ) ( ( MarcacaoTrabalhadorData ) window.marcacaoConsultaPanel.save() ).get( "id" );
	}

	/** The row is stored with type 1, the worker and "realizada" from the state, and its notice with it. */
	@Test
	public void consultationBookedFromThePanelIsStoredWithItsNotice() throws Exception
	{
		Integer id = book();

		assertArrayEquals( new Object[]{ Date.valueOf( "2033-04-05" ), Date.valueOf( "2033-04-06" ), 1, 2, 2, "y", trabalhador, "Trazer boletim de vacinas" },
				rows( "SELECT data, data_relatorio, tipo, motivo, estado, realizada, trabalhador_id, observacoes FROM marcacoes_trabalhador WHERE id = ?", id ).get( 0 ) );
		assertEquals( trabalhador, value( "SELECT trabalhador_id FROM avisos WHERE evento_id = ? AND tipo = 0", id ) );
	}

	/** "Apagar", confirmed, deletes the booked consultation and its notice. */
	@Test
	public void deletedConsultationTakesItsNotice() throws Exception
	{
		Integer id = book();

		click( button( window.getToolbarPanel( 1 ), "Apagar" ), option( JOptionPane.YES_OPTION ) );
		assertNull( value( "SELECT id FROM marcacoes_trabalhador WHERE id = ?", id ) );
		assertNull( value( "SELECT id FROM avisos WHERE evento_id = ? AND tipo = 0", id ) );
	}

	/** "Enviar email" for a site whose contact has no e-mail address opens the mail with no recipient and shows today as its send date. */
	@Test( timeout = 120000 )
	public void emailForASiteContactWithNoAddressIsOpened() throws Exception
	{
		value( "UPDATE estabelecimentos SET contacto_id = ? WHERE id = ( SELECT estabelecimento_id FROM trabalhadores WHERE id = ? ) RETURNING id", insert( "contactos", "nome", "Rita Sousa" ), trabalhador );
		book();
		File log = openerLog();
		long before = log.length();

		click( button( window.getToolbarPanel( 1 ), "Editar" ) );
		click( window.marcacaoConsultaPanel.getEmailButton() );

		String today = DateFormat.getDateInstance( DateFormat.SHORT, new Locale( "PT", "pt" ) ).format( new java.util.Date() );
		assertEquals( "Enviar email (" + today + ")", window.marcacaoConsultaPanel.getEmailButton().getText() );
		String opened = "";
		for( int n = 0; n < 50 && !opened.contains( "mailto:?subject=" ); n++ )
		{
			Thread.sleep( 100 );
			opened = log.exists() ? new String( Files.readAllBytes( log.toPath() ), "ISO-8859-1" ).substring( ( int ) before ) : "";
		}
		assertTrue( opened, opened.contains( "mailto:?subject=" ) );
	}
}
