/*
 * Maps one row of the lembretes_tipos table to an object with an integer id, codigo, descricao, an
 * integer ordem and an activo string, exposing them through typed accessors and through the
 * name-based access BaseObject uses. Bare and table-qualified names resolve through a shared
 * static map to indexes 0 to 4, which select the branch in get, set, rawGet, rawSet and
 * getFieldClass. Getters call setLastAccess and prepare before returning a field; setters call
 * setLockedForRefresh and preProcess, store the value and flag it loaded. No field is read lazily,
 * and fromLembretes_tipo_id needs the primary key built first by setPrimaryKeyFromVirtual2DArray.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.LembretesData;

public class LembretesTipos extends BaseObject {
	/**
	 * Shared by all instances and filled once by the static block, so "ordem" and
	 * "lembretes_tipos.ordem" both resolve to 3.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	/**
	 * Load flags kept per instance; setters only ever store TRUE, and a missing entry also counts
	 * as loaded.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
	public static final String TABLENAME = "lembretes_tipos";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.lembretes_tipos";

	public static final int                           _INVALID__INDEX = -1;
	public static final String                        ID              = "id";
	public static final String			                 ID_FULL         = "lembretes_tipos.id";
	public static final int                           ID_INDEX        = 0;
	public static final String                        CODIGO          = "codigo";
	public static final String			                 CODIGO_FULL     = "lembretes_tipos.codigo";
	public static final int                           CODIGO_INDEX    = 1;
	public static final String                        DESCRICAO       = "descricao";
	public static final String			                 DESCRICAO_FULL  = "lembretes_tipos.descricao";
	public static final int                           DESCRICAO_INDEX = 2;
	public static final String                        ORDEM           = "ordem";
	public static final String			                 ORDEM_FULL      = "lembretes_tipos.ordem";
	public static final int                           ORDEM_INDEX     = 3;
	public static final String                        ACTIVO          = "activo";
	public static final String			                 ACTIVO_FULL     = "lembretes_tipos.activo";
	public static final int                           ACTIVO_INDEX    = 4;

	/**
	 * Lists only the non-key columns, while DB_FIELD_NAMES below also starts with id.
	 */
	public static final String[] FIELD_NAMES = new String[] {
			"codigo",
			"descricao",
			"ordem",
			"activo"
	};
	public static final String[] FIELD_NAMES_FULL = new String[] {
			"lembretes_tipos.codigo",
			"lembretes_tipos.descricao",
			"lembretes_tipos.ordem",
			"lembretes_tipos.activo"
	};
	protected static final String[] DB_FIELD_NAMES = new String[] {
			"id",
			"codigo",
			"descricao",
			"ordem",
			"activo"
	};
	protected static final String[] PK_FIELD_NAMES = new String[] {
			"id"
	};
	/**
	 * Names every column, so unlike a lazily read field nothing here is left out for a later
	 * fetch.
	 */
	public static final String[]			         DEFAULT_LOAD_SET    = new String[] {
			"id",
			"codigo",
			"descricao",
			"ordem",
			"activo"
	};


	private Integer id;
	private String codigo;
	private String descricao;
	private Integer ordem;
	private String activo;
	/**
	 * Assigned only in setPrimaryKeyFromVirtual2DArray and null until then; fromLembretes_tipo_id
	 * reads the id through it, so that call must come first.
	 */
	protected IntegerPrimaryKey primaryKey;

	static {
		FIELD_INDEXES.put(ID, ID_INDEX);
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);
		FIELD_INDEXES.put(CODIGO, CODIGO_INDEX);
		FIELD_INDEXES.put(CODIGO_FULL, CODIGO_INDEX);
		FIELD_INDEXES.put(DESCRICAO, DESCRICAO_INDEX);
		FIELD_INDEXES.put(DESCRICAO_FULL, DESCRICAO_INDEX);
		FIELD_INDEXES.put(ORDEM, ORDEM_INDEX);
		FIELD_INDEXES.put(ORDEM_FULL, ORDEM_INDEX);
		FIELD_INDEXES.put(ACTIVO, ACTIVO_INDEX);
		FIELD_INDEXES.put(ACTIVO_FULL, ACTIVO_INDEX);
	}

	public LembretesTipos() {
		// One flag per field index 0 to 4, all starting clear.
		dirtyProperties = new boolean[] {
				false, false, false, false, false
		};
	}

	public Integer getId () {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		} catch (Exception edex) {
			// Any failure from prepare is rethrown unchecked, so callers of the getter declare
			// nothing; the same holds for every getter below.
			throw new RuntimeException(edex);
		}
		return id;
	}

	public void setId (Integer id) {
		try {
			setLockedForRefresh(true);
			preProcess(ID, id);
		} catch (EvoDataException edex) {
			// Setters catch only EvoDataException from setLockedForRefresh and preProcess,
			// wrapping it unchecked before the field is touched, so a failure leaves the old value
			// in place.
			throw new RuntimeException(edex);
		}
		this.id = id;
		LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
	}

	/**
	 * Passes this row's id, taken from the primary key map rather than the id field, to
	 * fromReference with LembretesData and the column name tipo_id; an EvoDataException comes back
	 * as a RuntimeException.
	 */
	public List<LembretesData> fromLembretes_tipo_id() {
		List<LembretesData> result = null;
		try {
			result = fromReference(LembretesData.class, (Integer) getPrimaryKey().getMap().get(ID), "tipo_id");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	public String getCodigo () {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(CODIGO);
		} catch (Exception edex) {
			throw new RuntimeException(edex);
		}
		return codigo;
	}

	public void setCodigo (String codigo) {
		try {
			setLockedForRefresh(true);
			preProcess(CODIGO, codigo);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.codigo = codigo;
		LAZY_LOADED_OBJECTS.put(CODIGO, Boolean.TRUE);
	}

	public String getDescricao () {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(DESCRICAO);
		} catch (Exception edex) {
			throw new RuntimeException(edex);
		}
		return descricao;
	}

	public void setDescricao (String descricao) {
		try {
			setLockedForRefresh(true);
			preProcess(DESCRICAO, descricao);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.descricao = descricao;
		LAZY_LOADED_OBJECTS.put(DESCRICAO, Boolean.TRUE);
	}

	public Integer getOrdem () {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ORDEM);
		} catch (Exception edex) {
			throw new RuntimeException(edex);
		}
		return ordem;
	}

	public void setOrdem (Integer ordem) {
		try {
			setLockedForRefresh(true);
			preProcess(ORDEM, ordem);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.ordem = ordem;
		LAZY_LOADED_OBJECTS.put(ORDEM, Boolean.TRUE);
	}

	public String getActivo () {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ACTIVO);
		} catch (Exception edex) {
			throw new RuntimeException(edex);
		}
		return activo;
	}

	public void setActivo (String activo) {
		try {
			setLockedForRefresh(true);
			preProcess(ACTIVO, activo);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.activo = activo;
		LAZY_LOADED_OBJECTS.put(ACTIVO, Boolean.TRUE);
	}

	@Override
	public Object get(String fieldName) {
		Object value = null;
		// Unknown names give -1, fall to the default branch and return null;
		// "lembretes_tipos.descricao" gives 2 and goes through getDescricao.
		Integer index = getFieldIndex(fieldName);

		switch(index) {
			case ID_INDEX:
				value = getId();
				break;
			case CODIGO_INDEX:
				value = getCodigo();
				break;
			case DESCRICAO_INDEX:
				value = getDescricao();
				break;
			case ORDEM_INDEX:
				value = getOrdem();
				break;
			case ACTIVO_INDEX:
				value = getActivo();
				break;
			default:
				break;
		}
		return value;
	}

	/**
	 * Reads fields directly, skipping setLastAccess and prepare, so it returns whatever is stored
	 * now.
	 */
	public Object rawGet(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);

		switch(index) {
			case ID_INDEX:
				value = id;
				break;
			case CODIGO_INDEX:
				value = codigo;
				break;
			case DESCRICAO_INDEX:
				value = descricao;
				break;
			case ORDEM_INDEX:
				value = ordem;
				break;
			case ACTIVO_INDEX:
				value = activo;
				break;
			default:
				break;
		}
		return value;
	}

	@Override
	public void set(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);

		switch(index) {
			case ID_INDEX:
				setId((Integer) value);
				break;
			case CODIGO_INDEX:
				setCodigo((String) value);
				break;
			case DESCRICAO_INDEX:
				setDescricao((String) value);
				break;
			case ORDEM_INDEX:
				// ordem is typed Integer, so a caller must pass an Integer here, not a String
				// holding digits.
				setOrdem((Integer) value);
				break;
			case ACTIVO_INDEX:
				setActivo((String) value);
				break;
			default:
				break;
		}
	}

	/**
	 * Writes fields directly, without preProcess or setLockedForRefresh, and leaves the load flags
	 * unchanged.
	 */
	public void rawSet(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);

		switch(index) {
			case ID_INDEX:
				this.id = (Integer) value;
				break;
			case CODIGO_INDEX:
				this.codigo = (String) value;
				break;
			case DESCRICAO_INDEX:
				this.descricao = (String) value;
				break;
			case ORDEM_INDEX:
				this.ordem = (Integer) value;
				break;
			case ACTIVO_INDEX:
				this.activo = (String) value;
				break;
			default:
				break;
		}
	}

	public String[] getFieldNames() {
		return FIELD_NAMES;
	}

	public String[] getFieldNamesFull() {
		return FIELD_NAMES_FULL;
	}

	public String[] getDBFieldNames() {
		return DB_FIELD_NAMES;
	}

	public String[] getPrimaryKeyNames() {
		return PK_FIELD_NAMES;
	}

	public String[] getDefaultLoadSet() {
		return DEFAULT_LOAD_SET;
	}

	public String getPrimaryKeyName() {
		return PK_FIELD_NAMES[0];
	}

	/**
	 * Two columns are Integer and three are String; any name outside the index map gives null.
	 */
	public Class<?> getFieldClass(String fieldName) {
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;

		switch (index) {
			case ID_INDEX:
				theClass = Integer.class;
				break;
			case CODIGO_INDEX:
				theClass = String.class;
				break;
			case DESCRICAO_INDEX:
				theClass = String.class;
				break;
			case ORDEM_INDEX:
				theClass = Integer.class;
				break;
			case ACTIVO_INDEX:
				theClass = String.class;
				break;
			default:
				break;
		}
		return theClass;
	}

	/**
	 * Accepts bare or table-qualified names: "activo" and "lembretes_tipos.activo" both give 4,
	 * "foo" gives -1.
	 */
	public Integer getFieldIndex(String fieldName) {
		Integer index = (Integer) FIELD_INDEXES.get(fieldName);
		return index != null ? index : _INVALID__INDEX;
	}

	public String getTableName() {
		return TABLENAME;
	}

	public String getClassIdentifier() {
		return CLASS_IDENTIFIER;
	}

	/**
	 * Builds the key from the cell at row and col only when none exists yet, but every call still
	 * passes that cell to setId; with 5 and then 8 in that cell, the key keeps 5 while id becomes
	 * 8.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0, (Integer) array.get(row, col + 0));
        }
		setId((Integer) array.get(row, col + 0));
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Left empty because no column here is read on demand, so no flag is ever set to FALSE.
	 */
	public void initLazyLoadFields() {
	}

	/**
	 * Flags only ever hold TRUE and initLazyLoadFields stores nothing, so this returns true for
	 * every name, including an unknown one such as "foo".
	 */
	public boolean isPropertyLoaded(String fieldName) {
		if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
			return true;
		}
		return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
	}

}
