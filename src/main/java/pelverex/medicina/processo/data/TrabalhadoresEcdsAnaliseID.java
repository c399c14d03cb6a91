/*
 * Integer-based identity key that can be built empty or from a string passed to the IntegerID
 * constructor.
 */
package pelverex.medicina.processo.data;

public final class TrabalhadoresEcdsAnaliseID extends com.evolute.utils.jdo.jpox.IntegerID implements java.io.Serializable {

	public TrabalhadoresEcdsAnaliseID() {
	}

	public TrabalhadoresEcdsAnaliseID(String str) {
		super(str);
	}

}
