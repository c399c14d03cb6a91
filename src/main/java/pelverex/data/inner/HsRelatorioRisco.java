/*
 * Maps one row of table hs_relatorio_risco onto an entity object with typed fields, plus a
 * to_relatorio_id property that holds the referenced HsRelatorioData object and is registered as
 * the partner of the relatorio_id column. Field names, plain or table-qualified, resolve through a
 * static name-to-index table, and the generic get, set, rawGet, rawSet and getFieldClass all
 * dispatch on that index to the same six fields. Typed getters call prepare from the base class
 * before reading a field, and setters call setLockedForRefresh and preProcess before assigning,
 * while the raw variants touch the fields directly. The primary key object is built by
 * setPrimaryKeyFromVirtual2DArray and must exist before the fromHs lookups, which query other
 * tables by this row's id.
 */
package pelverex.data.inner;

import java.util.HashMap;

public class HsRelatorioRisco extends pelverex.data.BaseObject {
    /**
     * Shared by all instances and filled once in the static block; plain and qualified names map
     * to the same index, e.g. "description" and "hs_relatorio_risco.description" both give 3,
     * while to_relatorio_id has only its plain name.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance; the setters put true here, and nothing in this class ever stores false.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    /**
     * Ties this class's relatorio_id column to the id column of HsRelatorioData.
     */
    public static final com.evolute.entity.ForeignKey ForeignKeyrelatorio_idTohs_relatorio = new com.evolute.entity.ForeignKey(pelverex.data.inner.HsRelatorioRisco.class, "relatorio_id", pelverex.data.outer.HsRelatorioData.class, "id");
    
    
    public static final String TABLENAME = "hs_relatorio_risco";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_relatorio_risco";

    /**
     * Returned by getFieldIndex for an unknown name; no switch has a case for it, so get and
     * rawGet return null, set and rawSet do nothing, and getFieldClass returns null.
     */
    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = "hs_relatorio_risco.id";
    public static final int ID_INDEX = 0;

    public static final String RELATORIO_ID = "relatorio_id";
    public static final String RELATORIO_ID_FULL = "hs_relatorio_risco.relatorio_id";
    public static final int RELATORIO_ID_INDEX = 1;

    /**
     * Has no _FULL constant and is absent from DB_FIELD_NAMES, because it is an object property
     * rather than a column of this table.
     */
    public static final String TO_RELATORIO_ID = "to_relatorio_id";
    public static final int TO_RELATORIO_ID_INDEX = 2;

    public static final String DESCRIPTION = "description";
    public static final String DESCRIPTION_FULL = "hs_relatorio_risco.description";
    public static final int DESCRIPTION_INDEX = 3;

    public static final String DELETED_DATE = "deleted_date";
    public static final String DELETED_DATE_FULL = "hs_relatorio_risco.deleted_date";
    public static final int DELETED_DATE_INDEX = 4;

    public static final String HS_RISCO_ID = "hs_risco_id";
    public static final String HS_RISCO_ID_FULL = "hs_relatorio_risco.hs_risco_id";
    public static final int HS_RISCO_ID_INDEX = 5;


    /**
     * Lists every property except the id key, including the object property to_relatorio_id.
     */
    public static final String[] FIELD_NAMES = new String[] {
              "relatorio_id"
            , "to_relatorio_id"
            , "description"
            , "deleted_date"
            , "hs_risco_id"
    };
    public static final String[] FIELD_NAMES_FULL = new String[] {
              "hs_relatorio_risco.relatorio_id"
            , "hs_relatorio_risco.to_relatorio_id"
            , "hs_relatorio_risco.description"
            , "hs_relatorio_risco.deleted_date"
            , "hs_relatorio_risco.hs_risco_id"
    };
    
    
    /**
     * Table columns only: includes id, omits to_relatorio_id, and matches DEFAULT_LOAD_SET entry
     * for entry.
     */
    protected static final String[] DB_FIELD_NAMES = new String[] {
              "id"
            , "relatorio_id"
            , "description"
            , "deleted_date"
            , "hs_risco_id"
    };
        
