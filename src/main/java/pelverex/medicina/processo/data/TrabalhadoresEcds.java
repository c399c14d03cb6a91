/*
 * Holds one persistent record of five nullable fields (id, trabalhador_id, estado, data,
 * processo_id) and routes reads and writes through a javax.jdo StateManager once one is attached.
 * Each field has a number that indexes the name, type and flag arrays, which are in alphabetical
 * order: 0 data, 1 estado, 2 id, 3 processo_id, 4 trabalhador_id. The static initializer registers
 * those arrays with JDOImplHelper. A state manager then creates instances with jdoNewInstance and
 * moves values in and out by number with jdoReplaceField and jdoProvideField. getField and
 * setField give access by name, and the id key is copied to and from TrabalhadoresEcdsID.
 */
package pelverex.medicina.processo.data;

public final class TrabalhadoresEcds implements com.evolute.utils.jdo.JDOInnerObject, javax.jdo.spi.PersistenceCapable {

    private java.lang.Integer id;
    private java.lang.Integer trabalhador_id;
    private java.lang.Integer estado;
    private java.util.Date data;
    private java.lang.Integer processo_id;
    /**
     * Null while the object is transient; once set, the non-key accessors may delegate to it.
     * Being transient, it is not serialized with the object.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    /**
     * Zero makes setters write fields directly, and getters consult the state manager only when it
     * is above zero. jdoNewInstance and a first jdoReplaceStateManager set it to 1, and
     * jdoReplaceFlags takes whatever the manager returns.
     */
    protected transient byte jdoFlags;
    /**
     * Indexed by field number like the name and type arrays; only index 2 (id) holds a different
     * value from the rest.
     */
    private static final byte[] jdoFieldFlags;
    private static final java.lang.Class jdoPersistenceCapableSuperclass;
    private static final java.lang.Class[] jdoFieldTypes;
    /**
     * Assigned at declaration, so it is already filled when the static block below runs, because
     * static initializers run in textual order.
     */
    private static final java.lang.String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final int jdoInheritedFieldCount;


    /**
     * Tries a reference comparison first, which matches interned literals such as the
     * TrabalhadoresEcdsData constants, then falls back to equals. Unknown names return null, and a
     * null name reaches fieldName.equals and throws NullPointerException.
     */
    public java.lang.Object getField(java.lang.String fieldName) {
        if (fieldName == "id")
            return jdoGetid(this);
        if (fieldName == "trabalhador_id")
            return jdoGettrabalhador_id(this);
        if (fieldName == "estado")
            return jdoGetestado(this);
        if (fieldName == "data")
            return jdoGetdata(this);
        if (fieldName == "processo_id")
            return jdoGetprocesso_id(this);
        // Reached for equal but non-interned strings, for example a name built at runtime.
        if (fieldName.equals("id"))
            return jdoGetid(this);
        if (fieldName.equals("trabalhador_id"))
            return jdoGettrabalhador_id(this);
        if (fieldName.equals("estado"))
            return jdoGetestado(this);
        if (fieldName.equals("data"))
            return jdoGetdata(this);
        if (fieldName.equals("processo_id"))
            return jdoGetprocesso_id(this);
        else
            return null;
    }

    /**
     * The value is cast to the field's type, so a wrong type throws ClassCastException; an unknown
     * name is silently ignored.
     */
    public void setField(java.lang.String fieldName, java.lang.Object value) {
        if (fieldName == "id")
            jdoSetid(this, (java.lang.Integer)value);
        else if (fieldName == "trabalhador_id")
            jdoSettrabalhador_id(this, (java.lang.Integer)value);
        else if (fieldName == "estado")
            jdoSetestado(this, (java.lang.Integer)value);
        else if (fieldName == "data")
            jdoSetdata(this, (java.util.Date)value);
        else if (fieldName == "processo_id")
            jdoSetprocesso_id(this, (java.lang.Integer)value);
        else if (fieldName.equals("id"))
            jdoSetid(this, (java.lang.Integer)value);
        else if (fieldName.equals("trabalhador_id"))
            jdoSettrabalhador_id(this, (java.lang.Integer)value);
        else if (fieldName.equals("estado"))
            jdoSetestado(this, (java.lang.Integer)value);
        else if (fieldName.equals("data"))
            jdoSetdata(this, (java.util.Date)value);
        else if (fieldName.equals("processo_id"))
            jdoSetprocesso_id(this, (java.lang.Integer)value);
    }

