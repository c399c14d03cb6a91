/*
 * Prepares database access for report printing: registers the default DB manager as the local one,
 * makes inserts use PostgreSQL auto keys, and turns on double-slash Unicode handling.
 */
package pelverex.higiene.relatorio.print;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.keyretrievers.PostgresqlAutoKeyRetriever;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.strings.UnicodeChecker;

public class RelatorioDBInit {

  public static void initDB() throws Exception {

    Singleton.setInstance("LOCAL DBMANAGER",Singleton.getInstance("DEFAULT_DBMANAGER"));
    Insert.setDefaultKeyRetriever(PostgresqlAutoKeyRetriever.RETRIEVER);
    UnicodeChecker.setUseDoubleSlash(true);

  }

}
