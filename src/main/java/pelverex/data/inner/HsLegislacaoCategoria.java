/*
 * Maps one row of the hs_legislacao_categoria table onto a BaseObject with an integer id key, a
 * description and a deleted_date timestamp. Names, bare or prefixed with the table name, resolve
 * through the static FIELD_INDEXES map to index constants 0 to 2, on which the generic get, set,
 * rawGet, rawSet and getFieldClass dispatch. Typed getters call prepare before returning a field
 * and typed setters call preProcess before storing it, turning checked failures into
 * RuntimeException. fromHsLegislacao_categoria_id reads this record's id from primaryKey, which
 * this class assigns only in setPrimaryKeyFromVirtual2DArray, and uses it to fetch
 * HsLegislacaoData objects by their categoria_id column.
 */
package pelverex.data.inner;

import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsLegislacaoData;

/**
* HsLegislacaoCategoria data class
**/
public class HsLegislacaoCategoria extends BaseObject
{

    /**
     * Shared by all instances and filled once in the static block; bare and table-prefixed names
     * map to the same index.
     */
    private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<String, Integer>();
    /**
     * Per-instance; typed setters put true for their field, and isPropertyLoaded treats a missing
     * entry as loaded.
     */
    private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();


	/**
	* field <code>id</code> of table <code>hs_legislacao_categoria</code>
	**/
	public static final String ID = "id";

	/**
	* field <code>id</code> index (column value position)
	**/
	public static final int ID_INDEX = 0;

	/**
	* field <code>id</code> with table name added
	**/

	public static final String ID_FULL = "hs_legislacao_categoria.id";


	/**
	* field <code>description</code> of table <code>hs_legislacao_categoria</code>
	**/
	public static final String DESCRIPTION = "description";

	/**
	* field <code>description</code> index (column value position)
	**/
	public static final int DESCRIPTION_INDEX = 1;

	/**
	* field <code>description</code> with table name added
	**/

	public static final String DESCRIPTION_FULL = "hs_legislacao_categoria.description";


	/**
	* field <code>deleted_date</code> of table <code>hs_legislacao_categoria</code>
	**/
	public static final String DELETED_DATE = "deleted_date";

	/**
	* field <code>deleted_date</code> index (column value position)
	**/
	public static final int DELETED_DATE_INDEX = 2;

	/**
	* field <code>deleted_date</code> with table name added
	**/

	public static final String DELETED_DATE_FULL = "hs_legislacao_categoria.deleted_date";


    /**
    * All table columns (except keys) access by index
    **/
    public static final String[] FIELD_NAMES = new String[] {
		"description",
		"deleted_date",
    };

   /**
   * All table columns (except keys) with table name
   **/
    public static final String[] FIELD_NAMES_FULL = new String[]{
		"hs_legislacao_categoria.description",
		"hs_legislacao_categoria.deleted_date",
    };

   /**
   * All database columns, keys included
   **/
    protected static final String[] DB_FIELD_NAMES = new String[]{
        "id",
		"description",
		"deleted_date",
     };


    /**
    * Primary key fields
    **/
    protected static final String[] PK_FIELD_NAMES = new String[] {
        "id",
    };

    /**
    * unlazy fields
    **/
    public static final String[] DEFAULT_LOAD_SET = new String[] {
        ID,
        DESCRIPTION,
        DELETED_DATE,
    };

    private java.lang.Integer id;
    private String description;
    private java.sql.Timestamp deleted_date;

   	public static final String TABLENAME = "hs_legislacao_categoria";
   	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_legislacao_categoria";
    /**
     * Returned by getFieldIndex for unknown names; no switch case matches it, so generic access
     * does nothing or yields null.
     */
    public static final int _INVALID__INDEX = -1;

    /**
     * Null until setPrimaryKeyFromVirtual2DArray first runs.
     */
    protected IntegerPrimaryKey primaryKey;

