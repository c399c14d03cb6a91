/*
 * Holds one risk entry of the plan, with its measures, responsibility, resources, planned dates
 * and three review texts, and renders them as a risco element. toJdomElement emits children in a
 * fixed order: descricao, valor, each measure, responsavel, recursos, the optional dates, then
 * parecer-dl, parecer-dns and verificacao-pelverex. Any template reading this XML by position depends
 * on that order. The measures Vector is stored by reference, and addMedida appends to it in place.
 */
package pelverex.planoactuacao.print;

import java.util.Vector;

import org.jdom.Element;

public class RiscoToPrint implements PrintableInterface {

	protected String				descricao;
	protected String				valor;
	/**
	 * Must be non-null, because both addMedida and toJdomElement append to or iterate over it; an
	 * empty Vector means no measure elements.
	 */
	protected Vector<MedidaToPrint>	medidas;
	protected String				responsavel;
	protected String				recursos;
	protected DataToPrint			dataPrevistaInicio;
	protected DataToPrint			dataPrevistaConclusao;
	protected String				parecerDl;
	protected String				parecerDns;
	protected String				verificacaoPelverex;
	protected Integer				valorQuantitativo;
	protected String				valorQualitativo;
	
	/**
	 * Every argument is stored as given; the Vector is not copied, so later changes made by the
	 * caller show up in the output.
	 */
	public RiscoToPrint(String descricao, String valor, Vector<MedidaToPrint> medidas, String responsavel, String recursos, DataToPrint dataPrevistaInicio, DataToPrint dataPrevistaConclusao, String parecerDl, String parecerDns, String verificacaoPelverex, Integer valorQuantitativo, String valorQualitativo) {
		this.descricao = descricao;
		this.valor = valor;
		this.medidas = medidas;
		this.responsavel = responsavel;
		this.recursos = recursos;
		this.dataPrevistaInicio = dataPrevistaInicio;
		this.dataPrevistaConclusao = dataPrevistaConclusao;
		this.parecerDl = parecerDl;
		this.parecerDns = parecerDns;
		this.verificacaoPelverex = verificacaoPelverex;
		this.valorQuantitativo = valorQuantitativo;
		this.valorQualitativo = valorQualitativo;
	}

	@Override
	public Element toJdomElement() throws Exception {
		Element riscoElement = new Element("risco");
		
		Element descricaoElement = new Element("descricao");
		descricaoElement.setText(descricao);
		riscoElement.addContent(descricaoElement);
		
		Element valorElement = new Element("valor");
		// A null valor becomes a single space, so the valor element always has some text; a value
		// such as 3 is written as is.
		valorElement.setText((valor != null ? valor.toString() : " "));
		riscoElement.addContent(valorElement);
		
		// Measures are appended directly under risco, without a wrapper, in Vector order, and each
		// renders its own element.
		for(MedidaToPrint medida : medidas)
			riscoElement.addContent(medida.toJdomElement());
		
		Element responsavelElement = new Element("responsavel");
		responsavelElement.setText(responsavel);
		riscoElement.addContent(responsavelElement);
		
		Element recursosElement = new Element("recursos");
		recursosElement.setText(recursos);
		riscoElement.addContent(recursosElement);
		
		// Unlike the other fields, the two dates are optional: when null, their elements are
		// omitted altogether instead of being written empty.
		if(dataPrevistaInicio != null)
			riscoElement.addContent(dataPrevistaInicio.toJdomElement());
		
		if(dataPrevistaConclusao != null)
			riscoElement.addContent(dataPrevistaConclusao.toJdomElement());
		
		// The three review texts are emitted even when null, always last and in this order.
		Element parecerDlElement = new Element("parecer-dl");
		parecerDlElement.setText(parecerDl);
		riscoElement.addContent(parecerDlElement);
		
		Element parecerDnsElement = new Element("parecer-dns");
		parecerDnsElement.setText(parecerDns);
		riscoElement.addContent(parecerDnsElement);
		
		Element verificacaoPelverexElement = new Element("verificacao-pelverex");
		verificacaoPelverexElement.setText(verificacaoPelverex);
		riscoElement.addContent(verificacaoPelverexElement);
		
		return riscoElement;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public Vector<MedidaToPrint> getMedidas() {
		return medidas;
	}

	public void setMedidas(Vector<MedidaToPrint> medidas) {
		this.medidas = medidas;
	}
	
	public void addMedida(MedidaToPrint medida) {
		this.medidas.add(medida);
	}

	public String getResponsavel() {
		return responsavel;
	}

	public void setResponsavel(String responsavel) {
		this.responsavel = responsavel;
	}

	public String getRecursos() {
		return recursos;
	}

	public void setRecursos(String recursos) {
		this.recursos = recursos;
	}

	public DataToPrint getDataPrevistaInicio() {
		return dataPrevistaInicio;
	}

	public void setDataPrevistaInicio(DataToPrint dataPrevistaInicio) {
		this.dataPrevistaInicio = dataPrevistaInicio;
	}

	public DataToPrint getDataPrevistaConclusao() {
		return dataPrevistaConclusao;
	}

	public void setDataPrevistaConclusao(DataToPrint dataPrevistaConclusao) {
		this.dataPrevistaConclusao = dataPrevistaConclusao;
	}

	public String getParecerDl() {
		return parecerDl;
	}

	public void setParecerDl(String parecerDl) {
		this.parecerDl = parecerDl;
	}

	public String getParecerDns() {
		return parecerDns;
	}

	public void setParecerDns(String parecerDns) {
		this.parecerDns = parecerDns;
	}

	public String getVerificacaoPelverex() {
		return verificacaoPelverex;
	}

	public void setVerificacaoPelverex(String verificacaoPelverex) {
		this.verificacaoPelverex = verificacaoPelverex;
	}
	
}
