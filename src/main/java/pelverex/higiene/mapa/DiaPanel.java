/*
 * Draws one day's cell of the yearly map. fill reads an Object[][] whose first row holds the day
 * number and whose later rows each describe a report as company, establishment, technician and
 * colour. It stacks a day label and one coloured button per report, top to bottom. Clicking a
 * button shows its full details in a dialog, and save returns the array last filled.
 */
package pelverex.higiene.mapa;

import com.evolute.utils.dataui.ControllableComponent;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Painel com relatórios de um dia
 */
public class DiaPanel extends JPanel implements ControllableComponent<Object>, ActionListener {
	
	private static final long serialVersionUID = 1L;

	protected Object[][] data ;
	
	protected JButton[] buttons ;

	/**
	 * Ignorado
	 */
	public void setEnabled(boolean enable) {
	}

	public void clear() {
	}

	/**
	 * Constrói a interface e preenche-a com dados
	 */
	public void fill(Object value) {
		// Refilling starts from an empty panel, so widgets from the previous day are not stacked
		// twice.
		removeAll() ;
		
		Object[][] arr = (Object[][]) value ;
		data = arr ;
		// Slot 0 stays null; button n matches data row n, since row 0 carries the day.
		buttons = new JButton[arr.length] ;
		
		// An empty array leaves the panel blank, with data set to that empty array.
		if (arr.length > 0) {
			// Criar interface
			GridBagLayout gridbag = new GridBagLayout();
			setLayout(gridbag);
			
			GridBagConstraints constraints = new GridBagConstraints() ;
			constraints.insets = new Insets(0, 0, 0, 0) ;
			constraints.fill = GridBagConstraints.BOTH ;
			constraints.weightx = 1.0 ;
			constraints.gridwidth = GridBagConstraints.REMAINDER ;
			constraints.weighty = 0.0 ;
			constraints.gridheight = 1 ;
			
			// Etiqueta com o número do dia
			Integer dia = (Integer) arr[0][0] ;
			JLabel diaLabel = new JLabel(dia.toString(), SwingConstants.LEFT) ;
			gridbag.setConstraints(diaLabel, constraints) ;
			add(diaLabel) ;

			// Botões para os relatórios
			for (int n = 1 ; n < arr.length ; n++) {
				// Fields are read by position; company and establishment must not be null because
				// their lengths are taken, while a null technician is shown as "n.d.".
				String empresa = (String) arr[n][0] ;
				String estabelecimento = (String) arr[n][1] ;
				String tecnico = (String) arr[n][2] ;
				Color cor = (Color) arr[n][3] ;
				
				// Compactar texto
				String empresaR = (empresa.length() > 10 ? empresa.substring(0, 10) : empresa) ;
				String estabelecimentoR = (estabelecimento.length() > 10 ? estabelecimento.substring(0, 10) : estabelecimento) ;
				
				buttons[n] = new JButton("<html><FONT SIZE=\"-2\">" + empresaR + "<br>" + estabelecimentoR + "</FONT></html>") ;
				buttons[n].setMargin(new Insets(2, 1, 2, 1)) ;
				buttons[n].setBackground(cor) ;
				// The tooltip keeps the untruncated names and is reused as the dialog text on
				// click.
				buttons[n].setToolTipText("Técnico: " + (tecnico != null ? tecnico : "n.d.") + "  \nEmpresa: " + empresa + "  \nEstabelecimento: " + estabelecimento) ;
				gridbag.setConstraints(buttons[n], constraints) ;
				add(buttons[n]) ;
				
				buttons[n].addActionListener(this) ;
			}

			// Pad para ajustar
			JPanel pad = new JPanel() ;
			// The last filler takes all spare height, which keeps the label and buttons packed at
			// the top.
			constraints.weighty = 1.0 ;
			constraints.gridheight = GridBagConstraints.REMAINDER ;
			gridbag.setConstraints(pad, constraints) ;
			add(pad) ;
		}
	}

	/**
	 * Devolve os dados recebidos
	 */
	public Object save() {
		return data ;
	}

	public void actionPerformed(ActionEvent e) {
		// Only this panel's buttons register this listener, so the source is always a JButton.
		JButton source = (JButton) e.getSource() ;
		JOptionPane.showMessageDialog(source, source.getToolTipText(), "", JOptionPane.PLAIN_MESSAGE) ;
	}
	
}
