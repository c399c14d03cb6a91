/*
 * Maps rows of the exames_perfis table to objects holding integer id, perfil, tipo and
 * multiplicador columns, plus a to_tipo slot for the TiposExamesCompData row that tipo points to.
 * Every access by name goes through getFieldIndex, which turns a plain or table-qualified name
 * into an index. That index drives the switch blocks in get, rawGet, set, rawSet and
 * getFieldClass. Typed getters stamp the last-access time and hand the field name to prepare
 * before reading. Typed setters lock the object for refresh and pass the new value to preProcess
 * before storing it. The static name arrays tell the inherited BaseObject code which fields exist,
 * which are columns and which form the key.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.TiposExamesCompData;

public class ExamesPerfis extends BaseObject {
  // field name (plain or table-qualified) -> field index
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
  /**
   * Per-instance record of the fields given a value through a typed setter; read by
   * isPropertyLoaded.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

  static{
    FIELD_INDEXES.put("id", new Integer(0));
    FIELD_INDEXES.put("exames_perfis.id", new Integer(0));
    FIELD_INDEXES.put("perfil", new Integer(1));
    FIELD_INDEXES.put("exames_perfis.perfil", new Integer(1));
    // Registers tipo and to_tipo as a pair under the same identifier text that CLASS_IDENTIFIER
    // holds.
    EvoDataObject.register("pelverex.data.inner.exames_perfis", "tipo", "to_tipo");
    FIELD_INDEXES.put("tipo", new Integer(2));
    FIELD_INDEXES.put("exames_perfis.tipo", new Integer(2));
    FIELD_INDEXES.put("to_tipo", new Integer(3));
    FIELD_INDEXES.put("multiplicador", new Integer(4));
    FIELD_INDEXES.put("exames_perfis.multiplicador", new Integer(4));
  }
  /**
   * Declares that the tipo column refers to the id column of TiposExamesCompData.
   */
  public static final ForeignKey ForeignKeytipoTotipos_exames_comp = new ForeignKey(ExamesPerfis.class, "tipo",
                                                      TiposExamesCompData.class, "id");
  public static final String TABLENAME        = "exames_perfis";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.exames_perfis";

  /**
   * Returned by getFieldIndex for unknown names. No switch has a case for it, so lookups by such a
   * name yield null and sets by it do nothing.
   */
  public static final int _INVALID__INDEX  = -1;

  public static final String ID = "id";
  public static final String ID_FULL = "exames_perfis.id";
  public static final int ID_INDEX = 0;
  public static final String PERFIL = "perfil";
  public static final String PERFIL_FULL = "exames_perfis.perfil";
  public static final int PERFIL_INDEX = 1;
  public static final String TIPO = "tipo";
  public static final String TIPO_FULL = "exames_perfis.tipo";
  public static final int TIPO_INDEX = 2;
  public static final String TO_TIPO = "to_tipo";
  public static final int TO_TIPO_INDEX = 3;
  public static final String MULTIPLICADOR = "multiplicador";
  public static final String MULTIPLICADOR_FULL = "exames_perfis.multiplicador";
  public static final int MULTIPLICADOR_INDEX = 4;
  /**
   * Leaves out id. Lists to_tipo even though DB_FIELD_NAMES does not, because to_tipo is an object
   * slot rather than a column.
   */
  public static final String[] FIELD_NAMES = new String[] { PERFIL, TIPO, TO_TIPO, MULTIPLICADOR };
  public static final String[] FIELD_NAMES_FULL = new String[] { PERFIL_FULL, TIPO_FULL, "exames_perfis.to_tipo", MULTIPLICADOR_FULL };
  protected static final String[] DB_FIELD_NAMES = new String[] { ID, PERFIL, TIPO, MULTIPLICADOR };
  protected static final String[] PK_FIELD_NAMES = new String[] { ID };

  /**
   * Holds the same four columns as DB_FIELD_NAMES, so the linked to_tipo object is not in the
   * default load.
   */
  public static final String[] DEFAULT_LOAD_SET = {ID, PERFIL, TIPO, MULTIPLICADOR};

  private Integer id;
  private Integer perfil;
  private Integer tipo;
  private TiposExamesCompData to_tipo;
  private Integer multiplicador;
  /**
   * Assigned only in setPrimaryKeyFromVirtual2DArray within this class, so it stays null until
   * that method has run.
   */
  protected IntegerPrimaryKey primaryKey;

  {
    // One flag per field index 0 to 4, so the array length has to follow any change to the index
    // table.
    dirtyProperties = new boolean[] { false, false, false, false, false };
  }

  public ExamesPerfis() {
  }

  /**
   * Stamps the access time and passes the field name to prepare before returning the field. Any
   * exception from either call comes back wrapped in a RuntimeException. The other Integer getters
   * follow the same steps.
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
   * Locks the object for refresh and lets preProcess see the new value first. If preProcess
   * throws, the field keeps its old value and is not marked in LAZY_LOADED_OBJECTS. The other
   * typed setters keep this order.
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

  public Integer getPerfil() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(PERFIL);
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.perfil;
  }

  public void setPerfil(Integer perfil) {
    try {
      setLockedForRefresh(true);
      preProcess(PERFIL, perfil);
    }
    catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.perfil = perfil;
    LAZY_LOADED_OBJECTS.put(PERFIL, Boolean.TRUE);
  }

  public Integer getTipo() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(TIPO);
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.tipo;
  }

  public void setTipo(Integer tipo) {
    try {
      setLockedForRefresh(true);
      preProcess(TIPO, tipo);
    }
    catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.tipo = tipo;
    LAZY_LOADED_OBJECTS.put(TIPO, Boolean.TRUE);
  }

  /**
   * Unlike the Integer getters, this does not stamp the access time, and it wraps only an
   * EvoDataException from prepare.
   */
  public TiposExamesCompData toTipo() {
    try {
      prepare(TO_TIPO);
    }
    catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return this.to_tipo;
  }

  /**
   * Runs only preProcess before storing the object. It neither sets the refresh lock nor marks
   * to_tipo in LAZY_LOADED_OBJECTS.
   */
  public void setToTipo(TiposExamesCompData to_tipo) {
    try {
      preProcess(TO_TIPO, to_tipo);
    }
    catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_tipo = to_tipo;
  }

  public Integer getMultiplicador() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(MULTIPLICADOR);
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.multiplicador;
  }

  public void setMultiplicador(Integer multiplicador) {
    try {
      setLockedForRefresh(true);
      preProcess(MULTIPLICADOR, multiplicador);
    }
    catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.multiplicador = multiplicador;
    LAZY_LOADED_OBJECTS.put(MULTIPLICADOR, Boolean.TRUE);
  }

  /**
   * Goes through the typed getters, so access stamping and prepare still happen; an unknown name
   * returns null.
   */
  public Object get(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
      switch(index.intValue())
      {
          case ID_INDEX:
              value = getId();
          break;
          case PERFIL_INDEX:
              value = getPerfil();
          break;
          case TIPO_INDEX:
              value = getTipo();
          break;
          case TO_TIPO_INDEX:
              value = toTipo();
          break;
          case MULTIPLICADOR_INDEX:
              value = getMultiplicador();
          break;
      }
      return value;
    }

  /**
   * Reads the fields directly, with no prepare call and no access stamp.
   */
  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
      switch(index.intValue())
      {
          case ID_INDEX:
              value = this.id;
          break;
          case PERFIL_INDEX:
              value = this.perfil;
          break;
          case TIPO_INDEX:
              value = this.tipo;
          break;
          case TO_TIPO_INDEX:
              value = this.to_tipo;
          break;
          case MULTIPLICADOR_INDEX:
              value = this.multiplicador;
          break;
      }
      return value;
  }

  /**
   * Casts value to the field's type, so a value of the wrong type throws ClassCastException; an
   * unknown name is ignored.
   */
  public void set(String fieldName, Object value) {
      Integer index = getFieldIndex(fieldName);
      switch(index.intValue())
      {
          case ID_INDEX:
              this.setId((Integer)value);
          break;
          case PERFIL_INDEX:
              this.setPerfil((Integer)value);
          break;
          case TIPO_INDEX:
              this.setTipo((Integer)value);
          break;
          case TO_TIPO_INDEX:
              this.setToTipo((TiposExamesCompData)value);
          break;
          case MULTIPLICADOR_INDEX:
              this.setMultiplicador((Integer)value);
          break;
      }
  }

  /**
   * Stores directly, bypassing the preProcess call, the refresh lock and the loaded marking that
   * set performs.
   */
  public void rawSet(String fieldName, Object value) {
    Integer index = getFieldIndex(fieldName);
      switch(index.intValue())
      {
          case ID_INDEX:
              this.id = (java.lang.Integer)value;
          break;
          case PERFIL_INDEX:
              this.perfil = (java.lang.Integer)value;
          break;
          case TIPO_INDEX:
              this.tipo = (java.lang.Integer)value;
          break;
          case TO_TIPO_INDEX:
              this.to_tipo = (TiposExamesCompData)value;
          break;
          case MULTIPLICADOR_INDEX:
              this.multiplicador = (java.lang.Integer)value;
          break;
      }
  }

  /**
   * Returns the shared static array itself, so a caller that changes its elements changes them for
   * every instance.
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
   * Gives the Java type that set and rawSet cast to for each name; unknown names give null.
   */
  public Class<?> getFieldClass(String fieldName) {
      Integer index = getFieldIndex(fieldName);
      Class<?> theClass = null;
      switch(index.intValue())
      {
          case ID_INDEX:
              theClass = java.lang.Integer.class;
          break;
          case PERFIL_INDEX:
              theClass = java.lang.Integer.class;
          break;
          case TIPO_INDEX:
              theClass = java.lang.Integer.class;
          break;
          case TO_TIPO_INDEX:
              theClass = pelverex.data.outer.TiposExamesCompData.class;
          break;
          case MULTIPLICADOR_INDEX:
              theClass = java.lang.Integer.class;
          break;
      }
    return theClass;
  }

  public Integer getFieldIndex(String fieldName){
    // Looks the name up twice and autoboxes the int back to Integer. For example, "tipo" gives 2
    // and "exames_perfis.to_tipo" gives -1.
    return FIELD_INDEXES.get(fieldName) != null ? ((Integer)FIELD_INDEXES.get(fieldName)).intValue() : _INVALID__INDEX;
  }
    
  public String getTableName() {
      return TABLENAME;
  }

  public String getClassIdentifier() {
      return CLASS_IDENTIFIER;
  }

  /**
   * Reads the key from column col of the given row. The IntegerPrimaryKey is created and filled
   * only on the first call, while every call passes the value through setId. If one call reads 7
   * and a later one reads 9, the key still holds 7 while id becomes 9.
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
   * A name with no entry counts as loaded. The setters only ever store TRUE, so in this class the
   * result is true for any name.
   */
  public boolean isPropertyLoaded(String fieldName){
    return LAZY_LOADED_OBJECTS.get(fieldName) == null ? true : LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
  }
  
}
