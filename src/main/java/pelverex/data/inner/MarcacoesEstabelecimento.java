/*
 * Maps rows of the marcacoes_estabelecimento table onto an object with one typed property per
 * stored column, plus three object-reference properties that pair with the integer foreign-key
 * columns estabelecimento_id, tecnico_hst and tecnico_superior_hst. Static name arrays and a
 * shared name-to-index table let the generic get, set, rawGet, rawSet and getFieldClass methods
 * resolve a column name, short or table-qualified, to an integer index and switch on it. The typed
 * getters ask the base class to prepare a field before returning it. The typed setters call
 * preProcess before assigning and record the field in a per-instance map. The primary key is built
 * from one cell of a Virtual2DArray result row and is then used to find related HsRelatorioData
 * and LembretesData rows.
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
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.HsRelatorioData;
import pelverex.data.outer.LembretesData;
import pelverex.data.outer.MarcacoesTecnicosHstData;

/**
 * Each instance holds the raw column values, the resolved reference objects, a map of fields set
 * through setters, and an IntegerPrimaryKey that stays null until it is read from a result row.
 */
public class MarcacoesEstabelecimento extends BaseObject {

    /**
     * Shared by all instances and filled once in the static block. Stored columns are keyed both
     * by short and by qualified name, so "data" and "marcacoes_estabelecimento.data" both give 1.
     * The three reference properties are keyed only by their short names.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap();

    /**
     * Per-instance record of fields assigned through the typed setters. Only those setters write
     * to it, and each writes Boolean.TRUE under the field's short name.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap();

    /**
     * Describes estabelecimento_id on this table as pointing at the id column of
     * EstabelecimentosData.
     */
    public static final ForeignKey ForeignKeyestabelecimento_idToestabelecimentos = new ForeignKey(MarcacoesEstabelecimento.class, "estabelecimento_id", EstabelecimentosData.class, "id");
    /**
     * This and the next descriptor both point at the id of MarcacoesTecnicosHstData, from two
     * different columns of this table.
     */
    public static final ForeignKey ForeignKeytecnico_hstTomarcacoes_tecnicos_hst = new ForeignKey(MarcacoesEstabelecimento.class, "tecnico_hst", MarcacoesTecnicosHstData.class, "id");
    public static final ForeignKey ForeignKeytecnico_superior_hstTomarcacoes_tecnicos_hst = new ForeignKey(MarcacoesEstabelecimento.class, "tecnico_superior_hst", MarcacoesTecnicosHstData.class, "id");

    public static final String TABLENAME = "marcacoes_estabelecimento";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.marcacoes_estabelecimento";

    /**
     * Same value that getFieldIndex returns for an unknown name, although getFieldIndex writes the
     * literal -1 rather than this constant.
     */
    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = TABLENAME + "." + ID;
    /**
     * Indexes run from 0 to 12 with no gaps, and each TO_ index directly follows the index of its
     * column. The switch statements below use them as case labels, so each value must stay unique.
     */
    public static final int ID_INDEX = 0;

    public static final String DATA = "data";
    public static final String DATA_FULL = TABLENAME + "." + DATA;
    public static final int DATA_INDEX = 1;

    public static final String REALIZADA = "realizada";
    public static final String REALIZADA_FULL = TABLENAME + "." + REALIZADA;
    public static final int REALIZADA_INDEX = 2;

    public static final String DATA_EMAIL = "data_email";
    public static final String DATA_EMAIL_FULL = TABLENAME + "." + DATA_EMAIL;
    public static final int DATA_EMAIL_INDEX = 3;

    public static final String DATA_RELATORIO = "data_relatorio";
    public static final String DATA_RELATORIO_FULL = TABLENAME + "." + DATA_RELATORIO;
    public static final int DATA_RELATORIO_INDEX = 4;

    public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
    public static final String ESTABELECIMENTO_ID_FULL = TABLENAME + "." + ESTABELECIMENTO_ID;
    public static final int ESTABELECIMENTO_ID_INDEX = 5;

