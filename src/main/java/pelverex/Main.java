/*
 * Starts the desktop client and, as the LoginWindow's Connector, opens and closes the database
 * session. The static block registers persistence handlers, and main styles Swing, reads
 * configuration from Singleton, shows the maximized login window and runs the updater. connect
 * builds the JDBC URL and sets up, in order, the JDBC manager, statement executers, JDO and
 * Cayenne, then the logger, PELVEREXTracker and reminders. disconnect, exit, getTree and
 * executeAction all go through the tracker that connect creates, and shared state lives in static
 * fields and Singleton entries such as "DEFAULT_DBMANAGER" and "USERNAME".
 */
package pelverex;

import com.evolute.utils.EVUtilsImageLib;
import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBException;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.JDBCManager;
import com.evolute.utils.db.keyretrievers.JDBCAutoKeyRetriever;
import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.jdbc.DBStatementExecuter;
import com.evolute.utils.jdbc.StatementExecuterFactory;
import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.sql.Insert;
import com.evolute.utils.sql.SQLQuery;
import com.evolute.utils.strings.UnicodeChecker;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.window.Connector;
import com.evolute.utils.ui.window.LoginWindow;

import java.awt.Color;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import org.apache.cayenne.access.DataDomain;
import org.apache.cayenne.access.DataNode;
import org.apache.cayenne.conf.DefaultConfiguration;
import org.apache.cayenne.conn.DriverDataSource;
import org.apache.cayenne.dba.AutoAdapter;
import org.apache.cayenne.map.DataMap;

import pelverex.clientes.AvisosPanel;
import pelverex.companydataloaders.PELVEREXDataLoader;
import pelverex.data.ActualizacaoSaveHandler;
import pelverex.data.DisableDeleteHandler;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.MarcacaoEmpresaData;
import pelverex.data.MarcacaoEstabelecimentoData;
import pelverex.data.MarcacaoSaveAndDeleteHandler;
import pelverex.data.MarcacaoTrabalhadorData;
import pelverex.data.TrabalhadorData;
import pelverex.lembretes.LembretesDemon;
import pelverex.update.UpdateWindow;

public class Main implements Connector {
    /** Versão do SHST. */
    public static final String SHST_VERSION = "11.5.6";

    private static final ClassLoader classLoader = (new EVUtilsImageLib()).getClass().getClassLoader();

    /**
     * Read from Singleton in main and appended by connect to the server address, so connect builds
     * a usable URL only after main has set it.
     */
    private static String dbase;

    /**
     * Created only by a successful connect and set back to null when the tracker agrees to quit in
     * disconnect; exit treats null as no open session.
     */
    private PELVEREXTracker pelverexTracker;
    private static LoginWindow loginWindow;

    /**
     * Temp copy of the FOP configuration made in main; it is null when the resource is missing or
     * copying failed, so readers must check for null.
     */
    public static File fopConfigFile;
    private static String serverAddress;

    /**
     * One notice panel shared by the login window and the PELVEREXTracker built in connect.
     */
    private static AvisosPanel avisos = null;

    static {
        // Runs once when Main is loaded, before main. Company, establishment and worker classes
        // get DisableDeleteHandler and ActualizacaoSaveHandler, and the three appointment classes
        // get MarcacaoSaveAndDeleteHandler, so JDOObject runs these handlers for those classes.
        JDOObject.registerOperationHandlerForClass(
              DisableDeleteHandler.INSTANCE
            , EmpresaData.class
            );
        JDOObject.registerOperationHandlerForClass(
              DisableDeleteHandler.INSTANCE
            , EstabelecimentoData.class
            );
        JDOObject.registerOperationHandlerForClass(
              DisableDeleteHandler.INSTANCE
            , TrabalhadorData.class
            );

        JDOObject.registerOperationHandlerForClass(
              ActualizacaoSaveHandler.INSTANCE
            , EmpresaData.class
            );
        JDOObject.registerOperationHandlerForClass(
              ActualizacaoSaveHandler.INSTANCE
            , EstabelecimentoData.class
            );
        JDOObject.registerOperationHandlerForClass(
              ActualizacaoSaveHandler.INSTANCE
            , TrabalhadorData.class
            );

        JDOObject.registerOperationHandlerForClass(
              MarcacaoSaveAndDeleteHandler.INSTANCE
            , MarcacaoEmpresaData.class
            );
        JDOObject.registerOperationHandlerForClass(
              MarcacaoSaveAndDeleteHandler.INSTANCE
            , MarcacaoEstabelecimentoData.class
            );
        JDOObject.registerOperationHandlerForClass(
              MarcacaoSaveAndDeleteHandler.INSTANCE
            , MarcacaoTrabalhadorData.class
            );

        // ProcessoConstants declares this map empty; it is filled only here, so lookups of "a",
        // "f" or "c" return "Aberto", "Fechado" or "Cancelado" only once Main has been loaded.
        ProcessoConstants.ESTADO_PROCESSO_BY_CODE.put(ProcessoConstants.PROCESSO_ABERTO_CODE, ProcessoConstants.PROCESSO_ABERTO_DESCRIPTION);
        ProcessoConstants.ESTADO_PROCESSO_BY_CODE.put(ProcessoConstants.PROCESSO_FECHADO_CODE, ProcessoConstants.PROCESSO_FECHADO_DESCRIPTION);
        ProcessoConstants.ESTADO_PROCESSO_BY_CODE.put(ProcessoConstants.PROCESSO_CANCELADO_CODE, ProcessoConstants.PROCESSO_CANCELADO_DESCRIPTION);
    }

