/*
 * Holds connection settings for a web and a local PostgreSQL database, plus the registry keys
 * under which PlanoActuacaoDBInit stores the manager for each.
 */
package pelverex.planoactuacao.db;

public interface DBConstants
{
  public static final String WEB_URL = "jdbc:postgresql://localhost:5436/pelverex";
  public static final String WEB_USER = "postgres";
  public static final String WEB_PASSWORD = null;

  public static final String LOCAL_URL = "jdbc:postgresql://localhost:5436/pelverex_local_3";
  public static final String LOCAL_USER = "postgres";
  public static final String LOCAL_PASSWORD = null;

  public static final String WEB_DBMANAGER = "WEB DBMANAGER";
  public static final String LOCAL_DBMANAGER = "LOCAL DBMANAGER";
}
