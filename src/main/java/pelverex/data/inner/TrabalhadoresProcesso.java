/*
 * Maps rows of the trabalhadores_processo table onto a BaseObject entity, with one typed field per
 * column plus a navigable link to the worker row in TrabalhadoresData. Column names,
 * table-qualified names and positional indexes are fixed in static arrays. A static map resolves
 * either name form to an index, and that index drives the switch-based generic accessors get, set,
 * rawGet, rawSet and getFieldClass. Typed getters call prepare before returning a field, and
 * setters call preProcess before assigning one, rethrowing failures as RuntimeException.
 * setPrimaryKeyFromVirtual2DArray builds the primary key from a result array, and the three
 * from... methods then use it to list child rows whose processo_id equals this row's id.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.TrabalhadoresConsultasData;
import pelverex.data.outer.TrabalhadoresData;
import pelverex.data.outer.TrabalhadoresEcdsData;
import pelverex.data.outer.TrabalhadoresFichasAptidaoData;

public class TrabalhadoresProcesso extends BaseObject {
	
	/**
	 * Shared by all instances and filled once in the static block with both the bare and the
	 * table-qualified name of each field, so "estado" and "trabalhadores_processo.estado" both
	 * resolve to 3.
	 */
	private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
	/**
	 * Per instance: setters record their field name here with true, and isPropertyLoaded reads it
	 * back.
	 */
	private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

	/**
	 * Assigned in the static block; it ties trabalhador_id in this table to id in the
	 * TrabalhadoresData table.
	 */
	public static final ForeignKey ForeignKeytrabalhador_idTotrabalhadores;

	public static final String TABLENAME = "trabalhadores_processo";
	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_processo";
	/**
	 * Returned by getFieldIndex for unknown names. It matches no case in the switches, so get,
	 * rawGet and getFieldClass then return null, and set and rawSet do nothing.
	 */
	public static final int	_INVALID__INDEX = -1;

	public static final String ID = "id";
	public static final String ID_FULL = TABLENAME + "." + ID;
	/**
	 * The _INDEX constants run from 0 to 8 and serve both as switch labels and as positions in
	 * dirtyProperties, so a new field needs the next unused number in every one of these places.
	 */
	public static final int ID_INDEX = 0;

	public static final String TRABALHADOR_ID = "trabalhador_id";
	public static final String TRABALHADOR_ID_FULL = TABLENAME + "." + TRABALHADOR_ID;
	public static final int TRABALHADOR_ID_INDEX = 1;

	/**
	 * No _FULL constant exists for this field, and only the bare name is put into FIELD_INDEXES.
	 * The qualified form built inline in FIELD_NAMES_FULL therefore resolves to the invalid index.
	 */
	public static final String TO_TRABALHADOR_ID = "to_trabalhador_id";
	public static final int TO_TRABALHADOR_ID_INDEX = 2;

	public static final String ESTADO = "estado";
	public static final String ESTADO_FULL = TABLENAME + "." + ESTADO;
	public static final int ESTADO_INDEX = 3;

	public static final String DATA_INICIO = "data_inicio";
	public static final String DATA_INICIO_FULL = TABLENAME + "." + DATA_INICIO;
	public static final int DATA_INICIO_INDEX = 4;

	public static final String DATA_FIM = "data_fim";
	public static final String DATA_FIM_FULL = TABLENAME + "." + DATA_FIM;
	public static final int DATA_FIM_INDEX = 5;

	public static final String MOTIVO = "motivo";
	public static final String MOTIVO_FULL = TABLENAME + "." + MOTIVO;
	public static final int MOTIVO_INDEX = 6;

	public static final String SUB_MOTIVO = "sub_motivo";
	public static final String SUB_MOTIVO_FULL = TABLENAME + "." + SUB_MOTIVO;
	public static final int SUB_MOTIVO_INDEX = 7;

	public static final String ACTIVO = "activo";
	public static final String ACTIVO_FULL = TABLENAME + "." + ACTIVO;
	public static final int ACTIVO_INDEX = 8;

	/**
	 * Returned by getFieldNames; it lists every field except ID, including the object-valued
	 * to_trabalhador_id.
	 */
	public static final String[] FIELD_NAMES = {
		TRABALHADOR_ID,
		TO_TRABALHADOR_ID,
		ESTADO,
		DATA_INICIO,
		DATA_FIM,
		MOTIVO,
		SUB_MOTIVO,
		ACTIVO
	};

	/**
	 * Kept in the same order as FIELD_NAMES, element for element.
	 */
	public static final String[] FIELD_NAMES_FULL = {
		TRABALHADOR_ID_FULL,
		TABLENAME + "." + TO_TRABALHADOR_ID,
		ESTADO_FULL,
		DATA_INICIO_FULL,
		DATA_FIM_FULL,
		MOTIVO_FULL,
		SUB_MOTIVO_FULL,
		ACTIVO_FULL
	};

	/**
	 * Returned by getDBFieldNames: ID plus the seven stored values. It leaves out
	 * to_trabalhador_id, which holds a TrabalhadoresData object rather than a column value.
	 */
	protected static final String[] DB_FIELD_NAMES = {
		ID,
		TRABALHADOR_ID,
		ESTADO,
		DATA_INICIO,
		DATA_FIM,
		MOTIVO,
		SUB_MOTIVO,
		ACTIVO
	};

	/**
	 * A single key column; getPrimaryKeyName returns its first entry, "id".
	 */
	protected static final String[] PK_FIELD_NAMES = {	ID };

	/**
	 * Holds the same eight names as DB_FIELD_NAMES and is returned by getDefaultLoadSet.
	 */
	public static final String[] DEFAULT_LOAD_SET = {
		ID,
		TRABALHADOR_ID,
		ESTADO,
		DATA_INICIO,
		DATA_FIM,
		MOTIVO,
		SUB_MOTIVO,
		ACTIVO
	};

	private Integer id;
	private Integer trabalhador_id;
	/**
	 * Holds the related worker object, filled through setToTrabalhador_id or rawSet and read by
	 * toTrabalhador_id.
	 */
	private TrabalhadoresData to_trabalhador_id;
	private String estado;
	private Date data_inicio;
	private Date data_fim;
	private Integer motivo;
	private Integer sub_motivo;
	private String activo;
		
	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray runs, which is the only place in this class
	 * that assigns it.
	 */
	protected IntegerPrimaryKey primaryKey;

	static {
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.ID,ID_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.ID_FULL,ID_INDEX);
		// Passes register the class identifier, the column trabalhador_id and the name of its
		// object-valued counterpart, to_trabalhador_id.
		EvoDataObject.register("pelverex.data.inner.trabalhadores_processo","trabalhador_id","to_trabalhador_id");
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.TRABALHADOR_ID,TRABALHADOR_ID_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.TRABALHADOR_ID_FULL,TRABALHADOR_ID_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.TO_TRABALHADOR_ID,TO_TRABALHADOR_ID_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.ESTADO,ESTADO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.ESTADO_FULL,ESTADO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.DATA_INICIO,DATA_INICIO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.DATA_INICIO_FULL,DATA_INICIO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.DATA_FIM,DATA_FIM_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.DATA_FIM_FULL,DATA_FIM_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.MOTIVO,MOTIVO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.MOTIVO_FULL,MOTIVO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.SUB_MOTIVO,SUB_MOTIVO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.SUB_MOTIVO_FULL,SUB_MOTIVO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.ACTIVO,ACTIVO_INDEX);
		TrabalhadoresProcesso.FIELD_INDEXES.put(TrabalhadoresProcesso.ACTIVO_FULL,ACTIVO_INDEX);
		ForeignKeytrabalhador_idTotrabalhadores = new ForeignKey(pelverex.data.inner.TrabalhadoresProcesso.class, "trabalhador_id", pelverex.data.outer.TrabalhadoresData.class, "id" );
	}

	public TrabalhadoresProcesso() {
		super();
		// Creates one dirty flag per field index, in the order of the _INDEX constants, and starts
		// them all clean.
		dirtyProperties = new boolean[] { false,    //ID 
false,    //TRABALHADOR_ID 
false,    //TO_TRABALHADOR_ID 
false,    //ESTADO 
false,    //DATA_INICIO 
false,    //DATA_FIM 
false,    //MOTIVO 
false,    //SUB_MOTIVO 
false     //ACTIVO 
 };
	}

	/**
	 * Stamps the access time and calls prepare for the field before reading it. Any exception from
	 * either call, checked or not, is rethrown wrapped in a RuntimeException; every other column
	 * getter follows the same pattern.
	 */
	public Integer getId() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ID); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.id;
	}
	
	/**
	 * setLockedForRefresh and preProcess run before the assignment. If preProcess throws, the
	 * field keeps its old value while the refresh lock stays set. On success the field name is
	 * marked loaded in LAZY_LOADED_OBJECTS, and every other column setter follows this pattern.
	 */
	public void setId(Integer id) {
		try {
			setLockedForRefresh(true);
			preProcess(ID, id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.id = id;
		this.LAZY_LOADED_OBJECTS.put(ID,true);
	}
	

	/**
	 * Looks up TrabalhadoresConsultasData rows whose processo_id column equals the "id" entry of
	 * this object's primary-key map. In this class only setPrimaryKeyFromVirtual2DArray sets that
	 * key, so calling this method first leaves getPrimaryKey() null, and the chained getMap()
	 * throws a NullPointerException.
	 */
	public List<TrabalhadoresConsultasData> fromTrabalhadoresConsultas_processo_id() {
		List<TrabalhadoresConsultasData> result = null; 
		try {
			result = fromReference(TrabalhadoresConsultasData.class, (java.lang.Integer) getPrimaryKey().getMap().get("id"), "processo_id" );
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Performs the same lookup against TrabalhadoresEcdsData and needs the primary key to be built
	 * in the same way.
	 */
	public List<TrabalhadoresEcdsData> fromTrabalhadoresEcds_processo_id() {
		List<TrabalhadoresEcdsData> result = null; 
		try {
			result = fromReference(TrabalhadoresEcdsData.class, (java.lang.Integer) getPrimaryKey().getMap().get("id"), "processo_id" );
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	/**
	 * Performs the same lookup against TrabalhadoresFichasAptidaoData.
	 */
	public List<TrabalhadoresFichasAptidaoData> fromTrabalhadoresFichasAptidao_processo_id() {
		List<TrabalhadoresFichasAptidaoData> result = null; 
		try {
			result = fromReference(TrabalhadoresFichasAptidaoData.class, (java.lang.Integer) getPrimaryKey().getMap().get("id"), "processo_id" );
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return result;
	}

	public Integer getTrabalhador_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(TRABALHADOR_ID); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.trabalhador_id;
	}
	
	public void setTrabalhador_id(Integer trabalhador_id) {
		try {
			setLockedForRefresh(true);
			preProcess(TRABALHADOR_ID, trabalhador_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.trabalhador_id = trabalhador_id;
		this.LAZY_LOADED_OBJECTS.put(TRABALHADOR_ID,true);
	}
	

	/**
	 * Unlike the column getters, this one does not update the last access time, and it catches
	 * only EvoDataException before returning the linked object.
	 */
	public TrabalhadoresData toTrabalhador_id() {
		try {
			prepare(TO_TRABALHADOR_ID); 
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		
		return this.to_trabalhador_id;
	}

	/**
	 * Assigns the related object after preProcess without calling setLockedForRefresh or recording
	 * the name in LAZY_LOADED_OBJECTS, so isPropertyLoaded still answers true for it through the
	 * null branch.
	 */
	public void setToTrabalhador_id(TrabalhadoresData to_trabalhador_id) {
		try {
			preProcess(TO_TRABALHADOR_ID, to_trabalhador_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_trabalhador_id = to_trabalhador_id;
	}


	public String getEstado() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ESTADO); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.estado;
	}
	
	public void setEstado(String estado) {
		try {
			setLockedForRefresh(true);
			preProcess(ESTADO, estado);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.estado = estado;
		this.LAZY_LOADED_OBJECTS.put(ESTADO,true);
	}
	

	public Date getData_inicio() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(DATA_INICIO); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.data_inicio;
	}
	
	public void setData_inicio(Date data_inicio) {
		try {
			setLockedForRefresh(true);
			preProcess(DATA_INICIO, data_inicio);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.data_inicio = data_inicio;
		this.LAZY_LOADED_OBJECTS.put(DATA_INICIO,true);
	}
	

	public Date getData_fim() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(DATA_FIM); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.data_fim;
	}
	
	public void setData_fim(Date data_fim) {
		try {
			setLockedForRefresh(true);
			preProcess(DATA_FIM, data_fim);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.data_fim = data_fim;
		this.LAZY_LOADED_OBJECTS.put(DATA_FIM,true);
	}
	

	public Integer getMotivo() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(MOTIVO); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.motivo;
	}
	
	public void setMotivo(Integer motivo) {
		try {
			setLockedForRefresh(true);
			preProcess(MOTIVO, motivo);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.motivo = motivo;
		this.LAZY_LOADED_OBJECTS.put(MOTIVO,true);
	}
	

	public Integer getSub_motivo() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(SUB_MOTIVO); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.sub_motivo;
	}
	
	public void setSub_motivo(Integer sub_motivo) {
		try {
			setLockedForRefresh(true);
			preProcess(SUB_MOTIVO, sub_motivo);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.sub_motivo = sub_motivo;
		this.LAZY_LOADED_OBJECTS.put(SUB_MOTIVO,true);
	}
	

	public String getActivo() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ACTIVO); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this.activo;
	}
	
	public void setActivo(String activo) {
		try {
			setLockedForRefresh(true);
			preProcess(ACTIVO, activo);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.activo = activo;
		this.LAZY_LOADED_OBJECTS.put(ACTIVO,true);
	}
	
	@Override
	public Object get(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) { 
			case TrabalhadoresProcesso.ID_INDEX : 
				value = getId();
				break;
			case TrabalhadoresProcesso.TRABALHADOR_ID_INDEX : 
				value = getTrabalhador_id();
				break;
			case TrabalhadoresProcesso.TO_TRABALHADOR_ID_INDEX : 
				value = toTrabalhador_id();
				break;
			case TrabalhadoresProcesso.ESTADO_INDEX : 
				value = getEstado();
				break;
			case TrabalhadoresProcesso.DATA_INICIO_INDEX : 
				value = getData_inicio();
				break;
			case TrabalhadoresProcesso.DATA_FIM_INDEX : 
				value = getData_fim();
				break;
			case TrabalhadoresProcesso.MOTIVO_INDEX : 
				value = getMotivo();
				break;
			case TrabalhadoresProcesso.SUB_MOTIVO_INDEX : 
				value = getSub_motivo();
				break;
			case TrabalhadoresProcesso.ACTIVO_INDEX : 
				value = getActivo();
				break;
		}
		return value;
	}

	/**
	 * Reads the backing field for the resolved index directly, bypassing prepare and
	 * setLastAccess; unknown names give null.
	 */
	public Object rawGet(String fieldName) {
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) { 
			case TrabalhadoresProcesso.ID_INDEX : 
				value = id; 
				break;
			case TrabalhadoresProcesso.TRABALHADOR_ID_INDEX : 
				value = trabalhador_id; 
				break;
			case TrabalhadoresProcesso.TO_TRABALHADOR_ID_INDEX : 
				value = to_trabalhador_id; 
				break;
			case TrabalhadoresProcesso.ESTADO_INDEX : 
				value = estado; 
				break;
			case TrabalhadoresProcesso.DATA_INICIO_INDEX : 
				value = data_inicio; 
				break;
			case TrabalhadoresProcesso.DATA_FIM_INDEX : 
				value = data_fim; 
				break;
			case TrabalhadoresProcesso.MOTIVO_INDEX : 
				value = motivo; 
				break;
			case TrabalhadoresProcesso.SUB_MOTIVO_INDEX : 
				value = sub_motivo; 
				break;
			case TrabalhadoresProcesso.ACTIVO_INDEX : 
				value = activo; 
				break;
		}
		return value;
	}

	@Override
	public void set(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index) {
						case TrabalhadoresProcesso.ID_INDEX:
				setId((java.lang.Integer)value);
				break;
						case TrabalhadoresProcesso.TRABALHADOR_ID_INDEX:
				setTrabalhador_id((java.lang.Integer)value);
				break;
						case TrabalhadoresProcesso.TO_TRABALHADOR_ID_INDEX:
				setToTrabalhador_id((pelverex.data.outer.TrabalhadoresData)value);
				break;
						case TrabalhadoresProcesso.ESTADO_INDEX:
				setEstado((java.lang.String)value);
				break;
						case TrabalhadoresProcesso.DATA_INICIO_INDEX:
				setData_inicio((java.util.Date)value);
				break;
						case TrabalhadoresProcesso.DATA_FIM_INDEX:
				setData_fim((java.util.Date)value);
				break;
						case TrabalhadoresProcesso.MOTIVO_INDEX:
				setMotivo((java.lang.Integer)value);
				break;
						case TrabalhadoresProcesso.SUB_MOTIVO_INDEX:
				setSub_motivo((java.lang.Integer)value);
				break;
						case TrabalhadoresProcesso.ACTIVO_INDEX:
				setActivo((java.lang.String)value);
				break;
					}
	}

	/**
	 * Writes the field directly with the same casts as set, skipping preProcess, the refresh lock
	 * and the LAZY_LOADED_OBJECTS record.
	 */
	public void rawSet(String fieldName, Object value) {
		Integer index = getFieldIndex(fieldName);
		switch (index) {
						case TrabalhadoresProcesso.ID_INDEX:
				id = (java.lang.Integer)value;
				break;
						case TrabalhadoresProcesso.TRABALHADOR_ID_INDEX:
				trabalhador_id = (java.lang.Integer)value;
				break;
						case TrabalhadoresProcesso.TO_TRABALHADOR_ID_INDEX:
				to_trabalhador_id = (pelverex.data.outer.TrabalhadoresData)value;
				break;
						case TrabalhadoresProcesso.ESTADO_INDEX:
				estado = (java.lang.String)value;
				break;
						case TrabalhadoresProcesso.DATA_INICIO_INDEX:
				data_inicio = (java.util.Date)value;
				break;
						case TrabalhadoresProcesso.DATA_FIM_INDEX:
				data_fim = (java.util.Date)value;
				break;
						case TrabalhadoresProcesso.MOTIVO_INDEX:
				motivo = (java.lang.Integer)value;
				break;
						case TrabalhadoresProcesso.SUB_MOTIVO_INDEX:
				sub_motivo = (java.lang.Integer)value;
				break;
						case TrabalhadoresProcesso.ACTIVO_INDEX:
				activo = (java.lang.String)value;
				break;
					}
	}

	public String[] getFieldNames() {
		return TrabalhadoresProcesso.FIELD_NAMES;
	}

	public String[] getFieldNamesFull() {
		return TrabalhadoresProcesso.FIELD_NAMES_FULL;
	}

	public String[] getDBFieldNames() {
		return TrabalhadoresProcesso.DB_FIELD_NAMES;
	}

	public String[] getPrimaryKeyNames() {
		return TrabalhadoresProcesso.PK_FIELD_NAMES;
	}

	public String[] getDefaultLoadSet() {
		return TrabalhadoresProcesso.DEFAULT_LOAD_SET;
	}

	public String getPrimaryKeyName() {
		return PK_FIELD_NAMES[0];
	}
	
	/**
	 * Returns the Java type for each index, matching the casts used in set and rawSet; unknown
	 * names give null.
	 */
	public Class<?> getFieldClass(String fieldName) {
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index) {
					case TrabalhadoresProcesso.ID_INDEX : { 
				theClass = java.lang.Integer.class;
				break;
			}
					case TrabalhadoresProcesso.TRABALHADOR_ID_INDEX : { 
				theClass = java.lang.Integer.class;
				break;
			}
					case TrabalhadoresProcesso.TO_TRABALHADOR_ID_INDEX : { 
				theClass = pelverex.data.outer.TrabalhadoresData.class;
				break;
			}
					case TrabalhadoresProcesso.ESTADO_INDEX : { 
				theClass = java.lang.String.class;
				break;
			}
					case TrabalhadoresProcesso.DATA_INICIO_INDEX : { 
				theClass = java.util.Date.class;
				break;
			}
					case TrabalhadoresProcesso.DATA_FIM_INDEX : { 
				theClass = java.util.Date.class;
				break;
			}
					case TrabalhadoresProcesso.MOTIVO_INDEX : { 
				theClass = java.lang.Integer.class;
				break;
			}
					case TrabalhadoresProcesso.SUB_MOTIVO_INDEX : { 
				theClass = java.lang.Integer.class;
				break;
			}
					case TrabalhadoresProcesso.ACTIVO_INDEX : { 
				theClass = java.lang.String.class;
				break;
			}
			}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName) {
		// A name missing from the map yields null from the lookup, which is replaced by
		// _INVALID__INDEX so callers can always switch on the result.
		Integer index = TrabalhadoresProcesso.FIELD_INDEXES.get(fieldName);
		return (index!=null ? index : Integer.valueOf(TrabalhadoresProcesso._INVALID__INDEX));
	}

	public String getTableName() {
		return TrabalhadoresProcesso.TABLENAME;
	}

	public String getClassIdentifier() {
		return TrabalhadoresProcesso.CLASS_IDENTIFIER;
	}

	/**
	 * On the first call, builds an IntegerPrimaryKey over the "id" column and fills it from the
	 * cell at row, col + ID_INDEX, which is column col itself because ID_INDEX is 0. Every call
	 * then passes that cell through setId, so later calls update id but leave the key object as
	 * first built. A cell that is not an Integer throws ClassCastException.
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		if (this.primaryKey == null) { 
			this.primaryKey = new IntegerPrimaryKey(TrabalhadoresProcesso.TABLENAME, TrabalhadoresProcesso.PK_FIELD_NAMES);
			this.primaryKey.set(ID_INDEX, (java.lang.Integer)array.get(row, col+ID_INDEX));
		}
		setId((java.lang.Integer)array.get(row, col+ID_INDEX));
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey() {
		return this.primaryKey;
	}

	public void initLazyLoadFields() {}

	/**
	 * A name never set returns true through the null check. Every entry this class writes is true,
	 * so the method returns true for any name.
	 */
	public boolean isPropertyLoaded(String fieldName) {
		if(this.LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
		return this.LAZY_LOADED_OBJECTS.get(fieldName);
	}
}
