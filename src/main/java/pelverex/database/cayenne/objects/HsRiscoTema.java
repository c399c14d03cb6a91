/*
 * Uses the description from the generated entity, unchanged, as the display text.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRiscoTema;

public class HsRiscoTema extends _HsRiscoTema
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	return getDescription();
    }
}
