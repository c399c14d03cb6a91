/*
 * Maps one row of the hs_relatorio_posto_medida table, which pairs a posto id and a medida id with
 * a Boolean flag, onto an entity managed through BaseObject and the EvoDataObject framework. Every
 * field name, whether short, table-qualified or a to_ relation name, resolves through the static
 * FIELD_INDEXES map to an index from 0 to 4. The generic get, set, rawGet, rawSet and
 * getFieldClass methods switch on that index. The get and set methods go through the typed
 * accessors, which run prepare or preProcess first, while the raw methods read or write the fields
 * directly. The primary key is composite (posto_id, medida_id) and is built once from the two id
 * getters. Each to_ field holds the related object for one of the two foreign keys, and its value
 * is independent of the matching id field.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsRelatorioMedidaData;
import pelverex.data.outer.HsRelatorioPostoData;

public class HsRelatorioPostoMedida extends BaseObject
//==============================================================================
{
  /**
   * Static and shared by all instances, filled once by the static block below. Short and qualified
   * names map to the same index, so "posto_id" and "hs_relatorio_posto_medida.posto_id" both give
   * 0.
   */
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
  /**
   * Per-instance record of properties assigned through the typed column setters; only Boolean.TRUE
   * is ever stored here.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();
  //-------------------------------------------------------------------------
  /*
   * All foreign keys from this table to others
   */
  //-------------------------------------------------------------------------
  public static final ForeignKey ForeignKeyposto_idTohs_relatorio_posto = new ForeignKey(HsRelatorioPostoMedida.class, "posto_id",HsRelatorioPostoData.class, "id");
  /**
   * Links medida_id to the id column of HsRelatorioMedidaData, just as the key above links
   * posto_id to HsRelatorioPostoData.
   */
  public static final ForeignKey ForeignKeymedida_idTohs_relatorio_medida = new ForeignKey(HsRelatorioPostoMedida.class, "medida_id",HsRelatorioMedidaData.class, "id");
  //-------------------------------------------------------------------------
  /*
   * All static fixed, managed reserved names.
   */
  //-------------------------------------------------------------------------
  public static final String TABLENAME = "hs_relatorio_posto_medida";
  /**
   * Passed as the key to every EvoDataObject.register call in the static block.
   */
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_relatorio_posto_medida"; //not to be changed at any time...
  /**
   * Returned by getFieldIndex for unknown names; no switch case matches it, so every dispatch
   * method falls to its default branch.
   */
  public static final int _INVALID__INDEX = -1;
  //-------------------------------------------------------------------------
  /*
   * All properties of the represented table and the related objects from foreign keys:
   * a "name" field for the current object
   * and a "full name" = "classtablename.name", and all indexes for each
   * in the exact insertion order as instance variables
   */
  //-------------------------------------------------------------------------
  public static final String POSTO_ID = "posto_id";
  /**
   * The table-qualified form resolves to the same index as the short name.
   */
  public static final String POSTO_ID_FULL = "hs_relatorio_posto_medida.posto_id";
  public static final int POSTO_ID_INDEX = 0;
  /**
   * The to_ names have no qualified form and no database column, so they appear only in
   * FIELD_INDEXES and the switch cases.
   */
  public static final String TO_POSTO_ID = "to_posto_id";
  public static final int TO_POSTO_ID_INDEX = 1;
  public static final String MEDIDA_ID = "medida_id";
  public static final String MEDIDA_ID_FULL = "hs_relatorio_posto_medida.medida_id";
  public static final int MEDIDA_ID_INDEX = 2;
  public static final String TO_MEDIDA_ID = "to_medida_id";
  public static final int TO_MEDIDA_ID_INDEX = 3;
  public static final String IS_PLANO_ACTUACAO = "is_plano_actuacao";
  public static final String IS_PLANO_ACTUACAO_FULL = "hs_relatorio_posto_medida.is_plano_actuacao";
  public static final int IS_PLANO_ACTUACAO_INDEX = 4;
  //-------------------------------------------------------------------------

  //-------------------------------------------------------------------------
  /*
   * Field names & Index => edit!!!
   */
  //-------------------------------------------------------------------------
  public static final String[] FIELD_NAMES = 
      {
        IS_PLANO_ACTUACAO
      };
  /**
   * Like FIELD_NAMES, it lists only the non-key column; the two key columns appear in
   * DB_FIELD_NAMES and PK_FIELD_NAMES instead.
   */
  public static final String[] FIELD_NAMES_FULL = 
      {
        IS_PLANO_ACTUACAO_FULL
      };
  /**
   * The three stored columns, with no to_ relation names.
   */
  protected static final String[] DB_FIELD_NAMES = 
      {
        
        POSTO_ID,
        MEDIDA_ID,
        
        IS_PLANO_ACTUACAO
        
      };
  /**
   * Order matters: setPrimaryKeyFromVirtual2DArray puts posto_id at position 0 and medida_id at
   * position 1.
   */
  protected static final String[] PK_FIELD_NAMES = 
      {
        POSTO_ID,
        MEDIDA_ID
      };
      
  public static final String[] DEFAULT_LOAD_SET =
      {
        POSTO_ID, // because of PK!!!
        MEDIDA_ID, // because of PK!!!
        IS_PLANO_ACTUACAO
      };
  //-------------------------------------------------------------------------
  static //register all foreignkeys
  //-------------------------------------------------------------------------
  {
    // Pairs the id column with its relation property under this class identifier, then maps both
    // name forms of the id, and the to_ name, to their indexes.
    EvoDataObject.register(CLASS_IDENTIFIER,POSTO_ID,TO_POSTO_ID);
    FIELD_INDEXES.put(POSTO_ID,POSTO_ID_INDEX);
    FIELD_INDEXES.put(POSTO_ID_FULL,POSTO_ID_INDEX);
    FIELD_INDEXES.put(TO_POSTO_ID,TO_POSTO_ID_INDEX);
    
    EvoDataObject.register(CLASS_IDENTIFIER,MEDIDA_ID,TO_MEDIDA_ID);
    FIELD_INDEXES.put(MEDIDA_ID,MEDIDA_ID_INDEX);
    FIELD_INDEXES.put(MEDIDA_ID_FULL,MEDIDA_ID_INDEX);
    FIELD_INDEXES.put(TO_MEDIDA_ID,TO_MEDIDA_ID_INDEX);
    
    // The flag is not a foreign key, so it gets index entries but no register call.
    FIELD_INDEXES.put(IS_PLANO_ACTUACAO,IS_PLANO_ACTUACAO_INDEX);
    FIELD_INDEXES.put(IS_PLANO_ACTUACAO_FULL,IS_PLANO_ACTUACAO_INDEX);
  }
  //-------------------------------------------------------------------------
  /*
   * Instance variables for all properties of the represented table
   * plus to_property instances and object values 
   */
  //-------------------------------------------------------------------------
  private Integer posto_id;
  /**
   * Assigning this does not change posto_id, and the reverse is also true; this class keeps the
   * two in step nowhere.
   */
  private HsRelatorioPostoData to_posto_id;
  
  private Integer medida_id;
  private HsRelatorioMedidaData to_medida_id;
  
  /**
   * A Boolean wrapper, so it can hold null as well as true or false.
   */
  private Boolean is_plano_actuacao;
  //====================================================

  /*
   * Primary key on DB
   */
  //====================================================
  protected IntegerPrimaryKey primaryKey;
  //-------------------------------------------------------------------------

  /*
   * Public empty object constructor
   */
  //-------------------------------------------------------------------------
  public HsRelatorioPostoMedida()
  //-------------------------------------------------------------------------
  {
    // The inherited dirty array gets five entries, the same count as indexes 0 to 4.
    dirtyProperties = new boolean[]
    //===============================
    {
      false,false,false,false,false
    };
  }
  
  /*
   * Public setter/getter methods for each property of the represented table
   * plus to_property methods 
   */
  //-------------------------------------------------------------------------
  public Integer getPosto_id()
  //-------------------------------------------------------------------------
  {
    try
    //===================
    {
      // The access time is stamped before prepare runs. Any exception from either call, checked or
      // not, is rethrown wrapped in a RuntimeException.
      setLastAccess(System.currentTimeMillis());
      prepare(POSTO_ID);
    }
    catch(Exception ex)
    //=================
    {
      throw new RuntimeException(ex);
    }
    // Returns whatever the field holds once prepare has returned.
    return(posto_id);
  }
