/*
 * Represents one row of the hs_relatorio_legislacao table as an object with six stored columns
 * plus a reference property that holds an HsRelatorioData. Static tables map short and
 * table-qualified column names to numeric indexes. The generic get, set, rawGet, rawSet and
 * getFieldClass methods use those indexes to dispatch to the typed members. Typed getters call
 * prepare before returning a field, and typed setters call preProcess before storing one; the raw
 * variants read and write the fields without either call. The primary key is the single id column,
 * taken from a Virtual2DArray row.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsRelatorioData;

public class HsRelatorioLegislacao extends BaseObject {
  /**
   * Shared by all instances and filled once in the static block. A short name and its
   * table-qualified form resolve to the same index, e.g. "ordem" and
   * "hs_relatorio_legislacao.ordem" both give 6. The reference property is registered only under
   * its short name.
   */
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
  /**
   * Per-instance record of fields written through a typed setter; each such setter stores TRUE
   * under its short field name, and isPropertyLoaded reads it back.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();

  /**
   * Links the hs_relatorio_id column to the id column of HsRelatorioData; it is created in the
   * second static block.
   */
  public static final ForeignKey ForeignKeyhs_relatorio_idTohs_relatorio; 

  public static final String TABLENAME                       = "hs_relatorio_legislacao";
  public static final String CLASS_IDENTIFIER                = "pelverex.data.inner.hs_relatorio_legislacao";

  /**
   * Returned by getFieldIndex for any name missing from FIELD_INDEXES. No switch case matches -1,
   * so get, rawGet and getFieldClass then return null, and set and rawSet do nothing.
   */
  public static final int _INVALID__INDEX                    = -1;

  public static final String HS_RELATORIO_ID                 = "hs_relatorio_id";
  public static final String HS_RELATORIO_ID_FULL            = "hs_relatorio_legislacao.hs_relatorio_id";
  public static final int    HS_RELATORIO_ID_INDEX           = 0;

  public static final String TO_HS_RELATORIO_ID              = "to_hs_relatorio_id";

  /**
   * Index 1 belongs to the HsRelatorioData reference, not to a table column, so it has no _FULL
   * constant and does not appear in DB_FIELD_NAMES.
   */
  public static final int    TO_HS_RELATORIO_ID_INDEX        = 1;

  public static final String HS_LEGISLACAO_ID                = "hs_legislacao_id";
  public static final String HS_LEGISLACAO_ID_FULL           = "hs_relatorio_legislacao.hs_legislacao_id";
  public static final int    HS_LEGISLACAO_ID_INDEX          = 2;

  public static final String ID                              = "id";
  public static final String ID_FULL                         = "hs_relatorio_legislacao.id";
  public static final int    ID_INDEX                        = 3;

  public static final String CATEGORIA                       = "categoria";
  public static final String CATEGORIA_FULL                  = "hs_relatorio_legislacao.categoria";
  public static final int    CATEGORIA_INDEX                 = 4;

  public static final String DESCRICAO                       = "descricao";
  public static final String DESCRICAO_FULL                  = "hs_relatorio_legislacao.descricao";
  public static final int    DESCRICAO_INDEX                 = 5;

  public static final String ORDEM                           = "ordem";
  public static final String ORDEM_FULL                      = "hs_relatorio_legislacao.ordem";
  public static final int    ORDEM_INDEX                     = 6;



  /**
   * Positions in these arrays do not line up with the _INDEX constants: FIELD_NAMES leaves out ID,
   * so CATEGORIA sits at position 3 here but has index 4. Look fields up through getFieldIndex,
   * not by array position.
   */
  public static final String[] FIELD_NAMES                   = { HS_RELATORIO_ID,TO_HS_RELATORIO_ID,HS_LEGISLACAO_ID,CATEGORIA,DESCRICAO,ORDEM };
  public static final String[] FIELD_NAMES_FULL              = { HS_RELATORIO_ID_FULL,"hs_relatorio_legislacao.to_hs_relatorio_id",HS_LEGISLACAO_ID_FULL,CATEGORIA_FULL,DESCRICAO_FULL,ORDEM_FULL };

  /**
   * Holds the real table columns, which include id but not the to_hs_relatorio_id reference. It is
   * the counterpart of FIELD_NAMES.
   */
  protected static final String[] DB_FIELD_NAMES             = { HS_RELATORIO_ID,HS_LEGISLACAO_ID,ID,CATEGORIA,DESCRICAO,ORDEM };
  protected static final String[] PK_FIELD_NAMES             = { ID };

  /**
   * Contains the same six columns as DB_FIELD_NAMES, in the same order.
   */
  public static final String[] DEFAULT_LOAD_SET = {HS_RELATORIO_ID,HS_LEGISLACAO_ID,ID,CATEGORIA,DESCRICAO,ORDEM};

  private Integer hs_relatorio_id;
  private HsRelatorioData to_hs_relatorio_id;
  private Integer hs_legislacao_id;
  private Integer id;
  private String categoria;
  private String descricao;
  private Integer ordem;

  protected IntegerPrimaryKey primaryKey;

  static {
    // Registers the class identifier together with the column name and the reference-property name
    // that form the relation to hs_relatorio.
    EvoDataObject.register(CLASS_IDENTIFIER,new String[] {HS_RELATORIO_ID,TO_HS_RELATORIO_ID});
    FIELD_INDEXES.put(HS_RELATORIO_ID,HS_RELATORIO_ID_INDEX);
    FIELD_INDEXES.put(HS_RELATORIO_ID_FULL,HS_RELATORIO_ID_INDEX);
    FIELD_INDEXES.put(TO_HS_RELATORIO_ID,TO_HS_RELATORIO_ID_INDEX);
    FIELD_INDEXES.put(HS_LEGISLACAO_ID,HS_LEGISLACAO_ID_INDEX);
    FIELD_INDEXES.put(HS_LEGISLACAO_ID_FULL,HS_LEGISLACAO_ID_INDEX);
    FIELD_INDEXES.put(ID,ID_INDEX);
    FIELD_INDEXES.put(ID_FULL,ID_INDEX);
    FIELD_INDEXES.put(CATEGORIA,CATEGORIA_INDEX);
    FIELD_INDEXES.put(CATEGORIA_FULL,CATEGORIA_INDEX);
    FIELD_INDEXES.put(DESCRICAO,DESCRICAO_INDEX);
    FIELD_INDEXES.put(DESCRICAO_FULL,DESCRICAO_INDEX);
    FIELD_INDEXES.put(ORDEM,ORDEM_INDEX);
    FIELD_INDEXES.put(ORDEM_FULL,ORDEM_INDEX);
  }

  static {
    ForeignKeyhs_relatorio_idTohs_relatorio 
     = new ForeignKey(HsRelatorioLegislacao.class,"hs_relatorio_id",HsRelatorioData.class,"id");
  }

  /**
   * dirtyProperties is inherited from BaseObject; it gets seven slots, one for each index from 0
   * to 6, and all start false.
   */
  public HsRelatorioLegislacao() {
    dirtyProperties = new boolean[] {
      false
      			,false
			,false
			,false
			,false
			,false
			,false
			    };
  }

  /**
   * The other Integer and String getters follow the same steps: record the access time, call
   * prepare for the field, then return the field. Any exception is rethrown wrapped in a
   * RuntimeException.
   */
  public Integer getHs_relatorio_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(HS_RELATORIO_ID);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    return hs_relatorio_id;
  }

  /**
   * The other setters of stored columns follow the same pattern. setLockedForRefresh(true) runs
   * before preProcess. If preProcess throws, the field keeps its old value and is not recorded in
   * LAZY_LOADED_OBJECTS.
   */
  public void setHs_relatorio_id(Integer hs_relatorio_id) {
		try {
	setLockedForRefresh(true);
			preProcess(HS_RELATORIO_ID,hs_relatorio_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
    this.hs_relatorio_id = hs_relatorio_id;
    LAZY_LOADED_OBJECTS.put(HS_RELATORIO_ID,Boolean.TRUE);
    
  }

  /**
   * Unlike the column getters, it does not update the last-access time and only wraps
   * EvoDataException.
   */
  public HsRelatorioData toHs_relatorio_id() {
    try {
      prepare(TO_HS_RELATORIO_ID);
    } catch (EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return to_hs_relatorio_id;
  }

  /**
   * Unlike the column setters, it does not call setLockedForRefresh and adds no
   * LAZY_LOADED_OBJECTS entry, so isPropertyLoaded for this property falls back to its default of
   * true.
   */
  public void setToHs_relatorio_id(HsRelatorioData to_hs_relatorio_id) {
		try {
			preProcess(TO_HS_RELATORIO_ID,to_hs_relatorio_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
    this.to_hs_relatorio_id = to_hs_relatorio_id;
    
  }

  public Integer getHs_legislacao_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(HS_LEGISLACAO_ID);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    return hs_legislacao_id;
  }

  public void setHs_legislacao_id(Integer hs_legislacao_id) {
		try {
	setLockedForRefresh(true);
			preProcess(HS_LEGISLACAO_ID,hs_legislacao_id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
    this.hs_legislacao_id = hs_legislacao_id;
    LAZY_LOADED_OBJECTS.put(HS_LEGISLACAO_ID,Boolean.TRUE);
    
  }

  public Integer getId() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    return id;
  }

  public void setId(Integer id) {
		try {
	setLockedForRefresh(true);
			preProcess(ID,id);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
    this.id = id;
    LAZY_LOADED_OBJECTS.put(ID,Boolean.TRUE);
    
  }

  public String getCategoria() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(CATEGORIA);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    return categoria;
  }

  public void setCategoria(String categoria) {
		try {
	setLockedForRefresh(true);
			preProcess(CATEGORIA,categoria);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
    this.categoria = categoria;
    LAZY_LOADED_OBJECTS.put(CATEGORIA,Boolean.TRUE);
    
  }

  public String getDescricao() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(DESCRICAO);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    return descricao;
  }

  public void setDescricao(String descricao) {
		try {
	setLockedForRefresh(true);
			preProcess(DESCRICAO,descricao);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
    this.descricao = descricao;
    LAZY_LOADED_OBJECTS.put(DESCRICAO,Boolean.TRUE);
    
  }

  public Integer getOrdem() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(ORDEM);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    return ordem;
  }

  public void setOrdem(Integer ordem) {
		try {
	setLockedForRefresh(true);
			preProcess(ORDEM,ordem);
		} catch (EvoDataException edex) {
			throw new RuntimeException(edex);
		}
    this.ordem = ordem;
    LAZY_LOADED_OBJECTS.put(ORDEM,Boolean.TRUE);
    
  }


  /**
   * Goes through the typed getters, so the same prepare step and exception wrapping apply. An
   * unknown name yields null.
   */
  @Override
  public Object get(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);

    switch(index) {
      case HS_RELATORIO_ID_INDEX: {
        value = getHs_relatorio_id();
        break;
      }

      case TO_HS_RELATORIO_ID_INDEX: {
        value = toHs_relatorio_id();
        break;
      }

      case HS_LEGISLACAO_ID_INDEX: {
        value = getHs_legislacao_id();
        break;
      }

      case ID_INDEX: {
        value = getId();
        break;
      }

      case CATEGORIA_INDEX: {
        value = getCategoria();
        break;
      }

      case DESCRICAO_INDEX: {
        value = getDescricao();
        break;
      }

      case ORDEM_INDEX: {
        value = getOrdem();
        break;
      }

    }
    return value;
  }

  /**
   * Reads the fields directly, with no prepare call or access-time update, so the result is
   * whatever value is currently held.
   */
  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);

    switch(index) {
      case HS_RELATORIO_ID_INDEX: {
        value = hs_relatorio_id;
        break;
      }

      case TO_HS_RELATORIO_ID_INDEX: {
        value = to_hs_relatorio_id;
        break;
      }

      case HS_LEGISLACAO_ID_INDEX: {
        value = hs_legislacao_id;
        break;
      }

      case ID_INDEX: {
        value = id;
        break;
      }

      case CATEGORIA_INDEX: {
        value = categoria;
        break;
      }

      case DESCRICAO_INDEX: {
        value = descricao;
        break;
      }

      case ORDEM_INDEX: {
        value = ordem;
        break;
      }

    }
    return value;
  }

  @Override
  public void set(String fieldName, Object value) {
    Integer index = getFieldIndex(fieldName);
    switch(index) {
      case HS_RELATORIO_ID_INDEX: {
        setHs_relatorio_id((Integer)value);
        break;
      }

      case TO_HS_RELATORIO_ID_INDEX: {
        setToHs_relatorio_id((HsRelatorioData)value);
        break;
      }

      case HS_LEGISLACAO_ID_INDEX: {
        setHs_legislacao_id((Integer)value);
        break;
      }

      case ID_INDEX: {
        setId((Integer)value);
        break;
      }

      case CATEGORIA_INDEX: {
        setCategoria((String)value);
        break;
      }

      case DESCRICAO_INDEX: {
        setDescricao((String)value);
        break;
      }

      case ORDEM_INDEX: {
        setOrdem((Integer)value);
        break;
      }

      default: break;
    }
  }

  /**
   * Writes the fields directly. It skips setLockedForRefresh, preProcess and the
   * LAZY_LOADED_OBJECTS entry, and it does not touch dirtyProperties.
   */
  public void rawSet(String fieldName, Object value) {
    Integer index = getFieldIndex(fieldName);
    switch(index) {
      case HS_RELATORIO_ID_INDEX: {
        hs_relatorio_id = (Integer)value;
        break;
      }

      case TO_HS_RELATORIO_ID_INDEX: {
        to_hs_relatorio_id = (HsRelatorioData)value;
        break;
      }

      case HS_LEGISLACAO_ID_INDEX: {
        hs_legislacao_id = (Integer)value;
        break;
      }

      case ID_INDEX: {
        id = (Integer)value;
        break;
      }

      case CATEGORIA_INDEX: {
        categoria = (String)value;
        break;
      }

      case DESCRICAO_INDEX: {
        descricao = (String)value;
        break;
      }

      case ORDEM_INDEX: {
        ordem = (Integer)value;
        break;
      }

      default: break;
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
   * The key has a single column, so element 0 is always "id".
   */
  public String getPrimaryKeyName() {
    return PK_FIELD_NAMES[0];
  }

  /**
   * Unknown names return null because no case matches -1.
   */
  public Class<?> getFieldClass(String fieldName) {
    Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch(index) {
      case HS_RELATORIO_ID_INDEX:        theClass = Integer.class;        break;
      case TO_HS_RELATORIO_ID_INDEX:        theClass = HsRelatorioData.class;        break;
      case HS_LEGISLACAO_ID_INDEX:        theClass = Integer.class;        break;
      case ID_INDEX:        theClass = Integer.class;        break;
      case CATEGORIA_INDEX:        theClass = String.class;        break;
      case DESCRICAO_INDEX:        theClass = String.class;        break;
      case ORDEM_INDEX:        theClass = Integer.class;        break;
    }

    return theClass;
  }


  /**
   * Never returns null, which makes it safe for the switches to unbox the result.
   */
  public Integer getFieldIndex(String fieldName) {
    Integer index = FIELD_INDEXES.get(fieldName);
    return (index != null) ? index : _INVALID__INDEX;
  }

  public String getTableName() {
    return TABLENAME;
  }

  public String getClassIdentifier() {
    return CLASS_IDENTIFIER;
  }

  /**
   * The key object is built and given its value only on the first call. Later calls still run
   * setId, so id can differ from the key: a first row value of 5 gives key 5 and id 5, and a later
   * call with 9 leaves the key at 5 but sets id to 9. The id column is read at col itself.
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row,
                                                 int col) {
    if (primaryKey == null) {
      primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      primaryKey.set(0,(Integer)array.get(row,col+0));
    }
    setId((Integer)array.get(row,col+0));
  }

  @Override
  public IntegerPrimaryKey getPrimaryKey() {
    return primaryKey;
  }

  /**
   * The body is empty, so calling it has no effect on this class.
   */
  public void initLazyLoadFields() {

  }

  
    /**
     * A field with no entry reports true. Only Boolean.TRUE is ever stored, so every name,
     * including unknown ones, reports true.
     */
    public boolean isPropertyLoaded(String fieldName) {
        if (LAZY_LOADED_OBJECTS.get(fieldName) == null) {
            return true;
        }
        return LAZY_LOADED_OBJECTS.get(fieldName);
    }
}
