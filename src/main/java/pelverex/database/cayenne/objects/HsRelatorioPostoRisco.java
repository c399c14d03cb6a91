/*
 * Displays the link row as the decoded description of its linked HsRelatorioRisco. That relation
 * is dereferenced with no null check.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioPostoRisco;

public class HsRelatorioPostoRisco extends _HsRelatorioPostoRisco
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	return getToHsRelatorioRisco().getDescription();
    }
}
