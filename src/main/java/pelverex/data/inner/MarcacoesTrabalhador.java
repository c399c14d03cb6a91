/*
 * Maps one row of the marcacoes_trabalhador table onto a BaseObject subclass and gives the rest of
 * the program two ways to reach its columns: typed getters and setters, and string-keyed
 * get/set/rawGet/rawSet/getFieldClass. The string-keyed methods resolve a column name through
 * getFieldIndex, using the static FIELD_INDEXES map that the static block fills. They then switch
 * on that index to the matching typed accessor or field. Typed getters stamp the access time and
 * pass the column name to prepare before returning the field. Typed setters lock the object for
 * refresh and run preProcess before storing and marking the column in LAZY_LOADED_OBJECTS. The
 * trabalhador_id and prestador_id columns each have an object-valued companion property,
 * registered with EvoDataObject and described by a ForeignKey constant. Three from... methods list
 * rows of other tables whose reference column holds this row's primary key, which must first be
 * set from a Virtual2DArray row.
 */
package pelverex.data.inner;

import com.evolute.entity.ForeignKey;
import com.evolute.entity.evo.EvoDataException;
import com.evolute.entity.evo.EvoDataObject;
import com.evolute.entity.utils.IntegerPrimaryKey;
import com.evolute.utils.arrays.Virtual2DArray;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pelverex.data.BaseObject;
import pelverex.data.outer.LembretesData;
import pelverex.data.outer.MarcacoesGruposRealizadosData;
import pelverex.data.outer.MarcacoesTrabalhadorEstadosData;
import pelverex.data.outer.PrestadoresData;
import pelverex.data.outer.TrabalhadoresData;

public class MarcacoesTrabalhador extends BaseObject
{
  /**
   * Shared by all instances and written only in the static block; it holds both the short name and
   * the table-qualified name of each column, so "estado" and "marcacoes_trabalhador.estado" both
   * resolve to 9.
   */
  private static final HashMap<String, Integer> FIELD_INDEXES = new HashMap<>();
  /**
   * Per-instance record of which properties have been written through a typed setter; only true is
   * ever stored here, and isPropertyLoaded treats an absent key as loaded as well.
   */
  private final HashMap<String, Boolean> LAZY_LOADED_OBJECTS = new HashMap<>();
  //reference ForeignKeys
  public static final ForeignKey ForeignKeytrabalhador_idTotrabalhadores;
  public static final ForeignKey ForeignKeyprestador_idToprestadores;
  //table name
  public static final String TABLENAME = "marcacoes_trabalhador";
  //class identifier
  public static final String CLASS_IDENTIFIER = "pelverex.data.inner.marcacoes_trabalhador";
  /**
   * Returned by getFieldIndex for any name missing from FIELD_INDEXES. No switch label equals -1,
   * so get, rawGet and getFieldClass then return null and set and rawSet do nothing.
   */
  public static final int _INVALID__INDEX = -1;

