/*
 * Holds a service-provider record: address and tax fields, nome and nomePlain, observations, and
 * text flags for activity, consultations and ECDs, with one Contactos link and ten to-many lists
 * covering establishments, appointments and their states, protocol groups, and worker consultation
 * and ECD rows with their dates. Every value sits in the property store inherited from BaseObject
 * under the string keys declared first, and each relationship helper passes the reverse flag so
 * the linked object is updated in the same call. Relationship lists are read through their
 * getters, while membership changes belong in the paired add and remove methods.
 */
package pelverex.database.cayenne.objects.auto;

import java.util.List;

import pelverex.database.cayenne.objects.BaseObject;
import pelverex.database.cayenne.objects.Contactos;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.MarcacoesTrabalhador;
import pelverex.database.cayenne.objects.MarcacoesTrabalhadorEstados;
import pelverex.database.cayenne.objects.PrestadoresGruposProtocolo;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;
import pelverex.database.cayenne.objects.TrabalhadoresConsultas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatas;
import pelverex.database.cayenne.objects.TrabalhadoresEcd;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;

/**
 * Subclasses inherit these keys; query or expression code that names a Prestadores property should
 * use the constants, since the accessors look values up by exactly these strings.
 */
public abstract class _Prestadores extends BaseObject {

  public static final String ACTIVO_PROPERTY = "activo";
  public static final String CODIGO_POSTAL_PROPERTY = "codigoPostal";
  public static final String CONTRIBUINTE_PROPERTY = "contribuinte";
  /**
   * fazConsultas and fazEcds are stored as Strings rather than Booleans, so callers compare them
   * as text; the setters store whatever text they receive.
   */
  public static final String FAZ_CONSULTAS_PROPERTY = "fazConsultas";
  public static final String FAZ_ECDS_PROPERTY = "fazEcds";
  public static final String ID_PROPERTY = "id";
  public static final String LOCALIDADE_PROPERTY = "localidade";
  /**
   * localidadeCp is an attribute separate from localidade; each setter writes only its own key, so
   * changing one leaves the other as it was.
   */
  public static final String LOCALIDADE_CP_PROPERTY = "localidadeCp";
  public static final String MORADA_PROPERTY = "morada";
  public static final String NOME_PROPERTY = "nome";
  /**
   * nome and nomePlain are independent: setting nome does not update nomePlain, so code that
   * changes one and relies on the other must set both.
   */
  public static final String NOME_PLAIN_PROPERTY = "nomePlain";
  public static final String OBSERVACOES_PROPERTY = "observacoes";

  public static final String ESTABELECIMENTOS_ARRAY_PROPERTY = "estabelecimentosArray";
  /**
   * estabelecimentosArray and estabelecimentosArray1 are two distinct relationships to the same
   * Estabelecimentos type, each with its own add, remove and get methods.
   */
  public static final String ESTABELECIMENTOS_ARRAY1_PROPERTY = "estabelecimentosArray1";
  public static final String MARCACOES_TRABALHADOR_ARRAY_PROPERTY = "marcacoesTrabalhadorArray";
  public static final String MARCACOES_TRABALHADOR_ESTADOS_ARRAY_PROPERTY = "marcacoesTrabalhadorEstadosArray";
  public static final String PRESTADORES_GRUPOS_PROTOCOLO_ARRAY_PROPERTY = "prestadoresGruposProtocoloArray";
  public static final String PRT_GRUPOS_PROTOCOLO_ARRAY_PROPERTY = "prtGruposProtocoloArray";
  public static final String TO_CONTACTOS_PROPERTY = "toContactos";
  public static final String TRABALHADORES_CONSULTAS_ARRAY_PROPERTY = "trabalhadoresConsultasArray";
  public static final String TRABALHADORES_CONSULTAS_DATAS_ARRAY_PROPERTY = "trabalhadoresConsultasDatasArray";
  public static final String TRABALHADORES_ECD_ARRAY_PROPERTY = "trabalhadoresEcdArray";
  public static final String TRABALHADORES_ECDS_DATAS_ARRAY_PROPERTY = "trabalhadoresEcdsDatasArray";

  /**
   * Names the primary-key column; the id property shares the spelling but is the attribute key
   * used by setId and getId.
   */
  public static final String ID_PK_COLUMN = "id";

  /**
   * activo is a String; the setter stores the text as given, with no conversion to or from a
   * boolean.
   */
  public void setActivo(String activo) {
    writeProperty(ACTIVO_PROPERTY, activo);
  }
  public String getActivo() {
    return (String)readProperty(ACTIVO_PROPERTY);
  }

  public void setCodigoPostal(String codigoPostal) {
    writeProperty(CODIGO_POSTAL_PROPERTY, codigoPostal);
  }
  public String getCodigoPostal() {
    return (String)readProperty(CODIGO_POSTAL_PROPERTY);
  }

