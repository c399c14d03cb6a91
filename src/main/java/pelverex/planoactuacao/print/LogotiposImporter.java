/*
 * Command-line tool that reads every .jpg file in a directory and stores its bytes through
 * updateLogotipo. The target logotipo is the one whose ID is the file's base name.
 */
package pelverex.planoactuacao.print;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.util.Date;
import java.util.Vector;

public class LogotiposImporter
{

  public static void main(String[] args) throws Exception
  {
    System.out.println("Importer: " + (new Date()));
    load(args[0]);
  }

  public static void load(String path) throws Exception
  {
    File dir = new File(path);

    File[] files = dir.listFiles(new FilenameFilter()
    {
      public boolean accept(File dir, String name)
      {
        // The suffix test is case-sensitive, so .JPG files are skipped. The length check stops
        // substring from failing on names shorter than four characters.
        return (name.length() >= 4 && ".jpg".equals(name.substring(name.length() - 4, name.length())));
      }
    });

    for (File file : files)
    {
      FileInputStream fis = new FileInputStream(file);

      int ret = 0;
      Vector<byte[]> buffers = new Vector<byte[]>();
      Vector<Integer> sizes = new Vector<Integer>();

      int size = 0;
      // Reads in 1024-byte chunks until read returns -1. It keeps each chunk with its actual byte
      // count, because a read may fill only part of the buffer.
      do
      {
        byte[] buff = new byte[1024];
        ret = fis.read(buff, 0, buff.length);

        if (ret > 0)
        {
          size += ret;
          buffers.add(buff);
          sizes.add(ret);
        }

      }
      while (ret >= 0);

      fis.close();

      // Joins the chunks in read order. For example, full reads of a 2500-byte file give counts
      // 1024, 1024 and 452, copied at offsets 0, 1024 and 2048.
      byte[] data = new byte[size];
      int off = 0;

      for (int n = 0; n < buffers.size(); n++)
      {
        byte[] buff = buffers.get(n);
        int s = sizes.get(n);

        System.arraycopy(buff, 0, data, off, s);

        off += s;
      }

      // the file name without extension is the logotipo id
      Integer id = new Integer(file.getName().split("[.]")[0]);

      PlanoActuacaoPrintDataProvider.getProvider(true).updateLogotipo(id, data);
    }
  }


}
