/*
 * Holds the persistent fields of a worker appointment record and its links to reminders, realised
 * group rows, state rows and one Prestadores row, all kept in the property store inherited from
 * BaseObject. Every scalar getter and setter goes through readProperty and writeProperty, keyed by
 * the string constants declared first, so those constants and the mapped attribute names must
 * agree. Relationship changes go through the to-one and to-many helpers with the reverse flag set
 * to true, so the other side of each link is updated in the same call.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.Date;
import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Lembretes;
import pelverex.database.cayenne.objects.MarcacoesGruposRealizados;
import pelverex.database.cayenne.objects.MarcacoesTrabalhadorEstados;
import pelverex.database.cayenne.objects.Prestadores;

/**
 * Abstract, so instances come from a concrete subclass; code that needs a property key should use
 * these constants rather than repeat the literal, since the accessors look values up by exactly
 * these strings.
 */
public abstract class _MarcacoesTrabalhador extends BaseObject {

  public static final String DATA_PROPERTY = "data";
  public static final String DATA_EMAIL_PROPERTY = "dataEmail";
  public static final String DATA_RELATORIO_PROPERTY = "dataRelatorio";
  public static final String ESTADO_PROPERTY = "estado";
  public static final String ID_PROPERTY = "id";
  public static final String MOTIVO_PROPERTY = "motivo";
  public static final String OBSERVACOES_PROPERTY = "observacoes";
  public static final String REALIZADA_PROPERTY = "realizada";
  public static final String TIPO_PROPERTY = "tipo";
  /**
   * trabalhadorId is a plain Integer attribute, not a relationship, so setting it links to no
   * object and updates nothing on any other side.
   */
  public static final String TRABALHADOR_ID_PROPERTY = "trabalhadorId";

  public static final String LEMBRETES_ARRAY_PROPERTY = "lembretesArray";
  public static final String MARCACOES_GRUPOS_REALIZADOS_ARRAY_PROPERTY = "marcacoesGruposRealizadosArray";
  public static final String MARCACOES_TRABALHADOR_ESTADOS_ARRAY_PROPERTY = "marcacoesTrabalhadorEstadosArray";
  public static final String TO_PRESTADORES_PROPERTY = "toPrestadores";

  /**
   * Names the primary-key column; it shares its spelling with the id property, but the property
   * constant keys the accessors while this one names the database column.
   */
  public static final String ID_PK_COLUMN = "id";

  public void setData(Date data) {
    writeProperty(DATA_PROPERTY, data);
  }
  public Date getData() {
    // readProperty returns Object, so this cast throws a ClassCastException if the store holds a
    // non-Date value; a null value passes through as null.
    return (Date)readProperty(DATA_PROPERTY);
  }

  public void setDataEmail(Date dataEmail) {
    writeProperty(DATA_EMAIL_PROPERTY, dataEmail);
  }
  public Date getDataEmail() {
    return (Date)readProperty(DATA_EMAIL_PROPERTY);
  }

  public void setDataRelatorio(Date dataRelatorio) {
    writeProperty(DATA_RELATORIO_PROPERTY, dataRelatorio);
  }
  public Date getDataRelatorio() {
    return (Date)readProperty(DATA_RELATORIO_PROPERTY);
  }

  public void setEstado(Integer estado) {
    writeProperty(ESTADO_PROPERTY, estado);
  }
  public Integer getEstado() {
    return (Integer)readProperty(ESTADO_PROPERTY);
  }

  public void setId(Integer id) {
    writeProperty(ID_PROPERTY, id);
  }
  public Integer getId() {
    return (Integer)readProperty(ID_PROPERTY);
  }

  public void setMotivo(Integer motivo) {
    writeProperty(MOTIVO_PROPERTY, motivo);
  }
  public Integer getMotivo() {
    return (Integer)readProperty(MOTIVO_PROPERTY);
  }

  public void setObservacoes(String observacoes) {
    writeProperty(OBSERVACOES_PROPERTY, observacoes);
  }
  public String getObservacoes() {
    return (String)readProperty(OBSERVACOES_PROPERTY);
  }

  /**
   * realizada is kept as a String rather than a Boolean, so callers compare it as text; the setter
   * stores whatever text it is given, with no conversion.
   */
  public void setRealizada(String realizada) {
    writeProperty(REALIZADA_PROPERTY, realizada);
  }
  public String getRealizada() {
    return (String)readProperty(REALIZADA_PROPERTY);
  }

  public void setTipo(Integer tipo) {
    writeProperty(TIPO_PROPERTY, tipo);
  }
  public Integer getTipo() {
    return (Integer)readProperty(TIPO_PROPERTY);
  }

  public void setTrabalhadorId(Integer trabalhadorId) {
    writeProperty(TRABALHADOR_ID_PROPERTY, trabalhadorId);
  }
  public Integer getTrabalhadorId() {
    return (Integer)readProperty(TRABALHADOR_ID_PROPERTY);
  }

  /**
   * The true argument asks the helper to set the reverse side too, so the Lembretes object points
   * back at this appointment as well as appearing in this list.
   */
  public void addToLembretesArray(Lembretes obj) {
    addToManyTarget(LEMBRETES_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromLembretesArray(Lembretes obj) {
    removeToManyTarget(LEMBRETES_ARRAY_PROPERTY, obj, true);
  }
  /**
   * The cast to List<Lembretes> is unchecked: element types are not tested at runtime, so a wrong
   * element fails only when read through the typed list.
   */
  @SuppressWarnings("unchecked")
  public List<Lembretes> getLembretesArray() {
    return (List<Lembretes>)readProperty(LEMBRETES_ARRAY_PROPERTY);
  }


  /**
   * Both this class and MarcacoesTrabalhadorEstados hold a to-many list of
   * MarcacoesGruposRealizados, so a realised group row can be reached from an appointment and from
   * one of its state rows.
   */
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


  public void addToMarcacoesTrabalhadorEstadosArray(MarcacoesTrabalhadorEstados obj) {
    addToManyTarget(MARCACOES_TRABALHADOR_ESTADOS_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromMarcacoesTrabalhadorEstadosArray(MarcacoesTrabalhadorEstados obj) {
    removeToManyTarget(MARCACOES_TRABALHADOR_ESTADOS_ARRAY_PROPERTY, obj, true);
  }
  /**
   * The returned list should not be edited directly; the add and remove methods above pass the
   * reverse flag, while a direct list change carries no such flag.
   */
  @SuppressWarnings("unchecked")
  public List<MarcacoesTrabalhadorEstados> getMarcacoesTrabalhadorEstadosArray() {
    return (List<MarcacoesTrabalhadorEstados>)readProperty(MARCACOES_TRABALHADOR_ESTADOS_ARRAY_PROPERTY);
  }


  /**
   * Passing null clears the link; with the reverse flag set, the previous Prestadores stops
   * listing this appointment when its marcacoesTrabalhadorArray is mapped as the inverse.
   */
  public void setToPrestadores(Prestadores toPrestadores) {
    setToOneTarget(TO_PRESTADORES_PROPERTY, toPrestadores, true);
  }

  public Prestadores getToPrestadores() {
    return (Prestadores)readProperty(TO_PRESTADORES_PROPERTY);
  }


}
