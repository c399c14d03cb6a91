package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

import java.io.Serializable;

/**
 * Class TrabalhadoresEcdID is the identitiy class for persistent objects TrabalhadoresEcd
 */
public final class TrabalhadoresEcdID extends IntegerID implements Serializable {
    /**
     * Constructor of TrabalhadoresEcdID with no parameters
     */
    public TrabalhadoresEcdID() {
    }

    /**
     * Constructor of TrabalhadoresEcdID
     *
     * @param stringRepresentation of the object
     */
    public TrabalhadoresEcdID(String stringRepresentation) {
        super(stringRepresentation);
    }
}
