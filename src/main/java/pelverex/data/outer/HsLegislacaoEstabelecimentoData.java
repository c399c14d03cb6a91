/*
 * Final subclass of HsLegislacaoEstabelecimento that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsLegislacaoEstabelecimento;

public final class HsLegislacaoEstabelecimentoData extends HsLegislacaoEstabelecimento
{
}
