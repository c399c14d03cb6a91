/*
 * Decodes the description with parseFromUnicode on read and encodes it with parseToUnicode on
 * write. The decoded description is the display text.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRisco;

public class HsRisco extends _HsRisco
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
