/*
 * Final subclass of Estabelecimentos that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.Estabelecimentos;

public final class EstabelecimentosData extends Estabelecimentos
{
}
