/*
 * Persistent record holding nine values: an id key, three dates, a status, a technician number, a
 * linked Estabelecimento and two strings. It follows the javax.jdo PersistenceCapable contract, so
 * a JDO StateManager can read, write and track the values. Each value has an index from 0 to 8,
 * set by its position in the alphabetical jdoFieldNames list, and the replace, provide, copy and
 * accessor methods all use that same numbering. The static block registers the class metadata with
 * JDOImplHelper when the class loads. getField and setField give name-based access and go through
 * the static accessors, so the state manager still mediates reads and writes.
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
 * Declares no persistent superclass, so the inherited field count is 0 and the indexes below start
 * at 0.
 */
public final class MarcacaoEstabelecimento implements JDOInnerObject, PersistenceCapable {

  /**
   * Primary key at index 5; it is copied to and from MarcacaoEstabelecimentoID, and its accessors
   * never go through the state manager.
   */
  private Integer id;

  private Date data;

  private String realizada;

  private Integer estado;

  private Integer tecnico_hst;

  private Date data_email;

  private Date data_relatorio;

  /**
   * Reference to another persistent object at index 3; its accessors consult any attached state
   * manager whatever jdoFlags holds.
   */
  private Estabelecimento estabelecimento;

  private String observacoes;

  /**
   * Null while the object is transient; each lifecycle query below then answers null or false.
   */
  protected transient StateManager jdoStateManager;

  /**
   * Set to 1 when a manager is attached or a managed instance is created, and to 0 on clone.
   * Getters mediate only when it is positive, setters when it is nonzero.
   */
  protected transient byte jdoFlags;

  /**
   * One flag byte per managed field, in the same order as jdoFieldNames.
   */
  private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

  private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

  private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

  private static final String[] jdoFieldNames = __jdoFieldNamesInit();

  /**
   * Zero, so local index 0 is also absolute field number 0.
   */
  private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

