/*
 * Handles one worker reminder when its "Tratar" action fires. It reloads the reminder by id, then
 * opens either the medicine window on the worker or the process window set up to create a new
 * consultation or exam appointment, and deletes the reminder. A reminder that no longer exists
 * gives a warning instead. Appointments are loaded through the JDO provider, consultation and exam
 * dates through MedicinaDAO, and both windows come from the PELVEREXTracker singleton.
 */
package pelverex.lembretes.remarcacoes.actions;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.DialogException;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import pelverex.PELVEREXTracker;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.MarcacaoTrabalhadorData;
import pelverex.data.TrabalhadorData;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresConsultas;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatas;
import pelverex.database.cayenne.objects.TrabalhadoresEcds;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;
import pelverex.database.cayenne.objects.TrabalhadoresProcesso;
import pelverex.database.cayenne.providers.MedicinaDAO;
import pelverex.lembretes.Lembrete;
import pelverex.lembretes.LembretesDataProvider;
import pelverex.medicina.processo.ui.MedicinaProcessoWindow;

public class TratarMarcacaoTrabalhadorAction extends AbstractAction {

	private LembretesDataProvider lembretesProvider;
	private JDOProvider JDO;
	private PELVEREXTracker tracker;
	private Integer lembreteID;
	private MedicinaDAO medicinaDAO = new MedicinaDAO();
	
	/**
	 * Only the reminder id is kept. Failures while getting the providers are printed and leave
	 * those fields null.
	 */
	public TratarMarcacaoTrabalhadorAction(IDObject lembrete) {
		super("Tratar");
		try {
			this.lembreteID = lembrete.getID();
			lembretesProvider = LembretesDataProvider.getProvider();
			JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// The tracker is looked up on every click, not at construction.
			tracker = (PELVEREXTracker) Singleton.getInstance("PELVEREX_TRACKER");
			Lembrete lembrete = lembretesProvider.getLembreteByID(lembreteID);
			// A null result is treated as already handled; the source component is still disabled
			// further down.
			if (lembrete == null) {
				JOptionPane.showMessageDialog(
						null,
						"Este lembrete já foi tratado.",
						"Já tratado",
						JOptionPane.WARNING_MESSAGE
				);
			} else if (lembrete.getMarcacaoTrabalhadorID() != null) {
				// Walks from the appointment to its worker, establishment and company to get the
				// three ids that the medicine window needs.
				MarcacaoTrabalhadorData marcacao = (MarcacaoTrabalhadorData)JDO.load(MarcacaoTrabalhadorData.class, lembrete.getMarcacaoTrabalhadorID());
				TrabalhadorData trabalhador = (TrabalhadorData)marcacao.get("trabalhador");
				EstabelecimentoData estabelecimento = (EstabelecimentoData)trabalhador.get("estabelecimento");
				EmpresaData empresa = (EmpresaData)estabelecimento.get("empresa");
				// In this branch the reminder is deleted before the window is shown, so a failure
				// while showing the window leaves the reminder already gone.
				lembretesProvider.apagarLembreteByID(lembreteID);
				setEnabled(false);
				tracker.getMedicinaWindow().setVisible(true);
				tracker.getMedicinaWindow().setEmpresaAndEstabelecimentoAndTrabalhador(
						(Integer)empresa.get("id"), 
						(Integer)estabelecimento.get("id"), 
						(Integer)trabalhador.get("id")
				);
			} else {
				// With no appointment, the consultation date id is checked before the exam date
				// id, and the process is reached from whichever one is found.
				Integer consultaID = lembrete.getConsultaDataID();
				Integer exameID = lembrete.getExameDataID();
				TrabalhadoresConsultasDatas consultaMarcacao = null;
				TrabalhadoresConsultas consulta = null;
				TrabalhadoresEcdsDatas exameMarcacao = null;
				TrabalhadoresEcds exame = null;
				TrabalhadoresProcesso processo = null;
				Trabalhadores trabalhador = null;
				Estabelecimentos estabelecimento = null;
				Empresas empresa = null;
				if (consultaID != null) {
					consultaMarcacao = medicinaDAO.getConsultaMarcacaoByID(consultaID);
					consulta = consultaMarcacao.getToTrabalhadoresConsultas();
					processo = consulta.getToTrabalhadoresProcesso();
				} else if (exameID != null) {
					exameMarcacao = medicinaDAO.getExameMarcacaoByID(exameID);
					exame = exameMarcacao.getToTrabalhadoresEcds();
					processo = exame.getToTrabalhadoresProcesso();
				}
				// From the process the chain climbs to the worker, the establishment and the
				// company, which are used to preselect the window.
				trabalhador = processo.getToTrabalhadores();
				estabelecimento = trabalhador.getToEstabelecimentos();
				empresa = estabelecimento.getToEmpresas();
				// Actions are queued from company down to process, then the consultation or exam
				// and a create-appointment action. runPendingActions runs them before the window
				// is shown, and the reminder is deleted only after all of that succeeds.
				MedicinaProcessoWindow window = tracker.getMedicinaProcessoWindow();
				window.runActionLater("SELECT_EMPRESA", empresa);
				window.runActionLater("SELECT_ESTABLECIMENTO", estabelecimento);
				window.runActionLater("LOAD_TRABALHADOR", trabalhador);
				window.runActionLater("SELECT_TRABALHADOR", trabalhador);
				window.runActionLater("SELECT_PROCESSO", processo);
				// A null consulta means the exam path was taken, so both the action key and its
				// object switch to the exam.
				window.runActionLater(consulta == null ? "SELECT_EXAME" : "SELECT_CONSULTA", consulta == null ? exame : consulta);
				window.runActionLater(consulta == null ? "CREATE_EXAME_MARCACAO" : "CREATE_CONSULTA_MARCACAO", null);
				window.runPendingActions();
				window.setVisible(true);
				lembretesProvider.apagarLembreteByID(lembreteID);
			}
			// The component that fired the action is disabled after every branch that completes,
			// including the already-handled warning.
			Object source = e.getSource();
			if (source instanceof Component) {
				((Component)source).setEnabled(false);
			}
		} catch (Exception ex) {
			// Any exception skips the remaining steps and is shown in a dialog; steps already
			// done, such as a deletion, are not undone.
			DialogException.showExceptionMessage(ex, "Erro a tratar", true);
		}
	}

}
