/*
 * Holds one row of the hs_relatorio_normalizacao table, with an extra entry that points to the
 * parent HsRelatorioData row. Static tables map each field name, short or prefixed with the table
 * name, to an index from 0 to 6. The generic get, set, rawGet, rawSet and getFieldClass methods
 * all dispatch on that index. Typed getters call prepare before returning their field, and setters
 * pass the new value through preProcess before storing it. The primary key is built once from a
 * result row and then kept.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsRelatorioData;

/**
 * Represents one record of hs_relatorio_normalizacao table.
 *
 */
public class HsRelatorioNormalizacao extends BaseObject {

    //
    // Lazy Load implementation
    //
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance record of which fields a setter has assigned; isPropertyLoaded treats a missing
     * entry as loaded.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

    static {
       // Runs once at class load, so the class identifier and its hs_relatorio_id relation are
       // registered before any instance is used.
       EvoDataObject.register("pelverex.data.inner.hs_relatorio_normalizacao", "hs_relatorio_id", "to_hs_relatorio_id");
       // Both the bare and the table-qualified name map to the same index, so "codigo" and
       // "hs_relatorio_normalizacao.codigo" both resolve to 4; to_hs_relatorio_id is mapped only
       // by its bare name.
       FIELD_INDEXES.put("hs_relatorio_id", 0);
       FIELD_INDEXES.put("hs_relatorio_normalizacao.hs_relatorio_id", 0);
       FIELD_INDEXES.put("to_hs_relatorio_id", 1);
       FIELD_INDEXES.put("hs_normalizacao_id", 2);
       FIELD_INDEXES.put("hs_relatorio_normalizacao.hs_normalizacao_id", 2);
       FIELD_INDEXES.put("id", 3);
       FIELD_INDEXES.put("hs_relatorio_normalizacao.id", 3);
       FIELD_INDEXES.put("codigo", 4);
       FIELD_INDEXES.put("hs_relatorio_normalizacao.codigo", 4);
       FIELD_INDEXES.put("descricao", 5);
       FIELD_INDEXES.put("hs_relatorio_normalizacao.descricao", 5);
       FIELD_INDEXES.put("portuguesa", 6);
       FIELD_INDEXES.put("hs_relatorio_normalizacao.portuguesa", 6);
    }

    //
    // Foreign keys
    //
    public static final ForeignKey ForeignKeyhs_relatorio_idTohs_relatorio;
    static {
       // Links the local hs_relatorio_id column to the id column of HsRelatorioData.
       ForeignKeyhs_relatorio_idTohs_relatorio = new ForeignKey(HsRelatorioNormalizacao.class, "hs_relatorio_id", HsRelatorioData.class, "id");
    }

    //
    // COSTANTS
    //
    public static final String TABLENAME = "hs_relatorio_normalizacao";
    public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_relatorio_normalizacao";
    /**
     * Returned by getFieldIndex for any name missing from FIELD_INDEXES; no switch case matches
     * it.
     */
    public static final int _INVALID__INDEX = -1;
    // Constants for field names
    public static final String HS_RELATORIO_ID = "hs_relatorio_id";
    public static final String HS_RELATORIO_ID_FULL = "hs_relatorio_normalizacao.hs_relatorio_id";
    public static final int HS_RELATORIO_ID_INDEX = 0; // INTEGER
    public static final String TO_HS_RELATORIO_ID = "to_hs_relatorio_id";
    /**
     * Has no column of its own and no type comment; it indexes the related HsRelatorioData object.
     */
    public static final int TO_HS_RELATORIO_ID_INDEX = 1;
    public static final String HS_NORMALIZACAO_ID = "hs_normalizacao_id";
    public static final String HS_NORMALIZACAO_ID_FULL = "hs_relatorio_normalizacao.hs_normalizacao_id";
    public static final int HS_NORMALIZACAO_ID_INDEX = 2; // INTEGER
    public static final String ID = "id";
    public static final String ID_FULL = "hs_relatorio_normalizacao.id";
    public static final int ID_INDEX = 3; // INTEGER
    public static final String CODIGO = "codigo";
    public static final String CODIGO_FULL = "hs_relatorio_normalizacao.codigo";
    public static final int CODIGO_INDEX = 4; // TEXT
    public static final String DESCRICAO = "descricao";
    public static final String DESCRICAO_FULL = "hs_relatorio_normalizacao.descricao";
    public static final int DESCRICAO_INDEX = 5; // TEXT
    public static final String PORTUGUESA = "portuguesa";
    public static final String PORTUGUESA_FULL = "hs_relatorio_normalizacao.portuguesa";
    public static final int PORTUGUESA_INDEX = 6; // BOOLEAN
    public static final String[] FIELD_NAMES = {
      // Field Names
      HS_RELATORIO_ID,
      TO_HS_RELATORIO_ID,
      HS_NORMALIZACAO_ID,
      CODIGO,
      DESCRICAO,
      PORTUGUESA,
    };
    public static final String[] FIELD_NAMES_FULL = {
      // Field Names with table name included
      HS_RELATORIO_ID_FULL,
      "hs_relatorio_normalizacao.to_hs_relatorio_id",
      HS_NORMALIZACAO_ID_FULL,
      CODIGO_FULL,
      DESCRICAO_FULL,
      PORTUGUESA_FULL,
    };
    /**
     * Holds only real table columns, so it includes id and leaves out the to_hs_relatorio_id
     * relation entry.
     */
    protected static final String[] DB_FIELD_NAMES = {
      // DB fields name
      HS_RELATORIO_ID,
      HS_NORMALIZACAO_ID,
      ID,
      CODIGO,
      DESCRICAO,
      PORTUGUESA,
    };