    /**
     * A reference property, not a stored column, so it has no _FULL constant and no place in
     * DB_FIELD_NAMES.
     */
    public static final String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
    public static final int TO_ESTABELECIMENTO_ID_INDEX = 6;

    public static final String ESTADO = "estado";
    public static final String ESTADO_FULL = TABLENAME + "." + ESTADO;
    public static final int ESTADO_INDEX = 7;

    public static final String TECNICO_HST = "tecnico_hst";
    public static final String TECNICO_HST_FULL = TABLENAME + "." + TECNICO_HST;
    public static final int TECNICO_HST_INDEX = 8;

    public static final String TO_TECNICO_HST = "to_tecnico_hst";
    public static final int TO_TECNICO_HST_INDEX = 9;

    public static final String OBSERVACOES = "observacoes";
    public static final String OBSERVACOES_FULL = TABLENAME + "." + OBSERVACOES;
    public static final int OBSERVACOES_INDEX = 10;

    public static final String TECNICO_SUPERIOR_HST = "tecnico_superior_hst";
    public static final String TECNICO_SUPERIOR_HST_FULL = TABLENAME + "." + TECNICO_SUPERIOR_HST;
    public static final int TECNICO_SUPERIOR_HST_INDEX = 11;

    public static final String TO_TECNICO_SUPERIOR_HST = "to_tecnico_superior_hst";
    public static final int TO_TECNICO_SUPERIOR_HST_INDEX = 12;

    /**
     * Twelve entries that leave out id and include the three reference properties. Index 0 here is
     * data, so positions in this array do not match the *_INDEX constants.
     */
    public static final String[] FIELD_NAMES
            = new String[]{DATA,
                REALIZADA,
                DATA_EMAIL,
                DATA_RELATORIO,
                ESTABELECIMENTO_ID,
                TO_ESTABELECIMENTO_ID,
                ESTADO,
                TECNICO_HST,
                TO_TECNICO_HST,
                OBSERVACOES,
                TECNICO_SUPERIOR_HST,
                TO_TECNICO_SUPERIOR_HST};

    /**
     * Parallel to FIELD_NAMES in the same order. The reference entries are built inline because no
     * _FULL constants exist for them.
     */
    public static final String[] FIELD_NAMES_FULL
            = new String[]{DATA_FULL,
                REALIZADA_FULL,
                DATA_EMAIL_FULL,
                DATA_RELATORIO_FULL,
                ESTABELECIMENTO_ID_FULL,
                TABLENAME + "." + TO_ESTABELECIMENTO_ID,
                ESTADO_FULL,
                TECNICO_HST_FULL,
                TABLENAME + "." + TO_TECNICO_HST,
                OBSERVACOES_FULL,
                TECNICO_SUPERIOR_HST_FULL,
                TABLENAME + "." + TO_TECNICO_SUPERIOR_HST,};

    /**
     * The ten stored columns, id first. The reference properties are left out because they have no
     * column of their own.
     */
    protected static final String[] DB_FIELD_NAMES
            = new String[]{ID,
                DATA,
                REALIZADA,
                DATA_EMAIL,
                DATA_RELATORIO,
                ESTABELECIMENTO_ID,
                ESTADO,
                TECNICO_HST,
                OBSERVACOES,
                TECNICO_SUPERIOR_HST};

