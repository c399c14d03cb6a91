/*
 * Links one Prestadores to one PrtGruposProtocolo through two to-one relationships and has no
 * scalar accessors; each setter also updates the reverse side on the linked object.
 */
package pelverex.database.cayenne.objects.auto;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;

public abstract class _PrestadoresGruposProtocolo extends BaseObject {

  public static final String TO_PRESTADORES_PROPERTY = "toPrestadores";
  public static final String TO_PRT_GRUPOS_PROTOCOLO_PROPERTY = "toPrtGruposProtocolo";

  /**
   * No id property is declared, so the key column is named only by this constant and the row's key
   * is never set through an accessor in this class.
   */
  public static final String ID_PK_COLUMN = "id";

  public void setToPrestadores(Prestadores toPrestadores) {
    setToOneTarget(TO_PRESTADORES_PROPERTY, toPrestadores, true);
  }

  public Prestadores getToPrestadores() {
    return (Prestadores)readProperty(TO_PRESTADORES_PROPERTY);
  }


  public void setToPrtGruposProtocolo(PrtGruposProtocolo toPrtGruposProtocolo) {
    setToOneTarget(TO_PRT_GRUPOS_PROTOCOLO_PROPERTY, toPrtGruposProtocolo, true);
  }

  public PrtGruposProtocolo getToPrtGruposProtocolo() {
    return (PrtGruposProtocolo)readProperty(TO_PRT_GRUPOS_PROTOCOLO_PROPERTY);
  }


}
