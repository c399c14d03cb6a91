/*
 * Holds one persistent record of 42 fields (text, dates, numbers, two Contacto references and an
 * Integer key) and lets a javax.jdo StateManager load, track and store them. Each managed field
 * has a number from 0 to 41, fixed by the alphabetical order of jdoFieldNames. jdoReplaceField,
 * jdoProvideField, jdoCopyField, the static accessors and the key-copy methods all depend on that
 * numbering. While no StateManager is attached, the jdoGet/jdoSet helpers read and write fields
 * directly; once jdoReplaceStateManager or jdoNewInstance attaches one and sets jdoFlags to 1,
 * reads of unloaded fields and most writes are routed through it. getField and setField give
 * by-name access through those helpers, and the static initializer registers the metadata with
 * JDOImplHelper when the class loads.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Being final, the class has no subclasses, so the 42 numbers here are every managed field the
 * StateManager sees for this type.
 */
public final class Empresa implements PersistenceCapable, JDOInnerObject
{
  /**
   * Key field, number 26 in jdoFieldNames. Its accessors read and write it directly, with no
   * StateManager involvement, and the key-copy methods move it to and from EmpresaID.id.
   */
  private Integer id;
  private String designacao_social;
  private String designacao_social_plain;
  private Integer servico_saude_tipo;
  private String servico_saude_designacao;
  private Integer servico_higiene_tipo;
  private String servico_higiene_designacao;
  private String morada;
  private String codigo_postal;
  private String localidade;
  private String distrito;
  private String concelho;
  private Date data_proposta;
  private Date data_aceitacao;
  private Date inicio_contrato;
  private Integer duracao;
  private Date data_cancelamento;
  private String perfil_1;
  private String perfil_2;
  private Date data_envio_contrato;
  private Date data_recepcao_contrato;
  private Date data_envio_idict;
  private Date data_relatorio_anual;
  private String codigo_1;
  private String codigo_2;
  private String codigo_3;
  private String cae;
  private String actividade;
  private String contribuinte;
  private String seguranca_social;
  private Double preco_higiene;
  private Double preco_medicina;
  private String periodicidade;
  /**
   * Reference to another persistent type, field number 12 (contacto_2 is 13). Its accessors check
   * only for an attached StateManager, not jdoFlags, and its metadata flag is 10 instead of the 21
   * used for plain values.
   */
  private Contacto contacto_1;
  private Contacto contacto_2;
  private Integer servicos;
  private String inactivo;
  private Date actualizacao;
  private String a_consultas;
  private String a_exames;
  private String b_consultas;
  private String b_exames;
  protected transient StateManager jdoStateManager;
  /**
   * Set to 1 when a StateManager is first attached and 0 on a fresh or cloned instance; afterwards
   * only jdoReplaceFlags changes it. Getters mediate only when it is positive and setters whenever
   * it is nonzero, so a negative value would mediate writes but not reads.
   */
  protected transient byte jdoFlags;
  /**
   * Parallel to jdoFieldTypes and jdoFieldFlags: position i of each array describes field number
   * i. Reordering one array without the others, or without renumbering every switch, breaks the
   * field mapping.
   */
  private static final String[] jdoFieldNames;
  private static final Class[] jdoFieldTypes;
  private static final byte[] jdoFieldFlags;
  private static final Class jdoPersistenceCapableSuperclass;
  /**
   * Always 0 here, so the numbers in every switch are absolute field numbers with no offset for
   * superclass fields.
   */
  private static final int jdoInheritedFieldCount;

  /**
   * Returns the named field's value through its jdoGet helper, so an unloaded field may be fetched
   * from the StateManager. An unknown name yields null. A null name fails every identity test and
   * then throws NullPointerException at the first equals call.
   */
  public Object getField(String fieldName)
  {
    // identity checks first for interned names, then equals() as fallback
    if (fieldName == "id") return jdoGetid(this);
    if (fieldName == "designacao_social") return jdoGetdesignacao_social(this);
    if (fieldName == "designacao_social_plain") return jdoGetdesignacao_social_plain(this);
    if (fieldName == "servico_saude_tipo") return jdoGetservico_saude_tipo(this);
    if (fieldName == "servico_saude_designacao") return jdoGetservico_saude_designacao(this);
    if (fieldName == "servico_higiene_tipo") return jdoGetservico_higiene_tipo(this);
    if (fieldName == "servico_higiene_designacao") return jdoGetservico_higiene_designacao(this);
    if (fieldName == "morada") return jdoGetmorada(this);
    if (fieldName == "codigo_postal") return jdoGetcodigo_postal(this);
    if (fieldName == "localidade") return jdoGetlocalidade(this);
    if (fieldName == "distrito") return jdoGetdistrito(this);
    if (fieldName == "concelho") return jdoGetconcelho(this);
    if (fieldName == "data_proposta") return jdoGetdata_proposta(this);
    if (fieldName == "data_aceitacao") return jdoGetdata_aceitacao(this);
    if (fieldName == "inicio_contrato") return jdoGetinicio_contrato(this);
    if (fieldName == "duracao") return jdoGetduracao(this);
    if (fieldName == "data_cancelamento") return jdoGetdata_cancelamento(this);
    if (fieldName == "perfil_1") return jdoGetperfil_1(this);
    if (fieldName == "perfil_2") return jdoGetperfil_2(this);
    if (fieldName == "data_envio_contrato") return jdoGetdata_envio_contrato(this);
    if (fieldName == "data_recepcao_contrato") return jdoGetdata_recepcao_contrato(this);
    if (fieldName == "data_envio_idict") return jdoGetdata_envio_idict(this);
    if (fieldName == "data_relatorio_anual") return jdoGetdata_relatorio_anual(this);
    if (fieldName == "codigo_1") return jdoGetcodigo_1(this);
    if (fieldName == "codigo_2") return jdoGetcodigo_2(this);
    if (fieldName == "codigo_3") return jdoGetcodigo_3(this);
    if (fieldName == "cae") return jdoGetcae(this);
    if (fieldName == "actividade") return jdoGetactividade(this);
    if (fieldName == "contribuinte") return jdoGetcontribuinte(this);
    if (fieldName == "seguranca_social") return jdoGetseguranca_social(this);
    if (fieldName == "preco_higiene") return jdoGetpreco_higiene(this);
    if (fieldName == "preco_medicina") return jdoGetpreco_medicina(this);
    if (fieldName == "periodicidade") return jdoGetperiodicidade(this);
    if (fieldName == "contacto_1") return jdoGetcontacto_1(this);
    if (fieldName == "contacto_2") return jdoGetcontacto_2(this);
    if (fieldName == "servicos") return jdoGetservicos(this);
    if (fieldName == "inactivo") return jdoGetinactivo(this);
    if (fieldName == "actualizacao") return jdoGetactualizacao(this);
    if (fieldName == "a_consultas") return jdoGeta_consultas(this);
    if (fieldName == "a_exames") return jdoGeta_exames(this);
    if (fieldName == "b_consultas") return jdoGetb_consultas(this);
    if (fieldName == "b_exames") return jdoGetb_exames(this);
    // Reached only when the name is not the same String object as a literal, for example one built
    // at runtime by concatenation; equal content still matches here.
    if (fieldName.equals("id")) return jdoGetid(this);
    if (fieldName.equals("designacao_social")) return jdoGetdesignacao_social(this);
    if (fieldName.equals("designacao_social_plain")) return jdoGetdesignacao_social_plain(this);
    if (fieldName.equals("servico_saude_tipo")) return jdoGetservico_saude_tipo(this);
    if (fieldName.equals("servico_saude_designacao")) return jdoGetservico_saude_designacao(this);
    if (fieldName.equals("servico_higiene_tipo")) return jdoGetservico_higiene_tipo(this);
    if (fieldName.equals("servico_higiene_designacao")) return jdoGetservico_higiene_designacao(this);
    if (fieldName.equals("morada")) return jdoGetmorada(this);
    if (fieldName.equals("codigo_postal")) return jdoGetcodigo_postal(this);
    if (fieldName.equals("localidade")) return jdoGetlocalidade(this);
    if (fieldName.equals("distrito")) return jdoGetdistrito(this);
    if (fieldName.equals("concelho")) return jdoGetconcelho(this);
    if (fieldName.equals("data_proposta")) return jdoGetdata_proposta(this);
    if (fieldName.equals("data_aceitacao")) return jdoGetdata_aceitacao(this);
    if (fieldName.equals("inicio_contrato")) return jdoGetinicio_contrato(this);
    if (fieldName.equals("duracao")) return jdoGetduracao(this);
    if (fieldName.equals("data_cancelamento")) return jdoGetdata_cancelamento(this);
    if (fieldName.equals("perfil_1")) return jdoGetperfil_1(this);
    if (fieldName.equals("perfil_2")) return jdoGetperfil_2(this);
    if (fieldName.equals("data_envio_contrato")) return jdoGetdata_envio_contrato(this);
    if (fieldName.equals("data_recepcao_contrato")) return jdoGetdata_recepcao_contrato(this);
    if (fieldName.equals("data_envio_idict")) return jdoGetdata_envio_idict(this);
    if (fieldName.equals("data_relatorio_anual")) return jdoGetdata_relatorio_anual(this);
    if (fieldName.equals("codigo_1")) return jdoGetcodigo_1(this);
    if (fieldName.equals("codigo_2")) return jdoGetcodigo_2(this);
    if (fieldName.equals("codigo_3")) return jdoGetcodigo_3(this);
    if (fieldName.equals("cae")) return jdoGetcae(this);
    if (fieldName.equals("actividade")) return jdoGetactividade(this);
    if (fieldName.equals("contribuinte")) return jdoGetcontribuinte(this);
    if (fieldName.equals("seguranca_social")) return jdoGetseguranca_social(this);
    if (fieldName.equals("preco_higiene")) return jdoGetpreco_higiene(this);
    if (fieldName.equals("preco_medicina")) return jdoGetpreco_medicina(this);
    if (fieldName.equals("periodicidade")) return jdoGetperiodicidade(this);
    if (fieldName.equals("contacto_1")) return jdoGetcontacto_1(this);
    if (fieldName.equals("contacto_2")) return jdoGetcontacto_2(this);
    if (fieldName.equals("servicos")) return jdoGetservicos(this);
    if (fieldName.equals("inactivo")) return jdoGetinactivo(this);
    if (fieldName.equals("actualizacao")) return jdoGetactualizacao(this);
    if (fieldName.equals("a_consultas")) return jdoGeta_consultas(this);
    if (fieldName.equals("a_exames")) return jdoGeta_exames(this);
    if (fieldName.equals("b_consultas")) return jdoGetb_consultas(this);
    if (fieldName.equals("b_exames")) return jdoGetb_exames(this);
    // Unknown names, including a different case such as "ID", end here as null, which cannot be
    // told apart from a field whose value is null.
    return null;
  }

