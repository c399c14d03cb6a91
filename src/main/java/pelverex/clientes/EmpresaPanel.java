/*
 * Shows and edits one company record: a header with logo, name, code and registration numbers,
 * tabs for contacts, address, contract dates and prices, protocol and tasks, and a list of the
 * company's establishments. Widgets are registered under data keys in a ComponentsHashtable, and
 * clear, fill, save and setEnabled walk that same key set through ComponentController. fill takes
 * an Object[] of an EmpresaData and an Integer[][] of protocol elements, then loads
 * establishments, tasks, worker count and logo; save returns the same two-part shape. Selections
 * in the establishments table are re-sent to this panel's own listeners.
 */
package pelverex.clientes;

import com.evolute.utils.Singleton;
import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.dataui.ComponentController;
import com.evolute.utils.dataui.ComponentsHashtable;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.documents.DoubleDocument;
import com.evolute.utils.documents.IntegerDocument;
import com.evolute.utils.documents.MaximumLengthDocument;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedObject;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;
import com.evolute.utils.ui.text.StateTextField;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.FichaDataProvider;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.MarcacaoEmpresa;
import pelverex.data.MarcacaoEmpresaData;
import pelverex.database.cayenne.objects.Image;
import pelverex.database.cayenne.providers.ImageDAO;

/**
 * Panel para mostrar e editar os dados de uma empresa, incluindo a lista de
 * estabelecimentos onde a empresa tem Instalacoes
 * 
 */
