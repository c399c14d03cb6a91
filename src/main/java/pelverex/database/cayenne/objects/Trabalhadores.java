/*
 * Decodes the name on read while remembering the raw value, and encodes it on write. It also
 * formats the birth date, keeps only active processes and offers the sex code labels.
 */
package pelverex.database.cayenne.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelverex.database.cayenne.objects.auto._Trabalhadores;

public class Trabalhadores extends _Trabalhadores
{
    private static final long serialVersionUID = 1L;

    private String name = null;
    private String convertedName = null;

    public String getDataNascimentoString()
    {
	// Returns an empty string when no birth date is set, so callers can display the result
	// directly.
	return getDataNascimento() == null ? "" : DATE_FORMAT.format(getDataNascimento());
    }

    @Override
    public List<TrabalhadoresProcesso> getTrabalhadoresProcessoArray()
    {
	List<TrabalhadoresProcesso> allProcessos = super.getTrabalhadoresProcessoArray();
	List<TrabalhadoresProcesso> result = new ArrayList<>();

	for (TrabalhadoresProcesso current : allProcessos)
	{
	    // Only processes whose activo flag is exactly "y" are kept. The result is a new list on
	    // each call, so changing it does not change the relation.
	    if ("y".equals(current.getActivo()))
	    {
		result.add(current);
	    }
	}

	return result;
    }

    @Override
    public String getNome()
    {
	String currentName = super.getNome();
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
    public void setNome(String nome)
    {
	super.setNome(parseToUnicode(nome));
	// Refreshes name and convertedName from the value just stored.
	getNome();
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

    public HashMap<String, String> getSexos()
    {
	// A new map on each call, mapping the codes "f" and "m" to their display labels.
	HashMap<String, String> result = new HashMap<String, String>();
	result.put("f", "Feminino");
	result.put("m", "Masculino");

	return result;
    }

    @Override
    public String toString()
    {
	return getNome();
    }
}
