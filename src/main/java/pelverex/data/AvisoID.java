/*
 * Key class for Aviso: an IntegerID whose id field Aviso copies in and out.
 */
package pelverex.data;

import com.evolute.utils.jdo.jpox.IntegerID;

public final class AvisoID  extends IntegerID
{
  public AvisoID()
  {
    super();
  }

  public AvisoID(String str)
  {
    super(str);
  }
}
