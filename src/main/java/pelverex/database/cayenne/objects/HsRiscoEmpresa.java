/*
 * Displays the row as the decoded description of its linked HsRisco, which is read through the
 * parent getter.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRiscoEmpresa;

public class HsRiscoEmpresa extends _HsRiscoEmpresa
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	return super.getToHsRisco().getDescription();
    }
}
