/*
 * Holds one Aviso record as a JDO PersistenceCapable class with nine fields, which a JDO state
 * manager reads and writes by field number, and it meets JDOInnerObject through a string-keyed
 * getField/setField pair. A static block registers the field names, types and flags with
 * JDOImplHelper. Every number-based method (replace, provide, copy and the accessors) uses that
 * same alphabetical order, so id is number 6. Until a state manager is installed through
 * jdoReplaceStateManager or jdoNewInstance, the accessors act on the Java fields directly. Once
 * one is attached, unloaded fields are fetched from it and writes are routed through it.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;

public final class Aviso implements JDOInnerObject, PersistenceCapable {
    /**
     * The declaration order here differs from the field numbers the JDO methods use, which follow
     * the sorted names in __jdoFieldNamesInit.
     */
    private Integer                                    id;
    private Integer                                    tipo                                                   ;
    private pelverex.data.Empresa                         empresa;                                                
    private pelverex.data.Estabelecimento                 estabelecimento;                                        
    private pelverex.data.Trabalhador                     trabalhador;                                            
    private Integer                                    evento_id                                              ;
    private java.util.Date                             data_aviso                                             ;
    private java.util.Date                             data_evento                                            ;
    private String                                     descricao                                              ;
    public Aviso() {
    }
    /**
     * Tries reference equality first, so compile-time literals such as the AvisoData constants
     * match without a string compare, then falls back to equals for names built at run time. An
     * unknown name returns null, and a null name fails with NullPointerException at the first
     * equals. Reads go through the jdoGet accessors, so an unloaded field is fetched from the
     * state manager.
     */
    public Object getField(String fieldName)
    {
      if(fieldName == "id") return jdoGetid(this);
      else if(fieldName == "tipo") return jdoGettipo(this);
      else if(fieldName == "empresa") return jdoGetempresa(this);
      else if(fieldName == "estabelecimento") return jdoGetestabelecimento(this);
      else if(fieldName == "trabalhador") return jdoGettrabalhador(this);
      else if(fieldName == "evento_id") return jdoGetevento_id(this);
      else if(fieldName == "data_aviso") return jdoGetdata_aviso(this);
      else if(fieldName == "data_evento") return jdoGetdata_evento(this);
      else if(fieldName == "descricao") return jdoGetdescricao(this);
      else if(fieldName.equals("id")) return jdoGetid(this);
      else if(fieldName.equals("tipo")) return jdoGettipo(this);
      else if(fieldName.equals("empresa")) return jdoGetempresa(this);
      else if(fieldName.equals("estabelecimento")) return jdoGetestabelecimento(this);
      else if(fieldName.equals("trabalhador")) return jdoGettrabalhador(this);
      else if(fieldName.equals("evento_id")) return jdoGetevento_id(this);
      else if(fieldName.equals("data_aviso")) return jdoGetdata_aviso(this);
      else if(fieldName.equals("data_evento")) return jdoGetdata_evento(this);
      else if(fieldName.equals("descricao")) return jdoGetdescricao(this);
      return null;
    }
    /**
     * Mirrors getField. Each branch casts value to the field's type, so a wrongly typed value
     * throws ClassCastException before anything is stored, and an unknown name is silently
     * ignored. Writes go through the jdoSet accessors, so a managed instance reports the change to
     * its state manager.
     */
    public void setField(String fieldName,Object value)
    {
      if(fieldName == "id") jdoSetid(this,(Integer)value);
      else if(fieldName == "tipo") jdoSettipo(this,(Integer)value);
      else if(fieldName == "empresa") jdoSetempresa(this,(pelverex.data.Empresa)value);
      else if(fieldName == "estabelecimento") jdoSetestabelecimento(this,(pelverex.data.Estabelecimento)value);
      else if(fieldName == "trabalhador") jdoSettrabalhador(this,(pelverex.data.Trabalhador)value);
      else if(fieldName == "evento_id") jdoSetevento_id(this,(Integer)value);
      else if(fieldName == "data_aviso") jdoSetdata_aviso(this,(java.util.Date)value);
      else if(fieldName == "data_evento") jdoSetdata_evento(this,(java.util.Date)value);
      else if(fieldName == "descricao") jdoSetdescricao(this,(String)value);
      else if(fieldName.equals("id")) jdoSetid(this,(Integer)value);
      else if(fieldName.equals("tipo")) jdoSettipo(this,(Integer)value);
      else if(fieldName.equals("empresa")) jdoSetempresa(this,(pelverex.data.Empresa)value);
      else if(fieldName.equals("estabelecimento")) jdoSetestabelecimento(this,(pelverex.data.Estabelecimento)value);
      else if(fieldName.equals("trabalhador")) jdoSettrabalhador(this,(pelverex.data.Trabalhador)value);
      else if(fieldName.equals("evento_id")) jdoSetevento_id(this,(Integer)value);
      else if(fieldName.equals("data_aviso")) jdoSetdata_aviso(this,(java.util.Date)value);
      else if(fieldName.equals("data_evento")) jdoSetdata_evento(this,(java.util.Date)value);
      else if(fieldName.equals("descricao")) jdoSetdescricao(this,(String)value);
    }
    /**
     * Pairs with AvisoData.getInnerClass, which returns Aviso, so each class can reach the other.
     */
    public Class getOuterClass(){return AvisoData.class;}
    /**
     * These arrays and jdoFieldNames are parallel and indexed by the field number used in every
     * switch below, so they must keep the same length and order.
     */
    private static final byte[] jdoFieldFlags;
    private static final Class  jdoPersistenceCapableSuperclass;
    private static final Class[]   jdoFieldTypes;
    /**
     * Initialised in its declaration, which runs before the static block because it comes first in
     * the source, so the names exist when registerClass receives them.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    static
    {
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Runs only after all metadata arrays are built. The Aviso passed last gives the helper an
        // instance on which it can call jdoNewInstance.
        JDOImplHelper
              .registerClass(
                   ___jdo$loadClass("pelverex.data.Aviso"),
                   jdoFieldNames,
                   jdoFieldTypes,
                   jdoFieldFlags,
                   jdoPersistenceCapableSuperclass,
                   new Aviso());
    }
        /**
         * Hands the key's id to the consumer as field 6, the position of id in the sorted names. A
         * null consumer or a key of another class is rejected with IllegalArgumentException.
         */
        public void jdoCopyKeyFieldsFromObjectId(
           javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer _ic,
           Object _o)
    {
        if(_ic == null)
            throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
        if(!(_o instanceof AvisoID))
            throw new IllegalArgumentException("oid is not instanceof pelverex.data.AvisoID");
        AvisoID _id = (AvisoID)_o;
        _ic.storeObjectField(6, _id.id);
    }
    /**
     * Writes id straight into the field, bypassing the state manager. jdoNewInstance(sm, oid)
     * calls it before the manager is attached. A null key fails the instanceof test and throws.
     */
    protected void jdoCopyKeyFieldsFromObjectId(Object _oid)
    {
        if(!(_oid instanceof AvisoID))
            throw new IllegalArgumentException("key class is not pelverex.data.AvisoID or null");
        AvisoID _id = (AvisoID)_oid;
        id = _id.id;
    }
    /**
     * Reverse of the method above: copies this instance's id, null included, into a
     * caller-supplied AvisoID.
     */
    public final void jdoCopyKeyFieldsToObjectId(Object _o)
    {
        if(!(_o instanceof AvisoID))
            throw new IllegalArgumentException("key class is not pelverex.data.AvisoID or null");
        AvisoID _id = (AvisoID)_o;
        _id.id = id;
    }
    /**
     * Takes field 6 from the supplier rather than from this instance, so the key can be filled
     * without a loaded id. The supplied value must be an Integer or the cast fails.
     */
    public final void jdoCopyKeyFieldsToObjectId(
         javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier _fs,
         Object _o)
    {
        if(_fs == null)
            throw new IllegalArgumentException("fm is null");
        if(!(_o instanceof AvisoID))
            throw new IllegalArgumentException("oid is not instanceof pelverex.data.AvisoID");
        AvisoID _id = (AvisoID)_o;
        _id.id = (Integer)_fs.fetchObjectField(6);
    }
    /**
     * Set to zero in the static block, because there is no persistent superclass, so this class's
     * field numbers start at 0.
     */
    private static final int jdoInheritedFieldCount;
    /**
     * Each status method here delegates to the state manager and returns null or false for an
     * instance that has none. jdoIsDetached returns false in every case.
     */
    public final Object jdoGetObjectId() { return jdoStateManager != null ? jdoStateManager.getObjectId(this) : null; }
    protected final void jdoPreSerialize() { if(jdoStateManager != null) jdoStateManager.preSerialize(this); }
    public final PersistenceManager jdoGetPersistenceManager() { return jdoStateManager != null ? jdoStateManager.getPersistenceManager(this) : null; }
    public final Object jdoGetTransactionalObjectId() { return jdoStateManager != null ? jdoStateManager.getTransactionalObjectId(this) : null; }
    public final boolean jdoIsDeleted() { return jdoStateManager != null ? jdoStateManager.isDeleted(this) : false; }
    public final boolean jdoIsDirty() { return jdoStateManager != null ? jdoStateManager.isDirty(this) : false; }
    public final boolean jdoIsNew() { return jdoStateManager != null ? jdoStateManager.isNew(this) : false; }
    public final boolean jdoIsPersistent() { return jdoStateManager != null ? jdoStateManager.isPersistent(this) : false; }
    public final boolean jdoIsTransactional() { return jdoStateManager != null ? jdoStateManager.isTransactional(this) : false; }
    public final void jdoMakeDirty(String _s) { if(jdoStateManager != null) jdoStateManager.makeDirty(this, _s); }
    /**
     * Creates an empty key. The overload below builds one from String.valueOf of any key object
     * through AvisoID(String).
     */
    public final Object jdoNewObjectIdInstance() { return new AvisoID(); }
    public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
    public final boolean jdoIsDetached() { return false; }
    public final Object jdoNewObjectIdInstance(Object _k){ return new AvisoID(String.valueOf(_k)); }
    /**
     * Provides fields last to first. A null array throws and an empty one does nothing. An unknown
     * number makes jdoProvideField throw, after the entries that follow it in the array were
     * already provided.
     */
    public final void jdoProvideFields(int[] _fieldIDs)
    {
        if(_fieldIDs == null)
        {
            throw new IllegalArgumentException("argment is null");
        }
            for(int i = _fieldIDs.length-1; i>=0; i--)
            {
                jdoProvideField(_fieldIDs[i]);
            }
    }
    /**
     * Same contract as jdoProvideFields but walks first to last, so when an unknown number throws,
     * the entries before it are already replaced.
     */
    public final void jdoReplaceFields(int[] _fieldIDs)
    {
        if(_fieldIDs == null)
        {
            throw new IllegalArgumentException("argment is null");
        }
        int _i=0;
        for(int limit=_fieldIDs.length;_i<limit;)
        {
            jdoReplaceField(_fieldIDs[_i++]);
        }
    }
    /**
     * Without a state manager, jdoFlags keeps its current value.
     */
    public final void jdoReplaceFlags(){ if(jdoStateManager != null) jdoFlags = jdoStateManager.replacingFlags(this); }
    /**
     * If a manager is already installed, that manager decides the replacement through
     * replacingStateManager. Otherwise a setStateManager permission is checked when a
     * SecurityManager is active, the new manager is stored, and jdoFlags becomes LOAD_REQUIRED so
     * plain-field getters start consulting it. Synchronized so two threads cannot both see no
     * manager and install different ones.
     */
    public final synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager _sm)
    {
        if(jdoStateManager != null)
        {
            jdoStateManager = jdoStateManager.replacingStateManager(this, _sm);
        }
        else
        {
            java.lang.SecurityManager _smgr = System.getSecurityManager();
            if(_smgr != null)
            {
                _smgr.checkPermission(
                    new JDOPermission("setStateManager"));
            }
            jdoStateManager = _sm;
            jdoFlags = LOAD_REQUIRED;
        }
    }
    /**
     * Zero lets plain-field accessors use the Java fields directly. A positive value sends getters
     * of unloaded fields to the manager, and any nonzero value sends setters to it. Transient,
     * like jdoStateManager, so neither is serialized with the object.
     */
    protected transient byte jdoFlags;
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    /**
     * Nine, matching the length of each metadata array and the cases 0 to 8 in every switch.
     */
    protected static int jdoGetManagedFieldCount() { return 9; }
    protected static int __jdoGetInheritedFieldCount() { return 0; }
    private static Class __jdoPersistenceCapableSuperclassInit() { return null;}
    /**
     * The state manager calls this to push a value into one field. Each case asks the manager for
     * the value with the typed replacing call and assigns the Java field directly, without the
     * accessors. It needs a manager and a number from 0 to 8, otherwise it throws; for example, 6
     * stores id.
     */
    public void jdoReplaceField(int _field)
    {
        if(jdoStateManager == null) throw new IllegalStateException("state manager is null");
        switch(_field)
        {
            case 0: data_aviso = (java.util.Date)jdoStateManager.replacingObjectField(this, _field); return;
            case 1: data_evento = (java.util.Date)jdoStateManager.replacingObjectField(this, _field); return;
            // descricao is the only String field, so it uses the String-specific call instead of
            // the object one, both here and when providing it.
            case 2: descricao = jdoStateManager.replacingStringField(this, _field); return;
            case 3: empresa = (pelverex.data.Empresa)jdoStateManager.replacingObjectField(this, _field); return;
            case 4: estabelecimento = (pelverex.data.Estabelecimento)jdoStateManager.replacingObjectField(this, _field); return;
            case 5: evento_id = (Integer)jdoStateManager.replacingObjectField(this, _field); return;
            case 6: id = (Integer)jdoStateManager.replacingObjectField(this, _field); return;
            case 7: tipo = (Integer)jdoStateManager.replacingObjectField(this, _field); return;
            case 8: trabalhador = (pelverex.data.Trabalhador)jdoStateManager.replacingObjectField(this, _field); return;
        }
        throw new IllegalArgumentException("out of field index :"+_field);
    }
    /**
     * Opposite direction of jdoReplaceField: passes the raw Java value to the manager without
     * going through an accessor, so providing a field never triggers a load.
     */
    public void jdoProvideField(int _field)
    {
        if(jdoStateManager == null) throw new IllegalStateException("state manager is null");
        switch(_field)
        {
            case 0: jdoStateManager.providedObjectField(this, _field, data_aviso);return;
            case 1: jdoStateManager.providedObjectField(this, _field, data_evento);return;
            case 2: jdoStateManager.providedStringField(this, _field, descricao);return;
            case 3: jdoStateManager.providedObjectField(this, _field, empresa);return;
            case 4: jdoStateManager.providedObjectField(this, _field, estabelecimento);return;
            case 5: jdoStateManager.providedObjectField(this, _field, evento_id);return;
            case 6: jdoStateManager.providedObjectField(this, _field, id);return;
            case 7: jdoStateManager.providedObjectField(this, _field, tipo);return;
            case 8: jdoStateManager.providedObjectField(this, _field, trabalhador);return;
        }
        throw new IllegalArgumentException("out of field index :"+_field);
    }
    /**
     * Copies by plain assignment, so the Date and entity objects end up shared between both
     * instances rather than cloned. The caller must already have checked obj, as jdoCopyFields
     * does.
     */
    protected final void jdoCopyField(Aviso obj, int index)
    {
        switch(index)
        {
            case 0: this.data_aviso = obj.data_aviso; return;
            case 1: this.data_evento = obj.data_evento; return;
            case 2: this.descricao = obj.descricao; return;
            case 3: this.empresa = obj.empresa; return;
            case 4: this.estabelecimento = obj.estabelecimento; return;
            case 5: this.evento_id = obj.evento_id; return;
            case 6: this.id = obj.id; return;
            case 7: this.tipo = obj.tipo; return;
            case 8: this.trabalhador = obj.trabalhador; return;
        }
        throw new IllegalArgumentException("out of field index :"+index);
    }
    /**
     * Copies the listed fields, last number first, from another Aviso bound to the same state
     * manager. A missing manager or a null list throws IllegalStateException, and an object of
     * another class or with a different manager throws IllegalArgumentException.
     */
    public void jdoCopyFields(Object _o, int[] _fields)
    {
        if(jdoStateManager == null) throw new IllegalStateException("state manager is null");
        if(_fields == null) throw new IllegalStateException("fieldNumbers is null");
        if(!(_o instanceof Aviso)) throw new IllegalArgumentException("object is notsiprp.data.Aviso");
        Aviso _o1=(Aviso)_o;
        if(jdoStateManager != _o1.jdoStateManager) throw new IllegalArgumentException("state manager unmatch");
            for(int i = _fields.length - 1; i>=0; --i)
            {
                jdoCopyField(_o1, _fields[i]);
            }
    }
    /**
     * This alphabetical order defines every field number; for example, empresa is 3 and id is 6.
     */
    private static final String[] __jdoFieldNamesInit()
    {      return new String [] {
                "data_aviso",
                "data_evento",
                "descricao",
                "empresa",
                "estabelecimento",
                "evento_id",
                "id",
                "tipo",
                "trabalhador"
        };
    }
    /**
     * Types follow the same order, so the three Integer entries at 5, 6 and 7 are evento_id, id
     * and tipo.
     */
    private static final Class[] __jdoFieldTypesInit()
    {      return new Class [] {
                ___jdo$loadClass("java.util.Date"),
                ___jdo$loadClass("java.util.Date"),
                ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("pelverex.data.Empresa"),
                ___jdo$loadClass("pelverex.data.Estabelecimento"),
                ___jdo$loadClass("java.lang.Integer"),
                ___jdo$loadClass("java.lang.Integer"),
                ___jdo$loadClass("java.lang.Integer"),
                ___jdo$loadClass("pelverex.data.Trabalhador")
        };
    }
    /**
     * One flag byte per field in the same order, passed to registerClass unchanged. The three
     * entity fields share one value and id has a value of its own.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {      return new byte[] {
                (byte)21,
                (byte)21,
                (byte)21,
                (byte)10,
                (byte)10,
                (byte)21,
                (byte)24,
                (byte)21,
                (byte)10
        };
    }
    /**
     * Lets the static initialisers load classes without handling a checked exception. A missing
     * class surfaces as NoClassDefFoundError carrying the original message.
     */
    public static Class ___jdo$loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
            catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Creates an instance bound to sm with no key values. LOAD_REQUIRED is positive, so its
     * plain-field getters ask sm for any field not yet loaded.
     */
    public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
          Aviso result = new Aviso();
            result.jdoFlags = LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }
    /**
     * Like the overload above, but copies id from the AvisoID first, while no manager is attached,
     * so the value lands in the field directly. A key of another class throws.
     */
    public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object obj)
    {
        Aviso result = new Aviso();
        result.jdoCopyKeyFieldsFromObjectId(obj);
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }
    /**
     * Clones through Object.clone, then clears the copy's flags and manager, so every accessor on
     * the clone acts only on its own fields.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
            Aviso result = (Aviso)super.clone();
            result.jdoFlags = 0;
            result.jdoStateManager = null;
            return result;
    }
    /**
     * Plain-field setter pattern, shared by data_evento, descricao, evento_id and tipo. With
     * nonzero flags and a manager, the old and new values go to the manager and the Java field is
     * left untouched here. Otherwise the field is assigned directly.
     */
    private static void                   jdoSetdata_aviso(Aviso objPC, java.util.Date data_aviso_c)                      { if(objPC.jdoFlags!=0 && objPC.jdoStateManager!=null){ objPC.jdoStateManager.setObjectField(objPC, 0, objPC.data_aviso, data_aviso_c);return;} objPC.data_aviso = data_aviso_c;  }
    /**
     * Plain-field getter pattern. It asks the manager, passing the current value, only when flags
     * are positive, a manager exists and field 0 is not loaded; every other case returns the Java
     * field.
     */
    private static java.util.Date         jdoGetdata_aviso(      Aviso objPC) { if(objPC.jdoFlags>0 && objPC.jdoStateManager!=null && !objPC.jdoStateManager.isLoaded(objPC,  0 ))return (java.util.Date)objPC.jdoStateManager.getObjectField(objPC, 0, objPC.data_aviso); return objPC.data_aviso;}
    private static void                   jdoSetdata_evento(Aviso objPC, java.util.Date data_evento_c)                    { if(objPC.jdoFlags!=0 && objPC.jdoStateManager!=null){ objPC.jdoStateManager.setObjectField(objPC, 1, objPC.data_evento, data_evento_c);return;} objPC.data_evento = data_evento_c;  }
    private static java.util.Date         jdoGetdata_evento(      Aviso objPC) { if(objPC.jdoFlags>0 && objPC.jdoStateManager!=null && !objPC.jdoStateManager.isLoaded(objPC,  1 ))return (java.util.Date)objPC.jdoStateManager.getObjectField(objPC, 1, objPC.data_evento); return objPC.data_evento;}
    private static void                   jdoSetdescricao(Aviso objPC, String descricao_c)                                { if(objPC.jdoFlags!=0 && objPC.jdoStateManager!=null){ objPC.jdoStateManager.setStringField(objPC, 2, objPC.descricao, descricao_c);return;}   objPC.descricao = descricao_c;    }
    private static String                 jdoGetdescricao(      Aviso objPC) { if(objPC.jdoFlags>0 && objPC.jdoStateManager!=null && !objPC.jdoStateManager.isLoaded(objPC,  2 ))return (String)objPC.jdoStateManager.getStringField(objPC, 2, objPC.descricao); return objPC.descricao;}
    /**
     * Entity-reference setter pattern, also used for estabelecimento and trabalhador. It ignores
     * jdoFlags, so any attached manager receives the change, and only an instance without a
     * manager assigns the field directly.
     */
    private static void                   jdoSetempresa(Aviso objPC, pelverex.data.Empresa empresa_m)                             { if(objPC.jdoStateManager==null){objPC.empresa = empresa_m;}else{ objPC.jdoStateManager.setObjectField(objPC, 3, objPC.empresa, empresa_m);} }
    /**
     * Returns the Java field when there is no manager or field 3 is loaded; otherwise it fetches
     * the value from the manager, again regardless of jdoFlags.
     */
    private static pelverex.data.Empresa     jdoGetempresa(      Aviso objPC) { if(objPC.jdoStateManager==null||objPC.jdoStateManager.isLoaded(objPC,  3 )) return objPC.empresa; return (pelverex.data.Empresa)objPC.jdoStateManager.getObjectField(objPC, 3, objPC.empresa);      }
    private static void                   jdoSetestabelecimento(Aviso objPC, pelverex.data.Estabelecimento estabelecimento_m)       { if(objPC.jdoStateManager==null){objPC.estabelecimento = estabelecimento_m;}else{ objPC.jdoStateManager.setObjectField(objPC, 4, objPC.estabelecimento, estabelecimento_m);} }
    private static pelverex.data.Estabelecimento jdoGetestabelecimento(      Aviso objPC) { if(objPC.jdoStateManager==null||objPC.jdoStateManager.isLoaded(objPC,  4 )) return objPC.estabelecimento; return (pelverex.data.Estabelecimento)objPC.jdoStateManager.getObjectField(objPC, 4, objPC.estabelecimento);      }
    private static void                   jdoSetevento_id(Aviso objPC, Integer evento_id_c)                         { if(objPC.jdoFlags!=0 && objPC.jdoStateManager!=null){ objPC.jdoStateManager.setObjectField(objPC, 5, objPC.evento_id, evento_id_c);return;}  objPC.evento_id = evento_id_c;          }
    private static Integer                jdoGetevento_id(      Aviso objPC) { if(objPC.jdoFlags>0 && objPC.jdoStateManager!=null && !objPC.jdoStateManager.isLoaded(objPC,  5 ))return (Integer)objPC.jdoStateManager.getObjectField(objPC, 5, objPC.evento_id); return objPC.evento_id;}
    /**
     * The id accessors never involve the state manager, so a change to id is made on the field
     * alone and is not reported to the manager.
     */
    private static void                   jdoSetid(Aviso objPC, Integer id_n)                         { objPC.id = id_n; }
    private static Integer                jdoGetid(      Aviso objPC) {return objPC.id;}
    private static void                   jdoSettipo(Aviso objPC, Integer tipo_c)                         { if(objPC.jdoFlags!=0 && objPC.jdoStateManager!=null){ objPC.jdoStateManager.setObjectField(objPC, 7, objPC.tipo, tipo_c);return;}  objPC.tipo = tipo_c;          }
    private static Integer                jdoGettipo(      Aviso objPC) { if(objPC.jdoFlags>0 && objPC.jdoStateManager!=null && !objPC.jdoStateManager.isLoaded(objPC,  7 ))return (Integer)objPC.jdoStateManager.getObjectField(objPC, 7, objPC.tipo); return objPC.tipo;}
    private static void                   jdoSettrabalhador(Aviso objPC, pelverex.data.Trabalhador trabalhador_m)                     { if(objPC.jdoStateManager==null){objPC.trabalhador = trabalhador_m;}else{ objPC.jdoStateManager.setObjectField(objPC, 8, objPC.trabalhador, trabalhador_m);} }
    private static pelverex.data.Trabalhador jdoGettrabalhador(      Aviso objPC) { if(objPC.jdoStateManager==null||objPC.jdoStateManager.isLoaded(objPC,  8 )) return objPC.trabalhador; return (pelverex.data.Trabalhador)objPC.jdoStateManager.getObjectField(objPC, 8, objPC.trabalhador);      }
}
