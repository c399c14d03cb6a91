/*
 * Displays the link row as the text of its linked HsRelatorioMedida. The relation is dereferenced
 * with no null check, so it must be set.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioPostoMedida;

public class HsRelatorioPostoMedida extends _HsRelatorioPostoMedida
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	return getToHsRelatorioMedida().toString();
    }
}
