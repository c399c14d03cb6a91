/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.jdo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import javax.jdo.JDOHelper;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.Transaction;

/**
 * Loads, lists and stores JDOObjects through one JPOX PersistenceManager made from the given
 * properties.
 */
public class JDOProvider
{
	private final PersistenceManager manager;

	public JDOProvider( Properties properties )
	{
		Properties props = new Properties();
		for( String key : properties.stringPropertyNames() )
		{
			if( key.startsWith( "javax.jdo." ) || key.startsWith( "org.jpox." ) )
			{
				props.setProperty( key, properties.getProperty( key ) );
			}
		}
		// reads of loaded objects happen outside transactions; the reminder thread shares the manager
		props.setProperty( "javax.jdo.option.NontransactionalRead", "true" );
		props.setProperty( "javax.jdo.option.Multithreaded", "true" );
		// the schema's tables and columns are in lower case
		props.setProperty( "org.jpox.identifier.case", "LowerCase" );
		// JPOX 1.1 reads a Java version "17" as older than 1.3 and then maps no types: it reads
		// (and keeps) the version while the factory and the first transaction are made
		String version = System.getProperty( "java.version" );
		System.setProperty( "java.version", "1.8.0" );
		try
		{
			manager = JDOHelper.getPersistenceManagerFactory( props ).getPersistenceManager();
			Transaction tx = manager.currentTransaction();
			tx.begin();
			tx.commit();
		}
		finally
		{
			System.setProperty( "java.version", version );
		}
	}

	public PersistenceManager getManager()
	{
		return manager;
	}

	/**
	 * Starts a transaction and returns its token, or null when one is already running. Objects read
	 * before are read anew, since the program also writes their tables through SQL.
	 */
	public Object begin()
	{
		Transaction tx = manager.currentTransaction();
		if( tx.isActive() )
		{
			return null;
		}
		manager.evictAll();
		tx.begin();
		return tx;
	}

	public void commit( Object session )
	{
		if( session != null )
		{
			( ( Transaction ) session ).commit();
		}
	}

	public void rollback( Object session )
	{
		if( session != null && ( ( Transaction ) session ).isActive() )
		{
			( ( Transaction ) session ).rollback();
		}
	}

	/** The record of the given JDOObject class with that id, or null. */
	public Object load( Class outerClass, Object id ) throws Exception
	{
		if( id == null )
		{
			return null;
		}
		Class innerClass = getInnerClass( outerClass );
		Object inner;
		try
		{
			manager.evictAll();
			inner = manager.getObjectById( manager.newObjectIdInstance( innerClass, String.valueOf( id ) ), true );
		}
		catch( JDOObjectNotFoundException ex )
		{
			return null;
		}
		return wrap( inner );
	}

	/** The first record whose fields have the given values, or null. */
	public Object load( Class outerClass, Object[] values, String[] fields ) throws Exception
	{
		Collection list = listLoad( outerClass, values, fields, null );
		return list.isEmpty() ? null : list.iterator().next();
	}

	/**
	 * The records of a JDOObject class (or of its persistent class) whose fields, or paths such as
	 * "empresa.id", have the given values (null matches null), in JDOQL ordering such as
	 * "data descending".
	 */
	public Collection listLoad( Class theClass, Object[] values, String[] fields, String[] ordering ) throws Exception
	{
		manager.evictAll();
		Query query = manager.newQuery( getInnerClass( theClass ) );
		StringBuilder filter = new StringBuilder();
		StringBuilder parameters = new StringBuilder();
		List<Object> arguments = new ArrayList<Object>();
		for( int i = 0; i < fields.length; i++ )
		{
			filter.append( i > 0 ? " && " : "" ).append( fields[ i ] ).append( " == " );
			if( values[ i ] == null )
			{
				filter.append( "null" );
			}
			else
			{
				filter.append( "p" ).append( i );
				parameters.append( arguments.isEmpty() ? "" : ", " ).append( values[ i ].getClass().getName() ).append( " p" ).append( i );
				arguments.add( values[ i ] );
			}
		}
		query.setFilter( filter.toString() );
		if( parameters.length() > 0 )
		{
			query.declareParameters( parameters.toString() );
		}
		if( ordering != null && ordering.length > 0 )
		{
			StringBuilder order = new StringBuilder();
			for( String o : ordering )
			{
				order.append( order.length() > 0 ? ", " : "" ).append( o );
			}
			query.setOrdering( order.toString() );
		}
		List<Object> result = new ArrayList<Object>();
		for( Object inner : ( Collection ) query.executeWithArray( arguments.toArray() ) )
		{
			result.add( wrap( inner ) );
		}
		query.closeAll();
		return result;
	}

	private static Class getInnerClass( Class theClass ) throws Exception
	{
		return JDOObject.class.isAssignableFrom( theClass ) ? ( ( JDOObject ) theClass.newInstance() ).getInnerClass() : theClass;
	}

	private static JDOObject wrap( Object inner ) throws Exception
	{
		JDOObject outer = ( JDOObject ) ( ( JDOInnerObject ) inner ).getOuterClass().newInstance();
		outer.setInnerObject( ( JDOInnerObject ) inner );
		return outer;
	}
}