//-------------------------------------------------------------------------
public void setPosto_id(Integer posto_id)
//-------------------------------------------------------------------------
{
  try
  //=================================
  {
		  // The lock is set before preProcess. If preProcess throws, the lock stays set while the
		  // field and LAZY_LOADED_OBJECTS stay unchanged.
		  setLockedForRefresh(true);
		  preProcess(POSTO_ID,posto_id);
  }
  catch(EvoDataException edex)
  //==========================
  {
    throw new RuntimeException(edex);
  }
  this.posto_id = posto_id;
  // Marks the property in LAZY_LOADED_OBJECTS only after the assignment succeeds.
  LAZY_LOADED_OBJECTS.put(POSTO_ID, Boolean.TRUE);
}
//-------------------------------------------------------------------------
public HsRelatorioPostoData toPosto_id()
//-------------------------------------------------------------------------
{
  try
  //===================
  {
    // Unlike the column getters, the relation accessors do not stamp the last access time and
    // catch only EvoDataException.
    prepare(TO_POSTO_ID);
  }
  catch(EvoDataException edex)
  //==========================
  {
    throw new RuntimeException(edex);
  }
  return(to_posto_id);
}
//-------------------------------------------------------------------------
public void setToPosto_id(HsRelatorioPostoData to_posto_id)
//-------------------------------------------------------------------------
{
	try
  //=================================
  {
		  // Relation setters skip setLockedForRefresh and leave no entry in LAZY_LOADED_OBJECTS.
		  preProcess(TO_POSTO_ID,to_posto_id);
  }
  catch(EvoDataException edex)
  //==========================
  {
    throw new RuntimeException(edex);
  }
  this.to_posto_id = to_posto_id;
}
  //-------------------------------------------------------------------------
  public Integer getMedida_id()
  //-------------------------------------------------------------------------
  {
    try
    //===================
    {
      setLastAccess(System.currentTimeMillis());
      // Same sequence as getPosto_id: stamp the access time, then run prepare for this column.
      prepare(MEDIDA_ID);
    }
    catch(Exception ex)
    //=================
    {
      throw new RuntimeException(ex);
    }
    return(medida_id);
  }
