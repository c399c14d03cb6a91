/*
 * Final subclass of HsPostoRisco that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsPostoRisco;

public final class HsPostoRiscoData extends HsPostoRisco
{
}
