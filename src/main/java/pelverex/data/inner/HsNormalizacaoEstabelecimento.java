package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.HsNormalizacaoData;

/**
 * The class representing the model layer for the hs_normalizacao_estabelecimento table.
 */
public class HsNormalizacaoEstabelecimento extends BaseObject 
{
	private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
	private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

  /* ForeignKey declarations */
  public static final ForeignKey ForeignKeynormalizacao_idTohs_normalizacao = new ForeignKey( HsNormalizacaoEstabelecimento.class, "normalizacao_id", HsNormalizacaoData.class, "id");
  public static final ForeignKey ForeignKeyestabelecimento_idToestabelecimentos = new ForeignKey( HsNormalizacaoEstabelecimento.class, "estabelecimento_id", EstabelecimentosData.class, "id");


	/* Table properties */
	public static final String TABLENAME = "hs_normalizacao_estabelecimento";

	public static final String CLASS_IDENTIFIER = "pelverex.data.inner.hs_normalizacao_estabelecimento";



	/* Raw fields */
	public static final int _INVALID__INDEX = -1;
	public static final String NORMALIZACAO_ID = "normalizacao_id";
	public static final String NORMALIZACAO_ID_FULL = "hs_normalizacao_estabelecimento.normalizacao_id";
  public static final int NORMALIZACAO_ID_INDEX = 0;
  public static final String TO_NORMALIZACAO_ID = "to_normalizacao_id";
  public static final int TO_NORMALIZACAO_ID_INDEX = 1;

	public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
	public static final String ESTABELECIMENTO_ID_FULL = "hs_normalizacao_estabelecimento.estabelecimento_id";
  public static final int ESTABELECIMENTO_ID_INDEX = 2;
  public static final String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
  public static final int TO_ESTABELECIMENTO_ID_INDEX = 3;


	/* Complete field names */
	public static final String[] FIELD_NAMES = { };

	public static final String[] FIELD_NAMES_FULL = { };

	protected static final String[] DB_FIELD_NAMES = { NORMALIZACAO_ID, ESTABELECIMENTO_ID };
	protected static final String[] PK_FIELD_NAMES = { NORMALIZACAO_ID, ESTABELECIMENTO_ID };
	public static final String[] DEFAULT_LOAD_SET = { NORMALIZACAO_ID, ESTABELECIMENTO_ID };

	/**
	 * Class registration on the EvoDataObject base class.
	 */
	static
	{
		EvoDataObject.register(CLASS_IDENTIFIER, NORMALIZACAO_ID, TO_NORMALIZACAO_ID );
		FIELD_INDEXES.put(NORMALIZACAO_ID, NORMALIZACAO_ID_INDEX);
		FIELD_INDEXES.put(NORMALIZACAO_ID_FULL, NORMALIZACAO_ID_INDEX);
		FIELD_INDEXES.put(TO_NORMALIZACAO_ID, TO_NORMALIZACAO_ID_INDEX);
		EvoDataObject.register(CLASS_IDENTIFIER, ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID );
		FIELD_INDEXES.put(ESTABELECIMENTO_ID, ESTABELECIMENTO_ID_INDEX);
		FIELD_INDEXES.put(ESTABELECIMENTO_ID_FULL, ESTABELECIMENTO_ID_INDEX);
		FIELD_INDEXES.put(TO_ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID_INDEX);
	}

  
	/* Instance data */
  
  private Integer normalizacao_id;

  private HsNormalizacaoData to_normalizacao_id;

  private Integer estabelecimento_id;

  private EstabelecimentosData to_estabelecimento_id;


	protected IntegerPrimaryKey primaryKey;

  /**
   * Class Constructor.
   */
  public HsNormalizacaoEstabelecimento()
  {
    dirtyProperties = new boolean[] { false, false, false, false };
  }


  public Integer getNormalizacao_id()
  {
    try
    {
      setLastAccess( System.currentTimeMillis() );
       
      prepare( NORMALIZACAO_ID );
    }
    catch ( Exception ex )
    {
      throw new RuntimeException( ex );
    }
    return normalizacao_id;
  }

