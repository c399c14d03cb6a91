/*
 * Maps rows of the exames_portaria table to objects holding an integer id, a portaria string and a
 * data_entrada timestamp. getFieldIndex turns field names, plain or prefixed with the table name,
 * into indexes 0 to 2. Those indexes drive the switches in the generic get, set, raw and type
 * lookups. Typed getters stamp the last-access time and call prepare before reading. Typed setters
 * lock for refresh, run preProcess, store the value and then mark it loaded. No foreign key or
 * linked object is declared here.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;

import pelverex.data.BaseObject;

public class ExamesPortaria extends BaseObject {
  // field name (plain or table-qualified) -> field index
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
  /**
   * Per-instance record of fields set through a typed setter; read by isPropertyLoaded.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

  static{
    FIELD_INDEXES.put("id", new Integer(0));
    FIELD_INDEXES.put("exames_portaria.id", new Integer(0));
    FIELD_INDEXES.put("portaria", new Integer(1));
    FIELD_INDEXES.put("exames_portaria.portaria", new Integer(1));
    FIELD_INDEXES.put("data_entrada", new Integer(2));
    FIELD_INDEXES.put("exames_portaria.data_entrada", new Integer(2));
  }
  public static final String TABLENAME        = "exames_portaria";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.exames_portaria";

  /**
   * getFieldIndex result for an unknown name; the switches ignore it, so lookups give null and
   * sets do nothing.
   */
  public static final int _INVALID__INDEX  = -1;

  public static final String ID = "id";
  public static final String ID_FULL = "exames_portaria.id";
  public static final int ID_INDEX = 0;
  public static final String PORTARIA = "portaria";
  public static final String PORTARIA_FULL = "exames_portaria.portaria";
  public static final int PORTARIA_INDEX = 1;
  public static final String DATA_ENTRADA = "data_entrada";
  public static final String DATA_ENTRADA_FULL = "exames_portaria.data_entrada";
  public static final int DATA_ENTRADA_INDEX = 2;
  /**
   * Leaves out id, which appears only in DB_FIELD_NAMES and PK_FIELD_NAMES.
   */
  public static final String[] FIELD_NAMES = new String[] { PORTARIA, DATA_ENTRADA };
  public static final String[] FIELD_NAMES_FULL = new String[] { PORTARIA_FULL, DATA_ENTRADA_FULL };
  protected static final String[] DB_FIELD_NAMES = new String[] { ID, PORTARIA, DATA_ENTRADA };
  protected static final String[] PK_FIELD_NAMES = new String[] { ID };

  public static final String[] DEFAULT_LOAD_SET = {ID, PORTARIA, DATA_ENTRADA};

  private Integer id;
  private String portaria;
  private Timestamp data_entrada;
  /**
   * Only setPrimaryKeyFromVirtual2DArray assigns this in the class, so it is null before that
   * call.
   */
  protected IntegerPrimaryKey primaryKey;

  {
    // One flag per field index 0 to 2, sized to match the index table.
    dirtyProperties = new boolean[] { false, false, false };
  }

  public ExamesPortaria() {
  }

  /**
   * Stamps the access time and calls prepare before the read; any exception from those calls is
   * rethrown as a RuntimeException.
   */
  public Integer getId() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.id;
  }

  /**
   * Runs setLockedForRefresh and preProcess before storing. A failing preProcess leaves the old
   * value and no loaded mark.
   */
  public void setId(Integer id) {
    try {
      setLockedForRefresh(true);
      preProcess(ID, id);
    }
    catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.id = id;
    LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
  }

  public String getPortaria() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(PORTARIA);
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.portaria;
  }

  public void setPortaria(String portaria) {
    try {
      setLockedForRefresh(true);
      preProcess(PORTARIA, portaria);
    }
    catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.portaria = portaria;
    LAZY_LOADED_OBJECTS.put(PORTARIA, Boolean.TRUE);
  }

  /**
   * Returns the stored Timestamp object itself, so changes a caller makes to it reach this object.
   */
  public Timestamp getData_entrada() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(DATA_ENTRADA);
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.data_entrada;
  }

  public void setData_entrada(Timestamp data_entrada) {
    try {
      setLockedForRefresh(true);
      preProcess(DATA_ENTRADA, data_entrada);
    }
    catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.data_entrada = data_entrada;
    LAZY_LOADED_OBJECTS.put(DATA_ENTRADA, Boolean.TRUE);
  }

  /**
   * Uses the typed getters, so stamping and prepare apply; unknown names give null.
   */
  public Object get(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
      switch(index.intValue())
      {
          case ID_INDEX:
              value = getId();
          break;
          case PORTARIA_INDEX:
              value = getPortaria();
          break;
          case DATA_ENTRADA_INDEX:
              value = getData_entrada();
          break;
      }
      return value;
    }

  /**
   * Returns fields as stored, skipping prepare and the access stamp.
   */
  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
      switch(index.intValue())
      {
          case ID_INDEX:
              value = this.id;
          break;
          case PORTARIA_INDEX:
              value = this.portaria;
          break;
          case DATA_ENTRADA_INDEX:
              value = this.data_entrada;
          break;
      }
      return value;
  }

  /**
   * A value that is not a Timestamp for data_entrada, or not a String for portaria, throws
   * ClassCastException.
   */
  public void set(String fieldName, Object value) {
      Integer index = getFieldIndex(fieldName);
      switch(index.intValue())
      {
          case ID_INDEX:
              this.setId((Integer)value);
          break;
          case PORTARIA_INDEX:
              this.setPortaria((String)value);
          break;
          case DATA_ENTRADA_INDEX:
              this.setData_entrada((Timestamp)value);
          break;
      }
  }

  /**
   * Skips preProcess, the refresh lock and the loaded mark.
   */
  public void rawSet(String fieldName, Object value) {
    Integer index = getFieldIndex(fieldName);
      switch(index.intValue())
      {
          case ID_INDEX:
              this.id = (java.lang.Integer)value;
          break;
          case PORTARIA_INDEX:
              this.portaria = (java.lang.String)value;
          break;
          case DATA_ENTRADA_INDEX:
              this.data_entrada = (java.sql.Timestamp)value;
          break;
      }
  }

  /**
   * Returns the shared static array, so changes to its elements affect every instance.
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
  
  public String[] getPrimaryKeyNames(){
    return PK_FIELD_NAMES;
  }
  
  public String[] getDefaultLoadSet(){
      return DEFAULT_LOAD_SET;
  }
  
  public String getPrimaryKeyName() {
      return PK_FIELD_NAMES[0];
  }
  

  /**
   * Type for each index as cast by set and rawSet; null for unknown names.
   */
  public Class<?> getFieldClass(String fieldName) {
      Integer index = getFieldIndex(fieldName);
      Class<?> theClass = null;
      switch(index.intValue())
      {
          case ID_INDEX:
              theClass = java.lang.Integer.class;
          break;
          case PORTARIA_INDEX:
              theClass = String.class;
          break;
          case DATA_ENTRADA_INDEX:
              theClass = java.sql.Timestamp.class;
          break;
      }
    return theClass;
  }

  /**
   * For example, "portaria" and "exames_portaria.portaria" give 1, while "data" gives -1.
   */
  public Integer getFieldIndex(String fieldName){
    return FIELD_INDEXES.get(fieldName) != null ? ((Integer)FIELD_INDEXES.get(fieldName)).intValue() : _INVALID__INDEX;
  }
    
  public String getTableName() {
      return TABLENAME;
  }

  public String getClassIdentifier() {
      return CLASS_IDENTIFIER;
  }

  /**
   * Creates the key object from column col only when none exists yet, then sets id from that same
   * cell on every call through the full setId path.
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array,
                                                 int                row,
                                                 int                col) {
      if (primaryKey == null)
      {
        primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);

        primaryKey.set(ID_INDEX,
                   (java.lang.Integer)array.get(row, col + 0));
      }
      setId(
            (java.lang.Integer)array.get(row, col + 0));
  }

  public IntegerPrimaryKey getPrimaryKey() {
      return primaryKey;
  }
  
  public void initLazyLoadFields(){
  }
  
  /**
   * Absent names count as loaded, and the setters store only TRUE, so this returns true for any
   * name here.
   */
  public boolean isPropertyLoaded(String fieldName){
    return LAZY_LOADED_OBJECTS.get(fieldName) == null ? true : LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
  }
  
}