	/**************************************************************************************
	*   For list creation, etc.
	**************************************************************************************/
    static {
            // Example: "hs_legislacao_categoria.deleted_date" maps to 2; keys are matched exactly,
            // including case.
            FIELD_INDEXES.put("id", HsLegislacaoCategoria.ID_INDEX);
            FIELD_INDEXES.put("hs_legislacao_categoria.id", HsLegislacaoCategoria.ID_INDEX);
            FIELD_INDEXES.put("description", HsLegislacaoCategoria.DESCRIPTION_INDEX);
            FIELD_INDEXES.put("hs_legislacao_categoria.description", HsLegislacaoCategoria.DESCRIPTION_INDEX);
            FIELD_INDEXES.put("deleted_date", HsLegislacaoCategoria.DELETED_DATE_INDEX);
            FIELD_INDEXES.put("hs_legislacao_categoria.deleted_date", HsLegislacaoCategoria.DELETED_DATE_INDEX);
    }


	/**************************************************************************************
	*   Data constructor
	**************************************************************************************/
	  public HsLegislacaoCategoria()
      {
        super();
          // Three flags, one for each index constant 0 to 2, all starting false.
          dirtyProperties = new boolean[] {false, false, false,  };
      }

   /**************************************************************************************
    *   Getter/Setter for id
    **************************************************************************************/
   	   public java.lang.Integer getId() 
   	   {
           try
           {
               // Passes the current time in milliseconds as the last access before the field is
               // prepared.
               setLastAccess(System.currentTimeMillis());
               prepare( ID );
           } catch (Exception ex)
           {
               // Any exception from prepare is rethrown wrapped in a RuntimeException.
               throw new RuntimeException(ex);
           }
           return(id);
       }
	   public void setId(java.lang.Integer id)
	   {
	       try {
                // preProcess sees the new value while the field still holds the old one; if it
                // throws, the field is not assigned.
                setLockedForRefresh(true);
                preProcess(ID, id);
           } catch (EvoDataException edex)
           {
               throw new RuntimeException(edex);
           }
    	   this.id = id;
           // Marks the field so isPropertyLoaded reports it as loaded.
           LAZY_LOADED_OBJECTS.put(ID, true);
         }

       public List<HsLegislacaoData> fromHsLegislacao_categoria_id()
       {
           List<pelverex.data.outer.HsLegislacaoData> result = null;
           try
           {
               // Passes this record's id from the primary key map and the column name categoria_id
               // to fromReference; a null primaryKey makes the call chain fail before the lookup.
               result = fromReference( pelverex.data.outer.HsLegislacaoData.class, (Integer)getPrimaryKey().getMap().get(ID), "categoria_id");
           } catch (EvoDataException edex)
           {
               throw new RuntimeException(edex);
           }
           return(result);
       }                           

   /**************************************************************************************
    *   Getter/Setter for description
    **************************************************************************************/
   	   public String getDescription() 
   	   {
           try
           {
               setLastAccess(System.currentTimeMillis());
               prepare( DESCRIPTION );
           } catch (Exception ex)
           {
               throw new RuntimeException(ex);
           }
           return(description);
       }
	   public void setDescription(String description)
	   {
	       try {
                setLockedForRefresh(true);
                preProcess(DESCRIPTION, description);
           } catch (EvoDataException edex)
           {
               throw new RuntimeException(edex);
           }
    	   this.description = description;
           LAZY_LOADED_OBJECTS.put(DESCRIPTION, true);
         }

   /**************************************************************************************
    *   Getter/Setter for deleted_date
    **************************************************************************************/
   	   public java.sql.Timestamp getDeleted_date() 
   	   {
           try
           {
               setLastAccess(System.currentTimeMillis());
               // Same access-time and prepare sequence as getId, for the timestamp.
               prepare( DELETED_DATE );
           } catch (Exception ex)
           {
               throw new RuntimeException(ex);
           }
           return(deleted_date);
       }
	   public void setDeleted_date(java.sql.Timestamp deleted_date)
	   {
	       try {
                setLockedForRefresh(true);
                // A null timestamp passes through preProcess and is stored as null.
                preProcess(DELETED_DATE, deleted_date);
           } catch (EvoDataException edex)
           {
               throw new RuntimeException(edex);
           }
    	   this.deleted_date = deleted_date;
           LAZY_LOADED_OBJECTS.put(DELETED_DATE, true);
         }

    /**************************************************************************************
    *   Generic get
    **************************************************************************************/

