/*
 * Reads and writes service providers (prestadores) and serves as the search source for a
 * SearchDialog. A single instance, created lazily by getProvider, holds a shared Executer from the
 * default DBManager for SQL and the default JDOProvider for loading and saving objects. search
 * turns free text into a LIKE pattern over nome_plain and builds a text "services" column from the
 * two y/n flags. The list methods all return active providers sorted by nome_plain as id/name
 * pairs, and group links are replaced by a delete followed by an insert.
 */
package pelverex.medicina.prestadores;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Object2DArray;
import com.evolute.utils.arrays.Virtual2DArray;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Begin;
import com.evolute.utils.sql.Commit;
import com.evolute.utils.sql.Delete;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.Rollback;
import com.evolute.utils.sql.Select;
import com.evolute.utils.ui.search.SearchDialog;
import com.evolute.utils.ui.search.SearchExecuter;

import pelverex.data.ContactoData;
import pelverex.medicina.prestadores.data.PrestadoresData;

public class PrestadoresDataProvider implements SearchExecuter {
    
    /**
     * This is the monitor for creating the lazy instance in getProvider.
     */
    private static final Object LOCK = new Object();
    
    private static PrestadoresDataProvider instance = null;
    
    /**
     * SQL statements from every method run through this executer. It comes from
     * dbm.getSharedExecuter(this).
     */
    private Executer EXECUTER;
    
    private JDOProvider JDO;
    
    ////////////////////////////////////////////////////////////////////////////
    
    private static final String SEARCH_TITLE = "Procurar prestadores";
   
    private static final String[] SEARCH_COLUMNS = { "Designação", "Serviços" };

    ////////////////////////////////////////////////////////////////////////////
    
    public PrestadoresDataProvider() throws Exception {
        // Both dependencies come from the Singleton registry under fixed keys, so they must be
        // registered before the first provider is created. The constructor is public, so a caller
        // can build a second instance outside getProvider.
        DBManager dbm = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
        
        EXECUTER = dbm.getSharedExecuter(this);
        
        JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");
    }
    
    public static PrestadoresDataProvider getProvider() throws Exception {
        synchronized (LOCK) {
            // The instance is created only once, inside the lock. After that, every call returns
            // the same object.
            if (instance == null)
                instance = new PrestadoresDataProvider();
        }
        
        return instance;
    }

    /**
     * Search rows have no detail view; showDetails does nothing to match this.
     */
    public boolean hasDetails() {
        return false;
    }
    
    public String getSearchTitle() {
        return SEARCH_TITLE;
    }
    
    public String[] getColumnNames() {
        return SEARCH_COLUMNS;
    }
    
    public void showDetails(SearchDialog dialog, Object id) throws Exception {
        /* NO-OP */
    }
    
    public Virtual2DArray search(String pattern) throws Exception {
        // For example, "  Joao Silva " becomes "joao%silva", and the query matches nome_plain LIKE
        // "%joao%silva%", meaning both words appear in that order with anything in between.
        // Lowercasing the input assumes nome_plain is stored in lower case.
        pattern = pattern.trim().toLowerCase();
        pattern = pattern.replace(' ', '%');
        
        Select select = new Select(
            new String[] { "prestadores" },
            new String[] { "id", "nome", "faz_consultas", "faz_ecds", "nome_plain" },
            new Field("nome_plain").isLike("%" + pattern + "%"),
            new String[] { "nome_plain" },
            null
        );
        
        Virtual2DArray array = EXECUTER.executeQuery(select);
        
        // Each result row has three cells: the ID from column 0, then the values shown under the
        // two SEARCH_COLUMNS, the name and the services text. columnLength() is used as the row
        // count.
        Object[][] data = new Object[array.columnLength()][3];
        
        for (int n = 0; n < data.length; n++) {
            data[n][0] = array.get(n, 0);
            data[n][1] = array.get(n, 1);
        
            String str = "";
            
            // A flag counts only when it equals "y" exactly. With both flags set the text is
            // "consultas, ecds", with only ECDs it is "ecds", and with neither it is an empty
            // string.
            if ("y".equals(array.get(n, 2)))
                str += "consultas";
            
            if ("y".equals(array.get(n, 3)))
                str += (str.length() > 0 ? ", " : "") + "ecds";

            data[n][2] = str;
        }
        
        return new Object2DArray(data);
    }
    
    ////////////////////////////////////////////////////////////////////////////
    
