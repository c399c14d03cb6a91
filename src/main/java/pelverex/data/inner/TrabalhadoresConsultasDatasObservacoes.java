/*
 * Maps one row of the trabalhadores_consultas_datas_observacoes table to an object with an id, a
 * parent id, the parent object itself and an observation text. Fields can be read and written
 * through typed accessors or by name: get, set, rawGet, rawSet and getFieldClass resolve a name to
 * an index through the shared FIELD_INDEXES map, then switch on it. Typed getters call prepare
 * before returning a field, and typed setters call preProcess before assigning it. The static
 * block must finish filling the name arrays and index map before any instance resolves a field
 * name.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.TrabalhadoresConsultasDatasData;

public class TrabalhadoresConsultasDatasObservacoes extends BaseObject
{
	/**
	 * Shared by all instances; both the short and the table-qualified name of a column map to the
	 * same index, so "observacao" and "trabalhadores_consultas_datas_observacoes.observacao" both
	 * resolve to 3.
	 */
	private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();

	/**
	 * Per instance; a setter puts true under its field name, and isPropertyLoaded treats names
	 * with no entry as loaded.
	 */
	private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

	// Foreign keys, in case we can use them:
	public final static ForeignKey  ForeignKeytrabalhadores_consultas_datas_idTotrabalhadores_consultas_datas = new ForeignKey(TrabalhadoresConsultasDatasObservacoes.class, "trabalhadores_consultas_datas_id",TrabalhadoresConsultasDatasData.class, "id");

	// Meta-info constants
	public static final String TABLENAME = "trabalhadores_consultas_datas_observacoes";

	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_consultas_datas_observacoes";

	/**
	 * Returned by getFieldIndex for unknown names; no switch case matches it, so get and
	 * getFieldClass return null and set does nothing.
	 */
	public static final int _INVALID__INDEX = -1;

	//Values
	public static final String ID = "id"; 

	public static final String ID_FULL = "trabalhadores_consultas_datas_observacoes.id"; 

	public static final int ID_INDEX = 0;

	public static final String TRABALHADORES_CONSULTAS_DATAS_ID = "trabalhadores_consultas_datas_id"; 

	public static final String TRABALHADORES_CONSULTAS_DATAS_ID_FULL = "trabalhadores_consultas_datas_observacoes.trabalhadores_consultas_datas_id"; 

	public static final int TRABALHADORES_CONSULTAS_DATAS_ID_INDEX = 1;

