/*
 * Represents one row of the marcacoes_grupos_realizados table as a BaseObject: an integer id,
 * three integer foreign-key columns, and for each foreign key a to_ slot that holds the referenced
 * data object. A static name-to-index map turns plain, table-qualified and to_ names into slot
 * indexes 0 to 6, and get, set, rawGet, rawSet and getFieldClass all switch on that index. Typed
 * getters call prepare and typed setters call preProcess on the base class before touching a
 * field, while the raw accessors skip both. setPrimaryKeyFromVirtual2DArray builds the key from a
 * result row and then routes the id through setId.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.MarcacoesTrabalhadorData;
import pelverex.data.outer.MarcacoesTrabalhadorEstadosData;
import pelverex.data.outer.PrtGruposProtocoloData;

public class MarcacoesGruposRealizados extends BaseObject {

  /**
   * Shared by all instances and filled once by the static block. Both the bare and the
   * table-qualified column name map to the same index, for example "grupo_protocolo_id" and
   * "marcacoes_grupos_realizados.grupo_protocolo_id" both give 3. The to_ slots are only reachable
   * by their bare name. This declaration must stay above the static block, because static
   * initialisers run in textual order and the block would otherwise find the map still null.
   */
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
  /**
   * Per-instance record of fields written through the typed Integer setters. Only true is ever
   * stored here, and a missing key also reads as loaded in isPropertyLoaded.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();

  static {
    FIELD_INDEXES.put("id", 0);
    FIELD_INDEXES.put("marcacoes_grupos_realizados.id", 0);
    // Pairs the marcacao_trabalhador_id column with its to_ object slot under this class
    // identifier. The same call is repeated for the other two foreign keys before their indexes
    // are added.
    EvoDataObject.register("pelverex.data.inner.marcacoes_grupos_realizados", "marcacao_trabalhador_id", "to_marcacao_trabalhador_id");
    FIELD_INDEXES.put("marcacao_trabalhador_id", 1);
    FIELD_INDEXES.put("marcacoes_grupos_realizados.marcacao_trabalhador_id", 1);
    FIELD_INDEXES.put("to_marcacao_trabalhador_id", 2);
    EvoDataObject.register("pelverex.data.inner.marcacoes_grupos_realizados", "grupo_protocolo_id", "to_grupo_protocolo_id");
    FIELD_INDEXES.put("grupo_protocolo_id", 3);
    FIELD_INDEXES.put("marcacoes_grupos_realizados.grupo_protocolo_id", 3);
    FIELD_INDEXES.put("to_grupo_protocolo_id", 4);
    EvoDataObject.register("pelverex.data.inner.marcacoes_grupos_realizados", "marcacoes_trabalhador_estado_id", "to_marcacoes_trabalhador_estado_id");
    FIELD_INDEXES.put("marcacoes_trabalhador_estado_id", 5);
    FIELD_INDEXES.put("marcacoes_grupos_realizados.marcacoes_trabalhador_estado_id", 5);
    FIELD_INDEXES.put("to_marcacoes_trabalhador_estado_id", 6);
  }

  /**
   * Each constant links one integer column of this table to the id column of the referenced data
   * class. Like the other static fields below, these are set after the static block has already
   * run.
   */
  public static final ForeignKey ForeignKeymarcacao_trabalhador_idTomarcacoes_trabalhador = new ForeignKey(MarcacoesGruposRealizados.class, "marcacao_trabalhador_id", MarcacoesTrabalhadorData.class, "id");
  public static final ForeignKey ForeignKeygrupo_protocolo_idToprt_grupos_protocolo = new ForeignKey(MarcacoesGruposRealizados.class, "grupo_protocolo_id", PrtGruposProtocoloData.class, "id");
  public static final ForeignKey ForeignKeymarcacoes_trabalhador_estado_idTomarcacoes_trabalhador_estados = new ForeignKey(MarcacoesGruposRealizados.class, "marcacoes_trabalhador_estado_id", MarcacoesTrabalhadorEstadosData.class, "id");

  public static final String TABLENAME = "marcacoes_grupos_realizados";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.marcacoes_grupos_realizados";

  /**
   * Same value that getFieldIndex returns for an unknown name, which matches no case label in the
   * switches below.
   */
  public static final int _INVALID__INDEX = -1;

  // Field ID
  public static final String ID = "id";
  public static final String ID_FULL = "marcacoes_grupos_realizados.id";
  public static final int ID_INDEX = 0;
  // Field MARCACAO_TRABALHADOR_ID
  public static final String MARCACAO_TRABALHADOR_ID = "marcacao_trabalhador_id";
  public static final String MARCACAO_TRABALHADOR_ID_FULL = "marcacoes_grupos_realizados.marcacao_trabalhador_id";
  public static final int MARCACAO_TRABALHADOR_ID_INDEX = 1;
  // Field TO_MARCACAO_TRABALHADOR_ID
  public static final String TO_MARCACAO_TRABALHADOR_ID = "to_marcacao_trabalhador_id";
  public static final int TO_MARCACAO_TRABALHADOR_ID_INDEX = 2;
  // Field GRUPO_PROTOCOLO_ID
  public static final String GRUPO_PROTOCOLO_ID = "grupo_protocolo_id";
  public static final String GRUPO_PROTOCOLO_ID_FULL = "marcacoes_grupos_realizados.grupo_protocolo_id";
  public static final int GRUPO_PROTOCOLO_ID_INDEX = 3;
  // Field TO_GRUPO_PROTOCOLO_ID
  public static final String TO_GRUPO_PROTOCOLO_ID = "to_grupo_protocolo_id";
  public static final int TO_GRUPO_PROTOCOLO_ID_INDEX = 4;
  // Field MARCACOES_TRABALHADOR_ESTADO_ID
  public static final String MARCACOES_TRABALHADOR_ESTADO_ID = "marcacoes_trabalhador_estado_id";
  public static final String MARCACOES_TRABALHADOR_ESTADO_ID_FULL = "marcacoes_grupos_realizados.marcacoes_trabalhador_estado_id";
  public static final int MARCACOES_TRABALHADOR_ESTADO_ID_INDEX = 5;
  // Field TO_MARCACOES_TRABALHADOR_ESTADO_ID
  public static final String TO_MARCACOES_TRABALHADOR_ESTADO_ID = "to_marcacoes_trabalhador_estado_id";
  public static final int TO_MARCACOES_TRABALHADOR_ESTADO_ID_INDEX = 6;

  /**
   * Lists the six non-key slots, including the to_ object slots, in index order 1 to 6, so
   * position i here is slot i+1. The id is left out of both this array and the FULL variant.
   */
  public static final String FIELD_NAMES[] = {"marcacao_trabalhador_id","to_marcacao_trabalhador_id","grupo_protocolo_id","to_grupo_protocolo_id","marcacoes_trabalhador_estado_id","to_marcacoes_trabalhador_estado_id"};
  public static final String FIELD_NAMES_FULL[] = {"marcacoes_grupos_realizados.marcacao_trabalhador_id","marcacoes_grupos_realizados.to_marcacao_trabalhador_id","marcacoes_grupos_realizados.grupo_protocolo_id","marcacoes_grupos_realizados.to_grupo_protocolo_id","marcacoes_grupos_realizados.marcacoes_trabalhador_estado_id","marcacoes_grupos_realizados.to_marcacoes_trabalhador_estado_id"};
  
  /**
   * Only real table columns appear here: the id plus the three integer keys, with no to_ slots,
   * since those hold objects and not column values.
   */
  protected static final String DB_FIELD_NAMES[] = {"id","marcacao_trabalhador_id","grupo_protocolo_id","marcacoes_trabalhador_estado_id"};
  protected static final String PK_FIELD_NAMES[] = {"id"};

 /**
  * Same four columns, in the same order, as DB_FIELD_NAMES.
  */
 public static final String DEFAULT_LOAD_SET[] = {"id", "marcacao_trabalhador_id", "grupo_protocolo_id", "marcacoes_trabalhador_estado_id"};
  
  private Integer id;
  private Integer marcacao_trabalhador_id;
  /**
   * Holds the referenced object for marcacao_trabalhador_id. Setting one of the two does not
   * update the other.
   */
  private MarcacoesTrabalhadorData to_marcacao_trabalhador_id;
  private Integer grupo_protocolo_id;
  private PrtGruposProtocoloData to_grupo_protocolo_id;
  private Integer marcacoes_trabalhador_estado_id;
  private MarcacoesTrabalhadorEstadosData to_marcacoes_trabalhador_estado_id;

  /**
   * Stays null until setPrimaryKeyFromVirtual2DArray first runs, so getPrimaryKey returns null for
   * an object never filled from a result row.
   */
  protected IntegerPrimaryKey primaryKey;

  public MarcacoesGruposRealizados() {
    super();
    // One dirty flag per slot, in index order 0 to 6. The array length must match the number of
    // indexes in FIELD_INDEXES if a slot is added or removed.
    this.dirtyProperties = new boolean[] {
      false, // ID_INDEX 
      false, // MARCACAO_TRABALHADOR_ID_INDEX 
      false, // TO_MARCACAO_TRABALHADOR_ID_INDEX 
      false, // GRUPO_PROTOCOLO_ID_INDEX 
      false, // TO_GRUPO_PROTOCOLO_ID_INDEX 
      false, // MARCACOES_TRABALHADOR_ESTADO_ID_INDEX 
      false // TO_MARCACOES_TRABALHADOR_ESTADO_ID_INDEX 
    };
  }

  //Getter and Setters for Field ID
  public Integer getId() {
    try {
      // The access time is stamped before prepare runs, so it is updated even when prepare then
      // fails. Any exception is rethrown unchecked, so callers of the getters never see
      // EvoDataException directly.
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return id;
  }

  public void setId(Integer id) {
    try {
      // The refresh lock is set before preProcess. If preProcess throws, the object stays locked
      // but the id field keeps its old value.
      this.setLockedForRefresh(true);
      preProcess(ID, id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.id = id;
    // Marks the id as explicitly set, which isPropertyLoaded reports as true.
    LAZY_LOADED_OBJECTS.put(ID, true);
    
  }

  //Getter and Setters for Field MARCACAO_TRABALHADOR_ID
  public Integer getMarcacao_trabalhador_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(MARCACAO_TRABALHADOR_ID);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return marcacao_trabalhador_id;
  }

  public void setMarcacao_trabalhador_id(Integer marcacao_trabalhador_id) {
    try {
      this.setLockedForRefresh(true);
      preProcess(MARCACAO_TRABALHADOR_ID, marcacao_trabalhador_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.marcacao_trabalhador_id = marcacao_trabalhador_id;
    LAZY_LOADED_OBJECTS.put(MARCACAO_TRABALHADOR_ID, true);
    
  }

  //Getter and Setters for Field TO_MARCACAO_TRABALHADOR_ID
  public MarcacoesTrabalhadorData toMarcacao_trabalhador_id() {
    try {
      // Unlike the Integer getters, the to_ getters do not stamp the last access time, and they
      // catch only EvoDataException.
      prepare(TO_MARCACAO_TRABALHADOR_ID); 
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return to_marcacao_trabalhador_id;
  }

  public void setToMarcacao_trabalhador_id(MarcacoesTrabalhadorData to_marcacao_trabalhador_id) {
    try {
      // The to_ setters neither set the refresh lock nor record the slot in LAZY_LOADED_OBJECTS,
      // and they leave marcacao_trabalhador_id unchanged.
      preProcess(TO_MARCACAO_TRABALHADOR_ID, to_marcacao_trabalhador_id); 
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_marcacao_trabalhador_id = to_marcacao_trabalhador_id; 
    
  }

  //Getter and Setters for Field GRUPO_PROTOCOLO_ID
  public Integer getGrupo_protocolo_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(GRUPO_PROTOCOLO_ID);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return grupo_protocolo_id;
  }

  public void setGrupo_protocolo_id(Integer grupo_protocolo_id) {
    try {
      this.setLockedForRefresh(true);
      preProcess(GRUPO_PROTOCOLO_ID, grupo_protocolo_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.grupo_protocolo_id = grupo_protocolo_id;
    LAZY_LOADED_OBJECTS.put(GRUPO_PROTOCOLO_ID, true);
    
  }

  //Getter and Setters for Field TO_GRUPO_PROTOCOLO_ID
  public PrtGruposProtocoloData toGrupo_protocolo_id() {
    try {
      prepare(TO_GRUPO_PROTOCOLO_ID); 
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return to_grupo_protocolo_id;
  }

  public void setToGrupo_protocolo_id(PrtGruposProtocoloData to_grupo_protocolo_id) {
    try {
      preProcess(TO_GRUPO_PROTOCOLO_ID, to_grupo_protocolo_id); 
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_grupo_protocolo_id = to_grupo_protocolo_id; 
    
  }

  //Getter and Setters for Field MARCACOES_TRABALHADOR_ESTADO_ID
  public Integer getMarcacoes_trabalhador_estado_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(MARCACOES_TRABALHADOR_ESTADO_ID);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return marcacoes_trabalhador_estado_id;
  }

  public void setMarcacoes_trabalhador_estado_id(Integer marcacoes_trabalhador_estado_id) {
    try {
      this.setLockedForRefresh(true);
      preProcess(MARCACOES_TRABALHADOR_ESTADO_ID, marcacoes_trabalhador_estado_id);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.marcacoes_trabalhador_estado_id = marcacoes_trabalhador_estado_id;
    LAZY_LOADED_OBJECTS.put(MARCACOES_TRABALHADOR_ESTADO_ID, true);
    
  }

  //Getter and Setters for Field TO_MARCACOES_TRABALHADOR_ESTADO_ID
  public MarcacoesTrabalhadorEstadosData toMarcacoes_trabalhador_estado_id() {
    try {
      prepare(TO_MARCACOES_TRABALHADOR_ESTADO_ID); 
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return to_marcacoes_trabalhador_estado_id;
  }

  public void setToMarcacoes_trabalhador_estado_id(MarcacoesTrabalhadorEstadosData to_marcacoes_trabalhador_estado_id) {
    try {
      preProcess(TO_MARCACOES_TRABALHADOR_ESTADO_ID, to_marcacoes_trabalhador_estado_id); 
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_marcacoes_trabalhador_estado_id = to_marcacoes_trabalhador_estado_id; 
    
  }

  //Methods to access the fields using strings as reference
  @Override
  public Object get(String fieldName) {
    Object value = null;
    // An unknown name yields -1 and falls to the default branch, so the result is null. For
    // example "marcacoes_grupos_realizados.marcacoes_trabalhador_estado_id" resolves to 5 and goes
    // through getMarcacoes_trabalhador_estado_id, including its prepare call.
    Integer index = getFieldIndex(fieldName);
    switch(index) {
      case ID_INDEX:
        value = this.getId();
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        value = this.getMarcacao_trabalhador_id();
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        value = this.toMarcacao_trabalhador_id();
        break;
      case GRUPO_PROTOCOLO_ID_INDEX:
        value = this.getGrupo_protocolo_id();
        break;
      case TO_GRUPO_PROTOCOLO_ID_INDEX:
        value = this.toGrupo_protocolo_id();
        break;
      case MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        value = this.getMarcacoes_trabalhador_estado_id();
        break;
      case TO_MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        value = this.toMarcacoes_trabalhador_estado_id();
        break;
      default:
        // do nothing
    }
    return value;	
  }

  /**
   * Reads the backing fields directly, with no prepare call and no access-time stamp, so it
   * returns whatever is currently held, including a null slot.
   */
  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
    switch(index) {
      case ID_INDEX:
        value = this.id;
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        value = this.marcacao_trabalhador_id;
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        value = this.to_marcacao_trabalhador_id;
        break;
      case GRUPO_PROTOCOLO_ID_INDEX:
        value = this.grupo_protocolo_id;
        break;
      case TO_GRUPO_PROTOCOLO_ID_INDEX:
        value = this.to_grupo_protocolo_id;
        break;
      case MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        value = this.marcacoes_trabalhador_estado_id;
        break;
      case TO_MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        value = this.to_marcacoes_trabalhador_estado_id;
        break;
      default:
        // do nothing
    }
    return value;	
  }

  @Override
  public void set(String fieldName, Object value) {
    // The value is cast to the slot's type, so a wrong type throws ClassCastException, while null
    // passes the cast and is stored. An unknown name is ignored without error.
    Integer index = getFieldIndex(fieldName);
    switch(index) {
      case ID_INDEX:
        this.setId((Integer)value);
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        this.setMarcacao_trabalhador_id((Integer)value);
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        this.setToMarcacao_trabalhador_id((MarcacoesTrabalhadorData)value);
        break;
      case GRUPO_PROTOCOLO_ID_INDEX:
        this.setGrupo_protocolo_id((Integer)value);
        break;
      case TO_GRUPO_PROTOCOLO_ID_INDEX:
        this.setToGrupo_protocolo_id((PrtGruposProtocoloData)value);
        break;
      case MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        this.setMarcacoes_trabalhador_estado_id((Integer)value);
        break;
      case TO_MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        this.setToMarcacoes_trabalhador_estado_id((MarcacoesTrabalhadorEstadosData)value);
        break;
      default:
        // do nothing
    }	
  }

  /**
   * Writes the backing field directly, skipping preProcess, the refresh lock and the
   * LAZY_LOADED_OBJECTS entry that set would add. It uses the same casts and silent ignoring of
   * unknown names as set.
   */
  public void rawSet(String fieldName, Object value) {
    Integer index = getFieldIndex(fieldName);
    switch(index) {
      case ID_INDEX:
        this.id = (Integer)value;
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        this.marcacao_trabalhador_id = (Integer)value;
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        this.to_marcacao_trabalhador_id = (MarcacoesTrabalhadorData)value;
        break;
      case GRUPO_PROTOCOLO_ID_INDEX:
        this.grupo_protocolo_id = (Integer)value;
        break;
      case TO_GRUPO_PROTOCOLO_ID_INDEX:
        this.to_grupo_protocolo_id = (PrtGruposProtocoloData)value;
        break;
      case MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        this.marcacoes_trabalhador_estado_id = (Integer)value;
        break;
      case TO_MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        this.to_marcacoes_trabalhador_estado_id = (MarcacoesTrabalhadorEstadosData)value;
        break;
      default:
        // do nothing
    }	
  }

  /**
   * Returns the static array itself, so every instance hands out the same array object.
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
   * The primary key has a single column, so this is always "id".
   */
  public String getPrimaryKeyName() {
    return PK_FIELD_NAMES[0];
  }

  /**
   * Returns Integer for the id and the three key columns, the referenced data class for each to_
   * slot, and null for an unknown name.
   */
  public Class<?> getFieldClass(String fieldName) {
    Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;	
    switch(index) {
      case ID_INDEX:
        theClass = Integer.class;
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        theClass = MarcacoesTrabalhadorData.class;
        break;
      case GRUPO_PROTOCOLO_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_GRUPO_PROTOCOLO_ID_INDEX:
        theClass = PrtGruposProtocoloData.class;
        break;
      case MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_MARCACOES_TRABALHADOR_ESTADO_ID_INDEX:
        theClass = MarcacoesTrabalhadorEstadosData.class;
        break;
      default:
        // do nothing
    }
    return theClass;	
  }

  public Integer getFieldIndex(String fieldName) {
    Integer index = FIELD_INDEXES.get(fieldName);
    // The -1 fallback keeps the unboxing in the callers' switch statements away from a null
    // Integer.
    return index != null ? index : -1;
  }

  public String getTableName() {
    return TABLENAME;
  }

  public String getClassIdentifier() {
    return CLASS_IDENTIFIER;
  }

  /**
   * Reads the id from the given row at column col. For row 2 and col 4 the value is array.get(2,
   * 4).
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
    // The key object is built and filled only the first time; on later calls the existing key is
    // kept unchanged while the id field below is still overwritten.
    if(primaryKey==null) {
      primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      primaryKey.set(0, (Integer)array.get(row, col + 0));
    }
    // Goes through setId rather than assigning the field, so the refresh lock, preProcess and the
    // LAZY_LOADED_OBJECTS entry all apply.
    this.setId((Integer)array.get(row, col + 0));
  }

  @Override
  public IntegerPrimaryKey getPrimaryKey() {
    return primaryKey;
  }
 
  /**
   * Does nothing here; no slot is set up for lazy loading by this method.
   */
  public void initLazyLoadFields() {
  }

  public boolean isPropertyLoaded(String fieldName) {
    // A field never written through a typed Integer setter has no entry and is reported as loaded.
    if(LAZY_LOADED_OBJECTS.get(fieldName)==null) {
      return true;
    }
    return LAZY_LOADED_OBJECTS.get(fieldName);
  }

}