  /**
   * Writes the value through the matching jdoSet helper, so a managed instance reports the change
   * to the StateManager. The value is cast to the field's declared type: an Integer passed for
   * "morada" throws ClassCastException, while null passes any cast and clears the field. An
   * unknown name is silently ignored, and a null name throws NullPointerException after the
   * identity checks.
   */
  public void setField(String fieldName, Object value)
  {
    // For "id" the write goes through jdoSetid, which assigns directly, so the StateManager never
    // sees it.
    if (fieldName == "id") jdoSetid(this, (Integer)value);
    else if (fieldName == "designacao_social") jdoSetdesignacao_social(this, (String)value);
    else if (fieldName == "designacao_social_plain") jdoSetdesignacao_social_plain(this, (String)value);
    else if (fieldName == "servico_saude_tipo") jdoSetservico_saude_tipo(this, (Integer)value);
    else if (fieldName == "servico_saude_designacao") jdoSetservico_saude_designacao(this, (String)value);
    else if (fieldName == "servico_higiene_tipo") jdoSetservico_higiene_tipo(this, (Integer)value);
    else if (fieldName == "servico_higiene_designacao") jdoSetservico_higiene_designacao(this, (String)value);
    else if (fieldName == "morada") jdoSetmorada(this, (String)value);
    else if (fieldName == "codigo_postal") jdoSetcodigo_postal(this, (String)value);
    else if (fieldName == "localidade") jdoSetlocalidade(this, (String)value);
    else if (fieldName == "distrito") jdoSetdistrito(this, (String)value);
    else if (fieldName == "concelho") jdoSetconcelho(this, (String)value);
    else if (fieldName == "data_proposta") jdoSetdata_proposta(this, (Date)value);
    else if (fieldName == "data_aceitacao") jdoSetdata_aceitacao(this, (Date)value);
    else if (fieldName == "inicio_contrato") jdoSetinicio_contrato(this, (Date)value);
    else if (fieldName == "duracao") jdoSetduracao(this, (Integer)value);
    else if (fieldName == "data_cancelamento") jdoSetdata_cancelamento(this, (Date)value);
    else if (fieldName == "perfil_1") jdoSetperfil_1(this, (String)value);
    else if (fieldName == "perfil_2") jdoSetperfil_2(this, (String)value);
    else if (fieldName == "data_envio_contrato") jdoSetdata_envio_contrato(this, (Date)value);
    else if (fieldName == "data_recepcao_contrato") jdoSetdata_recepcao_contrato(this, (Date)value);
    else if (fieldName == "data_envio_idict") jdoSetdata_envio_idict(this, (Date)value);
    else if (fieldName == "data_relatorio_anual") jdoSetdata_relatorio_anual(this, (Date)value);
    else if (fieldName == "codigo_1") jdoSetcodigo_1(this, (String)value);
    else if (fieldName == "codigo_2") jdoSetcodigo_2(this, (String)value);
    else if (fieldName == "codigo_3") jdoSetcodigo_3(this, (String)value);
    else if (fieldName == "cae") jdoSetcae(this, (String)value);
    else if (fieldName == "actividade") jdoSetactividade(this, (String)value);
    else if (fieldName == "contribuinte") jdoSetcontribuinte(this, (String)value);
    else if (fieldName == "seguranca_social") jdoSetseguranca_social(this, (String)value);
    else if (fieldName == "preco_higiene") jdoSetpreco_higiene(this, (Double)value);
    else if (fieldName == "preco_medicina") jdoSetpreco_medicina(this, (Double)value);
    else if (fieldName == "periodicidade") jdoSetperiodicidade(this, (String)value);
    else if (fieldName == "contacto_1") jdoSetcontacto_1(this, (Contacto)value);
    else if (fieldName == "contacto_2") jdoSetcontacto_2(this, (Contacto)value);
    else if (fieldName == "servicos") jdoSetservicos(this, (Integer)value);
    else if (fieldName == "inactivo") jdoSetinactivo(this, (String)value);
    else if (fieldName == "actualizacao") jdoSetactualizacao(this, (Date)value);
    else if (fieldName == "a_consultas") jdoSeta_consultas(this, (String)value);
    else if (fieldName == "a_exames") jdoSeta_exames(this, (String)value);
    else if (fieldName == "b_consultas") jdoSetb_consultas(this, (String)value);
    else if (fieldName == "b_exames") jdoSetb_exames(this, (String)value);
    else if (fieldName.equals("id")) jdoSetid(this, (Integer)value);
    else if (fieldName.equals("designacao_social")) jdoSetdesignacao_social(this, (String)value);
    else if (fieldName.equals("designacao_social_plain")) jdoSetdesignacao_social_plain(this, (String)value);
    else if (fieldName.equals("servico_saude_tipo")) jdoSetservico_saude_tipo(this, (Integer)value);
    else if (fieldName.equals("servico_saude_designacao")) jdoSetservico_saude_designacao(this, (String)value);
    else if (fieldName.equals("servico_higiene_tipo")) jdoSetservico_higiene_tipo(this, (Integer)value);
    else if (fieldName.equals("servico_higiene_designacao")) jdoSetservico_higiene_designacao(this, (String)value);
    else if (fieldName.equals("morada")) jdoSetmorada(this, (String)value);
    else if (fieldName.equals("codigo_postal")) jdoSetcodigo_postal(this, (String)value);
    else if (fieldName.equals("localidade")) jdoSetlocalidade(this, (String)value);
    else if (fieldName.equals("distrito")) jdoSetdistrito(this, (String)value);
    else if (fieldName.equals("concelho")) jdoSetconcelho(this, (String)value);
    else if (fieldName.equals("data_proposta")) jdoSetdata_proposta(this, (Date)value);
    else if (fieldName.equals("data_aceitacao")) jdoSetdata_aceitacao(this, (Date)value);
    else if (fieldName.equals("inicio_contrato")) jdoSetinicio_contrato(this, (Date)value);
    else if (fieldName.equals("duracao")) jdoSetduracao(this, (Integer)value);
    else if (fieldName.equals("data_cancelamento")) jdoSetdata_cancelamento(this, (Date)value);
    else if (fieldName.equals("perfil_1")) jdoSetperfil_1(this, (String)value);
    else if (fieldName.equals("perfil_2")) jdoSetperfil_2(this, (String)value);
    else if (fieldName.equals("data_envio_contrato")) jdoSetdata_envio_contrato(this, (Date)value);
    else if (fieldName.equals("data_recepcao_contrato")) jdoSetdata_recepcao_contrato(this, (Date)value);
    else if (fieldName.equals("data_envio_idict")) jdoSetdata_envio_idict(this, (Date)value);
    else if (fieldName.equals("data_relatorio_anual")) jdoSetdata_relatorio_anual(this, (Date)value);
    else if (fieldName.equals("codigo_1")) jdoSetcodigo_1(this, (String)value);
    else if (fieldName.equals("codigo_2")) jdoSetcodigo_2(this, (String)value);
    else if (fieldName.equals("codigo_3")) jdoSetcodigo_3(this, (String)value);
    else if (fieldName.equals("cae")) jdoSetcae(this, (String)value);
    else if (fieldName.equals("actividade")) jdoSetactividade(this, (String)value);
    else if (fieldName.equals("contribuinte")) jdoSetcontribuinte(this, (String)value);
    else if (fieldName.equals("seguranca_social")) jdoSetseguranca_social(this, (String)value);
    else if (fieldName.equals("preco_higiene")) jdoSetpreco_higiene(this, (Double)value);
    else if (fieldName.equals("preco_medicina")) jdoSetpreco_medicina(this, (Double)value);
    else if (fieldName.equals("periodicidade")) jdoSetperiodicidade(this, (String)value);
    else if (fieldName.equals("contacto_1")) jdoSetcontacto_1(this, (Contacto)value);
    else if (fieldName.equals("contacto_2")) jdoSetcontacto_2(this, (Contacto)value);
    else if (fieldName.equals("servicos")) jdoSetservicos(this, (Integer)value);
    else if (fieldName.equals("inactivo")) jdoSetinactivo(this, (String)value);
    else if (fieldName.equals("actualizacao")) jdoSetactualizacao(this, (Date)value);
    else if (fieldName.equals("a_consultas")) jdoSeta_consultas(this, (String)value);
    else if (fieldName.equals("a_exames")) jdoSeta_exames(this, (String)value);
    else if (fieldName.equals("b_consultas")) jdoSetb_consultas(this, (String)value);
    else if (fieldName.equals("b_exames")) jdoSetb_exames(this, (String)value);
  }

