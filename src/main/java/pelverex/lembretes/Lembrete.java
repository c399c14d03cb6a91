/*
 * Holds one reminder row as a mutable value object: the constructor passes each of its fifteen
 * arguments through the matching setter, and every field then has a plain getter and setter with
 * no checks, so the Integer fields, the Date and the Strings may all be null.
 * LembretesDataProvider builds these objects from rows of the lembretes table in
 * getLembretesByTipo and getLembreteByID.
 */
package pelverex.lembretes;

import java.util.Date;

/**Classe que representa um Lembrete
 * 
 *
 */
public class Lembrete {
	
	protected Integer id;
	protected Integer tipoID;
	protected Date data;
	protected String descricao;
	protected String texto;
	protected Integer empresaID;
	protected Integer estabelecimentoID;
	protected Integer trabalhadorID;
	protected Integer marcacaoEstabelecimentoID;
	protected Integer marcacaoTrabalhadorID;
	/**
	 * Primitive, so never null; the provider sets it true only when the enviar_email column equals
	 * "y", so "n", null or any other value read back gives false.
	 */
	protected boolean enviarEmail;
	/**
	 * criarLembrete documents 0 in both periodicity fields for a reminder that does not recur.
	 */
	protected Integer periodicidadeDias;
	protected Integer periodicidadeMeses;	
	/**
	 * Read from trabalhadores_consultas_datas_id; criarLembreteNew writes the marcacao id into
	 * this column or into the ecds one, chosen by isConsulta, never both.
	 */
	protected Integer consultaDataID;
	protected Integer exameDataID;
	
	
	/**
	 * Argument order mirrors the column order the provider selects; swapping two Integer positions
	 * still compiles but stores IDs in the wrong fields.
	 */
	public Lembrete(Integer id, Integer tipoID, Date data, String descricao,
			String texto, Integer empresaID, Integer estabelecimentoID,
			Integer trabalhadorID, Integer marcacaoEstabelecimentoID,
			Integer marcacaoTrabalhadorID, boolean enviarEmail, Integer periodicidadeDias, Integer periodicidadeMeses, Integer consultaDataID, Integer exameDataID) {
		
		this.setId(id);
		this.setTipoID(tipoID);
		this.setData(data);
		this.setDescricao(descricao);
		this.setTexto(texto);
		this.setEmpresaID(empresaID);
		this.setEstabelecimentoID(estabelecimentoID);
		this.setTrabalhadorID(trabalhadorID);
		this.setMarcacaoEstabelecimentoID(marcacaoEstabelecimentoID);
		this.setMarcacaoTrabalhadorID(marcacaoTrabalhadorID);
		this.setEnviarEmail(enviarEmail);
		this.setPeriodicidadeDias(periodicidadeDias);
		this.setPeriodicidadeMeses(periodicidadeMeses);
		this.setConsultaDataID(consultaDataID);
		this.setExameDataID(exameDataID);
	}

	public Integer getTipoID() {
		return tipoID;
	}

	public void setTipoID(Integer tipoID) {
		this.tipoID = tipoID;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getTexto() {
		return texto;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	public Integer getEmpresaID() {
		return empresaID;
	}

	public void setEmpresaID(Integer empresaID) {
		this.empresaID = empresaID;
	}

	public Integer getEstabelecimentoID() {
		return estabelecimentoID;
	}

	public void setEstabelecimentoID(Integer estabelecimentoID) {
		this.estabelecimentoID = estabelecimentoID;
	}

	public Integer getTrabalhadorID() {
		return trabalhadorID;
	}

	public void setTrabalhadorID(Integer trabalhadorID) {
		this.trabalhadorID = trabalhadorID;
	}

	public Integer getMarcacaoEstabelecimentoID() {
		return marcacaoEstabelecimentoID;
	}

	public void setMarcacaoEstabelecimentoID(Integer marcacaoEstabelecimentoID) {
		this.marcacaoEstabelecimentoID = marcacaoEstabelecimentoID;
	}

	public Integer getMarcacaoTrabalhadorID() {
		return marcacaoTrabalhadorID;
	}

	public void setMarcacaoTrabalhadorID(Integer marcacaoTrabalhadorID) {
		this.marcacaoTrabalhadorID = marcacaoTrabalhadorID;
	}

	public boolean isEnviarEmail() {
		return enviarEmail;
	}

	public void setEnviarEmail(boolean enviarEmail) {
		this.enviarEmail = enviarEmail;
	}

	public Integer getPeriodicidadeDias() {
		return periodicidadeDias;
	}

	public void setPeriodicidadeDias(Integer periodicidadeDias) {
		this.periodicidadeDias = periodicidadeDias;
	}

	public Integer getPeriodicidadeMeses() {
		return periodicidadeMeses;
	}

	public void setPeriodicidadeMeses(Integer periodicidadeMeses) {
		this.periodicidadeMeses = periodicidadeMeses;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	/**
	 * The parameter is named id but sets only its own field, leaving the id field untouched.
	 */
	public void setConsultaDataID( Integer id ) { consultaDataID = id; }
	public void setExameDataID( Integer id ) { exameDataID = id; }
	
	public Integer getConsultaDataID() { return consultaDataID; }
	public Integer getExameDataID() { return exameDataID; }
}
