/*
 * Carries the company data shown on the printed plan (social name, logotipo value and
 * establishment) and renders them as an empresa element. The three children always come in that
 * fixed order.
 */
package pelverex.planoactuacao.print;

import org.jdom.Element;

public class EmpresaToPrint implements PrintableInterface
{
  protected String designacaoSocial = null;
  protected String logotipo = null;
  protected String estabelecimento = null;

  public EmpresaToPrint(String designacaoSocial, String logotipo, String estabelecimento)
  {
    this.designacaoSocial = designacaoSocial;
    this.logotipo = logotipo;
    this.estabelecimento = estabelecimento;
  }

  public String getDesignacaoSocial()
  {
    return designacaoSocial;
  }

  public void setDesignacaoSocial(String designacaoSocial)
  {
  this.designacaoSocial = designacaoSocial;
}

public String getLogotipo()
  {
    return logotipo;
  }

  public void setLogotipo(String logotipo)
  {
    this.logotipo = logotipo;
  }

  public String getEstabelecimento()
  {
    return estabelecimento;
  }

  public void setEstabelecimento(String estabelecimento)
  {
  this.estabelecimento = estabelecimento;
}


  /**
   * Each field always becomes its own child element, even when it is empty. The result therefore
   * always has exactly three children: designacao-social, logotipo and estabelecimento, in that
   * order.
   */
  public Element toJdomElement() throws Exception
  {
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

    return empresaElement;
  }
}
