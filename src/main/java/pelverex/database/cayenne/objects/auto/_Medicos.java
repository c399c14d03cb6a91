/*
 * Holds a doctor record: id, name, a numeroCedula string and an inactivo flag stored as text, plus
 * to-many lists of Estabelecimentos and Exames. Every accessor reads or writes the inherited
 * property store by the key constants below, and the add and remove helpers update the reverse
 * relationship as well as this object's list.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Exames;

public abstract class _Medicos extends BaseObject {

  public static final String ID_PROPERTY = "id";
  public static final String INACTIVO_PROPERTY = "inactivo";
  public static final String NOME_PROPERTY = "nome";
  public static final String NUMERO_CEDULA_PROPERTY = "numeroCedula";

  public static final String ESTABELECIMENTOS_ARRAY_PROPERTY = "estabelecimentosArray";
  public static final String EXAMES_ARRAY_PROPERTY = "examesArray";

  public static final String ID_PK_COLUMN = "id";

  public void setId(Integer id) {
    writeProperty(ID_PROPERTY, id);
  }
  public Integer getId() {
    return (Integer)readProperty(ID_PROPERTY);
  }

  /**
   * inactivo is a String, not a Boolean; the setter stores the text unchanged, so what its values
   * mean is decided by callers.
   */
  public void setInactivo(String inactivo) {
    writeProperty(INACTIVO_PROPERTY, inactivo);
  }
  public String getInactivo() {
    return (String)readProperty(INACTIVO_PROPERTY);
  }

  public void setNome(String nome) {
    writeProperty(NOME_PROPERTY, nome);
  }
  public String getNome() {
    return (String)readProperty(NOME_PROPERTY);
  }

  public void setNumeroCedula(String numeroCedula) {
    writeProperty(NUMERO_CEDULA_PROPERTY, numeroCedula);
  }
  public String getNumeroCedula() {
    return (String)readProperty(NUMERO_CEDULA_PROPERTY);
  }

  public void addToEstabelecimentosArray(Estabelecimentos obj) {
    addToManyTarget(ESTABELECIMENTOS_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromEstabelecimentosArray(Estabelecimentos obj) {
    removeToManyTarget(ESTABELECIMENTOS_ARRAY_PROPERTY, obj, true);
  }
  /**
   * The returned list is the relationship as held by this object; membership changes should go
   * through addToEstabelecimentosArray and removeFromEstabelecimentosArray so the reverse side is
   * also updated.
   */
  @SuppressWarnings("unchecked")
  public List<Estabelecimentos> getEstabelecimentosArray() {
    return (List<Estabelecimentos>)readProperty(ESTABELECIMENTOS_ARRAY_PROPERTY);
  }


  public void addToExamesArray(Exames obj) {
    addToManyTarget(EXAMES_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromExamesArray(Exames obj) {
    removeToManyTarget(EXAMES_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<Exames> getExamesArray() {
    return (List<Exames>)readProperty(EXAMES_ARRAY_PROPERTY);
  }


}
