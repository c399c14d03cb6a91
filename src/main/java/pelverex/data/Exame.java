/*
 * Holds one Exame record as a persistence-capable object with seventeen managed fields, each given
 * a fixed index from 0 to 16 in alphabetical order of name. A JDO StateManager reads, writes and
 * reloads these fields through the numbered switch methods. Application code reaches the same
 * fields by name through getField and setField, which route to private static per-field accessors.
 * Once a state manager is attached, those accessors hand reads of unloaded fields and writes to it
 * instead of touching the field, so it can load lazily and track changes. The object id is an
 * ExameID that carries only id, field index 2, and the static block registers the field metadata
 * and a prototype instance with JDOImplHelper when the class loads.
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
 * Implements two access styles over the same fields: name-based through getField and setField for
 * JDOInnerObject, and index-based through the jdoProvideField and jdoReplaceField family for
 * PersistenceCapable.
 */
public final class Exame implements JDOInnerObject, PersistenceCapable {
    /**
     * Primary key, managed field index 2; its accessors read and write it directly and never
     * consult the state manager, and it is the only value copied to and from ExameID.
     */
    private Integer id;
    private Date data;
    private Integer tipo;
    private Integer ocasional;
    private String outro_tipo;
    private Integer resultado;
    private String outra_funcao_1;
    private String outra_funcao_2;
    private String outra_funcao_3;
    private String outra_funcao_4;
    private Date proximo_exame;
    private String outras_recomendacoes;
    /**
     * Reference to another persistent object, managed index 16; like medico at index 4, its
     * accessors pass every write to the state manager whenever one is attached, whatever jdoFlags
     * holds.
     */
    private Trabalhador trabalhador;
    private Medico medico;
    /**
     * Binary content at managed index 12; fo at index 1 is handled the same way, and both are
     * stored and copied as array references, never cloned.
     */
    private byte[] pdf;
    private byte[] fo;
    private String inactivo;
    /**
     * Null while the instance is transient; every jdo state query then answers false or null and
     * every accessor works on the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Zero lets accessors use the fields directly; attaching a state manager sets it to 1. Getters
     * send reads to the state manager only when this is greater than zero, while setters do so
     * whenever it is nonzero, so a negative value changes writes but not reads.
     */
    protected transient byte jdoFlags;
    /**
     * The names, types and flags arrays are parallel: entry i of each describes managed field i,
     * and that same i is the case label used in every switch below.
     */
    private static final String[] jdoFieldNames;
    private static final Class[] jdoFieldTypes;
    private static final byte[] jdoFieldFlags;
    private static final int jdoInheritedFieldCount;
    private static final Class jdoPersistenceCapableSuperclass;
    
