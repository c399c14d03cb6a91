/*
 * Opens the medical process window on the worker tied to one reminder, then deletes that reminder.
 * The constructor keeps only the reminder's ID and the shared reminders provider. On click,
 * actionPerformed looks the reminder up again and walks from worker to establishment to company.
 * It queues the window's selections in that order, runs them and shows the window. It then deletes
 * the reminder and disables the control that fired the event.
 */
package pelverex.lembretes.externos.actions;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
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

public class TratarExternoAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    private LembretesDataProvider   lembretesProvider;
    private PELVEREXTracker            tracker;
    /**
     * Only the ID is kept, not the reminder object, so each click reads the reminder's current
     * state from the provider.
     */
    private Integer                 lembreteID;
    	private MedicinaDAO medicinaDAO = new MedicinaDAO();

    /**
     * A failure here is only printed, which leaves lembreteID or lembretesProvider null; the click
     * then fails inside actionPerformed and shows the error dialog.
     */
    public TratarExternoAction(IDObject lembrete) {
        super("Tratar");
        try {
            this.lembreteID         = lembrete.getID();
            this.lembretesProvider  = LembretesDataProvider.getProvider();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void actionPerformed(ActionEvent e) {
        try {
            this.tracker                = (PELVEREXTracker)Singleton.getInstance("PELVEREX_TRACKER");

            // A null result means the reminder no longer exists, for example because it was
            // already handled and deleted, so the user gets a warning instead of navigation.
            Lembrete lembrete           = lembretesProvider.getLembreteByID(lembreteID);

            if (lembrete == null) {
                JOptionPane.showMessageDialog(null, "Este lembrete já foi tratado.", "Já tratado", JOptionPane.WARNING_MESSAGE);
            } else {
                Trabalhadores trabalhador = null;
                Estabelecimentos estabelecimento = null;
                Empresas empresa = null;

                // The establishment and company are read from the loaded worker rather than from
                // the reminder, so all three selections always belong together.
                trabalhador    = medicinaDAO.getTrabalhadorByID(lembrete.getTrabalhadorID());
                estabelecimento = trabalhador.getToEstabelecimentos();
                empresa = estabelecimento.getToEmpresas();

                MedicinaProcessoWindow window   = tracker.getMedicinaProcessoWindow();
                // The order matters: company, then establishment, then loading and selecting the
                // worker, each step narrowing the window to the next.
                window.runActionLater("SELECT_EMPRESA", empresa);
                window.runActionLater("SELECT_ESTABLECIMENTO", estabelecimento);
                window.runActionLater("LOAD_TRABALHADOR", trabalhador);
                window.runActionLater("SELECT_TRABALHADOR", trabalhador);
                window.runPendingActions();
                window.setVisible(true);

                // Deletion comes last, so if lookup or navigation throws, the reminder is kept and
                // can be handled again.
                lembretesProvider.apagarLembreteByID(this.lembreteID);
            }
            // The source is disabled on both the warning path and the success path, but not when
            // an exception is caught.
            Object src = e.getSource();
            if (src instanceof Component) {
                ((Component)src).setEnabled(false);
            }
        } catch (Exception ex) {
            DialogException.showExceptionMessage(ex, "Erro a tratar", true);
        }
    }
}
