/*
 * Collects the pieces of a plan report (company, two dates, applicable legislation, a list of
 * areas and two observation texts) and serialises them into one JDOM element tree. It does this by
 * calling toJdomElement on each child in a fixed order. Getters and setters can replace parts
 * between construction and serialisation. addArea appends to the same Vector that was passed in,
 * so the caller's list is shared and changes on either side show up in the output.
 */
package pelverex.planoactuacao.print;

import java.util.Vector;

import org.jdom.Element;

public class PlanoActuacaoToPrint implements PrintableInterface {

	protected EmpresaToPrint		empresa;
	protected DataToPrint			dataRelatorio;
	protected DataToPrint			dataHs;
	protected LegislacaoAplicavelToPrint	legislacaoAplicavel;
	/**
	 * Must not be null, because addArea and toJdomElement both dereference it; an empty Vector is
	 * allowed.
	 */
	protected Vector<AreaToPrint>	areas;
	protected String				observacoesDl;
	protected String				observacoesDns;
	
	public PlanoActuacaoToPrint(EmpresaToPrint empresa, DataToPrint dataRelatorio, DataToPrint dataHs, LegislacaoAplicavelToPrint legislacaoAplicavel, Vector<AreaToPrint> areas, String observacoesDl, String observacoesDns) {
		this.empresa = empresa;
		this.dataRelatorio = dataRelatorio;
		this.dataHs = dataHs;
		this.legislacaoAplicavel = legislacaoAplicavel;
		this.areas = areas;
		this.observacoesDl = observacoesDl;
		this.observacoesDns = observacoesDns;
	}

	public EmpresaToPrint getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaToPrint empresa) {
		this.empresa = empresa;
	}

	public DataToPrint getDataRelatorio() {
		return dataRelatorio;
	}

	public void setDataRelatorio(DataToPrint dataRelatorio) {
		this.dataRelatorio = dataRelatorio;
	}

	public DataToPrint getDataHs() {
		return dataHs;
	}

	public void setDataHs(DataToPrint dataHs) {
		this.dataHs = dataHs;
	}

	public LegislacaoAplicavelToPrint getLegislacaoAplicavel() {
		return legislacaoAplicavel;
	}

	public void setLegislacaoAplicavel(LegislacaoAplicavelToPrint legislacaoAplicavel) {
		this.legislacaoAplicavel = legislacaoAplicavel;
	}

	public Vector<AreaToPrint> getAreas() {
		return areas;
	}

	public void setAreas(Vector<AreaToPrint> areas) {
		this.areas = areas;
	}
	
	public void addArea(AreaToPrint area) {
		this.areas.add(area);
	}

	@Override
	public Element toJdomElement() throws Exception {
		Element planoElement = new Element("plano");
		
		// empresa, dataRelatorio, dataHs and legislacaoAplicavel are dereferenced without checks,
		// so each must be non-null before this is called, or a NullPointerException stops the
		// whole tree.
		planoElement.addContent(empresa.toJdomElement());
		
		planoElement.addContent(dataRelatorio.toJdomElement());
		
		planoElement.addContent(dataHs.toJdomElement());
		
		planoElement.addContent(legislacaoAplicavel.toJdomElement());
		
		// With no areas the conclusoes wrapper is left out entirely rather than emitted empty;
		// with, say, three areas it holds three children in Vector order.
		if(areas.size() > 0) {
			Element conclusoesElement = new Element("conclusoes");
			for(AreaToPrint area : areas) {
					conclusoesElement.addContent(area.toJdomElement());
			}
			planoElement.addContent(conclusoesElement);
		}
		
		// Both observation elements are always emitted, even when their text is null, and always
		// after all other children.
		Element observacoesDlElement = new Element("observacoes-dl");
		observacoesDlElement.setText(observacoesDl);
		planoElement.addContent(observacoesDlElement);
		
		Element observacoesDnsElement = new Element("observacoes-dns");
		observacoesDnsElement.setText(observacoesDns);
		planoElement.addContent(observacoesDnsElement);
		
		return planoElement;
	}

	public String getObservacoesDl() {
		return observacoesDl;
	}

	public void setObservacoesDl(String observacoesDl) {
		this.observacoesDl = observacoesDl;
	}

	public String getObservacoesDns() {
		return observacoesDns;
	}

	public void setObservacoesDns(String observacoesDns) {
		this.observacoesDns = observacoesDns;
	}
	
}
