/*
 * Persistent record with ten fields: an id key, three dates, integer codes for estado, motivo and
 * tipo, two strings and a Trabalhador reference. A javax.jdo StateManager can load, track and
 * store it. Each field is reached by name through getField and setField, and by a fixed index 0 to
 * 9 taken from the alphabetical jdoFieldNames array; the replace, provide and copy switches and
 * the static accessors all share that index. With no state manager attached, the accessors read
 * and write the plain fields; once jdoReplaceStateManager or jdoNewInstance attaches one, most
 * reads and writes go through it. The static initializer builds the metadata arrays and registers
 * the class with JDOImplHelper when the class loads.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

/**
 * Implements JDOInnerObject through getField, setField and getOuterClass, and PersistenceCapable
 * through the jdo-prefixed methods.
 */
public final class MarcacaoTrabalhador implements JDOInnerObject, javax.jdo.spi.PersistenceCapable {
    /**
     * Primary key at field index 4; the jdoCopyKeyFields methods copy it to and from
     * MarcacaoTrabalhadorID, and its accessors never consult the state manager.
     */
    private java.lang.Integer id;
    private java.util.Date data;
    private java.lang.String realizada;
    private java.lang.Integer estado;
    private java.lang.Integer motivo;
    private java.util.Date data_email;
    private java.util.Date data_relatorio;
    private java.lang.Integer tipo;
    private pelverex.data.Trabalhador trabalhador;
    private java.lang.String observacoes;
    /**
     * Null while the object is transient; jdoReplaceStateManager or jdoNewInstance sets it, and
     * jdoSuperClone clears it on the copy. While it is null, every state query below answers null
     * or false.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    /**
     * Set to 1 when a manager is attached and to 0 on a clone; most setters route through the
     * manager only while this is nonzero, and most getters only while it is positive.
     */
    protected transient byte jdoFlags;
    /**
     * One flag byte per field, in jdoFieldNames order, handed to JDOImplHelper at class load.
     */
    private static final byte[] jdoFieldFlags;
    private static final java.lang.Class jdoPersistenceCapableSuperclass;
    private static final java.lang.Class[] jdoFieldTypes;
    /**
     * Parallel to jdoFieldTypes and jdoFieldFlags; names are sorted alphabetically, so index 4 is
     * id and index 9 is trabalhador.
     */
    private static final java.lang.String[] jdoFieldNames;

    /**
     * Returns the named field through the same accessor the state manager mediates, or null for an
     * unknown name. The first chain compares references, which matches callers that pass the
     * literal constants; the second repeats every name with equals for strings built at run time,
     * e.g. new String("tipo") misses the first chain and is caught by fieldName.equals("tipo"). A
     * null fieldName passes every identity check and throws NullPointerException at the first
     * equals.
     */
    public java.lang.Object getField(java.lang.String fieldName) {
        if (fieldName == "id") {
            return jdoGetid(this);
        } else if (fieldName == "data") {
            return jdoGetdata(this);
        } else if (fieldName == "realizada") {
            return jdoGetrealizada(this);
        } else if (fieldName == "estado") {
            return jdoGetestado(this);
        } else if (fieldName == "motivo") {
            return jdoGetmotivo(this);
        } else if (fieldName == "data_email") {
            return jdoGetdata_email(this);
        } else if (fieldName == "data_relatorio") {
            return jdoGetdata_relatorio(this);
        } else if (fieldName == "tipo") {
            return jdoGettipo(this);
        } else if (fieldName == "trabalhador") {
            return jdoGettrabalhador(this);
        } else if (fieldName == "observacoes") {
            return jdoGetobservacoes(this);
        } else if (fieldName.equals("id")) {
            return jdoGetid(this);
        } else if (fieldName.equals("data")) {
            return jdoGetdata(this);
        } else if (fieldName.equals("realizada")) {
            return jdoGetrealizada(this);
        } else if (fieldName.equals("estado")) {
            return jdoGetestado(this);
        } else if (fieldName.equals("motivo")) {
            return jdoGetmotivo(this);
        } else if (fieldName.equals("data_email")) {
            return jdoGetdata_email(this);
        } else if (fieldName.equals("data_relatorio")) {
            return jdoGetdata_relatorio(this);
        } else if (fieldName.equals("tipo")) {
            return jdoGettipo(this);
        } else if (fieldName.equals("trabalhador")) {
            return jdoGettrabalhador(this);
        } else if (fieldName.equals("observacoes")) {
            return jdoGetobservacoes(this);
        } else {
            return null;
        }
    }
    
