/*
 * Shows a modal grid of rows by cols buttons, each labelled with its 1-based position, and returns
 * the zero-based [row, col] of the one clicked. choose() blocks inside setVisible until a button
 * handler stores the choice and closes the dialog. Closing the window any other way leaves the
 * choice null.
 */
package pelverex.clientes;

import com.evolute.utils.ui.CustomJDialog;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A dialog to choose one, out of rows * cols positions
 */
public class EtiquetaChooserDialog
		extends CustomJDialog
		implements ActionListener {
	
	private int rows;
	private int cols;
	/**
	 * Maps each button to its zero-based [row, col]; filled once in setupComponents and only read
	 * afterwards.
	 */
	private final Hashtable<JButton,int[]> positionHash = new Hashtable<JButton,int[]>();
	private int[] choice;

	/**
	 * Creates the modal dialog 
	 * @param owner
	 * @param rows
	 * @param cols
	 */
	public EtiquetaChooserDialog(JFrame owner, int rows, int cols) {
		super(owner,true);
		this.rows = rows;
		this.cols = cols;
		setupComponents();
		if(owner!=null)
			centerSuper();
		else
			center();
	}

	private void setupComponents() { // TODO: Internationalize this
		setTitle("Escolha a posição");
		// Each cell gets 200 by 50 pixels, e.g. 3 rows by 2 cols gives a 400 by 150 window.
		setSize(cols * 200, rows * 50);
		setLayout(new GridLayout(rows,cols));
		for(int r = 0; r < rows ; r++) {
			for(int c = 0 ; c < cols ; c++) {
				JButton button = new JButton("( "+(r+1)+" , "+(c+1)+" )");
				add(button);
				positionHash.put(button,new int[]{r,c});
				button.addActionListener(this);
			}
		}
	}
	
	protected void close() {
		// Hiding and disposing are queued on the event thread, so they run after actionPerformed
		// has stored the choice.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				EtiquetaChooserDialog.this.setVisible(false);
				EtiquetaChooserDialog.this.dispose();
			}
		});
	}

	/**
	 * Shows itself and waits for the user to choose
	 * @return the choosen coords [row,col]
	 */
	public int[] choose() {
		setVisible(true); // Blocks while in modal state
		// Null when the dialog was closed without clicking a position.
		return choice;
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		choice = positionHash.get((JButton) source);
		close();
	}
	

}
