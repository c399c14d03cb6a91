/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.entity.evo;

import com.evolute.entity.ProviderInterface;
import com.evolute.entity.utils.PrimaryKey;
import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.PropertyObject;
import com.evolute.utils.dataedition.persistence.Persistent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An object of one table row. The generated subclasses describe their table, columns, key and
 * relations; this class tracks the changed columns, keeps the to-one relations (a foreign key
 * field and the field holding the object it refers to) in step, and saves, deletes and loads
 * lazily through the provider published as DEFAULT_EVO_DATA_PROVIDER.
 */
public abstract class EvoDataObject<PK extends PrimaryKey> implements Persistent<PK>, PropertyObject
{
	/** By class identifier: foreign key field to the field holding the object it refers to. */
	private static final Map<String, Map<String, String>> RELATIONS = new HashMap<String, Map<String, String>>();

	protected boolean[] dirtyProperties;

	private EvoDataProvider provider;
	private boolean newObject = true;
	private boolean saving = false;

	public static void register( String classIdentifier, String fkField, String toField )
	{
		synchronized( RELATIONS )
		{
			Map<String, String> relations = RELATIONS.get( classIdentifier );
			if( relations == null )
			{
				relations = new LinkedHashMap<String, String>();
				RELATIONS.put( classIdentifier, relations );
			}
			relations.put( fkField, toField );
		}
	}

	/** The same with the foreign key field and the relation field in one array. */
	public static void register( String classIdentifier, String[] fkAndToField )
	{
		register( classIdentifier, fkAndToField[ 0 ], fkAndToField[ 1 ] );
	}

	Map<String, String> getRelations()
	{
		Map<String, String> relations = RELATIONS.get( getClassIdentifier() );
		return relations == null ? Collections.<String, String>emptyMap() : relations;
	}

	/** The foreign key field of a relation field, or null when field is no relation field. */
	private String foreignKeyOf( String field )
	{
		for( Map.Entry<String, String> relation : getRelations().entrySet() )
		{
			if( relation.getValue().equals( field ) )
			{
				return relation.getKey();
			}
		}
		return null;
	}

	/** The generated getters and setters report their access with these; no object is refreshed, so nothing is kept. */
	protected void setLastAccess( long time )
	{
	}

	protected void setLockedForRefresh( boolean locked )
	{
	}

	/** Loads the object a relation field refers to, the first time it is read. */
	protected void prepare( String field ) throws EvoDataException
	{
		String fk = foreignKeyOf( field );
		if( fk != null && rawGet( field ) == null && rawGet( fk ) != null )
		{
			rawSet( field, provider().load( ( Class<? extends EvoDataObject<?>> ) getFieldClass( field ), rawGet( fk ) ) );
		}
	}

	/**
	 * Marks field changed. A new foreign key value drops the object loaded for it; a new related
	 * object gives its key to the foreign key (at save when the object is new itself).
	 */
	protected void preProcess( String field, Object value ) throws EvoDataException
	{
		markDirty( field );
		String relationField = getRelations().get( field );
		if( relationField != null )
		{
			rawSet( relationField, null );
		}
		String fk = foreignKeyOf( field );
		if( fk != null )
		{
			EvoDataObject<?> target = ( EvoDataObject<?> ) value;
			if( target == null || !target.isNew() )
			{
				rawSet( fk, target == null ? null : target.keyValue() );
				markDirty( fk );
			}
		}
	}

	/** The objects of class c whose fkField refers to this object's key id. */
	protected <T extends EvoDataObject<?>> List<T> fromReference( Class<T> c, Integer id, String fkField ) throws EvoDataException
	{
		if( id == null )
		{
			return new ArrayList<T>();
		}
		return provider().listLoad( c, new Object[]{ id }, new String[]{ fkField }, null );
	}

	public ProviderInterface getProvider()
	{
		return provider();
	}

	EvoDataProvider provider()
	{
		if( provider == null )
		{
			provider = ( EvoDataProvider ) Singleton.getInstance( "DEFAULT_EVO_DATA_PROVIDER" );
			if( provider == null )
			{
				throw new IllegalStateException( "DEFAULT_EVO_DATA_PROVIDER is not set" );
			}
		}
		return provider;
	}

