/*
 * Booking observation record whose string form is its observation text.
 */
package pelverex.data.outer;

import pelverex.data.inner.TrabalhadoresEcdsDatasObservacoes;

public final class TrabalhadoresEcdsDatasObservacoesData extends TrabalhadoresEcdsDatasObservacoes
{
    public String toString()
    {
        return getObservacao();
    }
}
