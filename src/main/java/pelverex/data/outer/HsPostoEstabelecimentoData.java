/*
 * Final, empty subclass of HsPostoEstabelecimento; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsPostoEstabelecimento;

public final class HsPostoEstabelecimentoData extends HsPostoEstabelecimento
{
}