	public void save() throws EvoDataException
	{
		if( !saving )
		{
			saving = true;
			try
			{
				provider().save( this );
			}
			finally
			{
				saving = false;
			}
		}
	}

	public void delete() throws EvoDataException
	{
		provider().delete( this );
	}

	/** True until the object is saved or when it was not loaded from the database. */
	public boolean isNew()
	{
		return newObject;
	}

	/** Called by the provider once the object stands for a stored row. */
	void stored( EvoDataProvider storedBy )
	{
		provider = storedBy;
		newObject = false;
		for( int i = 0; i < dirtyProperties.length; i++ )
		{
			dirtyProperties[ i ] = false;
		}
	}

	void markDirty( String field )
	{
		int index = getFieldIndex( field ).intValue();
		if( index >= 0 && index < dirtyProperties.length )
		{
			dirtyProperties[ index ] = true;
		}
	}

	boolean isDirty( String field )
	{
		int index = getFieldIndex( field ).intValue();
		return index >= 0 && index < dirtyProperties.length && dirtyProperties[ index ];
	}

	boolean isDirty()
	{
		for( boolean dirty : dirtyProperties )
		{
			if( dirty )
			{
				return true;
			}
		}
		return false;
	}

	/** The value of a one-column key, else null. */
	Object keyValue()
	{
		String[] names = getPrimaryKeyNames();
		return names.length == 1 ? rawGet( names[ 0 ] ) : null;
	}

	/** The values of the fields that are not relation fields (nor lazy fields still unread), nulls left out. */
	public Hashtable<String, Object> getHashData()
	{
		Hashtable<String, Object> data = new Hashtable<String, Object>();
		for( String name : getFieldNames() )
		{
			if( foreignKeyOf( name ) == null && isPropertyLoaded( name ) )
			{
				Object value = get( name );
				if( value != null )
				{
					data.put( name, value );
				}
			}
		}
		return data;
	}

	/** Sets the fields from data; a field that data lacks becomes null. Unchanged values are left alone. */
	public void setHashData( Map<String, Object> data )
	{
		for( String name : getFieldNames() )
		{
			if( foreignKeyOf( name ) == null && ( isPropertyLoaded( name ) || data.containsKey( name ) ) )
			{
				Object value = data.get( name );
				Object old = rawGet( name );
				if( value == null ? old != null : !value.equals( old ) )
				{
					set( name, value );
				}
			}
		}
	}

	private Map<String, Object> key()
	{
		PrimaryKey key = getPrimaryKey();
		return key == null || key.getMap().isEmpty() ? null : key.getMap();
	}

	/** Objects of one class are equal when they have the same key; objects without a key only to themselves. */
	public boolean equals( Object o )
	{
		if( o == this )
		{
			return true;
		}
		if( o == null || o.getClass() != getClass() )
		{
			return false;
		}
		Map<String, Object> key = key();
		return key != null && key.equals( ( ( EvoDataObject<?> ) o ).key() );
	}

	public int hashCode()
	{
		Map<String, Object> key = key();
		return key == null ? System.identityHashCode( this ) : key.hashCode();
	}

	public abstract Object get( String fieldName );

	public abstract void set( String fieldName, Object value );

	public abstract Object rawGet( String fieldName );

	public abstract void rawSet( String fieldName, Object value );

	public abstract String[] getFieldNames();

	public abstract String[] getDBFieldNames();

	public abstract String[] getPrimaryKeyNames();

	public abstract String[] getDefaultLoadSet();

	public abstract Class<?> getFieldClass( String fieldName );

	public abstract Integer getFieldIndex( String fieldName );

	public abstract String getTableName();

	public abstract String getClassIdentifier();

	protected abstract void setPrimaryKeyFromVirtual2DArray( Virtual2DArray array, int row, int col );

	public abstract PK getPrimaryKey();

	public abstract void initLazyLoadFields();

	public abstract boolean isPropertyLoaded( String fieldName );
}
