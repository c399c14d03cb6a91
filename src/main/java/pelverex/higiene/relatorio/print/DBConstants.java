/*
 * Collects the connection settings for a local PostgreSQL database reached through JDBC.
 */
package pelverex.higiene.relatorio.print;

public interface DBConstants {
 	String LOCAL_URL = "jdbc:postgresql://db.example:5436/pelverex_local_3";
 	String LOCAL_USER = "postgres";
	String LOCAL_PASSWORD = "CHANGE_ME";
	String LOCAL_DBMANAGER = "LOCAL DBMANAGER";
}