    protected static final String[] PK_FIELD_NAMES = new String[] {
              "id"
    };

    public static final String[] DEFAULT_LOAD_SET = new String[] {
              "id"
            , "relatorio_id"
            , "description"
            , "deleted_date"
            , "hs_risco_id"
    };

    static {
        // These numbers must match the *_INDEX constants, since every switch below compares
        // against those constants.
        FIELD_INDEXES.put("id", 0);
        FIELD_INDEXES.put("hs_relatorio_risco.id", 0);
        // pairs the foreign key column with the property holding the referenced object
        com.evolute.entity.evo.EvoDataObject.register("pelverex.data.inner.hs_relatorio_risco", 
                "relatorio_id" , 
                "to_relatorio_id");

        FIELD_INDEXES.put("relatorio_id", 1);
        FIELD_INDEXES.put("hs_relatorio_risco.relatorio_id", 1);
        FIELD_INDEXES.put("to_relatorio_id", 2);
        FIELD_INDEXES.put("description", 3);
        FIELD_INDEXES.put("hs_relatorio_risco.description", 3);
        FIELD_INDEXES.put("deleted_date", 4);
        FIELD_INDEXES.put("hs_relatorio_risco.deleted_date", 4);
        FIELD_INDEXES.put("hs_risco_id", 5);
        FIELD_INDEXES.put("hs_relatorio_risco.hs_risco_id", 5);
    }

    private Integer id;
    private Integer relatorio_id;
    private pelverex.data.outer.HsRelatorioData to_relatorio_id;
    private String description;
    private java.sql.Timestamp deleted_date;
    private Integer hs_risco_id;
    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray runs; nothing else in this class assigns
     * it.
     */
    protected com.evolute.entity.utils.IntegerPrimaryKey primaryKey;


    public HsRelatorioRisco() {
        // One flag per property index 0 to 5, so the array length must follow the number of
        // properties.
        dirtyProperties = new boolean[] { false, false, false, false, false, false };
    }
    
