/*
 * Integer-based, serializable identifier for company records, created empty or from a string.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class EmpresaID extends IntegerID implements Serializable
    {
    public EmpresaID(){}
    public EmpresaID(String id){ super(id); }
    }
