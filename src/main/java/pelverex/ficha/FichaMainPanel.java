/*
 * Swing panel that places a fixed header above two tabs. The first tab stacks the company, worker
 * and observations panels, and the second holds the exam panel. setupComponents builds the whole
 * component tree and is declared to throw, because the child panels' constructors may throw. The
 * owner window is kept in a protected field.
 */
package pelverex.ficha;

import com.evolute.utils.dataui.ControllableComponent;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

class FichaMainPanel extends JPanel implements ControllableComponent {
  protected Window owner;
  private UpperPanel upperPanel;
  private EmpresaPanel empresaPanel;
  private TrabalhadorPanel trabalhadorPanel;
  private ObservacoesPanel observacoesPanel;
  private ExamePanel examePanel;

  public FichaMainPanel(Window owner) throws Exception {
    this.owner=owner;
    setupComponents();
  }

  /**
   * Both tabs use a single-column GridBagLayout. A REMAINDER width puts each child on its own row,
   * and fill BOTH with weightx 1 stretches it across the tab.
   */
  private void setupComponents() throws Exception {
    upperPanel=new UpperPanel();
    JTabbedPane tabbedPane=new JTabbedPane();
    this.setLayout(new BorderLayout());
    this.add(upperPanel,BorderLayout.NORTH);
    this.add(tabbedPane,BorderLayout.CENTER);
    JPanel empresaTrabalhadorPanel=new JPanel();
    JPanel exameRecomendacoesPanel=new JPanel();
    tabbedPane.add(empresaTrabalhadorPanel,"Empresa/Trabalhador");
    tabbedPane.add(exameRecomendacoesPanel,"Exame");

    GridBagLayout gridbag=new GridBagLayout();
    empresaTrabalhadorPanel.setLayout(gridbag);
    GridBagConstraints constraints=new GridBagConstraints();
    constraints.insets=new Insets(0,1,0,1);
    constraints.fill=GridBagConstraints.BOTH;
    constraints.weightx=1;
    constraints.gridwidth=GridBagConstraints.REMAINDER;
    constraints.gridheight=1;

    // The company and worker rows use weighty 0, so they keep their preferred height and all spare
    // vertical space goes to the observations row below them.
    constraints.weighty=0;
    empresaPanel=new EmpresaPanel();
    // The company panel starts disabled, and nothing else in this panel enables it again.
    empresaPanel.setEnabled(false);
    gridbag.setConstraints(empresaPanel,constraints);
    empresaTrabalhadorPanel.add(empresaPanel);

    constraints.weighty=0;
    trabalhadorPanel=new TrabalhadorPanel();
    gridbag.setConstraints(trabalhadorPanel,constraints);
    empresaTrabalhadorPanel.add(trabalhadorPanel);

    constraints.weighty=1;
    observacoesPanel=new ObservacoesPanel();
    gridbag.setConstraints(observacoesPanel,constraints);
    empresaTrabalhadorPanel.add(observacoesPanel);

    // The exam tab gets a new layout and a new constraints object, so settings from the first tab
    // cannot carry over; its only child gets weighty 1 and fills the tab.
    gridbag=new GridBagLayout();
    exameRecomendacoesPanel.setLayout(gridbag);
    constraints=new GridBagConstraints();
    constraints.insets=new Insets(0,1,0,1);
    constraints.fill=GridBagConstraints.BOTH;
    constraints.weightx=1;
    constraints.gridwidth=GridBagConstraints.REMAINDER;
    constraints.gridheight=1;

    constraints.weighty=0;

    constraints.weighty=1;
    examePanel=new ExamePanel();
    gridbag.setConstraints(examePanel,constraints);
    exameRecomendacoesPanel.add(examePanel);

  }

  public void clear() {
  }

  public void setEnabled(boolean enable) {
  }

  public void fill(Object value) {
  }

  public Object save() {
    return null;
  }

}
