/*
 * Maps one row of the ids table, whose only column, an integer id, is also its primary key.
 * FIELD_INDEXES resolves "id" and "ids.id" to index 0 for the generic accessors and resolves any
 * other name to -1, which those accessors treat as no field. On its first call,
 * setPrimaryKeyFromVirtual2DArray fills both the id field and the key from a result array.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;

public class Ids extends BaseObject
{
	/**
	 * HashMap that saves the field name in a key and the associated field's index in another
	 */
	private static final HashMap<String,Integer> FIELD_INDEXES;

	// Lazy Load Vars
	private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

	// Constants

	public static final String TABLENAME = "ids";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.ids";
	public static final int _INVALID__INDEX = -1;
	public static final String ID = "id";
	public static final String ID_FULL = "ids.id";
	public static final int ID_INDEX = 0;

	public static final String[] FIELD_NAMES;
	public static final String[] FIELD_NAMES_FULL;
	protected static final String[] DB_FIELD_NAMES;
	protected static final String[] PK_FIELD_NAMES;
	public static final String[] DEFAULT_LOAD_SET;

	static
	{
		FIELD_INDEXES = new HashMap<String,Integer>();

		FIELD_INDEXES.put(ID, ID_INDEX);
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);

		// Both name arrays are empty because the only column is the key; id is listed in
		// DB_FIELD_NAMES, PK_FIELD_NAMES and DEFAULT_LOAD_SET.
		FIELD_NAMES = new String[]
		{
		};

		FIELD_NAMES_FULL = new String[]
		{
		};

		DB_FIELD_NAMES = new String[]
		{
			ID,
		};

		PK_FIELD_NAMES = new String[]
		{
			ID,
		};

		DEFAULT_LOAD_SET = new String[]
		{
			ID,
		};
	}


	// Properties
	private Integer id;


	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray first runs.
	 */
	protected IntegerPrimaryKey primaryKey;

	public Ids()
	{
		this.dirtyProperties = new boolean[] {false,};
	}


	public Integer getId()
	{
		try
		{
			setLastAccess(System.currentTimeMillis());
			prepare("id");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return this.id;
	}

	/**
	 * Locks for refresh and runs preProcess before assigning; id is marked loaded only if
	 * preProcess succeeds.
	 */
	public void setId(Integer id)
	{
		try
		{
			setLockedForRefresh(true);
			preProcess("id", id);
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.id = id;
		this.LAZY_LOADED_OBJECTS.put("id", Boolean.TRUE);
	}



	@Override
	public Object get(String fieldName)
	{
		Object value = null;
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX: value = this.getId(); break;
		}
		return value;
	}

	public Object rawGet(String fieldName)
	{
		Object value = null;
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX: value = this.id; break;
		}

		return value;
	}

	/**
	 * A value that is not an Integer fails the cast, and any name other than id is ignored.
	 */
	@Override
	public void set(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX: this.setId((Integer)value); break;
		}
	}

	/**
	 * Writes the field without preProcess, the refresh lock or the loaded mark.
	 */
	public void rawSet(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX: this.id = (Integer) value; break;
		}
	}

	public String[] getFieldNames()
	{
		return FIELD_NAMES;
	}

	public String[] getFieldNamesFull()
	{
		return FIELD_NAMES_FULL;
	}

	public String[] getDBFieldNames()
	{
		return DB_FIELD_NAMES;
	}

	public String[] getPrimaryKeyNames()
	{
		return PK_FIELD_NAMES;
	}

	public String[] getDefaultLoadSet()
	{
		return DEFAULT_LOAD_SET;
	}

	public String getPrimaryKeyName()
	{
		return PK_FIELD_NAMES[0];
	}

	public Class<?> getFieldClass(String fieldName)
	{
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;

		switch(index)
		{
			case ID_INDEX: theClass = Integer.class; break;
		}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName)
	{
		Integer index = FIELD_INDEXES.get(fieldName);

		return (index != null) ? index.intValue() : _INVALID__INDEX;
	}

	public String getTableName()
	{
		return TABLENAME;
	}

	public String getClassIdentifier()
	{
		return CLASS_IDENTIFIER;
	}

	/**
	 * Only the first call reads the array. It writes array.get(row, col) straight into id without
	 * going through setId, so no preProcess, refresh lock or loaded mark happens, and then copies
	 * that value into key slot 0. Later calls change neither id nor the key.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
	{
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			this.id = (Integer) array.get(row, col);
			primaryKey.set(0, this.id);

		}
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey()
	{
		return primaryKey;
	}

	public void initLazyLoadFields()
	{
	}

	/**
	 * Only TRUE is ever stored, so every name reports as loaded.
	 */
	public boolean isPropertyLoaded(String fieldName)
	{
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
		return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
	}
}
