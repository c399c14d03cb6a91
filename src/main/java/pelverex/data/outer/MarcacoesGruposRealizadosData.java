/*
 * Empty final subclass; it behaves exactly as MarcacoesGruposRealizados does.
 */
package pelverex.data.outer;

import pelverex.data.inner.MarcacoesGruposRealizados;

public final class MarcacoesGruposRealizadosData extends MarcacoesGruposRealizados
{
}
