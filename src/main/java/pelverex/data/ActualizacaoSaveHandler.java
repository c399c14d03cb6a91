/*
 * Stamps the current date into the actualizacao field of ActualizacaoSaveable objects when a save
 * (op 0) is handled at moment 0, and returns true only in that case. Deletes, other ops and other
 * moments all return false, and INSTANCE is one shared handler that holds no state.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.jdo.JDOOperationHandlerInterface;

import java.util.Date;

public class ActualizacaoSaveHandler implements JDOOperationHandlerInterface
{
  public static final ActualizacaoSaveHandler INSTANCE = new ActualizacaoSaveHandler();

  public boolean handle(JDOObject obj, int op, int moment) throws Exception
  {
    if(!(obj instanceof ActualizacaoSaveable))
      return false;

    // 0 = save, 1 = delete
    switch(op)
    {
      case 0:
        return save(obj, moment);

      case 1:
        break;
    }
    return false;
  }

  protected boolean save(JDOObject obj, int moment)
  {
    // only stamp the date before the operation runs
    if (moment != 0)
      return false;
    obj.set(ActualizacaoSaveable.ACTUALIZACAO, new Date());
    return true;
  }
}
