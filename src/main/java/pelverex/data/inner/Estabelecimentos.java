/*
 * Maps one row of the estabelecimentos table onto a Java object: fifteen column values plus five
 * slots for the objects that its foreign-key columns point at, each reachable by a short name, a
 * table-prefixed name and an integer index. A static initializer fills the name-to-index map,
 * registers each foreign-key column with its to_ partner and builds the name arrays that the
 * get*Names methods hand out. Typed getters call prepare before returning a field and typed
 * setters call preProcess before storing one. The string-keyed get and set dispatch onto those
 * accessors by index, while rawGet and rawSet read and write the fields directly. The from*
 * methods read this row's key from primaryKey, so setPrimaryKeyFromVirtual2DArray must have run
 * first.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.AvisosData;
import pelverex.data.outer.ContactosData;
import pelverex.data.outer.EmailPlanoDeActuacaoData;
import pelverex.data.outer.EmpresasData;
import pelverex.data.outer.HistoricoEstabelecimentoData;
import pelverex.data.outer.HsEmailEstabelecimentoData;
import pelverex.data.outer.HsLegislacaoEstabelecimentoData;
import pelverex.data.outer.HsNormalizacaoEstabelecimentoData;
import pelverex.data.outer.HsPostoEstabelecimentoData;
import pelverex.data.outer.LembretesData;
import pelverex.data.outer.MarcacoesEstabelecimentoData;
import pelverex.data.outer.MedicosData;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.TrabalhadoresData;

/**
 * Each index constant below is also the position of that field in dirtyProperties and the case
 * label used by get, rawGet, set, rawSet and getFieldClass. Adding a column therefore means adding
 * it in all of these places, plus FIELD_INDEXES, the name arrays and the constructor.
 */
public class Estabelecimentos extends BaseObject {

  /**
   * Shared by every instance and written only in the static block. It maps both the short and the
   * estabelecimentos.-prefixed name of each column to one index, while each to_ name is a key only
   * in its short form. getFieldIndex turns a miss into _INVALID__INDEX.
   */
  private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<>();
  /**
   * Per-instance map from field name to true, written by each column setter and read by
   * isPropertyLoaded. The to_ setters and rawSet never write to it, and nothing in this class
   * removes an entry.
   */
  private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();
  /**
   * Built in the static block, each ForeignKey pairs a column of this class with the id column of
   * the referenced data class. Both prestador_consulta_id and prestador_ecds_id point at
   * PrestadoresData, each through its own key object.
   */
  public static final ForeignKey ForeignKeyempresa_idToempresas;
  public static final ForeignKey ForeignKeymedico_idTomedicos;
  public static final ForeignKey ForeignKeyprestador_consulta_idToprestadores;
  public static final ForeignKey ForeignKeyprestador_ecds_idToprestadores;
  public static final ForeignKey ForeignKeycontacto_idTocontactos;
  /**
   * Returned by getTableName and also used as the table name of the IntegerPrimaryKey built in
   * setPrimaryKeyFromVirtual2DArray.
   */
  public static final String TABLENAME = "estabelecimentos";
  /**
   * Passed to every EvoDataObject.register call in the static block and returned by
   * getClassIdentifier.
   */
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.estabelecimentos";
  /**
   * index returned for an unknown field name
   */
  public static final int _INVALID__INDEX = -1;
  /**
   * Each column comes as three constants: the short name, the table-prefixed name and the index.
   * Indexes run from 0 to 19 without gaps and follow the order of the dirtyProperties slots set in
   * the constructor.
   */
  public static final String ID = "id";
  public static final String ID_FULL = "estabelecimentos.id";
  public static final int ID_INDEX = 0;
  public static final String NOME = "nome";
  public static final String NOME_FULL = "estabelecimentos.nome";
  public static final int NOME_INDEX = 1;
  public static final String LOCALIDADE = "localidade";
  public static final String LOCALIDADE_FULL = "estabelecimentos.localidade";
  public static final int LOCALIDADE_INDEX = 2;
  public static final String INACTIVO = "inactivo";
  public static final String INACTIVO_FULL = "estabelecimentos.inactivo";
  public static final int INACTIVO_INDEX = 3;
  public static final String EMPRESA_ID = "empresa_id";
  public static final String EMPRESA_ID_FULL = "estabelecimentos.empresa_id";
  public static final int EMPRESA_ID_INDEX = 4;
  /**
   * The to_ constants name the slot that holds the referenced object, not a stored column, so they
   * have no _FULL constant and are left out of DB_FIELD_NAMES and DEFAULT_LOAD_SET.
   */
  public static final String TO_EMPRESA_ID = "to_empresa_id";
  public static final int TO_EMPRESA_ID_INDEX = 5;
  public static final String MORADA = "morada";
  public static final String MORADA_FULL = "estabelecimentos.morada";
  public static final int MORADA_INDEX = 6;
  public static final String CODIGO_POSTAL = "codigo_postal";
  public static final String CODIGO_POSTAL_FULL = "estabelecimentos.codigo_postal";
  public static final int CODIGO_POSTAL_INDEX = 7;
  public static final String CONTACTO_BACKUP = "contacto_backup";
  public static final String CONTACTO_BACKUP_FULL = "estabelecimentos.contacto_backup";
  public static final int CONTACTO_BACKUP_INDEX = 8;
  public static final String HISTORICO = "historico";
  public static final String HISTORICO_FULL = "estabelecimentos.historico";
  public static final int HISTORICO_INDEX = 9;
  public static final String ACTUALIZACAO = "actualizacao";
  public static final String ACTUALIZACAO_FULL = "estabelecimentos.actualizacao";
  public static final int ACTUALIZACAO_INDEX = 10;
  public static final String NOME_PLAIN = "nome_plain";
  public static final String NOME_PLAIN_FULL = "estabelecimentos.nome_plain";
  public static final int NOME_PLAIN_INDEX = 11;
  public static final String MEDICO_ID = "medico_id";
  public static final String MEDICO_ID_FULL = "estabelecimentos.medico_id";
  public static final int MEDICO_ID_INDEX = 12;
  public static final String TO_MEDICO_ID = "to_medico_id";
  public static final int TO_MEDICO_ID_INDEX = 13;
  public static final String PRESTADOR_CONSULTA_ID = "prestador_consulta_id";
  public static final String PRESTADOR_CONSULTA_ID_FULL = "estabelecimentos.prestador_consulta_id";
  public static final int PRESTADOR_CONSULTA_ID_INDEX = 14;
  public static final String TO_PRESTADOR_CONSULTA_ID = "to_prestador_consulta_id";
  public static final int TO_PRESTADOR_CONSULTA_ID_INDEX = 15;
  public static final String PRESTADOR_ECDS_ID = "prestador_ecds_id";
  public static final String PRESTADOR_ECDS_ID_FULL = "estabelecimentos.prestador_ecds_id";
  public static final int PRESTADOR_ECDS_ID_INDEX = 16;
  public static final String TO_PRESTADOR_ECDS_ID = "to_prestador_ecds_id";
  public static final int TO_PRESTADOR_ECDS_ID_INDEX = 17;
  public static final String CONTACTO_ID = "contacto_id";
  public static final String CONTACTO_ID_FULL = "estabelecimentos.contacto_id";
  public static final int CONTACTO_ID_INDEX = 18;
  public static final String TO_CONTACTO_ID = "to_contacto_id";
  public static final int TO_CONTACTO_ID_INDEX = 19;
  /**
   * Nineteen names, every index except ID, in index order; FIELD_NAMES_FULL holds the prefixed
   * names at the same positions.
   */
  public static final String[] FIELD_NAMES;
  public static final String[] FIELD_NAMES_FULL;
  /**
   * The fifteen stored columns, ID first, with no to_ names. DEFAULT_LOAD_SET lists the same
   * fifteen in the same order.
   */
  protected static final String[] DB_FIELD_NAMES;
  /**
   * A single entry, so getPrimaryKeyName and the IntegerPrimaryKey both work with the one column
   * id.
   */
  protected static final String[] PK_FIELD_NAMES;
  public static final String[] DEFAULT_LOAD_SET;

