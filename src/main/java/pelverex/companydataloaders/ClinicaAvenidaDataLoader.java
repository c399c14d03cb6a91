/*
 * Publishes one deployment's settings through Singleton.setInstance under string keys, so load()
 * returns nothing and its only result is the registered values. The values include branding names,
 * mail subjects and letter templates containing the markers XNOMEX and XDATAX, feature flags held
 * as Boolean objects, an int array, and database connection details. The connection details are
 * split into user, password, JDBC prefix, host, database name and driver class.
 */
package pelverex.companydataloaders;

import com.evolute.utils.Singleton;

import pelverex.CompanyDataLoader;

/**
 * The other loaders register the same keys, so adding a key here usually means adding it to them
 * too.
 */
public class ClinicaAvenidaDataLoader implements CompanyDataLoader{

  public void load(){
    Singleton.setInstance("software_name","SHSTSoft");
    Singleton.setInstance("company_name","Instituto Médico Modelo");
    Singleton.setInstance("company_logo","logo_evo.jpg");
    Singleton.setInstance("company_acronym","IMM");
    // Among the loaders shown, only this one registers the vaccine consultation keys, both as
    // empty strings.
    Singleton.setInstance("subject_consulta_vacinas","");
    Singleton.setInstance("letter_consulta_vacinas","");
    Singleton.setInstance("subject_consulta","Instituto Médico Modelo - Marcação de consulta médica");
    // These templates use literal \n line breaks, while the other two loaders write line breaks as
    // the percent-encoded %0A.
    Singleton.setInstance("letter_consulta","Vimos por este meio informar que XNOMEX dever\u00e1 comparecer no Instituto Médico Modelo para a realização da consulta de Medicina do Trabalho, no dia XDATAX.\nCaso n\u00e3o seja poss\u00edvel a comparência do referido colaborador na data indicada, agradecemos que nos informem através do telefone 210000000 ou respondendo a esta mensagem.\n\nDepartamento de Segurança e Higiene do Trabalho\nInstituto Médico Modelo\nRua do Exemplo 1\n0000-000 Cidade");
    Singleton.setInstance("subject_exames","Instituto Médico Modelo - Marcação de exames de Medicina do Trabalho");
    Singleton.setInstance("letter_exames","Vimos por este meio informar que XNOMEX deverá comparecer no Instituto Médico Modelo para a realização de exames relativos à Medicina do Trabalho, no dia XDATAX.\nCaso não seja possível a comparência do referido colaborador na data indicada, agradecemos que nos informem através do telefone 210000000 ou respondendo a esta mensagem.\n\nDepartamento de Segurança e Higiene do Trabalho\nInstituto Médico Modelo\nRua do Exemplo 1\n0000-000 Cidade");
    Singleton.setInstance("subject_visita","Instituto Médico Modelo - Marca\u00e7\u00e3\ufffdo da Auditoria de Seguran\u00e7a e Higiene do Trabalho");
    // The visit letter uses the XMORADAX marker as well as XDATAX.
    Singleton.setInstance("letter_visita","Vimos por este meio informar que pretendemos realizar a auditoria de Segurança e Higiene do Trabalho às vossas instala\ufffd\ufffdes em XMORADAX, no dia XDATAX.\nAgradecemos que confirmem a vossa disponibilidade para a realização da visita na data indicada, através do telefone 210000000 ou respondendo a esta mensagem.\n\nDepartamento de Segurança e Higiene do Trabalho\nInstituto Médico Modelo\nRua do Exemplo 1\n0000-000 Cidade\nTel.: 210000000");
    // uses_hour is TRUE here and the letters state no fixed time, while the other loaders
    // hard-code 08H30 and set it to FALSE.
    Singleton.setInstance("uses_hour",Boolean.TRUE);
    Singleton.setInstance("codigo_empresa_format","15");
    Singleton.setInstance("ficha_marca_exames",Boolean.FALSE);
    // A new ten-entry array is made on each call; here it holds each of the numbers 0 to 9 once.
    Singleton.setInstance("excel_format",new int[]{0,2,3,1,4,5,6,9,7,8});
    Singleton.setInstance("module_ficha",Boolean.TRUE);
    Singleton.setInstance("module_clientes",Boolean.TRUE);
    // The web keys are still registered as empty strings even though web_aware is FALSE.
    Singleton.setInstance("web_aware",Boolean.FALSE);
    Singleton.setInstance("module_relatorio",Boolean.TRUE);
    Singleton.setInstance("module_listagens",Boolean.FALSE);
    Singleton.setInstance("web_user","");
    Singleton.setInstance("web_password","");
    Singleton.setInstance("web_url_prefix","");
    Singleton.setInstance("web_url","");
    Singleton.setInstance("web_db_name","");
    Singleton.setInstance("web_driver_name","");
    // These six local keys name the user, the password, the JDBC URL prefix, the host, the
    // database and the PostgreSQL JDBC driver class.
    Singleton.setInstance("local_user","postgres");
    Singleton.setInstance("local_password","CHANGE_ME");
    Singleton.setInstance("local_url_prefix","jdbc:postgresql://");
    Singleton.setInstance("local_url","localhost");
    Singleton.setInstance("local_db_name","shst");
    Singleton.setInstance("local_driver_name","org.postgresql.Driver");
  }
}
