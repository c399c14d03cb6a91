/*
 * Reads and writes the medical module's records (companies, establishments, workers, protocol
 * groups and worker appointments) through one shared Executer taken from the DBManager registered
 * as "DEFAULT_DBMANAGER". Each query method builds a Select, Select2, Delete or Insert, runs it on
 * that executer and reshapes the Virtual2DArray result into plain arrays, IDObject or
 * ColumnizedMappable lists, or a single Integer. The static lookup tables are filled once at class
 * load. Rows in marcacoes_trabalhador are split by the tipo column: 0 for the exam queries and 1
 * for the consultation queries. Callers are expected to obtain the instance through getProvider so
 * that all of them share one executer.
 */
package pelverex.medicina;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.metadb.MetaProvider;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Delete;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;
import com.evolute.utils.tables.ColumnizedMappable;

import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import pelverex.MedicinaConstants;

public class MedicinaDataProvider extends MetaProvider implements MedicinaConstants
{
  /**
   * Labels indexed by type number, so positions 0 and 4 carry no label; the literal 2 and 5 tested
   * in getConsultaIDByTrabalhadorMotivoAndDate are the positions of the two "Periódico" labels
   * here.
   */
  public static final String[] TIPOS_CONSULTAS = {
    "",
    "Admissão",
    "Periódico",
    "Ocasional",
    "",
    "Periódico inicial"
  };

  /**
   * Keyed by sub-motive id; every key is put in the static block below, so a get with any other id
   * returns null.
   */
  public static final HashMap<Integer, String> SUB_MOTIVOS_BY_ID = new HashMap<>();
  /**
   * Only the MOTIVO_OCASIONAL_INTEGER key is filled, so a lookup for any other motive id returns
   * null rather than an empty array.
   */
  public static final HashMap<Integer, Integer[]> SUB_MOTIVOS_IDS_BY_MOTIVO_ID = new HashMap<>();

  /**
   * Runs once when the class is loaded, so both maps are complete before any static or instance
   * method can read them.
   */
  static
  {
    SUB_MOTIVOS_BY_ID.put(
                           SUB_MOTIVO_APOS_DOENCA_INTEGER, "Após doença");
    SUB_MOTIVOS_BY_ID.put(
                           SUB_MOTIVO_APOS_ACIDENTE_INTEGER, "Após acidente");
    SUB_MOTIVOS_BY_ID.put(
                           SUB_MOTIVO_PEDIDO_TRABALHADOR_INTEGER, "A pedido do trabalhador");
    SUB_MOTIVOS_BY_ID.put(
                           SUB_MOTIVO_PEDIDO_SERVICO_INTEGER, "A pedido do serviço");
    SUB_MOTIVOS_BY_ID.put(
                           SUB_MOTIVO_MUDANCA_FUNCAO_INTEGER, "Por mudança de função");
    SUB_MOTIVOS_BY_ID.put(
                           SUB_MOTIVO_ALTERACAO_CONDICOES_INTEGER, "Por alteração das condições de trabalho");
    SUB_MOTIVOS_BY_ID.put(
                           SUB_MOTIVO_OUTRO_INTEGER, "Outro");

    // The array order here is the order in which the ocasional sub-motives are listed to whoever
    // reads this map.
    SUB_MOTIVOS_IDS_BY_MOTIVO_ID.put(
                                      MOTIVO_OCASIONAL_INTEGER,
                                      new Integer[]
                                      {
                                      SUB_MOTIVO_APOS_DOENCA_INTEGER,
                                      SUB_MOTIVO_APOS_ACIDENTE_INTEGER,
                                      SUB_MOTIVO_PEDIDO_TRABALHADOR_INTEGER,
                                      SUB_MOTIVO_PEDIDO_SERVICO_INTEGER,
                                      SUB_MOTIVO_MUDANCA_FUNCAO_INTEGER,
                                      SUB_MOTIVO_ALTERACAO_CONDICOES_INTEGER,
                                      SUB_MOTIVO_OUTRO_INTEGER
                                      });
  }

