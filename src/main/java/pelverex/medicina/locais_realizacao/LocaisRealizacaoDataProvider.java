/*
 * Reads and updates the day's scheduled consultas and ECDs from the database. It finds which
 * empresas and estabelecimentos have bookings with estado 0 on a date, counts the distinct workers
 * booked, and lists or reassigns the prestador ids on those bookings. Every method builds its SQL
 * with Select2 or Update and runs it through the one Executer taken in the private constructor.
 * Instances come only from getProvider, which lazily creates and keeps a single shared provider.
 * Query results arrive as a Virtual2DArray, and each method copies them row by row into a plain
 * array of ids or id/label objects.
 */
package pelverex.medicina.locais_realizacao;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;
import com.evolute.utils.sql.Union;
import com.evolute.utils.sql.Update;
import com.evolute.utils.tables.ColumnizedMappable;

import java.util.Date;

public class LocaisRealizacaoDataProvider
{
  /**
   * Private monitor used only by getProvider to guard creation of instance, so outside code cannot
   * lock on it.
   */
  private static final Object LOCK = new Object();
  /**
   * Set once, on the first successful getProvider call, and never reset by this class.
   */
  private static LocaisRealizacaoDataProvider instance = null;
  /**
   * Every query and update in this class goes through this executer, so all callers of the shared
   * provider use the same one.
   */
  private Executer EXECUTER;
  
  private LocaisRealizacaoDataProvider()
    throws Exception
  {
    // The DBManager must already be registered in the Singleton registry under "DEFAULT_DBMANAGER"
    // before the first getProvider call.
    DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
    
    // Passes this provider as the owner of the shared executer taken from the manager.
    this.EXECUTER = dbm.getSharedExecuter(this);
  }
  
  /**
   * Returns the process-wide provider and creates it on first use. If the constructor throws, the
   * exception reaches the caller and instance stays null, so a later call tries again.
   */
  public static LocaisRealizacaoDataProvider getProvider()
    throws Exception
  {
    synchronized (LOCK)
    {
      if (instance == null) {
        instance = new LocaisRealizacaoDataProvider();
      }
    }
    // Read outside the lock; once assigned, the reference never changes.
    return instance;
  }
  
