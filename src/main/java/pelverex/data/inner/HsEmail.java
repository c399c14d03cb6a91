/*
 * Maps one row of the hs_email table onto an object that the BaseObject machinery can read and
 * write by field name; the row holds an integer id and an email string. Every name-based accessor
 * first turns the name into a numeric index through the shared FIELD_INDEXES table. get and set
 * then pass through the typed getters and setters, while rawGet and rawSet touch the fields
 * directly. The primary key is built from a Virtual2DArray cell, and its id is what the two
 * from... methods pass to fromReference to fetch HsEmailEmpresaData and HsEmailEstabelecimentoData
 * records by their email_id column.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsEmailEmpresaData;
import pelverex.data.outer.HsEmailEstabelecimentoData;

public class HsEmail extends BaseObject {
  /**
   * Shared by all instances; each column resolves by its bare and its table-qualified name to one
   * index, e.g. "email" and "hs_email.email" both give 1.
   */
  private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
  /**
   * Per-instance record of properties assigned through a setter; only setId and setEmail write to
   * it, and only the value true.
   */
  private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

  public static final String TABLENAME = "hs_email";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_email";

  public static final int _INVALID__INDEX = -1;

  public static final String ID = "id";
  public static final String ID_FULL = "hs_email.id";
  public static final int ID_INDEX = 0;

  public static final String EMAIL = "email";
  public static final String EMAIL_FULL = "hs_email.email";
  public static final int EMAIL_INDEX = 1;

  static {
    FIELD_INDEXES.put(ID,new Integer(0));
    FIELD_INDEXES.put(ID_FULL,new Integer(0));
    FIELD_INDEXES.put(EMAIL,new Integer(1));
    FIELD_INDEXES.put(EMAIL_FULL,new Integer(1));
  }

  /**
   * Lists only email, while DB_FIELD_NAMES below also carries the id key column.
   */
  public static final String[] FIELD_NAMES = { EMAIL };
  public static final String[] FIELD_NAMES_FULL = { EMAIL_FULL };
  protected static final String[] DB_FIELD_NAMES = { ID, EMAIL };
  protected static final String[] PK_FIELD_NAMES = { ID };
  public static final String[] DEFAULT_LOAD_SET = { ID, EMAIL };

  private Integer id;
  private String email;

  protected IntegerPrimaryKey primaryKey;

  public HsEmail() {
    // One flag per field index, slot 0 for id and slot 1 for email, so the length must match the
    // index constants.
    dirtyProperties = new boolean[] {false, false};
  }

  public Integer getId() {
    try {
      // Stamps the access time and calls prepare for this column before the field is read; any
      // failure is rethrown unchecked.
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.id;
  }

  public void setId(final Integer id) {
    try {
      // The refresh lock and preProcess run before the field changes; if preProcess throws,
      // neither the field nor the loaded flag is touched.
      setLockedForRefresh(true);
      preProcess(HsEmail.ID, id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.id = id;
    LAZY_LOADED_OBJECTS.put(HsEmail.ID, true);
  }

  public List<HsEmailEmpresaData> fromHsEmailEmpresa_email_id() {
    List<HsEmailEmpresaData> result = null;
    try {
      // Needs the key already built by setPrimaryKeyFromVirtual2DArray, since getPrimaryKey() is
      // null until then; the key's id entry is matched against email_id.
      result = fromReference(HsEmailEmpresaData.class, (Integer)this.getPrimaryKey().getMap().get(ID), "email_id");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }

  public List<HsEmailEstabelecimentoData> fromHsEmailEstabelecimento_email_id() {
    List<HsEmailEstabelecimentoData> result = null;
    try {
      result = fromReference(HsEmailEstabelecimentoData.class, (Integer)this.getPrimaryKey().getMap().get(ID), "email_id");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }

  public String getEmail() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(EMAIL);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.email;
  }

  public void setEmail(final String email) {
    try {
      setLockedForRefresh(true);
      preProcess(HsEmail.EMAIL, email);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.email = email;
    LAZY_LOADED_OBJECTS.put(HsEmail.EMAIL, true);
  }

  public Object get(final String fieldName) {
    Object value = null;
    // getFieldIndex never returns null, so unboxing for the switch cannot fail; an unknown name
    // gives -1, matches no case and yields null.
    final Integer index = getFieldIndex(fieldName);
    switch(index) {
      case ID_INDEX : value = getId(); break;
      case EMAIL_INDEX : value = getEmail(); break;
    }
    return value;
  }

  public Object rawGet(final String fieldName) {
    Object value = null;
    final Integer index = getFieldIndex(fieldName);
    switch(index) {
      case ID_INDEX : value = id; break;
      case EMAIL_INDEX : value = email; break;
    }
    return value;
  }

  public void set(final String fieldName, final Object value) {
    final Integer index = getFieldIndex(fieldName);
    switch(index) {
      // A value of the wrong type throws ClassCastException; an unknown name is ignored.
      case ID_INDEX : setId((Integer)value); break;
      case EMAIL_INDEX : setEmail((String)value); break;
    }
  }

  public void rawSet(final String fieldName, final Object value) {
    final Integer index = getFieldIndex(fieldName);
    switch(index) {
      // Skips preProcess, the refresh lock and the loaded flag.
      case ID_INDEX : id = (Integer)value; break;
      case EMAIL_INDEX : email = (String)value; break;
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

  public Class<?> getFieldClass(final String fieldName) {
    final Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch(index) {
      case ID_INDEX: theClass = Integer.class; break;
      case EMAIL_INDEX: theClass = String.class; break;
    }
    return theClass;
  }

  public Integer getFieldIndex(final String fieldName) {
    final Integer index = FIELD_INDEXES.get(fieldName);
    return index != null ? index : _INVALID__INDEX;
  }

  public String getTableName() {
    return TABLENAME;
  }

  public String getClassIdentifier() {
    return CLASS_IDENTIFIER;
  }

  protected void setPrimaryKeyFromVirtual2DArray(final Virtual2DArray array, final int row, final int col) {
    // The key is created and filled only on the first call; a later call with a different cell
    // keeps the old key but still changes id through setId.
    if(this.primaryKey == null) {
      this.primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
      this.primaryKey.set(0, (Integer)array.get(row, col+0));
    }
    this.setId((Integer)array.get(row, col+0));
  }

  public IntegerPrimaryKey getPrimaryKey() {
    return this.primaryKey;
  }

  public void initLazyLoadFields() {
  }

  public boolean isPropertyLoaded(final String fieldName) {
    // Entries are only ever true, and a missing entry also counts as loaded, so this returns true
    // for any name.
    if(LAZY_LOADED_OBJECTS.get(fieldName) == null) {
      return true;
    } else {
      return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
    }
  }
}
