/*
 * Edits one worker record in a titled form. fill loads a TrabalhadorData by integer ID through the
 * default JDO provider and spreads its fields into the widgets. save copies the widgets back into
 * that same object and checks the name and sex, and setData pre-fills widgets from a table of
 * labelled text values. The widgets are registered by field name in a ComponentsHashtable, so
 * ComponentController can fill, save, clear and enable them by the record's field names. The
 * trabalhador field holds the loaded record between fill and save, and when it is null save
 * creates a new record with perfil set to 1.
 */
package pelverex.ficha;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.date.DateUtils;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.panel.RadioButtonFixedPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pelverex.FichaDataProvider;
import pelverex.data.TrabalhadorData;

public class TrabalhadorPanel extends JPanel implements ControllableComponent
{
    /**
     * Looked up once in the constructor from the singleton registry under a fixed key; fill uses
     * it to load records by class and ID.
     */
    private JDOProvider JDO;

    private JTextField nomeText;
    private RadioButtonFixedPanel sexoPanel;
    private JCalendarPanel dataNascimentoPanel;
    private JTextField nacionalidadeText;
    private JTextField numeroMecanograficoText;
    private JCalendarPanel dataAdmissaoPanel;
    private JTextField categoriaText;
    private JTextField localText;
    private JTextField funcaoText;
    private JCalendarPanel dataAdmissaoFuncaoPanel;

    /**
     * Maps each record field name to the widget that shows it. Field names with no widget on this
     * panel are registered with putDummy instead, so clear and setEnabled, which walk all keys,
     * pass those names too.
     */
    private ComponentsHashtable components;

    private FichaDataProvider provider = FichaDataProvider.getProvider();
    /**
     * Record last loaded by fill, or null before any fill and after clear; save reuses it, so an
     * existing record is updated in place rather than replaced by a new one.
     */
    private TrabalhadorData trabalhador;

    /** Creates new TrabalhadorPanel */
    public TrabalhadorPanel() throws Exception
    {
        JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");
        // Order matters: setupComponentsHashtable registers the widget fields, so setupComponents
        // must have created them first.
        setupComponents();
        setupComponentsHashtable();
    }

