/*
 * Acts on save and delete operations for DisableDeleteable objects by writing their inactivo flag.
 * A save defaults the flag to "n", and a delete sets it to "y" and then saves the object. Each
 * branch acts only at one moment value and returns true when it has acted, so false means the
 * object was not handled here.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.jdo.JDOOperationHandlerInterface;

public class DisableDeleteHandler implements JDOOperationHandlerInterface
    {
    public static final DisableDeleteHandler INSTANCE = new DisableDeleteHandler();

	public boolean handle(JDOObject object, int operation, int moment) throws Exception 
        {
        if(!(object instanceof DisableDeleteable)) return false; // rejeita isto, pois esta nao e a delegada correcta
        // operacao 0: gravar, 1: apagar
        switch(operation)
            {
            case 0: return save(object, moment);
            case 1: return delete(object, moment);
    		default: return false;
            }
        }

    protected boolean save(JDOObject object, int moment) throws Exception 
        {
        // Only moment 0 is handled here. A value already present, such as "y", is kept, so saving
        // an inactive object again does not make it active.
        if(moment != 0) return false;
        String old = (String)object.get(DisableDeleteable.INACTIVO);
        if(old==null) object.set(DisableDeleteable.INACTIVO, "n");
        return true;
        }
        
    protected boolean delete(JDOObject object, int moment) throws Exception 
        {
        // Only moment 1 is handled here. The flag is written and then stored at once through
        // save().
        if(moment != 1) return false;
        object.set(DisableDeleteable.INACTIVO, "y");
        object.save();
        return true;
        }
    
    }
