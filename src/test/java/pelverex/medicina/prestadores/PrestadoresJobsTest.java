package pelverex.medicina.prestadores;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pelverex.medicina.MedicinaTestDatabase.value;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.medicina.MedicinaTestDatabase;
import pelverex.medicina.prestadores.data.PrestadoresData;

/** "Prestadores": a provider made with the window's toolbar, and the analyser chosen per ECD group. */
public class PrestadoresJobsTest
{
	@BeforeClass
	public static void connect() throws Exception
	{
		MedicinaTestDatabase.connect();
	}

	/** A group of the protocol with one type of exam, as the protocol panels expect. */
	private static Integer grupo( String descricao, String real ) throws Exception
	{
		Integer id = ( Integer ) value( "INSERT INTO prt_grupos_protocolo (descricao, descricao_plain, grupo_real, ordem) VALUES (?, ?, ?, 1) RETURNING id", descricao, descricao.toLowerCase(), real );
		value( "INSERT INTO prt_tipos_elementos_protocolo (descricao, descricao_plain, grupo_protocolo_id, ordem) VALUES (?, ?, ?, 1) RETURNING id", "Exame de " + descricao, "exame", id );
		return id;
	}

	/** The combo that stands after the group's label in the "Analisadores" tab. */
	private static JComboBox combo( Container c, String grupo )
	{
		Component[] children = c.getComponents();
		for( int i = 0; i < children.length; i++ )
		{
			if( children[ i ] instanceof JLabel && grupo.equals( ( ( JLabel ) children[ i ] ).getText() ) && i + 1 < children.length && children[ i + 1 ] instanceof JComboBox )
			{
				return ( JComboBox ) children[ i + 1 ];
			}
			if( children[ i ] instanceof Container )
			{
				JComboBox found = combo( ( Container ) children[ i ], grupo );
				if( found != null )
				{
					return found;
				}
			}
		}
		return null;
	}

	/** "Novo", the form filled with two ECD types (a real group and another), "Gravar": the provider, its contact and both types are stored and read back. */
	@Test
	public void providerIsSavedWithTwoEcdTypes() throws Exception
	{
		Integer real = grupo( "Tipo real " + System.nanoTime(), "y" );
		Integer outro = grupo( "Tipo outro " + System.nanoTime(), "n" );
		PrestadoresWindow window = new PrestadoresWindow();
		String nome = "Clínica Teste " + System.nanoTime();

		window.executeAction( 0 );
		window.nomeText.setText( nome );
		window.activoCheck.setSelected( true );
		window.ecdsCheck.setSelected( true );
		window.contribuinteText.setText( "501234567" );
		window.ecdsPanel.setSelected( new Integer[]{ real, outro } );
		window.executeAction( 3 );

		Integer id = ( Integer ) value( "SELECT id FROM prestadores WHERE nome = ?", nome );
		PrestadoresDataProvider provider = PrestadoresDataProvider.getProvider();
		PrestadoresData prestador = provider.getPrestadorByID( id );
		assertEquals( "501234567", prestador.get( "contribuinte" ) );
		assertEquals( "y", prestador.get( "faz_ecds" ) );
		assertEquals( "n", prestador.get( "faz_consultas" ) );
		assertEquals( nome.toLowerCase().replace( 'í', 'i' ), prestador.get( "nome_plain" ) );
		assertEquals( id, value( "SELECT p.id FROM prestadores p JOIN contactos c ON c.id = p.contacto_id WHERE p.id = ?", id ) );
		Integer[] tipos = provider.getGruposProtocoloIDByPrestadorID( id );
		Arrays.sort( tipos );
		assertArrayEquals( new Integer[]{ real, outro }, tipos );
		window.dispose();
	}

	/** A group with no analyser shows "PELVEREX"; choosing an analyser stores it at once, choosing "PELVEREX" again clears it. */
	@Test
	public void analyserOfAGroupIsSavedOnChoice() throws Exception
	{
		String descricao = "Grupo analisado " + System.nanoTime();
		Integer grupo = grupo( descricao, "y" );
		String analisador = "Laboratório " + System.nanoTime();
		Integer prestador = ( Integer ) value( "INSERT INTO prestadores (nome, nome_plain, activo, faz_ecds) VALUES (?, ?, 'y', 'y') RETURNING id", analisador, analisador.toLowerCase() );
		PrestadoresWindow window = new PrestadoresWindow();
		JComboBox combo = combo( window.getContentPane(), descricao );
		assertEquals( "PELVEREX", combo.getSelectedItem().toString() );

		for( int i = 0; i < combo.getItemCount(); i++ )
		{
			if( analisador.equals( combo.getItemAt( i ).toString() ) )
			{
				combo.setSelectedIndex( i );
			}
		}
		assertEquals( prestador, value( "SELECT analisador_id FROM prt_grupos_protocolo WHERE id = ?", grupo ) );

		combo.setSelectedIndex( 0 );
		assertNull( value( "SELECT analisador_id FROM prt_grupos_protocolo WHERE id = ?", grupo ) );
		window.dispose();
	}
}
