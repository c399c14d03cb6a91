/*
 * Opens a modal dialog around a UserPanel for one company. The title is the company's
 * designacao_social field, read through the default JDO provider; when the id is null a fixed
 * title is used.
 */
package pelverex.clientes;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.CustomJDialog;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import pelverex.data.EmpresaData;

public class UserWindow extends CustomJDialog{

  protected JDOProvider JDO;
  protected UserPanel userPanel;
  protected Integer empresaID;

  public UserWindow(JFrame owner,Integer empresaID)
    throws Exception{
    super(owner,true);
    this.empresaID=empresaID;
    JDO=(JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
    setupComponents();
    centerSuper();
  }

  private void setupComponents()
    throws Exception{
    this.setSize(500,200);
    userPanel=new UserPanel();
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add(userPanel,BorderLayout.CENTER);
    // A null id still reaches setEmpresaID(null), so the panel is loaded with a null company.
    if (this.empresaID==null){
      this.setTitle("Exemplar");
    } else{
      EmpresaData empresa=(EmpresaData)JDO.load(EmpresaData.class,this.empresaID);
      if (empresa==null){
        // When no company record is found, the method returns before setEmpresaID, so the panel
        // keeps its initial placeholder and never loads.
        return;
      }
      this.setTitle((String)empresa.get("designacao_social"));
    }
    userPanel.setEmpresaID(empresaID);
  }

}