    /**
     * Single-column key; getPrimaryKeyName and setPrimaryKeyFromVirtual2DArray both rely on id
     * being at position 0.
     */
    protected static final String[] PK_FIELD_NAMES = {
      // Primary Key names
      ID,
    };

    public static final String[] DEFAULT_LOAD_SET = {
      // default loading set
      HS_RELATORIO_ID,
      HS_NORMALIZACAO_ID,
      ID,
      CODIGO,
      DESCRICAO,
      PORTUGUESA,
    };

    //
    // FIELDs
    //
    private Integer hs_relatorio_id;
    /**
     * Related parent record, filled through prepare(TO_HS_RELATORIO_ID) or setToHs_relatorio_id
     * rather than read from a column.
     */
    private HsRelatorioData to_hs_relatorio_id;
    private Integer hs_normalizacao_id;
    private Integer id;
    private String codigo;
    private String descricao;
    private Boolean portuguesa;

    // Primary Key
    protected IntegerPrimaryKey primaryKey;

    //
    // Accessors
    //
    public Integer getHs_relatorio_id() {
       // prepare runs before the field is read so the base object can fill it first; any
       // exception, checked or not, is rethrown wrapped in a RuntimeException.
       try {
          setLastAccess(System.currentTimeMillis());
          prepare(HS_RELATORIO_ID);
       }catch(Exception ex) {
          throw new RuntimeException(ex);
       }
       return hs_relatorio_id;
    }

    public void setHs_relatorio_id(
          Integer hs_relatorio_id) {
       try {
          // The record is marked locked for refresh before validation, so the flag is already set
          // even if preProcess then throws.
          setLockedForRefresh(true);
          preProcess(HS_RELATORIO_ID, hs_relatorio_id);
       }catch(EvoDataException edex) {
          throw new RuntimeException(edex);
       }

       // Assigned only after preProcess succeeds; if preProcess throws, the old value stays in
       // place.
       this.hs_relatorio_id = hs_relatorio_id;
       // Marks the field as loaded so isPropertyLoaded reports true for it.
       LAZY_LOADED_OBJECTS.put(HS_RELATORIO_ID, true);
    }


    /**
     * Unlike the plain getters, this does not update the last-access time and only catches
     * EvoDataException.
     */
    public HsRelatorioData toHs_relatorio_id() {
       try {
          prepare(TO_HS_RELATORIO_ID);
       }catch(EvoDataException edex) {
          throw new RuntimeException(edex);
       }

       return to_hs_relatorio_id;
    }

    public void setToHs_relatorio_id(
          HsRelatorioData to_hs_relatorio_id) {
       try {
          // Does not lock the record for refresh and does not record the field in
          // LAZY_LOADED_OBJECTS, unlike the column setters.
          preProcess(TO_HS_RELATORIO_ID, to_hs_relatorio_id);
       }catch(EvoDataException edex) {
          throw new RuntimeException(edex);
       }

       this.to_hs_relatorio_id = to_hs_relatorio_id;
    }


    public Integer getHs_normalizacao_id() {
       try {
          setLastAccess(System.currentTimeMillis());
          prepare(HS_NORMALIZACAO_ID);
       }catch(Exception ex) {
          throw new RuntimeException(ex);
       }
       return hs_normalizacao_id;
    }

