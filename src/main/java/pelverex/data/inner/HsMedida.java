/*
 * Represents one row of the hs_medida table as an entity on top of BaseObject, with four columns:
 * id, description, requesitos_legais and deleted_date. Callers reach a column either through its
 * typed getter and setter or by name through get, set, rawGet and rawSet. The by-name methods
 * resolve the name to a fixed index through the shared FIELD_INDEXES table. Typed getters call
 * prepare before returning a field and typed setters call preProcess before storing it, while the
 * raw accessors skip both. The two reverse-reference lookups read the id from the primary key, so
 * setPrimaryKeyFromVirtual2DArray must have run first.
 */
package pelverex.data.inner;

import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;

public class HsMedida extends BaseObject {
	/**
	 * Shared by all instances; maps both the bare and the table-qualified column name to the same
	 * index, so "description" and "hs_medida.description" both resolve to 1.
	 */
	private static final HashMap<String,Integer> FIELD_INDEXES=new HashMap<String,Integer>();

	/**
	 * Per-instance record of the properties assigned through a typed setter; each setter stores
	 * TRUE under the column's bare name.
	 */
	private final HashMap<String,Boolean>LAZY_LOADED_OBJECTS=new HashMap<String,Boolean>();

	public final static String TABLENAME="hs_medida";

	public final static String CLASS_IDENTIFIER="pelverex.data.inner.hs_medida";

	/**
	 * Returned by getFieldIndex for any unknown name; no switch case matches it, so get, rawGet
	 * and getFieldClass return null and set and rawSet do nothing.
	 */
	public final static int _INVALID__INDEX=-1;

	public final static String ID="id";

	public final static String ID_FULL="hs_medida.id";

	public final static int ID_INDEX=0;

	public final static String DESCRIPTION="description";

	public final static String DESCRIPTION_FULL="hs_medida.description";

	public final static int DESCRIPTION_INDEX=1;

	public final static String REQUESITOS_LEGAIS="requesitos_legais";

	public final static String REQUESITOS_LEGAIS_FULL="hs_medida.requesitos_legais";

	public final static int REQUESITOS_LEGAIS_INDEX=2;

	public final static String DELETED_DATE="deleted_date";

	public final static String DELETED_DATE_FULL="hs_medida.deleted_date";

	public final static int DELETED_DATE_INDEX=3;

	/**
	 * Holds the non-key columns only; id is left out here but kept in DB_FIELD_NAMES and
	 * DEFAULT_LOAD_SET.
	 */
	public final static String[]FIELD_NAMES={
		DESCRIPTION,
		REQUESITOS_LEGAIS,
		DELETED_DATE,
	};

	public final static String[]FIELD_NAMES_FULL={
		DESCRIPTION_FULL,
		REQUESITOS_LEGAIS_FULL,
		DELETED_DATE_FULL,
	};

	protected final static String[]DB_FIELD_NAMES={
	ID,
		DESCRIPTION,
		REQUESITOS_LEGAIS,
		DELETED_DATE,
	};

	protected final static String[]PK_FIELD_NAMES={
	ID,
	};

	public final static String[]DEFAULT_LOAD_SET={
		ID,
	DESCRIPTION,
	REQUESITOS_LEGAIS,
	DELETED_DATE,
	};
	private java.lang.Integer id;

	private java.lang.String description;

	private java.lang.String requesitos_legais;

	private java.sql.Timestamp deleted_date;


	static{
		FIELD_INDEXES.put(ID,ID_INDEX);
		FIELD_INDEXES.put(ID_FULL,ID_INDEX);
		FIELD_INDEXES.put(DESCRIPTION,DESCRIPTION_INDEX);
		FIELD_INDEXES.put(DESCRIPTION_FULL,DESCRIPTION_INDEX);
		FIELD_INDEXES.put(REQUESITOS_LEGAIS,REQUESITOS_LEGAIS_INDEX);
		FIELD_INDEXES.put(REQUESITOS_LEGAIS_FULL,REQUESITOS_LEGAIS_INDEX);
		FIELD_INDEXES.put(DELETED_DATE,DELETED_DATE_INDEX);
		FIELD_INDEXES.put(DELETED_DATE_FULL,DELETED_DATE_INDEX);
	}

