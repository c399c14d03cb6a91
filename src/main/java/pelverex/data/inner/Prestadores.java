/*
 * Maps one row of the prestadores table onto a Java object for the Evolute entity layer, with the
 * persistence work inherited from BaseObject. Static arrays and the FIELD_INDEXES map tie each
 * column name, bare or table-qualified, to a fixed index. The generic get, set, rawGet, rawSet and
 * getFieldClass methods resolve a name through getFieldIndex and then switch on that index to
 * reach the typed accessor or the field itself. Typed getters stamp the access time and call
 * prepare before returning; typed setters lock for refresh and call preProcess before storing. The
 * from* methods list rows of other tables that point back at this row's id, so they need the
 * primary key set first.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.ContactosData;
import pelverex.data.outer.EstabelecimentosData;
import pelverex.data.outer.MarcacoesTrabalhadorData;
import pelverex.data.outer.MarcacoesTrabalhadorEstadosData;
import pelverex.data.outer.PrestadoresGruposProtocoloData;
import pelverex.data.outer.PrtGruposProtocoloData;
import pelverex.data.outer.TrabalhadoresConsultasData;
import pelverex.data.outer.TrabalhadoresConsultasDatasData;
import pelverex.data.outer.TrabalhadoresEcdData;
import pelverex.data.outer.TrabalhadoresEcdsAnaliseData;
import pelverex.data.outer.TrabalhadoresEcdsDatasData;

/**
 * Each instance holds one row in private fields, while prepare, preProcess, fromReference,
 * setLastAccess, setLockedForRefresh and dirtyProperties come from BaseObject.
 */
public class Prestadores extends BaseObject {

  /**
   * Static, so every instance shares it; it is filled once in the static block, and a name absent
   * from it resolves to _INVALID__INDEX.
   */
  private static final HashMap<String,Integer> FIELD_INDEXES = new HashMap<String,Integer>();  // Maps both plain and full field names to their indexes
  /**
   * Kept per instance; within this class only the column setters write to it, and they always
   * write true, so an entry is either missing or true.
   */
  private final HashMap<String,Boolean> LAZY_LOADED_OBJECTS = new HashMap<String, Boolean>();  // Tracks the lazy loaded objects that are referenced false when null, true when loaded. Auxiliary to preProcess

  /**
   * Declares that contacto_id refers to the id column of ContactosData; the virtual field
   * to_contacto_id is the object side of this same link.
   */
  public final static ForeignKey ForeignKeycontacto_idTocontactos = new ForeignKey(Prestadores.class, "contacto_id", ContactosData.class,"id");


  /**
   * Returned by getTableName and used as the table of the IntegerPrimaryKey built in
   * setPrimaryKeyFromVirtual2DArray.
   */
  public final static String TABLENAME = "prestadores";
  /**
   * The key under which the virtual field pair is registered with EvoDataObject in the static
   * block.
   */
  public final static String CLASS_IDENTIFIER = "pelverex.data.inner.prestadores";

