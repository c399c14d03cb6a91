/*
 * Edits the texts of one HsMedida of the risk catalogue: two text areas for its legal requirements
 * and its description, each with its own save and revert button, enabled only while the text
 * differs from the stored value. Each save persists the measure and fires MEDIDA_CHANGED with it,
 * so that GerirRiscosPanel reloads its tree.
 */
package pelverex.higiene.gestao.riscos;

import com.evolute.utils.images.ImageException;
import com.evolute.utils.images.ImageIconLoader;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import leaf.ui.LeafButton;
import leaf.ui.LeafDialog;

import pelverex.database.cayenne.objects.HsMedida;

public class GerirMedidaPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	public static final String MEDIDA_CHANGED = "MEDIDA_CHANGED";

	private static final String ICON_NAME_SAVE       = "pelverex/higiene/gestao/riscos/save.png";
	private static final String ICON_NAME_REVERT     = "pelverex/higiene/gestao/riscos/revert.png";

	private LeafButton   buttonSaveMedida;
	private LeafButton   buttonRevertMedida;

	private LeafButton   buttonSaveRequesito;
	private LeafButton   buttonRevertRequesito;

	private final JTextArea  fieldTextMedida = new JTextArea();
	private final JScrollPane scrollMedida = new JScrollPane( fieldTextMedida);

	private final JTextArea  fieldTextRequisitosLegais = new JTextArea();
	private final JScrollPane scrollRequesitos = new JScrollPane( fieldTextRequisitosLegais);

	private HsMedida medida = null;

	public GerirMedidaPanel()
	{
		try {
			buttonSaveMedida = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_SAVE));
			buttonRevertMedida = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_REVERT));
			buttonSaveRequesito = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_SAVE));
			buttonRevertRequesito = new LeafButton(ImageIconLoader.loadImageIcon(ICON_NAME_REVERT));
		} catch (ImageException e) {
			e.printStackTrace();
		}
		startupComponents();
		startupLayout();
		placeComponents();
		setupListeners();
		setEnabled();
	}

	private void startupComponents()
	{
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
		final CaretListener caretListener = new CaretListener()
		{
			public void caretUpdate(CaretEvent e)
			{
				setEnabled();
			}
		};
		fieldTextRequisitosLegais.addCaretListener( caretListener);
		fieldTextMedida.addCaretListener( caretListener);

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

	private void startupLayout()
	{
		TableLayout layout = new TableLayout(
				new double[] { TableLayout.FILL,   TableLayout.MINIMUM, TableLayout.MINIMUM },
				new double[] { TableLayout.MINIMUM, TableLayout.FILL, TableLayout.MINIMUM, TableLayout.FILL });
		layout.setHGap(5);
		layout.setVGap(5);
		setLayout( layout);
	}

	private void placeComponents()
	{
		add( new JLabel("Requisitos legais"), new TableLayoutConstraints( 0, 0));
		add( buttonSaveRequesito, new TableLayoutConstraints( 1, 0));
		add( buttonRevertRequesito, new TableLayoutConstraints( 2, 0));
		add( scrollRequesitos,      new TableLayoutConstraints( 0, 1, 2, 1));

		add( new JLabel("Medida"), new TableLayoutConstraints( 0, 2));
		add( buttonSaveMedida, new TableLayoutConstraints( 1, 2));
		add( buttonRevertMedida, new TableLayoutConstraints( 2, 2));
		add( scrollMedida,          new TableLayoutConstraints( 0, 3, 2, 3));
	}

	private void setEnabled()
	{
		boolean medidaChanged    = false;
		boolean requesitoChanged = false;
		if ( medida != null)
		{
			medidaChanged    = !fieldTextMedida.getText().equals( medida.getDescription());
			requesitoChanged = !fieldTextRequisitosLegais.getText().equals( medida.getRequesitosLegais());
		}
		fieldTextMedida.setEnabled( medida != null);
		fieldTextRequisitosLegais.setEnabled( medida != null);
		buttonSaveMedida.setEnabled( medidaChanged);
		buttonSaveRequesito.setEnabled( requesitoChanged);
		buttonRevertMedida.setEnabled( medidaChanged);
		buttonRevertRequesito.setEnabled( requesitoChanged);
	}

	private void saveMedida()
	{
		try
		{
			if ( medida != null)
			{
				medida.setDescription( fieldTextMedida.getText());
				medida.save();
				firePropertyChange( MEDIDA_CHANGED, null, medida);
			}
			setEnabled();
		}
		catch (final Exception e)
		{
			LeafDialog.error(e);
		}
	}

	private void saveRequesito()
	{
		try
		{
			if ( medida != null)
			{
				medida.setRequesitosLegais( fieldTextRequisitosLegais.getText());
				medida.save();
				firePropertyChange( MEDIDA_CHANGED, null, medida);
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
		if ( medida != null)
			fieldTextMedida.setText( medida.getDescription());
		setEnabled();
	}

	private void revertRequesito()
	{
		if ( medida != null)
			fieldTextRequisitosLegais.setText( medida.getRequesitosLegais());
		setEnabled();
	}

	public void setMedida( HsMedida medida)
	{
		this.medida = medida;
		fieldTextMedida.setText( medida == null ? null : medida.getDescription());
		fieldTextRequisitosLegais.setText( medida == null ? null : medida.getRequesitosLegais());
		setEnabled();
	}
}
