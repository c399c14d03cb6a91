/*
 * Builds a modal Swing dialog that collects fax header details: sender name, e-mail, fax and
 * telephone, the subject, and a location with an automatic-location toggle. It also holds two
 * titled profile panels, each with a name field and a checkbox list. setupComponents creates every
 * component and places it on TableLayout grids. actionPerformed routes the two buttons, sending
 * Imprimir to print and Cancelar to close.
 */
package pelverex.medicina.locais_realizacao;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.data.MappableObject;
import com.evolute.utils.ui.CustomJDialog;
import com.evolute.utils.ui.panel.CheckBoxPanel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class FaxPrinter extends CustomJDialog implements ActionListener {

	private JTextField deText;
	private JTextField deEmailText;
	private JTextField deFaxText;
	private JTextField deTelefoneText;
	private JTextField assuntoText;
	private JTextField localText;
	private JToggleButton localAutoButton;
	private JTextField perfil1Text;
	private CheckBoxPanel perfil1Panel;
	private JTextField perfil2Text;
	private CheckBoxPanel perfil2Panel;
	private JTextField horaText;
	private JButton imprimirButton;
	private JButton cancelarButton;

	public static void main(String[] args) {
		FaxPrinter d = new FaxPrinter();
		d.setVisible(true);
	}

	/**
	 * Create the dialog.
	 */
	public FaxPrinter() {
		super(null, true); // must be modal!

		setupComponents();
	}
	
	/**
	 * Every field is created before it is added, and the outer profile panels are placed on the
	 * dialog grid before their own inner layouts are filled, which works because layout happens
	 * only when the dialog is displayed.
	 */
	private void setupComponents() {
		setTitle("Por favor preencha os detalhes do Fax");
		// The size is fixed at 800x600; the FILL rows and columns absorb whatever space the
		// MINIMUM and PREFERRED cells leave over.
		setSize(800, 600);
		
		// Criar componentes
		
		JLabel deLabel = new JLabel("De");
		deText = new JTextField();
		JLabel deEmailLabel = new JLabel("E-mail");
		deEmailText = new JTextField();
		JLabel deFaxLabel = new JLabel("Fax");
		deFaxText = new JTextField();
		JLabel deTelefoneLabel = new JLabel("Número de telefone");
		deTelefoneText = new JTextField();
		JLabel assuntoLabel = new JLabel("Assunto");
		assuntoText = new JTextField();
		localAutoButton = new JToggleButton("Local Automático");
		localText = new JTextField();
		JLabel perfil1Label = new JLabel("Nome");
		perfil1Text = new JTextField();
		// Each CheckBoxPanel gets a fixed list of id and label pairs: profile 1 receives ids 1 and
		// 3, and profile 2 receives id 2.
		perfil1Panel = new CheckBoxPanel(new IDObject[] {
				new MappableObject(new Integer(1), "teste1"),
				new MappableObject(new Integer(3), "teste3") });
		JLabel perfil2Label = new JLabel("Nome");
		perfil2Text = new JTextField();
		perfil2Panel = new CheckBoxPanel(new IDObject[] { new MappableObject(new Integer(2), "teste2") });
		imprimirButton = new JButton("Imprimir");
		// The dialog listens to both buttons itself, and actionPerformed tells them apart by event
		// source.
		imprimirButton.addActionListener(this);
		cancelarButton = new JButton("Cancelar");
		cancelarButton.addActionListener(this);

		JPanel buttonPanel = new JPanel();

		JPanel perfil1OuterPanel = new JPanel();
		perfil1OuterPanel.setBorder(BorderFactory.createTitledBorder(
			BorderFactory.createEtchedBorder(), "Perfil 1"));
		JPanel perfil2OuterPanel = new JPanel();
		perfil2OuterPanel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), "Perfil 2"));
		
		// Adicionar componentes
		
		double size[][] = {
				{ TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM, TableLayout.FILL },
				{ TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.FILL, TableLayout.PREFERRED }
		};

		// The grid has four columns (label, field, label, field) and six rows: rows 0 to 3 hold
		// the header fields, row 4 holds the two profile panels and takes the spare height, and
		// row 5 holds the buttons.
		TableLayout tableLayout = new TableLayout(size);
		
		setLayout(tableLayout);
		add(deLabel, new TableLayoutConstraints(0, 0));
		add(deText, new TableLayoutConstraints(1, 0));
		add(deEmailLabel, new TableLayoutConstraints(2, 0));
		add(deEmailText, new TableLayoutConstraints(3, 0));
		add(deFaxLabel, new TableLayoutConstraints(0, 1));
		add(deFaxText, new TableLayoutConstraints(1, 1));
		add(deTelefoneLabel, new TableLayoutConstraints(2, 1));
		add(deTelefoneText, new TableLayoutConstraints(3, 1));
		add(assuntoLabel, new TableLayoutConstraints(0, 2));
		// Constraints (1, 2, 3, 2) span columns 1 to 3 of row 2, so the subject field covers both
		// field columns and the middle label column.
		add(assuntoText, new TableLayoutConstraints(1, 2, 3, 2));
		add(localAutoButton, new TableLayoutConstraints(0, 3));
		add(localText, new TableLayoutConstraints(1, 3, 3, 3));
		// Profile 1 spans columns 0 and 1 and profile 2 spans columns 2 and 3, so the two FILL
		// columns split row 4 between them.
		add(perfil1OuterPanel, new TableLayoutConstraints(0, 4, 1, 4));
		add(perfil2OuterPanel, new TableLayoutConstraints(2, 4, 3, 4));
		add(buttonPanel, new TableLayoutConstraints(0, 5, 3, 5));

		// Adicionar sub-componentes

		size = new double[][] {
				{ TableLayout.MINIMUM, TableLayout.FILL },
				{ TableLayout.PREFERRED, TableLayout.FILL }
		};

		// Each profile panel gets its own TableLayout built from the same size array, since a
		// layout keeps the constraints of the components added to it.
		tableLayout = new TableLayout(size);
		perfil1OuterPanel.setLayout(tableLayout);
		perfil1OuterPanel.add(perfil1Label, new TableLayoutConstraints(0, 0));
		perfil1OuterPanel.add(perfil1Text, new TableLayoutConstraints(1, 0));
		// The checkbox list spans both columns of the second row, which fills the remaining height
		// of the panel.
		perfil1OuterPanel.add(perfil1Panel, new TableLayoutConstraints(0, 1, 1, 1));

		tableLayout = new TableLayout(size);
		perfil2OuterPanel.setLayout(tableLayout);
		perfil2OuterPanel.add(perfil2Label, new TableLayoutConstraints(0, 0));
		perfil2OuterPanel.add(perfil2Text, new TableLayoutConstraints(1, 0));
		perfil2OuterPanel.add(perfil2Panel, new TableLayoutConstraints(0, 1, 1, 1));

		// Acrescentar botões
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(imprimirButton);
		buttonPanel.add(cancelarButton);
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// JButton does not override equals, so this compares by identity; events from any other
		// source are ignored.
		if (source.equals(imprimirButton)) {
			print();
		} else if (source.equals(cancelarButton)) { 
			close();
		}
	}

	public void close() {
		// Hiding and disposing are deferred to the event queue, so close can be called from any
		// thread; the modal setVisible(true) call in the opener returns once the dialog is hidden.
		SwingUtilities.invokeLater(new Runnable () {
			public void run() {
				setVisible(false);
				dispose();
			}
		});
	}

	public void print() {
		
	}
}
