/*
 * Base of the persistent classes written without an enhancer (Contacto, Medico, TecnicoHST,
 * MarcacaoEmpresa, HistoricoEstabelecimento, Prestadores and six processo records). A subclass declares its fields, with the
 * primary key Integer id, implements PersistenceCapable and JDOInnerObject, and registers itself in
 * a static block; this class then does over those fields, taken in name order as JPOX numbers
 * them, what the enhanced classes beside it (Empresa, Trabalhador...) spell out field by field:
 * reads and writes go through the StateManager while the object is managed. Its object id class is
 * the class's name followed by "ID".
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Subclasses must implement PersistenceCapable themselves, since pc() casts this to it.
 */
public abstract class PersistentObject
{
    /**
     * Maps each registered class to its persistent fields in field-number order. Instances look up
     * their own entry by getClass().
     */
    private static final Map FIELDS = new HashMap();
    protected transient StateManager jdoStateManager;
    /**
     * Follows the JDO flag values. getField goes through the StateManager only while the value is
     * positive (load required), and setField does so whenever it is non-zero.
     */
    protected transient byte jdoFlags;

    /** Registers a subclass and its fields with JDO. */
    protected static void register(Class c, PersistenceCapable instance)
    {
        List list = new ArrayList();
        Field[] declared = c.getDeclaredFields();
        for (int i = 0; i < declared.length; i++)
        {
            // Only non-static, non-transient fields get a field number.
            if ((declared[i].getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0)
            {
                // Lets value and put read and write the subclass's private fields from this class.
                declared[i].setAccessible(true);
                list.add(declared[i]);
            }
        }
        Field[] fields = (Field[]) list.toArray(new Field[list.size()]);
        // getDeclaredFields has no set order, so sorting by name fixes the field numbers. For
        // Medico this gives id 0, inactivo 1, nome 2, numero_cedula 3.
        Arrays.sort(fields, new Comparator() {
            public int compare(Object a, Object b) { return ((Field) a).getName().compareTo(((Field) b).getName()); }
        });
        String[] names = new String[fields.length];
        Class[] types = new Class[fields.length];
        byte[] flags = new byte[fields.length];
        for (int i = 0; i < fields.length; i++)
        {
            names[i] = fields[i].getName();
            types[i] = fields[i].getType();
            // The key is written through the StateManager but never checked. Every other field is
            // checked on both read and write.
            flags[i] = (byte) (names[i].equals("id") ? PersistenceCapable.MEDIATE_WRITE | PersistenceCapable.SERIALIZABLE
                : PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE);
        }
        FIELDS.put(c, fields);
        // The null says there is no persistent superclass. The instance serves JDO as the factory
        // behind jdoNewInstance.
        JDOImplHelper.registerClass(c, names, types, flags, null, instance);
    }

    private Field[] fields() { return (Field[]) FIELDS.get(getClass()); }

    private PersistenceCapable pc() { return (PersistenceCapable) this; }

    /**
     * Linear search over the sorted fields, giving -1 for a name the class does not persist.
     */
    private int index(String fieldName)
    {
        Field[] fields = fields();
        for (int i = 0; i < fields.length; i++) if (fields[i].getName().equals(fieldName)) return i;
        return -1;
    }

    private boolean isKey(int i) { return fields()[i].getName().equals("id"); }

    /**
     * A String field uses the StateManager's String calls. Every other type, Integer and Date
     * included, uses the object calls.
     */
    private boolean isString(int i) { return fields()[i].getType() == String.class; }

    private Object value(Object o, int i)
    {
        try { return fields()[i].get(o); }
        catch (IllegalAccessException ex) { throw new IllegalStateException(ex); }
    }

    private void put(Object o, int i, Object value)
    {
        try { fields()[i].set(o, value); }
        catch (IllegalAccessException ex) { throw new IllegalStateException(ex); }
    }

    public Object getField(String fieldName)
    {
        int i = index(fieldName);
        if (i < 0) return null;
        // A non-key field that is not yet loaded is read through the StateManager so it can fetch
        // it first. Otherwise the field is read directly. An unknown name gives null.
        if (!isKey(i) && (jdoFlags > 0) && (jdoStateManager != null) && (!jdoStateManager.isLoaded(pc(), i)))
            return isString(i) ? jdoStateManager.getStringField(pc(), i, (String) value(this, i)) : jdoStateManager.getObjectField(pc(), i, value(this, i));
        return value(this, i);
    }

    public void setField(String fieldName, Object value)
    {
        int i = index(fieldName);
        if (i < 0) return;
        // While managed, the StateManager receives the old and new values and stores the new one
        // itself, so the field is not written here. An unknown name is ignored.
        if (!isKey(i) && (jdoFlags != 0) && (jdoStateManager != null))
        {
            if (isString(i)) jdoStateManager.setStringField(pc(), i, (String) value(this, i), (String) value);
            else jdoStateManager.setObjectField(pc(), i, value(this, i), value);
            return;
        }
        put(this, i, value);
    }

    public void jdoReplaceField(int i)
    {
        if (jdoStateManager == null) throw new IllegalStateException("state manager is null");
        // Takes the value the StateManager supplies for field number i.
        put(this, i, isString(i) ? jdoStateManager.replacingStringField(pc(), i) : jdoStateManager.replacingObjectField(pc(), i));
    }

    public void jdoProvideField(int i)
    {
        if (jdoStateManager == null) throw new IllegalStateException("state manager is null");
        // Hands the current value of field i to the StateManager.
        if (isString(i)) jdoStateManager.providedStringField(pc(), i, (String) value(this, i));
        else jdoStateManager.providedObjectField(pc(), i, value(this, i));
    }

    public void jdoReplaceFields(int[] fieldId) { for (int i = 0; i < fieldId.length; i++) jdoReplaceField(fieldId[i]); }

    public void jdoProvideFields(int[] fieldId) { for (int i = 0; i < fieldId.length; i++) jdoProvideField(fieldId[i]); }

    public void jdoCopyFields(Object other, int[] fieldNumbers)
    {
        // Copies raw values by field number, using this object's field list, so other must be of
        // the same class.
        for (int i = 0; i < fieldNumbers.length; i++) put(this, fieldNumbers[i], value(other, fieldNumbers[i]));
    }

    public final void jdoReplaceFlags()
    {
        if (jdoStateManager != null) jdoFlags = jdoStateManager.replacingFlags(pc());
    }

    public final synchronized void jdoReplaceStateManager(StateManager sm)
    {
        // An object that is already managed asks its current StateManager to approve the change
        // and keeps whichever manager that returns. On first attachment it starts in the
        // load-required state.
        if (jdoStateManager != null) { jdoStateManager = jdoStateManager.replacingStateManager(pc(), sm); return; }
        jdoStateManager = sm;
        jdoFlags = 1;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        try
        {
            // Relies on the subclass's no-argument constructor.
            PersistentObject result = (PersistentObject) getClass().newInstance();
            result.jdoFlags = 1;
            result.jdoStateManager = sm;
            return result.pc();
        }
        catch (Exception ex) { throw new IllegalStateException(ex); }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        PersistenceCapable result = jdoNewInstance(sm);
        // Fills the id field of the new instance from the object id.
        put(result, index("id"), ((IntegerID) oid).id);
        return result;
    }

    public Object jdoNewObjectIdInstance()
    {
        // The id class is named after the class plus "ID", so Medico gives pelverex.data.MedicoID.
        // The casts below need it to be an IntegerID.
        try { return Class.forName(getClass().getName() + "ID").newInstance(); }
        catch (Exception ex) { throw new IllegalStateException(ex); }
    }

    public Object jdoNewObjectIdInstance(Object key)
    {
        IntegerID oid = (IntegerID) jdoNewObjectIdInstance();
        // The key's text is trimmed before parsing, so " 42 " gives 42. Text that is not an
        // integer throws NumberFormatException.
        oid.id = Integer.valueOf(String.valueOf(key).trim());
        return oid;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid)
    {
        fc.storeObjectField(index("id"), ((IntegerID) oid).id);
    }

    /**
     * Copies this object's id into the given object id.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) { ((IntegerID) oid).id = (Integer) value(this, index("id")); }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid)
    {
        ((IntegerID) oid).id = (Integer) fs.fetchObjectField(index("id"));
    }

    /**
     * Without a StateManager the object is transient, so these give null, or false for the state
     * tests.
     */
    public final Object jdoGetObjectId() { return jdoStateManager != null ? jdoStateManager.getObjectId(pc()) : null; }
    public final Object jdoGetTransactionalObjectId() { return jdoStateManager != null ? jdoStateManager.getTransactionalObjectId(pc()) : null; }
    public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(pc()) : null; }
    public final PersistenceManager jdoGetPersistenceManager() { return jdoStateManager != null ? jdoStateManager.getPersistenceManager(pc()) : null; }
    public final boolean jdoIsDeleted() { return jdoStateManager != null && jdoStateManager.isDeleted(pc()); }
    public final boolean jdoIsDirty() { return jdoStateManager != null && jdoStateManager.isDirty(pc()); }
    public final boolean jdoIsNew() { return jdoStateManager != null && jdoStateManager.isNew(pc()); }
    public final boolean jdoIsPersistent() { return jdoStateManager != null && jdoStateManager.isPersistent(pc()); }
    public final boolean jdoIsTransactional() { return jdoStateManager != null && jdoStateManager.isTransactional(pc()); }
    /**
     * Detachment is not supported, so this is always false.
     */
    public final boolean jdoIsDetached() { return false; }
    public final void jdoMakeDirty(String fieldName) { if (jdoStateManager != null) jdoStateManager.makeDirty(pc(), fieldName); }
}
