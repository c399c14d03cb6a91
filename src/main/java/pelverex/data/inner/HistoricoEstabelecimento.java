/*
 * Maps one row of the historico_estabelecimento table onto a persistent object with an integer id,
 * an estabelecimento_id key, a date and a text. A static block fills a name-to-index table that
 * get, set, rawGet, rawSet and getFieldClass all switch on, so a field can be reached by its short
 * or its table-qualified name. Column getters stamp the access time and call prepare before
 * returning a value. Column setters call setLockedForRefresh and preProcess before storing, then
 * mark the field in a per-instance map that isPropertyLoaded reads. The estabelecimento_id key
 * also has an object-valued counterpart that holds an EstabelecimentosData.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.Date;
import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.EstabelecimentosData;

public class HistoricoEstabelecimento extends BaseObject {

	/**
	 * Shared by all instances and filled once in the static block; for example both "id" and
	 * "historico_estabelecimento.id" map to 0, and any name not put here resolves to -1 through
	 * getFieldIndex.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	/**
	 * Per instance: each column setter stores TRUE under its field name, and isPropertyLoaded
	 * reads it, treating a missing entry as loaded.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
	/**
	 * Assigned in the static block, tying estabelecimento_id in this class to the id column of
	 * EstabelecimentosData.
	 */
	public static final ForeignKey ForeignKeyestabelecimento_idToestabelecimentos;

	public static final String TABLENAME = "historico_estabelecimento";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.historico_estabelecimento";

	/**
	 * Same value getFieldIndex returns for an unknown name, which matches no case label in the
	 * switch statements below.
	 */
	public static final int _INVALID__INDEX = -1;

	public static final String ID = "id";
	public static final String ID_FULL = "historico_estabelecimento.id";
	/**
	 * Indexes run from 0 to 4 with no gaps; they are the case labels of every switch below, and
	 * their count matches the five flags the constructor puts in dirtyProperties.
	 */
	public static final int ID_INDEX = 0;
	public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
	public static final String ESTABELECIMENTO_ID_FULL = "historico_estabelecimento.estabelecimento_id";
	public static final int ESTABELECIMENTO_ID_INDEX = 1;
	/**
	 * Has no _FULL constant, so its qualified name is written out as a literal both in
	 * FIELD_NAMES_FULL and in the static block.
	 */
	public static final String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
	public static final int TO_ESTABELECIMENTO_ID_INDEX = 2;
	public static final String DATA = "data";
	public static final String DATA_FULL = "historico_estabelecimento.data";
	public static final int DATA_INDEX = 3;
	public static final String TEXTO = "texto";
	public static final String TEXTO_FULL = "historico_estabelecimento.texto";
	public static final int TEXTO_INDEX = 4;
	/**
	 * Leaves out id but includes the object property to_estabelecimento_id.
	 */
	public static final String[] FIELD_NAMES = new String[] {
			ESTABELECIMENTO_ID,
			TO_ESTABELECIMENTO_ID,
			DATA,
			TEXTO
	};
	public static final String[] FIELD_NAMES_FULL = new String[] {
			ESTABELECIMENTO_ID_FULL,
			"historico_estabelecimento.to_estabelecimento_id",
			DATA_FULL,
			TEXTO_FULL
	};

	/**
	 * Lists only real columns, so id is present and the object property to_estabelecimento_id is
	 * absent.
	 */
	protected static final String[] DB_FIELD_NAMES = new String[] {
			ID,
			ESTABELECIMENTO_ID,
			DATA,
			TEXTO
	};

	protected static final String[] PK_FIELD_NAMES = new String[] {
			ID
	};

	/**
	 * Same four names, in the same order, as DB_FIELD_NAMES.
	 */
	public static final String[] DEFAULT_LOAD_SET = new String[] {
			ID,
			ESTABELECIMENTO_ID,
			DATA,
			TEXTO 
	};

	static {
		// Mapeamento de indices por campo
		FIELD_INDEXES.put(ID, ID_INDEX);
		// Every field is put under its short name and its table-qualified name, so either form
		// resolves to the same index.
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);
		// Passes the class identifier, the key column name and its object-property name to
		// EvoDataObject.register.
		EvoDataObject.register(CLASS_IDENTIFIER, ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID);
		FIELD_INDEXES.put(ESTABELECIMENTO_ID, ESTABELECIMENTO_ID_INDEX);
		FIELD_INDEXES.put(ESTABELECIMENTO_ID_FULL, ESTABELECIMENTO_ID_INDEX);
		FIELD_INDEXES.put(TO_ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID_INDEX);
		FIELD_INDEXES.put("historico_estabelecimento.to_estabelecimento_id", TO_ESTABELECIMENTO_ID_INDEX);
		FIELD_INDEXES.put(DATA, DATA_INDEX);
		FIELD_INDEXES.put(DATA_FULL, DATA_INDEX);
		FIELD_INDEXES.put(TEXTO, TEXTO_INDEX);
		FIELD_INDEXES.put(TEXTO_FULL, TEXTO_INDEX);

		//ForeignKey registration
		ForeignKeyestabelecimento_idToestabelecimentos = new ForeignKey(HistoricoEstabelecimento.class, ESTABELECIMENTO_ID, EstabelecimentosData.class, "id");
	}

	/**
	 * All five fields start unmodified; the array length must stay equal to the number of field
	 * indexes.
	 */
	public HistoricoEstabelecimento() {
		// Inicializacao do array de campos modificados
		dirtyProperties = new boolean[] { false, false, false, false, false };
	}
	// Propriedades da classe

	private Integer id;
	private Integer estabelecimento_id;
	/**
	 * Held apart from the integer estabelecimento_id: setting one through its setter does not
	 * change the other.
	 */
	private EstabelecimentosData to_estabelecimento_id;
	private Date data;
	private String texto;
	/**
	 * Created only inside setPrimaryKeyFromVirtual2DArray, so getPrimaryKey returns null until
	 * that has run.
	 */
	protected IntegerPrimaryKey primaryKey;

	public Integer getId() {
		// The access time is recorded and prepare runs for the field before the value is read; any
		// exception, checked or not, is rethrown wrapped in a RuntimeException.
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
		// The refresh lock and preProcess run before the assignment, so if preProcess throws, the
		// old value stays and the EvoDataException is rethrown unchecked.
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

	public Integer getEstabelecimento_id() {
		// Same sequence as getId: access time, prepare, then the stored key.
		try {
			// Verificar propriedades preguicosas
			this.setLastAccess(System.currentTimeMillis());
			this.prepare(ESTABELECIMENTO_ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return estabelecimento_id;
	}

	public void setEstabelecimento_id(Integer estabelecimento_id) {
		// Same order as setId; only the integer key changes, not to_estabelecimento_id.
		try {
			// Atualizar caso esteja como lock de refresh
			setLockedForRefresh(true);
			// Atualizar caso tenha propriedades intercedentes
			preProcess(ESTABELECIMENTO_ID, estabelecimento_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.estabelecimento_id = estabelecimento_id;
		this.LAZY_LOADED_OBJECTS.put(ESTABELECIMENTO_ID, Boolean.TRUE);
	}

	public EstabelecimentosData toEstabelecimento_id() {
		// Unlike the column getters, this does not update the last-access time, and only
		// EvoDataException is caught.
		try {
			prepare(TO_ESTABELECIMENTO_ID);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_estabelecimento_id;
	}

	public void setToEstabelecimento_id(EstabelecimentosData to_estabelecimento_id) {
		// Goes through preProcess only: no refresh lock is set and nothing is written to
		// LAZY_LOADED_OBJECTS, so isPropertyLoaded keeps answering true for this property.
		try {
			// Atualizar caso tenha propriedades intercedentes
			preProcess(TO_ESTABELECIMENTO_ID, to_estabelecimento_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_estabelecimento_id = to_estabelecimento_id;
	}

	public Date getData() {
		try {
			// Verificar propriedades preguicosas
			this.setLastAccess(System.currentTimeMillis());
			this.prepare(DATA);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return data;
	}

	public void setData(Date data) {
		try {
			// Atualizar caso esteja como lock de refresh
			setLockedForRefresh(true);
			// Atualizar caso tenha propriedades intercedentes
			preProcess(DATA, data);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.data = data;
		this.LAZY_LOADED_OBJECTS.put(DATA, Boolean.TRUE);
	}

	public String getTexto() {
		try {
			// Verificar propriedades preguicosas
			this.setLastAccess(System.currentTimeMillis());
			this.prepare(TEXTO);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return texto;
	}

	public void setTexto(String texto) {
		try {
			// Atualizar caso esteja como lock de refresh
			setLockedForRefresh(true);
			// Atualizar caso tenha propriedades intercedentes
			preProcess(TEXTO, texto);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.texto = texto;
		this.LAZY_LOADED_OBJECTS.put(TEXTO, Boolean.TRUE);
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
			case ESTABELECIMENTO_ID_INDEX: {
				value = this.getEstabelecimento_id();
				break;
			}
			case TO_ESTABELECIMENTO_ID_INDEX: {
				value = this.toEstabelecimento_id();
				break;
			}
			case DATA_INDEX: {
				value = this.getData();
				break;
			}
			case TEXTO_INDEX: {
				value = this.getTexto();
				break;
			}
		}
		return value;
	}

	/**
	 * Reads the fields directly, with no prepare and no access time; for example
	 * rawGet("historico_estabelecimento.data") resolves to 3 and returns data as stored.
	 */
	public Object rawGet(String fieldName) {
		Object value = null;
		Integer _indice = getFieldIndex(fieldName);
		switch (_indice) {
			case ID_INDEX: {
				value = this.id;
				break;
			}
			case ESTABELECIMENTO_ID_INDEX: {
				value = this.estabelecimento_id;
				break;
			}
			case TO_ESTABELECIMENTO_ID_INDEX: {
				value = this.to_estabelecimento_id;
				break;
			}
			case DATA_INDEX: {
				value = this.data;
				break;
			}
			case TEXTO_INDEX: {
				value = this.texto;
				break;
			}
		}
		return value;
	}

	/**
	 * The value is cast to the field's type before the setter is called, so a wrong type throws
	 * ClassCastException; an unknown name is ignored without error.
	 */
	@Override
	public void set(String fieldName, Object value) {
		Integer _indice = getFieldIndex(fieldName);
		switch (_indice) {
			case ID_INDEX: {
				this.setId((Integer) value);
				break;
			}
			case ESTABELECIMENTO_ID_INDEX: {
				this.setEstabelecimento_id((Integer) value);
				break;
			}
			case TO_ESTABELECIMENTO_ID_INDEX: {
				this.setToEstabelecimento_id((EstabelecimentosData) value);
				break;
			}
			case DATA_INDEX: {
				this.setData((Date) value);
				break;
			}
			case TEXTO_INDEX: {
				this.setTexto((String) value);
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
			case ESTABELECIMENTO_ID_INDEX: {
				this.estabelecimento_id = (Integer) value;
				break;
			}
			case TO_ESTABELECIMENTO_ID_INDEX: {
				this.to_estabelecimento_id = (EstabelecimentosData) value;
				break;
			}
			case DATA_INDEX: {
				this.data = (Date) value;
				break;
			}
			case TEXTO_INDEX: {
				this.texto = (String) value;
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
	 * Returns null for an unknown name; the to_ property reports EstabelecimentosData, not
	 * Integer.
	 */
	public Class<?> getFieldClass(String fieldName) {
		Integer _indice = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch (_indice) {
			case ID_INDEX: {
				theClass = Integer.class;
				break;
			}
			case ESTABELECIMENTO_ID_INDEX: {
				theClass = Integer.class;
				break;
			}
			case TO_ESTABELECIMENTO_ID_INDEX: {
				theClass = EstabelecimentosData.class;
				break;
			}
			case DATA_INDEX: {
				theClass = Date.class;
				break;
			}
			case TEXTO_INDEX: {
				theClass = String.class;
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
		return "historico_estabelecimento";
	}

	public String getClassIdentifier() {
		return "pelverex.data.inner.historico_estabelecimento";
	}

	/**
	 * The key object is created only on the first call, from the cell at (row, col). Later calls
	 * leave it unchanged and only pass that cell to setId; for example row 2, col 0 reads
	 * array.get(2, 0).
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey("historico_estabelecimento", PK_FIELD_NAMES);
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
