/*
 * Holds one Prestadores record as a map from field-name strings to values, for use through the
 * JDOObject base class. The base class reads and writes values through innerGet and innerSet, and
 * learns which names exist from getFieldNames and getAllFieldNames. getInnerClass names
 * Prestadores as the class this holder maps.
 */
package pelverex.medicina.prestadores.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

/**
 * Objecto de dados para mapeamento JDO.<br>
 */
public final class PrestadoresData
  extends JDOObject
{
  /* **************** Field Name Constants **************** */

  public static final String ID = "id";
  public static final String NOME = "nome";
  public static final String NOME_PLAIN = "nome_plain";
  public static final String MORADA = "morada";
  public static final String CODIGO_POSTAL = "codigo_postal";
  public static final String LOCALIDADE = "localidade";
  public static final String LOCALIDADE_CP = "localidade_cp";
  public static final String CONTACTO_ID = "contacto_id";
  public static final String ACTIVO = "activo";
  public static final String FAZ_CONSULTAS = "faz_consultas";
  public static final String FAZ_ECDS = "faz_ecds";
  public static final String CONTRIBUINTE = "contribuinte";
  public static final String OBSERVACOES = "observacoes";
  /**
   * Names of the editable fields, without ID. getFieldNames returns this same array on every call
   * rather than a copy, so callers must not change its contents.
   */
  public static final String[ ] FIELD_NAMES =
    {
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
      OBSERVACOES,
    };

  /**
   * The same names with ID placed first; getAllFieldNames returns this array as is.
   */
  protected static final String[ ] ALL_FIELD_NAMES =
    {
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
      OBSERVACOES,
    };

  /* ***************** Object Variables ******************** */

  private HashMap dataHash;

  /* ************* JDOFeeders custom methods ************** */

  /**
   * Default constructor.
   */
  public PrestadoresData()
  {
    super();
    // The map starts empty, so every field reads as null until innerSet stores a value for it. A
    // later innerSet with the same name replaces the earlier value.
    this.dataHash = new HashMap();
  }

  /**
   * Returns the stored value of a field.<br>
   * @param   fieldName    the field name for which to retrieve the data.
   */
  protected Object innerGet( String fieldName )
    throws Exception
  {
    return dataHash.get( fieldName );
  }

  /**
   * Stores the value of a field.<br>
   * @param   fieldName    the field name to which the data is assigned.
   * @param   data    the value to assign to the field.
   */
  protected void innerSet( String fieldName, Object data )
    throws Exception
  {
    dataHash.put( fieldName, data );
  }

  /**
   * Get the list of data associated with this object.
   * @return the String[] containing all field names.
   */
  public String[ ] getFieldNames()
  {
    return FIELD_NAMES;
  }

  /**
   * Data object's all field names.
   */
  protected String[ ] getAllFieldNames()
  {
    return ALL_FIELD_NAMES;
  }

  /**
   * Returns the class represented by this JDOFeeder.
   * @return   the class represented by this JDOFeeder.
   */
  public Class getInnerClass()
  {
    // Returns a class literal rather than getClass(), so the mapped class is Prestadores and not
    // this holder.
    return Prestadores.class;
  }
}
