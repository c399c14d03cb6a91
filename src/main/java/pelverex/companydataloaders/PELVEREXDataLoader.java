/*
 * Registers this deployment's branding, mail templates, feature flags, int arrays and two sets of
 * connection settings through Singleton.setInstance. Unlike the other loaders, it sets web_aware
 * to TRUE and fills the web_* keys as well as the local_* keys.
 */
package pelverex.companydataloaders;

import com.evolute.utils.Singleton;

import pelverex.CompanyDataLoader;

public class PELVEREXDataLoader implements CompanyDataLoader{

  public void load(){
    Singleton.setInstance("software_name","ExemplarSoft");
    Singleton.setInstance("company_name","Exemplar - Saúde Ocupacional Lda");
    Singleton.setInstance("company_logo","logo_combo.jpg");
    Singleton.setInstance("company_acronym","Exemplar");
    // Here the subject lines also contain 'XNOMEX', not just the letter bodies.
    Singleton.setInstance("subject_consulta","Exemplar - Marcação de consulta de 'XNOMEX'");
    // The body matches IBookDataLoader's consultation letter except for the contact and signature
    // lines.
    Singleton.setInstance("letter_consulta","Vimos pelo presente informar que 'XNOMEX' deverá comparecer nas nossas instalações para a realiza\u00e7\u00e3o da consulta de Medicina do Trabalho, no dia 'XDATAX', pelas 08H30.%0A%0A%0A%0ASolicitamos, também, que o colaborador seja portador do Boletim de Vacinas e dos últimos exames complementares realizados.%0A%0A%0A%0ACaso n\u00e3o seja possível a comparência deste colaborador na data indicada, contacte-nos, por favor, através do telefone 21 000 00 00 ou respondendo ao remetente desta mensagem.%0A%0A%0ACumprimentos,%0A%0AExemplar%0A%0AEDIFÍCIO EXEMPLO%0A%0ARua Exemplo, 1%0A%0A0000-000 Cidade");
    Singleton.setInstance("subject_exames","Exemplar - Marcação de exame de 'XNOMEX'");
    Singleton.setInstance("letter_exames","Vimos pelo presente informar que 'XNOMEX' deverá comparecer nas nossas instalações para a realização dos exames de Medicina do Trabalho, no dia 'XDATAX', pelas 08H30.%0A%0ARelembramos que o colaborador deverá comparecer em jejum.%0A%0ACaso n\u00e3o seja possível a comparência deste colaborador na data indicada, contacte-nos, por favor, através do telefone 21 000 00 00 ou respondendo ao remetente desta mensagem.%0A%0A%0ACumprimentos,%0A%0AExemplar");
    Singleton.setInstance("subject_visita","Exemplar - Marcação de visita de higiene e segurança a 'XNOMEX'");
    Singleton.setInstance("letter_visita","Vimos pelo presente informar que iremos efectuar a auditoria de Higiene e Segurança às vossas instalações de 'XNOMEX', no dia 'XDATAX'.%0A%0AAgradecemos que nos confirme, pela mesma via, o nome do representante da empresa que nos irá acompanhar e a vossa disponibilidade para a realização da visita na data indicada.%0A%0ACaso necessite de qualquer esclarecimento, contacte-nos, por favor, através dos telefones 21 000 00 01 (Ana Sousa), 21 000 00 02 (Rui Costa) ou responda ao remetente desta mensagem.%0A%0A%0ACumprimentos,%0A%0AExemplar");
    Singleton.setInstance("uses_hour",Boolean.FALSE);
    Singleton.setInstance("codigo_empresa_format","2 6 / 2");
    Singleton.setInstance("ficha_marca_exames",Boolean.TRUE);
    // This array is the same as the one in IBookDataLoader.
    Singleton.setInstance("excel_format",new int[]{0,2,3,1,-1,4,5,7,6,-1});
    // Only this loader registers excel_format_demissao, a two-entry array.
    Singleton.setInstance("excel_format_demissao",new int[]{0,1});
    Singleton.setInstance("module_ficha",Boolean.TRUE);
    Singleton.setInstance("module_clientes",Boolean.TRUE);
    // web_aware is TRUE, and this is the only loader shown that gives the web_* keys non-empty
    // values.
    Singleton.setInstance("web_aware",Boolean.TRUE);
    Singleton.setInstance("module_relatorio",Boolean.TRUE);
    Singleton.setInstance("module_listagens",Boolean.TRUE);
    Singleton.setInstance("web_user","exemplar");
    Singleton.setInstance("web_password","CHANGE_ME");
    // The web connection is split across keys in the same way as the local one: prefix, host with
    // port, database name and driver class.
    Singleton.setInstance("web_url_prefix","jdbc:postgresql://");
    Singleton.setInstance("web_url","db.example:5436");
    Singleton.setInstance("web_db_name","exemplar");
    Singleton.setInstance("web_driver_name","org.postgresql.Driver");
    Singleton.setInstance("local_user","postgres");
    Singleton.setInstance("local_password","CHANGE_ME");
    Singleton.setInstance("local_url_prefix","jdbc:postgresql://");
    // local_url holds the host and the port together in one key.
    Singleton.setInstance("local_url","10.158.2.2:5432");
    Singleton.setInstance("local_db_name","exemplar_local");
    Singleton.setInstance("local_driver_name","org.postgresql.Driver");
  }
}
