/*
 * Adds nothing to the generated entity, so all behaviour comes from _PrestadoresGruposProtocolo.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._PrestadoresGruposProtocolo;

public class PrestadoresGruposProtocolo extends _PrestadoresGruposProtocolo
{

}
