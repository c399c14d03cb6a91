/*
 * Maps one row of the trabalhadores_consultas table onto an entity built on BaseObject, with an
 * integer id, three integer foreign keys, a date, an integer estado and an object-valued slot for
 * each foreign key. Every field has a fixed index from 0 to 8, and the static FIELD_INDEXES map
 * turns a short or table-qualified name into that index so that get, set, rawGet, rawSet and
 * getFieldClass can switch on it. Typed getters call prepare before reading and typed setters call
 * preProcess before writing, wrapping checked failures in RuntimeException, while the raw variants
 * touch the fields directly. The primary key object is created only from a result row in
 * setPrimaryKeyFromVirtual2DArray, and the reverse lookup of dependent rows reads the id from it.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.TrabalhadoresConsultasDatasData;
import pelverex.data.outer.TrabalhadoresData;
import pelverex.data.outer.TrabalhadoresProcessoData;

public class TrabalhadoresConsultas extends BaseObject {
    /**
     * Shared by all instances and filled once in the static block; plain columns are keyed by both
     * short and table-qualified names, while the to_ slots are keyed only by their short name, so
     * a qualified to_ name resolves to the invalid index.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance record of fields written through a typed setter; it only ever receives TRUE,
     * and isPropertyLoaded treats a missing entry as loaded too.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    /**
     * Each ForeignKey pairs a column of this table with the id column of the referenced data
     * class; the three constants match the three to_ slots below.
     */
    public static final ForeignKey ForeignKeytrabalhador_idTotrabalhadores = new ForeignKey(
            pelverex.data.inner.TrabalhadoresConsultas.class, "trabalhador_id", TrabalhadoresData.class, "id");
    public static final ForeignKey ForeignKeyprestador_idToprestadores = new ForeignKey(
            pelverex.data.inner.TrabalhadoresConsultas.class, "prestador_id", PrestadoresData.class, "id");
    public static final ForeignKey ForeignKeyprocesso_idTotrabalhadores_processo = new ForeignKey(
            pelverex.data.inner.TrabalhadoresConsultas.class, "processo_id", TrabalhadoresProcessoData.class, "id");
    public static final String TABLENAME = "trabalhadores_consultas";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.trabalhadores_consultas";
    /**
     * Returned by getFieldIndex for any unknown name, so every switch on the index falls to its
     * default branch for it.
     */
    public static final int _INVALID__INDEX = -1;
    public static final String ID = "id";
    public static final String ID_FULL = "trabalhadores_consultas.id";
    public static final int ID_INDEX = 0;
    public static final String TRABALHADOR_ID = "trabalhador_id";
    public static final String TRABALHADOR_ID_FULL = "trabalhadores_consultas.trabalhador_id";
    public static final int TRABALHADOR_ID_INDEX = 1;
    public static final String TO_TRABALHADOR_ID = "to_trabalhador_id";
    public static final int TO_TRABALHADOR_ID_INDEX = 2;
    public static final String DATA = "data";
    public static final String DATA_FULL = "trabalhadores_consultas.data";
    public static final int DATA_INDEX = 3;
    public static final String ESTADO = "estado";
    public static final String ESTADO_FULL = "trabalhadores_consultas.estado";
    public static final int ESTADO_INDEX = 4;
    public static final String PRESTADOR_ID = "prestador_id";
    public static final String PRESTADOR_ID_FULL = "trabalhadores_consultas.prestador_id";
    public static final int PRESTADOR_ID_INDEX = 5;
    public static final String TO_PRESTADOR_ID = "to_prestador_id";
    public static final int TO_PRESTADOR_ID_INDEX = 6;
    public static final String PROCESSO_ID = "processo_id";
    public static final String PROCESSO_ID_FULL = "trabalhadores_consultas.processo_id";
    public static final int PROCESSO_ID_INDEX = 7;
    public static final String TO_PROCESSO_ID = "to_processo_id";
    public static final int TO_PROCESSO_ID_INDEX = 8;
    /**
     * Lists indexes 1 to 8 in order and leaves out id; FIELD_NAMES_FULL must keep the same
     * positions.
     */
    public static final String[] FIELD_NAMES = new String[] { TRABALHADOR_ID, TO_TRABALHADOR_ID, DATA, ESTADO,
            PRESTADOR_ID, TO_PRESTADOR_ID, PROCESSO_ID, TO_PROCESSO_ID };
    public static final String[] FIELD_NAMES_FULL = new String[] { TRABALHADOR_ID_FULL,
            "trabalhadores_consultas.to_trabalhador_id", DATA_FULL, ESTADO_FULL, PRESTADOR_ID_FULL,
            "trabalhadores_consultas.to_prestador_id", PROCESSO_ID_FULL, "trabalhadores_consultas.to_processo_id" };
    /**
     * Only the columns that exist in the table: the to_ entries are object references and are
     * absent here and from DEFAULT_LOAD_SET, and id comes first.
     */
    protected static final String[] DB_FIELD_NAMES = new String[] { ID, TRABALHADOR_ID, DATA, ESTADO, PRESTADOR_ID,
            PROCESSO_ID };
    protected static final String[] PK_FIELD_NAMES = new String[] { ID };
    public static final String[] DEFAULT_LOAD_SET = new String[] { ID, TRABALHADOR_ID, DATA, ESTADO, PRESTADOR_ID,
            PROCESSO_ID };

    private Integer id;
    private Integer trabalhador_id;
    /**
     * Object counterpart of trabalhador_id; it is filled only through setToTrabalhador_id or
     * rawSet, never from the integer column in this class.
     */
    private TrabalhadoresData to_trabalhador_id;
    private Date data;
    private Integer estado;
    private Integer prestador_id;
    private PrestadoresData to_prestador_id;
    private Integer processo_id;
    private TrabalhadoresProcessoData to_processo_id;

    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray runs, so getPrimaryKey and the reverse
     * lookup depend on that call having happened.
     */
    protected IntegerPrimaryKey primaryKey;

    static {
        FIELD_INDEXES.put(ID, ID_INDEX);
        FIELD_INDEXES.put(ID_FULL, ID_INDEX);
        // Registers each integer foreign-key column together with the name of its object slot
        // under this class identifier, before the matching indexes are added.
        EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADOR_ID, TO_TRABALHADOR_ID);
        FIELD_INDEXES.put(TRABALHADOR_ID, TRABALHADOR_ID_INDEX);
        FIELD_INDEXES.put(TRABALHADOR_ID_FULL, TRABALHADOR_ID_INDEX);
        FIELD_INDEXES.put(TO_TRABALHADOR_ID, TO_TRABALHADOR_ID_INDEX);
        FIELD_INDEXES.put(DATA, DATA_INDEX);
        FIELD_INDEXES.put(DATA_FULL, DATA_INDEX);
        FIELD_INDEXES.put(ESTADO, ESTADO_INDEX);
        FIELD_INDEXES.put(ESTADO_FULL, ESTADO_INDEX);
        EvoDataObject.register(CLASS_IDENTIFIER, PRESTADOR_ID, TO_PRESTADOR_ID);
        FIELD_INDEXES.put(PRESTADOR_ID, PRESTADOR_ID_INDEX);
        FIELD_INDEXES.put(PRESTADOR_ID_FULL, PRESTADOR_ID_INDEX);
        FIELD_INDEXES.put(TO_PRESTADOR_ID, TO_PRESTADOR_ID_INDEX);
        EvoDataObject.register(CLASS_IDENTIFIER, PROCESSO_ID, TO_PROCESSO_ID);
        FIELD_INDEXES.put(PROCESSO_ID, PROCESSO_ID_INDEX);
        FIELD_INDEXES.put(PROCESSO_ID_FULL, PROCESSO_ID_INDEX);
        FIELD_INDEXES.put(TO_PROCESSO_ID, TO_PROCESSO_ID_INDEX);
    }

    public TrabalhadoresConsultas() {
        super();
        // One dirty flag per field index 0 to 8; adding a field means growing this array along
        // with the index constants and switches.
        dirtyProperties = new boolean[] { false, false, false, false, false, false, false, false, false };

    }

    public Integer getId() {
        try {
            // Only the plain getters record an access time; the to_ accessors skip it.
            setLastAccess(System.currentTimeMillis());
            prepare(ID);

        } catch (Exception ex) {
            // The plain getters catch any Exception from prepare, whereas the to_ accessors catch
            // only EvoDataException, so other failures there propagate unchanged.
            throw new RuntimeException(ex);

        }
        return id;
    }

    public void setId(Integer id) {
        try {
            // Set before preProcess runs, so the instance stays locked for refresh even when
            // preProcess then throws.
            setLockedForRefresh(true);
            preProcess(ID, ((Object) id));
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.id = id;
        // Only the plain setters record the field in the loaded map; the to_ setters do not.
        LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);

    }

    /**
     * Fetches the TrabalhadoresConsultasDatasData rows whose trabalhadores_consultas_id equals
     * this row's key.
     */
    public List<TrabalhadoresConsultasDatasData> fromTrabalhadoresConsultasDatas_trabalhadores_consultas_id() {
        List<TrabalhadoresConsultasDatasData> result = null;
        try {
            // The id is taken from the primary key map, not from the id field, so calling setId
            // alone does not make this work; getPrimaryKey must already be non-null.
            result = fromReference(TrabalhadoresConsultasDatasData.class, (Integer) this.getPrimaryKey().getMap()
                    .get("id"), "trabalhadores_consultas_id");
            return result;
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }

    }

    public Integer getTrabalhador_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(TRABALHADOR_ID);

        } catch (Exception ex) {
            throw new RuntimeException(ex);

        }
        return trabalhador_id;
    }

    public void setTrabalhador_id(Integer trabalhador_id) {
        try {
            setLockedForRefresh(true);
            preProcess(TRABALHADOR_ID, ((Object) trabalhador_id));
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.trabalhador_id = trabalhador_id;
        LAZY_LOADED_OBJECTS.put(TRABALHADOR_ID, Boolean.TRUE);

    }

    /**
     * Unlike getTrabalhador_id this neither records an access time nor touches the loaded map; it
     * returns whatever is in the slot after prepare.
     */
    public TrabalhadoresData toTrabalhador_id() {
        try {
            prepare(TO_TRABALHADOR_ID);

        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        return to_trabalhador_id;
    }

    /**
     * Writing the object slot leaves trabalhador_id untouched, so the integer key and the object
     * can hold different rows unless both are set.
     */
    public void setToTrabalhador_id(final TrabalhadoresData to_trabalhador_id) {
        try {
            preProcess(TO_TRABALHADOR_ID, to_trabalhador_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.to_trabalhador_id = to_trabalhador_id;
    }

    public Date getData() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA);

        } catch (Exception ex) {
            throw new RuntimeException(ex);

        }
        return data;
    }

    public void setData(Date data) {
        try {
            setLockedForRefresh(true);
            preProcess(DATA, ((Object) data));
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.data = data;
        LAZY_LOADED_OBJECTS.put(DATA, Boolean.TRUE);

    }

    /**
     * Estado is an opaque Integer here; this class places no range on it.
     */
    public Integer getEstado() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ESTADO);

        } catch (Exception ex) {
            throw new RuntimeException(ex);

        }
        return estado;
    }

    public void setEstado(Integer estado) {
        try {
            setLockedForRefresh(true);
            preProcess(ESTADO, ((Object) estado));
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.estado = estado;
        LAZY_LOADED_OBJECTS.put(ESTADO, Boolean.TRUE);

    }

    public Integer getPrestador_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(PRESTADOR_ID);

        } catch (Exception ex) {
            throw new RuntimeException(ex);

        }
        return prestador_id;
    }

    public void setPrestador_id(Integer prestador_id) {
        try {
            setLockedForRefresh(true);
            preProcess(PRESTADOR_ID, ((Object) prestador_id));
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.prestador_id = prestador_id;
        LAZY_LOADED_OBJECTS.put(PRESTADOR_ID, Boolean.TRUE);

    }

    /**
     * Same pattern as toTrabalhador_id, for the prestador_id reference.
     */
    public PrestadoresData toPrestador_id() {
        try {
            prepare(TO_PRESTADOR_ID);

        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        return to_prestador_id;
    }

    public void setToPrestador_id(final PrestadoresData to_prestador_id) {
        try {
            preProcess(TO_PRESTADOR_ID, to_prestador_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.to_prestador_id = to_prestador_id;
    }

    public Integer getProcesso_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(PROCESSO_ID);

        } catch (Exception ex) {
            throw new RuntimeException(ex);

        }
        return processo_id;
    }

    public void setProcesso_id(Integer processo_id) {
        try {
            setLockedForRefresh(true);
            preProcess(PROCESSO_ID, ((Object) processo_id));
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.processo_id = processo_id;
        LAZY_LOADED_OBJECTS.put(PROCESSO_ID, Boolean.TRUE);

    }

    /**
     * Same pattern as toTrabalhador_id, for the processo_id reference.
     */
    public TrabalhadoresProcessoData toProcesso_id() {
        try {
            prepare(TO_PROCESSO_ID);

        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        return to_processo_id;
    }

    public void setToProcesso_id(final TrabalhadoresProcessoData to_processo_id) {
        try {
            preProcess(TO_PROCESSO_ID, to_processo_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);

        }
        this.to_processo_id = to_processo_id;
    }

    @Override
    public Object get(String fieldName) {
        Object value = null;
        // Never null, since getFieldIndex maps unknown names to -1, which is safe to unbox in the
        // switch.
        Integer index = getFieldIndex(fieldName);

        // Case literals 0 to 8 match the *_INDEX constants; for example
        // "trabalhadores_consultas.estado" gives 4 and calls getEstado, so the result goes through
        // prepare.
        switch (index) {
        case 0:
            value = getId();
            break;
        case 1:
            value = getTrabalhador_id();
            break;
        case 2:
            value = toTrabalhador_id();
            break;
        case 3:
            value = getData();
            break;
        case 4:
            value = getEstado();
            break;
        case 5:
            value = getPrestador_id();
            break;
        case 6:
            value = toPrestador_id();
            break;
        case 7:
            value = getProcesso_id();
            break;
        case 8:
            value = toProcesso_id();
            break;
        // An unknown name returns null, the same as a known field that holds null.
        default:
            break;
        }
        return value;
    }

    /**
     * Reads the backing fields without prepare, access stamping or exception wrapping, so it can
     * return values not yet loaded.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);

        switch (index) {
        case ID_INDEX:
            value = id;
            break;
        case TRABALHADOR_ID_INDEX:
            value = trabalhador_id;
            break;
        case TO_TRABALHADOR_ID_INDEX:
            value = to_trabalhador_id;
            break;
        case DATA_INDEX:
            value = data;
            break;
        case ESTADO_INDEX:
            value = estado;
            break;
        case PRESTADOR_ID_INDEX:
            value = prestador_id;
            break;
        case TO_PRESTADOR_ID_INDEX:
            value = to_prestador_id;
            break;
        case PROCESSO_ID_INDEX:
            value = processo_id;
            break;
        case TO_PROCESSO_ID_INDEX:
            value = to_processo_id;
            break;
        default:
            break;
        }
        return value;
    }

    /**
     * Routes through the typed setters, so preProcess, the refresh lock and the loaded map all
     * apply; a value of the wrong type throws ClassCastException, while null passes every cast.
     */
    @Override
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);

        switch (index) {
        case ID_INDEX:
            setId((Integer) value);
            break;
        case TRABALHADOR_ID_INDEX:
            setTrabalhador_id((Integer) value);
            break;
        case TO_TRABALHADOR_ID_INDEX:
            setToTrabalhador_id((TrabalhadoresData) value);
            break;
        case DATA_INDEX:
            setData((Date) value);
            break;
        case ESTADO_INDEX:
            setEstado((Integer) value);
            break;
        case PRESTADOR_ID_INDEX:
            setPrestador_id((Integer) value);
            break;
        case TO_PRESTADOR_ID_INDEX:
            setToPrestador_id((PrestadoresData) value);
            break;
        case PROCESSO_ID_INDEX:
            setProcesso_id((Integer) value);
            break;
        case TO_PROCESSO_ID_INDEX:
            setToProcesso_id((TrabalhadoresProcessoData) value);
            break;
        default:
            // Unknown names are ignored silently rather than rejected.
            break;
        }

    }

    /**
     * Writes fields directly with no preProcess, refresh lock or loaded-map entry; the casts still
     * throw ClassCastException on a value of the wrong type.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);

        switch (index) {
        case ID_INDEX:
            this.id = (Integer) value;
            break;
        case TRABALHADOR_ID_INDEX:
            this.trabalhador_id = (Integer) value;
            break;
        case TO_TRABALHADOR_ID_INDEX:
            this.to_trabalhador_id = (TrabalhadoresData) value;
            break;
        case DATA_INDEX:
            this.data = (Date) value;
            break;
        case ESTADO_INDEX:
            this.estado = (Integer) value;
            break;
        case PRESTADOR_ID_INDEX:
            this.prestador_id = (Integer) value;
            break;
        case TO_PRESTADOR_ID_INDEX:
            this.to_prestador_id = (PrestadoresData) value;
            break;
        case PROCESSO_ID_INDEX:
            this.processo_id = (Integer) value;
            break;
        case TO_PROCESSO_ID_INDEX:
            this.to_processo_id = (TrabalhadoresProcessoData) value;
            break;
        default:
            break;
        }
    }

    /**
     * These return the shared static arrays themselves, so a caller that modifies one changes it
     * for every instance.
     */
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
     * The table has a single key column, so the first entry, "id", is the whole key.
     */
    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }

    /**
     * Reports the declared Java type for a name using the same index switch; unknown names give
     * null.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);

        Class<?> theClass = null;
        switch (index) {
        case ID_INDEX:
            theClass = Integer.class;
            break;
        case TRABALHADOR_ID_INDEX:
            theClass = Integer.class;
            break;
        case TO_TRABALHADOR_ID_INDEX:
            theClass = TrabalhadoresData.class;
            break;
        case DATA_INDEX:
            theClass = Date.class;
            break;
        case ESTADO_INDEX:
            theClass = Integer.class;
            break;
        case PRESTADOR_ID_INDEX:
            theClass = Integer.class;
            break;
        case TO_PRESTADOR_ID_INDEX:
            theClass = PrestadoresData.class;
            break;
        case PROCESSO_ID_INDEX:
            theClass = Integer.class;
            break;
        case TO_PROCESSO_ID_INDEX:
            theClass = TrabalhadoresProcessoData.class;
            break;
        default:
            break;
        }
        return theClass;
    }

    /**
     * Lookup is exact and case-sensitive; for example "data" and "trabalhadores_consultas.data"
     * both give 3, while "DATA" gives -1.
     */
    public Integer getFieldIndex(String fieldName) {
        Integer index = FIELD_INDEXES.get(fieldName);
        return index != null ? index : _INVALID__INDEX;
    }

    public String getTableName() {
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    /**
     * Reads the key from column col of the given row; for example with row 2 and col 0 the id is
     * cell (2, 0), which fits DEFAULT_LOAD_SET putting id first.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        // The key object is built and filled only on the first call; later calls keep the earlier
        // key value and update only the id field below.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            ((IntegerPrimaryKey) primaryKey).set(0, (Integer) array.get(row, 0 + col));

        }
        // Goes through setId, so preProcess and the refresh lock apply here as for any other
        // write.
        setId((Integer) array.get(row, 0 + col));
    }

    /**
     * Narrows the inherited return type to IntegerPrimaryKey; the result is null before
     * setPrimaryKeyFromVirtual2DArray has run.
     */
    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    public void initLazyLoadFields() {

    }

    /**
     * Treats any field without an entry as loaded, and the setters only add TRUE entries, so this
     * answers true for every name the shown code can store.
     */
    public boolean isPropertyLoaded(String fieldName) {
        return LAZY_LOADED_OBJECTS.get(fieldName) == null ? true : ((Boolean) LAZY_LOADED_OBJECTS.get(fieldName));
    }

}