public class EmpresaPanel extends JPanel implements ControllableComponent,
        ListSelectionListener
{
    private static final long serialVersionUID = 1L;

    /**
     * Prefix of the active-worker label text; getTextForTrabalhadoresActivos appends the count in
     * parentheses.
     */
    private static final String STRING_TRABALHADORES_ACTIVOS = "Trabalhadores activos";

    /**
     * Persistence provider taken from the "DEFAULT_JDO_PROVIDER" singleton; reloadMarcacoes
     * queries it for the company's tasks.
     */
    private JDOProvider JDO;

    /**
     * Data source for the establishment list and the active-worker count, both read in fill.
     */
    private FichaDataProvider provider;

    /**
     * Empresa actual
     */
    private EmpresaData empresa;

    /**
     * ComponentsHashtable que guarda os componentes da classe
     */
    private ComponentsHashtable components;

    /**
     * chave da empresa
     */
    private Integer id;

    /**
     * Designacao social
     */
    private JTextField designacaoSocialText;

    /**
     * Morada
     */
    private JTextField moradaText;

    /**
     * Codigo postal
     */
    private JTextField codigoPostalText;

    /**
     * Local
     */
    private JTextField localText;

    /**
     * Distrito
     */
    private JTextField distritoText;

    /**
     * Concelho
     */
    private JTextField concelhoText;

    /**
     * Codigo interno
     */
    private JTextField codigo1Text;

    /**
     * Codigo interno
     */
    private JTextField codigo2Text;

    /**
     * Codigo interno
     */
    private JTextField codigo3Text;

    /**
     * Servicos contractados
     */
    private JComboBox servicosCombo;

    /**
     * Preco Higiene
     */
    private JTextField precoHigieneText;

    /**
     * Preco Medicina
     */
    private JTextField precoMedicinaText;

    /**
     * Forma pagamento
     */
    private JTextField modalidadePagamentoText;

    /**
     * Contacto comercial
     */
    private ContactoPanel contacto1Panel;

    /**
     * Contacto administrativo
     */
    private ContactoPanel contacto2Panel;

    /**
     * Envio proposta
     */
    private JCalendarPanel envioPropostaPanel;

    /**
     * Aceitachao da proposta
     */
    private JCalendarPanel aceitacaoPropostaPanel;

    /**
     * Inicio do contrato
     */
    private JCalendarPanel inicioContratoPanel;

    /**
     * Duracao do contrato
     */
    private JTextField duracaoContratoText;

    /**
     * Cancelamento do contrato
     */
    private JCalendarPanel cancelamentoPanel;

    /**
     * Envio de contrato
     */
    private JCalendarPanel envioContratoPanel;

    /**
     * Recep\u00e7\u00e3o do contrato
     */
    private JCalendarPanel recepcaoContratoPanel;

    /**
     * Envio Mod. 1360/IDICT
     */
    private JCalendarPanel envioIdictPanel;

    /**
     * Relat\u00f3rio anual
     */
    private JCalendarPanel relatorioAnualPanel;

    /**
     * CAE
     */
    private JTextField caeText;

    /**
     * actividadeText
     */
    private JTextField actividadeText;

    /**
     * Numero de contribuinte
     */
    private JTextField contribuinteText;

    /**
     * Seguranca social
     */
    private JTextField segSocialText;

    /**
     * JPanel para colocar marca\u00f5\u00e9s
     */
    private JPanel marcacoesPanel;

    /**
     * Panel para lista de marca\u00e7\u00e3o
     */
    private JPanel listaMarcacoesPanel;

    /**
     * Tabela de marca\u00e7\u00e3o
     */
    private BaseTable marcacoesTable;

    /**
     * Painel para ver/editar uma Marcacao
     */
    private MarcacaoEmpresaPanel marcacaoPanel;

    /**
     * CardLayout para o panel de marca\u00e7\u00e3o
     */
    private CardLayout marcacoesCardLayout;

    /**
     * Panel para a configura\u00e7\u00e3o do protocolo com a empresa
     */
    private ProtocoloPanel protocoloPanel;

    /**
     * Panel para mostrar e editar o logotipo da empresa
     */
    private final ImagePanel logotipo = new ImagePanel(true);

    /**
     * Label para mostrar o numero de trabalhadores activos
     */
    private final JLabel labelTrabalhadoresActivos = new JLabel(
            getTextForTrabalhadoresActivos(0));

    /**
     * DAO para as imagens
     */
    private final ImageDAO imageDAO = new ImageDAO();

    /**
     * Tabela de estabelecimentos
     */
    private BaseTable estabelecimentosTable;

    /**
     * Modelo para a tabela
     */
    private VectorTableModel estabelecimentosModel;

    /**
     * Flag para indicar aplicacao web use
     */
    private boolean web_aware;

    /**
     * Raw Vector of ListSelectionListener objects; valueChanged notifies them in the order they
     * were added, and a listener added twice is called twice.
     */
    private Vector listSelectionListeners;

    /**
     * Constructor
     */
    public EmpresaPanel() throws Exception
    {
        // The "web_aware" singleton is cast to Boolean and unboxed into a primitive, so it must be
        // registered with a non-null value before this panel is built, or a NullPointerException
        // is thrown here.
        web_aware = (Boolean) Singleton.getInstance("web_aware");
        this.provider = FichaDataProvider.getProvider();

        listSelectionListeners = new Vector();

        this.JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");
        // setupComponents creates every widget and setupComponentsHashtable then registers them by
        // key; running them in the other order would register fields that are still null.
        setupComponents();
        setupComponentsHashtable();
    }

    /**
     * Builds the label text, e.g. 12 gives "Trabalhadores activos (12)". It is already called from
     * a field initializer before the constructor body runs, which works because the prefix is a
     * compile-time constant.
     */
    private String getTextForTrabalhadoresActivos(long numTrabalhadoresActivos)
    {
        return STRING_TRABALHADORES_ACTIVOS + " ("
                + numTrabalhadoresActivos + ")";
    }

    /**
     * Monta visualmente o painel
     */
    private void setupComponents() throws Exception
    {
        // codigo expresso em formato "4 NNN 4"
        String codeFormat = (String) Singleton.getInstance("codigo_empresa_format");
        // tokenizar o formato: Os simbolos N sao retidos
        String[] formatElements = codeFormat.split(" ");
        // extrair tamanhos esperados dos campos
        int[] formatFieldLengths = new int[formatElements.length];
        // guardar os tokens divisores
        String[] fieldSeparators = new String[formatElements.length];
        // e averiguar quantos campos, e fazer a lista de separadores
        // e tamanhos de campos
        int fieldCount = 0;
        // Numeric tokens become the maximum lengths of successive code fields, and any other token
        // is stored as the separator after the last numeric field seen. Tracing "4 NNN 4": "4"
        // sets length[0]=4 and the count to 1, "NNN" fails to parse and becomes separator[0], the
        // second "4" sets length[1]=4 and the count to 2. The format must therefore begin with a
        // number, and of two separators in a row only the later one is kept.
        for (int i = 0; i < formatElements.length; i++)
        {
            try
            {
                formatFieldLengths[fieldCount] = Integer.parseInt(formatElements[i]);
                fieldCount++;
            }
            catch (NumberFormatException ex)
            {
                fieldSeparators[fieldCount - 1] = formatElements[i];
            }
        }
        // Number of numeric tokens. Only the first three are used, for codigo1Text, codigo2Text
        // and codigo3Text; a field whose index is not below this count is neither length-limited
        // nor added to codigoPanel.
        int countFields = fieldCount;

        // designacao social
        JLabel designacaoSocialLabel = new JLabel("Designação Social");
        designacaoSocialText = new StateTextField();
        // codigo da empresa
        JLabel codigoLabel = new JLabel("Código");

        // painel do codigo da empresa
        JPanel codigoPanel = new JPanel(); // nested panel

        codigo1Text = new StateTextField();
        // The length limit is applied only when the format defines this field with a positive
        // size; a size of zero or a missing token leaves the field unlimited.
        if (countFields > 0 && formatFieldLengths[0] > 0)
        {
            codigo1Text.setDocument(new MaximumLengthDocument(formatFieldLengths[0]));
        }
        codigo2Text = new StateTextField();
        if (countFields > 1 && formatFieldLengths[1] > 0)
        {
            codigo2Text.setDocument(new MaximumLengthDocument(formatFieldLengths[1]));
        }
        codigo3Text = new StateTextField();
        if (countFields > 2 && formatFieldLengths[2] > 0)
        {
            codigo3Text.setDocument(new MaximumLengthDocument(formatFieldLengths[2]));
        }
        // servicos contract\u00eddos
        servicosCombo = new JComboBox();
        servicosCombo.setPreferredSize(new Dimension(120, 20));
        // Pre\u00e7o do servi\u00e7o
        JLabel precoLabel = new JLabel("Preços");
        // pre\u00e7o Higiene
        JLabel precoHigieneLabel = new JLabel(" Higiene");
        precoHigieneText = new JTextField();
        precoHigieneText.setDocument(new DoubleDocument(15, true));
        // s\u00edmbolo euro
        JLabel higieneEuroLabel = new JLabel("€");
        // pre\u00e7o Medicina
        JLabel precoMedicinaLabel = new JLabel(" Medicina");
        precoMedicinaText = new JTextField();
        precoMedicinaText.setDocument(new DoubleDocument(15, true));
        // s\u00edmbolo euro
        JLabel medicinaEuroLabel = new JLabel("€");

        // modalidade de pagamento
        JLabel modalidadePagamentoLabel = new JLabel("Periodicidade");
        modalidadePagamentoText = new JTextField();

        // morada
        JLabel moradaLabel = new JLabel("Morada");
        moradaText = new StateTextField();

        // codigo postal
        JLabel codigoPostalLabel = new JLabel("Código Postal");
        codigoPostalText = new StateTextField();
        codigoPostalText.setPreferredSize(new Dimension(50, 20));
        // Postal code input is capped at 8 characters.
        codigoPostalText.setDocument(new MaximumLengthDocument(8));

        // local
        JLabel localLabel = new JLabel("Localidade");
        localText = new StateTextField();

        // distrito
        JLabel distritoLabel = new JLabel("Distrito");
        distritoText = new JTextField();

        // concelho
        JLabel concelhoLabel = new JLabel("Concelho");
        concelhoText = new JTextField();

        // contactos
        contacto1Panel = new ContactoPanel();
        contacto1Panel.setBorder(BorderFactory.createEtchedBorder());

        contacto2Panel = new ContactoPanel();
        contacto2Panel.setBorder(BorderFactory.createEtchedBorder());

        // envio da proposta
        JLabel envioPropostaLabel = new JLabel("Proposta");
        envioPropostaPanel = new JCalendarPanel(null);

        // aceitacao da proposta
        JLabel aceitacaoPropostaLabel = new JLabel("Aceitação");
        aceitacaoPropostaPanel = new JCalendarPanel(null);

        // inicio contrato
        JLabel inicioContratoLabel = new JLabel("Início");
        inicioContratoPanel = new JCalendarPanel(null);

        // dura\u00e7\u00e3o do contrato
        JLabel duracaoContratoLabel = new JLabel("Duração (meses)");
        duracaoContratoText = new JTextField();
        duracaoContratoText.setDocument(new IntegerDocument(5, false));

        // cancelamento
        JLabel cancelamentoLabel = new JLabel("Cancelamento");
        cancelamentoPanel = new JCalendarPanel(null);

        // envio do contrato
        JLabel envioContratoLabel = new JLabel("Envio Contrato");
        envioContratoPanel = new JCalendarPanel(null);

        // recep\u00e7\u00e3o do contrato
        JLabel recepcaoContratoLabel = new JLabel("Recepção");
        recepcaoContratoPanel = new JCalendarPanel(null);

        // envio do modelo 1360/IDICT
        JLabel envioIdictLabel = new JLabel("Mod. 1360");
        envioIdictPanel = new JCalendarPanel(null);

        // relatorio anual
        JLabel relatorioAnualLabel = new JLabel("Relatório Anual");
        relatorioAnualPanel = new JCalendarPanel(null);

        // The tabbed pane is created here but gets its five tabs only later, after it has been
        // placed in lowerPanel.
        JTabbedPane tabbedPane = new JTabbedPane();

        // declaracoes
        // CAE
        JLabel caeLabel = new JLabel("CAE");
        caeText = new JTextField();
        // actividade
        JLabel actividadeLabel = new JLabel(" - ");
        actividadeText = new JTextField();
        // num. Contribuinte
        JLabel contribuinteLabel = new JLabel("Contribuinte");
        contribuinteText = new JTextField();
        // num. Seguran\u00e7a Social
        JLabel segSocialLabel = new JLabel("Segurança Social");
        segSocialText = new JTextField();

        JPanel moradaPanel = new JPanel();

        // panel com o calend\u00e1rio de marca\u00f5\u00e9s
        marcacoesPanel = new JPanel();

        // panel com o desenho do protocolo
        protocoloPanel = new ProtocoloPanel();

        // scrollPane para mostrar a lista de estabelecimentos
        JScrollPane estabelecimentosScroll = new JScrollPane();
        estabelecimentosScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // montar a tabela de estabelecimentos
        estabelecimentosModel = new VectorTableModel(
                new String[] { "Estabelecimentos" });
        // Single selection keeps getSelectedEstabelecimento and reload working with one row index.
        // The panel itself is the listener, so valueChanged can re-broadcast each selection.
        estabelecimentosTable = new BaseTable(estabelecimentosModel);
        estabelecimentosTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        estabelecimentosTable.getSelectionModel().addListSelectionListener(this);
        estabelecimentosScroll.setViewportView(estabelecimentosTable);
        // --- tabbed pane done -----------------------

        // montar... ---------------
        JPanel dadosEmpresaPanel = new JPanel();

        // painel com os contactos
        JPanel contactosPanel = new JPanel();
        JScrollPane contactosScroll = new JScrollPane();
        contactosScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        contactosScroll.setViewportView(contactosPanel);
        contactosScroll.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                "Contactos"));

        // painel com os dados formais
        JPanel formalidadesPanel = new JPanel();

        /*
         * ---------------------------------------------------------------------
         * setup --------------------------------- upper panel
         * ---------------------------------------------------------------------
         * --
         */
        JPanel upperPanel = new JPanel();
        // In TableLayout a size of -1 means fill, -2 preferred and -3 minimum, so column 5 is the
        // only column that takes extra width. The company name spans columns 3 to 5 and the
        // activity field sits in column 5, so both stretch while the other cells keep their
        // minimum or preferred size.
        TableLayout tableLayout = new TableLayout(new double[] {
                TableLayout.PREFERRED, -3, -3, TableLayout.PREFERRED, -3, -1,
                -3, -2, -3, TableLayout.PREFERRED }, new double[] { -3, -3,
                TableLayout.PREFERRED });
        tableLayout.setHGap(5);
        tableLayout.setVGap(3);

        upperPanel.setLayout(tableLayout);
        // The logo spans column 0 over all three rows, to the left of the name, code and
        // registration fields.
        upperPanel.add(logotipo, new TableLayoutConstraints(0, 0, 0, 2));

        upperPanel.add(designacaoSocialLabel, new TableLayoutConstraints(1, 0,
                2, 0));
        upperPanel.add(designacaoSocialText, new TableLayoutConstraints(3, 0, 5, 0));
        upperPanel.add(codigoLabel, new TableLayoutConstraints(6, 0));
        upperPanel.add(codigoPanel, new TableLayoutConstraints(7, 0));

        upperPanel.add(caeLabel, new TableLayoutConstraints(1, 1));
        caeText.setPreferredSize(new Dimension(80, 0));
        upperPanel.add(caeText, new TableLayoutConstraints(2, 1, 3, 1));

        upperPanel.add(actividadeLabel, new TableLayoutConstraints(4, 1));
        upperPanel.add(actividadeText, new TableLayoutConstraints(5, 1));

        upperPanel.add(contribuinteLabel, new TableLayoutConstraints(6, 1));
        contribuinteText.setPreferredSize(new Dimension(120, 0));
        upperPanel.add(contribuinteText, new TableLayoutConstraints(7, 1));

        upperPanel.add(segSocialLabel, new TableLayoutConstraints(8, 1));
        segSocialText.setPreferredSize(new Dimension(120, 0));
        upperPanel.add(segSocialText, new TableLayoutConstraints(9, 1));
        /*
         * ---------------------------------------------------------------------
         * ---- --------------------------------- data panel
         * ---------------------------------------------------------------------
         * --
         */
        GridBagLayout gridbag = new GridBagLayout();
        dadosEmpresaPanel.setLayout(gridbag);
        // One GridBagConstraints object is reused for every grid in this method. This works
        // because GridBagLayout.setConstraints stores a copy, so each change to a field only
        // affects components that are set after it.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        constraints.weighty = 0.0;
        constraints.gridheight = 1;

        /*
         * ---------------------------------------------------------------------
         * ----- ------------------------------------------- contactos
         * panel-----
         * ------------------------------------------------------------------
         * ---------
         */

        // --- dentro de TAB CONTACTOS ---
        contactosPanel.setLayout(new GridLayout(1, 2));
        // left pane: comercial
        contactosPanel.add(contacto1Panel);
        // right pane: administrativo
        contactosPanel.add(contacto2Panel);

        /*
         * ---------------------------------------------------------------------
         * ---- -------------------------------------------- formal
         * Panel-------
         * ---------------------------------------------------------------------
         * ------------
         */
        /*
         * ------------------------------------------------------------------
         * FORMALIDADES -------- -------------
         */

        gridbag = new GridBagLayout();
        // formalidadesPanel lays out five rows. A gridwidth of 0 is GridBagConstraints.REMAINDER,
        // so the component set with it closes its row and the next add starts a new one.
        formalidadesPanel.setLayout(gridbag);

        // divis\u00e3o do painel em sec\u00e7\u00f5es
        constraints.weighty = 0.0;
        constraints.gridheight = 1;

        // --------------------------------------
        // Linha 1
        // --------------------------------------

        // c\u00e1lcular o peso das colunas adicionando ap\u00f3s ultima componente
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(envioPropostaLabel, constraints);
        formalidadesPanel.add(envioPropostaLabel);

        // Extra width is shared by weight: the first calendar column gets 0.3, the second calendar
        // column 0.2 and the price column 0.4, while labels stay at 0.
        constraints.weightx = 0.3;
        gridbag.setConstraints(envioPropostaPanel, constraints);
        formalidadesPanel.add(envioPropostaPanel);

        constraints.weightx = 0.0;
        gridbag.setConstraints(inicioContratoLabel, constraints);
        formalidadesPanel.add(inicioContratoLabel);

        constraints.weightx = 0.2;
        constraints.gridwidth = 1;
        gridbag.setConstraints(inicioContratoPanel, constraints);
        formalidadesPanel.add(inicioContratoPanel);

        // espa\u00e7o para {servi\u00e7os, Pre\u00e7os}
        constraints.weightx = 0.4;
        // precoLabel ends row 1 and sits above the hygiene and medicine price fields of rows 2 and
        // 3.
        constraints.gridwidth = 0;
        gridbag.setConstraints(precoLabel, constraints);
        formalidadesPanel.add(precoLabel);

        // --------------------------------------
        // Linha 2
        // --------------------------------------

        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(aceitacaoPropostaLabel, constraints);
        formalidadesPanel.add(aceitacaoPropostaLabel);

        constraints.weightx = 0.3;
        constraints.gridwidth = 1;
        gridbag.setConstraints(aceitacaoPropostaPanel, constraints);
        formalidadesPanel.add(aceitacaoPropostaPanel);

        // dura\u00e7\u00e3o
        constraints.weightx = 0.0;
        gridbag.setConstraints(duracaoContratoLabel, constraints);
        formalidadesPanel.add(duracaoContratoLabel);

        constraints.weightx = 0.2;
        constraints.gridwidth = 1;
        gridbag.setConstraints(duracaoContratoText, constraints);
        formalidadesPanel.add(duracaoContratoText);

        // += preco higiene
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(precoHigieneLabel, constraints);
        formalidadesPanel.add(precoHigieneLabel);

        constraints.weightx = 0.4;
        constraints.gridwidth = 1;
        gridbag.setConstraints(precoHigieneText, constraints);
        formalidadesPanel.add(precoHigieneText);

        constraints.weightx = 0.0;
        // The euro sign closes row 2 after the hygiene price.
        constraints.gridwidth = 0;
        gridbag.setConstraints(higieneEuroLabel, constraints);
        formalidadesPanel.add(higieneEuroLabel);

        // --------------------------------------
        // Linha 3
        // --------------------------------------

        // envio contrato
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(envioContratoLabel, constraints);
        formalidadesPanel.add(envioContratoLabel);

        constraints.weightx = 0.3;
        gridbag.setConstraints(envioContratoPanel, constraints);
        formalidadesPanel.add(envioContratoPanel);

        // cancelamento
        constraints.weightx = 0.0;
        gridbag.setConstraints(cancelamentoLabel, constraints);
        formalidadesPanel.add(cancelamentoLabel);

        constraints.weightx = 0.2;
        constraints.gridwidth = 1;
        gridbag.setConstraints(cancelamentoPanel, constraints);
        formalidadesPanel.add(cancelamentoPanel);

        // += preco medicina
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(precoMedicinaLabel, constraints);
        formalidadesPanel.add(precoMedicinaLabel);

        constraints.weightx = 0.4;
        constraints.gridwidth = 1;
        gridbag.setConstraints(precoMedicinaText, constraints);
        formalidadesPanel.add(precoMedicinaText);

        constraints.weightx = 0.0;
        constraints.gridwidth = 0;
        gridbag.setConstraints(medicinaEuroLabel, constraints);
        formalidadesPanel.add(medicinaEuroLabel);

        // --------------------------------------
        // Linha 4
        // --------------------------------------

        // recep\u00e7\u00e3o contrato
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(recepcaoContratoLabel, constraints);
        formalidadesPanel.add(recepcaoContratoLabel);

        constraints.weightx = 0.3;
        constraints.gridwidth = 1;
        gridbag.setConstraints(recepcaoContratoPanel, constraints);
        formalidadesPanel.add(recepcaoContratoPanel);

        // combo servi\u00e7os
        constraints.weightx = 0.2;
        // The services combo spans the two columns that hold the second label and calendar or
        // field in the rows above. This shifts the periodicity label and field under the price
        // labels and price fields.
        constraints.gridwidth = 2;
        gridbag.setConstraints(servicosCombo, constraints);
        formalidadesPanel.add(servicosCombo);

        // periodicidade
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(modalidadePagamentoLabel, constraints);
        formalidadesPanel.add(modalidadePagamentoLabel);

        constraints.weightx = 0.4;
        constraints.gridwidth = 0;
        gridbag.setConstraints(modalidadePagamentoText, constraints);
        formalidadesPanel.add(modalidadePagamentoText);

        // --------------------------------------
        // Linha 5
        // --------------------------------------

        // Envio Mod. 1360
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(envioIdictLabel, constraints);
        formalidadesPanel.add(envioIdictLabel);

        constraints.weightx = 0.3;
        gridbag.setConstraints(envioIdictPanel, constraints);
        formalidadesPanel.add(envioIdictPanel);

        // relatorio anual
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(relatorioAnualLabel, constraints);
        formalidadesPanel.add(relatorioAnualLabel);

        constraints.weightx = 0.2;
        constraints.gridwidth = 1;
        gridbag.setConstraints(relatorioAnualPanel, constraints);
        formalidadesPanel.add(relatorioAnualPanel);

        // label do numero de trabalhadores
        constraints.weightx = 0.4;
        // The active-worker label closes the last row; fill replaces its text with the company's
        // current count.
        constraints.gridwidth = 0;
        gridbag.setConstraints(labelTrabalhadoresActivos, constraints);
        formalidadesPanel.add(labelTrabalhadoresActivos);

        /*
         * ---------------------------------------------------------------------
         * ---- ----------------------------------- overall panel
         * ---------------------------------------------------------------------
         * ----
         */
        setLayout(new BorderLayout());
        // upperPanel sits in the NORTH region, so it stays visible above whichever tab is
        // selected.
        add(upperPanel, BorderLayout.NORTH); // sempre visivel
        // restante...
        JPanel lowerPanel = new JPanel();
        add(lowerPanel, BorderLayout.CENTER);
        gridbag = new GridBagLayout();
        lowerPanel.setLayout(gridbag);

        // From here the reused constraints switch to BOTH fill and full height, so the tabs and
        // the establishments list grow with the window.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(0, 0, 0, 0);

        constraints.weighty = 1.0;
        constraints.gridheight = GridBagConstraints.REMAINDER;

        // Extra width is split 0.55 to the tabs and 0.45 to the establishments list.
        constraints.weightx = 0.55;
        constraints.gridwidth = 1;
        gridbag.setConstraints(tabbedPane, constraints);
        lowerPanel.add(tabbedPane);
        // ------- TABBED PANE ---------------------
        // 0 Contactos, 1 Morada, 2 Formalidades, 3 Protocolo, 4 Tarefas
        tabbedPane.add("Contactos", contactosPanel);
        tabbedPane.add("Morada", moradaPanel);
        tabbedPane.add("Formalidades", formalidadesPanel);
        tabbedPane.add("Protocolo", protocoloPanel);
        tabbedPane.add("Tarefas", marcacoesPanel);

        constraints.weightx = 0.45; // estabelecimentos ocupam o resto...
        // REMAINDER makes the establishments scroll pane the last cell of the only row.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(estabelecimentosScroll, constraints);
        lowerPanel.add(estabelecimentosScroll);
        /*
         * ---------------------------------------------------------------------
         * ---- --------------------------------- codigo Panel
         * ---------------------------------------------------------------------
         * --
         */
        gridbag = new GridBagLayout();
        codigoPanel.setLayout(gridbag);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(1, 0, 1, 2);

        constraints.weighty = 1.0;
        constraints.gridheight = GridBagConstraints.REMAINDER;

        // Each code field is added only when the format defines it, followed by its separator
        // label when one was read after it. With "4 NNN 4" the panel holds codigo1Text, a "NNN"
        // label and codigo2Text, and codigo3Text is left out.
        if (countFields > 0)
        {
            constraints.weightx = 0.2;
            constraints.gridwidth = 1;
            gridbag.setConstraints(codigo1Text, constraints);
            codigoPanel.add(codigo1Text);
            if (fieldSeparators[0] != null)
            {
                constraints.weightx = 0.0;
                // label de simbolo de separacao
                JLabel divLabel = new JLabel(fieldSeparators[0]);
                gridbag.setConstraints(divLabel, constraints);
                codigoPanel.add(divLabel);
            }
        }

        if (countFields > 1)
        {
            // The middle code field gets weight 0.5 against 0.2 for the outer ones, so it takes
            // most of the extra width; separator labels get 0.
            constraints.weightx = .5;

            gridbag.setConstraints(codigo2Text, constraints);
            codigoPanel.add(codigo2Text);
            if (fieldSeparators[1] != null)
            {
                constraints.weightx = 0.0;
                // label do simbolo de separacao
                JLabel divLabel = new JLabel(fieldSeparators[1]);
                gridbag.setConstraints(divLabel, constraints);
                codigoPanel.add(divLabel);
            }
        }

        if (countFields > 2)
        {
            constraints.weightx = 0.2;
            gridbag.setConstraints(codigo3Text, constraints);
            codigoPanel.add(codigo3Text);
            if (fieldSeparators[2] != null)
            {
                constraints.weightx = 0.0;
                // label do simbolo de separacao
                JLabel divLabel = new JLabel(fieldSeparators[2]);
                gridbag.setConstraints(divLabel, constraints);
                codigoPanel.add(divLabel);
            }
        }
        /*
         * ---------------------------------------------------------------------
         * ---- --------------------------------------- morada panel
         * ---------------------------------------------------------------------
         * --
         */
        gridbag = new GridBagLayout();
        // In the address tab the labels fill the first column, and each text field ends its row
        // with REMAINDER and weight 1.0.
        moradaPanel.setLayout(gridbag);

        constraints.fill = GridBagConstraints.HORIZONTAL;

        constraints.weighty = 0.0;
        constraints.gridheight = 1;

        // morada
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(moradaLabel, constraints);
        moradaPanel.add(moradaLabel);

        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(moradaText, constraints);
        moradaPanel.add(moradaText);

        // c\u00f3digo Postal
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(codigoPostalLabel, constraints);
        moradaPanel.add(codigoPostalLabel);

        constraints.weightx = 0.3;
        gridbag.setConstraints(codigoPostalText, constraints);
        moradaPanel.add(codigoPostalText);

        // s\u00f3 para encher o gap até ao fim
        constraints.weightx = 0.7;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        JPanel pad = new JPanel();
        gridbag.setConstraints(pad, constraints);
        moradaPanel.add(pad);

        // localidade/local
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(localLabel, constraints);
        moradaPanel.add(localLabel);

        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(localText, constraints);
        moradaPanel.add(localText);

        // distrito
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(distritoLabel, constraints);
        moradaPanel.add(distritoLabel);

        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(distritoText, constraints);
        moradaPanel.add(distritoText);

        // concelho
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        gridbag.setConstraints(concelhoLabel, constraints);
        moradaPanel.add(concelhoLabel);

        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(concelhoText, constraints);
        moradaPanel.add(concelhoText);
        /*
         * ---------------------------------------------------------------------
         * ---- ------------------------- Panel de marcacao
         * ---------------------------------------------------------------------
         * ----
         */
        listaMarcacoesPanel = new JPanel();
        listaMarcacoesPanel.setLayout(new GridLayout(1, 1));
        // The task table has the columns Data, Realizada and Texto. The first two get fixed widths
        // of 150 and 80, column 2 is set as the tooltip column, and the text column takes the
        // remaining width.
        VectorTableModel marcacoesModel = new VectorTableModel(new String[] {
                "Data", "Realizada", "Texto" });
        marcacoesTable = new BaseTable(marcacoesModel);
        marcacoesTable.setToolTipColumn(2);
        marcacoesTable.fixColumnWidth(0, 150);
        marcacoesTable.fixColumnWidth(1, 80);
        marcacoesTable.setNonResizableNorReordable();
        JScrollPane marcacoesScp = new JScrollPane(marcacoesTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        listaMarcacoesPanel.add(marcacoesScp);

        // The tasks tab is a CardLayout with the list under "LIST_PANEL" and the edit form under
        // "EDIT_PANEL". The table listener below switches to the edit card, and showMarcacoes
        // switches back.
        marcacoesCardLayout = new CardLayout();
        // The edit form receives this panel when it is built.
        marcacaoPanel = new MarcacaoEmpresaPanel(this);

        marcacoesPanel.setLayout(marcacoesCardLayout);
        marcacoesPanel.add("LIST_PANEL", listaMarcacoesPanel);
        marcacoesPanel.add("EDIT_PANEL", marcacaoPanel);

        // Opens the clicked task row in the edit card.
        marcacoesTable.getSelectionModel().addListSelectionListener(
                new ListSelectionListener()
                {

                    public void valueChanged(ListSelectionEvent e)
                    {
                        int selected = marcacoesTable.getSelectedRow();
                        // Events whose selection is still adjusting, and the -1 row of an empty
                        // selection, are ignored, so each click is handled once.
                        if (selected != -1 && !e.getValueIsAdjusting())
                        {

                            Object row = ((VectorTableModel) marcacoesTable.getModel()).getRowAt(selected);
                            // Clearing the selection lets the same row be clicked again later. The
                            // event this fires has no selected row and is skipped by the check
                            // above.
                            marcacoesTable.clearSelection();
                            // The edit form receives the current company before fill is called on
                            // it.
                            marcacaoPanel.setEmpresa(empresa);
                            // Rows holding MarcacaoEmpresaData are passed to the form as they are.
                            // Any other row, such as the "NOVA TAREFA..." placeholder that
                            // reloadMarcacoes puts first, fills the form with null.
                            if (row != null
                                    && row instanceof MarcacaoEmpresaData)
                            {
                                marcacaoPanel.fill(row);
                            }
                            else
                            {
                                marcacaoPanel.fill(null);
                            }
                            marcacoesCardLayout.show(marcacoesPanel,
                                    "EDIT_PANEL");
                        }
                    }
                });

        // INICIALIZAR OUTROS COMBOBOXES ----------------------------
        // seguir a logica: id, designacao
        servicosCombo.addItem(new MappableObject(new Integer(1), "SHST"));
        // Each item pairs an Integer id with a display name, with ids 1 to 6 in display order. The
        // "servicos" key in the components table binds this combo.
        servicosCombo.addItem(new MappableObject(new Integer(2),
                "Medicina do Trabalho"));
        servicosCombo.addItem(new MappableObject(new Integer(3),
                "Higiene e Segurança"));
        servicosCombo.addItem(new MappableObject(new Integer(4), "Formação"));
        servicosCombo.addItem(new MappableObject(new Integer(5),
                "Estudos Especificos HS"));
        servicosCombo.addItem(new MappableObject(new Integer(6), "Sinalética"));

        // habilitar CUT-PASTE
        new CopyPasteHandler(designacaoSocialText);
        new CopyPasteHandler(moradaText);
        new CopyPasteHandler(codigoPostalText);
        new CopyPasteHandler(localText);
        new CopyPasteHandler(distritoText);
        new CopyPasteHandler(concelhoText);
        new CopyPasteHandler(codigo1Text);
        new CopyPasteHandler(codigo2Text);
        new CopyPasteHandler(codigo3Text);
        new CopyPasteHandler(precoHigieneText);
        new CopyPasteHandler(precoMedicinaText);
        new CopyPasteHandler(modalidadePagamentoText);
        new CopyPasteHandler(caeText);
        new CopyPasteHandler(actividadeText);
        new CopyPasteHandler(contribuinteText);
        new CopyPasteHandler(segSocialText);
    }

    /**
     * Maps each EmpresaData key to the widget that shows it. clear, fill, save and setEnabled all
     * iterate this key set, so a new widget must be registered here to be loaded, saved or enabled
     * with the rest.
     */
    private void setupComponentsHashtable()
    {
        components = new ComponentsHashtable();
        components.putComponent("designacao_social", designacaoSocialText);
        components.putComponent("morada", moradaText);
        components.putComponent("codigo_postal", codigoPostalText);
        components.putComponent("localidade", localText);
        components.putComponent("distrito", distritoText);
        components.putComponent("concelho", concelhoText);
        components.putComponent("data_proposta", envioPropostaPanel);
        components.putComponent("data_aceitacao", aceitacaoPropostaPanel);
        components.putComponent("inicio_contrato", inicioContratoPanel);
        components.putComponent("duracao", duracaoContratoText);
        components.putComponent("data_cancelamento", cancelamentoPanel);
        // Keys registered with putDummy have no widget on this panel.
        components.putDummy("perfil_1");
        components.putDummy("perfil_2");
        components.putComponent("data_envio_contrato", envioContratoPanel);
        components.putComponent("data_recepcao_contrato",
                recepcaoContratoPanel);
        components.putComponent("data_envio_idict", envioIdictPanel);
        components.putComponent("data_relatorio_anual", relatorioAnualPanel);

        components.putComponent("codigo_1", codigo1Text);
        components.putComponent("codigo_2", codigo2Text);
        components.putComponent("codigo_3", codigo3Text);

        components.putComponent("cae", caeText);
        components.putComponent("actividade", actividadeText);
        components.putComponent("contribuinte", contribuinteText);
        components.putComponent("seguranca_social", segSocialText);
        // Each contact panel is bound as a whole component under contacto_1 or contacto_2.
        components.putComponent("contacto_1", contacto1Panel);
        components.putComponent("contacto_2", contacto2Panel);
        components.putComponent("servicos", servicosCombo);
        components.putComponent("preco_higiene", precoHigieneText);
        components.putComponent("preco_medicina", precoMedicinaText);
        components.putComponent("periodicidade", modalidadePagamentoText);
        components.putDummy("servico_saude_tipo");
        components.putDummy("servico_saude_designacao");
        components.putDummy("servico_higiene_tipo");
        components.putDummy("servico_higiene_designacao");
        components.putDummy("designacao_social_plain");
    }

    /**
     * Limpar os dados do panel e os referentes aos contactos e estabelecimecos
     */
    public void clear()
    {
        // Resets every registered widget through ComponentController, then empties the
        // establishments table, the protocol panel, the logo and the task list. Setting empresa to
        // null makes the next save build a new EmpresaData.
        String[] names;
        names = (String[]) components.keySet().toArray(new String[0]);
        ComponentController.clear(names, components);
        estabelecimentosModel.clearAll();
        protocoloPanel.clear();
        logotipo.clear();
        clearMarcacoes();
        empresa = null;
    }

    /**
     * Actualiza os dados do Panel
     * 
     * @param value
     *            Object[] com os dados a visualizar
     */
    public void fill(Object value)
    {
        // clear runs first, so a null value or a null company leaves the panel empty instead of
        // showing the previous company.
        clear();

        if (value == null || ((Object[]) value)[0] == null)
        {
            return;
        }

        // value is expected as Object[]{EmpresaData, Integer[][]}, where the second element holds
        // at least two arrays, one for protocol side A and one for side B.
        empresa = (EmpresaData) ((Object[]) value)[0];

        Integer[][] elementosProtocolo = (Integer[][]) ((Object[]) value)[1];

        String[] names;
        names = (String[]) components.keySet().toArray(
                new String[components.size()]);

        // Copies each registered key from the company's hash data into its widget.
        ComponentController.fill(names, empresa.getHashData(), components);
        id = (Integer) empresa.get("id");

        IDObject[] estabelecimentos;
        try
        {
            // If the establishments fail to load, the error is shown in a dialog and the table is
            // left empty. Loading then continues with tasks, protocol, worker count and logo.
            estabelecimentos = provider.getAllEstabelecimentosForEmpresa(id);
        }
        catch (Exception ex)
        {
            DialogException.showExceptionMessage(ex,
                    "Erro a carregar a lista de estabelecimentos", true);
            estabelecimentos = new IDObject[0];
        }
        // reloadMarcacoes reads the company id from the empresa field, so it can run only after
        // that field has been set above.
        reloadMarcacoes();
        Vector v = new Vector(Arrays.asList(estabelecimentos));
        estabelecimentosModel.setValues(v);

        // Builds the ProtocoloPanel input: one Vector per side, each holding a boolean[2] of
        // {consultas, exames} followed by that side's Integer[] elements. A flag is true only when
        // the stored value equals "y"; "n", null or any other value gives false.
        Vector[] dadosProtocolo = new Vector[2];
        dadosProtocolo[0] = new Vector();
        boolean[] analisesExamesA = new boolean[2];
        analisesExamesA[0] = "y".equals(empresa.get("a_consultas"));
        analisesExamesA[1] = "y".equals(empresa.get("a_exames"));
        dadosProtocolo[0].add(analisesExamesA);
        dadosProtocolo[0].add(elementosProtocolo[0]);
        dadosProtocolo[1] = new Vector();
        boolean[] analisesExamesB = new boolean[2];
        analisesExamesB[0] = "y".equals(empresa.get("b_consultas"));
        analisesExamesB[1] = "y".equals(empresa.get("b_exames"));
        dadosProtocolo[1].add(analisesExamesB);
        dadosProtocolo[1].add(elementosProtocolo[1]);
        protocoloPanel.fill(dadosProtocolo);

        // empresa is already set at this point, so only a missing "id" skips this block. A record
        // without an id gets no worker count or logo lookup.
        Integer empresaID = empresa == null ? null : (Integer) empresa.get("id");

        if (empresaID != null)
        {
            // The count is unboxed into a long, so the provider must return a value that is not
            // null. For example, 7 is shown as "Trabalhadores activos (7)".
            Long numTrabalhadoresActivos = provider.countTrabalhadoresActivosForEmpresa(empresaID);
            labelTrabalhadoresActivos.setText(getTextForTrabalhadoresActivos(numTrabalhadoresActivos));

            Image logo = imageDAO.getImageForEmpresaID(empresaID);
            // A company without a stored image passes null to the logo panel.
            logotipo.fill(logo == null ? null : logo.getImageData());
        }
    }

    /**
     * NOTA: Usado para gravar Nova Empresa
     * 
     * @return Object[]=(EmpresaData, Integer[][]= elementos do protocolo)
     */
    public Object save()
    {
        // montar o objecto para fazer update
        if (empresa == null)
        {
            // With no company loaded, either after clear or before any fill, save starts a fresh
            // EmpresaData and the caller receives a new record.
            empresa = new EmpresaData();
        }

        String[] names;
        names = (String[]) components.keySet().toArray(new String[components.size()]);

        // Widget values are written into the company's own hash table, which is then set back on
        // the record.
        Hashtable hash = empresa.getHashData();
        ComponentController.save(names, hash, components);
        empresa.setHashData(hash);

        Vector[] dadosProtocolo = (Vector[]) protocoloPanel.save();
        // Reverses the conversion in fill. Each side's boolean[2] becomes "y" or "n" for consultas
        // and exames, and the Integer[] at index 1 of each side's Vector goes into the returned
        // Integer[][].
        boolean[] analisesExamesA = (boolean[]) dadosProtocolo[0].elementAt(0);
        empresa.set("a_consultas", analisesExamesA[0] ? "y" : "n");
        empresa.set("a_exames", analisesExamesA[1] ? "y" : "n");

        boolean[] analisesExamesB = (boolean[]) dadosProtocolo[1].elementAt(0);
        empresa.set("b_consultas", analisesExamesB[0] ? "y" : "n");
        empresa.set("b_exames", analisesExamesB[1] ? "y" : "n");

        Integer[][] elementosProtocolo = {
                (Integer[]) dadosProtocolo[0].elementAt(1),
                (Integer[]) dadosProtocolo[1].elementAt(1) };

        // The logo bytes are passed to the DAO under the record's current "id" value.
        imageDAO.setImageForEmpresaID((Integer) empresa.get("id"),
                (byte[]) logotipo.save());

        // Returned in the same two-part shape that fill takes.
        return new Object[] { empresa, elementosProtocolo };
    }

    /**
     * Habilitar ou desabilitar a edicao do panel
     * 
     * @param enable
     *            Boolean
     */
    @Override
    public void setEnabled(boolean enable)
    {
        // Enables or disables every registered widget, plus the protocol and logo panels.
        super.setEnabled(enable);
        String[] names;
        names = (String[]) components.keySet().toArray(new String[0]);
        ComponentController.setEnabled(names, enable, components);
        protocoloPanel.setEnabled(enable);
        logotipo.setEnabled(enable);
    }

    /**
     * Adicionar listener a um evento de seleccao na tabela de estabelecimentos
     * 
     * @param listener
     *            ListSelectionListener
     */
    public void addListSelectionListener(ListSelectionListener listener)
    {
        // Listeners are kept in a Vector and called by valueChanged on every selection change in
        // the establishments table.
        listSelectionListeners.add(listener);
    }

    /**
     * Remover um listener de uma seleccao na tabela de estabelecimentos
     * 
     * @param listener
     *            ListSelectionListener
     */
    public void removeListSelectionListener(ListSelectionListener listener)
    {
        // Removes only the first matching registration, as Vector.remove does.
        listSelectionListeners.remove(listener);
    }

    /**
     * Chamado para redirigir um a\u00e7\u00e3o de seleccao da JTable de
     * estabelecimentos
     * 
     * @param e
     *            ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e)
    {
        for (int i = 0; i < listSelectionListeners.size(); i++)
        {
            // A new event is built for each listener with this panel as its source, carrying the
            // table event's index range and adjusting flag. Listeners that need the chosen row
            // read it through getSelectedEstabelecimento.
            ListSelectionEvent newEvent = new ListSelectionEvent(this,
                    e.getFirstIndex(), e.getLastIndex(), e.getValueIsAdjusting());
            ((ListSelectionListener) listSelectionListeners.elementAt(i)).valueChanged(newEvent);
        }

    }

    public Integer getSelectedEstabelecimento()
    {
        // Returns the ID of the selected establishment row, or null when nothing is selected. The
        // rows are the IDObject values loaded in fill.
        int selected = estabelecimentosTable.getSelectedRow();
        if (selected == -1)
        {
            return null;
        }
        return ((IDObject) estabelecimentosModel.getRowAt(selected)).getID();
    }

    /**
     * Actualiza os dados
     */
    public void reload()
    {
        // Rebuilds the panel from the in-memory company record and the protocol elements currently
        // held by the protocol panel. Establishments, tasks, worker count and logo are read again
        // from their sources, and the widgets are refilled from the record's hash data, which
        // replaces any unsaved edits in them.
        int selected = estabelecimentosTable.getSelectedRow();
        Object[] value = null;
        if (empresa != null)
        {
            Vector[] dadosProtocolo = (Vector[]) protocoloPanel.save();
            value = new Object[] { empresa, new Integer[][] {
                    (Integer[]) dadosProtocolo[0].elementAt(1),
                    (Integer[]) dadosProtocolo[1].elementAt(1) } };
        }
        fill(value);
        // The selection is restored by row position, not by establishment id, so the same row
        // index is selected again after the list is reloaded.
        if (selected != -1)
        {
            estabelecimentosTable.setRowSelectionInterval(selected, selected);
        }
    }

    /**
     * Devolver a tabela de estabelecimentos
     * 
     * @return BaseTable
     */
    public JTable getEstabelecimentosTable()
    {
        return estabelecimentosTable;
    }

    /**
     * Seleccionar um Estabelecimento
     * 
     * @param estab
     *            Estabelecimento
     */
    public void setSelectedEstabelecimento(EstabelecimentoData estab)
    {
        // Searches the loaded rows by ID and selects the first match; if nothing matches, the
        // selection is cleared. estab must not be null, and the local id here is the
        // establishment's id, not the company id field.
        IDObject[] lista = (IDObject[]) estabelecimentosModel.getValues().toArray(
                new IDObject[0]);
        Integer id = (Integer) estab.get("id");
        for (int i = 0; i < lista.length; i++)
        {
            if (lista[i].getID().equals(id))
            {
                estabelecimentosTable.setRowSelectionInterval(i, i);
                return;
            }
        }
        estabelecimentosTable.clearSelection();
    }

    protected void reloadMarcacoes()
    {
        try
        {
            // Loads the MarcacaoEmpresa records whose empresa.id matches the current company,
            // newest date first. empresa must be set, since its id is read here.
            Collection marcacoesCollection = JDO.listLoad(
                    MarcacaoEmpresa.class, new Object[] { empresa.get("id") },
                    new String[] { "empresa.id" }, new String[] { "data descending" });
            Vector marcacoes = new Vector();
            // A placeholder row is always put first. It is blank under Data and Realizada and
            // reads "NOVA TAREFA..." under Texto, and selecting it opens the edit form empty.
            marcacoes.add(new ColumnizedObject()
            {

                public Object getValue(int col)
                {
                    switch (col)
                    {
                    case 0:
                    case 1:
                        return "";
                    case 2:
                        return "NOVA TAREFA...";
                    default:
                        return null;
                    }
                }
            });
            // A null result still leaves the placeholder row in the table.
            if (marcacoesCollection != null)
            {
                marcacoes.addAll(marcacoesCollection);
            }
            marcacoesTable.clearSelection();
            ((VectorTableModel) marcacoesTable.getModel()).setValues(marcacoes);
        }
        catch (Exception ex)
        {
            // On failure the error is shown in a dialog and the table keeps its previous rows.
            DialogException.showExceptionMessage(ex,
                    "Erro a carregar as Marcações", true);
        }
        // Runs on success and on failure alike, so the tab always returns to the list card after a
        // reload.
        showMarcacoes();
    }

    protected void showMarcacoes()
    {
        // Switches the tasks tab back to the list card.
        marcacoesCardLayout.show(marcacoesPanel, "LIST_PANEL");
    }

    /**
     * Empties the task table completely, placeholder row included, until reloadMarcacoes runs
     * again.
     */
    protected void clearMarcacoes()
    {
        ((VectorTableModel) marcacoesTable.getModel()).clearAll();
    }

}
