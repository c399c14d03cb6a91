/*
 * Renders the technician as a "tecnico-hs" element with name, cap, formation and signature
 * children; id is stored but not written. Only the signature is replaced by an empty string when
 * it is null.
 */
package pelverex.higiene.relatorio.print;

import org.jdom.Element;

public class TecnicoHSToPrint implements PrintableInterface {
    protected Integer id;
    protected String nome;
    protected String cap;
    protected String formacao;
    protected String assinatura;

    public TecnicoHSToPrint(Integer id, String nome, String cap, String formacao, String assinatura) {
        this.id = id;
        this.nome = nome;
        this.cap = cap;
        this.formacao = formacao;
        this.assinatura = assinatura;
    }

    public Element toJdomElement() throws Exception {
        Element tecnicoHSElement = new Element("tecnico-hs");

        Element nomeElement = new Element("nome");
        nomeElement.setText(this.nome);
        tecnicoHSElement.addContent(nomeElement);
        
        Element capElement = new Element("cap");
        capElement.setText(this.cap);
        tecnicoHSElement.addContent(capElement);
        
        Element formacaoElement = new Element("formacao");
        formacaoElement.setText(this.formacao);
        tecnicoHSElement.addContent(formacaoElement);
        
        Element assinaturaElement = new Element("assinatura");
        assinaturaElement.setText(this.assinatura != null ? this.assinatura : "");
        tecnicoHSElement.addContent(assinaturaElement);
        
        return tecnicoHSElement;
    }

}