  public void setNormalizacao_id( Integer normalizacao_id )
  {
    try
    {
      setLockedForRefresh( true );
      preProcess( NORMALIZACAO_ID, normalizacao_id);
    }
    catch( EvoDataException edex )
    {
      throw new RuntimeException( edex );
    }
    this.normalizacao_id = normalizacao_id;
    LAZY_LOADED_OBJECTS.put( NORMALIZACAO_ID, Boolean.TRUE );
  }

  public HsNormalizacaoData toNormalizacao_id()
  {
    try
    {
      prepare( TO_NORMALIZACAO_ID );
    }
    catch( EvoDataException edex )
    {
      throw new RuntimeException( edex );
    }
    return to_normalizacao_id;
  }

  public void setToNormalizacao_id( HsNormalizacaoData to_normalizacao_id )
  {
    try
    {
      preProcess( TO_NORMALIZACAO_ID, to_normalizacao_id);
    }
    catch( EvoDataException edex )
    {
      throw new RuntimeException( edex );
    }
    this.to_normalizacao_id = to_normalizacao_id;
  }

  public Integer getEstabelecimento_id()
  {
    try
    {
      setLastAccess( System.currentTimeMillis() );
       
      prepare( ESTABELECIMENTO_ID );
    }
    catch ( Exception ex )
    {
      throw new RuntimeException( ex );
    }
    return estabelecimento_id;
  }

  public void setEstabelecimento_id( Integer estabelecimento_id )
  {
    try
    {
      setLockedForRefresh( true );
      preProcess( ESTABELECIMENTO_ID, estabelecimento_id);
    }
    catch( EvoDataException edex )
    {
      throw new RuntimeException( edex );
    }
    this.estabelecimento_id = estabelecimento_id;
    LAZY_LOADED_OBJECTS.put( ESTABELECIMENTO_ID, Boolean.TRUE );
  }

  public EstabelecimentosData toEstabelecimento_id()
  {
    try
    {
      prepare( TO_ESTABELECIMENTO_ID );
    }
    catch( EvoDataException edex )
    {
      throw new RuntimeException( edex );
    }
    return to_estabelecimento_id;
  }

  public void setToEstabelecimento_id( EstabelecimentosData to_estabelecimento_id )
  {
    try
    {
      preProcess( TO_ESTABELECIMENTO_ID, to_estabelecimento_id);
    }
    catch( EvoDataException edex )
    {
      throw new RuntimeException( edex );
    }
    this.to_estabelecimento_id = to_estabelecimento_id;
  }

  /**
   * Returns an object for the field specified by fieldName.
   *
   * @param fieldName the name of the wanted field.
   *
   * @return the Object representing the wanted data.
   */
  @Override
  public Object get( String fieldName )
  {
    Object value = null;

    Integer index = getFieldIndex( fieldName );

    switch( index )
    {
      case NORMALIZACAO_ID_INDEX:
         value = getNormalizacao_id();
        break;
      case TO_NORMALIZACAO_ID_INDEX:
         value = toNormalizacao_id();
        break;
      case ESTABELECIMENTO_ID_INDEX:
         value = getEstabelecimento_id();
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
         value = toEstabelecimento_id();
        break;
    }

    return value;
  }

  /**
   * Returns an object for the field specified by fieldName directly from the local object fields,
   * bypassing any database access.
   *
   * @param fieldName the name of the wanted field.
   *
   * @return the Object representing the wanted data.
   */
   public Object rawGet( String fieldName  )
    {
   Object value = null;

    Integer index = getFieldIndex( fieldName );

     switch( index )
     {
       case NORMALIZACAO_ID_INDEX:
         value = normalizacao_id;
        break;
       case TO_NORMALIZACAO_ID_INDEX:
         value = to_normalizacao_id;
        break;
       case ESTABELECIMENTO_ID_INDEX:
         value = estabelecimento_id;
        break;
       case TO_ESTABELECIMENTO_ID_INDEX:
         value = to_estabelecimento_id;
        break;
     }

   return value;
  }