  /**
   * Returned by getFieldIndex for unknown names; no switch case matches it, so get, rawGet and
   * getFieldClass return null while set and rawSet do nothing.
   */
  public final static int _INVALID__INDEX = -1;
  // Fields and fields indexes
  public final static String ID = "id";
  public final static String ID_FULL = "prestadores.id";
  /**
   * Indexes run from 0 to 13 in declaration order and serve as the case labels of every switch
   * below and the positions in dirtyProperties, so a new column needs a unique index and one more
   * dirty flag.
   */
  public final static int ID_INDEX = 0;
  public final static String NOME = "nome";
  public final static String NOME_FULL = "prestadores.nome";
  public final static int NOME_INDEX = 1;
  public final static String NOME_PLAIN = "nome_plain";
  public final static String NOME_PLAIN_FULL = "prestadores.nome_plain";
  public final static int NOME_PLAIN_INDEX = 2;
  public final static String MORADA = "morada";
  public final static String MORADA_FULL = "prestadores.morada";
  public final static int MORADA_INDEX = 3;
  public final static String CODIGO_POSTAL = "codigo_postal";
  public final static String CODIGO_POSTAL_FULL = "prestadores.codigo_postal";
  public final static int CODIGO_POSTAL_INDEX = 4;
  public final static String LOCALIDADE = "localidade";
  public final static String LOCALIDADE_FULL = "prestadores.localidade";
  public final static int LOCALIDADE_INDEX = 5;
  public final static String LOCALIDADE_CP = "localidade_cp";
  public final static String LOCALIDADE_CP_FULL = "prestadores.localidade_cp";
  public final static int LOCALIDADE_CP_INDEX = 6;
  public final static String CONTACTO_ID = "contacto_id";
  public final static String CONTACTO_ID_FULL = "prestadores.contacto_id";
  public final static int CONTACTO_ID_INDEX = 7;
  /**
   * Virtual field: it is not a table column, so it is absent from DB_FIELD_NAMES and
   * DEFAULT_LOAD_SET, yet it takes index 8 and shifts every later index up by one.
   */
  public final static String TO_CONTACTO_ID = "to_contacto_id";
  public final static int TO_CONTACTO_ID_INDEX = 8;
  public final static String ACTIVO = "activo";
  public final static String ACTIVO_FULL = "prestadores.activo";
  public final static int ACTIVO_INDEX = 9;
  public final static String FAZ_CONSULTAS = "faz_consultas";
  public final static String FAZ_CONSULTAS_FULL = "prestadores.faz_consultas";
  public final static int FAZ_CONSULTAS_INDEX = 10;
  public final static String FAZ_ECDS = "faz_ecds";
  public final static String FAZ_ECDS_FULL = "prestadores.faz_ecds";
  public final static int FAZ_ECDS_INDEX = 11;
   public final static String CONTRIBUINTE = "contribuinte";
  public final static String CONTRIBUINTE_FULL = "prestadores.contribuinte";
  public final static int CONTRIBUINTE_INDEX = 12;
  public final static String OBSERVACOES = "observacoes";
  public final static String OBSERVACOES_FULL = "prestadores.observacoes";
  public final static int OBSERVACOES_INDEX = 13;



  /**
   * Starts at nome, so the id key is not listed; the 13 names include the virtual to_contacto_id.
   */
  public final static String[] FIELD_NAMES = new String[] {
    NOME,
    NOME_PLAIN,
    MORADA,
    CODIGO_POSTAL,
    LOCALIDADE,
    LOCALIDADE_CP,
    CONTACTO_ID,
    TO_CONTACTO_ID,
    ACTIVO,
    FAZ_CONSULTAS,
    FAZ_ECDS,
    CONTRIBUINTE,
    OBSERVACOES
      };

   /**
    * Same order as FIELD_NAMES; the qualified name of the virtual field is written out literally
    * here, and because FIELD_INDEXES holds no such key, getFieldIndex maps that string to -1.
    */
   public final static String[] FIELD_NAMES_FULL = new String[] {
    NOME_FULL,
    NOME_PLAIN_FULL,
    MORADA_FULL,
    CODIGO_POSTAL_FULL,
    LOCALIDADE_FULL,
    LOCALIDADE_CP_FULL,
    CONTACTO_ID_FULL,
    "prestadores.to_contacto_id",
    ACTIVO_FULL,
    FAZ_CONSULTAS_FULL,
    FAZ_ECDS_FULL,
    CONTRIBUINTE_FULL,
    OBSERVACOES_FULL
     };

   // Name of DB Fields
   protected static final String[] DB_FIELD_NAMES = new String[] {
    ID,
    NOME,
    NOME_PLAIN,
    MORADA,
    CODIGO_POSTAL,
    LOCALIDADE,
    LOCALIDADE_CP,
    CONTACTO_ID,
    ACTIVO,
    FAZ_CONSULTAS,
    FAZ_ECDS,
    CONTRIBUINTE,
    OBSERVACOES
    };

    /**
     * The key is the single id column; getPrimaryKeyName reads element 0 and
     * setPrimaryKeyFromVirtual2DArray builds the key object from these names.
     */
    protected static final String[] PK_FIELD_NAMES = new String[] {
    ID
    };


    /**
     * Same columns as DB_FIELD_NAMES, so the default load set covers every stored column and
     * leaves out the virtual to_contacto_id.
     */
    public static final String[] DEFAULT_LOAD_SET = new String[] {
    ID,
    NOME,
    NOME_PLAIN,
    MORADA,
    CODIGO_POSTAL,
    LOCALIDADE,
    LOCALIDADE_CP,
    CONTACTO_ID,
    ACTIVO,
    FAZ_CONSULTAS,
    FAZ_ECDS,
    CONTRIBUINTE,
    OBSERVACOES
    };

