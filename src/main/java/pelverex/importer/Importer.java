/*
 * Dialog that loads a spreadsheet through Excel2DArray, shows it in a table and lets the user
 * accept one row or one contiguous range of rows. The accepted rows, each extended with a trailing
 * "", are stored in vals. getData or getMultipleData then opens a DataChooserWindow to map the
 * field names for the import type (admission or dismissal) to spreadsheet columns. The default
 * column mappings can be overridden through Singleton entries. The constructor shows the dialog,
 * so the getters are read after it closes. If no row was accepted, vals stays null and both
 * getters return null.
 */
package pelverex.importer;

import com.evolute.utils.Singleton;
import com.evolute.utils.arrays.Excel2DArray;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.Virtual2DTableModel;
import com.evolute.utils.ui.CustomJDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class Importer extends CustomJDialog {
    private static final long serialVersionUID = 1L;

    // Tipos de importação possíveis
    public static final int TYPE_ADMISSAO = 0;
    public static final int TYPE_DEMISSAO = 1;

    public static final String DATA_PREFIX = "Data ";

    /** painel */
    private JPanel panel;

    /** a tabela */
    private BaseTable table;

    /** a estrutura de dados excel */
    private Excel2DArray e2da;

    /** o processo foi cancelado */
    private boolean canceled = false;

    /** janela de escolha */
    private DataChooserWindow dcw;

    /** valores */
    private Object[][] vals;
    
    /** a escolha pre-seleccionada */
    private int[] DEFAULT_SELECTION = {0,2,3,1,-1,4,5,7,6,-1};

    /**
     * Column indices paired by position with NAMES_DEMISSAO: name from column 0 and dismissal date
     * from column 1. Neither mapping is final, because the constructor may replace both.
     */
    private int[] DEFAULT_SELECTION_DEMISSAO = {0, 1};

    /** os nomes a serem perguntados */
    public static final String NOME = "Nome do Funcionário";
    public static final String SEXO = "Sexo";
    public static final String NACIONALIDADE = "Nacionalidade";
    public static final String DATA_NASCIMENTO = "Data Nascimento";
    public static final String NUMERO_MECANOGRAFICO = "Número Mecanográfico";
    public static final String DATA_ADMISSAO = "Data Admissão";
    public static final String CATEGORIA = "Categoria";
    public static final String LOCAL_TRABALHO = "Local Trabalho";
    public static final String FUNCAO = "Função";
    public static final String DATA_ADMISSAO_FUNCAO = "Data Admissão na Função";
    public static final String DATA_DEMISSAO = "Data Demissão";

    /** os nomes a serem perguntados */
    public static final String[] NAMES = {
	NOME, SEXO, NACIONALIDADE, DATA_NASCIMENTO, NUMERO_MECANOGRAFICO,
	DATA_ADMISSAO, CATEGORIA, LOCAL_TRABALHO, FUNCAO, DATA_ADMISSAO_FUNCAO
    };

    /**
     * Fields asked for in a dismissal import. getMultipleData chooses between these and NAMES by
     * type.
     */
    public static final String[] NAMES_DEMISSAO = {
	     NOME, DATA_DEMISSAO
    };

    private final boolean multipleSelection;
    protected final int type;

    /** construtor  */
    public Importer(JFrame c, String filename, boolean multiple, int type) throws Exception {
	super(c, true);

	this.multipleSelection = multiple;
	this.type = type;

	// An int[] stored under "excel_format" replaces the admission mapping. Its entries pair by
	// position with NAMES; the default puts SEXO at column 2, and -1 means no column, which
	// resolves to the blank placeholder. The cast requires the stored object to be an int[].
	int[] ints = (int[]) Singleton.getInstance("excel_format");
	if(ints != null) DEFAULT_SELECTION = ints;

    ints = (int[]) Singleton.getInstance("excel_format_demissao");
    if(ints != null) DEFAULT_SELECTION_DEMISSAO = ints;

	setupComponents(filename);
	if(c == null)
	    center(); else centerSuper();
	setVisible(true);
    }

    private void setupComponents(final String filename) {
	setSize(800, 500);
	GridBagLayout gblGridBag = new GridBagLayout();
	GridBagConstraints gbcConstraints = new GridBagConstraints();

	panel = (JPanel) getContentPane();
	panel.setLayout(gblGridBag);


	e2da = new Excel2DArray(filename);
	// Every header label is a blank space, so columns are told apart only by position.
	String[] colNames = new String[e2da.rowLength()];
	for (int i = 0; i < colNames.length; i++) {
	    colNames[i] = " ";
	}
	Virtual2DTableModel tm = new Virtual2DTableModel(colNames, null);
	tm.setValues(e2da);
	table = new BaseTable(tm);

    // The column mapped to the employee name is widened to 200 so it stays readable. A type other
    // than the two constants leaves col at 0.
    int col = 0;
    switch (type) {
        case TYPE_ADMISSAO:
            col = DEFAULT_SELECTION[0];
        break;
        case TYPE_DEMISSAO:
            col = DEFAULT_SELECTION_DEMISSAO[0];
        break;
    }

	table.getColumn(col).setWidth(200);

	// Multiple mode still allows only one contiguous block of rows, not scattered rows.
	if (!multipleSelection) {
	    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	} else {
	    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	}

	table.getTableHeader().setResizingAllowed(true);
	table.getTableHeader().setReorderingAllowed(false);
	
	for (int i = 0; i < e2da.rowLength(); i++) {
	    table.getColumn(i).setMinWidth(50);
	}

	JScrollPane sp = new JScrollPane(table, 
	    javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
	    javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

	gbcConstraints.anchor = gbcConstraints.CENTER;
	gbcConstraints.fill = gbcConstraints.BOTH;
	gbcConstraints.insets = new Insets(5, 5, 5, 5);
	gbcConstraints.gridwidth = 3;
	gbcConstraints.gridheight = 3;
	gbcConstraints.weighty = 3;
	gbcConstraints.gridx = 0;
	gbcConstraints.gridy = 3;
	gblGridBag.setConstraints(sp, gbcConstraints);
	panel.add(sp);

	JPanel jpButtons = new JPanel();

	// OK
	final JButton jbOK = new JButton("Escolher");
	// OK starts disabled and is enabled by the first press or click in the table. A left
	// double-click on a cell accepts directly without OK.
	jbOK.setEnabled(false);
	jpButtons.add(jbOK);

	// Cancelar
	JButton jbCancel = new JButton("Cancelar");
	jpButtons.add(jbCancel);

	// botoes
	gbcConstraints.gridheight = 1;
	gbcConstraints.weightx = 1;
	gbcConstraints.weighty = 0;
	gbcConstraints.anchor = gbcConstraints.SOUTH;
	gbcConstraints.fill = gbcConstraints.BOTH;
	gbcConstraints.insets = new Insets(2, 2, 2, 2);
	gbcConstraints.gridwidth = 3;
	gbcConstraints.gridx = 0;
	gbcConstraints.gridy = 6;
	gblGridBag.setConstraints(jpButtons, gbcConstraints);
	panel.add(jpButtons);

	table.addMouseListener(new MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {
		jbOK.setEnabled(true);
		if (e.getButton() == MouseEvent.BUTTON1) {
		    if (e.getClickCount() == 2) {
			if ((table.columnAtPoint(e.getPoint()) != -1) &&
					(table.rowAtPoint(e.getPoint()) != -1)) {
				acceptResult();
			}
		    }
		}
	    }

	    public void mousePressed(MouseEvent e) {
		jbOK.setEnabled(true);
	    }
	});

	jbOK.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		acceptResult();
	    }
	});

	jbCancel.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		setVisible(false);
		dispose();
		// Cancel never runs acceptResult, so vals stays null, and the canceled flag also makes
		// both getters return null.
		canceled = true;
	    }
	});

    }

    /**
     * Each selected row is copied and "" is appended, so the chooser's last choice is blank, and
     * defaults that are -1 or out of range land on it. In single mode vals holds exactly one row.
     */
    private void acceptResult() {
        if (multipleSelection) {
            int[] rows = table.getSelectedRows();
            vals = new Object[rows.length][];
            for (int i = 0; i < rows.length; i++) {
                Vector v = new Vector(Arrays.asList(e2da.getRow(rows[i])));
                v.add("");
                vals[i] = (Object[]) v.toArray(new Object[v.size()]);
            }
        } else {
            Vector v = new Vector(Arrays.asList(e2da.getRow(table.getSelectedRow())));
            v.add("");
            vals = new Object[][]{ (Object[]) v.toArray(new Object[v.size()]) };
        }
        setVisible(false);
        dispose();
    }

    /**
     * This always uses the admission names and mapping, whatever the type, and returns one table
     * built from the first accepted row.
     */
    public Hashtable getData() {
        if (NAMES == null || vals == null) return null;
        dcw = new DataChooserWindow(null, NAMES, vals, DEFAULT_SELECTION);
        return (canceled || dcw == null) ? null : dcw.getData();
    }

    /**
     * The names and mapping are picked by type, and the result is one table per accepted row. For
     * an unknown type dcw keeps its previous value, which is null on a first call, so the method
     * returns null.
     */
    public Hashtable[] getMultipleData() {
        switch (type) {
            case Importer.TYPE_ADMISSAO:
                if (NAMES == null || vals == null) return null;
                dcw = new DataChooserWindow(null, NAMES, vals, DEFAULT_SELECTION);
                break;
            case Importer.TYPE_DEMISSAO:
                if (NAMES_DEMISSAO == null || vals == null) return null;
                dcw = new DataChooserWindow(null, NAMES_DEMISSAO, vals, DEFAULT_SELECTION_DEMISSAO);
                break;
        }
        
        return (canceled || dcw == null) ? null : dcw.getMultipleData();
    }

    /**
     * Manual run against a fixed file with multiple selection and the admission type. It prints
     * the single-row mapping from getData.
     */
    public static void main(String[] args) {
	String filename = "c:\\teste_com_dados.xls";
	if (filename != null) {
	    try {
		Importer importer = new Importer(null, filename, true, Importer.TYPE_ADMISSAO);
        Hashtable hash = importer.getData();
		if (hash != null) {
		    System.out.println("Data: " + hash);
		}
	    } catch (Exception ex) {
		ex.printStackTrace();
		JOptionPane.showMessageDialog(null, "Erro a importar", "Erro...", JOptionPane.ERROR_MESSAGE);
	    }
	}
    }
}
