/*
 * Supplies the search behaviour behind SearchDialog for three entity types, choosing one by the
 * data class passed in. Each private getter builds its anonymous SearchExecuter on first use and
 * keeps it in a static field, so later calls reuse the same instance and its DBManager. Every
 * executer matches the user's text against a plain-text column with a substring LIKE, and returns
 * id, display name and plain name ordered by that plain column.
 */
package pelverex.data;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Select;
import com.evolute.utils.strings.StringPlainer;
import com.evolute.utils.ui.search.SearchDialog;
import com.evolute.utils.ui.search.SearchExecuter;

public class SearchExecuterFactory {

 /**
  * Each stays null until its getter first runs, then holds the one instance returned from then on.
  */
 private static SearchExecuter empresaExecuter;
 private static SearchExecuter estabelecimentoExecuter;
 private static SearchExecuter trabalhadorExecuter;
 
 private SearchExecuterFactory() {}

 /**
  * Compares by class identity; equals and == agree for Class objects. Any class other than the
  * three handled, such as MedicoData, gets null, so callers must check the result before use.
  */
 public static SearchExecuter getSearchExecuter(Class objectClass){
  if (objectClass.equals(EmpresaData.class)){
   System.out.println("Empresa");
   return getEmpresaSearchExecuter();
  } else if (objectClass==EstabelecimentoData.class){
   return getEstabelecimentoSearchExecuter();
  } else if (objectClass==TrabalhadorData.class){
   return getTrabalhadorSearchExecuter();
  }
  return null;
 }
 
 
 private static SearchExecuter getEmpresaSearchExecuter(){
  if (empresaExecuter==null){
   empresaExecuter = new SearchExecuter(){

    // Looked up once, when this executer is created on the first getEmpresaSearchExecuter call,
    // not on every search.
    private final DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
    
    public Virtual2DArray search(String pattern) throws Exception {
     Executer executer = dbm.getSharedExecuter(this);
     // The pattern goes through StringPlainer and is wrapped in %, so typing abc matches any
     // designacao_social_plain that contains the converted abc anywhere; rows whose inactivo
     // equals y are left out, and results sort by the plain column.
     Select select = new Select(
      new String[] {"empresas"},
      new String[] {
       "id",
       "designacao_social",
       "designacao_social_plain"
      },
      new Field ("designacao_social_plain").isLike("%"+StringPlainer.convertString(pattern,false,false)+"%").and(
       new Field("inactivo").isDifferent("y")
      ),
      new String[] {"designacao_social_plain"},
      null
     );
     System.out.println("SELECT : "+select);
     return executer.executeQuery(select);
    }

    public boolean hasDetails() {
     return false;
    }

    public void showDetails(SearchDialog dialog, Object id) throws Exception {
    }

    public String getSearchTitle() {
     return "Procurar Empresa";
    }

    public String[] getColumnNames() {
     return new String[] {"Designação Social"};
    }
   
   };
  }
  return empresaExecuter;
 }

 private static SearchExecuter getEstabelecimentoSearchExecuter(){
  if (estabelecimentoExecuter==null){
   estabelecimentoExecuter = new SearchExecuter(){

    private final DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
    
    public Virtual2DArray search(String pattern) throws Exception {
     Executer executer = dbm.getSharedExecuter(this);
     // Unlike the empresa search, no inactivo filter is applied, so every estabelecimento whose
     // plain name contains the text is returned.
     Select select = new Select(
      new String[] {"estabelecimentos"},
      new String[] {
       "id",
       "nome",
       "nome_plain"
      },
      new Field ("nome_plain").isLike("%"+StringPlainer.convertString(pattern,false,false)+"%"),
      new String[] {"nome_plain"},
      null
     );
     return executer.executeQuery(select);
    }

    public boolean hasDetails() {
     return false;
    }

    public void showDetails(SearchDialog dialog, Object id) throws Exception {
    }

    public String getSearchTitle() {
     return "Procurar Estabelecimento";
    }

    public String[] getColumnNames() {
     return new String[] {"Designação"};
    }
   
   };
  }
  return estabelecimentoExecuter;
 }

 private static SearchExecuter getTrabalhadorSearchExecuter(){
  if (trabalhadorExecuter==null){
   trabalhadorExecuter = new SearchExecuter(){

    private final DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
    
    public Virtual2DArray search(String pattern) throws Exception {
     Executer executer = dbm.getSharedExecuter(this);
     // Column names come from the TrabalhadorData constants NOME and NOME_PLAIN, so they follow
     // any change made there.
     Select select = new Select(
      new String[] {"trabalhadores"},
      new String[] {
       "id",
       TrabalhadorData.NOME,
       TrabalhadorData.NOME_PLAIN
      },
      new Field (TrabalhadorData.NOME_PLAIN).isLike("%"+StringPlainer.convertString(pattern,false,false)+"%"),
      new String[] {TrabalhadorData.NOME_PLAIN},
      null
     );
     return executer.executeQuery(select);
    }

    public boolean hasDetails() {
     return false;
    }

    public void showDetails(SearchDialog dialog, Object id) throws Exception {
    }

    public String getSearchTitle() {
     return "Procurar Trablhador";
    }

    public String[] getColumnNames() {
     return new String[] {"Nome"};
    }
   
   };
  }
  return trabalhadorExecuter;
 }
 
}
