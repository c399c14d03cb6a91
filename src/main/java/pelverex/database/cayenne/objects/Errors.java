/*
 * Adds nothing to _Errors; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._Errors;

public class Errors extends _Errors {

}