//-------------------------------------------------------------------------
public void setMedida_id(Integer medida_id)
//-------------------------------------------------------------------------
{
  try
  //=================================
  {
		  setLockedForRefresh(true);
		  // Same order as setPosto_id: lock, run preProcess, then assign the field and record it
		  // in LAZY_LOADED_OBJECTS.
		  preProcess(MEDIDA_ID,medida_id);
  }
  catch(EvoDataException edex)
  //==========================
  {
    throw new RuntimeException(edex);
  }
  this.medida_id = medida_id;
  LAZY_LOADED_OBJECTS.put(MEDIDA_ID, Boolean.TRUE);
}
//-------------------------------------------------------------------------
public HsRelatorioMedidaData toMedida_id()
//-------------------------------------------------------------------------
{
  try
  //===================
  {
    // Runs prepare for the relation name, not the id column, before returning the stored related
    // object.
    prepare(TO_MEDIDA_ID);
  }
  catch(EvoDataException edex)
  //==========================
  {
    throw new RuntimeException(edex);
  }
  return(to_medida_id);
}
//-------------------------------------------------------------------------
public void setToMedida_id(HsRelatorioMedidaData to_medida_id)
//-------------------------------------------------------------------------
{
	try
  //=================================
  {
		  preProcess(TO_MEDIDA_ID,to_medida_id);
  }
  catch(EvoDataException edex)
  //==========================
  {
    throw new RuntimeException(edex);
  }
  this.to_medida_id = to_medida_id;
}
  //-------------------------------------------------------------------------
  public Boolean getIs_plano_actuacao()
  //-------------------------------------------------------------------------
  {
    try
    //===================
    {
      setLastAccess(System.currentTimeMillis());
      // The flag getter follows the same stamp-then-prepare path as the two id getters.
      prepare(IS_PLANO_ACTUACAO);
    }
    catch(Exception ex)
    //=================
    {
      throw new RuntimeException(ex);
    }
    return(is_plano_actuacao);
  }