    public void setHs_normalizacao_id(
          Integer hs_normalizacao_id) {
       try {
          setLockedForRefresh(true);
          preProcess(HS_NORMALIZACAO_ID, hs_normalizacao_id);
       }catch(EvoDataException edex) {
          throw new RuntimeException(edex);
       }

       this.hs_normalizacao_id = hs_normalizacao_id;
       LAZY_LOADED_OBJECTS.put(HS_NORMALIZACAO_ID, true);
    }


    public Integer getId() {
       try {
          setLastAccess(System.currentTimeMillis());
          prepare(ID);
       }catch(Exception ex) {
          throw new RuntimeException(ex);
       }
       return id;
    }

    public void setId(
          Integer id) {
       try {
          setLockedForRefresh(true);
          preProcess(ID, id);
       }catch(EvoDataException edex) {
          throw new RuntimeException(edex);
       }

       this.id = id;
       LAZY_LOADED_OBJECTS.put(ID, true);
    }


    public String getCodigo() {
       try {
          setLastAccess(System.currentTimeMillis());
          prepare(CODIGO);
       }catch(Exception ex) {
          throw new RuntimeException(ex);
       }
       return codigo;
    }

    public void setCodigo(
          String codigo) {
       try {
          setLockedForRefresh(true);
          preProcess(CODIGO, codigo);
       }catch(EvoDataException edex) {
          throw new RuntimeException(edex);
       }

       this.codigo = codigo;
       LAZY_LOADED_OBJECTS.put(CODIGO, true);
    }


    public String getDescricao() {
       try {
          setLastAccess(System.currentTimeMillis());
          prepare(DESCRICAO);
       }catch(Exception ex) {
          throw new RuntimeException(ex);
       }
       return descricao;
    }

    public void setDescricao(
          String descricao) {
       try {
          setLockedForRefresh(true);
          preProcess(DESCRICAO, descricao);
       }catch(EvoDataException edex) {
          throw new RuntimeException(edex);
       }

       this.descricao = descricao;
       LAZY_LOADED_OBJECTS.put(DESCRICAO, true);
    }


    public Boolean getPortuguesa() {
       try {
          setLastAccess(System.currentTimeMillis());
          prepare(PORTUGUESA);
       }catch(Exception ex) {
          throw new RuntimeException(ex);
       }
       return portuguesa;
    }

    public void setPortuguesa(
          Boolean portuguesa) {
       try {
          setLockedForRefresh(true);
          preProcess(PORTUGUESA, portuguesa);
       }catch(EvoDataException edex) {
          throw new RuntimeException(edex);
       }

       this.portuguesa = portuguesa;
       LAZY_LOADED_OBJECTS.put(PORTUGUESA, true);
    }

    @Override
    public Object get(String fieldName) {
      // An unknown name resolves to -1, matches no case and leaves the result null.
      Object value = null;

      Integer index = getFieldIndex(fieldName);

      // getFieldIndex never returns null, so unboxing the index for the switch cannot throw.
      switch(index) {
       case HS_RELATORIO_ID_INDEX:
          // Goes through the typed getters, so each read still triggers prepare and the access
          // bookkeeping.
          value = getHs_relatorio_id();
          break;
       case TO_HS_RELATORIO_ID_INDEX:
        value = toHs_relatorio_id();
        break;
       case HS_NORMALIZACAO_ID_INDEX:
          value = getHs_normalizacao_id();
          break;
       case ID_INDEX:
          value = getId();
          break;
       case CODIGO_INDEX:
          value = getCodigo();
          break;
       case DESCRICAO_INDEX:
          value = getDescricao();
          break;
       case PORTUGUESA_INDEX:
          value = getPortuguesa();
          break;
      }

      return value;
    }

    /**
     * Reads the stored field directly, with no prepare call and no last-access update, so a field
     * not yet loaded comes back as whatever the field currently holds.
     */
    public Object rawGet(String fieldName) {
      Object value = null;

      Integer index = getFieldIndex(fieldName);

      switch(index) {
       case HS_RELATORIO_ID_INDEX:
          value = hs_relatorio_id;
          break;
       case TO_HS_RELATORIO_ID_INDEX:
        value = to_hs_relatorio_id;
        break;
       case HS_NORMALIZACAO_ID_INDEX:
          value = hs_normalizacao_id;
          break;
       case ID_INDEX:
          value = id;
          break;
       case CODIGO_INDEX:
          value = codigo;
          break;
       case DESCRICAO_INDEX:
          value = descricao;
          break;
       case PORTUGUESA_INDEX:
          value = portuguesa;
          break;
      }

      return value;

    }