    @Override
    public Object get(String fieldName)
    {
        Object value = null;
        // Example: "description" gives index 1 and calls getDescription; an unknown name gives -1
        // and null is returned.
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue())
        {
            case ID_INDEX:
                value = getId();
                break;
            case DESCRIPTION_INDEX:
                value = getDescription();
                break;
            case DELETED_DATE_INDEX:
                value = getDeleted_date();
                break;

        }
        return (value);
    }

    /**
     * Returns the fields as they are, without prepare or an access-time update.
     */
    public Object rawGet(String fieldName)
    {
        Object value = null;
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue())
        {
            case ID_INDEX:
                value = id;
                break;
            case DESCRIPTION_INDEX:
                value = description;
                break;
            case DELETED_DATE_INDEX:
                value = deleted_date;
                break;

        }
        return (value);
    }

    /**************************************************************************************
    *   Generic set
    **************************************************************************************/
    @Override
    public void set( String fieldName, Object value )
    {
        // The casts throw ClassCastException for a value of the wrong type; an unknown name is
        // ignored.
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue())
        {
            case ID_INDEX:
                setId((java.lang.Integer)value);
                break;
            case DESCRIPTION_INDEX:
                setDescription((String)value);
                break;
            case DELETED_DATE_INDEX:
                setDeleted_date((java.sql.Timestamp)value);
                break;

        }
    }
    /**
     * Writes fields directly, skipping preProcess, the refresh lock and the LAZY_LOADED_OBJECTS
     * entry.
     */
    public void rawSet( String fieldName, Object value )
    {
        Integer index = getFieldIndex(fieldName);
        switch (index.intValue())
        {
            case ID_INDEX:
                id = (java.lang.Integer)value;
                break;
            case DESCRIPTION_INDEX:
                description = (String)value;
                break;
            case DELETED_DATE_INDEX:
                deleted_date = (java.sql.Timestamp)value;
                break;

        }
    }                
	/**************************************************************************************
	* Reflection support methods (getters)
	**************************************************************************************/

    public String[] getFieldNames()
    {
        // Returns the shared static array, so changes made to its elements affect every instance.
        return(FIELD_NAMES);
    }
    public String[] getFieldNamesFull()
    {
        return(FIELD_NAMES_FULL);
    }

    public String[] getDBFieldNames()
    {
        // Three names with the key first.
        return(DB_FIELD_NAMES);
    }
    public String[] getPrimaryKeyNames()
    {
        return(PK_FIELD_NAMES);
    }

    public String[] getDefaultLoadSet()
    {
        return(DEFAULT_LOAD_SET);
    }

    public String getPrimaryKeyName()
    {
        // PK_FIELD_NAMES holds a single entry, so index 0 is the whole key.
        return(PK_FIELD_NAMES[0]);
    }

    public Class<?> getFieldClass(String fieldName)
    {
        // Unknown names return null.
        Integer index = getFieldIndex(fieldName);
        Class<?> theClass = null;
        switch (index.intValue())
        {
            case ID_INDEX:
                theClass = java.lang.Integer.class;
                break;
            case DESCRIPTION_INDEX:
                theClass = String.class;
                break;
            case DELETED_DATE_INDEX:
                theClass = java.sql.Timestamp.class;
                break;

        }
        return (theClass);
    }


    public Integer getFieldIndex(String fieldName)
    {
        // A name with no map entry falls back to -1.
        Integer result = FIELD_INDEXES.get(fieldName);
        return(result != null?result:_INVALID__INDEX);
    }
    public String getTableName()
    {
        return(TABLENAME);
    }
    public String getClassIdentifier()
    {
        return(CLASS_IDENTIFIER);
    }



    protected void setPrimaryKeyFromVirtual2DArray( Virtual2DArray array, int row, int col )
    {
        // Only the first call creates the key; later calls keep its original id and only pass the
        // new value to setId.
        if (primaryKey == null)
        {
            primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
            // The single key column is read at the given row and column offset plus 0.
            primaryKey.set(0, (java.lang.Integer)array.get(row, col+0));
        }
        setId((java.lang.Integer)array.get(row, col+0));
    }
    @Override
    public IntegerPrimaryKey getPrimaryKey()
    {
        return(primaryKey);
    }

    /**
     * Empty, so no field gets a lazy-load setup here.
     */
    public void initLazyLoadFields()
    {
    }

    public boolean isPropertyLoaded(String fieldName)
    {
        // Because the setters store only true, this returns true for every name, written or not.
        if (LAZY_LOADED_OBJECTS.get(fieldName) == null)
        {
            return (true);
        } else
        {
            return (LAZY_LOADED_OBJECTS.get(fieldName));
        }
    }
}
