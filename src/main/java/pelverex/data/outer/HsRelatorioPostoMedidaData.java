/*
 * Final, empty subclass of HsRelatorioPostoMedida; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioPostoMedida;

public final class HsRelatorioPostoMedidaData extends HsRelatorioPostoMedida
{
}
