/*
 * Final subclass of MarcacoesEstabelecimento that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.MarcacoesEstabelecimento;

public final class MarcacoesEstabelecimentoData extends MarcacoesEstabelecimento
{
}
