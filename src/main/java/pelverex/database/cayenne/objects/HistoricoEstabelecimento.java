/*
 * Adds nothing to _HistoricoEstabelecimento; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HistoricoEstabelecimento;

public class HistoricoEstabelecimento extends _HistoricoEstabelecimento {

}
