/*
 * Displays and orders these records by their date, formatted with DATE_FORMAT.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._MarcacoesEstabelecimento;

public class MarcacoesEstabelecimento extends _MarcacoesEstabelecimento
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
	return getData() == null ? "" : DATE_FORMAT.format(getData());
    }

    @Override
    public int compareTo(BaseObject marcacao)
    {
	if (marcacao instanceof MarcacoesEstabelecimento)
	{
	    return getData().compareTo(((MarcacoesEstabelecimento) marcacao).getData());
	}

	return super.compareTo(marcacao);
    }
}
