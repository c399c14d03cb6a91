package pelverex.medicina.presencas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelverex.medicina.MedicinaTestDatabase.rows;
import static pelverex.medicina.MedicinaTestDatabase.value;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.Dialogs;
import pelverex.medicina.MedicinaTestDatabase;

/** "Presenças": the day's bookings listed by the window and marked with the buttons of their line. */
public class RegistarPresencasWindowTest
{
	@BeforeClass
	public static void connect() throws Exception
	{
		MedicinaTestDatabase.connect();
	}

	private static Integer booking( Integer trabalhador, Date data ) throws Exception
	{
		return ( Integer ) value( "INSERT INTO marcacoes_trabalhador (data, tipo, trabalhador_id, estado, realizada) VALUES (?, 0, ?, 0, 'n') RETURNING id", data, trabalhador );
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
	private static JButton button( RegistarPresencasWindow window, String worker, String action )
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

	/** Ticks the given ECD groups in the dialog that the action opens, then presses its OK. */
	private static void answerDialog( final String... grupos )
	{
		new Thread()
		{
			public void run()
			{
				try
				{
					for( int i = 0; i < 200; i++ )
					{
						for( final Window w : Window.getWindows() )
						{
							if( w instanceof DetalhesRealizacaoDialog && w.isShowing() )
							{
								SwingUtilities.invokeAndWait( new Runnable()
								{
									public void run()
									{
										press( w, grupos );
									}
								} );
								return;
							}
						}
						Thread.sleep( 50 );
					}
				}
				catch( Exception e )
				{
					throw new RuntimeException( e );
				}
			}
		}.start();
	}

	private static void press( Container c, String[] grupos )
	{
		for( Component k : c.getComponents() )
		{
			if( k instanceof JCheckBox )
			{
				for( String g : grupos )
				{
					if( g.equals( ( ( JCheckBox ) k ).getText() ) )
					{
						( ( JCheckBox ) k ).setSelected( true );
					}
				}
			}
			else if( k instanceof Container )
			{
				press( ( Container ) k, grupos );
			}
		}
		for( Component k : c.getComponents() )
		{
			if( k instanceof JButton && "OK".equals( ( ( AbstractButton ) k ).getText() ) )
			{
				( ( JButton ) k ).doClick();
			}
		}
	}

	/** "Faltou" on a line: the booking is not done, in state 5, and a reschedule reminder points at it. */
	@Test
	public void missedBookingGetsItsStateAndARescheduleReminder() throws Exception
	{
		Date dia = Date.valueOf( "2033-03-01" );
		Integer marcacao = booking( MedicinaTestDatabase.worker( "Faltosa Teste" ), dia );
		RegistarPresencasWindow window = window( dia );

		button( window, "Faltosa Teste", "Faltou" ).doClick();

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
		Integer grupo = ( Integer ) value( "INSERT INTO prt_grupos_protocolo (descricao, descricao_plain, grupo_real, ordem) VALUES ('Audiograma', 'audiograma', 'y', 1) RETURNING id" );
		Object tipo = value( "INSERT INTO prt_tipos_elementos_protocolo (descricao, descricao_plain, grupo_protocolo_id, ordem) VALUES ('Tonal', 'tonal', ?, 1) RETURNING id", grupo );
		Integer[] marcacoes = new Integer[ 2 ];
		String[] nomes = { "Realizou Teste", "Parcial Teste" };
		for( int i = 0; i < 2; i++ )
		{
			Integer trabalhador = MedicinaTestDatabase.worker( nomes[ i ] );
			Object empresa = value( "SELECT e.empresa_id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador );
			value( "INSERT INTO prt_elementos_protocolo (tipo_elemento_protocolo_id, empresa_id, numero_perfil) VALUES (?, ?, 1) RETURNING id", tipo, empresa );
			marcacoes[ i ] = booking( trabalhador, dia );
		}
		RegistarPresencasWindow window = window( dia );

		answerDialog( "Audiograma" );
		button( window, "Realizou Teste", "Realizou" ).doClick();
		answerDialog( "Audiograma" );
		button( window, "Parcial Teste", "Parcialmente" ).doClick();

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
		assertFalse( button( window, "Realizou Teste", "Realizou" ).isEnabled() );
		window.dispose();
	}

	/** After "Parcialmente" with Análises Clínicas ticked, "Realizou" on the same line offers only the group not yet done. */
	@Test
	public void aGroupDoneIsNotOfferedAgain() throws Exception
	{
		Date dia = Date.valueOf( "2033-03-03" );
		Integer trabalhador = MedicinaTestDatabase.worker( "Analisada Teste" );
		Object empresa = value( "SELECT e.empresa_id FROM trabalhadores t JOIN estabelecimentos e ON e.id = t.estabelecimento_id WHERE t.id = ?", trabalhador );
		String[] grupos = { "Análises Clínicas", "Raio X" };
		for( int i = 0; i < 2; i++ )
		{
			Object grupo = value( "INSERT INTO prt_grupos_protocolo (descricao, descricao_plain, grupo_real, ordem) VALUES (?, ?, 'y', ?) RETURNING id", grupos[ i ], grupos[ i ].toLowerCase(), i + 1 );
			Object tipo = value( "INSERT INTO prt_tipos_elementos_protocolo (descricao, descricao_plain, grupo_protocolo_id, ordem) VALUES (?, ?, ?, 1) RETURNING id", grupos[ i ], grupos[ i ].toLowerCase(), grupo );
			value( "INSERT INTO prt_elementos_protocolo (tipo_elemento_protocolo_id, empresa_id, numero_perfil) VALUES (?, ?, 1) RETURNING id", tipo, empresa );
		}
		booking( trabalhador, dia );
		RegistarPresencasWindow window = window( dia );
		answerDialog( "Análises Clínicas" );
		button( window, "Analisada Teste", "Parcialmente" ).doClick();

		final boolean[] offered = new boolean[ 2 ];
		Dialogs.answer( new Dialogs.Step()
		{
			public void run( Window dialog )
			{
				offered[ 0 ] = Dialogs.find( dialog, JCheckBox.class, "Análises Clínicas" ) != null;
				offered[ 1 ] = Dialogs.find( dialog, JCheckBox.class, "Raio X" ) != null;
				Dialogs.find( dialog, JButton.class, "Cancelar" ).doClick();
			}
		} );
		button( window, "Analisada Teste", "Realizou" ).doClick();
		assertFalse( offered[ 0 ] );
		assertTrue( offered[ 1 ] );
		window.dispose();
	}
}
