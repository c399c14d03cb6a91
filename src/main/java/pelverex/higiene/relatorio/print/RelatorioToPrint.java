/*
 * Builds the root "relatorio" JDOM element for one report from print objects that were assembled
 * beforehand. Each part renders its own sub-element through toJdomElement. The constructor only
 * stores references, and all the work happens in one toJdomElement call. Children are appended in
 * a fixed sequence: company, report date, evaluation date, evaluation type in two spellings, the
 * optional next date, employee text and technician, then legislation, standards, equipment and a
 * conclusions block. Reordering the calls reorders the XML.
 */
package pelverex.higiene.relatorio.print;

import java.util.Vector;

import org.jdom.Element;

public class RelatorioToPrint implements PrintableInterface {
    protected EmpresaToPrint empresa;
    protected DataToPrint dataRelatorio;
    protected DataToPrint dataHs;
    protected String tipoAvaliacao;
    protected DataToPrint dataProximaHs;
    protected String textoFuncionarios;
    protected TecnicoHSToPrint tecnicoHS;
    protected LegislacaoAplicavelToPrint legislacaoAplicavel;
    protected NormalizacaoToPrint normalizacaoAplicavel;
    protected EquipamentosToPrint equipamentos;
    protected Vector<AreaToPrint> areas;

    public RelatorioToPrint(
            EmpresaToPrint empresa,
            DataToPrint dataRelatorio,
            DataToPrint dataHs,
            String tipoAvaliacao,
            DataToPrint dataProximaHs,
            String textoFuncionarios,
            TecnicoHSToPrint tecnicoHS,
            LegislacaoAplicavelToPrint legislacaoAplicavel,
            NormalizacaoToPrint normalizacaoAplicavel,
            EquipamentosToPrint equipamentos,
            Vector<AreaToPrint> areas) {
        
        this.empresa = empresa;
        this.dataRelatorio = dataRelatorio;
        this.dataHs = dataHs;
        this.tipoAvaliacao = tipoAvaliacao;
        this.dataProximaHs = dataProximaHs;
        this.textoFuncionarios = textoFuncionarios;
        this.tecnicoHS = tecnicoHS;
        this.legislacaoAplicavel = legislacaoAplicavel;
        this.normalizacaoAplicavel = normalizacaoAplicavel;
        this.equipamentos = equipamentos;
        this.areas = areas;
    }

    /**
     * empresa, dataRelatorio, dataHs, tipoAvaliacao, legislacaoAplicavel, normalizacaoAplicavel,
     * equipamentos and areas are dereferenced with no null check, so they must be set.
     * dataProximaHs, textoFuncionarios and tecnicoHS are optional, and their elements are left out
     * when they are null.
     */
    public Element toJdomElement() throws Exception {
        Element relatorioElement = new Element("relatorio");

        relatorioElement.addContent(this.empresa.toJdomElement());
       
        relatorioElement.addContent(this.dataRelatorio.toJdomElement());
        relatorioElement.addContent(this.dataHs.toJdomElement());

        Element tipoAvaliacaoElement = new Element("tipo-avaliacao");
        tipoAvaliacaoElement.setText(this.tipoAvaliacao);
        relatorioElement.addContent(tipoAvaliacaoElement);
        
        Element tipoAvaliacaoCamelElement = new Element("tipo-avaliacao-camel");
        // Only the first character keeps its case and the rest is lowercased, so "INICIAL" becomes
        // "Inicial". An empty tipoAvaliacao makes charAt(0) throw StringIndexOutOfBoundsException.
        tipoAvaliacaoCamelElement.setText(this.tipoAvaliacao.charAt(0) + this.tipoAvaliacao.toLowerCase().substring(1));
        relatorioElement.addContent(tipoAvaliacaoCamelElement);
        
        if (this.dataProximaHs != null) {
            relatorioElement.addContent(this.dataProximaHs.toJdomElement());
        }

        if (this.textoFuncionarios != null) {
            Element textoFuncionariosElement = new Element("texto-funcionarios");
            textoFuncionariosElement.setText(this.textoFuncionarios);
            relatorioElement.addContent(textoFuncionariosElement);
        }

        if (this.tecnicoHS != null) {
            relatorioElement.addContent(this.tecnicoHS.toJdomElement());
        }

        relatorioElement.addContent(this.legislacaoAplicavel.toJdomElement());

        relatorioElement.addContent(this.normalizacaoAplicavel.toJdomElement());

        relatorioElement.addContent(this.equipamentos.toJdomElement());

        // The "conclusoes" wrapper is written only when at least one area exists, so an empty
        // vector adds no element at all. Each area adds one child, in vector order.
        if (this.areas.size() > 0) {
            Element conclusoesElement = new Element("conclusoes");
        
            for(AreaToPrint area : this.areas) {
                conclusoesElement.addContent(area.toJdomElement());
            }
            
            relatorioElement.addContent(conclusoesElement);
        }
        
        return relatorioElement;
    }
}
