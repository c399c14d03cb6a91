/*
 * Creates the Swing action for a single reminder list entry, chosen by a type code fixed at
 * construction.
 */
package pelverex.lembretes.marcacoes;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.ui.panel.multipleactionlist.ActionFactory;

import javax.swing.Action;

import pelverex.lembretes.marcacoes.actions.TratarCriacaoProcessoTrabalhadorAction;

public class MarcacoesActionFactory implements ActionFactory<IDObject> {

    public static final int TRABALHADOR = 0;
    protected final int TIPO;

    public MarcacoesActionFactory(int tipo) {
        this.TIPO = tipo;
    }

    public Action createAction(IDObject[] objects) {
	return null;
    }

    /**
     * Only TRABALHADOR yields an action, which wraps the given object's ID; any other TIPO returns
     * null.
     */
    public Action createAction(IDObject object) {
	switch(TIPO) {
	case TRABALHADOR:
	    return new TratarCriacaoProcessoTrabalhadorAction(object);
	default:
            return null;
	}

    }
}
