/*
 * Handles the logic side of the ECD reception screen: choosing an analyser loads its pending exams
 * from MedicinaDAO and hands them to ACTION_FILL_EXAMES, and receiving saves each exam the window
 * passes in. currentAnalisador keeps the last chosen analyser between actions.
 */
package pelverex.medicina.exames.logic;

import java.util.Collection;
import java.util.List;

import leaf.ui.LeafDialog;
import leaf.ui.LeafLogic;

import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.TrabalhadoresEcd;
import pelverex.database.cayenne.providers.MedicinaDAO;

public class RecepcaoExamesLogic extends LeafLogic {
	@LeafLogic.Action(isSave=true)
	public static final String ACTION_SELECT_ANALISADOR="ACTION_SELECT_ANALISADOR";
	@LeafLogic.Action(isSave=false)
	public static final String ACTION_SELECT_EXAME="ACTION_SELECT_EXAME";
	@LeafLogic.Action(isSave=false)
	public static final String ACTION_FILL_EXAMES="ACTION_FILL_EXAMES";
	@LeafLogic.Action(isSave=true)
	public static final String ACTION_RECEBER_EXAMES="ACTION_RECEBER_EXAMES";
	@LeafLogic.Action(isSave=false)
	public static final String ACTION_SORT="ACTION_SORT";

	public Prestadores currentAnalisador=null;
	private MedicinaDAO dao;
	
	public RecepcaoExamesLogic() {
		super();
		dao=new MedicinaDAO();
	}
	
	@LeafLogic.LeafLogicActionBinding(actions={RecepcaoExamesLogic.ACTION_SELECT_ANALISADOR})
	public void getExamesForAnalisador(Prestadores analisador) {
		// Stored even when null; in that case no fill action runs, so the table keeps whatever
		// rows it showed before.
		currentAnalisador=analisador;
		if (analisador!=null) {
			Collection<TrabalhadoresEcd> result=dao.getPendingExamesForAnalisador(currentAnalisador);
			runAction(RecepcaoExamesLogic.ACTION_FILL_EXAMES, result);
		}
	}
	
	@LeafLogic.LeafLogicActionBinding(actions={RecepcaoExamesLogic.ACTION_RECEBER_EXAMES})
	public void receberExames(List<TrabalhadoresEcd> ecds) {
		try {
			if (ecds!=null) {
				for(TrabalhadoresEcd ecd:ecds) {
					// Each exam is saved on its own; the first failure jumps to the catch, and the
					// exams after it in the list are not attempted.
					ecd.save();
				}
			}
		} catch (Exception e) {
			LeafDialog.error(e);
		}
	}

}
