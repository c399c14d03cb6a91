/*
 * Maps one row of the ecd_oficial table onto a BaseObject with an Integer id key, two String
 * descriptions, an Integer ordem and a String activo. It follows the same scheme as the other
 * generated row classes. Typed getters call setLastAccess and prepare before reading, and typed
 * setters call setLockedForRefresh and preProcess before writing and flagging the field as loaded.
 * Name-based access resolves short or "ecd_oficial."-qualified names through one static index
 * table. The TrabalhadoresEcdData lookup needs the primary key built by
 * setPrimaryKeyFromVirtual2DArray.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.TrabalhadoresEcdData;

public class EcdOficial extends BaseObject {

  /**
   * Static table shared by every instance; for example "ordem" and "ecd_oficial.ordem" both map to
   * 3.
   */
  private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
  /**
   * Per-instance record of which fields a setter has written, read by isPropertyLoaded.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

  public final static String TABLENAME         = "ecd_oficial";
  public final static String CLASS_IDENTIFIER  = "pelverex.data.inner.ecd_oficial";

  public final static int    _INVALID__INDEX     = -1;

  public final static String ID                  = "id";
  public final static String ID_FULL             = "ecd_oficial.id";
  public final static int    ID_INDEX            = 0;

  public final static String DESCRICAO           = "descricao";
  public final static String DESCRICAO_FULL      = "ecd_oficial.descricao";
  public final static int    DESCRICAO_INDEX     = 1;

  public final static String DESCRICAO_PLAIN     = "descricao_plain";
  public final static String DESCRICAO_PLAIN_FULL = "ecd_oficial.descricao_plain";
  public final static int    DESCRICAO_PLAIN_INDEX = 2;

  public final static String ORDEM               = "ordem";
  public final static String ORDEM_FULL          = "ecd_oficial.ordem";
  public final static int    ORDEM_INDEX         = 3;

  public final static String ACTIVO              = "activo";
  public final static String ACTIVO_FULL         = "ecd_oficial.activo";
  public final static int    ACTIVO_INDEX        = 4;

  /**
   * id is absent from FIELD_NAMES but present in DB_FIELD_NAMES and DEFAULT_LOAD_SET, which follow
   * the _INDEX order 0 to 4.
   */
  public final static String[] FIELD_NAMES = {DESCRICAO,DESCRICAO_PLAIN,ORDEM,ACTIVO};
  public final static String[] FIELD_NAMES_FULL = {DESCRICAO_FULL,DESCRICAO_PLAIN_FULL,ORDEM_FULL,ACTIVO_FULL};
  protected final static String[] DB_FIELD_NAMES = {ID,DESCRICAO,DESCRICAO_PLAIN,ORDEM,ACTIVO};
  protected final static String[] PK_FIELD_NAMES = {ID};

  public final static String[] DEFAULT_LOAD_SET  = {ID,DESCRICAO,DESCRICAO_PLAIN,ORDEM,ACTIVO};

  static {
      // These numbers must stay equal to the _INDEX constants that the switch statements branch
      // on.
      FIELD_INDEXES.put(ID,0);
      FIELD_INDEXES.put(ID_FULL,0);
      FIELD_INDEXES.put(DESCRICAO,1);
      FIELD_INDEXES.put(DESCRICAO_FULL,1);
      FIELD_INDEXES.put(DESCRICAO_PLAIN,2);
      FIELD_INDEXES.put(DESCRICAO_PLAIN_FULL,2);
      FIELD_INDEXES.put(ORDEM,3);
      FIELD_INDEXES.put(ORDEM_FULL,3);
      FIELD_INDEXES.put(ACTIVO,4);
      FIELD_INDEXES.put(ACTIVO_FULL,4);
  }

  private Integer id;
  private String descricao;
  private String descricao_plain;
  private Integer ordem;
  private String activo;

  /**
   * Null until setPrimaryKeyFromVirtual2DArray first runs.
   */
  protected IntegerPrimaryKey primaryKey;


  public EcdOficial() {
    super();
    // Five flags, one for each DB_FIELD_NAMES entry.
    dirtyProperties = new boolean [] {false,false,false,false,false};
  }

  /**
   * Any exception from setLastAccess or prepare is rethrown wrapped in a RuntimeException, as in
   * every getter here.
   */
  public Integer getId() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("id");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return id;
  }

  /**
   * If preProcess throws, the refresh lock has already been set, while the field and its loaded
   * flag stay unchanged; this is the pattern of every setter here.
   */
  public void setId(Integer id) {
    try {
      this.setLockedForRefresh(true);
      preProcess("id",id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.id = id;
    LAZY_LOADED_OBJECTS.put("id", true);
  }

  /**
   * Sends this row's id, read from the primary key map, and the column name "ecd_oficial_id" to
   * fromReference. It fails with NullPointerException before the primary key exists.
   */
  public List<TrabalhadoresEcdData> fromTrabalhadoresEcd_ecd_oficial_id() {
    List<TrabalhadoresEcdData> result = null;
    try {
      result = fromReference(TrabalhadoresEcdData.class, (Integer)getPrimaryKey().getMap().get("id"), "ecd_oficial_id");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }


  public String getDescricao() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("descricao");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return descricao;
  }

  public void setDescricao(String descricao) {
    try {
      this.setLockedForRefresh(true);
      preProcess("descricao",descricao);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.descricao = descricao;
    LAZY_LOADED_OBJECTS.put("descricao", true);
  }

  public String getDescricao_plain() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("descricao_plain");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return descricao_plain;
  }

  public void setDescricao_plain(String descricao_plain) {
    try {
      this.setLockedForRefresh(true);
      preProcess("descricao_plain",descricao_plain);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.descricao_plain = descricao_plain;
    LAZY_LOADED_OBJECTS.put("descricao_plain", true);
  }

  /**
   * ordem is one of the two Integer columns, so set and rawSet cast its value to Integer, not
   * String.
   */
  public Integer getOrdem() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("ordem");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return ordem;
  }

  public void setOrdem(Integer ordem) {
    try {
      this.setLockedForRefresh(true);
      preProcess("ordem",ordem);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.ordem = ordem;
    LAZY_LOADED_OBJECTS.put("ordem", true);
  }

  public String getActivo() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("activo");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return activo;
  }

  public void setActivo(String activo) {
    try {
      this.setLockedForRefresh(true);
      preProcess("activo",activo);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.activo = activo;
    LAZY_LOADED_OBJECTS.put("activo", true);
  }


  /**
   * Unknown names map to -1, match no case and return null; known names go through the typed
   * getter, so prepare runs.
   */
  public Object get(String fieldName) {
    Object value = null;
    Integer index = this.getFieldIndex(fieldName);
    switch (index) {
      case ID_INDEX :      value = this.getId(); break;
      case DESCRICAO_INDEX :      value = this.getDescricao(); break;
      case DESCRICAO_PLAIN_INDEX :      value = this.getDescricao_plain(); break;
      case ORDEM_INDEX :      value = this.getOrdem(); break;
      case ACTIVO_INDEX :      value = this.getActivo(); break;
    }
    return value;
  }

  /**
   * Bypasses prepare and the last-access stamp and returns the field as currently held.
   */
  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = this.getFieldIndex(fieldName);
    switch (index) {
      case ID_INDEX :      value = this.id; break;
      case DESCRICAO_INDEX :      value = this.descricao; break;
      case DESCRICAO_PLAIN_INDEX :      value = this.descricao_plain; break;
      case ORDEM_INDEX :      value = this.ordem; break;
      case ACTIVO_INDEX :      value = this.activo; break;
    }
    return value;
  }

  /**
   * The casts follow getFieldClass: Integer for id and ordem, String for the rest. For example,
   * set("ordem", "3") throws ClassCastException. Unknown names are ignored.
   */
  public void set(String fieldName, Object value) {
    Integer index = this.getFieldIndex(fieldName);
    switch (index) {
      case ID_INDEX :      this.setId((Integer)value); break;
      case DESCRICAO_INDEX :      this.setDescricao((String)value); break;
      case DESCRICAO_PLAIN_INDEX :      this.setDescricao_plain((String)value); break;
      case ORDEM_INDEX :      this.setOrdem((Integer)value); break;
      case ACTIVO_INDEX :      this.setActivo((String)value); break;
    }
  }

  /**
   * Assigns without the refresh lock or preProcess and leaves LAZY_LOADED_OBJECTS untouched.
   */
  public void rawSet(String fieldName, Object value) {
    Integer index = this.getFieldIndex(fieldName);
    switch (index) {
      case ID_INDEX :      this.id = (Integer)value; break;
      case DESCRICAO_INDEX :      this.descricao = (String)value; break;
      case DESCRICAO_PLAIN_INDEX :      this.descricao_plain = (String)value; break;
      case ORDEM_INDEX :      this.ordem = (Integer)value; break;
      case ACTIVO_INDEX :      this.activo = (String)value; break;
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
   * Always "id".
   */
  public String getPrimaryKeyName() {
    return PK_FIELD_NAMES[0];
  }

  /**
   * Only id and ordem map to Integer; the other three columns map to String, and unknown names map
   * to null.
   */
  public Class<?> getFieldClass(String fieldName) {
    Integer index = this.getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch (index) {
      case ID_INDEX :      theClass = Integer.class; break;
      case DESCRICAO_INDEX :      theClass = String.class; break;
      case DESCRICAO_PLAIN_INDEX :      theClass = String.class; break;
      case ORDEM_INDEX :      theClass = Integer.class; break;
      case ACTIVO_INDEX :      theClass = String.class; break;
    }
    return theClass;
  }

  /**
   * Turns a missing entry into -1 so that callers unboxing the result in a switch never see null.
   */
  public Integer getFieldIndex(String fieldName) {
    Integer index = FIELD_INDEXES.get(fieldName);
    return (index!=null)?index.intValue():_INVALID__INDEX;
  }

  public String getTableName() {
    return TABLENAME;
  }

  public String getClassIdentifier() {
    return CLASS_IDENTIFIER;
  }

  /**
   * Builds the key from column col only when none exists yet; every call still routes the value
   * through setId.
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
    if (this.primaryKey==null) {
        primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
        primaryKey.set(0,(Integer)array.get(row, col+0));
      }
      this.setId((Integer)array.get(row, col+0));
  }

  public IntegerPrimaryKey getPrimaryKey() {
    return primaryKey;
  }

  /**
   * Empty, so no field is pre-registered as lazy.
   */
  public void initLazyLoadFields() {}

  // Fields never tracked as lazy count as loaded
  public boolean isPropertyLoaded(String fieldName) {
    // A field counts as not loaded only when its entry is false, but the setters here store only
    // true.
    if (LAZY_LOADED_OBJECTS.get(fieldName)==null) return true;
    return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
  }

}
