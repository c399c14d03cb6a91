/*
 * Maps one row of the email_plano_de_actuacao table onto an entity object for the evolute entity
 * layer. Typed getters call prepare and typed setters call preProcess, both inherited from
 * BaseObject, before touching the field. The name-based get, set, rawGet, rawSet and getFieldClass
 * resolve a column name through the shared FIELD_INDEXES map and switch on the index. The raw
 * variants skip that step and touch the fields directly. The estabelecimento_id column is paired
 * with a to_estabelecimento_id object: both names go to EvoDataObject.register, and a ForeignKey
 * ties the column to EstabelecimentosData.id.
 */
package pelverex.data.inner;

import pelverex.data.BaseObject;
import pelverex.data.outer.EstabelecimentosData;

public class EmailPlanoDeActuacao extends BaseObject
{
  /**
   * Shared by all instances and filled once in the static block with both the bare and the
   * table-qualified name of each column, so "id" and "email_plano_de_actuacao.id" both give 0; the
   * reference has only its bare name here.
   */
  private static final java.util.HashMap<String, Integer> FIELD_INDEXES = new java.util.HashMap<>();

  /**
   * Per instance; a typed column setter puts its name here with true, and isPropertyLoaded reads
   * it back.
   */
  private final java.util.HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new java.util.HashMap<>();
  /**
   * Assigned in the static block, after the index map is filled.
   */
  public static final com.evolute.entity.ForeignKey ForeignKeyestabelecimento_idToestabelecimentos;



  public static final String TABLENAME = "email_plano_de_actuacao";
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.email_plano_de_actuacao";
  /**
   * Returned by getFieldIndex for any unmapped name; no switch case matches it, so get, rawGet and
   * getFieldClass then return null and set and rawSet do nothing.
   */
  public static final int _INVALID__INDEX = -1;



  public static final String ID = "id";
  public static final String ID_FULL = "email_plano_de_actuacao.id";
public static final int ID_INDEX = 0;

  public static final String DESCRIPTION = "description";
  public static final String DESCRIPTION_FULL = "email_plano_de_actuacao.description";
public static final int DESCRIPTION_INDEX = 1;

  public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
  public static final String ESTABELECIMENTO_ID_FULL = "email_plano_de_actuacao.estabelecimento_id";
public static final int ESTABELECIMENTO_ID_INDEX = 2;

  public static final String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
public static final int TO_ESTABELECIMENTO_ID_INDEX = 3;




  /**
   * Leaves out the id key but lists the object reference, unlike DB_FIELD_NAMES.
   */
  public static final String[] FIELD_NAMES = new String[]{
  DESCRIPTION, ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID
  };

  public static final String[] FIELD_NAMES_FULL = new String[]{
      DESCRIPTION_FULL, ESTABELECIMENTO_ID_FULL, "email_plano_de_actuacao.to_estabelecimento_id"
  };

  /**
   * The three stored columns, including the key but not the to_estabelecimento_id object.
   */
  protected static final String[] DB_FIELD_NAMES = new String[]{
  ID, DESCRIPTION, ESTABELECIMENTO_ID
  };


  protected static final String[] PK_FIELD_NAMES = new String[]{
  ID};

  public static final String[] DEFAULT_LOAD_SET = new String[]{
  ID, DESCRIPTION, ESTABELECIMENTO_ID

 };

    private Integer id;
    private String description;
    private Integer estabelecimento_id;
    private EstabelecimentosData to_estabelecimento_id;

    protected com.evolute.entity.utils.IntegerPrimaryKey primaryKey;



  static{

    com.evolute.entity.evo.EvoDataObject.register(CLASS_IDENTIFIER, "estabelecimento_id", "to_estabelecimento_id");

            FIELD_INDEXES.put(ID, 0);
            FIELD_INDEXES.put(ID_FULL, 0);
            FIELD_INDEXES.put(DESCRIPTION, 1);
            FIELD_INDEXES.put(DESCRIPTION_FULL, 1);
            FIELD_INDEXES.put(ESTABELECIMENTO_ID, 2);
            FIELD_INDEXES.put(ESTABELECIMENTO_ID_FULL, 2);
            FIELD_INDEXES.put("to_estabelecimento_id", 3);

        ForeignKeyestabelecimento_idToestabelecimentos = new com.evolute.entity.ForeignKey(EmailPlanoDeActuacao.class, ESTABELECIMENTO_ID, EstabelecimentosData.class, "id");
  }
  public EmailPlanoDeActuacao()
  {
    // One flag per field index, 0 to 3, including the reference.
    dirtyProperties = new boolean[]{ false,false,false,false};
  }


    /**
     * Stamps the access time and lets prepare act on the column before the field is read; any
     * exception from either is rethrown wrapped in a RuntimeException, so callers see no checked
     * exception.
     */
    public Integer getId() {

    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return id;
  }

