/*
 * Decodes the name with parseFromUnicode on read and encodes it with parseToUnicode on write. The
 * decoded name is the display text.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._MarcacoesTecnicosHst;

public class MarcacoesTecnicosHst extends _MarcacoesTecnicosHst
{
    private static final long serialVersionUID = 1L;

    @Override
    public String getNome()
    {
	return parseFromUnicode(super.getNome());
    }

    @Override
    public void setNome(String nome)
    {
	super.setNome(parseToUnicode(nome));
    }

    @Override
    public String toString()
    {
	return getNome();
    }
}
