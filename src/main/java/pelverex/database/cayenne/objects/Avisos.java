/*
 * Adds nothing to _Avisos; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._Avisos;

public class Avisos extends _Avisos {

}