  /**
   * Builds a new map on every call, keyed by the index into ESTADOS_CONSULTA_STR, and skips null
   * slots so ids without a label are absent; for an array {"a", null, "c"} the result is {0="a",
   * 2="c"}.
   */
  public static HashMap<Integer, String> getConsultaEstados()
  {
    HashMap<Integer, String> result = new HashMap<>();

    for (int i = 0; i < MedicinaConstants.ESTADOS_CONSULTA_STR.length; i++)
    {
      if (MedicinaConstants.ESTADOS_CONSULTA_STR[i] != null)
      {
        result.put(new Integer(i), MedicinaConstants.ESTADOS_CONSULTA_STR[i]);
      }
    }
    return result;
  }

  /**
   * Monitor guarding the lazy creation of instance in getProvider.
   */
  private static final Object LOCK = new Object();
  private static MedicinaDataProvider instance = null;
  /**
   * Every query method below runs on this one executer, so they all share the DBManager's
   * connection handling.
   */
  private final Executer executer;

  /**
   * Requires a DBManager to be registered under "DEFAULT_DBMANAGER" before the first call, because
   * it is dereferenced immediately; calling this constructor directly creates an extra instance
   * outside the singleton.
   */
  public MedicinaDataProvider() throws Exception
  {
    DBManager dbm = (DBManager) Singleton.
        getInstance("DEFAULT_DBMANAGER");
    executer = dbm.getSharedExecuter(this);


  }

  /**
   * The null check and the creation are done under LOCK, so concurrent first calls still build
   * only one instance; the return type is MetaProvider, so callers cast to reach the query
   * methods.
   */
  public static MetaProvider getProvider() throws Exception
  {
    synchronized (LOCK)
    {
      if (instance == null)
      {
        instance = new MedicinaDataProvider();
      }
    }
    return instance;
  }

  /**
   * Runs two separate single-row lookups; index 0 of the result holds the company's
   * designacao_social and index 1 the establishment's nome, each read from the first row of its
   * query.
   */
  public String[] getEmpresaEstabelecimento(Integer empresaID, Integer
      estabelecimentoID) throws Exception
  {
    String[] nomes = new String[2];
    Select select = new Select(new String[]
                               {
                               "empresas"}, new String[]
                               {
                               "designacao_social"},
                               new Field("id").isEqual(empresaID));
    Virtual2DArray array = executer.executeQuery(select);
    nomes[0] = (String) array.get(0, 0);
    // The select and array variables are reused for the second query; the first result has already
    // been copied into nomes[0].
    select = new Select(new String[]
                        {
                        "estabelecimentos"}, new String[]
                        {
                        "nome"},
                        new Field("id").isEqual(estabelecimentoID));
    array = executer.executeQuery(select);
    nomes[1] = (String) array.get(0, 0);
    return nomes;
  }

  /**
   * Two steps: read the worker's perfil, then list the protocol groups configured for that company
   * and profile number, ordered by the group's ordem column.
   */
  public IDObject[] getDetalhesValidosTrabalhador(Integer empresaID, Integer
      trabalhadorID) throws Exception
  {
    Select select = new Select( new String[]
                               {"trabalhadores"},new String[]
                               {"perfil"},
                               new Field("id").isEqual(trabalhadorID));
    Virtual2DArray array = executer.executeQuery(select);
    // The profile is read from the first row only; a worker with no perfil has no protocol, so an
    // empty array is returned without running the join.
    Integer perfil = (Integer) array.get(0, 0);
    if (perfil == null)
    {
      return new IDObject[0];
    }
    // Three-table join: each protocol element must belong to the company and profile, and its
    // element type links it to a group; one group therefore shows up once per matching element.
    select = new Select( new String[]
                        {
                        "prt_elementos_protocolo",
                        "prt_tipos_elementos_protocolo",
                        "prt_grupos_protocolo"}, new String[]
                        {
                        "prt_grupos_protocolo.id",
                        "prt_grupos_protocolo.descricao",
                        "prt_grupos_protocolo.ordem"},
                        new Field("prt_elementos_protocolo.empresa_id").isEqual(empresaID).
                        and(new Field("prt_elementos_protocolo.tipo_elemento_protocolo_id").
                            isEqual(new Field("prt_tipos_elementos_protocolo.id"))).
                        and(new Field("prt_tipos_elementos_protocolo.grupo_protocolo_id").
                            isEqual(new Field("prt_grupos_protocolo.id"))).
                        and(new Field("prt_elementos_protocolo.numero_perfil").isEqual(perfil)),
                        new String[]
                        {"prt_grupos_protocolo.ordem"}, null);
    array = executer.executeQuery(select);
    Vector detalhes = new Vector();
    Integer oldID = null;
    // Collapses runs of the same group id into one entry, so rows with ids 3, 3, 7 yield two
    // MappableObjects (3 and 7); only adjacent repeats are merged, which is why the query is
    // sorted.
    for (int n = 0; n < array.columnLength(); n++)
    {
      Integer id = (Integer) array.get(n, 0);
      if (!id.equals(oldID))
      {
        oldID = id;
        String descricao = (String) array.get(n, 1);
        detalhes.add(new MappableObject(id, descricao));
      }
    }
    return (IDObject[]) detalhes.toArray(new IDObject[detalhes.size()]);
  }

