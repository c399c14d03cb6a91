/*
 * Swing action labelled "Tratar" for establishment reminders. When fired, it only disables the
 * component that triggered it and shows any exception in an error dialog.
 */
package pelverex.lembretes.remarcacoes.actions;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.ui.DialogException;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class TratarMarcacaoEstabelecimentoAction extends AbstractAction {

	public TratarMarcacaoEstabelecimentoAction(IDObject marcacaoID) {
		super("Tratar");
	}

	public void actionPerformed(ActionEvent e) {
		try {
			Object source = e.getSource();
			if (source instanceof Component) {
				((Component)source).setEnabled(false);
			}
		} catch (Exception ex) {
			DialogException.showExceptionMessage(ex, "Erro a marcar", true);
		}
	}

}
