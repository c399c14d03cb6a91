/*
 * Moves the database from version 11.3 to 11.4 by adding an ordem int4 column to both the
 * estabelecimento legislation table and the report legislation table, then running the Importador.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.higiene.gestao.importacao.Importador;
import pelverex.update.Update;

public class V11_3_To_V11_4 implements Update {
	public String[] listChanges() {
        return new String[] {
                "Higiene e seguranca: restruturacao"
        };
	}

    public double getStartVersion() {
        return 11.3;
    }

    public double getEndVersion() {
        return 11.4;
    }

    public void doUpdate() throws Exception {
		DBManager			dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer 			executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update				update = null;

        // The column is added to both tables in one call. Existing rows get null ordem, and a
        // repeated run fails because the column already exists.
        update = new com.evolute.utils.sql.Update(
                "alter table hs_legislacao_estabelecimento add column ordem int4; " +

                "alter table hs_relatorio_legislacao add column ordem int4; "
        );
        executer.executeQuery(update);

        // The import comes last, after the new columns are in place.
        new Importador(executer).importar();
    }

    public String toString() {
        return "v" + getStartVersion() + " para v" + getEndVersion();
    }
}
