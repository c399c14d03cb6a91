/*
 * Sets up error logging: it gathers the project name, version and fixed software identifiers into
 * a property map, configures the system proxy, then installs a web-service logger built from that
 * map.
 */
package pelverex.initializer;

import com.evolute.project.ProjectTools;
import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.error.LoggerProperties;
import com.evolute.utils.error.ProjectsEnum;
import com.evolute.utils.error.ws.WSLogger;
import com.evolute.utils.network.proxy.EvoProxyObject;

import java.util.HashMap;
import java.util.Map;

public class PELVEREXLoggerInit {
    
    public static void init(){
        Map<LoggerProperties, String> map = new HashMap<LoggerProperties, String>();
        map.put(LoggerProperties.PROJECT, ProjectsEnum.PELVEREX.toString());
        map.put(LoggerProperties.PROJECT_NAME, ProjectTools.getInstance().getProjectName());
        map.put(LoggerProperties.SOFTWARE_VERSION, ProjectTools.getInstance().getVersion().toString());
        map.put(LoggerProperties.SOFTWARE_NAME, "PELVEREXSoft");
        
        try{
            // The proxy is configured before the logger is built; if any of these steps throws,
            // the web-service logger is not installed and the exception goes to ErrorLogger
            // instead.
            EvoProxyObject.configSystemProxySelector();
            EvoProxyObject.getProxy();
            ErrorLogger.initializeLogger(new WSLogger(map));
        }
        catch(Exception e){
            ErrorLogger.logException(e);
        }
    }
}
