/*
 * Adds nothing to _EcdOficial; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._EcdOficial;

public class EcdOficial extends _EcdOficial {

}
