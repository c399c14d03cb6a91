/*
 * Maps the hs_equipamento table onto a BaseObject with five Integer, String and Timestamp fields,
 * keyed by the single Integer column id. Typed getters and setters hold the per-field work. The
 * string-keyed get, set, rawGet, rawSet and getFieldClass route through getFieldIndex, which looks
 * names up in the static FIELD_INDEXES map. When rows are read, setPrimaryKeyFromVirtual2DArray
 * takes id from the result array: it builds the key object once and refreshes the id field on
 * every call. Index constants, map entries, switch cases and the dirty flag array share the
 * numbering 0 to 4 and must be changed together.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;

import pelverex.data.BaseObject;

public class HsEquipamento extends BaseObject {
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
  static {
    // Every field resolves both bare and qualified with the table name, so "marca" and
    // "hs_equipamento.marca" both give 2.
    FIELD_INDEXES.put("id", 0);
    FIELD_INDEXES.put("hs_equipamento.id", 0);
    FIELD_INDEXES.put("tipo", 1);
    FIELD_INDEXES.put("hs_equipamento.tipo", 1);
    FIELD_INDEXES.put("marca", 2);
    FIELD_INDEXES.put("hs_equipamento.marca", 2);
    FIELD_INDEXES.put("modelo", 3);
    FIELD_INDEXES.put("hs_equipamento.modelo", 3);
    FIELD_INDEXES.put("deleted_date", 4);
    FIELD_INDEXES.put("hs_equipamento.deleted_date", 4);
  }

  /**
   * Only the typed setters write here, and only ever true, keyed by field name.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
  public static final String TABLENAME = "hs_equipamento";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_equipamento";
  public static final int _INVALID__INDEX = -1;
  public static final String ID = "id";
  public static final String ID_FULL = "hs_equipamento.id";
  public static final int ID_INDEX = 0;
  public static final String TIPO = "tipo";
  public static final String TIPO_FULL = "hs_equipamento.tipo";
  public static final int TIPO_INDEX = 1;
  public static final String MARCA = "marca";
  public static final String MARCA_FULL = "hs_equipamento.marca";
  public static final int MARCA_INDEX = 2;
  public static final String MODELO = "modelo";
  public static final String MODELO_FULL = "hs_equipamento.modelo";
  public static final int MODELO_INDEX = 3;
  public static final String DELETED_DATE = "deleted_date";
  public static final String DELETED_DATE_FULL = "hs_equipamento.deleted_date";
  public static final int DELETED_DATE_INDEX = 4;
  /**
   * The plain field lists leave out id, while the database column list and the default load set
   * include it, so code iterating FIELD_NAMES never touches the key.
   */
  public static final String[] FIELD_NAMES = new String[]{"tipo", "marca", "modelo", "deleted_date"};
  public static final String[] FIELD_NAMES_FULL = new String[]{"hs_equipamento.tipo", "hs_equipamento.marca", "hs_equipamento.modelo", "hs_equipamento.deleted_date"};
  protected static final String[] DB_FIELD_NAMES = new String[]{"id", "tipo", "marca", "modelo", "deleted_date"};
  /**
   * Single-column key; getPrimaryKeyName returns its first element, "id".
   */
  protected static final String[] PK_FIELD_NAMES = new String[]{"id"};
  public static final String[] DEFAULT_LOAD_SET = new String[]{"id", "tipo", "marca", "modelo", "deleted_date"};
  private Integer id;
  private String tipo;
  private String marca;
  private String modelo;
  private Timestamp deleted_date;
  protected IntegerPrimaryKey primaryKey;

  public HsEquipamento() {
    // One dirty flag per field index, five in all.
    dirtyProperties = new boolean[] { false, false, false, false, false};
  }

  /**
   * Records the current time as last access and then calls prepare; any exception, checked or not,
   * is rethrown as RuntimeException.
   */
  public Integer getId() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare("id");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return id;
  }

  /**
   * Lock and preProcess run before the assignment, so if preProcess fails the old id stays and id
   * is not marked in the lazy map.
   */
  public void setId(Integer id) {
    try {
      setLockedForRefresh(true);
      preProcess("id", id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.id = id;

    LAZY_LOADED_OBJECTS.put("id", true);
  }

  public String getTipo() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare("tipo");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return tipo;
  }

  public void setTipo(String tipo) {
    try {
      setLockedForRefresh(true);
      preProcess("tipo", tipo);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.tipo = tipo;

    LAZY_LOADED_OBJECTS.put("tipo", true);
  }

  public String getMarca() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare("marca");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return marca;
  }

  public void setMarca(String marca) {
    try {
      setLockedForRefresh(true);
      preProcess("marca", marca);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.marca = marca;

    LAZY_LOADED_OBJECTS.put("marca", true);
  }

  public String getModelo() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare("modelo");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return modelo;
  }

  public void setModelo(String modelo) {
    try {
      setLockedForRefresh(true);
      preProcess("modelo", modelo);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.modelo = modelo;

    LAZY_LOADED_OBJECTS.put("modelo", true);
  }

  public Timestamp getDeleted_date() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare("deleted_date");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return deleted_date;
  }

  /**
   * Follows the same order as the other setters: lock, preProcess, assign, then mark as loaded.
   */
  public void setDeleted_date(Timestamp deleted_date) {
    try {
      setLockedForRefresh(true);
      preProcess("deleted_date", deleted_date);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.deleted_date = deleted_date;

    LAZY_LOADED_OBJECTS.put("deleted_date", true);
  }

  /**
   * For a name with no index, no case matches and null comes back, the same as for a field holding
   * null.
   */
  public Object get(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
    switch (index) {
      case 0:
        value = getId();
        break;
      case 1:
        value = getTipo();
        break;
      case 2:
        value = getMarca();
        break;
      case 3:
        value = getModelo();
        break;
      case 4:
        value = getDeleted_date();
        break;
    }
    return value;
  }

  /**
   * Reads the fields directly, without prepare or a last-access update.
   */
  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
    switch (index) {
      case 0:
        value = id;
        break;
      case 1:
        value = tipo;
        break;
      case 2:
        value = marca;
        break;
      case 3:
        value = modelo;
        break;
      case 4:
        value = deleted_date;
        break;
    }
    return value;
  }

    /**
     * Casts per slot, so a wrong type throws ClassCastException before the setter runs; unknown
     * names do nothing.
     */
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case 0:
                setId((Integer) value);
                break;
            case 1:
                setTipo((String) value);
                break;
            case 2:
                setMarca((String) value);
                break;
            case 3:
                setModelo((String) value);
                break;
            case 4:
                setDeleted_date((Timestamp) value);
                break;
        }
    }

    /**
     * Assigns directly, skipping preProcess, the refresh lock and the lazy map, so
     * isPropertyLoaded is not affected.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case 0:
                id = (Integer) value;
                break;
            case 1:
                tipo = (String) value;
                break;
            case 2:
                marca = (String) value;
                break;
            case 3:
                modelo = (String) value;
                break;
            case 4:
                deleted_date = (Timestamp) value;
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

  public String getPrimaryKeyName() {
    return PK_FIELD_NAMES[0];
  }

  /**
   * Null for unknown names; otherwise the declared type of that slot's field.
   */
  public Class<?> getFieldClass(String fieldName) {
    Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch (index) {
      case 0:
        theClass = java.lang.Integer.class;
        break;
      case 1:
        theClass = java.lang.String.class;
        break;
      case 2:
        theClass = java.lang.String.class;
        break;
      case 3:
        theClass = java.lang.String.class;
        break;
      case 4:
        theClass = java.sql.Timestamp.class;
        break;
    }
    return theClass;
  }

  /**
   * -1 marks an unknown name and has no switch case anywhere in this class.
   */
  public Integer getFieldIndex(String fieldName) {
    Integer index = FIELD_INDEXES.get(fieldName);
    return (index != null) ? index.intValue() : _INVALID__INDEX;
  }

  public String getTableName() {
    return TABLENAME;
  }

  public String getClassIdentifier() {
    return CLASS_IDENTIFIER;
  }

  /**
   * The key cell sits at col plus ID_INDEX, which is 0, so with col 3 the id is read from column 3
   * of the given row.
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
    if (primaryKey == null) {
      // The key is created only on the first call. A later call with another row changes id
      // through setId but leaves the key holding the first value.
      primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      primaryKey.set(0, (Integer) array.get(row, col + ID_INDEX));
    }
    // Runs on every call, so id also goes through the refresh lock, preProcess and the lazy-map
    // mark.
    setId((Integer) array.get(row, col + ID_INDEX));
  }

  public IntegerPrimaryKey getPrimaryKey() {
    return primaryKey;
  }

  /**
   * No deferred fields to prepare.
   */
  public void initLazyLoadFields() {
  }

  /**
   * Names never set also report true, so with the shown code every name reads as loaded.
   */
  public boolean isPropertyLoaded(String fieldName) {
    if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
      return true;
    }
    return LAZY_LOADED_OBJECTS.get(fieldName);
  }

}
