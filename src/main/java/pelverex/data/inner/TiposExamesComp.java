/*
 * Maps rows of the tipos_exames_comp table, with an id, an order number and a description, onto a
 * BaseObject entity. FIELD_INDEXES turns short or table-qualified field names into indexes 0 to 2
 * for the switches in get, set, rawGet, rawSet and getFieldClass. Typed getters call prepare and
 * typed setters call preProcess, rethrowing failures as RuntimeException, while the raw accessors
 * touch the fields directly. fromExamesPerfis_tipo uses the primary key built by
 * setPrimaryKeyFromVirtual2DArray to list ExamesPerfisData rows that refer to this one.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.ExamesPerfisData;

public class TiposExamesComp extends BaseObject {

	/**
	 * Static and shared by every instance; both name forms give the same index, e.g. "ordem" and
	 * "tipos_exames_comp.ordem" give 1.
	 */
	private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
	public final static String TABLENAME = "tipos_exames_comp";
	public final static String CLASS_IDENTIFIER = "pelverex.data.inner.tipos_exames_comp";
	/**
	 * Returned for unknown names; matches no case, so lookups give null and setters change
	 * nothing.
	 */
	public final static int _INVALID__INDEX = -1;
	public final static String ID = "id";
	public final static String ID_FULL = "tipos_exames_comp.id";
	public final static int ID_INDEX = 0;
	public final static String ORDEM = "ordem";
	public final static String ORDEM_FULL = "tipos_exames_comp.ordem";
	public final static int ORDEM_INDEX = 1;
	public final static String DESCRICAO = "descricao";
	public final static String DESCRICAO_FULL = "tipos_exames_comp.descricao";
	public final static int DESCRICAO_INDEX = 2;
	/**
	 * Property names without the key, while DB_FIELD_NAMES below lists the key column first.
	 */
	public final static String FIELD_NAMES[] = {ORDEM, DESCRICAO};
	public final static String FIELD_NAMES_FULL[] = {ORDEM_FULL, DESCRICAO_FULL};
	protected final static String DB_FIELD_NAMES[] = {ID, ORDEM, DESCRICAO};
	protected final static String PK_FIELD_NAMES[] = {"id"};
	public final static String DEFAULT_LOAD_SET[] = {ID, ORDEM, DESCRICAO};

	//Static initialization
	static{
		FIELD_INDEXES.put(ID, 0);
		FIELD_INDEXES.put(ID_FULL, 0);
		FIELD_INDEXES.put(ORDEM, 1);
		FIELD_INDEXES.put(ORDEM_FULL, 1);
		FIELD_INDEXES.put(DESCRICAO, 2);
		FIELD_INDEXES.put(DESCRICAO_FULL, 2);
		}

	//Attributes
	private Integer id;
	private Integer ordem;
	private String descricao;
	protected IntegerPrimaryKey primaryKey;


	//Constructor
	public TiposExamesComp(){
		// One dirty flag per field index, 0 to 2.
		dirtyProperties = new boolean[]{false,false,false};
		}

	//Getters & Setters 
	public Integer getId(){
	try{
		// The access time is stamped before prepare; any exception is rethrown unchecked.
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
			// If preProcess throws, the field and its loaded flag stay unchanged.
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
	public List<ExamesPerfisData> fromExamesPerfis_tipo(){
		List<ExamesPerfisData> result = null;
		try {
			// Reads the id from the primary key map, so setPrimaryKeyFromVirtual2DArray must have
			// run; lists ExamesPerfisData rows whose tipo column equals it.
			result = (List<ExamesPerfisData>)fromReference(ExamesPerfisData.class, (Integer)getPrimaryKey().getMap().get("id"), "tipo");
			}
		catch (EvoDataException edex) {
			throw new RuntimeException(edex);
			}
		return (result);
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


	/**
	 * Getter for fields
	 */
	@Override
	public Object get(String fieldName){
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		// Dispatches to the typed getters so prepare runs; e.g. get("descricao") gives index 2.
		switch(index){
			case ID_INDEX:
				value = getId();
				break;
			case ORDEM_INDEX:
				value = getOrdem();
				break;
			case DESCRICAO_INDEX:
				value = getDescricao();
				break;
		}
		return value;
	}

	/**
	 * raw Getter for fields
	 */
	public Object rawGet(String fieldName){
		Object value = null;
		Integer index = getFieldIndex(fieldName);
		// Reads the fields directly, with no access stamp or prepare.
		switch(index){
			case ID_INDEX:
				value = id;
				break;
			case ORDEM_INDEX:
				value = ordem;
				break;
			case DESCRICAO_INDEX:
				value = descricao;
				break;
		}
		return value;
	}

	/**
	 * Setter for fields
	 */
	@Override
	public void set(String fieldName,Object value){
		Integer index = getFieldIndex(fieldName);
		// The value is cast to the field's type, so a wrong type throws ClassCastException.
		switch(index){
			case ID_INDEX:
				setId((Integer)value);
				break;
			case ORDEM_INDEX:
				setOrdem((Integer)value);
				break;
			case DESCRICAO_INDEX:
				setDescricao((String)value);
				break;
		}
	}

	/**
	 * Raw Setter for fields
	 */
	public void rawSet(String fieldName,Object value){
		// Skips preProcess, the refresh lock and the loaded flags.
		Integer index = getFieldIndex(fieldName);
		switch(index){
			case ID_INDEX:
				this.id = (Integer)value;
				break;
			case ORDEM_INDEX:
				this.ordem = (Integer)value;
				break;
			case DESCRICAO_INDEX:
				this.descricao = (String)value;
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
		return TiposExamesComp.PK_FIELD_NAMES[0];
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
			case ORDEM_INDEX:
				theClass = Integer.class;
				break;
			case DESCRICAO_INDEX:
				theClass = String.class;
				break;
		}
		return theClass;
	}

	/**
	 * Getter for field indexes
	 */
	public Integer getFieldIndex(String fieldName){
		Integer index =  TiposExamesComp.FIELD_INDEXES.get(fieldName);
		// A missing name becomes -1, so the switches never unbox null.
		return index!=null?index:_INVALID__INDEX;
	}

	/**
	 * Getter for table name
	 */
	public String getTableName(){
		return TiposExamesComp.TABLENAME;
	}

	/**
	 * Getter for class identifier
	 */
	public String getClassIdentifier(){
		return TiposExamesComp.CLASS_IDENTIFIER;
	}

	/**
	 * Load the primary key from a row of a Virtual2DArray
	 */
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col){
		// The key object is built once; later rows update id only, e.g. rows with 4 then 6 leave
		// the key at 4 and id at 6.
		if(primaryKey == null){
			primaryKey = new IntegerPrimaryKey("tipos_exames_comp",TiposExamesComp.PK_FIELD_NAMES);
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
		// Only true is ever stored, so any name, known or not, reports as loaded.
		if(LAZY_LOADED_OBJECTS.get(fieldName) == null){
			return true;
		}
		return LAZY_LOADED_OBJECTS.get(fieldName);
	}
}
