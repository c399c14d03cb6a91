/*
 * Maps a row of the hs_email_empresa link table, which pairs an email id with an empresa id.
 * Alongside the raw ids it exposes the referenced HsEmailData and EmpresasData objects. The static
 * block registers each id column with its object-valued companion in EvoDataObject. It also
 * declares foreign keys from email_id to HsEmail.ID and from empresa_id to the empresas id column.
 * Names resolve through FIELD_INDEXES to indexes 0 to 3, which get, set, rawGet, rawSet and
 * getFieldClass switch on, and both ids together form a composite primary key.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.HsEmailData;

public class HsEmailEmpresa extends BaseObject {
  private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
  /**
   * Written only by setEmail_id and setEmpresa_id, always with true; the to-object setters leave
   * it alone.
   */
  private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

  /**
   * Assigned in the static block, as static finals without an initializer must be.
   */
  public static final ForeignKey ForeignKeyemail_idTohs_email;
  public static final ForeignKey ForeignKeyempresa_idToempresas;

  public static final String TABLENAME = "hs_email_empresa";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_email_empresa";

  public static final int _INVALID__INDEX = -1;

  public static final String EMAIL_ID = "email_id";
  public static final String EMAIL_ID_FULL = "hs_email_empresa.email_id";
  public static final int EMAIL_ID_INDEX = 0;

  /**
   * Has no table-qualified variant, so only the bare name reaches index 1; the same holds for
   * TO_EMPRESA_ID at index 3.
   */
  public static final String TO_EMAIL_ID = "to_email_id";
  public static final int TO_EMAIL_ID_INDEX = 1;

  public static final String EMPRESA_ID = "empresa_id";
  public static final String EMPRESA_ID_FULL = "hs_email_empresa.empresa_id";
  public static final int EMPRESA_ID_INDEX = 2;

  public static final String TO_EMPRESA_ID = "to_empresa_id";
  public static final int TO_EMPRESA_ID_INDEX = 3;

  static {
    // Pairs the email_id column with its object-valued to_email_id under this class identifier;
    // the puts that follow map both names of email_id but only the bare name of to_email_id.
    EvoDataObject.register(CLASS_IDENTIFIER, EMAIL_ID, TO_EMAIL_ID);
    FIELD_INDEXES.put(EMAIL_ID,new Integer(0));
    FIELD_INDEXES.put(EMAIL_ID_FULL,new Integer(0));
    FIELD_INDEXES.put(TO_EMAIL_ID,new Integer(1));
    EvoDataObject.register(CLASS_IDENTIFIER, EMPRESA_ID, TO_EMPRESA_ID);
    FIELD_INDEXES.put(EMPRESA_ID,new Integer(2));
    FIELD_INDEXES.put(EMPRESA_ID_FULL,new Integer(2));
    FIELD_INDEXES.put(TO_EMPRESA_ID,new Integer(3));
    ForeignKeyemail_idTohs_email = new ForeignKey(HsEmailEmpresa.class,EMAIL_ID,HsEmailData.class,HsEmail.ID);
    ForeignKeyempresa_idToempresas = new ForeignKey(HsEmailEmpresa.class,EMPRESA_ID,EmpresasData.class,"id");
  }

  /**
   * Empty, because every column of this table belongs to the key; DB_FIELD_NAMES and
   * PK_FIELD_NAMES both list the two ids.
   */
  public static final String[] FIELD_NAMES = {};
  public static final String[] FIELD_NAMES_FULL = {};
  protected static final String[] DB_FIELD_NAMES = { EMAIL_ID, EMPRESA_ID };
  protected static final String[] PK_FIELD_NAMES = { EMAIL_ID, EMPRESA_ID };
  public static final String[] DEFAULT_LOAD_SET = { EMAIL_ID, EMPRESA_ID };

  private Integer email_id;
  private HsEmailData to_email_id;
  private Integer empresa_id;
  private EmpresasData to_empresa_id;

  protected IntegerPrimaryKey primaryKey;

  public HsEmailEmpresa() {
    // Four flags, one per field index, covering the two ids and the two referenced objects.
    dirtyProperties = new boolean[] {false, false, false, false};
  }

  public Integer getEmail_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(EMAIL_ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.email_id;
  }

  public void setEmail_id(final Integer email_id) {
    try {
      setLockedForRefresh(true);
      preProcess(HsEmailEmpresa.EMAIL_ID, email_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.email_id = email_id;
    LAZY_LOADED_OBJECTS.put(HsEmailEmpresa.EMAIL_ID, true);
  }

  public HsEmailData toEmail_id() {
    try {
      // Unlike getEmail_id, no access time is stamped; prepare runs for the to_email_id name
      // first, and an EvoDataException comes back unchecked.
      prepare(HsEmailEmpresa.TO_EMAIL_ID);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return this.to_email_id;
  }

  public void setToEmail_id(final HsEmailData to_email_id) {
    try {
      // Unlike setEmail_id, there is no refresh lock and no loaded flag; only preProcess runs
      // before the field is replaced, and email_id itself is not changed here.
      preProcess(HsEmailEmpresa.TO_EMAIL_ID, to_email_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_email_id = to_email_id;
  }

  public Integer getEmpresa_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(EMPRESA_ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.empresa_id;
  }

  public void setEmpresa_id(final Integer empresa_id) {
    try {
      setLockedForRefresh(true);
      preProcess(HsEmailEmpresa.EMPRESA_ID, empresa_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.empresa_id = empresa_id;
    LAZY_LOADED_OBJECTS.put(HsEmailEmpresa.EMPRESA_ID, true);
  }

  public EmpresasData toEmpresa_id() {
    try {
      prepare(HsEmailEmpresa.TO_EMPRESA_ID);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return this.to_empresa_id;
  }

  public void setToEmpresa_id(final EmpresasData to_empresa_id) {
    try {
      preProcess(HsEmailEmpresa.TO_EMPRESA_ID, to_empresa_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_empresa_id = to_empresa_id;
  }

  public Object get(final String fieldName) {
    Object value = null;
    final Integer index = getFieldIndex(fieldName);
    // Unknown names give -1 and return null; the to_ names return referenced objects rather than
    // ids, e.g. "to_email_id" gives index 1 and calls toEmail_id.
    switch(index) {
      case EMAIL_ID_INDEX : value = getEmail_id(); break;
      case TO_EMAIL_ID_INDEX : value = toEmail_id(); break;
      case EMPRESA_ID_INDEX : value = getEmpresa_id(); break;
      case TO_EMPRESA_ID_INDEX : value = toEmpresa_id(); break;
    }
    return value;
  }

  public Object rawGet(final String fieldName) {
    Object value = null;
    final Integer index = getFieldIndex(fieldName);
    switch(index) {
      case EMAIL_ID_INDEX : value = email_id; break;
      case TO_EMAIL_ID_INDEX : value = to_email_id; break;
      case EMPRESA_ID_INDEX : value = empresa_id; break;
      case TO_EMPRESA_ID_INDEX : value = to_empresa_id; break;
    }
    return value;
  }

  public void set(final String fieldName, final Object value) {
    final Integer index = getFieldIndex(fieldName);
    switch(index) {
      case EMAIL_ID_INDEX : setEmail_id((Integer)value); break;
      // The value must be an HsEmailData or null, otherwise the cast throws ClassCastException.
      case TO_EMAIL_ID_INDEX : setToEmail_id((HsEmailData)value); break;
      case EMPRESA_ID_INDEX : setEmpresa_id((Integer)value); break;
      case TO_EMPRESA_ID_INDEX : setToEmpresa_id((EmpresasData)value); break;
    }
  }

  public void rawSet(final String fieldName, final Object value) {
    final Integer index = getFieldIndex(fieldName);
    switch(index) {
      // Writes the field directly, with no preProcess, lock or flag update.
      case EMAIL_ID_INDEX : email_id = (Integer)value; break;
      case TO_EMAIL_ID_INDEX : to_email_id = (HsEmailData)value; break;
      case EMPRESA_ID_INDEX : empresa_id = (Integer)value; break;
      case TO_EMPRESA_ID_INDEX : to_empresa_id = (EmpresasData)value; break;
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
    // The key has two columns, so no single name can stand for it; getPrimaryKeyNames returns
    // both.
    throw new RuntimeException ("getPrimaryKeyName on HsEmailEmpresa is invalid");
  }

  public Class<?> getFieldClass(final String fieldName) {
    final Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch(index) {
      case EMAIL_ID_INDEX: theClass = Integer.class; break;
      case TO_EMAIL_ID_INDEX: theClass = HsEmailData.class; break;
      case EMPRESA_ID_INDEX: theClass = Integer.class; break;
      case TO_EMPRESA_ID_INDEX: theClass = EmpresasData.class; break;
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
    if(this.primaryKey == null) {
      // array, row and col are not read here; the key takes whatever the getters return now, so
      // email_id and empresa_id must already hold the row's values, and once built the key is kept
      // on later calls.
      this.primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
      this.primaryKey.set(0, this.getEmail_id());
      this.primaryKey.set(1, this.getEmpresa_id());
    }
  }

  public IntegerPrimaryKey getPrimaryKey() {
    return this.primaryKey;
  }

  public void initLazyLoadFields() {
  }

  public boolean isPropertyLoaded(final String fieldName) {
    // A missing entry counts as loaded and stored entries are always true, so this returns true
    // for any name.
    if(LAZY_LOADED_OBJECTS.get(fieldName) == null) {
      return true;
    } else {
      return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
    }
  }
}
