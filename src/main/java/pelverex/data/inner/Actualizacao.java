/*
 * Maps rows of the actualizacao table to an entity with two columns: a hora timestamp and an
 * integer id that is the primary key. Short and table-qualified field names both resolve through a
 * static index map to a position, and switches on that position drive the generic get, set, raw
 * access and type lookup. Getters record the access time and call prepare before returning.
 * Setters lock for refresh and call preProcess before storing the value and marking the field
 * loaded, while the raw accessors skip all of those hooks.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;

import pelverex.data.BaseObject;

public class Actualizacao extends BaseObject {


		/**
		 * Shared by all instances and filled by the static blocks, so "hora" and
		 * "actualizacao.hora" both map to index 0.
		 */
		private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
		/**
		 * Per instance, records fields assigned through a setter; isPropertyLoaded reads it.
		 */
		private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();



		public static final String TABLENAME = "actualizacao";
		public static final String CLASS_IDENTIFIER = "pelverex.data.inner.actualizacao";
		/**
		 * Returned for unknown names; it matches no switch case, so lookups yield null and sets do
		 * nothing.
		 */
		public static final int _INVALID__INDEX = -1;

		public static final String HORA = "hora";
		public static final String HORA_FULL = "actualizacao.hora";
		public static final int HORA_INDEX = 0;

		static {
			FIELD_INDEXES.put(HORA, HORA_INDEX);
			FIELD_INDEXES.put(HORA_FULL, HORA_INDEX);
		}

		public static final String ID = "id";
		public static final String ID_FULL = "actualizacao.id";
		public static final int ID_INDEX = 1;

		static {
			FIELD_INDEXES.put(ID, ID_INDEX);
			FIELD_INDEXES.put(ID_FULL, ID_INDEX);
		}


		/**
		 * Holds only hora, while DB_FIELD_NAMES and PK_FIELD_NAMES also include id.
		 */
		public static final String[] FIELD_NAMES = new String[] {

			HORA
		};

		public static final String[] FIELD_NAMES_FULL = new String[] {

			HORA_FULL
		};
		protected static final String[] DB_FIELD_NAMES = new String[] {

		HORA, ID
	};

	protected static final String[] PK_FIELD_NAMES = new String[] {

		ID
	};

	public static final String[] DEFAULT_LOAD_SET = new String[] {
		HORA, ID
	};

	private java.sql.Timestamp hora;
	private java.lang.Integer id;

	protected IntegerPrimaryKey primaryKey;

	public Actualizacao() {
		super();
		// One dirty flag per field, in index order: hora, then id.
		super.dirtyProperties = new boolean[] {
			false ,false		};
	}

	public java.sql.Timestamp getHora() {
		try {
			setLastAccess(System.currentTimeMillis());
			// Any exception from prepare is rethrown wrapped in a RuntimeException, so callers see
			// no checked exception.
			prepare(HORA);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.hora;
	}
	public void setHora(java.sql.Timestamp hora) {
		try {
			// The lock and preProcess run before the assignment, so if preProcess throws, the
			// previous value is kept.
			setLockedForRefresh(true);
			preProcess(HORA, hora);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
	}

		this.hora = hora;
		LAZY_LOADED_OBJECTS.put(HORA, Boolean.TRUE);
	}
	public java.lang.Integer getId() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.id;
	}
	public void setId(java.lang.Integer id) {
		try {
			setLockedForRefresh(true);
			preProcess(ID, id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
	}

		this.id = id;
		LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
	}


	@Override
	public Object get(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		// The Integer is unboxed for the switch; an unknown name gives -1, no case matches, and
		// null is returned.
		switch (index) {
			case HORA_INDEX:
				value = this.getHora();
				break;
			case ID_INDEX:
				value = this.getId();
				break;

		}
		return value;
	}

	/**
	 * Reads the fields directly, without updating last access or calling prepare.
	 */
	public Object rawGet(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case HORA_INDEX:
				value = this.hora;
				break;
			case ID_INDEX:
				value = this.id;
				break;

		}
		return value;
	}

	@Override
	public void set(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case HORA_INDEX:
				// Casts the value without a check, so a value of the wrong type throws
				// ClassCastException.
				this.setHora((java.sql.Timestamp) value);
				break;
			case ID_INDEX:
				this.setId((java.lang.Integer) value);
				break;

		}
	}

	/**
	 * Stores values without preProcess and without marking them loaded.
	 */
	public void rawSet(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case HORA_INDEX:
				this.hora = (java.sql.Timestamp) value;
				break;
			case ID_INDEX:
				this.id = (java.lang.Integer) value;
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
		// The key has a single column, so index 0 is the only entry.
		return PK_FIELD_NAMES[0];
	}

	public Class<?> getFieldClass(String fieldName) {
		Integer index = getFieldIndex(fieldName);
		Class theClass = null;
		switch (index) {
			case HORA_INDEX:
				theClass = java.sql.Timestamp.class;
				break;
			case ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
		}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName) {
		Integer index = FIELD_INDEXES.get(fieldName);
		// For example, "actualizacao.id" gives 1, while "foo" is absent from the map and gives -1.
		return index != null ? ((int) index) : _INVALID__INDEX;
	}

	public String getTableName() {
		return TABLENAME;
	}

	public String getClassIdentifier() {
		return CLASS_IDENTIFIER;
	}

	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		// The key object is built and filled only on the first call; later calls only update id
		// through setId.
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			primaryKey.set(0, (java.lang.Integer) array.get(row, col + 0));
		}

		setId((java.lang.Integer) array.get(row, col + 0));
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey() {
		return primaryKey;
	}


	public void initLazyLoadFields() {
		
	}

	public boolean isPropertyLoaded(String propertyName) {
		// Names with no entry count as loaded, and the setters only ever store TRUE.
		return LAZY_LOADED_OBJECTS.get(propertyName) == null ? true : LAZY_LOADED_OBJECTS.get(propertyName);
	}

	
}
