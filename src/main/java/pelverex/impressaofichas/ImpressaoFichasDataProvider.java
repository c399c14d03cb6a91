/*
 * Reads the data for printing exam records: active companies, their establishments, the exams of
 * an establishment's workers in a date range, and one exam's stored PDF, FO, worker name and
 * dates. One shared instance is handed out by getProvider, and every query goes through an
 * Executer taken from the DEFAULT_DBMANAGER singleton. Query results come back as Virtual2DArray
 * and are mapped into ColumnizedMappable, MappableObject or plain arrays. The establishment query
 * calls the per-worker query for each worker, then sorts and formats the combined rows.
 */
package pelverex.impressaofichas;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.metadb.MetaProvider;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.tables.ColumnizedMappable;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class ImpressaoFichasDataProvider extends MetaProvider
{
  /**
   * Locale lowercases the language and uppercases the country, so this is the pt_PT locale.
   */
  private final static DateFormat DATE_FORMAT = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("PT", "pt"));

  private final static Object LOCK = new Object();
  private static ImpressaoFichasDataProvider instance = null;

  private final Executer executer;

  /**
   * The DEFAULT_DBMANAGER singleton must be registered before the first instance is built.
   */
  public ImpressaoFichasDataProvider() throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
    this.executer = dbm.getSharedExecuter(this);
  }

  /**
   * Builds the single instance on the first call while holding LOCK, so concurrent callers cannot
   * create two; FichasPrinter casts the result back to this class.
   */
  public static MetaProvider getProvider() throws Exception
  {
    synchronized (LOCK)
    {
      if (instance == null)
        instance = new ImpressaoFichasDataProvider();
    }
    return instance;
  }

  public ColumnizedMappable[] getAllEmpresas() throws Exception
  {
    // Only companies whose inactivo is not 'y', ordered by the accent-free name; the plain name is
    // fetched but only the display name goes into the result.
    Select select = new Select(new String[]
                               {"empresas"}, new String[]
                               {"id", "designacao_social", "designacao_social_plain"},
                               new Field("inactivo").isDifferent("y"),
                               new String[]
                               {"designacao_social_plain"}, null);

    Virtual2DArray array = executer.executeQuery(select);

    // columnLength() is used here as the number of result rows; an empty result gives an empty
    // array.
    ColumnizedMappable[] empresas = new ColumnizedMappable[array.columnLength()];
    for (int n = 0; n < empresas.length; n++)
    {
      Integer id = (Integer) array.get(n, 0);
      String designacao = (String) array.get(n, 1);
      empresas[n] = new ColumnizedMappable(id, designacao);
    }
    return empresas;
  }

  public ColumnizedMappable[] getAllEstabelecimentosForEmpresa(Integer empresaID) throws Exception
  {
    // Same filter and ordering as for companies, limited to the given company.
    Select select = new Select(new String[]
                               {"estabelecimentos"}, new String[]
                               {"id", "nome", "nome_plain"},
                               new Field("empresa_id").isEqual(empresaID).and(new Field("inactivo").isDifferent("y")),
                               new String[]
                               {"nome_plain"}, null);

    Virtual2DArray array = executer.executeQuery(select);

    ColumnizedMappable[] estabelecimentos = new ColumnizedMappable[array.columnLength()];
    for (int n = 0; n < estabelecimentos.length; n++)
    {
      Integer id = (Integer) array.get(n, 0);
      String nome = (String) array.get(n, 1);
      estabelecimentos[n] = new ColumnizedMappable(id, nome);
    }
    return estabelecimentos;
  }

  public Object[][] getAllFichasForEstabelecimentoAndDatas(Integer estabelecimentoID, Date dataInicio, Date dataFim) throws Exception
  {
    Vector fichas = new Vector();
    // Workers are not filtered by inactivo here; inactive exams are left out by the per-worker
    // query.
    Select select = new Select(new String[]
                               {"trabalhadores"}, new String[]
                               {"id", "nome", "nome_plain"},
                               new Field("estabelecimento_id").isEqual(estabelecimentoID),
                               new String[]
                               {"nome_plain"}, null);

    Virtual2DArray array = executer.executeQuery(select);

    for (int n = 0; n < array.columnLength(); n++)
    {
      Integer id = (Integer) array.get(n, 0);
      String nome = (String) array.get(n, 1);
      String nomePlain = (String) array.get(n, 2);
      // Each exam becomes a row {exam ID, name, exam date, plain name}; the plain name serves only
      // as the tie-break sort key.
      MappableObject[] fichasTrabalhador = getAllFichasForTrabalhadorAndDatas(id, dataInicio, dataFim);
      for (int f = 0; f < fichasTrabalhador.length; f++)
        fichas.add(new Object[]
                   {fichasTrabalhador[f].getID(), nome, fichasTrabalhador[f].getValue(), nomePlain});
    }
    Object[][] fichasArray = (Object[][]) fichas.toArray(new Object[fichas.size()][]);
    // Rows without a date come first, then rows by ascending exam date, with ties broken by plain
    // name; dates null, D2, D1 with D1 earlier sort as null, D1, D2.
    Arrays.sort(fichasArray, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        Object[] arr1 = (Object[]) o1;
        Object[] arr2 = (Object[]) o2;
        int res = 0;
        if (arr1[2] == null && arr2[2] == null)
          res = 0;
        else if (arr1[2] == null)
          res = -1;
        else if (arr2[2] == null)
          res = 1;
        else
          res = ((Date) arr1[2]).compareTo((Date) arr2[2]); // isto é a data do exame
        if (res == 0)
          res = ((String) arr1[3]).compareTo((String) arr2[3]);
        return res;
      }
    });

    // Formatting happens only after sorting, since the text form would not follow calendar order;
    // a missing date becomes an empty string.
    for (int n = 0; n < fichasArray.length; n++)
      fichasArray[n][2] = (fichasArray[n][2] != null) ? DATE_FORMAT.format((Date) fichasArray[n][2]) : "";

    return fichasArray;
  }

  public MappableObject[] getAllFichasForTrabalhadorAndDatas(Integer trabalhadorID, Date dataInicio, Date dataFim) throws Exception
  {
    // Grouped by date, so each day gives one entry holding that day's highest exam ID: exams 7 and
    // 9 on the same day yield only 9. Only exams with inactivo 'n' and a date within the range
    // count, newest day first.
    Select select = new Select(new String[]
                               {"exames"}, new String[]
                               {"MAX(id)", "data"},
                               new Field("trabalhador_id").isEqual(trabalhadorID).and(new Field("inactivo").isEqual("n")).and(new Field("data").between(
                               new Object[]
                               {dataInicio, dataFim})),
                               new String[]
                               {"data DESC"},
                               new String[]
                               {"data"});

    Virtual2DArray array = executer.executeQuery(select);

    MappableObject[] exames = new MappableObject[array.columnLength()];
    for (int n = 0; n < exames.length; n++)
    {
      Date date = (Date) array.get(n, 1);
      // MAX(id) comes back as a generic Number, so it is converted to Integer.
      Integer id = new Integer(((Number) array.get(n, 0)).intValue());

      exames[n] = new MappableObject(id, date);
    }

    return exames;
  }

  public byte[] getPDF(Integer exameID) throws Exception
  {
    Select select = new Select(new String[]
                               {"exames"}, new String[]
                               {"pdf"},
                               new Field("id").isEqual(exameID));
    Virtual2DArray array = executer.executeQuery(select);

    // A null pdf column gives null, which makes printPDF return false.
    byte[] pdf = (byte[]) array.get(0, 0);
    return pdf;
  }

  public byte[] getFO(Integer exameID) throws Exception
  {
    Select select = new Select(new String[]
                               {"exames"}, new String[]
                               {"fo"},
                               new Field("id").isEqual(exameID));
    Virtual2DArray array = executer.executeQuery(select);

    // Null when the exam has no FO stored.
    byte[] fo = (byte[]) array.get(0, 0);
    return fo;
  }

  public String getNomeTrabalhadorForExameID(Integer exameID) throws Exception
  {
    // Joins the exam to its worker and returns the accent-free name, which FichasPrinter uses to
    // build a file name.
    Select select = new Select(new String[]
                               {"exames", "trabalhadores"}, new String[]
                               {"trabalhadores.nome_plain"},
                               new Field("exames.id").isEqual(exameID).
                               and(new Field("exames.trabalhador_id").isEqual(new Field("trabalhadores.id"))));
    Virtual2DArray array = executer.executeQuery(select);

    return (String) array.get(0, 0);
  }

  public Object[] getDadosForExameID(Integer exameID) throws Exception
  {
    // Row order is {name, exam date, next exam date}; FichasPrinter reads these by index and shows
    // a null next date as n/d.
    Select select = new Select(new String[]
                               {"exames", "trabalhadores"}, new String[]
                               {"trabalhadores.nome", "exames.data", "exames.proximo_exame"},
                               new Field("exames.id").isEqual(exameID).
                               and(new Field("exames.trabalhador_id").isEqual(new Field("trabalhadores.id"))));
    Virtual2DArray array = executer.executeQuery(select);

    // Only the first row is returned.
    return array.getObjects()[0];
  }
}
