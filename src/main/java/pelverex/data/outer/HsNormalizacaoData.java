/*
 * Adds nothing to HsNormalizacao; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsNormalizacao;

public final class HsNormalizacaoData extends HsNormalizacao
{
}