    private void setupComponents() {
        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Trabalhador"));
        JLabel nomeLabel = new JLabel("Nome");
        nomeText = new JTextField();
        JLabel sexoLabel = new JLabel("Sexo");
        // Sex choices use ID 1 for M and 2 for F; the sexo adapter in setupComponentsHashtable and
        // the parsing in setData both depend on this numbering.
        sexoPanel = new RadioButtonFixedPanel(new IDObject[] { new MappableObject(new Integer(1), "M"),
                                              new MappableObject(new Integer(2), "F") }, 1, 2, 0, false);
        JLabel dataNascimentoLabel = new JLabel("Data de Nascimento");
        dataNascimentoPanel = new JCalendarPanel(null);
        JLabel nacionalidadeLabel = new JLabel("Nacionalidade");
        nacionalidadeText = new JTextField();
        JLabel numeroMecanograficoLabel = new JLabel("Número Mecanográfico/outro");
        numeroMecanograficoText = new JTextField();
        JLabel dataAdmissaoLabel = new JLabel("Data de Admissão");
        dataAdmissaoPanel = new JCalendarPanel(null);
        JLabel categoriaLabel = new JLabel("Categoria Profissional");
        categoriaText = new JTextField();
        JLabel localLabel = new JLabel("Local de Trabalho");
        localText = new JTextField();
        JLabel funcaoLabel = new JLabel("Função proposta");
        funcaoText = new JTextField();
        JLabel dataAdmissaoFuncaoLabel = new JLabel("Data de Admissão na Função");
        dataAdmissaoFuncaoPanel = new JCalendarPanel(null);

        // One constraints object is reused for every cell, so gridwidth and weightx are reset
        // before each add; a cell with gridwidth REMAINDER closes its row, and labels get weightx
        // 0 so spare width goes to the fields.
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(0,1,0,1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 0;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weightx = 0;
        gridbag.setConstraints(nomeLabel, constraints);
        add(nomeLabel);
        constraints.weightx = 1;
        constraints.gridwidth = 3;
        gridbag.setConstraints(nomeText, constraints);
        add(nomeText);

        constraints.gridwidth = 1;
        constraints.weightx = 0;
        gridbag.setConstraints(sexoLabel, constraints);
        add(sexoLabel);
        constraints.weightx = 0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(sexoPanel, constraints);
        add(sexoPanel);

        // From here each row holds two label and field pairs: the first label spans two columns
        // and both fields get weightx 0.5, so they share spare width equally.
        constraints.weightx = 0;
        constraints.gridwidth = 2;
        gridbag.setConstraints(nacionalidadeLabel, constraints);
        add(nacionalidadeLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = 1;
        gridbag.setConstraints(nacionalidadeText, constraints);
        add(nacionalidadeText);
        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(dataNascimentoLabel, constraints);
        add(dataNascimentoLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(dataNascimentoPanel, constraints);
        add(dataNascimentoPanel);

        constraints.weightx = 0;
        constraints.gridwidth = 2;
        gridbag.setConstraints(numeroMecanograficoLabel, constraints);
        add(numeroMecanograficoLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = 1;
        gridbag.setConstraints(numeroMecanograficoText, constraints);
        add(numeroMecanograficoText);
        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(dataAdmissaoLabel, constraints);
        add(dataAdmissaoLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(dataAdmissaoPanel, constraints);
        add(dataAdmissaoPanel);

        constraints.weightx = 0;
        constraints.gridwidth = 2;
        gridbag.setConstraints(categoriaLabel, constraints);
        add(categoriaLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = 1;
        gridbag.setConstraints(categoriaText, constraints);
        add(categoriaText);
        // gridwidth is still 1 from the previous cell, so this row does not reset it.
        constraints.weightx = 0;
        gridbag.setConstraints(localLabel, constraints);
        add(localLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(localText, constraints);
        add(localText);

        constraints.weightx = 0;
        constraints.gridwidth = 2;
        gridbag.setConstraints(funcaoLabel, constraints);
        add(funcaoLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = 1;
        gridbag.setConstraints(funcaoText, constraints);
        add(funcaoText);
        constraints.weightx = 0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(dataAdmissaoFuncaoLabel, constraints);
        add(dataAdmissaoFuncaoLabel);
        constraints.weightx = 0.5;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(dataAdmissaoFuncaoPanel, constraints);
        add(dataAdmissaoFuncaoPanel);

        // Only the free-text fields get a CopyPasteHandler; the calendar and radio panels do not.
        new CopyPasteHandler(nomeText);
        new CopyPasteHandler(nacionalidadeText);
        new CopyPasteHandler(numeroMecanograficoText);
        new CopyPasteHandler(categoriaText);
        new CopyPasteHandler(localText);
        new CopyPasteHandler(funcaoText);

    }

    /**
     * Keys here must match the record's field names, since ComponentController looks widgets up by
     * those names when filling and saving.
     */
    private void setupComponentsHashtable() {
        components = new ComponentsHashtable();
        components.putComponent("nome", nomeText);
        // Sex is stored as the text m or f, but the radio panel works with IDs 1 and 2, so this
        // adapter converts between the two.
        components.putComponent("sexo", new ControllableComponent() {
            // The comparison is case-sensitive: only exactly f selects F (ID 2); null, m,
            // upper-case F or anything else selects M (ID 1).
            public void fill(Object value) {
                // O valor pode ser ou null, ou "m", ou "f"
                if (value != null && value.equals("f"))
                    sexoPanel.fill(new Integer(2));
                else
                    sexoPanel.fill(new Integer(1));
            }
            // Returns null when no button is selected, which the outer save reports as a missing
            // sex; a selected ID of 2 gives f.
            public Object save() {
                Integer id = (Integer) sexoPanel.save();
                if (id == null)
                    return null;
                if (id.intValue() == 1)
                    return "m";
                return "f";
            }
            public void clear() {
                sexoPanel.clear();
            }
            public void setEnabled(boolean enable) {
                sexoPanel.setEnabled(enable);
            }
        });
        components.putComponent("data_nascimento", dataNascimentoPanel);
        components.putComponent("nacionalidade", nacionalidadeText);
        components.putComponent("numero_mecanografico", numeroMecanograficoText);
        components.putComponent("data_admissao", dataAdmissaoPanel);
        components.putComponent("categoria", categoriaText);
        components.putComponent("local_trabalho", localText);
        components.putComponent("funcao_proposta", funcaoText);
        components.putComponent("data_admissao_funcao", dataAdmissaoFuncaoPanel);

        // These record fields have no widget on this panel and are registered by name only.
        components.putDummy("data_demissao");
        components.putDummy("observacoes");
        components.putDummy("observacoes_gestao");
        components.putDummy("perfil");
        components.putDummy("estabelecimento");
        components.putDummy("nome_plain");
        components.putDummy("bi");
    }

    /**
     * Expects an Integer worker ID or null. Null leaves the form cleared and trabalhador null, so
     * a following save creates a new record; any other type fails the cast below with a
     * ClassCastException, which is not caught here.
     */
    public void fill(Object value)
    {
        clear();
        trabalhador = null;

        if (value == null)
            return;

        Integer trabalhadorID = (Integer) value;
        if (trabalhadorID == null)
            return;

        try {
            // trabalhador is assigned before the widgets are filled, so if the fill step fails
            // after a successful load, the record is still kept for save.
            trabalhador = (TrabalhadorData) JDO.load(TrabalhadorData.class, trabalhadorID);
            String[] names = trabalhador.getFieldNames();
            ComponentController.fill(names, trabalhador.getHashData(), components);
        }
        catch (Exception ex) {
            // Errors are shown in a dialog and not rethrown, so fill returns normally even when
            // the record could not be loaded.
            DialogException.showExceptionMessage(ex, "Erro a carregar os dados do trabalhador", true);
        }
    }

    /**
     * Copies the widgets into trabalhador and returns it. Returns null if anything throws during
     * the copy or the checks. Throws ValuesException with one line per problem when the name is
     * blank or the sex is missing, and trabalhador already holds the new values by then; for
     * example, a blank name and no sex give a two-line message.
     */
    public Object save()
    {
        StringBuffer msg = new StringBuffer();
        boolean hasMsg = false;

        try {
            if (trabalhador == null) {
                trabalhador = new TrabalhadorData();
                // A new record starts with perfil 1; perfil is only a dummy entry in the component
                // table, so the form never sets it.
                trabalhador.set("perfil", new Integer(1));
            }
            String[] names = trabalhador.getFieldNames();
            // ComponentController.save writes widget values into this table, which is then handed
            // back with setHashData, so the values reach the record whether or not getHashData
            // returned a copy.
            Hashtable hash = trabalhador.getHashData();
            ComponentController.save(names, hash, components);
            trabalhador.setHashData(hash);

            // pequenas verificações
            if (((String)trabalhador.get("nome")).trim().length() == 0) {
                // A name of only spaces counts as missing. A null name makes the cast and trim
                // throw, so save returns null through the catch instead of adding this message.
                msg.append("O trabalhador tem de ter nome\n");
                hasMsg = true;
            }
            if (trabalhador.get("sexo") == null) {
                msg.append("O trabalhador tem de ter um sexo definido\n");
                hasMsg = true;
            }

        }
        catch (Exception ex) {
            // Unexpected errors are only printed; the null return is the caller's sign that saving
            // failed.
            ex.printStackTrace();
            return null;
        }
        // Thrown after the try so the catch above does not swallow it; being unchecked, it needs
        // no throws clause.
        if (hasMsg)
            throw new ValuesException(msg.toString());
        return trabalhador;
    }

    public void clear() {
        String[] names = (String[]) components.keySet().toArray(new String[0]);
        ComponentController.clear(names, components);
        // Dropping the record means a save after clear creates a new worker instead of overwriting
        // the last loaded one.
        trabalhador = null;
    }
    public void setEnabled(boolean enable) {
        String[] names = (String[]) components.keySet().toArray(new String[0]);
        ComponentController.setEnabled(names, enable, components);
    }


    /**
     * Pre-fills widgets from a table keyed by Portuguese labels such as Nome do Funcionário;
     * values must be Strings or the casts fail. Missing or blank text values leave their widget
     * untouched, date strings go through DateUtils.guessDate whenever present, even if blank, and
     * trabalhador is not changed.
     */
    public void setData(Hashtable data)
    {
        String nome = (String) data.get("Nome do Funcionário");
        if (nome != null && nome.trim().length() > 0)
            nomeText.setText(nome);

        String sexo = (String) data.get("Sexo");
        if (sexo != null && sexo.trim().length() > 0) {
            Integer sexoInt;
            // Only the first letter counts, ignoring case and surrounding spaces: Feminino or " f"
            // selects F (ID 2), and any other non-blank text selects M (ID 1).
            if (sexo.trim().toLowerCase().charAt(0) == 'f')
                sexoInt = new Integer(2);
            else
                sexoInt = new Integer(1);
            sexoPanel.fill(sexoInt);
        }
        String nacionalidade = (String) data.get("Nacionalidade");
        if (nacionalidade != null && nacionalidade.trim().length() > 0)
            nacionalidadeText.setText(nacionalidade);
        String dataNascimento = (String) data.get("Data Nascimento");
        if (dataNascimento != null)
            dataNascimentoPanel.setDate(DateUtils.guessDate(dataNascimento));
        String numeroMecanografico = (String) data.get("Número Mecanográfico");
        if (numeroMecanografico != null && numeroMecanografico.trim().length() > 0)
            numeroMecanograficoText.setText(numeroMecanografico);
        String dataAdmissao = (String) data.get("Data Admissão");
        if (dataAdmissao != null)
            dataAdmissaoPanel.setDate(DateUtils.guessDate(dataAdmissao));
        String categoria = (String) data.get("Categoria");
        if (categoria != null && categoria.trim().length() > 0)
            categoriaText.setText(categoria);
        String localTrabalho = (String) data.get("Local Trabalho");
        if (localTrabalho != null && localTrabalho.trim().length() > 0)
            localText.setText(localTrabalho);
        String funcao = (String) data.get("Função");
        if (funcao != null && funcao.trim().length() > 0)
            funcaoText.setText(funcao);
        String dataAdmissaoFuncao = (String) data.get("Data Admissão na Função");
        if (dataAdmissaoFuncao != null)
            dataAdmissaoFuncaoPanel.setDate(DateUtils.guessDate(dataAdmissaoFuncao));
    }


}