    static {
        // Runs once when the class loads. It depends on FIELD_INDEXES being declared above this
        // block, because static initializers run in textual order; moved below, the map would
        // still be null here.
        FIELD_INDEXES.put(ID, new Integer(ID_INDEX));
        FIELD_INDEXES.put(ID_FULL, new Integer(ID_INDEX));
        FIELD_INDEXES.put(DATA, new Integer(DATA_INDEX));
        FIELD_INDEXES.put(DATA_FULL, new Integer(DATA_INDEX));
        FIELD_INDEXES.put(REALIZADA, new Integer(REALIZADA_INDEX));
        FIELD_INDEXES.put(REALIZADA_FULL, new Integer(REALIZADA_INDEX));
        FIELD_INDEXES.put(DATA_EMAIL, new Integer(DATA_EMAIL_INDEX));
        FIELD_INDEXES.put(DATA_EMAIL_FULL, new Integer(DATA_EMAIL_INDEX));
        FIELD_INDEXES.put(DATA_RELATORIO, new Integer(DATA_RELATORIO_INDEX));
        FIELD_INDEXES.put(DATA_RELATORIO_FULL, new Integer(DATA_RELATORIO_INDEX));
        // Registers, under this class's identifier, the pairing of the foreign-key column with the
        // property that holds its referenced object. The same is done for both technician columns
        // below.
        EvoDataObject.register(CLASS_IDENTIFIER, ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID);
        FIELD_INDEXES.put(ESTABELECIMENTO_ID, new Integer(ESTABELECIMENTO_ID_INDEX));
        FIELD_INDEXES.put(ESTABELECIMENTO_ID_FULL, new Integer(ESTABELECIMENTO_ID_INDEX));
        FIELD_INDEXES.put(TO_ESTABELECIMENTO_ID, new Integer(TO_ESTABELECIMENTO_ID_INDEX));
        FIELD_INDEXES.put(ESTADO, new Integer(ESTADO_INDEX));
        FIELD_INDEXES.put(ESTADO_FULL, new Integer(ESTADO_INDEX));
        EvoDataObject.register(CLASS_IDENTIFIER, TECNICO_HST, TO_TECNICO_HST);
        FIELD_INDEXES.put(TECNICO_HST, new Integer(TECNICO_HST_INDEX));
        FIELD_INDEXES.put(TECNICO_HST_FULL, new Integer(TECNICO_HST_INDEX));
        FIELD_INDEXES.put(TO_TECNICO_HST, new Integer(TO_TECNICO_HST_INDEX));
        FIELD_INDEXES.put(OBSERVACOES, new Integer(OBSERVACOES_INDEX));
        FIELD_INDEXES.put(OBSERVACOES_FULL, new Integer(OBSERVACOES_INDEX));
        EvoDataObject.register(CLASS_IDENTIFIER, TECNICO_SUPERIOR_HST, TO_TECNICO_SUPERIOR_HST);
        FIELD_INDEXES.put(TECNICO_SUPERIOR_HST, new Integer(TECNICO_SUPERIOR_HST_INDEX));
        FIELD_INDEXES.put(TECNICO_SUPERIOR_HST_FULL, new Integer(TECNICO_SUPERIOR_HST_INDEX));
        FIELD_INDEXES.put(TO_TECNICO_SUPERIOR_HST, new Integer(TO_TECNICO_SUPERIOR_HST_INDEX));
    }

    /**
     * A single-column key, so getPrimaryKeyName can read element 0.
     */
    protected static final String[] PK_FIELD_NAMES
            = new String[]{ID};

    /**
     * The same ten names in the same order as DB_FIELD_NAMES, so a default load covers every
     * stored column and no reference property.
     */
    public static final String[] DEFAULT_LOAD_SET
            = new String[]{ID,
                DATA,
                REALIZADA,
                DATA_EMAIL,
                DATA_RELATORIO,
                ESTABELECIMENTO_ID,
                ESTADO,
                TECNICO_HST,
                OBSERVACOES,
                TECNICO_SUPERIOR_HST};

    private Integer id;

    private Date data;

    private String realizada;

    private Date data_email;

    private Date data_relatorio;

    private Integer estabelecimento_id;

    /**
     * Filled either by setToEstabelecimento_id or through the prepare call in
     * toEstabelecimento_id. It is held apart from the estabelecimento_id integer, and neither
     * setter updates the other.
     */
    private EstabelecimentosData to_estabelecimento_id;

    private Integer estado;

    private Integer tecnico_hst;

    private MarcacoesTecnicosHstData to_tecnico_hst;

    private String observacoes;

    private Integer tecnico_superior_hst;

