/*
 * Adds nothing to _Etiquetas; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._Etiquetas;

public class Etiquetas extends _Etiquetas {

}
