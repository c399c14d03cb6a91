/*
 * Maps rows of the prt_tipos_elementos_protocolo table onto a BaseObject entity holding an id, two
 * descriptions, a group id, an order number and the group object that id points to. Each field has
 * a short name, a table-qualified name and an integer index, and FIELD_INDEXES turns either name
 * into the index that drives the switches in get, set, rawGet, rawSet and getFieldClass. Typed
 * getters call prepare before returning a field, and typed setters call preProcess before
 * assigning one, rethrowing the framework's exceptions as RuntimeException. The fromX methods need
 * the primary key that setPrimaryKeyFromVirtual2DArray builds, and use it to list rows of other
 * tables that refer to this one.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.PrtElementosProtocoloData;
import pelverex.data.outer.PrtGruposProtocoloData;
import pelverex.data.outer.TrabalhadoresEcdData;

public class PrtTiposElementosProtocolo extends BaseObject {

	/**
	 * Static and shared by every instance, filled once by the static block; short and qualified
	 * names map to the same index, e.g. "descricao" and "prt_tipos_elementos_protocolo.descricao"
	 * both give 2.
	 */
	private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	/**
	 * Per instance: field name to true, written by the typed setters once they have stored a
	 * value; read by isPropertyLoaded.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
	/**
	 * Describes grupo_protocolo_id in this class as referring to the id of PrtGruposProtocoloData.
	 */
	public static final ForeignKey ForeignKeygrupo_protocolo_idToprt_grupos_protocolo = new ForeignKey(PrtTiposElementosProtocolo.class, "grupo_protocolo_id",PrtGruposProtocoloData.class, "id");
	public final static String TABLENAME = "prt_tipos_elementos_protocolo";
	public final static String CLASS_IDENTIFIER = "pelverex.data.inner.prt_tipos_elementos_protocolo";
	/**
	 * Returned by getFieldIndex for unknown names; it matches no case, so get, rawGet and
	 * getFieldClass return null and set and rawSet change nothing.
	 */
	public final static int _INVALID__INDEX = -1;
	public final static String ID = "id";
	public final static String ID_FULL = "prt_tipos_elementos_protocolo.id";
	public final static int ID_INDEX = 0;
	public final static String DESCRICAO_PLAIN = "descricao_plain";
	public final static String DESCRICAO_PLAIN_FULL = "prt_tipos_elementos_protocolo.descricao_plain";
	public final static int DESCRICAO_PLAIN_INDEX = 1;
	public final static String DESCRICAO = "descricao";
	public final static String DESCRICAO_FULL = "prt_tipos_elementos_protocolo.descricao";
	public final static int DESCRICAO_INDEX = 2;
	public final static String GRUPO_PROTOCOLO_ID = "grupo_protocolo_id";
	public final static String GRUPO_PROTOCOLO_ID_FULL = "prt_tipos_elementos_protocolo.grupo_protocolo_id";
	public final static int GRUPO_PROTOCOLO_ID_INDEX = 3;
	public final static String TO_GRUPO_PROTOCOLO_ID = "to_grupo_protocolo_id";
	public final static int TO_GRUPO_PROTOCOLO_ID_INDEX = 4;
	public final static String ORDEM = "ordem";
	public final static String ORDEM_FULL = "prt_tipos_elementos_protocolo.ordem";
	public final static int ORDEM_INDEX = 5;
	/**
	 * Bean property names without the key: id is left out, while the object property
	 * to_grupo_protocolo_id is included.
	 */
	public final static String FIELD_NAMES[] = {DESCRICAO_PLAIN, DESCRICAO, GRUPO_PROTOCOLO_ID, TO_GRUPO_PROTOCOLO_ID, ORDEM};
	public final static String FIELD_NAMES_FULL[] = {DESCRICAO_PLAIN_FULL, DESCRICAO_FULL, GRUPO_PROTOCOLO_ID_FULL, "prt_tipos_elementos_protocolo.to_grupo_protocolo_id",ORDEM_FULL};
	/**
	 * Column names, key first; the object property to_grupo_protocolo_id is not among them.
	 */
	protected final static String DB_FIELD_NAMES[] = {ID, DESCRICAO_PLAIN, DESCRICAO, GRUPO_PROTOCOLO_ID, ORDEM};
	protected final static String PK_FIELD_NAMES[] = {"id"};
	public final static String DEFAULT_LOAD_SET[] = {ID, DESCRICAO_PLAIN, DESCRICAO, GRUPO_PROTOCOLO_ID, ORDEM};

	//Static initialization
	static{
		FIELD_INDEXES.put(ID, 0);
		FIELD_INDEXES.put(ID_FULL, 0);
		FIELD_INDEXES.put(DESCRICAO_PLAIN, 1);
		FIELD_INDEXES.put(DESCRICAO_PLAIN_FULL, 1);
		FIELD_INDEXES.put(DESCRICAO, 2);
		FIELD_INDEXES.put(DESCRICAO_FULL, 2);
		// Passes the class identifier with the key column and the name of the object property that
		// stands for it.
		EvoDataObject.register("pelverex.data.inner.prt_tipos_elementos_protocolo","grupo_protocolo_id","to_grupo_protocolo_id");
		FIELD_INDEXES.put(GRUPO_PROTOCOLO_ID, 3);
		FIELD_INDEXES.put(GRUPO_PROTOCOLO_ID_FULL, 3);
		// This property is indexed only under its short name.
		FIELD_INDEXES.put(TO_GRUPO_PROTOCOLO_ID, 4);
		FIELD_INDEXES.put(ORDEM, 5);
		FIELD_INDEXES.put(ORDEM_FULL, 5);
		}

	//Attributes
	private Integer id;
	private String descricao_plain;
	private String descricao;
	private Integer grupo_protocolo_id;
	/**
	 * Related group object, set only through setToGrupo_protocolo_id or rawSet; nothing in this
	 * class keeps it in step with grupo_protocolo_id.
	 */
	private PrtGruposProtocoloData to_grupo_protocolo_id;
	private Integer ordem;
	/**
	 * Null until setPrimaryKeyFromVirtual2DArray runs; the fromX methods read the id through it.
	 */
	protected IntegerPrimaryKey primaryKey;


	//Constructor
	public PrtTiposElementosProtocolo(){
		// One dirty flag per field index, 0 to 5, so the array must grow with any new index.
		dirtyProperties = new boolean[]{false,false,false,false,false,false};
		}

	//Getters & Setters 
	public Integer getId(){
	try{
		// The access time is stamped before prepare; any exception, checked or not, is rethrown as
		// RuntimeException.
		setLastAccess(System.currentTimeMillis());
		prepare(ID);
		}
	catch(Exception ex){
		throw new RuntimeException(ex);
		}
		return id;
		}

	public void setId(Integer id){
		try {
			// Order is lock, preProcess, assign, flag; if preProcess throws, neither the field nor
			// its loaded flag changes.
			setLockedForRefresh(true);
			preProcess(ID, id);
			}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
			this.id = id;
			LAZY_LOADED_OBJECTS.put(ID,true);
			}


	@SuppressWarnings("unchecked")
	public List<PrtElementosProtocoloData> fromPrtElementosProtocolo_tipo_elemento_protocolo_id(){
		List<PrtElementosProtocoloData> result = null;
		try {
			// Takes the id from the primary key map rather than the id field, so it needs
			// setPrimaryKeyFromVirtual2DArray to have run; lists PrtElementosProtocoloData rows
			// whose tipo_elemento_protocolo_id equals it.
			result = (List<PrtElementosProtocoloData>)fromReference(PrtElementosProtocoloData.class, (Integer)getPrimaryKey().getMap().get("id"), "tipo_elemento_protocolo_id");
			}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
		return (result);
		}

	@SuppressWarnings("unchecked")
	public List<TrabalhadoresEcdData> fromTrabalhadoresEcd_ecd_id(){
		List<TrabalhadoresEcdData> result = null;
		try {
			// Same lookup against TrabalhadoresEcdData, matching this id in the ecd_id column.
			result = (List<TrabalhadoresEcdData>)fromReference(TrabalhadoresEcdData.class, (Integer)getPrimaryKey().getMap().get("id"), "ecd_id");
			}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
		return (result);
		}

	public String getDescricao_plain(){
	try{
		setLastAccess(System.currentTimeMillis());
		prepare(DESCRICAO_PLAIN);
		}
	catch(Exception ex){
		throw new RuntimeException(ex);
		}
		return descricao_plain;
		}

	public void setDescricao_plain(String descricao_plain){
		try {
			setLockedForRefresh(true);
			preProcess(DESCRICAO_PLAIN, descricao_plain);
			}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
			this.descricao_plain = descricao_plain;
			LAZY_LOADED_OBJECTS.put(DESCRICAO_PLAIN,true);
			}

	public String getDescricao(){
	try{
		setLastAccess(System.currentTimeMillis());
		prepare(DESCRICAO);
		}
	catch(Exception ex){
		throw new RuntimeException(ex);
		}
		return descricao;
		}

	public void setDescricao(String descricao){
		try {
			setLockedForRefresh(true);
			preProcess(DESCRICAO, descricao);
			}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
			this.descricao = descricao;
			LAZY_LOADED_OBJECTS.put(DESCRICAO,true);
			}

	public Integer getGrupo_protocolo_id(){
	try{
		setLastAccess(System.currentTimeMillis());
		prepare(GRUPO_PROTOCOLO_ID);
		}
	catch(Exception ex){
		throw new RuntimeException(ex);
		}
		return grupo_protocolo_id;
		}

	public void setGrupo_protocolo_id(Integer grupo_protocolo_id){
		try {
			setLockedForRefresh(true);
			preProcess(GRUPO_PROTOCOLO_ID, grupo_protocolo_id);
			}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
			this.grupo_protocolo_id = grupo_protocolo_id;
			LAZY_LOADED_OBJECTS.put(GRUPO_PROTOCOLO_ID,true);
			}

	public PrtGruposProtocoloData toGrupo_protocolo_id(){
		try {
			// Unlike the other getters, no access time is stamped and only EvoDataException is
			// caught.
			prepare(TO_GRUPO_PROTOCOLO_ID);
			}
		catch  (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
			return to_grupo_protocolo_id;
			}

	public void setToGrupo_protocolo_id(PrtGruposProtocoloData to_grupo_protocolo_id){
		try {
			// No refresh lock is taken and no loaded flag is recorded, unlike the column setters.
			preProcess(TO_GRUPO_PROTOCOLO_ID, to_grupo_protocolo_id);
			}
		catch  (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
			this.to_grupo_protocolo_id = to_grupo_protocolo_id;
			}

	public Integer getOrdem(){
	try{
		setLastAccess(System.currentTimeMillis());
		prepare(ORDEM);
		}
	catch(Exception ex){
		throw new RuntimeException(ex);
		}
		return ordem;
		}

	public void setOrdem(Integer ordem){
		try {
			setLockedForRefresh(true);
			preProcess(ORDEM, ordem);
			}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
			this.ordem = ordem;
			LAZY_LOADED_OBJECTS.put(ORDEM,true);
			}


	/**
	 * Getter for fields
	 */
	@Override
	public Object get(String fieldName){
		Object value = null;
		// Goes through the typed getters so prepare runs; e.g. get("ordem") gives index 5 and
		// calls getOrdem.
		Integer index = getFieldIndex(fieldName);
		switch(index){
			case ID_INDEX:
				value = getId();
				break;
			case DESCRICAO_PLAIN_INDEX:
				value = getDescricao_plain();
				break;
			case DESCRICAO_INDEX:
				value = getDescricao();
				break;
			case GRUPO_PROTOCOLO_ID_INDEX:
				value = getGrupo_protocolo_id();
				break;
			case TO_GRUPO_PROTOCOLO_ID_INDEX:
				value = toGrupo_protocolo_id();
				break;
			case ORDEM_INDEX:
				value = getOrdem();
				break;
		}
		return value;
	}

	/**
	 * raw Getter for fields
	 */
	public Object rawGet(String fieldName){
		Object value = null;
		// Reads the fields directly, skipping the access stamp and prepare.
		Integer index = getFieldIndex(fieldName);
		switch(index){
			case ID_INDEX:
				value = id;
				break;
			case DESCRICAO_PLAIN_INDEX:
				value = descricao_plain;
				break;
			case DESCRICAO_INDEX:
				value = descricao;
				break;
			case GRUPO_PROTOCOLO_ID_INDEX:
				value = this.grupo_protocolo_id;
				break;
			case TO_GRUPO_PROTOCOLO_ID_INDEX:
				value = to_grupo_protocolo_id;
				break;
			case ORDEM_INDEX:
				value = ordem;
				break;
		}
		return value;
	}

	/**
	 * Setter for fields
	 */
	@Override
	public void set(String fieldName,Object value){
		// The value is cast to the field's type, so a wrong type throws ClassCastException;
		// set("ordem", 3) ends in setOrdem(3).
		Integer index = getFieldIndex(fieldName);
		switch(index){
			case ID_INDEX:
				setId((Integer)value);
				break;
			case DESCRICAO_PLAIN_INDEX:
				setDescricao_plain((String)value);
				break;
			case DESCRICAO_INDEX:
				setDescricao((String)value);
				break;
			case GRUPO_PROTOCOLO_ID_INDEX:
				setGrupo_protocolo_id((Integer)value);
				break;
			case TO_GRUPO_PROTOCOLO_ID_INDEX:
				setToGrupo_protocolo_id((PrtGruposProtocoloData)value);
				break;
			case ORDEM_INDEX:
				setOrdem((Integer)value);
				break;
		}
	}

	/**
	 * Raw Setter for fields
	 */
	public void rawSet(String fieldName,Object value){
		// Writes the fields directly, skipping preProcess, the refresh lock and the loaded flags.
		Integer index = getFieldIndex(fieldName);
		switch(index){
			case ID_INDEX:
				this.id = (Integer)value;
				break;
			case DESCRICAO_PLAIN_INDEX:
				this.descricao_plain = (String)value;
				break;
			case DESCRICAO_INDEX:
				this.descricao = (String)value;
				break;
			case GRUPO_PROTOCOLO_ID_INDEX:
				this.grupo_protocolo_id = (Integer)value;
				break;
			case TO_GRUPO_PROTOCOLO_ID_INDEX:
				this.to_grupo_protocolo_id = (PrtGruposProtocoloData)value;
				break;
			case ORDEM_INDEX:
				this.ordem = (Integer)value;
				break;
		}
	}

	/**
	 * Getter for static field FIELD_NAMES
	 */
	public String[] getFieldNames(){
		return FIELD_NAMES;
	}

	/**
	 * Getter for static field FIELD_NAMES_FULL
	 */
	public String[] getFieldNamesFull(){
		return FIELD_NAMES_FULL;
	}

	/**
	 * Getter for static field DB_FIELD_NAMES
	 */
	public String[] getDBFieldNames(){
		return DB_FIELD_NAMES;
	}

	/**
	 * Getter for static field PK_FIELD_NAMES
	 */
	public String[] getPrimaryKeyNames(){
		return PK_FIELD_NAMES;
	}

	/**
	 * Getter for static field DEFAULT_LOAD_SET
	 */
	public String[] getDefaultLoadSet(){
		return DEFAULT_LOAD_SET;
	}

	/**
	 * Single version of static field PK_FIELD_NAMES getter for child classes consumption
	 */
	public String getPrimaryKeyName() {
		return PrtTiposElementosProtocolo.PK_FIELD_NAMES[0];
	}

	/**
	 * Getter for bean field Java class
	 */
	public Class<?> getFieldClass(String fieldName){
		Integer index = getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index){
			case ID_INDEX:
				theClass = Integer.class;
				break;
			case DESCRICAO_PLAIN_INDEX:
				theClass = String.class;
				break;
			case DESCRICAO_INDEX:
				theClass = String.class;
				break;
			case GRUPO_PROTOCOLO_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_GRUPO_PROTOCOLO_ID_INDEX:
				theClass = pelverex.data.outer.PrtGruposProtocoloData.class;
				break;
			case ORDEM_INDEX:
				theClass = Integer.class;
				break;
		}
		return theClass;
	}

	/**
	 * Getter for field indexes
	 */
	public Integer getFieldIndex(String fieldName){
		Integer index =  PrtTiposElementosProtocolo.FIELD_INDEXES.get(fieldName);
		// A missing name becomes -1 instead of null, so the switches that unbox this Integer get a
		// value they can compare.
		return index!=null?index:_INVALID__INDEX;
	}

	/**
	 * Getter for table name
	 */
	public String getTableName(){
		return PrtTiposElementosProtocolo.TABLENAME;
	}

	/**
	 * Getter for class identifier
	 */
	public String getClassIdentifier(){
		return PrtTiposElementosProtocolo.CLASS_IDENTIFIER;
	}

	/**
	 * Load the primary key from a row of a Virtual2DArray
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col){
		// The key object is built only on the first call; later calls update id but not the key,
		// e.g. a row with 7 then one with 9 leaves the key at 7 and id at 9.
		if(primaryKey == null){
			primaryKey = new IntegerPrimaryKey("prt_tipos_elementos_protocolo",PrtTiposElementosProtocolo.PK_FIELD_NAMES);
			primaryKey.set(0,(Integer)array.get(row,col+0));
		}
		setId((Integer)array.get(row,col+0));
	}

	/**
	 * Getter for primary Keys
	 */
	@Override
	public IntegerPrimaryKey getPrimaryKey(){
		return primaryKey;
	}

	public void initLazyLoadFields(){
	}

	public boolean isPropertyLoaded(String fieldName){
		// Only true is ever stored, so an absent entry counts as loaded and the result is true for
		// any name.
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null){
			return true;
		}
		return LAZY_LOADED_OBJECTS.get(fieldName);
	}
}
