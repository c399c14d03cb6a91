/*
 * Marks one presence with PresencasDataProvider.marcarDesmarcadoTrabalhador when the "Desmarcou"
 * action fires, and then turns the action off.
 */
package pelverex.medicina.presencas.actions;

import com.evolute.utils.ui.DialogException;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import pelverex.medicina.presencas.Presenca;
import pelverex.medicina.presencas.PresencasDataProvider;

public class DesmarcadoTrabalhadorAction extends AbstractAction {
    
    protected Presenca presenca;
    
    public DesmarcadoTrabalhadorAction(Presenca presenca) {
        super("Desmarcou");
        
        this.presenca = presenca;
    }
    
    public void actionPerformed(ActionEvent e) {
        try {
            PresencasDataProvider provider = (PresencasDataProvider) PresencasDataProvider.getProvider();
            
            provider.marcarDesmarcadoTrabalhador(presenca.getID());
                
            // This runs only if the provider call returned normally. If the call throws, the error
            // dialog is shown and the action stays enabled so it can be tried again.
            setEnabled(false);
        }
        catch (Exception ex) {
            DialogException.showExceptionMessage(ex, "Erro a marcar", true);
        }
    }
}
