/*
 * Moves the database from version 7.2 to 7.4 by renaming the process table and building the tables
 * that track worker consultations and exams. doUpdate runs one executeQuery per statement group,
 * in dependency order: the rename, the motivo column, then consultations, their dates and those
 * dates' emails and observations, then exam groups, their dates, individual exams and the
 * exam-date emails and observations. Every parent table is created before any table whose foreign
 * key refers to it. An exception from any call stops the remaining statements.
 */
package pelverex.update.updates;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;

import pelverex.update.Update;

public class V7_2_To_V7_4 implements Update {
	public String[] listChanges() {
        return new String[] {
            "Acrescentar campo de motivo ao processo",
            "Criar tabelas de suporte aos processos"
        };
	}

    public double getStartVersion() {
        return 7.2;
    }

    public double getEndVersion() {
        return 7.4;
    }

    public void doUpdate() throws Exception {
        DBManager			dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
		Executer 			executer = dbm.getSharedExecuter();
        com.evolute.utils.sql.Update 			update;

        // The rename comes first because every later foreign key to processes references
        // trabalhadores_processo; against the old name those statements would fail.
        update = new com.evolute.utils.sql.Update(
            "ALTER TABLE marcacoes_processo " +
            "RENAME TO trabalhadores_processo;"
        );
        executer.executeQuery(update);

        // motivo is a plain nullable int4 with no foreign key, so existing process rows get null
        // and any integer value is accepted.
        update = new com.evolute.utils.sql.Update(
            "ALTER TABLE trabalhadores_processo " +
            "ADD motivo int4;"
        );
        executer.executeQuery(update);

        // Each consultation must belong to a worker and may belong to a provider and a process.
        // All three references use RESTRICT, so a referenced worker, provider or process cannot be
        // deleted or renumbered while a consultation points at it. The same string then gives
        // ownership of the new table to the postgres role.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_consultas" +
            "(" +
            "  id serial," +
            "  trabalhador_id int4 NOT NULL," +
            "  data date," +
            "  estado int4," +
            "  prestador_id int4," +
            "  processo_id int4," +
            "  CONSTRAINT trabalhadores_consultas_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_consultas_prestador_id_fkey FOREIGN KEY (prestador_id)" +
            " REFERENCES prestadores (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT," +
            "  CONSTRAINT trabalhadores_consultas_processo_id_fkey FOREIGN KEY (processo_id)" +
            " REFERENCES trabalhadores_processo (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT," +
            "  CONSTRAINT trabalhadores_consultas_trabalhador_id_fkey FOREIGN KEY (trabalhador_id)" +
            " REFERENCES trabalhadores (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_consultas OWNER TO postgres;"
        );
        executer.executeQuery(update);

