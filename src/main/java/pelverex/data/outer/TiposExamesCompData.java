/*
 * Final subclass of TiposExamesComp that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.TiposExamesComp;

public final class TiposExamesCompData extends TiposExamesComp
{
}
