/*
 * Decodes the note on read while remembering the raw value it last saw, and encodes it on write.
 * The decoded note is the display text.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._TrabalhadoresConsultasDatasObservacoes;

public class TrabalhadoresConsultasDatasObservacoes extends _TrabalhadoresConsultasDatasObservacoes
{
    private static final long serialVersionUID = 1L;

    private String name = null;
    private String convertedName = null;

    @Override
    public String toString()
    {
	return getObservacao();
    }

    @Override
    public String getObservacao()
    {
	String currentName = super.getObservacao();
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
    public void setObservacao(String nome)
    {
	// A null note is stored as null with no conversion, and getObservacao then refreshes the
	// remembered raw value.
	super.setObservacao(nome != null ? parseToUnicode(nome) : null);
	getObservacao();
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
}
