/*
 * Opens maximised, with a top bar holding the technicians' colour legend, a year field and an
 * update button above the yearly map panel. Pressing Enter in the year field or clicking the
 * button calls actualizar. It reads the year, asks the shared HigieneDataProvider for that year's
 * map and passes it to the panel. Loading errors are shown in a dialog. The map stays empty until
 * the first update.
 */
package pelverex.higiene.mapa;

import com.evolute.utils.documents.YearDocument;
import com.evolute.utils.ui.DialogException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pelverex.higiene.HigieneDataProvider;
import pelverex.ui.PELVEREXEditorWindow;

/**
 * Janela do mapa anual de higiene e segurança
 */
public class MapaHigieneWindow extends PELVEREXEditorWindow implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	public final static String TITLE = "Mapa de Higiene e Segurança" ;
	
	/**
	 * Passes a single empty permission row to the editor window's constructor.
	 */
	private final static int[][] iPermissionArray = new int[][] { { } } ;

	/** Painel principal */
	protected MapaHigienePanel mainPanel ;

	/** Caixa com o ano */
	protected JTextField anoText ;
	
	/** Botão de actualização */
	protected JButton actualizarButton ;

	/** fonte dos dados */
	protected HigieneDataProvider provider = (HigieneDataProvider) HigieneDataProvider.getProvider() ;
	
	/**
	 * Lets the window be started and shown on its own.
	 */
	public static void main(String[] args) throws Exception {
		PELVEREXEditorWindow frm = new MapaHigieneWindow() ;
		frm.setVisible(true);
	}
	
	public MapaHigieneWindow() throws Exception {
		super(iPermissionArray) ;

		setupComponents() ;

		// OR-ing the flag keeps any other state bits while maximising both directions.
		setExtendedState(getExtendedState() | JFrame.MAXIMIZED_BOTH);
	}

	/**
	 * Inicia os componentes da interface
	 */
	private void setupComponents() throws Exception {
		setTitle(TITLE) ;
		
		// Painel superior
		JPanel upperPanel = new JPanel() ;
		// Built with 31 empty day rows, so the table is visible before any year is loaded.
		mainPanel = new MapaHigienePanel() ;
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(upperPanel, BorderLayout.NORTH) ;
		getContentPane().add(mainPanel, BorderLayout.CENTER);

		upperPanel.setLayout(new FlowLayout(FlowLayout.LEFT)) ;
		
		// Painel com os técnicos
		upperPanel.add(new TecnicosPanel()) ;
				
		// Componentes de pesquisa
		JLabel anoLabel = new JLabel("Ano") ;
		anoText = new JTextField() ; anoText.setPreferredSize(new Dimension(50, 20)) ;
		anoText.setDocument(new YearDocument()) ;
		anoText.addActionListener(this) ;
		actualizarButton = new JButton("Actualizar") ;
		actualizarButton.addActionListener(this) ;
		Calendar cal = Calendar.getInstance();
        // Only pre-fills the current year; no data is fetched until actualizar runs.
        anoText.setText("" + cal.get(Calendar.YEAR)) ;
		
		// Painel de pesquisa
		JPanel pesquisaPanel = new JPanel() ;
		upperPanel.add(pesquisaPanel) ;
		pesquisaPanel.setLayout(new FlowLayout(FlowLayout.CENTER)) ;
		pesquisaPanel.add(anoLabel) ;
		pesquisaPanel.add(anoText) ;
		pesquisaPanel.add(actualizarButton) ;
				}

	/**
	 * Actualiza o mapa para o ano indicado
	 */
	public void actualizar() {
		String anoStr = anoText.getText() ;
		// An empty field calls the panel's clear, which does nothing, so the map already shown
		// stays.
		if (anoStr.length() == 0)
			mainPanel.clear() ;
		else {
			// The year is parsed before the try, so only errors from getMapaAnual or fill reach
			// the dialog below.
			Integer ano = new Integer(anoStr) ;
			try {
				mainPanel.fill(provider.getMapaAnual(ano)) ;
			} catch (Exception ex) {
				// After the dialog, clear is called, which leaves the panel's rows as they were.
				DialogException.showExceptionMessage(ex, "Erro a carregar dados", true) ;
				mainPanel.clear() ;
			}
		}
	}
	
	/**
	 * Actualiza os dados
	 */
	public void actionPerformed(ActionEvent e) {
		
		Object source = e.getSource() ;
		// Both sources lead to the same reload; a JTextField fires its action when Enter is
		// pressed.
		if (source.equals(actualizarButton) || source.equals(anoText)) actualizar() ;
	}
}
