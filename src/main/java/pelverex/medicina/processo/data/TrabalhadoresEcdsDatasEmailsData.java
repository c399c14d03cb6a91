/*
 * Holds one record's field values in a map keyed by field name, behind the JDOObject hooks.
 * innerSet stores a value, innerGet reads it back, the two name arrays report the fields with or
 * without ID, and getInnerClass returns TrabalhadoresEcdsDatasEmails.class.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadoresEcdsDatasEmailsData
  extends JDOObject
{
  public static final String       ID                     = "id";
  
  public static final String       TRABALHADORES_ECDS_DATAS_ID = "trabalhadores_ecds_datas_id";
  
  public static final String       DESTINATION            = "destination";
  
  public static final String       DATA                   = "data";
  
  public static final String       SUBJECT                = "subject";
  
  public static final String       BODY                   = "body";
  
  /**
   * Omits ID; ALL_FIELD_NAMES below is the same list with ID added first.
   */
  public static final String[]     FIELD_NAMES            =
                                                            { TRABALHADORES_ECDS_DATAS_ID, DESTINATION,
        DATA, SUBJECT, BODY };
  
  protected static final String[]  ALL_FIELD_NAMES        =
                                                            { ID, TRABALHADORES_ECDS_DATAS_ID, DESTINATION,
        DATA, SUBJECT, BODY         };
  
  /**
   * Backing store for every field. A name never set reads back as null, and setting the same name
   * again replaces the earlier value.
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
    
    return TrabalhadoresEcdsDatasEmails.class;
    
  }
}
