/*
 * Adds nothing to HsRelatorioPostoRisco; being final, it cannot be extended further.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioPostoRisco;

public final class HsRelatorioPostoRiscoData extends HsRelatorioPostoRisco
{
}