    private MarcacoesTecnicosHstData to_tecnico_superior_hst;

    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray runs. The from* lookup methods and
     * getPrimaryKey depend on it.
     */
    protected IntegerPrimaryKey primaryKey;

    public MarcacoesEstabelecimento() {
        // Thirteen flags, one for each index from ID_INDEX (0) through
        // TO_TECNICO_SUPERIOR_HST_INDEX (12). Adding a field means adding a slot here.
        dirtyProperties = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false};
    }

    /**
     * Pattern shared by every column getter: stamp the access time, let the base class prepare the
     * field, then return the field as it stands afterwards.
     */
    public Integer getId() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ID);
        } catch (Exception ex) {
            // Getters catch Exception, so checked and unchecked failures from setLastAccess or
            // prepare both come out wrapped in a RuntimeException.
            throw new RuntimeException(ex);
        }
        return id;
    }

    public void setId(Integer id) {
        try {
            // The lock is raised before preProcess. If preProcess throws, the lock stays set, the
            // field keeps its old value and no lazy-load entry is written.
            setLockedForRefresh(true);
            preProcess(ID, id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.id = id;
        // Written after the assignment, so a failed preProcess leaves no entry for ID.
        LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
    }
    /**
     * Finds the HsRelatorioData rows whose marcacao_id column holds this object's key. It reads
     * the "id" entry from the key's map, so primaryKey must already be set; on a new object
     * getPrimaryKey() returns null and this throws NullPointerException.
     */
    public List<HsRelatorioData> fromHsRelatorio_marcacao_id() {
        List<HsRelatorioData> result = null;
        try {
            // The raw List cast is unchecked. The element type comes from the class passed to
            // fromReference.
            result = (List) fromReference(HsRelatorioData.class, (Integer) getPrimaryKey().getMap().get("id"), "marcacao_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
    }
    /**
     * Same lookup as above, matching LembretesData rows on marcacao_estabelecimento_id. It needs
     * primaryKey to be set in the same way.
     */
    public List<LembretesData> fromLembretes_marcacao_estabelecimento_id() {
        List<LembretesData> result = null;
        try {
            result = (List) fromReference(LembretesData.class, (Integer) getPrimaryKey().getMap().get("id"), "marcacao_estabelecimento_id");
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return result;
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
            preProcess(DATA, data);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.data = data;
        LAZY_LOADED_OBJECTS.put(DATA, Boolean.TRUE);
    }

    public String getRealizada() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(REALIZADA);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return realizada;
    }

    public void setRealizada(String realizada) {
        try {
            setLockedForRefresh(true);
            preProcess(REALIZADA, realizada);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.realizada = realizada;
        LAZY_LOADED_OBJECTS.put(REALIZADA, Boolean.TRUE);
    }

    public Date getData_email() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_EMAIL);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_email;
    }

    public void setData_email(Date data_email) {
        try {
            setLockedForRefresh(true);
            preProcess(DATA_EMAIL, data_email);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.data_email = data_email;
        LAZY_LOADED_OBJECTS.put(DATA_EMAIL, Boolean.TRUE);
    }

    public Date getData_relatorio() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(DATA_RELATORIO);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return data_relatorio;
    }

    public void setData_relatorio(Date data_relatorio) {
        try {
            setLockedForRefresh(true);
            preProcess(DATA_RELATORIO, data_relatorio);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.data_relatorio = data_relatorio;
        LAZY_LOADED_OBJECTS.put(DATA_RELATORIO, Boolean.TRUE);
    }

    public Integer getEstabelecimento_id() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ESTABELECIMENTO_ID);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return estabelecimento_id;
    }

    public void setEstabelecimento_id(Integer estabelecimento_id) {
        try {
            setLockedForRefresh(true);
            preProcess(ESTABELECIMENTO_ID, estabelecimento_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.estabelecimento_id = estabelecimento_id;
        LAZY_LOADED_OBJECTS.put(ESTABELECIMENTO_ID, Boolean.TRUE);
    }

    /**
     * Unlike the column getters, this neither stamps the access time nor catches unchecked
     * exceptions. Only EvoDataException from prepare is wrapped.
     */
    public EstabelecimentosData toEstabelecimento_id() {
        try {
            prepare(TO_ESTABELECIMENTO_ID);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_estabelecimento_id;
    }

    /**
     * Reference setters skip setLockedForRefresh and write no lazy-load entry, so isPropertyLoaded
     * is unaffected by them. They also leave estabelecimento_id unchanged.
     */
    public void setToEstabelecimento_id(EstabelecimentosData to_estabelecimento_id) {
        try {
            preProcess(TO_ESTABELECIMENTO_ID, to_estabelecimento_id);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_estabelecimento_id = to_estabelecimento_id;
    }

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
            preProcess(ESTADO, estado);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.estado = estado;
        LAZY_LOADED_OBJECTS.put(ESTADO, Boolean.TRUE);
    }

    public Integer getTecnico_hst() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(TECNICO_HST);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return tecnico_hst;
    }

    public void setTecnico_hst(Integer tecnico_hst) {
        try {
            setLockedForRefresh(true);
            preProcess(TECNICO_HST, tecnico_hst);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.tecnico_hst = tecnico_hst;
        LAZY_LOADED_OBJECTS.put(TECNICO_HST, Boolean.TRUE);
    }

    /**
     * Follows the same prepare-then-return path as toEstabelecimento_id, for the tecnico_hst
     * pairing.
     */
    public MarcacoesTecnicosHstData toTecnico_hst() {
        try {
            prepare(TO_TECNICO_HST);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_tecnico_hst;
    }

    public void setToTecnico_hst(MarcacoesTecnicosHstData to_tecnico_hst) {
        try {
            preProcess(TO_TECNICO_HST, to_tecnico_hst);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_tecnico_hst = to_tecnico_hst;
    }

    public String getObservacoes() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(OBSERVACOES);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        try {
            setLockedForRefresh(true);
            preProcess(OBSERVACOES, observacoes);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.observacoes = observacoes;
        LAZY_LOADED_OBJECTS.put(OBSERVACOES, Boolean.TRUE);
    }

    public Integer getTecnico_superior_hst() {
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(TECNICO_SUPERIOR_HST);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return tecnico_superior_hst;
    }

    public void setTecnico_superior_hst(Integer tecnico_superior_hst) {
        try {
            setLockedForRefresh(true);
            preProcess(TECNICO_SUPERIOR_HST, tecnico_superior_hst);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.tecnico_superior_hst = tecnico_superior_hst;
        LAZY_LOADED_OBJECTS.put(TECNICO_SUPERIOR_HST, Boolean.TRUE);
    }

    /**
     * Same path as the other two reference getters, for the tecnico_superior_hst pairing.
     */
    public MarcacoesTecnicosHstData toTecnico_superior_hst() {
        try {
            prepare(TO_TECNICO_SUPERIOR_HST);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        return to_tecnico_superior_hst;
    }

    public void setToTecnico_superior_hst(MarcacoesTecnicosHstData to_tecnico_superior_hst) {
        try {
            preProcess(TO_TECNICO_SUPERIOR_HST, to_tecnico_superior_hst);
        } catch (EvoDataException edex) {
            throw new RuntimeException(edex);
        }
        this.to_tecnico_superior_hst = to_tecnico_superior_hst;
    }

    @Override
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        // getFieldIndex never returns null, so unboxing here is safe. An unknown name gives -1,
        // which matches no case, so null is returned.
        switch (index) {
            // Each case calls the public getter, so generic reads get the same prepare and
            // access-time handling as typed reads.
            case ID_INDEX:
                value = getId();
                break;
            case DATA_INDEX:
                value = getData();
                break;
            case REALIZADA_INDEX:
                value = getRealizada();
                break;
            case DATA_EMAIL_INDEX:
                value = getData_email();
                break;
            case DATA_RELATORIO_INDEX:
                value = getData_relatorio();
                break;
            case ESTABELECIMENTO_ID_INDEX:
                value = getEstabelecimento_id();
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                value = toEstabelecimento_id();
                break;
            case ESTADO_INDEX:
                value = getEstado();
                break;
            case TECNICO_HST_INDEX:
                value = getTecnico_hst();
                break;
            case TO_TECNICO_HST_INDEX:
                value = toTecnico_hst();
                break;
            case OBSERVACOES_INDEX:
                value = getObservacoes();
                break;
            case TECNICO_SUPERIOR_HST_INDEX:
                value = getTecnico_superior_hst();
                break;
            case TO_TECNICO_SUPERIOR_HST_INDEX:
                value = toTecnico_superior_hst();
                break;
        }
        return value;
    }

    /**
     * Reads the backing field directly. There is no prepare, no access stamp and no wrapping, so a
     * value the getter would load may still be null here.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX:
                value = id;
                break;
            case DATA_INDEX:
                value = data;
                break;
            case REALIZADA_INDEX:
                value = realizada;
                break;
            case DATA_EMAIL_INDEX:
                value = data_email;
                break;
            case DATA_RELATORIO_INDEX:
                value = data_relatorio;
                break;
            case ESTABELECIMENTO_ID_INDEX:
                value = estabelecimento_id;
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                value = to_estabelecimento_id;
                break;
            case ESTADO_INDEX:
                value = estado;
                break;
            case TECNICO_HST_INDEX:
                value = tecnico_hst;
                break;
            case TO_TECNICO_HST_INDEX:
                value = to_tecnico_hst;
                break;
            case OBSERVACOES_INDEX:
                value = observacoes;
                break;
            case TECNICO_SUPERIOR_HST_INDEX:
                value = tecnico_superior_hst;
                break;
            case TO_TECNICO_SUPERIOR_HST_INDEX:
                value = to_tecnico_superior_hst;
                break;
        }
        return value;
    }

    /**
     * Goes through the typed setters, so generic writes also lock, preProcess and mark the field.
     * A value of the wrong type throws ClassCastException from the cast, and an unknown name does
     * nothing.
     */
    @Override
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX:
                setId((Integer) value);
                break;
            case DATA_INDEX:
                setData((Date) value);
                break;
            case REALIZADA_INDEX:
                setRealizada((String) value);
                break;
            case DATA_EMAIL_INDEX:
                setData_email((Date) value);
                break;
            case DATA_RELATORIO_INDEX:
                setData_relatorio((Date) value);
                break;
            case ESTABELECIMENTO_ID_INDEX:
                setEstabelecimento_id((Integer) value);
                break;
            // Reaches setToEstabelecimento_id, which writes no lazy-load entry, unlike the column
            // cases.
            case TO_ESTABELECIMENTO_ID_INDEX:
                setToEstabelecimento_id((EstabelecimentosData) value);
                break;
            case ESTADO_INDEX:
                setEstado((Integer) value);
                break;
            case TECNICO_HST_INDEX:
                setTecnico_hst((Integer) value);
                break;
            case TO_TECNICO_HST_INDEX:
                setToTecnico_hst((MarcacoesTecnicosHstData) value);
                break;
            case OBSERVACOES_INDEX:
                setObservacoes((String) value);
                break;
            case TECNICO_SUPERIOR_HST_INDEX:
                setTecnico_superior_hst((Integer) value);
                break;
            case TO_TECNICO_SUPERIOR_HST_INDEX:
                setToTecnico_superior_hst((MarcacoesTecnicosHstData) value);
                break;
        }

    }

    /**
     * Assigns fields with no lock, no preProcess and no lazy-load entry. The casts still throw
     * ClassCastException for a mismatched type, and an unknown name is ignored.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case ID_INDEX:
                id = (Integer) value;
                break;
            case DATA_INDEX:
                data = (Date) value;
                break;
            case REALIZADA_INDEX:
                realizada = (String) value;
                break;
            case DATA_EMAIL_INDEX:
                data_email = (Date) value;
                break;
            case DATA_RELATORIO_INDEX:
                data_relatorio = (Date) value;
                break;
            case ESTABELECIMENTO_ID_INDEX:
                estabelecimento_id = (Integer) value;
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                to_estabelecimento_id = (EstabelecimentosData) value;
                break;
            case ESTADO_INDEX:
                estado = (Integer) value;
                break;
            case TECNICO_HST_INDEX:
                tecnico_hst = (Integer) value;
                break;
            case TO_TECNICO_HST_INDEX:
                to_tecnico_hst = (MarcacoesTecnicosHstData) value;
                break;
            case OBSERVACOES_INDEX:
                observacoes = (String) value;
                break;
            case TECNICO_SUPERIOR_HST_INDEX:
                tecnico_superior_hst = (Integer) value;
                break;
            case TO_TECNICO_SUPERIOR_HST_INDEX:
                to_tecnico_superior_hst = (MarcacoesTecnicosHstData) value;
                break;
        }
    }

    /**
     * Returns the shared static array itself, so a caller that changes an element changes it for
     * every instance.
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
     * PK_FIELD_NAMES has one entry, so this gives "id".
     */
    public String getPrimaryKeyName() {
        return PK_FIELD_NAMES[0];
    }

    /**
     * Gives the declared Java type for a field, for example Date.class for
     * "marcacoes_estabelecimento.data_email" via index 3, or null when the name is not in
     * FIELD_INDEXES.
     */
    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index) {
            case ID_INDEX:
                theClass = Integer.class;
                break;
            case DATA_INDEX:
                theClass = Date.class;
                break;
            case REALIZADA_INDEX:
                theClass = String.class;
                break;
            case DATA_EMAIL_INDEX:
                theClass = Date.class;
                break;
            case DATA_RELATORIO_INDEX:
                theClass = Date.class;
                break;
            case ESTABELECIMENTO_ID_INDEX:
                theClass = Integer.class;
                break;
            case TO_ESTABELECIMENTO_ID_INDEX:
                theClass = EstabelecimentosData.class;
                break;
            case ESTADO_INDEX:
                theClass = Integer.class;
                break;
            case TECNICO_HST_INDEX:
                theClass = Integer.class;
                break;
            case TO_TECNICO_HST_INDEX:
                theClass = MarcacoesTecnicosHstData.class;
                break;
            case OBSERVACOES_INDEX:
                theClass = String.class;
                break;
            case TECNICO_SUPERIOR_HST_INDEX:
                theClass = Integer.class;
                break;
            case TO_TECNICO_SUPERIOR_HST_INDEX:
                theClass = MarcacoesTecnicosHstData.class;
                break;
        }
        return theClass;
    }

    /**
     * The int from intValue() and the literal -1 are boxed back into an Integer, so the result is
     * never null. A name missing from FIELD_INDEXES, such as a table-qualified reference name,
     * gives -1.
     */
    public Integer getFieldIndex(String fieldName) {
        Integer index = FIELD_INDEXES.get(fieldName);
        return (index != null ? index.intValue() : -1);
    }

    public String getTableName() {
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    /**
     * Reads the key from the cell at (row, col). For row 2 and col 0 the value is array.get(2, 0),
     * which must be an Integer or null, or the cast fails.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        // The key object is created and filled only on the first call. Later calls keep the first
        // key even if the cell holds a different id.
        if (primaryKey == null) {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            // Slot 0 matches the single name in PK_FIELD_NAMES. The "+ 0" offset is the column
            // position of the key's only part.
            primaryKey.set(0, (Integer) array.get(row, col + 0));
        }
        // Runs on every call, so the id field and its lazy-load entry follow the latest row even
        // when primaryKey was built earlier. It also raises the refresh lock through setId.
        setId((Integer) array.get(row, col + 0));
    }

    @Override
    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    public void initLazyLoadFields() {

    }

    /**
     * A name with no entry counts as loaded. Because the map is private and only the column
     * setters write to it, each with Boolean.TRUE, this returns true for every name.
     */
    public boolean isPropertyLoaded(String fieldName) {
        if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
            return true;
        }
        return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
    }

}
