/*
 * Wraps an Aviso for the com.evolute JDOObject layer and keeps values by field name in a private
 * HashMap through innerGet and innerSet. getInnerClass points at Aviso, whose getOuterClass points
 * back here. The string constants are the same names that Aviso.getField and setField accept.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class AvisoData extends JDOObject implements AvisoConstants
{
  public static final String ID                        = "id";
  public static final String TIPO                      = "tipo";
  public static final String EMPRESA                   = "empresa";
  public static final String ESTABELECIMENTO           = "estabelecimento";
  public static final String TRABALHADOR               = "trabalhador";
  public static final String EVENTO_ID                 = "evento_id";
  public static final String DATA_AVISO                = "data_aviso";
  public static final String DATA_EVENTO               = "data_evento";
  public static final String DESCRICAO                 = "descricao";
  /**
   * Leaves out ID, while ALL_FIELD_NAMES lists it first. getFieldNames and getAllFieldNames return
   * these static arrays themselves, so a write into a returned array is seen by every instance.
   */
  public static final String[] FIELD_NAMES             = { TIPO,
                                                           EMPRESA,
                                                           ESTABELECIMENTO,
                                                           TRABALHADOR,
                                                           EVENTO_ID,
                                                           DATA_AVISO,
                                                           DATA_EVENTO,
                                                           DESCRICAO };

  protected static final String[] ALL_FIELD_NAMES      =
  {
    ID,
    TIPO,
    EMPRESA,
    ESTABELECIMENTO,
    TRABALHADOR,
    EVENTO_ID,
    DATA_AVISO,
    DATA_EVENTO,
    DESCRICAO
  };

  /**
   * Starts empty, so a name that was never set reads as null. Its keys are the field-name strings
   * above.
   */
  private HashMap dataHash = new HashMap();

  protected Object innerGet(String key)  throws Exception
  {
    return dataHash.get(key);
  }

  protected void innerSet(String key, Object value)  throws Exception
  {
    dataHash.put(key, value);
  }

  public String[] getFieldNames()
  {
    return FIELD_NAMES;
  }

  protected String[] getAllFieldNames()
  {
    return ALL_FIELD_NAMES;
  }

  public Class getInnerClass()
  {
    return Aviso.class;
  }
}