    /**
     * Uses the same two-pass name matching as getField. The value is cast to the field's declared
     * type, so a mismatched value throws ClassCastException, and an unknown name is ignored
     * without error. Writes go through the mediated setters, except for id, which is assigned
     * directly.
     */
    public void setField(java.lang.String fieldName, java.lang.Object value) {
        if (fieldName == "id") {
            jdoSetid(this, (java.lang.Integer) value);
        } else if (fieldName == "data") {
            jdoSetdata(this, (java.util.Date) value);
        } else if (fieldName == "realizada") {
            jdoSetrealizada(this, (java.lang.String) value);
        } else if (fieldName == "estado") {
            jdoSetestado(this, (java.lang.Integer) value);
        } else if (fieldName == "motivo") {
            jdoSetmotivo(this, (java.lang.Integer) value);
        } else if (fieldName == "data_email") {
            jdoSetdata_email(this, (java.util.Date) value);
        } else if (fieldName == "data_relatorio") {
            jdoSetdata_relatorio(this, (java.util.Date) value);
        } else if (fieldName == "tipo") {
            jdoSettipo(this, (java.lang.Integer) value);
        } else if (fieldName == "trabalhador") {
            jdoSettrabalhador(this, (pelverex.data.Trabalhador) value);
        } else if (fieldName == "observacoes") {
            jdoSetobservacoes(this, (java.lang.String) value);
        } else if (fieldName.equals("id")) {
            jdoSetid(this, (java.lang.Integer) value);
        } else if (fieldName.equals("data")) {
            jdoSetdata(this, (java.util.Date) value);
        } else if (fieldName.equals("realizada")) {
            jdoSetrealizada(this, (java.lang.String) value);
        } else if (fieldName.equals("estado")) {
            jdoSetestado(this, (java.lang.Integer) value);
        } else if (fieldName.equals("motivo")) {
            jdoSetmotivo(this, (java.lang.Integer) value);
        } else if (fieldName.equals("data_email")) {
            jdoSetdata_email(this, (java.util.Date) value);
        } else if (fieldName.equals("data_relatorio")) {
            jdoSetdata_relatorio(this, (java.util.Date) value);
        } else if (fieldName.equals("tipo")) {
            jdoSettipo(this, (java.lang.Integer) value);
        } else if (fieldName.equals("trabalhador")) {
            jdoSettrabalhador(this, (pelverex.data.Trabalhador) value);
        } else if (fieldName.equals("observacoes")) {
            jdoSetobservacoes(this, (java.lang.String) value);
        }
    }

    /**
     * Always returns MarcacaoTrabalhadorData.class, whatever the instance's state.
     */
    public java.lang.Class getOuterClass() {
        return MarcacaoTrabalhadorData.class;
    }

