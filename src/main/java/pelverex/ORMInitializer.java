/*
 * Creates the provider of the entity classes in data/inner and publishes it as the Singleton entry
 * "DEFAULT_EVO_DATA_PROVIDER". It works over the shared "DEFAULT_DBMANAGER" that Main.connect
 * publishes first.
 */
package pelverex;

import com.evolute.entity.evo.EvoDataProvider;
import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;

public class ORMInitializer {

    public void initializeORM(String url, String user, String password) {
        DBManager manager = (DBManager) Singleton.getInstance("DEFAULT_DBMANAGER");
        Singleton.setInstance("DEFAULT_EVO_DATA_PROVIDER", new EvoDataProvider(manager));
    }

}