  public void setId(Integer id) {
    try
    {
      // Locked before preProcess runs; if preProcess throws, the assignment below never happens
      // and the old value stays.
      setLockedForRefresh(true);
      preProcess(ID, id);
    }
    catch(com.evolute.entity.evo.EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.id = id;

    LAZY_LOADED_OBJECTS.put(ID, true);
  }

    public String getDescription() {

    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(DESCRIPTION);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return description;
  }

  public void setDescription(String description) {
    try
    {
      setLockedForRefresh(true);
      preProcess(DESCRIPTION, description);
    }
    catch(com.evolute.entity.evo.EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.description = description;

    LAZY_LOADED_OBJECTS.put(DESCRIPTION, true);
  }

    public Integer getEstabelecimento_id() {

    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(ESTABELECIMENTO_ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return estabelecimento_id;
  }

  public void setEstabelecimento_id(Integer estabelecimento_id) {
    try
    {
      setLockedForRefresh(true);
      preProcess(ESTABELECIMENTO_ID, estabelecimento_id);
    }
    catch(com.evolute.entity.evo.EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.estabelecimento_id = estabelecimento_id;

    LAZY_LOADED_OBJECTS.put(ESTABELECIMENTO_ID, true);
  }

    /**
     * Unlike the column getters, it sets no access time and wraps only EvoDataException.
     */
    public EstabelecimentosData toEstabelecimento_id() {
        try
    {
      prepare(TO_ESTABELECIMENTO_ID);
    }
    catch(com.evolute.entity.evo.EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }

    return to_estabelecimento_id;
  }

  /**
   * No refresh lock and no loaded mark here, unlike the column setters.
   */
  public void setToEstabelecimento_id(EstabelecimentosData to_estabelecimento_id) {
    try
    {
      preProcess(TO_ESTABELECIMENTO_ID, to_estabelecimento_id);
    }
    catch(com.evolute.entity.evo.EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_estabelecimento_id = to_estabelecimento_id;

  }

  /**
   * Goes through the typed getters so prepare runs; for example
   * get("email_plano_de_actuacao.description") maps to 1 and calls getDescription().
   */
  public Object get(String fieldName) {

    Object value = null;

    Integer index = getFieldIndex(fieldName);

    switch(index.intValue()) {
      case(ID_INDEX):
        value = getId();
        break;
      case(DESCRIPTION_INDEX):
        value = getDescription();
        break;
      case(ESTABELECIMENTO_ID_INDEX):
        value = getEstabelecimento_id();
        break;
      case(TO_ESTABELECIMENTO_ID_INDEX):
        value = toEstabelecimento_id();
        break;
    }
    return value;
  }

  /**
   * Returns the stored field without prepare or an access stamp.
   */
  public Object rawGet(String fieldName) {

    Object value = null;

    Integer index = getFieldIndex(fieldName);

    switch(index.intValue()) {
      case(ID_INDEX):
        value = id;
        break;
      case(DESCRIPTION_INDEX):
        value = description;
        break;
      case(ESTABELECIMENTO_ID_INDEX):
        value = estabelecimento_id;
        break;
      case(TO_ESTABELECIMENTO_ID_INDEX):
        value = to_estabelecimento_id;
        break;
    }
    return value;
  }

  /**
   * Casts to the column's type first, so set("id", "7") throws ClassCastException before setId is
   * reached.
   */
  public void set(String fieldName, Object value) {

    Integer index = getFieldIndex(fieldName);

    switch(index.intValue()) {
      case(ID_INDEX):
        setId((Integer)value);
        break;
      case(DESCRIPTION_INDEX):
        setDescription((String)value);
        break;
      case(ESTABELECIMENTO_ID_INDEX):
        setEstabelecimento_id((Integer)value);
        break;
      case(TO_ESTABELECIMENTO_ID_INDEX):
        setToEstabelecimento_id((EstabelecimentosData)value);
        break;
    }
  }

  /**
   * Assigns directly, with no preProcess, lock or loaded mark.
   */
  public void rawSet(String fieldName, Object value) {

    Integer index = getFieldIndex(fieldName);

    switch(index.intValue()) {
      case(ID_INDEX):
        id=(Integer)value;
        break;
      case(DESCRIPTION_INDEX):
        description=(String)value;
        break;
      case(ESTABELECIMENTO_ID_INDEX):
        estabelecimento_id=(Integer)value;
        break;
      case(TO_ESTABELECIMENTO_ID_INDEX):
        to_estabelecimento_id=(EstabelecimentosData)value;
        break;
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
   * The key has a single column, so its name is the first entry.
   */
  public String getPrimaryKeyName() {
  	return PK_FIELD_NAMES[0];
  }

  public Class<?> getFieldClass(String fieldName) {

    Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;


    switch(index.intValue()) {
      case(ID_INDEX):
        theClass = Integer.class;
        break;
      case(DESCRIPTION_INDEX):
        theClass = String.class;
        break;
      case(ESTABELECIMENTO_ID_INDEX):
        theClass = Integer.class;
        break;
      case(TO_ESTABELECIMENTO_ID_INDEX):
        theClass = EstabelecimentosData.class;
        break;
    }
    return theClass;
  }

  public Integer getFieldIndex(String fieldName) {

    Integer index = FIELD_INDEXES.get(fieldName);

    if (index != null) return index;

    return _INVALID__INDEX;
  }

  public String getTableName() {
    return TABLENAME;
  }

  public String getClassIdentifier() {
    return CLASS_IDENTIFIER;
  }

  /**
   * The key object is built from cell (row, col) only on the first call; later calls keep it and
   * only pass the cell value to setId.
   */
  @Override

  protected void setPrimaryKeyFromVirtual2DArray(com.evolute.utils.arrays.Virtual2DArray array, int row, int col)
  {
    if (primaryKey == null)
    {
      primaryKey = new com.evolute.entity.utils.IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      primaryKey.set(0, (Integer)array.get(row, col + 0));
    }
    setId((Integer)array.get(row, col + 0));
  }

  @Override
  public com.evolute.entity.utils.IntegerPrimaryKey getPrimaryKey()
  {
    return primaryKey;
  }

  @Override
  public void initLazyLoadFields()
  {

  }

  /**
   * Names never set through a typed setter count as loaded, and entries only ever hold true, so
   * this returns true for every name.
   */
  @Override
  public boolean isPropertyLoaded(String fieldName)
  {
    if (LAZY_LOADED_OBJECTS.get(fieldName) == null)
    {
      return true;
    }
    else
    {
      return LAZY_LOADED_OBJECTS.get(fieldName);
    }
  }
}