  /**
   * Replaces the stored set: the delete runs first so none of the old rows for this marcacao
   * remain after the insert.
   */
  public void setDetalhesRealziadosForMarcacao(Integer marcacaoID, Integer[]
                                               detalhes) throws Exception
  {
    Delete delete = new Delete( "marcacoes_grupos_realizados", new
                               Field("marcacao_trabalhador_id").isEqual(marcacaoID));
    executer.executeQuery(delete);
    // The whole detalhes array is passed as the single value bound to grupo_protocolo_id, with the
    // same marcacaoID for the row key.
    Insert insert = new Insert( "marcacoes_grupos_realizados",
                               new Assignment[]
                               {
                               new Assignment(new Field("marcacao_trabalhador_id"), marcacaoID),
                               new Assignment(new Field(
        "grupo_protocolo_id"), detalhes)});
    executer.executeQuery(insert, null);
  }

  /**
   * Returns one id per stored row in the order the database returns them, since no ordering is
   * given; no rows yields a zero-length array.
   */
  public Integer[] getDetalhesRealizadosForMarcacao(Integer marcacaoID) throws
      Exception
  {
    Select select = new Select(new String[]
                               {
                               "marcacoes_grupos_realizados"}, new String[]
                               {
                               "grupo_protocolo_id"},
                               new Field("marcacao_trabalhador_id").isEqual(marcacaoID));
    Virtual2DArray array = executer.executeQuery(select);
    Integer[] ids = new Integer[array.columnLength()];
    for (int n = 0; n < array.columnLength(); n++)
    {
      ids[n] = (Integer) array.get(n, 0);
    }
    return ids;
  }

  /**
   * Grupos realizados ligados aos estados da marcação indicada.
   */
  public Integer[] getDetalhesRealizadosForEstadosMarcacao(Integer marcacaoID) throws
      Exception
  {
    // Joins through marcacoes_trabalhador_estados, which nothing in this program writes: the groups
    // done are keyed by marcacao_trabalhador_id (setDetalhesRealziadosForMarcacao), which
    // getDetalhesRealizadosForMarcacao reads; Presenças reads them there.
    Select select = new Select(new String[]
                               { "marcacoes_grupos_realizados","marcacoes_trabalhador_estados"},
                               new String[]
                               {"grupo_protocolo_id"},
                               new Field("marcacoes_trabalhador_estados.marcacao_id")
                               .isEqual(marcacaoID)
                               .and(new Field("marcacoes_trabalhador_estados.id")
                                    .isEqual(new Field("marcacoes_grupos_realizados.marcacoes_trabalhador_estado_id"))));
    Virtual2DArray array = executer.executeQuery(select);
    Integer[] ids = new Integer[array.columnLength()];
    for (int n = 0; n < array.columnLength(); n++)
    {
      ids[n] = (Integer) array.get(n, 0);
    }
    return ids;
  }