  //Columns
  public static final String ID = "id";
  public static final String ID_FULL = "marcacoes_trabalhador.id";
  /**
   * The *_INDEX values 0 to 14 are the case labels of every switch below and also positions in
   * dirtyProperties, so each must stay distinct and below 15.
   */
  public static final int ID_INDEX = 0;
  public static final String DATA = "data";
  public static final String DATA_FULL = "marcacoes_trabalhador.data";
  public static final int DATA_INDEX = 1;
  public static final String REALIZADA = "realizada";
  public static final String REALIZADA_FULL = "marcacoes_trabalhador.realizada";
  public static final int REALIZADA_INDEX = 2;
  public static final String DATA_EMAIL = "data_email";
  public static final String DATA_EMAIL_FULL = "marcacoes_trabalhador.data_email";
  public static final int DATA_EMAIL_INDEX = 3;
  public static final String DATA_RELATORIO = "data_relatorio";
  public static final String DATA_RELATORIO_FULL = "marcacoes_trabalhador.data_relatorio";
  public static final int DATA_RELATORIO_INDEX = 4;
  public static final String TIPO = "tipo";
  public static final String TIPO_FULL = "marcacoes_trabalhador.tipo";
  public static final int TIPO_INDEX = 5;
  public static final String TRABALHADOR_ID = "trabalhador_id";
  public static final String TRABALHADOR_ID_FULL = "marcacoes_trabalhador.trabalhador_id";
  public static final int TRABALHADOR_ID_INDEX = 6;
  /**
   * Has no table-qualified constant, and only this short name is entered in FIELD_INDEXES.
   */
  public static final String TO_TRABALHADOR_ID = "to_trabalhador_id";
  public static final int TO_TRABALHADOR_ID_INDEX = 7;
  public static final String MOTIVO = "motivo";
  public static final String MOTIVO_FULL = "marcacoes_trabalhador.motivo";
  public static final int MOTIVO_INDEX = 8;
  public static final String ESTADO = "estado";
  public static final String ESTADO_FULL = "marcacoes_trabalhador.estado";
  public static final int ESTADO_INDEX = 9;
  public static final String OBSERVACOES = "observacoes";
  public static final String OBSERVACOES_FULL = "marcacoes_trabalhador.observacoes";
  public static final int OBSERVACOES_INDEX = 10;
  public static final String PRESTADOR_ID = "prestador_id";
  public static final String PRESTADOR_ID_FULL = "marcacoes_trabalhador.prestador_id";
  public static final int PRESTADOR_ID_INDEX = 11;
  public static final String TO_PRESTADOR_ID = "to_prestador_id";
  public static final int TO_PRESTADOR_ID_INDEX = 12;
  public static final String MEDICO_ID = "medico_id";
  public static final String MEDICO_ID_FULL = "marcacoes_trabalhador.medico_id";
  public static final int MEDICO_ID_INDEX = 13;
  public static final String INSERTED_STAMP = "inserted_stamp";
  public static final String INSERTED_STAMP_FULL = "marcacoes_trabalhador.inserted_stamp";
  public static final int INSERTED_STAMP_INDEX = 14;

  /**
   * Fourteen property names: every index except ID, including the two object-valued to_
   * properties.
   */
  public static final String[] FIELD_NAMES = new String[]{DATA, REALIZADA, DATA_EMAIL, DATA_RELATORIO, TIPO, TRABALHADOR_ID, TO_TRABALHADOR_ID, MOTIVO, ESTADO, OBSERVACOES, PRESTADOR_ID, TO_PRESTADOR_ID, MEDICO_ID, INSERTED_STAMP};

  public static final String[] FIELD_NAMES_FULL = new String[]{DATA_FULL, REALIZADA_FULL, DATA_EMAIL_FULL, DATA_RELATORIO_FULL, TIPO_FULL, TRABALHADOR_ID_FULL, "marcacoes_trabalhador.to_trabalhador_id", MOTIVO_FULL, ESTADO_FULL, OBSERVACOES_FULL, PRESTADOR_ID_FULL, "marcacoes_trabalhador.to_prestador_id", MEDICO_ID_FULL, INSERTED_STAMP_FULL};

  /**
   * Thirteen names, with ID first and without the two to_ properties, because those hold objects
   * rather than column values.
   */
  protected static final String[] DB_FIELD_NAMES = new String[]{ID, DATA, REALIZADA, DATA_EMAIL, DATA_RELATORIO, TIPO, TRABALHADOR_ID, MOTIVO, ESTADO, OBSERVACOES, PRESTADOR_ID, MEDICO_ID, INSERTED_STAMP};

  /**
   * A single-column key, so getPrimaryKeyName can return element 0 and
   * setPrimaryKeyFromVirtual2DArray reads just one cell.
   */
  protected static final String[] PK_FIELD_NAMES = new String[]{ID};

  public static final String[] DEFAULT_LOAD_SET = new String[]{ID, DATA, REALIZADA, DATA_EMAIL, DATA_RELATORIO, TIPO, TRABALHADOR_ID, MOTIVO, ESTADO, OBSERVACOES, PRESTADOR_ID, MEDICO_ID, INSERTED_STAMP};

