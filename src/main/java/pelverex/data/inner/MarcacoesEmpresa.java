/*
 * Maps one row of the marcacoes_empresa table to an object holding an id, a date, a text, a
 * company id, a realizada text and a linked EmpresasData object. Each field has a short name, a
 * table-qualified name and a fixed index. FIELD_INDEXES turns either name into the index that get,
 * set, rawGet, rawSet and getFieldClass switch on. The typed getters call prepare before returning
 * a field and the setters call preProcess before storing, and generic access by name goes through
 * those same methods, while rawGet and rawSet touch the fields directly.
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
import pelverex.data.outer.EmpresasData;

public class MarcacoesEmpresa extends BaseObject
{
    /**
     * Shared by every instance and filled in the static block, which can use it because it is
     * declared above that block. It holds short and table-qualified names for each column, but
     * only the short name for to_empresa_id.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap();
    /**
     * Per-object record of which fields a column setter has assigned; the setters in this class
     * only ever store true here, and setToEmpresa_id never touches it.
     */
    private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();
    /**
     * Assigned in the static block; links empresa_id in this table to id in EmpresasData.
     */
    public static final com.evolute.entity.ForeignKey ForeignKeyempresa_idToempresas;

    
    public static final String TABLENAME = "marcacoes_empresa";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.marcacoes_empresa";

    /**
     * Same value that getFieldIndex returns for a name it does not know.
     */
    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = "marcacoes_empresa.id";
    public static final int ID_INDEX = 0;

    public static final String DATA = "data";
    public static final String DATA_FULL = "marcacoes_empresa.data";
    public static final int DATA_INDEX = 1;

    public static final String TEXTO = "texto";
    public static final String TEXTO_FULL = "marcacoes_empresa.texto";
    public static final int TEXTO_INDEX = 2;

    public static final String EMPRESA_ID = "empresa_id";
    public static final String EMPRESA_ID_FULL = "marcacoes_empresa.empresa_id";
    public static final int EMPRESA_ID_INDEX = 3;

    /**
     * Names the referenced EmpresasData object rather than a column, so it has no table-qualified
     * constant and is left out of DB_FIELD_NAMES and DEFAULT_LOAD_SET.
     */
    public static final String TO_EMPRESA_ID = "to_empresa_id";
    public static final int TO_EMPRESA_ID_INDEX = 4;

    public static final String REALIZADA = "realizada";
    public static final String REALIZADA_FULL = "marcacoes_empresa.realizada";
    public static final int REALIZADA_INDEX = 5;

    
    static 
    {
        FIELD_INDEXES.put("id",0);
        FIELD_INDEXES.put("marcacoes_empresa.id",0);
        FIELD_INDEXES.put("data",1);
        FIELD_INDEXES.put("marcacoes_empresa.data",1);
        FIELD_INDEXES.put("texto",2);
        FIELD_INDEXES.put("marcacoes_empresa.texto",2);
        // Pairs the empresa_id column with the to_empresa_id object property under this class
        // identifier.
        EvoDataObject.register("pelverex.data.inner.marcacoes_empresa","empresa_id","to_empresa_id");
        FIELD_INDEXES.put("empresa_id",3);
        FIELD_INDEXES.put("marcacoes_empresa.empresa_id",3);
        FIELD_INDEXES.put("to_empresa_id",4);
        FIELD_INDEXES.put("realizada",5);
        FIELD_INDEXES.put("marcacoes_empresa.realizada",5);
        ForeignKeyempresa_idToempresas = new com.evolute.entity.ForeignKey(MarcacoesEmpresa.class, "empresa_id", EmpresasData.class, "id");
    }

    /**
     * Every field except id, in index order 1 to 5.
     */
    public static  final String[] FIELD_NAMES =
    {
        DATA,
        TEXTO,
        EMPRESA_ID,
        TO_EMPRESA_ID,
        REALIZADA
    };

    public static  final String[] FIELD_NAMES_FULL =
    {   
        DATA_FULL,
        TEXTO_FULL,
        EMPRESA_ID_FULL,
        "marcacoes_empresa.to_empresa_id",
        REALIZADA_FULL
    };

    /**
     * Columns as stored: id is included, and to_empresa_id, which holds an object, is not.
     */
    protected static  final String[] DB_FIELD_NAMES =
    {
        ID,
        DATA,
        TEXTO,
        EMPRESA_ID,
        REALIZADA
    };

    protected static  final String[] PK_FIELD_NAMES =
    {
        ID
    };
    /**
     * Holds the same five columns as DB_FIELD_NAMES.
     */
    public static  final String[] DEFAULT_LOAD_SET =
    {
        ID,
        DATA,
        TEXTO,
        EMPRESA_ID,
        REALIZADA
    };
    
    private Integer id;
    private java.util.Date data;
    private String texto;
    private Integer empresa_id;
    private EmpresasData to_empresa_id;
    private String realizada;

    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray first runs.
     */
    protected IntegerPrimaryKey primaryKey;

    public MarcacoesEmpresa() {
		super();
        // One flag per field index, 0 to 5, all starting false.
        dirtyProperties = new boolean[] {
            false, false, false, false, false, false
        };
    }


    public Integer getId()
    {
        try
        {
            // Records the access time and calls prepare before the field is read. Any exception,
            // checked or not, comes back wrapped in a RuntimeException, so callers never have to
            // handle EvoDataException.
            setLastAccess(System.currentTimeMillis());
            prepare(ID);
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        
        return id;
    }

    public void setId(Integer id) {
        try
        {
            // Order matters: the object is locked for refresh and preProcess sees the new value
            // before the field changes. If preProcess throws, neither the field nor the map is
            // changed.
            setLockedForRefresh(true);
            preProcess(ID, id);
            this.id = id;
            // From here isPropertyLoaded reports true for id.
            LAZY_LOADED_OBJECTS.put(ID, true);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
    }

    
    public java.util.Date getData()
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA);
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        
        // Returns the stored reference itself, so changes a caller makes to the Date show up in
        // this object.
        return data;
    }

    public void setData(java.util.Date data) {
        try
        {
            setLockedForRefresh(true);
            preProcess(DATA, data);
            this.data = data;
            LAZY_LOADED_OBJECTS.put(DATA, true);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
    }

    
    public String getTexto()
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(TEXTO);
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        
        return texto;
    }

    public void setTexto(String texto) {
        try
        {
            setLockedForRefresh(true);
            preProcess(TEXTO, texto);
            this.texto = texto;
            LAZY_LOADED_OBJECTS.put(TEXTO, true);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
    }

    
    public Integer getEmpresa_id()
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(EMPRESA_ID);
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        
        return empresa_id;
    }

    public void setEmpresa_id(Integer empresa_id) {
        try
        {
            setLockedForRefresh(true);
            preProcess(EMPRESA_ID, empresa_id);
            // Changes only the number; the to_empresa_id object stays as it was, so the two can
            // disagree until setToEmpresa_id is called.
            this.empresa_id = empresa_id;
            LAZY_LOADED_OBJECTS.put(EMPRESA_ID, true);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
    }

    
    public EmpresasData toEmpresa_id()
    {
        try
        {
            // Unlike the column getters, this one does not update the last access time and only
            // catches EvoDataException.
            prepare(TO_EMPRESA_ID);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
        return to_empresa_id;
    }

    public void setToEmpresa_id(EmpresasData to_empresa_id) {
        try
        {
            // Skips setLockedForRefresh and does not mark the field in LAZY_LOADED_OBJECTS, unlike
            // the column setters.
            preProcess(TO_EMPRESA_ID, to_empresa_id);
            this.to_empresa_id = to_empresa_id;
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
    }

    
    public String getRealizada()
    {
        try
        {
            setLastAccess(System.currentTimeMillis());
            prepare(REALIZADA);
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        
        return realizada;
    }

    public void setRealizada(String realizada) {
        try
        {
            setLockedForRefresh(true);
            preProcess(REALIZADA, realizada);
            this.realizada = realizada;
            LAZY_LOADED_OBJECTS.put(REALIZADA, true);
        }
        catch(com.evolute.entity.evo.EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        
    }

    
    /**
     * Resolves the name to an index and calls the matching public getter, so prepare and the
     * access time work as with a direct call. For example get("marcacoes_empresa.texto") finds
     * index 2 and returns getTexto(). An unknown name gives -1, matches no case and returns null.
     */
    @Override
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        // getFieldIndex never returns null, so unboxing the Integer for the switch cannot throw.
        switch(index)
        {
            case ID_INDEX:
                value = this.getId();
                break;
                
            case DATA_INDEX:
                value = this.getData();
                break;
                
            case TEXTO_INDEX:
                value = this.getTexto();
                break;
                
            case EMPRESA_ID_INDEX:
                value = this.getEmpresa_id();
                break;
                
            case TO_EMPRESA_ID_INDEX:
                value = this.toEmpresa_id();
                break;
                
            case REALIZADA_INDEX:
                value = this.getRealizada();
                break;
                
        
        }

        return value;
    }

    /**
     * Reads the field directly, without prepare or an access-time update, so it returns whatever
     * is currently held, null included.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index)
        {
            case ID_INDEX:
                value = this.id;
                break;
                
            case DATA_INDEX:
                value = this.data;
                break;
                
            case TEXTO_INDEX:
                value = this.texto;
                break;
                
            case EMPRESA_ID_INDEX:
                value = this.empresa_id;
                break;
                
            case TO_EMPRESA_ID_INDEX:
                value = this.to_empresa_id;
                break;
                
            case REALIZADA_INDEX:
                value = this.realizada;
                break;
                
        
        }

        return value;
    }
    
    
    
    /**
     * Goes through the typed setters so preProcess, the refresh lock and the map entry all apply.
     * The value must be of the field's class or the cast throws ClassCastException; null passes
     * every cast. Unknown names are ignored.
     */
    @Override
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index)
        {
            case ID_INDEX:
                this.setId((Integer)value);
                break;
                
            case DATA_INDEX:
                this.setData((java.util.Date)value);
                break;
                
            case TEXTO_INDEX:
                this.setTexto((String)value);
                break;
                
            case EMPRESA_ID_INDEX:
                this.setEmpresa_id((Integer)value);
                break;
                
            case TO_EMPRESA_ID_INDEX:
                this.setToEmpresa_id((EmpresasData)value);
                break;
                
            case REALIZADA_INDEX:
                this.setRealizada((String)value);
                break;
                
        
        }
    }

    /**
     * Assigns directly without preProcess or setLockedForRefresh and without marking the field in
     * LAZY_LOADED_OBJECTS. A value of the wrong class still throws ClassCastException.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index)
        {
            case ID_INDEX:
                this.id = (Integer)value;
                break;
                
            case DATA_INDEX:
                this.data = (java.util.Date)value;
                break;
                
            case TEXTO_INDEX:
                this.texto = (String)value;
                break;
                
            case EMPRESA_ID_INDEX:
                this.empresa_id = (Integer)value;
                break;
                
            case TO_EMPRESA_ID_INDEX:
                this.to_empresa_id = (EmpresasData)value;
                break;
                
            case REALIZADA_INDEX:
                this.realizada = (String)value;
                break;
                
        
        }
    }
    
    
    /**
     * Returns the shared static array itself, so writing into it changes it for every instance.
     */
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
	
    /**
     * There is a single key column, so the first entry is the whole key.
     */
    public String getPrimaryKeyName(){
        return PK_FIELD_NAMES[0];
    }

    /**
     * Gives the class each field holds, matching the casts in set and rawSet; an unknown name
     * returns null.
     */
    public Class<?> getFieldClass(String fieldName) {

		Class<?> theClass=null;
        Integer index = getFieldIndex(fieldName);
		
		switch(index)
		{
			case ID_INDEX:
				theClass = Integer.class;
				break;
			case DATA_INDEX:
				theClass = java.util.Date.class;
				break;
			case TEXTO_INDEX:
				theClass = String.class;
				break;
			case EMPRESA_ID_INDEX:
				theClass = Integer.class;
				break;
			case TO_EMPRESA_ID_INDEX:
				theClass = EmpresasData.class;
				break;
			case REALIZADA_INDEX:
				theClass = String.class;
				break;
				
		}
		return theClass;
	}
	

    public  Integer getFieldIndex(String fieldName){
        // Either name form works: "empresa_id" and "marcacoes_empresa.empresa_id" both give 3, and
        // a miss gives -1.
        Integer index = FIELD_INDEXES.get(fieldName);
        return (null !=index)? index : -1;
    }

    public String getTableName() {
        return TABLENAME;
    }	

    public String getClassIdentifier() {
		return CLASS_IDENTIFIER;
	}
    
    /**
     * Reads the id from column col of the given row; with one key column only col+0 is read. The
     * key object is built and filled only on the first call. Later calls update id through setId
     * but leave the key holding the first id read, so a second row with id 7 after one with id 5
     * leaves id at 7 and the key at 5.
     */
    protected void setPrimaryKeyFromVirtual2DArray(com.evolute.utils.arrays.Virtual2DArray array,int row,int col)
    {
        if(primaryKey == null)
        {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0,(Integer)array.get(row,col+0));
        }
        this.setId((Integer)array.get(row,col+0));
    }

    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Empty, so calling it changes nothing.
     */
    public void initLazyLoadFields() {
        
    }
    
    // Properties never marked as lazily loaded count as loaded
    public boolean isPropertyLoaded(String fieldName)
    {  
        // The map is read twice here. Since only true is ever stored, every name, known or not,
        // returns true.
        if( this.LAZY_LOADED_OBJECTS.get(fieldName) == null)
            return true;
            
        return this.LAZY_LOADED_OBJECTS.get(fieldName);
    }

}
