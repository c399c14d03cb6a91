/*
 * Connects EnviarAnalisesWindow to LocaisAnaliseLogic and the providers. It fills the analyser
 * list when the window opens, loads ECD groups and saved choices for a date, and passes
 * the window's saved values on for storage.
 */
package pelverex.medicina.locais_analise;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.ui.DialogException;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import pelverex.medicina.locais_realizacao.LocaisRealizacaoConstants;
import pelverex.medicina.locais_realizacao.LocaisRealizacaoDataProvider;
import pelverex.medicina.prestadores.PrestadoresDataProvider;

class EnviarAnalisesWindowLogic {
	protected final EnviarAnalisesWindow window;
	protected final LocaisAnaliseLogic logic;
	protected final PrestadoresDataProvider prestadoresProvider;
	protected final LocaisRealizacaoDataProvider locaisRealizacaoProvider;

	public EnviarAnalisesWindowLogic(EnviarAnalisesWindow window) throws Exception {
		this.window = window;

		logic = LocaisAnaliseLogic.getInstance();
		this.prestadoresProvider = PrestadoresDataProvider.getProvider();
		this.locaisRealizacaoProvider = LocaisRealizacaoDataProvider.getProvider();
		
		initWindow();	
	}
	
	protected void initWindow() throws Exception {
        // The list is loaded once when the window opens and the date's saved choice applied to it,
        // since setPrestadores empties the combo and would discard a chosen analyser if run again.
        window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
            	try {
                    IDObject[] prestadores = prestadoresProvider.getPrestadoresActivos();
                    // One slot more than the active providers, so PRESTADOR_PELVEREX sits first; for
                    // example 3 active providers give a 4-item list with PELVEREX at index 0.
                    IDObject[] prestadoresCompleto = new IDObject[prestadores.length + 1];

                    prestadoresCompleto[0] = LocaisRealizacaoConstants.PRESTADOR_PELVEREX;
                    for (int n = 0; n < prestadores.length; n++) {
                    	prestadoresCompleto[n+1] = prestadores[n];
                    }
                    
                    window.setPrestadores(prestadoresCompleto);
                    dateChanged(window.dataPanel.getDate());
            	} catch (Exception ex) {
            		DialogException.showExceptionMessage(ex, "Erro a carregar prestadores", true);
                }
            }
        });
	}

	protected void dateChanged(Date data) throws Exception {
		
		System.out.println("EnviarAnalisesWindowLogic.dateChanged: " + data);
		
		if (data != null) {
			// Bookings are looked up for the PELVEREX provider only, whichever analyser is selected
			// in the window.
			Integer[] idsMarcacoes = locaisRealizacaoProvider.getMarcacoesEcdsIdsByDataAndPrestadorId(data, LocaisRealizacaoConstants.PRESTADOR_ID_PELVEREX);
			
			System.out.println("idsMarcacoes.length : " + idsMarcacoes.length);

			IDObject[] grupos = logic.getGruposEcdsByMarcacoes(idsMarcacoes);

			// setEcds must run before fill, since fill ticks boxes on the panel that setEcds
			// creates.
			window.setEcds(grupos);
			window.fill(logic.getDataPrestadorEGruposByData(data));
		} else {
			// With no date an empty panel is shown, and fill(null) only clears the combo
			// selection.
			window.setEcds(new IDObject[0]);
			window.fill(null);
		}
	}

	protected void save() throws Exception {
		Object[] dados = (Object[])window.save();		
		// Slots are unpacked in the order EnviarAnalisesWindow.save builds them: date, analyser
		// ID, ECD IDs.
		logic.savePrestadorEGruposData((Date)dados[0], (Integer)dados[1], (Integer[])dados[2]);
	}
	
}