        // These are the per-date entries of a consultation. The table must come after
        // trabalhadores_consultas because its foreign key targets that table, and the emails and
        // observations tables below in turn reference this one.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_consultas_datas" +
            "(" +
            "  id serial," +
            "  data date," +
            "  trabalhadores_consultas_id int4," +
            "  estado int4," +
            "  CONSTRAINT trabalhadores_consultas_datas_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_consultas_datas_trabalhadores_consultas_id_fkey FOREIGN KEY (trabalhadores_consultas_id)" +
            " REFERENCES trabalhadores_consultas (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_consultas_datas OWNER TO postgres;"
        );
        executer.executeQuery(update);

        // Email records attached to a consultation date allow destination and subject up to 512
        // characters and body up to 32768. The link column is nullable, so an email row may exist
        // without a date.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_consultas_datas_emails" +
            "(" +
            "  id serial," +
            "  trabalhadores_consultas_datas_id int4," +
            "  destination varchar(512)," +
            "  data date," +
            "  subject varchar(512)," +
            "  body varchar(32768)," +
            "  CONSTRAINT trabalhadores_consultas_datas_emails_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_consultas_data_trabalhadores_consultas_data_fkey1 FOREIGN KEY (trabalhadores_consultas_datas_id)" +
            " REFERENCES trabalhadores_consultas_datas (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_consultas_datas_emails OWNER TO postgres;"
        );
        executer.executeQuery(update);

        // Free-text observations of up to 4096 characters are attached to a consultation date in
        // the same way as the emails, through a nullable RESTRICT foreign key.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_consultas_datas_observacoes" +
            "(" +
            "  id serial," +
            "  trabalhadores_consultas_datas_id int4," +
            "  observacao varchar(4096)," +
            "  CONSTRAINT trabalhadores_consultas_datas_observacoes_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_consultas_datas_trabalhadores_consultas_data_fkey FOREIGN KEY (trabalhadores_consultas_datas_id)" +
            " REFERENCES trabalhadores_consultas_datas (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_consultas_datas_observacoes OWNER TO postgres;"
        );
        executer.executeQuery(update);

        // Exam groups mirror the consultation layout, each pointing to a worker and a process with
        // RESTRICT. Unlike consultations, trabalhador_id here is nullable.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_ecds" +
            "(" +
            "  id serial," +
            "  trabalhador_id int4," +
            "  estado int4," +
            "  data date," +
            "  processo_id int4," +
            "  CONSTRAINT trabalhadores_ecgs_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_ecds_processo_id_fkey FOREIGN KEY (processo_id)" +
            " REFERENCES trabalhadores_processo (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT," +
            "  CONSTRAINT trabalhadores_ecgs_trabalhador_id_fkey FOREIGN KEY (trabalhador_id)" +
            " REFERENCES trabalhadores (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_ecds OWNER TO postgres;"
        );
        executer.executeQuery(update);

        // The dates of an exam group are created here, before trabalhadores_ecd and the exam-date
        // email and observation tables, because their foreign keys point to this table.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_ecds_datas" +
            "(" +
            "  id serial," +
            "  trabalhadores_ecds_id int4," +
            "  data date," +
            "  estado int4," +
            "  CONSTRAINT trabalhadores_ecds_datas_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_ecds_datas_trabalhadores_ecds_id_fkey FOREIGN KEY (trabalhadores_ecds_id)" +
            " REFERENCES trabalhadores_ecds (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_ecds_datas OWNER TO postgres;"
        );
        executer.executeQuery(update);

        // Individual exam rows use a plain int4 NOT NULL id rather than serial, so every insert
        // must supply it. A row can reference its group, its group date, a protocol element type,
        // an ecd_oficial entry and a provider. prt_tipos_elementos_protocolo and ecd_oficial must
        // already exist, or the statement fails.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_ecd" +
            "(" +
            "  id int4 NOT NULL," +
            "  ecd_id int4," +
            "  ecd_oficial_id int4," +
            "  prestador_id int4," +
            "  estado int4," +
            "  trabalhadores_ecds_id int4," +
            "  trabalhadores_ecds_datas_id int4," +
            "  CONSTRAINT trabalhadores_ecg_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_ecd_trabalhadores_ecds_datas_id_fkey FOREIGN KEY (trabalhadores_ecds_datas_id)" +
            " REFERENCES trabalhadores_ecds_datas (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT," +
            "  CONSTRAINT trabalhadores_ecd_trabalhadores_ecds_id_fkey FOREIGN KEY (trabalhadores_ecds_id)" +
            " REFERENCES trabalhadores_ecds (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT," +
            "  CONSTRAINT trabalhadores_ecg_ecd_id_fkey FOREIGN KEY (ecd_id)" +
            " REFERENCES prt_tipos_elementos_protocolo (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT," +
            "  CONSTRAINT trabalhadores_ecg_ecd_oficial_id_fkey FOREIGN KEY (ecd_oficial_id)" +
            " REFERENCES ecd_oficial (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT," +
            "  CONSTRAINT trabalhadores_ecg_prestador_id_fkey FOREIGN KEY (prestador_id)" +
            " REFERENCES prestadores (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_ecd OWNER TO postgres;"
        );
        executer.executeQuery(update);

        // Email records for exam dates use the same column sizes as the consultation emails, 512
        // for destination and subject and 32768 for body.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_ecds_datas_emails" +
            "(" +
            "  id serial," +
            "  trabalhadores_ecds_datas_id int4," +
            "  destination varchar(512)," +
            "  data date," +
            "  subject varchar(512)," +
            "  body varchar(32768)," +
            "  CONSTRAINT trabalhadores_ecds_datas_emails_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_ecds_datas_email_trabalhadores_ecds_datas_id_fkey FOREIGN KEY (trabalhadores_ecds_datas_id)" +
            " REFERENCES trabalhadores_ecds_datas (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_ecds_datas_emails OWNER TO postgres;"
        );
        executer.executeQuery(update);

        // Observations for exam dates come last because they depend only on
        // trabalhadores_ecds_datas. Like every table here, it is created WITHOUT OIDS and handed
        // to the postgres role in the same call.
        update = new com.evolute.utils.sql.Update(
            "CREATE TABLE trabalhadores_ecds_datas_observacoes" +
            "(" +
            "  id serial," +
            "  trabalhadores_ecds_datas_id int4," +
            "  observacao varchar(4096)," +
            "  CONSTRAINT trabalhadores_ecds_datas_observacoes_pkey PRIMARY KEY (id)," +
            "  CONSTRAINT trabalhadores_ecds_datas_obser_trabalhadores_ecds_datas_id_fkey FOREIGN KEY (trabalhadores_ecds_datas_id)" +
            " REFERENCES trabalhadores_ecds_datas (id)" +
            " ON UPDATE RESTRICT ON DELETE RESTRICT" +
            ")" +
            " WITHOUT OIDS;" +
            "ALTER TABLE trabalhadores_ecds_datas_observacoes OWNER TO postgres;"
        );
        executer.executeQuery(update);
     }

    public String toString() {
        return "v7.2 para v7.4";
    }
}
