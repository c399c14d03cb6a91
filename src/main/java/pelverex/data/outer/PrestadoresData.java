package pelverex.data.outer;

import pelverex.data.inner.Prestadores;

public final class PrestadoresData extends Prestadores
{
    /**
     * Unsaved placeholder named PELVEREX that stands for no provider in the lists.
     */
    public static final PrestadoresData prestadorNulo = new PrestadoresData();

    static
    {
        prestadorNulo.setNome("PELVEREX");
    }
}