//-------------------------------------------------------------------------
public void setIs_plano_actuacao(Boolean is_plano_actuacao)
//-------------------------------------------------------------------------
{
  try
  //=================================
  {
		  setLockedForRefresh(true);
		  // If preProcess throws, the lock stays set and the flag keeps its old value.
		  preProcess(IS_PLANO_ACTUACAO,is_plano_actuacao);
  }
  catch(EvoDataException edex)
  //==========================
  {
    throw new RuntimeException(edex);
  }
  this.is_plano_actuacao = is_plano_actuacao;
  LAZY_LOADED_OBJECTS.put(IS_PLANO_ACTUACAO, Boolean.TRUE);
}
  //-------------------------------------------------------------------------
  @Override
  public Object get(String fieldName)
  //-------------------------------------------------------------------------
  {
    Object value = null;
    // getFieldIndex never returns null, so unboxing the index in the switch cannot fail. An
    // unknown name gives -1 and returns null, which looks the same as a field that holds null.
    Integer index = getFieldIndex(fieldName);
    //=======================================
    switch(index)
    //===========
    {
      case POSTO_ID_INDEX:
        value = getPosto_id();
        break;
      case TO_POSTO_ID_INDEX:
        value = toPosto_id();
        break;
      case MEDIDA_ID_INDEX:
        value = getMedida_id();
        break;
      case TO_MEDIDA_ID_INDEX:
        value = toMedida_id();
        break;
      case IS_PLANO_ACTUACAO_INDEX:
        value = getIs_plano_actuacao();
        break;
      default:
        break;
    }
    return(value);
  }
  //-------------------------------------------------------------------------
  public Object rawGet(String fieldName)
  //-------------------------------------------------------------------------
  {
    Object value = null;
    // Reads the fields directly, so it skips setLastAccess and prepare; relation fields come back
    // exactly as stored.
    Integer index = getFieldIndex(fieldName);
    //====================================
    switch(index)
    //===========
    {
      case POSTO_ID_INDEX:
        value = posto_id;
        break;
      case TO_POSTO_ID_INDEX:
        value = to_posto_id;
        break;
      case MEDIDA_ID_INDEX:
        value = medida_id;
        break;
      case TO_MEDIDA_ID_INDEX:
        value = to_medida_id;
        break;
      case IS_PLANO_ACTUACAO_INDEX:
        value = is_plano_actuacao;
        break;
      default:
        break;
    }
    return(value);
  }
  //-------------------------------------------------------------------------
  @Override
  public void set(String fieldName, Object value)
  //-------------------------------------------------------------------------
  {
    // Each branch casts the value, so a value of the wrong type throws ClassCastException. An
    // unknown name is ignored.
    Integer index = getFieldIndex(fieldName);
    //=======================================
    switch(index)
    //===========
    {
      case POSTO_ID_INDEX:
        setPosto_id((Integer)value);
        break;
      case TO_POSTO_ID_INDEX:
        setToPosto_id((HsRelatorioPostoData)value);
        break;
      case MEDIDA_ID_INDEX:
        setMedida_id((Integer)value);
        break;
      case TO_MEDIDA_ID_INDEX:
        setToMedida_id((HsRelatorioMedidaData)value);
        break;
      case IS_PLANO_ACTUACAO_INDEX:
        setIs_plano_actuacao((Boolean)value);
        break;
      default:
        break;
    }
  }
  //-------------------------------------------------------------------------
  public void rawSet(String fieldName, Object value)
  //-------------------------------------------------------------------------
  {
    // Writes the fields directly, bypassing preProcess, the refresh lock and LAZY_LOADED_OBJECTS.
    Integer index = getFieldIndex(fieldName);
    //=======================================
    switch(index)
    //===========
    {
      case POSTO_ID_INDEX:
        posto_id = (Integer)value;
        break;
      case TO_POSTO_ID_INDEX:
        to_posto_id = (HsRelatorioPostoData)value;
        break;
      case MEDIDA_ID_INDEX:
        medida_id = (Integer)value;
        break;
      case TO_MEDIDA_ID_INDEX:
        to_medida_id = (HsRelatorioMedidaData)value;
        break;
      case IS_PLANO_ACTUACAO_INDEX:
        is_plano_actuacao = (Boolean)value;
        break;
      default:
        break;
    }
  }
  //-------------------------------------------------------------------------
  public String[] getFieldNames()
  //-------------------------------------------------------------------------
  {
    // Returns the shared static array itself, so changing its elements affects every instance.
    return(FIELD_NAMES);
  }
  //-------------------------------------------------------------------------
  public String[] getFieldNamesFull()
  //-------------------------------------------------------------------------
  {
    return(FIELD_NAMES_FULL);
  }
  //-------------------------------------------------------------------------
  public String[] getDBFieldNames()
  //-------------------------------------------------------------------------
  {
    return(DB_FIELD_NAMES);
  }
  //-------------------------------------------------------------------------
  public String[] getPrimaryKeyNames()
  //-------------------------------------------------------------------------
  {
    return(PK_FIELD_NAMES);
  }
  //-------------------------------------------------------------------------
  public String[] getDefaultLoadSet()
  //-------------------------------------------------------------------------
  {
    return(DEFAULT_LOAD_SET);
  }
  //-------------------------------------------------------------------------
  public String getPrimaryKeyName()
  //-------------------------------------------------------------------------
  {
    // The key spans two columns, so this single-name form always throws; getPrimaryKeyNames gives
    // both names.
    throw new RuntimeException("getPrimaryKeyName on HsRelatorioPostoMedida is invalid");
  }
  //-------------------------------------------------------------------------
  public Class<?> getFieldClass(String fieldName)
  //-------------------------------------------------------------------------
  {
    // Returns null for unknown names. The id and to_ entries differ: index 0 gives Integer.class,
    // while index 1 gives HsRelatorioPostoData.class.
    Integer index = getFieldIndex(fieldName);
    //=======================================
    Class<?> theClass = null;
    switch(index)
    //===========
    {
      case POSTO_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_POSTO_ID_INDEX:
        theClass = HsRelatorioPostoData.class;
        break;
      case MEDIDA_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_MEDIDA_ID_INDEX:
        theClass = HsRelatorioMedidaData.class;
        break;
      case IS_PLANO_ACTUACAO_INDEX:
        theClass = Boolean.class;
        break;
      default:
        break;
    }
    return(theClass);
  }
  //-------------------------------------------------------------------------
  public Integer getFieldIndex(String fieldName)
  //-------------------------------------------------------------------------
  {
    Integer index = FIELD_INDEXES.get(fieldName);
    // For example, "hs_relatorio_posto_medida.medida_id" gives 2, while "medida" is not a key in
    // FIELD_INDEXES and gives -1.
    return(index!=null?index:_INVALID__INDEX);
  }
  //-------------------------------------------------------------------------
  public String getTableName()
  //-------------------------------------------------------------------------
  {
    return(TABLENAME);
  }
  //-------------------------------------------------------------------------
  public String getClassIdentifier()
  //-------------------------------------------------------------------------
  {
    return(CLASS_IDENTIFIER);
  }

  //====================================================
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
  //====================================================
  {
     // The key is built only on the first call; later calls leave it unchanged, even if the ids
     // change afterwards.
     if(primaryKey == null)
     //==========================================
     {
       primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
       // Reads through the typed getters, so prepare and setLastAccess run. With posto 7 and
       // medida 3, the key holds 7 at position 0 and 3 at position 1.
       primaryKey.set(0,getPosto_id());
       primaryKey.set(1,getMedida_id());
     }
  }

  //===========================================
  @Override
  public IntegerPrimaryKey getPrimaryKey()
  //===========================================
  {
    // Null until setPrimaryKeyFromVirtual2DArray has run once.
    return(primaryKey);
  }

  //-----------------------------------------
  public void initLazyLoadFields()
  //-----------------------------------------
  {
  }

  //-----------------------------------------
  public boolean isPropertyLoaded(String fieldName)
  //-----------------------------------------
  {
    // A missing entry counts as loaded. Since this class only ever stores TRUE, the method returns
    // true for every name, whether known or not.
    if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
      return true;
    }
    else return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
  }



}
