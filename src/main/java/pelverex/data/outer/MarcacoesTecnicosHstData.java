/*
 * Final subclass of MarcacoesTecnicosHst that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.MarcacoesTecnicosHst;

public final class MarcacoesTecnicosHstData extends MarcacoesTecnicosHst
{
}
