/*
 * Moves the database from version 11.4 to 11.5 by setting the submission timestamp on three
 * specific reports and then running the Importador over the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.higiene.gestao.importacao.Importador;
import pelverex.update.Update;

public class V11_4_To_V11_5 implements Update {
	public String[] listChanges() {
        return new String[] {
                "Correcção de submissões"
        };
	}

    public double getStartVersion() {
        return 11.4;
    }

    public double getEndVersion() {
        return 11.5;
    }

    public void doUpdate() throws Exception {
		DBManager			dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer 			executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update				update = null;

        // Only reports whose marcacao_id is 2006, 1911 or 2174 get the fixed is_submetido value.
        // If no row matches, the update changes nothing and the step still succeeds.
        update = new com.evolute.utils.sql.Update(
                "update hs_relatorio set is_submetido = '2009-09-17 15:21:35.208' where marcacao_id in (2006, 1911,2174);"
        );
        executer.executeQuery(update);

        // The import runs after the correction, so it works with the updated submission values.
        new Importador(executer).importar();
    }

    public String toString() {
        return "v" + getStartVersion() + " para v" + getEndVersion();
    }
}
