/*
 * Observation record whose string form is simply its observation text.
 */
package pelverex.data.outer;

import pelverex.data.inner.TrabalhadoresConsultasDatasObservacoes;

public final class TrabalhadoresConsultasDatasObservacoesData extends TrabalhadoresConsultasDatasObservacoes
{
    public String toString()
    {
        return getObservacao();
    }
}
