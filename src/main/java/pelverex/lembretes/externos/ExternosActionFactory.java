/*
 * Builds list actions for external reminders: a factory made with the TRABALHADOR kind returns a
 * TratarExternoAction for a single item, and any other kind yields null.
 */
package pelverex.lembretes.externos;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.ui.panel.multipleactionlist.ActionFactory;

import javax.swing.Action;

import pelverex.lembretes.externos.actions.TratarExternoAction;

public class ExternosActionFactory implements ActionFactory<IDObject> {

    public static final int TRABALHADOR = 0;
    
    /**
     * Kind chosen at construction and checked in createAction.
     */
    protected final int TIPO;

    public ExternosActionFactory(int tipo) {
        this.TIPO = tipo;
    }
    
    @Override
    public Action createAction(IDObject[] objects) {
        return null;
    }

    @Override
    public Action createAction(IDObject object) {
        switch(this.TIPO) {
            case TRABALHADOR:    return new TratarExternoAction(object);
        }
        
        return null;
    }
}
