/*
 * Holds one record of six nullable object fields, with id as the key, and implements the JDO
 * PersistenceCapable contract so a StateManager can load, track and store it. Each field has a
 * fixed number, which is its position in the alphabetically sorted jdoFieldNames: data 0, estado
 * 1, id 2, prestador_id 3, processo_id 4, trabalhador_id 5. jdoReplaceField, jdoProvideField,
 * jdoCopyField and the private accessors all rely on that numbering. getField and setField work by
 * name through the private static accessors, which defer to the state manager once one is attached
 * and jdoFlags is set, and touch the field directly otherwise. The static block registers the
 * metadata when the class loads, and the jdoCopyKeyFields methods move id to and from a
 * TrabalhadoresConsultasID.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public final class TrabalhadoresConsultas
    implements JDOInnerObject, PersistenceCapable {

 private Integer id;
 private Integer trabalhador_id;
 private java.util.Date data;
 private Integer estado;
 private Integer prestador_id;
 private Integer processo_id;

/**
 * Each == check matches only when the caller passes the very String object of the literal, such as
 * the compile-time constant TrabalhadoresConsultasData.ID; the equals checks then catch equal
 * strings built elsewhere. An unknown name returns null, and a null name passes every == test and
 * throws NullPointerException at the first equals call.
 */
public Object getField(String fieldName) {
    if (fieldName == "id")
      return jdoGetid(this);
    if (fieldName == "trabalhador_id")
      return jdoGettrabalhador_id(this);
    if (fieldName == "data")
      return jdoGetdata(this);
    if (fieldName == "estado")
      return jdoGetestado(this);
    if (fieldName == "prestador_id")
      return jdoGetprestador_id(this);
    if (fieldName == "processo_id")
      return jdoGetprocesso_id(this);
    if (fieldName.equals("id"))
      return jdoGetid(this);
    if (fieldName.equals("trabalhador_id"))
      return jdoGettrabalhador_id(this);
    if (fieldName.equals("data"))
      return jdoGetdata(this);
    if (fieldName.equals("estado"))
      return jdoGetestado(this);
    if (fieldName.equals("prestador_id"))
      return jdoGetprestador_id(this);
    if (fieldName.equals("processo_id"))
      return jdoGetprocesso_id(this);
    return null;
  }

  /**
   * Uses the same two-pass name match as getField. An unknown name is ignored without error and a
   * null name throws NullPointerException. A null value is stored as null, while a value of the
   * wrong class throws ClassCastException, e.g. a String passed for "estado".
   */
  public void setField(String fieldName, Object value) {
    if (fieldName == "id")
      jdoSetid(this, (Integer)value);
    else if (fieldName == "trabalhador_id")
      jdoSettrabalhador_id(this, (Integer)value);
    else if (fieldName == "data")
      jdoSetdata(this, (java.util.Date)value);
    else if (fieldName == "estado")
      jdoSetestado(this, (Integer)value);
    else if (fieldName == "prestador_id")
      jdoSetprestador_id(this, (Integer)value);
    else if (fieldName == "processo_id")
      jdoSetprocesso_id(this, (Integer)value);
    else if (fieldName.equals("id"))
      jdoSetid(this, (Integer)value);
    else if (fieldName.equals("trabalhador_id"))
      jdoSettrabalhador_id(this, (Integer)value);
    else if (fieldName.equals("data"))
      jdoSetdata(this, (java.util.Date)value);
    else if (fieldName.equals("estado"))
      jdoSetestado(this, (Integer)value);
    else if (fieldName.equals("prestador_id"))
      jdoSetprestador_id(this, (Integer)value);
    else if (fieldName.equals("processo_id"))
      jdoSetprocesso_id(this, (Integer)value);
  }


  /**
   * Names the data class paired with this one; TrabalhadoresConsultasData.getInnerClass points
   * back here.
   */
  public Class getOuterClass() {
    return TrabalhadoresConsultasData.class;
  }
  /**
   * An entry's index is the field number used with the state manager, so adding or reordering a
   * name renumbers the fields used in every switch and accessor below.
   */
  private static final String[] jdoFieldNames = __jdoFieldNamesInit();


  private static final String[] __jdoFieldNamesInit() {
    return new String[] {
        "data", "estado", "id", "prestador_id", "processo_id",
        "trabalhador_id"};
}