  /**
   * Uses the same filter as the delete in setDetalhesRealziadosForMarcacao, so it clears exactly
   * what that method writes for the marcacao.
   */
  public void deleteDetalhesRealizadosForMarcacao(Integer marcacaoID) throws
      Exception
  {
    Delete delete = new Delete("marcacoes_grupos_realizados",
                               new Field("marcacao_trabalhador_id").isEqual(marcacaoID));
    executer.executeQuery(delete);
  }

  /**
   * Selects the worker's tipo 0 rows, newest date first, and rewrites column 2 of each row in
   * place from the numeric estado to its ESTADOS_EXAME_STR label; a row [12, date, 1] becomes [12,
   * date, ESTADOS_EXAME_STR[1]].
   */
  public Object[][] getExamesTrabalhador(Integer trabalhadorID) throws Exception
  {
    Select select = new Select(new String[]
                               {
                               "marcacoes_trabalhador"}, new String[]
                               {
                               "id",
                               "data",
                               "estado"},
                               new Field("trabalhador_id").isEqual(trabalhadorID).
                               and(new Field("tipo").isEqual(new Integer(0))),
                               new String[]
                               {
                               "data desc"}, null);
    Virtual2DArray array = executer.executeQuery(select);
    Object[][] data = array.getObjects();
    for (int n = 0; n < data.length; n++)
    {
      // Precondition: estado is non-null and a valid index into ESTADOS_EXAME_STR, since it is
      // unboxed and used directly as the array index.
      int estado = ( (Integer) data[n][2]).intValue();
      data[n][2] = ESTADOS_EXAME_STR[estado];
    }
    return data;
  }

  /**
   * Same shape as getExamesTrabalhador but for tipo 1 rows, with labels taken from
   * ESTADOS_CONSULTA_STR.
   */
  public Object[][] getConsultasTrabalhador(Integer trabalhadorID) throws
      Exception
  {
    Select select = new Select(new String[]
                               {
                               "marcacoes_trabalhador"}, new String[]
                               {
                               "id",
                               "data",
                               "estado"},
                               new Field("trabalhador_id").isEqual(trabalhadorID).
                               and(new Field("tipo").isEqual(new Integer(1))),
                               new String[]
                               {
                               "data desc"}, null);
    Virtual2DArray array = executer.executeQuery(select);
    Object[][] data = array.getObjects();
    for (int n = 0; n < data.length; n++)
    {
      // Same precondition as in the exam list: estado must be non-null and within
      // ESTADOS_CONSULTA_STR.
      int estado = ( (Integer) data[n][2]).intValue();
      data[n][2] = ESTADOS_CONSULTA_STR[estado];
    }
    return data;
  }

  /**
   * Lists companies whose inactivo is not "y", sorted by designacao_social_plain; that column is
   * fetched only for sorting, and each entry pairs the id with designacao_social.
   */
  public ColumnizedMappable[] getAllEmpresas() throws Exception
  {
    Select select = new Select( new String[]
                               {"empresas"},
                               new String[]
                               {"id"
                               ,"designacao_social",
                               "designacao_social_plain"},
                               new Field("inactivo").isDifferent("y"), new String[]
                               {"designacao_social_plain"}, null);
    Virtual2DArray array = executer.executeQuery(select);
    ColumnizedMappable empresas[] = new ColumnizedMappable[array.columnLength()];
    for (int n = 0; n < empresas.length; n++)
    {
      Integer id = (Integer) array.get(n, 0);
      String designacao = (String) array.get(n, 1);
      empresas[n] = new ColumnizedMappable(id, designacao);
    }
    return empresas;
  }

  /**
   * Same pattern as getAllEmpresas, restricted to one company's establishments and sorted by
   * nome_plain.
   */
  public ColumnizedMappable[] getAllEstabelecimentosForEmpresa(Integer empresaID)
      throws Exception
  {
    Select select = new Select(new String[]
                               {"estabelecimentos"}, new String[]
                               {"id"
                               ,"nome",
                               "nome_plain"},
                               new Field("empresa_id").isEqual(empresaID).
                               and(new Field("inactivo").isDifferent("y")),
                               new String[]
                               {"nome_plain"}, null);
    Virtual2DArray array = executer.executeQuery(select);
    ColumnizedMappable estabelecimentos[] = new ColumnizedMappable[array.columnLength()];
    for (int n = 0; n < estabelecimentos.length; n++)
    {
      Integer id = (Integer) array.get(n, 0);
      String nome = (String) array.get(n, 1);
      estabelecimentos[n] = new ColumnizedMappable(id, nome);
    }
    return estabelecimentos;
  }

