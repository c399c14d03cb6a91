/*
 * Gathers company and establishment details for the report and writes them as an "empresa"
 * element, one child per field in a fixed order. Social name, logo, establishment, activity and
 * the first accompanying person are always written. The second accompanying person and the address
 * are written only when present.
 */
package pelverex.higiene.relatorio.print;

import org.jdom.Element;

public class EmpresaToPrint implements PrintableInterface {
	
	protected String designacaoSocial;
	protected String logotipo;
	protected String estabelecimento;
	protected String actividade;
	protected String nomeAcompanhante;
	protected String funcaoAcompanhante;
	protected String nomeAcompanhante2;
	protected String funcaoAcompanhante2;
	protected String morada;

	/**
	 * Arguments map one to one onto the fields, and nothing is validated here.
	 */
	public EmpresaToPrint(String designacaoSocial, String logotipo, String estabelecimento, String actividade,
			String nomeAcompanhante, String funcaoAcompanhante, String nomeAcompanhante2, String funcaoAcompanhante2, String morada) {
		this.designacaoSocial = designacaoSocial;
		this.logotipo = logotipo;
		this.estabelecimento = estabelecimento;
		this.actividade = actividade;
		this.nomeAcompanhante = nomeAcompanhante;
		this.funcaoAcompanhante = funcaoAcompanhante;
		this.nomeAcompanhante2 = nomeAcompanhante2;
		this.funcaoAcompanhante2 = funcaoAcompanhante2;
		this.morada = morada;
	}

	public Element toJdomElement() throws Exception {
		
		Element empresaElement = new Element("empresa");
		
		Element designacaoSocialElement = new Element("designacao-social");
		designacaoSocialElement.setText(designacaoSocial);
		empresaElement.addContent(designacaoSocialElement);
		
		Element logotipoElement = new Element("logotipo");
		logotipoElement.setText(logotipo);
		empresaElement.addContent(logotipoElement);
		
		Element estabelecimentoElement = new Element("estabelecimento");
		estabelecimentoElement.setText(estabelecimento);
		empresaElement.addContent(estabelecimentoElement);
		
		Element actividadeElement = new Element("actividade");
		actividadeElement.setText(actividade);
		empresaElement.addContent(actividadeElement);

		Element nomeAcompanhanteElement = new Element("nome-acompanhante");
		nomeAcompanhanteElement.setText(nomeAcompanhante);
		empresaElement.addContent(nomeAcompanhanteElement);

		Element funcaoAcompanhanteElement = new Element("funcao-acompanhante");
		funcaoAcompanhanteElement.setText(funcaoAcompanhante);
		empresaElement.addContent(funcaoAcompanhanteElement);

		// A null or whitespace-only second name omits both nome-acompanhante2 and
		// funcao-acompanhante2, so the pair is written together or not at all. The function alone
		// is never checked.
		if (nomeAcompanhante2 != null && nomeAcompanhante2.trim().length() > 0) {
			Element nomeAcompanhante2Element = new Element("nome-acompanhante2");
			nomeAcompanhante2Element.setText(nomeAcompanhante2);
			empresaElement.addContent(nomeAcompanhante2Element);

			Element funcaoAcompanhante2Element = new Element("funcao-acompanhante2");
			funcaoAcompanhante2Element.setText(funcaoAcompanhante2);
			empresaElement.addContent(funcaoAcompanhante2Element);
		}
		
		// Only null is tested here, so an empty address still produces an empty morada element,
		// unlike the trimmed check above.
		if (morada != null) {
			Element moradaElement = new Element("morada");
			moradaElement.setText(morada);
			empresaElement.addContent(moradaElement);
		}

		return empresaElement;
	}
}
