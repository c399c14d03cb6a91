/*
 * Decodes the name on read while remembering the raw value it last saw, and encodes it on write.
 * It also supplies a fixed placeholder provider that getAllPrestadores always lists first.
 */
package pelverex.database.cayenne.objects;

import java.util.List;

import pelverex.database.cayenne.objects.auto._Prestadores;
import pelverex.database.cayenne.providers.MedicinaDAO;

public class Prestadores extends _Prestadores
{
    private static final long serialVersionUID = 1L;

    private String name = null;
    private String convertedName = null;

    /**
     * Unsaved placeholder named PELVEREX, placed at index 0 of every list that getAllPrestadores
     * returns.
     */
    public static final Prestadores prestadorNulo;

    static
    {
	prestadorNulo = new Prestadores();
	prestadorNulo.setNome("PELVEREX");
    }

    @Override
    public String getNome()
    {
	String currentName = super.getNome();
	// Keeps name in step with the stored raw value. convertName then decodes it again on every
	// call.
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

    public static List<Prestadores> getAllPrestadores()
    {
	List<Prestadores> result = new MedicinaDAO().getAllPrestadores();
	// Inserting at the front requires the list returned by MedicinaDAO to accept add.
	result.add(0, prestadorNulo);

	return result;
    }

    @Override
    public String toString()
    {
	return getNome();
    }
}
