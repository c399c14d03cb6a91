/*
 * Adds nothing to the generated entity, so all behaviour comes from _LembretesTipos.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._LembretesTipos;

public class LembretesTipos extends _LembretesTipos
{
}
