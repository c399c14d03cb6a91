/*
 * Adds nothing to HsLegislacaoCategoria; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsLegislacaoCategoria;

public final class HsLegislacaoCategoriaData extends HsLegislacaoCategoria
{
}
