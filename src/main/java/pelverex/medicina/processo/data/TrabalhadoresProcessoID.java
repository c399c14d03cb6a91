package pelverex.medicina.processo.data;

import com.evolute.utils.jdo.jpox.IntegerID;

public final class TrabalhadoresProcessoID extends IntegerID implements java.io.Serializable {

	public TrabalhadoresProcessoID() {
	}

	/**
	 * Constructor de la clase, a partir del String representativo
	 * @param str
	 */
	public TrabalhadoresProcessoID(String str) {
		super(str);
	}
}
