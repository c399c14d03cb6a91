/*
 * Final subclass of HsRelatorio that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorio;

public final class HsRelatorioData extends HsRelatorio
{
}