  static {
    // Passes names, types, flags and a prototype instance to JDOImplHelper, which can later call
    // jdoNewInstance on it. The arrays are declared above this block, so they are initialised
    // before it runs.
    JDOImplHelper.registerClass(___jdo$loadClass("pelverex.data.MarcacaoEstabelecimento"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,new MarcacaoEstabelecimento());
  }

  public Object getField(String fieldName){
    // Compares by reference first, which matches interned literals such as the
    // MarcacaoEstabelecimentoData constants, then falls back to equals for other strings. An
    // unknown name returns null.
    if (fieldName == "id")return jdoGetid(this);
    if (fieldName == "data")return jdoGetdata(this);
    if (fieldName == "realizada")return jdoGetrealizada(this);
    if (fieldName == "estado")return jdoGetestado(this);
    if (fieldName == "tecnico_hst")return jdoGettecnico_hst(this);
    if (fieldName == "data_email")return jdoGetdata_email(this);
    if (fieldName == "data_relatorio")return jdoGetdata_relatorio(this);
    if (fieldName == "estabelecimento")return jdoGetestabelecimento(this);
    if (fieldName == "observacoes")return jdoGetobservacoes(this);
    if(fieldName.equals("id")) return jdoGetid(this);
    if(fieldName.equals("data")) return jdoGetdata(this);
    if(fieldName.equals("realizada")) return jdoGetrealizada(this);
    if(fieldName.equals("estado")) return jdoGetestado(this);
    if(fieldName.equals("tecnico_hst")) return jdoGettecnico_hst(this);
    if(fieldName.equals("data_email")) return jdoGetdata_email(this);
    if(fieldName.equals("data_relatorio")) return jdoGetdata_relatorio(this);
    if(fieldName.equals("estabelecimento")) return jdoGetestabelecimento(this);
    if(fieldName.equals("observacoes")) return jdoGetobservacoes(this);
    return null;
  }

  public void setField(String fieldName, Object value){
    // Uses the same two-pass lookup as getField. An unknown name is ignored, and a value of the
    // wrong type throws ClassCastException at the cast.
    if (fieldName == "id"){jdoSetid(this, (Integer) value);}else
    if (fieldName == "data"){jdoSetdata(this, (Date) value);}else
    if (fieldName == "realizada"){jdoSetrealizada(this, (String) value);}else
    if (fieldName == "estado"){jdoSetestado(this, (Integer) value);}else
    if (fieldName == "tecnico_hst"){jdoSettecnico_hst(this, (Integer) value);}else
    if (fieldName == "data_email"){jdoSetdata_email(this, (Date) value);}else
    if (fieldName == "data_relatorio"){jdoSetdata_relatorio(this, (Date) value);}else
    if (fieldName == "estabelecimento"){jdoSetestabelecimento(this, (Estabelecimento) value);}else
    if (fieldName == "observacoes"){jdoSetobservacoes(this, (String) value);}else
    if(fieldName.equals("id")){jdoSetid(this, (Integer) value);}else
    if(fieldName.equals("data")){jdoSetdata(this, (Date) value);}else
    if(fieldName.equals("realizada")){jdoSetrealizada(this, (String) value);}else
    if(fieldName.equals("estado")){jdoSetestado(this, (Integer) value);}else
    if(fieldName.equals("tecnico_hst")){jdoSettecnico_hst(this, (Integer) value);}else
    if(fieldName.equals("data_email")){jdoSetdata_email(this, (Date) value);}else
    if(fieldName.equals("data_relatorio")){jdoSetdata_relatorio(this, (Date) value);}else
    if(fieldName.equals("estabelecimento")){jdoSetestabelecimento(this, (Estabelecimento) value);}else
    if(fieldName.equals("observacoes")){jdoSetobservacoes(this, (String) value);}
  }

  /**
   * Pairs with MarcacaoEstabelecimentoData.getInnerClass, which returns this class.
   */
  public Class getOuterClass(){
    return MarcacaoEstabelecimentoData.class;
  }

  /**
   * Hands the key from the object id to the consumer as field number 5, the index of id.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
    if (fc == null) throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
    if (!(oid instanceof MarcacaoEstabelecimentoID)) throw new IllegalArgumentException("oid is not instanceof pelverex.data.MarcacaoEstabelecimentoID");
    MarcacaoEstabelecimentoID o = (MarcacaoEstabelecimentoID)oid;
    fc.storeObjectField(5, o.id);
  }

  /**
   * Also throws for null, since instanceof is false for null.
   */
  protected void jdoCopyKeyFieldsFromObjectId(Object oid) {
    if (!(oid instanceof MarcacaoEstabelecimentoID)) {
      throw new IllegalArgumentException("key class is not pelverex.data.MarcacaoEstabelecimentoID or null");
    }
    MarcacaoEstabelecimentoID o = (MarcacaoEstabelecimentoID) oid;
    this.id = o.id;
  }

  public final void jdoCopyKeyFieldsToObjectId(Object obj) {
    if (!(obj instanceof MarcacaoEstabelecimentoID)) {
      throw new IllegalArgumentException("key class is not pelverex.data.MarcacaoEstabelecimentoID or null");
    }
    MarcacaoEstabelecimentoID o = (MarcacaoEstabelecimentoID) obj;
    // Writes this object's key into the id instance, overwriting any value it held.
    o.id = this.id;
  }

  public final void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
    if (fm == null) throw new IllegalArgumentException("fm is null");
    if (!(oid instanceof MarcacaoEstabelecimentoID)) throw new IllegalArgumentException("oid is not instanceof pelverex.data.MarcacaoEstabelecimentoID");
    MarcacaoEstabelecimentoID o = (MarcacaoEstabelecimentoID)oid;
    // Pulls field 5 from the supplier; a non-Integer value fails at the cast.
    o.id = (Integer)fm.fetchObjectField(5);
  }

  /**
   * From here on, each lifecycle query delegates to the state manager, and a transient instance
   * gets null or false.
   */
  public final Object jdoGetObjectId() {
    return jdoStateManager != null ? jdoStateManager.getObjectId(this) : null;
  }

