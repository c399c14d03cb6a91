/*
 * Maps a row of the table trabalhadores_ecds_datas_observacoes onto a BaseObject entity: an
 * integer id, the id of a linked TrabalhadoresEcdsDatasData row, and an observation text. A static
 * block fills a name-to-index map. Every generic accessor (get, rawGet, set, rawSet,
 * getFieldClass) turns a field name into that index and switches on it, so the index constants,
 * the map and the switches must stay in step. Typed getters call prepare before returning a field
 * and typed setters call preProcess before storing, wrapping checked failures in RuntimeException;
 * rawGet and rawSet skip both calls.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.TrabalhadoresEcdsDatasData;

public class TrabalhadoresEcdsDatasObservacoes extends BaseObject
{
	/**
	 * Shared by all instances and filled once in the static block with both the bare and the
	 * table-qualified name of each column, so "observacao" and
	 * "trabalhadores_ecds_datas_observacoes.observacao" both map to 3.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();

	/**
	 * Per-instance record of the fields stored through the typed column setters; isPropertyLoaded
	 * reads it.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

	/**
	 * Declares that column trabalhadores_ecds_datas_id refers to column id of
	 * TrabalhadoresEcdsDatasData.
	 */
	public static final ForeignKey ForeignKeytrabalhadores_ecds_datas_idTotrabalhadores_ecds_datas =
		new ForeignKey(TrabalhadoresEcdsDatasObservacoes.class, "trabalhadores_ecds_datas_id", TrabalhadoresEcdsDatasData.class, "id");

	public static final String TABLENAME = "trabalhadores_ecds_datas_observacoes";

	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_ecds_datas_observacoes";

	/**
	 * Returned by getFieldIndex for unknown names; no switch has a case for it, so get, rawGet and
	 * getFieldClass return null and set and rawSet do nothing.
	 */
	public static final int _INVALID__INDEX = -1;

	public static final String ID = "id";

	public static final String ID_FULL = "trabalhadores_ecds_datas_observacoes.id";

	/**
	 * Indexes 0 to 3 select the switch cases and line up with the four slots of dirtyProperties
	 * built in the constructor.
	 */
	public static final int ID_INDEX = 0;

	public static final String TRABALHADORES_ECDS_DATAS_ID = 	"trabalhadores_ecds_datas_id";

	public static final String TRABALHADORES_ECDS_DATAS_ID_FULL = 	"trabalhadores_ecds_datas_observacoes.trabalhadores_ecds_datas_id";

	public static final int TRABALHADORES_ECDS_DATAS_ID_INDEX = 1;

	/**
	 * Names the in-memory related object, not a column, which is why it is absent from
	 * DB_FIELD_NAMES and DEFAULT_LOAD_SET.
	 */
	public static final String TO_TRABALHADORES_ECDS_DATAS_ID = 	"to_trabalhadores_ecds_datas_id";

	public static final int TO_TRABALHADORES_ECDS_DATAS_ID_INDEX = 2;

	public static final String OBSERVACAO = 	"observacao";

	public static final String OBSERVACAO_FULL = 	"trabalhadores_ecds_datas_observacoes.observacao";

	public static final int OBSERVACAO_INDEX = 3;

	/**
	 * Non-key properties only: id is left out while the relation object is included.
	 */
	public static final String[] FIELD_NAMES = {
		TRABALHADORES_ECDS_DATAS_ID,
		TO_TRABALHADORES_ECDS_DATAS_ID,
		OBSERVACAO
	};

	/**
	 * Same order as FIELD_NAMES; the relation entry is spelled out because it has no _FULL
	 * constant.
	 */
	public static final String[] FIELD_NAMES_FULL = {
		TRABALHADORES_ECDS_DATAS_ID_FULL,
		"trabalhadores_ecds_datas_observacoes.to_trabalhadores_ecds_datas_id",
		OBSERVACAO_FULL
	};

	/**
	 * The columns actually stored: the key plus the two real columns.
	 */
	protected static final String[] DB_FIELD_NAMES = {
		ID,
		TRABALHADORES_ECDS_DATAS_ID,
		OBSERVACAO
	};

	protected static final String[] PK_FIELD_NAMES = {
		ID
	};

	public static final String[] DEFAULT_LOAD_SET = {
		ID,
		TRABALHADORES_ECDS_DATAS_ID,
		OBSERVACAO
	};

	static {
		FIELD_INDEXES.put(ID, ID_INDEX);
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);
		// Pairs the foreign-key column with its relation property under this class identifier.
		EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADORES_ECDS_DATAS_ID, TO_TRABALHADORES_ECDS_DATAS_ID);
		FIELD_INDEXES.put(TRABALHADORES_ECDS_DATAS_ID, TRABALHADORES_ECDS_DATAS_ID_INDEX);
		FIELD_INDEXES.put(TRABALHADORES_ECDS_DATAS_ID_FULL, TRABALHADORES_ECDS_DATAS_ID_INDEX);
		// The relation property is mapped only by its bare name.
		FIELD_INDEXES.put(TO_TRABALHADORES_ECDS_DATAS_ID, TO_TRABALHADORES_ECDS_DATAS_ID_INDEX);
		FIELD_INDEXES.put(OBSERVACAO, OBSERVACAO_INDEX);
		FIELD_INDEXES.put(OBSERVACAO_FULL, OBSERVACAO_INDEX);
	}
	private Integer id;
	private Integer trabalhadores_ecds_datas_id;
	private TrabalhadoresEcdsDatasData to_trabalhadores_ecds_datas_id;
	private String observacao;

	protected IntegerPrimaryKey primaryKey;

	public TrabalhadoresEcdsDatasObservacoes()
	{
		// One flag per field index 0 to 3, all clear on creation.
		dirtyProperties = new boolean[] {
			false,
			false,
			false,
			false
		};
	}

	public Integer getId()
	{
		try
		{
			// The access time is stamped before prepare, so it changes even when prepare throws.
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return id;
	}

	public void setId(Integer id)
	{
		try
		{
			// Each column setter takes the refresh lock before preProcess; the relation setter
			// does not.
			setLockedForRefresh(true);
			preProcess(ID, id);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.id = id;
		// Marks id as stored so isPropertyLoaded reports it as loaded.
		LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
	}

	public Integer getTrabalhadores_ecds_datas_id()
	{
		try
		{
			setLastAccess(System.currentTimeMillis());
			prepare(TRABALHADORES_ECDS_DATAS_ID);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return trabalhadores_ecds_datas_id;
	}

	public void setTrabalhadores_ecds_datas_id(Integer trabalhadores_ecds_datas_id)
	{
		try
		{
			setLockedForRefresh(true);
			preProcess(TRABALHADORES_ECDS_DATAS_ID, trabalhadores_ecds_datas_id);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.trabalhadores_ecds_datas_id = trabalhadores_ecds_datas_id;
		LAZY_LOADED_OBJECTS.put(TRABALHADORES_ECDS_DATAS_ID, Boolean.TRUE);
	}

	/**
	 * Unlike the column getters, this one stamps no access time and catches only EvoDataException.
	 */
	public TrabalhadoresEcdsDatasData toTrabalhadores_ecds_datas_id()
	{
		try
		{
			prepare(TO_TRABALHADORES_ECDS_DATAS_ID);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		return to_trabalhadores_ecds_datas_id;
	}

	/**
	 * Stores the related object without taking the refresh lock or recording it in
	 * LAZY_LOADED_OBJECTS.
	 */
	public void setToTrabalhadores_ecds_datas_id(TrabalhadoresEcdsDatasData to_trabalhadores_ecds_datas_id)
	{
		try
		{
			preProcess(TO_TRABALHADORES_ECDS_DATAS_ID, to_trabalhadores_ecds_datas_id);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.to_trabalhadores_ecds_datas_id = to_trabalhadores_ecds_datas_id;
	}

	public String getObservacao()
	{
		try
		{
			setLastAccess(System.currentTimeMillis());
			prepare(OBSERVACAO);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return observacao;
	}

	public void setObservacao(String observacao)
	{
		try
		{
			setLockedForRefresh(true);
			preProcess(OBSERVACAO, observacao);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.observacao = observacao;
		LAZY_LOADED_OBJECTS.put(OBSERVACAO, Boolean.TRUE);
	}

	/**
	 * Goes through the typed getters, so prepare runs; for example
	 * "trabalhadores_ecds_datas_observacoes.id" resolves to 0 and calls getId.
	 */
	public Object get(String fieldName)
	{
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch(index.intValue())
		{
			case ID_INDEX:
				value = getId();
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				value = getTrabalhadores_ecds_datas_id();
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				value = toTrabalhadores_ecds_datas_id();
				break;
			case OBSERVACAO_INDEX:
				value = getObservacao();
				break;
		}
		return value;
	}

	/**
	 * Reads the field directly, with no prepare call and no access stamp.
	 */
	public Object rawGet(String fieldName)
	{
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch(index.intValue())
		{
			case ID_INDEX:
				value = id;
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				value = trabalhadores_ecds_datas_id;
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				value = to_trabalhadores_ecds_datas_id;
				break;
			case OBSERVACAO_INDEX:
				value = observacao;
				break;
		}
		return value;
	}

	/**
	 * Casts value to the field's type, so a value of the wrong type throws ClassCastException,
	 * while null passes the cast.
	 */
	public void set(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);
		switch(index.intValue())
		{
			case ID_INDEX:
				setId((Integer)value);
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				setTrabalhadores_ecds_datas_id((Integer)value);
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				setToTrabalhadores_ecds_datas_id((TrabalhadoresEcdsDatasData)value);
				break;
			case OBSERVACAO_INDEX:
				setObservacao((String)value);
				break;
		}
	}

	/**
	 * Writes the field directly, bypassing preProcess, the refresh lock and the loaded-field
	 * record.
	 */
	public void rawSet(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);
		switch(index.intValue())
		{
			case ID_INDEX:
				id = (Integer)value;
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				trabalhadores_ecds_datas_id = (Integer)value;
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				to_trabalhadores_ecds_datas_id = (TrabalhadoresEcdsDatasData)value;
				break;
			case OBSERVACAO_INDEX:
				observacao = (String)value;
				break;
		}
	}

	public String[] getFieldNames() {
		return FIELD_NAMES;
	}

	public String[] getFieldNamesFull() {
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
		// The key has a single column, so its first entry is the whole key.
		return PK_FIELD_NAMES[0];
	}

	public Class<?> getFieldClass(String fieldName)
	{
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index.intValue())
		{
			case ID_INDEX:
				theClass = Integer.class;
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				theClass = TrabalhadoresEcdsDatasData.class;
				break;
			case OBSERVACAO_INDEX:
				theClass = String.class;
				break;
		}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName)
	{
		// A missing name yields -1, which the callers' switches ignore.
		Integer index = (Integer)FIELD_INDEXES.get(fieldName);
		return index != null ? index.intValue() : _INVALID__INDEX;
	}

	public String getTableName()
	{
		return TABLENAME;
	}

	public String getClassIdentifier()
	{
		return CLASS_IDENTIFIER;
	}

	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
	{
		// The key object is built from the row only on the first call; later calls keep it and
		// only update id.
		if (this.primaryKey == null) {
			this.primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			this.primaryKey.set(0, ((Integer)array.get(row, col + 0)));
		}
		// Goes through setId, so preProcess runs and id is marked as loaded.
		setId((Integer)array.get(row, col + 0));
	}

	public IntegerPrimaryKey getPrimaryKey()
	{
		return primaryKey;
	}

	public void initLazyLoadFields()
	{
	}

	public boolean isPropertyLoaded(String fieldName)
	{
		// A field with no entry counts as loaded, and the setters only ever store TRUE, so this
		// returns true for every name.
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null)
			return true;
		return LAZY_LOADED_OBJECTS.get(fieldName);
	}
}
