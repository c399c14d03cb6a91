/*
 * Holds one technician's print data and builds a JDOM element from it. The element has child
 * elements nome, cap, formacao and assinatura, in that order, and the superior flag chooses the
 * element's own name.
 */
package pelverex.planoactuacao.print;

import org.jdom.Element;

public class TecnicoHSToPrint implements PrintableInterface {

	protected Integer id;
	protected String nome;
	protected String cap;
	protected String formacao;
	protected String assinatura;
	protected boolean superior;

	public TecnicoHSToPrint(Integer id, String nome, String cap, String formacao, String assinatura, boolean superior) {
		this.id = id;
		this.nome = nome;
		this.cap = cap;
		this.formacao = formacao;
		this.assinatura = assinatura;
		this.superior = superior;
	}

	public Element toJdomElement() throws Exception {
		Element tecnicoHSElement, nomeElement, capElement, formacaoElement, assinaturaElement;

		// superior true gives "tecnico-superior-hs"; false gives "tecnico-hs".
		tecnicoHSElement = new Element("tecnico" + (superior ? "-superior" : "") + "-hs");

		nomeElement = new Element("nome");
		nomeElement.setText(nome);
		tecnicoHSElement.addContent(nomeElement);

		capElement = new Element("cap");
		capElement.setText(cap);
		tecnicoHSElement.addContent(capElement);

		formacaoElement = new Element("formacao");
		formacaoElement.setText(formacao);
		tecnicoHSElement.addContent(formacaoElement);

		assinaturaElement = new Element("assinatura");
		// A null signature becomes an empty assinatura element. The other fields are passed to
		// setText as they are.
		assinaturaElement.setText(assinatura != null ? assinatura : "");
		tecnicoHSElement.addContent(assinaturaElement);

		return tecnicoHSElement;
	}
}
