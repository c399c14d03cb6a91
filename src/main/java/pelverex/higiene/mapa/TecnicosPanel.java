package pelverex.higiene.mapa;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import pelverex.higiene.HigieneDataProvider;

/**
 * Painel com os nomes dos técnicos e as cores identificadoras
 */
public class TecnicosPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	/** fonte dos dados */
	protected HigieneDataProvider provider = (HigieneDataProvider) HigieneDataProvider.getProvider() ;
	
	/**
	 * Construtor
	 */
	public TecnicosPanel() throws Exception {
		super() ;
	
		setupComponents() ;
		
	}

	/**
	 * Constrói os componentes da interface
	 */
	private void setupComponents() throws Exception {
		// Dados
		Object[][] tecnicos = provider.getAllTecnicosHST() ;
		
		// Criar interface
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		
		GridBagConstraints constraints = new GridBagConstraints() ;
		constraints.insets = new Insets(1, 1, 1, 1) ;
		constraints.fill = GridBagConstraints.HORIZONTAL ;
		constraints.gridheight = 1 ;
		constraints.weighty = 0.0 ;
		
		// Etiquetas com a cor e o nome de cada técnico
		for (int n = 0 ; n < tecnicos.length ; n++) {
			constraints.weightx = 0.0 ;
			constraints.gridwidth = 1 ;
			JLabel corLabel = new JLabel("      ") ;
			corLabel.setBackground(HigieneDataProvider.CORES_TECNICOS[((Integer) tecnicos[n][3]).intValue()]) ;
			corLabel.setOpaque(true) ;
			gridbag.setConstraints(corLabel, constraints) ;
			add(corLabel) ;
			
			constraints.weightx = 1.0 ;
			constraints.gridwidth = GridBagConstraints.REMAINDER ;
			JLabel nomeLabel = new JLabel((String) tecnicos[n][1]) ;
			gridbag.setConstraints(nomeLabel, constraints) ;
			add(nomeLabel) ;
		}
		
	}

}
