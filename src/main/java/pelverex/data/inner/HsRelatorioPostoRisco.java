/*
 * Maps one row of the hs_relatorio_posto_risco table, which links a posto and a risco by a
 * two-column key and holds probabilidade, severidade, a valor qualitativo reference and ordem.
 * Every property has an index from 0 to 8, and the static table FIELD_INDEXES resolves both short
 * and table-qualified names to it. The generic get, set, rawGet, rawSet and getFieldClass methods
 * all go through getFieldIndex and then switch on that index. Typed getters call the inherited
 * prepare hook before returning a field. Scalar setters lock the object for refresh and call
 * preProcess before storing the value, then record the property in LAZY_LOADED_OBJECTS.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;

import pelverex.data.BaseObject;
import pelverex.data.outer.HsRelatorioPostoData;
import pelverex.data.outer.HsRelatorioRiscoData;
import pelverex.data.outer.HsRelatorioRiscoValorQualitativoData;

/**
 * Entity whose three key-like columns each pair an Integer id with a to_ field holding the
 * referenced data object, so a link can be read as a number or as the object.
 */
public class HsRelatorioPostoRisco extends BaseObject
{

  /**
   * The Constant FIELD_INDEXES.
   */
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap();

  /**
   * Per-instance record of the properties a setter has assigned. Only the scalar setters add
   * entries, and each stores true; isPropertyLoaded treats a missing entry as loaded.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap();

  /**
   * The Constant ForeignKeyposto_idTohs_relatorio_posto.
   */
  public final static ForeignKey ForeignKeyposto_idTohs_relatorio_posto = new ForeignKey(
      HsRelatorioPostoRisco.class, "posto_id",
      HsRelatorioPostoData.class, "id");

  /**
   * The Constant ForeignKeyrisco_idTohs_relatorio_risco.
   */
  public final static ForeignKey ForeignKeyrisco_idTohs_relatorio_risco = new ForeignKey(
      HsRelatorioPostoRisco.class, "risco_id",
      HsRelatorioRiscoData.class, "id");

  /**
   * The Constant ForeignKeyvalor_qualitativo_idTohs_relatorio_risco_valor_qualitativo.
   */
  public final static ForeignKey ForeignKeyvalor_qualitativo_idTohs_relatorio_risco_valor_qualitativo = new ForeignKey(
      HsRelatorioPostoRisco.class, "valor_qualitativo_id",
      HsRelatorioRiscoValorQualitativoData.class, "id");

  /**
   * The Constant TABLENAME.
   */
  public final static String TABLENAME = "hs_relatorio_posto_risco";

  /**
   * The Constant CLASS_IDENTIFIER.
   */
  public final static String CLASS_IDENTIFIER = "pelverex.data.inner.hs_relatorio_posto_risco";

  /**
   * Returned by getFieldIndex for any name absent from FIELD_INDEXES, including null. It matches
   * no case label, so get and rawGet return null, set and rawSet do nothing, and getFieldClass
   * returns null.
   */
  public final static int _INVALID__INDEX = -1;

  /**
   * The Constant POSTO_ID.
   */
  public final static String POSTO_ID = "posto_id";

  /**
   * The Constant POSTO_ID_FULL.
   */
  public final static String POSTO_ID_FULL = "hs_relatorio_posto_risco.posto_id";

  /**
   * Indexes 0 to 8 are both the switch labels of the generic accessors and the positions in the
   * nine-slot dirtyProperties array built by the constructor, so a new property needs a new index
   * and a longer array.
   */
  public final static int POSTO_ID_INDEX = 0;

  /**
   * The Constant TO_POSTO_ID.
   */
  public final static String TO_POSTO_ID = "to_posto_id";

  /**
   * The to_ names are only mapped by their short form, so a lookup of a table-qualified to_ name
   * resolves to _INVALID__INDEX.
   */
  public final static int TO_POSTO_ID_INDEX = 1;

  /**
   * The Constant RISCO_ID.
   */
  public final static String RISCO_ID = "risco_id";

  /**
   * The Constant RISCO_ID_FULL.
   */
  public final static String RISCO_ID_FULL = "hs_relatorio_posto_risco.risco_id";

