/*
 * Maps one row of the hs_risco_empresa table, which joins a risco_id and an empresa_id, and the
 * HsRiscoData and EmpresasData references reached through them, onto a BaseObject subclass. The
 * two ids together form the composite primary key, so there is no single key name. The generic
 * get, rawGet, set, rawSet and getFieldClass methods turn a name into an index with getFieldIndex
 * and switch on it. Typed getters call setLastAccess and prepare, and setters call
 * setLockedForRefresh and preProcess before storing. The key is built from the current field
 * values, so both ids must be set before setPrimaryKeyFromVirtual2DArray runs.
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
import pelverex.data.outer.HsRiscoData;

public class HsRiscoEmpresa extends BaseObject {
    /**
     * Shared by all instances; each column appears under its short and its table-qualified name
     * with the same index, while to_risco_id and to_empresa_id have only short names.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    static {
        // Each of the two id columns is registered with its to_ reference under this class
        // identifier.
        EvoDataObject.register("pelverex.data.inner.hs_risco_empresa", "risco_id", "to_risco_id");
        FIELD_INDEXES.put("risco_id", 0);
        FIELD_INDEXES.put("hs_risco_empresa.risco_id", 0);
        FIELD_INDEXES.put("to_risco_id", 1);
        EvoDataObject.register("pelverex.data.inner.hs_risco_empresa", "empresa_id", "to_empresa_id");
        FIELD_INDEXES.put("empresa_id", 2);
        FIELD_INDEXES.put("hs_risco_empresa.empresa_id", 2);
        FIELD_INDEXES.put("to_empresa_id", 3);
    }

    public HsRiscoEmpresa() {
        // One flag for each field index 0 to 3.
        this.dirtyProperties = new boolean[]{false, false, false, false};
    }

    private Integer risco_id;
    private HsRiscoData to_risco_id;
    private Integer empresa_id;
    private EmpresasData to_empresa_id;
    /**
     * Only assigned in setPrimaryKeyFromVirtual2DArray here, so it stays null until that runs.
     */
    protected IntegerPrimaryKey primaryKey;

    public static final ForeignKey ForeignKeyrisco_idTohs_risco = new ForeignKey(HsRiscoEmpresa.class, "risco_id", HsRiscoData.class, "id");
    public static final ForeignKey ForeignKeyempresa_idToempresas = new ForeignKey(HsRiscoEmpresa.class, "empresa_id", EmpresasData.class, "id");

    public static final String TABLENAME = "hs_risco_empresa";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_risco_empresa";

    public static final int _INVALID__INDEX = -1;
    public static final String RISCO_ID = "risco_id";
    public static final String RISCO_ID_FULL = "hs_risco_empresa.risco_id";
    public static final int RISCO_ID_INDEX = 0;
    public static final String TO_RISCO_ID = "to_risco_id";
    public static final int TO_RISCO_ID_INDEX = 1;
    public static final String EMPRESA_ID = "empresa_id";
    public static final String EMPRESA_ID_FULL = "hs_risco_empresa.empresa_id";
    public static final int EMPRESA_ID_INDEX = 2;
    public static final String TO_EMPRESA_ID = "to_empresa_id";
    public static final int TO_EMPRESA_ID_INDEX = 3;

    /**
     * Both name lists are empty, as every column of this table is part of the key.
     */
    public static final String[] FIELD_NAMES = new String[]{};
    public static final String[] FIELD_NAMES_FULL = new String[]{};
    protected static final String[] DB_FIELD_NAMES = new String[]{"risco_id", "empresa_id"};
    /**
     * A composite key in this order: position 0 is risco_id and position 1 is empresa_id, as
     * setPrimaryKeyFromVirtual2DArray fills it.
     */
    protected static final String[] PK_FIELD_NAMES = new String[]{"risco_id", "empresa_id"};
    public static final String[] DEFAULT_LOAD_SET = new String[]{"risco_id", "empresa_id"};

    /**
     * Calls setLastAccess and then prepare before reading; any exception is wrapped in a
     * RuntimeException.
     */
    public Integer getRisco_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(RISCO_ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return risco_id;
    }

    /**
     * If preProcess throws, the field keeps its old value and is not marked loaded.
     */
    public void setRisco_id(Integer risco_id) {
        try {
            setLockedForRefresh(true);
            preProcess(RISCO_ID, risco_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.risco_id = risco_id;
        LAZY_LOADED_OBJECTS.put(RISCO_ID, true);
    }

    /**
     * Does not call setLastAccess and wraps only EvoDataException, unlike the column getters.
     */
    public HsRiscoData toRisco_id() {
        try {
            prepare(TO_RISCO_ID);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_risco_id;
    }

    /**
     * Skips setLockedForRefresh and the loaded mark that the column setters apply.
     */
    public void setToRisco_id(HsRiscoData to_risco_id) {
        try {
            preProcess(TO_RISCO_ID, to_risco_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_risco_id = to_risco_id;
    }

    public Integer getEmpresa_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(EMPRESA_ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return empresa_id;
    }

    public void setEmpresa_id(Integer empresa_id) {
        try {
            setLockedForRefresh(true);
            preProcess(EMPRESA_ID, empresa_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.empresa_id = empresa_id;
        LAZY_LOADED_OBJECTS.put(EMPRESA_ID, true);
    }

    public EmpresasData toEmpresa_id() {
        try {
            prepare(TO_EMPRESA_ID);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_empresa_id;
    }

    public void setToEmpresa_id(EmpresasData to_empresa_id) {
        try {
            preProcess(TO_EMPRESA_ID, to_empresa_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_empresa_id = to_empresa_id;
    }

    /**
     * "hs_risco_empresa.empresa_id" gives index 2 and calls getEmpresa_id; an unknown name gives
     * -1 and returns null.
     */
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue()) {
            case RISCO_ID_INDEX:
                value = getRisco_id();
                break;
            case TO_RISCO_ID_INDEX:
                value = toRisco_id();
                break;
            case EMPRESA_ID_INDEX:
                value = getEmpresa_id();
                break;
            case TO_EMPRESA_ID_INDEX:
                value = toEmpresa_id();
                break;
        }
        return value;
    }

    /**
     * Reads fields directly with no setLastAccess or prepare.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue()) {
            case RISCO_ID_INDEX:
                value = risco_id;
                break;
            case TO_RISCO_ID_INDEX:
                value = to_risco_id;
                break;
            case EMPRESA_ID_INDEX:
                value = empresa_id;
                break;
            case TO_EMPRESA_ID_INDEX:
                value = to_empresa_id;
                break;
        }
        return value;
    }

    /**
     * A value of the wrong type throws ClassCastException, and an unknown name does nothing.
     */
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue()) {
            case RISCO_ID_INDEX:
                setRisco_id((Integer) value);
                break;
            case TO_RISCO_ID_INDEX:
                setToRisco_id((HsRiscoData) value);
                break;
            case EMPRESA_ID_INDEX:
                setEmpresa_id((Integer) value);
                break;
            case TO_EMPRESA_ID_INDEX:
                setToEmpresa_id((EmpresasData) value);
                break;
        }
    }

    /**
     * Writes fields directly, skipping setLockedForRefresh, preProcess and the loaded mark.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue()) {
            case RISCO_ID_INDEX:
                this.risco_id = (Integer) value;
                break;
            case TO_RISCO_ID_INDEX:
                this.to_risco_id = (HsRiscoData) value;
                break;
            case EMPRESA_ID_INDEX:
                this.empresa_id = (Integer) value;
                break;
            case TO_EMPRESA_ID_INDEX:
                this.to_empresa_id = (EmpresasData) value;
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
     * The key has two columns, so there is no single name to return, and every call throws.
     */
    public String getPrimaryKeyName() {
        throw new RuntimeException ("getPrimaryKeyName on HsRiscoEmpresa is invalid");
    }

    /**
     * Returns null for a name getFieldIndex does not know.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index.intValue()) {
            case RISCO_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_RISCO_ID_INDEX:
                theClass = HsRiscoData.class;
                break;
            case EMPRESA_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_EMPRESA_ID_INDEX:
                theClass = EmpresasData.class;
                break;
        }
        return theClass;
    }

    /**
     * "to_empresa_id" gives 3, and an unknown or table-qualified to_ name gives -1.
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
     * Ignores array, row and col and takes both key parts from getRisco_id and getEmpresa_id, so
     * those fields must already hold values; the key is built only once, and later calls change
     * nothing.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0, getRisco_id());
            primaryKey.set(1, getEmpresa_id());
        }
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
