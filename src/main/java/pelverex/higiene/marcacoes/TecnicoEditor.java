/*
 * Shows a modal dialog for creating and editing technicians. A three-column table (name, initials,
 * colour index) is filled from provider.getAllTecnicosHST. Selecting a row copies its values into
 * the name and initials fields and the colour radio group, then enables them for editing. "Novo"
 * clears the fields so a new record can be entered. "OK" validates the input and writes it through
 * a TecnicoHSTData that is either loaded by id or newly created. The id and isNew fields are
 * shared state that the caller reads through getID and getIsNew after the dialog closes.
 */
package pelverex.higiene.marcacoes;

import com.evolute.utils.Singleton;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.strings.StringPlainer;
import com.evolute.utils.tables.BaseTable;
import com.evolute.utils.tables.ColumnizedObjectArray;
import com.evolute.utils.tables.VectorTableModel;
import com.evolute.utils.ui.CustomJDialog;
import com.evolute.utils.ui.DialogException;
import com.evolute.utils.ui.button.BetterButtonGroup;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import pelverex.data.DisableDeleteHandler;
import pelverex.data.TecnicoHSTData;
import pelverex.higiene.HigieneDataProvider;

public class TecnicoEditor extends CustomJDialog
	implements ActionListener, ListSelectionListener
{
    /**
     * Runs once when the class is loaded, so DisableDeleteHandler is registered for TecnicoHSTData
     * before any dialog instance can save a technician.
     */
    static
    {
        // register the operationhandler
        TecnicoHSTData.registerOperationHandlerForClass( DisableDeleteHandler.INSTANCE, TecnicoHSTData.class);
    }

	private JDOProvider JDO;
	private HigieneDataProvider provider;
	private BaseTable table;
	private VectorTableModel model;
	private JButton okButton;
	private JButton cancelarButton;
	private JButton novoButton;
	private JTextField nomeText;
	private JTextField iniciaisText;
	
	/**
	 * Id of the technician being edited: set by row selection, cleared by "Novo", and filled with
	 * the generated id after a new record is saved; null makes save create a record.
	 */
	private Integer id;
	/**
	 * Set to true by "Novo" and never set back to false in this class, so it stays true even if a
	 * row is selected afterwards.
	 */
	private boolean isNew = false;
	
	private BetterButtonGroup corGroup;
	/**
	 * One radio per entry of CORES_TECNICOS; a radio's index is the colour index saved as
	 * "identificador" and shown in table column 2.
	 */
	private JRadioButton[] cores;
	
	public TecnicoEditor( JFrame owner) throws Exception 
	{
		// Modal, so a caller that shows the dialog resumes only after it closes and can then read
		// getIsNew and getID.
		super( owner, true);
		provider = (HigieneDataProvider) HigieneDataProvider.getProvider();
		
		JDO = (JDOProvider) Singleton.getInstance("DEFAULT_JDO_PROVIDER");
		setupComponents();
	}
		
	private void setupComponents() throws Exception
	{
		this.setSize( 600, 300);
		this.setResizable( false);
		this.setTitle( "Criar/Editar Técnico");
		this.centerSuper();
		
		model = new VectorTableModel( new String[] { "Nome", "Iniciais", "Cor"});
		table = new BaseTable( model);
		table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
		// TecnicoRenderer draws column 2 as a colour swatch instead of the raw Integer index.
		table.setTableCellRenderer( new TecnicoRenderer());
		
		JScrollPane scp = new JScrollPane() ;
		scp.setMinimumSize( new Dimension( 300, 200));
		scp.setMaximumSize( new Dimension( 300, 200));
		scp.setPreferredSize( new Dimension( 300, 200));
		scp.setSize( new Dimension( 300, 200));
		scp.setViewportView( table);
		scp.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scp.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		table.fixColumnWidth( 0, 200);
		table.setNonResizableNorReordable();
		
		table.getSelectionModel().addListSelectionListener( this);
	    // valueChanged later reads getID() and columns 0, 1 and 2 (String name, String initials,
	    // Integer colour index) from these wrappers, so each provider row must follow that layout.
	    Object[][] obj = provider.getAllTecnicosHST();
		Vector tecnicosHST = new Vector();
		for( int n = 0; n < obj.length; n++)
			tecnicosHST.add( new ColumnizedObjectArray( obj[n], true));
		model.setValues( tecnicosHST);
		
		okButton = new JButton( "OK");
		cancelarButton = new JButton( "Cancelar");
		novoButton = new JButton( "Novo");
		
		okButton.addActionListener( this);
		cancelarButton.addActionListener( this);
		novoButton.addActionListener( this);
		
		nomeText = new JTextField();
		// The fields stay disabled until a row is selected or "Novo" is pressed, so nothing can be
		// typed before there is a target.
		nomeText.setEnabled( false);
		iniciaisText = new JTextField();
		iniciaisText.setEnabled( false);
		JPanel corPanel = new JPanel();
		corPanel.setLayout( new BoxLayout( corPanel, BoxLayout.Y_AXIS));
        corGroup = new BetterButtonGroup( false);
		cores = new JRadioButton[ HigieneDataProvider.CORES_TECNICOS.length];
		for( int n = 0; n < HigieneDataProvider.CORES_TECNICOS.length; n++)
		{
			// The label is only blank padding, so each radio shows as a strip painted with its
			// background colour.
			cores[n] = new JRadioButton( "            ");
			cores[n].setBackground( HigieneDataProvider.CORES_TECNICOS[n]);
			corPanel.add( cores[n]);
			corGroup.add( cores[n]);
		}
		JScrollPane corScroll = new JScrollPane( corPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		GridBagLayout gridbag = new GridBagLayout();
		this.getContentPane().setLayout( gridbag);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets( 1, 1, 1, 1);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 1;
		constraints.weightx = 1;
		// The content pane uses two grid rows: first the table and editor panel side by side,
		// spanning the full width, then the three buttons.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;

		
		JPanel upperPanel = new JPanel();
		upperPanel.setLayout( new GridLayout( 1, 2));
		upperPanel.add( scp);
		JPanel textPanel = new JPanel();
		upperPanel.add( textPanel);
		gridbag.setConstraints( upperPanel, constraints);
		this.getContentPane().add( upperPanel);
		
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		constraints.weightx = 0.3;
		constraints.gridwidth = 1;
		// A gridheight of 0 equals GridBagConstraints.REMAINDER, so the buttons occupy the last
		// row; Cancelar's REMAINDER width then ends that row.
		constraints.gridheight = 0;
		gridbag.setConstraints( novoButton, constraints);
		this.getContentPane().add( novoButton);
		gridbag.setConstraints( okButton, constraints);
		this.getContentPane().add( okButton);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( cancelarButton, constraints);
		this.getContentPane().add( cancelarButton);
		
		gridbag = new GridBagLayout();
		textPanel.setLayout( gridbag);

		// The same constraints object is reused for the inner panel, so every field that matters
		// is set again here rather than inherited from the button row.
		constraints.weighty = 0;
		constraints.weightx = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		JLabel nomeLabel = new JLabel( "Nome");
		gridbag.setConstraints( nomeLabel, constraints);
		textPanel.add( nomeLabel);
		gridbag.setConstraints( this.nomeText, constraints);
		textPanel.add( nomeText);
		JLabel iniciaisLabel = new JLabel( "Iniciais");
		gridbag.setConstraints( iniciaisLabel, constraints);
		textPanel.add( iniciaisLabel);
		gridbag.setConstraints( iniciaisText, constraints);
		textPanel.add( iniciaisText);
		JLabel corLabel = new JLabel( "Cor");
		gridbag.setConstraints( corLabel, constraints);
		textPanel.add( corLabel);
		// The colour list comes last and takes all the remaining vertical space in the editor
		// panel.
		constraints.weighty = 1;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints( corScroll, constraints);
		textPanel.add( corScroll);
		
		new CopyPasteHandler( nomeText);
		new CopyPasteHandler( iniciaisText);
	}
	
	/*
	 * ActionListener Implementation
	 */
	public void actionPerformed( ActionEvent e) 
	{
		// The dialog closes only when save returns true; after a validation or persistence error
		// it stays open with the user's input intact.
		if( e.getSource().equals( okButton))
		{
			if( this.save())
			{
				this.close();
			}
		}
		else if( e.getSource().equals( cancelarButton))
			this.close();
		if( e.getSource().equals( novoButton))
		{
			// Once the listener is removed, clicking a table row no longer loads it or changes id;
			// the listener is never added again in this class.
			this.table.getSelectionModel().removeListSelectionListener( this);
			nomeText.setText( "");
			iniciaisText.setText( "");
			// A new technician starts with colour index 0.
			corGroup.setIntSelected( 0);
			
			nomeText.setEnabled( true);
			iniciaisText.setEnabled( true);
			corGroup.setEnabled( true);
			
			id = null;
			isNew = true;
		}
	}

	/*
	 * ListSelectionListener Implementation
	 */
	public void valueChanged( ListSelectionEvent listSelectionEvent)
	{
		int selected = table.getSelectedRow();
		// The index is -1 when the selection is cleared; the fields then keep whatever they last
		// showed.
		if( selected == -1)
			return;
		ColumnizedObjectArray row = (ColumnizedObjectArray) (model.getRowAt( selected));
		// Switching id here makes the next OK update this row's record instead of creating one.
		id = row.getID();
		String nome = (String) row.getValue( 0);
		String iniciais = (String) row.getValue( 1);
		Integer cor = (Integer) row.getValue( 2);
		
		nomeText.setText( nome);
		iniciaisText.setText( iniciais);
        corGroup.setIntSelected(cor);
		
		nomeText.setEnabled( true);
		iniciaisText.setEnabled( true);
        corGroup.setEnabled(true);
	}
	
	private void close()
	{
		this.setVisible( false);
		this.dispose();
	}

	public boolean getIsNew()
	{
		return isNew;
	}
	
	public Integer getID()
	{
		return id;
	}
	
	/**
	 * Returns true only when the record was written. Example: a name of "  Ana " is saved as
	 * "Ana", while a name made only of spaces trims to "" and is rejected.
	 */
	private boolean save()
	{
		// missing information
		String nome = nomeText.getText().trim();
		// The converted form is stored in "nome_plain" next to the trimmed name, so both columns
		// are always written together.
		String nomePlain = StringPlainer.convertString( nome);
		String iniciais = iniciaisText.getText().trim();
		Integer cor = Integer.valueOf(this.corGroup.getIntSelected());
		if( nome.length() == 0 || iniciais.length() == 0)
		{
			JOptionPane.showMessageDialog( this, "O Nome e as iniciais não podem ser vazios.", "Erro...", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		// update
		try
		{
	            TecnicoHSTData tecnico;
                // A non-null id loads the existing record through JDO so that its other fields are
                // kept; otherwise a fresh object is created and gets its id when saved.
                if( id != null)
                    tecnico = (TecnicoHSTData) JDO.load( TecnicoHSTData.class, id); 
                else
                {
                    tecnico = new TecnicoHSTData();
                }

	            tecnico.set( "nome", nome);
                tecnico.set( "nome_plain", nomePlain);
	            tecnico.set( "iniciais", iniciais);
	            tecnico.set( "identificador", cor);
	            // Any exception thrown while loading or saving is caught below, reported, and
	            // causes a false return, so the dialog stays open.
	            tecnico.save();
				
	            // if its a new technician, get the assigned id
	            if( this.id == null)
	                this.id = (Integer) tecnico.get( "id");
	            return true;
		}
		catch( Exception ex)
		{
			DialogException.showExceptionMessage( ex, "Erro a gravar...", false);
			return false;
		}
	}
}