  /**
   * Same pattern again for the workers of one establishment, sorted by nome_plain and paired with
   * nome.
   */
  public ColumnizedMappable[] getAllTrabalhadoresForEstabelecimento(Integer
      estabelecimentoID) throws Exception
  {
    Select select = new Select(new String[]
                               {"trabalhadores"}, new String[]
                               {"id"
                               ,"nome",
                               "nome_plain"},
                               new Field("estabelecimento_id").isEqual(estabelecimentoID).
                               and(new Field("inactivo").isDifferent("y")),
                               new String[]
                               {"nome_plain"}, null);
    Virtual2DArray array = executer.executeQuery(select);
    ColumnizedMappable trabalhadores[] = new ColumnizedMappable[array.
        columnLength()];
    for (int n = 0; n < trabalhadores.length; n++)
    {
      Integer id = (Integer) array.get(n, 0);
      String nome = (String) array.get(n, 1);
      trabalhadores[n] = new ColumnizedMappable(id, nome);
    }
    return trabalhadores;
  }

  /**
   * Finds a tipo 1 marcacao for the worker on exactly this date whose motivo is in the chosen
   * list, returning the first row's id or null.
   */
  public Integer getConsultaIDByTrabalhadorMotivoAndDate(Integer trabalhadorID,
      Integer motivo,
      java.util.Date data) throws
      Exception
  {
    Integer id;
    Integer[] motivos;
    // Motivo 2 or 5 is widened to both periodic constants, so a search with 5 also matches a
    // consultation stored with MOTIVO_PERIODICO_INTEGER and the reverse; any other value, null
    // included, is matched on its own.
    if (motivo != null && (motivo.intValue() == 2 || motivo.intValue() == 5))
    {
      motivos = new Integer[] {MOTIVO_PERIODICO_INTEGER, MOTIVO_PERIODICO_INICIAL_INTEGER
      };
    }
    else
    {
      motivos = new Integer[] {motivo};
    }

    Select select = new Select(new String[]
                               {"marcacoes_trabalhador"}, new String[]
                               {"id"},
                               new Field("trabalhador_id").isEqual(trabalhadorID).
                               and(new Field("tipo").isEqual(new Integer(1))).
                               and(new Field("data").isEqual(data)).
                               and(new Field("motivo").in(motivos)));
    Virtual2DArray array = executer.executeQuery(select);
    // Covers both an empty result and a null id in the first row; when several rows match, the one
    // returned depends on the database's row order because no sort is given.
    if (array.columnLength() == 0 || array.get(0, 0) == null)
    {
      id = null;
    }
    else
    {
      id = (Integer) array.get(0, 0);
    }
    return id;
  }

  /**
   * Finds the earliest tipo 1 marcacao strictly after data with estado 0 and exactly this motivo;
   * unlike the previous method the periodic motives are not widened.
   */
  public Integer getProximaConsultaIDByTrabalhadorMotivoAndDate(Integer trabalhadorID,
      Integer motivo, java.util.Date
      data) throws Exception
  {
    Integer id;
    // Sorting by data ascending makes the first row the nearest later date; a row on the same day
    // as data does not qualify because the test is strictly greater.
    Select select = new Select(new String[]
                               {"marcacoes_trabalhador"}, new String[]
                               {"id",
                               "data"},
                               new Field("trabalhador_id").isEqual(trabalhadorID).
                               and(new Field("tipo").isEqual(new Integer(1))).
                               and(new Field("data").isGreater(data)).
                               and(new Field("motivo").isEqual(motivo)).
                               and(new Field("estado").isEqual(new Integer(0))),
                               new String[]
                               {"data"}, null);
    Virtual2DArray array = executer.executeQuery(select);
    // No later match, or a null id in the first row, gives null.
    if (array.columnLength() == 0 || array.get(0, 0) == null)
    {
      id = null;
    }
    else
    {
      id = (Integer) array.get(0, 0);
    }
    return id;
  }

