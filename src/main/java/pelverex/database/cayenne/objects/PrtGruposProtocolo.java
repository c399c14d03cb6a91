/*
 * Decodes the description on read while remembering the raw value it last saw, and encodes it on
 * write. The display text is empty when no description is set.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._PrtGruposProtocolo;

public class PrtGruposProtocolo extends _PrtGruposProtocolo
{
    private static final long serialVersionUID = 1L;

    private String name = null;
    private String convertedName = null;

    @Override
    public String getDescricao()
    {
	String currentName = super.getDescricao();
	// A changed or first-seen raw value replaces name and clears convertedName, and convertName
	// then decodes name afresh.
	if ((name == null) || !name.equals(currentName))
	{
	    name = currentName;
	    convertedName = null;
	}

	return convertName();
    }

    @Override
    public void setDescricao(String nome)
    {
	super.setDescricao(parseToUnicode(nome));
	// Refreshes name and convertedName from the value just stored.
	getDescricao();
    }

    private String convertName()
    {
	if (name == null)
	{
	    convertedName = null;
	} else
	{
	    convertedName = parseFromUnicode(name);
	}

	return convertedName;
    }

    @Override
    public String toString()
    {
	return (getDescricao() == null) ? "" : getDescricao();
    }
}
