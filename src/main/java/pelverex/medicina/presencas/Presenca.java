/*
 * Holds one appointment row of the attendance lists: its id, display name, plain name, company
 * name and type code. It exposes the id through IDObject and orders rows by plain name. toString
 * renders HTML, so a Swing list cell shows the name above a smaller, indented company line.
 */
package pelverex.medicina.presencas;

import com.evolute.utils.data.IDObject;

public class Presenca
implements IDObject, Comparable <Object> {

  protected Integer id;
  protected String nome;
  protected String nomePlain;
  protected String nomeEmpresa;
  protected Integer tipo;

  public Presenca(
    Integer id,
    String nome,
    String nomePlain,
    String nomeEmpresa,
    Integer tipo) {
    setId(id);
    setNome(nome);
    setNomePlain(nomePlain);
    setNomeEmpresa(nomeEmpresa);
    setTipo(tipo);
  }

  public Integer getID() {
    return getId();
  }

  public int compareTo(Object o) {
    // The argument is cast to Presenca and the plain names are compared. A null plain name, or an
    // argument of another type, throws an exception.
    return getNomePlain().compareTo(((Presenca)o).getNomePlain());
  }

  public String toString() {
    String empresa = getNomeEmpresa();
    // The company name is cut to at most 50 characters: a 70-character name shows its first 50,
    // and a 30-character name is shown whole. A null company name throws NullPointerException
    // here.
    return "<html><body>" +
      getNome() +
      "<br>" +
      "<font size=-1>&nbsp;&nbsp;&nbsp;&nbsp;(" +
      empresa.substring(0, empresa.length() > 50 ? 50 : empresa.length()) +
      ")</font>" +
      "</body></html>";
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getNome() {
    return nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public String getNomePlain() {
    return nomePlain;
  }

  public void setNomePlain(String nomePlain) {
    this.nomePlain = nomePlain;
  }

  public String getNomeEmpresa() {
    return nomeEmpresa;
  }

  public void setNomeEmpresa(String nomeEmpresa) {
    this.nomeEmpresa = nomeEmpresa;
  }

  public Integer getTipo() {
    return tipo;
  }

  public void setTipo(Integer tipo) {
    this.tipo = tipo;
  }


}
