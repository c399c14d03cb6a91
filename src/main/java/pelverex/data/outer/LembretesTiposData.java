/*
 * Final, empty subclass of LembretesTipos; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.LembretesTipos;

public final class LembretesTiposData extends LembretesTipos
{
}
