/*
 * Adds nothing to the generated entity, so all behaviour comes from _Lembretes.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._Lembretes;

public class Lembretes extends _Lembretes
{
}
