/*
 * Edits one HsRelatorioPostoMedida. A checkbox holds its plano de actuação flag, and two text
 * areas hold the legal requirements and description of its linked medida, each area with its own
 * save and revert button. setMedida loads the state, and every caret move calls setEnabled, which
 * compares the text with the stored values so that save and revert are enabled only while they
 * differ. Saves persist through relacao.save() and fire MEDIDA_CHANGED so that listeners can
 * reload.
 */
package pelverex.higiene.relatorio;

import com.evolute.utils.images.ImageException;
import com.evolute.utils.images.ImageIconLoader;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import leaf.ui.LeafButton;
import leaf.ui.LeafDialog;

import pelverex.database.cayenne.objects.HsRelatorioPostoMedida;

public class GerirMedidaRelatorioPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

    /**
     * The property fired with an old value of null and the current relacao as the new value;
     * because the old value is null, the event is delivered on every save.
     */
    public static final String MEDIDA_CHANGED = "MEDIDA_CHANGED";
    
    private static final String ICON_NAME_SAVE       = "pelverex/higiene/gestao/riscos/save.png";
    private static final String ICON_NAME_REVERT     = "pelverex/higiene/gestao/riscos/revert.png";

    private LeafButton   buttonSaveMedida;
    private LeafButton   buttonRevertMedida;

    private LeafButton   buttonSaveRequesito;
    private LeafButton   buttonRevertRequesito;


    private final JCheckBox   checkPlanoActuacao = new JCheckBox("Plano de actua\u00e7\u00e3o");
    
    private final JTextArea  fieldTextMedida = new JTextArea();
    private final JScrollPane scrollMedida = new JScrollPane( fieldTextMedida);

    private final JTextArea  fieldTextRequisitosLegais = new JTextArea();
    private final JScrollPane scrollRequesitos = new JScrollPane( fieldTextRequisitosLegais);
    
    /**
     * The loaded link, or null when nothing is loaded; in that case the text areas are disabled
     * and the save handlers do nothing.
     */
    private HsRelatorioPostoMedida relacao = null;

    public GerirMedidaRelatorioPanel()
    {
    	      // An ImageException is only printed, but startupComponents and setupListeners call
    	      // methods on all four buttons, so they need every icon to load.
    	      try {
					buttonSaveMedida = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_SAVE));
					buttonRevertMedida = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_REVERT));
	
					buttonSaveRequesito = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_SAVE));
					buttonRevertRequesito = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_REVERT));
				} catch (ImageException e) {
					e.printStackTrace();
				}

        
    	// The layout must be installed before placeComponents, because it adds children with
    	// TableLayoutConstraints.
    	startupComponents();
        startupLayout();
    	
        placeComponents();

        setupListeners();
    }

	private void startupComponents() {
		
        fieldTextMedida.setWrapStyleWord(true);
        fieldTextMedida.setLineWrap(true);

        fieldTextRequisitosLegais.setWrapStyleWord(true);
        fieldTextRequisitosLegais.setLineWrap(true);

		scrollMedida.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollMedida.setVerticalScrollBarPolicy(   JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollRequesitos.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollRequesitos.setVerticalScrollBarPolicy(   JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		buttonSaveMedida.setMargin(new Insets(0, 0, 0, 0));
		buttonSaveRequesito.setMargin(new Insets(0, 0, 0, 0));

		buttonRevertMedida.setMargin(new Insets(0, 0, 0, 0));
		buttonRevertRequesito.setMargin(new Insets(0, 0, 0, 0));

	}

	private void setupListeners() 
	{

		checkPlanoActuacao.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					savePlano();
				}
				
			});
		
		fieldTextRequisitosLegais.addCaretListener( new CaretListener()
			{
				public void caretUpdate(CaretEvent e)
				{
					setEnabled();
				}
				
			});

		
		fieldTextMedida.addCaretListener( new CaretListener()
			{
				public void caretUpdate(CaretEvent e)
				{
					setEnabled();
				}
				
			});


		buttonSaveMedida.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				saveMedida();
			}
		});
		
		buttonSaveRequesito.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				saveRequesito();
			}
		});

		buttonRevertMedida.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				revertMedida();
			}
		});
		
		buttonRevertRequesito.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				revertRequesito();
			}
		});
		
	}

	private void startupLayout() {

		// Columns: a stretching label column and two minimum-width button columns. Rows: checkbox,
		// requirements header, requirements area, measure header, measure area; the two FILL rows
		// share the extra height.
		TableLayout layout = new TableLayout( 
				new double[] { TableLayout.FILL,   TableLayout.MINIMUM, TableLayout.MINIMUM },
				new double[] { TableLayout.MINIMUM,   TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM, TableLayout.FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout( layout);
	}

	private void placeComponents() {

		JPanel panel = new JPanel();
		
		TableLayout layout = new TableLayout( 
				new double[] { TableLayout.MINIMUM,   TableLayout.FILL },
				new double[] { TableLayout.MINIMUM });
		layout.setHGap(5);
		layout.setVGap(5);
		panel.setLayout( layout);
		
		panel.add( checkPlanoActuacao, new TableLayoutConstraints( 0, 0));
		// The checkbox panel spans all three columns of row 0.
		add( panel, new TableLayoutConstraints( 0, 0, 2, 0));

		add( new JLabel("Requisitos legais"), new TableLayoutConstraints( 0, 1));
		add( buttonSaveRequesito, new TableLayoutConstraints( 1, 1));
		add( buttonRevertRequesito, new TableLayoutConstraints( 2, 1));

		add( scrollRequesitos,      new TableLayoutConstraints( 0, 2, 2, 2));
		
		add( new JLabel("Medida"), new TableLayoutConstraints( 0, 3));
		add( buttonSaveMedida, new TableLayoutConstraints( 1, 3));
		add( buttonRevertMedida, new TableLayoutConstraints( 2, 3));
		add( scrollMedida,          new TableLayoutConstraints( 0, 4, 2, 4));
	}

	/**
	 * A no-argument overload, separate from Component.setEnabled(boolean). Example: stored
	 * description "abc" and typed text "abcd" make medidaChanged true, enabling only the measure
	 * save and revert buttons.
	 */
	private void setEnabled()
	{
	
		if ( isEnabled())
		{
			boolean medidaChanged    = false;
			boolean requesitoChanged = false;
			
			if ( relacao != null)
			{
				// The checkbox is enabled only on this path; if the panel is enabled and relacao
				// is null, the checkbox keeps its previous enabled state.
				checkPlanoActuacao.setEnabled( true);
				// A null stored value never equals the area's text, which is at least "", so that
				// field counts as changed.
				medidaChanged    = !fieldTextMedida.getText().equals( relacao.getToHsRelatorioMedida().getDescription());
				requesitoChanged = !fieldTextRequisitosLegais.getText().equals( relacao.getToHsRelatorioMedida().getRequesitosLegais());
			}
			
			fieldTextMedida.setEnabled( relacao != null);
			fieldTextRequisitosLegais.setEnabled( relacao != null);
			
			buttonSaveMedida.setEnabled( medidaChanged);
			buttonSaveRequesito.setEnabled( requesitoChanged);
			
			buttonRevertMedida.setEnabled( medidaChanged);
			buttonRevertRequesito.setEnabled( requesitoChanged);
		}
		else
		{
			buttonSaveMedida.setEnabled( false);
			buttonSaveRequesito.setEnabled( false);
			
			buttonRevertMedida.setEnabled( false);
			buttonRevertRequesito.setEnabled( false);
			
			fieldTextRequisitosLegais.setEnabled( false);
			fieldTextMedida.setEnabled( false);
			
			checkPlanoActuacao.setEnabled( false);
		}
	}

	private void savePlano()
	{
		try
		{
			if ( relacao != null)
			{
				// The flag is written and saved right away on each click; it has no separate save
				// button.
				relacao.setIsPlanoActuacao( checkPlanoActuacao.isSelected());
				relacao.save();
				firePropertyChange( MEDIDA_CHANGED, null, relacao);
			}	
		}
		catch (final Exception e)
		{
			LeafDialog.error(e);
		}
	}
	
	private void saveMedida()
	{
		try
		{
			if ( relacao != null)
			{
				// The new text is set on the linked medida and persisted by calling save on
				// relacao.
				relacao.getToHsRelatorioMedida().setDescription( fieldTextMedida.getText());
				relacao.save();
				refresh();
			}	
			// Runs after the save, so the buttons become disabled once the text matches the stored
			// value again.
			setEnabled();
		}
		catch (final Exception e)
		{
			// On failure the error is shown and the typed text stays, so the user can retry.
			LeafDialog.error(e);
		}
	}
	
	private void saveRequesito()
	{
		try
		{
			if ( relacao != null)
			{
				relacao.getToHsRelatorioMedida().setRequesitosLegais( fieldTextRequisitosLegais.getText());
				relacao.save();
				refresh();
			}	
			setEnabled();
		}
		catch (final Exception e)
		{
			LeafDialog.error(e);
		}
	}
	
	private void revertMedida()
	{
			// Restores the stored text; setEnabled then finds no difference and disables this
			// field's buttons.
			if ( relacao != null)
				fieldTextMedida.setText( relacao.getToHsRelatorioMedida().getDescription());	
			setEnabled();
	}

	private void revertRequesito()
	{
			if ( relacao != null)
				fieldTextRequisitosLegais.setText( relacao.getToHsRelatorioMedida().getRequesitosLegais());
			setEnabled();
	}
	
	private void refresh()
	{
		firePropertyChange( MEDIDA_CHANGED, null, relacao) ;
	}
	
	public void setMedida( HsRelatorioPostoMedida medida)
	{
		this.relacao = medida;
		// A null medida clears both areas and unticks the checkbox; a null plano flag also counts
		// as unticked.
		fieldTextMedida.setText( medida == null ? null : medida.getToHsRelatorioMedida().getDescription());
		fieldTextRequisitosLegais.setText( medida == null ? null : medida.getToHsRelatorioMedida().getRequesitosLegais());
		checkPlanoActuacao.setSelected(	medida == null ? false : medida.getIsPlanoActuacao() == null ? false : medida.getIsPlanoActuacao().booleanValue());
		// Called last, so the button and field states reflect the values just loaded.
		setEnabled();
	}
}
