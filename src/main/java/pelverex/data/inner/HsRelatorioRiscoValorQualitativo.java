/*
 * Maps one row of table hs_relatorio_risco_valor_qualitativo, holding an id key and a description,
 * onto an entity object. Names resolve through a static name-to-index table, and the generic
 * accessors dispatch on that index to the two fields. Typed getters call prepare before reading,
 * and setters call setLockedForRefresh and preProcess before assigning, while rawGet and rawSet
 * skip both. Once setPrimaryKeyFromVirtual2DArray has built the key, the two fromHs methods list
 * rows of other tables that refer to this id.
 */
package pelverex.data.inner;

import java.util.HashMap;

public class HsRelatorioRiscoValorQualitativo extends pelverex.data.BaseObject {
    /**
     * Shared and filled once; both "description" and
     * "hs_relatorio_risco_valor_qualitativo.description" map to index 1.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Only true is ever stored here, by setId and setDescription.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    public static final String TABLENAME = "hs_relatorio_risco_valor_qualitativo";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_relatorio_risco_valor_qualitativo";

    /**
     * Returned for unknown names; no case matches it, so the generic accessors return null or do
     * nothing.
     */
    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = "hs_relatorio_risco_valor_qualitativo.id";
    public static final int ID_INDEX = 0;

    public static final String DESCRIPTION = "description";
    public static final String DESCRIPTION_FULL = "hs_relatorio_risco_valor_qualitativo.description";
    public static final int DESCRIPTION_INDEX = 1;


    /**
     * Holds only description, since the id key is left out of the property list.
     */
    public static final String[] FIELD_NAMES = new String[] {
              "description"
    };
    public static final String[] FIELD_NAMES_FULL = new String[] {
              "hs_relatorio_risco_valor_qualitativo.description"
    };
    
    
    /**
     * Column list with the key first, identical to DEFAULT_LOAD_SET.
     */
    protected static final String[] DB_FIELD_NAMES = new String[] {
              "id"
            , "description"
    };
        
    protected static final String[] PK_FIELD_NAMES = new String[] {
              "id"
    };

    public static final String[] DEFAULT_LOAD_SET = new String[] {
              "id"
            , "description"
    };

    static {
        FIELD_INDEXES.put("id", 0);
        FIELD_INDEXES.put("hs_relatorio_risco_valor_qualitativo.id", 0);
        FIELD_INDEXES.put("description", 1);
        FIELD_INDEXES.put("hs_relatorio_risco_valor_qualitativo.description", 1);
    }

    private Integer id;
    private String description;
    /**
     * Null until setPrimaryKeyFromVirtual2DArray runs.
     */
    protected com.evolute.entity.utils.IntegerPrimaryKey primaryKey;

    
    
    public HsRelatorioRiscoValorQualitativo() {
        // One flag for each property index, 0 and 1.
        dirtyProperties = new boolean[] { false, false };
    }
    
    /**
     * Stamps the access time and calls prepare before reading; any exception is rethrown wrapped
     * in a RuntimeException.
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
     * preProcess runs before assignment, so a failure leaves the old id and writes no loaded mark.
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
     * Lists HsPostoRiscoData rows whose valor_qualitativo equals this key's id; it throws a
     * NullPointerException if the primary key has not been built yet.
     */
    public java.util.List<pelverex.data.outer.HsPostoRiscoData> fromHsPostoRisco_valor_qualitativo()  {
 
        java.util.List<pelverex.data.outer.HsPostoRiscoData> result = null;
        try {
            result = this.fromReference(pelverex.data.outer.HsPostoRiscoData.class, (Integer)getPrimaryKey().getMap().get("id"), "valor_qualitativo");
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }


    /**
     * Same lookup against HsRelatorioPostoRiscoData, matched on valor_qualitativo_id.
     */
    public java.util.List<pelverex.data.outer.HsRelatorioPostoRiscoData> fromHsRelatorioPostoRisco_valor_qualitativo_id()  {
 
        java.util.List<pelverex.data.outer.HsRelatorioPostoRiscoData> result = null;
        try {
            result = this.fromReference(pelverex.data.outer.HsRelatorioPostoRiscoData.class, (Integer)getPrimaryKey().getMap().get("id"), "valor_qualitativo_id");
        } catch(com.evolute.entity.evo.EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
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

    
    /**
     * Dispatches through the typed getters, so prepare runs; an unknown name returns null.
     */
    @Override
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()){
            case ID_INDEX:
                value = getId();
                break;
            case DESCRIPTION_INDEX:
                value = getDescription();
                break;
        }
        return value;
    }
    
    /**
     * Reads fields directly, with no prepare and no access stamp.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()){
            case ID_INDEX:
                value = id;
                break;
            case DESCRIPTION_INDEX:
                value = description;
                break;
        }
        return value;
    }

    /**
     * A value of the wrong type throws ClassCastException at the cast, before the setter runs.
     */
    @Override
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()){
            case ID_INDEX:
                setId((Integer)value);
                break;
            case DESCRIPTION_INDEX:
                setDescription((String)value);
                break;
        }
    }
    
    /**
     * Bypasses preProcess, the refresh lock and the loaded marks.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()){
            case ID_INDEX:
                this.id = (Integer) value;
                break;
            case DESCRIPTION_INDEX:
                this.description = (String) value;
                break;
        }
    }

    /**
     * Returns the shared static arrays themselves, so writes by a caller affect all instances.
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


    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }


    /**
     * Unboxing is safe because getFieldIndex never returns null.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case ID_INDEX:
                theClass = Integer.class;
                break;
            case DESCRIPTION_INDEX:
                theClass = String.class;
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
     * Reads the key from cell (row, col); the key object is set only on the first call, while
     * setId receives the cell every time.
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

    public void initLazyLoadFields() {
        
    } 

    /**
     * Returns true for any name, because entries are either absent or true.
     */
    public boolean isPropertyLoaded(String fieldName) {
        return LAZY_LOADED_OBJECTS.get(fieldName) == null ? true : LAZY_LOADED_OBJECTS.get(fieldName);
    }
}
