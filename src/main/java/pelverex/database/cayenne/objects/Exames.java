/*
 * Adds nothing to _Exames; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._Exames;

public class Exames extends _Exames {

}
