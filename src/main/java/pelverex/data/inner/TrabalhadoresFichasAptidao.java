/*
 * Maps a row of the table trabalhadores_fichas_aptidao onto a BaseObject entity: an integer id, a
 * processo_id pointing at TrabalhadoresProcessoData, and an exame_id pointing at ExamesData. Each
 * foreign-key column is paired with a to_ property that holds the related object, giving five
 * field indexes, 0 to 4. The static block fills the shared name-to-index map, and get, rawGet,
 * set, rawSet and getFieldClass resolve a name there and then switch on the index. Typed getters
 * call prepare and typed setters call preProcess, turning checked failures into RuntimeException;
 * the raw variants skip both calls.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.ExamesData;
import pelverex.data.outer.TrabalhadoresProcessoData;

public class TrabalhadoresFichasAptidao extends BaseObject
{
	/**
	 * Static, so all instances share it; it holds the bare and the table-qualified name of each
	 * column, for example "exame_id" and "trabalhadores_fichas_aptidao.exame_id" both map to 3.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();

	/**
	 * Per-instance record of which fields the typed column setters have stored.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

	/**
	 * Declares processo_id as referring to id of TrabalhadoresProcessoData; the next constant does
	 * the same for exame_id and ExamesData.
	 */
	public static final ForeignKey ForeignKeyprocesso_idTotrabalhadores_processo =
		new ForeignKey(TrabalhadoresFichasAptidao.class, "processo_id", TrabalhadoresProcessoData.class, "id");

	public static final ForeignKey ForeignKeyexame_idToexames =
		new ForeignKey(TrabalhadoresFichasAptidao.class, "exame_id", ExamesData.class, "id");

	public static final String TABLENAME = "trabalhadores_fichas_aptidao";

	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_fichas_aptidao";

	/**
	 * Unknown names resolve to this value, which matches no switch case, so lookups return null
	 * and writes are ignored.
	 */
	public static final int _INVALID__INDEX = -1;

	public static final String ID = "id";

	public static final String ID_FULL = "trabalhadores_fichas_aptidao.id";

	public static final int ID_INDEX = 0;

	public static final String PROCESSO_ID = 	"processo_id";

	public static final String PROCESSO_ID_FULL = 	"trabalhadores_fichas_aptidao.processo_id";

	public static final int PROCESSO_ID_INDEX = 1;

	/**
	 * Relation properties sit right after their column (2 after 1, 4 after 3), and the
	 * constructor's five dirty flags follow this numbering.
	 */
	public static final String TO_PROCESSO_ID = 	"to_processo_id";

	public static final int TO_PROCESSO_ID_INDEX = 2;

	public static final String EXAME_ID = 	"exame_id";

	public static final String EXAME_ID_FULL = 	"trabalhadores_fichas_aptidao.exame_id";

	public static final int EXAME_ID_INDEX = 3;

	public static final String TO_EXAME_ID = 	"to_exame_id";

	public static final int TO_EXAME_ID_INDEX = 4;

	/**
	 * Excludes id but includes both relation properties.
	 */
	public static final String[] FIELD_NAMES = {
		PROCESSO_ID,
		TO_PROCESSO_ID,
		EXAME_ID,
		TO_EXAME_ID
	};

	/**
	 * Parallel to FIELD_NAMES; the two relation entries are literal strings because they have no
	 * _FULL constants.
	 */
	public static final String[] FIELD_NAMES_FULL = {
		PROCESSO_ID_FULL,
		"trabalhadores_fichas_aptidao.to_processo_id",
		EXAME_ID_FULL,
		"trabalhadores_fichas_aptidao.to_exame_id"
	};

	/**
	 * The three stored columns; relation properties are not persisted under their own names.
	 */
	protected static final String[] DB_FIELD_NAMES = {
		ID,
		PROCESSO_ID,
		EXAME_ID
	};

	protected static final String[] PK_FIELD_NAMES = {
		ID
	};

	public static final String[] DEFAULT_LOAD_SET = {
		ID,
		PROCESSO_ID,
		EXAME_ID
	};

	static {
		FIELD_INDEXES.put(ID, ID_INDEX);
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);
		// Registers the pairing of each foreign-key column with its relation property, here and
		// again for exame_id below.
		EvoDataObject.register(CLASS_IDENTIFIER, PROCESSO_ID, TO_PROCESSO_ID);
		FIELD_INDEXES.put(PROCESSO_ID, PROCESSO_ID_INDEX);
		FIELD_INDEXES.put(PROCESSO_ID_FULL, PROCESSO_ID_INDEX);
		FIELD_INDEXES.put(TO_PROCESSO_ID, TO_PROCESSO_ID_INDEX);
		EvoDataObject.register(CLASS_IDENTIFIER, EXAME_ID, TO_EXAME_ID);
		FIELD_INDEXES.put(EXAME_ID, EXAME_ID_INDEX);
		FIELD_INDEXES.put(EXAME_ID_FULL, EXAME_ID_INDEX);
		// Relation properties are reachable only by their bare names.
		FIELD_INDEXES.put(TO_EXAME_ID, TO_EXAME_ID_INDEX);
	}
	private Integer id;
	private Integer processo_id;
	private TrabalhadoresProcessoData to_processo_id;
	private Integer exame_id;
	private ExamesData to_exame_id;

	protected IntegerPrimaryKey primaryKey;

	public TrabalhadoresFichasAptidao()
	{
		// One flag per index 0 to 4, all initially false.
		dirtyProperties = new boolean[] {
			false,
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
			// The access time is recorded before prepare runs, even if prepare then fails.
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
			// Every column setter locks for refresh before preProcess; the relation setters skip
			// this step.
			setLockedForRefresh(true);
			preProcess(ID, id);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.id = id;
		// Recorded so that isPropertyLoaded sees id as stored.
		LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
	}

	public Integer getProcesso_id()
	{
		try
		{
			setLastAccess(System.currentTimeMillis());
			prepare(PROCESSO_ID);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return processo_id;
	}

	public void setProcesso_id(Integer processo_id)
	{
		try
		{
			setLockedForRefresh(true);
			preProcess(PROCESSO_ID, processo_id);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.processo_id = processo_id;
		LAZY_LOADED_OBJECTS.put(PROCESSO_ID, Boolean.TRUE);
	}

	public TrabalhadoresProcessoData toProcesso_id()
	{
		try
		{
			// Relation getters stamp no access time and catch only EvoDataException, unlike the
			// column getters.
			prepare(TO_PROCESSO_ID);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		return to_processo_id;
	}

	/**
	 * Stores the related object only; no refresh lock and no entry in LAZY_LOADED_OBJECTS.
	 */
	public void setToProcesso_id(TrabalhadoresProcessoData to_processo_id)
	{
		try
		{
			preProcess(TO_PROCESSO_ID, to_processo_id);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.to_processo_id = to_processo_id;
	}

	public Integer getExame_id()
	{
		try
		{
			// The same access-stamp-then-prepare sequence as the other column getters.
			setLastAccess(System.currentTimeMillis());
			prepare(EXAME_ID);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return exame_id;
	}

	public void setExame_id(Integer exame_id)
	{
		try
		{
			setLockedForRefresh(true);
			preProcess(EXAME_ID, exame_id);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.exame_id = exame_id;
		LAZY_LOADED_OBJECTS.put(EXAME_ID, Boolean.TRUE);
	}

	public ExamesData toExame_id()
	{
		try
		{
			prepare(TO_EXAME_ID);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		return to_exame_id;
	}

	public void setToExame_id(ExamesData to_exame_id)
	{
		try
		{
			preProcess(TO_EXAME_ID, to_exame_id);
		}
		catch(EvoDataException edex)
		{
			throw new RuntimeException(edex);
		}
		this.to_exame_id = to_exame_id;
	}

	/**
	 * Delegates to the typed getters, so prepare runs; for example "to_exame_id" resolves to 4 and
	 * calls toExame_id.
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
			case PROCESSO_ID_INDEX:
				value = getProcesso_id();
				break;
			case TO_PROCESSO_ID_INDEX:
				value = toProcesso_id();
				break;
			case EXAME_ID_INDEX:
				value = getExame_id();
				break;
			case TO_EXAME_ID_INDEX:
				value = toExame_id();
				break;
		}
		return value;
	}

	/**
	 * Returns the stored field without calling prepare.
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
			case PROCESSO_ID_INDEX:
				value = processo_id;
				break;
			case TO_PROCESSO_ID_INDEX:
				value = to_processo_id;
				break;
			case EXAME_ID_INDEX:
				value = exame_id;
				break;
			case TO_EXAME_ID_INDEX:
				value = to_exame_id;
				break;
		}
		return value;
	}

	/**
	 * The cast follows the index, so passing an Integer for "to_processo_id" throws
	 * ClassCastException.
	 */
	public void set(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);
		switch(index.intValue())
		{
			case ID_INDEX:
				setId((Integer)value);
				break;
			case PROCESSO_ID_INDEX:
				setProcesso_id((Integer)value);
				break;
			case TO_PROCESSO_ID_INDEX:
				setToProcesso_id((TrabalhadoresProcessoData)value);
				break;
			case EXAME_ID_INDEX:
				setExame_id((Integer)value);
				break;
			case TO_EXAME_ID_INDEX:
				setToExame_id((ExamesData)value);
				break;
		}
	}

	/**
	 * Assigns fields directly, skipping preProcess and leaving the loaded-field map unchanged.
	 */
	public void rawSet(String fieldName, Object value)
	{
		Integer index = getFieldIndex(fieldName);
		switch(index.intValue())
		{
			case ID_INDEX:
				id = (Integer)value;
				break;
			case PROCESSO_ID_INDEX:
				processo_id = (Integer)value;
				break;
			case TO_PROCESSO_ID_INDEX:
				to_processo_id = (TrabalhadoresProcessoData)value;
				break;
			case EXAME_ID_INDEX:
				exame_id = (Integer)value;
				break;
			case TO_EXAME_ID_INDEX:
				to_exame_id = (ExamesData)value;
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
		// With a single key column, the first name is the complete key.
		return PK_FIELD_NAMES[0];
	}

	/**
	 * For example "trabalhadores_fichas_aptidao.processo_id" resolves to 1 and gives Integer,
	 * while an unknown name gives null.
	 */
	public Class<?> getFieldClass(String fieldName)
	{
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index.intValue())
		{
			case ID_INDEX:
				theClass = Integer.class;
				break;
			case PROCESSO_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_PROCESSO_ID_INDEX:
				theClass = TrabalhadoresProcessoData.class;
				break;
			case EXAME_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_EXAME_ID_INDEX:
				theClass = ExamesData.class;
				break;
		}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName)
	{
		Integer index = (Integer)FIELD_INDEXES.get(fieldName);
		// Unboxes the stored index and reboxes it as the Integer result; an absent name gives -1.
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
		// The primary key object is created and filled only once; repeated calls reuse it and only
		// refresh id through setId.
		if (this.primaryKey == null) {
			this.primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			this.primaryKey.set(0, ((Integer)array.get(row, col + 0)));
		}
		// Using setId means preProcess runs and id is marked as loaded.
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
		// No entry means loaded, and only TRUE is ever stored, so every field reports as loaded.
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null)
			return true;
		return LAZY_LOADED_OBJECTS.get(fieldName);
	}
}
