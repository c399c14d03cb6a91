/*
 * Integer-based identifier for Exame records, created empty or from a string.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

public final class ExameID extends IntegerID 
    {
    public ExameID(){}
    public ExameID(String id){ super(id); }
    }
