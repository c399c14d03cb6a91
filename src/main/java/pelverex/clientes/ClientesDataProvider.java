/*
 * Runs protocol and company queries against the shared database executer. It lists protocol groups
 * and element types, replaces or reads a company's protocol elements per profile, looks up the
 * highest label id and finds a worker's company. One lazily created instance is shared through
 * getProvider(), and every method goes through the same executer, which is taken from the
 * DBManager singleton at construction. Results are read with columnLength() as the row count.
 */
package pelverex.clientes;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.metadb.MetaProvider;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Delete;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Select;

import java.util.Hashtable;
import java.util.Vector;

public class ClientesDataProvider extends MetaProvider
{
    private static final Object LOCK = new Object();

    /**
     * Created at most once, under LOCK, by getProvider().
     */
    private static ClientesDataProvider instance = null;

    private final Executer executer;
    
    /**
     * Cached by getEtiquetaID after the first non-null result; later calls do not query again.
     */
    private Integer etiquetaID;

    public ClientesDataProvider()
        throws Exception
    {
        DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
        executer = dbm.getSharedExecuter(this);
    }
    
    public static MetaProvider getProvider()
        throws Exception
    {
        synchronized (LOCK)
        {
            if (instance == null)
                instance = new ClientesDataProvider();
        }
        return instance;
    }

    public IDObject[] getAllGruposProtocoloReais()
        throws Exception
    {
        return getAllGruposProtocoloPorTipo(true);
    }

    public IDObject[] getAllGruposProtocoloFalsos()
        throws Exception
    {
        return getAllGruposProtocoloPorTipo(false);
    }

    /**
     * Each IDObject pairs an id with a description. "ordem" is selected only so that the array is
     * in that order, and grupo_real is matched as "y" for real and "n" otherwise.
     */
    public IDObject[] getAllGruposProtocoloPorTipo(boolean real)
        throws Exception
    {
        Select select = new Select(new String[] { "prt_grupos_protocolo" },
                                   new String[] { "id", "descricao", "ordem" },
                                   new Field("grupo_real").isEqual(real ? "y":"n"),
                                   new String[] { "ordem" },
                                   null);
        Virtual2DArray array = executer.executeQuery(select);
        IDObject[] grupos = new IDObject[array.columnLength()];
        for (int n = 0; n < grupos.length; n++)
        {
            grupos[n] = new MappableObject((Integer)array.get(n, 0), (String)array.get(n, 1));
        }
        return grupos;
    }

    /**
     * Maps each group id to a Vector of its types. Sorting by group and then ordem keeps every
     * Vector in ordem order, and groups without types get no key.
     */
    public Hashtable getAllTiposElementosProtocoloByGrupo()
        throws Exception
    {
        Select select = new Select(new String[] { "prt_tipos_elementos_protocolo" },
                                   new String[] { "id", "descricao", "ordem", "grupo_protocolo_id" },
                                   null,
                                   new String[] { "grupo_protocolo_id", "ordem" },
                                   null);
        Virtual2DArray array = executer.executeQuery(select);
        Hashtable tipos = new Hashtable();
        for (int n = 0; n < array.columnLength(); n++)
        {
            IDObject tipo = new MappableObject((Integer)array.get(n, 0), (String)array.get(n, 1));
            Integer grupoID = (Integer)array.get(n, 3);
            if (!tipos.containsKey(grupoID))
                tipos.put(grupoID, new Vector());
            Vector tiposGrupo = (Vector)tipos.get(grupoID);
            tiposGrupo.add(tipo);
        }
        return tipos;
    }

    /**
     * Replaces all of the company's rows: it deletes them first, then inserts one row per element.
     * The profile number is the outer index plus one, so {{4,7},{4}} becomes (4,1), (7,1) and
     * (4,2). The catch rethrows the same exception unchanged.
     */
    public void setElementosProtocoloForEmpresa(Integer empresaID, Integer[][] elementos)
        throws Exception
    {
        try
        {
            Delete delete = new Delete("prt_elementos_protocolo",
                                       new Field("empresa_id").isEqual(empresaID));
            executer.executeQuery(delete);
            for (int p = 0; p < elementos.length; p++)
            {
                Integer numeroPerfil = new Integer(p+1);
                for (int e = 0; e < elementos[p].length; e++)
                {
                    Insert insert = new Insert("prt_elementos_protocolo",
                                               new Assignment[] {
                                                   new Assignment(new Field("empresa_id"), empresaID),
                                                   new Assignment(new Field("tipo_elemento_protocolo_id"), elementos[p][e]),
                                                   new Assignment(new Field("numero_perfil"), numeroPerfil)
                                               });
                    executer.executeQuery(insert, null);
                }
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Reverses setElementosProtocoloForEmpresa: numero_perfil N goes to index N-1, so a stored
     * profile number must lie between 1 and numeroPerfis. Profiles without rows become empty
     * arrays, never null, and elements keep their row order within a profile.
     */
    public Integer[][] getElementosProtocoloForEmpresa(Integer empresaID, int numeroPerfis)
        throws Exception
    {
        Select select = new Select(new String[] { "prt_elementos_protocolo" },
                                   new String[] { "tipo_elemento_protocolo_id", "numero_perfil" },
                                   new Field("empresa_id").isEqual(empresaID),
                                   new String[] { "numero_perfil" },
                                   null);
        Virtual2DArray array = executer.executeQuery(select);
        Vector[] data = new Vector[numeroPerfis];
        for (int n = 0; n < array.columnLength(); n++)
        {
            int perfil = ((Integer)array.get(n, 1)).intValue()-1;
            Integer tipo = (Integer)array.get(n, 0);
            if (data[perfil] == null)
                data[perfil] = new Vector();
            data[perfil].add(tipo);
        }
        Integer[][] elementos = new Integer[numeroPerfis][];
        for (int n = 0; n < numeroPerfis; n++)
        {
            if (data[n] == null)
            {
                elementos[n] = new Integer[0];
            }
            else
            {
                elementos[n] = (Integer[])(Integer[])data[n].toArray(new Integer[data[n].size()]);
            }
        }
        return elementos;
    }
    
    /**
     * Uses max(id) from etiquetas. An empty table or a null maximum returns null without caching,
     * so the next call queries again.
     */
    public Integer getEtiquetaID()
        throws Exception
    {
        if (etiquetaID == null)
        {
            Select select = new Select(new String[] { "etiquetas" },
                                       new String[] { "max(id)" },
                                       null);
            Virtual2DArray array = executer.executeQuery(select);
            if (array.columnLength() == 0 || array.get(0, 0) == null)
                return null;
            etiquetaID = (Integer)array.get(0, 0);
        }
        return etiquetaID;
    }
    
    /**
     * Joins the worker to its establishment and returns that establishment's empresa_id from the
     * first result row.
     */
    public Integer getEmpresaIDByTrabalhadorID(Integer trabalhadorID)
        throws Exception
    {
        Select select = new Select(new String[] { "trabalhadores", "estabelecimentos" },
                                   new String[] { "estabelecimentos.empresa_id" },
                                   new Field("trabalhadores.id").isEqual(trabalhadorID).
                                   and(new Field("trabalhadores.estabelecimento_id").
                                   isEqual(new Field("estabelecimentos.id"))));
        Virtual2DArray array = executer.executeQuery(select);
        if (array.columnLength() == 0)
            return null;
        return (Integer)array.get(0, 0);
    }
}
