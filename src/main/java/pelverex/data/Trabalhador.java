/*
 * Maps a worker record onto JDO persistence by implementing PersistenceCapable by hand, so that a
 * JDO StateManager can read, load and replace twenty fields of personal, employment and status
 * data. Each field has a number from 0 to 19, taken from the alphabetical order of its name. The
 * name, type and flag tables, the switches in jdoProvideField, jdoReplaceField and jdoCopyField,
 * and the static jdoGet/jdoSet helpers all share that numbering. Named access through getField and
 * setField goes to those helpers, which either use the field directly or go through the state
 * manager, depending on jdoStateManager and jdoFlags. The static initializer registers the
 * metadata with JDOImplHelper, and the id key, number 9, is copied to and from TrabalhadorID
 * objects.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOInnerObject;

import java.util.Date;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * The class is final, so no subclass can add managed fields; this fits __jdoGetInheritedFieldCount
 * returning 0 and the null persistence-capable superclass.
 */
public final class Trabalhador implements JDOInnerObject, PersistenceCapable {

	/**
	 * id
	 */
	private java.lang.Integer id;
	
	/**
	 * nome
	 */
	private java.lang.String nome;	
	
	/**
	 * nome_plain
	 */
	private java.lang.String nome_plain;	
	
	/**
	 * sexo
	 */
	private java.lang.String sexo;
	
	/**
	 * data de nascimento
	 */
	private java.util.Date data_nascimento;
			
	/**
	 * nacionalidade
	 */
	private java.lang.String nacionalidade;
	
	/**
	 * nº mecanografico
	 */
	private java.lang.String numero_mecanografico;
		
	/**
	 * data da admissão na empresa
	 */
	private Date data_admissao;
	
	/**
	 * categoria
	 */
	private String categoria;
	
	/**
	 * local de trabalho
	 */
	private String local_trabalho;
	
	/**
	 * funcao_proposta
	 */
	private String funcao_proposta;
	
	/**
	 * data admissao a funcao
	 */
	private Date data_admissao_funcao;
	
	/**
	 * observacoes
	 */
	private String observacoes;
	
	/**
	 * estabelecimento onde o trabalhador está
	 */
	private Estabelecimento estabelecimento;
	
	/**
	 * data_demissao
	 */
	private Date data_demissao;
	
	/**
	 * observacoes via gestão
	 */
	private String observacoes_gestao;	

	/**
	 * perfil
	 */
	private java.lang.Integer perfil;
	
	/**
	 * inactivo ?
	 */
	private java.lang.String inactivo;	
	
	/**
	 * ultima alteração
	 */
	private java.util.Date actualizacao;	
	
	/**
	 * Has no doc comment but is managed like the others: number 1 in the alphabetical table,
	 * reached as "bi" through getField and setField.
	 */
	private String bi;

	
	/**
	 * Returns a field's value through its jdoGet helper, so named reads pass the same
	 * state-manager check as persistent access. An unknown name returns null instead of throwing.
	 * A null name fails every identity test and then throws NullPointerException at the first
	 * equals call.
	 */
	@Override
	public Object getField(String fieldName) {
		
		// The first pass compares references, which matches when the caller passes a literal or an
		// interned string, since identical literals are interned; getField("nome") is found here
		// without comparing characters.
		if ( fieldName == "id" )
			return this.jdoGetid(this);
		if ( fieldName == "nome" )
			return this.jdoGetnome(this);
		if ( fieldName == "nome_plain" )
			return this.jdoGetnome_plain(this);
		if ( fieldName == "sexo" )
			return this.jdoGetsexo(this);
		if ( fieldName == "data_nascimento" )
			return this.jdoGetdata_nascimento(this);
		if ( fieldName == "nacionalidade" )
			return this.jdoGetnacionalidade(this);
		if ( fieldName == "numero_mecanografico" )
			return this.jdoGetnumero_mecanografico(this);
		if ( fieldName == "data_admissao" )
			return this.jdoGetdata_admissao(this);
		if ( fieldName == "categoria" )
			return this.jdoGetcategoria(this);
		if ( fieldName == "local_trabalho" )
			return this.jdoGetlocal_trabalho(this);
		if ( fieldName == "funcao_proposta" )
			return this.jdoGetfuncao_proposta(this);
		if ( fieldName == "data_admissao_funcao" )
			return this.jdoGetdata_admissao_funcao(this);
		if ( fieldName == "observacoes" )
			return this.jdoGetobservacoes(this);
		if ( fieldName == "estabelecimento" )
			return this.jdoGetestabelecimento(this);
		if ( fieldName == "data_demissao" )
			return this.jdoGetdata_demissao(this);
		if ( fieldName == "observacoes_gestao" )
			return this.jdoGetobservacoes_gestao(this);
		if ( fieldName == "perfil" )
			return this.jdoGetperfil(this);
		if ( fieldName == "inactivo" )
			return this.jdoGetinactivo(this);
		if ( fieldName == "actualizacao" )
			return this.jdoGetactualizacao(this);
		if ( fieldName == "bi" )
			return this.jdoGetbi(this);	
		
		// The second pass compares content, covering equal names built at run time, for example by
		// concatenation. A name that differs in case, such as "Nome", matches neither pass.
		if ( fieldName.equals("id") )
			return this.jdoGetid(this);
		if ( fieldName.equals("nome") )
			return this.jdoGetnome(this);
		if ( fieldName.equals("nome_plain") )
			return this.jdoGetnome_plain(this);
		if ( fieldName.equals("sexo") )
			return this.jdoGetsexo(this);
		if ( fieldName.equals("data_nascimento") )
			return this.jdoGetdata_nascimento(this);
		if ( fieldName.equals("nacionalidade") )
			return this.jdoGetnacionalidade(this);
		if ( fieldName.equals("numero_mecanografico") )
			return this.jdoGetnumero_mecanografico(this);
		if ( fieldName.equals("data_admissao") )
			return this.jdoGetdata_admissao(this);
		if ( fieldName.equals("categoria") )
			return this.jdoGetcategoria(this);
		if ( fieldName.equals("local_trabalho") )
			return this.jdoGetlocal_trabalho(this);
		if ( fieldName.equals("funcao_proposta") )
			return this.jdoGetfuncao_proposta(this);
		if ( fieldName.equals("data_admissao_funcao") )
			return this.jdoGetdata_admissao_funcao(this);
		if ( fieldName.equals("observacoes") )
			return this.jdoGetobservacoes(this);
		if ( fieldName.equals("estabelecimento") )
			return this.jdoGetestabelecimento(this);
		if ( fieldName.equals("data_demissao") )
			return this.jdoGetdata_demissao(this);
		if ( fieldName.equals("observacoes_gestao") )
			return this.jdoGetobservacoes_gestao(this);
		if ( fieldName.equals("perfil") )
			return this.jdoGetperfil(this);
		if ( fieldName.equals("inactivo") )
			return this.jdoGetinactivo(this);
		if ( fieldName.equals("actualizacao") )
			return this.jdoGetactualizacao(this);
		if ( fieldName.equals("bi") )
			return this.jdoGetbi(this);
		
	
		
		// Reached for any name outside the twenty fields, so the caller cannot tell an unknown
		// name from a field whose value is null.
		return null;
	}

