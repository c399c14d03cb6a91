/*
 * Adds nothing to _ExamesPortaria; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._ExamesPortaria;

public class ExamesPortaria extends _ExamesPortaria {

}