    /**
     * Passes the key of an object id to a field consumer: the id from MarcacaoTrabalhadorID is
     * stored as field 4, the index of id in jdoFieldNames. A null consumer, or an oid of another
     * type (null included), is rejected with IllegalArgumentException before anything is stored.
     */
    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc, java.lang.Object oid) {
        if (fc == null) {
            throw new java.lang.IllegalArgumentException("ObjectIdFieldConsumer is null");
        }
        if (!(oid instanceof MarcacaoTrabalhadorID)) {
            throw new java.lang.IllegalArgumentException("oid is not instanceof pelverex.data.MarcacaoTrabalhadorID");
        }
        MarcacaoTrabalhadorID key = (MarcacaoTrabalhadorID) oid;
        fc.storeObjectField(4, key.id);
    }

    /**
     * jdoNewInstance(sm, oid) uses this to seed a new instance's key; it writes id directly and
     * notifies no state manager.
     */
    protected void jdoCopyKeyFieldsFromObjectId(java.lang.Object oid) {
        if (!(oid instanceof MarcacaoTrabalhadorID)) {
            throw new java.lang.IllegalArgumentException("key class is not pelverex.data.MarcacaoTrabalhadorID or null");
        }
        MarcacaoTrabalhadorID key = (MarcacaoTrabalhadorID) oid;
        this.id = key.id;
    }

    /**
     * Reverse of the copy above: fills the given id object from this instance's id field.
     */
    public final void jdoCopyKeyFieldsToObjectId(java.lang.Object obj) {
        if (!(obj instanceof MarcacaoTrabalhadorID)) {
            throw new java.lang.IllegalArgumentException("key class is not pelverex.data.MarcacaoTrabalhadorID or null");
        }
        MarcacaoTrabalhadorID key = (MarcacaoTrabalhadorID) obj;
        key.id = this.id;
    }

    /**
     * Fills the key from a supplier rather than from this instance by fetching field 4 and casting
     * it, so the supplier must return an Integer or null for that index.
     */
    public final void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, java.lang.Object oid) {
        if (fm == null) {
            throw new java.lang.IllegalArgumentException("fm is null");
        }
        if (!(oid instanceof MarcacaoTrabalhadorID)) {
            throw new java.lang.IllegalArgumentException("oid is not instanceof pelverex.data.MarcacaoTrabalhadorID");
        }
        MarcacaoTrabalhadorID key = (MarcacaoTrabalhadorID) oid;
        key.id = (java.lang.Integer) fm.fetchObjectField(4);
    }

    /**
     * This and the following identity and state queries delegate to the state manager and fall
     * back to null or false when none is attached.
     */
    public final java.lang.Object jdoGetObjectId() {
        return (this.jdoStateManager != null) ? this.jdoStateManager.getObjectId(this) : null;
    }

    /**
     * Lets the state manager prepare fields before serialization; does nothing on a transient
     * object.
     */
    protected final void jdoPreSerialize() {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }
    }

    public final javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        return (this.jdoStateManager != null) ? this.jdoStateManager.getPersistenceManager(this) : null;
    }

    public final java.lang.Object jdoGetTransactionalObjectId() {
        return  (this.jdoStateManager != null) ? this.jdoStateManager.getTransactionalObjectId(this) : null;
    }

    public final boolean jdoIsDeleted() {
        return  (this.jdoStateManager != null) ? this.jdoStateManager.isDeleted(this) : false;
    }

    public final boolean jdoIsDirty() {
        return  (this.jdoStateManager != null) ? this.jdoStateManager.isDirty(this) : false;
    }

    public final boolean jdoIsNew() {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isNew(this) : false;
    }

    public final boolean jdoIsPersistent() {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isPersistent(this) : false;
    }

    public final boolean jdoIsTransactional() {
        return (this.jdoStateManager != null) ? this.jdoStateManager.isTransactional(this) : false;
    }

    /**
     * Marks the named field changed; ignored when no state manager is attached.
     */
    public final void jdoMakeDirty(java.lang.String fieldName) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
    }

    /**
     * Returns an empty id instance for the caller to fill, for example through
     * jdoCopyKeyFieldsToObjectId.
     */
    public final java.lang.Object jdoNewObjectIdInstance() {
        return  new MarcacaoTrabalhadorID();
    }

    public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
    /**
     * This class always answers false here, whatever its state.
     */
    public final boolean jdoIsDetached() { return false; }
    /**
     * Any key is first turned into its string form, so an Integer 42 arrives as "42" and a null
     * key as "null".
     */
    public final java.lang.Object jdoNewObjectIdInstance(Object key) {
        return  new MarcacaoTrabalhadorID(String.valueOf(key));
    }

    /**
     * Hands each listed field to the manager through jdoProvideField, walking the array from last
     * to first. A null array throws, and an index outside 0 to 9 stops the walk with
     * IllegalArgumentException after the later entries have already been provided.
     */
    public final void jdoProvideFields(int[] fieldId) {
        if (fieldId == null) {
            throw new java.lang.IllegalArgumentException("argment is null");
        }
        for (int i = fieldId.length - 1; i >= 0; i--) {
            jdoProvideField(fieldId[i]);
        }
    }

    /**
     * Same as jdoProvideFields but pulls values in and walks forward, so with {0, 12} field 0 is
     * replaced before index 12 throws.
     */
    public final void jdoReplaceFields(int[] fieldId) {
        if (fieldId == null) {
            throw new java.lang.IllegalArgumentException("argment is null");
        }
        for (int size = fieldId.length, i = 0; i < size; i++) {
            jdoReplaceField(fieldId[i]);
        }
    }

    /**
     * Refreshes jdoFlags from the manager; a transient object keeps its current flags.
     */
    public final void jdoReplaceFlags() {
        if (this.jdoStateManager != null) {
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }
    }

    /**
     * Synchronized so that two threads cannot attach managers at once. If a manager is present,
     * the result of its replacingStateManager becomes the new one. Otherwise, when a
     * SecurityManager is installed, the caller needs JDOPermission "setStateManager" before the
     * new manager is stored and the flags become 1.
     */
    public final synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager stateManager) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
        } else {
            java.lang.SecurityManager securityManager = java.lang.System.getSecurityManager();
            if (securityManager != null) {
                securityManager.checkPermission(new javax.jdo.spi.JDOPermission("setStateManager"));
            }
            this.jdoStateManager = stateManager;
            this.jdoFlags = 1;
        }
    }

    /**
     * Factory used on an existing instance, such as the prototype registered below; the new object
     * is tied to sm with flags 1, so its mediated accessors consult the manager.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        MarcacaoTrabalhador result = new MarcacaoTrabalhador();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Like the one-argument form, but copies the key from oid before the manager is attached, so
     * that id write bypasses the manager; an oid that is not a MarcacaoTrabalhadorID throws.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object oid) {
        MarcacaoTrabalhador result = new MarcacaoTrabalhador();
        result.jdoCopyKeyFieldsFromObjectId(oid);
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Pulls one field's value from the state manager into this instance. The index order matches
     * jdoFieldNames, so 6 and 7, the two strings, use replacingStringField, and the rest use
     * replacingObjectField with a cast. Indexes outside 0 to 9 throw, as does a call with no
     * manager.
     */
    public void jdoReplaceField(int fieldIndex) {
        if (this.jdoStateManager == null) {
            throw new java.lang.IllegalStateException("state manager is null");
        }
        switch (fieldIndex) {
        case 0:
            this.data = (java.util.Date) (this.jdoStateManager.replacingObjectField(this, fieldIndex));
            return;
        case 1:
            this.data_email = (java.util.Date) (this.jdoStateManager.replacingObjectField(this, fieldIndex));
            return;
        case 2:
            this.data_relatorio = (java.util.Date) (this.jdoStateManager.replacingObjectField(this, fieldIndex));
            return;
        case 3:
            this.estado = (java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, fieldIndex));
            return;
        case 4:
            this.id = (java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, fieldIndex));
            return;
        case 5:
            this.motivo = (java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, fieldIndex));
            return;
        case 6:
            this.observacoes = this.jdoStateManager.replacingStringField(this, fieldIndex);
            return;
        case 7:
            this.realizada = this.jdoStateManager.replacingStringField(this, fieldIndex);
            return;
        case 8:
            this.tipo = (java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, fieldIndex));
            return;
        case 9:
            this.trabalhador = (pelverex.data.Trabalhador) (this.jdoStateManager.replacingObjectField(this, fieldIndex));
            return;
        default:            throw new java.lang.IllegalArgumentException(new java.lang.StringBuffer("out of field index :").append(fieldIndex).toString());
        }
    }

    /**
     * Mirror of jdoReplaceField: pushes the raw field value to the manager and skips the mediated
     * getters, so no lazy load is triggered.
     */
    public void jdoProvideField(int fieldIndex) {
        if (this.jdoStateManager == null) {
            throw new java.lang.IllegalStateException("state manager is null");
        }
        switch (fieldIndex) {
        case 0:
            this.jdoStateManager.providedObjectField(this, fieldIndex, this.data);
            return;
        case 1:
            this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_email);
            return;
        case 2:
            this.jdoStateManager.providedObjectField(this, fieldIndex, this.data_relatorio);
            return;
        case 3:
            this.jdoStateManager.providedObjectField(this, fieldIndex, this.estado);
            return;
        case 4:
            this.jdoStateManager.providedObjectField(this, fieldIndex, this.id);
            return;
        case 5:
            this.jdoStateManager.providedObjectField(this, fieldIndex, this.motivo);
            return;
        case 6:
            this.jdoStateManager.providedStringField(this, fieldIndex, this.observacoes);
            return;
        case 7:
            this.jdoStateManager.providedStringField(this, fieldIndex, this.realizada);
            return;
        case 8:
            this.jdoStateManager.providedObjectField(this, fieldIndex, this.tipo);
            return;
        case 9:
            this.jdoStateManager.providedObjectField(this, fieldIndex, this.trabalhador);
            return;
        default:            throw new java.lang.IllegalArgumentException(new java.lang.StringBuffer("out of field index :").append(fieldIndex).toString());
        }
    }

    /**
     * Copies one raw field from another instance by the same index scheme. Values are shared by
     * reference, so both objects then point at the same Date and Trabalhador objects.
     */
    protected final void jdoCopyField(MarcacaoTrabalhador obj, int index) {
        switch (index) {
        case 0:
            this.data = obj.data;
            return;
        case 1:
            this.data_email = obj.data_email;
            return;
        case 2:
            this.data_relatorio = obj.data_relatorio;
            return;
        case 3:
            this.estado = obj.estado;
            return;
        case 4:
            this.id = obj.id;
            return;
        case 5:
            this.motivo = obj.motivo;
            return;
        case 6:
            this.observacoes = obj.observacoes;
            return;
        case 7:
            this.realizada = obj.realizada;
            return;
        case 8:
            this.tipo = obj.tipo;
            return;
        case 9:
            this.trabalhador = obj.trabalhador;
            return;
        default:            throw new java.lang.IllegalArgumentException(new java.lang.StringBuffer("out of field index :").append(index).toString());
        }
    }

    /**
     * Requires both objects to share this instance's state manager, then copies the listed fields
     * from last to first. A null field list throws IllegalStateException rather than
     * IllegalArgumentException.
     */
    public void jdoCopyFields(java.lang.Object obj, int[] fieldNumbers) {
        if (this.jdoStateManager == null) {
            throw new java.lang.IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null) {
            throw new java.lang.IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof MarcacaoTrabalhador)) {
            throw new java.lang.IllegalArgumentException("object is notsiprp.data.MarcacaoTrabalhador");
        }
        MarcacaoTrabalhador me = (MarcacaoTrabalhador) obj;
        if (this.jdoStateManager != me.jdoStateManager) {
            throw new java.lang.IllegalArgumentException("state manager unmatch");
        }
        for (int i = fieldNumbers.length - 1; i >= 0; i--) {
            jdoCopyField(me, fieldNumbers[i]);
        }
    }

    /**
     * This order fixes every field index used in the class; adding or reordering a name means
     * updating every switch, the type and flag arrays, the managed field count and the literal
     * indexes in the accessors.
     */
    private static final java.lang.String[] __jdoFieldNamesInit() {
        return  new java.lang.String[]{"data", "data_email", "data_relatorio", "estado", "id", "motivo", "observacoes", "realizada", "tipo", "trabalhador"};
    }

    /**
     * One type per field, in the same order as the names.
     */
    private static final java.lang.Class[] __jdoFieldTypesInit() {
        return  new java.lang.Class[]{___jdo$loadClass("java.util.Date"), ___jdo$loadClass("java.util.Date"), ___jdo$loadClass("java.util.Date"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("pelverex.data.Trabalhador")};
    }

    /**
     * One flag byte per field, in name order.
     */
    private static final byte[] __jdoFieldFlagsInit() {
        return  new byte[]{(byte) 21, (byte) 21, (byte) 21, (byte) 21, (byte) 24, (byte) 21, (byte) 21, (byte) 21, (byte) 21, (byte) 10};
    }

    /**
     * With no persistent superclass, field numbering starts at 0.
     */
    protected static int __jdoGetInheritedFieldCount() {
        return  0;
    }

    /**
     * Must equal the length of the three metadata arrays, which is ten.
     */
    protected static int jdoGetManagedFieldCount() {
        return  10;
    }

    private static java.lang.Class __jdoPersistenceCapableSuperclassInit() {
        return null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so a failure inside the static initializer
     * surfaces as an Error instead of a checked exception.
     */
    public static java.lang.Class ___jdo$loadClass(java.lang.String className) {
        try {
            return  java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shallow copy that starts transient, with flags 0 and no manager, so its accessors touch
     * plain fields only. Any failure, a checked one from clone included, is rethrown unchanged
     * through sneakyThrow.
     */
    private java.lang.Object jdoSuperClone() {
        try {
            MarcacaoTrabalhador copy = (MarcacaoTrabalhador) super.clone();
            copy.jdoFlags = 0;
            copy.jdoStateManager = null;
            return copy;
        } catch (java.lang.Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Setter pattern shared by the mediated fields: with nonzero flags and a manager, the manager
     * receives the old and new values for index 0 and carries out the write; otherwise the field
     * is assigned directly.
     */
    private static void jdoSetdata(MarcacaoTrabalhador objPC, java.util.Date data_c) {
        if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
            objPC.jdoStateManager.setObjectField(objPC, 0, objPC.data, data_c);
        } else {
            objPC.data = data_c;
        }
    }

    /**
     * Getter pattern: the manager supplies the value, given the current raw value, only when the
     * flags are positive, a manager is present and field 0 is not loaded; in every other case the
     * raw field is returned.
     */
    private static java.util.Date jdoGetdata(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 0))) {
            return (java.util.Date) (objPC.jdoStateManager.getObjectField(objPC, 0, objPC.data));
        } else {
            return objPC.data;
        }
    }

    private static void jdoSetdata_email(MarcacaoTrabalhador objPC, java.util.Date data_email_c) {
        if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
            objPC.jdoStateManager.setObjectField(objPC, 1, objPC.data_email, data_email_c);
        } else {
            objPC.data_email = data_email_c;
        }
    }

    private static java.util.Date jdoGetdata_email(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 1))) {
            return (java.util.Date) (objPC.jdoStateManager.getObjectField(objPC, 1, objPC.data_email));
        } else {
            return objPC.data_email;
        }
    }

    private static void jdoSetdata_relatorio(MarcacaoTrabalhador objPC, java.util.Date data_relatorio_c) {
        if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
            objPC.jdoStateManager.setObjectField(objPC, 2, objPC.data_relatorio, data_relatorio_c);
        } else {
            objPC.data_relatorio = data_relatorio_c;
        }
    }

    private static java.util.Date jdoGetdata_relatorio(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 2))) {
            return (java.util.Date) (objPC.jdoStateManager.getObjectField(objPC, 2, objPC.data_relatorio));
        } else {
            return objPC.data_relatorio;
        }
    }

    private static void jdoSetestado(MarcacaoTrabalhador objPC, java.lang.Integer estado_c) {
        if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
            objPC.jdoStateManager.setObjectField(objPC, 3, objPC.estado, estado_c);
        } else {
            objPC.estado = estado_c;
        }
    }

    private static java.lang.Integer jdoGetestado(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 3))) {
            return (java.lang.Integer) (objPC.jdoStateManager.getObjectField(objPC, 3, objPC.estado));
        } else {
            return objPC.estado;
        }
    }

    /**
     * id bypasses the state manager in both directions, so changing it on a managed object is not
     * passed to the manager as a field change.
     */
    private static void jdoSetid(MarcacaoTrabalhador objPC, java.lang.Integer id_n) {
        objPC.id = id_n;
    }

    private static java.lang.Integer jdoGetid(MarcacaoTrabalhador objPC) {
        return objPC.id;
    }

    private static void jdoSetmotivo(MarcacaoTrabalhador objPC, java.lang.Integer motivo_c) {
        if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
            objPC.jdoStateManager.setObjectField(objPC, 5, objPC.motivo, motivo_c);
        } else {
            objPC.motivo = motivo_c;
        }
    }

    private static java.lang.Integer jdoGetmotivo(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 5))) {
            return (java.lang.Integer) (objPC.jdoStateManager.getObjectField(objPC, 5, objPC.motivo));
        } else {
            return objPC.motivo;
        }
    }

    /**
     * The string fields use setStringField and getStringField instead of the object variants;
     * index 6 is observacoes.
     */
    private static void jdoSetobservacoes(MarcacaoTrabalhador objPC, java.lang.String observacoes_c) {
        if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
            objPC.jdoStateManager.setStringField(objPC, 6, objPC.observacoes, observacoes_c);
        } else {
            objPC.observacoes = observacoes_c;
        }
    }

    private static java.lang.String jdoGetobservacoes(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 6))) {
            return (java.lang.String) (objPC.jdoStateManager.getStringField(objPC, 6, objPC.observacoes));
        } else {
            return objPC.observacoes;
        }
    }

    private static void jdoSetrealizada(MarcacaoTrabalhador objPC, java.lang.String realizada_c) {
        if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
            objPC.jdoStateManager.setStringField(objPC, 7, objPC.realizada, realizada_c);
        } else {
            objPC.realizada = realizada_c;
        }
    }

    private static java.lang.String jdoGetrealizada(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 7))) {
            return (java.lang.String) (objPC.jdoStateManager.getStringField(objPC, 7, objPC.realizada));
        } else {
            return objPC.realizada;
        }
    }

    private static void jdoSettipo(MarcacaoTrabalhador objPC, java.lang.Integer tipo_c) {
        if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null)) {
            objPC.jdoStateManager.setObjectField(objPC, 8, objPC.tipo, tipo_c);
        } else {
            objPC.tipo = tipo_c;
        }
    }

    private static java.lang.Integer jdoGettipo(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 8))) {
            return (java.lang.Integer) (objPC.jdoStateManager.getObjectField(objPC, 8, objPC.tipo));
        } else {
            return objPC.tipo;
        }
    }

    /**
     * Unlike the other setters, jdoFlags is not consulted: any attached manager receives the
     * write, even with flags 0.
     */
    private static void jdoSettrabalhador(MarcacaoTrabalhador objPC, pelverex.data.Trabalhador trabalhador_m) {
        if (objPC.jdoStateManager == null) {
            objPC.trabalhador = trabalhador_m;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 9, objPC.trabalhador, trabalhador_m);
        }
    }

    /**
     * Reads likewise go to the manager whenever field 9 is unloaded, regardless of jdoFlags.
     */
    private static pelverex.data.Trabalhador jdoGettrabalhador(MarcacaoTrabalhador objPC) {
        if (((objPC.jdoStateManager != null) && !objPC.jdoStateManager.isLoaded(objPC, 9))) {
            return (pelverex.data.Trabalhador) (objPC.jdoStateManager.getObjectField(objPC, 9, objPC.trabalhador));
        } else {
            return objPC.trabalhador;
        }
    }

    static {
        // The metadata arrays must exist before registerClass is called, since it receives them.
        jdoFieldNames = __jdoFieldNamesInit();
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        // The field is declared below this block; assigning a static final by simple name before
        // its declaration is legal here.
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registers names, types, flags, superclass and a prototype instance, created once at
        // class load, with JDOImplHelper.
        javax.jdo.spi.JDOImplHelper.registerClass(___jdo$loadClass("pelverex.data.MarcacaoTrabalhador"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MarcacaoTrabalhador());
    }

    private static final int jdoInheritedFieldCount;

    /**
     * Erasure makes the cast to T unchecked, so any Throwable escapes without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
