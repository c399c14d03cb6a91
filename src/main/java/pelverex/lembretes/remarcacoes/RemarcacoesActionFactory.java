/*
 * Creates the Swing action for one reminder row, choosing the class by the kind fixed at
 * construction: TRABALHADOR gives TratarMarcacaoTrabalhadorAction and ESTABELECIMENTO gives
 * TratarMarcacaoEstabelecimentoAction.
 */
package pelverex.lembretes.remarcacoes;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.ui.panel.multipleactionlist.ActionFactory;

import javax.swing.Action;

import pelverex.lembretes.remarcacoes.actions.TratarMarcacaoEstabelecimentoAction;
import pelverex.lembretes.remarcacoes.actions.TratarMarcacaoTrabalhadorAction;

public class RemarcacoesActionFactory implements ActionFactory<IDObject> {

	public static final int TRABALHADOR = 0;
	
	public static final int ESTABELECIMENTO = 1;
	
	protected final int TIPO;

	public RemarcacoesActionFactory(int tipo) {
		TIPO = tipo;
	}
	
	public Action createAction(IDObject[] objects) {
		return null;
	}

	/**
	 * Any TIPO other than 0 or 1 falls through the switch and returns null.
	 */
	public Action createAction(IDObject object) {
		switch (TIPO) {
		case TRABALHADOR:
			return new TratarMarcacaoTrabalhadorAction(object);
		case ESTABELECIMENTO:
			return new TratarMarcacaoEstabelecimentoAction(object);
		}
		return null;
	}

}
