/*
 * Uses the description from the generated entity as the display text, with no encoding conversion
 * in either direction.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioRiscoValorQualitativo;

public class HsRelatorioRiscoValorQualitativo extends _HsRelatorioRiscoValorQualitativo
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	return getDescription();
    }
}
