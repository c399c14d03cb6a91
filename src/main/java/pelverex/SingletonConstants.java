/*
 * Holds the string keys under which application-wide values are stored in and read from Singleton,
 * such as module flags, company data, letter texts, connection settings and the tracker itself.
 */
package pelverex;

public class SingletonConstants
{
  /**
   * The private constructor means the class only serves as a holder of constants and is never
   * instantiated.
   */
  private SingletonConstants() { }

  public static final String PERSISTENCE_MANAGER = "PERSISTENCE_MANAGER";
  public static final String SOFTWARE_NAME = "software_name";
  public static final String COMPANY_NAME = "company_name";
  public static final String COMPANY_LOGO = "company_logo";
  /**
   * PELVEREXTracker uses the value stored under this key as the label of its tree root.
   */
  public static final String COMPANY_ACRONYM = "company_acronym";
  public static final String SUBJECT_CONSULTA = "subject_consulta";
  public static final String LETTER_CONSULTA = "letter_consulta";
  public static final String SUBJECT_CONSULTA_VACINAS = "subject_consulta_vacinas";
  public static final String LETTER_CONSULTA_VACINAS = "letter_consulta_vacinas";
  public static final String SUBJECT_EXAMES = "subject_exames";
  public static final String LETTER_EXAMES = "letter_exames";
  public static final String SUBJECT_VISITA = "subject_visita";
  public static final String LETTER_VISITA = "letter_visita";
  public static final String USES_HOUR = "uses_hour";
  public static final String CODIGO_EMPRESA_FORMAT = "codigo_empresa_format";
  public static final String FICHA_MARCA_EXAMES = "ficha_marca_exames";
  public static final String EXCEL_FORMAT = "excel_format";
  public static final String EXCEL_FORMAT_DEMISSAO = "excel_format_demissao";
  /**
   * PELVEREXTracker reads the four MODULE_ keys as Boolean values to decide which menu branches
   * exist. MODULE_FICHA, MODULE_CLIENTES, MODULE_RELATORIO and MODULE_LISTAGENS must therefore be
   * set before the tracker is built.
   */
  public static final String MODULE_FICHA = "module_ficha";
  public static final String MODULE_CLIENTES = "module_clientes";
  public static final String WEB_AWARE = "web_aware";
  public static final String MODULE_RELATORIO = "module_relatorio";
  public static final String MODULE_LISTAGENS = "module_listagens";
  public static final String WEB_USER = "web_user";
  public static final String WEB_PASSWORD = "web_password";
  public static final String WEB_URL_PREFIX = "web_url_prefix";
  public static final String WEB_URL = "web_url";
  public static final String WEB_DB_NAME = "web_db_name";
  public static final String WEB_DRIVER_NAME = "web_driver_name";
  public static final String LOCAL_USER = "local_user";
  public static final String LOCAL_PASSWORD = "local_password";
  public static final String LOCAL_URL_PREFIX = "local_url_prefix";
  public static final String LOCAL_URL = "local_url";
  public static final String LOCAL_DB_NAME = "local_db_name";
  public static final String LOCAL_DRIVER_NAME = "local_driver_name";
  /**
   * Key under which PELVEREXTracker registers itself at the start of its constructor.
   */
  public static final String PELVEREX_TRACKER = "PELVEREX_TRACKER";
}
