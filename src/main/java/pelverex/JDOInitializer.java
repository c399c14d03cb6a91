/*
 * Builds the JDO configuration for the application database and publishes a JDOProvider made from
 * it as the Singleton entry "DEFAULT_JDO_PROVIDER". The URL, user and password come from the
 * caller, while the driver and catalog names are read from Singleton, so those entries must
 * already be set.
 */
package pelverex;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOProvider;

import java.util.Date;
import java.util.Properties;

public class JDOInitializer {

    public void initializeJDO(String url,String user,String password) {
    Date d=new Date();
        System.out.println("INIT: "+d);
        // System.getProperties returns the live system property object, so each setProperty here
        // changes JVM-wide properties, and the two System.setProperty calls below land in this
        // same object before it is handed to JDOProvider.
        Properties jpoxProps=System.getProperties();
        jpoxProps.setProperty("javax.jdo.PersistenceManagerFactoryClass","org.jpox.PersistenceManagerFactoryImpl");
        jpoxProps.setProperty("javax.jdo.option.ConnectionDriverName",(String)Singleton.getInstance("local_driver_name"));
        jpoxProps.setProperty("org.jpox.identifier.fullyQualifiedNames","false");
        jpoxProps.setProperty("javax.jdo.option.ConnectionURL",url);
        jpoxProps.setProperty("javax.jdo.option.ConnectionUserName",user);
        jpoxProps.setProperty("javax.jdo.option.ConnectionPassword", password);
        jpoxProps.setProperty("javax.jdo.option.RetainValues", "true");
        // Table, schema and constraint creation and validation are all switched off, so the mapped
        // tables must already exist.
        jpoxProps.setProperty("org.jpox.autoCreateTables", "false");
        jpoxProps.setProperty("org.jpox.autoCreateSchema", "false");
        jpoxProps.setProperty("org.jpox.autoCreateConstraints", "false");
        jpoxProps.setProperty("org.jpox.validateTables", "false");
        jpoxProps.setProperty("org.jpox.validateConstraints", "false");
        jpoxProps.setProperty("org.jpox.autoStartMechanismMode", "Ignored");
        jpoxProps.setProperty("org.jpox.autoStartMechanism", "None");
        jpoxProps.setProperty("org.jpox.rdbms.CheckExistTablesOrViews","false");
        System.setProperty("org.jpox.catalogName",(String)Singleton.getInstance("local_db_name"));
        System.setProperty("org.jpox.schemaName", "");
        JDOProvider jdoProvider = new JDOProvider(jpoxProps);
        Singleton.setInstance("DEFAULT_JDO_PROVIDER", jdoProvider);
        System.out.println("PM done "+new Date()+"JDO: "+jdoProvider);
    }

}
