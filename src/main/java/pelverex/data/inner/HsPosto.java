/*
 * Maps one row of the hs_posto table onto typed fields, with access by field name layered over the
 * typed getters and setters. A static block fills FIELD_INDEXES, which turns a bare or
 * table-qualified field name into an index from 0 to 5. The methods get, set, rawGet, rawSet and
 * getFieldClass all switch on that index. Column getters stamp the last access time and call
 * prepare before returning the field. Setters call setLockedForRefresh and preProcess before
 * storing the value, then mark the name in LAZY_LOADED_OBJECTS. The three from... methods read the
 * id out of primaryKey, so primaryKey has to be assigned first, for example by
 * setPrimaryKeyFromVirtual2DArray.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsAreaData;
import pelverex.data.outer.HsPostoEstabelecimentoData;
import pelverex.data.outer.HsPostoMedidaData;
import pelverex.data.outer.HsPostoRiscoData;

public class HsPosto extends BaseObject {
    /**
     * Shared by all instances and filled once in the static block; a name missing from it resolves
     * to _INVALID__INDEX in getFieldIndex.
     */
    private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance record of names that went through a typed column setter; only Boolean.TRUE is
     * ever stored here, and isPropertyLoaded reads it.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS =  new HashMap<String, Boolean>();
    /**
     * Assigned in the static block, linking hs_posto.area_id to the id field of HsAreaData.
     */
    public static final ForeignKey ForeignKeyarea_idTohs_area;
    public final static String TABLENAME       = "hs_posto";
    public final static String CLASS_IDENTIFIER = "pelverex.data.inner.hs_posto";

    /**
     * Returned by getFieldIndex for unknown names; it matches no case, so every switch-based
     * accessor falls through to default.
     */
    public final static int _INVALID__INDEX = -1;

    public final static String ID                    = "id";
    public final static String ID_FULL               = TABLENAME + ".id";
    public final static int    ID_INDEX              = 0;


    public final static String AREA_ID               = "area_id";
    public final static String AREA_ID_FULL          = TABLENAME + ".area_id";
    public final static int    AREA_ID_INDEX         = 1;

    /**
     * Names the related HsAreaData object rather than a column; it has no table-qualified constant
     * and is absent from DB_FIELD_NAMES.
     */
    public final static String TO_AREA_ID            = "to_area_id";
    public final static int    TO_AREA_ID_INDEX      = 2;

    public final static String DESCRIPTION           = "description";
    public final static String DESCRIPTION_FULL      = TABLENAME + ".description";
    public final static int    DESCRIPTION_INDEX     = 3;
    public final static String DELETED_DATE          = "deleted_date";
    public final static String DELETED_DATE_FULL     = TABLENAME + ".deleted_date";
    public final static int    DELETED_DATE_INDEX    = 4;

    public final static String IS_PRINCIPAL          = "is_principal";
    public final static String IS_PRINCIPAL_FULL     = TABLENAME + ".is_principal";
    public final static int    IS_PRINCIPAL_INDEX    = 5;


    /**
     * Every field except id, including the to_area_id relation; getFieldNames hands out this array
     * itself, so callers must not modify it or they change it for all instances.
     */
    public final static String[] FIELD_NAMES = new String[] {
        AREA_ID,
        TO_AREA_ID,
        DESCRIPTION,
        DELETED_DATE,
        IS_PRINCIPAL
    };
    /**
     * Same order as FIELD_NAMES, with each name prefixed by the table name.
     */
    public final static String[] FIELD_NAMES_FULL = new String[] {
        AREA_ID_FULL,
        TABLENAME+".to_area_id",
        DESCRIPTION_FULL,
        DELETED_DATE_FULL,
        IS_PRINCIPAL_FULL
    };
    
    /**
     * Column list: includes id and leaves out to_area_id.
     */
    protected final static String[] DB_FIELD_NAMES  = new String[] {
        ID,
        AREA_ID,
        DESCRIPTION,
        DELETED_DATE,
        IS_PRINCIPAL
    };


    /**
     * Single-column key; getPrimaryKeyName returns its first entry and
     * setPrimaryKeyFromVirtual2DArray builds the IntegerPrimaryKey from it.
     */
    protected final static String[] PK_FIELD_NAMES  = new String[] {
        ID
    };


    /**
     * Same five columns as DB_FIELD_NAMES, in the same order.
     */
    public final static String[] DEFAULT_LOAD_SET = new String[] {
        ID,
        AREA_ID,
        DESCRIPTION,
        DELETED_DATE,
        IS_PRINCIPAL
    };

    static {
        // The bare and the table-qualified name map to the same index, so "id" and "hs_posto.id"
        // are interchangeable in get, set and getFieldClass.
        FIELD_INDEXES.put(ID,                ID_INDEX);
        FIELD_INDEXES.put(ID_FULL,           ID_INDEX);
        
        // Passes the area_id column together with the to_area_id relation name under this class
        // identifier.
        EvoDataObject.register(CLASS_IDENTIFIER,AREA_ID,TO_AREA_ID);
        FIELD_INDEXES.put(AREA_ID,           AREA_ID_INDEX);
        FIELD_INDEXES.put(AREA_ID_FULL,      AREA_ID_INDEX);
        // Only the bare name is registered for the relation field.
        FIELD_INDEXES.put(TO_AREA_ID,        TO_AREA_ID_INDEX);
        
        FIELD_INDEXES.put(DESCRIPTION,       DESCRIPTION_INDEX);
        FIELD_INDEXES.put(DESCRIPTION_FULL,  DESCRIPTION_INDEX);
        FIELD_INDEXES.put(DELETED_DATE,      DELETED_DATE_INDEX);
        FIELD_INDEXES.put(DELETED_DATE_FULL, DELETED_DATE_INDEX);
        FIELD_INDEXES.put(IS_PRINCIPAL,      IS_PRINCIPAL_INDEX);
        FIELD_INDEXES.put(IS_PRINCIPAL_FULL, IS_PRINCIPAL_INDEX);
        ForeignKeyarea_idTohs_area =new ForeignKey(HsPosto.class, "area_id", HsAreaData.class, "id");
    }

    private Integer                id;
    private Integer                area_id;
    private HsAreaData             to_area_id;
    private String                 description;
    private Timestamp              deleted_date;
    private Boolean                is_principal;



    /**
     * One dirty flag per field index, 0 through 5, all starting clear.
     */
    public HsPosto() {
        dirtyProperties = new boolean[] {false, false, false, false, false, false};
    }
    
    /**
     * Property-type: java.lang.Integer;
     */
    public java.lang.Integer getId() {
        // The access time is recorded before prepare, so it is set even when prepare throws; any
        // exception, checked or not, leaves wrapped in a RuntimeException.
        try {
            this.setLastAccess(System.currentTimeMillis());
            prepare(ID);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return id;
    }

    /**
     * Property-type: java.lang.Integer;
     */
    public void setId(java.lang.Integer id) {
        // The lock and preProcess run before the field changes; if preProcess throws, id keeps its
        // old value and nothing is recorded in LAZY_LOADED_OBJECTS.
        try {
            setLockedForRefresh(true);
            preProcess(ID,id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
    }




    /**
     * Lists HsPostoEstabelecimentoData rows whose posto_id equals this object's id, read from
     * primaryKey rather than the id field; if primaryKey is still null, getPrimaryKey().getMap()
     * throws NullPointerException.
     */
    public List<HsPostoEstabelecimentoData> fromHsPostoEstabelecimento_posto_id() {
        List<HsPostoEstabelecimentoData> result = null;

        try {
            // HsPostoEstabelecimento.POSTO_ID is "posto_id", the same column name the two methods
            // below pass as a literal.
            result = fromReference(HsPostoEstabelecimentoData.class, (Integer)this.getPrimaryKey().getMap().get(ID),HsPostoEstabelecimento.POSTO_ID);
        }
        catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        return result;
    }

    /**
     * Same lookup as above, against HsPostoMedidaData through its posto_id column.
     */
    public List<HsPostoMedidaData> fromHsPostoMedida_posto_id() {
        List<HsPostoMedidaData> result = null;

        try {
            result = fromReference(HsPostoMedidaData.class, (Integer)this.getPrimaryKey().getMap().get(ID),"posto_id");
        }
        catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        return result;
    }

    /**
     * Same lookup as above, against HsPostoRiscoData through its posto_id column.
     */
    public List<HsPostoRiscoData> fromHsPostoRisco_posto_id() {
        List<HsPostoRiscoData> result = null;

        try {
            result = fromReference(HsPostoRiscoData.class, (Integer)this.getPrimaryKey().getMap().get(ID),"posto_id");
        }
        catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }

        return result;
    }


    /**
     * Property-type: java.lang.Integer;
     */
    public java.lang.Integer getArea_id() {
        try {
            this.setLastAccess(System.currentTimeMillis());
            prepare(AREA_ID);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return area_id;
    }

    /**
     * Property-type: java.lang.Integer;
     */
    public void setArea_id(java.lang.Integer area_id) {
        try {
            setLockedForRefresh(true);
            preProcess(AREA_ID,area_id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.area_id = area_id;
        LAZY_LOADED_OBJECTS.put(AREA_ID, Boolean.TRUE);
    }


    /**
     * Property-type: pelverex.data.outer.HsAreaData;
     */
    public pelverex.data.outer.HsAreaData toArea_id() {
        // Unlike the column getters, this records no access time, and only EvoDataException is
        // wrapped.
        try {
            prepare(TO_AREA_ID);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_area_id;
    }

    /**
     * Property-type: pelverex.data.outer.HsAreaData;
     */
    public void setToArea_id(pelverex.data.outer.HsAreaData to_area_id) {
        try {
            // Skips setLockedForRefresh and adds no LAZY_LOADED_OBJECTS entry; setting the
            // relation object does not change area_id here.
            preProcess(TO_AREA_ID,to_area_id);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_area_id = to_area_id;
    }

    /**
     * Property-type: java.lang.String;
     */
    public java.lang.String getDescription() {
        try {
            this.setLastAccess(System.currentTimeMillis());
            prepare(DESCRIPTION);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return description;
    }

    /**
     * Property-type: java.lang.String;
     */
    public void setDescription(java.lang.String description) {
        try {
            setLockedForRefresh(true);
            preProcess(DESCRIPTION,description);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.description = description;
        LAZY_LOADED_OBJECTS.put(DESCRIPTION, Boolean.TRUE);
    }

    /**
     * Property-type: java.sql.Timestamp;
     */
    public java.sql.Timestamp getDeleted_date() {
        try {
            this.setLastAccess(System.currentTimeMillis());
            prepare(DELETED_DATE);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return deleted_date;
    }

    /**
     * Property-type: java.sql.Timestamp;
     */
    public void setDeleted_date(java.sql.Timestamp deleted_date) {
        try {
            setLockedForRefresh(true);
            preProcess(DELETED_DATE,deleted_date);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.deleted_date = deleted_date;
        LAZY_LOADED_OBJECTS.put(DELETED_DATE, Boolean.TRUE);
    }

    /**
     * Property-type: java.lang.Boolean;
     */
    public java.lang.Boolean getIs_principal() {
        try {
            this.setLastAccess(System.currentTimeMillis());
            prepare(IS_PRINCIPAL);
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        return is_principal;
    }

    /**
     * Property-type: java.lang.Boolean;
     */
    public void setIs_principal(java.lang.Boolean is_principal) {
        try {
            setLockedForRefresh(true);
            preProcess(IS_PRINCIPAL,is_principal);
        } catch(EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.is_principal = is_principal;
        LAZY_LOADED_OBJECTS.put(IS_PRINCIPAL, Boolean.TRUE);
    }

    @Override
    public Object get(String fieldName) {
        Object value = null;

        Integer index = getFieldIndex(fieldName);
        // getFieldIndex never returns null, so unboxing here cannot throw; an unknown name gives
        // -1, hits default and returns null. For example, "hs_posto.description" gives index 3 and
        // calls getDescription.
        switch (index) {
            case ID_INDEX:
                value = getId();
                break;

            case AREA_ID_INDEX:
                value = getArea_id();
                break;

            case TO_AREA_ID_INDEX:
                value = toArea_id();
                break;

            case DESCRIPTION_INDEX:
                value = getDescription();
                break;

            case DELETED_DATE_INDEX:
                value = getDeleted_date();
                break;

            case IS_PRINCIPAL_INDEX:
                value = getIs_principal();
                break;

            default:
                break;
        }

        return value;
    }

    /**
     * Reads the field directly, skipping setLastAccess and prepare; unknown names return null.
     */
    public Object rawGet(String fieldName) {
        Object value = null;

        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX:
                value = id;
                break;

            case AREA_ID_INDEX:
                value = area_id;
                break;

            case TO_AREA_ID_INDEX:
                value = to_area_id;
                break;

            case DESCRIPTION_INDEX:
                value = description;
                break;

            case DELETED_DATE_INDEX:
                value = deleted_date;
                break;

            case IS_PRINCIPAL_INDEX:
                value = is_principal;
                break;

            default:
                break;
        }

        return value;
    }

    @Override
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        // Dispatches to the typed setter, so the value must have that field's type:
        // set("is_principal", "yes") throws ClassCastException. Unknown names are ignored without
        // error.
        switch (index) {
            case ID_INDEX:
                this.setId((Integer) value);
                break;

            case AREA_ID_INDEX:
                this.setArea_id((Integer) value);
                break;

            case TO_AREA_ID_INDEX:
                this.setToArea_id((HsAreaData) value);
                break;

            case DESCRIPTION_INDEX:
                this.setDescription((String) value);
                break;

            case DELETED_DATE_INDEX:
                this.setDeleted_date((Timestamp) value);
                break;

            case IS_PRINCIPAL_INDEX:
                this.setIs_principal((Boolean) value);
                break;

            default:
                break;
        }
    }


    public void rawSet(String fieldName, Object value) {
        // Stores directly, with no lock, no preProcess and no LAZY_LOADED_OBJECTS entry; the same
        // casts and ClassCastException apply.
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX:
                this.id = (Integer) value;
                break;

            case AREA_ID_INDEX:
                this.area_id = (Integer) value;
                break;

            case TO_AREA_ID_INDEX:
                this.to_area_id = (HsAreaData) value;
                break;

            case DESCRIPTION_INDEX:
                this.description = (String) value;
                break;

            case DELETED_DATE_INDEX:
                this.deleted_date = (Timestamp) value;
                break;

            case IS_PRINCIPAL_INDEX:
                this.is_principal = (Boolean) value;
                break;

            default:
                break;
        }
    }

    public String[] getFieldNames() {
        return HsPosto.FIELD_NAMES;
    }
    public String[] getFieldNamesFull() {
        return HsPosto.FIELD_NAMES_FULL;
    }

    public String[] getDBFieldNames() {
        return HsPosto.DB_FIELD_NAMES;
    }

    public String[] getPrimaryKeyNames() {
        return HsPosto.PK_FIELD_NAMES;
    }


    public String[] getDefaultLoadSet() {
        return  DEFAULT_LOAD_SET;
    }
    
    /**
     * Always "id", the only key column.
     */
    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }
    public Class<?> getFieldClass(String fieldName) {
        // Returns null for names that getFieldIndex does not know.
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case ID_INDEX:
                theClass = Integer.class;
                break;

            case AREA_ID_INDEX:
                theClass = Integer.class;
                break;

            case TO_AREA_ID_INDEX:
                theClass = pelverex.data.outer.HsAreaData.class;
                break;

            case DESCRIPTION_INDEX:
                theClass = String.class;
                break;

            case DELETED_DATE_INDEX:
                theClass = Timestamp.class;
                break;

            case IS_PRINCIPAL_INDEX:
                theClass = Boolean.class;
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

        // The key is created only on the first call, from the cell at (row, col); later calls keep
        // that key but still overwrite id through setId, which also locks and runs preProcess.
        // With col 2, for example, the id comes from column 2 of the given row.
        if(primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0,(java.lang.Integer)array.get(row, col + 0));

        }
        this.setId((java.lang.Integer)array.get(row, col + 0));
    }
    
    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    protected IntegerPrimaryKey   primaryKey;

     public void initLazyLoadFields() {
        
    }
     /**
      * Names with no entry count as loaded; since this class only ever stores TRUE, the result is
      * true for every name.
      */
     public boolean isPropertyLoaded(String fieldName) {
        if(LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
        else return LAZY_LOADED_OBJECTS.get(fieldName);
    }


}
