/*
 * Moves the database from version 8.1 to 8.2 by adding sent and analysis columns to the exam
 * tables. It then empties every exam, consultation, aptitude-sheet and process table. All
 * statements run one after another on the shared executer, and the delete order matters.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.sql.Delete;

import pelverex.update.Update;

public class V8_1_To_V8_2 implements Update {


  public String[] listChanges ()
  {
    String[] changes =
    {
      "Alterar tabela dos ecds",
      "Alterar tabela de marcação dos ecds"
    };
    return changes;
  }


  public double getStartVersion ()
  {
    return 8.1;
  }


  public double getEndVersion ()
  {
    return 8.2;
  }


  public void doUpdate ()
    throws Exception
  {
    DBManager dbm = (DBManager) Singleton.getInstance ( "DEFAULT_DBMANAGER" );
    Executer executer = dbm.getSharedExecuter ();
    com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecd ADD enviado CHAR(1);");
    executer.executeQuery (update);
    // analisador_id references prestadores, like the prestador_id added in the 7.8 step, so each
    // analyser must be an existing provider.
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecds_datas ADD analisador_id INT REFERENCES prestadores( id );" );
    executer.executeQuery ( update );
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecds_datas ADD data_envio DATE;" );
    executer.executeQuery ( update );
    update = new com.evolute.utils.sql.Update ( "ALTER TABLE trabalhadores_ecds_datas ADD data_recepcao DATE;" );
    executer.executeQuery ( update );
    
    
    
    //Remover todas as análises clínicas:
    Delete delete = new Delete ( "trabalhadores_ecd", null );
    // Each Delete is given a null condition, so it is not limited to any subset of rows.
    executer.executeQuery ( delete );
    // The datas rows are emptied only after their emails and observacoes tables, so the tables
    // that point at them are cleared first.
    delete = new Delete ( "trabalhadores_ecds_datas_emails", null );
    executer.executeQuery ( delete );
    delete = new Delete ( "trabalhadores_ecds_datas_observacoes", null );
    executer.executeQuery ( delete );
    delete = new Delete ( "trabalhadores_ecds_datas", null );
    executer.executeQuery ( delete );
    delete = new Delete ( "trabalhadores_ecds", null );
    executer.executeQuery ( delete );

    //Remover todas as consultas clinicas:
    delete = new Delete( "trabalhadores_consultas_datas_emails", null );
    executer.executeQuery( delete );
    delete = new Delete( "trabalhadores_consultas_datas_observacoes", null );
    executer.executeQuery( delete );
    delete = new Delete( "trabalhadores_consultas_datas", null );
    executer.executeQuery( delete );
    delete = new Delete( "trabalhadores_consultas", null );
    executer.executeQuery( delete );

    //Remover todas as fichas de aptidão
    delete = new Delete( "trabalhadores_fichas_aptidao", null );
    executer.executeQuery( delete );
    
    //Remover todos os processos:
    delete = new Delete( "trabalhadores_processo", null );
    executer.executeQuery( delete );
  }


  public String toString ()
  {
    return "v" + getStartVersion () + " para v" + getEndVersion ();
  }
}