  /**
   * risco_id is the second half of the composite key, stored in slot 1 of the IntegerPrimaryKey
   * after posto_id in slot 0.
   */
  public final static int RISCO_ID_INDEX = 2;

  /**
   * The Constant TO_RISCO_ID.
   */
  public final static String TO_RISCO_ID = "to_risco_id";

  public final static int TO_RISCO_ID_INDEX = 3;

  /**
   * The Constant PROBABILIDADE.
   */
  public final static String PROBABILIDADE = "probabilidade";

  /**
   * The Constant PROBABILIDADE_FULL.
   */
  public final static String PROBABILIDADE_FULL = "hs_relatorio_posto_risco.probabilidade";

  public final static int PROBABILIDADE_INDEX = 4;

  /**
   * The Constant SEVERIDADE.
   */
  public final static String SEVERIDADE = "severidade";

  /**
   * The Constant SEVERIDADE_FULL.
   */
  public final static String SEVERIDADE_FULL = "hs_relatorio_posto_risco.severidade";

  public final static int SEVERIDADE_INDEX = 5;

  /**
   * The Constant VALOR_QUALITATIVO_ID.
   */
  public final static String VALOR_QUALITATIVO_ID = "valor_qualitativo_id";

  /**
   * The Constant VALOR_QUALITATIVO_ID_FULL.
   */
  public final static String VALOR_QUALITATIVO_ID_FULL = "hs_relatorio_posto_risco.valor_qualitativo_id";

  /**
   * Holds the id half of the valor qualitativo link. The referenced object is held separately in
   * to_valor_qualitativo_id, and the setters do not keep the two in step.
   */
  public final static int VALOR_QUALITATIVO_ID_INDEX = 6;

  /**
   * The Constant TO_VALOR_QUALITATIVO_ID.
   */
  public final static String TO_VALOR_QUALITATIVO_ID = "to_valor_qualitativo_id";

  public final static int TO_VALOR_QUALITATIVO_ID_INDEX = 7;

  /**
   * The Constant ORDEM.
   */
  public final static String ORDEM = "ordem";

  /**
   * The Constant ORDEM_FULL.
   */
  public final static String ORDEM_FULL = "hs_relatorio_posto_risco.ordem";

  /**
   * Last index, which is why the constructor's dirtyProperties array has nine entries.
   */
  public final static int ORDEM_INDEX = 8;

    // Registers the foreign key links and the field index lookup
    static
    {
        // Each register call pairs an id column with the name of its object-valued counterpart
        // under this class's identifier, once for each of the three foreign keys. The block runs
        // after FIELD_INDEXES is initialised because static initialisers execute in textual order.
        EvoDataObject.register(CLASS_IDENTIFIER,
                POSTO_ID, TO_POSTO_ID);
        // Both the bare and the table-qualified name map to the same index, so get("posto_id") and
        // get("hs_relatorio_posto_risco.posto_id") reach the same field.
        FIELD_INDEXES.put(POSTO_ID, POSTO_ID_INDEX);
        FIELD_INDEXES.put(POSTO_ID_FULL, POSTO_ID_INDEX);
        FIELD_INDEXES.put(TO_POSTO_ID, TO_POSTO_ID_INDEX);
        EvoDataObject.register(CLASS_IDENTIFIER,
                RISCO_ID, TO_RISCO_ID);
        FIELD_INDEXES.put(RISCO_ID, RISCO_ID_INDEX);
        FIELD_INDEXES.put(RISCO_ID_FULL, RISCO_ID_INDEX);
        FIELD_INDEXES.put(TO_RISCO_ID, TO_RISCO_ID_INDEX);
        FIELD_INDEXES.put(PROBABILIDADE, PROBABILIDADE_INDEX);
        FIELD_INDEXES.put(PROBABILIDADE_FULL, PROBABILIDADE_INDEX);
        FIELD_INDEXES.put(SEVERIDADE, SEVERIDADE_INDEX);
        FIELD_INDEXES.put(SEVERIDADE_FULL, SEVERIDADE_INDEX);
        EvoDataObject.register(CLASS_IDENTIFIER,
                VALOR_QUALITATIVO_ID, TO_VALOR_QUALITATIVO_ID);
        FIELD_INDEXES.put(VALOR_QUALITATIVO_ID, VALOR_QUALITATIVO_ID_INDEX);
        FIELD_INDEXES.put(VALOR_QUALITATIVO_ID_FULL, VALOR_QUALITATIVO_ID_INDEX);
        FIELD_INDEXES.put(TO_VALOR_QUALITATIVO_ID, TO_VALOR_QUALITATIVO_ID_INDEX);
        FIELD_INDEXES.put(ORDEM, ORDEM_INDEX);
        FIELD_INDEXES.put(ORDEM_FULL, ORDEM_INDEX);
  }