  private Integer id;
  private Date data;
  private String realizada;
  private Date data_email;
  private Date data_relatorio;
  private Integer tipo;
  private Integer trabalhador_id;
  /**
   * Holds the referenced TrabalhadoresData object; nothing in this class keeps it in step with
   * trabalhador_id, so each must be set on its own.
   */
  private TrabalhadoresData to_trabalhador_id;
  private Integer motivo;
  private Integer estado;
  private String observacoes;
  private Integer prestador_id;
  /**
   * Object counterpart of prestador_id; it is kept independently, like to_trabalhador_id.
   */
  private PrestadoresData to_prestador_id;
  private Integer medico_id;
  private Timestamp inserted_stamp;


  /**
   * Null until setPrimaryKeyFromVirtual2DArray runs. The from... methods dereference it, so
   * calling them earlier throws a NullPointerException wrapped in nothing.
   */
  protected IntegerPrimaryKey primaryKey;

  public MarcacoesTrabalhador()
  {
    // One flag per field index 0 to 14, all clear for a new object; the array itself is declared
    // in BaseObject.
    dirtyProperties = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
  }



  //accesors
  public java.lang.Integer getId()
  {
    // Every plain getter follows this shape: record the access time, then prepare the column, then
    // return the field. Any exception, checked or not, is rethrown wrapped in a RuntimeException,
    // so callers never handle checked exceptions here.
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(ID);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.id;
  }

  public void setId(java.lang.Integer id)
  {
    try
    {
      // Every plain setter locks the object for refresh first. It then calls preProcess with the
      // new value before assigning, so if preProcess throws, the field and LAZY_LOADED_OBJECTS
      // keep their previous state.
      setLockedForRefresh(true);
      preProcess(ID, id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.id = id;
    // Setting the key through here changes the id field only; the IntegerPrimaryKey object that
    // the from... methods read is not updated.
    LAZY_LOADED_OBJECTS.put(ID, true);
  }




  //Reference foreign key object lists
public List<LembretesData> fromLembretes_marcacao_trabalhador_id()
  {
    List<LembretesData> result = null;
    try
    {
      // The key value comes from the primary key map, not from the id field, so a later setId does
      // not change which rows are found.
      result = fromReference(LembretesData.class, (Integer) this.getPrimaryKey().getMap().get(ID), "marcacao_trabalhador_id");
    }
    catch (com.evolute.entity.evo.EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return result;
  }
/**
 * Same lookup as fromLembretes_marcacao_trabalhador_id, against MarcacoesGruposRealizadosData and
 * its marcacao_trabalhador_id column.
 */
public List<MarcacoesGruposRealizadosData> fromMarcacoesGruposRealizados_marcacao_trabalhador_id()
  {
    List<MarcacoesGruposRealizadosData> result = null;
    try
    {
      result = fromReference(MarcacoesGruposRealizadosData.class, (Integer) this.getPrimaryKey().getMap().get(ID), "marcacao_trabalhador_id");
    }
    catch (com.evolute.entity.evo.EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return result;
  }
/**
 * Same lookup again, but the referencing column in MarcacoesTrabalhadorEstadosData is named
 * marcacao_id.
 */
public List<MarcacoesTrabalhadorEstadosData> fromMarcacoesTrabalhadorEstados_marcacao_id()
  {
    List<MarcacoesTrabalhadorEstadosData> result = null;
    try
    {
      result = fromReference(MarcacoesTrabalhadorEstadosData.class, (Integer) this.getPrimaryKey().getMap().get(ID), "marcacao_id");
    }
    catch (com.evolute.entity.evo.EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return result;
  }
  //accesors
  public java.util.Date getData()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(DATA);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.data;
  }

  public void setData(java.util.Date data)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(DATA, data);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.data = data;
    LAZY_LOADED_OBJECTS.put(DATA, true);
  }

  public java.lang.String getRealizada()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(REALIZADA);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.realizada;
  }

  public void setRealizada(java.lang.String realizada)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(REALIZADA, realizada);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.realizada = realizada;
    LAZY_LOADED_OBJECTS.put(REALIZADA, true);
  }

  public java.util.Date getData_email()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(DATA_EMAIL);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.data_email;
  }

