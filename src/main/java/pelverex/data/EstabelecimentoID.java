/*
 * Integer-based, serializable identifier for establishment records, created empty or from a string
 * form.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class EstabelecimentoID extends IntegerID implements Serializable
    {
    public EstabelecimentoID(){}
    public EstabelecimentoID(String id){ super(id); }
    }
