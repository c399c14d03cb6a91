/*
 * Maps one row of the hs_risco table (id, tema_id, description, deleted_date) and the
 * HsRiscoTemaData reference reached through tema_id, onto a BaseObject subclass. Each field has a
 * name and an integer index, and the generic get, rawGet, set, rawSet and getFieldClass methods
 * turn a name into its index with getFieldIndex and then switch on it. Typed getters call
 * setLastAccess and prepare before returning the field, and setters call setLockedForRefresh and
 * preProcess before storing and marking the name as loaded. The primary key must be built by
 * setPrimaryKeyFromVirtual2DArray before any fromHs... reverse lookup is called.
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
import pelverex.data.outer.HsPostoRiscoData;
import pelverex.data.outer.HsRiscoEmpresaData;
import pelverex.data.outer.HsRiscoMedidaData;
import pelverex.data.outer.HsRiscoTemaData;

public class HsRisco extends BaseObject {
    /**
     * Shared by all instances, built once in the static block: each column appears under its short
     * and its table-qualified name with the same index, so "description" and
     * "hs_risco.description" both give 3, while to_tema_id has only its short name.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per instance, filled only by the column setters, which always store true, so each entry
     * means that name has been written through its setter.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    static {
        FIELD_INDEXES.put("id", 0);
        FIELD_INDEXES.put("hs_risco.id", 0);
        // Registers tema_id together with to_tema_id under the same identifier that
        // CLASS_IDENTIFIER holds.
        EvoDataObject.register("pelverex.data.inner.hs_risco", "tema_id", "to_tema_id");
        FIELD_INDEXES.put("tema_id", 1);
        FIELD_INDEXES.put("hs_risco.tema_id", 1);
        FIELD_INDEXES.put("to_tema_id", 2);
        FIELD_INDEXES.put("description", 3);
        FIELD_INDEXES.put("hs_risco.description", 3);
        FIELD_INDEXES.put("deleted_date", 4);
        FIELD_INDEXES.put("hs_risco.deleted_date", 4);
    }

    public HsRisco() {
        // One flag for each field index 0 to 4; a new field needs its own flag here, or an index
        // past the array end.
        this.dirtyProperties = new boolean[]{false, false, false, false, false};
    }

    private Integer id;
    private Integer tema_id;
    private HsRiscoTemaData to_tema_id;
    private String description;
    private Timestamp deleted_date;
    /**
     * Only assigned in setPrimaryKeyFromVirtual2DArray here, so it stays null until that runs.
     */
    protected IntegerPrimaryKey primaryKey;

    public static final ForeignKey ForeignKeytema_idTohs_risco_tema = new ForeignKey(HsRisco.class, "tema_id", HsRiscoTemaData.class, "id");

    public static final String TABLENAME = "hs_risco";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_risco";

    public static final int _INVALID__INDEX = -1;
    public static final String ID = "id";
    public static final String ID_FULL = "hs_risco.id";
    public static final int ID_INDEX = 0;
    public static final String TEMA_ID = "tema_id";
    public static final String TEMA_ID_FULL = "hs_risco.tema_id";
    public static final int TEMA_ID_INDEX = 1;
    public static final String TO_TEMA_ID = "to_tema_id";
    public static final int TO_TEMA_ID_INDEX = 2;
    public static final String DESCRIPTION = "description";
    public static final String DESCRIPTION_FULL = "hs_risco.description";
    public static final int DESCRIPTION_INDEX = 3;
    public static final String DELETED_DATE = "deleted_date";
    public static final String DELETED_DATE_FULL = "hs_risco.deleted_date";
    public static final int DELETED_DATE_INDEX = 4;

    /**
     * Unlike DB_FIELD_NAMES, this list leaves out the id key and includes the to_tema_id
     * reference, which has no column of its own.
     */
    public static final String[] FIELD_NAMES = new String[]{"tema_id", "to_tema_id", "description", "deleted_date"};
    public static final String[] FIELD_NAMES_FULL = new String[]{"hs_risco.tema_id", "hs_risco.to_tema_id", "hs_risco.description", "hs_risco.deleted_date"};
    protected static final String[] DB_FIELD_NAMES = new String[]{"id", "tema_id", "description", "deleted_date"};
    protected static final String[] PK_FIELD_NAMES = new String[]{"id"};
    /**
     * Holds the same four columns as DB_FIELD_NAMES, in the same order.
     */
    public static final String[] DEFAULT_LOAD_SET = new String[]{"id", "tema_id", "description", "deleted_date"};

    /**
     * Calls setLastAccess and then prepare for this name before reading the field; any exception
     * from either, checked or not, comes back wrapped in a RuntimeException.
     */
    public Integer getId() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return id;
    }

    /**
     * If preProcess throws, the field keeps its old value and is not marked loaded, because the
     * store and the mark come after it.
     */
    public void setId(Integer id) {
        try {
            setLockedForRefresh(true);
            preProcess(ID, id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put(ID, true);
    }

    /**
     * Looks up HsPostoRiscoData rows whose risco_id equals this row's id, taken from the primary
     * key map; a null primaryKey gives a NullPointerException, so the key must be built first.
     */
    public List<HsPostoRiscoData> fromHsPostoRisco_risco_id() {
        List<HsPostoRiscoData> result = null;
        try {
            result = fromReference(HsPostoRiscoData.class, (Integer) getPrimaryKey().getMap().get("id"), "risco_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }

    public List<HsRiscoEmpresaData> fromHsRiscoEmpresa_risco_id() {
        List<HsRiscoEmpresaData> result = null;
        try {
            result = fromReference(HsRiscoEmpresaData.class, (Integer) getPrimaryKey().getMap().get("id"), "risco_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }

    public List<HsRiscoMedidaData> fromHsRiscoMedida_risco_id() {
        List<HsRiscoMedidaData> result = null;
        try {
            result = fromReference(HsRiscoMedidaData.class, (Integer) getPrimaryKey().getMap().get("id"), "risco_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }

    public Integer getTema_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(TEMA_ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return tema_id;
    }

    public void setTema_id(Integer tema_id) {
        try {
            setLockedForRefresh(true);
            preProcess(TEMA_ID, tema_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.tema_id = tema_id;
        LAZY_LOADED_OBJECTS.put(TEMA_ID, true);
    }

    /**
     * Unlike the column getters, this does not call setLastAccess and wraps only EvoDataException.
     */
    public HsRiscoTemaData toTema_id() {
        try {
            prepare(TO_TEMA_ID);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_tema_id;
    }

    /**
     * Does not call setLockedForRefresh and does not mark the name in LAZY_LOADED_OBJECTS, unlike
     * the column setters.
     */
    public void setToTema_id(HsRiscoTemaData to_tema_id) {
        try {
            preProcess(TO_TEMA_ID, to_tema_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_tema_id = to_tema_id;
    }

    public String getDescription() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DESCRIPTION);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return description;
    }

    public void setDescription(String description) {
        try {
            setLockedForRefresh(true);
            preProcess(DESCRIPTION, description);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.description = description;
        LAZY_LOADED_OBJECTS.put(DESCRIPTION, true);
    }

    public Timestamp getDeleted_date() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DELETED_DATE);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return deleted_date;
    }

    public void setDeleted_date(Timestamp deleted_date) {
        try {
            setLockedForRefresh(true);
            preProcess(DELETED_DATE, deleted_date);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.deleted_date = deleted_date;
        LAZY_LOADED_OBJECTS.put(DELETED_DATE, true);
    }

    /**
     * Goes through the typed getters, so prepare runs; "hs_risco.tema_id" gives index 1 and calls
     * getTema_id, and an unknown name gives -1, matches no case and returns null.
     */
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue()) {
            case ID_INDEX:
                value = getId();
                break;
            case TEMA_ID_INDEX:
                value = getTema_id();
                break;
            case TO_TEMA_ID_INDEX:
                value = toTema_id();
                break;
            case DESCRIPTION_INDEX:
                value = getDescription();
                break;
            case DELETED_DATE_INDEX:
                value = getDeleted_date();
                break;
        }
        return value;
    }

    /**
     * Reads fields directly with no setLastAccess or prepare, so a field that prepare would fill
     * may still be null here.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue()) {
            case ID_INDEX:
                value = id;
                break;
            case TEMA_ID_INDEX:
                value = tema_id;
                break;
            case TO_TEMA_ID_INDEX:
                value = to_tema_id;
                break;
            case DESCRIPTION_INDEX:
                value = description;
                break;
            case DELETED_DATE_INDEX:
                value = deleted_date;
                break;
        }
        return value;
    }

    /**
     * Casts to the type getFieldClass reports for the index; a value of another type throws
     * ClassCastException, and an unknown name does nothing.
     */
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue()) {
            case ID_INDEX:
                setId((Integer) value);
                break;
            case TEMA_ID_INDEX:
                setTema_id((Integer) value);
                break;
            case TO_TEMA_ID_INDEX:
                setToTema_id((HsRiscoTemaData) value);
                break;
            case DESCRIPTION_INDEX:
                setDescription((String) value);
                break;
            case DELETED_DATE_INDEX:
                setDeleted_date((Timestamp) value);
                break;
        }
    }

    /**
     * Writes fields directly, skipping setLockedForRefresh, preProcess and the loaded mark.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue()) {
            case ID_INDEX:
                this.id = (Integer) value;
                break;
            case TEMA_ID_INDEX:
                this.tema_id = (Integer) value;
                break;
            case TO_TEMA_ID_INDEX:
                this.to_tema_id = (HsRiscoTemaData) value;
                break;
            case DESCRIPTION_INDEX:
                this.description = (String) value;
                break;
            case DELETED_DATE_INDEX:
                this.deleted_date = (java.sql.Timestamp) value;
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

    /**
     * Safe to index 0 because this table has a single key column, so this always returns "id".
     */
    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }

    /**
     * Returns null for a name getFieldIndex does not know.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index.intValue()) {
            case ID_INDEX:
                theClass = Integer.class;
                break;
            case TEMA_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_TEMA_ID_INDEX:
                theClass = HsRiscoTemaData.class;
                break;
            case DESCRIPTION_INDEX:
                theClass = String.class;
                break;
            case DELETED_DATE_INDEX:
                theClass = java.sql.Timestamp.class;
                break;
        }
        return theClass;
    }

    /**
     * Unboxes the map entry and reboxes it; "to_tema_id" gives 2, and "hs_risco.to_tema_id" has no
     * entry, so it gives -1.
     */
    public Integer getFieldIndex(String fieldName) {
        Integer index = FIELD_INDEXES.get(fieldName);
        return index != null ? index.intValue() : _INVALID__INDEX;
    }

    public String getTableName() {
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    /**
     * The key object is built from cell (row, col) only on the first call; every call, the first
     * included, also passes that cell to setId, so a later call changes id but leaves the existing
     * key as it was.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0, (Integer) array.get(row, col + 0));
        }
        setId((Integer) array.get(row, col + 0));
    }

    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    public void initLazyLoadFields() {
    }

    /**
     * A name with no entry counts as loaded, and entries are only ever true, so this returns true
     * for every name.
     */
    public boolean isPropertyLoaded(String fieldName) {
        if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
            return true;
        } else {
            return LAZY_LOADED_OBJECTS.get(fieldName);
        }
    }
}
