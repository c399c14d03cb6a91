/*
 * Maps one row of hs_risco_tema: an integer id that forms the single-column primary key, plus a
 * description and a deleted_date timestamp. Short and table-qualified field names resolve through
 * FIELD_INDEXES to indices 0 to 2, and the generic accessors and getFieldClass switch on those
 * indices. Typed getters stamp the access time and call prepare; setters lock for refresh, call
 * preProcess and mark the property loaded; the raw accessors skip all of that.
 * setPrimaryKeyFromVirtual2DArray fills the key from a result array, and fromHsRisco_tema_id then
 * reads the id from that key to look up related HsRiscoData rows.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsRiscoData;

public class HsRiscoTema extends BaseObject
{
	/**
	 * HashMap that saves the field name in a key and the associated field's index in another
	 */
	private static final HashMap<String,Integer> FIELD_INDEXES;

	// Lazy Load Vars
	private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

	// Constants

	public static final String TABLENAME = "hs_risco_tema";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_risco_tema";
	/**
	 * getFieldIndex returns this for unknown names; it matches no case, so get and rawGet return
	 * null and set and rawSet do nothing.
	 */
	public static final int _INVALID__INDEX = -1;
	public static final String ID = "id";
	public static final String ID_FULL = "hs_risco_tema.id";
	public static final int ID_INDEX = 0;
	public static final String DESCRIPTION = "description";
	public static final String DESCRIPTION_FULL = "hs_risco_tema.description";
	public static final int DESCRIPTION_INDEX = 1;
	public static final String DELETED_DATE = "deleted_date";
	public static final String DELETED_DATE_FULL = "hs_risco_tema.deleted_date";
	public static final int DELETED_DATE_INDEX = 2;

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
		FIELD_INDEXES.put(DESCRIPTION, DESCRIPTION_INDEX);
		FIELD_INDEXES.put(DESCRIPTION_FULL, DESCRIPTION_INDEX);
		FIELD_INDEXES.put(DELETED_DATE, DELETED_DATE_INDEX);
		FIELD_INDEXES.put(DELETED_DATE_FULL, DELETED_DATE_INDEX);

		// FIELD_NAMES lists only the non-key columns, while id appears first in DB_FIELD_NAMES,
		// PK_FIELD_NAMES and DEFAULT_LOAD_SET.
		FIELD_NAMES = new String[]
		{
			DESCRIPTION,
			DELETED_DATE,
		};

		FIELD_NAMES_FULL = new String[]
		{
			DESCRIPTION_FULL,
			DELETED_DATE_FULL,
		};

		DB_FIELD_NAMES = new String[]
		{
			ID,
			DESCRIPTION,
			DELETED_DATE,
		};

		PK_FIELD_NAMES = new String[]
		{
			ID,
		};

		DEFAULT_LOAD_SET = new String[]
		{
			ID,
			DESCRIPTION,
			DELETED_DATE,
		};
	}


	// Properties
	private Integer id;
	private String description;
	private Timestamp deleted_date;


	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray runs, and fromHsRisco_tema_id depends on it
	 * being set.
	 */
	protected IntegerPrimaryKey primaryKey;

	public HsRiscoTema()
	{
		// Holds one clean flag for each field index from 0 to 2.
		this.dirtyProperties = new boolean[] {false,false,false,};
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
	 * Locks the object for refresh before preProcess runs; the field is assigned only if
	 * preProcess does not throw, and then id is marked loaded.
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

	/**
	 * Takes the id from the primary key map rather than from the id field, so the key must already
	 * be built; otherwise getPrimaryKey returns null and the chained call throws
	 * NullPointerException. It passes HsRiscoData, that id and the column name tema_id to
	 * fromReference, and rethrows an EvoDataException unchecked.
	 */
	public List<HsRiscoData> fromHsRisco_tema_id()
	{
		List<HsRiscoData> result = null;
		try
		{
			result = fromReference(HsRiscoData.class, (Integer) getPrimaryKey().getMap().get("id"), "tema_id");
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		return result;
	}


	public String getDescription()
	{
		try
		{
			setLastAccess(System.currentTimeMillis());
			prepare("description");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return this.description;
	}

	public void setDescription(String description)
	{
		try
		{
			setLockedForRefresh(true);
			preProcess("description", description);
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.description = description;
		this.LAZY_LOADED_OBJECTS.put("description", Boolean.TRUE);
	}


	public Timestamp getDeleted_date()
	{
		try
		{
			setLastAccess(System.currentTimeMillis());
			prepare("deleted_date");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return this.deleted_date;
	}

	public void setDeleted_date(Timestamp deleted_date)
	{
		try
		{
			setLockedForRefresh(true);
			preProcess("deleted_date", deleted_date);
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.deleted_date = deleted_date;
		this.LAZY_LOADED_OBJECTS.put("deleted_date", Boolean.TRUE);
	}



	/**
	 * Dispatches to the typed getters so that prepare runs; unknown names yield null.
	 */
	@Override
	public Object get(String fieldName)
	{
		Object value = null;
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX: value = this.getId(); break;
			case DESCRIPTION_INDEX: value = this.getDescription(); break;
			case DELETED_DATE_INDEX: value = this.getDeleted_date(); break;
		}
		return value;
	}

	/**
	 * Returns the stored field exactly as held, without prepare or an access stamp.
	 */
	public Object rawGet(String fieldName)
	{
		Object value = null;
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX: value = this.id; break;
			case DESCRIPTION_INDEX: value = this.description; break;
			case DELETED_DATE_INDEX: value = this.deleted_date; break;
		}

		return value;
	}

	/**
	 * A value of the wrong type fails the cast with ClassCastException; for example,
	 * "deleted_date" needs a Timestamp, and a String fails.
	 */
	@Override
	public void set(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX: this.setId((Integer)value); break;
			case DESCRIPTION_INDEX: this.setDescription((String)value); break;
			case DELETED_DATE_INDEX: this.setDeleted_date((Timestamp)value); break;
		}
	}

	/**
	 * Skips preProcess, the refresh lock and the loaded mark.
	 */
	public void rawSet(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case ID_INDEX: this.id = (Integer) value; break;
			case DESCRIPTION_INDEX: this.description = (String) value; break;
			case DELETED_DATE_INDEX: this.deleted_date = (Timestamp) value; break;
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

	/**
	 * Returns "id", the only key column.
	 */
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
			case DESCRIPTION_INDEX: theClass = String.class; break;
			case DELETED_DATE_INDEX: theClass = Timestamp.class; break;
		}
		return theClass;
	}

	/**
	 * For example, "hs_risco_tema.description" and "description" both give 1, while "name" gives
	 * -1.
	 */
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
	 * The key's single slot and the id field both come from column col of the given row; for row 2
	 * and col 0, array.get(2, 0) is read twice. The key is created only on the first call, but
	 * setId runs on every call, so a later call can change id without changing the key.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
	{
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			primaryKey.set(0, (Integer)array.get(row, col + 0));

		}
		setId((Integer)array.get(row, col + 0));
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
