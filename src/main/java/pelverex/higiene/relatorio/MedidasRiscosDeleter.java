/*
 * Deletes every measure linked to one risk record and is meant to run on its own thread; each
 * measure's posto links are deleted before the measure itself.
 */
package pelverex.higiene.relatorio;

import com.evolute.utils.error.ErrorLogger;

import pelverex.data.outer.HsRelatorioMedidaData;
import pelverex.data.outer.HsRelatorioPostoMedidaData;
import pelverex.data.outer.HsRelatorioRiscoData;

public class MedidasRiscosDeleter implements Runnable {

    private HsRelatorioRiscoData riscoData;
    
    private String name;
    
    public MedidasRiscosDeleter(HsRelatorioRiscoData riscoData) {
        this.riscoData = riscoData;
        // The label includes the risk record's string form, and the controller uses it as the
        // worker thread's name.
        setName("Delete Medidas from Risco - " + riscoData);
    }
    
    
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        try{
            for(HsRelatorioMedidaData medida : riscoData.fromHsRelatorioMedida_risco_id()){
                // links to postos go first, then the medida itself
                for(HsRelatorioPostoMedidaData relMedida : medida.fromHsRelatorioPostoMedida_medida_id()){
                    relMedida.delete();
                }
                medida.delete();
            }
        }
        catch(Exception e){
            // Any failure ends the loop and is only logged, so deletions already done stay done
            // and the caller is not told.
            ErrorLogger.logException(e);
        }

    }
    
}
