package pelverex.pesquisas;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.metadb.MetaProvider;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.sql.expression.Par;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;

import pelverex.FichaDataProvider;

public class PesquisasProvider extends MetaProvider
{  
  private static final Object LOCK = new Object();
  private static PesquisasProvider instance = null;  
  
  private final Executer executer;
  
  // -1 marca os tipos de ocasional que não são contados
  private static final int[] TIPOS_OCASIONAL = {5,
                                                6,
                                                -1,
                                                4,
                                                3,
                                                2,
                                                1,
                                                -1,
                                                10};
  public static final String[] DESCRICAO_TIPOS_OCASIONAL = {"MUDANÇA DE POSTO DE TRABALHO",
                                                            "ALTERAÇÕES NO POSTO DE TRABALHO",
                                                            "REGRESSO AO TRABALHO APÓS AUSÊNCIA SUPERIOR A 30 DIAS",
                                                            "INICIATIVA DO MÉDICO",
                                                            "PEDIDO DO TRABALHADOR",
                                                            "ACIDENTE DE TRABALHO",
                                                            "DOENÇA SÚBITA",
                                                            "POR CESSAÇÃO DO CONTRATO DE TRABALHO",
                                                            "OUTRAS RAZÕES"};
  
  
  private static final int[] TIPOS_EXAME = {1,
                                            2,
                                            3};
  
  private static final int TIPO_OCASIONAL = 3;
  public static final String[] DESCRICAO_TIPOS_EXAME = {"TOTAL DE EXAMES DE ADMISSÃO",
                                                        "TOTAL DE EXAMES PERIÓDICOS",
                                                        "TOTAL DE EXAMES OCASIONAIS"};
  
  public static final String PAR_ANO = "PAR_ANO";
  public static final String PAR_EMPRESA = "PAR_EMPRESA";
  public static final String PAR_ESTABELECIMENTO = "PAR_ESTABELECIMENTO";
  public static final String PAR_TIPO_EXAME = "PAR_TIPO_EXAME";
  public static final String PAR_RESULTADO = "PAR_RESULTADO";
  public static final String PAR_SEXO = "PAR_SEXO";
  public static final String PAR_GRUPO_ETARIO = "PAR_GRUPO_ETARIO";
  
  public PesquisasProvider() throws Exception
  {
    super();
    DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
    executer = dbm.getSharedExecuter(this);
  }
  
  public static MetaProvider getProvider() throws Exception
  {
    synchronized(LOCK)
    {
      if(instance == null) instance = new PesquisasProvider();      
    }
    return instance;
  }
  
  
  /**
   * Permite obter todas as entidades exploradoras activas.
   * 
   * @return Um array de IDObjects com as entidades exploradoras ordenadas pela designação social.
   * @throws Exception Causada por erro de acesso à base de dados.
   */
  
  public IDObject[] getAllEmpresas() throws Exception
  {
    Select select = new Select(new String[] {"empresas"}, 
                               new String[] {"id", "designacao_social", "designacao_social_plain"}, 
                               new Field("inactivo").isDifferent("y"), new String[] {"designacao_social_plain"}, null);
    Virtual2DArray array = executer.executeQuery(select);
    IDObject[] empresas = new IDObject[array.columnLength()];
    for(int n = 0; n < empresas.length; n++) 
    {
      empresas[n] = new MappableObject((Integer)array.get(n,0), array.get(n,1));
    }
    return empresas;
  }
  
  /**
   * Permite obter todos os estabelecimentos para uma determinada entidade exploradora.
   * 
   * @param empresaID O identificador da entidade exploradora.
   * 
   * @return Um array de IDObjects com os estabelecimentos para a entidade exploradora.
   *         
   * @throws Exception Causada por erro de acesso à base de dados.
   */
  
  public IDObject[] getAllEstabelecimentosForEmpresa(Integer empresaID) throws Exception
  {
    return FichaDataProvider.getProvider().getAllEstabelecimentosForEmpresa(empresaID);
  }
  
