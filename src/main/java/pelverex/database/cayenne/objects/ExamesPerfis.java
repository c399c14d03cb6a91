/*
 * Adds nothing to _ExamesPerfis; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._ExamesPerfis;

public class ExamesPerfis extends _ExamesPerfis {

}
