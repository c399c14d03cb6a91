/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.entity.evo;

import com.evolute.entity.ProviderInterface;
import com.evolute.utils.arrays.Object2DArray;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.dataedition.persistence.Persistent;
import com.evolute.utils.db.DBException;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.SQLRetriever;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Delete;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.SQLQuery;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Update;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads, saves and deletes EvoDataObjects with SQL over a DBManager's shared executer. Every
 * object describes its own table, columns, key and load set, so no mapping is needed.
 */
public class EvoDataProvider implements ProviderInterface<Persistent<?>, Exception>
{
	private final DBManager manager;

	public EvoDataProvider( DBManager manager )
	{
		this.manager = manager;
	}

	private Virtual2DArray execute( SQLQuery query, SQLRetriever keys ) throws EvoDataException
	{
		try
		{
			return manager.getSharedExecuter( this ).executeQuery( query, keys );
		}
		catch( DBException ex )
		{
			throw new EvoDataException( ex );
		}
	}

	private static EvoDataObject<?> create( Class<?> c ) throws EvoDataException
	{
		try
		{
			return ( EvoDataObject<?> ) c.newInstance();
		}
		catch( Exception ex )
		{
			throw new EvoDataException( "Cannot create " + c.getName(), ex );
		}
	}

	public <C extends Persistent<?>> C load( Class<C> c, Object id ) throws EvoDataException
	{
		return load( c, id, create( c ).getPrimaryKeyNames()[ 0 ] );
	}

	public <C extends Persistent<?>> C load( Class<C> c, Object value, String field ) throws EvoDataException
	{
		List<C> result = listLoad( c, new Object[]{ value }, new String[]{ field }, null );
		return result.isEmpty() ? null : result.get( 0 );
	}

	public <C extends Persistent<?>> List<C> listLoad( Class<C> c, Object[] values, String[] fields, String[] orderBy ) throws EvoDataException
	{
		Expression where = null;
		for( int i = 0; i < fields.length; i++ )
		{
			Expression condition = new Field( fields[ i ] ).isEqual( values[ i ] );
			where = where == null ? condition : where.and( condition );
		}
		return listLoad( c, where, orderBy, null );
	}

	public <C extends Persistent<?>> List<C> listLoad( Class<C> c, String[] orderBy ) throws EvoDataException
	{
		return listLoad( c, ( Expression ) null, orderBy, null );
	}

	/** SELECT key, load set FROM table WHERE where ORDER BY orderBy (by key when none is given). */
	public <C extends Persistent<?>> List<C> listLoad( Class<C> c, Expression where, String[] orderBy, String[] extra ) throws EvoDataException
	{
		EvoDataObject<?> object = create( c );
		String[] keys = object.getPrimaryKeyNames();
		String[] load = object.getDefaultLoadSet();
		String[] fields = new String[ keys.length + load.length ];
		System.arraycopy( keys, 0, fields, 0, keys.length );
		System.arraycopy( load, 0, fields, keys.length, load.length );
		if( orderBy == null || orderBy.length == 0 )
		{
			orderBy = keys;
		}
		Virtual2DArray rows = execute( new Select( new String[]{ object.getTableName() }, fields, where, orderBy, null ), null );
		List<C> result = new ArrayList<C>();
		for( int r = 0; r < rows.columnLength(); r++ )
		{
			object = r == 0 ? object : create( c );
			for( int i = 0; i < load.length; i++ )
			{
				object.rawSet( load[ i ], coerce( rows.get( r, keys.length + i ), object.getFieldClass( load[ i ] ) ) );
			}
			Object[] key = new Object[ keys.length ];
			for( int i = 0; i < keys.length; i++ )
			{
				key[ i ] = coerce( rows.get( r, i ), object.getFieldClass( keys[ i ] ) );
			}
			object.setPrimaryKeyFromVirtual2DArray( new Object2DArray( new Object[][]{ key } ), 0, 0 );
			object.initLazyLoadFields();
			object.stored( this );
			result.add( c.cast( object ) );
		}
		return result;
	}

	public Object loadFieldFromDatabase( String field, EvoDataObject<?> object ) throws EvoDataException
	{
		Virtual2DArray rows = execute( new Select( new String[]{ object.getTableName() }, new String[]{ field }, keyCondition( object ) ), null );
		return rows.columnLength() == 0 ? null : coerce( rows.get( 0, 0 ), object.getFieldClass( field ) );
	}