  /**
   * contribuinte is kept as a String, so leading zeros and any non-digit characters survive
   * unchanged, which an Integer column would not keep.
   */
  public void setContribuinte(String contribuinte) {
    writeProperty(CONTRIBUINTE_PROPERTY, contribuinte);
  }
  public String getContribuinte() {
    return (String)readProperty(CONTRIBUINTE_PROPERTY);
  }

  public void setFazConsultas(String fazConsultas) {
    writeProperty(FAZ_CONSULTAS_PROPERTY, fazConsultas);
  }
  public String getFazConsultas() {
    return (String)readProperty(FAZ_CONSULTAS_PROPERTY);
  }

  public void setFazEcds(String fazEcds) {
    writeProperty(FAZ_ECDS_PROPERTY, fazEcds);
  }
  public String getFazEcds() {
    return (String)readProperty(FAZ_ECDS_PROPERTY);
  }

  public void setId(Integer id) {
    writeProperty(ID_PROPERTY, id);
  }
  public Integer getId() {
    return (Integer)readProperty(ID_PROPERTY);
  }

  public void setLocalidade(String localidade) {
    writeProperty(LOCALIDADE_PROPERTY, localidade);
  }
  public String getLocalidade() {
    return (String)readProperty(LOCALIDADE_PROPERTY);
  }

  public void setLocalidadeCp(String localidadeCp) {
    writeProperty(LOCALIDADE_CP_PROPERTY, localidadeCp);
  }
  public String getLocalidadeCp() {
    return (String)readProperty(LOCALIDADE_CP_PROPERTY);
  }

  public void setMorada(String morada) {
    writeProperty(MORADA_PROPERTY, morada);
  }
  public String getMorada() {
    return (String)readProperty(MORADA_PROPERTY);
  }

  public void setNome(String nome) {
    writeProperty(NOME_PROPERTY, nome);
  }
  public String getNome() {
    return (String)readProperty(NOME_PROPERTY);
  }

  public void setNomePlain(String nomePlain) {
    writeProperty(NOME_PLAIN_PROPERTY, nomePlain);
  }
  public String getNomePlain() {
    return (String)readProperty(NOME_PLAIN_PROPERTY);
  }

  public void setObservacoes(String observacoes) {
    writeProperty(OBSERVACOES_PROPERTY, observacoes);
  }
  public String getObservacoes() {
    return (String)readProperty(OBSERVACOES_PROPERTY);
  }

