/*
 * Handles an appointment reminder by opening the medical process window on the reminder's worker
 * and then deleting the reminder. The constructor records the reminder ID and fetches shared
 * providers. actionPerformed re-reads the reminder so that an already handled one only produces a
 * warning. Otherwise it resolves worker, establishment and company and queues the window
 * selections in that order. It shows the window, deletes the reminder and disables the control
 * that was clicked.
 */
package pelverex.lembretes.marcacoes.actions;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.DialogException;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import pelverex.PELVEREXTracker;
import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.providers.MedicinaDAO;
import pelverex.lembretes.Lembrete;
import pelverex.lembretes.LembretesDataProvider;
import pelverex.medicina.processo.ui.MedicinaProcessoWindow;

public class TratarCriacaoProcessoTrabalhadorAction extends AbstractAction {

    private LembretesDataProvider   lembretesProvider;
    private JDOProvider             JDO;
    private PELVEREXTracker            tracker;
    private Integer                 lembreteID;
    	private MedicinaDAO medicinaDAO = new MedicinaDAO();

    /**
     * Exceptions here are printed and swallowed, so a missing provider only shows up when the
     * action is triggered.
     */
    public TratarCriacaoProcessoTrabalhadorAction(IDObject lembrete) {
        super("Tratar");
        try {
            this.lembreteID         = lembrete.getID();
            this.lembretesProvider  = LembretesDataProvider.getProvider();
            this.JDO                = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // The tracker is looked up on each click rather than at construction.
            this.tracker                = (PELVEREXTracker)Singleton.getInstance("PELVEREX_TRACKER");

            // A null reminder means it has already been removed, so nothing is opened or deleted.
            Lembrete lembrete           = lembretesProvider.getLembreteByID(lembreteID);

            if (lembrete == null) {
                JOptionPane.showMessageDialog(null, "Este lembrete já foi tratado.", "Já tratado", JOptionPane.WARNING_MESSAGE);
            } else {
                Trabalhadores trabalhador = null;
                Estabelecimentos estabelecimento = null;
                Empresas empresa = null;

                trabalhador    = medicinaDAO.getTrabalhadorByID(lembrete.getTrabalhadorID());
                estabelecimento = trabalhador.getToEstabelecimentos();
                empresa = estabelecimento.getToEmpresas();

                MedicinaProcessoWindow window   = tracker.getMedicinaProcessoWindow();
                // The queued steps go from the company down to the worker, so each selection
                // happens after its parent is selected; runPendingActions then executes them
                // before the window is shown.
                window.runActionLater("SELECT_EMPRESA", empresa);
                window.runActionLater("SELECT_ESTABLECIMENTO", estabelecimento);
                window.runActionLater("LOAD_TRABALHADOR", trabalhador);
                window.runActionLater("SELECT_TRABALHADOR", trabalhador);
                window.runPendingActions();
                window.setVisible(true);

                // The reminder is deleted only after navigation succeeded; an exception earlier
                // skips both this deletion and the disabling below.
                lembretesProvider.apagarLembreteByID(this.lembreteID);
            }
            Object src = e.getSource();
            if (src instanceof Component) {
                ((Component)src).setEnabled(false);
            }
        } catch (Exception ex) {
            // Any failure, including a worker with no establishment or company, ends here with an
            // error dialog, and the control stays enabled.
            DialogException.showExceptionMessage(ex, "Erro a tratar", true);
        }
    }
}
