/*
 * Maps one row of the exames table onto an entity object built on BaseObject and the Evolute
 * entity framework. A static table ties each column name, bare or table-qualified, to a numeric
 * index, and the generic get, set, rawGet, rawSet and getFieldClass methods switch on that index
 * to reach the typed accessors or the raw fields. Typed getters call prepare before returning a
 * field and typed setters call preProcess before storing one, so inherited code can load values
 * and track changes. The pdf and fo columns are fetched through the provider on first read. Two
 * foreign keys link trabalhador_id and medico_id to their tables, and a reverse lookup finds
 * TrabalhadoresFichasAptidaoData rows whose exame_id points back here.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.MedicosData;
import pelverex.data.outer.TrabalhadoresData;
import pelverex.data.outer.TrabalhadoresFichasAptidaoData;

/**
 * Relies on members it does not declare, such as prepare, preProcess, setLastAccess,
 * setLockedForRefresh, fromReference, getProvider and dirtyProperties, so they come from
 * BaseObject or its ancestors.
 */
public class Exames extends BaseObject
{
	/**
	 * Shared by every instance and filled once by the second static block. Each ordinary column is
	 * entered twice, bare and with the table prefix, and both keys map to the same index.
	 * getFieldIndex is the only reader.
	 */
	static private final HashMap<String, Integer> FIELD_INDEXES =  new HashMap<String, Integer>();
	
	

/*  CLASS ATTRIBUTES */

  public static final ForeignKey    ForeignKeytrabalhador_idTotrabalhadores                =  new ForeignKey( Exames.class, "trabalhador_id", TrabalhadoresData.class, "id");
  /**
   * Declares that the medico_id column here refers to the id column of the MedicosData table.
   */
  public static final ForeignKey    ForeignKeymedico_idTomedicos                           =  new ForeignKey( Exames.class, "medico_id", MedicosData.class, "id");


  public static final String TABLENAME                                                     = "exames";

  /**
   * Used as the key in the register calls below, and returned by getClassIdentifier.
   */
  public static final String CLASS_IDENTIFIER                                              = "pelverex.data.inner.exames";

  static
  {
    // Ties the trabalhador_id column to the to_trabalhador_id property under this class's
    // identifier, which is the name that toTrabalhador_id passes to prepare.
    EvoDataObject.register( CLASS_IDENTIFIER, "trabalhador_id", "to_trabalhador_id");
    EvoDataObject.register( CLASS_IDENTIFIER, "medico_id", "to_medico_id");
  }

  /**
   * Returned by getFieldIndex for unknown names. No switch case matches it, so get, rawGet and
   * getFieldClass give null, and set and rawSet do nothing.
   */
  public static final int    _INVALID__INDEX      = -1;

  public static final String ID                   = "id";
  public static final String ID_FULL              = "exames.id";
  /**
   * Indexes run from 0 to 19 without gaps. The constructor's dirtyProperties array has one flag
   * per index, so a new column needs a new index, a new flag and a new case in every switch.
   */
  public static final int    ID_INDEX             = 0;

  public static final String DATA                   = "data";
  public static final String DATA_FULL              = "exames.data";
  public static final int    DATA_INDEX             = 1;

  public static final String TIPO                   = "tipo";
  public static final String TIPO_FULL              = "exames.tipo";
  public static final int    TIPO_INDEX             = 2;

  public static final String OCASIONAL                   = "ocasional";
  public static final String OCASIONAL_FULL              = "exames.ocasional";
  public static final int    OCASIONAL_INDEX             = 3;

  public static final String OUTRO_TIPO                   = "outro_tipo";
  public static final String OUTRO_TIPO_FULL              = "exames.outro_tipo";
  public static final int    OUTRO_TIPO_INDEX             = 4;

  public static final String RESULTADO                   = "resultado";
  public static final String RESULTADO_FULL              = "exames.resultado";
  public static final int    RESULTADO_INDEX             = 5;

  public static final String OUTRA_FUNCAO_1                   = "outra_funcao_1";
  public static final String OUTRA_FUNCAO_1_FULL              = "exames.outra_funcao_1";
  public static final int    OUTRA_FUNCAO_1_INDEX             = 6;

  public static final String OUTRA_FUNCAO_2                   = "outra_funcao_2";
  public static final String OUTRA_FUNCAO_2_FULL              = "exames.outra_funcao_2";
  public static final int    OUTRA_FUNCAO_2_INDEX             = 7;

  public static final String OUTRA_FUNCAO_3                   = "outra_funcao_3";
  public static final String OUTRA_FUNCAO_3_FULL              = "exames.outra_funcao_3";
  public static final int    OUTRA_FUNCAO_3_INDEX             = 8;

  public static final String OUTRA_FUNCAO_4                   = "outra_funcao_4";
  public static final String OUTRA_FUNCAO_4_FULL              = "exames.outra_funcao_4";
  public static final int    OUTRA_FUNCAO_4_INDEX             = 9;

  public static final String PROXIMO_EXAME                   = "proximo_exame";
  public static final String PROXIMO_EXAME_FULL              = "exames.proximo_exame";
  public static final int    PROXIMO_EXAME_INDEX             = 10;