  static {
    // Both spellings of a column are keys for the same index, so get("nome") and
    // get("estabelecimentos.nome") reach the same case.
    FIELD_INDEXES.put(ID, ID_INDEX);
    FIELD_INDEXES.put(ID_FULL, ID_INDEX);
    FIELD_INDEXES.put(NOME, NOME_INDEX);
    FIELD_INDEXES.put(NOME_FULL, NOME_INDEX);
    FIELD_INDEXES.put(LOCALIDADE, LOCALIDADE_INDEX);
    FIELD_INDEXES.put(LOCALIDADE_FULL, LOCALIDADE_INDEX);
    FIELD_INDEXES.put(INACTIVO, INACTIVO_INDEX);
    FIELD_INDEXES.put(INACTIVO_FULL, INACTIVO_INDEX);
    // Each foreign-key column is registered together with its to_ partner under CLASS_IDENTIFIER
    // before their names enter the map. The same step repeats for medico, both prestador columns
    // and contacto, five pairs in all.
    EvoDataObject.register(CLASS_IDENTIFIER, EMPRESA_ID, TO_EMPRESA_ID);
    FIELD_INDEXES.put(EMPRESA_ID, EMPRESA_ID_INDEX);
    FIELD_INDEXES.put(EMPRESA_ID_FULL, EMPRESA_ID_INDEX);
    // Only the short to_ name becomes a key here; no table-prefixed to_ name is put into this map.
    FIELD_INDEXES.put(TO_EMPRESA_ID, TO_EMPRESA_ID_INDEX);
    FIELD_INDEXES.put(MORADA, MORADA_INDEX);
    FIELD_INDEXES.put(MORADA_FULL, MORADA_INDEX);
    FIELD_INDEXES.put(CODIGO_POSTAL, CODIGO_POSTAL_INDEX);
    FIELD_INDEXES.put(CODIGO_POSTAL_FULL, CODIGO_POSTAL_INDEX);
    FIELD_INDEXES.put(CONTACTO_BACKUP, CONTACTO_BACKUP_INDEX);
    FIELD_INDEXES.put(CONTACTO_BACKUP_FULL, CONTACTO_BACKUP_INDEX);
    FIELD_INDEXES.put(HISTORICO, HISTORICO_INDEX);
    FIELD_INDEXES.put(HISTORICO_FULL, HISTORICO_INDEX);
    FIELD_INDEXES.put(ACTUALIZACAO, ACTUALIZACAO_INDEX);
    FIELD_INDEXES.put(ACTUALIZACAO_FULL, ACTUALIZACAO_INDEX);
    FIELD_INDEXES.put(NOME_PLAIN, NOME_PLAIN_INDEX);
    FIELD_INDEXES.put(NOME_PLAIN_FULL, NOME_PLAIN_INDEX);
    EvoDataObject.register(CLASS_IDENTIFIER, MEDICO_ID, TO_MEDICO_ID);
    FIELD_INDEXES.put(MEDICO_ID, MEDICO_ID_INDEX);
    FIELD_INDEXES.put(MEDICO_ID_FULL, MEDICO_ID_INDEX);
    FIELD_INDEXES.put(TO_MEDICO_ID, TO_MEDICO_ID_INDEX);
    EvoDataObject.register(CLASS_IDENTIFIER, PRESTADOR_CONSULTA_ID, TO_PRESTADOR_CONSULTA_ID);
    FIELD_INDEXES.put(PRESTADOR_CONSULTA_ID, PRESTADOR_CONSULTA_ID_INDEX);
    FIELD_INDEXES.put(PRESTADOR_CONSULTA_ID_FULL, PRESTADOR_CONSULTA_ID_INDEX);
    FIELD_INDEXES.put(TO_PRESTADOR_CONSULTA_ID, TO_PRESTADOR_CONSULTA_ID_INDEX);
    EvoDataObject.register(CLASS_IDENTIFIER, PRESTADOR_ECDS_ID, TO_PRESTADOR_ECDS_ID);
    FIELD_INDEXES.put(PRESTADOR_ECDS_ID, PRESTADOR_ECDS_ID_INDEX);
    FIELD_INDEXES.put(PRESTADOR_ECDS_ID_FULL, PRESTADOR_ECDS_ID_INDEX);
    FIELD_INDEXES.put(TO_PRESTADOR_ECDS_ID, TO_PRESTADOR_ECDS_ID_INDEX);
    EvoDataObject.register(CLASS_IDENTIFIER, CONTACTO_ID, TO_CONTACTO_ID);
    FIELD_INDEXES.put(CONTACTO_ID, CONTACTO_ID_INDEX);
    FIELD_INDEXES.put(CONTACTO_ID_FULL, CONTACTO_ID_INDEX);
    FIELD_INDEXES.put(TO_CONTACTO_ID, TO_CONTACTO_ID_INDEX);
    // The five ForeignKey objects are final statics, so this block is the only place they can be
    // assigned; each names this class, one of its columns, the target data class and the target
    // column id.
    ForeignKeyempresa_idToempresas = new ForeignKey(Estabelecimentos.class, EMPRESA_ID, EmpresasData.class, "id");
    ForeignKeymedico_idTomedicos = new ForeignKey(Estabelecimentos.class, MEDICO_ID, MedicosData.class, "id");
    ForeignKeyprestador_consulta_idToprestadores = new ForeignKey(Estabelecimentos.class, PRESTADOR_CONSULTA_ID, PrestadoresData.class, "id");
    ForeignKeyprestador_ecds_idToprestadores = new ForeignKey(Estabelecimentos.class, PRESTADOR_ECDS_ID, PrestadoresData.class, "id");
    ForeignKeycontacto_idTocontactos = new ForeignKey(Estabelecimentos.class, CONTACTO_ID, ContactosData.class, "id");
    // FIELD_NAMES starts at NOME because ID is kept apart in PK_FIELD_NAMES, so position i holds
    // the name whose index is i + 1: NOME at 0 has index 1, TO_CONTACTO_ID at 18 has index 19.
    FIELD_NAMES = new String[]{ NOME, LOCALIDADE, INACTIVO, EMPRESA_ID, TO_EMPRESA_ID, MORADA, CODIGO_POSTAL, CONTACTO_BACKUP, HISTORICO, ACTUALIZACAO, NOME_PLAIN, MEDICO_ID, TO_MEDICO_ID, PRESTADOR_CONSULTA_ID, TO_PRESTADOR_CONSULTA_ID, PRESTADOR_ECDS_ID, TO_PRESTADOR_ECDS_ID, CONTACTO_ID, TO_CONTACTO_ID };
    // Same order as FIELD_NAMES, so position 3 is estabelecimentos.empresa_id here and empresa_id
    // there.
    FIELD_NAMES_FULL = new String[]{ NOME_FULL, LOCALIDADE_FULL, INACTIVO_FULL, EMPRESA_ID_FULL, "estabelecimentos.to_empresa_id", MORADA_FULL, CODIGO_POSTAL_FULL, CONTACTO_BACKUP_FULL, HISTORICO_FULL, ACTUALIZACAO_FULL, NOME_PLAIN_FULL, MEDICO_ID_FULL, "estabelecimentos.to_medico_id", PRESTADOR_CONSULTA_ID_FULL, "estabelecimentos.to_prestador_consulta_id", PRESTADOR_ECDS_ID_FULL, "estabelecimentos.to_prestador_ecds_id", CONTACTO_ID_FULL, "estabelecimentos.to_contacto_id" };
    // Only stored columns appear here, so positions stop matching the index constants after
    // EMPRESA_ID: MORADA sits at position 5 but has index 6, because the to_empresa_id slot is
    // skipped.
    DB_FIELD_NAMES = new String[]{ ID, NOME, LOCALIDADE, INACTIVO, EMPRESA_ID, MORADA, CODIGO_POSTAL, CONTACTO_BACKUP, HISTORICO, ACTUALIZACAO, NOME_PLAIN, MEDICO_ID, PRESTADOR_CONSULTA_ID, PRESTADOR_ECDS_ID, CONTACTO_ID };
    PK_FIELD_NAMES = new String[]{ ID };
    DEFAULT_LOAD_SET = new String[]{ ID, NOME, LOCALIDADE, INACTIVO, EMPRESA_ID, MORADA, CODIGO_POSTAL, CONTACTO_BACKUP, HISTORICO, ACTUALIZACAO, NOME_PLAIN, MEDICO_ID, PRESTADOR_CONSULTA_ID, PRESTADOR_ECDS_ID, CONTACTO_ID };
  }

