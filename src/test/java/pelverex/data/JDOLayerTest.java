package pelverex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.JDBCManager;
import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.jdo.JDOProvider;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pelverex.JDOInitializer;

/** The records of the JDO layer saved, loaded and deleted through JPOX on the local database. */
public class JDOLayerTest
{
	private static final String DB = System.getProperty( "pelverex.db", "exemplar_local" );
	private static final String URL = "jdbc:postgresql://localhost:5432/" + DB;
	private static JDOProvider JDO;
	private static Connection sql;

	@BeforeClass
	public static void connect() throws Exception
	{
		// the settings of PELVEREXDataLoader and the handlers of Main's static block that these jobs reach
		Singleton.setInstance( "local_driver_name", "org.postgresql.Driver" );
		Singleton.setInstance( "local_db_name", DB );
		JDOObject.registerOperationHandlerForClass( DisableDeleteHandler.INSTANCE, EmpresaData.class );
		JDOObject.registerOperationHandlerForClass( DisableDeleteHandler.INSTANCE, EstabelecimentoData.class );
		JDOObject.registerOperationHandlerForClass( DisableDeleteHandler.INSTANCE, TrabalhadorData.class );
		JDOObject.registerOperationHandlerForClass( ActualizacaoSaveHandler.INSTANCE, EmpresaData.class );
		JDOObject.registerOperationHandlerForClass( ActualizacaoSaveHandler.INSTANCE, EstabelecimentoData.class );
		JDOObject.registerOperationHandlerForClass( ActualizacaoSaveHandler.INSTANCE, TrabalhadorData.class );
		JDOObject.registerOperationHandlerForClass( MarcacaoSaveAndDeleteHandler.INSTANCE, MarcacaoTrabalhadorData.class );
		// Main.connect: the database manager, then the JDO provider
		Singleton.setInstance( "DEFAULT_DBMANAGER", new JDBCManager( URL, "postgres", "CHANGE_ME", 10, 8, 8, null ) );
		new JDOInitializer().initializeJDO( URL, "postgres", "CHANGE_ME" );
		JDO = ( JDOProvider ) Singleton.getInstance( "DEFAULT_JDO_PROVIDER" );
		sql = DriverManager.getConnection( URL, "postgres", "CHANGE_ME" );
	}

	@AfterClass
	public static void close() throws SQLException
	{
		sql.close();
	}

	private static Object value( String query ) throws SQLException
	{
		ResultSet rs = sql.createStatement().executeQuery( query );
		return rs.next() ? rs.getObject( 1 ) : null;
	}

	private static EmpresaData newEmpresa( String name )
	{
		EmpresaData empresa = new EmpresaData();
		empresa.set( EmpresaData.DESIGNACAO_SOCIAL, name );
		ContactoData first = new ContactoData();
		first.set( ContactoData.NOME, "Ana" );
		ContactoData second = new ContactoData();
		second.set( ContactoData.NOME, "Rui" );
		empresa.set( EmpresaData.CONTACTO_1, first );
		empresa.set( EmpresaData.CONTACTO_2, second );
		return empresa;
	}

	@Test
	public void companyIsSavedAndLoadedBackWithItsTwoContacts() throws Exception
	{
		// as ClientesWindow saves a company: its two contacts, then the company
		EmpresaData empresa = newEmpresa( "Empresa de teste" );
		( ( ContactoData ) empresa.get( EmpresaData.CONTACTO_1 ) ).save();
		( ( ContactoData ) empresa.get( EmpresaData.CONTACTO_2 ) ).save();
		empresa.save();
		Integer id = ( Integer ) empresa.get( EmpresaData.ID );
		assertNotNull( id );
		assertEquals( "n", value( "SELECT inactivo FROM empresas WHERE id = " + id ) );
		assertNotNull( value( "SELECT actualizacao FROM empresas WHERE id = " + id ) );

		EmpresaData loaded = ( EmpresaData ) JDO.load( EmpresaData.class, id );
		assertEquals( "Empresa de teste", loaded.get( EmpresaData.DESIGNACAO_SOCIAL ) );
		assertEquals( "Ana", ( ( ContactoData ) loaded.get( EmpresaData.CONTACTO_1 ) ).get( ContactoData.NOME ) );
		assertEquals( "Rui", ( ( ContactoData ) loaded.get( EmpresaData.CONTACTO_2 ) ).get( ContactoData.NOME ) );
		assertEquals( value( "SELECT contacto_2 FROM empresas WHERE id = " + id ),
			( ( ContactoData ) loaded.get( EmpresaData.CONTACTO_2 ) ).get( ContactoData.ID ) );

		loaded.set( EmpresaData.MORADA, "Rua Nova" );
		loaded.save();
		assertEquals( "Rua Nova", value( "SELECT morada FROM empresas WHERE id = " + id ) );
		assertNull( JDO.load( EmpresaData.class, new Integer( -1 ) ) );
	}