  public void setData_email(java.util.Date data_email)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(DATA_EMAIL, data_email);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.data_email = data_email;
    LAZY_LOADED_OBJECTS.put(DATA_EMAIL, true);
  }

  public java.util.Date getData_relatorio()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(DATA_RELATORIO);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.data_relatorio;
  }

  public void setData_relatorio(java.util.Date data_relatorio)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(DATA_RELATORIO, data_relatorio);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.data_relatorio = data_relatorio;
    LAZY_LOADED_OBJECTS.put(DATA_RELATORIO, true);
  }

  public java.lang.Integer getTipo()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TIPO);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.tipo;
  }

  public void setTipo(java.lang.Integer tipo)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(TIPO, tipo);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.tipo = tipo;
    LAZY_LOADED_OBJECTS.put(TIPO, true);
  }

  public java.lang.Integer getTrabalhador_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(TRABALHADOR_ID);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.trabalhador_id;
  }

  public void setTrabalhador_id(java.lang.Integer trabalhador_id)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(TRABALHADOR_ID, trabalhador_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.trabalhador_id = trabalhador_id;
    LAZY_LOADED_OBJECTS.put(TRABALHADOR_ID, true);
  }

  /**
   * Unlike the plain getters, this one does not update the last-access time and catches only
   * EvoDataException.
   */
  public TrabalhadoresData toTrabalhador_id()
  {
    try
    {
      prepare(TO_TRABALHADOR_ID);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return this.to_trabalhador_id;
  }

  /**
   * Unlike the plain setters, this neither locks the object for refresh nor records anything in
   * LAZY_LOADED_OBJECTS, and it leaves trabalhador_id as it was.
   */
  public void setToTrabalhador_id(TrabalhadoresData to_trabalhador_id)
  {
    try
    {
      preProcess(TO_TRABALHADOR_ID, to_trabalhador_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_trabalhador_id = to_trabalhador_id;
  }

  public java.lang.Integer getMotivo()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(MOTIVO);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.motivo;
  }

  public void setMotivo(java.lang.Integer motivo)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(MOTIVO, motivo);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.motivo = motivo;
    LAZY_LOADED_OBJECTS.put(MOTIVO, true);
  }

  public java.lang.Integer getEstado()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(ESTADO);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.estado;
  }

  public void setEstado(java.lang.Integer estado)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(ESTADO, estado);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.estado = estado;
    LAZY_LOADED_OBJECTS.put(ESTADO, true);
  }

  public java.lang.String getObservacoes()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(OBSERVACOES);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.observacoes;
  }

  public void setObservacoes(java.lang.String observacoes)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(OBSERVACOES, observacoes);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.observacoes = observacoes;
    LAZY_LOADED_OBJECTS.put(OBSERVACOES, true);
  }

  public java.lang.Integer getPrestador_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(PRESTADOR_ID);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.prestador_id;
  }

  public void setPrestador_id(java.lang.Integer prestador_id)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(PRESTADOR_ID, prestador_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.prestador_id = prestador_id;
    LAZY_LOADED_OBJECTS.put(PRESTADOR_ID, true);
  }

  /**
   * Object-side getter for the prestador reference, with the same differences from the plain
   * getters as toTrabalhador_id.
   */
  public PrestadoresData toPrestador_id()
  {
    try
    {
      prepare(TO_PRESTADOR_ID);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    return this.to_prestador_id;
  }

  /**
   * Stores only the object; prestador_id and LAZY_LOADED_OBJECTS are not touched.
   */
  public void setToPrestador_id(PrestadoresData to_prestador_id)
  {
    try
    {
      preProcess(TO_PRESTADOR_ID, to_prestador_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.to_prestador_id = to_prestador_id;
  }

  public java.lang.Integer getMedico_id()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(MEDICO_ID);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.medico_id;
  }

  public void setMedico_id(java.lang.Integer medico_id)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(MEDICO_ID, medico_id);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.medico_id = medico_id;
    LAZY_LOADED_OBJECTS.put(MEDICO_ID, true);
  }

  public java.sql.Timestamp getInserted_stamp()
  {
    try
    {
      setLastAccess(System.currentTimeMillis());
      prepare(INSERTED_STAMP);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
    return this.inserted_stamp;
  }

  /**
   * Goes through the same lock and preProcess path as the other columns.
   */
  public void setInserted_stamp(java.sql.Timestamp inserted_stamp)
  {
    try
    {
      setLockedForRefresh(true);
      preProcess(INSERTED_STAMP, inserted_stamp);
    }
    catch (EvoDataException edex)
    {
      throw new RuntimeException(edex);
    }
    this.inserted_stamp = inserted_stamp;
    LAZY_LOADED_OBJECTS.put(INSERTED_STAMP, true);
  }


  /**
   * Routes through the typed getters, so prepare and the access stamp still run. For example,
   * get("marcacoes_trabalhador.estado") looks up index 9 and returns getEstado(); an unknown name
   * falls through every case and yields null.
   */
  @Override
  public Object get(String field_name)
  {
    Object value = null;
    Integer index = getFieldIndex(field_name);
    // getFieldIndex never returns null, so unboxing the Integer for this switch cannot throw.
    switch (index)
    {
      case ID_INDEX:
        value = getId();
        break;
      case DATA_INDEX:
        value = getData();
        break;
      case REALIZADA_INDEX:
        value = getRealizada();
        break;
      case DATA_EMAIL_INDEX:
        value = getData_email();
        break;
      case DATA_RELATORIO_INDEX:
        value = getData_relatorio();
        break;
      case TIPO_INDEX:
        value = getTipo();
        break;
      case TRABALHADOR_ID_INDEX:
        value = getTrabalhador_id();
        break;
      case TO_TRABALHADOR_ID_INDEX:
        value = toTrabalhador_id();
        break;
      case MOTIVO_INDEX:
        value = getMotivo();
        break;
      case ESTADO_INDEX:
        value = getEstado();
        break;
      case OBSERVACOES_INDEX:
        value = getObservacoes();
        break;
      case PRESTADOR_ID_INDEX:
        value = getPrestador_id();
        break;
      case TO_PRESTADOR_ID_INDEX:
        value = toPrestador_id();
        break;
      case MEDICO_ID_INDEX:
        value = getMedico_id();
        break;
      case INSERTED_STAMP_INDEX:
        value = getInserted_stamp();
        break;
    }
    return value;
  }

  /**
   * Reads the fields directly and skips prepare and setLastAccess, so it returns whatever the
   * field currently holds, including null for a column not yet prepared.
   */
  public Object rawGet(String field_name)
  {
    Object value = null;
    Integer index = getFieldIndex(field_name);
    switch (index)
    {
      case ID_INDEX:
        value = this.id;
        break;
      case DATA_INDEX:
        value = this.data;
        break;
      case REALIZADA_INDEX:
        value = this.realizada;
        break;
      case DATA_EMAIL_INDEX:
        value = this.data_email;
        break;
      case DATA_RELATORIO_INDEX:
        value = this.data_relatorio;
        break;
      case TIPO_INDEX:
        value = this.tipo;
        break;
      case TRABALHADOR_ID_INDEX:
        value = this.trabalhador_id;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        value = this.to_trabalhador_id;
        break;
      case MOTIVO_INDEX:
        value = this.motivo;
        break;
      case ESTADO_INDEX:
        value = this.estado;
        break;
      case OBSERVACOES_INDEX:
        value = this.observacoes;
        break;
      case PRESTADOR_ID_INDEX:
        value = this.prestador_id;
        break;
      case TO_PRESTADOR_ID_INDEX:
        value = this.to_prestador_id;
        break;
      case MEDICO_ID_INDEX:
        value = this.medico_id;
        break;
      case INSERTED_STAMP_INDEX:
        value = this.inserted_stamp;
        break;
    }
    return value;
  }


  /**
   * Each case casts to the column's declared type before calling the typed setter. For example,
   * set("tipo", 3) finds index 5 and calls setTipo(3), whereas a String passed for "tipo" throws
   * ClassCastException before setTipo runs. A null value passes every cast.
   */
  @Override
  public void set(String field_name, Object value)
  {
    Integer index = getFieldIndex(field_name);
    switch (index)
    {
      case ID_INDEX:
        setId((java.lang.Integer) value);
        break;
      case DATA_INDEX:
        setData((java.util.Date) value);
        break;
      case REALIZADA_INDEX:
        setRealizada((java.lang.String) value);
        break;
      case DATA_EMAIL_INDEX:
        setData_email((java.util.Date) value);
        break;
      case DATA_RELATORIO_INDEX:
        setData_relatorio((java.util.Date) value);
        break;
      case TIPO_INDEX:
        setTipo((java.lang.Integer) value);
        break;
      case TRABALHADOR_ID_INDEX:
        setTrabalhador_id((java.lang.Integer) value);
        break;
      case TO_TRABALHADOR_ID_INDEX:
        setToTrabalhador_id((TrabalhadoresData) value);
        break;
      case MOTIVO_INDEX:
        setMotivo((java.lang.Integer) value);
        break;
      case ESTADO_INDEX:
        setEstado((java.lang.Integer) value);
        break;
      case OBSERVACOES_INDEX:
        setObservacoes((java.lang.String) value);
        break;
      case PRESTADOR_ID_INDEX:
        setPrestador_id((java.lang.Integer) value);
        break;
      case TO_PRESTADOR_ID_INDEX:
        setToPrestador_id((PrestadoresData) value);
        break;
      case MEDICO_ID_INDEX:
        setMedico_id((java.lang.Integer) value);
        break;
      case INSERTED_STAMP_INDEX:
        setInserted_stamp((java.sql.Timestamp) value);
        break;
    }
  }

  /**
   * Assigns straight to the field. It skips setLockedForRefresh, preProcess and the
   * LAZY_LOADED_OBJECTS entry, so a value written here is not marked by this class as set.
   */
  public void rawSet(String field_name, Object value)
  {
    Integer index = getFieldIndex(field_name);
    switch (index)
    {
      case ID_INDEX:
        this.id = (java.lang.Integer) value;
        break;
      case DATA_INDEX:
        this.data = (java.util.Date) value;
        break;
      case REALIZADA_INDEX:
        this.realizada = (java.lang.String) value;
        break;
      case DATA_EMAIL_INDEX:
        this.data_email = (java.util.Date) value;
        break;
      case DATA_RELATORIO_INDEX:
        this.data_relatorio = (java.util.Date) value;
        break;
      case TIPO_INDEX:
        this.tipo = (java.lang.Integer) value;
        break;
      case TRABALHADOR_ID_INDEX:
        this.trabalhador_id = (java.lang.Integer) value;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        this.to_trabalhador_id = (TrabalhadoresData) value;
        break;
      case MOTIVO_INDEX:
        this.motivo = (java.lang.Integer) value;
        break;
      case ESTADO_INDEX:
        this.estado = (java.lang.Integer) value;
        break;
      case OBSERVACOES_INDEX:
        this.observacoes = (java.lang.String) value;
        break;
      case PRESTADOR_ID_INDEX:
        this.prestador_id = (java.lang.Integer) value;
        break;
      case TO_PRESTADOR_ID_INDEX:
        this.to_prestador_id = (PrestadoresData) value;
        break;
      case MEDICO_ID_INDEX:
        this.medico_id = (java.lang.Integer) value;
        break;
      case INSERTED_STAMP_INDEX:
        this.inserted_stamp = (java.sql.Timestamp) value;
        break;
    }
  }


  /**
   * This and the following name getters return the shared static arrays themselves, so a caller
   * that modifies one changes it for every instance.
   */
  public String[] getFieldNames()
  {
    return FIELD_NAMES;
  }

  public String[] getFieldNamesFull()
  {
    return FIELD_NAMES_FULL;
  }

  public String[] getDBFieldNames()
  {
    return DB_FIELD_NAMES;
  }

  public String[] getPrimaryKeyNames()
  {
    return PK_FIELD_NAMES;
  }

  public String[] getDefaultLoadSet()
  {
    return DEFAULT_LOAD_SET;
  }

  /**
   * Always yields "id", the only entry in PK_FIELD_NAMES.
   */
  public String getPrimaryKeyName()
  {
    return PK_FIELD_NAMES[0];
  }

  /**
   * The classes match the declared field types and the casts in set and rawSet; for example,
   * "inserted_stamp" gives Timestamp and "to_prestador_id" gives PrestadoresData, while an unknown
   * name gives null.
   */
  public Class<?> getFieldClass(String field_name)
  {
    Integer index = getFieldIndex(field_name);
    Class<?> theClass = null;
    switch (index)
    {
      case ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case DATA_INDEX:
        theClass = java.util.Date.class;
        break;
      case REALIZADA_INDEX:
        theClass = java.lang.String.class;
        break;
      case DATA_EMAIL_INDEX:
        theClass = java.util.Date.class;
        break;
      case DATA_RELATORIO_INDEX:
        theClass = java.util.Date.class;
        break;
      case TIPO_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case TRABALHADOR_ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case TO_TRABALHADOR_ID_INDEX:
        theClass = TrabalhadoresData.class;
        break;
      case MOTIVO_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case ESTADO_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case OBSERVACOES_INDEX:
        theClass = java.lang.String.class;
        break;
      case PRESTADOR_ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case TO_PRESTADOR_ID_INDEX:
        theClass = PrestadoresData.class;
        break;
      case MEDICO_ID_INDEX:
        theClass = java.lang.Integer.class;
        break;
      case INSERTED_STAMP_INDEX:
        theClass = java.sql.Timestamp.class;
        break;
    }
    return theClass;
  }

  /**
   * For example, "motivo" and "marcacoes_trabalhador.motivo" both give 8, while "to_prestador_id"
   * gives 12. A name never put into FIELD_INDEXES, or null, gives -1 rather than null.
   */
  public Integer getFieldIndex(String field_name)
  {
    Integer index = FIELD_INDEXES.get(field_name);
    return index != null ? index : _INVALID__INDEX;
  }


  public String getTableName()
  {
    return TABLENAME;
  }

  public String getClassIdentifier()
  {
    return CLASS_IDENTIFIER;
  }

  /**
   * base_column is where this table's columns start in the row, and the key is the first of them.
   * For example, row_index 2 and base_column 5 read cell (2, 5).
   */
  protected void setPrimaryKeyFromVirtual2DArray(Virtual2DArray array, int row_index, int base_column)
  {
    // The key object is built only on the first call; later calls leave it as it is but still pass
    // the new cell to setId, so the id field and the key can differ.
    if (primaryKey == null)
    {
      primaryKey = new IntegerPrimaryKey(TABLENAME, PK_FIELD_NAMES);
      primaryKey.set(0, (Integer) (array.get(row_index, base_column + 0)));
    }
    // setId runs on every call, so loading the key also locks the object for refresh and marks ID
    // in LAZY_LOADED_OBJECTS.
    this.setId((java.lang.Integer) array.get(row_index, base_column + 0));
  }

  @Override
  public IntegerPrimaryKey getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   * Nothing is prepared ahead of time here; each getter's call to prepare is the only per-column
   * hook.
   */
  public void initLazyLoadFields()
  {

  }

  /**
   * A property never written through a typed setter has no entry and is reported as loaded, so a
   * new object answers true for every name, including names that are not columns.
   */
  public boolean isPropertyLoaded(String property)
  {
    if (LAZY_LOADED_OBJECTS.get(property) == null)
      return true;
    else
      return LAZY_LOADED_OBJECTS.get(property);
  }

  /**
   * Static initializers run in textual order, so FIELD_INDEXES already exists when this block
   * fills it, and the two ForeignKey constants are assigned before any code outside the class can
   * read them.
   */
  static
  {
    FIELD_INDEXES.put(ID, ID_INDEX);
    FIELD_INDEXES.put(ID_FULL, ID_INDEX);
    FIELD_INDEXES.put(DATA, DATA_INDEX);
    FIELD_INDEXES.put(DATA_FULL, DATA_INDEX);
    FIELD_INDEXES.put(REALIZADA, REALIZADA_INDEX);
    FIELD_INDEXES.put(REALIZADA_FULL, REALIZADA_INDEX);
    FIELD_INDEXES.put(DATA_EMAIL, DATA_EMAIL_INDEX);
    FIELD_INDEXES.put(DATA_EMAIL_FULL, DATA_EMAIL_INDEX);
    FIELD_INDEXES.put(DATA_RELATORIO, DATA_RELATORIO_INDEX);
    FIELD_INDEXES.put(DATA_RELATORIO_FULL, DATA_RELATORIO_INDEX);
    FIELD_INDEXES.put(TIPO, TIPO_INDEX);
    FIELD_INDEXES.put(TIPO_FULL, TIPO_INDEX);
    // Pairs the trabalhador_id column with its object property under this class's identifier, next
    // to where the two are indexed.
    EvoDataObject.register(CLASS_IDENTIFIER, TRABALHADOR_ID, TO_TRABALHADOR_ID);
    FIELD_INDEXES.put(TRABALHADOR_ID, TRABALHADOR_ID_INDEX);
    FIELD_INDEXES.put(TRABALHADOR_ID_FULL, TRABALHADOR_ID_INDEX);
    FIELD_INDEXES.put(TO_TRABALHADOR_ID, TO_TRABALHADOR_ID_INDEX);
    FIELD_INDEXES.put(MOTIVO, MOTIVO_INDEX);
    FIELD_INDEXES.put(MOTIVO_FULL, MOTIVO_INDEX);
    FIELD_INDEXES.put(ESTADO, ESTADO_INDEX);
    FIELD_INDEXES.put(ESTADO_FULL, ESTADO_INDEX);
    FIELD_INDEXES.put(OBSERVACOES, OBSERVACOES_INDEX);
    FIELD_INDEXES.put(OBSERVACOES_FULL, OBSERVACOES_INDEX);
    // Registers the prestador_id column with its object property in the same way.
    EvoDataObject.register(CLASS_IDENTIFIER, PRESTADOR_ID, TO_PRESTADOR_ID);
    FIELD_INDEXES.put(PRESTADOR_ID, PRESTADOR_ID_INDEX);
    FIELD_INDEXES.put(PRESTADOR_ID_FULL, PRESTADOR_ID_INDEX);
    FIELD_INDEXES.put(TO_PRESTADOR_ID, TO_PRESTADOR_ID_INDEX);
    FIELD_INDEXES.put(MEDICO_ID, MEDICO_ID_INDEX);
    FIELD_INDEXES.put(MEDICO_ID_FULL, MEDICO_ID_INDEX);
    FIELD_INDEXES.put(INSERTED_STAMP, INSERTED_STAMP_INDEX);
    FIELD_INDEXES.put(INSERTED_STAMP_FULL, INSERTED_STAMP_INDEX);
    // Links the trabalhador_id column of this class to the id column of TrabalhadoresData; the
    // next line links prestador_id to PrestadoresData the same way.
    ForeignKeytrabalhador_idTotrabalhadores = new ForeignKey(MarcacoesTrabalhador.class, TRABALHADOR_ID, TrabalhadoresData.class, "id");
    ForeignKeyprestador_idToprestadores = new ForeignKey(MarcacoesTrabalhador.class, PRESTADOR_ID, PrestadoresData.class, "id");
  }

}
