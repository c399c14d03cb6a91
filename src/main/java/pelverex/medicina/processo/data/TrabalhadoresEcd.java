/*
 * Holds the seven column values of one persisted record in plain fields and exposes them both by
 * name, through getField and setField, and by numeric index, through the PersistenceCapable
 * callbacks a JDO state manager drives. Each field has one fixed index, 0 analisador_id through 6
 * trabalhadores_ecds_datas_id in name order, and the name, type and flag arrays, the replace,
 * provide and copy switches and the accessors all share it. Named access goes through static
 * jdoGet and jdoSet helpers, which hand the read or write to the attached state manager when
 * jdoFlags and jdoStateManager allow it and otherwise use the field directly. The key is id,
 * copied to and from TrabalhadoresEcdID objects, and the class registers its metadata with
 * JDOImplHelper when it is loaded.
 */
package pelverex.medicina.processo.data;

import javax.jdo.spi.JDOPermission;

/** 
 * Inner object for the persistent object TrabalhadoresEcdData
 * <p/>
 */
public final class TrabalhadoresEcd
        implements com.evolute.utils.jdo.JDOInnerObject, javax.jdo.spi.PersistenceCapable {

    /**
     * Key field, index 5, carried by TrabalhadoresEcdID; unlike the other fields its accessors
     * never consult the state manager.
     */
    private java.lang.Integer id;
    private java.lang.Integer ecd_id;
    private java.lang.Integer ecd_oficial_id;
    private java.lang.Integer estado;
    private java.lang.Integer trabalhadores_ecds_datas_id;
    /**
     * The only String field (index 3), so the state manager moves it with the string variants
     * rather than the object ones.
     */
    private java.lang.String enviado;
    private java.lang.Integer analisador_id;

    // Container data

    protected transient javax.jdo.spi.StateManager jdoStateManager;
    /**
     * Zero on a fresh or cloned instance, set to 1 whenever a state manager is attached, and
     * replaceable by jdoReplaceFlags; the accessors mediate reads only when it is positive but
     * mediate writes whenever it is nonzero.
     */
    protected transient byte jdoFlags;
    /**
     * Assigned in the static block, with one entry per field index.
     */
    private static final byte[] jdoFieldFlags;
    private static final java.lang.Class jdoPersistenceCapableSuperclass;
    /**
     * Static initializers run in textual order, so this and the next two arrays are filled before
     * the static block below registers them.
     */
    private static final java.lang.Class[] jdoFieldTypes = __jdoFieldTypesInit();
    private static final java.lang.String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    static {
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registers the name, type and flag arrays plus a prototype instance; the arrays must be
        // index-aligned with the switches below or the state manager would read or write the wrong
        // field.
        javax.jdo.spi.JDOImplHelper.registerClass(___jdo$loadClass("pelverex.medicina.processo.data.TrabalhadoresEcd"),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TrabalhadoresEcd());
    }

    /**
     * Inherited method form JDOInnerObject
     * To get the field value
     * @param field name of the field
     * @return value from inner data objetc
     */

    public java.lang.Object getField(java.lang.String field) {
        if (field == "id")
            return jdoGetid(this);
        if (field == "ecd_id")
            return jdoGetecd_id(this);
        if (field == "ecd_oficial_id")
            return jdoGetecd_oficial_id(this);
        if (field == "estado")
            return jdoGetestado(this);
        if (field == "trabalhadores_ecds_datas_id")
            return jdoGettrabalhadores_ecds_datas_id(this);
        if (field == "enviado")
            return jdoGetenviado(this);
        if (field == "analisador_id")
            return jdoGetanalisador_id(this);
        // A null name passes every identity test above and then throws NullPointerException here.
        if (field.equals("id"))
            return jdoGetid(this);
        if (field.equals("ecd_id"))
            return jdoGetecd_id(this);
        if (field.equals("ecd_oficial_id"))
            return jdoGetecd_oficial_id(this);
        if (field.equals("estado"))
            return jdoGetestado(this);
        if (field.equals("trabalhadores_ecds_datas_id"))
            return jdoGettrabalhadores_ecds_datas_id(this);
        if (field.equals("enviado"))
            return jdoGetenviado(this);
        if (field.equals("analisador_id"))
            return jdoGetanalisador_id(this);
        // An unknown name yields null, which callers cannot tell apart from a field whose value is
        // null.
        return null;
    }

    /**
     * Inherited method form JDOInnerObject
     * To set the field value
     * @param field name of the field
     * @param value to be set
     */

    public void setField(java.lang.String field, java.lang.Object value) {
        // Same identity-then-equals order as getField; an unknown name is ignored, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (field == "id")
            jdoSetid(this, (java.lang.Integer) value);
        else if (field == "ecd_id")
            jdoSetecd_id(this, (java.lang.Integer) value);
        else if (field == "ecd_oficial_id")
            jdoSetecd_oficial_id(this, (java.lang.Integer) value);
        else if (field == "estado")
            jdoSetestado(this, (java.lang.Integer) value);
        else if (field == "trabalhadores_ecds_datas_id")
            jdoSettrabalhadores_ecds_datas_id(this, (java.lang.Integer) value);
        else if (field == "enviado")
            jdoSetenviado(this, (java.lang.String) value);
        else if (field == "analisador_id")
            jdoSetanalisador_id(this, (java.lang.Integer) value);
        else if (field.equals("id"))
            jdoSetid(this, (java.lang.Integer) value);
        else if (field.equals("ecd_id"))
            jdoSetecd_id(this, (java.lang.Integer) value);
        else if (field.equals("ecd_oficial_id"))
            jdoSetecd_oficial_id(this, (java.lang.Integer) value);
        else if (field.equals("estado"))
            jdoSetestado(this, (java.lang.Integer) value);
        else if (field.equals("trabalhadores_ecds_datas_id"))
            jdoSettrabalhadores_ecds_datas_id(this, (java.lang.Integer) value);
        else if (field.equals("enviado"))
            jdoSetenviado(this, (java.lang.String) value);
        else if (field.equals("analisador_id"))
            jdoSetanalisador_id(this, (java.lang.Integer) value);
    }

    /**
     * The outer class of the current object
     * @return outer class
     */

    public java.lang.Class getOuterClass() {
        // Pairs with TrabalhadoresEcdData.getInnerClass, which returns this class, and both sides
        // use the same field names.
        return TrabalhadoresEcdData.class;
    }

    /**
     * Constructor for TrabalhadoresEcd inner object
     */

    public TrabalhadoresEcd() {
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm,
            java.lang.Object oid) {
        // Rejects a null consumer before the oid check, so a null consumer is reported even when
        // the oid is also invalid.
        if (fm == null) {
            throw new java.lang.IllegalArgumentException("ObjectIdFieldConsumer is null");
        } else if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresEcdID)) {
            throw new java.lang.IllegalArgumentException(
                    "oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresEcdID");
        } else {
            pelverex.medicina.processo.data.TrabalhadoresEcdID o = (pelverex.medicina.processo.data.TrabalhadoresEcdID) oid;
            // Passes the key under index 5, the position of id in the name-ordered field list.
            fm.storeObjectField(5, o.id);
        }
    }

    /**
     * Copies the key field from the given object id
     */

    protected void jdoCopyKeyFieldsFromObjectId(java.lang.Object oid) {
        // A null oid fails the instanceof test and throws too.
        if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresEcdID)) {
            throw new java.lang.IllegalArgumentException(
                    "key class is not pelverex.medicina.processo.data.TrabalhadoresEcdID or null");
        } else {
            pelverex.medicina.processo.data.TrabalhadoresEcdID o = (pelverex.medicina.processo.data.TrabalhadoresEcdID) oid;
            // Assigns the field directly, with no state manager involved; jdoNewInstance(sm, oid)
            // relies on this to set the key before attaching the manager.
            id = o.id;
        }
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final void jdoCopyKeyFieldsToObjectId(java.lang.Object oid) {
        if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresEcdID)) {
            throw new java.lang.IllegalArgumentException(
                    "key class is not pelverex.medicina.processo.data.TrabalhadoresEcdID or null");
        } else {
            pelverex.medicina.processo.data.TrabalhadoresEcdID o = (pelverex.medicina.processo.data.TrabalhadoresEcdID) oid;
            // Writes into the caller's id object, so that object is changed in place.
            o.id = id;
        }
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm,
            java.lang.Object oid) {
        if (fm == null) {
            throw new java.lang.IllegalArgumentException("fm is null");
        } else if (!(oid instanceof pelverex.medicina.processo.data.TrabalhadoresEcdID)) {
            throw new java.lang.IllegalArgumentException(
                    "oid is not instanceof pelverex.medicina.processo.data.TrabalhadoresEcdID");
        } else {
            pelverex.medicina.processo.data.TrabalhadoresEcdID o = (pelverex.medicina.processo.data.TrabalhadoresEcdID) oid;
            // The supplier's value for index 5 is cast to Integer, so a supplier returning another
            // type throws ClassCastException.
            o.id = (java.lang.Integer) fm.fetchObjectField(5);
        }
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final java.lang.Object jdoGetObjectId() {
        // Each query method from here to jdoIsTransactional returns null or false when no state
        // manager is attached, i.e. for an instance that is not managed.
        return jdoStateManager != null ? jdoStateManager.getObjectId(this) : null;
    }

    /**
     * Lets the state manager prepare the object for serialization
     */

    protected final void jdoPreSerialize() {
        // Does nothing without a state manager; otherwise lets it make the fields ready before
        // serialization.
        if (jdoStateManager != null)
            jdoStateManager.preSerialize(this);
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        return jdoStateManager != null ? jdoStateManager.getPersistenceManager(this) : null;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final java.lang.Object jdoGetTransactionalObjectId() {
        return jdoStateManager != null ? jdoStateManager.getTransactionalObjectId(this) : null;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final boolean jdoIsDeleted() {
        return jdoStateManager != null ? jdoStateManager.isDeleted(this) : false;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final boolean jdoIsDirty() {
        return jdoStateManager != null ? jdoStateManager.isDirty(this) : false;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final boolean jdoIsNew() {
        return jdoStateManager != null ? jdoStateManager.isNew(this) : false;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final boolean jdoIsPersistent() {
        return jdoStateManager != null ? jdoStateManager.isPersistent(this) : false;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final boolean jdoIsTransactional() {
        return jdoStateManager != null ? jdoStateManager.isTransactional(this) : false;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final void jdoMakeDirty(java.lang.String field) {
        // Without a state manager the call is ignored, so marking a field dirty has no effect on
        // an unmanaged instance.
        if (jdoStateManager != null)
            jdoStateManager.makeDirty(this, field);
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final java.lang.Object jdoNewObjectIdInstance() {
        // Returns an empty id that jdoCopyKeyFieldsToObjectId can then fill from this instance.
        return new TrabalhadoresEcdID();
    }

    /**
     * Version comes from the state manager, and null without one.
     */
    public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
    public final boolean jdoIsDetached() { return false; }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final java.lang.Object jdoNewObjectIdInstance(Object key) {
        // The key is turned into its string form first, e.g. Integer 42 becomes "42", and that
        // string is handed to the TrabalhadoresEcdID constructor.
        return new TrabalhadoresEcdID(String.valueOf(key));
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final void jdoProvideFields(int fields[]) {
        if (fields == null)
            throw new java.lang.IllegalArgumentException("argment is null");
        // Walks the array from last to first, so {0, 5} provides index 5 then index 0; an empty
        // array does nothing.
        int i = fields.length - 1;
        if (i >= 0)
            do
                jdoProvideField(fields[i]);
            while (--i >= 0);
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final void jdoReplaceFields(int fields[]) {
        if (fields == null)
            throw new java.lang.IllegalArgumentException("argment is null");
        // Walks forward, unlike jdoProvideFields; each index outside 0 to 6 makes jdoReplaceField
        // throw and stops the loop.
        int i = 0;
        for (int k = fields.length; i < k; i++)
            jdoReplaceField(fields[i]);

    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final void jdoReplaceFlags() {
        // Left unchanged when there is no state manager.
        if (jdoStateManager != null)
            jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public final synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm) {
        // When a manager is already attached it decides the replacement, and whatever it returns,
        // including null, becomes the new manager.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        // The permission check runs only for a first attachment, when a security manager is
        // installed.
        java.lang.SecurityManager security = java.lang.System.getSecurityManager();
        if (security != null) {
            security.checkPermission(new JDOPermission("setStateManager"));
        }
        jdoStateManager = sm;
        // Setting flags to 1 turns on mediation in the accessors for the newly attached manager.
        jdoFlags = 1;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        // The new instance gets its manager and flags directly, with no permission check or prior
        // manager to consult.
        TrabalhadoresEcd result = new TrabalhadoresEcd();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object obj) {
        TrabalhadoresEcd result = new TrabalhadoresEcd();
        // Copies the key before attaching anything, so a wrong oid throws before the manager is
        // set.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public void jdoReplaceField(int index) {
        // Each value comes from the state manager, so replacing without one is an error.
        if (jdoStateManager == null)
            throw new java.lang.IllegalStateException("state manager is null");
        switch (index) {
        case 0:
            analisador_id = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            break;

        case 1:
            ecd_id = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            break;

        case 2:
            ecd_oficial_id = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            break;

        case 3:
            enviado = jdoStateManager.replacingStringField(this, index);
            break;

        case 4:
            estado = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            break;

        case 5:
            // Writes the key directly, the only way besides jdoCopyKeyFieldsFromObjectId that the
            // manager sets id.
            id = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            break;

        case 6:
            trabalhadores_ecds_datas_id = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            break;

        default:
            throw new java.lang.IllegalArgumentException(
                    (new StringBuffer()).append("out of field index :").append(index).toString());
        }
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public void jdoProvideField(int index) {
        // Hands the current raw field value, not the mediated getter value, to the state manager.
        if (jdoStateManager == null)
            throw new java.lang.IllegalStateException("state manager is null");
        switch (index) {
        case 0:
            jdoStateManager.providedObjectField(this, index, analisador_id);
            break;

        case 1:
            jdoStateManager.providedObjectField(this, index, ecd_id);
            break;

        case 2:
            jdoStateManager.providedObjectField(this, index, ecd_oficial_id);
            break;

        case 3:
            jdoStateManager.providedStringField(this, index, enviado);
            break;

        case 4:
            jdoStateManager.providedObjectField(this, index, estado);
            break;

        case 5:
            jdoStateManager.providedObjectField(this, index, id);
            break;

        case 6:
            jdoStateManager.providedObjectField(this, index, trabalhadores_ecds_datas_id);
            break;

        default:
            throw new java.lang.IllegalArgumentException(
                    (new StringBuffer()).append("out of field index :").append(index).toString());
        }
    }

    /**
     * Copies a single field, by index, from another instance
     */

    protected final void jdoCopyField(TrabalhadoresEcd obj, int index) {
        // Reads the other instance's fields directly, so fields it has not loaded are copied as
        // they stand; no state manager check is made here.
        switch (index) {
        case 0:
            analisador_id = obj.analisador_id;
            break;

        case 1:
            ecd_id = obj.ecd_id;
            break;

        case 2:
            ecd_oficial_id = obj.ecd_oficial_id;
            break;

        case 3:
            enviado = obj.enviado;
            break;

        case 4:
            estado = obj.estado;
            break;

        case 5:
            id = obj.id;
            break;

        case 6:
            trabalhadores_ecds_datas_id = obj.trabalhadores_ecds_datas_id;
            break;

        default:
            throw new java.lang.IllegalArgumentException(
                    (new StringBuffer()).append("out of field index :").append(index).toString());
        }
    }

    /**
     * Inherited method from PersistenceCapable interface
     */

    public void jdoCopyFields(java.lang.Object obj, int fields[]) {
        // The checks run in order: manager present, array present, right class, then same manager.
        if (jdoStateManager == null)
            throw new java.lang.IllegalStateException("state manager is null");
        if (fields == null)
            throw new java.lang.IllegalStateException("fieldNumbers is null");
        if (!(obj instanceof TrabalhadoresEcd))
            throw new java.lang.IllegalArgumentException(
                    "object is notsiprp.medicina.processo.data.TrabalhadoresEcd");
        TrabalhadoresEcd other = (TrabalhadoresEcd) obj;
        // Requires the identical state manager object, so copying between instances managed by
        // different managers is rejected.
        if (jdoStateManager != other.jdoStateManager)
            throw new java.lang.IllegalArgumentException("state manager unmatch");
        // Copies from last index to first, like jdoProvideFields; an empty array copies nothing.
        int i = fields.length - 1;
        if (i >= 0)
        do
            jdoCopyField(other, fields[i]);
        while (--i >= 0);
    }

    private static final java.lang.Class[] __jdoFieldTypesInit() {
        return (new java.lang.Class[] { ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"),
                ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"),
                ___jdo$loadClass("java.lang.Integer") });
    }

    private static final java.lang.String[] __jdoFieldNamesInit() {
        // Sorted by name, which fixes the indices used by every switch and accessor in this class.
        return (new java.lang.String[] { "analisador_id", "ecd_id", "ecd_oficial_id", "enviado", "estado", "id",
                "trabalhadores_ecds_datas_id" });
    }

    private static final byte[] __jdoFieldFlagsInit() {
        // One entry per index; position 5, the key id, differs from the other six.
        return (new byte[] { 21, 21, 21, 21, 21, 24, 21 });
    }

    protected static int __jdoGetInheritedFieldCount() {
        return 0;
    }

    /**
     * Must equal the length of the three arrays and the number of switch cases, 0 through 6.
     */
    protected static int jdoGetManagedFieldCount() {
        return 7;
    }

    private static java.lang.Class __jdoPersistenceCapableSuperclassInit() {
        // No persistence-capable superclass, which is why the inherited field count is 0.
        return null;
    }

    public static java.lang.Class ___jdo$loadClass(java.lang.String name) {
        // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
        // call can be used in static field initializers.
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    private java.lang.Object jdoSuperClone() {
        try {
            // Clears flags and state manager on the copy so it starts unmanaged and its accessors
            // use the fields directly.
            TrabalhadoresEcd o = (TrabalhadoresEcd) super.clone();
            o.jdoFlags = 0;
            o.jdoStateManager = null;
            return o;
        } catch (java.lang.Throwable t) {
            // Any failure from clone, including a checked CloneNotSupportedException, leaves
            // unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    // rethrows the given throwable unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is unchecked and erased, so checked exceptions escape without a throws
        // clause; the declared return type lets callers write throw rethrow(t) so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    //---------------------getter and setters-----------------------

    private static void jdoSetanalisador_id(TrabalhadoresEcd objectPC, java.lang.Integer val) {
        // A managed write passes both the old and the new value to the state manager, which then
        // decides how to store it; otherwise the field is set directly.
        if (objectPC.jdoFlags != 0 && objectPC.jdoStateManager != null) {
            objectPC.jdoStateManager.setObjectField(objectPC, 0, objectPC.analisador_id, val);
        } else {
            objectPC.analisador_id = val;
        }
    }

    private static java.lang.Integer jdoGetanalisador_id(TrabalhadoresEcd objectPC) {
        // Goes to the state manager only when the field is not yet loaded, passing the current
        // value; a loaded field is read straight from memory.
        if (objectPC.jdoFlags > 0 && objectPC.jdoStateManager != null
                && !objectPC.jdoStateManager.isLoaded(objectPC, 0)) {
            return (java.lang.Integer) objectPC.jdoStateManager.getObjectField(objectPC, 0, objectPC.analisador_id);
        } else {
            return objectPC.analisador_id;
        }
    }

    private static void jdoSetecd_id(TrabalhadoresEcd objectPC, java.lang.Integer val) {
        if (objectPC.jdoFlags != 0 && objectPC.jdoStateManager != null) {
            objectPC.jdoStateManager.setObjectField(objectPC, 1, objectPC.ecd_id, val);
        } else {
            objectPC.ecd_id = val;
        }
    }

    private static java.lang.Integer jdoGetecd_id(TrabalhadoresEcd objectPC) {
        if (objectPC.jdoFlags > 0 && objectPC.jdoStateManager != null
                && !objectPC.jdoStateManager.isLoaded(objectPC, 1)) {
            return (java.lang.Integer) objectPC.jdoStateManager.getObjectField(objectPC, 1, objectPC.ecd_id);
        } else {
            return objectPC.ecd_id;
        }
    }

    private static void jdoSetecd_oficial_id(TrabalhadoresEcd objectPC, java.lang.Integer val) {
        if (objectPC.jdoFlags != 0 && objectPC.jdoStateManager != null) {
            objectPC.jdoStateManager.setObjectField(objectPC, 2, objectPC.ecd_oficial_id, val);
        } else {
            objectPC.ecd_oficial_id = val;
        }
    }

    private static java.lang.Integer jdoGetecd_oficial_id(TrabalhadoresEcd objectPC) {
        if (objectPC.jdoFlags > 0 && objectPC.jdoStateManager != null
                && !objectPC.jdoStateManager.isLoaded(objectPC, 2)) {
            return (java.lang.Integer) objectPC.jdoStateManager.getObjectField(objectPC, 2, objectPC.ecd_oficial_id);
        } else {
            return objectPC.ecd_oficial_id;
        }
    }

    private static void jdoSetenviado(TrabalhadoresEcd objectPC, java.lang.String val) {
        if (objectPC.jdoFlags != 0 && objectPC.jdoStateManager != null) {
            objectPC.jdoStateManager.setStringField(objectPC, 3, objectPC.enviado, val);
        } else {
            objectPC.enviado = val;
        }
    }

    private static java.lang.String jdoGetenviado(TrabalhadoresEcd objectPC) {
        if (objectPC.jdoFlags > 0 && objectPC.jdoStateManager != null
                && !objectPC.jdoStateManager.isLoaded(objectPC, 3)) {
            return (java.lang.String) objectPC.jdoStateManager.getStringField(objectPC, 3, objectPC.enviado);
        } else {
            return objectPC.enviado;
        }
    }

    private static void jdoSetestado(TrabalhadoresEcd objectPC, java.lang.Integer val) {
        if (objectPC.jdoFlags != 0 && objectPC.jdoStateManager != null) {
            objectPC.jdoStateManager.setObjectField(objectPC, 4, objectPC.estado, val);
        } else {
            objectPC.estado = val;
        }
    }

    private static java.lang.Integer jdoGetestado(TrabalhadoresEcd objectPC) {
        if (objectPC.jdoFlags > 0 && objectPC.jdoStateManager != null
                && !objectPC.jdoStateManager.isLoaded(objectPC, 4)) {
            return (java.lang.Integer) objectPC.jdoStateManager.getObjectField(objectPC, 4, objectPC.estado);
        } else {
            return objectPC.estado;
        }
    }

    /**
     * Sets the key directly even on a managed instance, so the state manager is not told of a
     * change to id.
     */
    private static void jdoSetid(TrabalhadoresEcd objectPC, java.lang.Integer val) {
        objectPC.id = val;
    }

    /**
     * Reads the key directly, never loading it through the state manager.
     */
    private static java.lang.Integer jdoGetid(TrabalhadoresEcd objectPC) {
        return objectPC.id;
    }

    private static void jdoSettrabalhadores_ecds_datas_id(TrabalhadoresEcd objectPC, java.lang.Integer val) {
        if (objectPC.jdoFlags != 0 && objectPC.jdoStateManager != null) {
            objectPC.jdoStateManager.setObjectField(objectPC, 6, objectPC.trabalhadores_ecds_datas_id, val);
        } else {
            objectPC.trabalhadores_ecds_datas_id = val;
        }
    }

    /**
     * Same load check as the other getters, on index 6.
     */
    private static java.lang.Integer jdoGettrabalhadores_ecds_datas_id(TrabalhadoresEcd objectPC) {
        if (objectPC.jdoFlags > 0 && objectPC.jdoStateManager != null
                && !objectPC.jdoStateManager.isLoaded(objectPC, 6)) {
            return (java.lang.Integer) objectPC.jdoStateManager.getObjectField(objectPC, 6,
                    objectPC.trabalhadores_ecds_datas_id);
        } else {
            return objectPC.trabalhadores_ecds_datas_id;
        }
    }
}
