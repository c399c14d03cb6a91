/*
 * Adds nothing to the generated entity, so all behaviour comes from _Medicos.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._Medicos;

public class Medicos extends _Medicos
{
}
