/*
 * Maps one row of hs_posto_estabelecimento, which pairs a posto id with an estabelecimento id; the
 * primary key is made of both columns. Each id column has a matching relation field, to_posto_id
 * and to_estabelecimento_id. FIELD_INDEXES turns these names into an index from 0 to 3, accepting
 * the table-qualified form only for the two columns, and the name-based accessors switch on that
 * index. The typed accessors follow the same pattern as in HsPosto: access time and prepare on
 * read, setLockedForRefresh and preProcess on write. The composite key is taken from the current
 * field values, so both ids have to be set before setPrimaryKeyFromVirtual2DArray runs.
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
import pelverex.data.outer.HsPostoData;

public class HsPostoEstabelecimento extends BaseObject {
    private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance; only the two id setters add entries, always Boolean.TRUE.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS =  new HashMap<String, Boolean>();
    /**
     * Both foreign keys are assigned in the static block: posto_id to HsPostoData.id and
     * estabelecimento_id to EstabelecimentosData.id.
     */
    public static final ForeignKey ForeignKeyposto_idTohs_posto;
    public static final ForeignKey ForeignKeyestabelecimento_idToestabelecimentos;
    public final static String TABLENAME       = "hs_posto_estabelecimento";
    public final static String CLASS_IDENTIFIER = "pelverex.data.inner.hs_posto_estabelecimento";

    /**
     * Returned by getFieldIndex for unknown names; no switch case matches it.
     */
    public final static int _INVALID__INDEX = -1;

    public final static String POSTO_ID                    = "posto_id";
    public final static String POSTO_ID_FULL               = TABLENAME + ".posto_id";
    public final static int    POSTO_ID_INDEX              = 0;


    
    /**
     * Relation field holding the HsPostoData row; it is not a column and has no table-qualified
     * name.
     */
    public final static String TO_POSTO_ID            = "to_posto_id";
    public final static int    TO_POSTO_ID_INDEX      = 1;

    public final static String ESTABELECIMENTO_ID                    = "estabelecimento_id";
    public final static String ESTABELECIMENTO_ID_FULL               = TABLENAME + ".estabelecimento_id";
    public final static int    ESTABELECIMENTO_ID_INDEX              = 2;


    public final static String TO_ESTABELECIMENTO_ID            = "to_estabelecimento_id";
    public final static int    TO_ESTABELECIMENTO_ID_INDEX      = 3;

    /**
     * Empty, as is FIELD_NAMES_FULL, so getFieldNames and getFieldNamesFull return no names;
     * DB_FIELD_NAMES and DEFAULT_LOAD_SET still list both columns.
     */
    public final static String[] FIELD_NAMES = new String[] {
        
        
    };
    public final static String[] FIELD_NAMES_FULL = new String[] {
        
    };
    
    protected final static String[] DB_FIELD_NAMES  = new String[] {
        POSTO_ID,
        ESTABELECIMENTO_ID
    };


    /**
     * Two-column key in the order posto_id, then estabelecimento_id;
     * setPrimaryKeyFromVirtual2DArray fills slots 0 and 1 in this same order.
     */
    protected final static String[] PK_FIELD_NAMES  = new String[] {
        POSTO_ID,
        ESTABELECIMENTO_ID
    };


    public final static String[] DEFAULT_LOAD_SET = new String[] {
        POSTO_ID,
        ESTABELECIMENTO_ID
    };

    static {
        // Each id column is registered together with its relation field name before the index
        // entries for that pair.
        EvoDataObject.register(CLASS_IDENTIFIER,POSTO_ID,TO_POSTO_ID);
        FIELD_INDEXES.put(POSTO_ID,           POSTO_ID_INDEX);
        FIELD_INDEXES.put(POSTO_ID_FULL,           POSTO_ID_INDEX);
        FIELD_INDEXES.put(TO_POSTO_ID,        TO_POSTO_ID_INDEX);
        EvoDataObject.register(CLASS_IDENTIFIER,ESTABELECIMENTO_ID,TO_ESTABELECIMENTO_ID);
        FIELD_INDEXES.put(ESTABELECIMENTO_ID,           ESTABELECIMENTO_ID_INDEX);
        FIELD_INDEXES.put(ESTABELECIMENTO_ID_FULL,           ESTABELECIMENTO_ID_INDEX);
        FIELD_INDEXES.put(TO_ESTABELECIMENTO_ID,        TO_ESTABELECIMENTO_ID_INDEX);
        ForeignKeyposto_idTohs_posto = new ForeignKey(HsPostoEstabelecimento.class,"posto_id",HsPostoData.class,"id");
        ForeignKeyestabelecimento_idToestabelecimentos = new ForeignKey(HsPostoEstabelecimento.class,"estabelecimento_id",EstabelecimentosData.class,"id");
    }

    private Integer                posto_id;
    private HsPostoData            to_posto_id;
    private Integer                estabelecimento_id;
    private EstabelecimentosData    to_estabelecimento_id;



    /**
     * Four dirty flags, one per index 0 to 3.
     */
    public HsPostoEstabelecimento() {
        dirtyProperties = new boolean[] {false, false, false, false};
    }
    
    /**
     * Property-type: java.lang.Integer;
     */
    public java.lang.Integer getPosto_id() {
        // The time is stamped before prepare, and any exception leaves as a RuntimeException.
        try {
            this.setLastAccess(System.currentTimeMillis());
            prepare(POSTO_ID);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return posto_id;
    }

    /**
     * Property-type: java.lang.Integer;
     */
    public void setPosto_id(java.lang.Integer posto_id) {
        // If preProcess throws, posto_id keeps its old value and no LAZY_LOADED_OBJECTS entry is
        // made.
        try {
            setLockedForRefresh(true);
            preProcess(POSTO_ID,posto_id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.posto_id = posto_id;
        LAZY_LOADED_OBJECTS.put(POSTO_ID, Boolean.TRUE);
    }

    /**
     * Property-type: pelverex.data.outer.HsPostoData;
     */
    public pelverex.data.outer.HsPostoData toPosto_id() {
        // Relation getters record no access time.
        try {
            prepare(TO_POSTO_ID);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_posto_id;
    }

    /**
     * Property-type: pelverex.data.outer.HsPostoData;
     */
    public void setToPosto_id(pelverex.data.outer.HsPostoData to_posto_id) {
        // Leaves posto_id and LAZY_LOADED_OBJECTS untouched and does not lock for refresh.
        try {
            preProcess(TO_POSTO_ID,to_posto_id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_posto_id = to_posto_id;
    }

    /**
     * Property-type: java.lang.Integer;
     */
    public java.lang.Integer getEstabelecimento_id() {
        try {
            this.setLastAccess(System.currentTimeMillis());
            prepare(ESTABELECIMENTO_ID);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return estabelecimento_id;
    }

    /**
     * Property-type: java.lang.Integer;
     */
    public void setEstabelecimento_id(java.lang.Integer estabelecimento_id) {
        try {
            setLockedForRefresh(true);
            preProcess(ESTABELECIMENTO_ID,estabelecimento_id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.estabelecimento_id = estabelecimento_id;
        LAZY_LOADED_OBJECTS.put(ESTABELECIMENTO_ID, Boolean.TRUE);
    }

    /**
     * Property-type: pelverex.data.outer.EstabelecimentosData;
     */
    public pelverex.data.outer.EstabelecimentosData toEstabelecimento_id() {
        try {
            prepare(TO_ESTABELECIMENTO_ID);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_estabelecimento_id;
    }

    /**
     * Property-type: pelverex.data.outer.EstabelecimentosData;
     */
    public void setToEstabelecimento_id(pelverex.data.outer.EstabelecimentosData to_estabelecimento_id) {
        try {
            preProcess(TO_ESTABELECIMENTO_ID,to_estabelecimento_id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_estabelecimento_id = to_estabelecimento_id;
    }

    @Override
    public Object get(String fieldName) {
        Object value = null;

        Integer index = getFieldIndex(fieldName);
        // An unknown name maps to -1 and returns null;
        // "hs_posto_estabelecimento.estabelecimento_id", for example, gives index 2 and calls
        // getEstabelecimento_id.
        switch (index) {
            case POSTO_ID_INDEX:
                value = getPosto_id();
                break;

            case TO_POSTO_ID_INDEX:
                value = toPosto_id();
                break;

            case ESTABELECIMENTO_ID_INDEX:
                value = getEstabelecimento_id();
                break;

            case TO_ESTABELECIMENTO_ID_INDEX:
                value = toEstabelecimento_id();
                break;

            default:
                break;
        }

        return value;
    }

    /**
     * Direct field read with no access time and no prepare.
     */
    public Object rawGet(String fieldName) {
        Object value = null;

        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case POSTO_ID_INDEX:
                value = posto_id;
                break;

            case TO_POSTO_ID_INDEX:
                value = to_posto_id;
                break;

            case ESTABELECIMENTO_ID_INDEX:
                value = estabelecimento_id;
                break;

            case TO_ESTABELECIMENTO_ID_INDEX:
                value = to_estabelecimento_id;
                break;

            default:
                break;
        }

        return value;
    }

    @Override
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        // Casts to the field's type, so a value of the wrong type throws ClassCastException;
        // unknown names change nothing.
        switch (index) {
            case POSTO_ID_INDEX:
                this.setPosto_id((Integer) value);
                break;

            case TO_POSTO_ID_INDEX:
                this.setToPosto_id((HsPostoData) value);
                break;

            case ESTABELECIMENTO_ID_INDEX:
                this.setEstabelecimento_id((Integer) value);
                break;

            case TO_ESTABELECIMENTO_ID_INDEX:
                this.setToEstabelecimento_id((EstabelecimentosData) value);
                break;

            default:
                break;
        }
    }


    public void rawSet(String fieldName, Object value) {
        // Direct store that bypasses preProcess, the refresh lock and LAZY_LOADED_OBJECTS.
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case POSTO_ID_INDEX:
                this.posto_id = (Integer) value;
                break;

            case TO_POSTO_ID_INDEX:
                this.to_posto_id = (HsPostoData) value;
                break;

            case ESTABELECIMENTO_ID_INDEX:
                this.estabelecimento_id = (Integer) value;
                break;

            case TO_ESTABELECIMENTO_ID_INDEX:
                this.to_estabelecimento_id = (EstabelecimentosData) value;
                break;

            default:
                break;
        }
    }

    public String[] getFieldNames() {
        return HsPostoEstabelecimento.FIELD_NAMES;
    }
    public String[] getFieldNamesFull() {
        return HsPostoEstabelecimento.FIELD_NAMES_FULL;
    }

    public String[] getDBFieldNames() {
        return HsPostoEstabelecimento.DB_FIELD_NAMES;
    }

    public String[] getPrimaryKeyNames() {
        return HsPostoEstabelecimento.PK_FIELD_NAMES;
    }


    public String[] getDefaultLoadSet() {
        return  DEFAULT_LOAD_SET;
    }
    
    /**
     * With a two-column key this throws RuntimeException on every call; getPrimaryKeyNames gives
     * both names.
     */
    public String getPrimaryKeyName() {
        throw new RuntimeException("getPrimaryKeyName on HsPostoEstabelecimento is invalid");
    }
    public Class<?> getFieldClass(String fieldName) {
        // Null for unknown names.
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case POSTO_ID_INDEX:
                theClass = Integer.class;
                break;

            case TO_POSTO_ID_INDEX:
                theClass = pelverex.data.outer.HsPostoData.class;
                break;

            case ESTABELECIMENTO_ID_INDEX:
                theClass = Integer.class;
                break;

            case TO_ESTABELECIMENTO_ID_INDEX:
                theClass = pelverex.data.outer.EstabelecimentosData.class;
                break;

            default:
                break;
        }
        return theClass;
    }

    public Integer getFieldIndex(String fieldName) {
        Integer index = FIELD_INDEXES.get(fieldName);
        return (index != null) ? index : _INVALID__INDEX;
    }

    public String getTableName() {
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {

        // Ignores array, row and col: the key is built once, from whatever getPosto_id and
        // getEstabelecimento_id return at that moment, and changing either id later does not
        // update it. With posto_id 7 and estabelecimento_id 3 set, for example, the key holds 7 in
        // slot 0 and 3 in slot 1.
        if(primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0,this.getPosto_id());

            primaryKey.set(1,this.getEstabelecimento_id());

        }
    }
    
    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    protected IntegerPrimaryKey   primaryKey;

     public void initLazyLoadFields() {
        
    }
     /**
      * Missing names count as loaded; only TRUE is ever stored, so the result is true for every
      * name.
      */
     public boolean isPropertyLoaded(String fieldName) {
        if(LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
        else return LAZY_LOADED_OBJECTS.get(fieldName);
    }


}