	protected com.evolute.entity.utils.IntegerPrimaryKey primaryKey;

	@SuppressWarnings("unchecked")
	public HsMedida(){
		// Holds one dirty flag per column in index order, so the length must match the number of
		// *_INDEX constants.
		dirtyProperties=new boolean[]{
			false,
			false,
			false,
			false
		};
	}

	public java.lang.Integer getId(){
		// The access time is stamped and prepare receives the bare column name before the field is
		// read; any exception from either is rethrown unchecked.
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(ID);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return id;
	}

	public void setId(java.lang.Integer id){
		try{
			// preProcess runs before the assignment, so if it throws, the field keeps its old
			// value and is not marked in LAZY_LOADED_OBJECTS.
			setLockedForRefresh(true);
			preProcess(ID,id);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.id = id;
		LAZY_LOADED_OBJECTS.put(ID,Boolean.TRUE);
	}

			public List<pelverex.data.outer.HsPostoMedidaData> fromHsPostoMedida_medida_id(){
				List<pelverex.data.outer.HsPostoMedidaData> result=null;
				try{
					// Loads the HsPostoMedidaData records whose medida_id column holds this
					// record's id, taken from the primary key map rather than the id field;
					// getPrimaryKey returns null until setPrimaryKeyFromVirtual2DArray has run,
					// and the chained getMap call then throws NullPointerException.
					result=fromReference(pelverex.data.outer.HsPostoMedidaData.class,(java.lang.Integer)getPrimaryKey().getMap().get(ID),"medida_id");
				}catch(com.evolute.entity.evo.EvoDataException edex){
					throw new RuntimeException(edex);
				}
				return result;
			}
			public List<pelverex.data.outer.HsRiscoMedidaData> fromHsRiscoMedida_medida_id(){
				List<pelverex.data.outer.HsRiscoMedidaData> result=null;
				try{
					// Does the same lookup against HsRiscoMedidaData, matching on its own
					// medida_id column.
					result=fromReference(pelverex.data.outer.HsRiscoMedidaData.class,(java.lang.Integer)getPrimaryKey().getMap().get(ID),"medida_id");
				}catch(com.evolute.entity.evo.EvoDataException edex){
					throw new RuntimeException(edex);
				}
				return result;
			}
	public java.lang.String getDescription(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(DESCRIPTION);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return description;
	}

	public void setDescription(java.lang.String description){
		try{
			setLockedForRefresh(true);
			preProcess(DESCRIPTION,description);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.description = description;
		LAZY_LOADED_OBJECTS.put(DESCRIPTION,Boolean.TRUE);
	}

	public java.lang.String getRequesitos_legais(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(REQUESITOS_LEGAIS);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return requesitos_legais;
	}

	public void setRequesitos_legais(java.lang.String requesitos_legais){
		try{
			setLockedForRefresh(true);
			preProcess(REQUESITOS_LEGAIS,requesitos_legais);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.requesitos_legais = requesitos_legais;
		LAZY_LOADED_OBJECTS.put(REQUESITOS_LEGAIS,Boolean.TRUE);
	}

	public java.sql.Timestamp getDeleted_date(){
		try{
			setLastAccess(System.currentTimeMillis());
			prepare(DELETED_DATE);
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
		return deleted_date;
	}

	public void setDeleted_date(java.sql.Timestamp deleted_date){
		try{
			setLockedForRefresh(true);
			preProcess(DELETED_DATE,deleted_date);
		}catch(com.evolute.entity.evo.EvoDataException edex){
			throw new RuntimeException(edex);
		}
		this.deleted_date = deleted_date ;
		LAZY_LOADED_OBJECTS.put(DELETED_DATE,Boolean.TRUE);
	}
	public Object get(String fieldName){
		Object value=null;
		Integer index=getFieldIndex(fieldName);
		// The Integer from getFieldIndex is unboxed for the switch and is never null, because
		// unknown names fall back to -1; "hs_medida.deleted_date" gives 3 and so calls
		// getDeleted_date.
		switch(index){
			case ID_INDEX:value=getId();break;
			case DESCRIPTION_INDEX:value=getDescription();break;
			case REQUESITOS_LEGAIS_INDEX:value=getRequesitos_legais();break;
			case DELETED_DATE_INDEX:value=getDeleted_date();break;
		}
		return value;
	}

	public Object rawGet(String fieldName){
		Object value=null;
		Integer index=getFieldIndex(fieldName);
		// Reads the field directly, skipping setLastAccess and prepare.
		switch(index){
			case ID_INDEX:value=id;break;
			case DESCRIPTION_INDEX:value=description;break;
			case REQUESITOS_LEGAIS_INDEX:value=requesitos_legais;break;
			case DELETED_DATE_INDEX:value=deleted_date;break;
		}
		return value;
	}

	public void set(String fieldName,Object value){
		Integer index=getFieldIndex(fieldName);
		// Casts the value to the column's type first, so a value of the wrong class throws
		// ClassCastException before any setter logic runs.
		switch(index){
			case ID_INDEX:setId((java.lang.Integer)value);break;
			case DESCRIPTION_INDEX:setDescription((java.lang.String)value);break;
			case REQUESITOS_LEGAIS_INDEX:setRequesitos_legais((java.lang.String)value);break;
			case DELETED_DATE_INDEX:setDeleted_date((java.sql.Timestamp)value);break;
		}
	}

	public void rawSet(String fieldName,Object value){
		Integer index=getFieldIndex(fieldName);
		// Assigns directly, skipping setLockedForRefresh, preProcess and the LAZY_LOADED_OBJECTS
		// mark.
		switch(index){
			case ID_INDEX:id=(java.lang.Integer)value;break;
			case DESCRIPTION_INDEX:description=(java.lang.String)value;break;
			case REQUESITOS_LEGAIS_INDEX:requesitos_legais=(java.lang.String)value;break;
			case DELETED_DATE_INDEX:deleted_date=(java.sql.Timestamp)value;break;
		}
	}

	public String[] getFieldNames(){
		return FIELD_NAMES;
	}

	public String[] getFieldNamesFull(){
		return FIELD_NAMES_FULL;
	}

	public String[] getDBFieldNames(){
		return DB_FIELD_NAMES;
	}

	public String[] getPrimaryKeyNames(){
		return PK_FIELD_NAMES;
	}

	public String[] getDefaultLoadSet(){
		return DEFAULT_LOAD_SET;
	}

	public String getPrimaryKeyName(){
		// The key has a single column, so this returns "id".
		return PK_FIELD_NAMES[0];
	}

	public Class<?>getFieldClass(String fieldName){
		Integer index=getFieldIndex(fieldName);
		Class<?> theClass=null;
		switch(index){
			case ID_INDEX:theClass=Integer.class;break;
			case DESCRIPTION_INDEX:theClass=String.class;break;
			case REQUESITOS_LEGAIS_INDEX:theClass=String.class;break;
			case DELETED_DATE_INDEX:theClass=Timestamp.class;break;
		}
		return theClass;
	}

	public Integer getFieldIndex(String fieldName){
		// The HashMap lookup is exact and case-sensitive, so "ID" or "Description" yields -1.
		Integer index = (Integer)FIELD_INDEXES.get(fieldName);
		return index!=null?index.intValue():_INVALID__INDEX;
	}

	public String getTableName(){
		return TABLENAME;
	}

	public String getClassIdentifier(){
		return CLASS_IDENTIFIER;
	}

	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array,int row,int col){
		// The key object is created and given the id only on the first call; later calls leave the
		// key unchanged and update only the id field through setId. For row 2 and col 0 the id is
		// read from array.get(2, 0).
		if(primaryKey==null){
			primaryKey=new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			primaryKey.set(0,(java.lang.Integer)array.get(row,col+0));
		}
		setId((java.lang.Integer)array.get(row,col+0));
	}

	public IntegerPrimaryKey getPrimaryKey(){
		return primaryKey;
	}

	public void initLazyLoadFields(){
	}

	public boolean isPropertyLoaded(String fieldName){
		// Names never set through a typed setter, unknown names included, count as loaded; since
		// the setters only store TRUE, every call returns true.
		if(LAZY_LOADED_OBJECTS.get(fieldName)==null){
			return true;
		}
		else{
			return LAZY_LOADED_OBJECTS.get(fieldName);
		}
	}
}