  /**
   * Returns the empresas that have at least one consulta date or ECD date on data with estado 0,
   * ordered by designacao_social_plain. Each result wraps id and designacao_social.
   */
  public ColumnizedMappable[] getEmpresasComMarcacoes(Date data)
    throws Exception
  {
    // Joins the consulta date rows to their consulta, worker and estabelecimento through three
    // inner joins, so that each matching date yields the empresa_id of the worker's
    // estabelecimento. A company appears once per booking here; duplicates are removed by the
    // outer query.
    Select selectConsultas = new Select2(
      new String[] { "trabalhadores_consultas_datas", "trabalhadores_consultas", "trabalhadores", "estabelecimentos" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_consultas_datas.trabalhadores_consultas_id").isEqual(new Field("trabalhadores_consultas.id")), 
      new Field("trabalhadores_consultas.trabalhador_id").isEqual(new Field("trabalhadores.id")), 
      new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")) }, 
      new String[] { "estabelecimentos.empresa_id" }, 
      
      new Field("trabalhadores_consultas_datas.data").isEqual(data).and(new Field("trabalhadores_consultas_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    
    // Same chain for ECD date rows, so companies with only ECDs booked are found as well.
    Select selectEcds = new Select2(
      new String[] { "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores", "estabelecimentos" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")), 
      new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")) }, 
      new String[] { "estabelecimentos.empresa_id" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    

    // With DISTINCT, an ORDER BY column must be in the select list, so designacao_social_plain is
    // selected even though only columns 0 and 1 are read below. The IN over the UNION merges both
    // booking sources into one id set.
    Select select = new Select2(
      new String[] { "empresas" }, 
      new Integer[0], 
      new Expression[0], 
      
      new String[] { "DISTINCT empresas.id", "empresas.designacao_social", "empresas.designacao_social_plain" }, 
      
      new Field("empresas.id").in(
      new Union(new Select[] { selectConsultas, selectEcds }, new int[0])), 
      
      new String[] { "empresas.designacao_social_plain" }, null, null, null);
    

    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    
    // columnLength() sets how many rows the loop reads, one company per row. An empty result gives
    // an empty array, never null.
    ColumnizedMappable[] empresas = new ColumnizedMappable[array.columnLength()];
    for (int n = 0; n < empresas.length; n++)
    {
      // Column 0 is the empresa id and column 1 the designacao_social; the cast assumes the
      // database returns the id as an Integer.
      Integer id = (Integer)array.get(n, 0);
      String designacao = (String)array.get(n, 1);
      empresas[n] = new ColumnizedMappable(id, designacao);
    }
    return empresas;
  }
  
  /**
   * Returns the active estabelecimentos (inactivo = 'n') of empresaID that have a consulta or ECD
   * date with estado 0 on data, ordered by nome_plain. Each result wraps id and nome.
   */
  public ColumnizedMappable[] getEstabelecimentosComMarcacoesByEmpresa(Integer empresaID, Date data) throws Exception
  {
    // The subqueries stop at trabalhadores because estabelecimento_id is stored on the worker row,
    // so no join to estabelecimentos is needed inside them.
    Select selectConsultas = new Select2(
      new String[] { "trabalhadores_consultas_datas", "trabalhadores_consultas", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_consultas_datas.trabalhadores_consultas_id").isEqual(new Field("trabalhadores_consultas.id")), 
      new Field("trabalhadores_consultas.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "trabalhadores.estabelecimento_id" }, 
      
      new Field("trabalhadores_consultas_datas.data").isEqual(data).and(new Field("trabalhadores_consultas_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    
    Select selectEcds = new Select2(
      new String[] { "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "trabalhadores.estabelecimento_id" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    

    // Here the estabelecimentos table itself applies the company filter and the inactivo filter,
    // after the UNION has reduced the candidates to ids with bookings.
    Select select = new Select2(
      new String[] { "estabelecimentos" }, 
      new Integer[0], 
      new Expression[0], 
      
      new String[] { "DISTINCT estabelecimentos.id", "estabelecimentos.nome", "estabelecimentos.nome_plain" }, 
      
      new Field("estabelecimentos.id").in(
      new Union(new Select[] { selectConsultas, selectEcds }, new int[0])).and(new Field("estabelecimentos.inactivo").isEqual("n")).and(
      new Field("empresa_id").isEqual(empresaID)), 
      
      new String[] { "estabelecimentos.nome_plain" }, null, null, null);
    

    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    
    // One entry per returned row, with column 0 as the id and column 1 as the nome. nome_plain is
    // read only for ordering.
    ColumnizedMappable[] estabelecimentos = new ColumnizedMappable[array.columnLength()];
    for (int n = 0; n < estabelecimentos.length; n++)
    {
      Integer id = (Integer)array.get(n, 0);
      String nome = (String)array.get(n, 1);
      estabelecimentos[n] = new ColumnizedMappable(id, nome);
    }
    return estabelecimentos;
  }
  
  /**
   * Counts distinct workers of the estabelecimento with a consulta date on data and estado 0. A
   * worker with two matching date rows still counts once; for example, worker A with two rows and
   * worker B with one gives 2.
   */
  public int getNumeroConsultasByEstabelecimentoAndDate(Integer estabelecimentoId, Date data)
    throws Exception
  {
    Select select = new Select2(
      new String[] { "trabalhadores_consultas_datas", "trabalhadores_consultas", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_consultas_datas.trabalhadores_consultas_id").isEqual(new Field("trabalhadores_consultas.id")), 
      new Field("trabalhadores_consultas.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "COUNT( DISTINCT trabalhadores.id )" }, 
      
      new Field("trabalhadores_consultas_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_consultas_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    


    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    // COUNT always returns exactly one row. The value goes through Number because the JDBC type of
    // COUNT varies by driver.
    return ((Number)array.get(0, 0)).intValue();
  }
  
  /**
   * Lists the distinct prestador_id values on the estabelecimento's consulta dates for data with
   * estado 0. SQL DISTINCT keeps NULL as one value, so a null entry appears when some matching
   * rows have no prestador.
   */
  public Integer[] getPrestadoresConsultaIdByEstabelecimentoAndDate(Integer estabelecimentoId, Date data)
    throws Exception
  {
    Select selectExterno = new Select2(
      new String[] { "trabalhadores_consultas_datas", "trabalhadores_consultas", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_consultas_datas.trabalhadores_consultas_id").isEqual(new Field("trabalhadores_consultas.id")), 
      new Field("trabalhadores_consultas.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "DISTINCT trabalhadores_consultas_datas.prestador_id" }, 
      
      new Field("trabalhadores_consultas_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_consultas_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    


    Virtual2DArray arrayExterno = this.EXECUTER.executeQuery(selectExterno);
    // Array length equals the number of distinct prestador ids returned; it is empty if there are
    // no bookings.
    Integer[] ids = new Integer[arrayExterno.columnLength()];
    for (int n = 0; n < arrayExterno.columnLength(); n++)
    {
      ids[n] = ((Integer)arrayExterno.get(n, 0));
    }
    return ids;
  }
  
  /**
   * Sets prestadorId on the estabelecimento's bookings for data with two statements, first on
   * trabalhadores_consultas and then on trabalhadores_consultas_datas, each run by its own
   * executeQuery call.
   */
  public void setPrestadorConsultaIdForEstabelecimentoAndDate(Integer estabelecimentoId, Date data, Integer prestadorId)
    throws Exception
  {
    // Selects consultas by their own data and estado columns, not through the date table. A
    // consulta is therefore updated only when its own row matches the date and has estado 0.
    Select selectConsultas = new Select2(
      new String[] { "trabalhadores_consultas", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_consultas.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "DISTINCT trabalhadores_consultas.id" }, 
      
      new Field("trabalhadores_consultas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_consultas.estado").isEqual(new Integer(0))), null, null, null, null);
    



    // The update's WHERE is an IN over the subquery, so the matching ids are never loaded into
    // Java.
    Update updateConsultas = new Update(
      
      "trabalhadores_consultas", 
      
      new Assignment[] {
      
      new Assignment(new Field("prestador_id"), prestadorId) }, 
      
      new Field("id").in(selectConsultas));
    


    // The update runs through executeQuery, the same call used for selects.
    this.EXECUTER.executeQuery(updateConsultas);
    
    // Selects date rows by trabalhadores_consultas_datas.data and estado. Its conditions do not
    // read prestador_id, so the update above does not change which rows it matches.
    Select selectConsultasDatas = new Select2(
      new String[] { "trabalhadores_consultas_datas", "trabalhadores_consultas", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_consultas_datas.trabalhadores_consultas_id").isEqual(new Field("trabalhadores_consultas.id")), 
      new Field("trabalhadores_consultas.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "DISTINCT trabalhadores_consultas_datas.id" }, 
      
      new Field("trabalhadores_consultas_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_consultas_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    



    // Gives the matching date rows the same prestadorId, so that
    // getPrestadoresConsultaIdByEstabelecimentoAndDate, which reads this table, reflects the
    // change.
    Update updateConsultasDatas = new Update(
      
      "trabalhadores_consultas_datas", 
      
      new Assignment[] {
      
      new Assignment(new Field("prestador_id"), prestadorId) }, 
      
      new Field("id").in(selectConsultasDatas));
    


    this.EXECUTER.executeQuery(updateConsultasDatas);
  }
  
  /**
   * Returns the distinct protocol groups of the ECDs booked for the estabelecimento on data with
   * estado 0, ordered by ordem and then descricao_plain. It follows each booked ECD from its
   * trabalhadores_ecd row up to prt_grupos_protocolo through its tipo elemento. ordem and
   * descricao_plain are selected only because DISTINCT requires the ORDER BY columns in the select
   * list.
   */
  protected IDObject[] getGruposEcdsByEstabelecimentoAndDate(Integer estabelecimentoId, Date data) throws Exception
  {
    Select select = new Select2(
      new String[] { "prt_grupos_protocolo", "prt_tipos_elementos_protocolo", "trabalhadores_ecd", "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("prt_grupos_protocolo.id").isEqual(new Field("prt_tipos_elementos_protocolo.grupo_protocolo_id")), 
      new Field("prt_tipos_elementos_protocolo.id").isEqual(new Field("trabalhadores_ecd.ecd_id")), 
      new Field("trabalhadores_ecd.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id")), 
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "DISTINCT prt_grupos_protocolo.id", "prt_grupos_protocolo.descricao", "prt_grupos_protocolo.ordem", "prt_grupos_protocolo.descricao_plain" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), 
      
      new String[] { "prt_grupos_protocolo.ordem", "prt_grupos_protocolo.descricao_plain" }, null, null, null);
    





    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    
    // Each row becomes a MappableObject made from the group id in column 0 and the descricao in
    // column 1.
    IDObject[] grupos = new IDObject[array.columnLength()];
    for (int n = 0; n < grupos.length; n++)
    {
      Integer id = (Integer)array.get(n, 0);
      String descricao = (String)array.get(n, 1);
      grupos[n] = new MappableObject(id, descricao);
    }
    return grupos;
  }
  
  public Integer[] getPrestadoresByGrupoEcdEstabelecimentoAndDate(Integer grupoId, Integer estabelecimentoId, Date data)
    throws Exception
  {
    // Lists the distinct prestador_id values on ECD date rows of the estabelecimento on data that
    // contain an exam whose tipo belongs to grupoId. prestt_grupos_protocolo is not joined because
    // grupo_protocolo_id is already on prt_tipos_elementos_protocolo.
    Select select = new Select2(
      new String[] { "prt_tipos_elementos_protocolo", "trabalhadores_ecd", "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("prt_tipos_elementos_protocolo.id").isEqual(new Field("trabalhadores_ecd.ecd_id")), 
      new Field("trabalhadores_ecd.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id")), 
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "DISTINCT trabalhadores_ecds_datas.prestador_id" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("prt_tipos_elementos_protocolo.grupo_protocolo_id").isEqual(grupoId)).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    




    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    Integer[] prestadores = new Integer[array.columnLength()];
    // As with the consulta prestadores, a null id can appear when matching date rows have no
    // prestador.
    for (int n = 0; n < prestadores.length; n++) {
      prestadores[n] = ((Integer)array.get(n, 0));
    }
    return prestadores;
  }
  
  /**
   * Counts distinct workers with an ECD of group grupoId booked at the estabelecimento on data
   * with estado 0. Several exams of the same worker in the group count as one.
   */
  public int getNumeroMarcacoesByGrupoEcdEstabelecimentoAndDate(Integer grupoId, Integer estabelecimentoId, Date data)
    throws Exception
  {
    Select select = new Select2(
      new String[] { "prt_tipos_elementos_protocolo", "trabalhadores_ecd", "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("prt_tipos_elementos_protocolo.id").isEqual(new Field("trabalhadores_ecd.ecd_id")), 
      new Field("trabalhadores_ecd.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id")), 
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "COUNT( DISTINCT trabalhadores.id)" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("prt_tipos_elementos_protocolo.grupo_protocolo_id").isEqual(grupoId)).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    




    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    // The single COUNT row is read through Number so that any integral JDBC type works.
    return ((Number)array.get(0, 0)).intValue();
  }
  
  /**
   * Sets prestadorId on the estabelecimento's ECD date rows (trabalhadores_ecds_datas) for data, as
   * setPrestadorConsultaIdForEstabelecimentoAndDate does for consultas; trabalhadores_ecds itself
   * has no prestador_id. No group id is passed, so nothing here narrows the update by group.
   */
  public void setPrestadorIdForGruposEcdsEstabelecimentoAndDate(Integer estabelecimentoId, Date data, Integer prestadorId)
    throws Exception
  {
    Select selectEcdsDatas = new Select2(
      new String[] { "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "DISTINCT trabalhadores_ecds_datas.id" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    



    // The date-row update uses the conditions of the date table itself, so date rows match even
    // when their parent ECD's own data differs.
    Update updateEcdsDatas = new Update(
      
      "trabalhadores_ecds_datas", 
      
      new Assignment[] {
      
      new Assignment(new Field("prestador_id"), prestadorId) }, 
      
      new Field("id").in(selectEcdsDatas));
    


    this.EXECUTER.executeQuery(updateEcdsDatas);
  }
  
  /**
   * Returns the distinct official exams (ecd_oficial) booked for the estabelecimento on data with
   * estado 0, ordered by ordem and then descricao_plain. The link is
   * trabalhadores_ecd.ecd_oficial_id rather than the protocol tipo used for groups.
   */
  protected IDObject[] getExamesOficiaisByEstabelecimentoAndDate(Integer estabelecimentoId, Date data)
    throws Exception
  {
    Select select = new Select2(
      new String[] { "ecd_oficial", "trabalhadores_ecd", "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("ecd_oficial.id").isEqual(new Field("trabalhadores_ecd.ecd_oficial_id")), 
      new Field("trabalhadores_ecd.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id")), 
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "DISTINCT ecd_oficial.id", "ecd_oficial.descricao", "ecd_oficial.ordem", "ecd_oficial.descricao_plain" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), 
      
      new String[] { "ecd_oficial.ordem", "ecd_oficial.descricao_plain" }, null, null, null);
    





    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    
    // Each row becomes a MappableObject made from the id and the descricao. The ordering columns
    // are not kept.
    IDObject[] ecds = new IDObject[array.columnLength()];
    for (int n = 0; n < ecds.length; n++)
    {
      Integer id = (Integer)array.get(n, 0);
      String descricao = (String)array.get(n, 1);
      
      ecds[n] = new MappableObject(id, descricao);
    }
    return ecds;
  }
  
  public Integer[] getPrestadoresByEcdOficialEstabelecimentoAndDate(Integer ecdOficialId, Integer estabelecimentoId, Date data)
    throws Exception
  {
    // Needs no exam-type table, since the ecd_oficial_id filter applies directly to
    // trabalhadores_ecd.
    Select select = new Select2(
      new String[] { "trabalhadores_ecd", "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_ecd.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id")), 
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "DISTINCT trabalhadores_ecds_datas.prestador_id" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_ecd.ecd_oficial_id").isEqual(ecdOficialId)).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    




    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    // One entry per distinct prestador_id, which may include null, in no set order because no
    // ORDER BY is given.
    Integer[] prestadores = new Integer[array.columnLength()];
    for (int n = 0; n < prestadores.length; n++) {
      prestadores[n] = ((Integer)array.get(n, 0));
    }
    return prestadores;
  }
  
  /**
   * Counts distinct workers at the estabelecimento with official exam ecdOficialId on an ECD date
   * with estado 0 on data.
   */
  public int getNumeroMarcacaoesByEcdOficialEstabelecimentoAndDate(Integer ecdOficialId, Integer estabelecimentoId, Date data)
    throws Exception
  {
    Select select = new Select2(
      new String[] { "trabalhadores_ecd", "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores" }, 
      new Integer[] { Select2.JOIN_INNER, Select2.JOIN_INNER, Select2.JOIN_INNER }, 
      new Expression[] {
      new Field("trabalhadores_ecd.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id")), 
      new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id")), 
      new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id")) }, 
      new String[] { "COUNT( DISTINCT trabalhadores.id)" }, 
      
      new Field("trabalhadores_ecds_datas.data").isEqual(data).and(new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoId)).and(new Field("trabalhadores_ecd.ecd_oficial_id").isEqual(ecdOficialId)).and(new Field("trabalhadores_ecds_datas.estado").isEqual(new Integer(0))), null, null, null, null);
    




    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    return ((Number)array.get(0, 0)).intValue();
  }
  
  /**
   * Returns the ids of trabalhadores_ecds_datas rows on data for one prestador. Unlike the other
   * queries here, it accepts estado 0, 1 or 2.
   */
  public Integer[] getMarcacoesEcdsIdsByDataAndPrestadorId(Date data, Integer prestadorId)
    throws Exception
  {
    // the PELVEREX provider itself is stored as a null prestador_id
    if (LocaisRealizacaoConstants.PRESTADOR_ID_PELVEREX.equals(prestadorId)) {
      prestadorId = null;
    }
    // A single-table query with no joins, so the empty join-type and expression arrays match the
    // one table.
    Select select = new Select2(
      new String[] { "trabalhadores_ecds_datas" }, 
      new Integer[0], 
      new Expression[0], 
      
      new String[] { "id" }, 
      
      new Field("data").isEqual(data).and(new Field("prestador_id").isEqual(prestadorId)).and(new Field("estado").in(new Integer[] { new Integer(0), new Integer(1), new Integer(2) })), 
      
      null, null, null, null);
    




    // Every returned row contributes its id from column 0; with no matches the array is empty.
    Virtual2DArray array = this.EXECUTER.executeQuery(select);
    Integer[] ids = new Integer[array.columnLength()];
    for (int n = 0; n < array.columnLength(); n++) {
      ids[n] = ((Integer)array.get(n, 0));
    }
    return ids;
  }
}
