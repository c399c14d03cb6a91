/*
 * Edits the texts of one HsMedida of the risk catalogue: a LeafTextAreaEditor for its legal
 * requirements and one for its description, each with its own save and revert button. Each save
 * persists the measure and fires MEDIDA_CHANGED with it, so that GerirRiscosPanel reloads its tree.
 */
package pelverex.higiene.gestao.riscos;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import leaf.ui.LeafDialog;
import leaf.ui.LeafTextAreaEditor;

import pelverex.database.cayenne.objects.HsMedida;

/**
 * Listeners of MEDIDA_CHANGED get the saved HsMedida as the event's new value.
 */
public class GerirMedidaPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The old value is always sent as null, so the event is not dropped as an unchanged value
	 * after a save.
	 */
	public static final String MEDIDA_CHANGED = "MEDIDA_CHANGED";

	private final LeafTextAreaEditor editorRequisitosLegais = new LeafTextAreaEditor( null);

	private final LeafTextAreaEditor editorMedida = new LeafTextAreaEditor( null);

	private HsMedida medida = null;

	public GerirMedidaPanel()
	{
		editorRequisitosLegais.setBorder( BorderFactory.createTitledBorder( "Requisitos legais"));
		editorMedida.setBorder( BorderFactory.createTitledBorder( "Medida"));
		// A single column with two FILL rows, so the two editors share the height equally.
		setLayout( new TableLayout( new double[] { TableLayout.FILL }, new double[] { TableLayout.FILL, TableLayout.FILL }));
		add( editorRequisitosLegais, new TableLayoutConstraints( 0, 0));
		add( editorMedida, new TableLayoutConstraints( 0, 1));
		// Only the editor's save action is handled; its new value is the edited text, which is
		// stored in the measure before saving.
		editorRequisitosLegais.addPropertyChangeListener( LeafTextAreaEditor.ACTION_SAVE, new PropertyChangeListener()
		{
			public void propertyChange( PropertyChangeEvent evt)
			{
				// Saves made while no measure is set are ignored, which keeps save() from running
				// with a null medida.
				if ( medida != null)
				{
					medida.setRequesitosLegais( (String) evt.getNewValue());
					save();
				}
			}
		});
		editorMedida.addPropertyChangeListener( LeafTextAreaEditor.ACTION_SAVE, new PropertyChangeListener()
		{
			public void propertyChange( PropertyChangeEvent evt)
			{
				if ( medida != null)
				{
					medida.setDescription( (String) evt.getNewValue());
					save();
				}
			}
		});
		// The panel starts with no measure: both editors empty and disabled.
		setMedida( null);
	}

	private void save()
	{
		try
		{
			medida.save();
			// The event fires only after save() succeeds. On failure the error is shown, no event
			// fires, and the new text stays set on the object.
			firePropertyChange( MEDIDA_CHANGED, null, medida);
		}
		catch (final Exception e)
		{
			LeafDialog.error(e);
		}
	}

	public void setMedida( HsMedida medida)
	{
		this.medida = medida;
		// Passing null clears both editors as well as disabling them below.
		editorRequisitosLegais.setValue( medida == null ? null : medida.getRequesitosLegais());
		editorMedida.setValue( medida == null ? null : medida.getDescription());
		editorRequisitosLegais.setEnabled( medida != null);
		editorMedida.setEnabled( medida != null);
	}
}