//object
	public static final String TO_TRABALHADORES_CONSULTAS_DATAS_ID = "to_trabalhadores_consultas_datas_id"; 

	/**
	 * Index 2 holds the related parent object, not a column, which is why it is absent from
	 * DB_FIELD_NAMES and DEFAULT_LOAD_SET and has no _FULL constant.
	 */
	public static final int TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX = 2;

	public static final String OBSERVACAO = "observacao"; 

	public static final String OBSERVACAO_FULL = "trabalhadores_consultas_datas_observacoes.observacao"; 

	public static final int OBSERVACAO_INDEX = 3;


	public static final String[] FIELD_NAMES;
	public static final String[] FIELD_NAMES_FULL;
	protected static final String[] DB_FIELD_NAMES;
	protected static final String[] PK_FIELD_NAMES;

	public static final String[] DEFAULT_LOAD_SET;

	static
	{
		FIELD_INDEXES.put(ID, ID_INDEX);
		FIELD_INDEXES.put(ID_FULL, ID_INDEX);
		// Passes the parent id column and the object-valued property together to the base registry
		// under this class identifier.
		EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADORES_CONSULTAS_DATAS_ID, TO_TRABALHADORES_CONSULTAS_DATAS_ID);
		FIELD_INDEXES.put(TRABALHADORES_CONSULTAS_DATAS_ID, TRABALHADORES_CONSULTAS_DATAS_ID_INDEX);
		FIELD_INDEXES.put(TRABALHADORES_CONSULTAS_DATAS_ID_FULL, TRABALHADORES_CONSULTAS_DATAS_ID_INDEX);
		FIELD_INDEXES.put(TO_TRABALHADORES_CONSULTAS_DATAS_ID, TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX);
		FIELD_INDEXES.put(OBSERVACAO, OBSERVACAO_INDEX);
		FIELD_INDEXES.put(OBSERVACAO_FULL, OBSERVACAO_INDEX);

	    // FIELD_NAMES leaves out ID but includes the object property, while DB_FIELD_NAMES below
	    // holds ID and only the real columns.
	    FIELD_NAMES = new String[] { TRABALHADORES_CONSULTAS_DATAS_ID, TO_TRABALHADORES_CONSULTAS_DATAS_ID, OBSERVACAO };
	    FIELD_NAMES_FULL = new String[] { TRABALHADORES_CONSULTAS_DATAS_ID_FULL, "trabalhadores_consultas_datas_observacoes.to_trabalhadores_consultas_datas_id", OBSERVACAO_FULL };
		DB_FIELD_NAMES = new String[] { ID, TRABALHADORES_CONSULTAS_DATAS_ID, OBSERVACAO };
		PK_FIELD_NAMES = new String[] { ID };

		DEFAULT_LOAD_SET = new String[] { ID, TRABALHADORES_CONSULTAS_DATAS_ID, OBSERVACAO };
	}

	// Instance fields
	private Integer id;
	/**
	 * Built once, on the first call of setPrimaryKeyFromVirtual2DArray.
	 */
	protected IntegerPrimaryKey primaryKey;

	
	private Integer trabalhadores_consultas_datas_id;

	private TrabalhadoresConsultasDatasData to_trabalhadores_consultas_datas_id;

	private String observacao;


	public TrabalhadoresConsultasDatasObservacoes()
	{
		// One flag per field index 0 to 3, in the same order as the _INDEX constants.
		this.dirtyProperties = new boolean[]{false,false,false,false};
	}

	public Integer getId() 
	{
		try 
		{
		 	this.setLastAccess(System.currentTimeMillis());
		 	// prepare runs before the field is read so the base class can fill it first; any
		 	// exception, checked or not, is rethrown unchecked.
		 	this.prepare(ID);
		}  
		catch (Exception ex) 
		{
			 throw new RuntimeException(ex);
		}

	 	return id;
	}

	public void setId(  Integer id) 
  	{
		try
		{
	  		// Locking and preProcess run before the assignment, so preProcess still sees the old
	  		// field value, and if it throws the field keeps that old value.
	  		this.setLockedForRefresh(true);
	  		this.preProcess(ID,id);
		}
		catch(EvoDataException	edex)
		{
			throw new RuntimeException(edex);
		}
			
		this.id = id;
		LAZY_LOADED_OBJECTS.put(ID, true);
		
		
	}
							
	public Integer getTrabalhadores_consultas_datas_id() 
	{
		try 
		{
		 	this.setLastAccess(System.currentTimeMillis());
		 	this.prepare(TRABALHADORES_CONSULTAS_DATAS_ID);
		}  
		catch (Exception ex) 
		{
			 throw new RuntimeException(ex);
		}

	 	return trabalhadores_consultas_datas_id;
	}

	public void setTrabalhadores_consultas_datas_id(  Integer trabalhadores_consultas_datas_id) 
  	{
		try
		{
	  		this.setLockedForRefresh(true);
	  		this.preProcess(TRABALHADORES_CONSULTAS_DATAS_ID,trabalhadores_consultas_datas_id);
		}
		catch(EvoDataException	edex)
		{
			throw new RuntimeException(edex);
		}
			
		this.trabalhadores_consultas_datas_id = trabalhadores_consultas_datas_id;
		LAZY_LOADED_OBJECTS.put(TRABALHADORES_CONSULTAS_DATAS_ID, true);
		
		
	}
								
	/**
	 * Unlike the column getters, this one does not update the last-access time and wraps only
	 * EvoDataException.
	 */
	public TrabalhadoresConsultasDatasData toTrabalhadores_consultas_datas_id() 
	{
		try 
		{
		 	this.prepare(TO_TRABALHADORES_CONSULTAS_DATAS_ID);
		}  
		catch (EvoDataException edex) 
		{
			 throw new RuntimeException(edex);
		}

	 	return to_trabalhadores_consultas_datas_id;
	}

	public void setToTrabalhadores_consultas_datas_id(  TrabalhadoresConsultasDatasData to_trabalhadores_consultas_datas_id) 
  	{
		try
		{
	  		// No refresh lock and no LAZY_LOADED_OBJECTS entry here, so isPropertyLoaded keeps
	  		// reporting this property as loaded.
	  		this.preProcess(TO_TRABALHADORES_CONSULTAS_DATAS_ID,to_trabalhadores_consultas_datas_id);
		}
		catch(EvoDataException	edex)
		{
			throw new RuntimeException(edex);
		}
			
		this.to_trabalhadores_consultas_datas_id = to_trabalhadores_consultas_datas_id;
	}							
	public String getObservacao() 
	{
		try 
		{
		 	this.setLastAccess(System.currentTimeMillis());
		 	this.prepare(OBSERVACAO);
		}  
		catch (Exception ex) 
		{
			 throw new RuntimeException(ex);
		}

	 	return observacao;
	}

	public void setObservacao(  String observacao) 
  	{
		try
		{
	  		this.setLockedForRefresh(true);
	  		this.preProcess(OBSERVACAO,observacao);
		}
		catch(EvoDataException	edex)
		{
			throw new RuntimeException(edex);
		}
			
		this.observacao = observacao;
		LAZY_LOADED_OBJECTS.put(OBSERVACAO, true);
		
		
	}
							
	
	
	@Override
	public Object get(String fieldName) 
	{
		Object value = null;
		Integer index = this.getFieldIndex(fieldName);
		
		// The Integer is unboxed for the switch; getFieldIndex never returns null, so this cannot
		// throw on an unknown name.
		switch(index)
		{
			case ID_INDEX:
				value = this.getId();
				break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
				value = this.getTrabalhadores_consultas_datas_id();
				break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
				value = this.toTrabalhadores_consultas_datas_id();
				break;
			case OBSERVACAO_INDEX:
				value = this.getObservacao();
				break;
		}
		
		return value;	
	}
	
	/**
	 * Reads fields directly without prepare or the last-access update, so it returns whatever the
	 * field holds now, possibly null if never loaded.
	 */
	public Object rawGet(String fieldName) 
	{
		Object value = null;
		Integer index = this.getFieldIndex(fieldName);
		
		switch(index)
		{
			case ID_INDEX:
				value = this.id;
				break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
				value = this.trabalhadores_consultas_datas_id;
				break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
				value = this.to_trabalhadores_consultas_datas_id;
				break;
			case OBSERVACAO_INDEX:
				value = this.observacao;
				break;
		}
		
		return value;	
	}
	
	@Override
	public void set(String fieldName,Object value) 
	{
		Integer index = this.getFieldIndex(fieldName);
		switch(index)
		{
			case ID_INDEX:
				this.setId((Integer)value);
				break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
				this.setTrabalhadores_consultas_datas_id((Integer)value);
				break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
				// A value of the wrong type throws ClassCastException before the setter runs.
				this.setToTrabalhadores_consultas_datas_id((TrabalhadoresConsultasDatasData)value);
				break;
			case OBSERVACAO_INDEX:
				this.setObservacao((String)value);
				break;
		}
	}
	
	/**
	 * Assigns directly, skipping preProcess, the refresh lock and the loaded marking done by the
	 * typed setters.
	 */
	public void rawSet(String fieldName,Object value) 
	{
		Integer index = this.getFieldIndex(fieldName);
		switch(index)
		{
			case ID_INDEX:
				this.id = (Integer)value;	
				break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
				this.trabalhadores_consultas_datas_id = (Integer)value;	
				break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
				this.to_trabalhadores_consultas_datas_id = (TrabalhadoresConsultasDatasData)value;	
				break;
			case OBSERVACAO_INDEX:
				this.observacao = (String)value;	
				break;
		}
	}
	// Meta data methods
	public String[]	getFieldNames()
	{
		return FIELD_NAMES;
	}
  	public String[]	getFieldNamesFull()
  	{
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
		// The key has a single column, so element 0 is its only name.
		return PK_FIELD_NAMES[0];
	}

	/**
	 * Returns null for unknown names, since _INVALID__INDEX matches no case.
	 */
	public  Class<?> getFieldClass(String fieldName)
	{
		Integer index = this.getFieldIndex(fieldName);
		Class<?> theClass = null;
		switch(index)
		{
			case ID_INDEX:
			 	theClass = Integer.class;
				break;
			case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
			 	theClass = Integer.class;
				break;
			case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
			 	theClass = TrabalhadoresConsultasDatasData.class;
				break;
			case OBSERVACAO_INDEX:
			 	theClass = String.class;
				break;
		}
		return theClass;
	}

	public  Integer getFieldIndex(String field) 
	{
		Integer index = FIELD_INDEXES.get(field);
		return index != null ? index:_INVALID__INDEX;
	}

	public String getTableName()
	{
		return TABLENAME;
	}

	public String getClassIdentifier()
	{
		return CLASS_IDENTIFIER;
	}

	// Initializers
	protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) 
	{
		// The key is created and filled only once; with row 4 and col 2 it reads array.get(4, 2),
		// because the id is the first of this object's columns starting at offset col.
		if(this.primaryKey == null)
		{
		 	this.primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			this.primaryKey.set(0,(Integer)array.get(row, 0 + col));
		}
		
		// Runs on every call, through setId, so the id field follows the array even after
		// primaryKey has been fixed.
		this.setId((Integer)array.get(row, 0  + col));
	}

	@Override
	public IntegerPrimaryKey getPrimaryKey() 
	{
		return this.primaryKey;
	}
		
	/**
	 * Empty, so creating an object marks no field as pending.
	 */
	public void initLazyLoadFields() 
	{
	}
	
	/**
	 * Returns true when no setter has recorded the name, such as "observacao" on a new object, and
	 * otherwise returns the stored flag.
	 */
	public boolean isPropertyLoaded(String property)
	{
		if(LAZY_LOADED_OBJECTS.get(property) == null)
		{
			return true;
		}
		return LAZY_LOADED_OBJECTS.get(property);
	}
}