   static {
    // Each column is entered twice, bare and table-qualified, so getFieldIndex("morada") and
    // getFieldIndex("prestadores.morada") both give 3.
    FIELD_INDEXES.put(ID, ID_INDEX);
    FIELD_INDEXES.put(ID_FULL, ID_INDEX);
    FIELD_INDEXES.put(NOME, NOME_INDEX);
    FIELD_INDEXES.put(NOME_FULL, NOME_INDEX);
    FIELD_INDEXES.put(NOME_PLAIN, NOME_PLAIN_INDEX);
    FIELD_INDEXES.put(NOME_PLAIN_FULL, NOME_PLAIN_INDEX);
    FIELD_INDEXES.put(MORADA, MORADA_INDEX);
    FIELD_INDEXES.put(MORADA_FULL, MORADA_INDEX);
    FIELD_INDEXES.put(CODIGO_POSTAL, CODIGO_POSTAL_INDEX);
    FIELD_INDEXES.put(CODIGO_POSTAL_FULL, CODIGO_POSTAL_INDEX);
    FIELD_INDEXES.put(LOCALIDADE, LOCALIDADE_INDEX);
    FIELD_INDEXES.put(LOCALIDADE_FULL, LOCALIDADE_INDEX);
    FIELD_INDEXES.put(LOCALIDADE_CP, LOCALIDADE_CP_INDEX);
    FIELD_INDEXES.put(LOCALIDADE_CP_FULL, LOCALIDADE_CP_INDEX);
    FIELD_INDEXES.put(CONTACTO_ID, CONTACTO_ID_INDEX);
    FIELD_INDEXES.put(CONTACTO_ID_FULL, CONTACTO_ID_INDEX);
    // Only the bare name is entered for the virtual field, unlike the stored columns around it.
    FIELD_INDEXES.put(TO_CONTACTO_ID, TO_CONTACTO_ID_INDEX);
	FIELD_INDEXES.put(ACTIVO, ACTIVO_INDEX);
    FIELD_INDEXES.put(ACTIVO_FULL, ACTIVO_INDEX);
    FIELD_INDEXES.put(FAZ_CONSULTAS, FAZ_CONSULTAS_INDEX);
    FIELD_INDEXES.put(FAZ_CONSULTAS_FULL, FAZ_CONSULTAS_INDEX);
    FIELD_INDEXES.put(FAZ_ECDS, FAZ_ECDS_INDEX);
    FIELD_INDEXES.put(FAZ_ECDS_FULL, FAZ_ECDS_INDEX);
    FIELD_INDEXES.put(CONTRIBUINTE, CONTRIBUINTE_INDEX);
    FIELD_INDEXES.put(CONTRIBUINTE_FULL, CONTRIBUINTE_INDEX);
    FIELD_INDEXES.put(OBSERVACOES, OBSERVACOES_INDEX);
    FIELD_INDEXES.put(OBSERVACOES_FULL, OBSERVACOES_INDEX);



    // Registers in the entity service every virtual field
     EvoDataObject.register(CLASS_IDENTIFIER, CONTACTO_ID, TO_CONTACTO_ID);

   }

  // Class Fields
 private Integer id;
 private String nome;
 private String nome_plain;
 private String morada;
 private String codigo_postal;
 private String localidade;
 private String localidade_cp;
 /**
  * Stored key value that matches ContactosData.id through ForeignKeycontacto_idTocontactos.
  */
 private Integer contacto_id;
 /**
  * Holds the referenced ContactosData object; it is written only by setToContacto_id and rawSet,
  * and nothing in this class keeps it in step with contacto_id.
  */
 private ContactosData to_contacto_id;
 private String activo;
 private String faz_consultas;
 private String faz_ecds;
 private String contribuinte;
 private String observacoes;


  // Primary Keys
  protected IntegerPrimaryKey primaryKey;


  /**
   * Starts with 14 dirty flags, all false, one slot per field index from 0 to 13, including slot 8
   * for the virtual field.
   */
  public Prestadores() {
   dirtyProperties = new boolean[] {false,false,false,false,false,false,false,false,false,false,false, false,false, false };
  }


  // Get Methods
	public Integer getId(){
		 // Each column getter has this shape: record the access time, let prepare act on the
		 // field, then return it; any exception from either call is rethrown wrapped in
		 // RuntimeException, so callers never handle a checked exception.
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                // Runs before the return, so whatever prepare does to the field is reflected in
                // the value returned.
                prepare(ID);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return id;
	 }

