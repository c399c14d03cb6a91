/*
 * Represents one measure of the plan: a description with its postos. It renders as a medida
 * element that holds the description followed by each posto's own element, in list order.
 */
package pelverex.planoactuacao.print;

import java.util.Vector;

import org.jdom.Element;

public class MedidaToPrint implements PrintableInterface
{
  protected String descricao = null;
  /**
   * Stored by reference, so addPosto also changes the caller's vector. It must be non-null before
   * addPosto or toJdomElement is called.
   */
  protected Vector<PostoToPrint> postos = null;

  public MedidaToPrint(String descricao, Vector<PostoToPrint> postos)
  {
    this.descricao = descricao;
    this.postos = postos;
  }

  public Element toJdomElement() throws Exception
  {
    Element medidaElement = new Element("medida");

    Element descricaoElement = new Element("descricao");
    descricaoElement.setText(descricao);
    medidaElement.addContent(descricaoElement);

    for (PostoToPrint posto : postos)
      medidaElement.addContent(posto.toJdomElement());

    return medidaElement;
  }

  public String getDescricao()
  {
    return descricao;
  }

  public void setDescricao(String descricao)
  {
    this.descricao = descricao;
  }

  public Vector<PostoToPrint> getPostos()
  {
    return postos;
  }

  public void setPostos(Vector<PostoToPrint> postos)
  {
    this.postos = postos;
  }

  public void addPosto(PostoToPrint posto)
  {
    postos.add(posto);
  }
}