  /**
   * Returns the EmpresaData class object and reads no instance state.
   */
  public Class getOuterClass() {
    return EmpresaData.class;
  }

  /**
   * Pushes the key from an EmpresaID into the consumer under field number 26, the id slot. A null
   * consumer, or an oid of any other type including null, throws IllegalArgumentException before
   * anything is stored.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
    if (fc == null) {
      throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
    }
    if (!(oid instanceof EmpresaID)) {
      throw new IllegalArgumentException("oid is not instanceof pelverex.data.EmpresaID");
    }
    EmpresaID o = (EmpresaID)oid;
    fc.storeObjectField(26, o.id);
  }

  /**
   * Copies the key straight into this.id without the StateManager; jdoNewInstance(sm, oid) relies
   * on this before the manager is attached. A null oid fails the instanceof test and throws
   * IllegalArgumentException.
   */
  protected void jdoCopyKeyFieldsFromObjectId(Object oid) {
    if (!(oid instanceof EmpresaID)) {
      throw new IllegalArgumentException("key class is not pelverex.data.EmpresaID or null");
    }
    EmpresaID o = (EmpresaID)oid;
    this.id = o.id;
  }

  /**
   * The reverse of the previous method: writes this.id into the given EmpresaID, reading the field
   * directly.
   */
  public final void jdoCopyKeyFieldsToObjectId(Object obj) { if (!(obj instanceof EmpresaID)) {
      throw new IllegalArgumentException("key class is not pelverex.data.EmpresaID or null");
    }
    EmpresaID o = (EmpresaID)obj;
    o.id = this.id; }


  /**
   * Fills EmpresaID.id from the supplier's value for field 26. The cast means the supplier must
   * return an Integer or null there; anything else throws ClassCastException.
   */
  public final void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
  {
    if (fm == null) {
      throw new IllegalArgumentException("fm is null");
    }
    if (!(oid instanceof EmpresaID)) {
      throw new IllegalArgumentException("oid is not instanceof pelverex.data.EmpresaID");
    }
    EmpresaID o = (EmpresaID)oid;
    o.id = (Integer)fm.fetchObjectField(26); }

  /**
   * An unmanaged instance has no identity here, so null is returned; otherwise the manager
   * supplies it.
   */
  public final Object jdoGetObjectId() {
    return this.jdoStateManager != null ? this.jdoStateManager.getObjectId(this) : null;
  }

  /**
   * Lets the manager prepare the instance before Java serialization; does nothing for an unmanaged
   * instance.
   */
  protected final void jdoPreSerialize() {
    if (this.jdoStateManager != null)
      this.jdoStateManager.preSerialize(this); }

  public final PersistenceManager jdoGetPersistenceManager() {
    return this.jdoStateManager != null ? this.jdoStateManager.getPersistenceManager(this) : null;
  }

  public final Object jdoGetTransactionalObjectId() {
    return this.jdoStateManager != null ? this.jdoStateManager.getTransactionalObjectId(this) : null;
  }

  /**
   * This and the following jdoIs* queries answer false when no StateManager is attached, so an
   * unmanaged instance reports itself as not deleted, dirty, new, persistent or transactional.
   */
  public final boolean jdoIsDeleted() {
    return this.jdoStateManager != null ? this.jdoStateManager.isDeleted(this) : false;
  }

  public final boolean jdoIsDirty() {
    return this.jdoStateManager != null ? this.jdoStateManager.isDirty(this) : false;
  }

  public final boolean jdoIsNew() {
    return this.jdoStateManager != null ? this.jdoStateManager.isNew(this) : false;
  }

  public final boolean jdoIsPersistent() {
    return this.jdoStateManager != null ? this.jdoStateManager.isPersistent(this) : false;
  }

  public final boolean jdoIsTransactional() {
    return this.jdoStateManager != null ? this.jdoStateManager.isTransactional(this) : false;
  }

  /**
   * Marks a field dirty by name only when managed; on an unmanaged instance the call is silently
   * dropped.
   */
  public final void jdoMakeDirty(String fieldName) {
    if (this.jdoStateManager != null)
      this.jdoStateManager.makeDirty(this, fieldName);
  }

  /**
   * Creates an empty key object, which jdoCopyKeyFieldsToObjectId can then fill from this
   * instance's id.
   */
  public final Object jdoNewObjectIdInstance()
  {
    return new EmpresaID();
  }

