/*
 * Swing panel that shows and edits one company (empresa) together with one of its establishments.
 * fill takes a pair of IDs, loads both records through the JDO provider and copies their hash data
 * into the widgets by key. save copies widget values back into those same objects, or into new
 * ones after clear, links the establishment to the company, checks the required fields and returns
 * the establishment. The empresa and estabelecimento fields carry the loaded records from fill to
 * save, so a save updates exactly what the last fill loaded.
 */
package pelverex.ficha;

import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.strings.StringPlainer;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.panel.RadioButtonFixedPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pelverex.FichaDataProvider;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;

/**
 * Each of the four ControllableComponent operations (fill, save, clear, setEnabled) acts on both
 * component tables.
 */
public class EmpresaPanel extends JPanel implements ControllableComponent<Object> {
  /**
   * Fetched from the Singleton registry under a fixed key in the constructor; fill uses it to load
   * records by class and ID.
   */
  private JDOProvider JDO;

  private JTextField designacaoSocialText;
  private JTextField estabelecimentoText;
  private JTextField localidadeText;
  private RadioButtonFixedPanel servicoSaudeTipoPanel;
  private JTextField designacaoServicoSaudeText;
  private JButton defaultServicoSaudeButton;
  private RadioButtonFixedPanel servicoHigieneTipoPanel;
  private JTextField designacaoText;
  private JButton defaultServicoHigieneButton;

  private FichaDataProvider provider = FichaDataProvider.getProvider();

  /**
   * Maps company record keys to widgets; its key set is the list of names handed to
   * ComponentController by fill, save, clear and setEnabled.
   */
  private ComponentsHashtable empresaComponents;
  /**
   * Same role as empresaComponents, for the establishment record.
   */
  private ComponentsHashtable estabelecimentoComponents;

  /**
   * Records loaded by the last fill, or null after clear; save writes into them when present and
   * creates new ones when null.
   */
  private EstabelecimentoData estabelecimento;
  private EmpresaData empresa;

  public EmpresaPanel() throws Exception {
    JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");

    // Widgets must exist before setupComponentsHashtable registers them, so these two calls keep
    // this order.
    setupComponents();
    setupComponentsHashtable();
  }

