/*
 * Maps one row of the contactos table onto a BaseObject holding an Integer id key and seven String
 * columns. Typed getters stamp the last-access time and call prepare before returning a field.
 * Typed setters lock the object for refresh and call preProcess before storing the value and
 * flagging the field as loaded. The name-based get, set, rawGet, rawSet and getFieldClass resolve
 * either a short or a table-qualified column name through a shared static index table. The from...
 * lookups read the id from the primary key, which must first be built by
 * setPrimaryKeyFromVirtual2DArray.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.PrestadoresData;

public class Contactos extends BaseObject {

  /**
   * Shared by all instances and filled once in the static block: the short and table-qualified
   * name of each column map to the same index, so "email" and "contactos.email" both give 5.
   */
  private final static HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
  /**
   * Per-instance flags keyed by short field name; each typed setter puts true for its own field,
   * and isPropertyLoaded reads them.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

  public final static String TABLENAME         = "contactos";
  public final static String CLASS_IDENTIFIER  = "pelverex.data.inner.contactos";

  /**
   * Returned by getFieldIndex for any unknown name; no switch below has a case for it, so such
   * names fall through every switch.
   */
  public final static int    _INVALID__INDEX     = -1;

  public final static String ID                  = "id";
  public final static String ID_FULL             = "contactos.id";
  public final static int    ID_INDEX            = 0;

  public final static String NOME                = "nome";
  public final static String NOME_FULL           = "contactos.nome";
  public final static int    NOME_INDEX          = 1;

  public final static String TELEFONE            = "telefone";
  public final static String TELEFONE_FULL       = "contactos.telefone";
  public final static int    TELEFONE_INDEX      = 2;

  public final static String TELEMOVEL           = "telemovel";
  public final static String TELEMOVEL_FULL      = "contactos.telemovel";
  public final static int    TELEMOVEL_INDEX     = 3;

  public final static String FAX                 = "fax";
  public final static String FAX_FULL            = "contactos.fax";
  public final static int    FAX_INDEX           = 4;

  public final static String EMAIL               = "email";
  public final static String EMAIL_FULL          = "contactos.email";
  public final static int    EMAIL_INDEX         = 5;

  public final static String CARGO               = "cargo";
  public final static String CARGO_FULL          = "contactos.cargo";
  public final static int    CARGO_INDEX         = 6;

  public final static String DEPARTAMENTO        = "departamento";
  public final static String DEPARTAMENTO_FULL   = "contactos.departamento";
  public final static int    DEPARTAMENTO_INDEX  = 7;

  /**
   * FIELD_NAMES leaves out id, while DB_FIELD_NAMES and DEFAULT_LOAD_SET list all eight columns,
   * id first, in the order of the _INDEX constants.
   */
  public final static String[] FIELD_NAMES = {NOME,TELEFONE,TELEMOVEL,FAX,EMAIL,CARGO,DEPARTAMENTO};
  public final static String[] FIELD_NAMES_FULL = {NOME_FULL,TELEFONE_FULL,TELEMOVEL_FULL,FAX_FULL,EMAIL_FULL,CARGO_FULL,DEPARTAMENTO_FULL};
  protected final static String[] DB_FIELD_NAMES = {ID,NOME,TELEFONE,TELEMOVEL,FAX,EMAIL,CARGO,DEPARTAMENTO};
  protected final static String[] PK_FIELD_NAMES = {ID};

  public final static String[] DEFAULT_LOAD_SET  = {ID,NOME,TELEFONE,TELEMOVEL,FAX,EMAIL,CARGO,DEPARTAMENTO};

  static {
      // Each number here has to equal the matching _INDEX constant, because every switch in the
      // class branches on those constants.
      FIELD_INDEXES.put(ID,0);
      FIELD_INDEXES.put(ID_FULL,0);
      FIELD_INDEXES.put(NOME,1);
      FIELD_INDEXES.put(NOME_FULL,1);
      FIELD_INDEXES.put(TELEFONE,2);
      FIELD_INDEXES.put(TELEFONE_FULL,2);
      FIELD_INDEXES.put(TELEMOVEL,3);
      FIELD_INDEXES.put(TELEMOVEL_FULL,3);
      FIELD_INDEXES.put(FAX,4);
      FIELD_INDEXES.put(FAX_FULL,4);
      FIELD_INDEXES.put(EMAIL,5);
      FIELD_INDEXES.put(EMAIL_FULL,5);
      FIELD_INDEXES.put(CARGO,6);
      FIELD_INDEXES.put(CARGO_FULL,6);
      FIELD_INDEXES.put(DEPARTAMENTO,7);
      FIELD_INDEXES.put(DEPARTAMENTO_FULL,7);
  }

  private Integer id;
  private String nome;
  private String telefone;
  private String telemovel;
  private String fax;
  private String email;
  private String cargo;
  private String departamento;

  /**
   * Stays null until setPrimaryKeyFromVirtual2DArray runs; every from... method reads the id
   * through it.
   */
  protected IntegerPrimaryKey primaryKey;


  public Contactos() {
    super();
    // One false flag for each of the eight DB_FIELD_NAMES entries, so a new column needs a slot
    // here as well.
    dirtyProperties = new boolean [] {false,false,false,false,false,false,false,false};
  }

  /**
   * Same pattern for every getter: stamp the last access, then call prepare with the short field
   * name before reading the field. Any exception from either call, checked or unchecked, is
   * wrapped in a RuntimeException and no value is returned.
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
   * Same pattern for every setter: lock for refresh, then call preProcess with the new value. If
   * preProcess throws, the lock stays set but neither the field nor its loaded flag changes. Only
   * after both calls succeed is the value stored and flagged as loaded.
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
   * Passes the target class, this row's id taken from the primary key map, and the column name
   * "contacto_1" to fromReference. A NullPointerException follows if primaryKey is still null.
   */
  public List<EmpresasData> fromEmpresas_contacto_1() {
    List<EmpresasData> result = null;
    try {
      result = fromReference(EmpresasData.class, (Integer)getPrimaryKey().getMap().get("id"), "contacto_1");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Same call as fromEmpresas_contacto_1, but through the column "contacto_2", so EmpresasData is
   * reached through two separate columns.
   */
  public List<EmpresasData> fromEmpresas_contacto_2() {
    List<EmpresasData> result = null;
    try {
      result = fromReference(EmpresasData.class, (Integer)getPrimaryKey().getMap().get("id"), "contacto_2");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Same lookup, this time through the "contacto_id" column of EstabelecimentosData.
   */
  public List<EstabelecimentosData> fromEstabelecimentos_contacto_id() {
    List<EstabelecimentosData> result = null;
    try {
      result = fromReference(EstabelecimentosData.class, (Integer)getPrimaryKey().getMap().get("id"), "contacto_id");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Same lookup through the "contacto_id" column of PrestadoresData; the column name matches the
   * one used for EstabelecimentosData, but the class passed is different.
   */
  public List<PrestadoresData> fromPrestadores_contacto_id() {
    List<PrestadoresData> result = null;
    try {
      result = fromReference(PrestadoresData.class, (Integer)getPrimaryKey().getMap().get("id"), "contacto_id");
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }


  public String getNome() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("nome");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return nome;
  }

  public void setNome(String nome) {
    try {
      this.setLockedForRefresh(true);
      preProcess("nome",nome);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.nome = nome;
    LAZY_LOADED_OBJECTS.put("nome", true);
  }

  public String getTelefone() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("telefone");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return telefone;
  }

  public void setTelefone(String telefone) {
    try {
      this.setLockedForRefresh(true);
      preProcess("telefone",telefone);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.telefone = telefone;
    LAZY_LOADED_OBJECTS.put("telefone", true);
  }

  public String getTelemovel() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("telemovel");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return telemovel;
  }

  public void setTelemovel(String telemovel) {
    try {
      this.setLockedForRefresh(true);
      preProcess("telemovel",telemovel);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.telemovel = telemovel;
    LAZY_LOADED_OBJECTS.put("telemovel", true);
  }

  public String getFax() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("fax");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return fax;
  }

  public void setFax(String fax) {
    try {
      this.setLockedForRefresh(true);
      preProcess("fax",fax);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.fax = fax;
    LAZY_LOADED_OBJECTS.put("fax", true);
  }

  public String getEmail() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("email");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return email;
  }

  public void setEmail(String email) {
    try {
      this.setLockedForRefresh(true);
      preProcess("email",email);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.email = email;
    LAZY_LOADED_OBJECTS.put("email", true);
  }

  public String getCargo() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("cargo");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return cargo;
  }

  public void setCargo(String cargo) {
    try {
      this.setLockedForRefresh(true);
      preProcess("cargo",cargo);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.cargo = cargo;
    LAZY_LOADED_OBJECTS.put("cargo", true);
  }

  public String getDepartamento() {
    try {
      this.setLastAccess(System.currentTimeMillis());
      prepare("departamento");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return departamento;
  }

  public void setDepartamento(String departamento) {
    try {
      this.setLockedForRefresh(true);
      preProcess("departamento",departamento);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.departamento = departamento;
    LAZY_LOADED_OBJECTS.put("departamento", true);
  }


  /**
   * Dispatches to the typed getter, so prepare and the last-access stamp run just as with a direct
   * call. An unknown name gives index -1, no case matches, and null is returned, the same result
   * as a field whose value is null.
   */
  public Object get(String fieldName) {
    Object value = null;
    Integer index = this.getFieldIndex(fieldName);
    switch (index) {
      case ID_INDEX :      value = this.getId(); break;
      case NOME_INDEX :      value = this.getNome(); break;
      case TELEFONE_INDEX :      value = this.getTelefone(); break;
      case TELEMOVEL_INDEX :      value = this.getTelemovel(); break;
      case FAX_INDEX :      value = this.getFax(); break;
      case EMAIL_INDEX :      value = this.getEmail(); break;
      case CARGO_INDEX :      value = this.getCargo(); break;
      case DEPARTAMENTO_INDEX :      value = this.getDepartamento(); break;
    }
    return value;
  }

  /**
   * Reads the fields directly and skips setLastAccess and prepare. It returns whatever is held at
   * the moment, which is null both for a field not yet filled and for an unknown name.
   */
  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = this.getFieldIndex(fieldName);
    switch (index) {
      case ID_INDEX :      value = this.id; break;
      case NOME_INDEX :      value = this.nome; break;
      case TELEFONE_INDEX :      value = this.telefone; break;
      case TELEMOVEL_INDEX :      value = this.telemovel; break;
      case FAX_INDEX :      value = this.fax; break;
      case EMAIL_INDEX :      value = this.email; break;
      case CARGO_INDEX :      value = this.cargo; break;
      case DEPARTAMENTO_INDEX :      value = this.departamento; break;
    }
    return value;
  }

  /**
   * Dispatches to the typed setter, so the refresh lock, preProcess and the loaded flag all apply.
   * The value must be an Integer for id and a String for the other columns, or the cast throws
   * ClassCastException. For example, set("contactos.fax", "x") resolves to index 4 and calls
   * setFax. An unknown name does nothing.
   */
  public void set(String fieldName, Object value) {
    Integer index = this.getFieldIndex(fieldName);
    switch (index) {
      case ID_INDEX :      this.setId((Integer)value); break;
      case NOME_INDEX :      this.setNome((String)value); break;
      case TELEFONE_INDEX :      this.setTelefone((String)value); break;
      case TELEMOVEL_INDEX :      this.setTelemovel((String)value); break;
      case FAX_INDEX :      this.setFax((String)value); break;
      case EMAIL_INDEX :      this.setEmail((String)value); break;
      case CARGO_INDEX :      this.setCargo((String)value); break;
      case DEPARTAMENTO_INDEX :      this.setDepartamento((String)value); break;
    }
  }

  /**
   * Uses the same casts as set, but assigns without locking, without preProcess and without
   * touching LAZY_LOADED_OBJECTS.
   */
  public void rawSet(String fieldName, Object value) {
    Integer index = this.getFieldIndex(fieldName);
    switch (index) {
      case ID_INDEX :      this.id = (Integer)value; break;
      case NOME_INDEX :      this.nome = (String)value; break;
      case TELEFONE_INDEX :      this.telefone = (String)value; break;
      case TELEMOVEL_INDEX :      this.telemovel = (String)value; break;
      case FAX_INDEX :      this.fax = (String)value; break;
      case EMAIL_INDEX :      this.email = (String)value; break;
      case CARGO_INDEX :      this.cargo = (String)value; break;
      case DEPARTAMENTO_INDEX :      this.departamento = (String)value; break;
    }
  }

  /**
   * These accessors hand back the static arrays themselves, so every caller sees the same array
   * objects.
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
   * Always "id", the single entry of PK_FIELD_NAMES.
   */
  public String getPrimaryKeyName() {
    return PK_FIELD_NAMES[0];
  }

  /**
   * Returns Integer for id and String for the seven other columns; an unknown name gives null.
   */
  public Class<?> getFieldClass(String fieldName) {
    Integer index = this.getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch (index) {
      case ID_INDEX :      theClass = Integer.class; break;
      case NOME_INDEX :      theClass = String.class; break;
      case TELEFONE_INDEX :      theClass = String.class; break;
      case TELEMOVEL_INDEX :      theClass = String.class; break;
      case FAX_INDEX :      theClass = String.class; break;
      case EMAIL_INDEX :      theClass = String.class; break;
      case CARGO_INDEX :      theClass = String.class; break;
      case DEPARTAMENTO_INDEX :      theClass = String.class; break;
    }
    return theClass;
  }

  /**
   * Never returns null: a name missing from FIELD_INDEXES, including null, yields -1. This keeps
   * the switch statements, which unbox the result, from throwing NullPointerException.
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
   * Reads the id from column col of the given row. The key object is created and filled only on
   * the first call. Later calls keep the existing key and only pass the new value through setId,
   * which also locks the object and runs preProcess.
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
   * Empty, so LAZY_LOADED_OBJECTS only gains entries through the typed setters.
   */
  public void initLazyLoadFields() {}

  // Fields never tracked as lazy count as loaded
  public boolean isPropertyLoaded(String fieldName) {
    // Only a field holding an explicit false entry is reported as not loaded; the setters in this
    // class store only true.
    if (LAZY_LOADED_OBJECTS.get(fieldName)==null) return true;
    return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
  }

}
