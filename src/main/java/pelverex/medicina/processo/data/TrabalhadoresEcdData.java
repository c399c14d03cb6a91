package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

/**
 * Class TrabalhadoresEcdData
 * <p/>
 */
public final class TrabalhadoresEcdData extends JDOObject {

    public static final String ID = "id";
    public static final String ECD_ID = "ecd_id";
    public static final String ECD_OFICIAL_ID = "ecd_oficial_id";
    public static final String ESTADO = "estado";
    public static final String TRABALHADORES_ECDS_DATAS_ID = "trabalhadores_ecds_datas_id";
    public static final String ENVIADO = "enviado";
    public static final String ANALISADOR_ID = "analisador_id";

    

    public static final String[] FIELD_NAMES = new String[] { ECD_ID, ECD_OFICIAL_ID, ESTADO, TRABALHADORES_ECDS_DATAS_ID, ENVIADO, ANALISADOR_ID };
    protected static final String[] ALL_FIELD_NAMES = new String[] { ID, ECD_ID, ECD_OFICIAL_ID, ESTADO, TRABALHADORES_ECDS_DATAS_ID, ENVIADO, ANALISADOR_ID };



    private HashMap dataHash = new HashMap();

    /**
     * Method innerGet getter of field value
     *
     * @param field please use the constants of this class as parameters
     */
    protected Object innerGet(String field)
            throws Exception {
        return dataHash.get(field);
    }

    /**
     * Method innerSet setter of field value
     *
     * @param field name of the field
     * @param value value to be set
     */
    protected void innerSet(String field, Object value)
            throws Exception {
        dataHash.put(field, value);
    }


    /**
     * Please use the constants of this class.
     *
     * @return the names of all non-key fields
     */
    public String[] getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * @return ALL_FIELD_NAMES, the names of all fields including the key
     */
    protected String[] getAllFieldNames() {
        return ALL_FIELD_NAMES;
    }

    /**
     * Method getInnerClass the Class of the Inner Data Object
     *
     * @return TrabalhadoresEcd.class
     */
    public java.lang.Class getInnerClass() {
        return TrabalhadoresEcd.class;
    }
}
