/*
 * Integer-based identifier for contact records, created empty or from a string.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

public final class ContactoID extends IntegerID 
    {
    public ContactoID(){}
    public ContactoID(String id){ super(id); }
    }
