/*
 * Maps one row of the empresa_preco_servico table onto a data object with eleven indexed slots:
 * eight stored columns plus three to_ slots that hold the related EmpresaPrecoServicoTipoData,
 * EmpresaPrecoPeriodicidadeTipoData and EmpresasData objects. The static FIELD_INDEXES table turns
 * a bare or table-qualified name into a slot number. The generic get, set, rawGet, rawSet and
 * getFieldClass methods switch on that number to reach the typed accessors or the fields. Typed
 * getters call the inherited prepare hook before reading, and typed setters call preProcess before
 * writing and record the name in a per-instance map that isPropertyLoaded reads. The primary key
 * object is built from a result array by setPrimaryKeyFromVirtual2DArray.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.EmpresaPrecoPeriodicidadeTipoData;
import pelverex.data.outer.EmpresaPrecoServicoTipoData;
import pelverex.data.outer.EmpresasData;

public class EmpresaPrecoServico extends BaseObject {
    /**
     * Per-instance record of names assigned through the column setters; only Boolean.TRUE is ever
     * stored, and the to_ setters never add entries.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    /**
     * Each ForeignKey pairs a column of this class with the id column of a related data class; the
     * three constants match the three columns that have a to_ slot.
     */
    public static final ForeignKey ForeignKeyempresa_preco_servico_tipo_idToempresa_preco_servico_tipo = new ForeignKey(pelverex.data.inner.EmpresaPrecoServico.class, "empresa_preco_servico_tipo_id", pelverex.data.outer.EmpresaPrecoServicoTipoData.class, "id");
    public static final ForeignKey ForeignKeyempresa_preco_periodicidade_tipo_idToempresa_preco_periodicidade_tipo = new ForeignKey(pelverex.data.inner.EmpresaPrecoServico.class, "empresa_preco_periodicidade_tipo_id", pelverex.data.outer.EmpresaPrecoPeriodicidadeTipoData.class, "id");
    public static final ForeignKey ForeignKeyempresa_idToempresas = new ForeignKey(pelverex.data.inner.EmpresaPrecoServico.class, "empresa_id", pelverex.data.outer.EmpresasData.class, "id");

    /**
     * Used both as the table of the primary key object and as the prefix of every _FULL constant.
     */
    public static final String TABLENAME = "empresa_preco_servico";
    /**
     * The static block passes the same string literal to each EvoDataObject.register call, so the
     * two must stay equal.
     */
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.empresa_preco_servico";

    /**
     * Equals the value getFieldIndex returns for unknown names, though getFieldIndex uses the
     * literal -1 rather than this constant.
     */
    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = "empresa_preco_servico.id";
    public static final int ID_INDEX = 0;
    public static final String EMPRESA_PRECO_SERVICO_TIPO_ID = "empresa_preco_servico_tipo_id";
    public static final String EMPRESA_PRECO_SERVICO_TIPO_ID_FULL = "empresa_preco_servico.empresa_preco_servico_tipo_id";
    public static final int EMPRESA_PRECO_SERVICO_TIPO_ID_INDEX = 1;

    /**
     * to_ names have an index but no _FULL constant and no database column; they name the slot
     * that holds the related object.
     */
    public static final String TO_EMPRESA_PRECO_SERVICO_TIPO_ID = "to_empresa_preco_servico_tipo_id";
    public static final int TO_EMPRESA_PRECO_SERVICO_TIPO_ID_INDEX = 2;
    public static final String EMPRESA_PRECO_PERIODICIDADE_TIPO_ID = "empresa_preco_periodicidade_tipo_id";
    public static final String EMPRESA_PRECO_PERIODICIDADE_TIPO_ID_FULL = "empresa_preco_servico.empresa_preco_periodicidade_tipo_id";
    public static final int EMPRESA_PRECO_PERIODICIDADE_TIPO_ID_INDEX = 3;

    public static final String TO_EMPRESA_PRECO_PERIODICIDADE_TIPO_ID = "to_empresa_preco_periodicidade_tipo_id";
    public static final int TO_EMPRESA_PRECO_PERIODICIDADE_TIPO_ID_INDEX = 4;
    public static final String TIPO_OUTRO = "tipo_outro";
    public static final String TIPO_OUTRO_FULL = "empresa_preco_servico.tipo_outro";
    public static final int TIPO_OUTRO_INDEX = 5;
    public static final String EMPRESA_ID = "empresa_id";
    public static final String EMPRESA_ID_FULL = "empresa_preco_servico.empresa_id";
    public static final int EMPRESA_ID_INDEX = 6;
    public static final String TO_EMPRESA_ID = "to_empresa_id";
    public static final int TO_EMPRESA_ID_INDEX = 7;

    public static final String VALOR = "valor";
    public static final String VALOR_FULL = "empresa_preco_servico.valor";
    public static final int VALOR_INDEX = 8;
    public static final String INICIADO = "iniciado";
    public static final String INICIADO_FULL = "empresa_preco_servico.iniciado";
    public static final int INICIADO_INDEX = 9;
    public static final String ACTIVO = "activo";
    public static final String ACTIVO_FULL = "empresa_preco_servico.activo";
    public static final int ACTIVO_INDEX = 10;
    /**
     * Keys are both bare and table-qualified column names, so "valor" and
     * "empresa_preco_servico.valor" both give 8; to_ names appear only in bare form.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();

    static {
        FIELD_INDEXES.put("id", 0);
        FIELD_INDEXES.put("empresa_preco_servico.id", 0);
        // Each call passes the class identifier, a foreign-key column and the to_ slot name that
        // belongs to it, and runs before that column's index entries are added.
        EvoDataObject.register("pelverex.data.inner.empresa_preco_servico", "empresa_preco_servico_tipo_id", "to_empresa_preco_servico_tipo_id");
        FIELD_INDEXES.put("empresa_preco_servico_tipo_id", 1);
        FIELD_INDEXES.put("empresa_preco_servico.empresa_preco_servico_tipo_id", 1);
        FIELD_INDEXES.put("to_empresa_preco_servico_tipo_id", 2);
        EvoDataObject.register("pelverex.data.inner.empresa_preco_servico", "empresa_preco_periodicidade_tipo_id", "to_empresa_preco_periodicidade_tipo_id");
        FIELD_INDEXES.put("empresa_preco_periodicidade_tipo_id", 3);
        FIELD_INDEXES.put("empresa_preco_servico.empresa_preco_periodicidade_tipo_id", 3);
        FIELD_INDEXES.put("to_empresa_preco_periodicidade_tipo_id", 4);
        FIELD_INDEXES.put("tipo_outro", 5);
        FIELD_INDEXES.put("empresa_preco_servico.tipo_outro", 5);
        EvoDataObject.register("pelverex.data.inner.empresa_preco_servico", "empresa_id", "to_empresa_id");
        FIELD_INDEXES.put("empresa_id", 6);
        FIELD_INDEXES.put("empresa_preco_servico.empresa_id", 6);
        FIELD_INDEXES.put("to_empresa_id", 7);
        FIELD_INDEXES.put("valor", 8);
        FIELD_INDEXES.put("empresa_preco_servico.valor", 8);
        FIELD_INDEXES.put("iniciado", 9);
        FIELD_INDEXES.put("empresa_preco_servico.iniciado", 9);
        FIELD_INDEXES.put("activo", 10);
        FIELD_INDEXES.put("empresa_preco_servico.activo", 10);
    }

    /**
     * Lists every slot name except id, in index order 1 to 10, so a name's position in this array
     * is its index minus one.
     */
    public static final String[] FIELD_NAMES = new String[]{"empresa_preco_servico_tipo_id", "to_empresa_preco_servico_tipo_id", "empresa_preco_periodicidade_tipo_id", "to_empresa_preco_periodicidade_tipo_id", "tipo_outro", "empresa_id", "to_empresa_id", "valor", "iniciado", "activo"};

    public static final String[] FIELD_NAMES_FULL = new String[]{"empresa_preco_servico.empresa_preco_servico_tipo_id", "empresa_preco_servico.to_empresa_preco_servico_tipo_id", "empresa_preco_servico.empresa_preco_periodicidade_tipo_id", "empresa_preco_servico.to_empresa_preco_periodicidade_tipo_id", "empresa_preco_servico.tipo_outro", "empresa_preco_servico.empresa_id", "empresa_preco_servico.to_empresa_id", "empresa_preco_servico.valor", "empresa_preco_servico.iniciado", "empresa_preco_servico.activo"};

    /**
     * Only the eight persisted columns, id first; the three to_ slots are left out because they
     * hold objects rather than column values.
     */
    protected static final String[] DB_FIELD_NAMES = new String[]{"id", "empresa_preco_servico_tipo_id", "empresa_preco_periodicidade_tipo_id", "tipo_outro", "empresa_id", "valor", "iniciado", "activo"};

    protected static final String[] PK_FIELD_NAMES = new String[]{"id"};

    /**
     * Same eight columns as DB_FIELD_NAMES, so a default load covers every stored column but none
     * of the to_ slots.
     */
    public static final String[] DEFAULT_LOAD_SET = new String[]{"id", "empresa_preco_servico_tipo_id", "empresa_preco_periodicidade_tipo_id", "tipo_outro", "empresa_id", "valor", "iniciado", "activo"};

    private Integer id;
    private Integer empresa_preco_servico_tipo_id;
    private EmpresaPrecoServicoTipoData to_empresa_preco_servico_tipo_id;
    private Integer empresa_preco_periodicidade_tipo_id;
    private EmpresaPrecoPeriodicidadeTipoData to_empresa_preco_periodicidade_tipo_id;
    private String tipo_outro;
    private Integer empresa_id;
    private EmpresasData to_empresa_id;
    private Double valor;
    private Timestamp iniciado;
    private Boolean activo;
    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray runs; setId alone does not create it.
     */
    protected IntegerPrimaryKey primaryKey;

    public EmpresaPrecoServico() {
        // One dirty flag per slot index 0 to 10, all starting false, matching the eleven indexes
        // used by the switch statements below.
        dirtyProperties = new boolean[]{false, false, false, false, false, false, false, false, false, false, false};
    }

    public Integer getId() {
        try {
            // The access time is recorded before prepare, so it is updated even when prepare then
            // throws; any exception, checked or not, is rethrown wrapped in a RuntimeException and
            // the field is not returned.
            setLastAccess(System.currentTimeMillis());
            prepare("id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return id;
    }

    public void setId(Integer id) {
        try {
            // The object is locked for refresh before preProcess, so the lock stays set even if
            // preProcess throws. preProcess sees the new value while this.id still holds the old
            // one; on failure the field and LAZY_LOADED_OBJECTS are left unchanged.
            setLockedForRefresh(true);
            preProcess("id", id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.id = id;
        // Marks the name as assigned; isPropertyLoaded reads this map.
        LAZY_LOADED_OBJECTS.put("id", Boolean.TRUE);
    }

    public Integer getEmpresa_preco_servico_tipo_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("empresa_preco_servico_tipo_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return empresa_preco_servico_tipo_id;
    }

    public void setEmpresa_preco_servico_tipo_id(Integer empresa_preco_servico_tipo_id) {
        try {
            setLockedForRefresh(true);
            preProcess("empresa_preco_servico_tipo_id", empresa_preco_servico_tipo_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.empresa_preco_servico_tipo_id = empresa_preco_servico_tipo_id;
        LAZY_LOADED_OBJECTS.put("empresa_preco_servico_tipo_id", Boolean.TRUE);
    }

    /**
     * Unlike the column getters, the to_ getters do not update the access time and catch only
     * EvoDataException; the slot is returned after prepare and is null if nothing has set it.
     */
    public EmpresaPrecoServicoTipoData toEmpresa_preco_servico_tipo_id() {
        try {
            prepare("to_empresa_preco_servico_tipo_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_empresa_preco_servico_tipo_id;
    }

    /**
     * The to_ setters neither lock for refresh nor record the name in LAZY_LOADED_OBJECTS, so they
     * leave isPropertyLoaded unaffected.
     */
    public void setToEmpresa_preco_servico_tipo_id(EmpresaPrecoServicoTipoData to_empresa_preco_servico_tipo_id) {
        try {
            preProcess("to_empresa_preco_servico_tipo_id", to_empresa_preco_servico_tipo_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_empresa_preco_servico_tipo_id = to_empresa_preco_servico_tipo_id;
    }

    public Integer getEmpresa_preco_periodicidade_tipo_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("empresa_preco_periodicidade_tipo_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return empresa_preco_periodicidade_tipo_id;
    }

    public void setEmpresa_preco_periodicidade_tipo_id(Integer empresa_preco_periodicidade_tipo_id) {
        try {
            setLockedForRefresh(true);
            preProcess("empresa_preco_periodicidade_tipo_id", empresa_preco_periodicidade_tipo_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.empresa_preco_periodicidade_tipo_id = empresa_preco_periodicidade_tipo_id;
        LAZY_LOADED_OBJECTS.put("empresa_preco_periodicidade_tipo_id", Boolean.TRUE);
    }

    public EmpresaPrecoPeriodicidadeTipoData toEmpresa_preco_periodicidade_tipo_id() {
        try {
            prepare("to_empresa_preco_periodicidade_tipo_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_empresa_preco_periodicidade_tipo_id;
    }

    public void setToEmpresa_preco_periodicidade_tipo_id(EmpresaPrecoPeriodicidadeTipoData to_empresa_preco_periodicidade_tipo_id) {
        try {
            preProcess("to_empresa_preco_periodicidade_tipo_id", to_empresa_preco_periodicidade_tipo_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_empresa_preco_periodicidade_tipo_id = to_empresa_preco_periodicidade_tipo_id;
    }

    public String getTipo_outro() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("tipo_outro");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return tipo_outro;
    }

    public void setTipo_outro(String tipo_outro) {
        try {
            setLockedForRefresh(true);
            preProcess("tipo_outro", tipo_outro);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.tipo_outro = tipo_outro;
        LAZY_LOADED_OBJECTS.put("tipo_outro", Boolean.TRUE);
    }

    public Integer getEmpresa_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("empresa_id");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return empresa_id;
    }

    public void setEmpresa_id(Integer empresa_id) {
        try {
            setLockedForRefresh(true);
            preProcess("empresa_id", empresa_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.empresa_id = empresa_id;
        LAZY_LOADED_OBJECTS.put("empresa_id", Boolean.TRUE);
    }

    public EmpresasData toEmpresa_id() {
        try {
            prepare("to_empresa_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_empresa_id;
    }

    public void setToEmpresa_id(EmpresasData to_empresa_id) {
        try {
            preProcess("to_empresa_id", to_empresa_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_empresa_id = to_empresa_id;
    }

    public Double getValor() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("valor");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return valor;
    }

    public void setValor(Double valor) {
        try {
            setLockedForRefresh(true);
            preProcess("valor", valor);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.valor = valor;
        LAZY_LOADED_OBJECTS.put("valor", Boolean.TRUE);
    }

    public Timestamp getIniciado() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("iniciado");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return iniciado;
    }

    /**
     * The Timestamp reference is stored as given, so later changes the caller makes to that object
     * show through getIniciado.
     */
    public void setIniciado(Timestamp iniciado) {
        try {
            setLockedForRefresh(true);
            preProcess("iniciado", iniciado);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.iniciado = iniciado;
        LAZY_LOADED_OBJECTS.put("iniciado", Boolean.TRUE);
    }

    /**
     * Returns the Boolean object, which can be null; a caller unboxing it to boolean needs a null
     * check.
     */
    public Boolean getActivo() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare("activo");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return activo;
    }

    public void setActivo(Boolean activo) {
        try {
            setLockedForRefresh(true);
            preProcess("activo", activo);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.activo = activo;
        LAZY_LOADED_OBJECTS.put("activo", Boolean.TRUE);
    }

    @Override
    public Object get(String fieldName) {
        // Stays null when the name is unknown, because index -1 matches no case.
        Object value = null;
        // getFieldIndex never returns null, so unboxing the Integer for the switch cannot throw a
        // NullPointerException.
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            // Each case goes through the typed getter, so prepare runs and, for column slots, the
            // access time is updated.
            case 0:
                value = getId();
                break;
            case 1:
                value = getEmpresa_preco_servico_tipo_id();
                break;
            case 2:
                value = toEmpresa_preco_servico_tipo_id();
                break;
            case 3:
                value = getEmpresa_preco_periodicidade_tipo_id();
                break;
            case 4:
                value = toEmpresa_preco_periodicidade_tipo_id();
                break;
            case 5:
                value = getTipo_outro();
                break;
            case 6:
                value = getEmpresa_id();
                break;
            case 7:
                value = toEmpresa_id();
                break;
            case 8:
                value = getValor();
                break;
            case 9:
                value = getIniciado();
                break;
            case 10:
                value = getActivo();
                break;
        }
        return value;
    }

    /**
     * Reads fields directly, skipping prepare and the access-time update, so a slot not yet
     * prepared returns its current, possibly null, value; unknown names give null.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case 0:
                value = id;
                break;
            case 1:
                value = empresa_preco_servico_tipo_id;
                break;
            case 2:
                value = to_empresa_preco_servico_tipo_id;
                break;
            case 3:
                value = empresa_preco_periodicidade_tipo_id;
                break;
            case 4:
                value = to_empresa_preco_periodicidade_tipo_id;
                break;
            case 5:
                value = tipo_outro;
                break;
            case 6:
                value = empresa_id;
                break;
            case 7:
                value = to_empresa_id;
                break;
            case 8:
                value = valor;
                break;
            case 9:
                value = iniciado;
                break;
            case 10:
                value = activo;
                break;
        }
        return value;
    }

    @Override
    public void set(String fieldName, Object value) {
        // Each case casts value to the slot's type before calling the typed setter, so a wrong
        // type throws ClassCastException and nothing changes, while an unknown name is ignored.
        // Example: set("empresa_preco_servico.valor", 12.5) finds index 8 and calls setValor.
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case 0:
                setId((Integer) value);
                break;
            case 1:
                setEmpresa_preco_servico_tipo_id((Integer) value);
                break;
            case 2:
                setToEmpresa_preco_servico_tipo_id((EmpresaPrecoServicoTipoData) value);
                break;
            case 3:
                setEmpresa_preco_periodicidade_tipo_id((Integer) value);
                break;
            case 4:
                setToEmpresa_preco_periodicidade_tipo_id((EmpresaPrecoPeriodicidadeTipoData) value);
                break;
            case 5:
                setTipo_outro((String) value);
                break;
            case 6:
                setEmpresa_id((Integer) value);
                break;
            case 7:
                setToEmpresa_id((EmpresasData) value);
                break;
            case 8:
                setValor((Double) value);
                break;
            case 9:
                setIniciado((Timestamp) value);
                break;
            case 10:
                setActivo((Boolean) value);
                break;
        }
    }

    /**
     * Writes fields directly without the refresh lock, preProcess or a LAZY_LOADED_OBJECTS entry,
     * so none of the bookkeeping done by the typed setters sees these writes; casts still throw
     * ClassCastException on a wrong type.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case 0:
                this.id = (Integer) value;
                break;
            case 1:
                this.empresa_preco_servico_tipo_id = (Integer) value;
                break;
            case 2:
                this.to_empresa_preco_servico_tipo_id = (EmpresaPrecoServicoTipoData) value;
                break;
            case 3:
                this.empresa_preco_periodicidade_tipo_id = (Integer) value;
                break;
            case 4:
                this.to_empresa_preco_periodicidade_tipo_id = (EmpresaPrecoPeriodicidadeTipoData) value;
                break;
            case 5:
                this.tipo_outro = (String) value;
                break;
            case 6:
                this.empresa_id = (Integer) value;
                break;
            case 7:
                this.to_empresa_id = (EmpresasData) value;
                break;
            case 8:
                this.valor = (Double) value;
                break;
            case 9:
                this.iniciado = (Timestamp) value;
                break;
            case 10:
                this.activo = (Boolean) value;
                break;
        }
    }

    /**
     * Returns the shared static array itself, so a caller that changes it changes it for every
     * instance.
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
     * Always "id", the single primary key column.
     */
    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }

    /**
     * Types match the casts in set and rawSet; an unknown name returns null.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case 0:
                theClass = Integer.class;
                break;
            case 1:
                theClass = Integer.class;
                break;
            case 2:
                theClass = EmpresaPrecoServicoTipoData.class;
                break;
            case 3:
                theClass = Integer.class;
                break;
            case 4:
                theClass = EmpresaPrecoPeriodicidadeTipoData.class;
                break;
            case 5:
                theClass = String.class;
                break;
            case 6:
                theClass = Integer.class;
                break;
            case 7:
                theClass = EmpresasData.class;
                break;
            case 8:
                theClass = Double.class;
                break;
            case 9:
                theClass = Timestamp.class;
                break;
            case 10:
                theClass = Boolean.class;
                break;
        }
        return theClass;
    }

    public Integer getFieldIndex(String fieldName) {
        Integer index = FIELD_INDEXES.get(fieldName);
        // The int is boxed again on return; -1 stands for any name missing from FIELD_INDEXES,
        // including null, since a HashMap lookup with a null key simply returns null here.
        return index != null ? index.intValue() : -1;
    }

    public String getTableName() {
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        // The key object is built and filled only on the first call; later calls leave it holding
        // the first id. Example: a first call reading 42 sets both key and id to 42; a second call
        // reading 57 changes id to 57 while getPrimaryKey still reports 42.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            // Only column col + 0 is read because the key has one column; a cell that is not an
            // Integer throws ClassCastException.
            primaryKey.set(0, (Integer) array.get(row, col + 0));
        }
        // Goes through setId, so the object is locked for refresh, preProcess runs and id is
        // marked in LAZY_LOADED_OBJECTS.
        setId((Integer) array.get(row, col + 0));
    }

    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        // Null until setPrimaryKeyFromVirtual2DArray has run on this instance.
        return primaryKey;
    }

    /**
     * Leaves LAZY_LOADED_OBJECTS as it is; nothing here marks any field as not yet loaded.
     */
    public void initLazyLoadFields() {
    }

    public boolean isPropertyLoaded(String fieldName) {
        // A name with no entry counts as loaded. Since this class only ever stores TRUE, the
        // method returns true for every name, including unknown ones.
        if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
            return true;
        }
        return LAZY_LOADED_OBJECTS.get(fieldName);
    }
}