  public static final String OUTRAS_RECOMENDACOES                   = "outras_recomendacoes";
  public static final String OUTRAS_RECOMENDACOES_FULL              = "exames.outras_recomendacoes";
  public static final int    OUTRAS_RECOMENDACOES_INDEX             = 11;

  public static final String INACTIVO                   = "inactivo";
  public static final String INACTIVO_FULL              = "exames.inactivo";
  public static final int    INACTIVO_INDEX             = 12;

  public static final String TRABALHADOR_ID                   = "trabalhador_id";
  public static final String TRABALHADOR_ID_FULL              = "exames.trabalhador_id";
  public static final int    TRABALHADOR_ID_INDEX             = 13;
  /**
   * The object-valued property has no _FULL constant. Only its bare name is put in FIELD_INDEXES,
   * so the qualified form listed in FIELD_NAMES_FULL resolves to _INVALID__INDEX.
   */
  public static final String TO_TRABALHADOR_ID                = "to_trabalhador_id";
  /**
   * Sits between TRABALHADOR_ID_INDEX and MEDICO_ID_INDEX, so index order is not the order of
   * DB_FIELD_NAMES, which leaves out the to_ properties.
   */
  public static final int    TO_TRABALHADOR_ID_INDEX          = 14;

  public static final String MEDICO_ID                   = "medico_id";
  public static final String MEDICO_ID_FULL              = "exames.medico_id";
  public static final int    MEDICO_ID_INDEX             = 15;
  public static final String TO_MEDICO_ID                = "to_medico_id";
  public static final int    TO_MEDICO_ID_INDEX          = 16;

  public static final String PDF                   = "pdf";
  public static final String PDF_FULL              = "exames.pdf";
  public static final int    PDF_INDEX             = 17;

  public static final String FO                   = "fo";
  public static final String FO_FULL              = "exames.fo";
  public static final int    FO_INDEX             = 18;

  public static final String IMPRESSO_STAMP                   = "impresso_stamp";
  public static final String IMPRESSO_STAMP_FULL              = "exames.impresso_stamp";
  /**
   * Highest index. It sets the length of dirtyProperties to 20.
   */
  public static final int    IMPRESSO_STAMP_INDEX             = 19;















  /**
   * Holds 19 names. It leaves out ID but includes both to_ properties, unlike DB_FIELD_NAMES.
   */
  public static final String[] FIELD_NAMES = { DATA, TIPO, OCASIONAL, OUTRO_TIPO, RESULTADO, OUTRA_FUNCAO_1, OUTRA_FUNCAO_2, OUTRA_FUNCAO_3, OUTRA_FUNCAO_4, PROXIMO_EXAME, OUTRAS_RECOMENDACOES, INACTIVO, TRABALHADOR_ID, TO_TRABALHADOR_ID,  MEDICO_ID, TO_MEDICO_ID, PDF, FO, IMPRESSO_STAMP };
  /**
   * Its entries stay in step with FIELD_NAMES position by position, so both arrays must be edited
   * together.
   */
  public static final String[] FIELD_NAMES_FULL = { DATA_FULL, TIPO_FULL, OCASIONAL_FULL, OUTRO_TIPO_FULL, RESULTADO_FULL, OUTRA_FUNCAO_1_FULL, OUTRA_FUNCAO_2_FULL, OUTRA_FUNCAO_3_FULL, OUTRA_FUNCAO_4_FULL, PROXIMO_EXAME_FULL, OUTRAS_RECOMENDACOES_FULL, INACTIVO_FULL, TRABALHADOR_ID_FULL, "exames.to_trabalhador_id",  MEDICO_ID_FULL, "exames.to_medico_id", PDF_FULL, FO_FULL, IMPRESSO_STAMP_FULL };
  /**
   * Holds the 18 real table columns, ID first. The to_ properties are left out because they hold
   * referenced objects rather than columns.
   */
  protected static final String[] DB_FIELD_NAMES = { ID, DATA, TIPO, OCASIONAL, OUTRO_TIPO, RESULTADO, OUTRA_FUNCAO_1, OUTRA_FUNCAO_2, OUTRA_FUNCAO_3, OUTRA_FUNCAO_4, PROXIMO_EXAME, OUTRAS_RECOMENDACOES, INACTIVO, TRABALHADOR_ID,  MEDICO_ID, PDF, FO, IMPRESSO_STAMP };
  /**
   * There is a single key column. getPrimaryKeyName reads element 0, and IntegerPrimaryKey is
   * built from this array.
   */
  protected static final String[] PK_FIELD_NAMES = { ID };

  /**
   * Per-instance load flags keyed by bare field name. Every typed setter stores TRUE.
   * initLazyLoadFields stores FALSE for PDF and FO only. isPropertyLoaded reads the flags and
   * treats a missing entry as loaded.
   */
  private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();

