/*
 * Adds nothing to the generated entity, so all behaviour comes from _PrtElementosProtocolo.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._PrtElementosProtocolo;

public class PrtElementosProtocolo extends _PrtElementosProtocolo
{
}
