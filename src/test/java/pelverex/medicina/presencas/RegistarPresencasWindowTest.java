package pelverex.medicina.presencas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelverex.Dialogs.button;
import static pelverex.Dialogs.click;
import static pelverex.Dialogs.find;
import static pelverex.Dialogs.press;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.rows;
import static pelverex.TestDatabase.value;

import java.awt.Component;
import java.awt.Container;
import java.sql.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.TestDatabase;

/** "Presenças": the day's bookings listed by the window and marked with the buttons of their line. */
public class RegistarPresencasWindowTest
{
	@BeforeClass
	public static void connect() throws Exception
	{
		TestDatabase.connect();
	}

	private static Integer booking( Integer trabalhador, Date data ) throws Exception
	{
		return insert( "marcacoes_trabalhador", "data", data, "tipo", 0, "trabalhador_id", trabalhador, "estado", 0, "realizada", "n" );
	}

	/** A real ECD group with one exam type, in the protocol (profile 1) of the workers' companies; its key. */
	private static Integer grupo( String descricao, int ordem, Integer... trabalhadores ) throws Exception
	{
		Integer grupo = insert( "prt_grupos_protocolo", "descricao", descricao, "descricao_plain", descricao.toLowerCase(), "grupo_real", "y", "ordem", ordem );
		Integer tipo = insert( "prt_tipos_elementos_protocolo", "descricao", descricao, "descricao_plain", descricao.toLowerCase(), "grupo_protocolo_id", grupo, "ordem", 1 );
		for( Integer trabalhador : trabalhadores )
		{
			Object empresa = value( "SELECT e.empresa_id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador );
			insert( "prt_elementos_protocolo", "tipo_elemento_protocolo_id", tipo, "empresa_id", empresa, "numero_perfil", 1 );
		}
		return grupo;
	}

	/** The window loaded on the day, as "Carregar" does. */
	private static RegistarPresencasWindow window( Date data ) throws Exception
	{
		RegistarPresencasWindow window = new RegistarPresencasWindow();
		window.dataPanel.setDate( data );
		window.carregar();
		return window;
	}

	/** The button of the worker's line in the ECDs list. */
	private static JButton lineButton( RegistarPresencasWindow window, String worker, String action )
	{
		for( Component line : window.listECDsPanel.getComponents() )
		{
			Container row = ( Container ) line;
			if( row.getComponentCount() > 0 && row.getComponent( 0 ) instanceof JLabel && ( ( JLabel ) row.getComponent( 0 ) ).getText().contains( worker ) )
			{
				for( Component c : row.getComponents() )
				{
					if( c instanceof JButton && action.equals( ( ( JButton ) c ).getText() ) )
					{
						return ( JButton ) c;
					}
				}
			}
		}
		return null;
	}

	private static Object[] estado( Integer marcacao ) throws Exception
	{
		return rows( "SELECT estado, realizada FROM marcacoes_trabalhador WHERE id = ?", marcacao ).get( 0 );
	}

	private static List<Object[]> lembretes( Integer marcacao ) throws Exception
	{
		return rows( "SELECT t.codigo, l.descricao FROM lembretes l JOIN lembretes_tipos t ON t.id = l.tipo_id WHERE l.marcacao_trabalhador_id = ?", marcacao );
	}

	/** "Faltou" on a line: the booking is not done, in state 5, and a reschedule reminder points at it. */
	@Test
	public void missedBookingGetsItsStateAndARescheduleReminder() throws Exception
	{
		Date dia = Date.valueOf( "2033-03-01" );
		Integer marcacao = booking( TestDatabase.worker( "Faltosa Teste" ), dia );
		RegistarPresencasWindow window = window( dia );

		click( lineButton( window, "Faltosa Teste", "Faltou" ) );

		assertEquals( 5, estado( marcacao )[ 0 ] );
		assertEquals( "n", estado( marcacao )[ 1 ] );
		List<Object[]> lembretes = lembretes( marcacao );
		assertEquals( 1, lembretes.size() );
		assertEquals( "REMARCACOES", lembretes.get( 0 )[ 0 ] );
		assertEquals( "Trabalhador Faltou", lembretes.get( 0 )[ 1 ] );
		window.dispose();
	}

	/** "Realizou" marks the booking done with the groups chosen and leaves no reminder; "Parcialmente" marks it partly done with a reminder of the ECDs left. */
	@Test
	public void doneAndPartlyDoneKeepTheChosenGroups() throws Exception
	{
		Date dia = Date.valueOf( "2033-03-02" );
		Integer[] trabalhadores = { TestDatabase.worker( "Realizou Teste" ), TestDatabase.worker( "Parcial Teste" ) };
		Integer grupo = grupo( "Audiograma", 1, trabalhadores );
		Integer[] marcacoes = { booking( trabalhadores[ 0 ], dia ), booking( trabalhadores[ 1 ], dia ) };
		RegistarPresencasWindow window = window( dia );

		click( lineButton( window, "Realizou Teste", "Realizou" ), press( "OK", "Audiograma" ) );
		click( lineButton( window, "Parcial Teste", "Parcialmente" ), press( "OK", "Audiograma" ) );

		assertEquals( 2, estado( marcacoes[ 0 ] )[ 0 ] );
		assertEquals( "y", estado( marcacoes[ 0 ] )[ 1 ] );
		assertTrue( lembretes( marcacoes[ 0 ] ).isEmpty() );
		assertEquals( 1, estado( marcacoes[ 1 ] )[ 0 ] );
		assertEquals( "n", estado( marcacoes[ 1 ] )[ 1 ] );
		assertEquals( "ECDs por realizar", lembretes( marcacoes[ 1 ] ).get( 0 )[ 1 ] );
		for( Integer marcacao : marcacoes )
		{
			assertEquals( grupo, value( "SELECT grupo_protocolo_id FROM marcacoes_grupos_realizados WHERE marcacao_trabalhador_id = ?", marcacao ) );
		}
		assertFalse( lineButton( window, "Realizou Teste", "Realizou" ).isEnabled() );
		window.dispose();
	}

	/** After "Parcialmente" with Análises Clínicas ticked, "Realizou" on the same line offers only the group not yet done. */
	@Test
	public void aGroupDoneIsNotOfferedAgain() throws Exception
	{
		Date dia = Date.valueOf( "2033-03-03" );
		Integer trabalhador = TestDatabase.worker( "Analisada Teste" );
		grupo( "Análises Clínicas", 1, trabalhador );
		grupo( "Raio X", 2, trabalhador );
		booking( trabalhador, dia );
		RegistarPresencasWindow window = window( dia );
		click( lineButton( window, "Analisada Teste", "Parcialmente" ), press( "OK", "Análises Clínicas" ) );

		final boolean[] offered = new boolean[ 2 ];
		click( lineButton( window, "Analisada Teste", "Realizou" ), dialog -> {
			offered[ 0 ] = find( dialog, JCheckBox.class, "Análises Clínicas" ) != null;
			offered[ 1 ] = find( dialog, JCheckBox.class, "Raio X" ) != null;
			button( dialog, "Cancelar" ).doClick();
		} );
		assertFalse( offered[ 0 ] );
		assertTrue( offered[ 1 ] );
		window.dispose();
	}

	/** A booking with Análises Clínicas done (as Medicina's Marcações stores it): "Parcialmente" with nothing ticked keeps it, and "Realizou" with Raio X ticked adds Raio X to it. */
	@Test
	public void theGroupsDoneBeforeAreKept() throws Exception
	{
		Date dia = Date.valueOf( "2033-03-04" );
		Integer trabalhador = TestDatabase.worker( "Acumulada Teste" );
		Integer analises = grupo( "Análises Clínicas", 1, trabalhador );
		Integer raioX = grupo( "Raio X", 2, trabalhador );
		Integer marcacao = booking( trabalhador, dia );
		insert( "marcacoes_grupos_realizados", "marcacao_trabalhador_id", marcacao, "grupo_protocolo_id", analises );
		RegistarPresencasWindow window = window( dia );

		click( lineButton( window, "Acumulada Teste", "Parcialmente" ), press( "OK" ) );
		assertEquals( "" + analises, grupos( marcacao ) );
		click( lineButton( window, "Acumulada Teste", "Realizou" ), press( "OK", "Raio X" ) );
		assertEquals( analises + " " + raioX, grupos( marcacao ) );
		window.dispose();
	}

	/** The groups stored as done for the booking, in key order, separated by spaces. */
	private static Object grupos( Integer marcacao ) throws Exception
	{
		return value( "SELECT string_agg(grupo_protocolo_id::text, ' ' ORDER BY grupo_protocolo_id) FROM marcacoes_grupos_realizados WHERE marcacao_trabalhador_id = ?", marcacao );
	}
}
