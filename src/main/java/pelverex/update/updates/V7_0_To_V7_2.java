/*
 * Moves the database from version 7.0 to 7.2 by creating marcacoes_processo, a table of processes
 * that each belong to one worker, with a state and optional start and end dates. The single
 * statement runs through the shared executer.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V7_0_To_V7_2 implements Update {
	public String[] listChanges() {
        return new String[] {
            "Criar tabela dos processos"
        };
	}

    public double getStartVersion() {
        return 7.0;
    }

    public double getEndVersion() {
        return 7.2;
    }

    public void doUpdate() throws Exception {
        DBManager			dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer 			executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update 			update;

        // id is a serial primary key, and trabalhador_id is required and must reference
        // trabalhadores. With NO ACTION, a worker that still has processes cannot be deleted or
        // have its id changed. estado defaults to 'a' when an insert leaves it out.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE marcacoes_processo ( " +
            "id serial NOT NULL, " +
            "trabalhador_id int4 NOT NULL, " +
            "estado char(1) NOT NULL DEFAULT 'a'::bpchar, " +
            "data_inicio date, " +
            "data_fim date, " +
            "CONSTRAINT marcacoes_processo_pkey PRIMARY KEY (id), " +
            "CONSTRAINT marcacoes_processo_trabalhador_id_fkey FOREIGN KEY (trabalhador_id) " +
            "REFERENCES trabalhadores (id) MATCH SIMPLE " +
            "ON UPDATE NO ACTION ON DELETE NO ACTION " +
            ") " +
            "WITHOUT OIDS;"
        );
        // A second run fails because the table already exists; the 7.2 to 7.4 step later renames
        // this table.
        executer.executeQuery(update);
     }

    public String toString() {
        return "v7.0 para v7.2";
    }
}
