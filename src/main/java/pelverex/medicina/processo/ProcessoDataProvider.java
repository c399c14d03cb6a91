/*
 * Reads and writes a worker's medical process records: the process itself, its consultations and
 * ECDs, their scheduled dates, and the observations and emails attached to those dates. Whole
 * records are loaded through the shared JDO provider and saved through their own save method.
 * Lists, lookups and update-or-insert writes run as SQL built with Select2, Insert and Update on a
 * shared executer. Both collaborators are fetched from Singleton by name in the constructor, so
 * they must be registered before the first instance is made. Most queries return raw rows whose
 * column order follows the field list given to each Select2.
 */
package pelverex.medicina.processo;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Expression;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.Select2;
import com.evolute.utils.sql.Update;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import pelverex.MedicinaConstants;
import pelverex.ProcessoConstants;
import pelverex.medicina.processo.data.TrabalhadoresConsultasData;
import pelverex.medicina.processo.data.TrabalhadoresConsultasDatasData;
import pelverex.medicina.processo.data.TrabalhadoresEcdsData;
import pelverex.medicina.processo.data.TrabalhadoresEcdsDatasData;
import pelverex.medicina.processo.data.TrabalhadoresProcessoData;

public class ProcessoDataProvider
  implements MedicinaConstants, ProcessoConstants
{
  /**
   * Short date style for the pt-PT locale, used only to build the email labels in
   * getEmailConsultaData.
   */
  private static final DateFormat D_F =DateFormat.getDateInstance(DateFormat.SHORT,new Locale("pt","PT"));
  /**
   * Set once in the constructor and used by every SQL statement below: Select2 queries as well as
   * Insert and Update writes.
   */
  private Executer EXECUTER;
  /**
   * Used only for loading whole records by class and id.
   */
  private JDOProvider JDO;

  /**Mapa para determinar o estado do processo através do código que se guarda na BD*/
  public static final HashMap<String,String> ESTADO_PROCESSO_BY_CODE=new HashMap<String,String>();
  /**
   * Filled once when the class loads. Any code other than a, f or c, including null, maps to null
   * in getDescricaoEstadoProcessoByCodigo.
   */
  static
  {
    ESTADO_PROCESSO_BY_CODE.put("a", "Aberto");
    ESTADO_PROCESSO_BY_CODE.put("f", "Fechado");
    ESTADO_PROCESSO_BY_CODE.put("c", "Cancelado");
  }

  /**
   * Static, so a single lock serves every caller of getProvider.
   */
  private static final Object LOCK=new Object();
  private static ProcessoDataProvider instance=null;

  /**
   * The constructor is public, so more instances can exist besides the one held by getProvider.
   * Each instance asks the DBManager for a shared executer, passing itself as the argument.
   */
  public ProcessoDataProvider()
    throws Exception
  {
    DBManager dbm=(DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
    EXECUTER = dbm.getSharedExecuter( this );

    JDO=(JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
  }

  /**
   * Creates one shared provider on the first call; later calls return that same object, and an
   * exception from the constructor reaches the caller.
   */
  public static ProcessoDataProvider getProvider()
    throws Exception
  {
    // The check and the creation both happen under LOCK, so concurrent first calls create only one
    // instance. If the constructor throws, instance stays null and the next call tries again.
    synchronized( LOCK )
    {
      if( instance==null )
        instance = new ProcessoDataProvider();
    }

    return instance;
  }

  //Métodos para obter informação acerca de um ou vários processos
  public Integer[] getIDsProcessosByTrabalhador( Integer trabalhadorID )
    throws Exception
  {
    // Returns the newest process first, ordered by data_inicio. Only the id column is copied out;
    // data_inicio is fetched just for the ordering. A worker with no processes gives an empty
    // array.
    Select select=new Select2( new String[]{"trabalhadores_processo"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id","data_inicio"},//fields
                               new Field("trabalhadores_processo.trabalhador_id").isEqual(trabalhadorID), //filter
                               new String[]{"data_inicio DESC"},//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                                );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    // columnLength is used here as the number of result rows, and each id is cast straight to
    // Integer.
    Integer[] ids = new Integer[array.columnLength()];
    for( int n = 0; n < ids.length; n++ )
    {
      ids[n] = (Integer)array.get( n, 0 );
    }
    return ids;
  }

  /**
   * Loads a whole record by primary key through the JDO provider. The same load pattern is used
   * below for consultations, consultation dates, ECDs and ECD dates. Each load is paired with a
   * save that only calls the object's own save.
   */
  public TrabalhadoresProcessoData getProcessoByID( Integer id )
    throws Exception
  {
    return (TrabalhadoresProcessoData)JDO.load(TrabalhadoresProcessoData.class, id);
  }

  public void saveProcesso( TrabalhadoresProcessoData processo )
    throws Exception
  {
    processo.save();
  }

  /**Obtém a descrição do estado do processo através do código devolvido da BD*/
  public String getDescricaoEstadoProcessoByCodigo(String codigo)
  {
    return ESTADO_PROCESSO_BY_CODE.get(codigo);
  }

  /**
   * Merges the ECDs, consultations and exams of one process into rows of {id, date, estado or
   * resultado, type}. The constant fourth column tags where each row came from: 0 for an ECD, 1
   * for a consultation, 2 for an exam. The three queries run in that order, each sorted by date
   * and then id, and the merged array is then sorted by date alone.
   */
  public Object[][] getElementosProcesso( Integer processoID )
    throws Exception
  {
    Vector<Object[]> consultaVector = new Vector<Object[]>();
    //primeiro carregar os ECDs
    Select select = new Select2(new String[]{"trabalhadores_ecds"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id",
                                            "data",
                                            "estado",
                                            "0"},//fields
                               new Field("processo_id").isEqual(processoID), //filter
                               new String[]{"data","id"},//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                                );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    // getObjects gives each row as an Object array, so the vector collects rows of the same
    // four-column shape from all three queries.
    consultaVector.addAll( Arrays.asList(array.getObjects()) );
    //agora carregar as consultas
    select = new Select2(new String[]{"trabalhadores_consultas"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id",
                                            "data",
                                            "estado",
                                            "1"},//fields
                               new Field("processo_id").isEqual(processoID), //filter
                               new String[]{"data","id"},//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                                );
    array=EXECUTER.executeQuery( select );
    consultaVector.addAll( Arrays.asList(array.getObjects()) );
    //finalmente o exame
    select=new Select2( new String[]{"trabalhadores_fichas_aptidao","exames"},
                        new Integer[]{Select2.JOIN_INNER},
                        new Expression[]{new Field("trabalhadores_fichas_aptidao.exame_id").isEqual(new Field("exames.id"))},
                        new String[]{"exames.id","exames.data","resultado","2"},
                        new Field("trabalhadores_fichas_aptidao.processo_id").isEqual(processoID).and(new Field("exames.inactivo").isDifferent("y")),
                        new String[]{"exames.data","exames.id"},
                        null,//grouping
                        null,//tables
                        null//unions
                               );
    // Exams come in only through trabalhadores_fichas_aptidao rows linked to this process, using
    // an inner join. Exams whose inactivo is 'y' are left out, and the third column carries
    // resultado in place of estado.
    array=EXECUTER.executeQuery( select );
    consultaVector.addAll( Arrays.asList( array.getObjects() ) );

    //ordenar os elementos
    Object[][] elementos = consultaVector.toArray( new Object[consultaVector.size()][] );

    // Arrays.sort on objects is stable, so rows with equal dates keep their query order: ECDs,
    // then consultations, then exams, each group by id. For example, an ECD and a consultation on
    // the same day stay with the ECD first. The comparator casts column 1 of every row to Date.
    Arrays.sort( elementos,new Comparator(){        public int compare( Object o1,
                       Object o2 )
          {
            return ((Date)((Object[])o1)[1]).compareTo(((Date)((Object[])o2)[1]));
          }      });
    return elementos;
}

  /**
   * Returns rows of {id, data, prestador_id, estado} for one consultation's dates, newest first.
   * An id with no dates gives an empty array.
   */
  public Object[][] getDatasConsulta( Integer consultaID )
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_consultas_datas"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id","data","prestador_id","estado"},//fields
                               new Field("trabalhadores_consultas_id").isEqual(consultaID), //filter
                               new String[]{"data DESC"},//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                                );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    return array.getObjects();
  }
  /**
   * Returns rows of {id, data, estado} from trabalhadores_ecds_datas whose trabalhadores_ecds_id
   * equals the argument, newest first.
   */
  public Object[][] getDatasECDs( Integer ecdID )
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_ecds_datas"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id","data","estado"},//fields
                               new Field("trabalhadores_ecds_id").isEqual(ecdID), //filter
                               new String[]{"data DESC"},//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                                );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    return array.getObjects();
  }

  /**
   * Returns the first observation row as its id plus its text, or null when there is none. The
   * null check on get(0,0) also treats a row with a null id as absent.
   */
  public IDObject getObservacoesConsultaData(Integer consultaDataID)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_consultas_datas_observacoes"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id","observacao"},//fields
                               new Field("trabalhadores_consultas_datas_id").isEqual(consultaDataID), //filter
                               null,//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                                );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    if( array.columnLength()==0 || array.get(0,0)==null )
      return null;
    else
    return new MappableObject((Integer)array.get(0,0), (String)array.get(0,1));
 }

 /**
  * Update-or-insert keyed by the date id. It first looks up the existing row, then either updates
  * that row by its own id or inserts a new row linked to consultaDataID.
  */
 public void saveObservacoesConsultaData(Integer consultaDataID, String observacao)
   throws Exception
 {
   IDObject observacaoAntiga=getObservacoesConsultaData(consultaDataID);

   if(observacaoAntiga!=null)
   {
     Update update=new Update("trabalhadores_consultas_datas_observacoes",
                              new Assignment[]{new Assignment("observacao",observacao)},
                              new Field("id").isEqual(observacaoAntiga.getID()));
     EXECUTER.executeQuery(update);
   }
   else
   {
     Insert insert=new Insert("trabalhadores_consultas_datas_observacoes",
                              new Assignment[]{
                              new Assignment("observacao",observacao),
                              new Assignment("trabalhadores_consultas_datas_id",consultaDataID)});
     EXECUTER.executeQuery(insert);
   }
 }

 /**
  * Builds one list entry per email for a consultation date, newest first. Each entry holds the
  * email id and a label made of the short pt-PT date, " : " and the subject. A null subject
  * appears as the text null through string concatenation; destination and body are not read.
  */
 public IDObject[] getEmailConsultaData(Integer consultaDataID)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_consultas_datas_emails"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id",
                                            "data",
                                            "subject"},//fields
                               new Field("trabalhadores_consultas_datas_id").isEqual(consultaDataID), //filter
                               new String[]{"data DESC"},//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                                );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    IDObject[] mails=new IDObject[array.columnLength()];
    for(int n=0;n<mails.length;n++)
    {
      Date data=(Date)array.get(n,1);
      String desc=D_F.format(data)+" : "+array.get(n,2);
      mails[n]=new MappableObject((Integer)array.get(n,0),desc);
    }
    return mails;
  }

  /**
   * Every call appends a new email row and never updates an earlier one. The row is stamped with
   * the moment of saving, which is the date getEmailConsultaData sorts on.
   */
  public void saveEmailConsultaData(Integer consultaDataID, String destination, String subject, String body)
   throws Exception
 {
   Insert insert=new Insert("trabalhadores_consultas_datas_emails",
                            new Assignment[]{
                            new Assignment("destination",destination),
                            new Assignment("subject",subject),
                            new Assignment("body",body),
                            new Assignment("data",new Date()),
                            new Assignment("trabalhadores_consultas_datas_id",consultaDataID)});
   EXECUTER.executeQuery(insert);
 }

  /**
   * Returns the highest row id among the consultation's dates, which is not necessarily the latest
   * data value. MAX over no rows yields one row holding null, and the null check turns that into a
   * null result.
   */
  public Integer getLastConsultaDataIDForConsulta(Integer consultaID)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_consultas_datas"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"MAX( id )"},//fields
                               new Field("trabalhadores_consultas_id").isEqual(consultaID), //filter
                               null,//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                               );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    if( array.columnLength()==0 || array.get(0,0)==null )
      return null;
    else
      return (Integer)array.get(0,0);
  }

  /**
   * Same lookup as getObservacoesConsultaData, on the table of observations for ECD dates.
   */
  public IDObject getObservacoesECDsData(Integer ecdsDataID)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_ecds_datas_observacoes"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id","observacao"},//fields
                               new Field("trabalhadores_ecds_datas_id").isEqual(ecdsDataID), //filter
                               null,//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                                );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    if( array.columnLength()==0 || array.get(0,0)==null )
      return null;
    else
    return new MappableObject((Integer)array.get(0,0), (String)array.get(0,1));
 }

 /**
  * Same update-or-insert as saveObservacoesConsultaData, applied to ECD dates.
  */
 public void saveObservacoesECDsData(Integer ecdsDataID, String observacao)
   throws Exception
 {
   IDObject observacaoAntiga=getObservacoesECDsData(ecdsDataID);

   if(observacaoAntiga!=null)
   {
     Update update=new Update("trabalhadores_ecds_datas_observacoes",
                              new Assignment[]{new Assignment("observacao",observacao)},
                              new Field("id").isEqual(observacaoAntiga.getID()));
     EXECUTER.executeQuery(update);
   }
   else
   {
     Insert insert=new Insert("trabalhadores_ecds_datas_observacoes",
                              new Assignment[]{
                              new Assignment("observacao",observacao),
                              new Assignment("trabalhadores_ecds_datas_id",ecdsDataID)});
     EXECUTER.executeQuery(insert);
   }
 }

 /**
  * Returns the highest trabalhadores_ecds_datas id for the given trabalhadores_ecds_id, or null
  * when there is none.
  */
 public Integer getLastECDsDataIDForECDs(Integer ecdsID)
    throws Exception
 {
   Select select=new Select2( new String[]{"trabalhadores_ecds_datas"},
                              new Integer[]{},//joinmodes
                              new Expression[]{}, //joinexpr
                              new String[]{"MAX( id )"},//fields
                              new Field("trabalhadores_ecds_id").isEqual(ecdsID), //filter
                              null,//ordering
                              null,//grouping
                              null,//tables
                              null//unions
                              );
   Virtual2DArray array=EXECUTER.executeQuery( select );
   if( array.columnLength()==0 || array.get(0,0)==null )
     return null;
   else
     return (Integer)array.get(0,0);
 }

  /**
   * Rows are ordered by estado, so row 0 holds the lowest estado among the process's
   * consultations. The result is true only when that lowest value equals 0. For example, estados
   * 2, 0, 1 sort with 0 first and give true, while a process with no consultations gives false.
   */
  public boolean getProcessoTemConsultasPorRealizar(Integer processoID)
    throws Exception
  {
    Select select=new Select2(new String[]{"trabalhadores_consultas"},
                              new Integer[]{},//joinmodes
                              new Expression[]{}, //joinexpr
                              new String[]{"id","estado"},//fields
                              new Field("processo_id").isEqual(processoID), //filter
                              new String[]{"estado"},//ordering
                              null,//grouping
                              null,//tables
                              null//unions
                              );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    // The row-count check comes first so that get(0,1) is never read on an empty result.
    return array.columnLength()>0 && new Integer(0).equals(array.get(0,1));
  }

  /**
   * Same test on trabalhadores_ecds: true only when the lowest ECD estado is 0.
   */
  public boolean getProcessoTemECDsPorRealizar(Integer processoID)
    throws Exception
  {
    Select select=new Select2(new String[]{"trabalhadores_ecds"},
                              new Integer[]{},//joinmodes
                              new Expression[]{}, //joinexpr
                              new String[]{"id","estado"},//fields
                              new Field("processo_id").isEqual(processoID), //filter
                              new String[]{"estado"},//ordering
                              null,//grouping
                              null,//tables
                              null//unions
                              );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    return array.columnLength()>0 && new Integer(0).equals(array.get(0,1));
  }

  /**
   * Returns all consultation ids of the process in no set order, or an empty array when there are
   * none.
   */
  public Integer[] getConsultaIDsForProcesso(Integer processoID)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_consultas"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id"},//fields
                               new Field("processo_id").isEqual(processoID), //filter
                               null,//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                            );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    Integer[] ids = new Integer[array.columnLength()];
    for( int n = 0; n < ids.length; n++ )
    {
      ids[n] = (Integer)array.get( n, 0 );
    }

    return ids;
  }

  /**
   * Returns the ECD ids of the process, unordered.
   */
  public Integer[] getECDsIDsForProcesso(Integer processoID)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_ecds"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id"},//fields
                               new Field("processo_id").isEqual(processoID), //filter
                               null,//ordering
                               null,//grouping
                               null,//tables
                               null//unions
                               );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    Integer[] ids = new Integer[array.columnLength()];
    for( int n = 0; n < ids.length; n++ )
    {
      ids[n] = (Integer)array.get( n, 0 );
    }

    return ids;
  }

  /**
   * Picks one consultation whose estado is not 2. The query gives no ordering, so when several
   * rows match, which one comes back is up to the database. Null means that no consultation of the
   * process has an estado other than 2.
   */
  public Integer getConsultaEmAbertoForProcesso(Integer processoID)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_consultas"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id"},//fields
                               new Field("processo_id").isEqual(processoID)
                               .and(new Field("estado").isDifferent(new Integer(2))), //filter
                               null,
                               null,//grouping
                               null,//tables
                               null//unions
                             );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    if( array.columnLength()==0 )
      return null;
    else
      return (Integer)array.get(0,0);
  }

  /**
   * Here an ECD counts when its estado is not 2. Returns one such id, or null when there is none.
   */
  public Integer getECDsEmAbertoForProcesso(Integer processoID)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_ecds"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id"},//fields
                               new Field("processo_id").isEqual(processoID)
                               .and(new Field("estado").isDifferent(new Integer(2))), //filter
                               null,
                               null,//grouping
                               null,//tables
                               null//unions
                             );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    if( array.columnLength()==0 )
      return null;
    else
      return (Integer)array.get(0,0);
  }

  //Métodos para obter informação acerca de uma ou várias consultas
  public TrabalhadoresConsultasData getConsultaByID( Integer id )
    throws Exception
  {
    return (TrabalhadoresConsultasData)JDO.load(TrabalhadoresConsultasData.class, id);
  }

  public void saveConsulta( TrabalhadoresConsultasData consulta )
    throws Exception
  {
    consulta.save();
  }

  //Métodos para obter informação acerca de uma ou várias datas de consulta
  public TrabalhadoresConsultasDatasData getConsultaDataByID( Integer id )
    throws Exception
  {
    return (TrabalhadoresConsultasDatasData)JDO.load(TrabalhadoresConsultasDatasData.class, id);
  }

  public void saveConsultaData( TrabalhadoresConsultasDatasData consultaData )
    throws Exception
  {
    consultaData.save();
  }

  public TrabalhadoresEcdsData getEcdsByID( Integer id )
    throws Exception
  {
    return (TrabalhadoresEcdsData)JDO.load(TrabalhadoresEcdsData.class, id);
  }

  public void saveEcds( TrabalhadoresEcdsData ecds )
    throws Exception
  {
    ecds.save();
  }

  public TrabalhadoresEcdsDatasData getEcdsDataByID( Integer id )
  throws Exception
  {
    return (TrabalhadoresEcdsDatasData)JDO.load(TrabalhadoresEcdsDatasData.class, id);
  }

  public void saveEcdsData( TrabalhadoresEcdsDatasData EcdsData )
    throws Exception
  {
    EcdsData.save();
  }

  /**
   * Returns true when no date of this consultation with an estado other than 0 lies after data.
   * Example: an existing date on the 10th with estado 1 and one on the 20th with estado 0.
   * Checking the 15th gives true, because only the 10th counts and it is earlier. Checking the 5th
   * gives false, because the 10th is later.
   */
  public boolean verificarDataValidaForConsulta(Integer consultaID,Date data)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_consultas_datas"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id"},//fields
                               new Field("trabalhadores_consultas_id").isEqual(consultaID)
                               .and(new Field("estado").isDifferent(new Integer(0)))
                               .and(new Field("data").isGreater(data)), //filter
                               null,
                               null,//grouping
                               null,//tables
                               null//unions
                             );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    if( array.columnLength()==0 )
      return true;
    else
      return false;
  }

  /**
   * Same check over trabalhadores_ecds_datas for one ECD.
   */
  public boolean verificarDataValidaForECDs(Integer ecdsID,Date data)
    throws Exception
  {
    Select select=new Select2( new String[]{"trabalhadores_ecds_datas"},
                               new Integer[]{},//joinmodes
                               new Expression[]{}, //joinexpr
                               new String[]{"id"},//fields
                               new Field("trabalhadores_ecds_id").isEqual(ecdsID)
                               .and(new Field("estado").isDifferent(new Integer(0)))
                               .and(new Field("data").isGreater(data)), //filter
                               null,
                               null,//grouping
                               null,//tables
                               null//unions
                             );
    Virtual2DArray array=EXECUTER.executeQuery( select );
    if( array.columnLength()==0 )
      return true;
    else
      return false;
  }

  public void saveLigacaoProcessoFichaAptidao(Integer processoID,Integer fichaID)
    throws Exception
  {
  }
}
