/*
 * Stores the id, processo_id and exame_id values in a per-instance map keyed by field name.
 * innerSet writes an entry, innerGet reads it back, and getInnerClass returns
 * TrabalhadoresFichasAptidao.class.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadoresFichasAptidaoData
  extends JDOObject
{
  public static final String       ID                     = "id";
  
  public static final String       PROCESSO_ID            = "processo_id";
  
  public static final String       EXAME_ID               = "exame_id";
  
  /**
   * Excludes ID; ALL_FIELD_NAMES adds it first, so the two arrays differ by exactly that one
   * entry.
   */
  public static final String[]     FIELD_NAMES            =
                                                            { PROCESSO_ID, EXAME_ID };
  
  protected static final String[]  ALL_FIELD_NAMES        =
                                                            { ID, PROCESSO_ID, EXAME_ID };
  
  /**
   * A name never set reads as null, and setting it again replaces the old value.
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
    
    return TrabalhadoresFichasAptidao.class;
    
  }
}
