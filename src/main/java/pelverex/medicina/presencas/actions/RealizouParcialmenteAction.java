/*
 * Records a partial completion for a presence. It takes the details valid for the worker, removes
 * those already recorded for this marcacao, and offers the rest in DetalhesRealizacaoDialog.
 * Whatever the user selects is passed to marcarParcialmenteRealizado. The lookups run in a fixed
 * order: the marcacao gives the worker, and the worker gives the company.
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

public class RealizouParcialmenteAction extends AbstractAction {

    protected Presenca presenca;

    public RealizouParcialmenteAction(Presenca presenca) {
        super("Parcialmente");

        this.presenca = presenca;

        // Whether the action is available is decided once, here in the constructor, from the
        // presence's type. getTipo must not return null, or intValue throws a NullPointerException
        // while the action is being built.
        if (1 == presenca.getTipo().intValue())
            setEnabled(false);
    }

    public void actionPerformed(ActionEvent e) {
        try {
            PresencasDataProvider provider = (PresencasDataProvider) PresencasDataProvider.getProvider();
            ClientesDataProvider clientesProvider = (ClientesDataProvider) ClientesDataProvider.getProvider();
            MedicinaDataProvider medicinaProvider = (MedicinaDataProvider) MedicinaDataProvider.getProvider();
            Integer trabalhadorID = medicinaProvider.getTrabalhadorIDByMarcacaoID(presenca.getID());
            // The company ID and the worker ID are both passed to getDetalhesValidosTrabalhador
            // below.
            Integer empresaID = clientesProvider.getEmpresaIDByTrabalhadorID(trabalhadorID);

            Integer[] realizados = medicinaProvider.getDetalhesRealizadosForMarcacao(presenca.getID()); 
            Vector realizadosVector = new Vector();
            realizadosVector.addAll(Arrays.asList(realizados));
            IDObject[] validos = medicinaProvider.getDetalhesValidosTrabalhador(empresaID, trabalhadorID);

            Vector aRealizar = new Vector();
            // Keeps only the valid details whose ID is not in realizados. If every valid detail is
            // already recorded, the dialog is shown with an empty list.
            for (int n = 0; n < validos.length; n++) {
                Integer id = validos[n].getID();
                if (!realizadosVector.contains(id))
                    aRealizar.add(validos[n]);
            }

            DetalhesRealizacaoDialog dialog = new DetalhesRealizacaoDialog(null, (IDObject[]) aRealizar.toArray(new IDObject[aRealizar.size()]));
            Integer[] escolhidos = dialog.getSelected();

            // The save and the disable happen only when the dialog returns a selection. A failure
            // in either goes to the error dialog and leaves the action enabled.
            if (escolhidos != null) {
                provider.marcarParcialmenteRealizado(presenca.getID(), escolhidos);
                setEnabled(false);
            }
        }
        catch (Exception ex) {
            DialogException.showExceptionMessage(ex, "Erro a marcar", true);
        }
    }
}