/**
 * Aligned by index with jdoFieldNames: index 0 (data) is Date and the other five are Integer.
 */
private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();


private static final Class[] __jdoFieldTypesInit() {
    return new Class[] {
        ___jdo$loadClass("java.util.Date"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.Integer")};
    }

/**
 * Holds one flag byte per field, aligned by index with jdoFieldNames, and is passed unchanged to
 * JDOImplHelper.registerClass.
 */
private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();


private static final byte[] __jdoFieldFlagsInit() {
    return new byte[]{
        21,
        21,
        24,
        21,
        21,
        21};
}

/**
 * No persistent superclass contributes fields, so this class numbers its own fields from 0.
 */
private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

protected static int __jdoGetInheritedFieldCount() {
    return 0;
  }

    /**
     * Matches the six entries in jdoFieldNames, jdoFieldTypes and jdoFieldFlags, so the three
     * arrays and this count must change together.
     */
    protected static int jdoGetManagedFieldCount() {
    return 6;
  }


  private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();


private static Class __jdoPersistenceCapableSuperclassInit() {
    return null;
  }

  // registers the persistent field metadata with the JDO implementation
  static {
    // The fresh instance passed last gives JDOImplHelper a prototype whose jdoNewInstance methods
    // create further managed objects.
    JDOImplHelper.registerClass(___jdo$loadClass("pelverex.medicina.processo.data.TrabalhadoresConsultas"),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new TrabalhadoresConsultas());
  }

  public TrabalhadoresConsultas(){
  }

  /**
   * Wraps Class.forName so the static initializers can load types without handling a checked
   * exception; a missing class surfaces as NoClassDefFoundError carrying the original message.
   */
  public static Class ___jdo$loadClass(String className) {
    try {
      return Class.forName(className);
    }catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Hands the object id's key to the consumer as field 2 (id). A null consumer, or an oid that is
   * null or of another class, throws IllegalArgumentException.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
    if (fc == null) {
      throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
    } else if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresConsultasID)) {
      throw new IllegalArgumentException("oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresConsultasID");
    } else {
      pelverex.medicina.processo.data.TrabalhadoresConsultasID o = (pelverex.medicina.processo.data.TrabalhadoresConsultasID)oid;
      fc.storeObjectField(2, o.id);
    }
  }

  /**
   * Writes the key straight into id without going through the state manager; jdoNewInstance(sm,
   * obj) uses this.
   */
  protected void jdoCopyKeyFieldsFromObjectId(Object oid) {
    if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresConsultasID)) {
      throw new IllegalArgumentException("key class is not pelverex.medicina.processo.data.TrabalhadoresConsultasID or null");
    }
    else{
      pelverex.medicina.processo.data.TrabalhadoresConsultasID o = (pelverex.medicina.processo.data.TrabalhadoresConsultasID)oid;
      this.id = o.id;
    }
  }

  /**
   * Copies this object's current id into the given object id; a null or foreign oid throws
   * IllegalArgumentException.
   */
  public final void jdoCopyKeyFieldsToObjectId(Object obj) {
    if (!(obj instanceof pelverex.medicina.processo.data.TrabalhadoresConsultasID)) {
      throw new IllegalArgumentException("key class is not pelverex.medicina.processo.data.TrabalhadoresConsultasID or null");
    }
    else{
      pelverex.medicina.processo.data.TrabalhadoresConsultasID o = (pelverex.medicina.processo.data.TrabalhadoresConsultasID)obj;
      o.id = this.id;
    }
  }

  /**
   * Fills the object id's key from the supplier's field 2, not from this instance; a non-Integer
   * value from the supplier throws ClassCastException.
   */
  public final void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
    if (fm == null) {
      throw new IllegalArgumentException("fm is null");
    }
    else if(!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresConsultasID)){
      throw new IllegalArgumentException("oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresConsultasID");
    }
    else{
      pelverex.medicina.processo.data.TrabalhadoresConsultasID o = (pelverex.medicina.processo.data.TrabalhadoresConsultasID)oid;
      o.id = (Integer)fm.fetchObjectField(2);
    }
 }


    /**
     * Transient, so serialization never carries the manager. Null means the object is unmanaged,
     * and the object-state queries below then return false or null.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Transient like the manager. The setters consult the manager when this is nonzero, and the
     * getters only when it is positive.
     */
    protected transient byte jdoFlags;

  public final Object jdoGetObjectId() {
    return jdoStateManager != null ? jdoStateManager.getObjectId(this) : null;
  }

  protected final void jdoPreSerialize() {
    if (jdoStateManager != null)
      jdoStateManager.preSerialize(this);
  }

  public final PersistenceManager jdoGetPersistenceManager() {
    return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
  }

  public final Object jdoGetTransactionalObjectId() {
    return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
  }

  public final boolean jdoIsDeleted() {
    return (jdoStateManager != null) ? jdoStateManager.isDeleted(this) : false;
  }

  public final boolean jdoIsDirty() {
    return (jdoStateManager != null) ? jdoStateManager.isDirty(this) : false;
  }

  public final boolean jdoIsNew() {
    return (jdoStateManager != null) ? jdoStateManager.isNew(this) : false;
  }

  public final boolean jdoIsPersistent() {
    return (jdoStateManager != null) ? jdoStateManager.isPersistent(this) : false;
  }

  public final boolean jdoIsTransactional() {
    return (jdoStateManager != null) ? jdoStateManager.isTransactional(this) : false;
  }

  /**
   * Does nothing on an unmanaged object.
   */
  public final void jdoMakeDirty(String fieldName) {
    if (jdoStateManager != null)
      jdoStateManager.makeDirty(this, fieldName);
  }

  public final Object jdoNewObjectIdInstance() {
    return new pelverex.medicina.processo.data.TrabalhadoresConsultasID();
  }

  public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
  /**
   * Always false, whether or not a state manager is attached.
   */
  public final boolean jdoIsDetached() { return false; }
  /**
   * String.valueOf turns null into the text "null", so the ID constructor always receives a
   * String.
   */
  public final Object jdoNewObjectIdInstance(Object o) {
    return new pelverex.medicina.processo.data.TrabalhadoresConsultasID(String.valueOf(o));
  }

  /**
   * Passes each listed field to the manager, last index first. A null array throws
   * IllegalArgumentException, and an index outside 0..5 throws from jdoProvideField after the
   * fields before it have been handed over.
   */
  public final void jdoProvideFields(int[] fieldId) {
    if(fieldId == null ){
      throw new IllegalArgumentException("argment is null");
    }
    for(int i = fieldId.length - 1; i >= 0; i--)
      jdoProvideField(fieldId[i]);

  }

  /**
   * Replaces the fields in array order, so {2, 0} sets id and then data. It fails in the same way
   * as jdoProvideFields.
   */
  public final void jdoReplaceFields(int[] fieldId) {
    if(fieldId == null ){
      throw new IllegalArgumentException("argment is null");
    }
    int i = 0;
    for(int fieldCount = fieldId.length; i < fieldCount;) // PMD:SUPPRESS EmptyForIteratorPad
        jdoReplaceField(fieldId[i++]);

  }

  /**
   * Without a manager, the flags keep their current value.
   */
  public final void jdoReplaceFlags() {
    if (jdoStateManager != null)
      jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized so that two threads cannot both attach a manager. An attached manager decides the
   * handover itself. On first attachment, an installed SecurityManager must grant JDOPermission
   * "setStateManager", and LOAD_REQUIRED then makes the getters ask the manager whether each field
   * is loaded.
   */
  public final synchronized void jdoReplaceStateManager(StateManager stateManager) {
    if (jdoStateManager != null) {
      jdoStateManager = jdoStateManager.replacingStateManager(this, stateManager);
    } else {
      SecurityManager securityManager = System.getSecurityManager();
      if (securityManager != null) {
        securityManager.checkPermission(new javax.jdo.spi.JDOPermission("setStateManager"));
      }
      jdoStateManager = stateManager;
      jdoFlags = LOAD_REQUIRED;
    }
  }

  /**
   * Returns a blank object already bound to sm with LOAD_REQUIRED flags, so its getters fetch any
   * unloaded field from sm.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    TrabalhadoresConsultas result = new TrabalhadoresConsultas();
    result.jdoFlags = LOAD_REQUIRED;
    result.jdoStateManager = sm;
    return result;
  }

  /**
   * Sets id from obj before binding sm; an obj that is not a TrabalhadoresConsultasID throws
   * IllegalArgumentException before any manager is attached.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
    TrabalhadoresConsultas result = new TrabalhadoresConsultas();
    result.jdoCopyKeyFieldsFromObjectId(obj);
    result.jdoFlags = LOAD_REQUIRED;
    result.jdoStateManager = sm;
    return result;
  }

  /**
   * Stores the value that replacingObjectField returns. A value of the wrong class throws
   * ClassCastException, and the field keeps its old value.
   */
  public void jdoReplaceField(int index) {
    if(jdoStateManager == null)
      throw new IllegalStateException("state manager is null");
    switch(index){
      case 0: this.data = (java.util.Date) jdoStateManager.replacingObjectField(this, index);return;
       case 1: this.estado = (Integer) jdoStateManager.replacingObjectField(this, index);return;
       case 2: this.id = (Integer) jdoStateManager.replacingObjectField(this, index);return;
       case 3: this.prestador_id = (Integer) jdoStateManager.replacingObjectField(this, index);return;
       case 4: this.processo_id = (Integer) jdoStateManager.replacingObjectField(this, index);return;
       case 5: this.trabalhador_id = (Integer) jdoStateManager.replacingObjectField(this, index);return;
            default:
      throw new IllegalArgumentException("out of field index :"+index);
    }
  }

  public void jdoProvideField(int index) {
    if(jdoStateManager == null)
      throw new IllegalStateException("state manager is null");
    switch(index){
      case 0: jdoStateManager.providedObjectField(this, index, this.data);return;
       case 1: jdoStateManager.providedObjectField(this, index, this.estado);return;
       case 2: jdoStateManager.providedObjectField(this, index, this.id);return;
       case 3: jdoStateManager.providedObjectField(this, index, this.prestador_id);return;
       case 4: jdoStateManager.providedObjectField(this, index, this.processo_id);return;
       case 5: jdoStateManager.providedObjectField(this, index, this.trabalhador_id);return;
            default:
      throw new IllegalArgumentException("out of field index :"+index);
    }
  }
  /**
   * Copies one field with no checks; jdoCopyFields validates the arguments first.
   */
  protected final void jdoCopyField(pelverex.medicina.processo.data.TrabalhadoresConsultas obj, int index) {
    switch(index){
      case 0: this.data = obj.data;return;
       case 1: this.estado = obj.estado;return;
       case 2: this.id = obj.id;return;
       case 3: this.prestador_id = obj.prestador_id;return;
       case 4: this.processo_id = obj.processo_id;return;
       case 5: this.trabalhador_id = obj.trabalhador_id;return;
            default:
      throw new IllegalArgumentException("out of field index :"+index);
    }
  }
  /**
   * Copies the listed fields from another instance, last index first. A missing manager here or a
   * null array throws IllegalStateException. Another class, or a source with a different or no
   * manager, throws IllegalArgumentException.
   */
  public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    if(jdoStateManager == null)
      throw new IllegalStateException("state manager is null");
    if(fieldNumbers == null)
      throw new IllegalStateException("fieldNumbers is null");
    if(!(obj instanceof pelverex.medicina.processo.data.TrabalhadoresConsultas) )
      throw new IllegalArgumentException("object is notsiprp.medicina.processo.data.TrabalhadoresConsultas");
    pelverex.medicina.processo.data.TrabalhadoresConsultas me = (pelverex.medicina.processo.data.TrabalhadoresConsultas)obj;
    if(jdoStateManager != me.jdoStateManager)
      throw new IllegalArgumentException("state manager unmatch");
    for(int i = fieldNumbers.length - 1; i >= 0; i--)
      jdoCopyField(me, fieldNumbers[i]);

  }
  //------------------------
  // clone
  //------------------------

  private Object jdoSuperClone() throws CloneNotSupportedException
  {
    // Object.clone makes a shallow copy, so the Date is shared with the original. Clearing the
    // flags and the manager leaves the clone unmanaged, so its accessors touch the fields
    // directly.
    pelverex.medicina.processo.data.TrabalhadoresConsultas o = (pelverex.medicina.processo.data.TrabalhadoresConsultas)super.clone();
    o.jdoFlags = 0;
    o.jdoStateManager = null;
    return o;
  }

  /**
   * With nonzero flags and a manager, the manager receives the old and new value and stores the
   * result; otherwise the field is assigned directly. The setters below follow this pattern with
   * their own field numbers.
   */
  private static void jdoSetdata(TrabalhadoresConsultas objPC, java.util.Date data_c){
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
      objPC.jdoStateManager.setObjectField(objPC, 0, objPC.data, data_c);
    } else {
      objPC.data = data_c;
    }
}
  /**
   * Asks the manager only when the flags are positive and field 0 is not loaded. Just after
   * jdoNewInstance(sm), with isLoaded false, this returns whatever getObjectField supplies and
   * does not store it. The getters below follow this pattern.
   */
  private static java.util.Date jdoGetdata(TrabalhadoresConsultas objPC){
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 0))) {
      return (java.util.Date)objPC.jdoStateManager.getObjectField(objPC, 0, objPC.data);
    }
    return objPC.data;
}
  private static void jdoSetestado(TrabalhadoresConsultas objPC, Integer estado_c){
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
      objPC.jdoStateManager.setObjectField(objPC, 1, objPC.estado, estado_c);
    } else {
      objPC.estado = estado_c;
    }
}
  private static Integer jdoGetestado(TrabalhadoresConsultas objPC){
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 1))) {
      return (Integer)objPC.jdoStateManager.getObjectField(objPC, 1, objPC.estado);
    }
    return objPC.estado;
}
  /**
   * id, the key field, is written and read directly, whatever the flags or manager.
   */
  private static void jdoSetid(TrabalhadoresConsultas objPC, Integer id_n){
        objPC.id = id_n;
}
  private static Integer jdoGetid(TrabalhadoresConsultas objPC){
    return objPC.id;
}
  private static void jdoSetprestador_id(TrabalhadoresConsultas objPC, Integer prestador_id_c){
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
      objPC.jdoStateManager.setObjectField(objPC, 3, objPC.prestador_id, prestador_id_c);
    } else {
      objPC.prestador_id = prestador_id_c;
    }
}
  private static Integer jdoGetprestador_id(TrabalhadoresConsultas objPC){
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 3))) {
      return (Integer)objPC.jdoStateManager.getObjectField(objPC, 3, objPC.prestador_id);
    }
    return objPC.prestador_id;
}
  private static void jdoSetprocesso_id(TrabalhadoresConsultas objPC, Integer processo_id_c){
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
      objPC.jdoStateManager.setObjectField(objPC, 4, objPC.processo_id, processo_id_c);
    } else {
      objPC.processo_id = processo_id_c;
    }
}
  private static Integer jdoGetprocesso_id(TrabalhadoresConsultas objPC){
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 4))) {
      return (Integer)objPC.jdoStateManager.getObjectField(objPC, 4, objPC.processo_id);
    }
    return objPC.processo_id;
}
  private static void jdoSettrabalhador_id(TrabalhadoresConsultas objPC, Integer trabalhador_id_c){
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null){
      objPC.jdoStateManager.setObjectField(objPC, 5, objPC.trabalhador_id, trabalhador_id_c);
    } else {
      objPC.trabalhador_id = trabalhador_id_c;
    }
}
  private static Integer jdoGettrabalhador_id(TrabalhadoresConsultas objPC){
    if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 5))) {
      return (Integer)objPC.jdoStateManager.getObjectField(objPC, 5, objPC.trabalhador_id);
    }
    return objPC.trabalhador_id;
}
}
