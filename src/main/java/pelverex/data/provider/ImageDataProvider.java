/*
 * Lazily creates one shared provider that fetches ImageData records by id through the registered
 * default entity provider, initializing the ORM first if none is registered yet.
 */
package pelverex.data.provider;

import com.evolute.entity.ProviderInterface;
import com.evolute.utils.Singleton;
import com.evolute.utils.error.ErrorLogger;

import pelverex.ORMInitializer;
import pelverex.data.outer.ImageData;

public class ImageDataProvider {

    private static ImageDataProvider INSTANCE = null;
    private ProviderInterface ENTITY_PROVIDER = null;

    /**
     * If the first lookup finds nothing, the ORM is initialized and the lookup is repeated once.
     */
    private ImageDataProvider() {
        this.ENTITY_PROVIDER = (ProviderInterface) Singleton.getInstance("DEFAULT_EVO_DATA_PROVIDER");
        if (this.ENTITY_PROVIDER == null) {
            ORMInitializer ormInitializer = new ORMInitializer();
            ormInitializer.initializeORM("", "", "");
            this.ENTITY_PROVIDER = (ProviderInterface) Singleton.getInstance("DEFAULT_EVO_DATA_PROVIDER");
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    synchronized public static ImageDataProvider getProvider() {
        if (INSTANCE == null) {
            INSTANCE = new ImageDataProvider();
        }
        return INSTANCE;
    }

    public ImageData loadImageDataByID(Integer imageID) {
        ImageData result = null;
        try {
            result = (ImageData) ENTITY_PROVIDER.load(ImageData.class, imageID, "id");
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the caller receives null.
            ErrorLogger.logException(e);
        }

        return result;
    }


}
