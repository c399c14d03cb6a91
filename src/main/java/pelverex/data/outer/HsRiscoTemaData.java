/*
 * Final subclass of HsRiscoTema that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRiscoTema;

public final class HsRiscoTemaData extends HsRiscoTema
{
}
