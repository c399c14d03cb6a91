/*
 * Final subclass of HsRelatorioPosto that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioPosto;

public final class HsRelatorioPostoData extends HsRelatorioPosto
{
}