 	// Set Methods
	 public void setId(Integer id){
	   // Each column setter follows this order: lock for refresh, hand the field name and new
	   // value to preProcess, then store the value and mark the field as loaded.
	   try{
          setLockedForRefresh(true);
		  // Runs before the assignment, so if preProcess throws, the field keeps its old value and
		  // no entry is added to LAZY_LOADED_OBJECTS.
		  preProcess(ID, id);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    // Only the plain field changes here; primaryKey, which the from* methods read, is left as
	    // it was.
	    this.id =id ;
	    LAZY_LOADED_OBJECTS.put(ID,true);
	 }

	// Virtual Foreign Keys functions

 public List<EstabelecimentosData> fromEstabelecimentos_prestador_consulta_id() {
    // Returns the establishments whose prestador_consulta_id column holds this row's id, taken
    // from the primary key map under "id".
    List<EstabelecimentosData> result = null;
    try {
        // getPrimaryKey() stays null until setPrimaryKeyFromVirtual2DArray has run, and calling
        // getMap() on null then throws NullPointerException, which this catch does not handle.
        result = fromReference(EstabelecimentosData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_consulta_id" );
    } catch (EvoDataException edex) {
        // Only EvoDataException is wrapped here, so every from* method throws only unchecked
        // exceptions.
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Same lookup as above but on the prestador_ecds_id column, so an establishment that names this
   * row in both columns appears in both lists.
   */
  public List<EstabelecimentosData> fromEstabelecimentos_prestador_ecds_id() {
    List<EstabelecimentosData> result = null;
    try {
        result = fromReference(EstabelecimentosData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_ecds_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Rows of MarcacoesTrabalhadorData whose prestador_id equals this row's id.
   */
  public List<MarcacoesTrabalhadorData> fromMarcacoesTrabalhador_prestador_id() {
    List<MarcacoesTrabalhadorData> result = null;
    try {
        result = fromReference(MarcacoesTrabalhadorData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Rows of MarcacoesTrabalhadorEstadosData whose prestador_id equals this row's id.
   */
  public List<MarcacoesTrabalhadorEstadosData> fromMarcacoesTrabalhadorEstados_prestador_id() {
    List<MarcacoesTrabalhadorEstadosData> result = null;
    try {
        result = fromReference(MarcacoesTrabalhadorEstadosData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Rows of PrestadoresGruposProtocoloData whose prestador_id equals this row's id.
   */
  public List<PrestadoresGruposProtocoloData> fromPrestadoresGruposProtocolo_prestador_id() {
    List<PrestadoresGruposProtocoloData> result = null;
    try {
        result = fromReference(PrestadoresGruposProtocoloData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }
  /**
   * Matches on analisador_id rather than prestador_id, so it finds the rows that reference this
   * row through that other column.
   */
  public List<PrtGruposProtocoloData> fromPrtGruposProtocolo_analisador_id() {
    List<PrtGruposProtocoloData> result = null;
    try {
        result = fromReference(PrtGruposProtocoloData.class,(Integer) getPrimaryKey().getMap().get("id"), "analisador_id" );
    } catch (EvoDataException edex)
    {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Rows of TrabalhadoresConsultasData whose prestador_id equals this row's id.
   */
  public List<TrabalhadoresConsultasData> fromTrabalhadoresConsultas_prestador_id() {
    List<TrabalhadoresConsultasData> result = null;
    try {
        result = fromReference(TrabalhadoresConsultasData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Rows of TrabalhadoresConsultasDatasData whose prestador_id equals this row's id.
   */
  public List<TrabalhadoresConsultasDatasData> fromTrabalhadoresConsultasDatas_prestador_id() {
    List<TrabalhadoresConsultasDatasData> result = null;
    try {
        result = fromReference(TrabalhadoresConsultasDatasData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Matches TrabalhadoresEcdData on analisador_id, the only column used for that class here.
   */
  public List<TrabalhadoresEcdData> fromTrabalhadoresEcd_analisador_id() {
    List<TrabalhadoresEcdData> result = null;
    try {
        result = fromReference(TrabalhadoresEcdData.class,(Integer) getPrimaryKey().getMap().get("id"), "analisador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * Rows of TrabalhadoresEcdsAnaliseData whose prestador_id equals this row's id.
   */
  public List<TrabalhadoresEcdsAnaliseData> fromTrabalhadoresEcdsAnalise_prestador_id() {
    List<TrabalhadoresEcdsAnaliseData> result = null;
    try {
        result = fromReference(TrabalhadoresEcdsAnaliseData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * TrabalhadoresEcdsDatasData is queried on two columns, here prestador_id and below
   * analisador_id.
   */
  public List<TrabalhadoresEcdsDatasData> fromTrabalhadoresEcdsDatas_prestador_id() {
    List<TrabalhadoresEcdsDatasData> result = null;
    try {
        result = fromReference(TrabalhadoresEcdsDatasData.class,(Integer) getPrimaryKey().getMap().get("id"), "prestador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

  /**
   * A row of TrabalhadoresEcdsDatasData holding this id in both columns is returned by both
   * methods.
   */
  public List<TrabalhadoresEcdsDatasData> fromTrabalhadoresEcdsDatas_analisador_id() {
    List<TrabalhadoresEcdsDatasData> result = null;
    try {
        result = fromReference(TrabalhadoresEcdsDatasData.class,(Integer) getPrimaryKey().getMap().get("id"), "analisador_id" );
    } catch (EvoDataException edex) {
        throw new RuntimeException(edex);
    }
    return result;
  }

 public String getNome(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(NOME);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return nome;
	 }

 	// Set Methods
	 public void setNome(String nome){
	   try{
          setLockedForRefresh(true);
		  preProcess(NOME, nome);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.nome =nome ;
	    LAZY_LOADED_OBJECTS.put(NOME,true);
	 }


 /**
  * nome_plain has its own getter and setter; nothing in this class derives it from nome or keeps
  * the two in step.
  */
 public String getNome_plain(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(NOME_PLAIN);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return nome_plain;
	 }

 	// Set Methods
	 public void setNome_plain(String nome_plain){
	   try{
          setLockedForRefresh(true);
		  preProcess(NOME_PLAIN, nome_plain);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.nome_plain =nome_plain ;
	    LAZY_LOADED_OBJECTS.put(NOME_PLAIN,true);
	 }


 public String getMorada(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(MORADA);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return morada;
	 }

 	// Set Methods
	 public void setMorada(String morada){
	   try{
          setLockedForRefresh(true);
		  preProcess(MORADA, morada);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.morada =morada ;
	    LAZY_LOADED_OBJECTS.put(MORADA,true);
	 }


 public String getCodigo_postal(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(CODIGO_POSTAL);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return codigo_postal;
	 }

 	// Set Methods
	 public void setCodigo_postal(String codigo_postal){
	   try{
          setLockedForRefresh(true);
		  preProcess(CODIGO_POSTAL, codigo_postal);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.codigo_postal =codigo_postal ;
	    LAZY_LOADED_OBJECTS.put(CODIGO_POSTAL,true);
	 }


 public String getLocalidade(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(LOCALIDADE);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return localidade;
	 }

 	// Set Methods
	 public void setLocalidade(String localidade){
	   try{
          setLockedForRefresh(true);
		  preProcess(LOCALIDADE, localidade);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.localidade =localidade ;
	    LAZY_LOADED_OBJECTS.put(LOCALIDADE,true);
	 }


 public String getLocalidade_cp(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(LOCALIDADE_CP);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return localidade_cp;
	 }

 	// Set Methods
	 public void setLocalidade_cp(String localidade_cp){
	   try{
          setLockedForRefresh(true);
		  preProcess(LOCALIDADE_CP, localidade_cp);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.localidade_cp =localidade_cp ;
	    LAZY_LOADED_OBJECTS.put(LOCALIDADE_CP,true);
	 }


 /**
  * Returns only the stored key; toContacto_id returns the referenced object.
  */
 public Integer getContacto_id(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(CONTACTO_ID);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return contacto_id;
	 }

 	// Set Methods
	 public void setContacto_id(Integer contacto_id){
	   try{
          setLockedForRefresh(true);
		  // Changing the key does not clear or reload to_contacto_id here; that field keeps
		  // whatever object it held before.
		  preProcess(CONTACTO_ID, contacto_id);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.contacto_id =contacto_id ;
	    LAZY_LOADED_OBJECTS.put(CONTACTO_ID,true);
	 }

 	// To Int Primary Key Methods
   public ContactosData toContacto_id(){
    try {
	      prepare(TO_CONTACTO_ID);
	    } catch (EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    return to_contacto_id;
	   }

     // To Integer PK Object methods
    public void setToContacto_id(ContactosData to_contacto_id){
	 try{
		preProcess(TO_CONTACTO_ID, to_contacto_id);
	 }
	 catch(EvoDataException edex) {
        throw new RuntimeException(edex);
      }
      // contacto_id is not changed here; call setContacto_id as well when the key and the object
      // must agree.
      this.to_contacto_id = to_contacto_id;
	 }


 public String getActivo(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(ACTIVO);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return activo;
	 }

 	// Set Methods
	 public void setActivo(String activo){
	   try{
          setLockedForRefresh(true);
		  preProcess(ACTIVO, activo);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.activo =activo ;
	    LAZY_LOADED_OBJECTS.put(ACTIVO,true);
	 }




 public String getFaz_consultas(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(FAZ_CONSULTAS);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return faz_consultas;
	 }

 	// Set Methods
	 public void setFaz_consultas(String faz_consultas){
	   try{
          setLockedForRefresh(true);
		  preProcess(FAZ_CONSULTAS, faz_consultas);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.faz_consultas =faz_consultas ;
	    LAZY_LOADED_OBJECTS.put(FAZ_CONSULTAS,true);
	 }




 public String getFaz_ecds(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                prepare(FAZ_ECDS);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return faz_ecds;
	 }

 	// Set Methods
	 public void setFaz_ecds(String faz_ecds){
	   try{
          setLockedForRefresh(true);
		  preProcess(FAZ_ECDS, faz_ecds);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.faz_ecds =faz_ecds ;
	    LAZY_LOADED_OBJECTS.put(FAZ_ECDS,true);
	 }


 public String getContribuinte(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                // Goes through prepare like every column getter, so the returned value is whatever
                // prepare leaves in the field.
                prepare(CONTRIBUINTE);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return contribuinte;
	 }

 	// Set Methods
	 public void setContribuinte(String contribuinte){
	   try{
          setLockedForRefresh(true);
		  preProcess(CONTRIBUINTE, contribuinte);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.contribuinte =contribuinte ;
	    LAZY_LOADED_OBJECTS.put(CONTRIBUINTE,true);
	 }


 public String getObservacoes(){
		 try {
	      // Resets the last access to the table fields, keeping the table in lastAccess map
	      setLastAccess(System.currentTimeMillis());
                // As with the other getters, a failure in prepare reaches the caller as a
                // RuntimeException wrapping the cause.
                prepare(OBSERVACOES);
	    } catch (Exception ex) {
	      throw new RuntimeException(ex);
	    }
	    return observacoes;
	 }

 	// Set Methods
	 public void setObservacoes(String observacoes){
	   try{
          setLockedForRefresh(true);
		  preProcess(OBSERVACOES, observacoes);
	    }
	    catch(EvoDataException edex) {
	      throw new RuntimeException(edex);
	    }
	    this.observacoes =observacoes ;
	    LAZY_LOADED_OBJECTS.put(OBSERVACOES,true);
	 }

	// EvoDataObject method Interface
  /**
   * This function returns the value of a field by name
   * @param fieldName the field name to get the data from
   * @return the field's value
   */
  @Override
  public Object get(String fieldName) {
    // Resolves the name and then calls the matching public getter, so the value passes through
    // prepare and the access-time update; for example get("prestadores.nome") resolves to index 1
    // and returns getNome().
    Object value = null;
    Integer index = getFieldIndex(fieldName);

    // getFieldIndex returns -1 instead of null, so unboxing here does not fail; -1 matches no case
    // and the method returns null.
    switch (index.intValue()) {
      case ID_INDEX : value = getId(); break;
      case NOME_INDEX : value = getNome(); break;
      case NOME_PLAIN_INDEX : value = getNome_plain(); break;
      case MORADA_INDEX : value = getMorada(); break;
      case CODIGO_POSTAL_INDEX : value = getCodigo_postal(); break;
      case LOCALIDADE_INDEX : value = getLocalidade(); break;
      case LOCALIDADE_CP_INDEX : value = getLocalidade_cp(); break;
      case CONTACTO_ID_INDEX : value = getContacto_id(); break;
      // Index 8 calls toContacto_id, so this name yields a ContactosData object, not the
      // contacto_id key.
      case TO_CONTACTO_ID_INDEX : value = toContacto_id(); break;
      case ACTIVO_INDEX : value = getActivo(); break;
      case FAZ_CONSULTAS_INDEX : value = getFaz_consultas(); break;
      case FAZ_ECDS_INDEX : value = getFaz_ecds(); break;
      case CONTRIBUINTE_INDEX : value = getContribuinte(); break;
      case OBSERVACOES_INDEX : value = getObservacoes(); break;

    }
    return value;
  }

  /**
   * This function returns the RAW value of a field by fieldname
   * @param fieldName  fieldName the field name to get data from
   * @return the actual data on the field
   */
  public Object rawGet( String fieldName ) {
    // Reads the field directly, without prepare, access time or exception wrapping, so a field
    // that has not been prepared comes back as it currently stands, possibly null.
    Object value = null;
    Integer index = getFieldIndex(fieldName);
    switch (index.intValue()) {
      case ID_INDEX: value = this.id; break;
      case NOME_INDEX: value = this.nome; break;
      case NOME_PLAIN_INDEX: value = this.nome_plain; break;
      case MORADA_INDEX: value = this.morada; break;
      case CODIGO_POSTAL_INDEX: value = this.codigo_postal; break;
      case LOCALIDADE_INDEX: value = this.localidade; break;
      case LOCALIDADE_CP_INDEX: value = this.localidade_cp; break;
      case CONTACTO_ID_INDEX: value = this.contacto_id; break;
      case TO_CONTACTO_ID_INDEX: value = this.to_contacto_id; break;
      case ACTIVO_INDEX: value = this.activo; break;
      case FAZ_CONSULTAS_INDEX: value = this.faz_consultas; break;
      case FAZ_ECDS_INDEX: value = this.faz_ecds; break;
      case CONTRIBUINTE_INDEX: value = this.contribuinte; break;
      case OBSERVACOES_INDEX: value = this.observacoes; break;
   }
    return value;
  }

  /**
   * Sets the value for a field determined by the field's name
   * @param fieldName the field name to place the data in
   * @param value the value itself to place
   */
  @Override
  public void set(String fieldName, Object value) {

    // Each case casts to the field's declared type before calling the typed setter, so a wrongly
    // typed value throws ClassCastException before preProcess runs; null passes every cast.
    Integer index = getFieldIndex(fieldName);
    switch (index.intValue()) {
      case ID_INDEX: setId((Integer) value); break;
      case NOME_INDEX: setNome((String) value); break;
      case NOME_PLAIN_INDEX: setNome_plain((String) value); break;
      case MORADA_INDEX: setMorada((String) value); break;
      case CODIGO_POSTAL_INDEX: setCodigo_postal((String) value); break;
      case LOCALIDADE_INDEX: setLocalidade((String) value); break;
      case LOCALIDADE_CP_INDEX: setLocalidade_cp((String) value); break;
      case CONTACTO_ID_INDEX: setContacto_id((Integer) value); break;
      // Routes to setToContacto_id, so setting this name by reflection-style access also skips the
      // refresh lock and the loaded marker.
      case TO_CONTACTO_ID_INDEX: setToContacto_id((ContactosData) value); break;
      case ACTIVO_INDEX: setActivo((String) value); break;
      case FAZ_CONSULTAS_INDEX: setFaz_consultas((String) value); break;
      case FAZ_ECDS_INDEX: setFaz_ecds((String) value); break;
      case CONTRIBUINTE_INDEX: setContribuinte((String) value); break;
      case OBSERVACOES_INDEX: setObservacoes((String) value); break;
      }
  }

  /**
   * This function sets the RAW value of a field by fieldname
   * @param fieldName  fieldName the field name to put data in
   * @param v the value itself to place
   */
  public void rawSet( String fieldName, Object v ) {
    // Writes straight to the field, skipping setLockedForRefresh, preProcess and
    // LAZY_LOADED_OBJECTS, so neither the refresh lock nor isPropertyLoaded is touched.
    Integer index = getFieldIndex(fieldName);

   switch (index.intValue()) {
      case ID_INDEX: this.id=(Integer) v; break;
      case NOME_INDEX: this.nome=(String) v; break;
      case NOME_PLAIN_INDEX: this.nome_plain=(String) v; break;
      case MORADA_INDEX: this.morada=(String) v; break;
      case CODIGO_POSTAL_INDEX: this.codigo_postal=(String) v; break;
      case LOCALIDADE_INDEX: this.localidade=(String) v; break;
      case LOCALIDADE_CP_INDEX: this.localidade_cp=(String) v; break;
      case CONTACTO_ID_INDEX: this.contacto_id=(Integer) v; break;
      case TO_CONTACTO_ID_INDEX: this.to_contacto_id=(ContactosData) v; break;
      case ACTIVO_INDEX: this.activo=(String) v; break;
      case FAZ_CONSULTAS_INDEX: this.faz_consultas=(String) v; break;
      case FAZ_ECDS_INDEX: this.faz_ecds=(String) v; break;
      case CONTRIBUINTE_INDEX: this.contribuinte=(String) v; break;
      case OBSERVACOES_INDEX: this.observacoes=(String) v; break;
   }
 }

  // Returns the field names
  public String[] getFieldNames(){ return FIELD_NAMES; }
  /**
   * Each of these accessors returns the static array itself, so writing into a returned array
   * changes it for every instance.
   */
  public String[] getFieldNamesFull(){ return FIELD_NAMES_FULL; }
  public String[] getDBFieldNames(){ return DB_FIELD_NAMES; }
  public String[] getPrimaryKeyNames() { return PK_FIELD_NAMES; }
  public String[] getDefaultLoadSet(){ return DEFAULT_LOAD_SET; }
  /**
   * Index 0 works because PK_FIELD_NAMES holds exactly one name, id.
   */
  public String getPrimaryKeyName(){ return PK_FIELD_NAMES[0]; }

  /**
   * Gets field class
   * @param     fieldName field reference name
   * @return    Class object representing the field
   */
  public Class<?> getFieldClass( String fieldName ){
    // Reports the declared Java type for each index; index 7 gives Integer.class, index 8 gives
    // ContactosData.class, and -1 gives null.
    Integer index = getFieldIndex(fieldName);

   Class<?> theClass = null;

    switch (index.intValue()) {
      case ID_INDEX :  theClass = Integer.class; break;
      case NOME_INDEX :  theClass = String.class; break;
      case NOME_PLAIN_INDEX :  theClass = String.class; break;
      case MORADA_INDEX :  theClass = String.class; break;
      case CODIGO_POSTAL_INDEX :  theClass = String.class; break;
      case LOCALIDADE_INDEX :  theClass = String.class; break;
      case LOCALIDADE_CP_INDEX :  theClass = String.class; break;
      case CONTACTO_ID_INDEX :  theClass = Integer.class; break;
      case TO_CONTACTO_ID_INDEX :  theClass = ContactosData.class; break;
      case ACTIVO_INDEX :  theClass = String.class; break;
      case FAZ_CONSULTAS_INDEX :  theClass = String.class; break;
      case FAZ_ECDS_INDEX :  theClass = String.class; break;
      case CONTRIBUINTE_INDEX :  theClass = String.class; break;
      case OBSERVACOES_INDEX :  theClass = String.class; break;
    }
    return theClass;
  }


  /**
   * Gets field index
   * @param    fieldName field reference name index
   * @return   Integer representing the field index
   */
  public Integer getFieldIndex( String fieldName ){
     // A null or unknown name finds no entry, since HashMap lookups accept a null key, and the
     // method falls back to -1.
     Integer index = (Integer)FIELD_INDEXES.get(fieldName);
     // Examples: "faz_ecds" gives 11, "prestadores.activo" gives 9, and
     // "prestadores.to_contacto_id" gives -1.
     return index != null ? index.intValue() : _INVALID__INDEX;
  }



  /**
   * Returns the table's name
   *@return the table's name
   */
public String getTableName(){ return TABLENAME; }

/**
* Returns the class' identifier
* @return the class' identifier
*/
 public String getClassIdentifier(){ return CLASS_IDENTIFIER; }

  /**
   * Utility function to set the primary key from a Virtual2DArray
   * @param data   source array
   * @param row    row to get the data from
   * @param col    column in which the primary key starts
   */
protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray data, int row, int col ){
	  // The key object is built only on the first call; later calls keep that key, while setId
	  // below still stores the new row's value.
	  if( primaryKey == null) {
	    primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
	    // ID_INDEX is 0, which is also the position of id in PK_FIELD_NAMES; with col 3 the value
	    // comes from data.get(row, 3), because the key is one column wide.
	    primaryKey.set( ID_INDEX, (Integer) data.get(row, col + 0));
	   }

	   // Goes through setId, so preProcess runs and id is marked loaded; a cell that is not an
	   // Integer throws ClassCastException.
	   setId((Integer) data.get(row, col + 0));

	}
  // Returns the primary key
  @Override
  public IntegerPrimaryKey getPrimaryKey() { return primaryKey; }


 public void initLazyLoadFields(){
 }

  /**
  * Returns true if the property provided by this 'fieldname'
  * is not maintained lazily, otherwise whether it has been loaded.
  **/
  public boolean isPropertyLoaded( String fieldName ){
	    // A field with no entry counts as loaded; because the only writes to this private map put
	    // true, the method returns true for every name, known or not.
	    if (LAZY_LOADED_OBJECTS.get(fieldName) == null)
	    	return true; // If it is not a lazy field it is loaded
	    return LAZY_LOADED_OBJECTS.get(fieldName).booleanValue();
	 }


}
