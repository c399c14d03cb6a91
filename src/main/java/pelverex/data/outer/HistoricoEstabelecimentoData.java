/*
 * Final, empty subclass of HistoricoEstabelecimento; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.HistoricoEstabelecimento;

public final class HistoricoEstabelecimentoData extends HistoricoEstabelecimento
{
}