  public void addToEstabelecimentosArray(Estabelecimentos obj) {
    addToManyTarget(ESTABELECIMENTOS_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromEstabelecimentosArray(Estabelecimentos obj) {
    removeToManyTarget(ESTABELECIMENTOS_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<Estabelecimentos> getEstabelecimentosArray() {
    return (List<Estabelecimentos>)readProperty(ESTABELECIMENTOS_ARRAY_PROPERTY);
  }


  /**
   * For an Estabelecimentos e, addToEstabelecimentosArray1(e) changes only
   * getEstabelecimentosArray1(); getEstabelecimentosArray() still lacks e unless it was added
   * there as well.
   */
  public void addToEstabelecimentosArray1(Estabelecimentos obj) {
    addToManyTarget(ESTABELECIMENTOS_ARRAY1_PROPERTY, obj, true);
  }
  public void removeFromEstabelecimentosArray1(Estabelecimentos obj) {
    removeToManyTarget(ESTABELECIMENTOS_ARRAY1_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<Estabelecimentos> getEstabelecimentosArray1() {
    return (List<Estabelecimentos>)readProperty(ESTABELECIMENTOS_ARRAY1_PROPERTY);
  }


  /**
   * With the reverse flag, adding an appointment here also sets its toPrestadores when the two
   * relationships are mapped as each other's inverse, so no separate setToPrestadores call is
   * needed.
   */
  public void addToMarcacoesTrabalhadorArray(MarcacoesTrabalhador obj) {
    addToManyTarget(MARCACOES_TRABALHADOR_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromMarcacoesTrabalhadorArray(MarcacoesTrabalhador obj) {
    removeToManyTarget(MARCACOES_TRABALHADOR_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<MarcacoesTrabalhador> getMarcacoesTrabalhadorArray() {
    return (List<MarcacoesTrabalhador>)readProperty(MARCACOES_TRABALHADOR_ARRAY_PROPERTY);
  }


  public void addToMarcacoesTrabalhadorEstadosArray(MarcacoesTrabalhadorEstados obj) {
    addToManyTarget(MARCACOES_TRABALHADOR_ESTADOS_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromMarcacoesTrabalhadorEstadosArray(MarcacoesTrabalhadorEstados obj) {
    removeToManyTarget(MARCACOES_TRABALHADOR_ESTADOS_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<MarcacoesTrabalhadorEstados> getMarcacoesTrabalhadorEstadosArray() {
    return (List<MarcacoesTrabalhadorEstados>)readProperty(MARCACOES_TRABALHADOR_ESTADOS_ARRAY_PROPERTY);
  }


  /**
   * This list holds PrestadoresGruposProtocolo rows, each with its own to-one links;
   * prtGruposProtocoloArray below is a distinct relationship to PrtGruposProtocolo, and adding to
   * one does not add to the other.
   */
  public void addToPrestadoresGruposProtocoloArray(PrestadoresGruposProtocolo obj) {
    addToManyTarget(PRESTADORES_GRUPOS_PROTOCOLO_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromPrestadoresGruposProtocoloArray(PrestadoresGruposProtocolo obj) {
    removeToManyTarget(PRESTADORES_GRUPOS_PROTOCOLO_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<PrestadoresGruposProtocolo> getPrestadoresGruposProtocoloArray() {
    return (List<PrestadoresGruposProtocolo>)readProperty(PRESTADORES_GRUPOS_PROTOCOLO_ARRAY_PROPERTY);
  }


  public void addToPrtGruposProtocoloArray(PrtGruposProtocolo obj) {
    addToManyTarget(PRT_GRUPOS_PROTOCOLO_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromPrtGruposProtocoloArray(PrtGruposProtocolo obj) {
    removeToManyTarget(PRT_GRUPOS_PROTOCOLO_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<PrtGruposProtocolo> getPrtGruposProtocoloArray() {
    return (List<PrtGruposProtocolo>)readProperty(PRT_GRUPOS_PROTOCOLO_ARRAY_PROPERTY);
  }


  /**
   * Contactos is a single to-one link: a new value replaces the previous target, and null clears
   * it.
   */
  public void setToContactos(Contactos toContactos) {
    setToOneTarget(TO_CONTACTOS_PROPERTY, toContactos, true);
  }

  public Contactos getToContactos() {
    return (Contactos)readProperty(TO_CONTACTOS_PROPERTY);
  }


  public void addToTrabalhadoresConsultasArray(TrabalhadoresConsultas obj) {
    addToManyTarget(TRABALHADORES_CONSULTAS_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromTrabalhadoresConsultasArray(TrabalhadoresConsultas obj) {
    removeToManyTarget(TRABALHADORES_CONSULTAS_ARRAY_PROPERTY, obj, true);
  }
  /**
   * The unchecked cast means the element type is only assumed; an element of another type fails
   * with a ClassCastException when read as TrabalhadoresConsultas.
   */
  @SuppressWarnings("unchecked")
  public List<TrabalhadoresConsultas> getTrabalhadoresConsultasArray() {
    return (List<TrabalhadoresConsultas>)readProperty(TRABALHADORES_CONSULTAS_ARRAY_PROPERTY);
  }


  public void addToTrabalhadoresConsultasDatasArray(TrabalhadoresConsultasDatas obj) {
    addToManyTarget(TRABALHADORES_CONSULTAS_DATAS_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromTrabalhadoresConsultasDatasArray(TrabalhadoresConsultasDatas obj) {
    removeToManyTarget(TRABALHADORES_CONSULTAS_DATAS_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<TrabalhadoresConsultasDatas> getTrabalhadoresConsultasDatasArray() {
    return (List<TrabalhadoresConsultasDatas>)readProperty(TRABALHADORES_CONSULTAS_DATAS_ARRAY_PROPERTY);
  }


  /**
   * ECD rows and their date rows are separate relationships, as with consultations, so each row
   * must be added through the method whose key matches its list.
   */
  public void addToTrabalhadoresEcdArray(TrabalhadoresEcd obj) {
    addToManyTarget(TRABALHADORES_ECD_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromTrabalhadoresEcdArray(TrabalhadoresEcd obj) {
    removeToManyTarget(TRABALHADORES_ECD_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<TrabalhadoresEcd> getTrabalhadoresEcdArray() {
    return (List<TrabalhadoresEcd>)readProperty(TRABALHADORES_ECD_ARRAY_PROPERTY);
  }


  public void addToTrabalhadoresEcdsDatasArray(TrabalhadoresEcdsDatas obj) {
    addToManyTarget(TRABALHADORES_ECDS_DATAS_ARRAY_PROPERTY, obj, true);
  }
  public void removeFromTrabalhadoresEcdsDatasArray(TrabalhadoresEcdsDatas obj) {
    removeToManyTarget(TRABALHADORES_ECDS_DATAS_ARRAY_PROPERTY, obj, true);
  }
  @SuppressWarnings("unchecked")
  public List<TrabalhadoresEcdsDatas> getTrabalhadoresEcdsDatasArray() {
    return (List<TrabalhadoresEcdsDatas>)readProperty(TRABALHADORES_ECDS_DATAS_ARRAY_PROPERTY);
  }


}