    /**
     * Initialize components and program.
     * 
     * @param args Unused.
     */
    public static void main(String [] args) throws Exception {

        // Decide colors
        UIManager.put("TextField.inactiveForeground", ColorUIResource.BLACK);
        // Editable fields, areas and combo boxes show dark red text while inactive or disabled
        // ones stay black; these defaults must be set before such components are created.
        UIManager.put("TextField.foreground", ColorUIResource.RED.darker());
        UIManager.put("TextArea.inactiveForeground", ColorUIResource.BLACK);
        UIManager.put("TextArea.foreground", ColorUIResource.RED.darker());
        UIManager.put("ComboBox.disabledForeground", ColorUIResource.BLACK);
        UIManager.put("ComboBox.foreground", ColorUIResource.RED.darker());
        UIManager.put("FormattedTextField.inactiveForeground", ColorUIResource.BLACK);
        UIManager.put("FormattedTextField.foreground", ColorUIResource.RED.darker());

        new PELVEREXDataLoader().load();
        /* dbase is mutable */
        dbase = (String)Singleton.getInstance("local_db_name");

        Insert.setDefaultKeyRetriever(JDBCAutoKeyRetriever.DEFAULT);

        serverAddress = System.getProperty("server.address");
        if (serverAddress != null) Singleton.setInstance("web_url", serverAddress);

        UnicodeChecker.setUseDoubleSlash(true);

        // Created before the login window because the same panel is passed into it and later into
        // PELVEREXTracker.
        avisos = new AvisosPanel();

        String logoFileName = (String)Singleton.getInstance("company_logo");

        loginWindow = new LoginWindow(
              new Main()
            , logoFileName
            , new String[] { 
                (String)Singleton.getInstance("software_name") 
            }
            , new String[] { 
                  "Versão " + Main.SHST_VERSION
                , "(EVOLUTE 2004-2009)"
            }
            , ""
            , (String)Singleton.getInstance("local_user")
            , (String)Singleton.getInstance("local_password")
            , avisos
            , false
            );
        loginWindow.setTitle((String)Singleton.getInstance("software_name"));
        JPanel left = loginWindow.getLeftPanel();
        left.setBackground(Color.white);

        /* Start with the window maximized */
        loginWindow.setExtendedState(loginWindow.getExtendedState() | Frame.MAXIMIZED_BOTH);

        loginWindow.setVisible(true);
        // expandAll is queued on the Swing event thread so it runs after the window has been made
        // visible.
        SwingUtilities.invokeLater(
            new Runnable() { 
                public void run() {
                    loginWindow.expandAll();
                }
            });

        fopConfigFile = loadFopConfigFile();

        // always update
        new UpdateWindow().update();
    }

