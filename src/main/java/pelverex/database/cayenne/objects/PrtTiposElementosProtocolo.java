/*
 * Uses the description from the generated entity, without decoding, as the display text.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._PrtTiposElementosProtocolo;

public class PrtTiposElementosProtocolo extends _PrtTiposElementosProtocolo
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	return getDescricao();
    }
}
