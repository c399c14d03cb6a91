/*
 * Holds one contact record as a map of named values behind the JDOObject get and set methods, with
 * getInnerClass pointing at Contacto. It is not DisableDeleteable, so DisableDeleteHandler returns
 * false for it.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class ContactoData extends JDOObject 
    {
    public static final String ID = "id";
    public static final String NOME = "nome";
    public static final String CARGO = "cargo";
    public static final String TELEFONE = "telefone";
    public static final String TELEMOVEL = "telemovel";
    public static final String FAX = "fax";
    public static final String EMAIL = "email";
        
    /**
     * Public field list that leaves out ID, which only ALL_FIELD_NAMES carries.
     */
    public static final String[] FIELD_NAMES = {
        NOME, CARGO, TELEFONE, TELEMOVEL, FAX, EMAIL
        };
    
    protected static final String[] ALL_FIELD_NAMES = {
        ID, NOME, CARGO, TELEFONE, TELEMOVEL, FAX, EMAIL
        };	
    
    /**
     * Per-instance store: innerSet accepts any key, even one outside ALL_FIELD_NAMES, and innerGet
     * returns null for a key that was never set.
     */
    private HashMap dataHash = new HashMap();
    
    protected Object innerGet(String fieldName) throws Exception {return dataHash.get(fieldName); }
    protected void innerSet(String fieldName, Object value) throws Exception { dataHash.put(fieldName, value); }
    public String[] getFieldNames(){ return FIELD_NAMES; } 
    protected String[] getAllFieldNames(){ return ALL_FIELD_NAMES; } 
    public Class getInnerClass(){ return Contacto.class; }
	
	
    }
