/*
 * Moves the database from version 11.2 to 11.3 by adding an is_principal flag to the workstation
 * tables and an ordem column to the area and workstation-risk tables, then runs the Importador.
 * Each column is added to both the hs_ table and its hs_relatorio_ counterpart, keeping the two
 * table families in step.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.higiene.gestao.importacao.Importador;
import pelverex.update.Update;

public class V11_2_To_V11_3 implements Update {
	public String[] listChanges() {
        return new String[] {
                "Higiene e seguranca: restruturacao"
        };
	}

    public double getStartVersion() {
        return 11.2;
    }

    public double getEndVersion() {
        return 11.3;
    }

    public void doUpdate() throws Exception {
		DBManager			dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer 			executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update				update = null;

        // All six ALTERs are sent as one semicolon-separated string. The new columns have no
        // defaults, so existing rows hold null for is_principal and ordem until something writes
        // them.
        update = new com.evolute.utils.sql.Update(
                "alter table hs_posto add column is_principal boolean; " +
                "alter table hs_relatorio_posto add column is_principal boolean; " +

                "alter table hs_relatorio_area add column ordem int4; " +
                "alter table hs_area add column ordem int4; " +

                "alter table hs_relatorio_posto_risco add column ordem int4; " +
                "alter table hs_posto_risco add column ordem int4; "
        );
        executer.executeQuery(update);

        // The import runs only after the columns exist, so it can use the new fields.
        new Importador(executer).importar();
    }

    public String toString() {
        return "v" + getStartVersion() + " para v" + getEndVersion();
    }
}
