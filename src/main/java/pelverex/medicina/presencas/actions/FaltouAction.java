/*
 * Gives presences the "Faltou" state through PresencasDataProvider.marcarFaltou. It has the same
 * structure as the other marking actions: the cardinality passed to the constructor picks the
 * label and decides whether the action disables itself, and actionPerformed marks each stored
 * presence in turn. Errors are shown in a dialog instead of being thrown.
 */
package pelverex.medicina.presencas.actions;

import com.evolute.utils.ui.DialogException;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import pelverex.medicina.presencas.Presenca;
import pelverex.medicina.presencas.PresencasDataProvider;

public class FaltouAction extends AbstractAction {
    
    public static final int SINGLE = 0;
    
    public static final int MULTIPLE = 1;
    
    protected int cardinality;
    
    protected Presenca[] presencas;
    
    public FaltouAction(int cardinality, Presenca[] presencas) {
        super(cardinality == SINGLE ? "Faltou" : "Marcar restantes como \"Faltou\"");
        
        this.cardinality = cardinality;
        // The array is stored as given. Any changes made to it later change which IDs a later run
        // will mark.
        this.presencas = presencas;
    }
    
    public void actionPerformed(ActionEvent e) {
        try {
            PresencasDataProvider provider = (PresencasDataProvider) PresencasDataProvider.getProvider();
            
            // A failure partway through leaves the earlier presences already marked as absent.
            for (int n = 0; n < presencas.length; n++)
                provider.marcarFaltou(presencas[n].getID());

            // Only a SINGLE action turns itself off after success.
            if (cardinality == SINGLE)
                setEnabled(false);
        }
        catch (Exception ex) {
            DialogException.showExceptionMessage(ex, "Erro a marcar", true);
        }
    }
}