  /**
   * Column values; each one is written by its setter, by set or by rawSet, and read back through
   * its getter after prepare or directly through rawGet.
   */
  private Integer id;
  private String nome;
  private String localidade;
  private String inactivo;
  private Integer empresa_id;
  /**
   * Holds the referenced EmpresasData for empresa_id. setEmpresa_id does not touch this field and
   * setToEmpresa_id does not touch empresa_id, so the two are updated independently.
   */
  private EmpresasData to_empresa_id;
  private String morada;
  private String codigo_postal;
  private String contacto_backup;
  private String historico;
  private Timestamp actualizacao;
  private String nome_plain;
  private Integer medico_id;
  private MedicosData to_medico_id;
  private Integer prestador_consulta_id;
  private PrestadoresData to_prestador_consulta_id;
  private Integer prestador_ecds_id;
  private PrestadoresData to_prestador_ecds_id;
  private Integer contacto_id;
  private ContactosData to_contacto_id;
  /**
   * Null until setPrimaryKeyFromVirtual2DArray first runs in this class. getPrimaryKey returns it
   * as is, and every from* method dereferences it, so those methods throw NullPointerException
   * while it is still null.
   */
  protected IntegerPrimaryKey primaryKey;

  public Estabelecimentos() {
    // Starts with every property clean. There is one slot per index constant, twenty in all, in
    // the same order as the constants.
    dirtyProperties = new boolean[] {
      false, // 0 - id
      false, // 1 - nome
      false, // 2 - localidade
      false, // 3 - inactivo
      false, // 4 - empresa_id
      false, // 5 - to_empresa_id
      false, // 6 - morada
      false, // 7 - codigo_postal
      false, // 8 - contacto_backup
      false, // 9 - historico
      false, // 10 - actualizacao
      false, // 11 - nome_plain
      false, // 12 - medico_id
      false, // 13 - to_medico_id
      false, // 14 - prestador_consulta_id
      false, // 15 - to_prestador_consulta_id
      false, // 16 - prestador_ecds_id
      false, // 17 - to_prestador_ecds_id
      false, // 18 - contacto_id
      false  // 19 - to_contacto_id
    };
  }