  /**
   * Sets the value of the field specified by fieldName.
   *
   * @param fieldName The name of the field that will
   *                  hold the given value.
   * @param value     The value that will be set in the field.
   */
  @Override
  public void set( String fieldName, Object value ) 
  {

    Integer index = getFieldIndex( fieldName );

    switch( index )
    {
      case NORMALIZACAO_ID_INDEX:
        setNormalizacao_id( (Integer) value );
        break;
      case TO_NORMALIZACAO_ID_INDEX:
        setToNormalizacao_id( (HsNormalizacaoData) value );
        break;
      case ESTABELECIMENTO_ID_INDEX:
        setEstabelecimento_id( (Integer) value );
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
        setToEstabelecimento_id( (EstabelecimentosData) value );
        break;
    }

  }
  
  /**
   * Sets the value of the field specified by fieldName directly into the local fields, bypassing 
   * dirty flag and event firing.
   *
   * @param fieldName The name of the field that will
   *                  hold the given value.
   * @param value     The value that will be set in the field.
   */
  public void rawSet( String fieldName, Object value )
  {
    Integer index = getFieldIndex( fieldName );

    switch( index )
    {
      case NORMALIZACAO_ID_INDEX:
        normalizacao_id = (Integer) value;
        break;
      case TO_NORMALIZACAO_ID_INDEX:
        to_normalizacao_id = (HsNormalizacaoData) value;
        break;
      case ESTABELECIMENTO_ID_INDEX:
        estabelecimento_id = (Integer) value;
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
        to_estabelecimento_id = (EstabelecimentosData) value;
        break;
    }
    
  }

  /**
   * Returns a string array containing all field names of the related object.
   *
   * @return A String array with the names of all fields.
   */
  public String[] getFieldNames( ) 
  {
    return FIELD_NAMES;
  }

  /**
   * Returns a string array containing all full field names (tablename + field name)
   * of the related object.
   *
   * @return A String array with the full names of all fields.
   */
  public String[] getFieldNamesFull( ) 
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
    
  /**
   * The primary key is composite, so there is no single primary key name.
   */
  public String getPrimaryKeyName()
  {
    throw new RuntimeException( "getPrimaryKeyName on HsNormalizacaoEstabelecimento is invalid" );
  }

  /**
   * Returns the java class of the field given the field name
   * @param fieldName the name of the field to be analysed
   * @return the class of the field
   */
  public Class<?> getFieldClass( String fieldName )
  {

    Integer index = getFieldIndex( fieldName );

    Class<?> theClass = null;
    switch( index )
    {
      case NORMALIZACAO_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_NORMALIZACAO_ID_INDEX:
        theClass = HsNormalizacaoData.class;
        break;
      case ESTABELECIMENTO_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
        theClass = EstabelecimentosData.class;
        break;
    }
    
    return theClass;
  }

  /**
   * Returns the field index for the field specified by fieldName.
   *
   * @param fieldName the name of the wanted field.
   *
   * @return an integer representing the wanted field
   */
  public Integer getFieldIndex( String fieldName ) 
  {
    Integer index = FIELD_INDEXES.get( fieldName );

    return index != null ? index:_INVALID__INDEX ;
  }

  /**
   * Returns the table name for this object
   * @return a string representing the table name for this object
   */
  public String getTableName( ) 
  { 
      return TABLENAME; 
  }

  public String getClassIdentifier()
  {
      return CLASS_IDENTIFIER;
  }  

  protected void setPrimaryKeyFromVirtual2DArray( Virtual2DArray array, int row, int col )
  {
  	if (primaryKey == null)
  	{
  		primaryKey = new IntegerPrimaryKey( TABLENAME, PK_FIELD_NAMES );
	    
  		primaryKey.set( 0, getNormalizacao_id() );
  		primaryKey.set( 1, getEstabelecimento_id() );
  	}
  }
    
  @Override
  public IntegerPrimaryKey getPrimaryKey()
  {
    return primaryKey;
  }

  public void initLazyLoadFields()
  {
  }  

	public boolean isPropertyLoaded( String fieldName )
	{
		if ( LAZY_LOADED_OBJECTS.get( fieldName ) == null )
		{
			return true;
		}
		return LAZY_LOADED_OBJECTS.get( fieldName ).booleanValue();
	}
	
	}