    // Registers this class's field metadata with the JDO implementation.
    static {
        // The types, flags, inherited count and superclass must all be set before registerClass
        // reads them.
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Besides the metadata, a fresh prototype instance is registered, on which the JDO
        // implementation can call jdoNewInstance.
        javax.jdo.spi.JDOImplHelper.registerClass(___jdo$loadClass("pelverex.medicina.processo.data.TrabalhadoresEcds"),
                                                  jdoFieldNames, jdoFieldTypes,
                                                  jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                                  new TrabalhadoresEcds());
    }
    
    /**
     * Names the map-backed wrapper class; TrabalhadoresEcdsData.getInnerClass points back here.
     */
    public java.lang.Class getOuterClass() {
        return TrabalhadoresEcdsData.class;
    }

    /**
     * Hands the key value to the consumer under field number 2, the index of id in the
     * alphabetical field order. A null oid fails the instanceof test and raises
     * IllegalArgumentException.
     */
    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc,
                                             java.lang.Object oid) {
        if (fc == null)
            throw new java.lang.IllegalArgumentException("ObjectIdFieldConsumer is null");
        if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresEcdsID))
            throw new java.lang.IllegalArgumentException("oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresEcdsID");
        pelverex.medicina.processo.data.TrabalhadoresEcdsID o = (pelverex.medicina.processo.data.TrabalhadoresEcdsID)oid;
        fc.storeObjectField(2, o.id);
    }

    /**
     * Writes id straight into the field without telling any state manager; jdoNewInstance(sm, oid)
     * calls this before attaching the manager.
     */
    protected void jdoCopyKeyFieldsFromObjectId(java.lang.Object oid) {
        if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresEcdsID))
            throw new java.lang.IllegalArgumentException("key class is not pelverex.medicina.processo.data.TrabalhadoresEcdsID or null");
        pelverex.medicina.processo.data.TrabalhadoresEcdsID o = (pelverex.medicina.processo.data.TrabalhadoresEcdsID)oid;
        this.id = o.id;
    }

    public final void jdoCopyKeyFieldsToObjectId(java.lang.Object oid) {
        if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresEcdsID))
            throw new java.lang.IllegalArgumentException("key class is not pelverex.medicina.processo.data.TrabalhadoresEcdsID or null");
        pelverex.medicina.processo.data.TrabalhadoresEcdsID o = (pelverex.medicina.processo.data.TrabalhadoresEcdsID)oid;
        o.id = this.id;
    }

    /**
     * Fetches field number 2 from the supplier and stores it as the key of the given id object.
     */
    public final void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm,
                                                 java.lang.Object oid) {
        if (fm == null)
            throw new java.lang.IllegalArgumentException("fm is null");
        if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresEcdsID))
            throw new java.lang.IllegalArgumentException("oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresEcdsID");
        pelverex.medicina.processo.data.TrabalhadoresEcdsID o = (pelverex.medicina.processo.data.TrabalhadoresEcdsID)oid;
        o.id = (java.lang.Integer)fm.fetchObjectField(2);
    }
    
    /**
     * Null for a transient object, since there is no manager to ask.
     */
    public final java.lang.Object jdoGetObjectId() {
        return jdoStateManager != null ?jdoStateManager.getObjectId(this) :null;
    }

    protected final void jdoPreSerialize() {
        if (jdoStateManager != null)
            jdoStateManager.preSerialize(this);
    }

    public final javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        return jdoStateManager != null ?jdoStateManager.getPersistenceManager(this) :null;
    }

    public final java.lang.Object jdoGetTransactionalObjectId() {
        return jdoStateManager != null ?jdoStateManager.getTransactionalObjectId(this) :null;
    }

    public final boolean jdoIsDeleted() {
        return jdoStateManager != null ?jdoStateManager.isDeleted(this) :false;
    }

    public final boolean jdoIsDirty() {
        return jdoStateManager != null ?jdoStateManager.isDirty(this) :false;
    }

    public final boolean jdoIsNew() {
        return jdoStateManager != null ?jdoStateManager.isNew(this) :false;
    }

    public final boolean jdoIsPersistent() {
        return jdoStateManager != null ?jdoStateManager.isPersistent(this) :false;
    }

    public final boolean jdoIsTransactional() {
        return jdoStateManager != null ?jdoStateManager.isTransactional(this) :false;
    }

    public final void jdoMakeDirty(java.lang.String fieldName) {
        if (jdoStateManager != null)
            jdoStateManager.makeDirty(this, fieldName);
    }

    public final java.lang.Object jdoNewObjectIdInstance() {
        return new pelverex.medicina.processo.data.TrabalhadoresEcdsID();
    }

    public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
    /**
     * Always false; no detached state is kept.
     */
    public final boolean jdoIsDetached() { return false; }
    /**
     * The argument is turned into a string first, so Integer 7 becomes "7" and a null argument
     * becomes "null" before reaching the TrabalhadoresEcdsID constructor.
     */
    public final java.lang.Object jdoNewObjectIdInstance(Object o) {
        return new pelverex.medicina.processo.data.TrabalhadoresEcdsID(String.valueOf(o));
    }

    /**
     * Walks the array from last to first; an empty array does nothing and a null array throws
     * IllegalArgumentException.
     */
    public final void jdoProvideFields(int[] fieldNumbers) {
        if (fieldNumbers == null)
            throw new java.lang.IllegalArgumentException("argment is null");
        int i = fieldNumbers.length - 1;
        if (i >= 0) {
            do {
                jdoProvideField(fieldNumbers[i]);
            } while (--i >= 0);
        }
    }

    /**
     * Same as jdoProvideFields but in first-to-last order; each number outside 0 to 4 throws from
     * jdoReplaceField.
     */
    public final void jdoReplaceFields(int[] fieldNumbers) {
        if (fieldNumbers == null)
            throw new java.lang.IllegalArgumentException("argment is null");
        int count = fieldNumbers.length;
        if (count > 0) {
            int index= 0;
            do {
                jdoReplaceField(fieldNumbers[index]);
            } while (++index < count);
        }
    }

    public final void jdoReplaceFlags() {
        if (jdoStateManager != null)
            jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * When a manager is already attached, that manager decides the replacement and the flags are
     * left alone. Otherwise, if a SecurityManager is present, the setStateManager permission is
     * checked before the new manager is stored and the flags are set to 1.
     */
    public final synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm) {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null)
            securityManager.checkPermission(new javax.jdo.spi.JDOPermission("setStateManager"));
        jdoStateManager = sm;
        jdoFlags = 1;
    }

    public TrabalhadoresEcds() {
    }

    private static java.lang.Class __jdoPersistenceCapableSuperclassInit() {
        return null;
    }

    protected static int __jdoGetInheritedFieldCount() {
        return 0;
    }

    protected static int jdoGetManagedFieldCount() {
        // Must equal the length of the name, type and flag arrays.
        return 5;
    }

    private static final byte[] __jdoFieldFlagsInit() {
        // Positions follow the field numbers given by the name array below.
        return new byte[] {21,21,24,21,21};
    }

    private static final java.lang.Class[] __jdoFieldTypesInit() {
        return new java.lang.Class[] {
                              ___jdo$loadClass("java.util.Date"),
                              ___jdo$loadClass("java.lang.Integer"),
                              ___jdo$loadClass("java.lang.Integer"),
                              ___jdo$loadClass("java.lang.Integer"),
                              ___jdo$loadClass("java.lang.Integer")
                              };
    }

    private static final java.lang.String[] __jdoFieldNamesInit() {
         // The order here fixes every field number: the switches below and the hard-coded 2 for id
         // depend on it. For example, adding a field named "descricao" would become number 1 and
         // shift estado, id, processo_id and trabalhador_id up by one, so every one of those
         // places would need renumbering.
         return new java.lang.String[] {"data",
                                        "estado",
                                        "id",
                                        "processo_id",
                                        "trabalhador_id"};
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        TrabalhadoresEcds result = new TrabalhadoresEcds();
        // A flag of 1 makes the getters ask the new manager about loading, and makes the setters
        // report changes to it.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object oid) {
        TrabalhadoresEcds result = new TrabalhadoresEcds();
        // Copies the key before the manager is attached; an oid that is not a TrabalhadoresEcdsID
        // throws IllegalArgumentException.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Stores the value the manager supplies for the numbered field, for example after a load.
     * Numbers outside 0 to 4 throw IllegalArgumentException, and a missing manager throws
     * IllegalStateException.
     */
    public void jdoReplaceField(int no) {
        if (jdoStateManager == null)
            throw new java.lang.IllegalStateException("state manager is null");
        switch (no) {
        case 0:
           this.data = (java.util.Date)jdoStateManager.replacingObjectField(this, no);
           return;
        case 1:
           this.estado = (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
           return;
        case 2:
           this.id = (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
           return;
        case 3:
           this.processo_id = (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
           return;
        case 4:
           this.trabalhador_id = (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
           return;
        default:
            throw new java.lang.IllegalArgumentException(new StringBuffer("out of field index :").append(no).toString());
        }
    }

    /**
     * The reverse of jdoReplaceField: pushes the current value of the numbered field to the
     * manager.
     */
    public void jdoProvideField(int no) {
        if (jdoStateManager == null)
            throw new java.lang.IllegalStateException("state manager is null");
        switch (no) {
        case 0:
           jdoStateManager.providedObjectField(this, no, this.data);
           return;
        case 1:
           jdoStateManager.providedObjectField(this, no, this.estado);
           return;
        case 2:
           jdoStateManager.providedObjectField(this, no, this.id);
           return;
        case 3:
           jdoStateManager.providedObjectField(this, no, this.processo_id);
           return;
        case 4:
           jdoStateManager.providedObjectField(this, no, this.trabalhador_id);
           return;
        default:
            throw new java.lang.IllegalArgumentException(new StringBuffer("out of field index :").append(no).toString());
        }
    }

    /**
     * Plain assignment from the other instance without going through the manager, so the Date
     * reference is shared rather than duplicated.
     */
    protected final void jdoCopyField(TrabalhadoresEcds obj, int index) {
        switch (index) {
        case 0:
           this.data = obj.data;
           return;
        case 1:
           this.estado = obj.estado;
           return;
        case 2:
           this.id = obj.id;
           return;
        case 3:
           this.processo_id = obj.processo_id;
           return;
        case 4:
           this.trabalhador_id = obj.trabalhador_id;
           return;
        default:
            throw new java.lang.IllegalArgumentException(new StringBuffer("out of field index :").append(index).toString());
        }
    }

    /**
     * Both objects must share the same state manager; the numbers are applied from last to first
     * through jdoCopyField.
     */
    public void jdoCopyFields(java.lang.Object obj, int[] fieldNumbers) {
        if (jdoStateManager == null)
            throw new java.lang.IllegalStateException("state manager is null");
        if (fieldNumbers == null)
            throw new java.lang.IllegalStateException("fieldNumbers is null");
        if (!(obj instanceof TrabalhadoresEcds))
            throw new java.lang.IllegalArgumentException("object is not" +
                                                         "pelverex.medicina.processo.data.TrabalhadoresEcds");
        TrabalhadoresEcds me = (TrabalhadoresEcds)obj;
        if (jdoStateManager != me.jdoStateManager)
            throw new java.lang.IllegalArgumentException("state manager unmatch");
        int i = fieldNumbers.length - 1;
        if (i >= 0)
        do {
            jdoCopyField(me, fieldNumbers[i]);
        } while (--i >= 0);
    }

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError carrying the same message,
     * so it can be used in static initializers.
     */
    public static java.lang.Class ___jdo$loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException cnf) {
            throw new java.lang.NoClassDefFoundError(cnf.getMessage());
        }
    }

    /**
     * Returns a shallow copy of this object detached from its state manager.
     */
    private java.lang.Object jdoSuperClone() throws java.lang.CloneNotSupportedException {
        TrabalhadoresEcds o = (TrabalhadoresEcds)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    
    
    /**
     * Without a manager, or with flags at 0, the field is written directly. Otherwise the manager
     * receives field number 0 with both the old and new value and carries out the write itself.
     */
    private static void jdoSetdata(TrabalhadoresEcds objPC, java.util.Date data_c) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.data = data_c;
        else
            objPC.jdoStateManager.setObjectField(objPC, 0, objPC.data, data_c);
    }

    
    private static java.util.Date jdoGetdata(TrabalhadoresEcds objPC) {
        // The manager is asked only when flags are above 0, a manager exists and it reports field
        // 0 as not loaded. In that case, for example, a lazily loaded date comes back from
        // getObjectField, and otherwise the field is read as it stands.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0))
            return (java.util.Date)objPC.jdoStateManager.getObjectField(objPC, 0, objPC.data);
        return objPC.data;
    }

    
    private static void jdoSetestado(TrabalhadoresEcds objPC, java.lang.Integer estado_c) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.estado = estado_c;
        else
            objPC.jdoStateManager.setObjectField(objPC, 1, objPC.estado, estado_c);
    }

    
    private static java.lang.Integer jdoGetestado(TrabalhadoresEcds objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1))
            return (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, 1, objPC.estado);
        return objPC.estado;
    }

    
    /**
     * The key field is written directly even with a manager attached, so changes to id are never
     * reported through setObjectField.
     */
    private static void jdoSetid(TrabalhadoresEcds objPC, java.lang.Integer id_n) {
        objPC.id = id_n;
    }

    
    /**
     * Reads the key without any load check.
     */
    private static java.lang.Integer jdoGetid(TrabalhadoresEcds objPC) {
        return objPC.id;
    }

    
    /**
     * Same pattern as jdoSetdata, using field number 3.
     */
    private static void jdoSetprocesso_id(TrabalhadoresEcds objPC, java.lang.Integer processo_id_c) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.processo_id = processo_id_c;
        else
            objPC.jdoStateManager.setObjectField(objPC, 3, objPC.processo_id, processo_id_c);
    }

    
    private static java.lang.Integer jdoGetprocesso_id(TrabalhadoresEcds objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3))
            return (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, 3, objPC.processo_id);
        return objPC.processo_id;
    }

    
    /**
     * Same pattern, using field number 4.
     */
    private static void jdoSettrabalhador_id(TrabalhadoresEcds objPC, java.lang.Integer trabalhador_id_c) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.trabalhador_id = trabalhador_id_c;
        else
            objPC.jdoStateManager.setObjectField(objPC, 4, objPC.trabalhador_id, trabalhador_id_c);
    }

    
    /**
     * Load check against field number 4 before falling back to the stored value.
     */
    private static java.lang.Integer jdoGettrabalhador_id(TrabalhadoresEcds objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4))
            return (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, 4, objPC.trabalhador_id);
        return objPC.trabalhador_id;
    }
}
