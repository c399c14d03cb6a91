/*
 * Maps one row of the hs_relatorio_medida table onto a BaseObject-backed entity, with one typed
 * field per column plus to_risco_id, which holds the HsRelatorioRiscoData object for risco_id.
 * Each column gets a short name and a table-qualified name, and both map to one integer index in
 * FIELD_INDEXES. The generic get, set, rawGet, rawSet and getFieldClass methods resolve a name
 * through getFieldIndex and switch on that index to reach the typed accessor or field. Typed
 * getters record the access time and call prepare before returning. Setters call
 * setLockedForRefresh and preProcess before storing the value, then mark the field in
 * LAZY_LOADED_OBJECTS.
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
import pelverex.data.outer.HsRelatorioPostoMedidaData;
import pelverex.data.outer.HsRelatorioRiscoData;

public class HsRelatorioMedida extends BaseObject 
{
    /**
     * Shared by all instances and filled once by the static blocks below; the short and full names
     * of a column map to the same index, so "id" and "hs_relatorio_medida.id" both resolve to 0.
     */
    private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
    /**
     * Per-instance record of which fields a typed setter has assigned; rawSet and setToRisco_id
     * never write to it, and isPropertyLoaded treats a missing key as loaded.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>(); 
    public final static String TABLENAME="hs_relatorio_medida";
    public final static String CLASS_IDENTIFIER="pelverex.data.inner.hs_relatorio_medida";
    /**
     * Index getFieldIndex returns for unknown names; no switch case matches it, so get, rawGet and
     * getFieldClass return null and set and rawSet do nothing.
     */
    public final static int _INVALID__INDEX=-1;
    public final static String ID="id";
    public final static String ID_FULL="hs_relatorio_medida.id";
    public final static int ID_INDEX=0;
    static {
        FIELD_INDEXES.put(ID, ID_INDEX);
        FIELD_INDEXES.put(ID_FULL, ID_INDEX);
        // Runs during class initialization, before any instance exists, and passes the risco_id
        // column and the to_risco_id field to EvoDataObject.register under this class identifier.
        EvoDataObject.register("pelverex.data.inner.hs_relatorio_medida", "risco_id", "to_risco_id");
    }
    public final static String RISCO_ID="risco_id";
    public final static String RISCO_ID_FULL="hs_relatorio_medida.risco_id";
    public final static int RISCO_ID_INDEX=1;
    static {
        FIELD_INDEXES.put(RISCO_ID, RISCO_ID_INDEX);
        FIELD_INDEXES.put(RISCO_ID_FULL, RISCO_ID_INDEX);
    }
    public final static String TO_RISCO_ID="to_risco_id";
    public final static int TO_RISCO_ID_INDEX=2;
    static {
        // Only the short name is registered here, so the qualified string listed for to_risco_id
        // in FIELD_NAMES_FULL resolves to -1 in getFieldIndex.
        FIELD_INDEXES.put(TO_RISCO_ID, TO_RISCO_ID_INDEX);
    }
    public final static String DESCRIPTION="description";
    public final static String DESCRIPTION_FULL="hs_relatorio_medida.description";
    public final static int DESCRIPTION_INDEX=3;
    static {
        FIELD_INDEXES.put(DESCRIPTION, DESCRIPTION_INDEX);
        FIELD_INDEXES.put(DESCRIPTION_FULL, DESCRIPTION_INDEX);
    }
    public final static String REQUESITOS_LEGAIS="requesitos_legais";
    public final static String REQUESITOS_LEGAIS_FULL="hs_relatorio_medida.requesitos_legais";
    public final static int REQUESITOS_LEGAIS_INDEX=4;
    static {
        FIELD_INDEXES.put(REQUESITOS_LEGAIS, REQUESITOS_LEGAIS_INDEX);
        FIELD_INDEXES.put(REQUESITOS_LEGAIS_FULL, REQUESITOS_LEGAIS_INDEX);
    }
    public final static String DELETED_DATE="deleted_date";
    public final static String DELETED_DATE_FULL="hs_relatorio_medida.deleted_date";
    public final static int DELETED_DATE_INDEX=5;
    static {
        FIELD_INDEXES.put(DELETED_DATE, DELETED_DATE_INDEX);
        FIELD_INDEXES.put(DELETED_DATE_FULL, DELETED_DATE_INDEX);
    }
    public final static String HS_MEDIDA_ID="hs_medida_id";
    public final static String HS_MEDIDA_ID_FULL="hs_relatorio_medida.hs_medida_id";
    public final static int HS_MEDIDA_ID_INDEX=6;
    static {
        FIELD_INDEXES.put(HS_MEDIDA_ID, HS_MEDIDA_ID_INDEX);
        FIELD_INDEXES.put(HS_MEDIDA_ID_FULL, HS_MEDIDA_ID_INDEX);
    }
    /**
     * Declares that risco_id of this class refers to the id of HsRelatorioRiscoData.
     */
    public final static ForeignKey ForeignKeyrisco_idTohs_relatorio_risco = new ForeignKey(HsRelatorioMedida.class, "risco_id", HsRelatorioRiscoData.class, "id");
    /**
     * Omits id and includes to_risco_id, while DB_FIELD_NAMES includes id and omits to_risco_id,
     * which has no column of its own.
     */
    public final static String[] FIELD_NAMES= { RISCO_ID, TO_RISCO_ID, DESCRIPTION, REQUESITOS_LEGAIS, DELETED_DATE, HS_MEDIDA_ID };
    public final static String[] FIELD_NAMES_FULL= { RISCO_ID_FULL, "hs_relatorio_medida.to_risco_id", DESCRIPTION_FULL, REQUESITOS_LEGAIS_FULL, DELETED_DATE_FULL, HS_MEDIDA_ID_FULL };
    /**
     * Keeps the order of the column indexes with TO_RISCO_ID_INDEX skipped, so position 2 here
     * holds description, not index 2.
     */
    protected final static String[] DB_FIELD_NAMES = { ID, RISCO_ID, DESCRIPTION, REQUESITOS_LEGAIS, DELETED_DATE, HS_MEDIDA_ID};
    protected final static String[] PK_FIELD_NAMES = { ID };
    /**
     * Same column names in the same order as DB_FIELD_NAMES.
     */
    public final static String[] DEFAULT_LOAD_SET = new String[]{ ID,  RISCO_ID,  DESCRIPTION,  REQUESITOS_LEGAIS,  DELETED_DATE,  HS_MEDIDA_ID  }; 
    private Integer id;
    private Integer risco_id;
    private HsRelatorioRiscoData to_risco_id;
    private String description;
    private String requesitos_legais;
    private Timestamp deleted_date;
    private Integer hs_medida_id;
    /**
     * Stays null until setPrimaryKeyFromVirtual2DArray runs, and getPrimaryKey returns it as is.
     */
    protected IntegerPrimaryKey primaryKey;

    public HsRelatorioMedida() {
        // One flag per field index from 0 to 6, including to_risco_id; all start false.
        dirtyProperties = new boolean[]{false, false, false, false, false, false, false};
    }
    
    /**
     * Every typed getter follows this pattern: it stamps the last access time, calls prepare with
     * the field name, and wraps any exception in a RuntimeException, so callers never see checked
     * exceptions.
     */
    public Integer getId() {
        try
        {
              setLastAccess(System.currentTimeMillis());
            prepare("id");
            
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return id;
    }

    /**
     * The field is assigned only after setLockedForRefresh and preProcess succeed; if preProcess
     * throws, id keeps its old value and is not marked loaded.
     */
    public void setId(Integer id) {
        try
        {
            setLockedForRefresh(true);
            preProcess("id", id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put("id", Boolean.TRUE);
    }
    
    /**
     * Reads id from the primary key map rather than the id field, so primaryKey must already be
     * set, for example by setPrimaryKeyFromVirtual2DArray. fromReference is passed that id and the
     * medida_id column of HsRelatorioPostoMedidaData.
     */
    public List<HsRelatorioPostoMedidaData> fromHsRelatorioPostoMedida_medida_id()
    {
        List<HsRelatorioPostoMedidaData> result = null;
        try
        {
            result = fromReference(HsRelatorioPostoMedidaData.class, (Integer) this.getPrimaryKey().getMap().get("id"), "medida_id");
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return result;
    }
    public Integer getRisco_id() {
        try
        {
              setLastAccess(System.currentTimeMillis());
            prepare("risco_id");
            
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return risco_id;
    }

    public void setRisco_id(Integer risco_id) {
        try
        {
            setLockedForRefresh(true);
            preProcess("risco_id", risco_id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.risco_id = risco_id;
        LAZY_LOADED_OBJECTS.put("risco_id", Boolean.TRUE);
    }
    
    /**
     * Unlike the column getters, this one calls prepare without stamping the last access time.
     */
    public HsRelatorioRiscoData toRisco_id() {
        try
        {
            prepare("to_risco_id");
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return to_risco_id;
    }

    /**
     * Does not lock for refresh, does not mark the field in LAZY_LOADED_OBJECTS, and leaves
     * risco_id unchanged, so the object and the id can disagree until one side is updated.
     */
    public void setToRisco_id(HsRelatorioRiscoData to_risco_id) {
        try
        {
            preProcess("to_risco_id", to_risco_id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.to_risco_id = to_risco_id;
    }
    
    public String getDescription() {
        try
        {
              setLastAccess(System.currentTimeMillis());
            prepare("description");
            
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return description;
    }

    public void setDescription(String description) {
        try
        {
            setLockedForRefresh(true);
            preProcess("description", description);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.description = description;
        LAZY_LOADED_OBJECTS.put("description", Boolean.TRUE);
    }
    
    public String getRequesitos_legais() {
        try
        {
              setLastAccess(System.currentTimeMillis());
            prepare("requesitos_legais");
            
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return requesitos_legais;
    }

    public void setRequesitos_legais(String requesitos_legais) {
        try
        {
            setLockedForRefresh(true);
            preProcess("requesitos_legais", requesitos_legais);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.requesitos_legais = requesitos_legais;
        LAZY_LOADED_OBJECTS.put("requesitos_legais", Boolean.TRUE);
    }
    
    public Timestamp getDeleted_date() {
        try
        {
              setLastAccess(System.currentTimeMillis());
            prepare("deleted_date");
            
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return deleted_date;
    }

    public void setDeleted_date(Timestamp deleted_date) {
        try
        {
            setLockedForRefresh(true);
            preProcess("deleted_date", deleted_date);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.deleted_date = deleted_date;
        LAZY_LOADED_OBJECTS.put("deleted_date", Boolean.TRUE);
    }
    
    public Integer getHs_medida_id() {
        try
        {
              setLastAccess(System.currentTimeMillis());
            prepare("hs_medida_id");
            
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return hs_medida_id;
    }

    public void setHs_medida_id(Integer hs_medida_id) {
        try
        {
            setLockedForRefresh(true);
            preProcess("hs_medida_id", hs_medida_id);
        }
        catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.hs_medida_id = hs_medida_id;
        LAZY_LOADED_OBJECTS.put("hs_medida_id", Boolean.TRUE);
    }
    
    
    /**
     * Goes through the typed getters, so each read calls prepare. getFieldIndex never returns
     * null, so unboxing the index for the switch is safe, and an unknown name yields -1 and a null
     * result.
     */
    @Override
    public Object get(String fieldName)
    {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index)
        {
            case ID_INDEX:
            {
                value = getId();
                break;
            }
            case RISCO_ID_INDEX:
            {
                value = getRisco_id();
                break;
            }
            case TO_RISCO_ID_INDEX:
            {
                value = toRisco_id();
                break;
            }
            case DESCRIPTION_INDEX:
            {
                value = getDescription();
                break;
            }
            case REQUESITOS_LEGAIS_INDEX:
            {
                value = getRequesitos_legais();
                break;
            }
            case DELETED_DATE_INDEX:
            {
                value = getDeleted_date();
                break;
            }
            case HS_MEDIDA_ID_INDEX:
            {
                value = getHs_medida_id();
                break;
            }
        }
        return value;
    }
    
    /**
     * Returns the stored field directly, without prepare or a last access update, so a field not
     * yet prepared comes back as whatever it currently holds, possibly null.
     */
    public Object rawGet(String fieldName)
    {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index)
        {
            case ID_INDEX:
            {
                value = id;
                break;
            }
            case RISCO_ID_INDEX:
            {
                value = risco_id;
                break;
            }
            case TO_RISCO_ID_INDEX:
            {
                value = to_risco_id;
                break;
            }
            case DESCRIPTION_INDEX:
            {
                value = description;
                break;
            }
            case REQUESITOS_LEGAIS_INDEX:
            {
                value = requesitos_legais;
                break;
            }
            case DELETED_DATE_INDEX:
            {
                value = deleted_date;
                break;
            }
            case HS_MEDIDA_ID_INDEX:
            {
                value = hs_medida_id;
                break;
            }
        }
        return value;
    }
    
    /**
     * Casts value to the field's type before calling the typed setter, so a value of the wrong
     * type throws ClassCastException; a name that resolves to -1 is silently ignored.
     */
    @Override
    public void set(String fieldName, Object value)
    {
        Integer index = getFieldIndex(fieldName);
        switch (index)
        {
            case ID_INDEX:
            {
                this.setId((Integer) value);
                    break;
            }
            case RISCO_ID_INDEX:
            {
                this.setRisco_id((Integer) value);
                    break;
            }
            case TO_RISCO_ID_INDEX:
            {
                this.setToRisco_id((HsRelatorioRiscoData) value);
                    break;
            }
            case DESCRIPTION_INDEX:
            {
                this.setDescription((String) value);
                    break;
            }
            case REQUESITOS_LEGAIS_INDEX:
            {
                this.setRequesitos_legais((String) value);
                    break;
            }
            case DELETED_DATE_INDEX:
            {
                this.setDeleted_date((Timestamp) value);
                    break;
            }
            case HS_MEDIDA_ID_INDEX:
            {
                this.setHs_medida_id((Integer) value);
                    break;
            }
        }
    }
    
    /**
     * Writes the field without preProcess, refresh locking or lazy-load marking, so the caller
     * must supply the type getFieldClass reports for that name.
     */
    public void rawSet(String fieldName, Object value)
    {
        Integer index = getFieldIndex(fieldName);
        switch (index)
        {
            case ID_INDEX:
            {
                id = (Integer) value;
                break;
            }
            case RISCO_ID_INDEX:
            {
                risco_id = (Integer) value;
                break;
            }
            case TO_RISCO_ID_INDEX:
            {
                to_risco_id = (HsRelatorioRiscoData) value;
                break;
            }
            case DESCRIPTION_INDEX:
            {
                description = (String) value;
                break;
            }
            case REQUESITOS_LEGAIS_INDEX:
            {
                requesitos_legais = (String) value;
                break;
            }
            case DELETED_DATE_INDEX:
            {
                deleted_date = (Timestamp) value;
                break;
            }
            case HS_MEDIDA_ID_INDEX:
            {
                hs_medida_id = (Integer) value;
                break;
            }
        }
    }
    
    /**
     * Returns the shared static array itself, so any change a caller makes to it is seen by every
     * instance; the same holds for the getters below.
     */
    public String[] getFieldNames()
    {
        return FIELD_NAMES;
    } 
            
    public String[] getFieldNamesFull()
    {
        return FIELD_NAMES_FULL;
    } 

    public String[] getDBFieldNames()
    {
        return DB_FIELD_NAMES;
    }

    public String[] getPrimaryKeyNames()
    {
        return PK_FIELD_NAMES;
    }
    
    public  String[] getDefaultLoadSet()
    {
        return DEFAULT_LOAD_SET;
    }
    
    /**
     * The key has exactly one column, so element 0 is always id.
     */
    public String getPrimaryKeyName()
    {
        return PK_FIELD_NAMES[0];
    }
    
    /**
     * For example, "deleted_date" resolves to index 5 and gives Timestamp.class, while
     * "to_risco_id" gives HsRelatorioRiscoData.class even though it is not a database column.
     */
    public Class<?> getFieldClass(String fieldName)
    {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index)
        {
            case ID_INDEX:
            {
                theClass = Integer.class;
                break;
            }
            case RISCO_ID_INDEX:
            {
                theClass = Integer.class;
                break;
            }
            case TO_RISCO_ID_INDEX:
            {
                theClass = HsRelatorioRiscoData.class;
                break;
            }
            case DESCRIPTION_INDEX:
            {
                theClass = String.class;
                break;
            }
            case REQUESITOS_LEGAIS_INDEX:
            {
                theClass = String.class;
                break;
            }
            case DELETED_DATE_INDEX:
            {
                theClass = Timestamp.class;
                break;
            }
            case HS_MEDIDA_ID_INDEX:
            {
                theClass = Integer.class;
                break;
            }
        }
        return theClass;
    }
    
    /**
     * Looks the name up in FIELD_INDEXES: "risco_id" and "hs_relatorio_medida.risco_id" both give
     * 1, and an unregistered name such as "risco" gives -1.
     */
    public Integer getFieldIndex(String fieldName)
    {
        Integer index = FIELD_INDEXES.get(fieldName);
        return (index != null) ? index.intValue() : _INVALID__INDEX;
    }

    public String getTableName()
    {
        return TABLENAME;
    }
            
    public String getClassIdentifier()
    {
        return CLASS_IDENTIFIER;
    } 
            
    /**
     * col is the first column of the key inside the row, and only col+0 is read because the key
     * has one column. The key object is built only on the first call; later calls skip that block
     * and only update id through setId, which also locks for refresh and marks id as loaded.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
    {                
        if (primaryKey == null)
        {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            primaryKey.set(0, (Integer) array.get(row, col+0));
        }
        this.setId((Integer) array.get(row, col+0));
    }
    
    @Override
    public IntegerPrimaryKey getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * No field of this entity needs lazy-load setup, so nothing runs here.
     */
    public void initLazyLoadFields()
    {
        
    }
    
    /**
     * A field with no entry counts as loaded. In this class the map only ever receives
     * Boolean.TRUE from the typed setters, so a recorded field also reads as loaded.
     */
    public boolean isPropertyLoaded(String fieldName)
    {
        if (LAZY_LOADED_OBJECTS.get(fieldName) == null)
        {
            return true;
        }
        return LAZY_LOADED_OBJECTS.get(fieldName);
    }
    
}