	/**
	 * Saves first the new or changed objects that object refers to, and takes their keys. A new
	 * object is inserted with its non-null columns, a one-column key left empty coming back from
	 * the database; a stored one has its changed columns updated.
	 */
	void save( EvoDataObject<?> object ) throws EvoDataException
	{
		for( Map.Entry<String, String> relation : object.getRelations().entrySet() )
		{
			Object value = object.rawGet( relation.getValue() );
			if( value instanceof EvoDataObject )
			{
				EvoDataObject<?> target = ( EvoDataObject<?> ) value;
				if( target.isNew() || target.isDirty() )
				{
					target.save();
				}
				Object id = target.keyValue();
				if( id != null && !id.equals( object.rawGet( relation.getKey() ) ) )
				{
					object.rawSet( relation.getKey(), id );
					object.markDirty( relation.getKey() );
				}
			}
		}
		List<Assignment> assignments = new ArrayList<Assignment>();
		for( String name : object.getDBFieldNames() )
		{
			Object value = object.rawGet( name );
			if( object.isNew() ? value != null : object.isDirty( name ) )
			{
				assignments.add( new Assignment( name, value ) );
			}
		}
		Assignment[] values = assignments.toArray( new Assignment[ assignments.size() ] );
		if( object.isNew() )
		{
			String[] keys = object.getPrimaryKeyNames();
			boolean generated = keys.length == 1 && object.rawGet( keys[ 0 ] ) == null;
			Virtual2DArray inserted = execute( new Insert( object.getTableName(), values ), generated ? new KeyRetriever( keys[ 0 ] ) : null );
			Object[] key = new Object[ keys.length ];
			for( int i = 0; i < keys.length; i++ )
			{
				key[ i ] = generated ? coerce( inserted.get( 0, 0 ), object.getFieldClass( keys[ i ] ) ) : object.rawGet( keys[ i ] );
			}
			object.setPrimaryKeyFromVirtual2DArray( new Object2DArray( new Object[][]{ key } ), 0, 0 );
		}
		else if( values.length > 0 )
		{
			execute( new Update( object.getTableName(), values, keyCondition( object ) ), null );
		}
		object.stored( this );
	}

	void delete( EvoDataObject<?> object ) throws EvoDataException
	{
		execute( new Delete( object.getTableName(), keyCondition( object ) ), null );
	}

	/** key1 = ? AND key2 = ? ... for the object's stored key. */
	private static Expression keyCondition( EvoDataObject<?> object ) throws EvoDataException
	{
		Expression where = null;
		if( object.getPrimaryKey() != null )
		{
			for( Map.Entry<String, Object> key : object.getPrimaryKey().getMap().entrySet() )
			{
				Expression condition = new Field( key.getKey() ).isEqual( key.getValue() );
				where = where == null ? condition : where.and( condition );
			}
		}
		if( where == null )
		{
			throw new EvoDataException( "No stored key for " + object.getTableName() );
		}
		return where;
	}

	/** The value as the field's class holds it: JDBC gives other number and date classes. */
	static Object coerce( Object value, Class<?> type )
	{
		if( value == null || type == null || type.isInstance( value ) )
		{
			return value;
		}
		if( value instanceof Number )
		{
			Number number = ( Number ) value;
			if( type == Integer.class )
			{
				return Integer.valueOf( number.intValue() );
			}
			if( type == Double.class )
			{
				return Double.valueOf( number.doubleValue() );
			}
			if( type == Float.class )
			{
				return Float.valueOf( number.floatValue() );
			}
			if( type == Long.class )
			{
				return Long.valueOf( number.longValue() );
			}
			if( type == BigDecimal.class )
			{
				return new BigDecimal( number.toString() );
			}
		}
		if( type == Timestamp.class && value instanceof java.util.Date )
		{
			return new Timestamp( ( ( java.util.Date ) value ).getTime() );
		}
		if( type == String.class )
		{
			return value.toString();
		}
		return value;
	}

	/** Has the driver return the generated value of the key column. */
	private static class KeyRetriever extends SQLRetriever
	{
		private final String column;

		KeyRetriever( String column )
		{
			this.column = column;
		}

		public PreparedStatement prepare( Connection connection, String sql ) throws SQLException
		{
			return connection.prepareStatement( sql, new String[]{ column } );
		}
	}
}
