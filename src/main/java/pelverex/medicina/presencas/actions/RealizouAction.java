/*
 * Records which exam details a presence carried out. It looks up the worker and company for the
 * presence's marcacao, builds the list of details that are valid for that worker but not yet
 * recorded, and lets the user pick from that list in a dialog. The chosen IDs are saved with
 * marcarRealizado, and the action then disables itself.
 */
package pelverex.medicina.presencas.actions;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.ui.DialogException;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractAction;

import pelverex.clientes.ClientesDataProvider;
import pelverex.medicina.MedicinaDataProvider;
import pelverex.medicina.presencas.DetalhesRealizacaoDialog;
import pelverex.medicina.presencas.Presenca;
import pelverex.medicina.presencas.PresencasDataProvider;

public class RealizouAction extends AbstractAction {

    protected Presenca presenca;

    public RealizouAction(Presenca presenca) {
        super("Realizou");

        this.presenca = presenca;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            PresencasDataProvider provider = (PresencasDataProvider) PresencasDataProvider.getProvider();
            ClientesDataProvider clientesProvider = (ClientesDataProvider) ClientesDataProvider.getProvider();
            MedicinaDataProvider medicinaProvider = (MedicinaDataProvider) MedicinaDataProvider.getProvider();
            // The presence ID is used as a marcacao ID. The worker must be found first because the
            // company lookup needs the worker's ID.
            Integer trabalhadorID = medicinaProvider.getTrabalhadorIDByMarcacaoID(presenca.getID());
            Integer empresaID = clientesProvider.getEmpresaIDByTrabalhadorID(trabalhadorID);

            Integer[] realizados = medicinaProvider.getDetalhesRealizadosForMarcacao(presenca.getID()); 
            // Copies the array into a Vector so contains() can test membership. contains() uses
            // equals, so Integer IDs are compared by value.
            Vector realizadosVector = new Vector();
            realizadosVector.addAll(Arrays.asList(realizados));
            IDObject[] validos = medicinaProvider.getDetalhesValidosTrabalhador(empresaID, trabalhadorID);

            Vector aRealizar = new Vector();
            // For example, if the valid details have IDs 3, 5 and 7 and 5 is already recorded,
            // aRealizar holds the IDs 3 and 7, keeping their order in validos.
            for (int n = 0; n < validos.length; n++) {
                Integer id = validos[n].getID();
                if (!realizadosVector.contains(id))
                    aRealizar.add(validos[n]);
            }

            // The dialog has no parent window. Its result is read right after it is built.
            DetalhesRealizacaoDialog dialog = new DetalhesRealizacaoDialog(null, (IDObject[]) aRealizar.toArray(new IDObject[aRealizar.size()]));
            Integer[] escolhidos = dialog.getSelected();

            // When getSelected returns null, nothing is saved and the action stays enabled.
            if (escolhidos != null) {
                provider.marcarRealizado(presenca.getID(), escolhidos);
                setEnabled(false);
            }
        }
        catch (Exception ex) {
            DialogException.showExceptionMessage(ex, "Erro a marcar", true);
        }
    }
}