	/**
	 * Sets the desired field according to its name and
	 * provided value.
	 * 
	 * @param fieldName
	 *            the name of the field.
	 * @param value
	 *            the value to set.
	 */
	public void setField(String fieldName, Object value) {
		
		// Uses the same two-pass lookup as getField: reference comparison first, then equals in
		// the trailing else-if chain. The value is cast to the field's declared type, so a String
		// passed for "id" throws ClassCastException, while null passes the cast for every field.
		// An unknown name falls through every branch and is ignored; a null name throws
		// NullPointerException at the first equals.
		if ( fieldName == "id" )
			this.jdoSetid(this, (java.lang.Integer) value);
		else if ( fieldName == "nome" )
			this.jdoSetnome(this, (java.lang.String) value);
		else if ( fieldName == "nome_plain" )
			this.jdoSetnome_plain(this, (java.lang.String) value);
		else if ( fieldName == "sexo" )
			this.jdoSetsexo(this, (java.lang.String) value);
		else if ( fieldName == "data_nascimento" )
			this.jdoSetdata_nascimento(this, (java.util.Date) value);
		else if ( fieldName == "nacionalidade" )
			this.jdoSetnacionalidade(this, (java.lang.String) value);
		else if ( fieldName == "numero_mecanografico" )
			this.jdoSetnumero_mecanografico(this, (java.lang.String) value);
		else if ( fieldName == "data_admissao" )
			this.jdoSetdata_admissao(this, (java.util.Date) value);
		else if ( fieldName == "categoria" )
			this.jdoSetcategoria(this, (java.lang.String) value);
		else if ( fieldName == "local_trabalho" )
			this.jdoSetlocal_trabalho(this, (java.lang.String) value);
		else if ( fieldName == "funcao_proposta" )
			this.jdoSetfuncao_proposta(this, (java.lang.String) value);
		else if ( fieldName == "data_admissao_funcao" )
			this.jdoSetdata_admissao_funcao(this, (java.util.Date) value);
		else if ( fieldName == "observacoes" )
			this.jdoSetobservacoes(this, (java.lang.String) value);
		else if ( fieldName == "estabelecimento" )
			this.jdoSetestabelecimento(this, (Estabelecimento) value);
		else if ( fieldName == "data_demissao" )
			this.jdoSetdata_demissao(this, (java.util.Date) value);
		else if ( fieldName == "observacoes_gestao" )
			this.jdoSetobservacoes_gestao(this, (java.lang.String) value);
		else if ( fieldName == "perfil" )
			this.jdoSetperfil(this, (java.lang.Integer) value);
		else if ( fieldName == "inactivo" )
			this.jdoSetinactivo(this, (java.lang.String) value);
		else if ( fieldName == "actualizacao" )
			this.jdoSetactualizacao(this, (java.util.Date) value);
		else if ( fieldName == "bi" )
			this.jdoSetbi(this, (java.lang.String) value);
	
	
		else if ( fieldName.equals("id") )
			this.jdoSetid(this, (java.lang.Integer) value);
		else if ( fieldName.equals("nome") )
			this.jdoSetnome(this, (java.lang.String) value);
		else if ( fieldName.equals("nome_plain") )
			this.jdoSetnome_plain(this, (java.lang.String) value);
		else if ( fieldName.equals("sexo") )
			this.jdoSetsexo(this, (java.lang.String) value);
		else if ( fieldName.equals("data_nascimento") )
			this.jdoSetdata_nascimento(this, (java.util.Date) value);
		else if ( fieldName.equals("nacionalidade") )
			this.jdoSetnacionalidade(this, (java.lang.String) value);
		else if ( fieldName.equals("numero_mecanografico") )
			this.jdoSetnumero_mecanografico(this, (java.lang.String) value);
		else if ( fieldName.equals("data_admissao") )
			this.jdoSetdata_admissao(this, (java.util.Date) value);
		else if ( fieldName.equals("categoria") )
			this.jdoSetcategoria(this, (java.lang.String) value);
		else if ( fieldName.equals("local_trabalho") )
			this.jdoSetlocal_trabalho(this, (java.lang.String) value);
		else if ( fieldName.equals("funcao_proposta") )
			this.jdoSetfuncao_proposta(this, (java.lang.String) value);
		else if ( fieldName.equals("data_admissao_funcao") )
			this.jdoSetdata_admissao_funcao(this, (java.util.Date) value);
		else if ( fieldName.equals("observacoes") )
			this.jdoSetobservacoes(this, (java.lang.String) value);
		else if ( fieldName.equals("estabelecimento") )
			this.jdoSetestabelecimento(this, (Estabelecimento) value);
		else if ( fieldName.equals("data_demissao") )
			this.jdoSetdata_demissao(this, (java.util.Date) value);
		else if ( fieldName.equals("observacoes_gestao") )
			this.jdoSetobservacoes_gestao(this, (java.lang.String) value);
		else if ( fieldName.equals("perfil") )
			this.jdoSetperfil(this, (java.lang.Integer) value);
		else if ( fieldName.equals("inactivo") )
			this.jdoSetinactivo(this, (java.lang.String) value);
		else if ( fieldName.equals("actualizacao") )
			this.jdoSetactualizacao(this, (java.util.Date) value);
		else if ( fieldName.equals("bi") )
			this.jdoSetbi(this, (java.lang.String) value);
	
	}
	
