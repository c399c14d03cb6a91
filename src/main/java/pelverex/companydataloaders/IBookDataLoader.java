/*
 * Registers this deployment's branding, mail templates, feature flags, int array and connection
 * settings as string-keyed values through Singleton.setInstance. load() takes no input and returns
 * nothing.
 */
package pelverex.companydataloaders;

import com.evolute.utils.Singleton;

import pelverex.CompanyDataLoader;

public class IBookDataLoader implements CompanyDataLoader{

  public void load(){
    Singleton.setInstance("software_name","SHSTSoft");
    Singleton.setInstance("company_name","SHST");
    Singleton.setInstance("company_logo","logo_evo.jpg");
    Singleton.setInstance("company_acronym","SHST");
    Singleton.setInstance("subject_consulta","SHST - Marcação de consulta");
    // %0A is the percent-encoded line feed, so each %0A%0A%0A%0A gives four line breaks; the
    // markers appear inside single quotes, as 'XNOMEX'.
    Singleton.setInstance("letter_consulta","Vimos pelo presente informar que 'XNOMEX' deverá comparecer nas nossas instalações para a realiza\u00e7\u00e3o da consulta de Medicina do Trabalho, no dia 'XDATAX', pelas 08H30.%0A%0A%0A%0ASolicitamos, também, que o colaborador seja portador do Boletim de Vacinas e dos últimos exames complementares realizados.%0A%0A%0A%0ACaso n\u00e3o seja possível a comparência deste colaborador na data indicada, contacte-nos, por favor, através do telefone 21 212 12 12 ou respondendo ao remetente desta mensagem.%0A%0A%0ACumprimentos,%0A%0ASHST");
    Singleton.setInstance("subject_exames","SHST - Marcação de exame");
    Singleton.setInstance("letter_exames","Vimos pelo presente informar que 'XNOMEX' deverá comparecer nas nossas instalações para a realização dos exames de Medicina do Trabalho, no dia 'XDATAX', pelas 08H30.%0A%0ARelembramos que o colaborador deverá comparecer em jejum.%0A%0ACaso n\u00e3o seja possível a comparência deste colaborador na data indicada, contacte-nos, por favor, através do telefone 21 212 12 12 ou respondendo ao remetente desta mensagem.%0A%0A%0ACumprimentos,%0A%0ASHST");
    Singleton.setInstance("subject_visita","SHST - Marcação de visita de higiene e segurança");
    // The visit letter puts 'XNOMEX' where the other loader's visit letter uses XMORADAX.
    Singleton.setInstance("letter_visita","Vimos pelo presente informar que iremos efectuar a auditoria de Higiene e Segurança às vossas instalações de 'XNOMEX', no dia 'XDATAX'.%0A%0AAgradecemos que nos confirme, pela mesma via, o nome do representante da empresa que nos irá acompanhar e a vossa disponibilidade para a realização da visita na data indicada.%0A%0ACaso necessite de qualquer esclarecimento, contacte-nos, por favor, através do telefone 21 212 12 12 ou responda ao remetente desta mensagem.%0A%0A%0ACumprimentos,%0A%0ASHST");
    // uses_hour is FALSE while the letters hard-code 08H30.
    Singleton.setInstance("uses_hour",Boolean.FALSE);
    // This format string is the same as the one in PELVEREXDataLoader.
    Singleton.setInstance("codigo_empresa_format","2 6 / 2");
    Singleton.setInstance("ficha_marca_exames",Boolean.TRUE);
    // Two entries are -1, and the array is identical to the one PELVEREXDataLoader registers.
    Singleton.setInstance("excel_format",new int[]{0,2,3,1,-1,4,5,7,6,-1});
    Singleton.setInstance("module_ficha",Boolean.TRUE);
    Singleton.setInstance("module_clientes",Boolean.TRUE);
    // With web_aware FALSE, the web connection keys are all set to empty strings.
    Singleton.setInstance("web_aware",Boolean.FALSE);
    Singleton.setInstance("module_relatorio",Boolean.TRUE);
    Singleton.setInstance("module_listagens",Boolean.TRUE);
    Singleton.setInstance("web_user","");
    Singleton.setInstance("web_password","");
    Singleton.setInstance("web_url_prefix","");
    Singleton.setInstance("web_url","");
    Singleton.setInstance("web_db_name","");
    Singleton.setInstance("web_driver_name","");
    Singleton.setInstance("local_user","postgres");
    Singleton.setInstance("local_password","CHANGE_ME");
    Singleton.setInstance("local_url_prefix","jdbc:postgresql://");
    // The port is part of local_url here, so the host and the port share one key.
    Singleton.setInstance("local_url","localhost:5432");
    Singleton.setInstance("local_db_name","exemplar_local");
    Singleton.setInstance("local_driver_name","org.postgresql.Driver");
  }
}