    static {
        // The arrays must be built before registerClass runs, because the registration reads all
        // of them; a field that is declared later in this block would still be null there.
        jdoFieldNames = __jdoFieldNamesInit();
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registers the metadata together with a prototype instance made with the no-argument
        // constructor, so the helper can produce further instances through its jdoNewInstance
        // methods.
        JDOImplHelper.registerClass(___jdo$loadClass("pelverex.data.Exame"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, (new Exame()));
    }
    
    @Override
    public Object getField(final String fieldName) {
        // The identity tests match only when the caller passes the same String object as the
        // literal, for instance an interned constant; any other equal string falls through to the
        // equals checks below.
        if (fieldName == "id") {
            return jdoGetid(this);
        }
        if (fieldName == "data") {
            return jdoGetdata(this);
        }
        if (fieldName == "tipo") {
            return jdoGettipo(this);
        }
        if (fieldName == "ocasional") {
            return jdoGetocasional(this);
        }
        if (fieldName == "outro_tipo") {
            return jdoGetoutro_tipo(this);
        }
        if (fieldName == "resultado") {
            return jdoGetresultado(this);
        }
        if (fieldName == "outra_funcao_1") {
            return jdoGetoutra_funcao_1(this);
        }
        if (fieldName == "outra_funcao_2") {
            return jdoGetoutra_funcao_2(this);
        }
        if (fieldName == "outra_funcao_3") {
            return jdoGetoutra_funcao_3(this);
        }
        if (fieldName == "outra_funcao_4") {
            return jdoGetoutra_funcao_4(this);
        }
        if (fieldName == "proximo_exame") {
            return jdoGetproximo_exame(this);
        }
        if (fieldName == "outras_recomendacoes") {
            return jdoGetoutras_recomendacoes(this);
        }
        if (fieldName == "trabalhador") {
            return jdoGettrabalhador(this);
        }
        if (fieldName == "medico") {
            return jdoGetmedico(this);
        }
        if (fieldName == "pdf") {
            return jdoGetpdf(this);
        }
        if (fieldName == "fo") {
            return jdoGetfo(this);
        }
        if (fieldName == "inactivo") {
            return jdoGetinactivo(this);
        }
        // Second pass by content. A null fieldName fails every identity test without error, but
        // throws NullPointerException at this first equals call.
        if (fieldName.equals("id")) {
            return jdoGetid(this);
        }
        if (fieldName.equals("data")) {
            return jdoGetdata(this);
        }
        if (fieldName.equals("tipo")) {
            return jdoGettipo(this);
        }
        if (fieldName.equals("ocasional")) {
            return jdoGetocasional(this);
        }
        if (fieldName.equals("outro_tipo")) {
            return jdoGetoutro_tipo(this);
        }
        if (fieldName.equals("resultado")) {
            return jdoGetresultado(this);
        }
        if (fieldName.equals("outra_funcao_1")) {
            return jdoGetoutra_funcao_1(this);
        }
        if (fieldName.equals("outra_funcao_2")) {
            return jdoGetoutra_funcao_2(this);
        }
        if (fieldName.equals("outra_funcao_3")) {
            return jdoGetoutra_funcao_3(this);
        }
        if (fieldName.equals("outra_funcao_4")) {
            return jdoGetoutra_funcao_4(this);
        }
        if (fieldName.equals("proximo_exame")) {
            return jdoGetproximo_exame(this);
        }
        if (fieldName.equals("outras_recomendacoes")) {
            return jdoGetoutras_recomendacoes(this);
        }
        if (fieldName.equals("trabalhador")) {
            return jdoGettrabalhador(this);
        }
        if (fieldName.equals("medico")) {
            return jdoGetmedico(this);
        }
        if (fieldName.equals("pdf")) {
            return jdoGetpdf(this);
        }
        if (fieldName.equals("fo")) {
            return jdoGetfo(this);
        }
        if (fieldName.equals("inactivo")) {
            return jdoGetinactivo(this);
        }
        // An unknown name yields null, which cannot be told apart from a known field whose value
        // is null.
        return null;
    }
    
    @Override
    public void setField(final String fieldName, final Object value) {
        // Same two-pass lookup as getField. The cast runs before the write, so a value of the
        // wrong type throws ClassCastException and leaves the field unchanged; a null value passes
        // every cast and clears the field.
        if (fieldName == "id") {
            jdoSetid(this, (Integer)value);
        }
        else if (fieldName == "data") {
            jdoSetdata(this, (Date)value);
        }
        else if (fieldName == "tipo") {
            jdoSettipo(this, (Integer)value);
        }
        else if (fieldName == "ocasional") {
            jdoSetocasional(this, (Integer)value);
        }
        else if (fieldName == "outro_tipo") {
            jdoSetoutro_tipo(this, (String)value);
        }
        else if (fieldName == "resultado") {
            jdoSetresultado(this, (Integer)value);
        }
        else if (fieldName == "outra_funcao_1") {
            jdoSetoutra_funcao_1(this, (String)value);
        }
        else if (fieldName == "outra_funcao_2") {
            jdoSetoutra_funcao_2(this, (String)value);
        }
        else if (fieldName == "outra_funcao_3") {
            jdoSetoutra_funcao_3(this, (String)value);
        }
        else if (fieldName == "outra_funcao_4") {
            jdoSetoutra_funcao_4(this, (String)value);
        }
        else if (fieldName == "proximo_exame") {
            jdoSetproximo_exame(this, (Date)value);
        }
        else if (fieldName == "outras_recomendacoes") {
            jdoSetoutras_recomendacoes(this, (String)value);
        }
        else if (fieldName == "trabalhador") {
            jdoSettrabalhador(this, (Trabalhador)value);
        }
        else if (fieldName == "medico") {
            jdoSetmedico(this, (Medico)value);
        }
        else if (fieldName == "pdf") {
            jdoSetpdf(this, (byte[])value);
        }
        else if (fieldName == "fo") {
            jdoSetfo(this, (byte[])value);
        }
        else if (fieldName == "inactivo") {
            // A name matching none of the seventeen fields makes this method do nothing at all,
            // with no exception raised.
            jdoSetinactivo(this, (String)value);
        }
        else if (fieldName.equals("id")) {
            jdoSetid(this, (Integer)value);
        }
        else if (fieldName.equals("data")) {
            jdoSetdata(this, (Date)value);
        }
        else if (fieldName.equals("tipo")) {
            jdoSettipo(this, (Integer)value);
        }
        else if (fieldName.equals("ocasional")) {
            jdoSetocasional(this, (Integer)value);
        }
        else if (fieldName.equals("outro_tipo")) {
            jdoSetoutro_tipo(this, (String)value);
        }
        else if (fieldName.equals("resultado")) {
            jdoSetresultado(this, (Integer)value);
        }
        else if (fieldName.equals("outra_funcao_1")) {
            jdoSetoutra_funcao_1(this, (String)value);
        }
        else if (fieldName.equals("outra_funcao_2")) {
            jdoSetoutra_funcao_2(this, (String)value);
        }
        else if (fieldName.equals("outra_funcao_3")) {
            jdoSetoutra_funcao_3(this, (String)value);
        }
        else if (fieldName.equals("outra_funcao_4")) {
            jdoSetoutra_funcao_4(this, (String)value);
        }
        else if (fieldName.equals("proximo_exame")) {
            jdoSetproximo_exame(this, (Date)value);
        }
        else if (fieldName.equals("outras_recomendacoes")) {
            jdoSetoutras_recomendacoes(this, (String)value);
        }
        else if (fieldName.equals("trabalhador")) {
            jdoSettrabalhador(this, (Trabalhador)value);
        }
        else if (fieldName.equals("medico")) {
            jdoSetmedico(this, (Medico)value);
        }
        else if (fieldName.equals("pdf")) {
            jdoSetpdf(this, (byte[])value);
        }
        else if (fieldName.equals("fo")) {
            jdoSetfo(this, (byte[])value);
        }
        else if (fieldName.equals("inactivo")) {
            jdoSetinactivo(this, (String)value);
        }
    }
    
    @Override
    public Class getOuterClass() {
        // Reports ExameData as the outer class paired with this inner object through
        // JDOInnerObject.
        return ExameData.class;
    }
    
    @Override
    public void jdoCopyKeyFieldsFromObjectId(final PersistenceCapable.ObjectIdFieldConsumer consumer, final Object oid) {
        if (consumer == null) {
            throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
        }
        if (!(oid instanceof ExameID)) {
            throw new IllegalArgumentException("oid is not instanceof pelverex.data.ExameID");
        }
        final ExameID exameID = (ExameID)oid;
        consumer.storeObjectField(2, (Object)exameID.id);
    }
    
    /**
     * Writes the key straight into this instance's id. A null oid fails the instanceof test, so it
     * throws IllegalArgumentException just as a wrong type does.
     */
    protected void jdoCopyKeyFieldsFromObjectId(final Object oid) {
        if (!(oid instanceof ExameID)) {
            throw new IllegalArgumentException("key class is not pelverex.data.ExameID or null");
        }
        final ExameID exameID = (ExameID)oid;
        this.id = exameID.id;
    }
    
    @Override
    public final void jdoCopyKeyFieldsToObjectId(final Object oid) {
        if (!(oid instanceof ExameID)) {
            throw new IllegalArgumentException("key class is not pelverex.data.ExameID or null");
        }
        final ExameID exameID = (ExameID)oid;
        exameID.id = this.id;
    }
    
    @Override
    public final void jdoCopyKeyFieldsToObjectId(final PersistenceCapable.ObjectIdFieldSupplier objectIdFieldSupplier, final Object oid) {
        if (objectIdFieldSupplier == null) {
            throw new IllegalArgumentException("fm is null");
        }
        if (!(oid instanceof ExameID)) {
            throw new IllegalArgumentException("oid is not instanceof pelverex.data.ExameID");
        }
        final ExameID exameID = (ExameID)oid;
        exameID.id = (Integer)objectIdFieldSupplier.fetchObjectField(2);
    }
    
    @Override
    public final Object jdoGetObjectId() {
        if (this.jdoStateManager != null) {
            return this.jdoStateManager.getObjectId(this);
        }
        return null;
    }
    
    /**
     * Lets the state manager act on the instance before it is serialized; while transient this
     * does nothing.
     */
    protected final void jdoPreSerialize() {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }
    }
    
