/*
 * Writes log messages and exceptions as rows of the "errors" table, with type "LOG" or "ERROR", an
 * environment text and a description. It holds an exclusive executer taken from
 * "DEFAULT_DBMANAGER", so it can only be built after connect has published that manager.
 */
package pelverex;

import com.evolute.utils.Singleton;
import com.evolute.utils.db.DBManager;
import com.evolute.utils.db.Executer;
import com.evolute.utils.db.SQLRetriever;
import com.evolute.utils.error.Logger;
import com.evolute.utils.sql.Assignment;
import com.evolute.utils.sql.Field;
import com.evolute.utils.sql.Insert;

public class SHSTLogger implements Logger {

    private final String java=System.getProperty("java.version")+"-"+System.getProperty("java.vm.version");
    private final String os=System.getProperty("os.name")+" - "+System.getProperty("os.version");
    /**
     * These initializers read "USERNAME" and "software_name" when the logger is built, so ENV
     * reflects the user logged in at that moment.
     */
    private final String user=(String)Singleton.getInstance("USERNAME");
    /** String que caracteriza o ambiente do utilizador.
     */
    private final String ENV = "Java: "+java+" \nOS: "+os+" \nUser: "+user+"\n Software: "+(String)Singleton.getInstance("software_name")+"\n Version: "+Main.SHST_VERSION;

    private final Executer executer;

    public SHSTLogger() throws Exception {
        DBManager dbm = (DBManager)Singleton.getInstance("DEFAULT_DBMANAGER");
        executer = dbm.getExclusiveExecuter(this);
    }

    /**
     * Stores a message in the errors table, truncated if too long.
     *
     * @param message the message to store
     */
    public void log(String message){
      // Free and maximum heap in bytes at call time, appended to ENV on every row.
      String mem = "("+Runtime.getRuntime().freeMemory()+"/"+Runtime.getRuntime().maxMemory()+")";
      // Caps the text at 254000 characters: a 300000-character message keeps its first 254000 and
      // gains " Message too big (300000), truncated.".
      if (message.length()>254000){
        message =  message.substring(0,254000)+" Message too big ("+message.length()+"), truncated.";
      }
      try{
        executer.executeQuery(
          new Insert(
            "errors",
            new Assignment[] {
              new Assignment(
                new Field("type")
                ,"LOG"
              ) ,
              new Assignment(
                new Field("environment")
                ,ENV+mem
              )
              ,
              new Assignment(
                new Field("description")
                ,message
              )
            }
          )
          , null );
      }
      catch (Exception ex){
        // A failed insert is written again as an ERROR row describing the insert's exception, not
        // the original message.
        logException(ex);
      }
    }

    /**
     * Stores an exception's message and stack trace in the errors table,
     * truncated if too long.
     *
     * @param ex the exception to store
     */
    public void logException(Throwable ex) {
        StackTraceElement[] ste = ex.getStackTrace();
        StringBuffer sb=new StringBuffer();
        // Frames are joined with no separator between them.
        for(int i=0;i<ste.length;i++) sb.append(ste[i].toString());
        String message = "Exception Message: "+ex.getMessage()+"\nStack Trace: "+sb.toString();
        String mem = "("+Runtime.getRuntime().freeMemory()+"/"+Runtime.getRuntime().maxMemory()+")";
        if (message.length()>254000){
          message =  message.substring(0,254000)+" Message too big ("+message.length()+"), truncated.";
        }
        try{
            executer.executeQuery(
              new Insert(
                "errors",
                new Assignment[] {
                  new Assignment(
                    new Field("type")
                    ,"ERROR"
                  ) ,
                  new Assignment(
                    new Field("environment")
                    ,ENV+mem
                  )
                  ,
                  new Assignment(
                    new Field("description")
                    ,message
                  )
                }
              )
            , new SQLRetriever() );
        } catch( Exception e) {
            // If the error row cannot be written, the logged exception's stack trace is printed
            // instead and the insert's own exception is dropped.
            ex.printStackTrace();
        }
    }

}