  protected final void jdoPreSerialize() {
    if (jdoStateManager != null) jdoStateManager.preSerialize(this);
  }

  public final PersistenceManager jdoGetPersistenceManager() {
    return jdoStateManager != null ? jdoStateManager.getPersistenceManager(this) : null;
  }

  public final Object jdoGetTransactionalObjectId() {
    return jdoStateManager != null ? jdoStateManager.getTransactionalObjectId(this) : null;
  }

  public final boolean jdoIsDeleted() {
    return jdoStateManager != null ? jdoStateManager.isDeleted(this) : false;
  }

  public final boolean jdoIsDirty() {
    return jdoStateManager != null ? jdoStateManager.isDirty(this) : false;
  }

  public final boolean jdoIsNew() {
    return jdoStateManager != null ? jdoStateManager.isNew(this) : false;
  }

  public final boolean jdoIsPersistent() {
    return jdoStateManager != null ? jdoStateManager.isPersistent(this) : false;
  }

  public final boolean jdoIsTransactional() {
    return jdoStateManager !=null ? jdoStateManager.isTransactional(this) : false;
  }

  public final void jdoMakeDirty(String fieldName) {
    if (jdoStateManager != null) jdoStateManager.makeDirty(this, fieldName);
  }

  public final Object jdoNewObjectIdInstance() {
    // Returns an id with an empty key, to be filled, for example, by jdoCopyKeyFieldsToObjectId.
    return new MarcacaoEstabelecimentoID();
  }

  public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
  /**
   * Detachment is not supported, so this is always false.
   */
  public final boolean jdoIsDetached() { return false; }
  public final Object jdoNewObjectIdInstance(Object oidString) {
    // The argument is converted to text first, so a null argument becomes the string "null".
    return new MarcacaoEstabelecimentoID(String.valueOf(oidString));
  }

  public final void jdoProvideFields(int[] fieldId) {
    // A null array throws; an empty one does nothing. Entries are visited from last to first, and
    // each must be 0 to 8.
    if (fieldId == null) throw new IllegalArgumentException("argment is null");
    int i = fieldId.length - 1;
    if (i >= 0) {
      do {
        jdoProvideField(fieldId[i]);
      }while(--i >= 0);
    }
  }

  public final void jdoReplaceFields(int[] fieldId) {
    if (fieldId == null) throw new IllegalArgumentException("argment is null");
    // Visits entries in ascending order, unlike jdoProvideFields; an index outside 0 to 8 makes
    // jdoReplaceField throw.
    int i = 0, count = fieldId.length;
    if (count > 0) {
      do {
        jdoReplaceField(fieldId[i]);
      }while (++i < count);
    }
  }