  /**
   * Fills FIELD_INDEXES. Each ordinary column gets its bare and _FULL names, and each to_ property
   * gets only its bare name.
   */
  static
  {
    FIELD_INDEXES.put( ID, ID_INDEX );
    FIELD_INDEXES.put( ID_FULL, ID_INDEX );

    FIELD_INDEXES.put( DATA, DATA_INDEX );
    FIELD_INDEXES.put( DATA_FULL, DATA_INDEX );

    FIELD_INDEXES.put( TIPO, TIPO_INDEX );
    FIELD_INDEXES.put( TIPO_FULL, TIPO_INDEX );

    FIELD_INDEXES.put( OCASIONAL, OCASIONAL_INDEX );
    FIELD_INDEXES.put( OCASIONAL_FULL, OCASIONAL_INDEX );

    FIELD_INDEXES.put( OUTRO_TIPO, OUTRO_TIPO_INDEX );
    FIELD_INDEXES.put( OUTRO_TIPO_FULL, OUTRO_TIPO_INDEX );

    FIELD_INDEXES.put( RESULTADO, RESULTADO_INDEX );
    FIELD_INDEXES.put( RESULTADO_FULL, RESULTADO_INDEX );

    FIELD_INDEXES.put( OUTRA_FUNCAO_1, OUTRA_FUNCAO_1_INDEX );
    FIELD_INDEXES.put( OUTRA_FUNCAO_1_FULL, OUTRA_FUNCAO_1_INDEX );

    FIELD_INDEXES.put( OUTRA_FUNCAO_2, OUTRA_FUNCAO_2_INDEX );
    FIELD_INDEXES.put( OUTRA_FUNCAO_2_FULL, OUTRA_FUNCAO_2_INDEX );

    FIELD_INDEXES.put( OUTRA_FUNCAO_3, OUTRA_FUNCAO_3_INDEX );
    FIELD_INDEXES.put( OUTRA_FUNCAO_3_FULL, OUTRA_FUNCAO_3_INDEX );

    FIELD_INDEXES.put( OUTRA_FUNCAO_4, OUTRA_FUNCAO_4_INDEX );
    FIELD_INDEXES.put( OUTRA_FUNCAO_4_FULL, OUTRA_FUNCAO_4_INDEX );

    FIELD_INDEXES.put( PROXIMO_EXAME, PROXIMO_EXAME_INDEX );
    FIELD_INDEXES.put( PROXIMO_EXAME_FULL, PROXIMO_EXAME_INDEX );

    FIELD_INDEXES.put( OUTRAS_RECOMENDACOES, OUTRAS_RECOMENDACOES_INDEX );
    FIELD_INDEXES.put( OUTRAS_RECOMENDACOES_FULL, OUTRAS_RECOMENDACOES_INDEX );

    FIELD_INDEXES.put( INACTIVO, INACTIVO_INDEX );
    FIELD_INDEXES.put( INACTIVO_FULL, INACTIVO_INDEX );

    FIELD_INDEXES.put( TRABALHADOR_ID, TRABALHADOR_ID_INDEX );
    FIELD_INDEXES.put( TRABALHADOR_ID_FULL, TRABALHADOR_ID_INDEX );
    FIELD_INDEXES.put( TO_TRABALHADOR_ID, TO_TRABALHADOR_ID_INDEX );

    FIELD_INDEXES.put( MEDICO_ID, MEDICO_ID_INDEX );
    FIELD_INDEXES.put( MEDICO_ID_FULL, MEDICO_ID_INDEX );
    FIELD_INDEXES.put( TO_MEDICO_ID, TO_MEDICO_ID_INDEX );

    FIELD_INDEXES.put( PDF, PDF_INDEX );
    FIELD_INDEXES.put( PDF_FULL, PDF_INDEX );

    FIELD_INDEXES.put( FO, FO_INDEX );
    FIELD_INDEXES.put( FO_FULL, FO_INDEX );

    FIELD_INDEXES.put( IMPRESSO_STAMP, IMPRESSO_STAMP_INDEX );
    FIELD_INDEXES.put( IMPRESSO_STAMP_FULL, IMPRESSO_STAMP_INDEX );




  }
  
  
  /**
   * Does not call initLazyLoadFields. Until something does, PDF and FO have no flag, count as
   * loaded, and getPdf and getFo return whatever the fields hold without querying.
   */
  public Exames(  )
  {
    // One flag for each index from 0 to 19, all starting clean.
    dirtyProperties =  new boolean [] {  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false,  false };
  }

// PROPERTIES
  public static final String[] DEFAULT_LOAD_SET    =  { ID, DATA, TIPO, OCASIONAL, OUTRO_TIPO, RESULTADO, OUTRA_FUNCAO_1, OUTRA_FUNCAO_2, OUTRA_FUNCAO_3, OUTRA_FUNCAO_4, PROXIMO_EXAME, OUTRAS_RECOMENDACOES, INACTIVO, TRABALHADOR_ID, MEDICO_ID, IMPRESSO_STAMP };

  
  private Integer           id;
  private Date              data;
  private Integer           tipo;
  private Integer           ocasional;
  private String            outro_tipo;
  private Integer           resultado;
  private String            outra_funcao_1;
  private String            outra_funcao_2;
  private String            outra_funcao_3;
  private String            outra_funcao_4;
  private Date              proximo_exame;
  private String            outras_recomendacoes;
  private String            inactivo;
  
  
  private Integer           trabalhador_id;
  /**
   * Holds the referenced worker object. In this class it is assigned only by setToTrabalhador_id
   * and rawSet, and it is not tied to trabalhador_id.
   */
  private TrabalhadoresData      to_trabalhador_id;
  
