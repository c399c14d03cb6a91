/*
 * Integer-based, serializable identifier for Etiqueta records, created empty or from a string.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

public final class EtiquetaID extends IntegerID implements Serializable
    {
    public EtiquetaID(){}
    public EtiquetaID(String id){ super(id); }
    }
