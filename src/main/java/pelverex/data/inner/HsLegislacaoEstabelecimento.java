/*
 * Maps one row of hs_legislacao_estabelecimento to an object that the evolute entity layer reads
 * and writes by field name. The row is keyed by the pair legislacao_id and estabelecimento_id and
 * also carries a plain integer, ordem. Typed getters stamp an access time and then run the
 * inherited prepare hook; typed setters lock the object for refresh and call preProcess before
 * storing. Each id column has a to_ companion that holds the referenced HsLegislacaoData or
 * EstabelecimentosData object, but ordem has none. The name-based methods turn a name into an
 * index from 0 to 4 through FIELD_INDEXES and switch on it, so the constants, the map and the
 * switches must change together.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.HsLegislacaoData;

public class HsLegislacaoEstabelecimento extends BaseObject {

    /**
     * Filled once by the static block. Short and table-qualified column names share an index; for
     * example, ordem and hs_legislacao_estabelecimento.ordem both give 4. The object fields are
     * known only as to_legislacao_id and to_estabelecimento_id.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
    /**
     * One map per instance. Only the three column setters write to it, and they always store true,
     * so it marks the columns assigned through a setter.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();
    
    public static final ForeignKey ForeignKeylegislacao_idTohs_legislacao;
    public static final ForeignKey ForeignKeyestabelecimento_idToestabelecimentos;
    public static final String TABLENAME = "hs_legislacao_estabelecimento";

    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_legislacao_estabelecimento";
    
    /**
     * Sentinel for names missing from FIELD_INDEXES; it matches no switch case, so lookups fall
     * through to the default.
     */
    public static final int _INVALID__INDEX = -1;    
    
    public static final String LEGISLACAO_ID = "legislacao_id";
    public static final String LEGISLACAO_ID_FULL = "hs_legislacao_estabelecimento.legislacao_id";
    public static final int LEGISLACAO_ID_INDEX = 0;
    public static final String TO_LEGISLACAO_ID = "to_legislacao_id";
    public static final int TO_LEGISLACAO_ID_INDEX = 1;
    public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
    public static final String ESTABELECIMENTO_ID_FULL = "hs_legislacao_estabelecimento.estabelecimento_id";
    public static final int ESTABELECIMENTO_ID_INDEX = 2;
    public static final String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
    public static final int TO_ESTABELECIMENTO_ID_INDEX = 3;
    public static final String ORDEM = "ordem";
    public static final String ORDEM_FULL = "hs_legislacao_estabelecimento.ordem";
    /**
     * ordem is the only column outside the key, and it has neither a to_ companion nor a
     * ForeignKey.
     */
    public static final int ORDEM_INDEX = 4;

    
    /**
     * Holds only the non-key column, unlike DB_FIELD_NAMES, which lists all three columns.
     */
    public static final String[] FIELD_NAMES = new String[] {
            "ordem"
    };
    public static final String[] FIELD_NAMES_FULL = new String[] {
            "hs_legislacao_estabelecimento.ordem"
    };

    protected static final String[] DB_FIELD_NAMES = new String[] {
        "legislacao_id", "estabelecimento_id", "ordem"
    };    
    
    /**
     * Sets the slot order of the composite key built in setPrimaryKeyFromVirtual2DArray:
     * legislacao_id in slot 0 and estabelecimento_id in slot 1.
     */
    protected static final String[] PK_FIELD_NAMES = new String[] {
   "legislacao_id", "estabelecimento_id" 
    };
    
    /**
     * Loads the three columns but not the referenced objects.
     */
    public static final String[] DEFAULT_LOAD_SET = new String[] {
   "legislacao_id", "estabelecimento_id", "ordem" 
    };
    private Integer legislacao_id;
    private HsLegislacaoData to_legislacao_id;
    private Integer estabelecimento_id;
    private EstabelecimentosData to_estabelecimento_id;
    private Integer ordem;


    protected IntegerPrimaryKey primaryKey;

    static {
        // Each register call ties an id column to its to_ field under CLASS_IDENTIFIER; ordem gets
        // its index below without a register call.
        EvoDataObject.register(
                "pelverex.data.inner.hs_legislacao_estabelecimento",
                "legislacao_id",
                "to_legislacao_id"
        );
        FIELD_INDEXES.put("legislacao_id", 0);
        FIELD_INDEXES.put("hs_legislacao_estabelecimento.legislacao_id", 0);
        FIELD_INDEXES.put("to_legislacao_id", 1);
        EvoDataObject.register(
                "pelverex.data.inner.hs_legislacao_estabelecimento",
                "estabelecimento_id",
                "to_estabelecimento_id"
        );
        FIELD_INDEXES.put("estabelecimento_id", 2);
        FIELD_INDEXES.put("hs_legislacao_estabelecimento.estabelecimento_id", 2);
        FIELD_INDEXES.put("to_estabelecimento_id", 3);
        FIELD_INDEXES.put("ordem", 4);
        FIELD_INDEXES.put("hs_legislacao_estabelecimento.ordem", 4);

        // Both keys point at the id column of the referenced class; ordem is not a foreign key.
        ForeignKeylegislacao_idTohs_legislacao =new ForeignKey(HsLegislacaoEstabelecimento.class,"legislacao_id",HsLegislacaoData.class,"id");
        ForeignKeyestabelecimento_idToestabelecimentos =new ForeignKey(HsLegislacaoEstabelecimento.class,"estabelecimento_id",EstabelecimentosData.class,"id");
    }

    public HsLegislacaoEstabelecimento() {        
        // Five flags, one for each field index from 0 to 4, all clean on construction.
        dirtyProperties = new boolean[] {
      false,
      false,
      false,
      false,
      false
        };
    }

    public Integer getLegislacao_id() {
        try {
            // Stamps the access time and then lets prepare act on the field before it is read. Any
            // exception from these calls comes back wrapped in RuntimeException.
            this.setLastAccess(System.currentTimeMillis());
            this.prepare("legislacao_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.legislacao_id;
    }

    public void setLegislacao_id(Integer legislacao_id) {
        try {
            // The refresh lock is taken first and stays on even when preProcess throws; in that
            // case the field and its loaded-map entry keep their old state.
            this.setLockedForRefresh(true);
            this.preProcess("legislacao_id", legislacao_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.legislacao_id = legislacao_id;
        this.LAZY_LOADED_OBJECTS.put("legislacao_id", true);
    }

    public  HsLegislacaoData toLegislacao_id() {
        try {
            // Wraps only EvoDataException and, unlike the column getters, stamps no access time.
            this.prepare("to_legislacao_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return this.to_legislacao_id;
    }

    public void setToLegislacao_id(HsLegislacaoData to_legislacao_id) {
        try {
            // Stores the object without taking the refresh lock or adding a loaded-map entry.
            this.preProcess("to_legislacao_id", to_legislacao_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_legislacao_id = to_legislacao_id;
    }


    public Integer getEstabelecimento_id() {
        try {
            this.setLastAccess(System.currentTimeMillis());
            this.prepare("estabelecimento_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.estabelecimento_id;
    }

    public void setEstabelecimento_id(Integer estabelecimento_id) {
        try {
            this.setLockedForRefresh(true);
            this.preProcess("estabelecimento_id", estabelecimento_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.estabelecimento_id = estabelecimento_id;
        this.LAZY_LOADED_OBJECTS.put("estabelecimento_id", true);
    }

    public  EstabelecimentosData toEstabelecimento_id() {
        try {
            this.prepare("to_estabelecimento_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return this.to_estabelecimento_id;
    }

    public void setToEstabelecimento_id(EstabelecimentosData to_estabelecimento_id) {
        try {
            this.preProcess("to_estabelecimento_id", to_estabelecimento_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_estabelecimento_id = to_estabelecimento_id;
    }


    public Integer getOrdem() {
        try {
            this.setLastAccess(System.currentTimeMillis());
            this.prepare("ordem");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.ordem;
    }

    public void setOrdem(Integer ordem) {
        try {
            // Follows the same steps as the id setters. ordem is not in PK_FIELD_NAMES, so it
            // never enters the IntegerPrimaryKey.
            this.setLockedForRefresh(true);
            this.preProcess("ordem", ordem);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.ordem = ordem;
        this.LAZY_LOADED_OBJECTS.put("ordem", true);
    }



    @Override
    public Object get(String fieldName) {
        Object value = null;
        Integer index = this.getFieldIndex(fieldName);
        // For example, get("ordem") resolves to 4 and calls getOrdem, so prepare runs.
        // get("hs_legislacao_estabelecimento.to_legislacao_id") is not in the map, so it resolves
        // to -1 and yields null.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                value = this.getLegislacao_id();
                break;
            case TO_LEGISLACAO_ID_INDEX:
                value = this.toLegislacao_id();
                break;
            case ESTABELECIMENTO_ID_INDEX:
                value = this.getEstabelecimento_id();
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                value = this.toEstabelecimento_id();
                break;
            case ORDEM_INDEX:
                value = this.getOrdem();
                break;       
        default:
            break;
        }
        return value;
    }

    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = this.getFieldIndex(fieldName);
        // Uses the same lookup as get but returns the stored field as it is, without prepare or an
        // access stamp.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                value = this.legislacao_id;
                break;
            case TO_LEGISLACAO_ID_INDEX:
                value = this.to_legislacao_id;
                break;
            case ESTABELECIMENTO_ID_INDEX:
                value = this.estabelecimento_id;
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                value = this.to_estabelecimento_id;
                break;
            case ORDEM_INDEX:
                value = this.ordem;
                break;       
        default:
            break;
        }
        return value;
    }

    @Override
    public void set(String fieldName, Object value) {
        Integer index = this.getFieldIndex(fieldName);
        // Casts the value to the target field's class, so passing a Long for ordem, for example,
        // throws ClassCastException. Names that resolve to -1 are ignored.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                this.setLegislacao_id((Integer)value);
                break;
            case TO_LEGISLACAO_ID_INDEX:
                this.setToLegislacao_id((HsLegislacaoData)value);
                break;
            case ESTABELECIMENTO_ID_INDEX:
                this.setEstabelecimento_id((Integer)value);
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                this.setToEstabelecimento_id((EstabelecimentosData)value);
                break;
            case ORDEM_INDEX:
                this.setOrdem((Integer)value);
                break;       
        default:
            break;
        }
    }
    
    public void rawSet(String fieldName, Object value) {
        Integer index = this.getFieldIndex(fieldName);
        // Bypasses the setters, so there is no refresh lock, no preProcess call and no loaded-map
        // entry.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                this.legislacao_id = (Integer)value;
                break;
            case TO_LEGISLACAO_ID_INDEX:
                this.to_legislacao_id = (HsLegislacaoData)value;
                break;
            case ESTABELECIMENTO_ID_INDEX:
                this.estabelecimento_id = (Integer)value;
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                this.to_estabelecimento_id = (EstabelecimentosData)value;
                break;
            case ORDEM_INDEX:
                this.ordem = (Integer)value;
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
        // No single key name can describe the two-column key, so this always throws;
        // getPrimaryKeyNames returns both names instead.
        throw new RuntimeException("getPrimaryKeyName on HsLegislacaoEstabelecimento is invalid"); 
    }
    
    public Class<?> getFieldClass(String fieldName) {
        Integer index = this.getFieldIndex(fieldName);
        Class<?> theClass = null;
        // Returns Integer for all three columns and the referenced data classes for the to_
        // fields; unknown names give null.
        switch (index) {
            case LEGISLACAO_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_LEGISLACAO_ID_INDEX:
                theClass = HsLegislacaoData.class;
                break;
            case ESTABELECIMENTO_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                theClass = EstabelecimentosData.class;
                break;
            case ORDEM_INDEX:
                theClass = Integer.class;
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
        // The key is built only while primaryKey is null, so the first call fixes it. The id
        // values come through the getters, which run prepare, and ordem plays no part.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
           primaryKey.set(0, getLegislacao_id());
           primaryKey.set(1, getEstabelecimento_id());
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
    	// Missing entries count as loaded, and the map holds only true values, so every name
    	// reports as loaded.
    	if(LAZY_LOADED_OBJECTS.get(fieldName)==null) {
    		return true;
    	}
        return this.LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
    }

}
