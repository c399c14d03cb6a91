/*
 * Dialog that maps each requested field label to a column of imported rows. There is one combo per
 * label, and all the combos offer the first row's values as choices. Each combo starts on an index
 * taken from the preselection array. The constructor builds and shows the dialog. Afterwards
 * getData gives label → chosen value, and getMultipleData applies each chosen column index to
 * every row. Both return null unless OK was pressed, because canceled starts true.
 */
package pelverex.importer;

import com.evolute.utils.ui.CustomJDialog;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Janela de confirmação dos dados
 */
public class DataChooserWindow extends CustomJDialog 
{
	/** nomes aos campos que se mostra */
	private final String[] labels;
	
	/** opções de campos */
	private final Object[] items;

    /** os vals vazios */
    private final Object[] empty;

    /** todos os campos */
    private final Object[][] allItems;
	
	/** combos que permitem a escolha */
	private final JComboBox[] combos;

	/** pre-seleccionado*/
	private final int[] preselected;

    /** o processo foi cancelado */
    private boolean canceled = true;

	/** construtor */
	public DataChooserWindow(JFrame c, String[] labels, Object[][] items) {
		// With no preselection, combo i defaults to column i, clamped to the last choice.
		this(c, labels, items, null);
	}
	
	/** construtor */
	public DataChooserWindow(JFrame c, String[] labels, Object[][] items, int[] preselected) {
		super(c, true);

		this.labels = labels;
		// Only the first row supplies the combo entries, so items must hold at least one row.
		this.items = items[0];
        this.empty = new String[this.items.length];
        for(int i=0; i<empty.length; i++) {
            this.empty[i]="";
        }

        this.allItems = items;

		this.combos = new JComboBox[this.labels.length];
		this.preselected = preselected;
				
		setupComponents();
		
		if(c == null)
			center(); 
		else 
			centerSuper();
	
		setVisible(true);
	}
	
	/** colocação dos componentes */
	private void setupComponents() {
		setTitle("Escolha os campos correspondentes:");
		// The height grows by 25 px per label over a 120 px base, so ten labels give 370 px.
		setSize(450, 120+25*this.labels.length);
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(2,2,2,2);
		gbc.fill = gbc.HORIZONTAL;
		
		Container cont = getContentPane();
		cont.setLayout(gbl);

		int index;
		for( int i=0; i<labels.length; i++) {
			gbc.weightx = 0;
			gbc.gridwidth = 1;
			JLabel label = new JLabel( labels[i]);
			gbl.setConstraints( label, gbc);
			cont.add( label);			
			gbc.weightx = 1;
			gbc.gridwidth = gbc.REMAINDER;
			JComboBox combo = new JComboBox(items);
            if(preselected == null) {
                // A requested index that is past the end or -1, or a label beyond the end of the
                // preselection array, falls back to the last entry. For rows from Importer that
                // entry is the appended "" placeholder, which means "no column". Example: 8
                // choices and preselected {0,2,-1,9} give indices 0, 2, 7, 7, and a fifth label
                // gets 7.
                index = i>=items.length ? items.length - 1 : i;
            } else {
                if(i < preselected.length) {
                    index = (preselected[i]>=items.length ? items.length - 1 : preselected[i]);
                    if(index == -1) {
                        index = items.length - 1;
                    }
                } else {
                    index = items.length - 1;
                }
            }
            combo.setSelectedIndex(index);
			combos[i] = combo;
			gbl.setConstraints( combo, gbc);
			cont.add( combo);
		}
		gbc.insets = new Insets(10,2,2,2);
		gbc.weightx = 1;
		gbc.gridwidth = 2;
		JPanel pad = new JPanel();
		gbl.setConstraints( pad, gbc);
		cont.add( pad);
		gbc.weightx = 0;
		gbc.gridwidth = 1;
		JButton butOK = new JButton("OK");
		gbl.setConstraints( butOK, gbc);
		cont.add( butOK);
		gbc.weightx = 0;
		gbc.gridwidth = gbc.REMAINDER;
		JButton butCancel = new JButton("Cancelar");
		gbl.setConstraints( butCancel, gbc);
		cont.add( butCancel);
		
		butOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
                // Only OK clears canceled. Closing the dialog any other way leaves it true, so
                // both getters return null.
                canceled = false;
				setVisible(false);
				dispose();
			}
		});

		butCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
                canceled = true;
			}
		});
	}
	
	/** data dos componentes */
	public Hashtable getData() {
        // Each label maps to the item selected in its combo, which is always a value from the
        // first row.
        if(canceled) {
            return null;
        }
		Hashtable hash = new Hashtable();
		for(int i=0; i<labels.length; i++) {
			hash.put(labels[i], combos[i].getSelectedItem());
		}
		return hash;
	}

    /** data dos componentes */
	public Hashtable[] getMultipleData() {
        if(canceled) {
            return null;
        }
		Hashtable[] hash = new Hashtable[allItems.length];
        for(int j=0; j<hash.length; j++) hash[j] = new Hashtable();
		String sel;
		// A label whose chosen entry prints as an empty string, such as the "" placeholder, is
		// skipped and is absent from every table. For any other label, row j gets
		// allItems[j][selectedIndex]. If Nome selects index 0, each table holds that row's column
		// 0.
		for(int i=0; i<labels.length; i++) {
			sel = combos[i].getSelectedItem().toString();
			if(sel.length() > 0)
                for(int j=0; j<allItems.length; j++) {
                    hash[j].put(labels[i], allItems[j][combos[i].getSelectedIndex()]);
                }
		}
		return hash;
	}
}
