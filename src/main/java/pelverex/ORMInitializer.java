/*
 * Creates the provider of the entity classes in data/inner and publishes it as the Singleton entry
 * "DEFAULT_EVO_DATA_PROVIDER". It works over the shared "DEFAULT_DBMANAGER" when Main.connect has
 * published one, and otherwise over a new connection to the given URL.
 */
package pelverex;

import com.evolute.entity.evo.EvoDataProvider;
import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.JDBCManager;

public class ORMInitializer {

    public void initializeORM(String url, String user, String password) {
        try {
            DBManager manager = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
            if (manager == null)
                manager = new JDBCManager(url, user, password, 10, 8, 8, null);
            Singleton.setInstance("DEFAULT_EVO_DATA_PROVIDER", new EvoDataProvider(manager));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