	/**
	 * Part of the JDOInnerObject contract; it pairs this persistent class with TrabalhadorData.
	 */
	public Class getOuterClass() {
		
		return TrabalhadorData.class;
		
	}
	
	//<editor-fold desc="---------------- PersistenceCapable implementado -------------------">

	protected transient StateManager jdoStateManager;

	/**
	 * Read by every accessor except those for id and estabelecimento. At 0, fields are used
	 * directly; above 0, getters and setters go through the state manager. It is set to 1 when the
	 * first manager is attached or by jdoNewInstance, and to 0 in a clone; being transient, it is
	 * not serialized.
	 */
	protected transient byte jdoFlags;

	/**
	 * Holds one flag byte per field number, in the same order as jdoFieldNames, and is passed to
	 * JDOImplHelper at registration.
	 */
	private static final byte[] jdoFieldFlags;

	/**
	 * Null, because __jdoPersistenceCapableSuperclassInit reports no persistence-capable
	 * superclass.
	 */
	private static final Class jdoPersistenceCapableSuperclass;

	/**
	 * Holds the field types by field number; for example, entry 7 is Estabelecimento and entry 9
	 * is Integer for id.
	 */
	private static final Class[] jdoFieldTypes;

	/**
	 * Set by its own initializer, which runs before the static block below because static
	 * initialization follows textual order, so the names are ready when registerClass reads them.
	 */
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();

	/**
	 * Always 0, so absolute field numbers equal relative ones and the switches can use them
	 * unchanged.
	 */
	private static final int jdoInheritedFieldCount;
	
	static {
		
		// These four assignments must stay above the registerClass call that reads them.
		jdoFieldTypes = __jdoFieldTypesInit();
		jdoFieldFlags = __jdoFieldFlagsInit();
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

		// Hands names, types, flags and superclass to the JDO helper, together with an instance
		// built by the implicit constructor that can act as a factory through jdoNewInstance. That
		// instance is created during class initialization.
		JDOImplHelper.registerClass(
			___jdo$loadClass("pelverex.data.Trabalhador"),
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new Trabalhador());

	}

	/**
	 * Feeds the key of a TrabalhadorID to a field consumer under number 9, which is the place of
	 * "id" between "funcao_proposta" (8) and "inactivo" (10) in the sorted name table. A null
	 * consumer, or an oid of another type or null, throws IllegalArgumentException.
	 */
	public void jdoCopyKeyFieldsFromObjectId(	PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		
		if (fc == null) {

			throw new IllegalArgumentException("ObjectIdFieldConsumer is null");

		}

		if (!(oid instanceof TrabalhadorID)) {
			throw new IllegalArgumentException("oid is not instanceof pelverex.data.TrabalhadorID");
		}

		TrabalhadorID o = (TrabalhadorID) oid;

		fc.storeObjectField(9, o.id);
	}

	/**
	 * Stores the key straight into this instance's id, without the state manager;
	 * jdoNewInstance(StateManager, Object) calls it before a manager is attached. A null or
	 * foreign oid throws IllegalArgumentException.
	 */
	protected void jdoCopyKeyFieldsFromObjectId(Object oid) {
		if (!(oid instanceof TrabalhadorID)) {
			throw new IllegalArgumentException(
					"key class is not pelverex.data.TrabalhadorID or null");
		}
		TrabalhadorID o = (TrabalhadorID) oid;

		this.id = o.id;
	}

	/**
	 * The reverse of the method above: writes this instance's id into an existing TrabalhadorID.
	 */
	public final void jdoCopyKeyFieldsToObjectId(Object obj) {

		if (!(obj instanceof TrabalhadorID)) {

			throw new IllegalArgumentException("key class is not pelverex.data.TrabalhadorID or null");

		}

		TrabalhadorID o = (TrabalhadorID) obj;

		o.id = this.id;

	}

	/**
	 * Fills a TrabalhadorID from a field supplier rather than from this instance, again using
	 * field number 9.
	 */
	public final void jdoCopyKeyFieldsToObjectId(
		PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		if (fm == null) {
			throw new IllegalArgumentException("fm is null");
		}
		if (!(oid instanceof TrabalhadorID)) {
			throw new IllegalArgumentException("oid is not instanceof pelverex.data.TrabalhadorID");
		}
		TrabalhadorID o = (TrabalhadorID) oid;
		// The supplier returns Object, so for number 9 it must hand back an Integer or null, or
		// the cast throws.
		o.id = (java.lang.Integer) fm.fetchObjectField(9);
	}

	/**
	 * This getter and the status queries below ask the state manager, and return null or false for
	 * an instance that has none.
	 */
	public final Object jdoGetObjectId() {
		return jdoStateManager != null ? jdoStateManager.getObjectId(this) : null;
	}

	/**
	 * Lets the manager prepare fields before serialization; does nothing when no manager is
	 * attached.
	 */
	protected final void jdoPreSerialize() {
		if (jdoStateManager != null) {
			jdoStateManager.preSerialize(this);
		}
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
		return jdoStateManager != null ? jdoStateManager.isTransactional(this) : false;
	}

