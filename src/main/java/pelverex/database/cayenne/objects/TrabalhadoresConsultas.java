/*
 * Formats a consultation's date and estado for display as "Consulta de <date>: <estado>".
 */
package pelverex.database.cayenne.objects;

import pelverex.MedicinaConstants;
import pelverex.database.cayenne.objects.auto._TrabalhadoresConsultas;

public class TrabalhadoresConsultas extends _TrabalhadoresConsultas implements MedicinaConstants
{
    private static final long serialVersionUID = 1L;

    public String getEstadoString()
    {
	// Unsaved objects show a blank. A null or out-of-range estado gives an empty string: with four
	// labels, estado 3 reads index 3 and estado 4 gives "".
	return (isNew()) ? " "
		: (((getEstado() != null) && (ESTADOS_CONSULTA_STR.length > getEstado())) ? ESTADOS_CONSULTA_STR[getEstado()]
			: "");
    }

    public String getDataString()
    {
	return getData() == null ? "(sem data definida)" : DATE_FORMAT.format(getData());
    }

    @Override
    public String toString()
    {
	return "Consulta de " + getDataString() + ": " + getEstadoString();
    }
}
