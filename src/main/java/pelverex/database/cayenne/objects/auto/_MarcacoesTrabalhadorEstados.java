/*
 * Holds one state entry for an appointment: a date, an integer state code and an id, plus to-one
 * links to a MarcacoesTrabalhador and a Prestadores and a to-many list of realised group rows.
 * Values live in the inherited property store under the keys declared first, and each relationship
 * change also updates the reverse side.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.MarcacoesGruposRealizados;
import pelverex.database.cayenne.objects.MarcacoesTrabalhador;
import pelverex.database.cayenne.objects.Prestadores;

public abstract class _MarcacoesTrabalhadorEstados extends BaseObject {

  public static final String DATA_PROPERTY = "data";
  public static final String ESTADO_PROPERTY = "estado";
  public static final String ID_PROPERTY = "id";

  public static final String MARCACOES_GRUPOS_REALIZADOS_ARRAY_PROPERTY = "marcacoesGruposRealizadosArray";
  /**
   * This link and MarcacoesTrabalhador's marcacoesTrabalhadorEstadosArray join the same two types;
   * the reverse flag keeps both views consistent when they are mapped as each other's inverse.
   */
  public static final String TO_MARCACOES_TRABALHADOR_PROPERTY = "toMarcacoesTrabalhador";
  public static final String TO_PRESTADORES_PROPERTY = "toPrestadores";

  public static final String ID_PK_COLUMN = "id";

  public void setData(Date data) {
    writeProperty(DATA_PROPERTY, data);
  }
  public Date getData() {
    return (Date)readProperty(DATA_PROPERTY);
  }

  public void setEstado(Integer estado) {
    writeProperty(ESTADO_PROPERTY, estado);
  }
  public Integer getEstado() {
    // The state code returns as a boxed Integer and may be null, so unboxing it into an int
    // without a check throws a NullPointerException.
    return (Integer)readProperty(ESTADO_PROPERTY);
  }

  public void setId(Integer id) {
    writeProperty(ID_PROPERTY, id);
  }
  public Integer getId() {
    return (Integer)readProperty(ID_PROPERTY);
  }

  public void addToMarcacoesGruposRealizadosArray(MarcacoesGruposRealizados obj) {
    addToManyTarget(MARCACOES_GRUPOS_REALIZADOS_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromMarcacoesGruposRealizadosArray(MarcacoesGruposRealizados obj) {
    removeToManyTarget(MARCACOES_GRUPOS_REALIZADOS_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<MarcacoesGruposRealizados> getMarcacoesGruposRealizadosArray() {
    return (List<MarcacoesGruposRealizados>)readProperty(MARCACOES_GRUPOS_REALIZADOS_ARRAY_PROPERTY);
  }


  public void setToMarcacoesTrabalhador(MarcacoesTrabalhador toMarcacoesTrabalhador) {
    setToOneTarget(TO_MARCACOES_TRABALHADOR_PROPERTY, toMarcacoesTrabalhador, true);
  }

  public MarcacoesTrabalhador getToMarcacoesTrabalhador() {
    return (MarcacoesTrabalhador)readProperty(TO_MARCACOES_TRABALHADOR_PROPERTY);
  }


  public void setToPrestadores(Prestadores toPrestadores) {
    setToOneTarget(TO_PRESTADORES_PROPERTY, toPrestadores, true);
  }

  public Prestadores getToPrestadores() {
    return (Prestadores)readProperty(TO_PRESTADORES_PROPERTY);
  }


}