  public final void jdoReplaceFlags() {
    // Flags change only while attached; otherwise jdoFlags keeps its value.
    if (jdoStateManager != null) this.jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized so two threads cannot both see a null manager and attach. An attached manager
   * decides its own replacement. A first attachment needs the setStateManager permission when a
   * SecurityManager is installed, and it sets jdoFlags to 1 so the accessors start mediating.
   */
  public final synchronized void jdoReplaceStateManager(StateManager sm) {
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    } else {
      SecurityManager sem = System.getSecurityManager();
      if (sem != null) sem.checkPermission(new JDOPermission("setStateManager"));
      this.jdoStateManager = sm;
      this.jdoFlags = 1;
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager sm) {
    // New instance bound to sm with mediation on; all fields, key included, stay null.
    MarcacaoEstabelecimento result = new MarcacaoEstabelecimento(); 
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object o) {
    MarcacaoEstabelecimento result = new MarcacaoEstabelecimento(); 
    // Copies the key before binding the manager; throws if o is not a MarcacaoEstabelecimentoID.
    result.jdoCopyKeyFieldsFromObjectId(o);
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  public void jdoReplaceField(int fieldIndex){
    // Replacing needs a manager to supply values, so a transient object throws here.
    if (this.jdoStateManager == null) throw new IllegalStateException("state manager is null");
    // Pulls one value from the manager into the field at that index. The two String fields use the
    // string call and the rest use the object call. For example, index 6 fills observacoes.
    switch(fieldIndex){
      case 0:
        this.data = (Date) this.jdoStateManager.replacingObjectField(this, fieldIndex);
        break;
      case 1:
        this.data_email = (Date) this.jdoStateManager.replacingObjectField(this, fieldIndex);
        break;
      case 2:
        this.data_relatorio = (Date) this.jdoStateManager.replacingObjectField(this, fieldIndex);
        break;
      case 3:
        this.estabelecimento = (Estabelecimento) this.jdoStateManager.replacingObjectField(this, fieldIndex);
        break;
      case 4:
        this.estado = (Integer) this.jdoStateManager.replacingObjectField(this, fieldIndex);
        break;
      case 5:
        this.id = (Integer) this.jdoStateManager.replacingObjectField(this, fieldIndex);
        break;
      case 6:
        this.observacoes = (String)this.jdoStateManager.replacingStringField(this,fieldIndex);
        break;
      case 7:
        this.realizada = (String)this.jdoStateManager.replacingStringField(this,fieldIndex);
        break;
      case 8:
        this.tecnico_hst = (Integer) this.jdoStateManager.replacingObjectField(this, fieldIndex);
        break;
      default: throw new IllegalArgumentException("out of field index :" + fieldIndex);
    }
  }

  public void jdoProvideField(int fieldIndex){
    // Providing also needs a manager, because the value is pushed to it.
    if (this.jdoStateManager == null) throw new IllegalStateException("state manager is null"); 
    // The reverse of jdoReplaceField, with the same index mapping.
    switch(fieldIndex){
      case 0:
        jdoStateManager.providedObjectField(this, fieldIndex, this.data);
        break;
      case 1:
        jdoStateManager.providedObjectField(this, fieldIndex, this.data_email);
        break;
      case 2:
        jdoStateManager.providedObjectField(this, fieldIndex, this.data_relatorio);
        break;
      case 3:
        jdoStateManager.providedObjectField(this, fieldIndex, this.estabelecimento);
        break;
      case 4:
        jdoStateManager.providedObjectField(this, fieldIndex, this.estado);
        break;
      case 5:
        jdoStateManager.providedObjectField(this, fieldIndex, this.id);
        break;
      case 6:
        jdoStateManager.providedStringField(this, fieldIndex, this.observacoes);
        break;
      case 7:
        jdoStateManager.providedStringField(this, fieldIndex, this.realizada);
        break;
      case 8:
        jdoStateManager.providedObjectField(this, fieldIndex, this.tecnico_hst);
        break;
      default: 
        throw new IllegalArgumentException("out of field index :" + fieldIndex);
    }
  }

  /**
   * Plain field copy with no manager involvement and no null check on obj.
   */
  protected final void jdoCopyField(MarcacaoEstabelecimento obj, int index) {
    switch (index) {
      case 0:
        this.data = obj.data;
        break;
      case 1:
        this.data_email = obj.data_email;
        break;
      case 2:
        this.data_relatorio = obj.data_relatorio;
        break;
      case 3:
        this.estabelecimento = obj.estabelecimento;
        break;
      case 4:
        this.estado = obj.estado;
        break;
      case 5:
        this.id = obj.id;
        break;
      case 6:
        this.observacoes = obj.observacoes;
        break;
      case 7:
        this.realizada = obj.realizada;
        break;
      case 8:
        this.tecnico_hst = obj.tecnico_hst;
        break;
      default: throw new IllegalArgumentException("out of field index :" + index);
    }
  }

  /**
   * Both objects must share the same manager. A null array raises IllegalStateException rather
   * than IllegalArgumentException, and copying runs from the last index to the first.
   */
  public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    if (this.jdoStateManager == null) throw new IllegalStateException("state manager is null");
    if (fieldNumbers == null) throw new IllegalStateException("fieldNumbers is null");
    if (!(obj instanceof MarcacaoEstabelecimento)) throw new IllegalArgumentException("object is notsiprp.data.MarcacaoEstabelecimento");
    MarcacaoEstabelecimento me = (MarcacaoEstabelecimento)obj;
    if (this.jdoStateManager != me.jdoStateManager) throw new IllegalArgumentException("state manager unmatch");
    int i = fieldNumbers.length - 1;
    if (i >= 0)
    do {jdoCopyField(me, fieldNumbers[i]);}while ( --i >= 0);
  }

  /**
   * Each name's position is its field index, so inserting a name would shift every case label and
   * hard-coded index in this class.
   */
  private static final String[] __jdoFieldNamesInit() {
    return new String[]{
      "data","data_email","data_relatorio","estabelecimento","estado","id","observacoes","realizada","tecnico_hst"
    };
  }

  private static final Class[] __jdoFieldTypesInit() {
    return new Class[]{
      ___jdo$loadClass("java.util.Date"),
      ___jdo$loadClass("java.util.Date"),
      ___jdo$loadClass("java.util.Date"),
      ___jdo$loadClass("pelverex.data.Estabelecimento"),
      ___jdo$loadClass("java.lang.Integer"),
      ___jdo$loadClass("java.lang.Integer"),
      ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.String"),
      ___jdo$loadClass("java.lang.Integer")
    };
  }

  private static final byte[] __jdoFieldFlagsInit() {
    // One byte per name, matched by position.
    return new byte[]{21,21,21,10,21,24,21,21,21};
   }

  protected static int __jdoGetInheritedFieldCount() {
    return 0;
  }

  protected static int jdoGetManagedFieldCount() {
    // Must equal the length of jdoFieldNames, 9.
    return 9;
  }

  private static Class __jdoPersistenceCapableSuperclassInit() {
    return null;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so a failure during static initialisation
   * stops the class from loading.
   */
  public static Class ___jdo$loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The copy gets flags 0 and no manager, so its accessors touch fields directly; any failure is
   * rethrown unwrapped through rethrow.
   */
  private Object jdoSuperClone() {
    try {
      MarcacaoEstabelecimento o = (MarcacaoEstabelecimento)super.clone();
      o.jdoFlags = 0;
      o.jdoStateManager = null;
      return o;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * With nonzero flags and a manager attached, the manager receives the old and new values and
   * performs the write; otherwise the field is set directly. The other setters, except those for
   * estabelecimento and id, follow this pattern with their own index.
   */
  private static void jdoSetdata(MarcacaoEstabelecimento objPC, Date data_c){
    if (objPC.jdoFlags !=0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 0, objPC.data, data_c);
    } else {
      objPC.data = data_c;
    }}

  /**
   * Asks the manager only when the field is not yet loaded; a loaded field or a transient object
   * returns the local value. The other mediated getters repeat this with their own index.
   */
  private static Date jdoGetdata(MarcacaoEstabelecimento objPC){
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
      if (!objPC.jdoStateManager.isLoaded(objPC, 0))
        return (Date)objPC.jdoStateManager.getObjectField(objPC, 0, objPC.data);
    }
    return objPC.data;
  }

  private static void jdoSetdata_email(MarcacaoEstabelecimento objPC, Date data_email_c){
    if (objPC.jdoFlags !=0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 1, objPC.data_email, data_email_c);
    } else {
      objPC.data_email = data_email_c;
    }}

  private static Date jdoGetdata_email(MarcacaoEstabelecimento objPC){
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
      if (!objPC.jdoStateManager.isLoaded(objPC, 1))
        return (Date)objPC.jdoStateManager.getObjectField(objPC, 1, objPC.data_email);
    }
    return objPC.data_email;
  }

