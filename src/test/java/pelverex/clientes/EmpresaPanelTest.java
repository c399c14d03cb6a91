package pelverex.clientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.sql.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.evolute.utils.Singleton;

import pelverex.JDOInitializer;
import pelverex.TestDatabase;
import pelverex.data.ContactoData;
import pelverex.data.EmpresaData;

public class EmpresaPanelTest
{
	private static Object jdoBefore;

	/** The JDO provider as Main.connect makes it, unless one is there already. */
	@BeforeClass
	public static void connect() throws Exception
	{
		TestDatabase.manager();
		jdoBefore = Singleton.getInstance( "DEFAULT_JDO_PROVIDER" );
		if( jdoBefore == null )
		{
			new JDOInitializer().initializeJDO( "jdbc:postgresql://localhost:5432/" + Singleton.getInstance( "local_db_name" ), "postgres", "CHANGE_ME" );
		}
	}

	/** The program makes its JDO provider once: the next test class finds the registry as this one found it. */
	@AfterClass
	public static void disconnect()
	{
		Singleton.setInstance( "DEFAULT_JDO_PROVIDER", jdoBefore );
	}

	/**
	 * A company shown in its form and saved unchanged keeps its values and their types: the
	 * contract's length in months as Integer, the prices as Double, the services as the chosen
	 * item's id, dates as dates and the contact as the contact it had.
	 */
	@Test
	public void companyIsSavedBackAsItWasShown() throws Exception
	{
		ContactoData contacto = new ContactoData();
		contacto.set( "nome", "Ana Reis" );
		contacto.set( "telefone", "220000000" );
		EmpresaData empresa = new EmpresaData();
		empresa.set( "designacao_social", "Têxtil Norte, Lda" );
		empresa.set( "inicio_contrato", Date.valueOf( "2024-01-15" ) );
		empresa.set( "duracao", 12 );
		empresa.set( "preco_higiene", 150.5 );
		empresa.set( "preco_medicina", 80.0 );
		empresa.set( "servicos", 2 );
		empresa.set( "contacto_1", contacto );
		EmpresaPanel panel = new EmpresaPanel();

		panel.fill( new Object[]{ empresa, new Integer[][]{ {}, {} } } );
		EmpresaData saved = ( EmpresaData ) ( ( Object[] ) panel.save() )[ 0 ];

		assertSame( empresa, saved );
		assertEquals( "Têxtil Norte, Lda", saved.get( "designacao_social" ) );
		assertEquals( Date.valueOf( "2024-01-15" ), saved.get( "inicio_contrato" ) );
		assertEquals( Integer.valueOf( 12 ), saved.get( "duracao" ) );
		assertEquals( Double.valueOf( 150.5 ), saved.get( "preco_higiene" ) );
		assertEquals( Double.valueOf( 80.0 ), saved.get( "preco_medicina" ) );
		assertEquals( Integer.valueOf( 2 ), saved.get( "servicos" ) );
		assertSame( contacto, saved.get( "contacto_1" ) );
		assertEquals( "Ana Reis", contacto.get( "nome" ) );
		assertEquals( "220000000", contacto.get( "telefone" ) );
	}
}
