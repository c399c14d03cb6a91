/*
 * Final subclass of EmailPlanoDeActuacao that declares no members of its own.
 */
package pelverex.data.outer;

import pelverex.data.inner.EmailPlanoDeActuacao;

public final class EmailPlanoDeActuacaoData extends EmailPlanoDeActuacao
{
}
