/*
 * Worker record that adds date formatting, a display name and a map of sex codes, and overrides
 * saving and deleting. Every save stamps the update time. Delete does not call the inherited
 * delete: it marks the worker inactive and goes through the same save path.
 */
package pelverex.data.outer;

import com.evolute.entity.evo.EvoDataException;

import java.sql.Timestamp;
import java.util.HashMap;

import pelverex.data.inner.Trabalhadores;

public final class TrabalhadoresData extends Trabalhadores
{
    public String getDataNascimentoString()
    {
        return getData_nascimento() == null ? "" : DATE_FORMAT.format(getData_nascimento());
    }

    public void save() throws EvoDataException
    {
        // A worker saved without an inactive flag defaults to active ("n").
        if(getInactivo() == null)
            setInactivo("n");
        setActualizacao(new Timestamp(System.currentTimeMillis()));
        super.save();
    }

    public void delete() throws EvoDataException
    {
        // Soft delete: the "y" flag is written through save(), which also refreshes the update
        // timestamp.
        setInactivo("y");
        save();
    }

    public HashMap<String, String> getSexos()
    {
        HashMap<String, String>  result = new HashMap<String, String>();
        result.put("f", "Feminino");
        result.put("m", "Masculino");

        return result;
    }

    public String toString()
    {
        return getNome();
    }    
}
