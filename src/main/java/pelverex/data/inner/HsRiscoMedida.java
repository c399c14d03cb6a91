/*
 * Maps one row of the hs_risco_medida table. Each row pairs a risco_id with a medida_id, each a
 * foreign key to the id of HsRiscoData and HsMedidaData, and the two together form the primary
 * key. The static block fills FIELD_INDEXES so that short names, table-qualified names and the to_
 * names of the linked objects all resolve to an index from 0 to 3. The generic get, set, rawGet,
 * rawSet and getFieldClass methods switch on that index. Typed getters go through prepare and
 * setters through preProcess before they touch a field, while the raw variants read and write
 * fields directly. The primary key object is built once from the two ids and then kept.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsMedidaData;
import pelverex.data.outer.HsRiscoData;

public class HsRiscoMedida extends BaseObject
{
	/**
	 * HashMap that saves the field name in a key and the associated field's index in another
	 */
	private static final HashMap<String,Integer> FIELD_INDEXES;

	// Lazy Load Vars
	private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

	// Constants
	public static final ForeignKey ForeignKeyrisco_idTohs_risco;
	public static final ForeignKey ForeignKeymedida_idTohs_medida;

	public static final String TABLENAME = "hs_risco_medida";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_risco_medida";
	/**
	 * getFieldIndex returns this for unknown names; it matches no case label, so the switch
	 * methods return null or do nothing.
	 */
	public static final int _INVALID__INDEX = -1;
	public static final String RISCO_ID = "risco_id";
	public static final String RISCO_ID_FULL = "hs_risco_medida.risco_id";
	public static final int RISCO_ID_INDEX = 0;
	/**
	 * The to_ names have no table-qualified form, so only the short name resolves to indices 1 and
	 * 3.
	 */
	public static final String TO_RISCO_ID = "to_risco_id";
	public static final int TO_RISCO_ID_INDEX = 1;
	public static final String MEDIDA_ID = "medida_id";
	public static final String MEDIDA_ID_FULL = "hs_risco_medida.medida_id";
	public static final int MEDIDA_ID_INDEX = 2;
	public static final String TO_MEDIDA_ID = "to_medida_id";
	public static final int TO_MEDIDA_ID_INDEX = 3;

	public static final String[] FIELD_NAMES;
	public static final String[] FIELD_NAMES_FULL;
	protected static final String[] DB_FIELD_NAMES;
	protected static final String[] PK_FIELD_NAMES;
	public static final String[] DEFAULT_LOAD_SET;

	static
	{
		FIELD_INDEXES = new HashMap<String,Integer>();

		// Each id column is registered together with the name of the property that holds its
		// linked object, and then both names are indexed; the full name shares the index of the
		// short one.
		EvoDataObject.register(CLASS_IDENTIFIER, RISCO_ID, TO_RISCO_ID);
		FIELD_INDEXES.put(RISCO_ID, RISCO_ID_INDEX);
		FIELD_INDEXES.put(RISCO_ID_FULL, RISCO_ID_INDEX);
		FIELD_INDEXES.put(TO_RISCO_ID, TO_RISCO_ID_INDEX);

		EvoDataObject.register(CLASS_IDENTIFIER, MEDIDA_ID, TO_MEDIDA_ID);
		FIELD_INDEXES.put(MEDIDA_ID, MEDIDA_ID_INDEX);
		FIELD_INDEXES.put(MEDIDA_ID_FULL, MEDIDA_ID_INDEX);
		FIELD_INDEXES.put(TO_MEDIDA_ID, TO_MEDIDA_ID_INDEX);

		// Both foreign keys point from a column of this table to the "id" column of the linked
		// class.
		ForeignKeyrisco_idTohs_risco = new ForeignKey(HsRiscoMedida.class, RISCO_ID,
			pelverex.data.outer.HsRiscoData.class, "id");
		ForeignKeymedida_idTohs_medida = new ForeignKey(HsRiscoMedida.class, MEDIDA_ID,
			pelverex.data.outer.HsMedidaData.class, "id");

		// Both name arrays are empty because both columns belong to the key, just as HsRiscoTema
		// leaves its key column id out of its FIELD_NAMES.
		FIELD_NAMES = new String[]
		{
		};

		FIELD_NAMES_FULL = new String[]
		{
		};

		// DB_FIELD_NAMES, PK_FIELD_NAMES and DEFAULT_LOAD_SET all keep the order risco_id then
		// medida_id, which matches key slots 0 and 1 in setPrimaryKeyFromVirtual2DArray.
		DB_FIELD_NAMES = new String[]
		{
			RISCO_ID,
			MEDIDA_ID,
		};

		PK_FIELD_NAMES = new String[]
		{
			RISCO_ID,
			MEDIDA_ID,
		};

		DEFAULT_LOAD_SET = new String[]
		{
			RISCO_ID,
			MEDIDA_ID,
		};
	}


	// Properties
	private Integer risco_id;

	/**
	 * Holds the linked HsRiscoData object; it is written only by setToRisco_id or rawSet and is
	 * stored apart from risco_id, so changing one does not update the other.
	 */
	private HsRiscoData to_risco_id;

	private Integer medida_id;

	private HsMedidaData to_medida_id;


	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray first runs, and getPrimaryKey returns it as
	 * it is.
	 */
	protected IntegerPrimaryKey primaryKey;

	public HsRiscoMedida()
	{
		// Holds one dirty flag for each field index from 0 to 3, and all of them start clean.
		this.dirtyProperties = new boolean[] {false,false,false,false,};
	}


	public Integer getRisco_id()
	{
		// The access time is stamped before prepare receives the property name; any exception,
		// checked or unchecked, is rethrown wrapped in a RuntimeException.
		try
		{
			setLastAccess(System.currentTimeMillis());
			prepare("risco_id");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return this.risco_id;
	}

	public void setRisco_id(Integer risco_id)
	{
		try
		{
			// The object is locked for refresh before preProcess sees the new value, and the field
			// is written only if preProcess does not throw; afterwards the property is marked
			// loaded.
			setLockedForRefresh(true);
			preProcess("risco_id", risco_id);
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.risco_id = risco_id;
		this.LAZY_LOADED_OBJECTS.put("risco_id", Boolean.TRUE);
	}

	public HsRiscoData toRisco_id()
	{
		// Unlike getRisco_id, this records no access time and wraps only EvoDataException.
		try
		{
			prepare("to_risco_id");
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		return this.to_risco_id;
	}

	public void setToRisco_id(HsRiscoData to_risco_id)
	{
		try
		{
			// Sets no refresh lock and no loaded mark; only preProcess runs before the assignment.
			preProcess("to_risco_id", to_risco_id);
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.to_risco_id = to_risco_id;
	}


	public Integer getMedida_id()
	{
		try
		{
			setLastAccess(System.currentTimeMillis());
			prepare("medida_id");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return this.medida_id;
	}

	public void setMedida_id(Integer medida_id)
	{
		try
		{
			setLockedForRefresh(true);
			preProcess("medida_id", medida_id);
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.medida_id = medida_id;
		this.LAZY_LOADED_OBJECTS.put("medida_id", Boolean.TRUE);
	}

	public HsMedidaData toMedida_id()
	{
		try
		{
			prepare("to_medida_id");
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		return this.to_medida_id;
	}

	public void setToMedida_id(HsMedidaData to_medida_id)
	{
		try
		{
			preProcess("to_medida_id", to_medida_id);
		}
		catch (EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.to_medida_id = to_medida_id;
	}



	@Override
	public Object get(String fieldName)
	{
		Object value = null;
		// An unknown name maps to -1, so no case matches and null is returned; the to_ names yield
		// the linked object, not the id.
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case RISCO_ID_INDEX: value = this.getRisco_id(); break;
			case TO_RISCO_ID_INDEX: value = this.toRisco_id(); break;
			case MEDIDA_ID_INDEX: value = this.getMedida_id(); break;
			case TO_MEDIDA_ID_INDEX: value = this.toMedida_id(); break;
		}
		return value;
	}

	/**
	 * Reads the fields directly, skipping prepare and the access stamp, so a property is returned
	 * exactly as it is currently held.
	 */
	public Object rawGet(String fieldName)
	{
		Object value = null;
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case RISCO_ID_INDEX: value = this.risco_id; break;
			case TO_RISCO_ID_INDEX: value = this.to_risco_id; break;
			case MEDIDA_ID_INDEX: value = this.medida_id; break;
			case TO_MEDIDA_ID_INDEX: value = this.to_medida_id; break;
		}

		return value;
	}

	/**
	 * The value must match the class that getFieldClass gives, or the cast throws
	 * ClassCastException; unknown names are ignored.
	 */
	@Override
	public void set(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);

		switch(index)
		{
			case RISCO_ID_INDEX: this.setRisco_id((Integer)value); break;
			case TO_RISCO_ID_INDEX: this.setToRisco_id((HsRiscoData)value); break;
			case MEDIDA_ID_INDEX: this.setMedida_id((Integer)value); break;
			case TO_MEDIDA_ID_INDEX: this.setToMedida_id((HsMedidaData)value); break;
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
			case RISCO_ID_INDEX: this.risco_id = (Integer) value; break;
			case TO_RISCO_ID_INDEX: this.to_risco_id = (HsRiscoData) value; break;
			case MEDIDA_ID_INDEX: this.medida_id = (Integer) value; break;
			case TO_MEDIDA_ID_INDEX: this.to_medida_id = (HsMedidaData) value; break;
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
	 * The key spans two columns, so there is no single name and every call throws;
	 * getPrimaryKeyNames returns both names.
	 */
	public String getPrimaryKeyName()
	{
		throw new RuntimeException("getPrimaryKeyName on HsRiscoMedida is invalid");
	}

	/**
	 * Returns null for an unknown name.
	 */
	public Class<?> getFieldClass(String fieldName)
	{
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;

		switch(index)
		{
			case RISCO_ID_INDEX: theClass = Integer.class; break;
			case TO_RISCO_ID_INDEX: theClass = pelverex.data.outer.HsRiscoData.class; break;
			case MEDIDA_ID_INDEX: theClass = Integer.class; break;
			case TO_MEDIDA_ID_INDEX: theClass = pelverex.data.outer.HsMedidaData.class; break;
		}
		return theClass;
	}

	/**
	 * For example, "hs_risco_medida.medida_id" and "medida_id" both give 2, while
	 * "hs_risco_medida.to_medida_id" gives -1 because no full form of it is indexed.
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
	 * The array, row and column are never read: slot 0 comes from getRisco_id and slot 1 from
	 * getMedida_id, so the key holds whatever the ids contain at the first call. After that, later
	 * calls leave the key unchanged even if the ids change.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
	{
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			primaryKey.set(0, getRisco_id());
			primaryKey.set(1, getMedida_id());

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
	 * LAZY_LOADED_OBJECTS is private and the setters store only TRUE, so every name, known or
	 * unknown, reports as loaded.
	 */
	public boolean isPropertyLoaded(String fieldName)
	{
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
		return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
	}
}