    @Override
    public final PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager != null) {
            return this.jdoStateManager.getPersistenceManager(this);
        }
        return null;
    }
    
    @Override
    public final Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager != null) {
            return this.jdoStateManager.getTransactionalObjectId(this);
        }
        return null;
    }
    
    /**
     * Each of these state predicates short-circuits to false when no state manager is attached, so
     * a transient Exame is never reported as deleted, dirty, new, persistent or transactional.
     */
    @Override
    public final boolean jdoIsDeleted() {
        return this.jdoStateManager != null && this.jdoStateManager.isDeleted(this);
    }
    
    @Override
    public final boolean jdoIsDirty() {
        return this.jdoStateManager != null && this.jdoStateManager.isDirty(this);
    }
    
    @Override
    public final boolean jdoIsNew() {
        return this.jdoStateManager != null && this.jdoStateManager.isNew(this);
    }
    
    @Override
    public final boolean jdoIsPersistent() {
        return this.jdoStateManager != null && this.jdoStateManager.isPersistent(this);
    }
    
    @Override
    public final boolean jdoIsTransactional() {
        return this.jdoStateManager != null && this.jdoStateManager.isTransactional(this);
    }
    
    @Override
    public final void jdoMakeDirty(final String fieldName) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
    }
    
    @Override
    public final Object jdoNewObjectIdInstance() {
        // Returns a new ExameID with no key filled in; jdoCopyKeyFieldsToObjectId fills it.
        return new ExameID();
    }
    
    /**
     * With no state manager attached the version is null.
     */
    public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
    /**
     * Detached state is never reported; this method always returns false.
     */
    public final boolean jdoIsDetached() { return false; }
    @Override
    public final Object jdoNewObjectIdInstance(Object key) {
        return new ExameID(String.valueOf(key));
    }
    
    @Override
    public final void jdoProvideFields(final int[] fieldNumbers) {
        // A null array is rejected. Otherwise each index is passed to jdoProvideField from the
        // last entry to the first, so the array [0, 2] provides id first and then data.
        if (fieldNumbers == null) {
            throw new IllegalArgumentException("argment is null");
        }
        for (int i = fieldNumbers.length - 1; i >= 0; --i) {
            this.jdoProvideField(fieldNumbers[i]);
        }
    }
    
    @Override
    public final void jdoReplaceFields(final int[] fieldNumbers) {
        if (fieldNumbers == null) {
            throw new IllegalArgumentException("argment is null");
        }
        // Unlike jdoProvideFields, this loop walks the indexes from first to last; any invalid
        // index throws partway through, leaving the earlier fields already replaced.
        for (int length = fieldNumbers.length, i = 0; i < length; ++i) {
            this.jdoReplaceField(fieldNumbers[i]);
        }
    }
    
    @Override
    public final void jdoReplaceFlags() {
        if (this.jdoStateManager != null) {
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }
    }
    
    @Override
    public final synchronized void jdoReplaceStateManager(final StateManager stateManager) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
            return;
        }
        final SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            securityManager.checkPermission(new JDOPermission("setStateManager"));
        }
        this.jdoStateManager = stateManager;
        // Setting flags to 1 makes getters of the jdoFlags-gated fields start asking the state
        // manager about unloaded values.
        this.jdoFlags = 1;
    }
    
    @Override
    public PersistenceCapable jdoNewInstance(final StateManager stateManager) {
        final Exame exame = new Exame();
        exame.jdoFlags = 1;
        exame.jdoStateManager = stateManager;
        return exame;
    }
    
    @Override
    public PersistenceCapable jdoNewInstance(final StateManager stateManager, final Object oid) {
        final Exame exame = new Exame();
        exame.jdoCopyKeyFieldsFromObjectId(oid);
        exame.jdoFlags = 1;
        exame.jdoStateManager = stateManager;
        return exame;
    }
    
    @Override
    public void jdoReplaceField(final int fieldIndex) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldIndex) {
            case 0: {
                this.data = (Date)this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 1: {
                this.fo = (byte[])(byte[])this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 2: {
                this.id = (Integer)this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 3: {
                this.inactivo = this.jdoStateManager.replacingStringField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 4: {
                this.medico = (Medico)this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 5: {
                this.ocasional = (Integer)this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 6: {
                this.outra_funcao_1 = this.jdoStateManager.replacingStringField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 7: {
                this.outra_funcao_2 = this.jdoStateManager.replacingStringField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 8: {
                this.outra_funcao_3 = this.jdoStateManager.replacingStringField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 9: {
                this.outra_funcao_4 = this.jdoStateManager.replacingStringField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 10: {
                this.outras_recomendacoes = this.jdoStateManager.replacingStringField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 11: {
                this.outro_tipo = this.jdoStateManager.replacingStringField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 12: {
                this.pdf = (byte[])(byte[])this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 13: {
                this.proximo_exame = (Date)this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 14: {
                this.resultado = (Integer)this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 15: {
                this.tipo = (Integer)this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            case 16: {
                this.trabalhador = (Trabalhador)this.jdoStateManager.replacingObjectField((PersistenceCapable)this, fieldIndex);
                break;
            }
            default: {
                throw new IllegalArgumentException(new StringBuffer().append("out of field index :").append(fieldIndex).toString());
            }
        }
    }
    
    @Override
    public void jdoProvideField(final int fieldIndex) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldIndex) {
            case 0: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, (Object)this.data);
                break;
            }
            case 1: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, this.fo);
                break;
            }
            case 2: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, (Object)this.id);
                break;
            }
            case 3: {
                this.jdoStateManager.providedStringField((PersistenceCapable)this, fieldIndex, this.inactivo);
                break;
            }
            case 4: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, (Object)this.medico);
                break;
            }
            case 5: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, (Object)this.ocasional);
                break;
            }
            case 6: {
                this.jdoStateManager.providedStringField((PersistenceCapable)this, fieldIndex, this.outra_funcao_1);
                break;
            }
            case 7: {
                this.jdoStateManager.providedStringField((PersistenceCapable)this, fieldIndex, this.outra_funcao_2);
                break;
            }
            case 8: {
                this.jdoStateManager.providedStringField((PersistenceCapable)this, fieldIndex, this.outra_funcao_3);
                break;
            }
            case 9: {
                this.jdoStateManager.providedStringField((PersistenceCapable)this, fieldIndex, this.outra_funcao_4);
                break;
            }
            case 10: {
                this.jdoStateManager.providedStringField((PersistenceCapable)this, fieldIndex, this.outras_recomendacoes);
                break;
            }
            case 11: {
                this.jdoStateManager.providedStringField((PersistenceCapable)this, fieldIndex, this.outro_tipo);
                break;
            }
            case 12: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, this.pdf);
                break;
            }
            case 13: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, (Object)this.proximo_exame);
                break;
            }
            case 14: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, (Object)this.resultado);
                break;
            }
            case 15: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, (Object)this.tipo);
                break;
            }
            case 16: {
                this.jdoStateManager.providedObjectField((PersistenceCapable)this, fieldIndex, (Object)this.trabalhador);
                break;
            }
            default: {
                throw new IllegalArgumentException(new StringBuffer().append("out of field index :").append(fieldIndex).toString());
            }
        }
    }
    
    /**
     * Copies one field from another Exame by plain assignment. It has no state manager involvement
     * and no dirty marking, and byte arrays and related objects end up shared between the two
     * instances.
     */
    protected final void jdoCopyField(final Exame exame, final int fieldIndex) {
        switch (fieldIndex) {
            case 0: {
                this.data = exame.data;
                break;
            }
            case 1: {
                this.fo = exame.fo;
                break;
            }
            case 2: {
                this.id = exame.id;
                break;
            }
            case 3: {
                this.inactivo = exame.inactivo;
                break;
            }
            case 4: {
                this.medico = exame.medico;
                break;
            }
            case 5: {
                this.ocasional = exame.ocasional;
                break;
            }
            case 6: {
                this.outra_funcao_1 = exame.outra_funcao_1;
                break;
            }
            case 7: {
                this.outra_funcao_2 = exame.outra_funcao_2;
                break;
            }
            case 8: {
                this.outra_funcao_3 = exame.outra_funcao_3;
                break;
            }
            case 9: {
                this.outra_funcao_4 = exame.outra_funcao_4;
                break;
            }
            case 10: {
                this.outras_recomendacoes = exame.outras_recomendacoes;
                break;
            }
            case 11: {
                this.outro_tipo = exame.outro_tipo;
                break;
            }
            case 12: {
                this.pdf = exame.pdf;
                break;
            }
            case 13: {
                this.proximo_exame = exame.proximo_exame;
                break;
            }
            case 14: {
                this.resultado = exame.resultado;
                break;
            }
            case 15: {
                this.tipo = exame.tipo;
                break;
            }
            case 16: {
                this.trabalhador = exame.trabalhador;
                break;
            }
            default: {
                throw new IllegalArgumentException(new StringBuffer().append("out of field index :").append(fieldIndex).toString());
            }
        }
    }
    
    @Override
    public void jdoCopyFields(final Object other, final int[] fieldNumbers) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(other instanceof Exame)) {
            throw new IllegalArgumentException("object is notsiprp.data.Exame");
        }
        final Exame exame = (Exame)other;
        if (this.jdoStateManager != exame.jdoStateManager) {
            throw new IllegalArgumentException("state manager unmatch");
        }
        for (int i = fieldNumbers.length - 1; i >= 0; --i) {
            this.jdoCopyField(exame, fieldNumbers[i]);
        }
    }
    
    private static String[] __jdoFieldNamesInit() {
        // Alphabetical order fixes the numbering, so the index of a name here is the field number
        // used by every switch, by the key code (id is 2) and by the per-field accessors.
        final String[] names = new String[17];
        names[0] = "data";
        names[1] = "fo";
        names[2] = "id";
        names[3] = "inactivo";
        names[4] = "medico";
        names[5] = "ocasional";
        names[6] = "outra_funcao_1";
        names[7] = "outra_funcao_2";
        names[8] = "outra_funcao_3";
        names[9] = "outra_funcao_4";
        names[10] = "outras_recomendacoes";
        names[11] = "outro_tipo";
        names[12] = "pdf";
        names[13] = "proximo_exame";
        names[14] = "resultado";
        names[15] = "tipo";
        names[16] = "trabalhador";
        return names;
    }
    
    private static Class[] __jdoFieldTypesInit() {
        // "[B" is the JVM binary name for byte[], so Class.forName resolves it to the byte array
        // class, as used for fo and pdf.
        final Class[] types = new Class[17];
        types[0] = ___jdo$loadClass("java.util.Date");
        types[1] = ___jdo$loadClass("[B");
        types[2] = ___jdo$loadClass("java.lang.Integer");
        types[3] = ___jdo$loadClass("java.lang.String");
        types[4] = ___jdo$loadClass("pelverex.data.Medico");
        types[5] = ___jdo$loadClass("java.lang.Integer");
        types[6] = ___jdo$loadClass("java.lang.String");
        types[7] = ___jdo$loadClass("java.lang.String");
        types[8] = ___jdo$loadClass("java.lang.String");
        types[9] = ___jdo$loadClass("java.lang.String");
        types[10] = ___jdo$loadClass("java.lang.String");
        types[11] = ___jdo$loadClass("java.lang.String");
        types[12] = ___jdo$loadClass("[B");
        types[13] = ___jdo$loadClass("java.util.Date");
        types[14] = ___jdo$loadClass("java.lang.Integer");
        types[15] = ___jdo$loadClass("java.lang.Integer");
        types[16] = ___jdo$loadClass("pelverex.data.Trabalhador");
        return types;
    }
    
    private static byte[] __jdoFieldFlagsInit() {
        // The flag values line up with accessor behaviour: every field marked 21 has accessors
        // gated on jdoFlags; fields marked 26 and 10 go to the state manager whenever one is
        // attached; id, marked 24, is read and written directly.
        final byte[] flags = new byte[17];
        flags[0] = 21;
        flags[1] = 26;
        flags[2] = 24;
        flags[3] = 21;
        flags[4] = 10;
        flags[5] = 21;
        flags[6] = 21;
        flags[7] = 21;
        flags[8] = 21;
        flags[9] = 21;
        flags[10] = 21;
        flags[11] = 21;
        flags[12] = 26;
        flags[13] = 21;
        flags[14] = 21;
        flags[15] = 21;
        flags[16] = 10;
        return flags;
    }
    
    protected static int __jdoGetInheritedFieldCount() {
        // With no persistent superclass there are no inherited fields, so numbering starts at 0
        // rather than being offset.
        return 0;
    }
    
    protected static int jdoGetManagedFieldCount() {
        // Must equal the length of the three metadata arrays and the number of switch cases, which
        // runs from 0 to 16.
        return 17;
    }
    
    private static Class __jdoPersistenceCapableSuperclassInit() {
        // Null records that this class has no persistence-capable superclass.
        return null;
    }
    
    public static Class ___jdo$loadClass(final String className) {
        // A missing class is rethrown as NoClassDefFoundError; thrown from the static block, it
        // aborts loading of Exame.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    private Object jdoSuperClone() {
        // The clone keeps every field value by reference, but its flags and manager are cleared so
        // it starts out transient. Any failure, including CloneNotSupportedException, is rethrown
        // unchanged and unchecked.
        try {
            final Exame obj = (Exame)super.clone();
            obj.jdoFlags = 0;
            obj.jdoStateManager = null;
            return obj;
        }
        catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }
    
    private static void jdoSetdata(final Exame exame, final Date value) {
        // When the flags are nonzero and a manager is attached, the manager receives both the old
        // and the new value so it can record the change; otherwise the field is assigned directly,
        // even with a manager present if the flags are 0.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 0, (Object)exame.data, (Object)value);
            return;
        }
        exame.data = value;
    }
    
    private static Date jdoGetdata(final Exame exame) {
        // A read goes to the state manager only when the flags are positive, a manager exists and
        // field 0 is not yet loaded; the manager gets the current value and returns what the
        // caller should see.
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 0)) {
            return (Date)exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 0, (Object)exame.data);
        }
        return exame.data;
    }
    
    private static void jdoSetfo(final Exame exame, final byte[] value) {
        // Unlike the jdoFlags-gated setters, any attached manager receives the write, whatever
        // jdoFlags holds.
        if (exame.jdoStateManager == null) {
            exame.fo = value;
            return;
        }
        exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 1, exame.fo, value);
    }
    
    private static byte[] jdoGetfo(final Exame exame) {
        // Ignores jdoFlags: with a manager attached, an unloaded fo is always fetched through it.
        if (exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 1)) {
            return (byte[])(byte[])exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 1, (Object)exame.fo);
        }
        return exame.fo;
    }
    
    /**
     * Key writes bypass the state manager, so changing id is never reported as a field change.
     */
    private static void jdoSetid(final Exame exame, final Integer value) {
        exame.id = value;
    }
    
    private static Integer jdoGetid(final Exame exame) {
        return exame.id;
    }
    
    private static void jdoSetinactivo(final Exame exame, final String value) {
        // String fields use the string-specific state manager calls; the gating on jdoFlags is the
        // same as for data.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setStringField((PersistenceCapable)exame, 3, exame.inactivo, value);
            return;
        }
        exame.inactivo = value;
    }
    
    private static String jdoGetinactivo(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 3)) {
            return (String)exame.jdoStateManager.getStringField((PersistenceCapable)exame, 3, exame.inactivo);
        }
        return exame.inactivo;
    }
    
    private static void jdoSetmedico(final Exame exame, final Medico value) {
        // Relationship writes always pass through an attached manager, as with fo and pdf.
        if (exame.jdoStateManager == null) {
            exame.medico = value;
            return;
        }
        exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 4, exame.medico, (Object)value);
    }
    
    private static Medico jdoGetmedico(final Exame exame) {
        // An unloaded medico is fetched through the manager, regardless of the flags.
        if (exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 4)) {
            return (Medico)exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 4, (Object)exame.medico);
        }
        return exame.medico;
    }
    
    private static void jdoSetocasional(final Exame exame, final Integer value) {
        // Same jdoFlags-gated write path as data, on index 5.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 5, (Object)exame.ocasional, (Object)value);
            return;
        }
        exame.ocasional = value;
    }
    
    private static Integer jdoGetocasional(final Exame exame) {
        // Same gated read path as data, on index 5.
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 5)) {
            return (Integer)exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 5, (Object)exame.ocasional);
        }
        return exame.ocasional;
    }
    
    private static void jdoSetoutra_funcao_1(final Exame exame, final String value) {
        // Indexes 6 to 9 serve the four outra_funcao strings in order; each pair follows the gated
        // string pattern used for inactivo.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setStringField((PersistenceCapable)exame, 6, exame.outra_funcao_1, value);
            return;
        }
        exame.outra_funcao_1 = value;
    }
    
    private static String jdoGetoutra_funcao_1(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 6)) {
            return (String)exame.jdoStateManager.getStringField((PersistenceCapable)exame, 6, exame.outra_funcao_1);
        }
        return exame.outra_funcao_1;
    }
    
    private static void jdoSetoutra_funcao_2(final Exame exame, final String value) {
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setStringField((PersistenceCapable)exame, 7, exame.outra_funcao_2, value);
            return;
        }
        exame.outra_funcao_2 = value;
    }
    
    private static String jdoGetoutra_funcao_2(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 7)) {
            return (String)exame.jdoStateManager.getStringField((PersistenceCapable)exame, 7, exame.outra_funcao_2);
        }
        return exame.outra_funcao_2;
    }
    
    private static void jdoSetoutra_funcao_3(final Exame exame, final String value) {
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setStringField((PersistenceCapable)exame, 8, exame.outra_funcao_3, value);
            return;
        }
        exame.outra_funcao_3 = value;
    }
    
    private static String jdoGetoutra_funcao_3(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 8)) {
            return (String)exame.jdoStateManager.getStringField((PersistenceCapable)exame, 8, exame.outra_funcao_3);
        }
        return exame.outra_funcao_3;
    }
    
    private static void jdoSetoutra_funcao_4(final Exame exame, final String value) {
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setStringField((PersistenceCapable)exame, 9, exame.outra_funcao_4, value);
            return;
        }
        exame.outra_funcao_4 = value;
    }
    
    private static String jdoGetoutra_funcao_4(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 9)) {
            return (String)exame.jdoStateManager.getStringField((PersistenceCapable)exame, 9, exame.outra_funcao_4);
        }
        return exame.outra_funcao_4;
    }
    
    private static void jdoSetoutras_recomendacoes(final Exame exame, final String value) {
        // Index 10: a gated string write, like inactivo.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setStringField((PersistenceCapable)exame, 10, exame.outras_recomendacoes, value);
            return;
        }
        exame.outras_recomendacoes = value;
    }
    
    private static String jdoGetoutras_recomendacoes(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 10)) {
            return (String)exame.jdoStateManager.getStringField((PersistenceCapable)exame, 10, exame.outras_recomendacoes);
        }
        return exame.outras_recomendacoes;
    }
    
    private static void jdoSetoutro_tipo(final Exame exame, final String value) {
        // Index 11: a gated string write.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setStringField((PersistenceCapable)exame, 11, exame.outro_tipo, value);
            return;
        }
        exame.outro_tipo = value;
    }
    
    private static String jdoGetoutro_tipo(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 11)) {
            return (String)exame.jdoStateManager.getStringField((PersistenceCapable)exame, 11, exame.outro_tipo);
        }
        return exame.outro_tipo;
    }
    
    private static void jdoSetpdf(final Exame exame, final byte[] value) {
        // Any attached manager handles the write, and the array is stored by reference, so later
        // changes to the caller's array are not reported.
        if (exame.jdoStateManager == null) {
            exame.pdf = value;
            return;
        }
        exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 12, exame.pdf, value);
    }
    
    private static byte[] jdoGetpdf(final Exame exame) {
        // Ignores jdoFlags: with a manager attached, an unloaded pdf is always loaded through it.
        if (exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 12)) {
            return (byte[])(byte[])exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 12, exame.pdf);
        }
        return exame.pdf;
    }
    
    private static void jdoSetproximo_exame(final Exame exame, final Date value) {
        // Index 13: a gated object write, like data.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 13, exame.proximo_exame, (Object)value);
            return;
        }
        exame.proximo_exame = value;
    }
    
    private static Date jdoGetproximo_exame(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 13)) {
            return (Date)exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 13, (Object)exame.proximo_exame);
        }
        return exame.proximo_exame;
    }
    
    private static void jdoSetresultado(final Exame exame, final Integer value) {
        // Index 14: a gated object write.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 14, (Object)exame.resultado, (Object)value);
            return;
        }
        exame.resultado = value;
    }
    
    private static Integer jdoGetresultado(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 14)) {
            return (Integer)exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 14, (Object)exame.resultado);
        }
        return exame.resultado;
    }
    
    private static void jdoSettipo(final Exame exame, final Integer value) {
        // Index 15: a gated object write.
        if (exame.jdoFlags != 0 && exame.jdoStateManager != null) {
            exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 15, (Object)exame.tipo, (Object)value);
            return;
        }
        exame.tipo = value;
    }
    
    private static Integer jdoGettipo(final Exame exame) {
        if (exame.jdoFlags > 0 && exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 15)) {
            return (Integer)exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 15, (Object)exame.tipo);
        }
        return exame.tipo;
    }
    
    private static void jdoSettrabalhador(final Exame exame, final Trabalhador value) {
        // Like medico, any attached manager handles the write, whatever the flags hold.
        if (exame.jdoStateManager == null) {
            exame.trabalhador = value;
            return;
        }
        exame.jdoStateManager.setObjectField((PersistenceCapable)exame, 16, (Object)exame.trabalhador, (Object)value);
    }
    
    private static Trabalhador jdoGettrabalhador(final Exame exame) {
        // An unloaded trabalhador is fetched through the manager, regardless of jdoFlags.
        if (exame.jdoStateManager != null && !exame.jdoStateManager.isLoaded((PersistenceCapable)exame, 16)) {
            return (Trabalhador)exame.jdoStateManager.getObjectField((PersistenceCapable)exame, 16, (Object)exame.trabalhador);
        }
        return exame.trabalhador;
    }
    
    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // This call never returns normally; the RuntimeException return type exists only so that
        // callers can write throw rethrow$(ex) and end their own method there.
        throw (T) thrown;
    }
}
