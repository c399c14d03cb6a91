/*
 * Renders one FO file as an on-screen preview through the shared FOPPrinter, after pointing it at
 * a user config file.
 */
package pelverex.util.fop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class Main
{
    public static void main(String[] args)
    {
        try
        {
            final File userConfigFile = new File("/home/devuser/fopConf.xml");
            // This must come before getFOPPrinter, because the config file is read only when the
            // single instance is first built.
            FOPPrinter.setUserConfig(userConfigFile);
            final FOPPrinter fp = FOPPrinter.getFOPPrinter();
            System.out.println(fp.getFopfactory().getFontBaseURL());
            fp.printFO(new FileInputStream("/home/devuser/test.fo"), true, true);


        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