  /**
   * The Constant FIELD_NAMES.
   */
  public final static String[] FIELD_NAMES = {
    PROBABILIDADE,
    SEVERIDADE,
    VALOR_QUALITATIVO_ID,
    TO_VALOR_QUALITATIVO_ID,
    ORDEM
  };
  /**
   * The Constant FIELD_NAMES_FULL.
   */
  public final static String[] FIELD_NAMES_FULL = {
    PROBABILIDADE_FULL,
    SEVERIDADE_FULL,
    VALOR_QUALITATIVO_ID_FULL,
    "hs_relatorio_posto_risco.to_valor_qualitativo_id",
    ORDEM_FULL
  };

  /**
   * The Constant DB_FIELD_NAMES.
   */
  protected final static String[] DB_FIELD_NAMES = {
    POSTO_ID,
    RISCO_ID,
    PROBABILIDADE,
    SEVERIDADE,
    VALOR_QUALITATIVO_ID,
    ORDEM
  };

  /**
   * The key is composite: posto_id and risco_id together identify a row. This array is also the
   * order in which setPrimaryKeyFromVirtual2DArray fills the key, posto_id first and risco_id
   * second.
   */
  protected final static String[] PK_FIELD_NAMES = {
    POSTO_ID,
    RISCO_ID
  };

  /**
   * Same columns as DB_FIELD_NAMES. It contains no to_ fields, so a default load fills ids but not
   * the linked objects.
   */
  public final static String[] DEFAULT_LOAD_SET = {
    POSTO_ID,
    RISCO_ID,
    PROBABILIDADE,
    SEVERIDADE,
    VALOR_QUALITATIVO_ID,
    ORDEM
  };

  /**
   * Holds a null Integer until it is set or loaded; the getter returns it after prepare without
   * substituting a default.
   */
  private Integer posto_id;

  /**
   * Object counterpart of posto_id, reached through toPosto_id and setToPosto_id rather than a
   * get-prefixed getter.
   */
  private HsRelatorioPostoData to_posto_id;

  private Integer risco_id;

  private HsRelatorioRiscoData to_risco_id;

  private Integer probabilidade;

  private Integer severidade;

  private Integer valor_qualitativo_id;

  private HsRelatorioRiscoValorQualitativoData to_valor_qualitativo_id;

  private Integer ordem;

  /**
   * Stays null until setPrimaryKeyFromVirtual2DArray runs; getPrimaryKey returns it unchanged, so
   * callers may see null on a new instance.
   */
  protected IntegerPrimaryKey primaryKey;

  public HsRelatorioPostoRisco()
  {
    // One flag per property index 0 to 8; all start false, so a freshly built object reports no
    // changed properties.
    dirtyProperties = new boolean[]{
      false, false, false, false, false, false, false, false, false};
  }

    /**
     *  the getter for posto_id
     *
     * @return value of posto_id
     */
    public Integer getPosto_id()
    {
        // The same pattern holds for every scalar getter: the access time is stamped first, then
        // prepare runs for this property before the field is read. Any exception, checked or not,
        // is rethrown wrapped in a RuntimeException.
        try{
            setLastAccess(System.currentTimeMillis());
            prepare(POSTO_ID);
        }catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        // The value is read only after prepare returns, so whatever prepare stores in the field
        // during that call is what the caller sees.
        return (Integer) posto_id;
    }

