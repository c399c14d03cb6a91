/*
 * Maps the hs_email_estabelecimento table, a two-column link whose key is the pair email_id and
 * estabelecimento_id, onto a BaseObject. It has four addressable fields: the two Integer columns
 * and the related HsEmailData and EstabelecimentosData objects. Typed getters and setters hold the
 * per-field work. The string-keyed get, set, rawGet, rawSet and getFieldClass reach them through
 * getFieldIndex and the static FIELD_INDEXES map. The index constants, the map, every switch and
 * the dirtyProperties size share the numbering 0 to 3 and must change together.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.HsEmailData;

public class HsEmailEstabelecimento extends BaseObject {
  /**
   * Resolves a field name to its slot. Column names resolve both bare and prefixed with the table
   * name, but the two related-object names resolve only bare, so
   * "hs_email_estabelecimento.to_email_id" gets no slot.
   */
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
  static {
    // Each column is registered with EvoDataObject together with its related-object field name
    // before the indexes for that pair are added.
    EvoDataObject.register("pelverex.data.inner.hs_email_estabelecimento", "email_id", "to_email_id");
    FIELD_INDEXES.put("email_id", 0);
    FIELD_INDEXES.put("hs_email_estabelecimento.email_id", 0);
    FIELD_INDEXES.put("to_email_id", 1);
    EvoDataObject.register("pelverex.data.inner.hs_email_estabelecimento", "estabelecimento_id", "to_estabelecimento_id");
    FIELD_INDEXES.put("estabelecimento_id", 2);
    FIELD_INDEXES.put("hs_email_estabelecimento.estabelecimento_id", 2);
    FIELD_INDEXES.put("to_estabelecimento_id", 3);
  }

  /**
   * Per-instance record of fields assigned through a column setter; only true is ever stored, and
   * only by setEmail_id and setEstabelecimento_id.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
  /**
   * Links each column to the id column of the referenced class.
   */
  public static final ForeignKey ForeignKeyemail_idTohs_email = new ForeignKey(HsEmailEstabelecimento.class, "email_id", HsEmailData.class, "id");
  public static final ForeignKey ForeignKeyestabelecimento_idToestabelecimentos = new ForeignKey(HsEmailEstabelecimento.class, "estabelecimento_id", EstabelecimentosData.class, "id");
  public static final String TABLENAME = "hs_email_estabelecimento";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_email_estabelecimento";
  public static final int _INVALID__INDEX = -1;
  public static final String EMAIL_ID = "email_id";
  public static final String EMAIL_ID_FULL = "hs_email_estabelecimento.email_id";
  public static final int EMAIL_ID_INDEX = 0;
  public static final String TO_EMAIL_ID = "to_email_id";
  public static final int TO_EMAIL_ID_INDEX = 1;
  public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
  public static final String ESTABELECIMENTO_ID_FULL = "hs_email_estabelecimento.estabelecimento_id";
  public static final int ESTABELECIMENTO_ID_INDEX = 2;
  public static final String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
  public static final int TO_ESTABELECIMENTO_ID_INDEX = 3;
  /**
   * Both name lists are empty, so getFieldNames and getFieldNamesFull return zero names; the two
   * columns appear only in DB_FIELD_NAMES, PK_FIELD_NAMES and DEFAULT_LOAD_SET.
   */
  public static final String[] FIELD_NAMES = new String[0];
  public static final String[] FIELD_NAMES_FULL = new String[0];
  protected static final String[] DB_FIELD_NAMES = new String[]{"email_id", "estabelecimento_id"};
  /**
   * The key is composite, which is why getPrimaryKeyName throws instead of returning one name.
   */
  protected static final String[] PK_FIELD_NAMES = new String[]{"email_id", "estabelecimento_id"};
  public static final String[] DEFAULT_LOAD_SET = new String[]{"email_id", "estabelecimento_id"};
  private Integer email_id;
  private HsEmailData to_email_id;
  private Integer estabelecimento_id;
  private EstabelecimentosData to_estabelecimento_id;
  protected IntegerPrimaryKey primaryKey;

  public HsEmailEstabelecimento() {
    // One dirty flag per field index 0 to 3, with the related-object slots included.
    dirtyProperties = new boolean[] { false, false, false, false};
  }

  /**
   * Stamps the access time and calls prepare before reading the field; any exception from either
   * is rethrown unchecked.
   */
  public Integer getEmail_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare("email_id");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return email_id;
  }

  /**
   * Sets the refresh lock and runs preProcess before storing, so a failing preProcess leaves the
   * field and the lazy map unchanged.
   */
  public void setEmail_id(Integer email_id) {
    try {
      setLockedForRefresh(true);
      preProcess("email_id", email_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.email_id = email_id;

    LAZY_LOADED_OBJECTS.put("email_id", true);
  }

  /**
   * Unlike the column getters, this does not update the last-access time and wraps only
   * EvoDataException.
   */
  public HsEmailData toEmail_id() {
    try {
      prepare("to_email_id");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return to_email_id;
  }

  /**
   * Stores the related object without the refresh lock or a LAZY_LOADED_OBJECTS entry, and leaves
   * email_id as it was.
   */
  public void setToEmail_id(HsEmailData to_email_id) {
    try {
      preProcess("to_email_id", to_email_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_email_id = to_email_id;
  }

  public Integer getEstabelecimento_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare("estabelecimento_id");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return estabelecimento_id;
  }

  public void setEstabelecimento_id(Integer estabelecimento_id) {
    try {
      setLockedForRefresh(true);
      preProcess("estabelecimento_id", estabelecimento_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.estabelecimento_id = estabelecimento_id;

    LAZY_LOADED_OBJECTS.put("estabelecimento_id", true);
  }

  public EstabelecimentosData toEstabelecimento_id() {
    try {
      prepare("to_estabelecimento_id");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return to_estabelecimento_id;
  }

  public void setToEstabelecimento_id(EstabelecimentosData to_estabelecimento_id) {
    try {
      preProcess("to_estabelecimento_id", to_estabelecimento_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_estabelecimento_id = to_estabelecimento_id;
  }

  /**
   * An unknown name maps to -1, which matches no case, so null comes back; that is the same result
   * as a field holding null.
   */
  public Object get(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
    switch (index) {
      case 0:
        value = getEmail_id();
        break;
      case 1:
        value = toEmail_id();
        break;
      case 2:
        value = getEstabelecimento_id();
        break;
      case 3:
        value = toEstabelecimento_id();
        break;
    }
    return value;
  }

  /**
   * Reads the fields directly, skipping prepare and the access timestamp.
   */
  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
    switch (index) {
      case 0:
        value = email_id;
        break;
      case 1:
        value = to_email_id;
        break;
      case 2:
        value = estabelecimento_id;
        break;
      case 3:
        value = to_estabelecimento_id;
        break;
    }
    return value;
  }

    /**
     * Goes through the typed setters, so a value of the wrong type throws ClassCastException at
     * the cast, and an unknown name is ignored.
     */
    public void set(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case 0:
                setEmail_id((Integer) value);
                break;
            case 1:
                setToEmail_id((HsEmailData) value);
                break;
            case 2:
                setEstabelecimento_id((Integer) value);
                break;
            case 3:
                setToEstabelecimento_id((EstabelecimentosData) value);
                break;
        }
    }

    /**
     * Writes the fields directly, bypassing preProcess, the refresh lock and the lazy-load map.
     */
    public void rawSet(String fieldName, Object value) {
        Integer index = getFieldIndex(fieldName);
        switch (index) {
            case 0:
                email_id = (Integer) value;
                break;
            case 1:
                to_email_id = (HsEmailData) value;
                break;
            case 2:
                estabelecimento_id = (Integer) value;
                break;
            case 3:
                to_estabelecimento_id = (EstabelecimentosData) value;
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

  /**
   * No single key column exists here, so callers need getPrimaryKeyNames.
   */
  public String getPrimaryKeyName() {
    throw new RuntimeException("getPrimaryKeyName on HsEmailEstabelecimento is invalid");
  }

  /**
   * Returns null for names getFieldIndex cannot resolve.
   */
  public Class<?> getFieldClass(String fieldName) {
    Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch (index) {
      case 0:
        theClass = java.lang.Integer.class;
        break;
      case 1:
        theClass = pelverex.data.outer.HsEmailData.class;
        break;
      case 2:
        theClass = java.lang.Integer.class;
        break;
      case 3:
        theClass = pelverex.data.outer.EstabelecimentosData.class;
        break;
    }
    return theClass;
  }

  public Integer getFieldIndex(String fieldName) {
    Integer index = FIELD_INDEXES.get(fieldName);
    // The result is never null, so the Integer switches elsewhere always unbox a value.
    return (index != null) ? index.intValue() : _INVALID__INDEX;
  }

  public String getTableName() {
    return TABLENAME;
  }

  public String getClassIdentifier() {
    return CLASS_IDENTIFIER;
  }

  /**
   * Builds the key only once, from what the two getters return at that moment rather than from the
   * array cells. Later calls leave an existing key as it is.
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
    if (primaryKey == null) {
      primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      primaryKey.set(0, (Integer) getEmail_id());
      primaryKey.set(1, (Integer) getEstabelecimento_id());
    }
  }

  public IntegerPrimaryKey getPrimaryKey() {
    return primaryKey;
  }

  /**
   * Nothing to set up; this class defers no fields beyond the map above.
   */
  public void initLazyLoadFields() {
  }

  /**
   * A name never set through a column setter reports true, and since only true is ever stored, the
   * shown code returns true for every name.
   */
  public boolean isPropertyLoaded(String fieldName) {
    if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
      return true;
    }
    return LAZY_LOADED_OBJECTS.get(fieldName);
  }

}