	@Test
	public void deletingAWorkerOnlyMarksItInactive() throws Exception
	{
		EstabelecimentoData estabelecimento = new EstabelecimentoData();
		estabelecimento.set( EstabelecimentoData.NOME, "Sede" );
		estabelecimento.set( EstabelecimentoData.EMPRESA, newEmpresa( "Empresa do trabalhador" ) );
		TrabalhadorData trabalhador = new TrabalhadorData();
		trabalhador.set( TrabalhadorData.NOME, "Maria" );
		trabalhador.set( TrabalhadorData.ESTABELECIMENTO, estabelecimento );
		trabalhador.save();
		Integer id = ( Integer ) trabalhador.get( TrabalhadorData.ID );

		TrabalhadorData loaded = ( TrabalhadorData ) JDO.load( TrabalhadorData.class, id );
		assertEquals( "Sede", ( ( EstabelecimentoData ) loaded.get( TrabalhadorData.ESTABELECIMENTO ) ).get( EstabelecimentoData.NOME ) );
		loaded.delete();
		assertEquals( "y", value( "SELECT inactivo FROM trabalhadores WHERE id = " + id ) );

		Collection inactive = JDO.listLoad( TrabalhadorData.class, new Object[] { id, "y" }, new String[] { "id", "inactivo" }, null );
		assertEquals( 1, inactive.size() );
		assertTrue( inactive.iterator().next() instanceof TrabalhadorData );
	}

	@Test
	public void aWorkerAppointmentWritesItsNoticeAndItsDeleteRemovesIt() throws Exception
	{
		EstabelecimentoData estabelecimento = new EstabelecimentoData();
		estabelecimento.set( EstabelecimentoData.EMPRESA, newEmpresa( "Empresa da consulta" ) );
		TrabalhadorData trabalhador = new TrabalhadorData();
		trabalhador.set( TrabalhadorData.NOME, "Rui" );
		trabalhador.set( TrabalhadorData.ESTABELECIMENTO, estabelecimento );
		trabalhador.save();
		Calendar inAMonth = Calendar.getInstance();
		inAMonth.add( Calendar.MONTH, 1 );
		Marcacao.saveMarcacaoConsultaForTrabalhadorID( ( Integer ) trabalhador.get( TrabalhadorData.ID ), inAMonth.getTime() );

		Marcacao[] marcacoes = new MarcacaoListLoader().load( Marcacao.TIPO_MARCACAO_TRABALHADOR_CONSULTA, ( Integer ) trabalhador.get( TrabalhadorData.ID ) );
		assertEquals( 1, marcacoes.length );
		Integer id = ( Integer ) marcacoes[ 0 ].get( "id" );
		String notice = "SELECT descricao FROM avisos WHERE tipo = 0 AND evento_id = " + id;
		assertTrue( ( ( String ) value( notice ) ).startsWith( "Consulta" ) );

		// the program also changes appointments through SQL: what it loads next has the change
		sql.createStatement().executeUpdate( "UPDATE marcacoes_trabalhador SET estado = 5 WHERE id = " + id );
		assertEquals( new Integer( 5 ), ( ( Marcacao ) JDO.load( MarcacaoTrabalhadorData.class, id ) ).get( "estado" ) );
		marcacoes = new MarcacaoListLoader().load( Marcacao.TIPO_MARCACAO_TRABALHADOR_CONSULTA, ( Integer ) trabalhador.get( TrabalhadorData.ID ) );
		assertEquals( new Integer( 5 ), marcacoes[ 0 ].get( "estado" ) );
		marcacoes[ 0 ].delete();
		assertNull( value( notice ) );
		assertNull( value( "SELECT id FROM marcacoes_trabalhador WHERE id = " + id ) );
	}
}
