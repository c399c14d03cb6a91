/*
 * Maps one row of the image table to an object with an integer id, a name and a byte array, giving
 * the BaseObject machinery it extends both typed and name-based access. Each field name, bare or
 * table-qualified, resolves through a shared static map to an index that selects the branch in
 * get, set, rawGet, rawSet and getFieldClass. Typed getters call setLastAccess and prepare before
 * returning the field, and setters call setLockedForRefresh and preProcess before storing it. The
 * image bytes are the one field read on demand: once initLazyLoadFields flags them unloaded, the
 * first getImage_data call fetches them through the provider.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.MarcacoesTecnicosHstData;

public class Image extends BaseObject {
	/**
	 * Shared by all instances and filled once by the static block, so "name" and "image.name" both
	 * resolve to 1.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	/**
	 * Load flags kept per instance; a field with no entry counts as loaded in isPropertyLoaded.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
	public static final String TABLENAME = "image";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.image";

	public static final int                           _INVALID__INDEX     = -1;
	public static final String                        ID                  = "id";
	public static final String			                 ID_FULL             = "image.id";
	public static final int                           ID_INDEX            = 0;
	public static final String                        NAME                = "name";
	public static final String			                 NAME_FULL           = "image.name";
	public static final int                           NAME_INDEX          = 1;
	public static final String                        IMAGE_DATA          = "image_data";
	public static final String			                 IMAGE_DATA_FULL     = "image.image_data";
	public static final int                           IMAGE_DATA_INDEX    = 2;

	/**
	 * Lists only the non-key columns, while DB_FIELD_NAMES below also starts with id.
	 */
	public static final String[] FIELD_NAMES = new String[] {
			"name",
			"image_data"
	};
	public static final String[] FIELD_NAMES_FULL = new String[] {
			"image.name",
			"image.image_data"
	};
	protected static final String[] DB_FIELD_NAMES = new String[] {
			"id",
			"name",
			"image_data"
	};
	protected static final String[] PK_FIELD_NAMES = new String[] {
			"id"
	};
	/**
	 * Leaves out image_data, the one column that initLazyLoadFields flags unloaded and
	 * getImage_data fetches separately.
	 */
	public static final String[]			         DEFAULT_LOAD_SET    = new String[] {
			"id",
			"name"
	};


	private Integer id;
	private String name;
	private byte[] image_data;
	/**
	 * Assigned only in setPrimaryKeyFromVirtual2DArray and null until then; both fromX methods
	 * read the id through it, so that call must come first.
	 */
	protected IntegerPrimaryKey primaryKey;

	static {
		FIELD_INDEXES.put(ID, ID_INDEX);
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);
		FIELD_INDEXES.put(NAME, NAME_INDEX);
		FIELD_INDEXES.put(NAME_FULL, NAME_INDEX);
		FIELD_INDEXES.put(IMAGE_DATA, IMAGE_DATA_INDEX);
		FIELD_INDEXES.put(IMAGE_DATA_FULL, IMAGE_DATA_INDEX);
	}

	public Image() {
		// One flag per field index 0 to 2, all starting clear.
		dirtyProperties = new boolean[] {
				false, false, false
		};
	}

	public Integer getId () {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		} catch (Exception edex) {
			throw new RuntimeException(edex);
		}
		return id;
	}

	public void setId (Integer id) {
		try {
			setLockedForRefresh(true);
			preProcess(ID, id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.id = id;
		LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
	}

	/**
	 * Passes this row's id, taken from the primary key map rather than the id field, to
	 * fromReference with EmpresasData and the column name empresa_logo_id; an EvoDataException
	 * comes back as a RuntimeException.
	 */
	public List<EmpresasData> fromEmpresas_empresa_logo_id() {
		List<EmpresasData> result = null;
		try {
			result = fromReference(EmpresasData.class, (Integer) getPrimaryKey().getMap().get(ID), "empresa_logo_id");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Same lookup as above, with MarcacoesTecnicosHstData and the column name assinatura.
	 */
	public List<MarcacoesTecnicosHstData> fromMarcacoesTecnicosHst_assinatura() {
		List<MarcacoesTecnicosHstData> result = null;
		try {
			result = fromReference(MarcacoesTecnicosHstData.class, (Integer) getPrimaryKey().getMap().get(ID), "assinatura");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	public String getName () {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(NAME);
		} catch (Exception edex) {
			throw new RuntimeException(edex);
		}
		return name;
	}

	public void setName (String name) {
		try {
			setLockedForRefresh(true);
			preProcess(NAME, name);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.name = name;
		LAZY_LOADED_OBJECTS.put(NAME, Boolean.TRUE);
	}

	public byte[] getImage_data () {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(IMAGE_DATA);
			// An absent flag reads as loaded, so the database read happens only after
			// initLazyLoadFields stored FALSE; an object that never got that call just returns its
			// current field, possibly null.
			Boolean isLazyLoaded = isPropertyLoaded(IMAGE_DATA);
			if (!isLazyLoaded) {
				image_data = (byte[]) ((byte[]) getProvider().loadFieldFromDatabase(IMAGE_DATA, this));
				// Flagging it loaded makes later calls return the cached array without another
				// read.
				LAZY_LOADED_OBJECTS.put(IMAGE_DATA, Boolean.TRUE);
			}
		} catch (Exception edex) {
			throw new RuntimeException(edex);
		}
		return image_data;
	}

	public void setImage_data (byte[] image_data) {
		try {
			setLockedForRefresh(true);
			preProcess(IMAGE_DATA, image_data);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.image_data = image_data;
		// The TRUE flag stops a later getImage_data from replacing the assigned bytes with the
		// database copy.
		LAZY_LOADED_OBJECTS.put(IMAGE_DATA, Boolean.TRUE);
	}

	@Override
	public Object get(String fieldName) {
		Object value = null;
		// Unknown names give -1, fall to the default branch and return null; "image.image_data"
		// gives 2 and may trigger the lazy read.
		Integer index = getFieldIndex(fieldName);

		switch(index) {
			case ID_INDEX:
				value = getId();
				break;
			case NAME_INDEX:
				value = getName();
				break;
			case IMAGE_DATA_INDEX:
				value = getImage_data();
				break;
			default:
				break;
		}
		return value;
	}

	/**
	 * Reads fields directly, skipping setLastAccess, prepare and the lazy read, so image_data may
	 * still be null here while unloaded.
	 */
	public Object rawGet(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);

		switch(index) {
			case ID_INDEX:
				value = id;
				break;
			case NAME_INDEX:
				value = name;
				break;
			case IMAGE_DATA_INDEX:
				value = image_data;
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
			case NAME_INDEX:
				setName((String) value);
				break;
			case IMAGE_DATA_INDEX:
				setImage_data((byte[]) ((byte[]) value));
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
			case NAME_INDEX:
				this.name = (String) value;
				break;
			case IMAGE_DATA_INDEX:
				this.image_data = (byte[]) ((byte[]) value);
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
	 * Returns null for any name outside the index map.
	 */
	public Class<?> getFieldClass(String fieldName) {
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;

		switch (index) {
			case ID_INDEX:
				theClass = Integer.class;
				break;
			case NAME_INDEX:
				theClass = String.class;
				break;
			case IMAGE_DATA_INDEX:
				theClass = byte[].class;
				break;
			default:
				break;
		}
		return theClass;
	}

	/**
	 * Accepts bare or table-qualified names: "id" and "image.id" both give 0, "foo" gives -1.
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
	 * passes that cell to setId; with 7 and then 9 in that cell, the key keeps 7 while id becomes
	 * 9.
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
	 * Only IMAGE_DATA is flagged unloaded; id and name, which the default load set lists, keep
	 * whatever flags they have.
	 */
	public void initLazyLoadFields() {
		LAZY_LOADED_OBJECTS.put(IMAGE_DATA, Boolean.FALSE);
	}

	public boolean isPropertyLoaded(String fieldName) {
		if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
			return true;
		}
		return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
	}

}
