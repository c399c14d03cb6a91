/*
 * Moves the database from version 10.9 to 11.0 by adding a nullable funcionarios varchar(8192)
 * column to hs_relatorio.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V10_9_To_V11_0 implements Update {
	public String[] listChanges() {
        return new String[] {
                "relatorio de higiene e seguranca: adicionado campo 'funcionarios'"
        };
	}

    public double getStartVersion() {
        return 10.9;
    }

    public double getEndVersion() {
        return 11.0;
    }

    /**
     * The new column has no default, so every existing hs_relatorio row gets null in funcionarios.
     * Running this step a second time fails because the column already exists.
     */
    public void doUpdate() throws Exception {
        DBManager dbm = (DBManager) Singleton.getInstance( "DEFAULT_DBMANAGER" );
        com.evolute.utils.db.Executer executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update update = new com.evolute.utils.sql.Update(
                "alter table hs_relatorio add column funcionarios varchar(8192); "
        );
        executer.executeQuery(update);
    }

    public String toString() {
        return "v" + getStartVersion() + " para v" + getEndVersion();
    }
}
