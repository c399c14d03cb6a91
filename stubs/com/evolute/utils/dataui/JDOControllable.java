/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataui;

import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.jdo.JDOProvider;

/**
 * Stands for a reference field (an id) in a form whose editor shows the object it refers to: fill
 * loads the object by the id, save stores the edited object and gives its key back.
 */
public class JDOControllable implements ControllableComponent<Object>
{
	private final JDOProvider jdo;
	private final Class dataClass;
	private final String[] keyFields;
	private final ControllableComponent inner;

	public JDOControllable( JDOProvider jdo, Class dataClass, String[] keyFields, ControllableComponent inner )
	{
		this.jdo = jdo;
		this.dataClass = dataClass;
		this.keyFields = keyFields;
		this.inner = inner;
	}

	public void fill( Object id )
	{
		try
		{
			inner.fill( id == null ? null : jdo.load( dataClass, id ) );
		}
		catch( Exception e )
		{
			throw new RuntimeException( e );
		}
	}

	public Object save()
	{
		Object object = inner.save();
		if( !( object instanceof JDOObject ) )
		{
			return null;
		}
		try
		{
			( ( JDOObject ) object ).save();
		}
		catch( Exception e )
		{
			throw new RuntimeException( e );
		}
		return ( ( JDOObject ) object ).get( keyFields[ 0 ] );
	}

	public void clear()
	{
		inner.clear();
	}

	public void setEnabled( boolean enable )
	{
		inner.setEnabled( enable );
	}
}
