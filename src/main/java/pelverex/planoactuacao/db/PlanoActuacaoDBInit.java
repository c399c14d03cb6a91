/*
 * Creates the two database managers that the rest of this code reads through and registers them in
 * the Singleton registry under the WEB_DBMANAGER and LOCAL_DBMANAGER keys. It must run before any
 * lookup of those keys. The web flag decides how the managers are built. Both branches then set
 * the same process-wide defaults for insert key retrieval and Unicode escaping.
 */
package pelverex.planoactuacao.db;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.JDBCManager;
import com.evolute.utils.db.keyretrievers.PostgresqlAutoKeyRetriever;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.strings.UnicodeChecker;

import pelverex.companydataloaders.PELVEREXDataLoader;

public class PlanoActuacaoDBInit
{
  public static void initDB(boolean web) throws Exception
  {
    if (web)
    {
      // the program's settings, with the server that server.address names, as Main takes them
      if (Singleton.getInstance("local_url") == null) new PELVEREXDataLoader().load();
      String url = Singleton.getInstance("web_url_prefix") + System.getProperty("server.address", (String) Singleton.getInstance("web_url")) + "/" + Singleton.getInstance("web_db_name");
      String user = (String) Singleton.getInstance("web_user");
      String pwd = (String) Singleton.getInstance("web_password");

      DBManager webManager =
          new JDBCManager(url, user, pwd, 10, 8, 8, null);

      Singleton.setInstance(DBConstants.WEB_DBMANAGER, webManager);

      url = Singleton.getInstance("local_url_prefix") + System.getProperty("server.address", (String) Singleton.getInstance("local_url")) + "/" + Singleton.getInstance("local_db_name");
      user = (String) Singleton.getInstance("local_user");
      pwd = (String) Singleton.getInstance("local_password");

      DBManager localManager =
          new JDBCManager(url, user, pwd, 10, 8, 8, null);

      Singleton.setInstance(DBConstants.LOCAL_DBMANAGER, localManager);
    }
    else
    {
      // The connection parts must already be registered under these keys. With prefix P, host H
      // and name D, the URL becomes P + H + "/" + D + "/".
      String url = (String) Singleton.getInstance("web_url_prefix");
      url += (String) Singleton.getInstance("web_url") + "/";
      url += (String) Singleton.getInstance("web_db_name") + "/";
      String user = (String) Singleton.getInstance("web_user");
      String pwd = (String) Singleton.getInstance("web_password");

      DBManager webManager =
          new JDBCManager(url, user, pwd, 10, 8, 8, null);

      Singleton.setInstance(DBConstants.WEB_DBMANAGER, webManager);
      // outside the web context the application's default manager serves as the local one
      Singleton.setInstance(DBConstants.LOCAL_DBMANAGER, Singleton.getInstance("DEFAULT_DBMANAGER"));

    }

    // Runs after either branch, so it applies to every later Insert in the process, not only to
    // these managers.
    Insert.setDefaultKeyRetriever(PostgresqlAutoKeyRetriever.RETRIEVER);

    UnicodeChecker.setUseDoubleSlash(true);

  }
}
