/*
 * Represents one row of the lembretes table as an object whose columns, plus eight related-row
 * objects, can be reached through typed accessors or by name. The static initializer runs once at
 * class load. It fills a shared name-to-index map, registers each foreign-key column with its to_
 * companion on EvoDataObject, and builds the ForeignKey descriptors. Every name-based method (get,
 * set, rawGet, rawSet, getFieldClass) first turns the name into an index through getFieldIndex and
 * then switches on that index, so the index constants, the map and the switches must stay in step.
 * Typed getters call prepare before returning a field and typed setters call preProcess before
 * assigning, while rawGet and rawSet read and write the fields directly.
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

import pelverex.data.BaseObject;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.LembretesTiposData;
import pelverex.data.outer.MarcacoesEstabelecimentoData;
import pelverex.data.outer.MarcacoesTrabalhadorData;
import pelverex.data.outer.TrabalhadoresConsultasDatasData;
import pelverex.data.outer.TrabalhadoresData;
import pelverex.data.outer.TrabalhadoresEcdsDatasData;

/**
 * Extends BaseObject, which supplies dirtyProperties, prepare, preProcess, setLastAccess and
 * setLockedForRefresh as used below; each instance holds one row's column values and one cached
 * related object per foreign key.
 */
public class Lembretes extends BaseObject
{

  /**
   * Shared by all instances and filled only in the static block. Each plain column is keyed under
   * both its short and its table-qualified name, while each to_ relation name is keyed only in
   * short form. So "texto" and "lembretes.texto" both give 5, but "lembretes.to_empresa_id" is not
   * a key.
   */
  private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();
  /**
   * Per-instance record of which names a typed plain-column setter has assigned, despite the
   * constant-style name. Only TRUE is ever stored here, and isPropertyLoaded reads it. The to_
   * setters and rawSet leave it untouched.
   */
  private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String,Boolean>();
  // Relations
  public static final ForeignKey ForeignKeytipo_idTolembretes_tipos;
  /**
   * Links empresa_id in this table to the id column of EmpresasData; like the other ForeignKey
   * constants it is a blank final assigned once, in the static block.
   */
  public static final ForeignKey ForeignKeyempresa_idToempresas;
  public static final ForeignKey ForeignKeyestabelecimento_idToestabelecimentos;
  public static final ForeignKey ForeignKeytrabalhador_idTotrabalhadores;
  public static final ForeignKey ForeignKeymarcacao_estabelecimento_idTomarcacoes_estabelecimento;
  public static final ForeignKey ForeignKeymarcacao_trabalhador_idTomarcacoes_trabalhador;
  public static final ForeignKey ForeignKeytrabalhadores_consultas_datas_idTotrabalhadores_consultas_datas;
  public static final ForeignKey ForeignKeytrabalhadores_ecds_datas_idTotrabalhadores_ecds_datas;

  // Region Database Information
  // This Class Definition information
  /**
   * The table name associated with this class: 'lembretes'
   */
  public static final String TABLENAME = "lembretes";
  /**
   * Identifier passed to every EvoDataObject.register call in the static block and returned by
   * getClassIdentifier.
   */
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.lembretes";
  // Fields names
  public static final int _INVALID__INDEX = -1;
  /**
   * Each column has three constants: the bare name, the name qualified with "lembretes.", and its
   * index used by FIELD_INDEXES and the switches. Indexes run from 0 to 24 with no gaps, and each
   * foreign-key column is followed directly by the index of its to_ relation slot.
   */
  public static final String ID = "id";
  public static final String ID_FULL = "lembretes.id";
  public static final int ID_INDEX = 0;
  public static final String TIPO_ID = "tipo_id";
  public static final String TIPO_ID_FULL = "lembretes.tipo_id";
  public static final int TIPO_ID_INDEX = 1;
  /**
   * The to_ names are not table columns; they name the slot that holds the related
   * LembretesTiposData object, so they have no _FULL form and never appear in DB_FIELD_NAMES.
   */
  public static final String TO_TIPO_ID = "to_tipo_id";
  public static final int TO_TIPO_ID_INDEX = 2;
  public static final String DATA = "data";
  public static final String DATA_FULL = "lembretes.data";
  public static final int DATA_INDEX = 3;
  public static final String DESCRICAO = "descricao";
  public static final String DESCRICAO_FULL = "lembretes.descricao";
  public static final int DESCRICAO_INDEX = 4;
  public static final String TEXTO = "texto";
  public static final String TEXTO_FULL = "lembretes.texto";
  public static final int TEXTO_INDEX = 5;
  public static final String EMPRESA_ID = "empresa_id";
  public static final String EMPRESA_ID_FULL = "lembretes.empresa_id";
  public static final int EMPRESA_ID_INDEX = 6;
  public static final String TO_EMPRESA_ID = "to_empresa_id";
  public static final int TO_EMPRESA_ID_INDEX = 7;
  public static final String ESTABELECIMENTO_ID = "estabelecimento_id";
  public static final String ESTABELECIMENTO_ID_FULL = "lembretes.estabelecimento_id";
  public static final int ESTABELECIMENTO_ID_INDEX = 8;
  public static final String TO_ESTABELECIMENTO_ID = "to_estabelecimento_id";
  public static final int TO_ESTABELECIMENTO_ID_INDEX = 9;
  public static final String TRABALHADOR_ID = "trabalhador_id";
  public static final String TRABALHADOR_ID_FULL = "lembretes.trabalhador_id";
  public static final int TRABALHADOR_ID_INDEX = 10;
  public static final String TO_TRABALHADOR_ID = "to_trabalhador_id";
  public static final int TO_TRABALHADOR_ID_INDEX = 11;
  public static final String MARCACAO_ESTABELECIMENTO_ID = "marcacao_estabelecimento_id";
  public static final String MARCACAO_ESTABELECIMENTO_ID_FULL = "lembretes.marcacao_estabelecimento_id";
  public static final int MARCACAO_ESTABELECIMENTO_ID_INDEX = 12;
  public static final String TO_MARCACAO_ESTABELECIMENTO_ID = "to_marcacao_estabelecimento_id";
  public static final int TO_MARCACAO_ESTABELECIMENTO_ID_INDEX = 13;
  public static final String MARCACAO_TRABALHADOR_ID = "marcacao_trabalhador_id";
  public static final String MARCACAO_TRABALHADOR_ID_FULL = "lembretes.marcacao_trabalhador_id";
  public static final int MARCACAO_TRABALHADOR_ID_INDEX = 14;
  public static final String TO_MARCACAO_TRABALHADOR_ID = "to_marcacao_trabalhador_id";
  public static final int TO_MARCACAO_TRABALHADOR_ID_INDEX = 15;
  public static final String ENVIAR_EMAIL = "enviar_email";
  public static final String ENVIAR_EMAIL_FULL = "lembretes.enviar_email";
  public static final int ENVIAR_EMAIL_INDEX = 16;
  public static final String PERIODICIDADE_DIAS = "periodicidade_dias";
  public static final String PERIODICIDADE_DIAS_FULL = "lembretes.periodicidade_dias";
  public static final int PERIODICIDADE_DIAS_INDEX = 17;
  public static final String PERIODICIDADE_MESES = "periodicidade_meses";
  public static final String PERIODICIDADE_MESES_FULL = "lembretes.periodicidade_meses";
  public static final int PERIODICIDADE_MESES_INDEX = 18;
  public static final String ULTIMO_ENVIO = "ultimo_envio";
  public static final String ULTIMO_ENVIO_FULL = "lembretes.ultimo_envio";
  public static final int ULTIMO_ENVIO_INDEX = 19;
  public static final String TRABALHADORES_CONSULTAS_DATAS_ID = "trabalhadores_consultas_datas_id";
  public static final String TRABALHADORES_CONSULTAS_DATAS_ID_FULL = "lembretes.trabalhadores_consultas_datas_id";
  public static final int TRABALHADORES_CONSULTAS_DATAS_ID_INDEX = 20;
  public static final String TO_TRABALHADORES_CONSULTAS_DATAS_ID = "to_trabalhadores_consultas_datas_id";
  public static final int TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX = 21;
  public static final String TRABALHADORES_ECDS_DATAS_ID = "trabalhadores_ecds_datas_id";
  public static final String TRABALHADORES_ECDS_DATAS_ID_FULL = "lembretes.trabalhadores_ecds_datas_id";
  public static final int TRABALHADORES_ECDS_DATAS_ID_INDEX = 22;
  public static final String TO_TRABALHADORES_ECDS_DATAS_ID = "to_trabalhadores_ecds_datas_id";
  public static final int TO_TRABALHADORES_ECDS_DATAS_ID_INDEX = 23;
  /**
   * DELETED_DATE_INDEX is the highest index, and the constructor sizes dirtyProperties from it; a
   * new field with a higher index must also change that sizing.
   */
  public static final String DELETED_DATE = "deleted_date";
  public static final String DELETED_DATE_FULL = "lembretes.deleted_date";
  public static final int DELETED_DATE_INDEX = 24;

