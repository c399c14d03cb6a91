package pelverex.medicina.prestadores;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pelverex.Dialogs.labelled;
import static pelverex.Dialogs.select;
import static pelverex.TestDatabase.insert;
import static pelverex.TestDatabase.value;

import java.util.Arrays;

import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.TestDatabase;
import pelverex.medicina.prestadores.data.PrestadoresData;

/** "Prestadores": a provider made with the window's toolbar, and the analyser chosen per ECD group. */
public class PrestadoresJobsTest
{
	@BeforeClass
	public static void connect() throws Exception
	{
		TestDatabase.connect();
	}

	/** A group of the protocol with one type of exam, as the protocol panels expect. */
	private static Integer grupo( String descricao, String real ) throws Exception
	{
		Integer id = insert( "prt_grupos_protocolo", "descricao", descricao, "descricao_plain", descricao.toLowerCase(), "grupo_real", real, "ordem", 1 );
		insert( "prt_tipos_elementos_protocolo", "descricao", "Exame de " + descricao, "descricao_plain", "exame", "grupo_protocolo_id", id, "ordem", 1 );
		return id;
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
		Integer prestador = insert( "prestadores", "nome", analisador, "nome_plain", analisador.toLowerCase(), "activo", "y", "faz_ecds", "y" );
		PrestadoresWindow window = new PrestadoresWindow();
		JComboBox combo = labelled( window.getContentPane(), JComboBox.class, descricao );
		assertEquals( "PELVEREX", combo.getSelectedItem().toString() );

		select( combo, analisador );
		assertEquals( prestador, value( "SELECT analisador_id FROM prt_grupos_protocolo WHERE id = ?", grupo ) );

		combo.setSelectedIndex( 0 );
		assertNull( value( "SELECT analisador_id FROM prt_grupos_protocolo WHERE id = ?", grupo ) );
		window.dispose();
	}
}
