/*
 * Holds one persistent record of fourteen values: an Integer key, two more Integers, three Strings
 * and eight Doubles. It implements the JDO PersistenceCapable contract so that a JDO StateManager
 * can load, track and store it. Each non-key field is read and written through static
 * jdoGet/jdoSet helpers, which either touch the field directly or defer to the attached manager,
 * depending on jdoFlags and whether a manager is present. The manager and this class identify
 * fields by index, and each index is the field's position in the alphabetical jdoFieldNames array,
 * so the switch cases, helper index arguments and metadata arrays must stay in that order.
 * getField and setField route name-based access through the same helpers, and the static
 * initializer registers the metadata and a prototype instance with JDOImplHelper when the class
 * loads.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Final, with no persistence-capable superclass, so jdoInheritedFieldCount is zero and the field
 * indexes used throughout run from 0 to 13 with no offset.
 */
public final class Etiqueta
implements JDOInnerObject, PersistenceCapable
{
    /**
     * 
     * @custom.persistencemodifier modifier="persistent" primarykey="true"
     */
    private Integer id;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private String descricao;

    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private String descricao_plain;

    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Double altura;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Double largura;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Double margem_esquerda;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Double margem_cima;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Integer colunas;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Integer linhas;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private String continua;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Double altura_folha;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Double largura_folha;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Double margem_vertical_folha;
    
    /** 
     * @custom.persistencemodifier modifier="persistent" 
     **/
    private Double margem_horizontal_folha;

    /**
     * Manager attached by jdoReplaceStateManager or jdoNewInstance. While it is null the state
     * queries answer false or null, and the accessors read and write fields directly. It is
     * transient, so Java serialization skips it.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Set to 1 wherever a manager is attached here and to 0 by jdoSuperClone, and jdoReplaceFlags
     * lets the manager overwrite it. Getters bypass the manager when it is zero or less, while
     * setters bypass it only when it is exactly zero.
     */
    protected transient byte jdoFlags;


    /**
     * Returns the named field through its jdoGet helper, so an unloaded field can still be fetched
     * from the manager, and returns null for an unknown name. The first fourteen tests compare
     * references, which match interned literal names at once, and the equals tests that follow
     * catch equal names built at run time. A null fieldName fails every reference test and then
     * throws NullPointerException at the first equals call.
     */
    public Object getField(String fieldName)
    {
        if (fieldName == "id")
        {
            return jdoGetid( this );
        }
        if (fieldName == "descricao")
        {
            return jdoGetdescricao( this );
        }
        if (fieldName == "descricao_plain")
        {
            return jdoGetdescricao_plain( this );
        }
        if (fieldName == "altura")
        {
            return jdoGetaltura( this );
        }
        if (fieldName == "largura")
        {
            return jdoGetlargura( this );
        }
        if (fieldName == "margem_esquerda")
        {
            return jdoGetmargem_esquerda( this );
        }
        if (fieldName == "margem_cima")
        {
            return jdoGetmargem_cima( this );
        }
        if (fieldName == "colunas")
        {
            return jdoGetcolunas( this );
        }
        if (fieldName == "linhas")
        {
            return jdoGetlinhas( this );
        }
        if (fieldName == "continua")
        {
            return jdoGetcontinua( this );
        }
        if (fieldName == "altura_folha")
        {
            return jdoGetaltura_folha( this );
        }
        if (fieldName == "largura_folha")
        {
            return jdoGetlargura_folha( this );
        }
        if (fieldName == "margem_vertical_folha")
        {
            return jdoGetmargem_vertical_folha( this );
        }
        if (fieldName == "margem_horizontal_folha")
        {
            return jdoGetmargem_horizontal_folha( this );
        }
        // From here on names are compared by content, for strings that are equal to a field name
        // but are not the same object as the literal.
        if (fieldName.equals("id"))
        {
            return jdoGetid( this );
        }
        if (fieldName.equals("descricao"))
        {
            return jdoGetdescricao( this );
        }
        if (fieldName.equals("descricao_plain"))
        {
            return jdoGetdescricao_plain( this );
        }
        if (fieldName.equals("altura"))
        {
            return jdoGetaltura( this );
        }
        if (fieldName.equals("largura"))
        {
            return jdoGetlargura( this );
        }
        if (fieldName.equals("margem_esquerda"))
        {
            return jdoGetmargem_esquerda( this );
        }
        if (fieldName.equals("margem_cima"))
        {
            return jdoGetmargem_cima( this );
        }
        if (fieldName.equals("colunas"))
        {
            return jdoGetcolunas( this );
        }
        if (fieldName.equals("linhas"))
        {
            return jdoGetlinhas( this );
        }
        if (fieldName.equals("continua"))
        {
            return jdoGetcontinua( this );
        }
        if (fieldName.equals("altura_folha"))
        {
            return jdoGetaltura_folha( this );
        }
        if (fieldName.equals("largura_folha"))
        {
            return jdoGetlargura_folha( this );
        }
        if (fieldName.equals("margem_vertical_folha"))
        {
            return jdoGetmargem_vertical_folha( this );
        }
        if (fieldName.equals("margem_horizontal_folha"))
        {
            return jdoGetmargem_horizontal_folha( this );
        }

        // Reached for any name that matches no field, for example "Altura", since the matching is
        // case-sensitive.
        return null;
    }

    /**
     * Writes value into the named field through its jdoSet helper, so a change on a managed
     * instance is reported to its StateManager. The cast to the field's declared type throws
     * ClassCastException for a wrong type, while null passes any cast and clears the field. An
     * unknown name is ignored without error, and a null name throws NullPointerException once the
     * equals tests begin.
     */
    public void setField(String fieldName, Object value)
    {
        if (fieldName == "id")
        {
            // id goes through jdoSetid, which assigns the field directly and never notifies the
            // manager, unlike the thirteen other fields.
            jdoSetid( this, (java.lang.Integer) value );
        } 
        else if (fieldName == "descricao")
        {
            jdoSetdescricao( this, (java.lang.String) value );
        } 
        else if (fieldName == "descricao_plain")
        {
            jdoSetdescricao_plain( this, (java.lang.String) value );
        } 
        else if (fieldName == "altura")
        {
            jdoSetaltura( this, (java.lang.Double) value );
        } 
        else if (fieldName == "largura")
        {
            jdoSetlargura( this, (java.lang.Double) value );
        } 
        else if (fieldName == "margem_esquerda")
        {
            jdoSetmargem_esquerda( this, (java.lang.Double) value );
        } 
        else if (fieldName == "margem_cima")
        {
            jdoSetmargem_cima( this, (java.lang.Double) value );
        } 
        else if (fieldName == "colunas")
        {
            jdoSetcolunas( this, (java.lang.Integer) value );
        } 
        else if (fieldName == "linhas")
        {
            jdoSetlinhas( this, (java.lang.Integer) value );
        } 
        else if (fieldName == "continua")
        {
            jdoSetcontinua( this, (java.lang.String) value );
        } 
        else if (fieldName == "altura_folha")
        {
            jdoSetaltura_folha( this, (java.lang.Double) value );
        } 
        else if (fieldName == "largura_folha")
        {
            jdoSetlargura_folha( this, (java.lang.Double) value );
        } 
        else if (fieldName == "margem_vertical_folha")
        {
            jdoSetmargem_vertical_folha( this, (java.lang.Double) value );
        } 
        else if (fieldName == "margem_horizontal_folha")
        {
            jdoSetmargem_horizontal_folha( this, (java.lang.Double) value );
        }
        else if (fieldName.equals("id"))
        {
            jdoSetid( this, (java.lang.Integer) value );
        } 
        else if (fieldName.equals("descricao"))
        {
            jdoSetdescricao( this, (java.lang.String) value );
        } 
        else if (fieldName.equals("descricao_plain"))
        {
            jdoSetdescricao_plain( this, (java.lang.String) value );
        } 
        else if (fieldName.equals("altura"))
        {
            jdoSetaltura( this, (java.lang.Double) value );
        } 
        else if (fieldName.equals("largura"))
        {
            jdoSetlargura( this, (java.lang.Double) value );
        } 
        else if (fieldName.equals("margem_esquerda"))
        {
            jdoSetmargem_esquerda( this, (java.lang.Double) value );
        } 
        else if (fieldName.equals("margem_cima"))
        {
            jdoSetmargem_cima( this, (java.lang.Double) value );
        } 
        else if (fieldName.equals("colunas"))
        {
            jdoSetcolunas( this, (java.lang.Integer) value );
        } 
        else if (fieldName.equals("linhas"))
        {
            jdoSetlinhas( this, (java.lang.Integer) value );
        } 
        else if (fieldName.equals("continua"))
        {
            jdoSetcontinua( this, (java.lang.String) value );
        } 
        else if (fieldName.equals("altura_folha"))
        {
            jdoSetaltura_folha( this, (java.lang.Double) value );
        } 
        else if (fieldName.equals("largura_folha"))
        {
            jdoSetlargura_folha( this, (java.lang.Double) value );
        } 
        else if (fieldName.equals("margem_vertical_folha"))
        {
            jdoSetmargem_vertical_folha( this, (java.lang.Double) value );
        } 
        else if (fieldName.equals("margem_horizontal_folha"))
        {
            jdoSetmargem_horizontal_folha( this, (java.lang.Double) value );
        } 
    }

    /**
     * Returns the EtiquetaData Class object, a constant that does not depend on instance state.
     */
    public Class getOuterClass()
    {
        return EtiquetaData.class;
    }

    

    


//--------------------------------------
    /** copy the identifier fields from OID to instance.
     */
    public void jdoCopyKeyFieldsFromObjectId( ObjectIdFieldConsumer fc, Object oid )
    {
        // A null consumer, or an oid of any other type including null, throws
        // IllegalArgumentException before anything is stored.
        if( fc == null )
            throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
        if( !(oid instanceof pelverex.data.EtiquetaID) )
            throw new IllegalArgumentException("oid is not instanceof pelverex.data.EtiquetaID");
        pelverex.data.EtiquetaID o = (pelverex.data.EtiquetaID) oid;
        // 6 is id's position in the alphabetical jdoFieldNames list (altura, altura_folha,
        // colunas, continua, descricao, descricao_plain, id), which is the same index
        // jdoReplaceField and jdoProvideField use for id.
        fc.storeObjectField( 6, o.id );
    }

    /** copy the identifier fields from OID to instance.
     */
    protected void jdoCopyKeyFieldsFromObjectId( Object oid )
    {
        // instanceof is false for null, so a null oid also throws here, as the message says.
        if( !(oid instanceof pelverex.data.EtiquetaID) )
            throw new IllegalArgumentException("key class is not pelverex.data.EtiquetaID or null");
        pelverex.data.EtiquetaID o = (pelverex.data.EtiquetaID) oid;
        // Plain assignment with no manager involved, which jdoNewInstance(sm, oid) relies on
        // because it calls this before attaching the manager.
        id = o.id;
    }

    /** copy the identifier fields from instance to OID.
     */
    public final void jdoCopyKeyFieldsToObjectId(Object _jdo_oid)
    {
        if( !(_jdo_oid instanceof pelverex.data.EtiquetaID) )
            throw new IllegalArgumentException("key class is not pelverex.data.EtiquetaID or null");
        pelverex.data.EtiquetaID o = (pelverex.data.EtiquetaID) _jdo_oid;
        // Overwrites the id of the supplied EtiquetaID in place, and nothing is returned.
        o.id = id;
    }

    /** copy the identifier fields from the supplier to OID.
     */
    public final void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid)
    {
        if( fm == null )
            throw new IllegalArgumentException("fm is null");
        if( !(oid instanceof pelverex.data.EtiquetaID) )
            throw new IllegalArgumentException("oid is not instanceof pelverex.data.EtiquetaID");
        pelverex.data.EtiquetaID o = (pelverex.data.EtiquetaID) oid;
        // Fetches index 6 (id) from the supplier and casts it to Integer, so a supplier that
        // returns another type throws ClassCastException.
        o.id = (java.lang.Integer) fm.fetchObjectField(6);
    }
    
    /** get ObjectId
     * @return ObjectId
     */
    public final Object jdoGetObjectId(){
        // A transient instance has no identity and gets null, otherwise the manager supplies the
        // id.
        return jdoStateManager != null ? jdoStateManager.getObjectId(this) : null;
    }

    /** inform object is serialized
     */
    protected final void jdoPreSerialize(){
        // Gives the manager a chance to act before serialization, and does nothing when no manager
        // is attached.
        if (jdoStateManager != null) jdoStateManager.preSerialize(this);
    }

    /** get PersistenceManager
     * @return PersistenceManager
     */
    public final PersistenceManager jdoGetPersistenceManager()
    {
        // null when transient, so callers must handle a missing PersistenceManager.
        return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
    }

    /** get transactional ObjectId
     * @return transactional ObjectId
     */
    public final Object jdoGetTransactionalObjectId()
    {
        return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
    }

    /**
     * @return true if deleted
     */
    public final boolean jdoIsDeleted()
    {
        // This and the following state queries answer false when no manager is attached, which is
        // the answer for a transient instance.
        return (jdoStateManager != null) ? jdoStateManager.isDeleted(this) : false;
    }

    /**
     * @return true if dirty
     */
    public final boolean jdoIsDirty()
    {
        return (jdoStateManager != null) ? jdoStateManager.isDirty(this) : false;
    }

    /**
     * @return true if new instance
     */
    public final boolean jdoIsNew()
    {
        return (jdoStateManager != null) ? jdoStateManager.isNew(this) : false;
    }

    /**
     * @return true if persistent
     */
    public final boolean jdoIsPersistent()
    {
        return (jdoStateManager != null) ? jdoStateManager.isPersistent(this) : false;
    }

    /**
     * @return true if transactional
     */
    public final boolean jdoIsTransactional()
    {
        return (jdoStateManager != null) ? jdoStateManager.isTransactional(this) : false;
    }

    /** make this instance dirty.
     */
    public final void jdoMakeDirty(String fieldName)
    {
        // Ignored when transient, because there is no manager to record the change.
        if( jdoStateManager != null )
            jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * @return new ObjectId
     */
    public final Object jdoNewObjectIdInstance()
    {
        // Returns a new EtiquetaID that this method does not fill, and jdoCopyKeyFieldsToObjectId
        // can later copy id into it.
        return new pelverex.data.EtiquetaID();
    }

    /**
     * The version comes from the manager and is null when transient.
     */
    public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
    /**
     * Reports not detached in every case, whatever the manager state.
     */
    public final boolean jdoIsDetached() { return false; }

    /**
     * @param c String form of the ObjectId
     * @return new ObjectId
     */
    public final Object jdoNewObjectIdInstance(Object c){
        // String.valueOf converts any argument to text first, so a null c becomes the text "null"
        // and an Integer 5 becomes "5" before being passed to the EtiquetaID String constructor.
        return new pelverex.data.EtiquetaID(String.valueOf(c));
    }

    /**
     * copy specified fields to Persistence Manager.
     */
    public final void jdoProvideFields( int [] fieldId )
    {
        // A null array throws, and an empty array provides nothing.
        if( fieldId == null ) throw new IllegalArgumentException("argment is null");
        // Walks the indexes from last to first, so for {0, 6} field 6 (id) is provided before
        // field 0 (altura). Each call throws if no manager is attached or the index is outside 0
        // to 13, and indexes already processed stay provided.
        for( int i = fieldId.length-1 ; i >= 0 ; i--)
            jdoProvideField( fieldId[i] );
    }

    /**
     * copy specified fields from Persistence Manager.
     */
    public final void jdoReplaceFields( int [] fieldId )
    {
        if( fieldId == null ) throw new IllegalArgumentException("argment is null");
        // Walks first to last, the opposite order to jdoProvideFields. An invalid index throws
        // after the earlier fields have already been replaced.
        for( int i = 0, n = fieldId.length; i < n ; i++)
            jdoReplaceField(fieldId[i]);
    }

    public final void jdoReplaceFlags()
    {
        // The manager decides the new flags, and without a manager the current value stays.
        if (jdoStateManager != null) jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so that two threads cannot attach or swap managers on this instance at the same
     * time.
     */
    public final synchronized void jdoReplaceStateManager(StateManager sm)
    {
        // With a manager already present, its replacingStateManager return value becomes the
        // manager, so the current manager controls the handover.
        if (jdoStateManager != null)
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else
        {
            // First attachment: when a SecurityManager is installed the caller needs JDOPermission
            // "setStateManager", and checkPermission throws SecurityException otherwise.
            SecurityManager sec = System.getSecurityManager();
            if (sec != null) sec.checkPermission(new JDOPermission("setStateManager"));
            jdoStateManager = sm;
            // Flag 1 makes the jdoSet helpers route through the manager and the jdoGet helpers
            // consult isLoaded.
            jdoFlags = 1;
        }
    }

    //----------------------------------------------------------------------
    /**
     * @return new instance with StateManager
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // The new instance starts with every field null, and its flags and manager are set
        // directly, skipping jdoReplaceStateManager and its permission check.
        pelverex.data.Etiqueta result = new pelverex.data.Etiqueta();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * @return get new instance with StateManager and ObjectId
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        pelverex.data.Etiqueta result = new pelverex.data.Etiqueta();
        // The key is copied before the manager is set, so id is filled by plain assignment, and an
        // oid that is not an EtiquetaID throws before any manager is attached.
        result.jdoCopyKeyFieldsFromObjectId( oid );
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    //----------------------------------------------------------------------
    /**
     * StateManager specified field to this instance.
     *
     * @param fieldIndex Field Index
     */
    public void jdoReplaceField(int fieldIndex)
    {
        // A manager is required because the new value comes from it.
        if (jdoStateManager == null)
                throw new IllegalStateException("state manager is null");
        // Cases follow jdoFieldNames order. For index 7, replacingObjectField returns the new
        // largura value, which is cast to Double.
        switch(fieldIndex)
        {
            case 0:
                this.altura = (java.lang.Double) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 1:
                this.altura_folha = (java.lang.Double) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 2:
                this.colunas = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 3:
                // The three String fields use replacingStringField, while the others, including
                // the Integers, use replacingObjectField with a cast.
                this.continua = jdoStateManager.replacingStringField(this, fieldIndex);
                return;
            case 4:
                this.descricao = jdoStateManager.replacingStringField(this, fieldIndex);
                return;
            case 5:
                this.descricao_plain = jdoStateManager.replacingStringField(this, fieldIndex);
                return;
            case 6:
                this.id = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 7:
                this.largura = (java.lang.Double) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 8:
                this.largura_folha = (java.lang.Double) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 9:
                this.linhas = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 10:
                this.margem_cima = (java.lang.Double) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 11:
                this.margem_esquerda = (java.lang.Double) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 12:
                this.margem_horizontal_folha = (java.lang.Double) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            case 13:
                this.margem_vertical_folha = (java.lang.Double) jdoStateManager.replacingObjectField(this, fieldIndex);
                return;
            default:
                // Any index outside 0 to 13 throws, and the message carries the index.
                throw new IllegalArgumentException("out of field index :"+fieldIndex);
        }
    }

    /**
     * provide field with field index from this instance to the state manager.
     *
     * @param fieldIndex Field Index.
     */
    public void jdoProvideField(int fieldIndex)
    {
        // Providing hands values to the manager, so one must be attached.
        if (jdoStateManager == null)
                throw new IllegalStateException("state manager is null");
        switch(fieldIndex)
        {
            case 0:
                // Passes the raw field rather than a jdoGet value, so providing never triggers a
                // load.
                jdoStateManager.providedObjectField(this, fieldIndex, altura);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, fieldIndex, altura_folha);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, fieldIndex, colunas);
                return;
            case 3:
                jdoStateManager.providedStringField(this, fieldIndex, continua);
                return;
            case 4:
                jdoStateManager.providedStringField(this, fieldIndex, descricao);
                return;
            case 5:
                jdoStateManager.providedStringField( this, fieldIndex, descricao_plain);
                return;
            case 6:
                jdoStateManager.providedObjectField(this, fieldIndex, id);
                return;
            case 7:
                jdoStateManager.providedObjectField(this, fieldIndex, largura);
                return;
            case 8:
                jdoStateManager.providedObjectField(this, fieldIndex, largura_folha);
                return;
            case 9:
                jdoStateManager.providedObjectField(this, fieldIndex, linhas);
                return;
            case 10:
                jdoStateManager.providedObjectField(this, fieldIndex, margem_cima);
                return;
            case 11:
                jdoStateManager.providedObjectField(this, fieldIndex, margem_esquerda);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, fieldIndex, margem_horizontal_folha);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, fieldIndex, margem_vertical_folha);
                return;
            default:
                throw new IllegalArgumentException("out of field index :"+fieldIndex);
        }
    }

    /**
     * copy field with field index from specified object to this instance.
     *
     * @param obj Source Object.
     * @param index Field Index.
     */
    protected final void jdoCopyField(pelverex.data.Etiqueta obj, int index)
    {
        // Copies raw field values without manager calls or a null check, so a null obj throws
        // NullPointerException. Only references are copied, so both instances then share the same
        // Double, Integer and String objects.
        switch(index)
        {
            case 0:
                this.altura = obj.altura;
                break;
            case 1:
                this.altura_folha = obj.altura_folha;
                break;
            case 2:
                this.colunas = obj.colunas;
                break;
            case 3:
                this.continua = obj.continua;
                break;
            case 4:
                this.descricao = obj.descricao;
                break;
            case 5:
                this.descricao_plain = obj.descricao_plain;
                break;
            case 6:
                this.id = obj.id;
                break;
            case 7:
                this.largura = obj.largura;
                break;
            case 8:
                this.largura_folha = obj.largura_folha;
                break;
            case 9:
                this.linhas = obj.linhas;
                break;
            case 10:
                this.margem_cima = obj.margem_cima;
                break;
            case 11:
                this.margem_esquerda = obj.margem_esquerda;
                break;
            case 12:
                this.margem_horizontal_folha = obj.margem_horizontal_folha;
                break;
            case 13:
                this.margem_vertical_folha = obj.margem_vertical_folha;
                break;
            default:
                // An unknown index throws, and when called from jdoCopyFields any fields processed
                // earlier stay copied.
                throw new IllegalArgumentException("out of field index :"+index);
        }
    }


    /**
     * copy fields with the given indexes from specified object to this instance.
     *
     * @param obj Source object.
     * @param fieldNumbers field index array.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        // Checks run in order: a manager must be attached, the index array must be non-null, the
        // source must be an Etiqueta (null fails instanceof), and both instances must have the
        // same manager.
        if (jdoStateManager == null)
                throw new IllegalStateException("state manager is null");
        if (fieldNumbers == null)
                throw new IllegalStateException("fieldNumbers is null");
        if (!(obj instanceof pelverex.data.Etiqueta))
                throw new IllegalArgumentException("object is not"+"pelverex.data.Etiqueta");
        pelverex.data.Etiqueta me = (pelverex.data.Etiqueta)obj;
        // Compares references, so two distinct manager objects fail even if they are equivalent.
        if (jdoStateManager != me.jdoStateManager)
                throw new IllegalArgumentException("state manager unmatch");

        // Copies from the last index to the first, matching jdoProvideFields.
        for (int i = fieldNumbers.length-1; i>=0; --i)
        {
            jdoCopyField(me, fieldNumbers[i]);
        }
    }

//----------------------------------------------------------------------

    private static final String [] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * One Class per index in jdoFieldNames order, for example Double at 0 for altura and Integer
     * at 2 for colunas, so the two arrays must keep the same length and order.
     */
    private static final Class [] jdoFieldTypes = __jdoFieldTypesInit();
    /**
     * One flag byte per index, and only index 6, the key, differs from the rest. registerClass
     * receives the array as built.
     */
    private static final byte [] jdoFieldFlags = __jdoFieldFlagsInit();
    /**
     * Zero because there is no persistence-capable superclass, so local indexes equal absolute
     * ones.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    /**
     * null: no persistence-capable superclass.
     */
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

    private static final String [] __jdoFieldNamesInit()
    {
        // Alphabetical rather than declaration order, and the position here is the index used
        // everywhere. Adding or renaming a field therefore means renumbering the switches and
        // helper index arguments to match.
        return new String [] { "altura", "altura_folha", "colunas", "continua", "descricao", "descricao_plain", "id", "largura", "largura_folha", "linhas", "margem_cima", "margem_esquerda", "margem_horizontal_folha", "margem_vertical_folha" };
    }

    private static final Class [] __jdoFieldTypesInit()
    {
        // Each type is loaded by name through ___jdo$loadClass. A length or order mismatch with
        // jdoFieldNames would pair names with the wrong types in registerClass.
        return new Class [] { ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Double") };
    }

    private static final byte [] __jdoFieldFlagsInit()
    {
        return new byte [] { (byte)21, (byte)21, (byte)21, (byte)21, (byte)21, (byte)21, (byte)24, (byte)21, (byte)21, (byte)21, (byte)21, (byte)21, (byte)21, (byte)21 };
    }

    protected static int __jdoGetInheritedFieldCount()
    {
        // Constant zero, consistent with the null persistence-capable superclass.
        return 0;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // 14 local fields plus 0 inherited gives 14, so valid indexes are 0 to 13.
        return 14 + jdoInheritedFieldCount;
    }

    private static Class __jdoPersistenceCapableSuperclassInit(){
        return null;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an Error, so the static
     * initializers that call it need no try block, and a missing class makes class initialization
     * fail.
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
     * Java runs static initializers in textual order, so the arrays declared above are already
     * filled when this block passes them. It registers the class metadata and a prototype instance
     * whose jdoNewInstance can create further objects.
     */
    static
    {
    JDOImplHelper.registerClass
    (
        ___jdo$loadClass("pelverex.data.Etiqueta"),
        jdoFieldNames,
        jdoFieldTypes,
        jdoFieldFlags,
        jdoPersistenceCapableSuperclass,
        new pelverex.data.Etiqueta()
    );
    }

    /**
     * Clones through Object.clone, then clears the flags and manager so the copy starts unmanaged
     * instead of sharing the original's manager. Field values are copied shallowly.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        pelverex.data.Etiqueta o = (pelverex.data.Etiqueta)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    //----------------------------------------------------------------------
    private static void jdoSetaltura(pelverex.data.Etiqueta objPC, java.lang.Double altura_c)
    {
        // Setter pattern shared by every field except id: with nonzero flags and a manager
        // attached, the manager receives the index, the old value and the new value and applies
        // the change. Otherwise the field is written directly, so on a transient instance
        // jdoSetaltura(e, 2.5) just sets altura to 2.5.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 0, objPC.altura, altura_c);
        else
            objPC.altura = altura_c;
    }

    private static java.lang.Double jdoGetaltura(pelverex.data.Etiqueta objPC){
        // Getter pattern: reads the field directly when the flags are zero or less, no manager is
        // attached, or the manager reports index 0 as loaded. Otherwise the manager returns the
        // value, receiving the current one as an argument, and the result is cast to Double.
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 0))) ? objPC.altura : (java.lang.Double)objPC.jdoStateManager.getObjectField(objPC, 0, objPC.altura);
    }

    private static void jdoSetaltura_folha(pelverex.data.Etiqueta objPC, java.lang.Double altura_folha_c)
    {
        // Index 1, altura_folha's position in jdoFieldNames, which must match case 1 in
        // jdoReplaceField and jdoProvideField.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 1, objPC.altura_folha, altura_folha_c);
        else
            objPC.altura_folha = altura_folha_c;
    }

    private static java.lang.Double jdoGetaltura_folha(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 1))) ? objPC.altura_folha : (java.lang.Double)objPC.jdoStateManager.getObjectField(objPC, 1, objPC.altura_folha);
    }

    private static void jdoSetcolunas(pelverex.data.Etiqueta objPC, java.lang.Integer colunas_c)
    {
        // colunas is an Integer but still goes through setObjectField, since only Strings have a
        // dedicated call.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 2, objPC.colunas, colunas_c);
        else
            objPC.colunas = colunas_c;
    }

    private static java.lang.Integer jdoGetcolunas(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 2))) ? objPC.colunas : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, 2, objPC.colunas);
    }

    private static void jdoSetcontinua(pelverex.data.Etiqueta objPC, java.lang.String continua_c)
    {
        // String fields use setStringField instead of setObjectField, with the same flag and
        // manager tests.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 3, objPC.continua, continua_c);
        else
            objPC.continua = continua_c;
    }

    private static java.lang.String jdoGetcontinua(pelverex.data.Etiqueta objPC){
        // getStringField already returns a String, so the cast has no effect.
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 3))) ? objPC.continua : (java.lang.String)objPC.jdoStateManager.getStringField (objPC, 3, objPC.continua);
    }

    private static void jdoSetdescricao(pelverex.data.Etiqueta objPC, java.lang.String descricao_c)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 4, objPC.descricao, descricao_c);
        else
            objPC.descricao = descricao_c;
    }

    private static java.lang.String jdoGetdescricao(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 4))) ? objPC.descricao : (java.lang.String)objPC.jdoStateManager.getStringField (objPC, 4, objPC.descricao);
    }

    private static void jdoSetdescricao_plain(pelverex.data.Etiqueta objPC, java.lang.String descricao_plain_c)
    {
        // Index 5, right after descricao at 4, because "descricao_plain" sorts after "descricao".
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setStringField(objPC, 5, objPC.descricao_plain, descricao_plain_c);
        else
            objPC.descricao_plain = descricao_plain_c;
    }

    private static java.lang.String jdoGetdescricao_plain(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 5))) ? objPC.descricao_plain : (java.lang.String)objPC.jdoStateManager.getStringField (objPC, 5, objPC.descricao_plain);
    }

    private static void jdoSetid(pelverex.data.Etiqueta objPC, java.lang.Integer id_n)
    {
        // Skips the flags and the manager entirely, so a change to the key of a managed instance
        // is never reported through this path.
        objPC.id = id_n;
    }

    private static java.lang.Integer jdoGetid(pelverex.data.Etiqueta objPC){
        // Reads id directly and never asks the manager to load it, even when the flags are set.
        return objPC.id;
    }

    private static void jdoSetlargura(pelverex.data.Etiqueta objPC, java.lang.Double largura_c)
    {
        // Index 7 for largura must agree with case 7 in the switches, or the manager would record
        // a change to a different field.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 7, objPC.largura, largura_c);
        else
            objPC.largura = largura_c;
    }

    private static java.lang.Double jdoGetlargura(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 7))) ? objPC.largura : (java.lang.Double)objPC.jdoStateManager.getObjectField(objPC, 7, objPC.largura);
    }

    private static void jdoSetlargura_folha(pelverex.data.Etiqueta objPC, java.lang.Double largura_folha_c)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 8, objPC.largura_folha, largura_folha_c);
        else
            objPC.largura_folha = largura_folha_c;
    }

    private static java.lang.Double jdoGetlargura_folha(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 8))) ? objPC.largura_folha : (java.lang.Double)objPC.jdoStateManager.getObjectField(objPC, 8, objPC.largura_folha);
    }

    private static void jdoSetlinhas(pelverex.data.Etiqueta objPC, java.lang.Integer linhas_c)
    {
        // Index 9 for linhas, which sorts after largura_folha at 8.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 9, objPC.linhas, linhas_c);
        else
            objPC.linhas = linhas_c;
    }

    private static java.lang.Integer jdoGetlinhas(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 9))) ? objPC.linhas : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, 9, objPC.linhas);
    }

    private static void jdoSetmargem_cima(pelverex.data.Etiqueta objPC, java.lang.Double margem_cima_c)
    {
        // Index 10, lower than margem_esquerda's 11 even though margem_esquerda is declared first,
        // because the order is alphabetical.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 10, objPC.margem_cima, margem_cima_c);
        else
            objPC.margem_cima = margem_cima_c;
    }

    private static java.lang.Double jdoGetmargem_cima(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 10))) ? objPC.margem_cima : (java.lang.Double)objPC.jdoStateManager.getObjectField(objPC, 10, objPC.margem_cima);
    }

    private static void jdoSetmargem_esquerda(pelverex.data.Etiqueta objPC, java.lang.Double margem_esquerda_c)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 11, objPC.margem_esquerda, margem_esquerda_c);
        else
            objPC.margem_esquerda = margem_esquerda_c;
    }

    private static java.lang.Double jdoGetmargem_esquerda(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 11))) ? objPC.margem_esquerda : (java.lang.Double)objPC.jdoStateManager.getObjectField(objPC, 11, objPC.margem_esquerda);
    }

    private static void jdoSetmargem_horizontal_folha(pelverex.data.Etiqueta objPC, java.lang.Double margem_horizontal_folha_c)
    {
        // Index 12, before margem_vertical_folha at 13, since "horizontal" sorts before "vertical"
        // regardless of declaration order.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 12, objPC.margem_horizontal_folha, margem_horizontal_folha_c);
        else
            objPC.margem_horizontal_folha = margem_horizontal_folha_c;
    }

    private static java.lang.Double jdoGetmargem_horizontal_folha(pelverex.data.Etiqueta objPC){
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 12))) ? objPC.margem_horizontal_folha : (java.lang.Double)objPC.jdoStateManager.getObjectField(objPC, 12, objPC.margem_horizontal_folha);
    }

    private static void jdoSetmargem_vertical_folha(pelverex.data.Etiqueta objPC, java.lang.Double margem_vertical_folha_c)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
            objPC.jdoStateManager.setObjectField(objPC, 13, objPC.margem_vertical_folha, margem_vertical_folha_c);
        else
            objPC.margem_vertical_folha = margem_vertical_folha_c;
    }

    private static java.lang.Double jdoGetmargem_vertical_folha(pelverex.data.Etiqueta objPC){
        // 13 is the last index, jdoGetManagedFieldCount() minus one.
        return ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) ||
        (objPC.jdoStateManager.isLoaded(objPC, 13))) ? objPC.margem_vertical_folha : (java.lang.Double)objPC.jdoStateManager.getObjectField(objPC, 13, objPC.margem_vertical_folha);
    }

//----------------------------------------------------------------------
}