  /**
   * Every accessible name except id, including the to_ relation slots, in index order starting at
   * index 1; returned by getFieldNames.
   */
  public static final String[] FIELD_NAMES =
  {
    TIPO_ID,
    TO_TIPO_ID,
    DATA,
    DESCRICAO,
    TEXTO,
    EMPRESA_ID,
    TO_EMPRESA_ID,
    ESTABELECIMENTO_ID,
    TO_ESTABELECIMENTO_ID,
    TRABALHADOR_ID,
    TO_TRABALHADOR_ID,
    MARCACAO_ESTABELECIMENTO_ID,
    TO_MARCACAO_ESTABELECIMENTO_ID,
    MARCACAO_TRABALHADOR_ID,
    TO_MARCACAO_TRABALHADOR_ID,
    ENVIAR_EMAIL,
    PERIODICIDADE_DIAS,
    PERIODICIDADE_MESES,
    ULTIMO_ENVIO,
    TRABALHADORES_CONSULTAS_DATAS_ID,
    TO_TRABALHADORES_CONSULTAS_DATAS_ID,
    TRABALHADORES_ECDS_DATAS_ID,
    TO_TRABALHADORES_ECDS_DATAS_ID,
    DELETED_DATE
  };
  /**
   * Same order as FIELD_NAMES, but plain columns use the qualified form; the to_ entries stay
   * short because no qualified version of them is defined.
   */
  public static final String[] FIELD_NAMES_FULL =
  {
    TIPO_ID_FULL,
    TO_TIPO_ID,
    DATA_FULL,
    DESCRICAO_FULL,
    TEXTO_FULL,
    EMPRESA_ID_FULL,
    TO_EMPRESA_ID,
    ESTABELECIMENTO_ID_FULL,
    TO_ESTABELECIMENTO_ID,
    TRABALHADOR_ID_FULL,
    TO_TRABALHADOR_ID,
    MARCACAO_ESTABELECIMENTO_ID_FULL,
    TO_MARCACAO_ESTABELECIMENTO_ID,
    MARCACAO_TRABALHADOR_ID_FULL,
    TO_MARCACAO_TRABALHADOR_ID,
    ENVIAR_EMAIL_FULL,
    PERIODICIDADE_DIAS_FULL,
    PERIODICIDADE_MESES_FULL,
    ULTIMO_ENVIO_FULL,
    TRABALHADORES_CONSULTAS_DATAS_ID_FULL,
    TO_TRABALHADORES_CONSULTAS_DATAS_ID,
    TRABALHADORES_ECDS_DATAS_ID_FULL,
    TO_TRABALHADORES_ECDS_DATAS_ID,
    DELETED_DATE_FULL
  };
  /**
   * Only real table columns, id first. The eight to_ slots are left out, so this array holds 17
   * names against 24 in FIELD_NAMES.
   */
  protected static final String[] DB_FIELD_NAMES =
  {
    ID,
    TIPO_ID,
    DATA,
    DESCRICAO,
    TEXTO,
    EMPRESA_ID,
    ESTABELECIMENTO_ID,
    TRABALHADOR_ID,
    MARCACAO_ESTABELECIMENTO_ID,
    MARCACAO_TRABALHADOR_ID,
    ENVIAR_EMAIL,
    PERIODICIDADE_DIAS,
    PERIODICIDADE_MESES,
    ULTIMO_ENVIO,
    TRABALHADORES_CONSULTAS_DATAS_ID,
    TRABALHADORES_ECDS_DATAS_ID,
    DELETED_DATE
  };
  /**
   * The single-column key; getPrimaryKeyName reads element 0, and setPrimaryKeyFromVirtual2DArray
   * builds the IntegerPrimaryKey from this array.
   */
  protected static final String[] PK_FIELD_NAMES =
  {
    ID
  };
  /**
   * Holds the same 17 names in the same order as DB_FIELD_NAMES, so the default load covers every
   * column and no to_ relation slot.
   */
  public static final String[] DEFAULT_LOAD_SET =
  {
    ID,
    TIPO_ID,
    DATA,
    DESCRICAO,
    TEXTO,
    EMPRESA_ID,
    ESTABELECIMENTO_ID,
    TRABALHADOR_ID,
    MARCACAO_ESTABELECIMENTO_ID,
    MARCACAO_TRABALHADOR_ID,
    ENVIAR_EMAIL,
    PERIODICIDADE_DIAS,
    PERIODICIDADE_MESES,
    ULTIMO_ENVIO,
    TRABALHADORES_CONSULTAS_DATAS_ID,
    TRABALHADORES_ECDS_DATAS_ID,
    DELETED_DATE
  };