  private static void jdoSetdata_relatorio(MarcacaoEstabelecimento objPC, Date data_relatorio_c){
    if (objPC.jdoFlags !=0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 2, objPC.data_relatorio, data_relatorio_c);
    } else {
      objPC.data_relatorio = data_relatorio_c;
    }}

  private static Date jdoGetdata_relatorio(MarcacaoEstabelecimento objPC){
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
      if (!objPC.jdoStateManager.isLoaded(objPC, 2))
        return (Date)objPC.jdoStateManager.getObjectField(objPC, 2, objPC.data_relatorio);
    }
    return objPC.data_relatorio;
  }

  private static void jdoSetestabelecimento(MarcacaoEstabelecimento objPC, Estabelecimento estabelecimento_m){
    // Unlike the other setters, jdoFlags is not checked here, so any attached manager mediates
    // this write.
    if(objPC.jdoStateManager==null) { // se não foi feito o relate do objecto
      objPC.estabelecimento = estabelecimento_m;
    }
    else {
      objPC.jdoStateManager.setObjectField(objPC,3,objPC.estabelecimento,estabelecimento_m);
    }}

  /**
   * Also ignores jdoFlags: with a manager attached, an unloaded reference is fetched through it.
   */
  private static Estabelecimento jdoGetestabelecimento(MarcacaoEstabelecimento objPC){
    if (objPC.jdoStateManager != null) {
      if (!objPC.jdoStateManager.isLoaded(objPC, 3))
        return  (Estabelecimento)objPC.jdoStateManager.getObjectField(objPC,3,objPC.estabelecimento);
    }
    return objPC.estabelecimento;
  }

  private static void jdoSetestado(MarcacaoEstabelecimento objPC, Integer estado_c){
    if (objPC.jdoFlags !=0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 4, objPC.estado, estado_c);
    } else {
      objPC.estado = estado_c;
    }}

  private static Integer jdoGetestado(MarcacaoEstabelecimento objPC){
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
      if (!objPC.jdoStateManager.isLoaded(objPC, 4))
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, 4, objPC.estado);
    }
    return objPC.estado;
  }

  /**
   * The key is read and written directly, never through the state manager.
   */
  private static void jdoSetid(MarcacaoEstabelecimento objPC, Integer id_n){
    objPC.id = id_n; }

  private static Integer jdoGetid(MarcacaoEstabelecimento objPC){
    return objPC.id; }

  private static void jdoSetobservacoes(MarcacaoEstabelecimento objPC, String observacoes_c){
    if (objPC.jdoFlags !=0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 6, objPC.observacoes, observacoes_c);
    } else {
      objPC.observacoes = observacoes_c;
    }}

  private static String jdoGetobservacoes(MarcacaoEstabelecimento objPC){
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
      if (!objPC.jdoStateManager.isLoaded(objPC, 6))
        return (String)objPC.jdoStateManager.getStringField(objPC, 6, objPC.observacoes);
    }
    return objPC.observacoes;
  }

  private static void jdoSetrealizada(MarcacaoEstabelecimento objPC, String realizada_c){
    if (objPC.jdoFlags !=0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setStringField(objPC, 7, objPC.realizada, realizada_c);
    } else {
      objPC.realizada = realizada_c;
    }}

  private static String jdoGetrealizada(MarcacaoEstabelecimento objPC){
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
      if (!objPC.jdoStateManager.isLoaded(objPC, 7))
        return (String)objPC.jdoStateManager.getStringField(objPC, 7, objPC.realizada);
    }
    return objPC.realizada;
  }

  private static void jdoSettecnico_hst(MarcacaoEstabelecimento objPC, Integer tecnico_hst_c){
    if (objPC.jdoFlags !=0 && objPC.jdoStateManager != null) {
      objPC.jdoStateManager.setObjectField(objPC, 8, objPC.tecnico_hst, tecnico_hst_c);
    } else {
      objPC.tecnico_hst = tecnico_hst_c;
    }}

  private static Integer jdoGettecnico_hst(MarcacaoEstabelecimento objPC){
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null) {
      if (!objPC.jdoStateManager.isLoaded(objPC, 8))
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, 8, objPC.tecnico_hst);
    }
    return objPC.tecnico_hst;
  }
  /**
   * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
   * unwrapped. The return type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
