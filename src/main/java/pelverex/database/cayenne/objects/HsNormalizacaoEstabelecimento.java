/*
 * Adds nothing to _HsNormalizacaoEstabelecimento; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsNormalizacaoEstabelecimento;

public class HsNormalizacaoEstabelecimento extends _HsNormalizacaoEstabelecimento {

}
