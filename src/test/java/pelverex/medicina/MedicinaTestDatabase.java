package pelverex.medicina;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOObject;

import pelverex.JDOInitializer;
import pelverex.Main;
import pelverex.TestDatabase;
import pelverex.data.MarcacaoSaveAndDeleteHandler;
import pelverex.data.MarcacaoTrabalhadorData;

/**
 * The tests' database as Main.connect opens it for the medicine windows: the database manager
 * (TestDatabase), the JDO provider with the appointments' handler, and the Cayenne node; plus
 * plain SQL to lay out and read back the rows.
 */
public final class MedicinaTestDatabase
{
	private static String url;

	public static synchronized void connect() throws Exception
	{
		TestDatabase.manager();
		String user = ( String ) Singleton.getInstance( "local_user" );
		String password = ( String ) Singleton.getInstance( "local_password" );
		boolean first = url == null;
		url = Singleton.getInstance( "local_url_prefix" ) + "localhost:5432/" + Singleton.getInstance( "local_db_name" );
		if( Singleton.getInstance( "DEFAULT_JDO_PROVIDER" ) == null )
		{
			if( first )
			{
				JDOObject.registerOperationHandlerForClass( MarcacaoSaveAndDeleteHandler.INSTANCE, MarcacaoTrabalhadorData.class );
			}
			new JDOInitializer().initializeJDO( url, user, password );
		}
		if( !first )
		{
			return;
		}
		new Main().initializeCayenne( url, user, password );
	}

	/** The rows of a query, each an array of its columns. */
	public static List<Object[]> rows( String sql, Object... values ) throws Exception
	{
		try( Connection c = DriverManager.getConnection( url, "postgres", "CHANGE_ME" ); PreparedStatement ps = c.prepareStatement( sql ) )
		{
			for( int i = 0; i < values.length; i++ )
			{
				ps.setObject( i + 1, values[ i ] );
			}
			List<Object[]> rows = new ArrayList<Object[]>();
			if( ps.execute() )
			{
				ResultSet rs = ps.getResultSet();
				while( rs.next() )
				{
					Object[] row = new Object[ rs.getMetaData().getColumnCount() ];
					for( int i = 0; i < row.length; i++ )
					{
						row[ i ] = rs.getObject( i + 1 );
					}
					rows.add( row );
				}
			}
			return rows;
		}
	}

	/** The first column of the first row ("INSERT ... RETURNING id" gives the new key). */
	public static Object value( String sql, Object... values ) throws Exception
	{
		List<Object[]> rows = rows( sql, values );
		return rows.isEmpty() ? null : rows.get( 0 )[ 0 ];
	}

	/** A company, its site and a worker of profile 1 on it; the worker's key. */
	public static Integer worker( String name ) throws Exception
	{
		Object empresa = value( "INSERT INTO empresas (designacao_social, designacao_social_plain) VALUES (?, ?) RETURNING id", "Empresa de " + name, "empresa de " + name.toLowerCase() );
		Object estabelecimento = value( "INSERT INTO estabelecimentos (nome, nome_plain, empresa_id) VALUES ('Sede', 'sede', ?) RETURNING id", empresa );
		return ( Integer ) value( "INSERT INTO trabalhadores (nome, nome_plain, estabelecimento_id, perfil) VALUES (?, ?, ?, 1) RETURNING id", name, name.toLowerCase(), estabelecimento );
	}
}