	/**
	 * Reports a change only when a manager is attached; otherwise the call has no effect.
	 */
	public final void jdoMakeDirty(String fieldName) {
		if (jdoStateManager != null) {
			jdoStateManager.makeDirty(this, fieldName);
		}
	}

	/**
	 * Creates an empty TrabalhadorID, which callers fill, for example with
	 * jdoCopyKeyFieldsToObjectId.
	 */
	public final Object jdoNewObjectIdInstance() {
		return new TrabalhadorID();
	}

	public final Object jdoGetVersion() { return jdoStateManager != null ? jdoStateManager.getVersion(this) : null; }
	/**
	 * Always reports not detached; the class keeps no detached state.
	 */
	public final boolean jdoIsDetached() { return false; }
	/**
	 * Converts the argument with String.valueOf before using the TrabalhadorID string constructor,
	 * so the Integer 42 becomes "42" and a null argument becomes the text "null".
	 */
	public final Object jdoNewObjectIdInstance(Object o) {
		return new TrabalhadorID(String.valueOf(o));
	}

	/**
	 * @param fieldId int[]
	 */
	public final void jdoProvideFields(int[] fieldId) {
		// A null array is rejected; an empty one does nothing.
		if (fieldId == null) {
			throw new IllegalArgumentException("argment is null");
		}
		
		// Walks from the last element to the first: with {2, 13} it provides field 13 (nome) and
		// then 2 (categoria). Each number goes to jdoProvideField, which throws if no manager is
		// attached.
		int i = fieldId.length - 1;
		
		if (i >= 0) {
			
			do {
				
				this.jdoProvideField(fieldId[i]);
				
			} while (--i >= 0);
			
		}
	}

	/**
	 * @param fieldId int[]
	 */
	public final void jdoReplaceFields(int[] fieldId) {
		if (fieldId == null) {
			throw new IllegalArgumentException("argment is null");
		}
		// Unlike jdoProvideFields, this walks forward: {2, 13} replaces categoria first and then
		// nome.
		int i = fieldId.length;
		
		if (i > 0) {
			
			int index = 0;
			
			do {
				
				this.jdoReplaceField(fieldId[index]);
				
			} while (++index < i);
			
		}
	}

	/**
	 * Takes new flags from the manager; with none attached, the current flags stay.
	 */
	public final void jdoReplaceFlags() {
		if (jdoStateManager != null) {
			jdoFlags = jdoStateManager.replacingFlags(this);
		}
	}