  private void setupComponents() {
    setBorder(BorderFactory.createTitledBorder(
        BorderFactory.createEtchedBorder(), "Empresa/Entidade"));
    JLabel designacaoSocialLabel = new JLabel("Designação Social");
    designacaoSocialText = new JTextField();

    JLabel estabelecimentoLabel = new JLabel("Estabelecimento");
    estabelecimentoText = new JTextField();

    JLabel localidadeLabel = new JLabel("Localidade");
    localidadeText = new JTextField();

    JLabel servicoSaudeLabel = new JLabel("Servi\u00E7o de Sa\u00FAde: Tipo");
    // Choices carry Integer ids 1 to 4; the panel is registered under servico_saude_tipo, so the
    // selected choice is what that key reads and writes.
    servicoSaudeTipoPanel = new RadioButtonFixedPanel(
        new IDObject[] {
        new MappableObject(new Integer(1), "Interno"),
        new MappableObject(new Integer(2), "Interempresas"),
        new MappableObject(new Integer(3), "Externo"),
        new MappableObject(new Integer(4), "Servi\u00E7o Nacional de Sa\u00FAde")
      }, 1, 4, 0, false);
    JLabel designacaoServicoSaudeLabel = new JLabel("Designação");
    designacaoServicoSaudeText = new JTextField();
    defaultServicoSaudeButton = new JButton("-");
    // Replaces any typed designation with the String held in the Singleton registry under
    // company_name.
    defaultServicoSaudeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          designacaoServicoSaudeText.setText(
              (String) Singleton.getInstance("company_name"));
        }
      });

    JLabel servicoHigieneLabel = new JLabel("Servi\u00E7o de Higiene e Seguran\u00E7a: Tipo");
    // Same id scheme as the health-service choices, with a different fourth option; registered
    // under servico_higiene_tipo.
    servicoHigieneTipoPanel = new RadioButtonFixedPanel(
        new IDObject[] {
        new MappableObject(new Integer(1), "Interno"),
        new MappableObject(new Integer(2), "Interempresas"),
        new MappableObject(new Integer(3), "Externo"),
        new MappableObject(new Integer(4), "Outro")
      }, 1, 4, 0, false);
    JLabel designacaoLabel = new JLabel("Designação");
    designacaoText = new JTextField();
    defaultServicoHigieneButton = new JButton("-");
    // Same default as the health-service button, applied to the hygiene designation field.
    defaultServicoHigieneButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          designacaoText.setText(
              (String) Singleton.getInstance("company_name"));
        }
      });

    GridBagLayout gridbag = new GridBagLayout();
    setLayout(gridbag);
    // One constraints object is reused for every widget, so each value set stays in force for
    // later calls until changed; setConstraints stores a copy, so later changes do not alter
    // widgets already added.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.insets = new Insets(0, 1, 0, 1);

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = 1;
    constraints.weightx = 0.0;
    constraints.gridheight = 1;
    constraints.weighty = 0.0;
    gridbag.setConstraints(designacaoSocialLabel, constraints);
    add(designacaoSocialLabel);
    constraints.weightx = 1.0;
    // REMAINDER ends the row, so the social name field fills the rest of the first row.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(designacaoSocialText, constraints);
    add(designacaoSocialText);
    constraints.weightx = 0.0;
    constraints.gridwidth = 1;
    gridbag.setConstraints(estabelecimentoLabel, constraints);
    add(estabelecimentoLabel);
    // Establishment and locality share one row, splitting extra width 0.6 to 0.4.
    constraints.weightx = 0.6;
    constraints.gridwidth = 3;
    gridbag.setConstraints(estabelecimentoText, constraints);
    add(estabelecimentoText);
    constraints.weightx = 0.0;
    constraints.gridwidth = 1;
    gridbag.setConstraints(localidadeLabel, constraints);
    add(localidadeLabel);
    constraints.weightx = 0.4;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(localidadeText, constraints);
    add(localidadeText);
    constraints.weightx = 0.0;
    constraints.gridwidth = 2;
    gridbag.setConstraints(servicoSaudeLabel, constraints);
    add(servicoSaudeLabel);
    constraints.weightx = 1.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(servicoSaudeTipoPanel, constraints);
    add(servicoSaudeTipoPanel);
    constraints.weightx = 0.0;
    constraints.gridwidth = 1;
    gridbag.setConstraints(designacaoServicoSaudeLabel, constraints);
    add(designacaoServicoSaudeLabel);
    // The designation text and its button sit in this nested panel, which gets its own
    // GridBagLayout further down.
    JPanel designacaoServicoSaudePanel = new JPanel();
    constraints.weightx = 1.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(designacaoServicoSaudePanel, constraints);
    add(designacaoServicoSaudePanel);
    constraints.weightx = 0.0;
    constraints.gridwidth = 3;
    gridbag.setConstraints(servicoHigieneLabel, constraints);
    add(servicoHigieneLabel);
    constraints.weightx = 1.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(servicoHigieneTipoPanel, constraints);
    add(servicoHigieneTipoPanel);
    constraints.gridwidth = 1;
    constraints.weightx = 0.0;
    // The last row takes all vertical weight and the remaining height, so spare vertical space
    // goes there and the rows above stay compact at the top.
    constraints.weighty = 1.0;
    constraints.gridheight = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(designacaoLabel, constraints);
    add(designacaoLabel);
    JPanel designacaoServicoHigienePanel = new JPanel();
    constraints.weightx = 1.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(designacaoServicoHigienePanel, constraints);
    add(designacaoServicoHigienePanel);

    // The outer constraints object is reused here, so insets, weights and gridheight are set again
    // explicitly instead of inherited from the outer layout.
    gridbag = new GridBagLayout();
    designacaoServicoSaudePanel.setLayout(gridbag);
    constraints.insets = new Insets(0, 0, 0, 0);

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = 1;
    // The text field takes all extra width while the button, with weight 0, keeps its preferred
    // size on the right.
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.gridheight = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(designacaoServicoSaudeText, constraints);
    designacaoServicoSaudePanel.add(designacaoServicoSaudeText);
    constraints.weightx = 0.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(defaultServicoSaudeButton, constraints);
    designacaoServicoSaudePanel.add(defaultServicoSaudeButton);

    gridbag = new GridBagLayout();
    designacaoServicoHigienePanel.setLayout(gridbag);
    constraints.insets = new Insets(0, 0, 0, 0);

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.gridheight = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(designacaoText, constraints);
    designacaoServicoHigienePanel.add(designacaoText);
    constraints.weightx = 0.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(defaultServicoHigieneButton, constraints);
    designacaoServicoHigienePanel.add(defaultServicoHigieneButton);

    // Handlers are built only for their effect on each free-text field; no reference to them is
    // kept.
    new CopyPasteHandler(designacaoSocialText);
    new CopyPasteHandler(estabelecimentoText);
    new CopyPasteHandler(localidadeText);
    new CopyPasteHandler(designacaoServicoSaudeText);
    new CopyPasteHandler(designacaoText);
  }

  /**
   * putComponent binds a record key to a widget; putDummy registers a key with no widget on this
   * panel, so it still appears in the name lists built from keySet.
   */
  private void setupComponentsHashtable() {
    empresaComponents = new ComponentsHashtable();
    empresaComponents.putComponent("designacao_social", designacaoSocialText);
    empresaComponents.putComponent("servico_saude_tipo", servicoSaudeTipoPanel);
    empresaComponents.putComponent("servico_saude_designacao", designacaoServicoSaudeText);
    empresaComponents.putComponent("servico_higiene_tipo", servicoHigieneTipoPanel);
    empresaComponents.putComponent("servico_higiene_designacao", designacaoText);
    empresaComponents.putDummy("morada");
    empresaComponents.putDummy("codigo_postal");
    // localidade is a dummy for the company; the visible locality field belongs to the
    // establishment table.
    empresaComponents.putDummy("localidade");
    empresaComponents.putDummy("distrito");
    empresaComponents.putDummy("concelho");
    empresaComponents.putDummy("data_proposta");
    empresaComponents.putDummy("data_aceitacao");
    empresaComponents.putDummy("perfil_1");
    empresaComponents.putDummy("perfil_2");
    empresaComponents.putDummy("data_envio_contrato");
    empresaComponents.putDummy("data_recepcao_contrato");
    empresaComponents.putDummy("data_envio_idict");
    empresaComponents.putDummy("data_relatorio_anual");
    empresaComponents.putDummy("codigo_1");
    empresaComponents.putDummy("codigo_2");
    empresaComponents.putDummy("codigo_3");
    empresaComponents.putDummy("cae");
    empresaComponents.putDummy("actividade");
    empresaComponents.putDummy("contribuinte");
    empresaComponents.putDummy("seguranca_social");
    empresaComponents.putDummy("contacto_1");
    empresaComponents.putDummy("contacto_2");
    empresaComponents.putDummy("servicos");
    empresaComponents.putDummy("periodicidade");
    empresaComponents.putDummy("designacao_social_plain");
    empresaComponents.putDummy("data_cancelamento");
    empresaComponents.putDummy("a_consultas");
    empresaComponents.putDummy("a_exames");
    empresaComponents.putDummy("b_consultas");
    empresaComponents.putDummy("b_exames");
    empresaComponents.putDummy("inicio_contrato");
    empresaComponents.putDummy("duracao");

    estabelecimentoComponents = new ComponentsHashtable();
    // nome is the field that clear presets to Sede and that save requires to be non-blank.
    estabelecimentoComponents.putComponent("nome", estabelecimentoText);
    estabelecimentoComponents.putComponent("localidade", localidadeText);
    estabelecimentoComponents.putDummy("morada");
    estabelecimentoComponents.putDummy("codigo_postal");
    estabelecimentoComponents.putDummy("contacto_id");
    estabelecimentoComponents.putDummy("historico");
    estabelecimentoComponents.putDummy("empresa_id");
    estabelecimentoComponents.putDummy("nome_plain");
  }

  /**
   * value must be an Object[] of {empresa ID, estabelecimento ID}. Example: {7, null} loads
   * company 7 and leaves the establishment widgets as clear set them, with nome showing Sede.
   */
  public void fill(Object value) {
    clear();

    empresa = null;
    estabelecimento = null;

    if (value != null) {
      // Both IDs are cast before the try, so a value of the wrong shape throws out of fill instead
      // of showing the error dialog.
      Integer empresaID = (Integer) ((Object[]) value)[0];
      Integer estabelecimentoID = (Integer) ((Object[]) value)[1];
      // A null company ID skips all loading, even when an establishment ID is given.
      if (empresaID != null) {
        try {
          empresa = (EmpresaData) JDO.load(EmpresaData.class, empresaID);
          String[] names = (String[]) empresaComponents.keySet().toArray(
              new String[0]);
          ComponentController.fill(names, empresa.getHashData(), empresaComponents);
          // The establishment is loaded only after the company loaded and filled without error.
          if (estabelecimentoID != null) {
            estabelecimento = (EstabelecimentoData) JDO.load(
                EstabelecimentoData.class, estabelecimentoID);
            names = (String[]) estabelecimentoComponents.keySet().toArray(
                new String[0]);
            ComponentController.fill(names, estabelecimento.getHashData(),
                                     estabelecimentoComponents);
          }
        }
        catch (Exception ex) {
          // If the establishment load fails here, empresa stays set while estabelecimento stays
          // null, so a later save writes into the loaded company and a brand-new establishment.
          DialogException.showExceptionMessage(ex,
                                               "Erro a carregar os dados da Empresa",
                                               true);
        }
      }
    }
    else {
      estabelecimentoText.setText("Sede");
    }
  }

  /**
   * All validation problems are collected into one message so the user sees every missing value at
   * once; on success the establishment is returned with its company set under the empresa key.
   */
  public Object save() {
    StringBuffer msg = new StringBuffer();
    boolean hasMsg = false;
    try {
      // Records are created before validation, so even a failed save leaves these fields holding
      // the new objects and a retry reuses them.
      if (estabelecimento == null) {
        estabelecimento = new EstabelecimentoData();
      }
      if (empresa == null) {
        empresa = new EmpresaData();
      }

      String[] names = (String[]) empresaComponents.keySet().toArray(new
          String[0]);
      // The record's hash is read, updated from the widgets and set back with setHashData.
      Map<String, Object> hash = empresa.getHashData();
      ComponentController.save(names, hash, empresaComponents);
      empresa.setHashData(hash);

      names = (String[]) estabelecimentoComponents.keySet().toArray(new
          String[0]);
      hash = estabelecimento.getHashData();
      ComponentController.save(names, hash, estabelecimentoComponents);
      estabelecimento.setHashData(hash);
      estabelecimento.set("empresa", empresa);
      // A null designacao_social throws inside the try and ends in the generic error instead of
      // this message; designacao_social_plain is derived only from a non-blank name.
      if ( ( (String) empresa.get("designacao_social")).trim().length() == 0) {
        msg.append("A empresa tem de ter uma designção social\n");
        hasMsg = true;
      }
      else {
        empresa.set("designacao_social_plain",
            StringPlainer.convertString(
            (String) empresa.get("designacao_social")));
      }
      // The type checks test only for null; any stored value passes.
      if (empresa.get("servico_saude_tipo") == null) {
        msg.append("A empresa tem de ter um tipo de seri\u00e7o de sa\u00fade\n");
        hasMsg = true;
      }
      if (empresa.get("servico_higiene_tipo") == null) {
        msg.append("A empresa tem de ter um tipo de seri\u00e7o de higiene\n");
        hasMsg = true;
      }
      if ( ( (String) estabelecimento.get("nome")).trim().length() == 0) {
        msg.append("O estabelecimento tem de ter nome\n");
        hasMsg = true;
      }
    }
    catch (Exception ex) {
      // Any exception while copying or checking becomes one generic ValuesException, and messages
      // gathered so far are dropped.
      ex.printStackTrace();
      throw new ValuesException("Erro a guardar os dados da Empresa\n");
    }
    // This throw sits outside the try so the collected messages are not caught and replaced by the
    // generic one.
    if (hasMsg) {
      throw new ValuesException(msg.toString());
    }
    return estabelecimento;
  }

  /**
   * Clears every registered widget in both tables, then presets the establishment name to Sede and
   * nulls both records so the next save builds new ones.
   */
  public void clear() {
    String[] names = (String[]) empresaComponents.keySet().toArray(new String[0]);
    ComponentController.clear(names, empresaComponents);
    names = (String[]) estabelecimentoComponents.keySet().toArray(new
        String[0]);
    ComponentController.clear(names, estabelecimentoComponents);
    estabelecimentoText.setText("Sede");

    empresa = null;
    estabelecimento = null;
  }

  /**
   * Enables or disables every registered widget plus the two default buttons, which are in neither
   * table.
   */
  public void setEnabled(boolean enable) {
    String[] names = (String[]) empresaComponents.keySet().toArray(new String[0]);
    ComponentController.setEnabled(names, enable, empresaComponents);
    names = (String[]) estabelecimentoComponents.keySet().toArray(new String[0]);
    ComponentController.setEnabled(names, enable, estabelecimentoComponents);
    defaultServicoSaudeButton.setEnabled(enable);
    defaultServicoHigieneButton.setEnabled(enable);
  }
}
