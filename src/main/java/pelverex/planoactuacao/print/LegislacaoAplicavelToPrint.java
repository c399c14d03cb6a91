/*
 * Groups applicable legislation into one general list and several named specific groups. It
 * renders them as a legislacao-aplicavel element: first a legislacao-geral element with one
 * diploma child per general entry, then one legislacao-especifica element per group, each holding
 * its designation followed by its diplomas.
 */
package pelverex.planoactuacao.print;

import java.util.Vector;

import org.jdom.Element;

public class LegislacaoAplicavelToPrint implements PrintableInterface
{
  protected Vector<String> diplomasGerais = null;
  protected String[] nomesGruposEspecificos = null;
  /**
   * Runs parallel to nomesGruposEspecificos: entry i holds the diplomas of the group named at
   * index i. It must have at least as many entries as there are names, or the loop below throws.
   */
  protected Vector<String>[] diplomasEspecificos = null;


  public LegislacaoAplicavelToPrint(Vector<String> diplomasGerais, String[] nomesGruposEspecificos, Vector<String>[] diplomasEspecificos)
  {
    this.diplomasGerais = diplomasGerais;
    this.nomesGruposEspecificos = nomesGruposEspecificos;
    this.diplomasEspecificos = diplomasEspecificos;
  }

  public Element toJdomElement() throws Exception
  {
    Element legislacaoAplicavelElement = new Element("legislacao-aplicavel");

    Element legislacaoGeralElement = new Element("legislacao-geral");
    for (String diploma : diplomasGerais)
    {
      Element diplomaElement = new Element("diploma");
      diplomaElement.setText(diploma);
      legislacaoGeralElement.addContent(diplomaElement);
    }
    // The general group is always written, even with no diplomas, so the output always starts with
    // legislacao-geral.
    legislacaoAplicavelElement.addContent(legislacaoGeralElement);

    for (int i = 0; i < nomesGruposEspecificos.length; i++)
    {
      Element legislacaoEspecificaElement = new Element("legislacao-especifica");

      Element designacaoElement = new Element("designacao");
      designacaoElement.setText(nomesGruposEspecificos[i]);
      legislacaoEspecificaElement.addContent(designacaoElement);

      for (String diploma : diplomasEspecificos[i])
      {
        Element diplomaElement = new Element("diploma");
        diplomaElement.setText(diploma);
        legislacaoEspecificaElement.addContent(diplomaElement);
      }

      legislacaoAplicavelElement.addContent(legislacaoEspecificaElement);
    }

    return legislacaoAplicavelElement;
  }
}
