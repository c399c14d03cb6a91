/*
 * Panel for editing one worker's free-text observations in a single length-limited field. fill
 * takes a worker id, loads the TrabalhadorData through the default JDO provider and shows its
 * observacoes value. save returns the field's current text for the caller to store.
 */
package pelverex.ficha;

import com.evolute.utils.Singleton;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.documents.MaximumLengthDocument;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pelverex.FichaDataProvider;
import pelverex.data.TrabalhadorData;

public class ObservacoesPanel extends JPanel implements ControllableComponent {

  private JDOProvider JDO;
  private JTextField observacoesText;
  private FichaDataProvider provider=FichaDataProvider.getProvider();

  public ObservacoesPanel()throws Exception {
    JDO=(JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
    setupComponents();
  }

  private void setupComponents() {
    this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()
                                                   ,"Observações"));
    observacoesText=new JTextField();
    // The field uses a MaximumLengthDocument built with 150, set before the field is added to the
    // panel.
    observacoesText.setDocument(new MaximumLengthDocument(150));
    this.setLayout(new GridLayout(1,1,0,0));
    this.add(observacoesText);
    new CopyPasteHandler(observacoesText);
  }

  public void fill(Object value){
    // Clearing first means that a null id, a missing observacoes value or a failed load all leave
    // the field empty instead of showing the previous worker's text. Load errors are only printed.
    clear();
    Integer trabalhadorID=(Integer)value;
    if(trabalhadorID!=null){
      try{
        TrabalhadorData trabalhador=(TrabalhadorData)JDO.load(TrabalhadorData.class,trabalhadorID);
        String observacoes=(String)trabalhador.get("observacoes");
        if(observacoes!=null)
          this.observacoesText.setText(observacoes);
      }catch(Exception ex){
        ex.printStackTrace();
      }
    }
  }

  public Object save() {
    // Returns the text as typed, without trimming; this is an empty string when nothing was
    // entered.
    return observacoesText.getText();
  }

  public void clear() {
    observacoesText.setText("");
  }

  public void setEnabled(boolean enable) {
    observacoesText.setEnabled(enable);
  }
}
