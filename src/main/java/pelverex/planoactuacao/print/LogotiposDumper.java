/*
 * Command-line tool that writes each logotipo from the web data provider into the directory given
 * as the first argument. It creates one file per logotipo, named by its ID with a .png suffix,
 * holding its raw bytes.
 */
package pelverex.planoactuacao.print;

import com.evolute.utils.data.Mappable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class LogotiposDumper
{

  public static void main(String[] args) throws Exception
  {
    System.out.println("Dumper: " + (new Date()));
    dump(args[0]);
  }

  public static void dump(String path) throws Exception
  {
    Mappable[] logotipos = PlanoActuacaoPrintDataProvider.getProvider(true).getLogotipos();

    for (Mappable logotipo : logotipos)
    {
      File file = new File(path, "" + logotipo.getID() + ".png");
      file.createNewFile();
      FileOutputStream fos = new FileOutputStream(file);
      try
      {
        fos.write((byte[]) logotipo.getValue());
      }
      finally
      {
        fos.close();
      }
    }

  }

}
