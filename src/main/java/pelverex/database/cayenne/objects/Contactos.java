/*
 * Adds nothing to _Contactos; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._Contactos;

public class Contactos extends _Contactos {

}
