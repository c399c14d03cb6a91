/*
 * Empty final subclass; it behaves exactly as HsLegislacaoEmpresa does.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsLegislacaoEmpresa;

public final class HsLegislacaoEmpresaData extends HsLegislacaoEmpresa
{
}
