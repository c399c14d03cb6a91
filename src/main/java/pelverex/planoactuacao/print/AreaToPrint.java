/*
 * Represents one area of the printed plan: a designation, its risks, a sort position and a generic
 * flag. toJdomElement turns it into an area element that holds the designation followed by each
 * risk's own element. compareTo lets a list of areas be sorted.
 */
package pelverex.planoactuacao.print;

import java.util.Vector;

import org.jdom.Element;

public class AreaToPrint implements PrintableInterface, Comparable
{
  protected String designacao = null;
  /**
   * The constructor stores the caller's vector itself, so addRisco changes that same vector. A
   * null vector makes addRisco and toJdomElement throw.
   */
  protected Vector<RiscoToPrint> riscos = null;

  protected Integer ordem = null;

  protected boolean generico = false;

  public AreaToPrint(String designacao, Vector<RiscoToPrint> riscos, Integer ordem, boolean generico)
  {
    this.designacao = designacao;
    this.riscos = riscos;

    this.ordem = ordem;
    this.generico = generico;
  }

  public String getDesignacao()
  {
    return designacao;
  }

  public void setDesignacao(String designacao)
  {
    this.designacao = designacao;
  }

  public Vector<RiscoToPrint> getRiscos()
  {
    return riscos;
  }

  public void setRiscos(Vector<RiscoToPrint> riscos)
  {
    this.riscos = riscos;
  }

  public void addRisco(RiscoToPrint risco)
  {
    riscos.add(risco);
  }

  protected boolean isGenerico()
  {
  return generico;
}

public Element toJdomElement() throws Exception
  {
    Element areaElement = new Element("area");

    Element designacaoElement = new Element("designacao");
    designacaoElement.setText(designacao);
    areaElement.addContent(designacaoElement);

    // Risks are written in the order the vector holds them.
    for (RiscoToPrint risco : riscos)
      areaElement.addContent(risco.toJdomElement());

    return areaElement;
  }

  // generic areas first, then by ordem (areas without ordem last)
  public int compareTo(Object o)
  {
    if (o instanceof AreaToPrint)
    {
      if (this.generico && !((AreaToPrint) o).generico)
        return -1;
      else if (!this.generico && ((AreaToPrint) o).generico)
        return 1;
      else if (this.ordem!=null)
        return (((AreaToPrint) o).ordem == null ? -1 : this.ordem.compareTo(((AreaToPrint) o).ordem));
      else if (((AreaToPrint) o).ordem != null)
        return 1;
    }
    return 0;
  }

}
