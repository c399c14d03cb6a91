/*
 * Gives presences the "PELVEREX desmarcou" state through PresencasDataProvider.marcarDesmarcadoSHST.
 * The constructor uses the cardinality to set both the menu label and whether the action disables
 * itself after it runs. actionPerformed sends every stored presence ID in array order and shows
 * any failure in an error dialog.
 */
package pelverex.medicina.presencas.actions;

import com.evolute.utils.ui.DialogException;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import pelverex.medicina.presencas.Presenca;
import pelverex.medicina.presencas.PresencasDataProvider;

public class DesmarcadoSHSTAction extends AbstractAction {
    
    public static final int SINGLE = 0;
    
    public static final int MULTIPLE = 1;
    
    protected int cardinality;
    
    protected Presenca[] presencas;
    
    public DesmarcadoSHSTAction(int cardinality, Presenca[] presencas) {
        // Any cardinality other than SINGLE gets the "Marcar restantes" label.
        super(cardinality == SINGLE ? "PELVEREX Desmarcou" : "Marcar restantes como \"PELVEREX desmarcou\"");
        
        this.cardinality = cardinality;
        this.presencas = presencas;
    }
    
    public void actionPerformed(ActionEvent e) {
        try {
            PresencasDataProvider provider = (PresencasDataProvider) PresencasDataProvider.getProvider();
            
            // Each ID goes in its own call. If one call throws, the loop stops there, the IDs
            // before it stay marked, and the action stays enabled.
            for (int n = 0; n < presencas.length; n++)
                provider.marcarDesmarcadoSHST(presencas[n].getID());

            // A MULTIPLE action stays enabled after it succeeds.
            if (cardinality == SINGLE)
                setEnabled(false);
        }
        catch (Exception ex) {
            DialogException.showExceptionMessage(ex, "Erro a marcar", true);
        }
    }
}
