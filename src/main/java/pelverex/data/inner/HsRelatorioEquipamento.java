/*
 * Maps one row of the hs_relatorio_equipamento table onto an object with seven column fields plus
 * one HsRelatorioData reference. Typed getters call the inherited prepare for the field before
 * returning it. Typed setters call the inherited preProcess before storing the value and then
 * record the field as loaded. The name-based get, set, rawGet and rawSet turn a plain or
 * table-qualified field name into an index through one static map. They then switch on that index,
 * so every field name and index constant must stay in step with that map and with each switch.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsRelatorioData;

public class HsRelatorioEquipamento extends BaseObject {
	/**
	 * Shared by all instances and filled once in the static block. Each column is reachable by its
	 * bare name and by its table-qualified name, so "marca" and "hs_relatorio_equipamento.marca"
	 * both resolve to 5.
	 */
	private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	/**
	 * Per-instance map, despite the constant-style name. Only the setters write to it, and every
	 * write stores true.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();
	/**
	 * Assigned in the static block, after FIELD_INDEXES is filled.
	 */
	public final static ForeignKey ForeignKeyhs_relatorio_idTohs_relatorio;
	public final static String TABLENAME = "hs_relatorio_equipamento";
	public final static String CLASS_IDENTIFIER = "pelverex.data.inner.hs_relatorio_equipamento" ;
	/**
	 * Returned by getFieldIndex for any name missing from FIELD_INDEXES. No switch has a case for
	 * it, so an unknown name falls through every switch untouched.
	 */
	public final static int _INVALID__INDEX = -1;
	public final static String HS_RELATORIO_ID = "hs_relatorio_id";
	public final static String HS_RELATORIO_ID_FULL = TABLENAME + ".hs_relatorio_id" ;
	public final static int HS_RELATORIO_ID_INDEX = 0;
	public final static String TO_HS_RELATORIO_ID = "to_hs_relatorio_id";
	public final static int TO_HS_RELATORIO_ID_INDEX = 1;
	public final static String HS_EQUIPAMENTO = "hs_equipamento";
	public final static String HS_EQUIPAMENTO_FULL = TABLENAME + ".hs_equipamento" ;
	public final static int HS_EQUIPAMENTO_INDEX = 2;
	public final static String ID = "id";
	public final static String ID_FULL = TABLENAME + ".id" ;
	public final static int ID_INDEX = 3;
	public final static String TIPO = "tipo";
	public final static String TIPO_FULL = TABLENAME + ".tipo" ;
	public final static int TIPO_INDEX = 4;
	public final static String MARCA = "marca";
	public final static String MARCA_FULL = TABLENAME + ".marca" ;
	public final static int MARCA_INDEX = 5;
	public final static String MODELO = "modelo";
	public final static String MODELO_FULL = TABLENAME + ".modelo" ;
	public final static int MODELO_INDEX = 6;
	public final static String HS_EQUIPAMENTO_ID = "hs_equipamento_id";
	public final static String HS_EQUIPAMENTO_ID_FULL = TABLENAME + ".hs_equipamento_id" ;
	public final static int HS_EQUIPAMENTO_ID_INDEX = 7;

	/**
	 * Lists seven names in index order but leaves out ID. FIELD_NAMES_FULL below follows the same
	 * order position by position.
	 */
	public final static String[] FIELD_NAMES = new String[]{
		HS_RELATORIO_ID, TO_HS_RELATORIO_ID, HS_EQUIPAMENTO, TIPO, MARCA, MODELO, HS_EQUIPAMENTO_ID
	};
	public final static String[] FIELD_NAMES_FULL = new String[]{
		HS_RELATORIO_ID_FULL, TABLENAME + ".to_hs_relatorio_id", HS_EQUIPAMENTO_FULL, TIPO_FULL, MARCA_FULL, MODELO_FULL, HS_EQUIPAMENTO_ID_FULL
	};
	/**
	 * Unlike FIELD_NAMES, this includes ID and leaves out TO_HS_RELATORIO_ID, which names an
	 * object field rather than a table column.
	 */
	protected final static String[] DB_FIELD_NAMES = new String[]{ 
		HS_RELATORIO_ID, HS_EQUIPAMENTO, ID, TIPO, MARCA, MODELO, HS_EQUIPAMENTO_ID
	 };
	protected final static String[] PK_FIELD_NAMES = new String[]{ "id" };
	/**
	 * Holds the same seven names in the same order as DB_FIELD_NAMES.
	 */
	public static final String[] DEFAULT_LOAD_SET = new String[] { HS_RELATORIO_ID, HS_EQUIPAMENTO, ID, TIPO, MARCA, MODELO, HS_EQUIPAMENTO_ID };

	private Integer hs_relatorio_id; 
	private HsRelatorioData to_hs_relatorio_id; 
	private Integer hs_equipamento; 
	private Integer id; 
	private String tipo; 
	private String marca; 
	private String modelo; 
	private Integer hs_equipamento_id; 

	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray first runs.
	 */
	protected IntegerPrimaryKey primaryKey;

	static {
		// Registers the class identifier together with the id-column and object-field name pair
		// that the foreign key below also covers.
		EvoDataObject.register("pelverex.data.inner.hs_relatorio_equipamento", "hs_relatorio_id", "to_hs_relatorio_id");
		FIELD_INDEXES.put("hs_relatorio_id", HS_RELATORIO_ID_INDEX);
		FIELD_INDEXES.put("hs_relatorio_equipamento.hs_relatorio_id", HS_RELATORIO_ID_INDEX);
		FIELD_INDEXES.put("to_hs_relatorio_id", TO_HS_RELATORIO_ID_INDEX);
		FIELD_INDEXES.put("hs_equipamento", HS_EQUIPAMENTO_INDEX);
		FIELD_INDEXES.put("hs_relatorio_equipamento.hs_equipamento", HS_EQUIPAMENTO_INDEX);
		FIELD_INDEXES.put("id", ID_INDEX);
		FIELD_INDEXES.put("hs_relatorio_equipamento.id", ID_INDEX);
		FIELD_INDEXES.put("tipo", TIPO_INDEX);
		FIELD_INDEXES.put("hs_relatorio_equipamento.tipo", TIPO_INDEX);
		FIELD_INDEXES.put("marca", MARCA_INDEX);
		FIELD_INDEXES.put("hs_relatorio_equipamento.marca", MARCA_INDEX);
		FIELD_INDEXES.put("modelo", MODELO_INDEX);
		FIELD_INDEXES.put("hs_relatorio_equipamento.modelo", MODELO_INDEX);
		FIELD_INDEXES.put("hs_equipamento_id", HS_EQUIPAMENTO_ID_INDEX);
		FIELD_INDEXES.put("hs_relatorio_equipamento.hs_equipamento_id", HS_EQUIPAMENTO_ID_INDEX);
		// Links this class's hs_relatorio_id column to the id column of HsRelatorioData.
		ForeignKeyhs_relatorio_idTohs_relatorio = new ForeignKey(
				HsRelatorioEquipamento.class, "hs_relatorio_id", HsRelatorioData.class, "id");
	}

	public HsRelatorioEquipamento() {
		// Eight flags, the same count as the field indexes 0 to 7.
		dirtyProperties = new boolean[] { false, false, false, false, false, false, false, false };
	}

	/**
	 * Updates the access time, then lets prepare act on the field before the field is read. Any
	 * exception from either call, checked or not, comes back wrapped in a RuntimeException.
	 */
	public Integer getHs_relatorio_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(HS_RELATORIO_ID);
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		return hs_relatorio_id;
	}

	/**
	 * Locks for refresh and runs preProcess before the assignment, so a failing preProcess leaves
	 * the old value in place. Only after the assignment is the field marked as loaded. The other
	 * column setters follow the same order.
	 */
	public void setHs_relatorio_id(Integer hs_relatorio_id) {
		try {
			setLockedForRefresh(true);
			preProcess(HS_RELATORIO_ID, hs_relatorio_id);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.hs_relatorio_id = hs_relatorio_id;
		LAZY_LOADED_OBJECTS.put(HS_RELATORIO_ID, true);
	}

	/**
	 * Unlike the column getters, this one does not update the access time and wraps only
	 * EvoDataException.
	 */
	public HsRelatorioData toHs_relatorio_id() {
		try {
			prepare(TO_HS_RELATORIO_ID);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_hs_relatorio_id;
	}
	/**
	 * Does not lock for refresh and does not mark anything in LAZY_LOADED_OBJECTS, unlike the
	 * column setters.
	 */
	public void setToHs_relatorio_id(HsRelatorioData to_hs_relatorio_id) {
		try {
			preProcess(TO_HS_RELATORIO_ID, to_hs_relatorio_id);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_hs_relatorio_id = to_hs_relatorio_id;
	}

	public Integer getHs_equipamento() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(HS_EQUIPAMENTO);
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		return hs_equipamento;
	}

	public void setHs_equipamento(Integer hs_equipamento) {
		try {
			setLockedForRefresh(true);
			preProcess(HS_EQUIPAMENTO, hs_equipamento);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.hs_equipamento = hs_equipamento;
		LAZY_LOADED_OBJECTS.put(HS_EQUIPAMENTO, true);
	}

	public Integer getId() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		return id;
	}

	public void setId(Integer id) {
		try {
			setLockedForRefresh(true);
			preProcess(ID, id);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.id = id;
		LAZY_LOADED_OBJECTS.put(ID, true);
	}

	public String getTipo() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(TIPO);
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		return tipo;
	}

	public void setTipo(String tipo) {
		try {
			setLockedForRefresh(true);
			preProcess(TIPO, tipo);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.tipo = tipo;
		LAZY_LOADED_OBJECTS.put(TIPO, true);
	}

	public String getMarca() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(MARCA);
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		return marca;
	}

	public void setMarca(String marca) {
		try {
			setLockedForRefresh(true);
			preProcess(MARCA, marca);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.marca = marca;
		LAZY_LOADED_OBJECTS.put(MARCA, true);
	}

	public String getModelo() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(MODELO);
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		return modelo;
	}

	public void setModelo(String modelo) {
		try {
			setLockedForRefresh(true);
			preProcess(MODELO, modelo);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.modelo = modelo;
		LAZY_LOADED_OBJECTS.put(MODELO, true);
	}

	public Integer getHs_equipamento_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(HS_EQUIPAMENTO_ID);
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		return hs_equipamento_id;
	}

	public void setHs_equipamento_id(Integer hs_equipamento_id) {
		try {
			setLockedForRefresh(true);
			preProcess(HS_EQUIPAMENTO_ID, hs_equipamento_id);
		} catch(EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.hs_equipamento_id = hs_equipamento_id;
		LAZY_LOADED_OBJECTS.put(HS_EQUIPAMENTO_ID, true);
	}

	/**
	 * Goes through the typed getters, so prepare runs just as it would on a direct call. An
	 * unknown or null name maps to -1 and the method returns null. For example,
	 * get("hs_relatorio_equipamento.tipo") resolves to 4 and returns getTipo().
	 */
	public Object get(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch(index) {
			case HS_RELATORIO_ID_INDEX:
				value = getHs_relatorio_id();
				break;
			case TO_HS_RELATORIO_ID_INDEX:
				value = toHs_relatorio_id();
				break;
			case HS_EQUIPAMENTO_INDEX:
				value = getHs_equipamento();
				break;
			case ID_INDEX:
				value = getId();
				break;
			case TIPO_INDEX:
				value = getTipo();
				break;
			case MARCA_INDEX:
				value = getMarca();
				break;
			case MODELO_INDEX:
				value = getModelo();
				break;
			case HS_EQUIPAMENTO_ID_INDEX:
				value = getHs_equipamento_id();
				break;
		}
		return value;
	}

	/**
	 * Reads the backing field directly, with no access time, prepare or wrapping. An unknown name
	 * returns null.
	 */
	public Object rawGet(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch(index) {
			case HS_RELATORIO_ID_INDEX:
				value = hs_relatorio_id;
				break;
			case TO_HS_RELATORIO_ID_INDEX:
				value = to_hs_relatorio_id;
				break;
			case HS_EQUIPAMENTO_INDEX:
				value = hs_equipamento;
				break;
			case ID_INDEX:
				value = id;
				break;
			case TIPO_INDEX:
				value = tipo;
				break;
			case MARCA_INDEX:
				value = marca;
				break;
			case MODELO_INDEX:
				value = modelo;
				break;
			case HS_EQUIPAMENTO_ID_INDEX:
				value = hs_equipamento_id;
				break;
		}
		return value;
	}

	/**
	 * Casts the value before calling the typed setter. A value of the wrong type, such as
	 * set("tipo", 5), throws ClassCastException before setTipo runs. An unknown name changes
	 * nothing.
	 */
	public void set(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch(index) {
			case HS_RELATORIO_ID_INDEX:
				setHs_relatorio_id((Integer)value);
				break;
			case TO_HS_RELATORIO_ID_INDEX:
				setToHs_relatorio_id((HsRelatorioData)value);
				break;
			case HS_EQUIPAMENTO_INDEX:
				setHs_equipamento((Integer)value);
				break;
			case ID_INDEX:
				setId((Integer)value);
				break;
			case TIPO_INDEX:
				setTipo((String)value);
				break;
			case MARCA_INDEX:
				setMarca((String)value);
				break;
			case MODELO_INDEX:
				setModelo((String)value);
				break;
			case HS_EQUIPAMENTO_ID_INDEX:
				setHs_equipamento_id((Integer)value);
				break;
		}
	}

	/**
	 * Assigns the field directly, skipping preProcess, the refresh lock and the loaded marker.
	 * Casts fail the same way as in set.
	 */
	public void rawSet(String fieldName, Object value) {
		Integer index =  getFieldIndex(fieldName);
		switch(index) {
			case HS_RELATORIO_ID_INDEX:
				hs_relatorio_id = (Integer)value;
				break;
			case TO_HS_RELATORIO_ID_INDEX:
				to_hs_relatorio_id = (HsRelatorioData)value;
				break;
			case HS_EQUIPAMENTO_INDEX:
				hs_equipamento = (Integer)value;
				break;
			case ID_INDEX:
				id = (Integer)value;
				break;
			case TIPO_INDEX:
				tipo = (String)value;
				break;
			case MARCA_INDEX:
				marca = (String)value;
				break;
			case MODELO_INDEX:
				modelo = (String)value;
				break;
			case HS_EQUIPAMENTO_ID_INDEX:
				hs_equipamento_id = (Integer)value;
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
	 * Returns null for an unknown name. Only TO_HS_RELATORIO_ID reports a non-library type.
	 */
	public Class<?> getFieldClass(String fieldName) {
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index) {
			case HS_RELATORIO_ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case TO_HS_RELATORIO_ID_INDEX:
				theClass = HsRelatorioData.class;
				break;
			case HS_EQUIPAMENTO_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
			case TIPO_INDEX:
				theClass = java.lang.String.class;
				break;
			case MARCA_INDEX:
				theClass = java.lang.String.class;
				break;
			case MODELO_INDEX:
				theClass = java.lang.String.class;
				break;
			case HS_EQUIPAMENTO_ID_INDEX:
				theClass = java.lang.Integer.class;
				break;
		}
		return theClass;
	}

	/**
	 * Never returns null, which keeps the Integer switches in the other methods from unboxing a
	 * null. HashMap accepts a null key, so a null name also yields -1.
	 */
	public Integer getFieldIndex(String fieldName) {
		Integer index = FIELD_INDEXES.get(fieldName);
		return (index != null) ? index : HsRelatorioEquipamento._INVALID__INDEX;
	}

	public String getTableName() {
		return TABLENAME;
	}

	public String getClassIdentifier() {
		return CLASS_IDENTIFIER;
	}

	/**
	 * Reads the single key column at array.get(row, col). With row 2 and col 3, the value comes
	 * from cell (2, 3).
	 */
	protected void  setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		// The key object is built and filled only on the first call. A later call with a different
		// cell leaves the key value as it was, but still updates id through setId below.
		if(primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			primaryKey.set(0, (Integer)array.get(row, col + 0));
		}
		// Goes through setId, so the id field runs preProcess and is marked loaded like any other
		// setter call.
		setId((Integer)array.get(row, col + 0));
	}

	/**
	 * Returns null until setPrimaryKeyFromVirtual2DArray has run.
	 */
	public IntegerPrimaryKey getPrimaryKey() {
		return primaryKey;
	}

	public void initLazyLoadFields() {
	}

	/**
	 * A name with no entry counts as loaded. Since the only writes to the map store true, this
	 * method returns true for any name, including unknown ones.
	 */
	public boolean isPropertyLoaded(String fieldName) {
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null) {
			return true;
		} else {
			return LAZY_LOADED_OBJECTS.get(fieldName);
		}
	}

}
