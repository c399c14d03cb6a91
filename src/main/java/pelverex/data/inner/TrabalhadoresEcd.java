/*
 * Maps one row of the trabalhadores_ecd table onto a data object for the evolute entity layer.
 * Each column has a name constant, a table-qualified name and an index, and a static map from
 * names to indexes drives the name-based get, set, rawGet, rawSet and getFieldClass switches. Four
 * integer id columns each have a companion to_ field that holds the related data object, and the
 * static initializer registers each pair and describes it as a foreign key. Typed getters call
 * prepare before returning a field. Typed setters lock the object for refresh and call preProcess
 * before assigning, while the raw variants read and write the fields directly.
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
import pelverex.data.outer.EcdOficialData;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.PrtTiposElementosProtocoloData;
import pelverex.data.outer.TrabalhadoresEcdsDatasData;

public class TrabalhadoresEcd extends BaseObject {
	
	/**
	 * Shared by all instances and filled once in the static block. Stored columns are keyed by
	 * both their short and table-qualified names, which map to the same index, so "estado" and
	 * "trabalhadores_ecd.estado" both give 5. The to_ fields are keyed by short name only.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
	/**
	 * Per instance, records which properties were assigned through a typed scalar setter. Only
	 * those setters add entries, and they only ever store TRUE; the to_ setters and rawSet never
	 * touch it.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();

	/**
	 * These four constants are final but assigned at the end of the static block, after every
	 * register call. Each ties one id column of this class to the "id" column of a related data
	 * class.
	 */
	public static final ForeignKey ForeignKeyecd_idToprt_tipos_elementos_protocolo;
	public static final ForeignKey ForeignKeyecd_oficial_idToecd_oficial;
	public static final ForeignKey ForeignKeytrabalhadores_ecds_datas_idTotrabalhadores_ecds_datas;
	public static final ForeignKey ForeignKeyanalisador_idToprestadores;

	public static final String TABLENAME = "trabalhadores_ecd";

	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_ecd";
	/**
	 * Returned by getFieldIndex for any name missing from FIELD_INDEXES. No switch below has a
	 * case for it, so such lookups fall through every case.
	 */
	public static final int _INVALID__INDEX = -1;

	public static final String ID = "id";
	public static final String ID_FULL = TABLENAME + "." + ID;
	/**
	 * Every *_INDEX must agree with the FIELD_INDEXES entries and the switch cases below. They run
	 * from 0 to 12, with each to_ field placed directly after its id column.
	 */
	public static final int ID_INDEX = 0;

	public static final String ECD_ID = "ecd_id";
	public static final String ECD_ID_FULL = TABLENAME + "." + ECD_ID;
	public static final int ECD_ID_INDEX = 1;

	public static final String TO_ECD_ID = "to_ecd_id";
	/**
	 * The to_ names have no qualified constant and are absent from DB_FIELD_NAMES. They name the
	 * field holding the related object, not a stored column.
	 */
	public static final int TO_ECD_ID_INDEX = 2;

	public static final String ECD_OFICIAL_ID = "ecd_oficial_id";
	public static final String ECD_OFICIAL_ID_FULL = TABLENAME + "." + ECD_OFICIAL_ID;
	public static final int ECD_OFICIAL_ID_INDEX = 3;

	public static final String TO_ECD_OFICIAL_ID = "to_ecd_oficial_id";
	public static final int TO_ECD_OFICIAL_ID_INDEX = 4;

	public static final String ESTADO = "estado";
	public static final String ESTADO_FULL = TABLENAME + "." + ESTADO;
	public static final int ESTADO_INDEX = 5;

	public static final String TRABALHADORES_ECDS_DATAS_ID = "trabalhadores_ecds_datas_id";
	public static final String TRABALHADORES_ECDS_DATAS_ID_FULL = TABLENAME + "." + TRABALHADORES_ECDS_DATAS_ID;
	public static final int TRABALHADORES_ECDS_DATAS_ID_INDEX = 6;

	public static final String TO_TRABALHADORES_ECDS_DATAS_ID = "to_trabalhadores_ecds_datas_id";
	public static final int TO_TRABALHADORES_ECDS_DATAS_ID_INDEX = 7;

	public static final String ENVIADO = "enviado";
	public static final String ENVIADO_FULL = TABLENAME + "." + ENVIADO;
	public static final int ENVIADO_INDEX = 8;

	public static final String ANALISADOR_ID = "analisador_id";
	public static final String ANALISADOR_ID_FULL = TABLENAME + "." + ANALISADOR_ID;
	public static final int ANALISADOR_ID_INDEX = 9;

	public static final String TO_ANALISADOR_ID = "to_analisador_id";
	public static final int TO_ANALISADOR_ID_INDEX = 10;

	public static final String DATA_ENVIO = "data_envio";
	public static final String DATA_ENVIO_FULL = TABLENAME + "." + DATA_ENVIO;
	public static final int DATA_ENVIO_INDEX = 11;

	public static final String DATA_RECEPCAO = "data_recepcao";
	public static final String DATA_RECEPCAO_FULL = TABLENAME + "." + DATA_RECEPCAO;
	public static final int DATA_RECEPCAO_INDEX = 12;

	static {
		FIELD_INDEXES.put(ID, 0);
		FIELD_INDEXES.put(ID_FULL, 0);
		// Called once for each id/to_ pair, passing the class identifier, the column name and the
		// name of its object field. The call comes just before that pair's index entries are
		// added.
		EvoDataObject.register(CLASS_IDENTIFIER, ECD_ID, TO_ECD_ID);
		FIELD_INDEXES.put(ECD_ID, 1);
		FIELD_INDEXES.put(ECD_ID_FULL, 1);
		FIELD_INDEXES.put(TO_ECD_ID, 2);
		EvoDataObject.register(CLASS_IDENTIFIER, ECD_OFICIAL_ID, TO_ECD_OFICIAL_ID);
		FIELD_INDEXES.put(ECD_OFICIAL_ID, 3);
		FIELD_INDEXES.put(ECD_OFICIAL_ID_FULL, 3);
		FIELD_INDEXES.put(TO_ECD_OFICIAL_ID, 4);
		FIELD_INDEXES.put(ESTADO, 5);
		FIELD_INDEXES.put(ESTADO_FULL, 5);
		EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADORES_ECDS_DATAS_ID, TO_TRABALHADORES_ECDS_DATAS_ID);
		FIELD_INDEXES.put(TRABALHADORES_ECDS_DATAS_ID, 6);
		FIELD_INDEXES.put(TRABALHADORES_ECDS_DATAS_ID_FULL, 6);
		FIELD_INDEXES.put(TO_TRABALHADORES_ECDS_DATAS_ID, 7);
		FIELD_INDEXES.put(ENVIADO, 8);
		FIELD_INDEXES.put(ENVIADO_FULL, 8);
		EvoDataObject.register(CLASS_IDENTIFIER, ANALISADOR_ID, TO_ANALISADOR_ID);
		FIELD_INDEXES.put(ANALISADOR_ID, 9);
		FIELD_INDEXES.put(ANALISADOR_ID_FULL, 9);
		FIELD_INDEXES.put(TO_ANALISADOR_ID, 10);
		FIELD_INDEXES.put(DATA_ENVIO, 11);
		FIELD_INDEXES.put(DATA_ENVIO_FULL, 11);
		FIELD_INDEXES.put(DATA_RECEPCAO, 12);
		FIELD_INDEXES.put(DATA_RECEPCAO_FULL, 12);
		ForeignKeyecd_idToprt_tipos_elementos_protocolo = new ForeignKey(
				TrabalhadoresEcd.class, ECD_ID, PrtTiposElementosProtocoloData.class, "id");
		ForeignKeyecd_oficial_idToecd_oficial = new ForeignKey(
				TrabalhadoresEcd.class, ECD_OFICIAL_ID, EcdOficialData.class, "id");
		ForeignKeytrabalhadores_ecds_datas_idTotrabalhadores_ecds_datas = new ForeignKey(
				TrabalhadoresEcd.class, TRABALHADORES_ECDS_DATAS_ID, TrabalhadoresEcdsDatasData.class, "id");
		ForeignKeyanalisador_idToprestadores = new ForeignKey(
				TrabalhadoresEcd.class, ANALISADOR_ID, PrestadoresData.class, "id");
	}

	/**
	 * Leaves out ID, unlike DB_FIELD_NAMES, and lists the twelve remaining names, to_ fields
	 * included, in index order 1 to 12.
	 */
	public static final String[] FIELD_NAMES = new String[] {
		ECD_ID,
		TO_ECD_ID,
		ECD_OFICIAL_ID,
		TO_ECD_OFICIAL_ID,
		ESTADO,
		TRABALHADORES_ECDS_DATAS_ID,
		TO_TRABALHADORES_ECDS_DATAS_ID,
		ENVIADO,
		ANALISADOR_ID,
		TO_ANALISADOR_ID,
		DATA_ENVIO,
		DATA_RECEPCAO
	};
	
	/**
	 * Kept in the same order as FIELD_NAMES, so element i of each array names the same field.
	 */
	public static final String[] FIELD_NAMES_FULL = new String[] {
		ECD_ID_FULL,
		TABLENAME + "." + TO_ECD_ID,
		ECD_OFICIAL_ID_FULL,
		TABLENAME + "." + TO_ECD_OFICIAL_ID,
		ESTADO_FULL,
		TRABALHADORES_ECDS_DATAS_ID_FULL,
		TABLENAME + "." + TO_TRABALHADORES_ECDS_DATAS_ID,
		ENVIADO_FULL,
		ANALISADOR_ID_FULL,
		TABLENAME + "." + TO_ANALISADOR_ID,
		DATA_ENVIO_FULL,
		DATA_RECEPCAO_FULL
	};
	
	/**
	 * The nine stored columns: id plus the eight non-to_ fields, in index order.
	 */
	protected static final String[] DB_FIELD_NAMES = new String[] {
		ID,
		ECD_ID,
		ECD_OFICIAL_ID,
		ESTADO,
		TRABALHADORES_ECDS_DATAS_ID,
		ENVIADO,
		ANALISADOR_ID,
		DATA_ENVIO,
		DATA_RECEPCAO
	};
	
	protected static final String[] PK_FIELD_NAMES = new String[] {
		ID
	};

	/**
	 * Holds the same nine names, in the same order, as DB_FIELD_NAMES.
	 */
	public static final String[] DEFAULT_LOAD_SET = new String[] {
		ID,
		ECD_ID,
		ECD_OFICIAL_ID,
		ESTADO,
		TRABALHADORES_ECDS_DATAS_ID,
		ENVIADO,
		ANALISADOR_ID,
		DATA_ENVIO,
		DATA_RECEPCAO
	};

	/**
	 * Each id column and its to_ object are separate fields. No setter here changes one when the
	 * other is set, so they can disagree if only one is assigned.
	 */
	private Integer id;
	private Integer ecd_id;
	private PrtTiposElementosProtocoloData to_ecd_id;
	private Integer ecd_oficial_id;
	private EcdOficialData to_ecd_oficial_id;
	private Integer estado;
	private Integer trabalhadores_ecds_datas_id;
	private TrabalhadoresEcdsDatasData to_trabalhadores_ecds_datas_id;
	private String enviado;
	private Integer analisador_id;
	private PrestadoresData to_analisador_id;
	private Date data_envio;
	private Date data_recepcao;
	
	/**
	 * Stays null until setPrimaryKeyFromVirtual2DArray first runs, and getPrimaryKey returns it as
	 * is.
	 */
	protected IntegerPrimaryKey primaryKey;

	public TrabalhadoresEcd() {
		// Thirteen slots, one per index 0 to 12, so any index that getFieldIndex returns other
		// than -1 fits this array.
		dirtyProperties = new boolean[13];
	}

	public Integer getId() {
		// Each scalar getter stamps the current time as last access, then calls prepare with its
		// field name before reading the field. Any exception, including an unchecked one, is
		// rethrown wrapped in a RuntimeException.
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return id;
	}

	public void setId(Integer id) {
		try {
			// The refresh lock is set before preProcess runs, so it stays set even when preProcess
			// throws. In that case the field keeps its old value and no lazy-load entry is added.
			setLockedForRefresh(true);
			preProcess(ID, id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.id = id;
		// Marks the property as assigned, which is what isPropertyLoaded reads back.
		LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
	}

	public Integer getEcd_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ECD_ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return ecd_id;
	}

	public void setEcd_id(Integer ecd_id) {
		try {
			setLockedForRefresh(true);
			preProcess(ECD_ID, ecd_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.ecd_id = ecd_id;
		LAZY_LOADED_OBJECTS.put(ECD_ID, Boolean.TRUE);
	}

	public PrtTiposElementosProtocoloData toEcd_id() {
		// Unlike the scalar getters, the to_ getters do not stamp the last access. They catch only
		// EvoDataException, so other exceptions from prepare pass through unwrapped.
		try {
			prepare(TO_ECD_ID);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_ecd_id;
	}

	public void setToEcd_id(PrtTiposElementosProtocoloData to_ecd_id) {
		try {
			// The to_ setters only call preProcess: they set no refresh lock, add no lazy-load
			// entry, and leave ecd_id unchanged.
			preProcess(TO_ECD_ID, to_ecd_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_ecd_id = to_ecd_id;
	}

	public Integer getEcd_oficial_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ECD_OFICIAL_ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return ecd_oficial_id;
	}

	public void setEcd_oficial_id(Integer ecd_oficial_id) {
		try {
			setLockedForRefresh(true);
			preProcess(ECD_OFICIAL_ID, ecd_oficial_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.ecd_oficial_id = ecd_oficial_id;
		LAZY_LOADED_OBJECTS.put(ECD_OFICIAL_ID, Boolean.TRUE);
	}

	public EcdOficialData toEcd_oficial_id() {
		try {
			prepare(TO_ECD_OFICIAL_ID);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_ecd_oficial_id;
	}

	public void setToEcd_oficial_id(EcdOficialData to_ecd_oficial_id) {
		try {
			preProcess(TO_ECD_OFICIAL_ID, to_ecd_oficial_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_ecd_oficial_id = to_ecd_oficial_id;
	}

	public Integer getEstado() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ESTADO);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return estado;
	}

	public void setEstado(Integer estado) {
		try {
			setLockedForRefresh(true);
			preProcess(ESTADO, estado);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.estado = estado;
		LAZY_LOADED_OBJECTS.put(ESTADO, Boolean.TRUE);
	}

	public Integer getTrabalhadores_ecds_datas_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(TRABALHADORES_ECDS_DATAS_ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return trabalhadores_ecds_datas_id;
	}

	public void setTrabalhadores_ecds_datas_id(Integer trabalhadores_ecds_datas_id) {
		try {
			setLockedForRefresh(true);
			preProcess(TRABALHADORES_ECDS_DATAS_ID, trabalhadores_ecds_datas_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.trabalhadores_ecds_datas_id = trabalhadores_ecds_datas_id;
		LAZY_LOADED_OBJECTS.put(TRABALHADORES_ECDS_DATAS_ID, Boolean.TRUE);
	}

	public TrabalhadoresEcdsDatasData toTrabalhadores_ecds_datas_id() {
		try {
			prepare(TO_TRABALHADORES_ECDS_DATAS_ID);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_trabalhadores_ecds_datas_id;
	}

	public void setToTrabalhadores_ecds_datas_id(TrabalhadoresEcdsDatasData to_trabalhadores_ecds_datas_id) {
		try {
			preProcess(TO_TRABALHADORES_ECDS_DATAS_ID, to_trabalhadores_ecds_datas_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_trabalhadores_ecds_datas_id = to_trabalhadores_ecds_datas_id;
	}

	public String getEnviado() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ENVIADO);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return enviado;
	}

	public void setEnviado(String enviado) {
		try {
			setLockedForRefresh(true);
			preProcess(ENVIADO, enviado);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.enviado = enviado;
		LAZY_LOADED_OBJECTS.put(ENVIADO, Boolean.TRUE);
	}

	public Integer getAnalisador_id() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(ANALISADOR_ID);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return analisador_id;
	}

	public void setAnalisador_id(Integer analisador_id) {
		try {
			setLockedForRefresh(true);
			preProcess(ANALISADOR_ID, analisador_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.analisador_id = analisador_id;
		LAZY_LOADED_OBJECTS.put(ANALISADOR_ID, Boolean.TRUE);
	}

	public PrestadoresData toAnalisador_id() {
		try {
			prepare(TO_ANALISADOR_ID);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		return to_analisador_id;
	}

	public void setToAnalisador_id(PrestadoresData to_analisador_id) {
		try {
			preProcess(TO_ANALISADOR_ID, to_analisador_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.to_analisador_id = to_analisador_id;
	}

	public Date getData_envio() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(DATA_ENVIO);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		// The stored Date is returned without a copy, so a caller that mutates it changes this
		// object without going through preProcess.
		return data_envio;
	}

	public void setData_envio(Date data_envio) {
		try {
			setLockedForRefresh(true);
			preProcess(DATA_ENVIO, data_envio);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.data_envio = data_envio;
		LAZY_LOADED_OBJECTS.put(DATA_ENVIO, Boolean.TRUE);
	}

	public Date getData_recepcao() {
		try {
			setLastAccess(System.currentTimeMillis());
			prepare(DATA_RECEPCAO);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return data_recepcao;
	}

	public void setData_recepcao(Date data_recepcao) {
		try {
			setLockedForRefresh(true);
			preProcess(DATA_RECEPCAO, data_recepcao);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
		this.data_recepcao = data_recepcao;
		LAZY_LOADED_OBJECTS.put(DATA_RECEPCAO, Boolean.TRUE);
	}

	@Override
	public Object get(String fieldName) {
		// Dispatches through the typed getters, so prepare and the last-access stamp run just as
		// in a direct call. For example, get("trabalhadores_ecd.estado") resolves to 5 and calls
		// getEstado.
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		// Unboxing the Integer is safe because getFieldIndex never returns null. An unknown name
		// yields -1, matches no case, and leaves value null.
		switch (index) {
			case ID_INDEX:
				value = getId();
				break;
			case ECD_ID_INDEX:
				value = getEcd_id();
				break;
			case TO_ECD_ID_INDEX:
				value = toEcd_id();
				break;
			case ECD_OFICIAL_ID_INDEX:
				value = getEcd_oficial_id();
				break;
			case TO_ECD_OFICIAL_ID_INDEX:
				value = toEcd_oficial_id();
				break;
			case ESTADO_INDEX:
				value = getEstado();
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				value = getTrabalhadores_ecds_datas_id();
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				value = toTrabalhadores_ecds_datas_id();
				break;
			case ENVIADO_INDEX:
				value = getEnviado();
				break;
			case ANALISADOR_ID_INDEX:
				value = getAnalisador_id();
				break;
			case TO_ANALISADOR_ID_INDEX:
				value = toAnalisador_id();
				break;
			case DATA_ENVIO_INDEX:
				value = getData_envio();
				break;
			case DATA_RECEPCAO_INDEX:
				value = getData_recepcao();
				break;
		}
		return value;
	}

	public Object rawGet(String fieldName) {
		// Reads the fields directly, with no prepare call and no last-access stamp. An unknown
		// name returns null.
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case ID_INDEX:
				value = id;
				break;
			case ECD_ID_INDEX:
				value = ecd_id;
				break;
			case TO_ECD_ID_INDEX:
				value = to_ecd_id;
				break;
			case ECD_OFICIAL_ID_INDEX:
				value = ecd_oficial_id;
				break;
			case TO_ECD_OFICIAL_ID_INDEX:
				value = to_ecd_oficial_id;
				break;
			case ESTADO_INDEX:
				value = estado;
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				value = trabalhadores_ecds_datas_id;
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				value = to_trabalhadores_ecds_datas_id;
				break;
			case ENVIADO_INDEX:
				value = enviado;
				break;
			case ANALISADOR_ID_INDEX:
				value = analisador_id;
				break;
			case TO_ANALISADOR_ID_INDEX:
				value = to_analisador_id;
				break;
			case DATA_ENVIO_INDEX:
				value = data_envio;
				break;
			case DATA_RECEPCAO_INDEX:
				value = data_recepcao;
				break;
		}
		return value;
	}

	@Override
	public void set(String fieldName, Object value) {
		// Each case casts the value to its field's type before calling the setter, so a value of
		// the wrong type throws ClassCastException before any lock or preProcess. A null value
		// passes the cast and reaches the setter. An unknown name changes nothing.
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case ID_INDEX:
				setId((Integer)value);
				break;
			case ECD_ID_INDEX:
				setEcd_id((Integer)value);
				break;
			case TO_ECD_ID_INDEX:
				setToEcd_id((PrtTiposElementosProtocoloData)value);
				break;
			case ECD_OFICIAL_ID_INDEX:
				setEcd_oficial_id((Integer)value);
				break;
			case TO_ECD_OFICIAL_ID_INDEX:
				setToEcd_oficial_id((EcdOficialData)value);
				break;
			case ESTADO_INDEX:
				setEstado((Integer)value);
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				setTrabalhadores_ecds_datas_id((Integer)value);
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				setToTrabalhadores_ecds_datas_id((TrabalhadoresEcdsDatasData)value);
				break;
			case ENVIADO_INDEX:
				setEnviado((String)value);
				break;
			case ANALISADOR_ID_INDEX:
				setAnalisador_id((Integer)value);
				break;
			case TO_ANALISADOR_ID_INDEX:
				setToAnalisador_id((PrestadoresData)value);
				break;
			case DATA_ENVIO_INDEX:
				setData_envio((Date)value);
				break;
			case DATA_RECEPCAO_INDEX:
				setData_recepcao((Date)value);
				break;
		}
	}

	public void rawSet(String fieldName, Object value) {
		// Assigns the fields directly, skipping the refresh lock, preProcess and the lazy-load
		// map. A value written here therefore does not affect isPropertyLoaded.
		Integer index = getFieldIndex(fieldName);
		switch (index) {
			case ID_INDEX:
				id = (Integer)value;
				break;
			case ECD_ID_INDEX:
				ecd_id = (Integer)value;
				break;
			case TO_ECD_ID_INDEX:
				to_ecd_id = (PrtTiposElementosProtocoloData)value;
				break;
			case ECD_OFICIAL_ID_INDEX:
				ecd_oficial_id = (Integer)value;
				break;
			case TO_ECD_OFICIAL_ID_INDEX:
				to_ecd_oficial_id = (EcdOficialData)value;
				break;
			case ESTADO_INDEX:
				estado = (Integer)value;
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				trabalhadores_ecds_datas_id = (Integer)value;
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				to_trabalhadores_ecds_datas_id = (TrabalhadoresEcdsDatasData)value;
				break;
			case ENVIADO_INDEX:
				enviado = (String)value;
				break;
			case ANALISADOR_ID_INDEX:
				analisador_id = (Integer)value;
				break;
			case TO_ANALISADOR_ID_INDEX:
				to_analisador_id = (PrestadoresData)value;
				break;
			case DATA_ENVIO_INDEX:
				data_envio = (Date)value;
				break;
			case DATA_RECEPCAO_INDEX:
				data_recepcao = (Date)value;
				break;
		}
	}

	public String[] getFieldNames() {
		// This and the following name getters hand out the shared static arrays themselves, so
		// changing an element changes it for every instance.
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
		// PK_FIELD_NAMES has exactly one element, so this always returns "id".
		return PK_FIELD_NAMES[0];
	}

	public Class<?> getFieldClass(String fieldName) {
		// The classes returned here match the field declarations and the casts in set. An unknown
		// name falls through every case and returns null.
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch (index) {
			case ID_INDEX:
				theClass = Integer.class;
				break;
			case ECD_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_ECD_ID_INDEX:
				theClass = PrtTiposElementosProtocoloData.class;
				break;
			case ECD_OFICIAL_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_ECD_OFICIAL_ID_INDEX:
				theClass = EcdOficialData.class;
				break;
			case ESTADO_INDEX:
				theClass = Integer.class;
				break;
			case TRABALHADORES_ECDS_DATAS_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
				theClass = TrabalhadoresEcdsDatasData.class;
				break;
			case ENVIADO_INDEX:
				theClass = String.class;
				break;
			case ANALISADOR_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_ANALISADOR_ID_INDEX:
				theClass = PrestadoresData.class;
				break;
			case DATA_ENVIO_INDEX:
				theClass = Date.class;
				break;
			case DATA_RECEPCAO_INDEX:
				theClass = Date.class;
				break;
		}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName) {
		// For example, "data_envio" gives 11, while a name missing from the map, such as "foo",
		// gives -1.
		Integer index = FIELD_INDEXES.get(fieldName);
		return index != null ? index : _INVALID__INDEX;
	}

	public String getTableName() {
		return TABLENAME;
	}

	public String getClassIdentifier() {
		return CLASS_IDENTIFIER;
	}

	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
		// The col argument is the array column where this row's fields begin. Since ID_INDEX is 0,
		// the id is read from column col itself; with row 3 and col 4, both reads use array.get(3,
		// 4). The key is built only when primaryKey is still null, so later calls update id
		// through setId but leave primaryKey at its first value.
		if (primaryKey == null) {
			primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
			primaryKey.set(0, (Integer) array.get(row, col + ID_INDEX));
		}
		// Going through setId means this call also takes the refresh lock, runs preProcess and
		// records a lazy-load entry for id.
		setId((Integer) array.get(row, col + ID_INDEX));
	}
	
	@Override
	public IntegerPrimaryKey getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * The body is empty, so calling this changes no field and no lazy-load entry.
	 */
	public void initLazyLoadFields() {
	}

	public boolean isPropertyLoaded(String fieldName) {
		// A name with no entry counts as loaded. That covers unknown names, to_ fields, and
		// properties never set through a typed scalar setter. Since entries only ever hold TRUE,
		// every name reports true.
		if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
			return true;
		} 
		return LAZY_LOADED_OBJECTS.get(fieldName);
	}
}
