/*
 * Decodes the description with parseFromUnicode on read and encodes it with parseToUnicode on
 * write. The decoded description is also the display text returned by toString.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioRisco;

public class HsRelatorioRisco extends _HsRelatorioRisco
{
    private static final long serialVersionUID = 1L;

    @Override
    public String getDescription()
    {
	return parseFromUnicode(super.getDescription());
    }

    @Override
    public void setDescription(String nome)
    {
	super.setDescription(parseToUnicode(nome));
    }

    @Override
    public String toString()
    {
	return getDescription();
    }
}
