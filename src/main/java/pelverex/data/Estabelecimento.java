/*
 * Holds one persistent record with name, address, locality, history, an inactive marker, an update
 * date, two integer provider ids and references to an Empresa and a Contacto, and lets a JDO
 * StateManager load, track and store its fields. Each of the 13 managed fields has a fixed number,
 * its position in the alphabetically sorted jdoFieldNames list, and that number links the name,
 * type and flag tables, the replace/provide/copy switches and the static accessors. Callers reach
 * fields by name through getField and setField, which route to accessors that either touch the
 * field directly or defer to the attached StateManager, depending on jdoFlags. The manager drives
 * the object through jdoReplaceStateManager, jdoReplaceField(s), jdoProvideField(s) and the
 * key-copy methods that move the id between the object and an EstabelecimentoID. The class
 * registers itself with JDOImplHelper when it is first initialized.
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
 * Persistent type with no persistence-capable superclass; it implements PersistenceCapable itself
 * and JDOInnerObject, which supplies the name-based getField and setField access.
 */
public final  class Estabelecimento
    implements JDOInnerObject,  javax.jdo.spi.PersistenceCapable
{
  /**
   * Only key field, number 5; the key-copy methods move it to and from EstabelecimentoID.
   */
  private Integer id;
  private String nome;
  private String nome_plain;
  private String morada;
  private String codigo_postal;
  private String localidade;
  private String historico;
  private pelverex.data.Empresa empresa;
  private pelverex.data.Contacto contacto;
  private String inactivo;
  private Date actualizacao;
  private Integer prestador_consulta_id;
  private Integer prestador_ecds_id;
  /**
   * Null while the object is not managed; in that case every accessor reads and writes the plain
   * field, and the status queries answer false or null.
   */
  protected transient StateManager jdoStateManager;
  /**
   * 0 on a fresh or cloned instance and set to 1 when a manager attaches or creates the object;
   * jdoReplaceFlags lets the manager change it later. Most accessors defer to the manager only
   * while it is above 0, but contacto and empresa ignore it.
   */
  protected transient byte jdoFlags;
  /**
   * One flag byte per field number, handed to JDOImplHelper; the entries for contacto, empresa and
   * id differ from the others, in line with their accessors behaving differently.
   */
  private static final byte[] jdoFieldFlags;
  private static final Class jdoPersistenceCapableSuperclass;

  /**
   * Returns a field's value by name through the same accessors used internally, so on a managed
   * object an unloaded field may be fetched from the manager. The first pass compares references,
   * which matches names passed as interned literals without comparing characters.
   */
  public Object getField(String fieldName)
  {
     if (fieldName == "id") {
       return jdoGetid(this);
     }
    if (fieldName == "nome") {
      return jdoGetnome(this);
    }
	if (fieldName == "nome_plain") {
      return jdoGetnome_plain(this);
    }
	if (fieldName == "morada") {
      return jdoGetmorada(this);
    }
	if (fieldName == "codigo_postal") {
      return jdoGetcodigo_postal(this);
    }
	if (fieldName == "localidade") {
      return jdoGetlocalidade(this);
    }
	if (fieldName == "historico") {
      return jdoGethistorico(this);
    }
	if (fieldName == "empresa") {
      return jdoGetempresa(this);
    }
	if (fieldName == "contacto") {
      return jdoGetcontacto(this);
    }
	if (fieldName == "inactivo") {
      return jdoGetinactivo(this);
    }
	if (fieldName == "actualizacao") {
      return jdoGetactualizacao(this);
    }
	if (fieldName == "prestador_consulta_id") {
      return jdoGetprestador_consulta_id(this);
    }
	if (fieldName == "prestador_ecds_id") {
      return jdoGetprestador_ecds_id(this);
    }
	
	
	
	// Fallback for names that are equal but not the same String instance, checked in the same
	// order. A null name gets past the first pass and then throws NullPointerException here.
	if ((fieldName.equals("id"))) {
      return jdoGetid(this);
    }
    if (fieldName.equals("nome")) {
      return jdoGetnome(this);
    }
	if (fieldName.equals("nome_plain")) {
      return jdoGetnome_plain(this);
    }
	if (fieldName.equals("morada")) {
      return jdoGetmorada(this);
    }
	if (fieldName.equals("codigo_postal")) {
      return jdoGetcodigo_postal(this);
    }
	if (fieldName.equals("localidade")) {
      return jdoGetlocalidade(this);
    }
	if (fieldName.equals("historico")) {
      return jdoGethistorico(this);
    }
	if (fieldName.equals("empresa")) {
      return jdoGetempresa(this);
    }
	if (fieldName.equals("contacto")) {
      return jdoGetcontacto(this);
    }
	if (fieldName.equals("inactivo")) {
      return jdoGetinactivo(this);
    }
	if (fieldName.equals("actualizacao")) {
      return jdoGetactualizacao(this);
    }
	if (fieldName.equals("prestador_consulta_id")) {
      return jdoGetprestador_consulta_id(this);
    }
	if (fieldName.equals("prestador_ecds_id")) {
      return jdoGetprestador_ecds_id(this);
    }
	
	// Reached only for names that match no field, e.g. "Nome", because matching is case sensitive.
	return null;
  }

  /**
   * Stores a value by name through the field's setter, so a managed object reports the change to
   * its manager. The value must be null or the field's own type (Integer, String, Empresa,
   * Contacto or Date), or the cast throws ClassCastException; an unknown name is ignored without
   * error.
   */
  public void setField(String fieldName, Object value)
  {
    if (fieldName == "id") {
      jdoSetid(this, (Integer)value);
      return;
    }
	if (fieldName == "nome") {
      jdoSetnome(this, (String)value);
      return;
    }
	if (fieldName == "nome_plain") {
      jdoSetnome_plain(this, (String)value);
      return;
    }
	if (fieldName == "morada") {
      jdoSetmorada(this, (String)value);
      return;
    }
	if (fieldName == "codigo_postal") {
      jdoSetcodigo_postal(this, (String)value);
      return;
    }
	if (fieldName == "localidade") {
      jdoSetlocalidade(this, (String)value);
      return;
    }
	if (fieldName == "historico") {
      jdoSethistorico(this, (String)value);
      return;
    }
	if (fieldName == "empresa") {
      jdoSetempresa(this, (Empresa)value);
      return;
    }
	if (fieldName == "contacto") {
      jdoSetcontacto(this, (Contacto)value);
      return;
    }
	if (fieldName == "inactivo") {
      jdoSetinactivo(this, (String)value);
      return;
    }
	if (fieldName == "actualizacao") {
      jdoSetactualizacao(this, (Date)value);
      return;
    }
	if (fieldName == "prestador_consulta_id") {
      jdoSetprestador_consulta_id(this, (Integer)value);
      return;
    }
	if (fieldName == "prestador_ecds_id") {
      jdoSetprestador_ecds_id(this, (Integer)value);
      return;
    }
	
    
	// Second pass using equals, for names that are built at run time rather than written as
	// literals.
	if (fieldName.equals("id")) {
      jdoSetid(this, (Integer)value);
      return;
    }
	if (fieldName.equals("nome")) {
      jdoSetnome(this, (String)value);
      return;
    }
	if (fieldName.equals("nome_plain")) {
      jdoSetnome_plain(this, (String)value);
      return;
    }
	if (fieldName.equals("morada")) {
      jdoSetmorada(this, (String)value);
      return;
    }
	if (fieldName.equals("codigo_postal")) {
      jdoSetcodigo_postal(this, (String)value);
      return;
    }
	if (fieldName.equals("localidade")) {
      jdoSetlocalidade(this, (String)value);
      return;
    }
	if (fieldName.equals("historico")) {
      jdoSethistorico(this, (String)value);
      return;
    }
	if (fieldName.equals("empresa")) {
      jdoSetempresa(this, (Empresa)value);
      return;
    }
	if (fieldName.equals("contacto")) {
      jdoSetcontacto(this, (Contacto)value);
      return;
    }
	if (fieldName.equals("inactivo")) {
      jdoSetinactivo(this, (String)value);
      return;
    }
	if (fieldName.equals("actualizacao")) {
      jdoSetactualizacao(this, (Date)value);
      return;
    }
	if (fieldName.equals("prestador_consulta_id")) {
      jdoSetprestador_consulta_id(this, (Integer)value);
      return;
    }
	if (fieldName.equals("prestador_ecds_id")) {
      jdoSetprestador_ecds_id(this, (Integer)value);
      return;
    }
	
	
  }

  public Estabelecimento()
  {
  }

  /**
   * Links this persistent type to EstabelecimentoData for code that works through the
   * JDOInnerObject interface.
   */
  public Class getOuterClass()
  {
    return EstabelecimentoData.class;
  }

  /**
   * 0 here, so field numbers in this class start at 0 with no offset for a superclass.
   */
  private static final int jdoInheritedFieldCount;

  /* ObjectIdFieldConsumer is implemented by StateManager.
   * The key field of the oid (second parameter) is stored
   * into the consumer.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fieldConsumer,Object oid)
  {
    if (fieldConsumer == null) {
      throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
    }
    if (!(oid instanceof EstabelecimentoID)) {
      throw new IllegalArgumentException("oid is not instanceof pelverex.data.EstabelecimentoID");
    }
    EstabelecimentoID jdo_localOid = (EstabelecimentoID)oid;
    // Number 5 is id; the consumer receives the key taken from the oid, and this object's own
    // fields stay unchanged.
    fieldConsumer.storeObjectField(5, jdo_localOid.id);

  }

  /**
   * Sets id straight from the oid without the manager; jdoNewInstance(StateManager, Object)
   * depends on this running before the manager is attached. A null oid fails the instanceof test
   * and throws IllegalArgumentException.
   */
  protected void jdoCopyKeyFieldsFromObjectId(Object oid)
  {
    if (!(oid instanceof EstabelecimentoID)) {
      throw new IllegalArgumentException("key class is not pelverex.data.EstabelecimentoID or null");
    }
    EstabelecimentoID jdo_localOid = (EstabelecimentoID)oid;
    id = jdo_localOid.id;

  }

  /**
   * Writes this object's id into the caller's oid, changing that oid in place.
   */
  public final void jdoCopyKeyFieldsToObjectId(Object oid)
  {
    if (!(oid instanceof EstabelecimentoID)) {
      throw new IllegalArgumentException("key class is not pelverex.data.EstabelecimentoID or null");
    }
    EstabelecimentoID jdo_localOid = (EstabelecimentoID)oid;
    jdo_localOid.id = id;

  }

  /* ObjectIdFieldSupplier is implemented by StateManager.
   * StateManager calls copyKeyFieldsToObjectId to update the oid
   * instance of the second parameter.
   */

  public final void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fieldSupplier,
Object oid)
  {
    if (fieldSupplier == null) {
      throw new IllegalArgumentException("fm is null");
    }
    if (!(oid instanceof EstabelecimentoID)) {
      throw new IllegalArgumentException("oid is not instanceof pelverex.data.EstabelecimentoID");
    }
    EstabelecimentoID jdo_localOid = (EstabelecimentoID)oid;
    // Reads field 5 from the supplier instead of from this object, so the manager can build an oid
    // from values it holds; a value that is not an Integer fails the cast.
    jdo_localOid.id = (Integer)fieldSupplier.fetchObjectField(5);

  }

  /**
   * This and the status queries below delegate to the manager when one is attached; an unmanaged
   * object has no identity and reports null or false.
   */
  public final Object jdoGetObjectId()
  {
    if (jdoStateManager != null) {
      return jdoStateManager.getObjectId(this);
    }
    return null;
  }

  /**
   * Gives the manager a chance to prepare the object before it is serialized; an unmanaged object
   * needs nothing.
   */
  protected final void jdoPreSerialize()
  {
    if (jdoStateManager != null) {
      jdoStateManager.preSerialize(this);
    }
  }

  public final PersistenceManager jdoGetPersistenceManager()
  {
    if (jdoStateManager != null) {
      return jdoStateManager.getPersistenceManager(this);
    }
    return null;
  }

  public final Object jdoGetTransactionalObjectId()
  {
    if (jdoStateManager != null) {
      return jdoStateManager.getTransactionalObjectId(this);
    }
    return null;
  }

  public final boolean jdoIsDeleted()
  {
    if (jdoStateManager != null) {
      return jdoStateManager.isDeleted(this);
    }
    return false;
  }

  public final boolean jdoIsDirty()
  {
    if (jdoStateManager != null) {
      return jdoStateManager.isDirty(this);
    }
    return false;
  }

  public final boolean jdoIsNew()
  {
    if (jdoStateManager != null) {
      return jdoStateManager.isNew(this);
    }
    return false;
  }

  public final boolean jdoIsPersistent()
  {
    if (jdoStateManager != null) {
      return jdoStateManager.isPersistent(this);
    }
    return false;
  }

  public final boolean jdoIsTransactional()
  {
    if (jdoStateManager != null) {
      return jdoStateManager.isTransactional(this);
    }
    return false;
  }

  /**
   * Without a manager, marking a field dirty does nothing.
   */
  public final void jdoMakeDirty(String fieldName)
  {
    if (jdoStateManager != null) {
      jdoStateManager.makeDirty(this, fieldName);
    }
  }

  /**
   * Blank identity object that the manager fills through the jdoCopyKeyFieldsToObjectId methods.
   */
  public final Object jdoNewObjectIdInstance()
  {
    return new EstabelecimentoID();

  }

  /**
   * The version comes from the manager; an unmanaged object has none.
   */
  public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
  /**
   * This class does not support detachment, so the answer is false in every state.
   */
  public final boolean jdoIsDetached() { return false; }
  public final Object jdoNewObjectIdInstance(Object key)
  {

    // String.valueOf turns the key into text before it reaches the EstabelecimentoID constructor,
    // so a null key arrives as the string "null".
    return new EstabelecimentoID(String.valueOf(key));

  }

  /**
   * Hands the requested fields to the manager, walking the array from last to first; an empty
   * array does nothing, and each number must be 0 to 12 or jdoProvideField throws.
   */
  public final void jdoProvideFields(int[] fieldNumbers)
  {
    if (fieldNumbers == null) {
      throw new IllegalArgumentException("argment is null");
    }
    for (int i = fieldNumbers.length - 1; i >= 0; i--) {
      jdoProvideField(fieldNumbers[i]);

    }

  }

  /**
   * Loads the requested fields from the manager in array order, first to last.
   */
  public final void jdoReplaceFields(int[] fieldNumbers)
  {
    if (fieldNumbers == null) {
      throw new IllegalArgumentException("argment is null");
    }
    int i = fieldNumbers.length;
    // Without this guard the do-while would run once on an empty array and read index 0, throwing
    // ArrayIndexOutOfBoundsException.
    if (i > 0) {
      int j = 0;
      do {
        jdoReplaceField(fieldNumbers[j]);
        j++;
      }
      while (j < i);

    }

  }

  /**
   * Refreshes jdoFlags from the manager; without one the flags keep their value.
   */
  public final void jdoReplaceFlags()
  {
    if (jdoStateManager != null) {
      jdoFlags = jdoStateManager.replacingFlags(this);
    }
  }

  /**
   * Synchronized so two threads cannot attach managers at once. An attached manager decides the
   * handover and its return value becomes the new manager. Only the first attachment is checked
   * against JDOPermission when a SecurityManager is installed, and it sets jdoFlags to 1 so that
   * field access starts going through the manager.
   */
  public final synchronized void jdoReplaceStateManager(StateManager stateManager)
  {
    if (jdoStateManager != null) {
      jdoStateManager = jdoStateManager.replacingStateManager(this, stateManager);
    } else {
      SecurityManager securityManager = System.getSecurityManager();
      if (securityManager != null) {
        securityManager.checkPermission(new JDOPermission("setStateManager"));
      }
      jdoStateManager = stateManager;
      jdoFlags = 1;
    }
  }

  /**
   * Builds a blank managed instance; JDOImplHelper calls this on the prototype registered in the
   * static block.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    Estabelecimento result = new Estabelecimento();
    result.jdoFlags = 1;
    result.jdoStateManager = stateManager;
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager stateManager,Object oid)
  {
    Estabelecimento result = new Estabelecimento();
    // The key is copied before the manager is attached, so setting the id never involves the
    // manager.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    result.jdoFlags = 1;
    result.jdoStateManager = stateManager;
    return result;
  }

  /**
   * Asks the manager for one field's value and stores it directly in the field. The case number is
   * the field's position in jdoFieldNames, e.g. 9 for nome. Strings use replacingStringField;
   * every other type uses replacingObjectField with a cast, so a value of the wrong class throws
   * ClassCastException.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    if (jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    switch (fieldNumber) {
      case 0:

        actualizacao = (Date)jdoStateManager.replacingObjectField(this, fieldNumber);

        return;
      case 1:

        codigo_postal = jdoStateManager.replacingStringField(this, fieldNumber);

        return;
		case 2:

        contacto = (Contacto)jdoStateManager.replacingObjectField(this, fieldNumber);

        return;
		case 3:

        empresa = (Empresa)jdoStateManager.replacingObjectField(this, fieldNumber);

        return;
		case 4:

        historico = jdoStateManager.replacingStringField(this, fieldNumber);

        return;
      case 5:

        id = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);

        return;
      case 6:

        inactivo = jdoStateManager.replacingStringField(this, fieldNumber);

        return;
      case 7:

        localidade = jdoStateManager.replacingStringField(this, fieldNumber);

        return;
      case 8:

        morada = jdoStateManager.replacingStringField(this, fieldNumber);

        return;
      case 9:

        nome = jdoStateManager.replacingStringField(this, fieldNumber);

        return;
	  case 10:

        nome_plain = jdoStateManager.replacingStringField(this, fieldNumber);

        return;
      case 11:

        prestador_consulta_id = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);

        return;
		case 12:

        prestador_ecds_id = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);

        return;
      default:
        // Any number outside 0 to 12 ends here; e.g. 13 gives the message "out of field index
        // :13".
        throw new IllegalArgumentException(new StringBuffer("out of field index :").append(fieldNumber).toString());

    }

  }

  /**
   * Reverse of jdoReplaceField: hands the current raw value of one field to the manager, with the
   * same numbering and the same string/object split. The field is read directly, not through its
   * getter, so nothing is loaded on the way.
   */
  public void jdoProvideField(int fieldNumber)
  {
    if (jdoStateManager == null) {
      throw new IllegalStateException("state manager is null");
    }
    switch (fieldNumber) {
     

      case 0:

        jdoStateManager.providedObjectField(this, fieldNumber, actualizacao);

        return;
	
		case 1:

        jdoStateManager.providedStringField(this, fieldNumber, codigo_postal);

        return;
		case 2:

        jdoStateManager.providedObjectField(this, fieldNumber, contacto);

        return;
		case 3:

        jdoStateManager.providedObjectField(this, fieldNumber, empresa);

        return;
		case 4:

        jdoStateManager.providedStringField(this, fieldNumber, historico);

        return;
	  case 5:

        jdoStateManager.providedObjectField(this, fieldNumber, id);

        return;
		case 6:

        jdoStateManager.providedStringField(this, fieldNumber, inactivo);

        return;
		case 7:

        jdoStateManager.providedStringField(this, fieldNumber, localidade);

        return;
		case 8:

        jdoStateManager.providedStringField(this, fieldNumber, morada);

        return;
	 
		case 9:

        jdoStateManager.providedStringField(this, fieldNumber, nome);

        return;	
		case 10:

        jdoStateManager.providedStringField(this, fieldNumber, nome_plain);

        return;
      case 11:

        jdoStateManager.providedObjectField(this, fieldNumber, prestador_consulta_id);

        return;
	 
		case 12:

        jdoStateManager.providedObjectField(this, fieldNumber, prestador_ecds_id);

        return;
      default:
        throw new IllegalArgumentException(new StringBuffer("out of field index :").append(fieldNumber).toString());

    }

  }

  /**
   * Copies one raw field from another instance without calling any manager; callers reach it
   * through jdoCopyFields, which first checks that both objects share one manager.
   */
  protected final void jdoCopyField(Estabelecimento source, int fieldNumber)
  {
    switch (fieldNumber) {
      case 0:
        actualizacao = source.actualizacao;
        return;
      case 1:
        codigo_postal = source.codigo_postal;
        return;
      case 2:
        contacto = source.contacto;
        return;
	  case 3:
        empresa = source.empresa;
        return;
      case 4:
        historico = source.historico;
        return;
      case 5:
        id = source.id;
        return;
      case 6:
        inactivo = source.inactivo;
        return;
      case 7:
        localidade = source.localidade;
        return;
	  case 8:
        morada = source.morada;
        return;
	  case 9:
        nome = source.nome;
        return;
	  case 10:
        nome_plain = source.nome_plain;
        return;
      case 11:
        prestador_consulta_id = source.prestador_consulta_id;
        return;
	  case 12:
        prestador_ecds_id = source.prestador_ecds_id;
        return;
      default:
        throw new IllegalArgumentException(new StringBuffer("out of field index :").append(fieldNumber).toString());

    }
  }

  /**
   * Copies the listed fields from source into this object, last number first. Both objects must be
   * Estabelecimento instances attached to the same non-null manager; otherwise an exception is
   * thrown before anything is copied.
   */
  public void jdoCopyFields(Object source, int[] fieldNumbers) {
    if (jdoStateManager == null)
      throw new IllegalStateException("state manager is null");
    if (fieldNumbers == null)
      throw new IllegalStateException("fieldNumbers is null");
    if (!(source instanceof Estabelecimento))
      throw new IllegalArgumentException("object is notsiprp.data.Estabelecimento");
    Estabelecimento jdo_o = (Estabelecimento)source;
    if (jdoStateManager != jdo_o.jdoStateManager)
      throw new IllegalArgumentException("state manager unmatch");
    // Starting at length minus one behind the i >= 0 guard means an empty array gives i = -1 and
    // the do-while body never runs.
    int i = fieldNumbers.length - 1;
    if (i >= 0)
    do
      jdoCopyField(jdo_o,fieldNumbers[i]);
    while (--i >= 0);  }

  /**
   * Each name's index is its field number throughout the class, so adding or renaming a field
   * shifts later numbers; every switch, the types array, the flags array and
   * jdoGetManagedFieldCount must then change together. It is assigned before the static block
   * because it comes first in the source, and the registration reads it.
   */
  private static final String[] jdoFieldNames = __jdoFieldNamesInit();

  private static final String[] __jdoFieldNamesInit()
  {
    return new String[] { "actualizacao", "codigo_postal", "contacto", "empresa", "historico", "id", "inactivo", "localidade", "morada", "nome", "nome_plain", "prestador_consulta_id", "prestador_ecds_id"};

  };

  private static final Class[] jdoFieldTypes;

  /**
   * Types in the same order as jdoFieldNames, e.g. index 3 is Empresa for empresa and index 5 is
   * Integer for id.
   */
  private static final Class[] __jdoFieldTypesInit()
  {
    return new Class[] { ___jdo$loadClass("java.util.Date"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("pelverex.data.Contacto"),___jdo$loadClass("pelverex.data.Empresa"), ___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"),  ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer")};

  };

  
  /**
   * Fills the per-field tables and then registers the class with JDOImplHelper, together with a
   * prototype instance the JDO runtime can use to create new instances. Registration comes last
   * because it reads every table assigned above.
   */
  static
  {
	jdoFieldTypes=  __jdoFieldTypesInit();

	 jdoFieldFlags  = __jdoFieldFlagsInit();
	 jdoInheritedFieldCount  = __jdoGetInheritedFieldCount();
	 jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    /* Register this class to make sure that it will be initialized */
	 JDOImplHelper.registerClass(___jdo$loadClass("pelverex.data.Estabelecimento"),jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Estabelecimento());
  }
  /**
   * One entry per field number, 13 in all, in jdoFieldNames order.
   */
  private static final byte[] __jdoFieldFlagsInit()
  {
    return new byte[] { 21,21,10,10,21, 24,21,21,21,21, 21,21,21};

  };

  protected static int __jdoGetInheritedFieldCount()
  {
    return 0;

  };

  /**
   * Matches the length of jdoFieldNames and must change with it.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 13;

  }

  /**
   * No persistence-capable superclass, so all 13 managed fields belong to this class.
   */
  private static Class __jdoPersistenceCapableSuperclassInit()
  {
    return null;

  };

  /**
   * Turns a missing class into NoClassDefFoundError; because the static initializer calls this, a
   * missing Contacto or Empresa stops this class from initializing.
   */
  public static Class ___jdo$loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());

    }
  }

  /**
   * Copies the object through Object.clone and clears the copy's manager and flags, so the clone
   * starts unmanaged while sharing field references with the original.
   */
  private Object jdoSuperClone()
    throws CloneNotSupportedException
  {
    Estabelecimento clone = (Estabelecimento)super.clone();
    clone.jdoFlags = 0;
    clone.jdoStateManager = null;
    return clone;

  }

  /**
   * Setter rule used by most fields: the value is stored directly when jdoFlags is 0 or no manager
   * is attached; otherwise the manager receives field number 0 with the old and new value and
   * controls the update.
   */
  private static void jdoSetactualizacao(Estabelecimento instance, Date value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.actualizacao = value;

      return;
    }
    instance.jdoStateManager.setObjectField(instance, 0, instance.actualizacao, value);

  }

  /**
   * Getter rule used by most fields: only a managed object with jdoFlags above 0 whose field 0 is
   * not yet loaded asks the manager, which may fetch the value; in every other case the raw field
   * is returned.
   */
  private static Date jdoGetactualizacao(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 0)))
    {
      return (Date)instance.jdoStateManager.getObjectField(instance, 0, instance.actualizacao);

    }
    return instance.actualizacao;

  }

  /**
   * Field 1; string fields go through setStringField rather than setObjectField.
   */
  private static void jdoSetcodigo_postal(Estabelecimento instance, String value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.codigo_postal = value;

      return;
    }
    instance.jdoStateManager.setStringField(instance, 1, instance.codigo_postal, value);

  }

  private static String jdoGetcodigo_postal(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 1)))
    {
      return (String)instance.jdoStateManager.getStringField(instance, 1, instance.codigo_postal);

    }
    return instance.codigo_postal;

  }

  /**
   * Unlike most setters, this ignores jdoFlags: with a manager attached, the change always goes
   * through it, even when jdoFlags is 0.
   */
  private static void jdoSetcontacto(Estabelecimento instance, Contacto value)
  {
    if (instance.jdoStateManager == null) {
      instance.contacto = value;

      return;
    }
    instance.jdoStateManager.setObjectField(instance, 2, instance.contacto, value);

  }

  /**
   * Also ignores jdoFlags, so an attached manager is asked whenever field 2 is not loaded.
   */
  private static Contacto jdoGetcontacto(Estabelecimento instance)
  {
    if ((instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 2)))
    {
      return (Contacto)instance.jdoStateManager.getObjectField(instance, 2, instance.contacto);

    }
    return instance.contacto;

  }

  /**
   * Same rule as contacto, for field 3.
   */
  private static void jdoSetempresa(Estabelecimento instance, Empresa value)
  {
    if (instance.jdoStateManager == null) {
      instance.empresa = value;

      return;
    }
    instance.jdoStateManager.setObjectField(instance, 3, instance.empresa, value);

  }

  /**
   * Same rule as the contacto getter, for field 3.
   */
  private static Empresa jdoGetempresa(Estabelecimento instance)
  {
    if ((instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 3)))
    {
      return (Empresa)instance.jdoStateManager.getObjectField(instance, 3, instance.empresa);

    }
    return instance.empresa;

  }

  /**
   * Field 4, following the common string rule.
   */
  private static void jdoSethistorico(Estabelecimento instance, String value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.historico = value;

      return;
    }
    instance.jdoStateManager.setStringField(instance, 4, instance.historico, value);

  }

  private static String jdoGethistorico(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 4)))
    {
      return (String)instance.jdoStateManager.getStringField(instance, 4, instance.historico);

    }
    return instance.historico;

  }

  /**
   * The id never passes through the manager, so changing it on a managed object is not reported to
   * it; the manager moves the key through the jdoCopyKeyFields methods.
   */
  private static void jdoSetid(Estabelecimento instance, Integer value)
  {
    instance.id = value;

  }

  /**
   * Read straight from the field even when a manager is attached.
   */
  private static Integer jdoGetid(Estabelecimento instance)
  {
    return instance.id;

  }

  /**
   * Field 6, following the common string rule.
   */
  private static void jdoSetinactivo(Estabelecimento instance, String value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.inactivo = value;

      return;
    }
    instance.jdoStateManager.setStringField(instance, 6, instance.inactivo, value);

  }

  private static String jdoGetinactivo(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 6)))
    {
      return (String)instance.jdoStateManager.getStringField(instance, 6, instance.inactivo);

    }
    return instance.inactivo;

  }

  /**
   * Field 7, following the common string rule.
   */
  private static void jdoSetlocalidade(Estabelecimento instance, String value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.localidade = value;

      return;
    }
    instance.jdoStateManager.setStringField(instance, 7, instance.localidade, value);

  }

  private static String jdoGetlocalidade(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 7)))
    {
      return (String)instance.jdoStateManager.getStringField(instance, 7, instance.localidade);

    }
    return instance.localidade;

  }

  /**
   * Field 8, following the common string rule.
   */
  private static void jdoSetmorada(Estabelecimento instance, String value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.morada = value;

      return;
    }
    instance.jdoStateManager.setStringField(instance, 8, instance.morada, value);

  }

  private static String jdoGetmorada(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 8)))
    {
      return (String)instance.jdoStateManager.getStringField(instance, 8, instance.morada);

    }
    return instance.morada;

  }

  /**
   * Field 9, following the common string rule.
   */
  private static void jdoSetnome(Estabelecimento instance, String value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.nome = value;

      return;
    }
    instance.jdoStateManager.setStringField(instance, 9, instance.nome, value);

  }

  private static String jdoGetnome(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 9)))
    {
      return (String)instance.jdoStateManager.getStringField(instance, 9, instance.nome);

    }
    return instance.nome;

  }

  /**
   * Field 10, following the common string rule.
   */
  private static void jdoSetnome_plain(Estabelecimento instance, String value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.nome_plain = value;

      return;
    }
    instance.jdoStateManager.setStringField(instance, 10, instance.nome_plain, value);

  }

  private static String jdoGetnome_plain(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 10)))
    {
      return (String)instance.jdoStateManager.getStringField(instance, 10, instance.nome_plain);

    }
    return instance.nome_plain;

  }

  /**
   * Field 11; same flag and manager rules as the string fields, but through setObjectField because
   * the type is Integer.
   */
  private static void jdoSetprestador_consulta_id(Estabelecimento instance, Integer value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.prestador_consulta_id = value;

      return;
    }
    instance.jdoStateManager.setObjectField(instance, 11, instance.prestador_consulta_id, value);

  }

  /**
   * Field 11; the object result of getObjectField is cast back to Integer.
   */
  private static Integer jdoGetprestador_consulta_id(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 11)))
    {
      return (Integer)instance.jdoStateManager.getObjectField(instance, 11, instance.prestador_consulta_id);

    }
    return instance.prestador_consulta_id;

  }

  /**
   * Field 12, with the same rules as field 11.
   */
  private static void jdoSetprestador_ecds_id(Estabelecimento instance, Integer value)
  {
    if ((instance.jdoFlags == 0) || (instance.jdoStateManager == null)) {
      instance.prestador_ecds_id = value;

      return;
    }
    instance.jdoStateManager.setObjectField(instance, 12, instance.prestador_ecds_id, value);

  }

  /**
   * Field 12, with the same rules as the field 11 getter.
   */
  private static Integer jdoGetprestador_ecds_id(Estabelecimento instance)
  {
    if ((instance.jdoFlags > 0) && (instance.jdoStateManager != null) && (!instance.jdoStateManager.isLoaded(instance, 12)))
    {
      return (Integer)instance.jdoStateManager.getObjectField(instance, 12, instance.prestador_ecds_id);

    }
    return instance.prestador_ecds_id;

  }

  

  }
