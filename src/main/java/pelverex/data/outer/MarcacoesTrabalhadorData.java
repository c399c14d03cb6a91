/*
 * Final, empty subclass of MarcacoesTrabalhador; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.MarcacoesTrabalhador;

public final class MarcacoesTrabalhadorData extends MarcacoesTrabalhador
{
}
