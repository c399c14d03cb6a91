/*
 * Holds one area of the printed report with its workstations, writes it as an "area" element, and
 * orders areas for printing. temGenerico and ordem only affect sorting; neither appears in the
 * XML.
 */
package pelverex.higiene.relatorio.print;

import java.util.Vector;

import org.jdom.Element;

public class AreaToPrint implements PrintableInterface, Comparable {

	protected String designacao;
	protected Vector<PostoToPrint> postos;
	protected Integer ordem;
	protected boolean temGenerico;

	public AreaToPrint(String designacao, Vector<PostoToPrint> postos, Integer ordem, boolean temGenerico) {
		this.designacao = designacao;
		this.postos = postos;
		this.ordem = ordem;
		this.temGenerico = temGenerico;
	}

	public Element toJdomElement() throws Exception {
		Element areaElement = new Element("area");

		Element designacaoElement = new Element("designacao");
		designacaoElement.setText(designacao);
		areaElement.addContent(designacaoElement);

		for (PostoToPrint posto : postos) {
			// Workstations are written in the vector's order, so the vector must be non-null.
			areaElement.addContent(posto.toJdomElement());
		}

		return areaElement;
	}

	/**
	 * Areas with a generic workstation come first, then ascending ordem. For example, temGenerico
	 * true with ordem 5 sorts before false with ordem 1. A set ordem precedes a null one, and 0 is
	 * returned when both ordem values are null.
	 */
	public int compareTo(Object o) {
		if (o instanceof AreaToPrint) {
			if (temGenerico && !((AreaToPrint) o).temGenerico) {
				return -1;
			}
			if (!temGenerico && ((AreaToPrint) o).temGenerico) {
				return 1;
			}
			if (ordem != null) {
				return (((AreaToPrint) o).ordem == null) ? -1 : ordem.compareTo(((AreaToPrint) o).ordem);
			}
			if (((AreaToPrint) o).ordem != null) {
				return 1;
			}
		}
		return 0;
	}

}
