package pelverex.medicina.locais_realizacao;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;

/**
 * Constantes auxiliares à utilização da aplicação de Locais de Realização de Análises.
 */
public class LocaisRealizacaoConstants {
	public static final Integer PRESTADOR_ID_PELVEREX = new Integer(-1);
	public static final IDObject PRESTADOR_PELVEREX = new MappableObject(PRESTADOR_ID_PELVEREX, "PELVEREX");
}