    /**
     *  the setter for posto_id
     *
     * @param _posto_id the new posto_id
     */
    public void setPosto_id(Integer _posto_id)
    {

        // The lock is set before preProcess, and the field is assigned only after preProcess
        // returns. If preProcess throws, the field keeps its old value and no LAZY_LOADED_OBJECTS
        // entry is written, but the lock call has already been made.
        try{
            setLockedForRefresh(true);
            preProcess(POSTO_ID, _posto_id);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.posto_id = _posto_id;
        // Marks posto_id as assigned through a setter, which isPropertyLoaded then reports by
        // returning the stored true.
        LAZY_LOADED_OBJECTS.put(POSTO_ID, true);
    }
    /**
     *  the getter for to_posto_id
     *
     * @return value of to_posto_id
     */
    public HsRelatorioPostoData toPosto_id()
    {

        // Object getters call prepare but do not stamp the access time. Only EvoDataException is
        // caught here, so other exceptions pass through unwrapped.
        try{
            prepare(TO_POSTO_ID);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return (HsRelatorioPostoData) to_posto_id;
    }

    /**
     *  the setter for to_posto_id
     *
     * @param _hs_relatorio_posto the new to_posto_id
     */
    public void setToPosto_id(HsRelatorioPostoData _hs_relatorio_posto)
    {

        // Object setters run preProcess but neither lock for refresh nor write a
        // LAZY_LOADED_OBJECTS entry, unlike the scalar setters.
        try{
            preProcess(TO_POSTO_ID, _hs_relatorio_posto);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.to_posto_id = _hs_relatorio_posto;
    }
    /**
     *  the getter for risco_id
     *
     * @return value of risco_id
     */
    public Integer getRisco_id()
    {
        // Same stamp-then-prepare sequence as getPosto_id, for the second key column.
        try{
            setLastAccess(System.currentTimeMillis());
            prepare(RISCO_ID);
        }catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return (Integer) risco_id;
    }

    /**
     *  the setter for risco_id
     *
     * @param _risco_id the new risco_id
     */
    public void setRisco_id(Integer _risco_id)
    {

        // Changing risco_id does not touch primaryKey once it has been built, because that key is
        // cached after its first construction.
        try{
            setLockedForRefresh(true);
            preProcess(RISCO_ID, _risco_id);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.risco_id = _risco_id;
        LAZY_LOADED_OBJECTS.put(RISCO_ID, true);
    }
    /**
     *  the getter for to_risco_id
     *
     * @return value of to_risco_id
     */
    public HsRelatorioRiscoData toRisco_id()
    {

        try{
            prepare(TO_RISCO_ID);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return (HsRelatorioRiscoData) to_risco_id;
    }

    /**
     *  the setter for to_risco_id
     *
     * @param _hs_relatorio_risco the new to_risco_id
     */
    public void setToRisco_id(HsRelatorioRiscoData _hs_relatorio_risco)
    {

        try{
            preProcess(TO_RISCO_ID, _hs_relatorio_risco);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.to_risco_id = _hs_relatorio_risco;
    }
    /**
     *  the getter for probabilidade
     *
     * @return value of probabilidade
     */
    public Integer getProbabilidade()
    {
        try{
            setLastAccess(System.currentTimeMillis());
            prepare(PROBABILIDADE);
        }catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return (Integer) probabilidade;
    }

    /**
     *  the setter for probabilidade
     *
     * @param _probabilidade the new probabilidade
     */
    public void setProbabilidade(Integer _probabilidade)
    {

        // Same lock, preProcess, assign and record sequence as the other scalar setters. A null
        // argument is stored as given, since no check is made here.
        try{
            setLockedForRefresh(true);
            preProcess(PROBABILIDADE, _probabilidade);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.probabilidade = _probabilidade;
        LAZY_LOADED_OBJECTS.put(PROBABILIDADE, true);
    }
    /**
     *  the getter for severidade
     *
     * @return value of severidade
     */
    public Integer getSeveridade()
    {
        try{
            setLastAccess(System.currentTimeMillis());
            prepare(SEVERIDADE);
        }catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return (Integer) severidade;
    }

    /**
     *  the setter for severidade
     *
     * @param _severidade the new severidade
     */
    public void setSeveridade(Integer _severidade)
    {

        try{
            setLockedForRefresh(true);
            preProcess(SEVERIDADE, _severidade);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.severidade = _severidade;
        LAZY_LOADED_OBJECTS.put(SEVERIDADE, true);
    }
    /**
     *  the getter for valor_qualitativo_id
     *
     * @return value of valor_qualitativo_id
     */
    public Integer getValor_qualitativo_id()
    {
        // Returns only the numeric id; toValor_qualitativo_id gives the linked object.
        try{
            setLastAccess(System.currentTimeMillis());
            prepare(VALOR_QUALITATIVO_ID);
        }catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return (Integer) valor_qualitativo_id;
    }

    /**
     *  the setter for valor_qualitativo_id
     *
     * @param _valor_qualitativo_id the new valor_qualitativo_id
     */
    public void setValor_qualitativo_id(Integer _valor_qualitativo_id)
    {

        try{
            setLockedForRefresh(true);
            preProcess(VALOR_QUALITATIVO_ID, _valor_qualitativo_id);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.valor_qualitativo_id = _valor_qualitativo_id;
        LAZY_LOADED_OBJECTS.put(VALOR_QUALITATIVO_ID, true);
    }
    /**
     *  the getter for to_valor_qualitativo_id
     *
     * @return value of to_valor_qualitativo_id
     */
    public HsRelatorioRiscoValorQualitativoData toValor_qualitativo_id()
    {

        try{
            prepare(TO_VALOR_QUALITATIVO_ID);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        return (HsRelatorioRiscoValorQualitativoData) to_valor_qualitativo_id;
    }

    /**
     *  the setter for to_valor_qualitativo_id
     *
     * @param _hs_relatorio_risco_valor_qualitativo the new to_valor_qualitativo_id
     */
    public void setToValor_qualitativo_id(HsRelatorioRiscoValorQualitativoData _hs_relatorio_risco_valor_qualitativo)
    {

        try{
            preProcess(TO_VALOR_QUALITATIVO_ID, _hs_relatorio_risco_valor_qualitativo);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.to_valor_qualitativo_id = _hs_relatorio_risco_valor_qualitativo;
    }
    /**
     *  the getter for ordem
     *
     * @return value of ordem
     */
    public Integer getOrdem()
    {
        // ordem follows the same pattern as the other Integer properties.
        try{
            setLastAccess(System.currentTimeMillis());
            prepare(ORDEM);
        }catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return (Integer) ordem;
    }

    /**
     *  the setter for ordem
     *
     * @param _ordem the new ordem
     */
    public void setOrdem(Integer _ordem)
    {

        // The new ordem is stored only when preProcess returns normally; on an EvoDataException
        // the old value remains and the exception is rethrown wrapped.
        try{
            setLockedForRefresh(true);
            preProcess(ORDEM, _ordem);
        } catch (EvoDataException edex)
        {
            throw new RuntimeException(edex);
        }
        this.ordem = _ordem;
        LAZY_LOADED_OBJECTS.put(ORDEM, true);
    }
  @Override
  public Object get(String property)
  {
    // Goes through the typed getters, so every successful lookup also runs prepare, and for id and
    // scalar fields stamps the access time. For example, get("severidade") resolves to index 5 and
    // calls getSeveridade. An unknown name falls through to default and returns null.
    Object value = null;
    Integer index = getFieldIndex(property);

        // The Integer index is unboxed for the switch; getFieldIndex never returns null, so this
        // cannot throw a NullPointerException.
        switch (index)
    {
      case POSTO_ID_INDEX:
        {
          value = getPosto_id();
          break;
        }
      case TO_POSTO_ID_INDEX:
        {
          value = toPosto_id();
          break;
        }
      case RISCO_ID_INDEX:
        {
          value = getRisco_id();
          break;
        }
      case TO_RISCO_ID_INDEX:
        {
          value = toRisco_id();
          break;
        }
      case PROBABILIDADE_INDEX:
        {
          value = getProbabilidade();
          break;
        }
      case SEVERIDADE_INDEX:
        {
          value = getSeveridade();
          break;
        }
      case VALOR_QUALITATIVO_ID_INDEX:
        {
          value = getValor_qualitativo_id();
          break;
        }
      case TO_VALOR_QUALITATIVO_ID_INDEX:
        {
          value = toValor_qualitativo_id();
          break;
        }
      case ORDEM_INDEX:
        {
          value = getOrdem();
          break;
        }
      default:
        {
          break;
        }
    }
    return value;
  }

  public Object rawGet(String property)
  {
    // Reads the backing fields directly, with no prepare call and no access stamp, so it returns
    // whatever is stored at that moment. Unknown names give null, the same as get.
    Object value = null;
    Integer index = getFieldIndex(property);

        switch (index)
    {
      case POSTO_ID_INDEX:
        {
          value = posto_id;
          break;
        }
      case TO_POSTO_ID_INDEX:
        {
          value = to_posto_id;
          break;
        }
      case RISCO_ID_INDEX:
        {
          value = risco_id;
          break;
        }
      case TO_RISCO_ID_INDEX:
        {
          value = to_risco_id;
          break;
        }
      case PROBABILIDADE_INDEX:
        {
          value = probabilidade;
          break;
        }
      case SEVERIDADE_INDEX:
        {
          value = severidade;
          break;
        }
      case VALOR_QUALITATIVO_ID_INDEX:
        {
          value = valor_qualitativo_id;
          break;
        }
      case TO_VALOR_QUALITATIVO_ID_INDEX:
        {
          value = to_valor_qualitativo_id;
          break;
        }
      case ORDEM_INDEX:
        {
          value = ordem;
          break;
        }
      default:
        {
          break;
        }
    }
    return value;
  }
  @Override
  public void set(String property, Object value)
  {
    // Dispatches to the typed setters, so each call runs the full preProcess sequence. The cast
    // throws ClassCastException when the value's type does not match, for example a String passed
    // for ordem.
    Integer index = getFieldIndex(property);

        switch (index)
    {
      case POSTO_ID_INDEX:
        {
          setPosto_id((Integer) value);
          break;
        }
      case TO_POSTO_ID_INDEX:
        {
          setToPosto_id((HsRelatorioPostoData) value);
          break;
        }
      case RISCO_ID_INDEX:
        {
          setRisco_id((Integer) value);
          break;
        }
      case TO_RISCO_ID_INDEX:
        {
          setToRisco_id((HsRelatorioRiscoData) value);
          break;
        }
      case PROBABILIDADE_INDEX:
        {
          setProbabilidade((Integer) value);
          break;
        }
      case SEVERIDADE_INDEX:
        {
          setSeveridade((Integer) value);
          break;
        }
      case VALOR_QUALITATIVO_ID_INDEX:
        {
          setValor_qualitativo_id((Integer) value);
          break;
        }
      case TO_VALOR_QUALITATIVO_ID_INDEX:
        {
          setToValor_qualitativo_id((HsRelatorioRiscoValorQualitativoData) value);
          break;
        }
      case ORDEM_INDEX:
        {
          setOrdem((Integer) value);
          break;
        }
      default:
        {
          break;
        }
    }
  }

  /**
   * Writes the backing field with no lock, no preProcess and no LAZY_LOADED_OBJECTS entry, so none
   * of the setters' bookkeeping happens. A mistyped value still fails at the cast.
   */
  public void rawSet(String property, Object value)
  {
    Integer index = getFieldIndex(property);

        switch (index)
    {
      case POSTO_ID_INDEX:
        {
          posto_id = (Integer) value;
          break;
        }
      case TO_POSTO_ID_INDEX:
        {
          to_posto_id = (HsRelatorioPostoData) value;
          break;
        }
      case RISCO_ID_INDEX:
        {
          risco_id = (Integer) value;
          break;
        }
      case TO_RISCO_ID_INDEX:
        {
          to_risco_id = (HsRelatorioRiscoData) value;
          break;
        }
      case PROBABILIDADE_INDEX:
        {
          probabilidade = (Integer) value;
          break;
        }
      case SEVERIDADE_INDEX:
        {
          severidade = (Integer) value;
          break;
        }
      case VALOR_QUALITATIVO_ID_INDEX:
        {
          valor_qualitativo_id = (Integer) value;
          break;
        }
      case TO_VALOR_QUALITATIVO_ID_INDEX:
        {
          to_valor_qualitativo_id = (HsRelatorioRiscoValorQualitativoData) value;
          break;
        }
      case ORDEM_INDEX:
        {
          ordem = (Integer) value;
          break;
        }
      default:
        {
          break;
        }
    }
  }

  public String[] getFieldNames()
  {
    // The public static array itself is returned, so changes made by a caller affect every
    // instance. It lists the five non-key properties and leaves out posto_id, risco_id and their
    // to_ fields.
    return FIELD_NAMES;
  }

  public String[] getFieldNamesFull()
  {
    return FIELD_NAMES_FULL;
  }

 /**
  * The six stored columns; the three to_ object fields are absent because they are not columns of
  * this table.
  */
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
   * No single primary key name exists for this two-column key, so this always throws;
   * getPrimaryKeyNames returns both names instead.
   */
  public String getPrimaryKeyName()
  {
    throw new RuntimeException("getPrimaryKeyName on HsRelatorioPostoRisco is invalid");
  }

  public Class<?> getFieldClass(String property)
  {
    // An unknown name matches no case, and with no default branch theClass stays null.
    Integer index = getFieldIndex(property);
    Class<?> theClass = null;

        switch (index)
    {
      case POSTO_ID_INDEX:
        {
          theClass = Integer.class;
          break;
        }
      case TO_POSTO_ID_INDEX:
        {
          theClass = HsRelatorioPostoData.class;
          break;
        }
      case RISCO_ID_INDEX:
        {
          theClass = Integer.class;
          break;
        }
      case TO_RISCO_ID_INDEX:
        {
          theClass = HsRelatorioRiscoData.class;
          break;
        }
      case PROBABILIDADE_INDEX:
        {
          theClass = Integer.class;
          break;
        }
      case SEVERIDADE_INDEX:
        {
          theClass = Integer.class;
          break;
        }
      case VALOR_QUALITATIVO_ID_INDEX:
        {
          theClass = Integer.class;
          break;
        }
      case TO_VALOR_QUALITATIVO_ID_INDEX:
        {
          theClass = HsRelatorioRiscoValorQualitativoData.class;
          break;
        }
      case ORDEM_INDEX:
        {
          theClass = Integer.class;
          break;
        }
    }
    return theClass;
  }

  public Integer getFieldIndex(String property)
  {
    // HashMap.get returns null for absent keys and for a null property, and both map to -1 here.
    Integer index = FIELD_INDEXES.get(property);
    return index != null ? index : _INVALID__INDEX;
  }

  public String getTableName()
  {
    return TABLENAME;
  }

  public String getClassIdentifier()
  {
    return CLASS_IDENTIFIER;
  }
  
  /**
   * The array, row and column arguments are not read; the key is built from the current posto_id
   * and risco_id through their getters. With posto_id 5 and risco_id 12, slot 0 becomes 5 and slot
   * 1 becomes 12. Once built, later calls leave it unchanged.
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
  {
    if(primaryKey == null)
    {
      primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      // The getter is used rather than the raw field, so prepare and the access stamp run for each
      // key column.
      primaryKey.set(0, this.getPosto_id());
      primaryKey.set(1, this.getRisco_id());
    }
  }

  @Override
  public IntegerPrimaryKey getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   * Empty body: this class keeps no lazy-load state that needs setting up here.
   */
  public void initLazyLoadFields()
  {
  }

  public boolean isPropertyLoaded(String propertyName)
  {
      // A property with no entry counts as loaded, so a property never touched by a setter, or one
      // set only through rawSet or an object setter, reports true. Otherwise the stored flag is
      // returned, and the setters only ever store true.
      if (LAZY_LOADED_OBJECTS.get(propertyName) == null) {
          return true;
      } else {
          return LAZY_LOADED_OBJECTS.get(propertyName);
      }
  }
  
}
