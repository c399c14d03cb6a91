/*
 * Empty final subclass; it behaves exactly as HsNormalizacaoEstabelecimento does.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsNormalizacaoEstabelecimento;

public final class HsNormalizacaoEstabelecimentoData extends HsNormalizacaoEstabelecimento
{
}