    /**
     * Stamps the access time and calls prepare for the field before reading it; any exception from
     * either, checked or not, is wrapped in a RuntimeException. The other plain getters follow the
     * same pattern.
     */
    public Integer getId() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.id;
    }


    /**
     * preProcess sees the new value before assignment, so if it throws, the field keeps its old
     * value and no loaded mark is written. The other plain setters repeat this order.
     */
    public void setId(Integer id) {
        try {
            setLockedForRefresh(true);
            preProcess("id", id);
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put("id", true);
    }


    /**
     * Fetches HsRelatorioMedidaData rows whose risco_id equals this row's key id; getPrimaryKey
     * returns null until setPrimaryKeyFromVirtual2DArray has run, and in that case this call
     * throws a NullPointerException.
     */
    public java.util.List<pelverex.data.outer.HsRelatorioMedidaData> fromHsRelatorioMedida_risco_id()  {
 
        java.util.List<pelverex.data.outer.HsRelatorioMedidaData> result = null;
        try {
            result = this.fromReference(pelverex.data.outer.HsRelatorioMedidaData.class, (Integer)getPrimaryKey().getMap().get("id"), "risco_id");
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }


    /**
     * Same lookup as above against HsRelatorioPostoRiscoData, also matched on risco_id and with
     * the same need for a primary key.
     */
    public java.util.List<pelverex.data.outer.HsRelatorioPostoRiscoData> fromHsRelatorioPostoRisco_risco_id()  {
 
        java.util.List<pelverex.data.outer.HsRelatorioPostoRiscoData> result = null;
        try {
            result = this.fromReference(pelverex.data.outer.HsRelatorioPostoRiscoData.class, (Integer)getPrimaryKey().getMap().get("id"), "risco_id");
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }


    public Integer getRelatorio_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("relatorio_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.relatorio_id;
    }


    public void setRelatorio_id(Integer relatorio_id) {
        try {
            setLockedForRefresh(true);
            preProcess("relatorio_id", relatorio_id);
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.relatorio_id = relatorio_id;
        LAZY_LOADED_OBJECTS.put("relatorio_id", true);
    }


    /**
     * Unlike the plain getters, it does not stamp the access time and wraps only EvoDataException,
     * so other runtime exceptions from prepare pass through unwrapped.
     */
    public pelverex.data.outer.HsRelatorioData toRelatorio_id() {
        try {
            prepare("to_relatorio_id");
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return this.to_relatorio_id;
    }


    /**
     * Calls only preProcess: it neither locks for refresh nor writes to LAZY_LOADED_OBJECTS.
     */
    public void setToRelatorio_id(pelverex.data.outer.HsRelatorioData to_relatorio_id) {
        try {
            preProcess("to_relatorio_id", to_relatorio_id);
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_relatorio_id = to_relatorio_id;
    }


    public String getDescription() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("description");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.description;
    }


    public void setDescription(String description) {
        try {
            setLockedForRefresh(true);
            preProcess("description", description);
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.description = description;
        LAZY_LOADED_OBJECTS.put("description", true);
    }


    public java.sql.Timestamp getDeleted_date() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("deleted_date");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.deleted_date;
    }


    public void setDeleted_date(java.sql.Timestamp deleted_date) {
        try {
            setLockedForRefresh(true);
            preProcess("deleted_date", deleted_date);
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.deleted_date = deleted_date;
        LAZY_LOADED_OBJECTS.put("deleted_date", true);
    }


    public Integer getHs_risco_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("hs_risco_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.hs_risco_id;
    }


    public void setHs_risco_id(Integer hs_risco_id) {
        try {
            setLockedForRefresh(true);
            preProcess("hs_risco_id", hs_risco_id);
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.hs_risco_id = hs_risco_id;
        LAZY_LOADED_OBJECTS.put("hs_risco_id", true);
    }

    
    /**
     * Goes through the typed getters, so prepare runs; e.g. "hs_relatorio_risco.deleted_date"
     * gives index 4 and calls getDeleted_date, while an unknown name returns null.
     */
    @Override
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()){
            case ID_INDEX:
                value = getId();
                break;
            case RELATORIO_ID_INDEX:
                value = getRelatorio_id();
                break;
            case TO_RELATORIO_ID_INDEX:
                value = toRelatorio_id();
                break;
            case DESCRIPTION_INDEX:
                value = getDescription();
                break;
            case DELETED_DATE_INDEX:
                value = getDeleted_date();
                break;
            case HS_RISCO_ID_INDEX:
                value = getHs_risco_id();
                break;
        }
        return value;
    }
    
    /**
     * Reads the field directly, without prepare or an access stamp, so it returns whatever is
     * currently stored.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()){
            case ID_INDEX:
                value = id;
                break;
            case RELATORIO_ID_INDEX:
                value = relatorio_id;
                break;
            case TO_RELATORIO_ID_INDEX:
                value = to_relatorio_id;
                break;
            case DESCRIPTION_INDEX:
                value = description;
                break;
            case DELETED_DATE_INDEX:
                value = deleted_date;
                break;
            case HS_RISCO_ID_INDEX:
                value = hs_risco_id;
                break;
        }
        return value;
    }

    /**
     * Casts before calling the setter, so a value of the wrong type throws ClassCastException
     * before preProcess runs; an unknown name is ignored.
     */
    @Override
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()){
            case ID_INDEX:
                setId((Integer)value);
                break;
            case RELATORIO_ID_INDEX:
                setRelatorio_id((Integer)value);
                break;
            case TO_RELATORIO_ID_INDEX:
                setToRelatorio_id((pelverex.data.outer.HsRelatorioData)value);
                break;
            case DESCRIPTION_INDEX:
                setDescription((String)value);
                break;
            case DELETED_DATE_INDEX:
                setDeleted_date((java.sql.Timestamp)value);
                break;
            case HS_RISCO_ID_INDEX:
                setHs_risco_id((Integer)value);
                break;
        }
    }
    
    /**
     * Assigns directly and bypasses preProcess, the refresh lock and LAZY_LOADED_OBJECTS.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()){
            case ID_INDEX:
                this.id = (Integer) value;
                break;
            case RELATORIO_ID_INDEX:
                this.relatorio_id = (Integer) value;
                break;
            case TO_RELATORIO_ID_INDEX:
                this.to_relatorio_id = (pelverex.data.outer.HsRelatorioData) value;
                break;
            case DESCRIPTION_INDEX:
                this.description = (String) value;
                break;
            case DELETED_DATE_INDEX:
                this.deleted_date = (java.sql.Timestamp) value;
                break;
            case HS_RISCO_ID_INDEX:
                this.hs_risco_id = (Integer) value;
                break;
        }
    }

    /**
     * These getters return the static arrays themselves, not copies, so a caller writing into one
     * changes it for every instance.
     */
    public String[] getFieldNames() {
        return FIELD_NAMES;
    }

    public String[] getFieldNamesFull() {
        return FIELD_NAMES_FULL;
    }            
    
    public String[] getDBFieldNames(){
        return DB_FIELD_NAMES;
    }
     
    public String[] getPrimaryKeyNames() {
        return PK_FIELD_NAMES;
    }


    public String[] getDefaultLoadSet() {
        return DEFAULT_LOAD_SET;
    }


    /**
     * Always "id", since PK_FIELD_NAMES holds a single entry.
     */
    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }


    /**
     * The Integer switch is unboxed, which is safe because getFieldIndex never returns null; the
     * classes mirror the field declarations.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case ID_INDEX:
                theClass = Integer.class;
                break;
            case RELATORIO_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_RELATORIO_ID_INDEX:
                theClass = pelverex.data.outer.HsRelatorioData.class;
                break;
            case DESCRIPTION_INDEX:
                theClass = String.class;
                break;
            case DELETED_DATE_INDEX:
                theClass = java.sql.Timestamp.class;
                break;
            case HS_RISCO_ID_INDEX:
                theClass = Integer.class;
                break;
        }
        return theClass;
     }

    public Integer getFieldIndex(String fieldName) {
        Integer index = FIELD_INDEXES.get(fieldName);
        return index != null ? index : _INVALID__INDEX;
    }


    public String getTableName(){
        return TABLENAME;
    }

    public String getClassIdentifier(){
        return CLASS_IDENTIFIER;
    }

    /**
     * Reads the key from cell (row, col), e.g. row 2 and col 0 read cell (2, 0). The key object is
     * created and filled only on the first call, so later calls leave its value unchanged but
     * still pass the new cell to setId.
     */
    protected void setPrimaryKeyFromVirtual2DArray(com.evolute.utils.arrays.Virtual2DArray array, int row, int col) {
        if(primaryKey == null) {
            primaryKey = new com.evolute.entity.utils.IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0, (Integer)array.get(row, col + 0));
        }
        setId((Integer)array.get(row, col + 0));
    }

    @Override
    public com.evolute.entity.utils.IntegerPrimaryKey getPrimaryKey(){
        return primaryKey;
    }

    /**
     * Empty, so no field is marked for lazy loading here.
     */
    public void initLazyLoadFields() {
        
    } 

    /**
     * Returns true when no entry exists; since only true is ever stored, it returns true for every
     * name.
     */
    public boolean isPropertyLoaded(String fieldName) {
        return LAZY_LOADED_OBJECTS.get(fieldName) == null ? true : LAZY_LOADED_OBJECTS.get(fieldName);
    }
}
