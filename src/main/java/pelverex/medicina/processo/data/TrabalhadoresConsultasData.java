/*
 * Keeps the same six fields as TrabalhadoresConsultas in a HashMap keyed by field name, and names
 * that class as its inner counterpart.
 */
package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadoresConsultasData extends JDOObject{

    public static final String ID = "id";
    public static final String TRABALHADOR_ID = "trabalhador_id";
    public static final String DATA = "data";
    public static final String ESTADO = "estado";
    public static final String PRESTADOR_ID = "prestador_id";
    public static final String PROCESSO_ID = "processo_id";
    /**
     * Leaves out ID, which ALL_FIELD_NAMES puts first. getFieldNames returns this shared array
     * itself, so a change made by one caller is seen by all.
     */
    public static final String [] FIELD_NAMES = {TRABALHADOR_ID, DATA, ESTADO, PRESTADOR_ID, PROCESSO_ID};

    protected static final String [] ALL_FIELD_NAMES = {ID, TRABALHADOR_ID, DATA, ESTADO, PRESTADOR_ID, PROCESSO_ID};

    private HashMap dataHash = new HashMap();

  public TrabalhadoresConsultasData() {
  }

  /**
   * Returns null both for a name never set and for one set to null.
   */
  protected Object innerGet(String fieldName) throws Exception {
    return dataHash.get(fieldName);
  }
  protected void innerSet(String fieldName, Object value) throws Exception {
    dataHash.put(fieldName, value);
  }

  public String[] getFieldNames(){
    return FIELD_NAMES;
  }
  protected String[] getAllFieldNames(){
    return ALL_FIELD_NAMES;
  }
  public Class getInnerClass() {
    return TrabalhadoresConsultas.class;
  }

}