    /**
     * Routes the value through the typed setter after a cast; a value of the wrong type throws
     * ClassCastException, and an unknown name does nothing.
     */
    @Override
    public void set(String fieldName, Object value) {
      Integer index = getFieldIndex(fieldName);

      switch(index) {
       case HS_RELATORIO_ID_INDEX:
          setHs_relatorio_id((Integer)value);
          break;
       case TO_HS_RELATORIO_ID_INDEX:
          // Casts the value to HsRelatorioData, so passing a plain Integer id here throws
          // ClassCastException.
          setToHs_relatorio_id((HsRelatorioData)value);
          break;
       case HS_NORMALIZACAO_ID_INDEX:
          setHs_normalizacao_id((Integer)value);
          break;
       case ID_INDEX:
          setId((Integer)value);
          break;
       case CODIGO_INDEX:
          setCodigo((String)value);
          break;
       case DESCRICAO_INDEX:
          setDescricao((String)value);
          break;
       case PORTUGUESA_INDEX:
          setPortuguesa((Boolean)value);
          break;
      }

    }

    /**
     * Writes the field directly, skipping preProcess, the refresh lock and the lazy-load map.
     */
    public void rawSet(String fieldName, Object value) {
      Integer index = getFieldIndex(fieldName);

      switch(index) {
       case HS_RELATORIO_ID_INDEX:
          hs_relatorio_id = (Integer)value;
          break;
       case TO_HS_RELATORIO_ID_INDEX:
        to_hs_relatorio_id = (HsRelatorioData)value;
        break;
       case HS_NORMALIZACAO_ID_INDEX:
          hs_normalizacao_id = (Integer)value;
          break;
       case ID_INDEX:
          id = (Integer)value;
          break;
       case CODIGO_INDEX:
          codigo = (String)value;
          break;
       case DESCRICAO_INDEX:
          descricao = (String)value;
          break;
       case PORTUGUESA_INDEX:
          portuguesa = (Boolean)value;
          break;
      }

    }

    public String []getFieldNames() {
       return FIELD_NAMES;
    }

    public String [] getFieldNamesFull() {
       return FIELD_NAMES_FULL;
    }

    public String [] getDBFieldNames() {
       return DB_FIELD_NAMES;
    }

    public String [] getPrimaryKeyNames() {
       return PK_FIELD_NAMES;
    }

    public String[] getDefaultLoadSet() {
       return DEFAULT_LOAD_SET;
    }

    /**
     * Always returns "id", the only entry in PK_FIELD_NAMES.
     */
    public String getPrimaryKeyName() {
       return PK_FIELD_NAMES[0];
    }

    /**
     * Uses the same index dispatch as get; an unknown name gives null instead of throwing.
     */
    public Class<?> getFieldClass(String fieldName) {
       Integer index = getFieldIndex(fieldName);

       Class<?> theClass = null;
       switch(index) {
       case HS_RELATORIO_ID_INDEX:
          theClass = Integer.class;
          break;
       case TO_HS_RELATORIO_ID_INDEX:
        theClass = HsRelatorioData.class;
        break;
       case HS_NORMALIZACAO_ID_INDEX:
          theClass = Integer.class;
          break;
       case ID_INDEX:
          theClass = Integer.class;
          break;
       case CODIGO_INDEX:
          theClass = String.class;
          break;
       case DESCRICAO_INDEX:
          theClass = String.class;
          break;
       case PORTUGUESA_INDEX:
          theClass = Boolean.class;
          break;
       }

       return theClass;
    }

    /**
     * For example "hs_relatorio_normalizacao.descricao" gives 5, while a name not in the map gives
     * -1.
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
     * The key object is created only on the first call; later calls keep the first key value but
     * still pass the new cell to setId.
     */
    protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
       if (primaryKey == null) {
         primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
         // Reads the key from the given column of the row; the offset of 0 is the key's position
         // within PK_FIELD_NAMES.
         primaryKey.set(0, (Integer)array.get(row, col + 0));
       }

       // Storing id through setId also sends it through preProcess and marks it as loaded.
       setId((Integer)array.get(row, col + 0));
    }

    @Override
    public IntegerPrimaryKey getPrimaryKey() {
       return primaryKey;
    }

    public void initLazyLoadFields() {

    }

    /**
     * Fields that no setter has recorded have no entry and count as loaded; a stored false is
     * returned as is.
     */
    public boolean isPropertyLoaded(String fieldName) {
      if (LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
      return LAZY_LOADED_OBJECTS.get(fieldName);
    }

    public HsRelatorioNormalizacao() {
          // Seven flags, one per field index from 0 to 6, all starting clean.
          super();
          // Init dirty property flags
          dirtyProperties = new boolean[]{false, false, false, false, false, false, false};
    }
}