  /**
   * The version comes from the manager, or is null when unmanaged.
   */
  public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
  /**
   * Reports not detached in every state, whatever the manager holds.
   */
  public final boolean jdoIsDetached() { return false; }
  /**
   * Builds a key from the text form of o. String.valueOf turns null into the text "null", so a
   * null argument still reaches the EmpresaID constructor as that string.
   */
  public final Object jdoNewObjectIdInstance(Object o) { return new EmpresaID(String.valueOf(o)); }

  /**
   * Has each listed field hand its value to the manager, walking the array from the last element
   * to the first. For {26, 3} it provides field 3, actualizacao, before field 26, id. A null array
   * throws IllegalArgumentException.
   */
  public final void jdoProvideFields(int[] fieldId)
  {
    if (fieldId == null) {
      throw new IllegalArgumentException("argment is null");
    }
    int i = fieldId.length - 1;
    // The do-while runs only when i is at least 0, so an empty array makes no calls.
    if (i >= 0)
      do jdoProvideField(fieldId[i]); while (--i >= 0); }

  /**
   * Loads each listed field from the manager in array order, first to last, which is the opposite
   * direction from jdoProvideFields. For {26, 3} it replaces id before actualizacao. A null array
   * throws IllegalArgumentException.
   */
  public final void jdoReplaceFields(int[] fieldId) {
    if (fieldId == null) {
      throw new IllegalArgumentException("argment is null");
    }
    int i = fieldId.length;
    if (i > 0)
      for (int j = 0; ; ++j) { jdoReplaceField(fieldId[j]); if (j + 1 >= i) break;  }
  }

  /**
   * Refreshes jdoFlags from the manager; an unmanaged instance keeps its current flags.
   */
  public final void jdoReplaceFlags()
  {
    if (this.jdoStateManager != null)
      this.jdoFlags = this.jdoStateManager.replacingFlags(this); }

