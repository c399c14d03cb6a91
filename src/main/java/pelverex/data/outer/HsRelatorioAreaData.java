/*
 * Empty final subclass; it behaves exactly as HsRelatorioArea does.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioArea;

public final class HsRelatorioAreaData extends HsRelatorioArea
{
}
