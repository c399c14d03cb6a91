/*
 * Holds one protocol element: an id, an integer profile number, and to-one links to an Empresas
 * and a PrtTiposElementosProtocolo, all kept in the inherited property store under the key
 * constants below.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.PrtTiposElementosProtocolo;

public abstract class _PrtElementosProtocolo extends BaseObject {

  public static final String ID_PROPERTY = "id";
  public static final String NUMERO_PERFIL_PROPERTY = "numeroPerfil";
  /**
   * The relationship keys sit in the same block as the attribute keys, yet they are passed to
   * setToOneTarget, not writeProperty, so they must not be used with the scalar accessors.
   */
  public static final String TO_EMPRESAS_PROPERTY = "toEmpresas";
  public static final String TO_PRT_TIPOS_ELEMENTOS_PROTOCOLO_PROPERTY = "toPrtTiposElementosProtocolo";

  public static final String ID_PK_COLUMN = "id";

  public void setId(Integer id) {
    writeProperty(ID_PROPERTY, id);
  }
  public Integer getId() {
    return (Integer)readProperty(ID_PROPERTY);
  }

  /**
   * numeroPerfil is a boxed Integer, so null is accepted here and getNumeroPerfil may return null;
   * callers that unbox it must check first.
   */
  public void setNumeroPerfil(Integer numeroPerfil) {
    writeProperty(NUMERO_PERFIL_PROPERTY, numeroPerfil);
  }
  public Integer getNumeroPerfil() {
    return (Integer)readProperty(NUMERO_PERFIL_PROPERTY);
  }

  public void setToEmpresas(Empresas toEmpresas) {
    setToOneTarget(TO_EMPRESAS_PROPERTY, toEmpresas, true);
  }

  public Empresas getToEmpresas() {
    return (Empresas)readProperty(TO_EMPRESAS_PROPERTY);
  }


  public void setToPrtTiposElementosProtocolo(PrtTiposElementosProtocolo toPrtTiposElementosProtocolo) {
    setToOneTarget(TO_PRT_TIPOS_ELEMENTOS_PROTOCOLO_PROPERTY, toPrtTiposElementosProtocolo, true);
  }

  public PrtTiposElementosProtocolo getToPrtTiposElementosProtocolo() {
    return (PrtTiposElementosProtocolo)readProperty(TO_PRT_TIPOS_ELEMENTOS_PROTOCOLO_PROPERTY);
  }


}
