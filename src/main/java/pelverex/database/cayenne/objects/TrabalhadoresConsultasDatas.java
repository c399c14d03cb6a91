/*
 * One dated entry of a consultation. Some changes to its date and estado are copied onto the
 * parent TrabalhadoresConsultas before being stored here.
 */
package pelverex.database.cayenne.objects;

import java.util.Date;

import pelverex.MedicinaConstants;
import pelverex.database.cayenne.objects.auto._TrabalhadoresConsultasDatas;

public class TrabalhadoresConsultasDatas extends _TrabalhadoresConsultasDatas implements MedicinaConstants
{
    private static final long serialVersionUID = 1L;

    public String getDataString()
    {
	return getData() == null ? "" : DATE_FORMAT.format(getData());
    }

    public String getEstadoString()
    {
	// A null estado or one past the end of ESTADOS_CONSULTA_STR gives an empty string.
	return ((getEstado() != null) && (getEstado() < ESTADOS_CONSULTA_STR.length)) ? ESTADOS_CONSULTA_STR[getEstado()]
		: "";
    }

    @Override
    public String toString()
    {
	return getDataString() + ": " + getEstadoString();
    }

    @Override
    public void setData(Date date)
    {
	// The parent's date follows this entry only while this entry's current estado is 0 and both
	// the new date and the parent are non-null.
	if ((date != null) && (getToTrabalhadoresConsultas() != null) && (getEstado() != null)
		&& new Integer(0).equals(getEstado()))
	{
	    getToTrabalhadoresConsultas().setData(date);
	}

	super.setData(date);
    }

    @Override
    public void setEstado(Integer estado)
    {
	// Copies to the parent only when the old or new estado is 0, and it must run before
	// super.setEstado so that getEstado still returns the old value. Example: 0→2 sets the parent
	// to 2, 0→5 sets it to 7, 3→0 sets it to 0, and 3→5 leaves it alone.
	if ((estado != null) && (getToTrabalhadoresConsultas() != null)
		&& (new Integer(0).equals(getEstado()) || new Integer(0).equals(estado)))
	{
	    getToTrabalhadoresConsultas().setEstado(estado.equals(Integer.valueOf(0))
		    || estado.equals(Integer.valueOf(2)) ? estado : 7);
	}

	super.setEstado(estado);
    }
}