    public void setGruposProtocoloForPrestador(Integer prestadorID, Integer[] gruposProtocoloID) throws Exception {
        // The delete and the insert run inside one BEGIN and COMMIT, so the provider's old group
        // links are replaced by the new set.
        EXECUTER.executeQuery(Begin.BEGIN);

        try {
            // Removes every existing link for this provider before the new links are written.
            Delete delete = new Delete(
                "prestadores_grupos_protocolo",
                new Field("prestador_id").isEqual(prestadorID)
            );
            
            EXECUTER.executeQuery(delete);
            
            Insert insert = new Insert(
                "prestadores_grupos_protocolo",
                new Assignment[] {
                    new Assignment(new Field("prestador_id"), prestadorID),                    
                    new Assignment(new Field("grupo_protocolo_id"), gruposProtocoloID)                    
                }                    
            );
            
            EXECUTER.executeQuery(insert);
        }
        catch (Exception ex) {
            EXECUTER.executeQuery(Rollback.ROLLBACK);
            throw ex;
        }
        
        EXECUTER.executeQuery(Commit.COMMIT);
    }

    /**
     * Returns the group protocol IDs linked to the provider, in the order the query returns them.
     * If there are no links, the array is empty.
     */
    public Integer[] getGruposProtocoloIDByPrestadorID(Integer prestadorID) throws Exception {
        Select select = new Select(
            new String[] { "prestadores_grupos_protocolo" },
            new String[] { "grupo_protocolo_id" },
            new Field("prestador_id").isEqual(prestadorID)
        );

        Virtual2DArray array = EXECUTER.executeQuery(select);

        Integer[] ids = new Integer[array.columnLength()];

        for (int n = 0; n < ids.length; n++)
            ids[n] = (Integer) array.get(n, 0);

        return ids;
    }

    public PrestadoresData getPrestadorByID(Integer id) throws Exception {
        return (PrestadoresData) JDO.load(PrestadoresData.class, id);
    }

    public void savePrestador(PrestadoresData prestador) throws Exception {
        // contacto_id can hold either a ContactoData object or a plain key. When it holds an
        // object, the contact is saved first and its id replaces the object, so the provider is
        // saved with the key.
        if (prestador.get("contacto_id") instanceof ContactoData) {
            ContactoData contacto = (ContactoData) prestador.get("contacto_id");
            
            contacto.save();
        
            prestador.set("contacto_id", contacto.get("id"));
        }

        // The provider is saved after its contact, because it needs the contact's id.
        prestador.save();
    }

    public IDObject[] getPrestadoresActivos() throws Exception {
        // Only rows whose activo is "y" are returned, sorted by nome_plain. nome_plain is selected
        // only for the sort; each result keeps just the ID and the display name.
        Select select = new Select(
            new String[] { "prestadores" },
            new String[] { "id", "nome", "nome_plain" },
            new Field("activo").isEqual("y"),
            new String[] { "nome_plain" },
            null
        );

        Virtual2DArray array = EXECUTER.executeQuery(select);
    
        IDObject[] prestadores = new IDObject[array.columnLength()];

        for (int n = 0; n < prestadores.length; n++) {
            Integer id = (Integer) array.get(n, 0);
            String nome = (String) array.get(n, 1);

            prestadores[n] = new MappableObject(id, nome);
        }

        return prestadores;
    }

    public IDObject[] getPrestadoresConsultasActivos() throws Exception {
        // This uses the same query as getPrestadoresActivos with one more condition: faz_consultas
        // must also be "y".
        Select select = new Select(
            new String[] { "prestadores" },
            new String[] { "id", "nome", "nome_plain" },
            new Field("activo").isEqual("y").and(
            new Field("faz_consultas").isEqual("y")),
            new String[] { "nome_plain" },
            null
        );

        Virtual2DArray array = EXECUTER.executeQuery(select);

        IDObject[] prestadores = new IDObject[array.columnLength()];

        for (int n = 0; n < prestadores.length; n++) {
            Integer id = (Integer) array.get(n, 0);
            String nome = (String) array.get(n, 1);

            prestadores[n] = new MappableObject(id, nome);
        }

        return prestadores;
    }

    public IDObject[] getPrestadoresECDsActivos() throws Exception {
        // The active filter is combined with faz_ecds = "y", so this list contains only active
        // providers that do ECDs.
        Select select = new Select(
            new String[] { "prestadores" },
            new String[] { "id", "nome", "nome_plain" },
            new Field("activo").isEqual("y").and(
            new Field("faz_ecds").isEqual("y")),
            new String[] { "nome_plain" },
            null
        );

        Virtual2DArray array = EXECUTER.executeQuery(select);

        IDObject[] prestadores = new IDObject[array.columnLength()];

        for (int n = 0; n < prestadores.length; n++) {
            Integer id = (Integer) array.get(n, 0);
            String nome = (String) array.get(n, 1);

            prestadores[n] = new MappableObject(id, nome);
        }

        return prestadores;
    }
}
