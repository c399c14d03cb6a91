/*
 * Holds one row of the hs_posto_medida table, which pairs a posto_id with a medida_id; the two ids
 * together form the primary key. Each id also has a linked object (HsPostoData or HsMedidaData),
 * giving four properties at indexes 0 to 3. The generic get, set, rawGet, rawSet and getFieldClass
 * methods find that index through getFieldIndex and switch on it. The typed getters call prepare
 * and the typed setters call preProcess before touching a field; the raw methods skip both. The id
 * setters also record the property in a per-instance map that isPropertyLoaded reads.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

public class HsPostoMedida extends pelverex.data.BaseObject
{
  /**
   * Shared by all instances and filled once in the static block below; both the plain and the
   * table-qualified column name map to the same index.
   */
  private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<>();
  /**
   * Per instance, and only the id setters write to it, always with true.
   */
  private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();
  /**
   * Each register call pairs a column name with the name of its linked-object property under this
   * class identifier.
   */
  static
  {
    // Map field registrations:
    EvoDataObject.register("pelverex.data.inner.hs_posto_medida","posto_id","to_posto_id");
    FIELD_INDEXES.put("posto_id",0);
    FIELD_INDEXES.put("hs_posto_medida.posto_id",0);
    FIELD_INDEXES.put("to_posto_id",1);
    EvoDataObject.register("pelverex.data.inner.hs_posto_medida","medida_id","to_medida_id");
    FIELD_INDEXES.put("medida_id",2);
    FIELD_INDEXES.put("hs_posto_medida.medida_id",2);
    FIELD_INDEXES.put("to_medida_id",3);
  }
  /**
   * Each key links one id column of this table to the id column of the referenced data class.
   */
  public static final ForeignKey ForeignKeyposto_idTohs_posto = new ForeignKey(pelverex.data.inner.HsPostoMedida.class,"posto_id",pelverex.data.outer.HsPostoData.class,"id");
  public static final ForeignKey ForeignKeymedida_idTohs_medida = new ForeignKey(pelverex.data.inner.HsPostoMedida.class,"medida_id",pelverex.data.outer.HsMedidaData.class,"id");
  public static final String TABLENAME = "hs_posto_medida";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_posto_medida";
  /**
   * Matches the -1 that getFieldIndex returns for an unknown name.
   */
  public static final int _INVALID__INDEX = -1;
  public static final String POSTO_ID = "posto_id";
  public static final String POSTO_ID_FULL = "hs_posto_medida.posto_id";
  public static final int POSTO_ID_INDEX = 0;
  public static final String TO_POSTO_ID = "to_posto_id";
  public static final int TO_POSTO_ID_INDEX = 1;
  public static final String MEDIDA_ID = "medida_id";
  public static final String MEDIDA_ID_FULL = "hs_posto_medida.medida_id";
  public static final int MEDIDA_ID_INDEX = 2;
  public static final String TO_MEDIDA_ID = "to_medida_id";
  public static final int TO_MEDIDA_ID_INDEX = 3;
  public static final String[] FIELD_NAMES =
  {
  };
  public static final String[] FIELD_NAMES_FULL =
  {
  };
  protected static final String[] DB_FIELD_NAMES =
  {
    POSTO_ID,
    MEDIDA_ID,
  };
  protected static final String[] PK_FIELD_NAMES =
  {
    POSTO_ID,
    MEDIDA_ID,
  };
  // Load sets:
  public static final String[] DEFAULT_LOAD_SET =
  {
    POSTO_ID,
    MEDIDA_ID,
  };
  // BO fields:
  private Integer posto_id;
  private pelverex.data.outer.HsPostoData to_posto_id;
  private Integer medida_id;
  private pelverex.data.outer.HsMedidaData to_medida_id;
  // Primary key(s) field(s):
  protected IntegerPrimaryKey primaryKey;
  /** Empty constructor. */
  public HsPostoMedida()
  {
    super();
    // One flag per property index 0 to 3, all clear on a new object.
    dirtyProperties = new boolean[]{false,false,false,false};
  }
  /**
  *
  * @return     The property posto_id of type Integer
  */
  public Integer getPosto_id()
  {
    try
    {
			// The access time is stamped before prepare, so it is recorded even if prepare then
			// fails.
			setLastAccess(System.currentTimeMillis());
			prepare(POSTO_ID);
		}
    catch (Exception ex)
    {
      // Any exception from prepare is rethrown unchecked, so callers of this getter need no throws
      // clause.
      throw new RuntimeException(ex);
    } // try
		return posto_id;
  }
  /**
  *
  * @param   posto_id   The property posto_id of type Integer
  */
  public void setPosto_id(Integer posto_id)
  {
    try
    {
			// The object is locked for refresh before preProcess; if preProcess throws, the field
			// keeps its old value but the lock stays set.
			setLockedForRefresh(true);
			preProcess(POSTO_ID,posto_id);
		}
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    } // try
		this.posto_id = posto_id;	
		// Marks posto_id as loaded for isPropertyLoaded.
		LAZY_LOADED_OBJECTS.put(POSTO_ID,true);
  }
  /**
  *
  * @return     The property to_posto_id of type pelverex.data.outer.HsPostoData
  */
  public pelverex.data.outer.HsPostoData toPosto_id()
  {
    try
    {
			// Unlike the id getters, this catches only EvoDataException and does not stamp the
			// access time.
			prepare(TO_POSTO_ID);
		}
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    } // try
    return to_posto_id;
  }
  /**
  *
  * @param   to_posto_id   The property to_posto_id of type pelverex.data.outer.HsPostoData
  */
  public void setToPosto_id(pelverex.data.outer.HsPostoData to_posto_id)
  {
    try
    {
			// No refresh lock and no loaded mark here, unlike setPosto_id.
			preProcess(TO_POSTO_ID,to_posto_id);
		}
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    } // try
    this.to_posto_id = to_posto_id;
  }
  /**
  *
  * @return     The property medida_id of type Integer
  */
  public Integer getMedida_id()
  {
    try
    {
			setLastAccess(System.currentTimeMillis());
			prepare(MEDIDA_ID);
		}
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    } // try
		return medida_id;
  }
  /**
  *
  * @param   medida_id   The property medida_id of type Integer
  */
  public void setMedida_id(Integer medida_id)
  {
    try
    {
			setLockedForRefresh(true);
			preProcess(MEDIDA_ID,medida_id);
		}
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    } // try
		this.medida_id = medida_id;	
		// Marks medida_id as loaded for isPropertyLoaded.
		LAZY_LOADED_OBJECTS.put(MEDIDA_ID,true);
  }
  /**
  *
  * @return     The property to_medida_id of type pelverex.data.outer.HsMedidaData
  */
  public pelverex.data.outer.HsMedidaData toMedida_id()
  {
    try
    {
			prepare(TO_MEDIDA_ID);
		}
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    } // try
    return to_medida_id;
  }
  /**
  *
  * @param   to_medida_id   The property to_medida_id of type pelverex.data.outer.HsMedidaData
  */
  public void setToMedida_id(pelverex.data.outer.HsMedidaData to_medida_id)
  {
    try
    {
			preProcess(TO_MEDIDA_ID,to_medida_id);
		}
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    } // try
    this.to_medida_id = to_medida_id;
  }
  /**
  * Calls the get methods to retrieve values.
  * @param    fieldName    The fieldname of the property
  */
  @Override
  public Object get(String fieldName)
  {
    Object value = null;
    // For example, "hs_posto_medida.medida_id" gives 2 and so calls getMedida_id; an unknown name
    // gives -1, matches no case, and the method returns null.
    Integer index = getFieldIndex(fieldName);
    switch (index)
    {
      case 0:
        value = getPosto_id();
        break;
      case 1:
        value = toPosto_id();
        break;
      case 2:
        value = getMedida_id();
        break;
      case 3:
        value = toMedida_id();
        break;
    } // switch
    return value;
  }
  /**
  * Reads the field values directly, without calling the get methods.
  * @param    fieldName    The fieldname of the property
  */
  public Object rawGet(String fieldName)
  {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
    switch (index)
    {
      case 0:
        value = posto_id;
        break;
      case 1:
        value = to_posto_id;
        break;
      case 2:
        value = medida_id;
        break;
      case 3:
        value = to_medida_id;
        break;
    } // switch
    return value;
  }
  /**
  * Calls the set methods with a new value.
  * @param    fieldName    The fieldname of the property
  * @param    value        The value of the property
  */
  @Override
  public void set(String fieldName, Object value)
  {
    Integer index = getFieldIndex(fieldName);
    // An unknown name matches no case, so nothing is set and nothing is thrown; a value of the
    // wrong type fails its cast with a ClassCastException.
    switch (index)
    {
      case 0:
        setPosto_id((Integer)value);
        break;
      case 1:
        setToPosto_id((pelverex.data.outer.HsPostoData)value);
        break;
      case 2:
        setMedida_id((Integer)value);
        break;
      case 3:
        setToMedida_id((pelverex.data.outer.HsMedidaData)value);
        break;
    } // switch
  }
  /**
  * Assigns the field values directly, without calling the set methods.
  * @param    fieldName    The fieldname of the property
  * @param    value        The value of the property
  */
  public void rawSet(String fieldName, Object value)
  {
    // Writes the field directly, so preProcess, the refresh lock and the loaded mark are all
    // skipped.
    Integer index = getFieldIndex(fieldName);
    switch (index)
    {
      case 0:
        posto_id = (Integer)value;
        break;
      case 1:
        to_posto_id = (pelverex.data.outer.HsPostoData)value;
        break;
      case 2:
        medida_id = (Integer)value;
        break;
      case 3:
        to_medida_id = (pelverex.data.outer.HsMedidaData)value;
        break;
    } // switch
  }
  public String[] getFieldNames()
  {
    return FIELD_NAMES;
  }
  public String[] getFieldNamesFull()
  {
    return FIELD_NAMES_FULL;
  }
  public String[] getDBFieldNames()
  {
    return DB_FIELD_NAMES;
  }
  public String[] getPrimaryKeyNames()
  {
    return PK_FIELD_NAMES;
  }
  public String[] getDefaultLoadSet()
  {
    return DEFAULT_LOAD_SET;
  }
  public String getPrimaryKeyName()
  {
    // Always throws, because the key is the two columns in PK_FIELD_NAMES, which
    // getPrimaryKeyNames returns.
    throw new RuntimeException("getPrimaryKeyName on HsPostoMedida is invalid");
  }
  public Class<?> getFieldClass(String fieldName)
  {
    Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;
    // Index 0 and index 2 are both Integer; an unknown name gives null.
    switch (index)
    {
      case 0:
        theClass = java.lang.Integer.class;
        break;
      case 1:
        theClass = pelverex.data.outer.HsPostoData.class;
        break;
      case 2:
        theClass = java.lang.Integer.class;
        break;
      case 3:
        theClass = pelverex.data.outer.HsMedidaData.class;
        break;
    } // switch
    return theClass;
  }
  public Integer getFieldIndex(String fieldName)
  {
    Integer index = FIELD_INDEXES.get(fieldName);
    // Never returns null, so the callers' switch statements can unbox the result safely.
    return (index!=null)?index.intValue():-1;
  }
  public String getTableName()
  {
    return TABLENAME;
  }
  public String getClassIdentifier()
  {
    return CLASS_IDENTIFIER;
  }
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
  {
    // The key is built only on the first call; later calls keep it even if the ids change
    // afterwards.
    if (primaryKey==null)
    {
      primaryKey = new IntegerPrimaryKey(TABLENAME,PK_FIELD_NAMES);
			// The values come through the typed getters, so prepare runs for each id; slot 0 holds
			// posto_id and slot 1 medida_id, the same order as PK_FIELD_NAMES.
			primaryKey.set(0,getPosto_id());
      primaryKey.set(1,getMedida_id());
		} // if
  }
  @Override
  public IntegerPrimaryKey getPrimaryKey()
  {
    // Returns null until setPrimaryKeyFromVirtual2DArray has run.
    return primaryKey;
  }

  public void initLazyLoadFields()
  {
    
  }
  
  public boolean isPropertyLoaded(String fieldName)
  {
    // A name with no entry counts as loaded; only posto_id and medida_id ever get entries, and
    // they are always true.
    if (LAZY_LOADED_OBJECTS.get(fieldName)==null) return true;
    return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
  }
}
