/*
 * Renders one risk as a "risco" element: description, optional severity and probability, their
 * product as the numeric value, the qualitative value, and then one child per measure. Severity
 * and probability are nullable Integers. If either is missing, the numeric element is still
 * written but holds a single space. A missing qualitative value falls back to a space in the same
 * way.
 */
package pelverex.higiene.relatorio.print;

import java.util.Vector;

import org.jdom.Element;

public class RiscoToPrint implements PrintableInterface {
    protected String descricao;
    protected Integer severidade;
    protected Integer probabilidade;
    protected String valorQualitativo;
    protected Vector<MedidaToPrint> medidas;

    public RiscoToPrint(String descricao,
            Integer severidade,
            Integer probabilidade,
            String valorQualitativo,
            Vector<MedidaToPrint> medidas) {

        this.descricao = descricao;
        this.severidade = severidade;
        this.probabilidade = probabilidade;
        this.valorQualitativo = valorQualitativo;
        this.medidas = medidas;
    }

    public Element toJdomElement() throws Exception {
        Element riscoElement = new Element("risco");
        
        Element descricaoElement = new Element("descricao");
        descricaoElement.setText(this.descricao);
        riscoElement.addContent(descricaoElement);
        
        if (this.severidade != null) {
            Element severidadeElement = new Element("severidade");
            severidadeElement.setText(this.severidade != null ? this.severidade + "" : " ");
            riscoElement.addContent(severidadeElement);
        }

        if (this.probabilidade != null) {
            Element probabilidadeElement = new Element("probabilidade");
            probabilidadeElement.setText(this.probabilidade != null ? this.probabilidade + "" : " ");
            riscoElement.addContent(probabilidadeElement);
        }
        
        Element valorElement = new Element("valor-numerico");
        // With severity 3 and probability 4 this writes "12". If either value is null the text is
        // " ", so the element is always present.
        valorElement.setText(this.severidade != null && this.probabilidade != null
                ? (this.severidade * this.probabilidade) + "" : " ");
        riscoElement.addContent(valorElement);
        
        Element valorQualitativoElement = new Element("valor-qualitativo");
        valorQualitativoElement.setText(this.valorQualitativo != null ? this.valorQualitativo : " ");
        riscoElement.addContent(valorQualitativoElement);
        
        // medidas must not be null. An empty vector adds no children, and the measures follow the
        // value elements in vector order.
        for(MedidaToPrint medida : this.medidas) {
            riscoElement.addContent(medida.toJdomElement());
        }

        return riscoElement;
    }
}
