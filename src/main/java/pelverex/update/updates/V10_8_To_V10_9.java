/*
 * Moves the database from version 10.8 to 10.9 by widening two text columns of hs_relatorio_medida
 * to varchar(8192). getStartVersion and getEndVersion report the version span, and doUpdate
 * applies the change through the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V10_8_To_V10_9 implements Update {
	public String[] listChanges() {
        return new String[] {
                "relatorio de higiene e seguranca: aumentada a capacidade de texto das requesitos(relatorio)"
        };
	}

    public double getStartVersion() {
        return 10.8;
    }

    public double getEndVersion() {
        return 10.9;
    }

    /**
     * Both ALTER statements are in one semicolon-separated Update string, so they go to the
     * database in a single executeQuery call on the executer of the DEFAULT_DBMANAGER singleton.
     */
    public void doUpdate() throws Exception {
        DBManager dbm = (DBManager) Singleton.getInstance( "DEFAULT_DBMANAGER" );
        com.evolute.utils.db.Executer executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
                "alter table hs_relatorio_medida alter column description type varchar(8192); " +
                "alter table hs_relatorio_medida alter column requesitos_legais type varchar(8192);"
        );
        executer.executeQuery(update);
    }

    public String toString() {
        return "v" + getStartVersion() + " para v" + getEndVersion();
    }
}
