/*
 * Builds a short label from the legal requirements text of the linked HsMedida.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRiscoMedida;

public class HsRiscoMedida extends _HsRiscoMedida
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	String d = (getToHsMedida() == null) ? null : getToHsMedida().getRequesitosLegais();
	// A missing measure or missing text gives a single space. Otherwise up to 80 characters are
	// kept and "..." is always appended, even to shorter text.
	return (d == null) ? " " : d.substring(0, Math.min(80, d.length())) + "...";
    }
}
