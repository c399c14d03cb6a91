/*
 * Adds nothing to _HsPostoEstabelecimento; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsPostoEstabelecimento;

public class HsPostoEstabelecimento extends _HsPostoEstabelecimento {

}