    /**
     * Copies the FOP configuration file, used for XML to PDF transformation,
     * from the classpath into a temp file.
     *
     * @return The temp file where the configuration for FOP was stored, or null
     *         in case of error.
     */
    private static File loadFopConfigFile() {
        try {
            InputStream is = ClassLoader.getSystemClassLoader().getResourceAsStream("pelverex/util/fop/fop.xconf");
            if (is == null)
                return null;
            File tempFile = File.createTempFile("fop", ".xconf");
            FileOutputStream fos = new FileOutputStream(tempFile);
            // Copies in 256-byte blocks until read returns -1 at end of stream; any exception, as
            // well as a missing resource, makes the method return null.
            byte [] buf = new byte [256];
            int read = 0;
            while ((read = is.read(buf)) > 0)
                fos.write(buf, 0, read);
            fos.close();
            is.close();
            return tempFile;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Shows an error dialog and returns false if any setup step throws; the dialog shows the URL,
     * which is still null if the failure came before it was built.
     */
    public  boolean connect(String user, String passwd) {
        DBStatementExecuter executer;
        DBManager dbm = null;
            String url=null;

            try {
                SQLQuery[] initQuery = new SQLQuery[0];

                String server = serverAddress;
                if (server == null)
                    server = (String)Singleton.getInstance("local_url");

                String prefix = (String)Singleton.getInstance("local_url_prefix");
                // For example prefix "p:", server "host" and dbase "db" give "p:host/db".
                url = prefix + server + "/" + dbase;

                dbm = new JDBCManager(url, user, passwd, 10, 8, 8, null);
                // Published first because SHSTLogger and disconnect fetch the manager from this
                // entry.
                Singleton.setInstance("DEFAULT_DBMANAGER", dbm);
                StatementExecuterFactory.initialize(
                    new DBStatementExecuter(dbm.getSharedExecuter()));
                new JDOInitializer().initializeJDO(url,user,passwd);
                new ORMInitializer().initializeORM(url,user,passwd);
                executer = new DBStatementExecuter(dbm.getSharedExecuter());
                StatementExecuterFactory.initialize(executer);
                executer = new DBStatementExecuter(dbm.getSharedExecuter());
                StatementExecuterFactory.initialize(executer);
                Singleton.setInstance("TODAY", new Date());

                initializeCayenne(url, user, passwd);
            }
            catch( Exception ex ) {
                if( dbm != null ) {
                    try {
                        dbm.close();
                    } catch( DBException closeEx ) {
                    }
                }
                DialogException.showExceptionMessage(
                    ex
                    , "Não foi possível estabelecer a ligação à base de dados.\n(" 
                      + url
                      + ")"
                    , false
                    );
                return false;
            }

            // Must be set before SHSTLogger is built, because its field initializers read
            // "USERNAME".
            Singleton.setInstance("USERNAME", user);

            // A failure to create the database logger is ignored, so login still succeeds.
            try {
                ErrorLogger.initializeLogger(new SHSTLogger());
            } catch( Exception ex ) {
            }
            // The tracker receives the shared notice panel, which is then refreshed;
            // LembretesDemon is started last, once database and logger are in place.
            pelverexTracker = new PELVEREXTracker(avisos);
            avisos.refresh();
            LembretesDemon.go();
            return true;
    }

    /**
     * Returns false and changes nothing when the tracker refuses to quit. Otherwise it closes
     * "DEFAULT_DBMANAGER" and clears every Singleton entry; if close throws, the dialog is shown,
     * clear is not reached, and true is still returned.
     */
    public   boolean disconnect() {
        if( pelverexTracker.quit() ) {
            pelverexTracker = null;
            try {
                ((DBManager)Singleton.getInstance("DEFAULT_DBMANAGER")).close();
                Singleton.clear();
            } catch( DBException ex ) {
                DialogException.showException(ex);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The node's user object must be a String naming the window to open; any exception, including
     * a failed cast, is shown in a dialog.
     */
    public   void executeAction(DefaultMutableTreeNode node){
        try {
            pelverexTracker.openWindow((String)node.getUserObject());
        } catch (Exception ex) {
            DialogException.showException(ex);
        }
    }

    /**
     * Exits at once when no session is open, otherwise only if the tracker agrees to quit.
     */
    public   void exit() {
        if( pelverexTracker == null || pelverexTracker.quit() ) {
            System.exit(0);
        }
    }

    /**
     * The tree comes from the tracker, so it is available only after a successful connect.
     */
    public   MutableTreeNode getTree() {
        return pelverexTracker.getRoot();
    }

    /**
     * Adds to Cayenne's shared default domain one node, "PELVEREXNode", holding the "PELVEREXMap"
     * mapping and a data source built from the Singleton driver name and the given URL and
     * credentials; AutoAdapter picks the adapter from that data source, and the domain is reset
     * before the node is added.
     */
    public void initializeCayenne(String url,String user,String password) throws SQLException {
        DataDomain domain = DefaultConfiguration.getSharedConfiguration().getDomain();

        DataMap map = domain.getMap("PELVEREXMap");

        DriverDataSource dataSource = new DriverDataSource((String)Singleton.getInstance("local_driver_name"), url, user, password);

        DataNode node = new DataNode("PELVEREXNode");
        node.setDataSource(dataSource);
        node.setAdapter(new AutoAdapter(dataSource));
        node.addDataMap(map);
        node.setEntityResolver(domain.getEntityResolver());

        domain.reset();
        domain.addNode(node);
    }

}
