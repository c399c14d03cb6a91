/*
 * Maps one row of the empresa_preco_servico_tipo table, an integer id plus a nome string, onto a
 * BaseObject subclass. Named access goes through FIELD_INDEXES, which turns a bare or
 * table-qualified column name into an index that get, set, rawGet, rawSet and getFieldClass switch
 * on. Typed getters call prepare before returning a field, typed setters call preProcess before
 * storing one, and the raw variants skip both. The primary key is built from a Virtual2DArray row
 * and must exist before the related EmpresaPrecoServicoData rows can be fetched.
 */
package pelverex.data.inner;

import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.EmpresaPrecoServicoData;

public class EmpresaPrecoServicoTipo extends BaseObject{

    /**
     * Shared by all instances and filled once by the static block; the bare and the
     * table-qualified name of a column map to the same index, so "nome" and
     * "empresa_preco_servico_tipo.nome" both give 1.
     */
    private static final HashMap FIELD_INDEXES = new HashMap();
    /**
     * Per-instance record of which fields a setter has written; only the setters add entries, and
     * they always store true.
     */
    private final HashMap LAZY_LOADED_OBJECTS = new HashMap();

    public static final String TABLENAME = "empresa_preco_servico_tipo";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.empresa_preco_servico_tipo";
    public static final int _INVALID__INDEX = -1;

    public static final String ID = "id";
    public static final String ID_FULL = "empresa_preco_servico_tipo.id";
    public static final int ID_INDEX = 0;

    public static final String NOME = "nome";
    public static final String NOME_FULL = "empresa_preco_servico_tipo.nome";
    public static final int NOME_INDEX = 1;

    /**
     * Lists only the non-key column, while DB_FIELD_NAMES puts id first so each position there
     * equals the matching *_INDEX constant.
     */
    public static final String[] FIELD_NAMES =
        new String[]{
                     NOME,
            };

    public static final String[] FIELD_NAMES_FULL =
        new String[]{
                     NOME_FULL
            };

    protected static final String[] DB_FIELD_NAMES =
    new String[]{
                 ID,                 NOME,    };

    protected static final String[] PK_FIELD_NAMES =
    new String[]{
                 ID,    };

    public static final String[] DEFAULT_LOAD_SET =
    new String[]{
                 ID,                 NOME,    };

    static {
        FIELD_INDEXES.put(ID, new Integer(ID_INDEX));
        FIELD_INDEXES.put(ID_FULL, new Integer(ID_INDEX));
        FIELD_INDEXES.put(NOME, new Integer(NOME_INDEX));
        FIELD_INDEXES.put(NOME_FULL, new Integer(NOME_INDEX));
    }

    private Integer id;
    private String nome;

    public EmpresaPrecoServicoTipo() {
        // One flag per column in DB_FIELD_NAMES, two here.
        dirtyProperties = new boolean[]{false,false};
    }

    protected IntegerPrimaryKey primaryKey;

    public Integer getId() {
        // lazy-load logic begin
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(ID);
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        // lazy-load logic end

        return this.id;
    }

    /**
     * Any EvoDataException from preProcess is rethrown unchecked before the assignment, so on
     * failure the field keeps its old value and is not marked in LAZY_LOADED_OBJECTS.
     */
    public void setId(Integer id) {
        try {
            this.setLockedForRefresh(true);
            preProcess(ID, id);
        } catch (com.evolute.entity.evo.EvoDataException edex){
            throw new RuntimeException(edex);
        }
        this.id = id;
        LAZY_LOADED_OBJECTS.put(ID, true);
    }

    /**
     * Reads the id from the primary key map, not from the id field, so
     * setPrimaryKeyFromVirtual2DArray must have run first; while primaryKey is still null this
     * throws a NullPointerException. The id is matched against the empresa_preco_servico_tipo_id
     * column of the referenced rows.
     */
    public List<EmpresaPrecoServicoData> fromEmpresaPrecoServico_empresa_preco_servico_tipo_id() {
        List<EmpresaPrecoServicoData> result = null;
        try {
            result = fromReference (EmpresaPrecoServicoData.class, (Integer) getPrimaryKey().getMap().get(ID), "empresa_preco_servico_tipo_id");
        } catch (com.evolute.entity.evo.EvoDataException edex) {
            throw  new RuntimeException(edex);
        }

        return result;
    }

