/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.jdo;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.PropertyObject;
import com.evolute.utils.strings.UnicodeChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;

import org.jpox.sco.SCO;

/**
 * The values of one record, kept by the subclass (innerGet/innerSet) over its persistent inner
 * object. save and delete hand the work to the JDOProvider registered as DEFAULT_JDO_PROVIDER and
 * run the handlers registered for the class before (moment 0), instead of (moment 1) and after
 * (moment 2) the store.
 */
public abstract class JDOObject implements PropertyObject
{
	private static final Map<Class, List<JDOOperationHandlerInterface>> HANDLERS = new HashMap<Class, List<JDOOperationHandlerInterface>>();

	private JDOInnerObject inner;

	protected abstract Object innerGet( String name ) throws Exception;

	protected abstract void innerSet( String name, Object value ) throws Exception;

	public abstract String[] getFieldNames();

	protected abstract String[] getAllFieldNames();

	public abstract Class getInnerClass();

	public static void registerOperationHandlerForClass( JDOOperationHandlerInterface handler, Class outerClass )
	{
		synchronized( HANDLERS )
		{
			List<JDOOperationHandlerInterface> list = HANDLERS.get( outerClass );
			if( list == null )
			{
				HANDLERS.put( outerClass, list = new ArrayList<JDOOperationHandlerInterface>() );
			}
			list.add( handler );
		}
	}

	/** A persistent object read from the database: its fields become this object's values. */
	public void setInnerObject( JDOInnerObject object )
	{
		inner = object;
		try
		{
			for( String name : getAllFieldNames() )
			{
				innerSet( name, UnicodeChecker.fromStored( object.getField( name.intern() ) ) );
			}
		}
		catch( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	/** The value of a field; a related persistent object comes as its JDOObject. */
	public Object get( String name )
	{
		try
		{
			Object value = innerGet( name );
			if( value instanceof JDOInnerObject )
			{
				JDOObject outer = ( JDOObject ) ( ( JDOInnerObject ) value ).getOuterClass().newInstance();
				outer.setInnerObject( ( JDOInnerObject ) value );
				innerSet( name, value = outer );
			}
			return value;
		}
		catch( RuntimeException ex )
		{
			throw ex;
		}
		catch( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	public void set( String name, Object value )
	{
		try
		{
			innerSet( name, value );
		}
		catch( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	public void save() throws Exception
	{
		if( !runHandlers( 0 ) )
		{
			JDOProvider provider = getProvider();
			Object session = provider.begin();
			try
			{
				store( provider.getManager() );
				provider.commit( session );
			}
			catch( Exception ex )
			{
				provider.rollback( session );
				throw ex;
			}
			readIDs();
		}
		runHandlers( 0, 2 );
	}

	public void delete() throws Exception
	{
		if( !runHandlers( 1 ) && inner != null )
		{
			JDOProvider provider = getProvider();
			Object session = provider.begin();
			try
			{
				provider.getManager().deletePersistent( inner );
				provider.commit( session );
			}
			catch( Exception ex )
			{
				provider.rollback( session );
				throw ex;
			}
			inner = null;
		}
		runHandlers( 1, 2 );
	}

	public Hashtable<String, Object> getHashData()
	{
		Hashtable<String, Object> data = new Hashtable<String, Object>();
		for( String name : getAllFieldNames() )
		{
			Object value = get( name );
			if( value != null )
			{
				data.put( name, value );
			}
		}
		return data;
	}

	public void setHashData( Map<String, Object> data )
	{
		for( Map.Entry<String, Object> entry : data.entrySet() )
		{
			set( entry.getKey(), entry.getValue() );
		}
		for( String name : getFieldNames() )
		{
			if( !data.containsKey( name ) )
			{
				set( name, null );
			}
		}
	}

	/** Runs moments 0 and 1 of an operation; true when a handler did the work instead. */
	private boolean runHandlers( int operation ) throws Exception
	{
		runHandlers( operation, 0 );
		return runHandlers( operation, 1 );
	}

	private boolean runHandlers( int operation, int moment ) throws Exception
	{
		List<JDOOperationHandlerInterface> list;
		synchronized( HANDLERS )
		{
			list = HANDLERS.get( getClass() );
			list = list == null ? new ArrayList<JDOOperationHandlerInterface>() : new ArrayList<JDOOperationHandlerInterface>( list );
		}
		boolean handled = false;
		for( JDOOperationHandlerInterface handler : list )
		{
			handled |= handler.handle( this, operation, moment );
		}
		return handled;
	}

	/** Copies the values into the inner object (made first when new) and makes it persistent. */
	private JDOInnerObject store( PersistenceManager manager ) throws Exception
	{
		if( inner == null )
		{
			inner = ( JDOInnerObject ) getInnerClass().newInstance();
		}
		for( String name : getAllFieldNames() )
		{
			Object value = innerGet( name );
			if( value instanceof JDOObject )
			{
				// a related record is stored with the values it holds; a new one after its save handlers
				JDOObject related = ( JDOObject ) value;
				if( related.inner == null )
				{
					related.runHandlers( 0, 0 );
				}
				value = related.store( manager );
			}
			else if( value instanceof SCO )
			{
				// a date read from the record before begin() read it anew: JPOX won't share it
				value = ( ( SCO ) value ).clone();
			}
			if( value != null || !"id".equals( name ) )
			{
				inner.setField( name.intern(), value );
			}
		}
		if( !JDOHelper.isPersistent( inner ) )
		{
			manager.makePersistent( inner );
		}
		return inner;
	}

	/** After a store, the ids that the database gave to this object and to new related ones. */
	private void readIDs() throws Exception
	{
		innerSet( "id", inner.getField( "id" ) );
		for( String name : getAllFieldNames() )
		{
			Object value = innerGet( name );
			if( value instanceof JDOObject && ( ( JDOObject ) value ).innerGet( "id" ) == null && ( ( JDOObject ) value ).inner != null )
			{
				( ( JDOObject ) value ).readIDs();
			}
		}
	}

	private static JDOProvider getProvider()
	{
		return ( JDOProvider ) Singleton.getInstance( "DEFAULT_JDO_PROVIDER" );
	}
}
