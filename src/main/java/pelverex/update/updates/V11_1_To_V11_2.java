/*
 * Moves the database from version 11.1 to 11.2 by clearing the submission marker of every hygiene
 * and safety report and then running an Importador over the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.higiene.gestao.importacao.Importador;
import pelverex.update.Update;

public class V11_1_To_V11_2 implements Update {
	public String[] listChanges() {
        return new String[] {
                "Higiene e seguranca: a repor datas de submissao dos relatorios"
        };
	}

    public double getStartVersion() {
        return 11.1;
    }

    public double getEndVersion() {
        return 11.2;
    }

    public void doUpdate() throws Exception {
		DBManager			dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer 			executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update				update = null;

        // The statement has no where clause, so is_submetido becomes null on every hs_relatorio
        // row. This runs before the Importador call so that the import works against reports with
        // no submission value.
        update = new com.evolute.utils.sql.Update(
                "update hs_relatorio set is_submetido = null;"
        );
        executer.executeQuery(update);

        // Importador receives the same shared executer that ran the update.
        new Importador(executer).importar();
    }

    public String toString() {
        return "v" + getStartVersion() + " para v" + getEndVersion();
    }
}