  /**
   * Synchronized, so two threads cannot attach managers at once. When a manager is already
   * attached, that manager chooses its replacement and the flags are left alone. Only a first
   * attachment runs the JDOPermission check and sets jdoFlags to 1.
   */
  public final synchronized void jdoReplaceStateManager(StateManager stateManager)
  {
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager); return;
    }
    // Under an installed SecurityManager, a caller lacking the setStateManager JDOPermission gets
    // a SecurityException here and nothing is attached.
    SecurityManager securityManager = System.getSecurityManager();
    if (securityManager != null)
      securityManager.checkPermission(new JDOPermission("setStateManager"));
    this.jdoStateManager = stateManager;
    this.jdoFlags = 1;
  }

  /**
   * Makes a new managed instance with every persistent field null. jdoFlags is set to 1, so its
   * String, Date and number accessors route through sm from the start.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    Empresa result = new Empresa();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  /**
   * Like jdoNewInstance(sm), but first fills id from oid. This runs while the new instance has no
   * manager, so the direct field write in jdoCopyKeyFieldsFromObjectId takes effect. An oid that
   * is not an EmpresaID throws before any instance is returned.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    Empresa result = new Empresa();
    result.jdoCopyKeyFieldsFromObjectId(oid);

    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  /**
   * Pulls the value for one field number from the manager and stores it directly in the field.
   * String fields use replacingStringField; everything else uses replacingObjectField with a cast,
   * so the manager must supply the matching type, such as Integer for 26 or Contacto for 12. A
   * number outside 0..41 throws IllegalArgumentException, and a missing manager throws
   * IllegalStateException.
   */
  public void jdoReplaceField(int fieldIndex) {
    if (this.jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    switch (fieldIndex) {
    case 0:
      // Index 0 is a_consultas because the names are sorted alphabetically; the case number, not
      // the order of the field declarations, decides the mapping.
      this.a_consultas = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 1:
      this.a_exames = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 2:
      this.actividade = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 3:
      // Object-typed slot: the cast to Date throws ClassCastException if the manager returns any
      // other type.
      this.actualizacao = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 4:
      this.b_consultas = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 5:
      this.b_exames = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 6:
      this.cae = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 7:
      this.codigo_1 = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 8:
      this.codigo_2 = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 9:
      this.codigo_3 = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 10:
      this.codigo_postal = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 11:
      this.concelho = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 12:
      this.contacto_1 = ((Contacto)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 13:
      this.contacto_2 = ((Contacto)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 14:
      this.contribuinte = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 15:
      this.data_aceitacao = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 16:
      this.data_cancelamento = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 17:
      this.data_envio_contrato = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 18:
      this.data_envio_idict = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 19:
      this.data_proposta = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 20:
      this.data_recepcao_contrato = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 21:
      this.data_relatorio_anual = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 22:
      this.designacao_social = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 23:
      this.designacao_social_plain = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 24:
      this.distrito = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 25:
      this.duracao = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 26:
      // The key is reloaded here, even though its accessors never consult the manager.
      this.id = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 27:
      this.inactivo = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 28:
      this.inicio_contrato = ((Date)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 29:
      this.localidade = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 30:
      this.morada = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 31:
      this.perfil_1 = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 32:
      this.perfil_2 = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 33:
      this.periodicidade = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 34:
      this.preco_higiene = ((Double)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 35:
      this.preco_medicina = ((Double)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 36:
      this.seguranca_social = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 37:
      this.servico_higiene_designacao = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 38:
      this.servico_higiene_tipo = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 39:
      this.servico_saude_designacao = this.jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 40:
      this.servico_saude_tipo = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    case 41:
      this.servicos = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldIndex));
      return;
    }
    // Reached for any fieldIndex outside 0..41; for example, 42 gives the message "out of field
    // index :42".
    throw new IllegalArgumentException(new StringBuffer().append("out of field index :").append(fieldIndex).toString());
  }

  /**
   * The reverse of jdoReplaceField: hands the raw field value to the manager, using
   * providedStringField for String fields and providedObjectField for the rest. The field is read
   * directly, so no lazy load happens while providing.
   */
  public void jdoProvideField(int fieldIndex)
  {
    if (this.jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    switch (fieldIndex) {
    case 0:
      // An unloaded field is provided as whatever value the instance currently holds.
      this.jdoStateManager.providedStringField(this, fieldIndex, this.a_consultas);
      return;
    case 1:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.a_exames);
      return;
    case 2:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.actividade);
      return;
    case 3:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.actualizacao);
      return;
    case 4:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.b_consultas);
      return;
    case 5:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.b_exames);
      return;
    case 6:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.cae);
      return;
    case 7:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.codigo_1);
      return;
    case 8:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.codigo_2);
      return;
    case 9:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.codigo_3);
      return;
    case 10:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.codigo_postal);
      return;
    case 11:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.concelho);
      return;
    case 12:
      // Contacto references go through the object channel, the same as Dates and numbers.
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.contacto_1);
      return;
    case 13:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.contacto_2);
      return;
    case 14:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.contribuinte);
      return;
    case 15:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_aceitacao);
      return;
    case 16:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_cancelamento);
      return;
    case 17:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_envio_contrato);
      return;
    case 18:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_envio_idict);
      return;
    case 19:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_proposta);
      return;
    case 20:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_recepcao_contrato);
      return;
    case 21:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_relatorio_anual);
      return;
    case 22:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.designacao_social);
      return;
    case 23:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.designacao_social_plain);
      return;
    case 24:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.distrito);
      return;
    case 25:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.duracao);
      return;
    case 26:
      // The key is provided like any other object field, by its number 26.
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.id);
      return;
    case 27:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.inactivo);
      return;
    case 28:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.inicio_contrato);
      return;
    case 29:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.localidade);
      return;
    case 30:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.morada);
      return;
    case 31:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.perfil_1);
      return;
    case 32:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.perfil_2);
      return;
    case 33:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.periodicidade);
      return;
    case 34:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.preco_higiene);
      return;
    case 35:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.preco_medicina);
      return;
    case 36:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.seguranca_social);
      return;
    case 37:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.servico_higiene_designacao);
      return;
    case 38:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.servico_higiene_tipo);
      return;
    case 39:
      this.jdoStateManager.providedStringField(this, fieldIndex, this.servico_saude_designacao);
      return;
    case 40:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.servico_saude_tipo);
      return;
    case 41:
      this.jdoStateManager.providedObjectField(this, fieldIndex, this.servicos);
      return;
    }
    throw new IllegalArgumentException(new StringBuffer().append("out of field index :").append(fieldIndex).toString());
  }

  /**
   * Copies one field from obj by number with plain assignments, so Date and Contacto references
   * end up shared between the two instances rather than duplicated. Unlike jdoReplaceField, it
   * needs no manager.
   */
  protected final void jdoCopyField(Empresa obj, int index)
  {
    switch (index) {
    case 0:
      this.a_consultas = obj.a_consultas;
      break;
    case 1:
      this.a_exames = obj.a_exames;
      break;
    case 2:
      this.actividade = obj.actividade;
      break;
    case 3:
      this.actualizacao = obj.actualizacao;
      break;
    case 4:
      this.b_consultas = obj.b_consultas;
      break;
    case 5:
      this.b_exames = obj.b_exames;
      break;
    case 6:
      this.cae = obj.cae;
      break;
    case 7:
      this.codigo_1 = obj.codigo_1;
      break;
    case 8:
      this.codigo_2 = obj.codigo_2;
      break;
    case 9:
      this.codigo_3 = obj.codigo_3;
      break;
    case 10:
      this.codigo_postal = obj.codigo_postal;
      break;
    case 11:
      this.concelho = obj.concelho;
      break;
    case 12:
      this.contacto_1 = obj.contacto_1;
      break;
    case 13:
      this.contacto_2 = obj.contacto_2;
      break;
    case 14:
      this.contribuinte = obj.contribuinte;
      break;
    case 15:
      this.data_aceitacao = obj.data_aceitacao;
      break;
    case 16:
      this.data_cancelamento = obj.data_cancelamento;
      break;
    case 17:
      this.data_envio_contrato = obj.data_envio_contrato;
      break;
    case 18:
      this.data_envio_idict = obj.data_envio_idict;
      break;
    case 19:
      this.data_proposta = obj.data_proposta;
      break;
    case 20:
      this.data_recepcao_contrato = obj.data_recepcao_contrato;
      break;
    case 21:
      this.data_relatorio_anual = obj.data_relatorio_anual;
      break;
    case 22:
      this.designacao_social = obj.designacao_social;
      break;
    case 23:
      this.designacao_social_plain = obj.designacao_social_plain;
      break;
    case 24:
      this.distrito = obj.distrito;
      break;
    case 25:
      this.duracao = obj.duracao;
      break;
    case 26:
      this.id = obj.id;
      break;
    case 27:
      this.inactivo = obj.inactivo;
      break;
    case 28:
      this.inicio_contrato = obj.inicio_contrato;
      break;
    case 29:
      this.localidade = obj.localidade;
      break;
    case 30:
      this.morada = obj.morada;
      break;
    case 31:
      this.perfil_1 = obj.perfil_1;
      break;
    case 32:
      this.perfil_2 = obj.perfil_2;
      break;
    case 33:
      this.periodicidade = obj.periodicidade;
      break;
    case 34:
      this.preco_higiene = obj.preco_higiene;
      break;
    case 35:
      this.preco_medicina = obj.preco_medicina;
      break;
    case 36:
      this.seguranca_social = obj.seguranca_social;
      break;
    case 37:
      this.servico_higiene_designacao = obj.servico_higiene_designacao;
      break;
    case 38:
      this.servico_higiene_tipo = obj.servico_higiene_tipo;
      break;
    case 39:
      this.servico_saude_designacao = obj.servico_saude_designacao;
      break;
    case 40:
      this.servico_saude_tipo = obj.servico_saude_tipo;
      break;
    case 41:
      this.servicos = obj.servicos;
      break;
    default:
      // An index outside 0..41 aborts the copy, but fields copied by earlier calls from
      // jdoCopyFields stay copied.
      throw new IllegalArgumentException(new StringBuffer().append("out of field index :").append(index).toString());
    }
  }

  /**
   * Copies the listed fields from obj, which must be an Empresa managed by the same StateManager
   * as this one. The checks run in order: this manager non-null, array non-null, type, then
   * manager identity. A null array raises IllegalStateException rather than
   * IllegalArgumentException.
   */
  public void jdoCopyFields(Object obj, int[] fieldNumbers)
  {
    if (this.jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    if (fieldNumbers == null) {
      throw new IllegalStateException("fieldNumbers is null");
    }
    if (!(obj instanceof Empresa)) {
      throw new IllegalArgumentException("object is notsiprp.data.Empresa");
    }
    Empresa me = (Empresa)obj;
    // The comparison is by reference, so two distinct manager objects are refused.
    if (this.jdoStateManager != me.jdoStateManager) {
      throw new IllegalArgumentException("state manager unmatch");
    }
    // Copies from the last array element to the first: for {0, 41}, servicos is copied before
    // a_consultas.
    int i = fieldNumbers.length - 1;
    if (i >= 0)
      do
        jdoCopyField(me, fieldNumbers[i]); while (--i >= 0); 
  }

  /**
   * Alphabetical names whose position is the field number. "id" at position 26 must match case 26
   * in every switch and the literal 26 in the key-copy methods.
   */
  private static final String[] __jdoFieldNamesInit()
  {
    return new String[] { "a_consultas", "a_exames", "actividade", "actualizacao", "b_consultas", "b_exames", "cae", "codigo_1", "codigo_2", "codigo_3", "codigo_postal", "concelho", "contacto_1", "contacto_2", "contribuinte", "data_aceitacao", "data_cancelamento", "data_envio_contrato", "data_envio_idict", "data_proposta", "data_recepcao_contrato", "data_relatorio_anual", "designacao_social", "designacao_social_plain", "distrito", "duracao", "id", "inactivo", "inicio_contrato", "localidade", "morada", "perfil_1", "perfil_2", "periodicidade", "preco_higiene", "preco_medicina", "seguranca_social", "servico_higiene_designacao", "servico_higiene_tipo", "servico_saude_designacao", "servico_saude_tipo", "servicos" };
  }

  /**
   * Each entry is the declared type at the same position. Entries 12 and 13 name Contacto and
   * entry 26 names Integer, matching the casts in jdoReplaceField.
   */
  private static final Class[] __jdoFieldTypesInit()
  {
    return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.Date"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("pelverex.data.Contacto"), ___jdo$loadClass("pelverex.data.Contacto"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.Date"),
      ___jdo$loadClass("java.util.Date"), ___jdo$loadClass("java.util.Date"),
      ___jdo$loadClass("java.util.Date"), ___jdo$loadClass("java.util.Date"),
      ___jdo$loadClass("java.util.Date"), ___jdo$loadClass("java.util.Date"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"),
      ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.util.Date"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Double"),
      ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer") };
  }

  /**
   * One flag byte per field number. Positions 12 and 13 (the Contacto references) and 26 (id)
   * differ from the value shared by every other field, in step with their differently shaped
   * accessors.
   */
  private static final byte[] __jdoFieldFlagsInit()
  {
    return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
  }

  /**
   * No persistent superclass contributes fields, so the numbering starts at 0.
   */
  protected static int __jdoGetInheritedFieldCount()
  {
    return 0;
  }

  /**
   * Must equal the length of the three metadata arrays and the highest switch case plus one: 42
   * fields, numbered 0 to 41.
   */
  protected static int jdoGetManagedFieldCount() {
    return 42;
  }

  /**
   * Null means there is no persistence-capable superclass, consistent with the inherited count of
   * 0.
   */
  private static Class __jdoPersistenceCapableSuperclassInit() {
    return null;
  }

  /**
   * Loads a class by name. A ClassNotFoundException becomes NoClassDefFoundError, an unchecked
   * error, so static initialization fails instead of continuing with a missing type.
   */
  public static Class ___jdo$loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } }

  /**
   * Clones through Object.clone, then cuts the copy loose: its flags go back to 0 and it has no
   * manager, so its accessors work on fields directly and it shares no tracking with the original.
   */
  private Object jdoSuperClone() throws CloneNotSupportedException {
    Empresa o = (Empresa)super.clone();
    o.jdoFlags = 0;
    o.jdoStateManager = null;
    return o;
  }

  /**
   * Write path for field 0. With a manager attached and jdoFlags nonzero, the manager receives
   * both the old and the new value and decides what lands in the field; otherwise the new value is
   * stored directly.
   */
  private static void jdoSeta_consultas(Empresa objPC, String a_consultas_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 0, objPC.a_consultas, a_consultas_c); return;
    }
    objPC.a_consultas = a_consultas_c;
  }

  /**
   * Read path for field 0. Only when jdoFlags is positive, a manager exists and field 0 is not yet
   * loaded does the manager supply the value, with the current field content passed along; in
   * every other case the field is returned as it is.
   */
  private static String jdoGeta_consultas(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 0))) return objPC.jdoStateManager.getStringField(objPC, 0, objPC.a_consultas);

    return objPC.a_consultas;
  }

  /**
   * Same write rule for field 1, on the String channel setStringField.
   */
  private static void jdoSeta_exames(Empresa objPC, String a_exames_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 1, objPC.a_exames, a_exames_c); return;
    }
    objPC.a_exames = a_exames_c;
  }

  /**
   * Lazy read of field 1 on the String channel; a loaded field skips the manager.
   */
  private static String jdoGeta_exames(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 1))) return objPC.jdoStateManager.getStringField(objPC, 1, objPC.a_exames);

    return objPC.a_exames;
  }

  /**
   * Field 2 write. An instance built with new Empresa() has jdoFlags 0, so it just stores the
   * value.
   */
  private static void jdoSetactividade(Empresa objPC, String actividade_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 2, objPC.actividade, actividade_c); return;
    }
    objPC.actividade = actividade_c;
  }

  /**
   * Field 2 read; a loaded field is returned directly without calling the manager.
   */
  private static String jdoGetactividade(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 2))) return objPC.jdoStateManager.getStringField(objPC, 2, objPC.actividade);

    return objPC.actividade;
  }

  /**
   * Field 3 write through setObjectField, the channel used for Date values.
   */
  private static void jdoSetactualizacao(Empresa objPC, Date actualizacao_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 3, objPC.actualizacao, actualizacao_c); return;
    }
    objPC.actualizacao = actualizacao_c;
  }

  /**
   * Field 3 read; the manager's Object result is cast to Date.
   */
  private static Date jdoGetactualizacao(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 3))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 3, objPC.actualizacao);

    return objPC.actualizacao;
  }

  /**
   * Field 4 write, String channel; the old value is passed so the manager can compare or record
   * it.
   */
  private static void jdoSetb_consultas(Empresa objPC, String b_consultas_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 4, objPC.b_consultas, b_consultas_c); return;
    }
    objPC.b_consultas = b_consultas_c;
  }

  /**
   * Field 4 read; the manager is asked only for an unloaded field on a flagged, managed instance.
   */
  private static String jdoGetb_consultas(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 4))) return objPC.jdoStateManager.getStringField(objPC, 4, objPC.b_consultas);

    return objPC.b_consultas;
  }

  /**
   * Field 5 write, mediated only while jdoFlags is nonzero and a manager is attached.
   */
  private static void jdoSetb_exames(Empresa objPC, String b_exames_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 5, objPC.b_exames, b_exames_c); return;
    }
    objPC.b_exames = b_exames_c;
  }

  /**
   * Field 5 read on the String channel.
   */
  private static String jdoGetb_exames(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 5))) return objPC.jdoStateManager.getStringField(objPC, 5, objPC.b_exames);

    return objPC.b_exames;
  }

  /**
   * Field 6 write; with no manager, the parameter is stored as given, null included.
   */
  private static void jdoSetcae(Empresa objPC, String cae_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 6, objPC.cae, cae_c); return;
    }
    objPC.cae = cae_c;
  }

  /**
   * Field 6 read; a loaded field returns the stored value unchanged.
   */
  private static String jdoGetcae(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 6))) return objPC.jdoStateManager.getStringField(objPC, 6, objPC.cae);

    return objPC.cae;
  }

  /**
   * Field 7 write, String channel.
   */
  private static void jdoSetcodigo_1(Empresa objPC, String codigo_1_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 7, objPC.codigo_1, codigo_1_c); return;
    }
    objPC.codigo_1 = codigo_1_c;
  }

  /**
   * Field 7 read; an unmanaged instance always returns the raw field.
   */
  private static String jdoGetcodigo_1(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 7))) return objPC.jdoStateManager.getStringField(objPC, 7, objPC.codigo_1);

    return objPC.codigo_1;
  }

  /**
   * Field 8 write, String channel.
   */
  private static void jdoSetcodigo_2(Empresa objPC, String codigo_2_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 8, objPC.codigo_2, codigo_2_c); return;
    }
    objPC.codigo_2 = codigo_2_c;
  }

  /**
   * Field 8 read; lazy loading applies only when jdoFlags is above 0.
   */
  private static String jdoGetcodigo_2(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 8))) return objPC.jdoStateManager.getStringField(objPC, 8, objPC.codigo_2);

    return objPC.codigo_2;
  }

  /**
   * Field 9 write, String channel.
   */
  private static void jdoSetcodigo_3(Empresa objPC, String codigo_3_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 9, objPC.codigo_3, codigo_3_c); return;
    }
    objPC.codigo_3 = codigo_3_c;
  }

  /**
   * Field 9 read on the String channel.
   */
  private static String jdoGetcodigo_3(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 9))) return objPC.jdoStateManager.getStringField(objPC, 9, objPC.codigo_3);

    return objPC.codigo_3;
  }

  /**
   * Field 10 write; the number 10 must stay equal to this field's position in jdoFieldNames.
   */
  private static void jdoSetcodigo_postal(Empresa objPC, String codigo_postal_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 10, objPC.codigo_postal, codigo_postal_c); return;
    }
    objPC.codigo_postal = codigo_postal_c;
  }

  /**
   * Field 10 read; the manager receives the current value together with the field number.
   */
  private static String jdoGetcodigo_postal(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 10))) return objPC.jdoStateManager.getStringField(objPC, 10, objPC.codigo_postal);

    return objPC.codigo_postal;
  }

  /**
   * Field 11 write, String channel.
   */
  private static void jdoSetconcelho(Empresa objPC, String concelho_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 11, objPC.concelho, concelho_c); return;
    }
    objPC.concelho = concelho_c;
  }

  /**
   * Field 11 read on the String channel.
   */
  private static String jdoGetconcelho(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 11))) return objPC.jdoStateManager.getStringField(objPC, 11, objPC.concelho);

    return objPC.concelho;
  }

  /**
   * Field 12 write. Unlike the String and Date setters, this one ignores jdoFlags: any attached
   * manager receives the change, even while jdoFlags is 0. Only an unmanaged instance assigns
   * directly.
   */
  private static void jdoSetcontacto_1(Empresa objPC, Contacto contacto_1_m)
  {
    if (objPC.jdoStateManager == null)
      objPC.contacto_1 = contacto_1_m;
    else
      objPC.jdoStateManager.setObjectField(objPC, 12, objPC.contacto_1, contacto_1_m);
  }

  /**
   * Field 12 read. Whether the manager is asked depends only on a manager being attached and the
   * field being unloaded, not on jdoFlags; its result is cast to Contacto.
   */
  private static Contacto jdoGetcontacto_1(Empresa objPC)
  {
    if ((objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 12))) return (Contacto)objPC.jdoStateManager.getObjectField(objPC, 12, objPC.contacto_1);

    return objPC.contacto_1;
  }

  /**
   * Field 13 write, following the same manager-only test as contacto_1.
   */
  private static void jdoSetcontacto_2(Empresa objPC, Contacto contacto_2_m)
  {
    if (objPC.jdoStateManager == null)
      objPC.contacto_2 = contacto_2_m;
    else
      objPC.jdoStateManager.setObjectField(objPC, 13, objPC.contacto_2, contacto_2_m);
  }

  /**
   * Field 13 read; a manager result that is not a Contacto throws ClassCastException.
   */
  private static Contacto jdoGetcontacto_2(Empresa objPC)
  {
    if ((objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 13))) return (Contacto)objPC.jdoStateManager.getObjectField(objPC, 13, objPC.contacto_2);

    return objPC.contacto_2;
  }

  /**
   * Field 14 write, String channel.
   */
  private static void jdoSetcontribuinte(Empresa objPC, String contribuinte_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 14, objPC.contribuinte, contribuinte_c); return;
    }
    objPC.contribuinte = contribuinte_c;
  }

  /**
   * Field 14 read on the String channel.
   */
  private static String jdoGetcontribuinte(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 14))) return objPC.jdoStateManager.getStringField(objPC, 14, objPC.contribuinte);

    return objPC.contribuinte;
  }

  /**
   * Field 15 write through the object channel, for a Date.
   */
  private static void jdoSetdata_aceitacao(Empresa objPC, Date data_aceitacao_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 15, objPC.data_aceitacao, data_aceitacao_c); return;
    }
    objPC.data_aceitacao = data_aceitacao_c;
  }

  /**
   * Field 15 read; the manager's result is cast to Date.
   */
  private static Date jdoGetdata_aceitacao(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 15))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 15, objPC.data_aceitacao);

    return objPC.data_aceitacao;
  }

  /**
   * Field 16 write, object channel.
   */
  private static void jdoSetdata_cancelamento(Empresa objPC, Date data_cancelamento_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 16, objPC.data_cancelamento, data_cancelamento_c); return;
    }
    objPC.data_cancelamento = data_cancelamento_c;
  }

  /**
   * Field 16 read; a loaded field skips the manager.
   */
  private static Date jdoGetdata_cancelamento(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 16))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 16, objPC.data_cancelamento);

    return objPC.data_cancelamento;
  }

  /**
   * Field 17 write, object channel.
   */
  private static void jdoSetdata_envio_contrato(Empresa objPC, Date data_envio_contrato_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 17, objPC.data_envio_contrato, data_envio_contrato_c); return;
    }
    objPC.data_envio_contrato = data_envio_contrato_c;
  }

  /**
   * Field 17 read with the Date cast.
   */
  private static Date jdoGetdata_envio_contrato(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 17))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 17, objPC.data_envio_contrato);

    return objPC.data_envio_contrato;
  }

  /**
   * Field 18 write, object channel.
   */
  private static void jdoSetdata_envio_idict(Empresa objPC, Date data_envio_idict_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 18, objPC.data_envio_idict, data_envio_idict_c); return;
    }
    objPC.data_envio_idict = data_envio_idict_c;
  }

  /**
   * Field 18 read; an unmanaged instance returns the raw field.
   */
  private static Date jdoGetdata_envio_idict(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 18))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 18, objPC.data_envio_idict);

    return objPC.data_envio_idict;
  }

  /**
   * Field 19 write, object channel.
   */
  private static void jdoSetdata_proposta(Empresa objPC, Date data_proposta_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 19, objPC.data_proposta, data_proposta_c); return;
    }
    objPC.data_proposta = data_proposta_c;
  }

  /**
   * Field 19 read with the Date cast.
   */
  private static Date jdoGetdata_proposta(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 19))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 19, objPC.data_proposta);

    return objPC.data_proposta;
  }

  /**
   * Field 20 write, object channel.
   */
  private static void jdoSetdata_recepcao_contrato(Empresa objPC, Date data_recepcao_contrato_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 20, objPC.data_recepcao_contrato, data_recepcao_contrato_c); return;
    }
    objPC.data_recepcao_contrato = data_recepcao_contrato_c;
  }

  /**
   * Field 20 read; lazy loading applies only for positive jdoFlags.
   */
  private static Date jdoGetdata_recepcao_contrato(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 20))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 20, objPC.data_recepcao_contrato);

    return objPC.data_recepcao_contrato;
  }

  /**
   * Field 21 write, object channel.
   */
  private static void jdoSetdata_relatorio_anual(Empresa objPC, Date data_relatorio_anual_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 21, objPC.data_relatorio_anual, data_relatorio_anual_c); return;
    }
    objPC.data_relatorio_anual = data_relatorio_anual_c;
  }

  /**
   * Field 21 read with the Date cast.
   */
  private static Date jdoGetdata_relatorio_anual(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 21))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 21, objPC.data_relatorio_anual);

    return objPC.data_relatorio_anual;
  }

  /**
   * Field 22 write, String channel.
   */
  private static void jdoSetdesignacao_social(Empresa objPC, String designacao_social_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 22, objPC.designacao_social, designacao_social_c); return;
    }
    objPC.designacao_social = designacao_social_c;
  }

  /**
   * Field 22 read on the String channel.
   */
  private static String jdoGetdesignacao_social(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 22))) return objPC.jdoStateManager.getStringField(objPC, 22, objPC.designacao_social);

    return objPC.designacao_social;
  }

  /**
   * Field 23 write, String channel; it is kept separately from field 22, and neither setter
   * touches the other.
   */
  private static void jdoSetdesignacao_social_plain(Empresa objPC, String designacao_social_plain_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 23, objPC.designacao_social_plain, designacao_social_plain_c); return;
    }
    objPC.designacao_social_plain = designacao_social_plain_c;
  }

  /**
   * Field 23 read on the String channel.
   */
  private static String jdoGetdesignacao_social_plain(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 23))) return objPC.jdoStateManager.getStringField(objPC, 23, objPC.designacao_social_plain);

    return objPC.designacao_social_plain;
  }

  /**
   * Field 24 write, String channel.
   */
  private static void jdoSetdistrito(Empresa objPC, String distrito_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 24, objPC.distrito, distrito_c); return;
    }
    objPC.distrito = distrito_c;
  }

  /**
   * Field 24 read on the String channel.
   */
  private static String jdoGetdistrito(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 24))) return objPC.jdoStateManager.getStringField(objPC, 24, objPC.distrito);

    return objPC.distrito;
  }

  /**
   * Field 25 write: an Integer on the object channel.
   */
  private static void jdoSetduracao(Empresa objPC, Integer duracao_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 25, objPC.duracao, duracao_c); return;
    }
    objPC.duracao = duracao_c;
  }

  /**
   * Field 25 read; the manager's result is cast to Integer.
   */
  private static Integer jdoGetduracao(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 25))) return (Integer)objPC.jdoStateManager.getObjectField(objPC, 25, objPC.duracao);

    return objPC.duracao;
  }

  /**
   * The key setter never calls the manager, so a change made here is not passed to it.
   * jdoCopyKeyFieldsFromObjectId and jdoReplaceField are the other ways id gets set.
   */
  private static void jdoSetid(Empresa objPC, Integer id_n)
  {
    objPC.id = id_n;
  }

  /**
   * Returns id as stored, with no lazy load even when a manager is attached.
   */
  private static Integer jdoGetid(Empresa objPC)
  {
    return objPC.id;
  }

  /**
   * Field 27 write, String channel.
   */
  private static void jdoSetinactivo(Empresa objPC, String inactivo_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 27, objPC.inactivo, inactivo_c); return;
    }
    objPC.inactivo = inactivo_c;
  }

  /**
   * Field 27 read on the String channel.
   */
  private static String jdoGetinactivo(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 27))) return objPC.jdoStateManager.getStringField(objPC, 27, objPC.inactivo);

    return objPC.inactivo;
  }

  /**
   * Field 28 write, object channel, for a Date.
   */
  private static void jdoSetinicio_contrato(Empresa objPC, Date inicio_contrato_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 28, objPC.inicio_contrato, inicio_contrato_c); return;
    }
    objPC.inicio_contrato = inicio_contrato_c;
  }

  /**
   * Field 28 read with the Date cast.
   */
  private static Date jdoGetinicio_contrato(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 28))) return (Date)objPC.jdoStateManager.getObjectField(objPC, 28, objPC.inicio_contrato);

    return objPC.inicio_contrato;
  }

  /**
   * Field 29 write, String channel.
   */
  private static void jdoSetlocalidade(Empresa objPC, String localidade_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 29, objPC.localidade, localidade_c); return;
    }
    objPC.localidade = localidade_c;
  }

  /**
   * Field 29 read on the String channel.
   */
  private static String jdoGetlocalidade(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 29))) return objPC.jdoStateManager.getStringField(objPC, 29, objPC.localidade);

    return objPC.localidade;
  }

  /**
   * Field 30 write, String channel.
   */
  private static void jdoSetmorada(Empresa objPC, String morada_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 30, objPC.morada, morada_c); return;
    }
    objPC.morada = morada_c;
  }

  /**
   * Field 30 read on the String channel.
   */
  private static String jdoGetmorada(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 30))) return objPC.jdoStateManager.getStringField(objPC, 30, objPC.morada);

    return objPC.morada;
  }

  /**
   * Field 31 write, String channel.
   */
  private static void jdoSetperfil_1(Empresa objPC, String perfil_1_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 31, objPC.perfil_1, perfil_1_c); return;
    }
    objPC.perfil_1 = perfil_1_c;
  }

  /**
   * Field 31 read; a loaded field skips the manager.
   */
  private static String jdoGetperfil_1(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 31))) return objPC.jdoStateManager.getStringField(objPC, 31, objPC.perfil_1);

    return objPC.perfil_1;
  }

  /**
   * Field 32 write, String channel.
   */
  private static void jdoSetperfil_2(Empresa objPC, String perfil_2_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 32, objPC.perfil_2, perfil_2_c); return;
    }
    objPC.perfil_2 = perfil_2_c;
  }

  /**
   * Field 32 read on the String channel.
   */
  private static String jdoGetperfil_2(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 32))) return objPC.jdoStateManager.getStringField(objPC, 32, objPC.perfil_2);

    return objPC.perfil_2;
  }

  /**
   * Field 33 write, String channel.
   */
  private static void jdoSetperiodicidade(Empresa objPC, String periodicidade_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 33, objPC.periodicidade, periodicidade_c); return;
    }
    objPC.periodicidade = periodicidade_c;
  }

  /**
   * Field 33 read on the String channel.
   */
  private static String jdoGetperiodicidade(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 33))) return objPC.jdoStateManager.getStringField(objPC, 33, objPC.periodicidade);

    return objPC.periodicidade;
  }

  /**
   * Field 34 write: a Double on the object channel.
   */
  private static void jdoSetpreco_higiene(Empresa objPC, Double preco_higiene_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 34, objPC.preco_higiene, preco_higiene_c); return;
    }
    objPC.preco_higiene = preco_higiene_c;
  }

  /**
   * Field 34 read; the manager's result is cast to Double.
   */
  private static Double jdoGetpreco_higiene(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 34))) return (Double)objPC.jdoStateManager.getObjectField(objPC, 34, objPC.preco_higiene);

    return objPC.preco_higiene;
  }

  /**
   * Field 35 write: a Double on the object channel.
   */
  private static void jdoSetpreco_medicina(Empresa objPC, Double preco_medicina_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 35, objPC.preco_medicina, preco_medicina_c); return;
    }
    objPC.preco_medicina = preco_medicina_c;
  }

  /**
   * Field 35 read with the Double cast.
   */
  private static Double jdoGetpreco_medicina(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 35))) return (Double)objPC.jdoStateManager.getObjectField(objPC, 35, objPC.preco_medicina);

    return objPC.preco_medicina;
  }

  /**
   * Field 36 write, String channel.
   */
  private static void jdoSetseguranca_social(Empresa objPC, String seguranca_social_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 36, objPC.seguranca_social, seguranca_social_c); return;
    }
    objPC.seguranca_social = seguranca_social_c;
  }

  /**
   * Field 36 read on the String channel.
   */
  private static String jdoGetseguranca_social(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 36))) return objPC.jdoStateManager.getStringField(objPC, 36, objPC.seguranca_social);

    return objPC.seguranca_social;
  }

  /**
   * Field 37 write, String channel.
   */
  private static void jdoSetservico_higiene_designacao(Empresa objPC, String servico_higiene_designacao_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 37, objPC.servico_higiene_designacao, servico_higiene_designacao_c); return;
    }
    objPC.servico_higiene_designacao = servico_higiene_designacao_c;
  }

  /**
   * Field 37 read on the String channel.
   */
  private static String jdoGetservico_higiene_designacao(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 37))) return objPC.jdoStateManager.getStringField(objPC, 37, objPC.servico_higiene_designacao);

    return objPC.servico_higiene_designacao;
  }

  /**
   * Field 38 write: an Integer on the object channel.
   */
  private static void jdoSetservico_higiene_tipo(Empresa objPC, Integer servico_higiene_tipo_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 38, objPC.servico_higiene_tipo, servico_higiene_tipo_c); return;
    }
    objPC.servico_higiene_tipo = servico_higiene_tipo_c;
  }

  /**
   * Field 38 read with the Integer cast.
   */
  private static Integer jdoGetservico_higiene_tipo(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 38))) return (Integer)objPC.jdoStateManager.getObjectField(objPC, 38, objPC.servico_higiene_tipo);

    return objPC.servico_higiene_tipo;
  }

  /**
   * Field 39 write, String channel.
   */
  private static void jdoSetservico_saude_designacao(Empresa objPC, String servico_saude_designacao_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setStringField(objPC, 39, objPC.servico_saude_designacao, servico_saude_designacao_c); return;
    }
    objPC.servico_saude_designacao = servico_saude_designacao_c;
  }

  /**
   * Field 39 read on the String channel.
   */
  private static String jdoGetservico_saude_designacao(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 39))) return objPC.jdoStateManager.getStringField(objPC, 39, objPC.servico_saude_designacao);

    return objPC.servico_saude_designacao;
  }

  /**
   * Field 40 write: an Integer on the object channel.
   */
  private static void jdoSetservico_saude_tipo(Empresa objPC, Integer servico_saude_tipo_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 40, objPC.servico_saude_tipo, servico_saude_tipo_c); return;
    }
    objPC.servico_saude_tipo = servico_saude_tipo_c;
  }

  /**
   * Field 40 read with the Integer cast.
   */
  private static Integer jdoGetservico_saude_tipo(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 40))) return (Integer)objPC.jdoStateManager.getObjectField(objPC, 40, objPC.servico_saude_tipo);

    return objPC.servico_saude_tipo;
  }

  /**
   * Field 41 write, the highest field number, so it must stay below jdoGetManagedFieldCount.
   */
  private static void jdoSetservicos(Empresa objPC, Integer servicos_c)
  {
    if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
      objPC.jdoStateManager.setObjectField(objPC, 41, objPC.servicos, servicos_c); return;
    }
    objPC.servicos = servicos_c;
  }

  /**
   * Field 41 read with the Integer cast.
   */
  private static Integer jdoGetservicos(Empresa objPC)
  {
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && 
      (!objPC.jdoStateManager.isLoaded(objPC, 41))) return (Integer)objPC.jdoStateManager.getObjectField(objPC, 41, objPC.servicos);

    return objPC.servicos;
  }

  static {
    // Builds the three metadata arrays first because registerClass receives them; a failure in
    // ___jdo$loadClass here stops the class from loading.
    jdoFieldNames = __jdoFieldNamesInit();
    jdoFieldTypes = __jdoFieldTypesInit();
    jdoFieldFlags = __jdoFieldFlagsInit();
    jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    // Registers the names, types, flags, superclass and an unmanaged prototype instance with
    // JDOImplHelper, which can then create managed instances through the prototype's
    // jdoNewInstance.
    JDOImplHelper.registerClass(___jdo$loadClass("pelverex.data.Empresa"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Empresa());
  }
}
