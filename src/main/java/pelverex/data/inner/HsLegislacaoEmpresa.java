/*
 * Maps one row of hs_legislacao_empresa to an object that the evolute entity layer reads and
 * writes by field name; the row's key is the column pair legislacao_id and empresa_id. Each column
 * has a typed getter and setter that go through the inherited prepare and preProcess hooks. Each
 * id column also has a to_ companion that holds the referenced HsLegislacaoData or EmpresasData
 * object. The name-based get, set, rawGet, rawSet and getFieldClass methods turn a name into an
 * index through FIELD_INDEXES and switch on it, so the index constants, the map and the switches
 * must change together.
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
import pelverex.data.outer.HsLegislacaoData;

public class HsLegislacaoEmpresa extends BaseObject {

    /**
     * Shared by all instances and filled once in the static block. A column name maps to its index
     * in both its short and its table-qualified form, but the to_ object fields exist only in
     * short form, so hs_legislacao_empresa.to_empresa_id is unknown.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
    /**
     * One map per instance, despite the constant-style name. Only the two id setters write to it,
     * and they always store true, so it marks the id columns that were assigned through a setter.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();
    
    public static final ForeignKey ForeignKeylegislacao_idTohs_legislacao;
    public static final ForeignKey ForeignKeyempresa_idToempresas;
    public static final String TABLENAME = "hs_legislacao_empresa";

    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_legislacao_empresa";
    
    /**
     * Returned by getFieldIndex for unknown names; no switch case matches it, so the name-based
     * methods do nothing or return null.
     */
    public static final int _INVALID__INDEX = -1;    
    
    public static final String LEGISLACAO_ID = "legislacao_id";
    public static final String LEGISLACAO_ID_FULL = "hs_legislacao_empresa.legislacao_id";
    public static final int LEGISLACAO_ID_INDEX = 0;
    public static final String TO_LEGISLACAO_ID = "to_legislacao_id";
    public static final int TO_LEGISLACAO_ID_INDEX = 1;
    public static final String EMPRESA_ID = "empresa_id";
    public static final String EMPRESA_ID_FULL = "hs_legislacao_empresa.empresa_id";
    public static final int EMPRESA_ID_INDEX = 2;
    public static final String TO_EMPRESA_ID = "to_empresa_id";
    public static final int TO_EMPRESA_ID_INDEX = 3;

    
    /**
     * Lists the columns outside the primary key. Both columns of this table are key columns, so
     * the array is empty while DB_FIELD_NAMES lists both.
     */
    public static final String[] FIELD_NAMES = new String[] {
    };
    public static final String[] FIELD_NAMES_FULL = new String[] {
    };

    protected static final String[] DB_FIELD_NAMES = new String[] {
        "legislacao_id", "empresa_id"
    };    
    
    /**
     * Slot 0 and slot 1 of the IntegerPrimaryKey built in setPrimaryKeyFromVirtual2DArray follow
     * this order.
     */
    protected static final String[] PK_FIELD_NAMES = new String[] {
   "legislacao_id", "empresa_id" 
    };
    
    /**
     * Holds only the two database columns, not the to_ object fields.
     */
    public static final String[] DEFAULT_LOAD_SET = new String[] {
   "legislacao_id", "empresa_id" 
    };
    private Integer legislacao_id;
    private HsLegislacaoData to_legislacao_id;
    private Integer empresa_id;
    private EmpresasData to_empresa_id;


    protected IntegerPrimaryKey primaryKey;

    static {
        // Pairs each id column with its to_ field under CLASS_IDENTIFIER. The puts that follow
        // give each id index N and its object field N+1, as 0/1 and 2/3.
        EvoDataObject.register(
                "pelverex.data.inner.hs_legislacao_empresa",
                "legislacao_id",
                "to_legislacao_id"
        );
        FIELD_INDEXES.put("legislacao_id", 0);
        FIELD_INDEXES.put("hs_legislacao_empresa.legislacao_id", 0);
        FIELD_INDEXES.put("to_legislacao_id", 1);
        EvoDataObject.register(
                "pelverex.data.inner.hs_legislacao_empresa",
                "empresa_id",
                "to_empresa_id"
        );
        FIELD_INDEXES.put("empresa_id", 2);
        FIELD_INDEXES.put("hs_legislacao_empresa.empresa_id", 2);
        FIELD_INDEXES.put("to_empresa_id", 3);

        // Each foreign key points a local id column at the id column of the referenced class.
        ForeignKeylegislacao_idTohs_legislacao =new ForeignKey(HsLegislacaoEmpresa.class,"legislacao_id",HsLegislacaoData.class,"id");
        ForeignKeyempresa_idToempresas =new ForeignKey(HsLegislacaoEmpresa.class,"empresa_id",EmpresasData.class,"id");
    }

    public HsLegislacaoEmpresa() {        
        // Four flags, one per field index from 0 to 3, all clean at construction.
        dirtyProperties = new boolean[] {
      false,
      false,
      false,
      false
        };
    }

    public Integer getLegislacao_id() {
        // The access time is stamped before prepare runs. Any exception from either call is
        // rethrown wrapped in RuntimeException, so callers need not catch EvoDataException.
        try {
            this.setLastAccess(System.currentTimeMillis());
            this.prepare("legislacao_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.legislacao_id;
    }

    public void setLegislacao_id(Integer legislacao_id) {
        // The refresh lock is taken first and preProcess sees the new value before the field
        // changes. If preProcess throws, the field and the loaded-map entry keep their old state,
        // but the lock stays on.
        try {
            this.setLockedForRefresh(true);
            this.preProcess("legislacao_id", legislacao_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.legislacao_id = legislacao_id;
        this.LAZY_LOADED_OBJECTS.put("legislacao_id", true);
    }

    public  HsLegislacaoData toLegislacao_id() {
        // Unlike the id getters, this stamps no access time and wraps only EvoDataException.
        try {
            this.prepare("to_legislacao_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return this.to_legislacao_id;
    }

    public void setToLegislacao_id(HsLegislacaoData to_legislacao_id) {
        try {
            // Takes no refresh lock and adds no loaded-map entry, unlike setLegislacao_id.
            this.preProcess("to_legislacao_id", to_legislacao_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_legislacao_id = to_legislacao_id;
    }


    public Integer getEmpresa_id() {
        try {
            this.setLastAccess(System.currentTimeMillis());
            this.prepare("empresa_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.empresa_id;
    }

    public void setEmpresa_id(Integer empresa_id) {
        try {
            this.setLockedForRefresh(true);
            this.preProcess("empresa_id", empresa_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.empresa_id = empresa_id;
        this.LAZY_LOADED_OBJECTS.put("empresa_id", true);
    }

    public  EmpresasData toEmpresa_id() {
        try {
            this.prepare("to_empresa_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return this.to_empresa_id;
    }

    public void setToEmpresa_id(EmpresasData to_empresa_id) {
        try {
            this.preProcess("to_empresa_id", to_empresa_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_empresa_id = to_empresa_id;
    }



    @Override
    public Object get(String fieldName) {
        Object value = null;
        Integer index = this.getFieldIndex(fieldName);
        // The switch unboxes the Integer from getFieldIndex, which is never null. For example,
        // hs_legislacao_empresa.empresa_id resolves to 2 and calls getEmpresa_id, while an unknown
        // name resolves to -1 and returns null.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                value = this.getLegislacao_id();
                break;
            case TO_LEGISLACAO_ID_INDEX:
                value = this.toLegislacao_id();
                break;
            case EMPRESA_ID_INDEX:
                value = this.getEmpresa_id();
                break;
            case TO_EMPRESA_ID_INDEX:
                value = this.toEmpresa_id();
                break;       
        default:
            break;
        }
        return value;
    }

    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = this.getFieldIndex(fieldName);
        // Reads the backing fields directly, so prepare does not run and no access time is
        // stamped.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                value = this.legislacao_id;
                break;
            case TO_LEGISLACAO_ID_INDEX:
                value = this.to_legislacao_id;
                break;
            case EMPRESA_ID_INDEX:
                value = this.empresa_id;
                break;
            case TO_EMPRESA_ID_INDEX:
                value = this.to_empresa_id;
                break;       
        default:
            break;
        }
        return value;
    }

    @Override
    public void set(String fieldName, Object value) {
        Integer index = this.getFieldIndex(fieldName);
        // Casts the value to the field's class, so a value of the wrong class throws
        // ClassCastException; unknown names are ignored.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                this.setLegislacao_id((Integer)value);
                break;
            case TO_LEGISLACAO_ID_INDEX:
                this.setToLegislacao_id((HsLegislacaoData)value);
                break;
            case EMPRESA_ID_INDEX:
                this.setEmpresa_id((Integer)value);
                break;
            case TO_EMPRESA_ID_INDEX:
                this.setToEmpresa_id((EmpresasData)value);
                break;       
        default:
            break;
        }
    }
    
    public void rawSet(String fieldName, Object value) {
        Integer index = this.getFieldIndex(fieldName);
        // Writes the fields directly and skips the refresh lock, preProcess and the loaded-map
        // entry that set performs.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                this.legislacao_id = (Integer)value;
                break;
            case TO_LEGISLACAO_ID_INDEX:
                this.to_legislacao_id = (HsLegislacaoData)value;
                break;
            case EMPRESA_ID_INDEX:
                this.empresa_id = (Integer)value;
                break;
            case TO_EMPRESA_ID_INDEX:
                this.to_empresa_id = (EmpresasData)value;
                break;       
        default:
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
        // The key spans two columns, so no single key name exists; getPrimaryKeyNames returns both
        // names.
        throw new RuntimeException("getPrimaryKeyName on HsLegislacaoEmpresa is invalid"); 
    }
    
    public Class<?> getFieldClass(String fieldName) {
        Integer index = this.getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_LEGISLACAO_ID_INDEX:
                theClass = HsLegislacaoData.class;
                break;
            case EMPRESA_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_EMPRESA_ID_INDEX:
                theClass = EmpresasData.class;
                break;       
        default:
            break;
        }
        return theClass;
    }

    public Integer getFieldIndex(String fieldName) {
        // Turns a miss into -1 instead of null, so unboxing in the callers' switches cannot throw
        // NullPointerException.
        Integer index = FIELD_INDEXES.get(fieldName);
        return(index != null ? index : _INVALID__INDEX);
    }

    public String getTableName() {
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        // Builds the key only on the first call, and later calls keep it even if the ids change.
        // The values come through the getters, so prepare runs for each id first.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
           primaryKey.set(0, getLegislacao_id());
           primaryKey.set(1, getEmpresa_id());
        }
    }

    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        // Stays null until setPrimaryKeyFromVirtual2DArray has run, since no other code in this
        // class assigns it.
        return this.primaryKey;
    }

    public void initLazyLoadFields() {

        
    }
    
    public boolean isPropertyLoaded(String fieldName) {
    	// A name with no entry counts as loaded, and the map only ever holds true, so this returns
    	// true for every name.
    	if(LAZY_LOADED_OBJECTS.get(fieldName)==null) {
    		return true;
    	}
        return this.LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
    }

}
