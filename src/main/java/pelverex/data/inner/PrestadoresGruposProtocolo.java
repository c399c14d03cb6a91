/*
 * Maps one row of the prestadores_grupos_protocolo table onto an object: the id key, the
 * prestador_id and grupo_protocolo_id columns, and slots for the related PrestadoresData and
 * PrtGruposProtocoloData objects. Static blocks fill FIELD_INDEXES so that each field name, short
 * or table-qualified, resolves to an index from 0 to 4. The generic get, set, rawGet, rawSet and
 * getFieldClass methods dispatch on that index. Typed getters ask the base class to prepare a
 * field before returning it, and typed setters run preProcess before storing; the raw accessors
 * skip both steps.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.PrtGruposProtocoloData;

public class PrestadoresGruposProtocolo extends BaseObject {

    /**
     * Shared by all instances and filled by the static blocks below. It must be declared before
     * them, because static initialisers run in text order and the blocks would otherwise put into
     * a null map.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();

    /**
     * Per-instance record of the fields assigned through a setter. Only setId and the two plain
     * column setters add entries, and each entry is true.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    /**
     * Links this table's prestador_id column to the id of PrestadoresData; the next constant does
     * the same for grupo_protocolo_id and PrtGruposProtocoloData.
     */
    public static final ForeignKey ForeignKeyprestador_idToprestadores = new ForeignKey(PrestadoresGruposProtocolo.class, "prestador_id", PrestadoresData.class, "id");

    public static final ForeignKey ForeignKeygrupo_protocolo_idToprt_grupos_protocolo = new ForeignKey(PrestadoresGruposProtocolo.class, "grupo_protocolo_id", PrtGruposProtocoloData.class, "id");

    public static final String TABLENAME = "prestadores_grupos_protocolo";
    /**
     * Evaluates to "pelverex.data.inner.prestadores_grupos_protocolo". It is the key used in the
     * register calls and the value returned by getClassIdentifier.
     */
    public static final String CLASS_IDENTIFIER ="pelverex.data.inner."+TABLENAME;

    /**
     * Returned by getFieldIndex for unknown names and matched by no switch case. For such a name,
     * get and rawGet return null, set and rawSet do nothing, and getFieldClass returns null.
     */
    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = "prestadores_grupos_protocolo.id";
    public static final int ID_INDEX = 0;
    static{
        FIELD_INDEXES.put("id", ID_INDEX);
        FIELD_INDEXES.put("prestadores_grupos_protocolo.id", ID_INDEX);
    }
    public static final String PRESTADOR_ID = "prestador_id";
    public static final String PRESTADOR_ID_FULL = "prestadores_grupos_protocolo.prestador_id";
    public static final int PRESTADOR_ID_INDEX = 1;
    public static final String TO_PRESTADOR_ID = "to_prestador_id";
    public static final int TO_PRESTADOR_ID_INDEX = 2;
    static{
        // Registers the column together with its to_ companion under CLASS_IDENTIFIER. The to_
        // name is then indexed only in its short form, while the column is indexed in both forms.
        EvoDataObject.register(
                PrestadoresGruposProtocolo.CLASS_IDENTIFIER,
                "prestador_id","to_prestador_id"
        );
        FIELD_INDEXES.put("prestador_id", PRESTADOR_ID_INDEX);
        FIELD_INDEXES.put("prestadores_grupos_protocolo.prestador_id", PRESTADOR_ID_INDEX);
        FIELD_INDEXES.put("to_prestador_id", TO_PRESTADOR_ID_INDEX);
    }
    public static final String GRUPO_PROTOCOLO_ID = "grupo_protocolo_id";
    public static final String GRUPO_PROTOCOLO_ID_FULL = "prestadores_grupos_protocolo.grupo_protocolo_id";
    public static final int GRUPO_PROTOCOLO_ID_INDEX = 3;
    public static final String TO_GRUPO_PROTOCOLO_ID = "to_grupo_protocolo_id";
    public static final int TO_GRUPO_PROTOCOLO_ID_INDEX = 4;
    static{
        EvoDataObject.register(
                PrestadoresGruposProtocolo.CLASS_IDENTIFIER,
                "grupo_protocolo_id","to_grupo_protocolo_id"
        );
        FIELD_INDEXES.put("grupo_protocolo_id", GRUPO_PROTOCOLO_ID_INDEX);
        FIELD_INDEXES.put("prestadores_grupos_protocolo.grupo_protocolo_id", GRUPO_PROTOCOLO_ID_INDEX);
        FIELD_INDEXES.put("to_grupo_protocolo_id", TO_GRUPO_PROTOCOLO_ID_INDEX);
    }


    /**
     * Leaves out "id", which appears in DB_FIELD_NAMES and PK_FIELD_NAMES instead. DB_FIELD_NAMES
     * holds only the three stored columns, since the to_ entries hold objects rather than column
     * values.
     */
    public static final String[] FIELD_NAMES = new String[]{
            "prestador_id","to_prestador_id","grupo_protocolo_id","to_grupo_protocolo_id"

    };
    public static final String[] FIELD_NAMES_FULL = new String[]{
            "prestadores_grupos_protocolo.prestador_id","prestadores_grupos_protocolo.to_prestador_id","prestadores_grupos_protocolo.grupo_protocolo_id","prestadores_grupos_protocolo.to_grupo_protocolo_id"

    };
    protected static final String[] DB_FIELD_NAMES = new String[] {
            "id","prestador_id","grupo_protocolo_id"
    };
    protected static final String[] PK_FIELD_NAMES = new String[] {
            "id"
    };
    public static final String[] DEFAULT_LOAD_SET = new String[] {
            "id","prestador_id","grupo_protocolo_id"
    };


    private Integer id;
    private Integer prestador_id;
    private PrestadoresData to_prestador_id;
    private Integer grupo_protocolo_id;
    private PrtGruposProtocoloData to_grupo_protocolo_id;

    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray first runs.
     */
    protected IntegerPrimaryKey primaryKey;

    public PrestadoresGruposProtocolo() {
        super();
        // Holds one flag per field index from 0 to 4, so its length must match the number of index
        // constants.
        dirtyProperties = new boolean[]{false, false, false, false, false};

    }

           /**
            * Records the access time and lets the base class prepare "id" before the read. Any
            * exception is rethrown as a RuntimeException, so callers only see unchecked failures.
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

        public void setId(Integer id) {
            try {
            // Steps run in the order lock, preProcess, assign, mark. If preProcess throws, the
            // field keeps its old value and no entry is added, although the refresh lock is
            // already set.
            setLockedForRefresh(true);
            preProcess("id",id);
            } catch (EvoDataException edex) {
                throw new RuntimeException(edex);
            }
            this.id = id;
            LAZY_LOADED_OBJECTS.put("id", true);
        }

    public Integer getPrestador_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("prestador_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.prestador_id;

    }

    public void setPrestador_id(Integer prestador_id) {
        try {
            setLockedForRefresh(true);
            preProcess("prestador_id",prestador_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.prestador_id = prestador_id;
        LAZY_LOADED_OBJECTS.put("prestador_id", true);
    }

    /**
     * Unlike the column getters, this neither updates the last access time nor wraps exceptions
     * other than EvoDataException.
     */
    public PrestadoresData toPrestador_id() {
        try {
            prepare("to_prestador_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_prestador_id;

    }

    /**
     * Stores the related object without locking for refresh or adding to LAZY_LOADED_OBJECTS.
     * prestador_id is left unchanged, so the column and the object can differ until one is set to
     * match.
     */
    public void setToPrestador_id(PrestadoresData to_prestador_id) {
        try {
            preProcess("to_prestador_id",to_prestador_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_prestador_id = to_prestador_id;

    }

    public Integer getGrupo_protocolo_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("grupo_protocolo_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this.grupo_protocolo_id;

    }

    public void setGrupo_protocolo_id(Integer grupo_protocolo_id) {
        try {
            setLockedForRefresh(true);
            preProcess("grupo_protocolo_id",grupo_protocolo_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.grupo_protocolo_id = grupo_protocolo_id;
        LAZY_LOADED_OBJECTS.put("grupo_protocolo_id", true);
    }

    public PrtGruposProtocoloData toGrupo_protocolo_id() {
        try {
            prepare("to_grupo_protocolo_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_grupo_protocolo_id;

    }

    public void setToGrupo_protocolo_id(PrtGruposProtocoloData to_grupo_protocolo_id) {
        try {
            preProcess("to_grupo_protocolo_id",to_grupo_protocolo_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_grupo_protocolo_id = to_grupo_protocolo_id;

    }

    /**
     * Goes through the typed getters, so prepare runs. For example,
     * get("prestadores_grupos_protocolo.prestador_id") maps to index 1 and calls
     * getPrestador_id().
     */
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        // The Integer index is unboxed here. getFieldIndex never returns null, so the unboxing
        // cannot fail.
        switch (index) {
            case ID_INDEX:
                    value = getId();
                break;
            case PRESTADOR_ID_INDEX:
                    value = getPrestador_id();
                break;
            case TO_PRESTADOR_ID_INDEX:
                    value = toPrestador_id();
                break;
            case GRUPO_PROTOCOLO_ID_INDEX:
                    value = getGrupo_protocolo_id();
                break;
            case TO_GRUPO_PROTOCOLO_ID_INDEX:
                    value = toGrupo_protocolo_id();
                break;
        }
        return value;
    }

    /**
     * Reads the fields directly, with no prepare call and no last-access update, and returns
     * whatever is currently stored.
     */
    public Object rawGet(String fieldName)
    {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index)
        {
            case ID_INDEX:
                    value = id;
                break;
            case PRESTADOR_ID_INDEX:
                    value = prestador_id;
                break;
            case TO_PRESTADOR_ID_INDEX:
                    value = to_prestador_id;
                break;
            case GRUPO_PROTOCOLO_ID_INDEX:
                    value = grupo_protocolo_id;
                break;
            case TO_GRUPO_PROTOCOLO_ID_INDEX:
                    value = to_grupo_protocolo_id;
                break;
        }
        return value;
    }


    /**
     * A value of the wrong type throws ClassCastException in the cast, while null passes through
     * to the setter.
     */
    public void set(String fieldName,Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX:
                    setId((Integer)value);
                break;
            case PRESTADOR_ID_INDEX:
                    setPrestador_id((Integer)value);
                break;
            case TO_PRESTADOR_ID_INDEX:
                    setToPrestador_id((PrestadoresData)value);
                break;
            case GRUPO_PROTOCOLO_ID_INDEX:
                    setGrupo_protocolo_id((Integer)value);
                break;
            case TO_GRUPO_PROTOCOLO_ID_INDEX:
                    setToGrupo_protocolo_id((PrtGruposProtocoloData)value);
                break;
        }
    }

    /**
     * Assigns directly, with no preProcess, no refresh lock and no LAZY_LOADED_OBJECTS entry.
     */
    public void rawSet(String fieldName,Object value)
    {
        Integer index = getFieldIndex(fieldName);
        switch(index)
        {
            case ID_INDEX:
                    id = ((Integer)value);
                break;
            case PRESTADOR_ID_INDEX:
                    prestador_id = ((Integer)value);
                break;
            case TO_PRESTADOR_ID_INDEX:
                    to_prestador_id = ((PrestadoresData)value);
                break;
            case GRUPO_PROTOCOLO_ID_INDEX:
                    grupo_protocolo_id = ((Integer)value);
                break;
            case TO_GRUPO_PROTOCOLO_ID_INDEX:
                    to_grupo_protocolo_id = ((PrtGruposProtocoloData)value);
                break;
        }
    }

    /**
     * Returns the static array itself, so a change made by a caller is seen by every instance; the
     * other name getters below behave the same way.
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
        // The key has a single column, so this is "id".
        return PK_FIELD_NAMES[0];
    }

    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case ID_INDEX:
                theClass = Integer.class;
                break;
            case PRESTADOR_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_PRESTADOR_ID_INDEX:
                theClass = PrestadoresData.class;
                break;
            case GRUPO_PROTOCOLO_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_GRUPO_PROTOCOLO_ID_INDEX:
                theClass = PrtGruposProtocoloData.class;
                break;
        }
        return theClass;
    }


    public Integer getFieldIndex(String fieldName) {
        // For example, "to_grupo_protocolo_id" gives 4, while an unmapped name finds null and
        // gives -1.
        Integer index = FIELD_INDEXES.get(fieldName);
        return (index != null) ? index : _INVALID__INDEX;
    }


    public String getTableName() {
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }
    /**
     * The first call builds the key and fills its only slot from cell (row, col). Later calls keep
     * that key and only update the id field through setId, which also locks for refresh and runs
     * preProcess.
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

    /**
     * Left empty because no field needs setting up.
     */
    public void initLazyLoadFields(){

    }

    public boolean isPropertyLoaded(String fieldName){
        // A field never assigned through a setter has no entry and counts as loaded. Entries only
        // ever hold true, so the result is true for any name.
        if (LAZY_LOADED_OBJECTS.get(fieldName) == null){
            return true;
        }else{
            return LAZY_LOADED_OBJECTS.get(fieldName);
         }
    }
}