  /**
   * Lists tipo 1, estado 0 marcacoes on the given date, with each row laid out as [marcacao id,
   * worker nome, nome_plain, company designacao_social, tipo, prestador_id].
   */
  public Object[][] getListaConsultasByData(java.util.Date data) throws
      Exception
  {
    // All three joins are inner, so a marcacao whose worker, establishment or company row is
    // missing is left out of the list.
    Select2 select = new Select2(new String[]
                                 {
                                 "marcacoes_trabalhador",
                                 "trabalhadores",
                                 "estabelecimentos",
                                 "empresas"}, new Integer[]
                                 {
                                 Select2.JOIN_INNER,
                                 Select2.JOIN_INNER,
                                 Select2.JOIN_INNER}, new Expression[]
                                 {
                                 new Field("marcacoes_trabalhador.trabalhador_id").
                                 isEqual(new Field("trabalhadores.id")),
                                 new Field("trabalhadores.estabelecimento_id").
                                 isEqual(new Field("estabelecimentos.id")),
                                 new Field("estabelecimentos.empresa_id").
                                 isEqual(new Field("empresas.id"))}, new String[]
                                 {
                                 "marcacoes_trabalhador.id",
                                 "trabalhadores.nome",
                                 "trabalhadores.nome_plain",
                                 "empresas.designacao_social",
                                 "marcacoes_trabalhador.tipo",
                                 "prestador_id"},
                                 new Field("marcacoes_trabalhador.data").
                                 isEqual(data).and(new Field(
        "marcacoes_trabalhador.estado").isEqual(new Integer(0))).
                                 and(new Field("marcacoes_trabalhador.tipo").
                                     isEqual(new Integer(1))), null, null, null, null);
    Virtual2DArray array = executer.executeQuery(select);
    return array.getObjects();
  }

  /**
   * Identical to getListaConsultasByData except that it filters on tipo 0, so both lists share the
   * same row layout.
   */
  public Object[][] getListaECDsByData(java.util.Date data) throws Exception
  {
    Select2 select = new Select2(new String[]
                                 {
                                 "marcacoes_trabalhador",
                                 "trabalhadores",
                                 "estabelecimentos",
                                 "empresas"}, new Integer[]
                                 {
                                 Select2.JOIN_INNER,
                                 Select2.JOIN_INNER,
                                 Select2.JOIN_INNER}, new Expression[]
                                 {
                                 new Field("marcacoes_trabalhador.trabalhador_id").
                                 isEqual(new Field("trabalhadores.id")),
                                 new Field("trabalhadores.estabelecimento_id").
                                 isEqual(new Field("estabelecimentos.id")),
                                 new Field("estabelecimentos.empresa_id").
                                 isEqual(new Field("empresas.id"))}, new String[]
                                 {
                                 "marcacoes_trabalhador.id",
                                 "trabalhadores.nome",
                                 "trabalhadores.nome_plain",
                                 "empresas.designacao_social",
                                 "marcacoes_trabalhador.tipo",
                                 "prestador_id"},
                                 new Field("marcacoes_trabalhador.data").
                                 isEqual(data).and(new Field(
        "marcacoes_trabalhador.estado").isEqual(new Integer(0))).
                                 and(new Field("marcacoes_trabalhador.tipo").
                                     isEqual(new Integer(0))), null, null, null, null);
    Virtual2DArray array = executer.executeQuery(select);
    return array.getObjects();
  }

  /**
   * Returns trabalhador_id from the first row of the lookup by marcacao id.
   */
  public Integer getTrabalhadorIDByMarcacaoID(Integer marcacaoID) throws Exception
  {
    Select select=new Select(new String[]{"marcacoes_trabalhador"},new String[]{"trabalhador_id"},new Field("id").isEqual(marcacaoID));
    Virtual2DArray array = executer.executeQuery(select);
    return (Integer)array.get(0,0);

  }
}
