/*
 * Maps one row of the hs_posto_risco table, identified by the pair posto_id and risco_id, and
 * links three of its columns to related data objects. Each typed getter records the access time
 * and calls prepare with the field name before returning the field. Each column setter sets the
 * refresh lock, calls preProcess, stores the value and marks the name in a per-instance map. The
 * name-based get, set, rawGet, rawSet and getFieldClass methods turn a name into an index through
 * FIELD_INDEXES and switch on it. The static block fills that map, registers each id column with
 * its object property and builds the foreign keys.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;

public class HsPostoRisco extends BaseObject {
	/**
	 * Private per-instance map from a column name to a flag read by isPropertyLoaded; only the
	 * column setters here write to it, and each stores true.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();

	/**
	 * Built in the static block; links posto_id here to the id column of the outer posto data
	 * class.
	 */
	public static final ForeignKey ForeignKeyposto_idTohs_posto;
	/**
	 * Built in the static block; links risco_id here to the id column of the outer risco data
	 * class.
	 */
	public static final ForeignKey ForeignKeyrisco_idTohs_risco;
	/**
	 * Built in the static block; links valor_qualitativo here to the id column of the outer
	 * qualitative-value data class.
	 */
	public static final ForeignKey ForeignKeyvalor_qualitativoTohs_relatorio_risco_valor_qualitativo;

	//FIELDS
	public static final int _INVALID__INDEX = -1;
	/**
	 * Holds both the short and the table-qualified name of each column against the same index, so
	 * "ordem" and "hs_posto_risco.ordem" both give 9; the three object properties have only a
	 * short-name entry.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
	public static final String TABLENAME = "hs_posto_risco";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_posto_risco";
	public static final String POSTO_ID = "posto_id";
	public static final String POSTO_ID_FULL = "hs_posto_risco.posto_id";
	private Integer posto_id;
	public static final int POSTO_ID_INDEX = 0;
	public static final String TO_POSTO_ID = "to_posto_id";
	/**
	 * Each object property takes the index right after its id column, so the indexes 0 to 9 run
	 * id, object, id, object, then the plain columns.
	 */
	public static final int TO_POSTO_ID_INDEX = 1;
	private pelverex.data.outer.HsPostoData to_posto_id;
	public static final String RISCO_ID = "risco_id";
	public static final String RISCO_ID_FULL = "hs_posto_risco.risco_id";
	private Integer risco_id;
	public static final int RISCO_ID_INDEX = 2;
	public static final String TO_RISCO_ID = "to_risco_id";
	public static final int TO_RISCO_ID_INDEX = 3;
	private pelverex.data.outer.HsRiscoData to_risco_id;
	public static final String PROBABILIDADE = "probabilidade";
	public static final String PROBABILIDADE_FULL = "hs_posto_risco.probabilidade";
	private Integer probabilidade;
	public static final int PROBABILIDADE_INDEX = 4;
	public static final String SEVERIDADE = "severidade";
	public static final String SEVERIDADE_FULL = "hs_posto_risco.severidade";
	private Integer severidade;
	public static final int SEVERIDADE_INDEX = 5;
	public static final String VALOR_QUALITATIVO = "valor_qualitativo";
	public static final String VALOR_QUALITATIVO_FULL = "hs_posto_risco.valor_qualitativo";
	private Integer valor_qualitativo;
	public static final int VALOR_QUALITATIVO_INDEX = 6;
	public static final String TO_VALOR_QUALITATIVO = "to_valor_qualitativo";
	public static final int TO_VALOR_QUALITATIVO_INDEX = 7;
	private pelverex.data.outer.HsRelatorioRiscoValorQualitativoData to_valor_qualitativo;
	public static final String IS_PLANO_ACTUACAO = "is_plano_actuacao";
	public static final String IS_PLANO_ACTUACAO_FULL = "hs_posto_risco.is_plano_actuacao";
	private String is_plano_actuacao;
	public static final int IS_PLANO_ACTUACAO_INDEX = 8;
	public static final String ORDEM = "ordem";
	public static final String ORDEM_FULL = "hs_posto_risco.ordem";
	private Integer ordem;
	public static final int ORDEM_INDEX = 9;
	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray first builds it.
	 */
	protected IntegerPrimaryKey primaryKey;

	static {
		// Pairs the posto_id column with its to_posto_id object property under this class
		// identifier; the same is done for risco_id and valor_qualitativo.
		EvoDataObject.register("pelverex.data.inner.hs_posto_risco","posto_id", "to_posto_id");
		FIELD_INDEXES.put("posto_id", POSTO_ID_INDEX);
		FIELD_INDEXES.put("hs_posto_risco.posto_id", POSTO_ID_INDEX);
		FIELD_INDEXES.put("to_posto_id", TO_POSTO_ID_INDEX);
		EvoDataObject.register("pelverex.data.inner.hs_posto_risco","risco_id", "to_risco_id");
		FIELD_INDEXES.put("risco_id", RISCO_ID_INDEX);
		FIELD_INDEXES.put("hs_posto_risco.risco_id", RISCO_ID_INDEX);
		FIELD_INDEXES.put("to_risco_id", TO_RISCO_ID_INDEX);
		FIELD_INDEXES.put("probabilidade", PROBABILIDADE_INDEX);
		FIELD_INDEXES.put("hs_posto_risco.probabilidade", PROBABILIDADE_INDEX);
		FIELD_INDEXES.put("severidade", SEVERIDADE_INDEX);
		FIELD_INDEXES.put("hs_posto_risco.severidade", SEVERIDADE_INDEX);
		EvoDataObject.register("pelverex.data.inner.hs_posto_risco","valor_qualitativo", "to_valor_qualitativo");
		FIELD_INDEXES.put("valor_qualitativo", VALOR_QUALITATIVO_INDEX);
		FIELD_INDEXES.put("hs_posto_risco.valor_qualitativo", VALOR_QUALITATIVO_INDEX);
		FIELD_INDEXES.put("to_valor_qualitativo", TO_VALOR_QUALITATIVO_INDEX);
		FIELD_INDEXES.put("is_plano_actuacao", IS_PLANO_ACTUACAO_INDEX);
		FIELD_INDEXES.put("hs_posto_risco.is_plano_actuacao", IS_PLANO_ACTUACAO_INDEX);
		FIELD_INDEXES.put("ordem", ORDEM_INDEX);
		FIELD_INDEXES.put("hs_posto_risco.ordem", ORDEM_INDEX);
		// Foreign keys are created after the index map is filled, and each names the local column
		// and the id column of the target class.
		ForeignKeyposto_idTohs_posto = new ForeignKey(HsPostoRisco.class, "posto_id", pelverex.data.outer.HsPostoData.class, "id");
		ForeignKeyrisco_idTohs_risco = new ForeignKey(HsPostoRisco.class, "risco_id", pelverex.data.outer.HsRiscoData.class, "id");
		ForeignKeyvalor_qualitativoTohs_relatorio_risco_valor_qualitativo = new ForeignKey(HsPostoRisco.class, "valor_qualitativo", pelverex.data.outer.HsRelatorioRiscoValorQualitativoData.class, "id");
	}

    public HsPostoRisco() {
        // Sized to hold one flag per index 0 to 9, all false at creation; if an index is added,
        // this array must grow to match it.
        dirtyProperties = new boolean[] {false,false,false,false,false,false,false,false,false,false};
    }

    //ARRAYS
	public static final String[] FIELD_NAMES = new String[] { PROBABILIDADE, SEVERIDADE, VALOR_QUALITATIVO, TO_VALOR_QUALITATIVO, IS_PLANO_ACTUACAO, ORDEM };
	/**
	 * No _FULL constant exists for to_valor_qualitativo, so its qualified name is written out, and
	 * FIELD_INDEXES has no entry for that string.
	 */
	public static final String[] FIELD_NAMES_FULL = new String[] { PROBABILIDADE_FULL, SEVERIDADE_FULL, VALOR_QUALITATIVO_FULL, "hs_posto_risco.to_valor_qualitativo", IS_PLANO_ACTUACAO_FULL, ORDEM_FULL };
	/**
	 * Lists the seven stored columns; the three object properties are left out because they have
	 * no column of their own.
	 */
	protected static final String[] DB_FIELD_NAMES = new String[] { POSTO_ID, RISCO_ID, PROBABILIDADE, SEVERIDADE, VALOR_QUALITATIVO, IS_PLANO_ACTUACAO, ORDEM };
	/**
	 * The key is the pair of columns, and its order matches positions 0 and 1 used in
	 * setPrimaryKeyFromVirtual2DArray.
	 */
	protected static final String[] PK_FIELD_NAMES = new String[] { "posto_id", "risco_id" };
	/**
	 * Holds the same seven columns as DB_FIELD_NAMES, so a default load fetches every stored
	 * column.
	 */
	public static final String[] DEFAULT_LOAD_SET = new String[] { POSTO_ID, RISCO_ID,PROBABILIDADE, SEVERIDADE, VALOR_QUALITATIVO, IS_PLANO_ACTUACAO, ORDEM };

	//GETTERS SETTERS
	public Integer getPosto_id() {
		// Every exception thrown by setLastAccess or prepare is wrapped in a RuntimeException, so
		// callers have no checked exception to handle.
		try {
			// The access time is recorded before prepare runs, so it is set even if prepare then
			// fails.
			setLastAccess(System.currentTimeMillis());
			prepare(POSTO_ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.posto_id;
	}

	/**
	 * If preProcess throws, the refresh lock is already set but the field keeps its old value and
	 * the name is not marked in LAZY_LOADED_OBJECTS.
	 */
	public void setPosto_id(Integer posto_id) {
		try {
			// The refresh lock is set before preProcess sees the new value.
			this.setLockedForRefresh(true);
			this.preProcess(POSTO_ID, posto_id);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.posto_id = posto_id;
		// Marks the column as set so isPropertyLoaded reports true for it.
		LAZY_LOADED_OBJECTS.put(POSTO_ID, true);
	}

	/**
	 * Unlike the column getters, this does not update the last-access time and wraps only
	 * EvoDataException.
	 */
	public pelverex.data.outer.HsPostoData toPosto_id() {
		try {
			prepare(TO_POSTO_ID);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return this.to_posto_id;
	}

	/**
	 * Unlike the column setters, this sets no refresh lock and does not mark LAZY_LOADED_OBJECTS;
	 * it also does not change risco_id or posto_id.
	 */
	public void setToPosto_id(pelverex.data.outer.HsPostoData to_posto_id) {
		try {
			this.preProcess(TO_POSTO_ID, to_posto_id);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_posto_id = to_posto_id;
	}

	/**
	 * The second part of the composite key; it follows the same access and prepare order as
	 * getPosto_id.
	 */
	public Integer getRisco_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(RISCO_ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.risco_id;
	}

	public void setRisco_id(Integer risco_id) {
		try {
			this.setLockedForRefresh(true);
			this.preProcess(RISCO_ID, risco_id);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.risco_id = risco_id;
		LAZY_LOADED_OBJECTS.put(RISCO_ID, true);
	}

	public pelverex.data.outer.HsRiscoData toRisco_id() {
		try {
			prepare(TO_RISCO_ID);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return this.to_risco_id;
	}

	/**
	 * Stores the related risco object only; the risco_id column keeps its own value.
	 */
	public void setToRisco_id(pelverex.data.outer.HsRiscoData to_risco_id) {
		try {
			this.preProcess(TO_RISCO_ID, to_risco_id);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_risco_id = to_risco_id;
	}

	public Integer getProbabilidade() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(PROBABILIDADE);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.probabilidade;
	}

	public void setProbabilidade(Integer probabilidade) {
		try {
			this.setLockedForRefresh(true);
			this.preProcess(PROBABILIDADE, probabilidade);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.probabilidade = probabilidade;
		LAZY_LOADED_OBJECTS.put(PROBABILIDADE, true);
	}

	public Integer getSeveridade() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(SEVERIDADE);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.severidade;
	}

	public void setSeveridade(Integer severidade) {
		try {
			this.setLockedForRefresh(true);
			this.preProcess(SEVERIDADE, severidade);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.severidade = severidade;
		LAZY_LOADED_OBJECTS.put(SEVERIDADE, true);
	}

	public Integer getValor_qualitativo() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(VALOR_QUALITATIVO);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.valor_qualitativo;
	}

	public void setValor_qualitativo(Integer valor_qualitativo) {
		try {
			this.setLockedForRefresh(true);
			this.preProcess(VALOR_QUALITATIVO, valor_qualitativo);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.valor_qualitativo = valor_qualitativo;
		LAZY_LOADED_OBJECTS.put(VALOR_QUALITATIVO, true);
	}

	public pelverex.data.outer.HsRelatorioRiscoValorQualitativoData toValor_qualitativo() {
		try {
			prepare(TO_VALOR_QUALITATIVO);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return this.to_valor_qualitativo;
	}

	/**
	 * As with the other object setters, only the object field changes, not valor_qualitativo.
	 */
	public void setToValor_qualitativo(pelverex.data.outer.HsRelatorioRiscoValorQualitativoData to_valor_qualitativo) {
		try {
			this.preProcess(TO_VALOR_QUALITATIVO, to_valor_qualitativo);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_valor_qualitativo = to_valor_qualitativo;
	}

	/**
	 * The only String column, and it is handled the same way as the Integer columns.
	 */
	public String getIs_plano_actuacao() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(IS_PLANO_ACTUACAO);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.is_plano_actuacao;
	}

	public void setIs_plano_actuacao(String is_plano_actuacao) {
		try {
			this.setLockedForRefresh(true);
			this.preProcess(IS_PLANO_ACTUACAO, is_plano_actuacao);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.is_plano_actuacao = is_plano_actuacao;
		LAZY_LOADED_OBJECTS.put(IS_PLANO_ACTUACAO, true);
	}

	public Integer getOrdem() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ORDEM);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.ordem;
	}

	public void setOrdem(Integer ordem) {
		try {
			this.setLockedForRefresh(true);
			this.preProcess(ORDEM, ordem);
		}
		catch (com.evolute.entity.evo.EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.ordem = ordem;
		LAZY_LOADED_OBJECTS.put(ORDEM, true);
	}

	/**
	 * An unknown name maps to -1, matches no case and yields null; because getFieldIndex never
	 * returns null, the switch on the Integer never unboxes a null.
	 */
	@Override
    public Object get(String fieldName) {
		// Stays null when the name matches no case.
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case POSTO_ID_INDEX:
				value = getPosto_id();
			break;
			case TO_POSTO_ID_INDEX:
				value = toPosto_id();
			break;
			case RISCO_ID_INDEX:
				value = getRisco_id();
			break;
			case TO_RISCO_ID_INDEX:
				value = toRisco_id();
			break;
			case PROBABILIDADE_INDEX:
				value = getProbabilidade();
			break;
			case SEVERIDADE_INDEX:
				value = getSeveridade();
			break;
			case VALOR_QUALITATIVO_INDEX:
				value = getValor_qualitativo();
			break;
			case TO_VALOR_QUALITATIVO_INDEX:
				value = toValor_qualitativo();
			break;
			case IS_PLANO_ACTUACAO_INDEX:
				value = getIs_plano_actuacao();
			break;
			case ORDEM_INDEX:
				value = getOrdem();
			break;

		}
		return value;
    }

	/**
	 * Reads the field directly, skipping prepare and the last-access update, so it returns
	 * whatever value is currently held.
	 */
	public Object rawGet(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case POSTO_ID_INDEX:
				value = posto_id;
			break;
			case TO_POSTO_ID_INDEX:
				value = to_posto_id;
			break;
			case RISCO_ID_INDEX:
				value = risco_id;
			break;
			case TO_RISCO_ID_INDEX:
				value = to_risco_id;
			break;
			case PROBABILIDADE_INDEX:
				value = probabilidade;
			break;
			case SEVERIDADE_INDEX:
				value = severidade;
			break;
			case VALOR_QUALITATIVO_INDEX:
				value = valor_qualitativo;
			break;
			case TO_VALOR_QUALITATIVO_INDEX:
				value = to_valor_qualitativo;
			break;
			case IS_PLANO_ACTUACAO_INDEX:
				value = is_plano_actuacao;
			break;
			case ORDEM_INDEX:
				value = ordem;
			break;

		}
		return value;
	}

	/**
	 * Goes through the typed setters, so refresh locking, preProcess and marking all apply; a
	 * value of the wrong type throws ClassCastException, and an unknown name does nothing.
	 */
	@Override
    public void set(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case POSTO_ID_INDEX:
				setPosto_id((Integer)value);
			break;
			case TO_POSTO_ID_INDEX:
				setToPosto_id((pelverex.data.outer.HsPostoData)value);
			break;
			case RISCO_ID_INDEX:
				setRisco_id((Integer)value);
			break;
			case TO_RISCO_ID_INDEX:
				setToRisco_id((pelverex.data.outer.HsRiscoData)value);
			break;
			case PROBABILIDADE_INDEX:
				setProbabilidade((Integer)value);
			break;
			case SEVERIDADE_INDEX:
				setSeveridade((Integer)value);
			break;
			case VALOR_QUALITATIVO_INDEX:
				setValor_qualitativo((Integer)value);
			break;
			case TO_VALOR_QUALITATIVO_INDEX:
				setToValor_qualitativo((pelverex.data.outer.HsRelatorioRiscoValorQualitativoData)value);
			break;
			case IS_PLANO_ACTUACAO_INDEX:
				setIs_plano_actuacao((String)value);
			break;
			case ORDEM_INDEX:
				setOrdem((Integer)value);
			break;

		}
    }

	/**
	 * Assigns the field directly with no preProcess, refresh lock or marking in
	 * LAZY_LOADED_OBJECTS; an unknown name does nothing.
	 */
	public void rawSet(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case POSTO_ID_INDEX:
				this.posto_id = (Integer)value;
			break;
			case TO_POSTO_ID_INDEX:
				this.to_posto_id = (pelverex.data.outer.HsPostoData)value;
			break;
			case RISCO_ID_INDEX:
				this.risco_id = (Integer)value;
			break;
			case TO_RISCO_ID_INDEX:
				this.to_risco_id = (pelverex.data.outer.HsRiscoData)value;
			break;
			case PROBABILIDADE_INDEX:
				this.probabilidade = (Integer)value;
			break;
			case SEVERIDADE_INDEX:
				this.severidade = (Integer)value;
			break;
			case VALOR_QUALITATIVO_INDEX:
				this.valor_qualitativo = (Integer)value;
			break;
			case TO_VALOR_QUALITATIVO_INDEX:
				this.to_valor_qualitativo = (pelverex.data.outer.HsRelatorioRiscoValorQualitativoData)value;
			break;
			case IS_PLANO_ACTUACAO_INDEX:
				this.is_plano_actuacao = (String)value;
			break;
			case ORDEM_INDEX:
				this.ordem = (Integer)value;
			break;

		}
    }

	/*
		Returns FIELD_NAMES
	*/
    public String[] getFieldNames() { return FIELD_NAMES; }
	/*
		Returns FIELD_NAMES_FULL
	*/
    public String[] getFieldNamesFull() { return FIELD_NAMES_FULL; }
	/**
	 * Returns the seven stored columns.
	 */
	public String[] getDBFieldNames() { return DB_FIELD_NAMES; }
	/**
	 * Returns both key column names, in the order used to fill the primary key.
	 */
	public String[] getPrimaryKeyNames() { return PK_FIELD_NAMES; }
    public String[] getDefaultLoadSet() { return DEFAULT_LOAD_SET; }

	/**
	 * A single key name cannot describe the two-column key, so this always throws; callers should
	 * use getPrimaryKeyNames.
	 */
	public String getPrimaryKeyName() {
		throw new RuntimeException("getPrimaryKeyName on HsPostoRisco is invalid");
	}

	/**
	 * Returns null for an unknown name; the three object properties report their outer data class
	 * rather than Integer.
	 */
	public Class<?> getFieldClass(String fieldName) {
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch (index) {
			case POSTO_ID_INDEX:
			theClass = Integer.class;
			break;
			case TO_POSTO_ID_INDEX:
			theClass = pelverex.data.outer.HsPostoData.class;
			break;
			case RISCO_ID_INDEX:
			theClass = Integer.class;
			break;
			case TO_RISCO_ID_INDEX:
			theClass = pelverex.data.outer.HsRiscoData.class;
			break;
			case PROBABILIDADE_INDEX:
			theClass = Integer.class;
			break;
			case SEVERIDADE_INDEX:
			theClass = Integer.class;
			break;
			case VALOR_QUALITATIVO_INDEX:
			theClass = Integer.class;
			break;
			case TO_VALOR_QUALITATIVO_INDEX:
			theClass = pelverex.data.outer.HsRelatorioRiscoValorQualitativoData.class;
			break;
			case IS_PLANO_ACTUACAO_INDEX:
			theClass = String.class;
			break;
			case ORDEM_INDEX:
			theClass = Integer.class;
			break;

		}
		return theClass;
	}
    /**
     * Gives -1 when the name is not in the map, for example "ordem" gives 9 and "x" gives -1.
     */
    public Integer getFieldIndex(String fieldName) {
		Integer index = FIELD_INDEXES.get(fieldName);
		return index != null ? index.intValue() : _INVALID__INDEX;

	}
    public String getTableName() { return TABLENAME; }
	public String getClassIdentifier() { return CLASS_IDENTIFIER; }

	/**
	 * The array, row and column are not read; the key values come from the two getters, so each
	 * passes through prepare.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array,
			int row, int col) {
        // The key is built only once; later changes to posto_id or risco_id do not update an
        // existing key.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			primaryKey.set(0, this.getPosto_id());
			primaryKey.set(1, this.getRisco_id());
        }
	}

	/**
	 * Returns null until setPrimaryKeyFromVirtual2DArray has run.
	 */
	@Override
    public IntegerPrimaryKey getPrimaryKey() {return primaryKey;}

    public void initLazyLoadFields() {
	}

	/**
	 * A name with no entry counts as loaded; otherwise the stored flag is returned, which the
	 * setters here always set to true.
	 */
	public boolean isPropertyLoaded(String fieldName) {
		if (LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
		return LAZY_LOADED_OBJECTS.get(fieldName);
	}

}