  /**
   * returns the ID ({@link java.lang.Integer})
   */
  public Integer getId() {
    // Every column getter follows this shape: record the current time with setLastAccess, call
    // prepare with the field's short name, then return the field. Any exception from either call,
    // checked or unchecked, is rethrown wrapped in a RuntimeException, so callers never have to
    // handle a checked exception.
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    // Returns whatever the field holds once prepare has returned; the getter itself never assigns
    // it.
    return this.id;
  }
  /**
   * sets the ID ({@link java.lang.Integer})
   */
  public void setId(Integer id) {
    // Every column setter runs the same steps in this order: setLockedForRefresh(true), then
    // preProcess with the new value while the field still holds the old one, then the assignment.
    // If preProcess throws an EvoDataException the field keeps its old value and the exception
    // surfaces wrapped in a RuntimeException.
    try {
      setLockedForRefresh(true);
      preProcess(ID, id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.id = id;
    // Marks the name in LAZY_LOADED_OBJECTS. The value put is always true, so isPropertyLoaded
    // answers true for this name afterwards.
    LAZY_LOADED_OBJECTS.put(ID, true);
  }
  /**
   * returns the children via {pelverex.data.outer.avisos}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<AvisosData> fromAvisos_estabelecimento_id() {
    List<AvisosData> result = null;
    try {
      // Passes the value stored under ID in the primary key's map, not the id field, to
      // fromReference, together with the child class and its column name. After a second
      // setPrimaryKeyFromVirtual2DArray call the key and the id field can hold different values,
      // and this method follows the key.
      result = fromReference(AvisosData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      // Only EvoDataException is caught and wrapped; a NullPointerException from an unset
      // primaryKey or a ClassCastException from the Integer cast reaches the caller unwrapped.
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.email_plano_de_actuacao}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<EmailPlanoDeActuacaoData> fromEmailPlanoDeActuacao_estabelecimento_id() {
    List<EmailPlanoDeActuacaoData> result = null;
    try {
      // Same lookup as fromAvisos_estabelecimento_id, with EmailPlanoDeActuacaoData as the child
      // class.
      result = fromReference(EmailPlanoDeActuacaoData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.historico_estabelecimento}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<HistoricoEstabelecimentoData> fromHistoricoEstabelecimento_estabelecimento_id() {
    List<HistoricoEstabelecimentoData> result = null;
    try {
      // The Integer cast matches the IntegerPrimaryKey type. The child column name is the same
      // string, estabelecimento_id, in all ten from* methods; only the child class changes.
      result = fromReference(HistoricoEstabelecimentoData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.hs_email_estabelecimento}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<HsEmailEstabelecimentoData> fromHsEmailEstabelecimento_estabelecimento_id() {
    List<HsEmailEstabelecimentoData> result = null;
    try {
      // Each call goes through fromReference again; nothing in this class keeps the returned list
      // between calls.
      result = fromReference(HsEmailEstabelecimentoData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.hs_legislacao_estabelecimento}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<HsLegislacaoEstabelecimentoData> fromHsLegislacaoEstabelecimento_estabelecimento_id() {
    List<HsLegislacaoEstabelecimentoData> result = null;
    try {
      // Same key lookup and exception handling as the other from* methods, with
      // HsLegislacaoEstabelecimentoData as the child class.
      result = fromReference(HsLegislacaoEstabelecimentoData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.hs_normalizacao_estabelecimento}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<HsNormalizacaoEstabelecimentoData> fromHsNormalizacaoEstabelecimento_estabelecimento_id() {
    List<HsNormalizacaoEstabelecimentoData> result = null;
    try {
      // The list comes straight from fromReference; this method adds no sorting or filtering of
      // its own.
      result = fromReference(HsNormalizacaoEstabelecimentoData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.hs_posto_estabelecimento}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<HsPostoEstabelecimentoData> fromHsPostoEstabelecimento_estabelecimento_id() {
    List<HsPostoEstabelecimentoData> result = null;
    try {
      // Child rows of HsPostoEstabelecimentoData are matched on estabelecimento_id against the
      // value stored under ID in the key.
      result = fromReference(HsPostoEstabelecimentoData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.lembretes}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<LembretesData> fromLembretes_estabelecimento_id() {
    List<LembretesData> result = null;
    try {
      // Same pattern with LembretesData; the result may be null only if fromReference returns
      // null, since this method sets nothing else.
      result = fromReference(LembretesData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.marcacoes_estabelecimento}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<MarcacoesEstabelecimentoData> fromMarcacoesEstabelecimento_estabelecimento_id() {
    List<MarcacoesEstabelecimentoData> result = null;
    try {
      // Same pattern with MarcacoesEstabelecimentoData as the child class.
      result = fromReference(MarcacoesEstabelecimentoData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the children via {pelverex.data.outer.trabalhadores}.{estabelecimento_id} from ID ({@link java.lang.Integer})
   */
  public List<TrabalhadoresData> fromTrabalhadores_estabelecimento_id() {
    List<TrabalhadoresData> result = null;
    try {
      // The last from* method; like the others it reads the key, not getId, so it neither calls
      // prepare nor records an access time.
      result = fromReference(TrabalhadoresData.class, (Integer)getPrimaryKey().getMap().get(ID), "estabelecimento_id");
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * returns the NOME ({@link java.lang.String})
   */
  public String getNome() {
    try {
      setLastAccess(System.currentTimeMillis());
      // nome and nome_plain are separate fields with separate indexes, 1 and 11, and neither
      // setter changes the other.
      prepare(NOME);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.nome;
  }
  /**
   * sets the NOME ({@link java.lang.String})
   */
  public void setNome(String nome) {
    try {
      setLockedForRefresh(true);
      preProcess(NOME, nome);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // The assignment happens only after preProcess returns normally.
    this.nome = nome;
    LAZY_LOADED_OBJECTS.put(NOME, true);
  }
  /**
   * returns the LOCALIDADE ({@link java.lang.String})
   */
  public String getLocalidade() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(LOCALIDADE);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.localidade;
  }
  /**
   * sets the LOCALIDADE ({@link java.lang.String})
   */
  public void setLocalidade(String localidade) {
    try {
      setLockedForRefresh(true);
      // Same lock, preProcess and assign sequence as the other column setters.
      preProcess(LOCALIDADE, localidade);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.localidade = localidade;
    LAZY_LOADED_OBJECTS.put(LOCALIDADE, true);
  }
  /**
   * returns the INACTIVO ({@link java.lang.String})
   */
  public String getInactivo() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(INACTIVO);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    // inactivo is held as a String; getFieldClass reports String for it and set casts to String.
    return this.inactivo;
  }
  /**
   * sets the INACTIVO ({@link java.lang.String})
   */
  public void setInactivo(String inactivo) {
    try {
      setLockedForRefresh(true);
      preProcess(INACTIVO, inactivo);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // The field holds exactly the String passed in; no conversion to another type happens in this
    // class.
    this.inactivo = inactivo;
    LAZY_LOADED_OBJECTS.put(INACTIVO, true);
  }
  /**
   * returns the EMPRESA_ID ({@link java.lang.Integer})
   */
  public Integer getEmpresa_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      // empresa_id is the column half of the first registered foreign-key pair; its object half is
      // to_empresa_id at index 5.
      prepare(EMPRESA_ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.empresa_id;
  }
  /**
   * sets the EMPRESA_ID ({@link java.lang.Integer})
   */
  public void setEmpresa_id(Integer empresa_id) {
    try {
      setLockedForRefresh(true);
      preProcess(EMPRESA_ID, empresa_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.empresa_id = empresa_id;
    // Only the id column is stored here; to_empresa_id is neither cleared nor replaced by this
    // setter.
    LAZY_LOADED_OBJECTS.put(EMPRESA_ID, true);
  }
  /**
   * returns the foreign-object {@link pelverex.data.outer.empresas}
   * referenced via Foreign-Key {pelverex.data.inner.estabelecimentos}.{empresa_id}
   *   references {pelverex.data.outer.empresas}.{id}
   */
  public EmpresasData toEmpresa_id() {
    try {
      // Unlike the column getters, this records no access time and catches only EvoDataException,
      // so any runtime exception from prepare reaches the caller unwrapped.
      prepare(TO_EMPRESA_ID);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return this.to_empresa_id;
  }
  public void setToEmpresa_id(EmpresasData to_empresa_id) {
    try {
      // The to_ setters skip setLockedForRefresh and the LAZY_LOADED_OBJECTS entry, calling only
      // preProcess before the assignment.
      preProcess(TO_EMPRESA_ID, to_empresa_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // Leaves empresa_id unchanged, so setting the object does not change the stored column value.
    this.to_empresa_id = to_empresa_id;
  }
  /**
   * returns the MORADA ({@link java.lang.String})
   */
  public String getMorada() {
    try {
      setLastAccess(System.currentTimeMillis());
      // Same access-time and prepare sequence as every other column getter.
      prepare(MORADA);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.morada;
  }
  /**
   * sets the MORADA ({@link java.lang.String})
   */
  public void setMorada(String morada) {
    try {
      setLockedForRefresh(true);
      preProcess(MORADA, morada);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.morada = morada;
    LAZY_LOADED_OBJECTS.put(MORADA, true);
  }
  /**
   * returns the CODIGO_POSTAL ({@link java.lang.String})
   */
  public String getCodigo_postal() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(CODIGO_POSTAL);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.codigo_postal;
  }
  /**
   * sets the CODIGO_POSTAL ({@link java.lang.String})
   */
  public void setCodigo_postal(String codigo_postal) {
    try {
      setLockedForRefresh(true);
      preProcess(CODIGO_POSTAL, codigo_postal);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // Besides preProcess, no check of the text is made here before it is stored.
    this.codigo_postal = codigo_postal;
    LAZY_LOADED_OBJECTS.put(CODIGO_POSTAL, true);
  }
  /**
   * returns the CONTACTO_BACKUP ({@link java.lang.String})
   */
  public String getContacto_backup() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(CONTACTO_BACKUP);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.contacto_backup;
  }
  /**
   * sets the CONTACTO_BACKUP ({@link java.lang.String})
   */
  public void setContacto_backup(String contacto_backup) {
    try {
      setLockedForRefresh(true);
      preProcess(CONTACTO_BACKUP, contacto_backup);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // contacto_backup is a String column kept apart from contacto_id and to_contacto_id; setting
    // any one of the three leaves the others unchanged.
    this.contacto_backup = contacto_backup;
    LAZY_LOADED_OBJECTS.put(CONTACTO_BACKUP, true);
  }
  /**
   * returns the HISTORICO ({@link java.lang.String})
   */
  public String getHistorico() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(HISTORICO);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.historico;
  }
  /**
   * sets the HISTORICO ({@link java.lang.String})
   */
  public void setHistorico(String historico) {
    try {
      setLockedForRefresh(true);
      preProcess(HISTORICO, historico);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // historico is stored as a single String; this setter replaces the whole value instead of
    // appending to it.
    this.historico = historico;
    LAZY_LOADED_OBJECTS.put(HISTORICO, true);
  }
  /**
   * returns the ACTUALIZACAO ({@link java.sql.Timestamp})
   */
  public Timestamp getActualizacao() {
    try {
      setLastAccess(System.currentTimeMillis());
      // The value comes back as java.sql.Timestamp, matching the class that getFieldClass reports
      // for ACTUALIZACAO.
      prepare(ACTUALIZACAO);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.actualizacao;
  }
  /**
   * sets the ACTUALIZACAO ({@link java.sql.Timestamp})
   */
  public void setActualizacao(Timestamp actualizacao) {
    try {
      setLockedForRefresh(true);
      preProcess(ACTUALIZACAO, actualizacao);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // Stores the Timestamp passed in as is; set casts its Object argument to Timestamp before this
    // method runs.
    this.actualizacao = actualizacao;
    LAZY_LOADED_OBJECTS.put(ACTUALIZACAO, true);
  }
  /**
   * returns the NOME_PLAIN ({@link java.lang.String})
   */
  public String getNome_plain() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(NOME_PLAIN);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.nome_plain;
  }
  /**
   * sets the NOME_PLAIN ({@link java.lang.String})
   */
  public void setNome_plain(String nome_plain) {
    try {
      setLockedForRefresh(true);
      preProcess(NOME_PLAIN, nome_plain);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    // Same lock, preProcess and assign sequence; nome is not read or changed here.
    this.nome_plain = nome_plain;
    LAZY_LOADED_OBJECTS.put(NOME_PLAIN, true);
  }
  /**
   * returns the MEDICO_ID ({@link java.lang.Integer})
   */
  public Integer getMedico_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(MEDICO_ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.medico_id;
  }
  /**
   * sets the MEDICO_ID ({@link java.lang.Integer})
   */
  public void setMedico_id(Integer medico_id) {
    try {
      setLockedForRefresh(true);
      // medico_id and to_medico_id are registered as a pair in the static block, but this setter
      // changes only the column.
      preProcess(MEDICO_ID, medico_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.medico_id = medico_id;
    LAZY_LOADED_OBJECTS.put(MEDICO_ID, true);
  }
  /**
   * returns the foreign-object {@link pelverex.data.outer.medicos}
   * referenced via Foreign-Key {pelverex.data.inner.estabelecimentos}.{medico_id}
   *   references {pelverex.data.outer.medicos}.{id}
   */
  public MedicosData toMedico_id() {
    try {
      // Same prepare-only access as toEmpresa_id, without setLastAccess.
      prepare(TO_MEDICO_ID);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return this.to_medico_id;
  }
  public void setToMedico_id(MedicosData to_medico_id) {
    try {
      // Only preProcess runs before the assignment; there is no setLockedForRefresh and no
      // LAZY_LOADED_OBJECTS entry.
      preProcess(TO_MEDICO_ID, to_medico_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_medico_id = to_medico_id;
  }
  /**
   * returns the PRESTADOR_CONSULTA_ID ({@link java.lang.Integer})
   */
  public Integer getPrestador_consulta_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(PRESTADOR_CONSULTA_ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.prestador_consulta_id;
  }
  /**
   * sets the PRESTADOR_CONSULTA_ID ({@link java.lang.Integer})
   */
  public void setPrestador_consulta_id(Integer prestador_consulta_id) {
    try {
      setLockedForRefresh(true);
      // prestador_consulta_id and prestador_ecds_id both reference PrestadoresData, each through
      // its own ForeignKey and its own to_ slot, so setting one leaves the other untouched.
      preProcess(PRESTADOR_CONSULTA_ID, prestador_consulta_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.prestador_consulta_id = prestador_consulta_id;
    LAZY_LOADED_OBJECTS.put(PRESTADOR_CONSULTA_ID, true);
  }
  /**
   * returns the foreign-object {@link pelverex.data.outer.prestadores}
   * referenced via Foreign-Key {pelverex.data.inner.estabelecimentos}.{prestador_consulta_id}
   *   references {pelverex.data.outer.prestadores}.{id}
   */
  public PrestadoresData toPrestador_consulta_id() {
    try {
      // Reads the consulta slot at index 15; the ecds slot at index 17 is a separate field of the
      // same type.
      prepare(TO_PRESTADOR_CONSULTA_ID);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return this.to_prestador_consulta_id;
  }
  public void setToPrestador_consulta_id(PrestadoresData to_prestador_consulta_id) {
    try {
      // Passing the object meant for the ecds slot here is accepted, since both slots share the
      // type PrestadoresData.
      preProcess(TO_PRESTADOR_CONSULTA_ID, to_prestador_consulta_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_prestador_consulta_id = to_prestador_consulta_id;
  }
  /**
   * returns the PRESTADOR_ECDS_ID ({@link java.lang.Integer})
   */
  public Integer getPrestador_ecds_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(PRESTADOR_ECDS_ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.prestador_ecds_id;
  }
  /**
   * sets the PRESTADOR_ECDS_ID ({@link java.lang.Integer})
   */
  public void setPrestador_ecds_id(Integer prestador_ecds_id) {
    try {
      setLockedForRefresh(true);
      // Same lock, preProcess and assign sequence as the other column setters.
      preProcess(PRESTADOR_ECDS_ID, prestador_ecds_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.prestador_ecds_id = prestador_ecds_id;
    LAZY_LOADED_OBJECTS.put(PRESTADOR_ECDS_ID, true);
  }
  /**
   * returns the foreign-object {@link pelverex.data.outer.prestadores}
   * referenced via Foreign-Key {pelverex.data.inner.estabelecimentos}.{prestador_ecds_id}
   *   references {pelverex.data.outer.prestadores}.{id}
   */
  public PrestadoresData toPrestador_ecds_id() {
    try {
      // Same prepare-only access as the other to* methods.
      prepare(TO_PRESTADOR_ECDS_ID);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return this.to_prestador_ecds_id;
  }
  public void setToPrestador_ecds_id(PrestadoresData to_prestador_ecds_id) {
    try {
      preProcess(TO_PRESTADOR_ECDS_ID, to_prestador_ecds_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_prestador_ecds_id = to_prestador_ecds_id;
  }
  /**
   * returns the CONTACTO_ID ({@link java.lang.Integer})
   */
  public Integer getContacto_id() {
    try {
      setLastAccess(System.currentTimeMillis());
      prepare(CONTACTO_ID);
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
    return this.contacto_id;
  }
  /**
   * sets the CONTACTO_ID ({@link java.lang.Integer})
   */
  public void setContacto_id(Integer contacto_id) {
    try {
      setLockedForRefresh(true);
      // contacto_id is the last registered foreign-key column; its index, 18, is the last stored
      // column before the to_contacto_id slot at 19.
      preProcess(CONTACTO_ID, contacto_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.contacto_id = contacto_id;
    LAZY_LOADED_OBJECTS.put(CONTACTO_ID, true);
  }
  /**
   * returns the foreign-object {@link pelverex.data.outer.contactos}
   * referenced via Foreign-Key {pelverex.data.inner.estabelecimentos}.{contacto_id}
   *   references {pelverex.data.outer.contactos}.{id}
   */
  public ContactosData toContacto_id() {
    try {
      // Same prepare-only access as the other to* methods; only EvoDataException is wrapped.
      prepare(TO_CONTACTO_ID);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    return this.to_contacto_id;
  }
  public void setToContacto_id(ContactosData to_contacto_id) {
    try {
      // Only preProcess runs before the assignment; contacto_id is not changed.
      preProcess(TO_CONTACTO_ID, to_contacto_id);
    } catch(EvoDataException edex) {
      throw new RuntimeException(edex);
    }
    this.to_contacto_id = to_contacto_id;
  }

  @Override
  public Object get(String fieldName) {
    Object value = null;
    // An unknown or null name yields _INVALID__INDEX, which no case matches, so get returns null.
    // A stored null and an unknown name therefore look the same to the caller.
    Integer index = getFieldIndex(fieldName);
    // The switch unboxes the Integer; getFieldIndex never returns null, so the unboxing cannot
    // throw.
    switch (index) {
      case ID_INDEX:
        value = getId();
        break;
      case NOME_INDEX:
        value = getNome();
        break;
      case LOCALIDADE_INDEX:
        value = getLocalidade();
        break;
      case INACTIVO_INDEX:
        value = getInactivo();
        break;
      case EMPRESA_ID_INDEX:
        value = getEmpresa_id();
        break;
      case TO_EMPRESA_ID_INDEX:
        // For a to_ name the value comes from the to* method, so it goes through prepare without
        // setLastAccess.
        value = toEmpresa_id();
        break;
      case MORADA_INDEX:
        value = getMorada();
        break;
      case CODIGO_POSTAL_INDEX:
        value = getCodigo_postal();
        break;
      case CONTACTO_BACKUP_INDEX:
        value = getContacto_backup();
        break;
      case HISTORICO_INDEX:
        value = getHistorico();
        break;
      case ACTUALIZACAO_INDEX:
        value = getActualizacao();
        break;
      case NOME_PLAIN_INDEX:
        value = getNome_plain();
        break;
      case MEDICO_ID_INDEX:
        value = getMedico_id();
        break;
      case TO_MEDICO_ID_INDEX:
        value = toMedico_id();
        break;
      case PRESTADOR_CONSULTA_ID_INDEX:
        value = getPrestador_consulta_id();
        break;
      case TO_PRESTADOR_CONSULTA_ID_INDEX:
        value = toPrestador_consulta_id();
        break;
      case PRESTADOR_ECDS_ID_INDEX:
        value = getPrestador_ecds_id();
        break;
      case TO_PRESTADOR_ECDS_ID_INDEX:
        value = toPrestador_ecds_id();
        break;
      case CONTACTO_ID_INDEX:
        value = getContacto_id();
        break;
      case TO_CONTACTO_ID_INDEX:
        value = toContacto_id();
        break;
    }
    return value;
  }

  public Object rawGet(String fieldName) {
    Object value = null;
    Integer index = getFieldIndex(fieldName);
    // Reads the fields directly, with no setLastAccess, prepare or exception wrapping, so it
    // returns whatever is currently held even where get would call prepare first. An unknown name
    // gives null.
    switch (index) {
      case ID_INDEX:
        value = id;
        break;
      case NOME_INDEX:
        value = nome;
        break;
      case LOCALIDADE_INDEX:
        value = localidade;
        break;
      case INACTIVO_INDEX:
        value = inactivo;
        break;
      case EMPRESA_ID_INDEX:
        value = empresa_id;
        break;
      case TO_EMPRESA_ID_INDEX:
        value = to_empresa_id;
        break;
      case MORADA_INDEX:
        value = morada;
        break;
      case CODIGO_POSTAL_INDEX:
        value = codigo_postal;
        break;
      case CONTACTO_BACKUP_INDEX:
        value = contacto_backup;
        break;
      case HISTORICO_INDEX:
        value = historico;
        break;
      case ACTUALIZACAO_INDEX:
        value = actualizacao;
        break;
      case NOME_PLAIN_INDEX:
        value = nome_plain;
        break;
      case MEDICO_ID_INDEX:
        value = medico_id;
        break;
      case TO_MEDICO_ID_INDEX:
        value = to_medico_id;
        break;
      case PRESTADOR_CONSULTA_ID_INDEX:
        value = prestador_consulta_id;
        break;
      case TO_PRESTADOR_CONSULTA_ID_INDEX:
        value = to_prestador_consulta_id;
        break;
      case PRESTADOR_ECDS_ID_INDEX:
        value = prestador_ecds_id;
        break;
      case TO_PRESTADOR_ECDS_ID_INDEX:
        value = to_prestador_ecds_id;
        break;
      case CONTACTO_ID_INDEX:
        value = contacto_id;
        break;
      case TO_CONTACTO_ID_INDEX:
        value = to_contacto_id;
        break;
    }
    return value;
  }

  @Override
  public void set(String fieldName, Object value) {
    Integer index = getFieldIndex(fieldName);
    // An unknown name matches no case and the call does nothing. Each case casts value to the
    // field's type before the setter runs, so a value of the wrong class throws ClassCastException
    // with no setter work done, while null passes every cast.
    switch (index) {
      case ID_INDEX:
        // Going through setId means set("id", v) also locks for refresh, calls preProcess and
        // marks the lazy entry, just like a direct call.
        setId((Integer)value);
        break;
      case NOME_INDEX:
        setNome((String)value);
        break;
      case LOCALIDADE_INDEX:
        setLocalidade((String)value);
        break;
      case INACTIVO_INDEX:
        setInactivo((String)value);
        break;
      case EMPRESA_ID_INDEX:
        setEmpresa_id((Integer)value);
        break;
      case TO_EMPRESA_ID_INDEX:
        // A to_ name routes to the to_ setter, which stores the object without changing the
        // matching id column.
        setToEmpresa_id((EmpresasData)value);
        break;
      case MORADA_INDEX:
        setMorada((String)value);
        break;
      case CODIGO_POSTAL_INDEX:
        setCodigo_postal((String)value);
        break;
      case CONTACTO_BACKUP_INDEX:
        setContacto_backup((String)value);
        break;
      case HISTORICO_INDEX:
        setHistorico((String)value);
        break;
      case ACTUALIZACAO_INDEX:
        setActualizacao((Timestamp)value);
        break;
      case NOME_PLAIN_INDEX:
        setNome_plain((String)value);
        break;
      case MEDICO_ID_INDEX:
        setMedico_id((Integer)value);
        break;
      case TO_MEDICO_ID_INDEX:
        setToMedico_id((MedicosData)value);
        break;
      case PRESTADOR_CONSULTA_ID_INDEX:
        setPrestador_consulta_id((Integer)value);
        break;
      case TO_PRESTADOR_CONSULTA_ID_INDEX:
        setToPrestador_consulta_id((PrestadoresData)value);
        break;
      case PRESTADOR_ECDS_ID_INDEX:
        setPrestador_ecds_id((Integer)value);
        break;
      case TO_PRESTADOR_ECDS_ID_INDEX:
        setToPrestador_ecds_id((PrestadoresData)value);
        break;
      case CONTACTO_ID_INDEX:
        setContacto_id((Integer)value);
        break;
      case TO_CONTACTO_ID_INDEX:
        setToContacto_id((ContactosData)value);
        break;
    }
  }

  public void rawSet(String fieldName, Object value) {
    Integer index = getFieldIndex(fieldName);
    // Assigns the field with no setLockedForRefresh, preProcess or LAZY_LOADED_OBJECTS entry. The
    // casts still apply, so a value of the wrong type throws ClassCastException and leaves the
    // field unchanged.
    switch (index) {
      case ID_INDEX:
        this.id = (Integer)value;
        break;
      case NOME_INDEX:
        this.nome = (String)value;
        break;
      case LOCALIDADE_INDEX:
        this.localidade = (String)value;
        break;
      case INACTIVO_INDEX:
        this.inactivo = (String)value;
        break;
      case EMPRESA_ID_INDEX:
        this.empresa_id = (Integer)value;
        break;
      case TO_EMPRESA_ID_INDEX:
        this.to_empresa_id = (EmpresasData)value;
        break;
      case MORADA_INDEX:
        this.morada = (String)value;
        break;
      case CODIGO_POSTAL_INDEX:
        this.codigo_postal = (String)value;
        break;
      case CONTACTO_BACKUP_INDEX:
        this.contacto_backup = (String)value;
        break;
      case HISTORICO_INDEX:
        this.historico = (String)value;
        break;
      case ACTUALIZACAO_INDEX:
        this.actualizacao = (Timestamp)value;
        break;
      case NOME_PLAIN_INDEX:
        this.nome_plain = (String)value;
        break;
      case MEDICO_ID_INDEX:
        this.medico_id = (Integer)value;
        break;
      case TO_MEDICO_ID_INDEX:
        this.to_medico_id = (MedicosData)value;
        break;
      case PRESTADOR_CONSULTA_ID_INDEX:
        this.prestador_consulta_id = (Integer)value;
        break;
      case TO_PRESTADOR_CONSULTA_ID_INDEX:
        this.to_prestador_consulta_id = (PrestadoresData)value;
        break;
      case PRESTADOR_ECDS_ID_INDEX:
        this.prestador_ecds_id = (Integer)value;
        break;
      case TO_PRESTADOR_ECDS_ID_INDEX:
        this.to_prestador_ecds_id = (PrestadoresData)value;
        break;
      case CONTACTO_ID_INDEX:
        this.contacto_id = (Integer)value;
        break;
      case TO_CONTACTO_ID_INDEX:
        this.to_contacto_id = (ContactosData)value;
        break;
    }
  }

  public String[] getFieldNames() {
    // Returns the shared static array itself, not a copy; the four name getters below do the same
    // with their arrays.
    return FIELD_NAMES;
  }

  public String[] getFieldNamesFull() {
    return FIELD_NAMES_FULL;
  }

  public String[] getDBFieldNames() {
    // Fifteen names including id and no to_ names; use this rather than getFieldNames when only
    // stored columns are wanted.
    return DB_FIELD_NAMES;
  }

  public String[] getPrimaryKeyNames() {
    return PK_FIELD_NAMES;
  }

  public String[] getDefaultLoadSet() {
    return DEFAULT_LOAD_SET;
  }

  public String getPrimaryKeyName() {
    // With the single-entry PK_FIELD_NAMES this always returns id.
    return PK_FIELD_NAMES[0]; // FIXME: what happens when the pk is marked with 1..n columns?
  }

  public Class<?> getFieldClass(String fieldName) {
    // Unknown names give null. The classes listed here match the casts in set and rawSet case for
    // case, so those switches must change together with this one.
    Integer index = getFieldIndex(fieldName);
    Class<?> theClass = null;
    switch (index) {
      case ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case NOME_INDEX:
        theClass = java.lang.String.class;
        break;
      case LOCALIDADE_INDEX:
        theClass = java.lang.String.class;
        break;
      case INACTIVO_INDEX:
        theClass = java.lang.String.class;
        break;
      case EMPRESA_ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case TO_EMPRESA_ID_INDEX:
        theClass = pelverex.data.outer.EmpresasData.class;
        break;
      case MORADA_INDEX:
        theClass = java.lang.String.class;
        break;
      case CODIGO_POSTAL_INDEX:
        theClass = java.lang.String.class;
        break;
      case CONTACTO_BACKUP_INDEX:
        theClass = java.lang.String.class;
        break;
      case HISTORICO_INDEX:
        theClass = java.lang.String.class;
        break;
      case ACTUALIZACAO_INDEX:
        theClass = java.sql.Timestamp.class;
        break;
      case NOME_PLAIN_INDEX:
        theClass = java.lang.String.class;
        break;
      case MEDICO_ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case TO_MEDICO_ID_INDEX:
        theClass = pelverex.data.outer.MedicosData.class;
        break;
      case PRESTADOR_CONSULTA_ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case TO_PRESTADOR_CONSULTA_ID_INDEX:
        theClass = pelverex.data.outer.PrestadoresData.class;
        break;
      case PRESTADOR_ECDS_ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case TO_PRESTADOR_ECDS_ID_INDEX:
        theClass = pelverex.data.outer.PrestadoresData.class;
        break;
      case CONTACTO_ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case TO_CONTACTO_ID_INDEX:
        theClass = pelverex.data.outer.ContactosData.class;
        break;
    }
    return theClass;
  }

  public Integer getFieldIndex(String fieldName) {
    // The lookup is case-sensitive, like any HashMap String key: "NOME" returns -1 while "nome"
    // returns 1.
    Integer index = FIELD_INDEXES.get(fieldName);
    // Boxing -1 into an Integer keeps the result non-null, which the switches above rely on when
    // they unbox it.
    return (index != null ? index : _INVALID__INDEX);
  }

  public String getTableName() {
    return TABLENAME;
  }

  public String getClassIdentifier() {
    return CLASS_IDENTIFIER;
  }

  /**
   * internal method
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row, int col) {
    // The key is created and filled only on the first call; later calls leave its value unchanged
    // but still call setId. For example, a first call reading 7 and a second reading 9 leave the
    // key at 7 and the id field at 9.
    if (primaryKey == null) {
      // Built with TABLENAME and the single-name PK_FIELD_NAMES, so slot 0 of the key stands for
      // id.
      primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      // ID_INDEX is 0, so the value is read from column col itself; col acts as an offset that
      // ID_INDEX is added to.
      primaryKey.set(0, (Integer)array.get(row, col + ID_INDEX));
    }
    // setId also runs setLockedForRefresh and preProcess, so loading the key from an array counts
    // as a normal set of id.
    setId((Integer)array.get(row, col + ID_INDEX));
  }

  @Override
  public IntegerPrimaryKey getPrimaryKey() {
    // Returns null before setPrimaryKeyFromVirtual2DArray has run in this class.
    return primaryKey;
  }

  public void initLazyLoadFields() {
    
  }

  public boolean isPropertyLoaded(String fieldName) {
    // A name with no entry counts as loaded, and every entry this class writes is true, so in this
    // class the answer is true for any name, known or unknown.
    if (LAZY_LOADED_OBJECTS.get(fieldName) == null) return true;
    return LAZY_LOADED_OBJECTS.get(fieldName);
  }


}