	/**
	 * Synchronized so that two threads cannot swap managers at the same time. If a manager is
	 * attached, its replacingStateManager answer is stored, whatever it returns; only the first
	 * attachment runs the permission check.
	 */
	public final synchronized void jdoReplaceStateManager(StateManager stateManager) {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, stateManager);
		} else {
			// With a SecurityManager installed, attaching the first manager needs JDOPermission
			// "setStateManager"; without it, checkPermission throws SecurityException before any
			// field changes.
			SecurityManager securityManager = System.getSecurityManager();
			if (securityManager != null) {
				securityManager.checkPermission(new JDOPermission("setStateManager"));
			}
			jdoStateManager = stateManager;
			// Flag 1 sends the accessors through the new manager from here on.
			jdoFlags = 1;
		}
	}

	/**
	 * Builds a new instance already bound to sm with flag 1, setting the fields directly instead
	 * of going through jdoReplaceStateManager.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		Trabalhador result = new Trabalhador();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	/**
	 * As above, but the key is copied from the oid first; an oid that is not a TrabalhadorID
	 * throws before sm is attached.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object o) {
		Trabalhador result = new Trabalhador();
		result.jdoCopyKeyFieldsFromObjectId(o);
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	/**
	 * Takes one field's new value from the manager and assigns it straight to the field. String
	 * fields use replacingStringField; Date, Integer and Estabelecimento fields use
	 * replacingObjectField with a cast. The case numbers must match jdoFieldNames; for example, 13
	 * is nome.
	 */
	public void jdoReplaceField(int fieldIndex) {

		// Without a manager there is nothing to take values from, so this throws instead of doing
		// nothing.
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}

		switch (fieldIndex) {

			case 0:
				this.actualizacao = (java.util.Date) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 1:
				this.bi =	jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 2:
				this.categoria = jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 3:
				this.data_admissao = (java.util.Date) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 4:
				this.data_admissao_funcao = (java.util.Date) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 5:
				this.data_demissao = (java.util.Date) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 6:
				this.data_nascimento = (java.util.Date) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 7:
				this.estabelecimento = (Estabelecimento) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			// The order of cases does not matter in a switch; id is an Integer, so it uses the
			// object variant.
			case 9:
				this.id = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 8:
				this.funcao_proposta = jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 10:
				this.inactivo = jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 11:
				this.local_trabalho = jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 12:
				this.nacionalidade = jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 13:
				this.nome = jdoStateManager.replacingStringField(this, fieldIndex);
				return;

			case 14:
				this.nome_plain = jdoStateManager.replacingStringField(this, fieldIndex);
				return;

			case 15:
				this.numero_mecanografico = jdoStateManager.replacingStringField(this, fieldIndex);
				return;

			case 16:
				this.observacoes = jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 17:
				this.observacoes_gestao = jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 18:
				this.perfil = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;

			case 19:
				this.sexo = jdoStateManager.replacingStringField(this, fieldIndex);
				return;

		}

		// Every case returns, so only numbers outside 0..19 reach this throw.
		throw new IllegalArgumentException("out of field index :"+ fieldIndex);

	}

	/**
	 * The mirror of jdoReplaceField: passes each raw field value to the manager with the provided
	 * call for its type. It reads fields directly, so it never triggers a load.
	 */
	public void jdoProvideField(int fieldIndex) {
		
		if (jdoStateManager == null) {

			throw new IllegalStateException("state manager is null");

		}
			 
		switch (fieldIndex) {

			case 0:
				jdoStateManager.providedObjectField(this, fieldIndex, this.actualizacao);
				return;
			case 1:
				jdoStateManager.providedStringField(this, fieldIndex, this.bi);
				return;
			case 2:
				jdoStateManager.providedStringField(this, fieldIndex, this.categoria);
				return;
			case 3:
				jdoStateManager.providedObjectField(this, fieldIndex, this.data_admissao);
				return;
			case 4:
				jdoStateManager.providedObjectField(this, fieldIndex, this.data_admissao_funcao);
				return;
			case 5:
				jdoStateManager.providedObjectField(this, fieldIndex, this.data_demissao);
				return;
			case 6:
				jdoStateManager.providedObjectField(this, fieldIndex, this.data_nascimento);
				return;
			case 7:
				jdoStateManager.providedObjectField(this, fieldIndex, this.estabelecimento);
				return;
			case 8: 
				
				jdoStateManager.providedStringField(this, fieldIndex, this.funcao_proposta);
				return;
			
			case 9:
				jdoStateManager.providedObjectField(this, fieldIndex, this.id);
				return;
			
			case 10:
				jdoStateManager.providedStringField(this, fieldIndex, this.inactivo);
				return;

			case 11:
				jdoStateManager.providedStringField(this, fieldIndex, this.local_trabalho);
				return;

			case 12:
				jdoStateManager.providedStringField(this, fieldIndex, this.nacionalidade);
				return;
			
			case 13:
				jdoStateManager.providedStringField(this, fieldIndex, this.nome);
				return;
			
			case 14:
				jdoStateManager.providedStringField(this, fieldIndex, this.nome_plain);
				return;
			
			case 15:
				jdoStateManager.providedStringField(this, fieldIndex, this.numero_mecanografico);
				return;

			case 16:
				jdoStateManager.providedStringField(this, fieldIndex, this.observacoes);
				return;

			case 17:
				jdoStateManager.providedStringField(this, fieldIndex, this.observacoes_gestao);
				return;
			
			case 18:
				jdoStateManager.providedObjectField(this, fieldIndex, this.perfil);
				return;
			
			case 19:
				
				jdoStateManager.providedStringField(this, fieldIndex, this.sexo);
				return;

		}
		
		// Reached only by numbers outside 0..19.
		throw new IllegalArgumentException("out of field index :"+ fieldIndex);
	}

	/**
	 * Copies one field by number from obj by direct assignment; references are shared, so a Date
	 * or Estabelecimento becomes the same object in both instances.
	 */
	protected final void jdoCopyField(Trabalhador obj, int index) {

		switch (index) {

			case 0:
				this.actualizacao = obj.actualizacao;
				break;
			case 1:
				this.bi = obj.bi;
				break;
			case 2:
				this.categoria = obj.categoria;
				break;
			case 3:
				this.data_admissao = obj.data_admissao;
				break;
			case 4:
				this.data_admissao_funcao = obj.data_admissao_funcao;
				break;
			case 5:
				this.data_demissao = obj.data_demissao;
				break;
			case 6:
				this.data_nascimento = obj.data_nascimento;
				break;
			case 7:
				this.estabelecimento = obj.estabelecimento;
				break;
			case 8:
				this.funcao_proposta = obj.funcao_proposta;
				break;
			case 9:
				this.id = obj.id;
				break;
			case 10:
				this.inactivo = obj.inactivo;
				break;
			case 11:
				this.local_trabalho = obj.local_trabalho;
				break;
			case 12:
				this.nacionalidade = obj.nacionalidade;
				break;
			case 13:
				this.nome = obj.nome;
				break;
			case 14:
				this.nome_plain = obj.nome_plain;
				break;
			case 15:
				this.numero_mecanografico = obj.numero_mecanografico;
				break;
			case 16:
				this.observacoes = obj.observacoes;
				break;
			case 17:
				this.observacoes_gestao = obj.observacoes_gestao;
				break;
			case 18:
				this.perfil = obj.perfil;
				break;
			case 19:
				this.sexo = obj.sexo;
				break;
			// Here the cases break instead of returning, so the range check sits in a default
			// branch.
			default:
				throw new IllegalArgumentException("out of field index :"+ index);
		}
		
	}

	/**
	 * Copies the listed fields from another Trabalhador bound to the same manager. The checks run
	 * in order: manager attached, array present, type, same manager. Only then are fields copied,
	 * last listed first.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		if (fieldNumbers == null) {
			throw new IllegalStateException("fieldNumbers is null");
		}
		if (!(obj instanceof Trabalhador)) {
			throw new IllegalArgumentException("object is not" + "pelverex.data.Trabalhador");
		}
		Trabalhador me = (Trabalhador) obj;
		// Compares references, so the source must be bound to this exact manager object.
		if (jdoStateManager != me.jdoStateManager) {
			throw new IllegalArgumentException("state manager unmatch");
		}
		int i = fieldNumbers.length - 1;
		if (i >= 0) {
			do {
				this.jdoCopyField(me, fieldNumbers[i]);
			} while (--i >= 0);
		}
	}

	/**
	 * Returns the list of field names (String) 
	 * sorted alphabetically.
	 * 
	 * @return String[]
	 */
	//<editor-fold defaultstate="collapsed" desc="__jdoFieldNamesInit()">
	
	private static final String[] __jdoFieldNamesInit(){
		// The sorted order defines the field numbers. A new field must be inserted in sorted
		// position, with every later number shifted in the types, flags, switches and accessors.
		return new String[] {
						"actualizacao", //0
						"bi",						//1
						"categoria", 		//2
						"data_admissao",//3
						"data_admissao_funcao", //4
						"data_demissao",				//5
						"data_nascimento", 		//6
						"estabelecimento",		//7
						"funcao_proposta",		//8
						"id",
						"inactivo",
						"local_trabalho",
						"nacionalidade",
						"nome",
						"nome_plain",
						"numero_mecanografico",
						"observacoes",
						"observacoes_gestao",
						"perfil",
						"sexo"
            };
	}
	
	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="__jdoFieldTypesInit()">
	private static final Class[] __jdoFieldTypesInit(){
		// Follows the name order place by place; for example, place 3 is data_admissao and holds
		// Date.
		return new Class[] {
						___jdo$loadClass("java.util.Date"), //0
						___jdo$loadClass("java.lang.String"), //1
						___jdo$loadClass("java.lang.String"), //2
						___jdo$loadClass("java.util.Date"), //3 data_admissao
						___jdo$loadClass("java.util.Date"), //4
						___jdo$loadClass("java.util.Date"), //5
						___jdo$loadClass("java.util.Date"), //6
						___jdo$loadClass("pelverex.data.Estabelecimento"), //7
						___jdo$loadClass("java.lang.String"), //8
						___jdo$loadClass("java.lang.Integer"), //9
						___jdo$loadClass("java.lang.String"), //10
						___jdo$loadClass("java.lang.String"),
						___jdo$loadClass("java.lang.String"),
						___jdo$loadClass("java.lang.String"),
						___jdo$loadClass("java.lang.String"),
						___jdo$loadClass("java.lang.String"),
						___jdo$loadClass("java.lang.String"),
						___jdo$loadClass("java.lang.String"),
						___jdo$loadClass("java.lang.Integer"),
						___jdo$loadClass("java.lang.String")
	        };
	}

	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc="__jdoFieldFlagsInit()">
	private static final byte[] __jdoFieldFlagsInit() {
		// One byte per field in name order. Estabelecimento (7) and id (9) differ from the common
		// 21, and their accessors are also the ones that do not follow the common jdoFlags
		// pattern.
		return new byte[] {
						21,   		//actualizacao
						21,   		//bi	
						21,   		//categoria
						21,   		//data_admissao
						21,	 		//data_admissao_funcao
						21,   		//data_demissao
						21,   		//data_nascimento,  
						10,	 		//estabelecimento,	
						21,	 		//funcao_proposta,
						24,   		//id
						21,   		//inactivo,
						21,   		//local_trabalho
						21,   		//nacionalidade	
						21,   		//nome
						21,   		//nome_plain
						21,   		//numero_mecanografico,  
						21,   		//observacoes			
						21,	 		//observacoes_gestao,	
						21,	 		//perfil,
						21			//sexo	
					};
	}
	 //</editor-fold>
	
	/**
	 * @return int
	 */
	protected static int __jdoGetInheritedFieldCount(){
		// No managed fields are inherited, so numbering starts at 0.
		return 0;
	}

	/**
	 * @return int
	 */
	protected static int jdoGetManagedFieldCount(){
		// Must equal the length of the name, type and flag arrays and the number of cases in each
		// switch.
		return 20;
	}

	private static Class __jdoPersistenceCapableSuperclassInit() {
		return null; // no superclass
	}

	/**
	 * Used while building the tables. An unknown name turns the checked ClassNotFoundException
	 * into NoClassDefFoundError, which, thrown during static initialization, stops the class from
	 * loading.
	 */
	public static Class ___jdo$loadClass(String className){
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
	//</editor-fold>

	private Object jdoSuperClone() throws CloneNotSupportedException {
		// The clone starts with flag 0 and no manager, so its accessors use its fields directly;
		// the field values themselves are shared with the original.
		Trabalhador o = (Trabalhador) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	//<editor-fold defaultstate="collapsed" desc="---------------- field functions -------------------">
     
    /**
     * Sets actualizacao
     * @param actualizacao_c actualizacao
     */
	private static void jdoSetactualizacao(Trabalhador objPC, Date actualizacao_c){
		
		// Writes directly when flags are 0 or no manager is attached, so an unmanaged Trabalhador
		// acts like a plain object.
		if ((objPC.jdoFlags == 0) ||
			(objPC.jdoStateManager == null)){
			objPC.actualizacao = actualizacao_c;
			return;
		}
		
		// Otherwise the manager receives field number 0 with the old and new value and is
		// responsible for storing it.
		objPC.jdoStateManager.setObjectField(objPC, 0, objPC.actualizacao, actualizacao_c);
		
	}
    
    /**
     * @return actualizacao
     */
	private static java.util.Date jdoGetactualizacao(Trabalhador objPC) {
	
		// Reads directly when flags are 0 or negative, when no manager is attached, or when field
		// 0 is loaded. Getters test <= 0 while setters test == 0, so with a negative flag a read
		// is direct but a write still goes through the manager.
		if ((objPC.jdoFlags <= 0) ||
			(objPC.jdoStateManager == null) ||
			(objPC.jdoStateManager.isLoaded(objPC,	0))){
			return objPC.actualizacao;
		}
		
		// When the field is not loaded, the manager supplies the value and also receives the
		// current one.
		return (java.util.Date) objPC.jdoStateManager.getObjectField(objPC,	0, objPC.actualizacao);
	}

	/**
     * Sets bi
     * @param bi_c bi
     */
    private static void jdoSetbi(Trabalhador objPC, String bi_c) {
 		// Same pattern as actualizacao, with the String variant and field number 1.
 		if ( (objPC.jdoFlags == 0) || (objPC.jdoStateManager == null) ){
 			objPC.bi = bi_c;
 			return;
 		}
 		objPC.jdoStateManager.setStringField(objPC,1, objPC.bi, bi_c);
    }
     
    /**
     * @return bi
     */
    private static java.lang.String jdoGetbi(Trabalhador objPC) {
    	// Uses field number 1, the same one passed by jdoProvideField for bi.
    	if ( (objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC,1))){
    		return objPC.bi;
		}
		return objPC.jdoStateManager.getStringField(objPC, 1, objPC.bi);
    }
     
    /**
     * Sets categoria
     * @param categoria_c categoria
     */
    private static void jdoSetcategoria(Trabalhador objPC, String categoria_c) {    	
    	
    	// Number 2 is the place of "categoria" in the sorted names.
    	if ( (objPC.jdoFlags == 0) || (objPC.jdoStateManager == null) ){
 			objPC.categoria = categoria_c;
 			return;
    	}
    	objPC.jdoStateManager.setStringField(objPC,2, objPC.categoria, categoria_c);
    	
    }
     
    /**
     * @return categoria
     */
    private static java.lang.String jdoGetcategoria(Trabalhador objPC) {
    	
    	// The string getter follows the same three-way test as the date getters.
    	if ( (objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC,2))){
			return objPC.categoria;
    	}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,2, objPC.categoria);
    }

    /**
     * Sets data_admissao
     * @param data_admissao_c data_admissao
     */
    private static void jdoSetdata_admissao(Trabalhador objPC, Date data_admissao_c){
		// Number 3, the first of the four Date fields that use setObjectField.
		if ( (objPC.jdoFlags == 0) || (objPC.jdoStateManager == null) ) {
			objPC.data_admissao = data_admissao_c;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC,3, objPC.data_admissao, data_admissao_c);
    }
     
    /**
     * @return data_admissao
     */
    private static java.util.Date jdoGetdata_admissao(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC,3))){
			return objPC.data_admissao;
		}
		return (java.util.Date) objPC.jdoStateManager.getObjectField(objPC,3, objPC.data_admissao);
    }
  
    /**
     * Sets data_admissao_funcao
     * @param data_admissao_funcao_c data_admissao_funcao
     */
    private static void jdoSetdata_admissao_funcao(Trabalhador objPC, Date data_admissao_funcao_c){
		// Number 4, because "data_admissao_funcao" sorts after "data_admissao".
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)){
			objPC.data_admissao_funcao = data_admissao_funcao_c;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 4, objPC.data_admissao_funcao, data_admissao_funcao_c);
    }
     
    /**
     * @return data_admissao_funcao
     */
    private static java.util.Date jdoGetdata_admissao_funcao(Trabalhador objPC) {
		
    	if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC,4))){
			return objPC.data_admissao_funcao;
		}
		return (java.util.Date) objPC.jdoStateManager.getObjectField(objPC,4, objPC.data_admissao_funcao);
    }

    /**
     * Sets data_demissao
     * @param data_demissao_c data_demissao
     */
    private static void jdoSetdata_demissao(Trabalhador objPC, Date data_demissao_c){
		// Number 5 for data_demissao.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.data_demissao = data_demissao_c;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC,5, objPC.data_demissao, data_demissao_c);
	}
     
	/**
	 * @return data_demissao
	 */
	private static java.util.Date jdoGetdata_demissao(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC,5))){
			return objPC.data_demissao;
		}
		return (java.util.Date) objPC.jdoStateManager.getObjectField(objPC,	5, objPC.data_demissao);
	}

    /**
     * Sets data_nascimento
     * @param data_nascimento_c data_nascimento
     */
	private static void jdoSetdata_nascimento(Trabalhador objPC, Date data_nascimento_c) {
		// Number 6, the last Date field before estabelecimento.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)){
			objPC.data_nascimento = data_nascimento_c;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 6, objPC.data_nascimento, data_nascimento_c);
	}
     
	/**
	 * @return data_nascimento
	 */
	private static java.util.Date jdoGetdata_nascimento(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC, 6))){
			return objPC.data_nascimento;
		}
		return (java.util.Date) objPC.jdoStateManager.getObjectField(objPC, 6,	objPC.data_nascimento);
	}

	/**
	 * Sets estabelecimento
	 * @param estabelecimento_m estabelecimento
	 */
	private static void jdoSetestabelecimento(Trabalhador objPC, Estabelecimento estabelecimento_m) {
		
		// Unlike the other setters, this ignores jdoFlags: any attached manager receives the
		// change for field 7, even when flags are 0.
		if (objPC.jdoStateManager == null) {
			
			objPC.estabelecimento = estabelecimento_m;
			
		} else {
			
			objPC.jdoStateManager.setObjectField(objPC, 7, objPC.estabelecimento, estabelecimento_m);
		
		}
	
	}

	/**
	 * @return estabelecimento
	 */
	private static Estabelecimento jdoGetestabelecimento(Trabalhador objPC) {
		// Reads directly only when no manager is attached or field 7 is loaded; the flag value
		// plays no part.
		if ((objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC, 7))) {
			return objPC.estabelecimento;
		}
		return (Estabelecimento) objPC.jdoStateManager.getObjectField(objPC, 7, objPC.estabelecimento);
	}

    /**
     * Sets funcao_proposta
     * @param funcao_proposta_c funcao_proposta
     */
	private static void jdoSetfuncao_proposta(Trabalhador objPC, String	funcao_proposta_c) {
		// Number 8, the last field before id in sorted order.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.funcao_proposta = funcao_proposta_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,8, objPC.funcao_proposta,funcao_proposta_c);
	}

	/**
	 * @return funcao_proposta
	 */
	private static java.lang.String jdoGetfuncao_proposta(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC, 8))) {
			return objPC.funcao_proposta;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,8, objPC.funcao_proposta);
	}

    /**
     * Sets id
     * @param id_n id
     */
	private static void jdoSetid(Trabalhador objPC, Integer id_n) {
		// Assigns directly whether or not a manager is attached, so the manager is not told of the
		// change.
		objPC.id = id_n;
	}

	/**
	 * @return id
	 */
	private static java.lang.Integer jdoGetid(Trabalhador objPC) {
		// Always returns the raw field; the value comes from setField,
		// jdoCopyKeyFieldsFromObjectId or jdoReplaceField(9).
		return objPC.id;
	}

	/**
     * Sets inactivo	
     * @param inactivo_c inactivo
     */
	private static void jdoSetinactivo(Trabalhador objPC, String inactivo_c) {
		// Number 10, the place right after id.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.inactivo = inactivo_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,10,objPC.inactivo,inactivo_c);
    }

	/**
	 * @return inactivo
	 */
	private static java.lang.String jdoGetinactivo(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC, 10))){
			return objPC.inactivo;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,10, objPC.inactivo);
	}

    /**
     * Sets local_trabalho
     * @param local_trabalho_c local_trabalho
     */
	private static void jdoSetlocal_trabalho(Trabalhador objPC, String local_trabalho_c) {
		// Number 11 for local_trabalho.
		if ( (objPC.jdoFlags == 0) || (objPC.jdoStateManager == null) ) {
			objPC.local_trabalho = local_trabalho_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,11,objPC.local_trabalho, local_trabalho_c);
	}
     
	
	/**
	 * @return local_trabalho
	 */
	private static java.lang.String jdoGetlocal_trabalho(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC, 11))) {
			return objPC.local_trabalho;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,11, objPC.local_trabalho);
	}

    /**
     * Sets nacionalidade
     * @param nacionalidade_c nacionalidade
     */
	private static void jdoSetnacionalidade(Trabalhador objPC, String nacionalidade_c) {
		// Number 12 for nacionalidade.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.nacionalidade = nacionalidade_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,12,
				objPC.nacionalidade, nacionalidade_c);
	}
     
	
	/**
	 * @return nacionalidade
	 */
	private static java.lang.String jdoGetnacionalidade(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)|| (objPC.jdoStateManager.isLoaded(objPC, 12))) {
			return objPC.nacionalidade;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,12, objPC.nacionalidade);
	}

    /**
     * Sets nome
     * @param nome_c nome
     */
	private static void jdoSetnome(Trabalhador objPC, String nome_c) {
		// Number 13, the same one setField and getField reach for "nome".
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.nome = nome_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,13,
				objPC.nome, nome_c);
	}

	/**
	 * @return nome
	 */
	private static java.lang.String jdoGetnome(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)|| (objPC.jdoStateManager.isLoaded(objPC, 13))) {
			return objPC.nome;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,13, objPC.nome);
	}

	/**
     * Sets nome_plain
     * @param nome_plain_c nome_plain
     */
	private static void jdoSetnome_plain(Trabalhador objPC, String nome_plain_c) {
		// Number 14, because "nome_plain" sorts right after "nome".
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.nome_plain = nome_plain_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,14,
				objPC.nome_plain, nome_plain_c);
	}

	/**
	 * @return nome_plain
	 */
	private static java.lang.String jdoGetnome_plain(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)|| (objPC.jdoStateManager.isLoaded(objPC, 14))) {
			return objPC.nome_plain;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,14, objPC.nome_plain);
	}

	/**
	 * Sets numero_mecanografico
	 * @param numero_mecanografico_c numero_mecanografico
	 */
	private static void jdoSetnumero_mecanografico(Trabalhador objPC, String numero_mecanografico_c) {
		// Number 15 for numero_mecanografico.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.numero_mecanografico = numero_mecanografico_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,15, objPC.numero_mecanografico, numero_mecanografico_c);
	}

	
	/**
	 * @return numero_mecanografico
	 */
	private static java.lang.String jdoGetnumero_mecanografico(Trabalhador objPC) {
		
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)|| (objPC.jdoStateManager.isLoaded(objPC, 15))){
			
			return objPC.numero_mecanografico;
		
		}
		
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,15, objPC.numero_mecanografico);
	
	}

    /**
     * Sets observacoes
     * @param observacoes_c observacoes
     */
	private static void jdoSetobservacoes(Trabalhador objPC, String observacoes_c) {
		// Number 16, ahead of observacoes_gestao, which is 17.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.observacoes = observacoes_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,16, objPC.observacoes, observacoes_c);
		
	}

	/**
	 * @return observacoes
	 */
	private static java.lang.String jdoGetobservacoes(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)|| (objPC.jdoStateManager.isLoaded(objPC, 16))){
			return objPC.observacoes;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,16, objPC.observacoes);
	}

    /**
     * Sets observacoes_gestao
     * @param observacoes_gestao_c observacoes_gestao
     */
	private static void jdoSetobservacoes_gestao(Trabalhador objPC, String observacoes_gestao_c) {
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.observacoes_gestao = observacoes_gestao_c;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC,17, objPC.observacoes_gestao, observacoes_gestao_c);
	}

	/**
	 * @return observacoes_gestao
	 */
	private static java.lang.String jdoGetobservacoes_gestao(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)|| (objPC.jdoStateManager.isLoaded(objPC, 17))){
			return objPC.observacoes_gestao;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,17, objPC.observacoes_gestao);
	}

    /**
     * Sets perfil
     * @param perfil_c perfil
     */
	private static void jdoSetperfil(Trabalhador objPC, Integer perfil_c) {
		// Number 18; perfil is an Integer, so it uses setObjectField.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.perfil = perfil_c;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC,18, objPC.perfil, perfil_c);
	}

	
	/**
	 * @return perfil
	 */
	private static java.lang.Integer jdoGetperfil(Trabalhador objPC) {
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)|| (objPC.jdoStateManager.isLoaded(objPC, 18))) {
			return objPC.perfil;
		}
		return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC,18, objPC.perfil);
	}

    /**
     * Sets sexo
     * @param sexo_c sexo
     */
	private static void jdoSetsexo(Trabalhador objPC, String sexo_c) {
		
		// Number 19, the last field, which is why jdoGetManagedFieldCount returns 20.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.sexo = sexo_c;
			return;
		}
		
		objPC.jdoStateManager.setStringField(objPC,19, objPC.sexo, sexo_c);
	
	}

	/**
	 * @return sexo
	 */
	private static java.lang.String jdoGetsexo(Trabalhador objPC) {
		// Same three-way test as the other getters, here for the last field number.
		if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || (objPC.jdoStateManager.isLoaded(objPC, 19))) {
			return objPC.sexo;
		}
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC,19, objPC.sexo);
	}

	//</editor-fold>

}