  /**
   * Runs once at class load. FIELD_INDEXES is declared with its initializer earlier in the class,
   * and Java runs static initializers in source order, so the map already exists here. Moving this
   * block above that declaration would make the first put fail on null.
   */
  static
  {
    // The key column gets its two map entries but no register call, because it points at no other
    // table.
    FIELD_INDEXES.put(ID, ID_INDEX);
    FIELD_INDEXES.put(ID_FULL, ID_INDEX);

    // Pairs the tipo_id column with its to_tipo_id slot under this class identifier. The same call
    // is made for each of the eight foreign-key columns, always just before that column's map
    // entries.
    EvoDataObject.register(CLASS_IDENTIFIER, TIPO_ID, TO_TIPO_ID);
    FIELD_INDEXES.put(TIPO_ID, TIPO_ID_INDEX);
    FIELD_INDEXES.put(TIPO_ID_FULL, TIPO_ID_INDEX);
    FIELD_INDEXES.put(TO_TIPO_ID, TO_TIPO_ID_INDEX);
    FIELD_INDEXES.put(DATA, DATA_INDEX);
    FIELD_INDEXES.put(DATA_FULL, DATA_INDEX);
    FIELD_INDEXES.put(DESCRICAO, DESCRICAO_INDEX);
    FIELD_INDEXES.put(DESCRICAO_FULL, DESCRICAO_INDEX);
    FIELD_INDEXES.put(TEXTO, TEXTO_INDEX);
    FIELD_INDEXES.put(TEXTO_FULL, TEXTO_INDEX);

    EvoDataObject.register(CLASS_IDENTIFIER, EMPRESA_ID, TO_EMPRESA_ID);
    FIELD_INDEXES.put(EMPRESA_ID, EMPRESA_ID_INDEX);
    FIELD_INDEXES.put(EMPRESA_ID_FULL, EMPRESA_ID_INDEX);
    FIELD_INDEXES.put(TO_EMPRESA_ID, TO_EMPRESA_ID_INDEX);

    EvoDataObject.register(CLASS_IDENTIFIER, ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID);
    FIELD_INDEXES.put(ESTABELECIMENTO_ID, ESTABELECIMENTO_ID_INDEX);
    FIELD_INDEXES.put(ESTABELECIMENTO_ID_FULL, ESTABELECIMENTO_ID_INDEX);
    FIELD_INDEXES.put(TO_ESTABELECIMENTO_ID, TO_ESTABELECIMENTO_ID_INDEX);

    EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADOR_ID, TO_TRABALHADOR_ID);
    FIELD_INDEXES.put(TRABALHADOR_ID, TRABALHADOR_ID_INDEX);
    FIELD_INDEXES.put(TRABALHADOR_ID_FULL, TRABALHADOR_ID_INDEX);
    FIELD_INDEXES.put(TO_TRABALHADOR_ID, TO_TRABALHADOR_ID_INDEX);

    EvoDataObject.register(CLASS_IDENTIFIER, MARCACAO_ESTABELECIMENTO_ID, TO_MARCACAO_ESTABELECIMENTO_ID);
    FIELD_INDEXES.put(MARCACAO_ESTABELECIMENTO_ID, MARCACAO_ESTABELECIMENTO_ID_INDEX);
    FIELD_INDEXES.put(MARCACAO_ESTABELECIMENTO_ID_FULL, MARCACAO_ESTABELECIMENTO_ID_INDEX);
    FIELD_INDEXES.put(TO_MARCACAO_ESTABELECIMENTO_ID, TO_MARCACAO_ESTABELECIMENTO_ID_INDEX);

    EvoDataObject.register(CLASS_IDENTIFIER, MARCACAO_TRABALHADOR_ID, TO_MARCACAO_TRABALHADOR_ID);
    FIELD_INDEXES.put(MARCACAO_TRABALHADOR_ID, MARCACAO_TRABALHADOR_ID_INDEX);
    FIELD_INDEXES.put(MARCACAO_TRABALHADOR_ID_FULL, MARCACAO_TRABALHADOR_ID_INDEX);
    FIELD_INDEXES.put(TO_MARCACAO_TRABALHADOR_ID, TO_MARCACAO_TRABALHADOR_ID_INDEX);
    // enviar_email through ultimo_envio are plain columns with no relation, so they get only their
    // short and qualified map entries.
    FIELD_INDEXES.put(ENVIAR_EMAIL, ENVIAR_EMAIL_INDEX);
    FIELD_INDEXES.put(ENVIAR_EMAIL_FULL, ENVIAR_EMAIL_INDEX);
    FIELD_INDEXES.put(PERIODICIDADE_DIAS, PERIODICIDADE_DIAS_INDEX);
    FIELD_INDEXES.put(PERIODICIDADE_DIAS_FULL, PERIODICIDADE_DIAS_INDEX);
    FIELD_INDEXES.put(PERIODICIDADE_MESES, PERIODICIDADE_MESES_INDEX);
    FIELD_INDEXES.put(PERIODICIDADE_MESES_FULL, PERIODICIDADE_MESES_INDEX);
    FIELD_INDEXES.put(ULTIMO_ENVIO, ULTIMO_ENVIO_INDEX);
    FIELD_INDEXES.put(ULTIMO_ENVIO_FULL, ULTIMO_ENVIO_INDEX);

    EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADORES_CONSULTAS_DATAS_ID, TO_TRABALHADORES_CONSULTAS_DATAS_ID);
    FIELD_INDEXES.put(TRABALHADORES_CONSULTAS_DATAS_ID, TRABALHADORES_CONSULTAS_DATAS_ID_INDEX);
    FIELD_INDEXES.put(TRABALHADORES_CONSULTAS_DATAS_ID_FULL, TRABALHADORES_CONSULTAS_DATAS_ID_INDEX);
    FIELD_INDEXES.put(TO_TRABALHADORES_CONSULTAS_DATAS_ID, TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX);

    EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADORES_ECDS_DATAS_ID, TO_TRABALHADORES_ECDS_DATAS_ID);
    FIELD_INDEXES.put(TRABALHADORES_ECDS_DATAS_ID, TRABALHADORES_ECDS_DATAS_ID_INDEX);
    FIELD_INDEXES.put(TRABALHADORES_ECDS_DATAS_ID_FULL, TRABALHADORES_ECDS_DATAS_ID_INDEX);
    FIELD_INDEXES.put(TO_TRABALHADORES_ECDS_DATAS_ID, TO_TRABALHADORES_ECDS_DATAS_ID_INDEX);
    // After these entries the map holds 42 keys: two for each of the 17 columns and one for each
    // of the 8 to_ names.
    FIELD_INDEXES.put(DELETED_DATE, DELETED_DATE_INDEX);
    FIELD_INDEXES.put(DELETED_DATE_FULL, DELETED_DATE_INDEX);
    // Each blank-final ForeignKey constant must be assigned exactly once in this block, or the
    // class will not compile. Each one links a column of this table to the id column of the named
    // data class.
    ForeignKeytipo_idTolembretes_tipos = new ForeignKey(Lembretes.class,
        "tipo_id", LembretesTiposData.class, "id");
    ForeignKeyempresa_idToempresas = new ForeignKey(Lembretes.class,
        "empresa_id", EmpresasData.class, "id");
    ForeignKeyestabelecimento_idToestabelecimentos = new ForeignKey(Lembretes.class,
        "estabelecimento_id", EstabelecimentosData.class, "id");
    ForeignKeytrabalhador_idTotrabalhadores = new ForeignKey(Lembretes.class,
        "trabalhador_id", TrabalhadoresData.class, "id");
    ForeignKeymarcacao_estabelecimento_idTomarcacoes_estabelecimento = new ForeignKey(Lembretes.class,
        "marcacao_estabelecimento_id", MarcacoesEstabelecimentoData.class, "id");
    ForeignKeymarcacao_trabalhador_idTomarcacoes_trabalhador = new ForeignKey(Lembretes.class,
        "marcacao_trabalhador_id", MarcacoesTrabalhadorData.class, "id");
    ForeignKeytrabalhadores_consultas_datas_idTotrabalhadores_consultas_datas = new ForeignKey(Lembretes.class,
        "trabalhadores_consultas_datas_id", TrabalhadoresConsultasDatasData.class, "id");
    ForeignKeytrabalhadores_ecds_datas_idTotrabalhadores_ecds_datas = new ForeignKey(Lembretes.class,
        "trabalhadores_ecds_datas_id", TrabalhadoresEcdsDatasData.class, "id");
  }

  /**
   * Backing fields read by the typed getters and rawGet and written by the typed setters and
   * rawSet; every Integer column here may hold null.
   */
  private Integer id;
  private Integer tipo_id;
  /**
   * Cached related object for tipo_id. In this class it is written only through setToTipo_id, set
   * or rawSet, never derived from tipo_id.
   */
  private LembretesTiposData to_tipo_id;
  private Date data;
  private String descricao;
  private String texto;
  private Integer empresa_id;
  private EmpresasData to_empresa_id;
  private Integer estabelecimento_id;
  private EstabelecimentosData to_estabelecimento_id;
  private Integer trabalhador_id;
  private TrabalhadoresData to_trabalhador_id;
  private Integer marcacao_estabelecimento_id;
  private MarcacoesEstabelecimentoData to_marcacao_estabelecimento_id;
  private Integer marcacao_trabalhador_id;
  private MarcacoesTrabalhadorData to_marcacao_trabalhador_id;
  private String enviar_email;
  private Integer periodicidade_dias;
  private Integer periodicidade_meses;
  private Date ultimo_envio;
  private Integer trabalhadores_consultas_datas_id;
  private TrabalhadoresConsultasDatasData to_trabalhadores_consultas_datas_id;
  private Integer trabalhadores_ecds_datas_id;
  private TrabalhadoresEcdsDatasData to_trabalhadores_ecds_datas_id;
  private Timestamp deleted_date;
  /**
   * Stays null until setPrimaryKeyFromVirtual2DArray first runs; getPrimaryKey returns it as is.
   */
  protected IntegerPrimaryKey primaryKey;

  /**
   * Builds an empty row: every backing field starts null and LAZY_LOADED_OBJECTS has no entries,
   * so isPropertyLoaded reports true for every name.
   */
  public Lembretes()
  {
    // one flag per field index, including the primary key
    dirtyProperties = new boolean[DELETED_DATE_INDEX + 1];
    // Covers DELETED_DATE_INDEX + 1 = 25 flags, so the to_ relation indexes such as 2, 7 and 9
    // also get a slot.
    for(int i=0;i<dirtyProperties.length;i++)
      dirtyProperties[i] = false;
  }

  /**
   * All plain-column getters follow this pattern: record the access time, run prepare for the
   * column name, then return the backing field as it stands after prepare returns.
   */
  public Integer getId()
  {
    try
    {
      // The access time is recorded before prepare, so it is updated even when prepare then fails.
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    }
    catch(Exception ex)
    {
      // Any exception from setLastAccess or prepare, checked or not, reaches the caller wrapped in
      // a RuntimeException, and the field value is not returned.
      throw new RuntimeException(ex);
    }
    return id;
  }

  /**
   * All plain-column setters follow this pattern: lock the object for refresh, hand the name and
   * new value to preProcess, then store the value and record the name as loaded.
   */
  public void setId(Integer id)
  {
    try
    {
      // Set before preProcess and not cleared afterwards, so the lock stays on even if preProcess
      // throws.
      this.setLockedForRefresh(true);
      // Runs while the field still holds its old value. If it throws, the assignment and the
      // loaded mark below are skipped and the caller gets a RuntimeException.
      preProcess(ID, id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.id = id;
    // After this, isPropertyLoaded("id") returns true, the same result it gives for a name with no
    // entry.
    LAZY_LOADED_OBJECTS.put(ID, Boolean.TRUE);
  }

  public Integer getTipo_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TIPO_ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return tipo_id;
  }

  public void setTipo_id(Integer tipo_id)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(TIPO_ID, tipo_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.tipo_id = tipo_id;
    LAZY_LOADED_OBJECTS.put(TIPO_ID, Boolean.TRUE);
  }

  /**
   * Relation getters differ from plain ones: they make no setLastAccess call, and they catch and
   * wrap only EvoDataException, so an unchecked exception from prepare reaches the caller
   * unwrapped.
   */
  public LembretesTiposData toTipo_id()
  {
    try
    {
      prepare(TO_TIPO_ID);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_tipo_id;
  }

  /**
   * Relation setters run preProcess and then assign. They neither lock the object for refresh nor
   * touch LAZY_LOADED_OBJECTS, and they leave tipo_id itself unchanged.
   */
  public void setToTipo_id(LembretesTiposData to_tipo_id)
  {
    try
    {
      preProcess(TO_TIPO_ID, to_tipo_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_tipo_id = to_tipo_id;
  }

  /**
   * data is held as java.util.Date; getFieldClass reports the same type, and set casts to it.
   */
  public Date getData()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(DATA);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return data;
  }

  public void setData(Date data)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(DATA, data);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.data = data;
    LAZY_LOADED_OBJECTS.put(DATA, Boolean.TRUE);
  }

  /**
   * descricao and texto are both String columns using the plain getter pattern; nothing in this
   * class limits their length or content.
   */
  public String getDescricao()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(DESCRICAO);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return descricao;
  }

  public void setDescricao(String descricao)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(DESCRICAO, descricao);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.descricao = descricao;
    LAZY_LOADED_OBJECTS.put(DESCRICAO, Boolean.TRUE);
  }

  public String getTexto()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TEXTO);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return texto;
  }

  public void setTexto(String texto)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(TEXTO, texto);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.texto = texto;
    LAZY_LOADED_OBJECTS.put(TEXTO, Boolean.TRUE);
  }

  public Integer getEmpresa_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(EMPRESA_ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return empresa_id;
  }

  public void setEmpresa_id(Integer empresa_id)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(EMPRESA_ID, empresa_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.empresa_id = empresa_id;
    LAZY_LOADED_OBJECTS.put(EMPRESA_ID, Boolean.TRUE);
  }

  /**
   * Returns the cached EmpresasData; calling setEmpresa_id does not clear or replace this object
   * anywhere in this class.
   */
  public EmpresasData toEmpresa_id()
  {
    try
    {
      prepare(TO_EMPRESA_ID);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_empresa_id;
  }

  public void setToEmpresa_id(EmpresasData to_empresa_id)
  {
    try
    {
      preProcess(TO_EMPRESA_ID, to_empresa_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_empresa_id = to_empresa_id;
  }

  public Integer getEstabelecimento_id()
  {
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

  /**
   * Like every plain getter, a failure in prepare means the caller receives a RuntimeException
   * instead of the stored estabelecimento_id.
   */
  public void setEstabelecimento_id(Integer estabelecimento_id)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(ESTABELECIMENTO_ID, estabelecimento_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.estabelecimento_id = estabelecimento_id;
    LAZY_LOADED_OBJECTS.put(ESTABELECIMENTO_ID, Boolean.TRUE);
  }

  public EstabelecimentosData toEstabelecimento_id()
  {
    try
    {
      prepare(TO_ESTABELECIMENTO_ID);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_estabelecimento_id;
  }

  public void setToEstabelecimento_id(EstabelecimentosData to_estabelecimento_id)
  {
    try
    {
      preProcess(TO_ESTABELECIMENTO_ID, to_estabelecimento_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_estabelecimento_id = to_estabelecimento_id;
  }

  public Integer getTrabalhador_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TRABALHADOR_ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return trabalhador_id;
  }

  public void setTrabalhador_id(Integer trabalhador_id)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(TRABALHADOR_ID, trabalhador_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.trabalhador_id = trabalhador_id;
    LAZY_LOADED_OBJECTS.put(TRABALHADOR_ID, Boolean.TRUE);
  }

  /**
   * Relation getter for TrabalhadoresData; it follows the same rules as toTipo_id, with no
   * access-time update.
   */
  public TrabalhadoresData toTrabalhador_id()
  {
    try
    {
      prepare(TO_TRABALHADOR_ID);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_trabalhador_id;
  }

  public void setToTrabalhador_id(TrabalhadoresData to_trabalhador_id)
  {
    try
    {
      preProcess(TO_TRABALHADOR_ID, to_trabalhador_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_trabalhador_id = to_trabalhador_id;
  }

  public Integer getMarcacao_estabelecimento_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(MARCACAO_ESTABELECIMENTO_ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return marcacao_estabelecimento_id;
  }

  public void setMarcacao_estabelecimento_id(Integer marcacao_estabelecimento_id)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(MARCACAO_ESTABELECIMENTO_ID, marcacao_estabelecimento_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.marcacao_estabelecimento_id = marcacao_estabelecimento_id;
    LAZY_LOADED_OBJECTS.put(MARCACAO_ESTABELECIMENTO_ID, Boolean.TRUE);
  }

  public MarcacoesEstabelecimentoData toMarcacao_estabelecimento_id()
  {
    try
    {
      prepare(TO_MARCACAO_ESTABELECIMENTO_ID);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_marcacao_estabelecimento_id;
  }

  public void setToMarcacao_estabelecimento_id(MarcacoesEstabelecimentoData to_marcacao_estabelecimento_id)
  {
    try
    {
      preProcess(TO_MARCACAO_ESTABELECIMENTO_ID, to_marcacao_estabelecimento_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_marcacao_estabelecimento_id = to_marcacao_estabelecimento_id;
  }

  /**
   * marcacao_trabalhador_id and marcacao_estabelecimento_id are separate foreign keys, each with
   * its own to_ slot and its own ForeignKey descriptor.
   */
  public Integer getMarcacao_trabalhador_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(MARCACAO_TRABALHADOR_ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return marcacao_trabalhador_id;
  }

  public void setMarcacao_trabalhador_id(Integer marcacao_trabalhador_id)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(MARCACAO_TRABALHADOR_ID, marcacao_trabalhador_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.marcacao_trabalhador_id = marcacao_trabalhador_id;
    LAZY_LOADED_OBJECTS.put(MARCACAO_TRABALHADOR_ID, Boolean.TRUE);
  }

  public MarcacoesTrabalhadorData toMarcacao_trabalhador_id()
  {
    try
    {
      prepare(TO_MARCACAO_TRABALHADOR_ID);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_marcacao_trabalhador_id;
  }

  public void setToMarcacao_trabalhador_id(MarcacoesTrabalhadorData to_marcacao_trabalhador_id)
  {
    try
    {
      preProcess(TO_MARCACAO_TRABALHADOR_ID, to_marcacao_trabalhador_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_marcacao_trabalhador_id = to_marcacao_trabalhador_id;
  }

  /**
   * enviar_email is held as a String, not a boolean; this class does not interpret its content.
   */
  public String getEnviar_email()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(ENVIAR_EMAIL);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return enviar_email;
  }

  public void setEnviar_email(String enviar_email)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(ENVIAR_EMAIL, enviar_email);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.enviar_email = enviar_email;
    LAZY_LOADED_OBJECTS.put(ENVIAR_EMAIL, Boolean.TRUE);
  }

  /**
   * periodicidade_dias and periodicidade_meses are separate nullable Integer columns; nothing in
   * this class combines them or checks their range.
   */
  public Integer getPeriodicidade_dias()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(PERIODICIDADE_DIAS);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return periodicidade_dias;
  }

  public void setPeriodicidade_dias(Integer periodicidade_dias)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(PERIODICIDADE_DIAS, periodicidade_dias);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.periodicidade_dias = periodicidade_dias;
    LAZY_LOADED_OBJECTS.put(PERIODICIDADE_DIAS, Boolean.TRUE);
  }

  public Integer getPeriodicidade_meses()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(PERIODICIDADE_MESES);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return periodicidade_meses;
  }

  public void setPeriodicidade_meses(Integer periodicidade_meses)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(PERIODICIDADE_MESES, periodicidade_meses);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.periodicidade_meses = periodicidade_meses;
    LAZY_LOADED_OBJECTS.put(PERIODICIDADE_MESES, Boolean.TRUE);
  }

  /**
   * ultimo_envio is typed java.util.Date, while deleted_date uses java.sql.Timestamp. Because
   * Timestamp extends Date, set accepts a Timestamp for ultimo_envio, but a plain Date passed to
   * set for deleted_date throws ClassCastException.
   */
  public Date getUltimo_envio()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(ULTIMO_ENVIO);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return ultimo_envio;
  }

  public void setUltimo_envio(Date ultimo_envio)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(ULTIMO_ENVIO, ultimo_envio);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.ultimo_envio = ultimo_envio;
    LAZY_LOADED_OBJECTS.put(ULTIMO_ENVIO, Boolean.TRUE);
  }

  /**
   * One of the eight foreign-key columns; it pairs with the to_trabalhadores_consultas_datas_id
   * slot that follows it at index 21.
   */
  public Integer getTrabalhadores_consultas_datas_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TRABALHADORES_CONSULTAS_DATAS_ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return trabalhadores_consultas_datas_id;
  }

  public void setTrabalhadores_consultas_datas_id(Integer trabalhadores_consultas_datas_id)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(TRABALHADORES_CONSULTAS_DATAS_ID, trabalhadores_consultas_datas_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.trabalhadores_consultas_datas_id = trabalhadores_consultas_datas_id;
    LAZY_LOADED_OBJECTS.put(TRABALHADORES_CONSULTAS_DATAS_ID, Boolean.TRUE);
  }

  public TrabalhadoresConsultasDatasData toTrabalhadores_consultas_datas_id()
  {
    try
    {
      prepare(TO_TRABALHADORES_CONSULTAS_DATAS_ID);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_trabalhadores_consultas_datas_id;
  }

  public void setToTrabalhadores_consultas_datas_id(TrabalhadoresConsultasDatasData to_trabalhadores_consultas_datas_id)
  {
    try
    {
      preProcess(TO_TRABALHADORES_CONSULTAS_DATAS_ID, to_trabalhadores_consultas_datas_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_trabalhadores_consultas_datas_id = to_trabalhadores_consultas_datas_id;
  }

  public Integer getTrabalhadores_ecds_datas_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TRABALHADORES_ECDS_DATAS_ID);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return trabalhadores_ecds_datas_id;
  }

  public void setTrabalhadores_ecds_datas_id(Integer trabalhadores_ecds_datas_id)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(TRABALHADORES_ECDS_DATAS_ID, trabalhadores_ecds_datas_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.trabalhadores_ecds_datas_id = trabalhadores_ecds_datas_id;
    LAZY_LOADED_OBJECTS.put(TRABALHADORES_ECDS_DATAS_ID, Boolean.TRUE);
  }

  /**
   * Returns the cached TrabalhadoresEcdsDatasData for index 23, under the same relation-getter
   * rules as the others.
   */
  public TrabalhadoresEcdsDatasData toTrabalhadores_ecds_datas_id()
  {
    try
    {
      prepare(TO_TRABALHADORES_ECDS_DATAS_ID);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return to_trabalhadores_ecds_datas_id;
  }

  public void setToTrabalhadores_ecds_datas_id(TrabalhadoresEcdsDatasData to_trabalhadores_ecds_datas_id)
  {
    try
    {
      preProcess(TO_TRABALHADORES_ECDS_DATAS_ID, to_trabalhadores_ecds_datas_id);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_trabalhadores_ecds_datas_id = to_trabalhadores_ecds_datas_id;
  }

  /**
   * deleted_date is the only Timestamp column, and the last index, 24.
   */
  public Timestamp getDeleted_date()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(DELETED_DATE);
    }
    catch(Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return deleted_date;
  }

  public void setDeleted_date(Timestamp deleted_date)
  {
    try
    {
      this.setLockedForRefresh(true);
      preProcess(DELETED_DATE, deleted_date);
    }
    catch(EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.deleted_date = deleted_date;
    LAZY_LOADED_OBJECTS.put(DELETED_DATE, Boolean.TRUE);
  }

  /**
   * Name-based read that goes through the typed getters, so prepare runs, and setLastAccess runs
   * for plain columns, exactly as in a direct call. An unknown name gives index -1, falls to
   * default and returns null, which looks the same as a known column whose value is null.
   */
  @Override
  public Object get(String fieldName)
  {
    Object value = null;

    // Never null: getFieldIndex turns a missing map entry into -1, so unboxing in the switch does
    // not throw for unknown names.
    Integer index = getFieldIndex(fieldName);

    // Case labels are the compile-time index constants, so two fields sharing an index would stop
    // the class from compiling.
    switch(index)
    {
      case ID_INDEX:
        value = getId();
        break;
      case TIPO_ID_INDEX:
        value = getTipo_id();
        break;
      case TO_TIPO_ID_INDEX:
        value = toTipo_id();
        break;
      case DATA_INDEX:
        value = getData();
        break;
      case DESCRICAO_INDEX:
        value = getDescricao();
        break;
      case TEXTO_INDEX:
        value = getTexto();
        break;
      case EMPRESA_ID_INDEX:
        value = getEmpresa_id();
        break;
      case TO_EMPRESA_ID_INDEX:
        value = toEmpresa_id();
        break;
      case ESTABELECIMENTO_ID_INDEX:
        value = getEstabelecimento_id();
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
        value = toEstabelecimento_id();
        break;
      case TRABALHADOR_ID_INDEX:
        value = getTrabalhador_id();
        break;
      case TO_TRABALHADOR_ID_INDEX:
        value = toTrabalhador_id();
        break;
      case MARCACAO_ESTABELECIMENTO_ID_INDEX:
        value = getMarcacao_estabelecimento_id();
        break;
      case TO_MARCACAO_ESTABELECIMENTO_ID_INDEX:
        value = toMarcacao_estabelecimento_id();
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        value = getMarcacao_trabalhador_id();
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        value = toMarcacao_trabalhador_id();
        break;
      case ENVIAR_EMAIL_INDEX:
        value = getEnviar_email();
        break;
      case PERIODICIDADE_DIAS_INDEX:
        value = getPeriodicidade_dias();
        break;
      case PERIODICIDADE_MESES_INDEX:
        value = getPeriodicidade_meses();
        break;
      case ULTIMO_ENVIO_INDEX:
        value = getUltimo_envio();
        break;
      case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        value = getTrabalhadores_consultas_datas_id();
        break;
      case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        value = toTrabalhadores_consultas_datas_id();
        break;
      case TRABALHADORES_ECDS_DATAS_ID_INDEX:
        value = getTrabalhadores_ecds_datas_id();
        break;
      case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
        value = toTrabalhadores_ecds_datas_id();
        break;
      case DELETED_DATE_INDEX:
        value = getDeleted_date();
        break;
      // Reached for -1 and for any other index not listed.
      default:
        {
          value = null;
        }
    }
    return value;
  }

  /**
   * Reads the backing field directly without calling setLastAccess or prepare, so the result is
   * the value currently stored, null included.
   */
  public Object rawGet(String fieldName)
  {
    Object value = null;

    Integer index = getFieldIndex(fieldName);

    switch(index)
    {
      case ID_INDEX:
        value = id;
        break;
      case TIPO_ID_INDEX:
        value = tipo_id;
        break;
      case TO_TIPO_ID_INDEX:
        value = to_tipo_id;
        break;

      case DATA_INDEX:
        value = data;
        break;
      case DESCRICAO_INDEX:
        value = descricao;
        break;
      case TEXTO_INDEX:
        value = texto;
        break;
      case EMPRESA_ID_INDEX:
        value = empresa_id;
        break;
      case TO_EMPRESA_ID_INDEX:
        value = to_empresa_id;
        break;
      case ESTABELECIMENTO_ID_INDEX:
        value = estabelecimento_id;
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
        value = to_estabelecimento_id;
        break;
      case TRABALHADOR_ID_INDEX:
        value = trabalhador_id;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        value = to_trabalhador_id;
        break;
      case MARCACAO_ESTABELECIMENTO_ID_INDEX:
        value = marcacao_estabelecimento_id;
        break;
      case TO_MARCACAO_ESTABELECIMENTO_ID_INDEX:
        value = to_marcacao_estabelecimento_id;
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        value = marcacao_trabalhador_id;
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        value = to_marcacao_trabalhador_id;
        break;
      case ENVIAR_EMAIL_INDEX:
        value = enviar_email;
        break;
      case PERIODICIDADE_DIAS_INDEX:
        value = periodicidade_dias;
        break;
      case PERIODICIDADE_MESES_INDEX:
        value = periodicidade_meses;
        break;
      case ULTIMO_ENVIO_INDEX:
        value = ultimo_envio;
        break;
      case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        value = trabalhadores_consultas_datas_id;
        break;
      case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        value = to_trabalhadores_consultas_datas_id;
        break;
      case TRABALHADORES_ECDS_DATAS_ID_INDEX:
        value = trabalhadores_ecds_datas_id;
        break;
      case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
        value = to_trabalhadores_ecds_datas_id;
        break;
      case DELETED_DATE_INDEX:
        value = deleted_date;
        break;
      default:
        {
          value = null;
        }
    }
    return value;
  }

  /**
   * Name-based write through the typed setters, so preProcess, the refresh lock and the loaded
   * mark apply as in direct calls. The cast follows the index: set("tipo_id", 5) works,
   * set("tipo_id", "5") throws ClassCastException, and null passes every cast.
   */
  @Override
  public void set(String fieldName, Object value)
  {
    Integer index = getFieldIndex(fieldName);

    switch(index)
    {
      case ID_INDEX:
        setId((Integer)value);
        break;
      case TIPO_ID_INDEX:
        setTipo_id((Integer)value);
        break;
      case TO_TIPO_ID_INDEX:
        setToTipo_id((LembretesTiposData)value);
        break;
      case DATA_INDEX:
        setData((Date)value);
        break;
      case DESCRICAO_INDEX:
        setDescricao((String)value);
        break;
      case TEXTO_INDEX:
        setTexto((String)value);
        break;
      case EMPRESA_ID_INDEX:
        setEmpresa_id((Integer)value);
        break;
      case TO_EMPRESA_ID_INDEX:
        setToEmpresa_id((EmpresasData)value);
        break;
      case ESTABELECIMENTO_ID_INDEX:
        setEstabelecimento_id((Integer)value);
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
        setToEstabelecimento_id((EstabelecimentosData)value);
        break;
      case TRABALHADOR_ID_INDEX:
        setTrabalhador_id((Integer)value);
        break;
      case TO_TRABALHADOR_ID_INDEX:
        setToTrabalhador_id((TrabalhadoresData)value);
        break;
      case MARCACAO_ESTABELECIMENTO_ID_INDEX:
        setMarcacao_estabelecimento_id((Integer)value);
        break;
      case TO_MARCACAO_ESTABELECIMENTO_ID_INDEX:
        setToMarcacao_estabelecimento_id((MarcacoesEstabelecimentoData)value);
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        setMarcacao_trabalhador_id((Integer)value);
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        setToMarcacao_trabalhador_id((MarcacoesTrabalhadorData)value);
        break;
      case ENVIAR_EMAIL_INDEX:
        setEnviar_email((String)value);
        break;
      case PERIODICIDADE_DIAS_INDEX:
        setPeriodicidade_dias((Integer)value);
        break;
      case PERIODICIDADE_MESES_INDEX:
        setPeriodicidade_meses((Integer)value);
        break;
      case ULTIMO_ENVIO_INDEX:
        setUltimo_envio((Date)value);
        break;
      case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        setTrabalhadores_consultas_datas_id((Integer)value);
        break;
      case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        setToTrabalhadores_consultas_datas_id((TrabalhadoresConsultasDatasData)value);
        break;
      case TRABALHADORES_ECDS_DATAS_ID_INDEX:
        setTrabalhadores_ecds_datas_id((Integer)value);
        break;
      case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
        setToTrabalhadores_ecds_datas_id((TrabalhadoresEcdsDatasData)value);
        break;
      case DELETED_DATE_INDEX:
        setDeleted_date((Timestamp)value);
        break;
      // Unknown names arrive here as -1, and the value is dropped with no error.
      default:
        ;
    }
  }

  /**
   * Stores straight into the backing field with the same casts as set, skipping
   * setLockedForRefresh, preProcess and the LAZY_LOADED_OBJECTS mark; unknown names are ignored.
   */
  public void rawSet(String fieldName, Object value)
  {
    Integer index = getFieldIndex(fieldName);

    switch(index)
    {
      case ID_INDEX:
        id = (Integer)value;
        break;
      case TIPO_ID_INDEX:
        tipo_id = (Integer)value;
        break;
      case TO_TIPO_ID_INDEX:
        to_tipo_id = (LembretesTiposData)value;
        break;
      case DATA_INDEX:
        data = (Date)value;
        break;
      case DESCRICAO_INDEX:
        descricao = (String)value;
        break;
      case TEXTO_INDEX:
        texto = (String)value;
        break;
      case EMPRESA_ID_INDEX:
        empresa_id = (Integer)value;
        break;
      case TO_EMPRESA_ID_INDEX:
        to_empresa_id = (EmpresasData)value;
        break;
      case ESTABELECIMENTO_ID_INDEX:
        estabelecimento_id = (Integer)value;
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
        to_estabelecimento_id = (EstabelecimentosData)value;
        break;
      case TRABALHADOR_ID_INDEX:
        trabalhador_id = (Integer)value;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        to_trabalhador_id = (TrabalhadoresData)value;
        break;
      case MARCACAO_ESTABELECIMENTO_ID_INDEX:
        marcacao_estabelecimento_id = (Integer)value;
        break;
      case TO_MARCACAO_ESTABELECIMENTO_ID_INDEX:
        to_marcacao_estabelecimento_id = (MarcacoesEstabelecimentoData)value;
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        marcacao_trabalhador_id = (Integer)value;
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        to_marcacao_trabalhador_id = (MarcacoesTrabalhadorData)value;
        break;
      case ENVIAR_EMAIL_INDEX:
        enviar_email = (String)value;
        break;
      case PERIODICIDADE_DIAS_INDEX:
        periodicidade_dias = (Integer)value;
        break;
      case PERIODICIDADE_MESES_INDEX:
        periodicidade_meses = (Integer)value;
        break;
      case ULTIMO_ENVIO_INDEX:
        ultimo_envio = (Date)value;
        break;
      case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        trabalhadores_consultas_datas_id = (Integer)value;
        break;
      case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        to_trabalhadores_consultas_datas_id = (TrabalhadoresConsultasDatasData)value;
        break;
      case TRABALHADORES_ECDS_DATAS_ID_INDEX:
        trabalhadores_ecds_datas_id = (Integer)value;
        break;
      case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
        to_trabalhadores_ecds_datas_id = (TrabalhadoresEcdsDatasData)value;
        break;
      case DELETED_DATE_INDEX:
        deleted_date = (Timestamp)value;
        break;
      default:
        ;
    }
  }

  /**
   * Returns the same static array instance on every call.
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
   * Only these 17 names are table columns; the to_ slots never appear here.
   */
  public String[] getDBFieldNames()
  {
    return Lembretes.DB_FIELD_NAMES;
  }

  public String[] getPrimaryKeyNames()
  {
    return Lembretes.PK_FIELD_NAMES;
  }

  /**
   * Same contents as getDBFieldNames, so a default load asks for every column.
   */
  public String[] getDefaultLoadSet()
  {
    return Lembretes.DEFAULT_LOAD_SET;
  }


  /**
   * Always "id", the only entry of PK_FIELD_NAMES.
   */
  public String getPrimaryKeyName()
  {
    return Lembretes.PK_FIELD_NAMES[0];
  }
  /**
   * Maps each index to the Java type its setter casts to. For example, "lembretes.data" resolves
   * to 3 and gives java.util.Date, "to_empresa_id" gives EmpresasData, and an unknown name gives
   * null.
   */
  public Class<?> getFieldClass(String fieldName)
  {
    Integer index = getFieldIndex(fieldName);

    Class<?> theClass = null;

    switch(index)
    {
      case ID_INDEX:
        theClass = Integer.class;
        break;
      case TIPO_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_TIPO_ID_INDEX:
        theClass = LembretesTiposData.class;
        break;
      case DATA_INDEX:
        theClass = Date.class;
        break;
      case DESCRICAO_INDEX:
        theClass = String.class;
        break;
      case TEXTO_INDEX:
        theClass = String.class;
        break;
      case EMPRESA_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_EMPRESA_ID_INDEX:
        theClass = EmpresasData.class;
        break;
      case ESTABELECIMENTO_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_ESTABELECIMENTO_ID_INDEX:
        theClass = EstabelecimentosData.class;
        break;
      case TRABALHADOR_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        theClass = TrabalhadoresData.class;
        break;
      case MARCACAO_ESTABELECIMENTO_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_MARCACAO_ESTABELECIMENTO_ID_INDEX:
        theClass = MarcacoesEstabelecimentoData.class;
        break;
      case MARCACAO_TRABALHADOR_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_MARCACAO_TRABALHADOR_ID_INDEX:
        theClass = MarcacoesTrabalhadorData.class;
        break;
      case ENVIAR_EMAIL_INDEX:
        theClass = String.class;
        break;
      case PERIODICIDADE_DIAS_INDEX:
        theClass = Integer.class;
        break;
      case PERIODICIDADE_MESES_INDEX:
        theClass = Integer.class;
        break;
      case ULTIMO_ENVIO_INDEX:
        theClass = Date.class;
        break;
      case TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_TRABALHADORES_CONSULTAS_DATAS_ID_INDEX:
        theClass = TrabalhadoresConsultasDatasData.class;
        break;
      case TRABALHADORES_ECDS_DATAS_ID_INDEX:
        theClass = Integer.class;
        break;
      case TO_TRABALHADORES_ECDS_DATAS_ID_INDEX:
        theClass = TrabalhadoresEcdsDatasData.class;
        break;
      case DELETED_DATE_INDEX:
        theClass = java.sql.Timestamp.class;
        break;
      default:
        {
          theClass = null;
        }
    }
    return theClass;
  }
  /**
   * Looks up the name exactly as given, case included, so "TEXTO" and "lembretes.to_tipo_id" are
   * not found and give _INVALID__INDEX.
   */
  public Integer getFieldIndex(String fieldName)
  {
    Integer index = Lembretes.FIELD_INDEXES.get(fieldName);
    // The conditional has int on both branches and is boxed back to Integer on return, so callers
    // always get a non-null Integer, -1 on a miss.
    return index != null ? index.intValue() : _INVALID__INDEX;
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
   * Reads the id from column col of the given row. The IntegerPrimaryKey is built and filled only
   * on the first call; later calls skip that branch and only run setId. Reading a row with id 7
   * and then one with id 9 therefore leaves primaryKey at 7 while id becomes 9.
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col)
  {
    if(primaryKey == null)
    {
      primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      // The cast throws ClassCastException if the cell is not an Integer; a null cell passes the
      // cast and is stored as null.
      primaryKey.set(0, (Integer)array.get(row, col + 0));
    }
    // Goes through setId rather than assigning, so preProcess runs and id is marked loaded.
    setId((Integer)array.get(row, col+0));
  }

  /**
   * Returns null until setPrimaryKeyFromVirtual2DArray has run at least once.
   */
  @Override
  public IntegerPrimaryKey getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   * Has no body; an instance has no LAZY_LOADED_OBJECTS entries until a typed setter runs, whether
   * or not this is called.
   */
  public void initLazyLoadFields()
  {
  }

  /**
   * A missing entry counts as loaded, and the only value ever stored is TRUE, so this returns true
   * for every name, unknown names included.
   */
  public boolean isPropertyLoaded(String fieldName)
  {
    if( LAZY_LOADED_OBJECTS.get(fieldName) == null)
      return true;

    // Reached only when the first lookup found an entry, so unboxing here does not hit null.
    return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
  }
}