    public String getNome() {
        // lazy-load logic begin
        try {
            setLastAccess(System.currentTimeMillis());
            prepare(NOME);
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        // lazy-load logic end

        return this.nome;
    }

    public void setNome(String nome) {
        try {
            this.setLockedForRefresh(true);
            preProcess(NOME, nome);
        } catch (com.evolute.entity.evo.EvoDataException edex){
            throw new RuntimeException(edex);
        }
        this.nome = nome;
        LAZY_LOADED_OBJECTS.put(NOME, true);
    }

    /**
     * Unknown names get index -1, match no case and yield null rather than an exception.
     */
    public Object get(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()) {
        case ID_INDEX:
            value = getId();
            break;
        case NOME_INDEX:
            value = getNome();
            break;
        }
        return value;
    }

    /**
     * Reads the field directly, skipping setLastAccess and prepare.
     */
    public Object rawGet(String fieldName) {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()) {
        case ID_INDEX:
            value = id;
            break;
        case NOME_INDEX:
            value = nome;
            break;
        }
        return value;
    }

    /**
     * Casts to the column's type, so a value of the wrong class throws ClassCastException; an
     * unknown name is ignored.
     */
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()) {
        case ID_INDEX:
            setId((Integer) value);
            break;
        case NOME_INDEX:
            setNome((String) value);
            break;
        }
    }

    /**
     * Assigns directly, without preProcess or setLockedForRefresh, and leaves LAZY_LOADED_OBJECTS
     * unchanged.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch(index.intValue()) {
        case ID_INDEX:
            id = (Integer) value;
            break;
        case NOME_INDEX:
            nome = (String) value;
            break;
        }
    }

    public String[] getFieldNames(){
        return FIELD_NAMES;
    }

    public String[] getFieldNamesFull(){
        return FIELD_NAMES_FULL;
    }

    public String[] getDBFieldNames(){
        return DB_FIELD_NAMES;
    }

    public String[] getPrimaryKeyNames(){
        return PK_FIELD_NAMES;
    }

    public String[] getDefaultLoadSet(){
        return DEFAULT_LOAD_SET;
    }

    public String getPrimaryKeyName(){
        return PK_FIELD_NAMES[0];
    }

    public Class<?> getFieldClass(String fieldName) {
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch(index.intValue()) {
          case ID_INDEX:
            theClass = Integer.class;
            break;
          case NOME_INDEX:
            theClass = String.class;
            break;
        }
        return theClass;
    }

    /**
     * A name that is missing from the map, including null, gives -1.
     */
    public Integer getFieldIndex(String fieldName){
        Integer index = (Integer) FIELD_INDEXES.get(fieldName);
        return index!=null ? index.intValue() : _INVALID__INDEX;
    }

    public String getTableName(){
        return TABLENAME;
    }

    public String getClassIdentifier() {
        return CLASS_IDENTIFIER;
    }

    /**
     * The key is built only on the first call, from the cell at (row, col); for example, row 2 and
     * col 0 read array.get(2, 0). Later calls leave the key as it was but still pass the cell
     * through setId.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
        if (primaryKey==null) {
           primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
           primaryKey.set(0, (Integer)array.get(row,col + 0));
        }
        setId((Integer)array.get(row, col+0));
    }

    public IntegerPrimaryKey getPrimaryKey() {
        return primaryKey;
    }

    public void initLazyLoadFields() {
    }

    /**
     * A field with no entry counts as loaded, so this returns true unless an entry holds false.
     */
    public boolean isPropertyLoaded(String fieldName) {
    	if(LAZY_LOADED_OBJECTS.get(fieldName) == null){
    		return true;
    	}else{
    		return ((Boolean)LAZY_LOADED_OBJECTS.get(fieldName)).booleanValue();
    	}
    }

}
