/*
 * Company-level Marcacao record stored in a per-instance map, with getInnerClass pointing at
 * MarcacaoEmpresa. Marcacao.getMarcacao returns this class for tipo 3.
 */
package pelverex.data;

import java.util.HashMap;

public final class MarcacaoEmpresaData extends Marcacao
    {
    public static final String ID = "id";
    public static final String DATA = "data";
    /**
     * Marcacao.getValue reads TEXTO for column 2 of this class and shows only its first line. DATA
     * and REALIZADA repeat the base class strings, so the other two columns read the same keys.
     */
    public static final String TEXTO = "texto";
    public static final String REALIZADA = "realizada";
    public static final String EMPRESA = "empresa";
    
    public static final String[] FIELD_NAMES = 
        { 
        DATA, TEXTO, REALIZADA, EMPRESA
        };
    
    /**
     * Same as FIELD_NAMES with ID in front.
     */
    protected static final String[] ALL_FIELD_NAMES = 
        { 
        ID, DATA, TEXTO, REALIZADA, EMPRESA
        };    
    
    private HashMap dataHash = new HashMap();
    
    protected Object innerGet(String fieldName) throws Exception {return dataHash.get(fieldName); }
    protected void innerSet(String fieldName, Object value) throws Exception { dataHash.put(fieldName, value); }
    public String[] getFieldNames(){ return FIELD_NAMES; } 
    protected String[] getAllFieldNames(){ return ALL_FIELD_NAMES; } 
    public Class getInnerClass(){ return MarcacaoEmpresa.class; }
    }