  /**
  * Permite obter a contagem de todos os trabalhadores num estabelecimento em dezembro de
  * um determinado ano.
  * @param estabelecimentoID O identificador do estabelecimento
  * @param ano O ano por referência
  * @return Um array de inteiros de 2 posições em que a posição [0] é o número de homens
  *         enquanto que a posição [1] é o número de mulheres
  * @throws Exception Causada por erro de acesso à base de dados.
  */

  
  public int[] countTrabalhadoresEstabelecimentoDezembro(Integer estabelecimentoID, int ano) throws Exception
  {
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.YEAR, ano);
    cal.set(Calendar.MONTH, Calendar.DECEMBER);
    cal.set(Calendar.DAY_OF_MONTH, 30);
    Select select = new Select(new String[] {"trabalhadores"}, new String[] {"COUNT(id)"}, 
                               new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).
                                                                        or(new Field("data_admissao").isEqual(null))).
                                       and(new Field("estabelecimento_id").isEqual(estabelecimentoID)).
                                       and(new Field("sexo").isEqual("m")).
                                       and(new Field("trabalhadores.inactivo").isEqual("n")).
                                       and(new Par(new Field("data_demissao").isGreater(cal.getTime()).
                                       or(new Field("data_demissao").isEqual(null)))));
    Virtual2DArray array = executer.executeQuery(select);
    int[] contagem = new int[2];
    contagem[0] = ((Number)array.get(0,0)).intValue();
    
    select = new Select(new String[] {"trabalhadores"}, new String[] {"COUNT(id)"}, 
                               new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).
                                                                        or(new Field("data_admissao").isEqual(null))).
                                       and(new Field("estabelecimento_id").isEqual(estabelecimentoID)).
                                       and(new Field("sexo").isEqual("f")).
                                       and(new Field("trabalhadores.inactivo").isEqual("n")).
                                       and(new Par(new Field("data_demissao").isGreater(cal.getTime()).
                                       or(new Field("data_demissao").isEqual(null)))));
    array = executer.executeQuery(select);
    contagem[1] = ((Number)array.get(0,0)).intValue();
    return contagem;
  }
  
  /**
   * Permite obter a contagem de todos os trabalhadores num estabelecimento em dezembro de 
   * um determinado ano em termos de grupos etários.
   * @param estabelecimentoID O identificador do estabelecimento
   * @param ano O ano por referência
   * @return Uma matriz de inteiros de 3x2 em que a linha 0 representa os trabalhadores menores
   *         de 18 anos, a linha 1 trabalhadores entre 18 e 50 anos, e a linha 2 os trabalhadores
   *         com mais de 50 anos. A coluna 0 é para os homens e a coluna 1 para as mulheres.
   * @throws Exception Causada por erro de acesso à base de dados.
   */
  
  public int[][] countTrabalhadoresEstabelecimentoDezembroPorGrupoEtario(Integer estabelecimentoID, int ano) throws Exception
  {
    Calendar eoy = Calendar.getInstance();
    eoy.set(Calendar.YEAR, ano);
    eoy.set(Calendar.MONTH, Calendar.DECEMBER);
    eoy.set(Calendar.DAY_OF_MONTH, 30);
    
    Calendar today = Calendar.getInstance();
    today.set(Calendar.YEAR, ano);
    today.set(Calendar.MONTH, Calendar.DECEMBER);
    today.set(Calendar.DAY_OF_MONTH, 31);
    today.set(Calendar.HOUR_OF_DAY, 23);
    
    Calendar age18 = (Calendar)today.clone();
    age18.add(Calendar.YEAR, -18);
    
    Calendar age50 = (Calendar)today.clone();
    age50.add(Calendar.YEAR, -50);
    
    Select select = new Select(new String[] {"trabalhadores"}, 
                               new String[] {"COUNT(id)"}, 
                               new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).
                                                                       or(new Field("data_admissao").isEqual(null))).
                                       and(new Field("estabelecimento_id").isEqual(estabelecimentoID)).
                                       and(new Field("sexo").isEqual("m")).
                                       and(new Field("data_nascimento").isGreater(age18.getTime())).
                                       and(new Field("trabalhadores.inactivo").isEqual("n")).
                                       and(new Par(new Field("data_demissao").isGreater(eoy.getTime()).
                                       or(new Field("data_demissao").isEqual(null)))));
    
    Virtual2DArray array = executer.executeQuery(select);
    
    int[][] contagem = new int[3][2];
    contagem[0][0] = ((Number)array.get(0,0)).intValue();
    
    select = new Select(new String[] {"trabalhadores"}, 
                               new String[] {"COUNT(id)"}, 
                               new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).
                                                                        or(new Field("data_admissao").isEqual(null))).
                                       and(new Field("estabelecimento_id").isEqual(estabelecimentoID)).
                                       and(new Field("sexo").isEqual("f")).
                                       and(new Field("data_nascimento").isGreater(age18.getTime())).
                                       and(new Field("trabalhadores.inactivo").isEqual("n")).
                                       and(new Par(new Field("data_demissao").isGreater(eoy.getTime()).
                                       or(new Field("data_demissao").isEqual(null)))));
    
    array = executer.executeQuery(select);
    contagem[0][1] = ((Number)array.get(0,0)).intValue();
    
    select = new Select(new String[] {"trabalhadores"}, 
                               new String[] {"COUNT(id)"}, 
                               new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).
                                                                        or(new Field("data_admissao").isEqual(null))).
                                       and(new Field("estabelecimento_id").isEqual(estabelecimentoID)).
                                       and(new Field("sexo").isEqual("m")).
                                       and(new Field("data_nascimento").isLessOrEqual(age18.getTime())).
                                       and(new Field("data_nascimento").isGreater(age50.getTime())).
                                       and(new Field("trabalhadores.inactivo").isEqual("n")).
                                       and(new Par(new Field("data_demissao").isGreater(eoy.getTime()).
                                       or(new Field("data_demissao").isEqual(null)))));
    
    array = executer.executeQuery(select);
    contagem[1][0] = ((Number)array.get(0,0)).intValue();
    
    select = new Select(new String[] {"trabalhadores"}, 
                               new String[] {"COUNT(id)"}, 
                               new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).
                                                                        or(new Field("data_admissao").isEqual(null))).
                                       and(new Field("estabelecimento_id").isEqual(estabelecimentoID)).
                                       and(new Field("sexo").isEqual("f")).
                                       and(new Field("data_nascimento").isLessOrEqual(age18.getTime())).
                                       and(new Field("data_nascimento").isGreater(age50.getTime())).
                                       and(new Field("trabalhadores.inactivo").isEqual("n")).
                                       and(new Par(new Field("data_demissao").isGreater(eoy.getTime()).
                                       or(new Field("data_demissao").isEqual(null)))));
    
    array = executer.executeQuery(select);
    contagem[1][1] = ((Number)array.get(0,0)).intValue();
    
    select = new Select(new String[] {"trabalhadores"}, 
                               new String[] {"COUNT(id)"}, 
                               new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).
                                                                        or(new Field("data_admissao").isEqual(null))).
                                       and(new Field("estabelecimento_id").isEqual(estabelecimentoID)).
                                       and(new Field("sexo").isEqual("m")).
                                       and(new Field("data_nascimento").isLessOrEqual(age50.getTime())).
                                       and(new Field("trabalhadores.inactivo").isEqual("n")).
                                       and(new Par(new Field("data_demissao").isGreater(eoy.getTime()).
                                       or(new Field("data_demissao").isEqual(null)))));
    
    array = executer.executeQuery(select);
    contagem[2][0] = ((Number)array.get(0,0)).intValue();
    
    select = new Select(new String[] {"trabalhadores"}, 
                               new String[] {"COUNT(id)"}, 
                               new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).
                                                                        or(new Field("data_admissao").isEqual(null))).
                                       and(new Field("estabelecimento_id").isEqual(estabelecimentoID)).
                                       and(new Field("sexo").isEqual("f")).
                                       and(new Field("data_nascimento").isLessOrEqual(age50.getTime())).
                                       and(new Field("trabalhadores.inactivo").isEqual("n")).
                                       and(new Par(new Field("data_demissao").isGreater(eoy.getTime()).
                                       or(new Field("data_demissao").isEqual(null)))));
    
    array = executer.executeQuery(select);
    contagem[2][1] = ((Number)array.get(0,0)).intValue();
    return contagem;
  }
  

  /**
  * Permite obter a contagem de todos os exames num estabelecimento durante
  * um determinado ano e para cada um dos tipos diferentes - admissão, periódicos e ocasionais.
  * @param estabelecimentoID O identificador do estabelecimento
  * @param ano O ano por referência
  * @return Uma matriz de inteiros de 4x6 em que a primeira linha é o total de exames de admissão,
  *         A segunda linha o total de exames periódicos e a terceira linha o total de exames
  *         ocasionais. Quanto às colunas a sequência é: homens menores de 18; homens entre 18 e 50;
  *         homens com mais de 50; mulheres menores de 18; mulheres entre 18 e 50; mulheres com mais de 50.
  *         Em caso de erro na consulta a posição fica com -1.
  * @throws Exception Causada por erro de acesso à base de dados.
  */
  
  
  public int[][] countExamesEstabelecimentoDezembroPorGrupoEtario(Integer estabelecimentoID, int ano) throws Exception
  {
    Calendar today = Calendar.getInstance();
    today.set(Calendar.YEAR, ano);
    today.set(Calendar.MONTH, Calendar.DECEMBER);
    today.set(Calendar.DAY_OF_MONTH, 31);
    today.set(Calendar.HOUR_OF_DAY, 23);
    
    Calendar age18 = (Calendar)today.clone();
    age18.add(Calendar.YEAR, -18);
    
    Calendar age50 = (Calendar)today.clone();
    age50.add(Calendar.YEAR, -50);

    Calendar[] dates = {null, age18, age50, null};
    String[] sexos = {"m", "f"};
    
    int[][] contagem = new int[4][6];
    
    for(int t = 0; t < TIPOS_EXAME.length; t++)
    {
      for(int s = 0; s < sexos.length; s++)
      {
        for(int d = 0; d < dates.length - 1; d++)
        {
          Select select = new Select(new String[] {"exames", "trabalhadores"}, 
                                     new String[] {"DISTINCT trabalhadores.id, exames.data"}, 
                                 new Field("estabelecimento_id").isEqual(estabelecimentoID).
                                        and(new Field("exames.trabalhador_id").isEqual(new Field("trabalhadores.id"))).
                                        and(new Field("sexo").isEqual(sexos[s])).
                                        and(new Field("YEAR( exames.data )").isEqual(new Integer(ano))).
                                        and(dates[d] == null ? new Field("exames.id").isDifferent(null) :
                                                new Field("data_nascimento").isLessOrEqual(dates[d].getTime())).
                                        and(dates[d+1] == null ? new Field("exames.id").isDifferent(null) :
                                            new Field("data_nascimento").isGreater(dates[d+1].getTime())).
                                        and(new Field("exames.tipo").isEqual(new Integer(TIPOS_EXAME[t]))).
                                        and(new Field("exames.inactivo").isDifferent("y")).
                                        and(new Field("trabalhadores.inactivo").isDifferent("y")));
          try
          {
            Virtual2DArray array = executer.executeQuery(select);
            contagem[t][s*3+d] = array.columnLength();
          }
          catch(Exception ex)
          {
            contagem[t][s*3+d] = -1;
          }                  
        }
      }
    }
    return contagem;
  }
  
  /**
  * Permite obter a contagem de todos os exames ocasionais num estabelecimento durante
  * um determinado ano e para cada um dos tipos diferentes de ocasionais.
  * @param estabelecimentoID O identificador do estabelecimento
  * @param ano O ano por referência
  * @return Uma matriz de inteiros de 9x6 em que cada linha é o total de exames de ocasionais
  *         do tipo dessa linha. Quanto às colunas a sequência é: homens menores de 18; homens entre 18 e 50;
  *         homens com mais de 50; mulheres menores de 18; mulheres entre 18 e 50; mulheres com mais de 50.
  *         Os tipos não contados e os erros na consulta ficam com -1.
  * @throws Exception Causada por erro de acesso à base de dados.
  */
  
  public int[][] countExamesOcasionaisEstabelecimentoDezembroPorGrupoEtario(Integer estabelecimentoID, int ano) throws Exception
  {
    Calendar today = Calendar.getInstance();
    today.set(Calendar.YEAR, ano);
    today.set(Calendar.MONTH, Calendar.DECEMBER);
    today.set(Calendar.DAY_OF_MONTH, 31);
    today.set(Calendar.HOUR_OF_DAY, 23);
    
    Calendar age18 = (Calendar)today.clone();
    age18.add(Calendar.YEAR, -18);
    
    Calendar age50 = (Calendar)today.clone();
    age50.add(Calendar.YEAR, -50);

    Calendar[] dates = {null, age18, age50, null};
    String[] sexos = {"m", "f"};
    
    int[][] contagem = new int[TIPOS_OCASIONAL.length][(dates.length-1)*sexos.length];
    
    for(int t = 0; t < TIPOS_OCASIONAL.length; t++)
    {
      for(int s = 0; s < sexos.length; s++)
      {
        for(int d = 0; d < dates.length - 1; d++)
        {
          Select select;
          if(TIPOS_OCASIONAL[t] == -1)
          {
            contagem[t][s*3+d] = -1;
          }
          else
          {
            select = new Select(new String[] {"exames", "trabalhadores"}, 
                                new String[] {"DISTINCT trabalhadores.id, exames.data"}, 
                            new Field("estabelecimento_id").isEqual(estabelecimentoID).
                                   and(new Field("exames.trabalhador_id").isEqual(new Field("trabalhadores.id"))).
                                   and(new Field("sexo").isEqual(sexos[s])).
                                   and(new Field("YEAR( exames.data )").isEqual(new Integer(ano))).
                                   and(dates[d] == null ? new Field("exames.id").isDifferent(null) :
                                           new Field("data_nascimento").isLessOrEqual(dates[d].getTime())).
                                   and(dates[d+1] == null ? new Field("exames.id").isDifferent(null) :
                                       new Field("data_nascimento").isGreater(dates[d+1].getTime())).
                                   and(new Field("exames.tipo").isEqual(new Integer(TIPO_OCASIONAL))).
                                   and(new Field("exames.ocasional").isEqual(new Integer(TIPOS_OCASIONAL[t]))).
                                   and(new Field("exames.inactivo").isDifferent("y")).
                                   and(new Field("trabalhadores.inactivo").isDifferent("y")));
            try
            {
              
              Virtual2DArray array = executer.executeQuery(select);
              contagem[t][s*3+d] = array.columnLength();
            }
            catch(Exception ex)
            {
              contagem[t][s*3+d] = -1;
            }                  
          }
        }
      }
    }
    return contagem;
  }
    
  /**
   * Permite obter o número médio de trabalhadores para uma entidade exploradora durante um determinado ano.
   * @param empresaID O identificador da entidade exploradora.
   * @param ano O ano por referência.
   * @return Um array de doubles com duas posições em que a posição [0] é o número de homens
   *         e a posição [1] o de mulheres considerados na média.
   *
   * @throws Exception Causada por erro de acesso à base de dados.
   */

  
  public double[] countNumeroMedioTrabalhadoresEmpresa(Integer empresaID, int ano) throws Exception
  {
    double[] contagens = new double[2];
    String[] sexos = {"m", "f"};
    // Trabalhadores presentes durante todo o ano
    for(int n = 0; n < sexos.length; n++)
    {
      Select select = new Select(new String[] {"estabelecimentos", "trabalhadores"}, 
                                  new String[] {"COUNT(trabalhadores.id)"}, new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")).and(
                                  new Par(new Field("YEAR(data_admissao)").isLess(new Integer(ano)).or(new Field("data_admissao").isEqual(null)))).and(
                                  new Par(new Field("YEAR(data_demissao)").isGreater(new Integer(ano)).or(new Field("data_demissao").isEqual(null)))).and(
                                  new Field("empresa_id").isEqual(empresaID)).and(new Field("sexo").isEqual(sexos[n])).and(new Field("trabalhadores.inactivo").isEqual("n")));
      Virtual2DArray array = executer.executeQuery(select);
      contagens[n] = ((Number)array.get(0,0)).doubleValue();
    }
    // Trabalhadores que saíram durante o ano
    for(int n = 0; n < sexos.length; n++)
    {
      Select select = new Select(new String[] {"estabelecimentos", "trabalhadores"}, 
                                  new String[] {"SUM( MONTH( data_demissao ) )"}, new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")).and(
                                  new Par(new Field("YEAR(data_admissao)").isLess(new Integer(ano)).or(new Field("data_admissao").isEqual(null)))).and(
                                  new Field("YEAR(data_demissao)").isEqual(new Integer(ano))).and(
                                  new Field("empresa_id").isEqual(empresaID)).and(new Field("sexo").isEqual(sexos[n])).and(new Field("trabalhadores.inactivo").isEqual("n")));
      System.out.println("SELECT: "+select);
      Virtual2DArray array = executer.executeQuery(select);
      if (array.get(0,0) != null)
      {
        contagens[n] += (((Number)array.get(0,0)).doubleValue()/12.);
      }
    }
    // Trabalhadores que entraram durante o ano e ainda não saíram
    for(int n = 0; n < sexos.length; n++)
    {
      Select select = new Select(new String[] {"estabelecimentos", "trabalhadores"}, 
                                  new String[] {"SUM( ( 1 + 12 - MONTH( data_admissao ) ) )"}, new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")).and(
                                  new Field("YEAR(data_admissao)").isEqual(new Integer(ano))).and(
                                  new Par(new Field("YEAR(data_demissao)").isGreater(new Integer(ano)).or(new Field("data_demissao").isEqual(null)))).and(
                                  new Field("empresa_id").isEqual(empresaID)).and(new Field("sexo").isEqual(sexos[n])).and(new Field("trabalhadores.inactivo").isEqual("n")));
      Virtual2DArray array = executer.executeQuery(select);
      if (array.get(0,0) != null)
      {
        contagens[n] += (((Number)array.get(0,0)).doubleValue()/12.);
      }
    }
    
    // Trabalhadores que entraram e saíram no mesmo ano
    for(int n = 0; n < sexos.length; n++)
    {
      Select select = new Select(new String[] {"estabelecimentos", "trabalhadores"}, 
                                  new String[] {"SUM( ( 1 + MONTH( data_demissao ) - MONTH( data_admissao ) ) )"}, new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")).and(
                                  new Field("YEAR(data_admissao)").isEqual(new Integer(ano))).and(
                                  new Field("YEAR(data_demissao)").isEqual(new Integer(ano))).and(
                                  new Field("empresa_id").isEqual(empresaID)).and(new Field("sexo").isEqual(sexos[n])).and(new Field("trabalhadores.inactivo").isEqual("n")));
      Virtual2DArray array = executer.executeQuery(select);
      if (array.get(0,0) != null)
      {
        contagens[n] += (((Number)array.get(0,0)).doubleValue()/12.);
      }
    }
    return contagens;
  }
  
  /**
   * Permite obter o total de trabalhadores para uma entidade exploradora durante um determinado ano.
   * @param empresaID O identificador da entidade exploradora.
   * @param ano O ano por referência.
   * @return Um array de doubles com duas posições em que a posição [0] é o número de homens
   *         e a posição [1] o de mulheres considerados no total.
   *
   * @throws Exception Causada por erro de acesso à base de dados.
   */

  
  public double[] countNumeroTotalTrabalhadoresEmpresa(Integer empresaID, int ano) throws Exception
  {
    double[] contagens = new double[2];
    String[] sexos = {"m", "f"};
    for(int n = 0; n < sexos.length; n++)
    {
      Select select = new Select(new String[] {"estabelecimentos", "trabalhadores"}, 
                                  new String[] {"COUNT(trabalhadores.id)"}, new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id")).and(
                                  new Par(new Field("YEAR(data_admissao)").isLessOrEqual(new Integer(ano)).or(new Field("data_admissao").isEqual(null)))).and(
                                  new Par(new Field("YEAR(data_demissao)").isGreaterOrEqual(new Integer(ano)).or(new Field("data_demissao").isEqual(null)))).and(
                                  new Field("empresa_id").isEqual(empresaID)).and(new Field("sexo").isEqual(sexos[n])).and(new Field("trabalhadores.inactivo").isEqual("n")));
      Virtual2DArray array = executer.executeQuery(select);
      contagens[n] = ((Number)array.get(0,0)).doubleValue();
    }
    return contagens;
  }
  
  /**
   * Permite obter uma lista de todos os nomes de exames complementares existentes no sistema.
   * @return Um array de Strings com os nomes dos exames.
   * @throws Exception Causada por erro de acesso à base de dados.
   */
  

  public String[] getNomesExames() throws Exception
  {
    Select select = new Select(new String[]{"tipos_exames_comp"}, new String[] {"descricao", "ordem"}, null, new String[] {"ordem"}, null);
    Virtual2DArray array = executer.executeQuery(select);
    String[] nomes = new String[array.columnLength()];
    for(int n = 0; n < array.columnLength(); n++)
    {
      nomes[n] = (String)array.get(n,0);
    }
    return nomes;
  }
  
  /**
   * Permite obter a contagem de cada um dos exames complementares executados durante um determinado ano
   * por todos os trabalhadores de uma entidade exploradora (com perfis de PP e não PP).
   * @param empresaID O identificador da entidade exploradora.
   * @param ano O ano por referência.
   * @return Um array de inteiros em que cada posição chave é um dos exames complementares possíveis e a
   *         correspondente informação indicando o número de vezes que o exame foi feito em todos os
   *         trabalhadores da entidade exploradora.
   *
   * @throws Exception Causada por erro de acesso à base de dados.
   */


  
  public int[] countExamesComplementaresEmpresa(Integer empresaID, int ano) throws Exception
  {
    Select select = new Select(new String[] {"empresas"}, new String[] {"perfil_1", "perfil_2"}, new Field("id").isEqual(empresaID));
    Virtual2DArray array = executer.executeQuery(select);
    String p1Str = (String)array.get(0,0);
    String p2Str = (String)array.get(0,1);

    Number perfil1 = p1Str != null && p1Str.length() > 0 ? new Integer(p1Str) : null;
    Number perfil2 = p2Str != null && p2Str.length() > 0 ? new Integer(p2Str) : null;
    
    select = new Select(new String[] {"tipos_exames_comp"}, new String[] {"id", "ordem"}, null, new String[] {"ordem"}, null);
    
    array = executer.executeQuery(select);
    int[] contagens = new int[array.columnLength()];
    
    Hashtable idExames = new Hashtable();
    for(int n = 0; n < array.columnLength(); n++)
    {
      idExames.put((Number)array.get(n,0),new Integer(n));
    }
    
    if(perfil1 == null && perfil2 == null) return contagens;   
    if(perfil1 == null) perfil1 = perfil2;
    else if(perfil2 == null) perfil2 = perfil1;
        
    // Elencar todos os exames que foram efectuados por trabalhadores da empresa durante o ano
    
    select = new Select(new String[] {"estabelecimentos", "trabalhadores", "marcacoes_trabalhador" }, 
                         new String[] {"COUNT(marcacoes_trabalhador.id)", "perfil"}, 
                         new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and(
                                   new Field("trabalhadores.estabelecimento_id").isEqual(new Field("estabelecimentos.id"))).and(
                                   new Field("empresa_id").isEqual(empresaID)).and(
                                   new Field("tipo").isEqual(new Integer(0))).and(
                                   new Field("YEAR( marcacoes_trabalhador.data ) ").isEqual(new Integer(ano)).and(
                                   new Field("realizada").isEqual("y"))), new String[] {"perfil"}, new String[] {"perfil"});
    
    array = executer.executeQuery(select);
    
    
    int[] numeroExames = new int[2];
    for(int n = 0; n < array.columnLength(); n++)
    {
      Integer perfil = (Integer)array.get(n,1);
      if(perfil == null || perfil.intValue() == 1)
      {
        numeroExames[0] += ((Number)array.get(n,0)).intValue();
      }
      else if(perfil.intValue() == 2)
      {
        numeroExames[1] += ((Number)array.get(n,0)).intValue();
      }
    }

    Hashtable perfisTipos = new Hashtable();

    // Obter o detalhe dos exames complementares para o perfil 1

    select = new Select(new String[] {"exames_perfis"}, new String[] {"tipo", "multiplicador"}, new Field("perfil").isEqual(perfil1));
    array = executer.executeQuery(select);
    
    for(int n = 0; n < array.columnLength(); n++)
    {
      Number tipo = (Number)array.get(n,0);
      if(tipo != null)
      {
        Number multiplicador = (Number)array.get(n,1);
        if(multiplicador == null) multiplicador = new Integer(1);
        if(idExames.containsKey(tipo))
        {
          int pos = ((Integer)idExames.get(tipo)).intValue();
          contagens[pos] += numeroExames[0] * multiplicador.intValue();
        }
      }
    }

    // Obter o detalhe dos exames complementares para o perfil 2

    select = new Select(new String[] {"exames_perfis"}, new String[] {"tipo", "multiplicador"}, new Field("perfil").isEqual(perfil2));
    array = executer.executeQuery(select);
    
    
   for(int n = 0; n < array.columnLength(); n++)
    {
      Number tipo = (Number)array.get(n,0);
      if(tipo != null)
      {
        Number multiplicador = (Number)array.get(n,1);
        if(multiplicador == null) multiplicador = new Integer(1);
        if(idExames.containsKey(tipo))
        {
          int pos = ((Integer)idExames.get(tipo)).intValue();
          contagens[pos] += numeroExames[1] * multiplicador.intValue();
        }
      }
    }
    return contagens;
  }

  
  /**
   * Permite obter a contagem de cada um dos exames complementares executados durante um determinado ano
   * por todos os trabalhadores de um estabelecimento (com perfis de PP e não PP).
   * @param estabelecimentoID O identificador do estabelecimento.
   * @param ano O ano por referência.
   * @return Um array de inteiros em que cada posição chave é um dos exames complementares possíveis e a
   *         correspondente informação indicando o número de vezes que o exame foi feito em todos os
   *         trabalhadores do estabelecimento.
   *
   * @throws Exception Causada por erro de acesso à base de dados.
   */


  public int[] countExamesComplementaresEstabelecimento(Integer estabelecimentoID, int ano) throws Exception
  {
    Select select = new Select(new String[] {"estabelecimentos", "empresas"}, new String[] {"empresas.perfil_1", "empresas.perfil_2"},
                               new Field("estabelecimentos.id").isEqual(estabelecimentoID).and(
                               new Field("estabelecimentos.empresa_id").isEqual(new Field("empresas.id"))));
    Virtual2DArray array = executer.executeQuery(select);
    String p1Str = (String)array.get(0,0);
    String p2Str = (String)array.get(0,1);

    Number perfil1 = p1Str != null && p1Str.length() > 0 ? new Integer(p1Str) : null;
    Number perfil2 = p2Str != null && p2Str.length() > 0 ? new Integer(p2Str) : null;
    
    select = new Select(new String[] {"tipos_exames_comp"}, new String[] {"id", "ordem"}, null, new String[] {"ordem"}, null);
    
    array = executer.executeQuery(select);
    int[] contagens = new int[array.columnLength()];
    
    Hashtable idExames = new Hashtable();
    for(int n = 0; n < array.columnLength(); n++)
    {
      idExames.put((Number)array.get(n,0),new Integer(n));
    }
    
    if(perfil1 == null && perfil2 == null) return contagens;   
    if(perfil1 == null) perfil1 = perfil2;
    else if(perfil2 == null) perfil2 = perfil1;
        
    // Elencar todos os exames que foram efectuados por trabalhadores do estabelecimento durante o ano
    
    select = new Select(new String[] {"trabalhadores", "marcacoes_trabalhador" }, 
                    new String[] {"COUNT(marcacoes_trabalhador.id)", "perfil"}, 
                         new Field("marcacoes_trabalhador.trabalhador_id").isEqual(new Field("trabalhadores.id")).and(
                                  new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoID)).and(
                                  new Field("tipo").isEqual(new Integer(0))).and(
                                  new Field("YEAR( marcacoes_trabalhador.data ) ").isEqual(new Integer(ano)).and(
                                  new Field("realizada").isEqual("y"))), new String[] {"perfil"}, new String[] {"perfil"});
    
    
    
    array = executer.executeQuery(select);
    
    
    int[] numeroExames = new int[2];
    for(int n = 0; n < array.columnLength(); n++)
    {
      Integer perfil = (Integer)array.get(n,1);
      if(perfil == null || perfil.intValue() == 1)
      {
        numeroExames[0] += ((Number)array.get(n,0)).intValue();
      }
      else if(perfil.intValue() == 2)
      {
        numeroExames[1] += ((Number)array.get(n,0)).intValue();
      }
    }

    Hashtable perfisTipos = new Hashtable();

    // Obter o detalhe dos exames complementares para o perfil 1

    select = new Select(new String[] {"exames_perfis"}, new String[] {"tipo", "multiplicador"}, new Field("perfil").isEqual(perfil1));
    array = executer.executeQuery(select);
    
    for(int n = 0; n < array.columnLength(); n++)
    {
      Number tipo = (Number)array.get(n,0);
      if(tipo != null)
      {
        Number multiplicador = (Number)array.get(n,1);
        if(multiplicador == null) multiplicador = new Integer(1);
        if(idExames.containsKey(tipo))
        {
          int pos = ((Integer)idExames.get(tipo)).intValue();
          contagens[pos] += numeroExames[0] * multiplicador.intValue();
        }
      }
    }

    // Obter o detalhe dos exames complementares para o perfil 2

    select = new Select(new String[] {"exames_perfis"}, new String[] {"tipo", "multiplicador"}, new Field("perfil").isEqual(perfil2));
    array = executer.executeQuery(select);
    
   for(int n = 0; n < array.columnLength(); n++)
    {
      Number tipo = (Number)array.get(n,0);
      if(tipo != null)
      {
        Number multiplicador = (Number)array.get(n,1);
        if(multiplicador == null) multiplicador = new Integer(1);
        if(idExames.containsKey(tipo))
        {
          int pos = ((Integer)idExames.get(tipo)).intValue();
          contagens[pos] += numeroExames[1] * multiplicador.intValue();
        }
      }
    }
    return contagens;
  }

  /**
   * Permite obter a contagem dos exames complementares dos novos protocolos realizados durante um
   * determinado ano pelos trabalhadores de um estabelecimento.
   * @param estabelecimentoID O identificador do estabelecimento.
   * @param ano O ano por referência.
   * @return O número de exames realizados por nome de exame, ou null se a entidade exploradora
   *         não tem protocolo novo (contam então os perfis de countExamesComplementaresEstabelecimento).
   * @throws Exception Causada por erro de acesso à base de dados.
   */
  public HashMap<String, Integer> countExamesComplementaresEstabelecimentoNovosProtocolos(Integer estabelecimentoID, int ano) throws Exception
  {
    Select select = new Select(new String[] {"estabelecimentos", "prt_elementos_protocolo"}, new String[] {"COUNT(prt_elementos_protocolo.id)"},
                               new Field("estabelecimentos.id").isEqual(estabelecimentoID).and(
                               new Field("prt_elementos_protocolo.empresa_id").isEqual(new Field("estabelecimentos.empresa_id"))));
    Virtual2DArray array = executer.executeQuery(select);
    if(((Number)array.get(0,0)).intValue() == 0) return null;

    select = new Select(new String[] {"prt_tipos_elementos_protocolo", "trabalhadores_ecd", "trabalhadores_ecds_datas", "trabalhadores_ecds", "trabalhadores"},
                        new String[] {"prt_tipos_elementos_protocolo.descricao", "COUNT(trabalhadores_ecd.id)"},
                        new Field("prt_tipos_elementos_protocolo.id").isEqual(new Field("trabalhadores_ecd.ecd_id")).and(
                        new Field("trabalhadores_ecd.trabalhadores_ecds_datas_id").isEqual(new Field("trabalhadores_ecds_datas.id"))).and(
                        new Field("trabalhadores_ecds_datas.trabalhadores_ecds_id").isEqual(new Field("trabalhadores_ecds.id"))).and(
                        new Field("trabalhadores_ecds.trabalhador_id").isEqual(new Field("trabalhadores.id"))).and(
                        new Field("trabalhadores.estabelecimento_id").isEqual(estabelecimentoID)).and(
                        new Field("YEAR( trabalhadores_ecds_datas.data )").isEqual(new Integer(ano))).and(
                        new Field("trabalhadores_ecd.estado").isEqual(new Integer(2))),
                        new String[] {"prt_tipos_elementos_protocolo.descricao"}, new String[] {"prt_tipos_elementos_protocolo.descricao"});
    array = executer.executeQuery(select);
    HashMap<String, Integer> contagens = new HashMap<String, Integer>();
    for(int n = 0; n < array.columnLength(); n++)
    {
      contagens.put((String)array.get(n,0), new Integer(((Number)array.get(n,1)).intValue()));
    }
    return contagens;
  }
}
