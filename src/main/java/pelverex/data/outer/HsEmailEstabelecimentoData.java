/*
 * Final subclass of HsEmailEstabelecimento that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsEmailEstabelecimento;

public final class HsEmailEstabelecimentoData extends HsEmailEstabelecimento
{
}