  private Integer           medico_id;
  private MedicosData      to_medico_id;
  
    /**
     * The byte-array columns pdf and fo are the only fields with lazy-load logic in their getters.
     */
    private byte[]          pdf;
  private byte[]          fo;
  private Timestamp         impresso_stamp;
  
  
  
  /**
   * Null until setPrimaryKeyFromVirtual2DArray builds it. getPrimaryKey returns it unchanged, so
   * callers of the key see null before then.
   */
  protected IntegerPrimaryKey      primaryKey;
  
  
  

  /**
   * Every typed getter follows this pattern: it stamps the access time, lets prepare act on the
   * named field, and then returns the field itself. Any exception, checked or not, is rethrown
   * wrapped in a RuntimeException, so callers never see the checked EvoDataException.
   */
  public Integer getId()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return id;

    
  }

  /**
   * Every typed setter follows this pattern: it locks the object for refresh, passes the name and
   * new value to preProcess, and only then stores the value and marks it loaded. If preProcess
   * throws, the field keeps its old value. This setter does not touch primaryKey.
   */
  public void setId(  Integer id )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(ID,id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.id = id;
    LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
  }


  /**
   * Reads the key value from the primary key's map, not from the id field, so it uses the id
   * captured when the key was built. When primaryKey is still null, getPrimaryKey() returns null
   * and the call fails with a NullPointerException, which the EvoDataException catch does not
   * wrap.
   */
  public List<TrabalhadoresFichasAptidaoData> fromTrabalhadoresFichasAptidao_exame_id(  )
  {
    List<TrabalhadoresFichasAptidaoData> result =  null;
    try
    {
      // Passes this row's key, and the column name exame_id on the TrabalhadoresFichasAptidaoData
      // side, to the inherited fromReference.
      result =  fromReference(TrabalhadoresFichasAptidaoData.class,  (Integer)getPrimaryKey().getMap().get(ID),"exame_id");
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Returns the stored Date reference as it is, after prepare has run for DATA.
   */
  public Date getData()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(DATA);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return data;

    
  }

  /**
   * Keeps the caller's Date reference. Later changes the caller makes to that object show through
   * getData.
   */
  public void setData(  Date data )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(DATA,data);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.data = data;
    LAZY_LOADED_OBJECTS.put(DATA, Boolean.TRUE);
  }

  public Integer getTipo()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TIPO);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return tipo;

    
  }

  public void setTipo(  Integer tipo )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(TIPO,tipo);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.tipo = tipo;
    LAZY_LOADED_OBJECTS.put(TIPO, Boolean.TRUE);
  }

  public Integer getOcasional()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(OCASIONAL);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return ocasional;

    
  }

  public void setOcasional(  Integer ocasional )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(OCASIONAL,ocasional);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.ocasional = ocasional;
    LAZY_LOADED_OBJECTS.put(OCASIONAL, Boolean.TRUE);
  }

  public String getOutro_tipo()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(OUTRO_TIPO);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return outro_tipo;

    
  }

  public void setOutro_tipo(  String outro_tipo )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(OUTRO_TIPO,outro_tipo);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.outro_tipo = outro_tipo;
    LAZY_LOADED_OBJECTS.put(OUTRO_TIPO, Boolean.TRUE);
  }

  public Integer getResultado()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(RESULTADO);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return resultado;

    
  }

  public void setResultado(  Integer resultado )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(RESULTADO,resultado);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.resultado = resultado;
    LAZY_LOADED_OBJECTS.put(RESULTADO, Boolean.TRUE);
  }

  public String getOutra_funcao_1()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(OUTRA_FUNCAO_1);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return outra_funcao_1;

    
  }

  public void setOutra_funcao_1(  String outra_funcao_1 )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(OUTRA_FUNCAO_1,outra_funcao_1);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.outra_funcao_1 = outra_funcao_1;
    LAZY_LOADED_OBJECTS.put(OUTRA_FUNCAO_1, Boolean.TRUE);
  }

  public String getOutra_funcao_2()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(OUTRA_FUNCAO_2);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return outra_funcao_2;

    
  }

  public void setOutra_funcao_2(  String outra_funcao_2 )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(OUTRA_FUNCAO_2,outra_funcao_2);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.outra_funcao_2 = outra_funcao_2;
    LAZY_LOADED_OBJECTS.put(OUTRA_FUNCAO_2, Boolean.TRUE);
  }

  public String getOutra_funcao_3()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(OUTRA_FUNCAO_3);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return outra_funcao_3;

    
  }

  public void setOutra_funcao_3(  String outra_funcao_3 )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(OUTRA_FUNCAO_3,outra_funcao_3);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.outra_funcao_3 = outra_funcao_3;
    LAZY_LOADED_OBJECTS.put(OUTRA_FUNCAO_3, Boolean.TRUE);
  }

  public String getOutra_funcao_4()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(OUTRA_FUNCAO_4);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return outra_funcao_4;

    
  }

  public void setOutra_funcao_4(  String outra_funcao_4 )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(OUTRA_FUNCAO_4,outra_funcao_4);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.outra_funcao_4 = outra_funcao_4;
    LAZY_LOADED_OBJECTS.put(OUTRA_FUNCAO_4, Boolean.TRUE);
  }

  public Date getProximo_exame()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(PROXIMO_EXAME);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return proximo_exame;

    
  }

  public void setProximo_exame(  Date proximo_exame )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(PROXIMO_EXAME,proximo_exame);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.proximo_exame = proximo_exame;
    LAZY_LOADED_OBJECTS.put(PROXIMO_EXAME, Boolean.TRUE);
  }

  public String getOutras_recomendacoes()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(OUTRAS_RECOMENDACOES);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return outras_recomendacoes;

    
  }

  public void setOutras_recomendacoes(  String outras_recomendacoes )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(OUTRAS_RECOMENDACOES,outras_recomendacoes);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.outras_recomendacoes = outras_recomendacoes;
    LAZY_LOADED_OBJECTS.put(OUTRAS_RECOMENDACOES, Boolean.TRUE);
  }

  public String getInactivo()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(INACTIVO);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return inactivo;

    
  }

  public void setInactivo(  String inactivo )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(INACTIVO,inactivo);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.inactivo = inactivo;
    LAZY_LOADED_OBJECTS.put(INACTIVO, Boolean.TRUE);
  }

  /**
   * Returns only the numeric reference. The worker object itself comes from toTrabalhador_id.
   */
  public Integer getTrabalhador_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TRABALHADOR_ID);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return trabalhador_id;

    
  }

  public void setTrabalhador_id(  Integer trabalhador_id )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(TRABALHADOR_ID,trabalhador_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.trabalhador_id = trabalhador_id;
    LAZY_LOADED_OBJECTS.put(TRABALHADOR_ID, Boolean.TRUE);
  }

  /**
   * Unlike the typed getters, this does not call setLastAccess. It also catches only
   * EvoDataException, so other runtime exceptions from prepare pass through unwrapped.
   */
  public TrabalhadoresData toTrabalhador_id()
  {
    try
    {
      prepare(TO_TRABALHADOR_ID);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_trabalhador_id;
  }

  /**
   * Neither locks for refresh nor records a load flag, and it leaves trabalhador_id unchanged. A
   * caller that changes the worker must set the id and the object separately to keep them
   * consistent.
   */
  public void setToTrabalhador_id(  TrabalhadoresData to_trabalhador_id )
  {
    try
    {
      preProcess(TO_TRABALHADOR_ID,to_trabalhador_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_trabalhador_id = to_trabalhador_id;
  }

  public Integer getMedico_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(MEDICO_ID);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return medico_id;

    
  }

  public void setMedico_id(  Integer medico_id )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(MEDICO_ID,medico_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.medico_id = medico_id;
    LAZY_LOADED_OBJECTS.put(MEDICO_ID, Boolean.TRUE);
  }

  /**
   * Same flow as toTrabalhador_id: it calls prepare on TO_MEDICO_ID, with no access stamp, and
   * returns the field.
   */
  public MedicosData toMedico_id()
  {
    try
    {
      prepare(TO_MEDICO_ID);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_medico_id;
  }

  /**
   * Changes only the object reference. medico_id is left as it was.
   */
  public void setToMedico_id(  MedicosData to_medico_id )
  {
    try
    {
      preProcess(TO_MEDICO_ID,to_medico_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_medico_id = to_medico_id;
  }



    /**
     * Loads the document bytes on demand. For example, after initLazyLoadFields the first call
     * finds PDF flagged FALSE, fetches the bytes through the provider and flags them TRUE, so a
     * second call returns the cached array without a query.
     */
    public byte[] getPdf()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(PDF);
      // The result is false only when initLazyLoadFields has run and neither setPdf nor an earlier
      // successful fetch has since flagged PDF TRUE.
      Boolean isLazyLoaded =  isPropertyLoaded(PDF);
      if ( isLazyLoaded == false )
      {
                // The flag is set only after the assignment succeeds. If the fetch throws, PDF
                // stays FALSE and the next call tries again.
                this.pdf =  (byte[])getProvider().loadFieldFromDatabase(PDF,this);
        LAZY_LOADED_OBJECTS.put(PDF,  Boolean.TRUE);
      }  
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return pdf;

    
  }

  /**
   * Flagging PDF as loaded stops a later getPdf from replacing these bytes with the column's
   * stored content.
   */
  public void setPdf(  byte[] pdf )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(PDF,pdf);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.pdf = pdf;
    LAZY_LOADED_OBJECTS.put(PDF, Boolean.TRUE);
  }

  /**
   * Same lazy path as getPdf, keyed on FO: prepare runs, the flag is checked, and the bytes are
   * fetched through the provider only when they are flagged unloaded.
   */
  public byte[] getFo()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(FO);
      Boolean isLazyLoaded =  isPropertyLoaded(FO);
      if ( isLazyLoaded == false )
      {
                // Result is cast to byte[]. A provider value of another type fails here and is
                // rethrown wrapped.
                this.fo =  (byte[])getProvider().loadFieldFromDatabase(FO,this);
        LAZY_LOADED_OBJECTS.put(FO,  Boolean.TRUE);
      }  
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return fo;

    
  }

  /**
   * Marks FO loaded, so getFo returns these bytes instead of fetching.
   */
  public void setFo(  byte[] fo )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(FO,fo);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.fo = fo;
    LAZY_LOADED_OBJECTS.put(FO, Boolean.TRUE);
  }

  /**
   * Returns a java.sql.Timestamp, not the plain Date used by data and proximo_exame. getFieldClass
   * and the casts in set and rawSet must match this type.
   */
  public Timestamp getImpresso_stamp()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(IMPRESSO_STAMP);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }

    return impresso_stamp;

    
  }

  public void setImpresso_stamp(  Timestamp impresso_stamp )
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(IMPRESSO_STAMP,impresso_stamp);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.impresso_stamp = impresso_stamp;
    LAZY_LOADED_OBJECTS.put(IMPRESSO_STAMP, Boolean.TRUE);
  }


  /**
   * Routes through the typed getters, so prepare, access stamps and lazy loading all apply.
   * Unknown names yield null. The switch unboxes the index safely because getFieldIndex never
   * returns null.
   */
  @Override
  public Object get( String fieldName )
  {
    Object         value =  null;
    Integer        index =  getFieldIndex(fieldName);

    switch( index )
    {
    
      case ID_INDEX:
        value = getId();
        break;
      case DATA_INDEX:
        value = getData();
        break;
      case TIPO_INDEX:
        value = getTipo();
        break;
      case OCASIONAL_INDEX:
        value = getOcasional();
        break;
      case OUTRO_TIPO_INDEX:
        value = getOutro_tipo();
        break;
      case RESULTADO_INDEX:
        value = getResultado();
        break;
      case OUTRA_FUNCAO_1_INDEX:
        value = getOutra_funcao_1();
        break;
      case OUTRA_FUNCAO_2_INDEX:
        value = getOutra_funcao_2();
        break;
      case OUTRA_FUNCAO_3_INDEX:
        value = getOutra_funcao_3();
        break;
      case OUTRA_FUNCAO_4_INDEX:
        value = getOutra_funcao_4();
        break;
      case PROXIMO_EXAME_INDEX:
        value = getProximo_exame();
        break;
      case OUTRAS_RECOMENDACOES_INDEX:
        value = getOutras_recomendacoes();
        break;
      case INACTIVO_INDEX:
        value = getInactivo();
        break;
      case TRABALHADOR_ID_INDEX:
        value = getTrabalhador_id();
        break;
      // Goes through toTrabalhador_id, so this branch skips setLastAccess, unlike the column
      // branches.
      case TO_TRABALHADOR_ID_INDEX:
        value = toTrabalhador_id();
        break;
      case MEDICO_ID_INDEX:
        value = getMedico_id();
        break;
      case TO_MEDICO_ID_INDEX:
        value = toMedico_id();
        break;
      case PDF_INDEX:
        value = getPdf();
        break;
      case FO_INDEX:
        value = getFo();
        break;
      case IMPRESSO_STAMP_INDEX:
        value = getImpresso_stamp();
        break;
     }

    return value;
  }

  /**
   * Reads fields directly, with no prepare call, no access stamp and no lazy fetch. For example,
   * pdf comes back null when it was never set or fetched, even if the column holds bytes.
   */
  public Object rawGet( String fieldName )
  {
    Object         value =  null;
    Integer        index =  getFieldIndex(fieldName);

    switch( index )
    {
    
      case ID_INDEX:
        value = id;
        break;
      case DATA_INDEX:
        value = data;
        break;
      case TIPO_INDEX:
        value = tipo;
        break;
      case OCASIONAL_INDEX:
        value = ocasional;
        break;
      case OUTRO_TIPO_INDEX:
        value = outro_tipo;
        break;
      case RESULTADO_INDEX:
        value = resultado;
        break;
      case OUTRA_FUNCAO_1_INDEX:
        value = outra_funcao_1;
        break;
      case OUTRA_FUNCAO_2_INDEX:
        value = outra_funcao_2;
        break;
      case OUTRA_FUNCAO_3_INDEX:
        value = outra_funcao_3;
        break;
      case OUTRA_FUNCAO_4_INDEX:
        value = outra_funcao_4;
        break;
      case PROXIMO_EXAME_INDEX:
        value = proximo_exame;
        break;
      case OUTRAS_RECOMENDACOES_INDEX:
        value = outras_recomendacoes;
        break;
      case INACTIVO_INDEX:
        value = inactivo;
        break;
      case TRABALHADOR_ID_INDEX:
        value = trabalhador_id;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        value = to_trabalhador_id;
        break;
      case MEDICO_ID_INDEX:
        value = medico_id;
        break;
      case TO_MEDICO_ID_INDEX:
        value = to_medico_id;
        break;
      case PDF_INDEX:
        value = pdf;
        break;
      case FO_INDEX:
        value = fo;
        break;
      case IMPRESSO_STAMP_INDEX:
        value = impresso_stamp;
        break;
     }

    return value;
  }

  /**
   * Casts the value to the field's declared type. A value of the wrong type throws
   * ClassCastException before the setter runs, and unknown names are silently ignored.
   */
  @Override
  public void set( String fieldName, Object value )
  {
    Integer        index =  getFieldIndex(fieldName);

    switch( index )
    {

      case ID_INDEX:
	setId( (Integer)value );
	break;
      case DATA_INDEX:
	setData( (Date)value );
	break;
      case TIPO_INDEX:
	setTipo( (Integer)value );
	break;
      case OCASIONAL_INDEX:
	setOcasional( (Integer)value );
	break;
      case OUTRO_TIPO_INDEX:
	setOutro_tipo( (String)value );
	break;
      case RESULTADO_INDEX:
	setResultado( (Integer)value );
	break;
      case OUTRA_FUNCAO_1_INDEX:
	setOutra_funcao_1( (String)value );
	break;
      case OUTRA_FUNCAO_2_INDEX:
	setOutra_funcao_2( (String)value );
	break;
      case OUTRA_FUNCAO_3_INDEX:
	setOutra_funcao_3( (String)value );
	break;
      case OUTRA_FUNCAO_4_INDEX:
	setOutra_funcao_4( (String)value );
	break;
      case PROXIMO_EXAME_INDEX:
	setProximo_exame( (Date)value );
	break;
      case OUTRAS_RECOMENDACOES_INDEX:
	setOutras_recomendacoes( (String)value );
	break;
      case INACTIVO_INDEX:
	setInactivo( (String)value );
	break;
      case TRABALHADOR_ID_INDEX:
	setTrabalhador_id( (Integer)value );
	break;
      // Goes to setToTrabalhador_id, so trabalhador_id is not updated when the object is set by
      // name.
      case TO_TRABALHADOR_ID_INDEX:
	setToTrabalhador_id( (TrabalhadoresData)value );
	break;
      case MEDICO_ID_INDEX:
	setMedico_id( (Integer)value );
	break;
      case TO_MEDICO_ID_INDEX:
	setToMedico_id( (MedicosData)value );
	break;
      case PDF_INDEX:
	setPdf( (byte[])value );
	break;
      case FO_INDEX:
	setFo( (byte[])value );
	break;
      case IMPRESSO_STAMP_INDEX:
	setImpresso_stamp( (Timestamp)value );
	break;
     }
  }
  /**
   * Bypasses preProcess, the refresh lock and the load flags. For example, after
   * initLazyLoadFields a rawSet of PDF stores the bytes but leaves the flag FALSE, so the next
   * getPdf fetches from the database and overwrites them.
   */
  public void rawSet( String fieldName, Object value )
  {
    Integer        index =  getFieldIndex(fieldName);

    switch( index )
    {

      case ID_INDEX:
        id = (Integer)value;
        break;
      case DATA_INDEX:
        data = (Date)value;
        break;
      case TIPO_INDEX:
        tipo = (Integer)value;
        break;
      case OCASIONAL_INDEX:
        ocasional = (Integer)value;
        break;
      case OUTRO_TIPO_INDEX:
        outro_tipo = (String)value;
        break;
      case RESULTADO_INDEX:
        resultado = (Integer)value;
        break;
      case OUTRA_FUNCAO_1_INDEX:
        outra_funcao_1 = (String)value;
        break;
      case OUTRA_FUNCAO_2_INDEX:
        outra_funcao_2 = (String)value;
        break;
      case OUTRA_FUNCAO_3_INDEX:
        outra_funcao_3 = (String)value;
        break;
      case OUTRA_FUNCAO_4_INDEX:
        outra_funcao_4 = (String)value;
        break;
      case PROXIMO_EXAME_INDEX:
        proximo_exame = (Date)value;
        break;
      case OUTRAS_RECOMENDACOES_INDEX:
        outras_recomendacoes = (String)value;
        break;
      case INACTIVO_INDEX:
        inactivo = (String)value;
        break;
      case TRABALHADOR_ID_INDEX:
        trabalhador_id = (Integer)value;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        to_trabalhador_id = (TrabalhadoresData)value;
        break;
      case MEDICO_ID_INDEX:
        medico_id = (Integer)value;
        break;
      case TO_MEDICO_ID_INDEX:
        to_medico_id = (MedicosData)value;
        break;
      case PDF_INDEX:
        pdf = (byte[])value;
        break;
      case FO_INDEX:
        fo = (byte[])value;
        break;
      case IMPRESSO_STAMP_INDEX:
        impresso_stamp = (Timestamp)value;
        break;
     }
  }

  /**
   * Returns the shared static array itself. Writing into it changes the field list for every
   * instance.
   */
  public String[] getFieldNames()
  {
    return FIELD_NAMES;
  }

  public String[] getFieldNamesFull()
  {
    return FIELD_NAMES_FULL;
  }

  /**
   * Unlike getFieldNames, this includes ID and leaves out the to_ properties, matching the table's
   * columns.
   */
  public String[] getDBFieldNames()
  {
    return DB_FIELD_NAMES;
  }


    public String[] getPrimaryKeyNames()
  {
    return PK_FIELD_NAMES;
  }

  /**
   * Returns the shared array that leaves out PDF and FO, which is why those two are fetched
   * lazily.
   */
  public String[] getDefaultLoadSet()
  {
    return DEFAULT_LOAD_SET;
  }

  /**
   * Element 0 is ID, the only entry in PK_FIELD_NAMES.
   */
  public String getPrimaryKeyName()
  {
    return PK_FIELD_NAMES[0];
  }

  /**
   * Reports the type each setter casts to. It must agree case by case with the field declarations
   * and with the casts in set and rawSet. Unknown names give null.
   */
  public Class<?> getFieldClass( String fieldName )
  {
    Integer        index =  getFieldIndex(fieldName);
    Class<?>       theClass =  null;

    switch( index )
    {
    
      case ID_INDEX:
        theClass =  Integer.class;
        break;
      case DATA_INDEX:
        theClass =  Date.class;
        break;
      case TIPO_INDEX:
        theClass =  Integer.class;
        break;
      case OCASIONAL_INDEX:
        theClass =  Integer.class;
        break;
      case OUTRO_TIPO_INDEX:
        theClass =  String.class;
        break;
      case RESULTADO_INDEX:
        theClass =  Integer.class;
        break;
      case OUTRA_FUNCAO_1_INDEX:
        theClass =  String.class;
        break;
      case OUTRA_FUNCAO_2_INDEX:
        theClass =  String.class;
        break;
      case OUTRA_FUNCAO_3_INDEX:
        theClass =  String.class;
        break;
      case OUTRA_FUNCAO_4_INDEX:
        theClass =  String.class;
        break;
      case PROXIMO_EXAME_INDEX:
        theClass =  Date.class;
        break;
      case OUTRAS_RECOMENDACOES_INDEX:
        theClass =  String.class;
        break;
      case INACTIVO_INDEX:
        theClass =  String.class;
        break;
      case TRABALHADOR_ID_INDEX:
        theClass =  Integer.class;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        theClass =  TrabalhadoresData.class;
        break;
      case MEDICO_ID_INDEX:
        theClass =  Integer.class;
        break;
      case TO_MEDICO_ID_INDEX:
        theClass =  MedicosData.class;
        break;
      case PDF_INDEX:
        theClass =  byte[].class;
        break;
      case FO_INDEX:
        theClass =  byte[].class;
        break;
      case IMPRESSO_STAMP_INDEX:
        theClass =  Timestamp.class;
        break;

    }

    return theClass;
  }

  /**
   * Accepts bare or table-qualified names. A null or unknown name finds no HashMap entry and
   * yields _INVALID__INDEX rather than null.
   */
  public Integer getFieldIndex( String fieldName )
  {
    Integer index = FIELD_INDEXES.get(fieldName);
    return ( index != null ) ? index : _INVALID__INDEX;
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
     * Takes the key from the given row and column of the result array. The key object is built
     * only on the first call, but setId runs on every call. For example, a first call reading 7
     * leaves both key and id at 7, and a second call reading 9 changes id to 9 while the key stays
     * 7.
     */
    protected void setPrimaryKeyFromVirtual2DArray( Virtual2DArray array, int row,int col )
  {
    if ( primaryKey == null )
    {
      primaryKey = new IntegerPrimaryKey( TABLENAME, PK_FIELD_NAMES );
      primaryKey.set( 0, ((Integer)array.get(row,col + 0)) );
    }
    // Goes through setId, so this also locks the object for refresh, runs preProcess for ID and
    // flags ID as loaded.
    setId( ((Integer)array.get(row,col + 0)) );

  }

  @Override
  public IntegerPrimaryKey getPrimaryKey()
  {
    // Returns null until setPrimaryKeyFromVirtual2DArray has built the key.
    return  (IntegerPrimaryKey)primaryKey;
  }

  /**
   * Only these two fields are ever flagged unloaded, which turns on the database fetch in getPdf
   * and getFo.
   */
  public void initLazyLoadFields()
  {
    LAZY_LOADED_OBJECTS.put(PDF, Boolean.FALSE);
    LAZY_LOADED_OBJECTS.put(FO, Boolean.FALSE);
  }
  /**
   * A field with no flag counts as loaded. Every column except PDF and FO therefore reports true
   * even before it has been read.
   */
  public boolean isPropertyLoaded( String fieldName )
  {
    if ( LAZY_LOADED_OBJECTS.get(fieldName) == null )
    {
      return true;  
    }
    return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
  }

    

  

}
