/*
 * Maps one row of the hs_area table onto a persistent object with an id, an empresa_id key, a
 * description, a deleted_date timestamp and an ordem value. The static block fills the
 * name-to-index table that get, set, rawGet, rawSet and getFieldClass switch on, and it declares
 * the foreign key from empresa_id to EmpresasData. Column getters stamp the access time and call
 * prepare before reading. Column setters lock for refresh and call preProcess before writing, then
 * mark the field in a per-instance map that isPropertyLoaded consults. fromHsPosto_area_id runs
 * the reverse lookup and fetches the HsPostoData rows whose area_id equals this object's key.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.HsPostoData;

public class HsArea extends BaseObject {

	/**
	 * Shared by all instances and filled once in the static block; any name not put here resolves
	 * to -1 through getFieldIndex.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	/**
	 * Per instance: each column setter stores TRUE under its field name, and isPropertyLoaded
	 * reads it, treating a missing entry as loaded.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
	/**
	 * Assigned in the static block, tying empresa_id in this class to the id column of
	 * EmpresasData.
	 */
	public static final ForeignKey ForeignKeyempresa_idToempresas;

	public static final String TABLENAME = "hs_area";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_area";

	/**
	 * Same value getFieldIndex returns for an unknown name, which matches no case label in the
	 * switches below.
	 */
	public static final int _INVALID__INDEX = -1;

	public static final String ID = "id";
	public static final String ID_FULL = "hs_area.id";
	public static final int ID_INDEX = 0;
	public static final String EMPRESA_ID = "empresa_id";
	public static final String EMPRESA_ID_FULL = "hs_area.empresa_id";
	public static final int EMPRESA_ID_INDEX = 1;
	/**
	 * Has no _FULL constant; its qualified form appears only as a literal in FIELD_NAMES_FULL.
	 */
	public static final String TO_EMPRESA_ID = "to_empresa_id";
	public static final int TO_EMPRESA_ID_INDEX = 2;
	public static final String DESCRIPTION = "description";
	public static final String DESCRIPTION_FULL = "hs_area.description";
	public static final int DESCRIPTION_INDEX = 3;
	public static final String DELETED_DATE = "deleted_date";
	public static final String DELETED_DATE_FULL = "hs_area.deleted_date";
	public static final int DELETED_DATE_INDEX = 4;
	public static final String ORDEM = "ordem";
	public static final String ORDEM_FULL = "hs_area.ordem";
	/**
	 * Indexes run from 0 to 5 with no gaps; they are the case labels of every switch below, and
	 * their count matches the six flags the constructor puts in dirtyProperties.
	 */
	public static final int ORDEM_INDEX = 5;
	/**
	 * Leaves out id but includes the object property to_empresa_id.
	 */
	public static final String[] FIELD_NAMES = new String[] {
			EMPRESA_ID,
			TO_EMPRESA_ID,
			DESCRIPTION,
			DELETED_DATE,
			ORDEM
	};
	public static final String[] FIELD_NAMES_FULL = new String[] {
			EMPRESA_ID_FULL,
			"hs_area.to_empresa_id",
			DESCRIPTION_FULL,
			DELETED_DATE_FULL,
			ORDEM_FULL
	};

	/**
	 * Lists only real columns, so id is present and the object property to_empresa_id is absent.
	 */
	protected static final String[] DB_FIELD_NAMES = new String[] {
			ID,
			EMPRESA_ID,
			DESCRIPTION,
			DELETED_DATE,
			ORDEM
	};

	protected static final String[] PK_FIELD_NAMES = new String[] {
			ID
	};

	/**
	 * Same five names, in the same order, as DB_FIELD_NAMES.
	 */
	public static final String[] DEFAULT_LOAD_SET = new String[] {
			ID,
			EMPRESA_ID,
			DESCRIPTION,
			DELETED_DATE,
			ORDEM 
	};

	static {
		// Mapeamento de indices por campo
		FIELD_INDEXES.put(ID, ID_INDEX);
		// Fields are put under their short and qualified names, so for example "ordem" and
		// "hs_area.ordem" both resolve to 5.
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);
		// Passes the class identifier, the key column name and its object-property name to
		// EvoDataObject.register.
		EvoDataObject.register(CLASS_IDENTIFIER, EMPRESA_ID, TO_EMPRESA_ID);
		FIELD_INDEXES.put(EMPRESA_ID, EMPRESA_ID_INDEX);
		FIELD_INDEXES.put(EMPRESA_ID_FULL, EMPRESA_ID_INDEX);
		FIELD_INDEXES.put(TO_EMPRESA_ID, TO_EMPRESA_ID_INDEX);
		FIELD_INDEXES.put(DESCRIPTION, DESCRIPTION_INDEX);
		FIELD_INDEXES.put(DESCRIPTION_FULL, DESCRIPTION_INDEX);
		FIELD_INDEXES.put(DELETED_DATE, DELETED_DATE_INDEX);
		FIELD_INDEXES.put(DELETED_DATE_FULL, DELETED_DATE_INDEX);
		FIELD_INDEXES.put(ORDEM, ORDEM_INDEX);
		FIELD_INDEXES.put(ORDEM_FULL, ORDEM_INDEX);

		//ForeignKey registration
		ForeignKeyempresa_idToempresas = new ForeignKey(HsArea.class, EMPRESA_ID, EmpresasData.class, "id");
	}

	/**
	 * All six fields start unmodified; the array length must stay equal to the number of field
	 * indexes.
	 */
	public HsArea() {
		// Inicializacao do array de campos modificados
		dirtyProperties = new boolean[] { false, false, false, false, false, false };
	}
	// Propriedades da classe

	private Integer id;
	private Integer empresa_id;
	/**
	 * Held apart from the integer empresa_id: setting one through its setter does not change the
	 * other.
	 */
	private EmpresasData to_empresa_id;
	private String description;
	private Timestamp deleted_date;
	private Integer ordem;
	/**
	 * Created only inside setPrimaryKeyFromVirtual2DArray, so getPrimaryKey returns null until
	 * that has run.
	 */
	protected IntegerPrimaryKey primaryKey;

	public Integer getId() {
		// The access time is recorded and prepare runs for the field before the value is read; any
		// exception is rethrown wrapped in a RuntimeException.
		try {
			// Verificar propriedades preguicosas
			this.setLastAccess(System.currentTimeMillis());
			this.prepare(ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return id;
	}

	public void setId(Integer id) {
		// The refresh lock and preProcess run before the assignment, so a failing preProcess
		// leaves the old id in place.
		try {
			// Atualizar caso esteja como lock de refresh
			setLockedForRefresh(true);
			// Atualizar caso tenha propriedades intercedentes
			preProcess(ID, id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.id = id;
		this.LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
	}
	/**
	 * The key value is read from getPrimaryKey().getMap(), not from the id field, so
	 * setPrimaryKeyFromVirtual2DArray must have run first; otherwise getPrimaryKey returns null
	 * and this throws NullPointerException. Calling setId alone does not change which HsPostoData
	 * rows match on area_id.
	 */
	public List<HsPostoData> fromHsPosto_area_id() {
		List<HsPostoData> result = null;
		try {
			result = fromReference(HsPostoData.class, (Integer) this.getPrimaryKey().getMap().get(ID), "area_id");
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	public Integer getEmpresa_id() {
		// Same sequence as getId: access time, prepare, then the stored key.
		try {
			// Verificar propriedades preguicosas
			this.setLastAccess(System.currentTimeMillis());
			this.prepare(EMPRESA_ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return empresa_id;
	}

	public void setEmpresa_id(Integer empresa_id) {
		// Same order as setId; only the integer key changes, not to_empresa_id.
		try {
			// Atualizar caso esteja como lock de refresh
			setLockedForRefresh(true);
			// Atualizar caso tenha propriedades intercedentes
			preProcess(EMPRESA_ID, empresa_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.empresa_id = empresa_id;
		this.LAZY_LOADED_OBJECTS.put(EMPRESA_ID, Boolean.TRUE);
	}

	public EmpresasData toEmpresa_id() {
		// Unlike the column getters, this does not update the last-access time, and only
		// EvoDataException is caught.
		try {
			prepare(TO_EMPRESA_ID);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_empresa_id;
	}

	public void setToEmpresa_id(EmpresasData to_empresa_id) {
		// Goes through preProcess only: no refresh lock is set and nothing is written to
		// LAZY_LOADED_OBJECTS, so isPropertyLoaded keeps answering true for this property.
		try {
			// Atualizar caso tenha propriedades intercedentes
			preProcess(TO_EMPRESA_ID, to_empresa_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_empresa_id = to_empresa_id;
	}

	public String getDescription() {
		try {
			// Verificar propriedades preguicosas
			this.setLastAccess(System.currentTimeMillis());
			this.prepare(DESCRIPTION);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return description;
	}

	public void setDescription(String description) {
		try {
			// Atualizar caso esteja como lock de refresh
			setLockedForRefresh(true);
			// Atualizar caso tenha propriedades intercedentes
			preProcess(DESCRIPTION, description);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.description = description;
		this.LAZY_LOADED_OBJECTS.put(DESCRIPTION, Boolean.TRUE);
	}

	public Timestamp getDeleted_date() {
		try {
			// Verificar propriedades preguicosas
			this.setLastAccess(System.currentTimeMillis());
			this.prepare(DELETED_DATE);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return deleted_date;
	}

	public void setDeleted_date(Timestamp deleted_date) {
		// Stores the Timestamp as given; a null passes through preProcess and is assigned like any
		// other value.
		try {
			// Atualizar caso esteja como lock de refresh
			setLockedForRefresh(true);
			// Atualizar caso tenha propriedades intercedentes
			preProcess(DELETED_DATE, deleted_date);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.deleted_date = deleted_date;
		this.LAZY_LOADED_OBJECTS.put(DELETED_DATE, Boolean.TRUE);
	}

	public Integer getOrdem() {
		try {
			// Verificar propriedades preguicosas
			this.setLastAccess(System.currentTimeMillis());
			this.prepare(ORDEM);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return ordem;
	}

	public void setOrdem(Integer ordem) {
		// Same order as the other column setters: lock, preProcess, assign, then mark as loaded.
		try {
			// Atualizar caso esteja como lock de refresh
			setLockedForRefresh(true);
			// Atualizar caso tenha propriedades intercedentes
			preProcess(ORDEM, ordem);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.ordem = ordem;
		this.LAZY_LOADED_OBJECTS.put(ORDEM, Boolean.TRUE);
	}


	/**
	 * Dispatches to the typed getter, so prepare runs first; an unknown name gives -1, matches no
	 * case and yields null.
	 */
	@Override
	public Object get(String fieldName) {
		Object value = null;
		Integer _indice = getFieldIndex(fieldName);
		switch (_indice) {
			case ID_INDEX: {
				value = this.getId();
				break;
			}
			case EMPRESA_ID_INDEX: {
				value = this.getEmpresa_id();
				break;
			}
			case TO_EMPRESA_ID_INDEX: {
				value = this.toEmpresa_id();
				break;
			}
			case DESCRIPTION_INDEX: {
				value = this.getDescription();
				break;
			}
			case DELETED_DATE_INDEX: {
				value = this.getDeleted_date();
				break;
			}
			case ORDEM_INDEX: {
				value = this.getOrdem();
				break;
			}
		}
		return value;
	}

	/**
	 * Reads the fields directly, with no prepare and no access time; for example
	 * rawGet("hs_area.deleted_date") resolves to 4 and returns deleted_date as stored.
	 */
	public Object rawGet(String fieldName) {
		Object value = null;
		Integer _indice = getFieldIndex(fieldName);
		switch (_indice) {
			case ID_INDEX: {
				value = this.id;
				break;
			}
			case EMPRESA_ID_INDEX: {
				value = this.empresa_id;
				break;
			}
			case TO_EMPRESA_ID_INDEX: {
				value = this.to_empresa_id;
				break;
			}
			case DESCRIPTION_INDEX: {
				value = this.description;
				break;
			}
			case DELETED_DATE_INDEX: {
				value = this.deleted_date;
				break;
			}
			case ORDEM_INDEX: {
				value = this.ordem;
				break;
			}
		}
		return value;
	}

	/**
	 * The value is cast to the field's type before the setter is called, so passing a Date for
	 * deleted_date, which expects a Timestamp, throws ClassCastException; an unknown name is
	 * ignored without error.
	 */
	@Override
	public void set(String fieldName, Object value) {
		Integer _indice = getFieldIndex(fieldName);
		switch (_indice) {
			case ID_INDEX: {
				this.setId((Integer) value);
				break;
			}
			case EMPRESA_ID_INDEX: {
				this.setEmpresa_id((Integer) value);
				break;
			}
			case TO_EMPRESA_ID_INDEX: {
				this.setToEmpresa_id((EmpresasData) value);
				break;
			}
			case DESCRIPTION_INDEX: {
				this.setDescription((String) value);
				break;
			}
			case DELETED_DATE_INDEX: {
				this.setDeleted_date((Timestamp) value);
				break;
			}
			case ORDEM_INDEX: {
				this.setOrdem((Integer) value);
				break;
			}
		}
	}

	/**
	 * Assigns the field with no preProcess, no refresh lock and no LAZY_LOADED_OBJECTS mark.
	 */
	public void rawSet(String fieldName, Object value) {
		Integer _indice = getFieldIndex(fieldName);
		switch (_indice) {
			case ID_INDEX: {
				this.id = (Integer) value;
				break;
			}
			case EMPRESA_ID_INDEX: {
				this.empresa_id = (Integer) value;
				break;
			}
			case TO_EMPRESA_ID_INDEX: {
				this.to_empresa_id = (EmpresasData) value;
				break;
			}
			case DESCRIPTION_INDEX: {
				this.description = (String) value;
				break;
			}
			case DELETED_DATE_INDEX: {
				this.deleted_date = (Timestamp) value;
				break;
			}
			case ORDEM_INDEX: {
				this.ordem = (Integer) value;
				break;
			}
		}
	}

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes it for every
	 * instance.
	 */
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

	/**
	 * There is a single key column, so element 0 is the whole key.
	 */
	public String getPrimaryKeyName() {
		return PK_FIELD_NAMES[0];
	}

	/**
	 * Returns null for an unknown name; deleted_date reports Timestamp, and to_empresa_id reports
	 * EmpresasData.
	 */
	public Class<?> getFieldClass(String fieldName) {
		Integer _indice = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch (_indice) {
			case ID_INDEX: {
				theClass = Integer.class;
				break;
			}
			case EMPRESA_ID_INDEX: {
				theClass = Integer.class;
				break;
			}
			case TO_EMPRESA_ID_INDEX: {
				theClass = EmpresasData.class;
				break;
			}
			case DESCRIPTION_INDEX: {
				theClass = String.class;
				break;
			}
			case DELETED_DATE_INDEX: {
				theClass = Timestamp.class;
				break;
			}
			case ORDEM_INDEX: {
				theClass = Integer.class;
				break;
			}

		}
		return theClass;
	}

	/**
	 * Never returns null, which the switches rely on, because switching on a null Integer throws
	 * NullPointerException.
	 */
	public Integer getFieldIndex(String fieldName) {
		Integer result = FIELD_INDEXES.get(fieldName);
		return result != null ? result : -1;
	}

	public String getTableName() {
		return "hs_area";
	}

	public String getClassIdentifier() {
		return "pelverex.data.inner.hs_area";
	}

	/**
	 * The key object is created only on the first call, from the cell at (row, col). Later calls
	 * leave it unchanged and only pass that cell to setId, so the key used by fromHsPosto_area_id
	 * stays the first one read.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey("hs_area", PK_FIELD_NAMES);
			primaryKey.set(0, (Integer) array.get(row, col + 0));
		}
		this.setId((Integer) array.get(row, col + 0));
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey() {
		return primaryKey;
	}

	public void initLazyLoadFields() {
	}

	/**
	 * Returns true when the name has no entry. The setters in this class only ever store TRUE, so
	 * the answer is true for every name.
	 */
	public boolean isPropertyLoaded(String property) {
		if (LAZY_LOADED_OBJECTS.get(property) == null) {
			return true; // As propriedades que nao estao mapeadas, nao podem ser preguicosas
		}
		return LAZY_LOADED_OBJECTS.get(property);
	}

}
