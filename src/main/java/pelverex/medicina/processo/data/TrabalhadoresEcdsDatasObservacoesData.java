/*
 * Keeps the id, trabalhadores_ecds_datas_id and observacao values in a per-instance map keyed by
 * field name. innerSet writes an entry, innerGet reads it back, and getInnerClass returns
 * TrabalhadoresEcdsDatasObservacoes.class.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadoresEcdsDatasObservacoesData
  extends JDOObject
{
  public static final String       ID                     = "id";
  
  public static final String       TRABALHADORES_ECDS_DATAS_ID = "trabalhadores_ecds_datas_id";
  
  public static final String       OBSERVACAO             = "observacao";
  
  /**
   * ID is left out here and appears only in ALL_FIELD_NAMES.
   */
  public static final String[]     FIELD_NAMES            =
                                                            { TRABALHADORES_ECDS_DATAS_ID, OBSERVACAO };
  
  protected static final String[]  ALL_FIELD_NAMES        =
                                                            { ID, TRABALHADORES_ECDS_DATAS_ID, OBSERVACAO };
  
  /**
   * Unset names read back as null, and a second innerSet for the same name overwrites the first.
   */
  private HashMap                  dataHash               = new HashMap();
  
  protected Object innerGet(String fieldName) throws Exception
  {
    
    return dataHash.get(fieldName);
    
  }
  
  protected void innerSet(String fieldName, Object value) throws Exception
  {
    
    dataHash.put(fieldName, value);
    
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
    
    return TrabalhadoresEcdsDatasObservacoes.class;
    
  }
}
