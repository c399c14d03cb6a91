/*
 * Moves the database from version 6.1 to 7.0 by adding a taxpayer field to prestadores and linking
 * both appointments and their state history to a provider. Each ALTER runs in its own executeQuery
 * call in order, and toString returns a fixed label instead of building it from the version
 * getters.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V6_1_To_V7_0 implements Update {
	public String[] listChanges() {
        return new String[] {
            "Acrescentar campo de contribuinte nos prestadores",
            "Acrescentar campo de prestador nas marcações",
            "Acrescentar campo de prestador no histórico das  marcações"
        };
	}

    public double getStartVersion() {
        return 6.1;
    }

    public double getEndVersion() {
        return 7.0;
    }

    public void doUpdate() throws Exception {
        DBManager			dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer 			executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update 			update;

        // contribuinte is a nullable VARCHAR(64), so existing providers keep a null value.
        update = new com.evolute.utils.sql.Update(
                "ALTER TABLE prestadores " +
                "ADD contribuinte VARCHAR(64);"
        );
        executer.executeQuery(update);

        // prestador_id is nullable but must match an existing prestadores id when it is set, so
        // prestadores has to exist before this runs.
        update = new com.evolute.utils.sql.Update(
                "ALTER TABLE marcacoes_trabalhador " +
                "ADD prestador_id int4 REFERENCES prestadores( id );"
        );
        executer.executeQuery(update);

        // The state history table gets the same provider reference as the appointments table, so a
        // history row can record the provider that was in effect.
        update = new com.evolute.utils.sql.Update(
                "ALTER TABLE marcacoes_trabalhador_estados " +
                "ADD prestador_id int4 REFERENCES prestadores( id );"
        );
        executer.executeQuery(update);
    }

    public String toString() {
        return "v6.1 para v7.0";
    }
}
