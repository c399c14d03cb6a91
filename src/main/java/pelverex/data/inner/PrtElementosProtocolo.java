/*
 * Maps one row of the prt_elementos_protocolo table onto an object holding the id, the
 * element-type and company ids, numero_perfil and two slots for the related type and company
 * objects. Name-based access resolves a short or table-qualified name through FIELD_INDEXES to an
 * index 0 to 5, and get, set, rawGet, rawSet and getFieldClass all switch on that index. Typed
 * getters call prepare and typed setters call preProcess from BaseObject before touching a field,
 * while rawGet and rawSet read and write the fields directly without these hooks. The primary key
 * is built from a result array row.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.PrtTiposElementosProtocoloData;

/**
  *   Maps data for the prt_elementos_protocolo table
  */

public class  PrtElementosProtocolo
extends
BaseObject
{
	
	/**
	 * Shared by all instances; maps both the bare and the table-qualified column name to the same
	 * index, while the two to_ relation names have only a bare entry, so
	 * "prt_elementos_protocolo.to_empresa_id" resolves to -1.
	 */
	private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
	/**
	 * Per-instance record of fields assigned through a typed setter; isPropertyLoaded reads it,
	 * and the shown code only ever stores TRUE.
	 */
	private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();
	static {
		FIELD_INDEXES.put("id", 0);
		FIELD_INDEXES.put("prt_elementos_protocolo.id", 0);
		// Registers, under the class identifier, the pairing of the raw id column with the to_
		// name that holds its related object; the same is done for empresa_id below.
		EvoDataObject.register("pelverex.data.inner.prt_elementos_protocolo","tipo_elemento_protocolo_id","to_tipo_elemento_protocolo_id");
		FIELD_INDEXES.put("tipo_elemento_protocolo_id", 1);
		FIELD_INDEXES.put("prt_elementos_protocolo.tipo_elemento_protocolo_id", 1);
		FIELD_INDEXES.put("to_tipo_elemento_protocolo_id", 2);
		EvoDataObject.register("pelverex.data.inner.prt_elementos_protocolo","empresa_id","to_empresa_id");
		FIELD_INDEXES.put("empresa_id", 3);
		FIELD_INDEXES.put("prt_elementos_protocolo.empresa_id", 3);
		FIELD_INDEXES.put("to_empresa_id", 4);
		FIELD_INDEXES.put("numero_perfil", 5);
		FIELD_INDEXES.put("prt_elementos_protocolo.numero_perfil", 5);
	}
  
	/**
	 * Declares that tipo_elemento_protocolo_id refers to the id column of the element-type data
	 * class, and the next key does the same for empresa_id and the company data class.
	 */
	static public final ForeignKey ForeignKeytipo_elemento_protocolo_idToprt_tipos_elementos_protocolo = new ForeignKey(PrtElementosProtocolo.class,"tipo_elemento_protocolo_id",
		PrtTiposElementosProtocoloData.class,"id");
	static public final ForeignKey ForeignKeyempresa_idToempresas = new ForeignKey(PrtElementosProtocolo.class,"empresa_id",
		EmpresasData.class,"id");

    
    public static final String TABLENAME = "prt_elementos_protocolo";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.prt_elementos_protocolo";
    public static final int _INVALID__INDEX = -1;
    public static final String ID = "id";
    public static final String ID_FULL = "prt_elementos_protocolo.id";
    public static final int ID_INDEX = 0;
    public static final String TIPO_ELEMENTO_PROTOCOLO_ID = "tipo_elemento_protocolo_id";
    public static final String TIPO_ELEMENTO_PROTOCOLO_ID_FULL = "prt_elementos_protocolo.tipo_elemento_protocolo_id";
    public static final int TIPO_ELEMENTO_PROTOCOLO_ID_INDEX = 1;
    public static final String TO_TIPO_ELEMENTO_PROTOCOLO_ID = "to_tipo_elemento_protocolo_id";
    public static final int TO_TIPO_ELEMENTO_PROTOCOLO_ID_INDEX = 2;
    public static final String EMPRESA_ID = "empresa_id";
    public static final String EMPRESA_ID_FULL = "prt_elementos_protocolo.empresa_id";
    public static final int EMPRESA_ID_INDEX = 3;
    public static final String TO_EMPRESA_ID = "to_empresa_id";
    public static final int TO_EMPRESA_ID_INDEX = 4;
    public static final String NUMERO_PERFIL = "numero_perfil";
    public static final String NUMERO_PERFIL_FULL = "prt_elementos_protocolo.numero_perfil";
    public static final int NUMERO_PERFIL_INDEX = 5;

    /**
     * Lists the five non-key properties including the two to_ relation slots but not id, unlike
     * DB_FIELD_NAMES, which holds the four stored columns including id.
     */
    public static final String[] FIELD_NAMES;
    public static final String[] FIELD_NAMES_FULL;
    static
    {
        FIELD_NAMES = new String[] {"tipo_elemento_protocolo_id", "to_tipo_elemento_protocolo_id", "empresa_id", "to_empresa_id", "numero_perfil"};
        FIELD_NAMES_FULL = new String[] {"prt_elementos_protocolo.tipo_elemento_protocolo_id", "prt_elementos_protocolo.to_tipo_elemento_protocolo_id", "prt_elementos_protocolo.empresa_id", "prt_elementos_protocolo.to_empresa_id", "prt_elementos_protocolo.numero_perfil"};
    }

    protected static final String[] DB_FIELD_NAMES = new String[] {"id", "tipo_elemento_protocolo_id", "empresa_id", "numero_perfil"};
    protected static final String[] PK_FIELD_NAMES = new String[] {"id"};
    public static final String[] DEFAULT_LOAD_SET = new String[] {"id", "tipo_elemento_protocolo_id", "empresa_id", "numero_perfil"};

    private Integer id;
				
		/**
		 * Stamps the last-access time and lets prepare load or check the field before it is read;
		 * any exception, checked or not, is rethrown wrapped in a RuntimeException.
		 */
		public Integer getId() {
			 try {
				 		super.setLastAccess(System.currentTimeMillis());
							 prepare(ID);
					
			 	 }
			 catch (Exception ex) { throw new RuntimeException(ex);}
			return id;
		}

		/**
		 * Locks the object against refresh and passes the new value to preProcess before storing
		 * it, so a refresh cannot overwrite a value set here; the field is then marked as loaded.
		 */
		public void setId(Integer id) {
			try {
				super.setLockedForRefresh(true);
				preProcess(ID,id);
				}		catch(EvoDataException edex) { throw new RuntimeException(edex);} 
			
			this.id=id ;
      		LAZY_LOADED_OBJECTS.put("id", Boolean.TRUE);
		}

    private Integer tipo_elemento_protocolo_id;
				
		public Integer getTipo_elemento_protocolo_id() {
			 try {
				 		super.setLastAccess(System.currentTimeMillis());
							 prepare(TIPO_ELEMENTO_PROTOCOLO_ID);
					
			 	 }
			 catch (Exception ex) { throw new RuntimeException(ex);}
			return tipo_elemento_protocolo_id;
		}

		public void setTipo_elemento_protocolo_id(Integer tipo_elemento_protocolo_id) {
			try {
				super.setLockedForRefresh(true);
				preProcess(TIPO_ELEMENTO_PROTOCOLO_ID,tipo_elemento_protocolo_id);
				}		catch(EvoDataException edex) { throw new RuntimeException(edex);} 
			
			this.tipo_elemento_protocolo_id=tipo_elemento_protocolo_id ;
      		LAZY_LOADED_OBJECTS.put("tipo_elemento_protocolo_id", Boolean.TRUE);
		}

    private PrtTiposElementosProtocoloData to_tipo_elemento_protocolo_id;
				
			
		/**
		 * Unlike the plain getters, this relation getter does not update the last-access time, and
		 * it wraps only EvoDataException.
		 */
		public PrtTiposElementosProtocoloData toTipo_elemento_protocolo_id() {
			try {
				prepare(TO_TIPO_ELEMENTO_PROTOCOLO_ID); }
			catch(EvoDataException edex) { throw new RuntimeException(edex);} 
			return to_tipo_elemento_protocolo_id;
    }

		/**
		 * Stores the related object without locking for refresh and without marking it in
		 * LAZY_LOADED_OBJECTS, so isPropertyLoaded keeps reporting true for this name.
		 */
		public void setToTipo_elemento_protocolo_id(PrtTiposElementosProtocoloData to_tipo_elemento_protocolo_id) {
      try {
				preProcess(TO_TIPO_ELEMENTO_PROTOCOLO_ID,to_tipo_elemento_protocolo_id);	
			}
			catch(EvoDataException edex) { throw new RuntimeException(edex);} 
			this.to_tipo_elemento_protocolo_id=to_tipo_elemento_protocolo_id ;
    }


    private Integer empresa_id;
				
		public Integer getEmpresa_id() {
			 try {
				 		super.setLastAccess(System.currentTimeMillis());
							 prepare(EMPRESA_ID);
					
			 	 }
			 catch (Exception ex) { throw new RuntimeException(ex);}
			return empresa_id;
		}

		public void setEmpresa_id(Integer empresa_id) {
			try {
				super.setLockedForRefresh(true);
				preProcess(EMPRESA_ID,empresa_id);
				}		catch(EvoDataException edex) { throw new RuntimeException(edex);} 
			
			this.empresa_id=empresa_id ;
      		LAZY_LOADED_OBJECTS.put("empresa_id", Boolean.TRUE);
		}

    private EmpresasData to_empresa_id;
				
			
		public EmpresasData toEmpresa_id() {
			try {
				prepare(TO_EMPRESA_ID); }
			catch(EvoDataException edex) { throw new RuntimeException(edex);} 
			return to_empresa_id;
    }

		public void setToEmpresa_id(EmpresasData to_empresa_id) {
      try {
				preProcess(TO_EMPRESA_ID,to_empresa_id);	
			}
			catch(EvoDataException edex) { throw new RuntimeException(edex);} 
			this.to_empresa_id=to_empresa_id ;
    }


    private Integer numero_perfil;
				
		public Integer getNumero_perfil() {
			 try {
				 		super.setLastAccess(System.currentTimeMillis());
							 prepare(NUMERO_PERFIL);
					
			 	 }
			 catch (Exception ex) { throw new RuntimeException(ex);}
			return numero_perfil;
		}

		public void setNumero_perfil(Integer numero_perfil) {
			try {
				super.setLockedForRefresh(true);
				preProcess(NUMERO_PERFIL,numero_perfil);
				}		catch(EvoDataException edex) { throw new RuntimeException(edex);} 
			
			this.numero_perfil=numero_perfil ;
      		LAZY_LOADED_OBJECTS.put("numero_perfil", Boolean.TRUE);
		}

    protected IntegerPrimaryKey primaryKey ;
    
    public PrtElementosProtocolo()
    {
        // One dirty flag per field index, so the array length must match the six indexes used by
        // the switches below.
        dirtyProperties = new boolean[] {false, false, false, false, false, false};
    }


		 /**
		  * Dispatches to the typed getter for the resolved index, for example
		  * "prt_elementos_protocolo.empresa_id" gives 3 and calls getEmpresa_id; an unknown name
		  * gives -1, matches no case and returns null.
		  */
		 @Override
		 public Object get(String fieldName) {
		 	Object value = null;
		 	Integer index = getFieldIndex(fieldName);
		 	switch(index) { 
					case 0:   value = getId(); break;
					case 1:   value = getTipo_elemento_protocolo_id(); break;
					case 2:   value = toTipo_elemento_protocolo_id(); break;
					case 3:   value = getEmpresa_id(); break;
					case 4:   value = toEmpresa_id(); break;
					case 5:   value = getNumero_perfil(); break;
			 }
			 return value;

		}

		 /**
		  * Reads the backing field directly, skipping prepare and the last-access stamp, so a
		  * field not yet loaded is returned as whatever it currently holds.
		  */
		 public Object rawGet(String fieldName) {
		 	Object value = null;
		 	Integer index = getFieldIndex(fieldName);
		 	switch(index) { 
				case 0:   value = id; break;
					case 1:   value = tipo_elemento_protocolo_id; break;
					case 2:   value = to_tipo_elemento_protocolo_id; break;
					case 3:   value = empresa_id; break;
					case 4:   value = to_empresa_id; break;
					case 5:   value = numero_perfil; break;
			 }
			 return value;

		}

		 /**
		  * Routes through the typed setter, so locking, preProcess and the loaded mark all apply;
		  * a value of the wrong type throws ClassCastException, and an unknown name is silently
		  * ignored.
		  */
		 @Override
		 public void set(String fieldName, Object value) {
			Integer index = getFieldIndex(fieldName);
		 	switch(index) { 
		       case 0: setId((Integer) value); break;
				case 1: setTipo_elemento_protocolo_id((Integer) value); break;
				case 2: setToTipo_elemento_protocolo_id((PrtTiposElementosProtocoloData) value); break;
				case 3: setEmpresa_id((Integer) value); break;
				case 4: setToEmpresa_id((EmpresasData) value); break;
				case 5: setNumero_perfil((Integer) value); break;
			 }
		}

		 /**
		  * Writes the backing field directly, bypassing preProcess, the refresh lock and
		  * LAZY_LOADED_OBJECTS, which suits filling an object from stored data.
		  */
		 public void rawSet(String fieldName,Object value) {
			Integer index = getFieldIndex(fieldName);
		 	switch(index) { 
				case 0:  id = (Integer) value; break;
					case 1:  tipo_elemento_protocolo_id = (Integer) value; break;
					case 2:  to_tipo_elemento_protocolo_id = (PrtTiposElementosProtocoloData) value; break;
					case 3:  empresa_id = (Integer) value; break;
					case 4:  to_empresa_id = (EmpresasData) value; break;
					case 5:  numero_perfil = (Integer) value; break;
			 }
			
		}
	     
   
		 /**
		  * Returns the shared static array itself, so a caller that changes its contents changes
		  * it for every instance; the same holds for the other name-array getters.
		  */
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

		 /**
		  * Always "id", the single entry of PK_FIELD_NAMES.
		  */
		 public String getPrimaryKeyName() {
			return PK_FIELD_NAMES[0];
		}

		/**
		 * Returns the declared type for the resolved index, or null when the name is unknown.
		 */
		public Class<?> getFieldClass(String fieldName) {
			Integer index = getFieldIndex(fieldName);
			 Class<?>  theClass = null;
			 switch(index) { 
			 		case 0:  theClass =  Integer.class; break;
							case 1:  theClass =  Integer.class; break;
					case 2:  theClass =  PrtTiposElementosProtocoloData.class; break;
							case 3:  theClass =  Integer.class; break;
					case 4:  theClass =  EmpresasData.class; break;
							case 5:  theClass =  Integer.class; break;
				}
			 return theClass ;
		}

		/**
		 * Falls back to -1 for names absent from FIELD_INDEXES, which the switches above treat as
		 * matching no field.
		 */
		public Integer getFieldIndex(String fieldName) {
			Integer index = FIELD_INDEXES.get(fieldName);
			return (index != null ? index.intValue() : _INVALID__INDEX);
		}
		
		 public String getTableName() {
			return TABLENAME;
		}
		
		public String getClassIdentifier() {
			return CLASS_IDENTIFIER;
		}
	   
		 /**
		  * Builds the key only when none exists yet, so later calls leave the key at its first
		  * value, while setId still runs each time and goes through preProcess and the refresh
		  * lock.
		  */
		 protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray  array,int row,int col) {
		   	if (primaryKey == null) {
		   		primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
				primaryKey.set(0,(Integer)(array.get(row,col+0)));
		   	}
			setId((Integer)(array.get(row,col+0)));

		}
	   
		/**
		 * Null until setPrimaryKeyFromVirtual2DArray has run.
		 */
		@Override
		public IntegerPrimaryKey getPrimaryKey() {
			return primaryKey;
		}

		 public void initLazyLoadFields() {
			
		}

		 /**
		  * Reports true for any name with no entry, including unknown names and fields never set
		  * through a typed setter; otherwise it returns the stored flag.
		  */
		 public boolean isPropertyLoaded(String fieldName) {
      		if (LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
      		return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
    	}
}
