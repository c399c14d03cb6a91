/*
 * Modal, undecorated date picker around a JCalendar with OK, cancel and clear buttons. Each
 * constructor builds the layout and then shows the dialog, so the constructor returns only after
 * the user closes it. The caller then reads the choice through getDate. The flags set by the
 * button listeners tell getDate what to return.
 */
package leaf.ui;

import com.toedter.calendar.JCalendar;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.border.BevelBorder;

public class LeafCalendarDialog extends JDialog 
{
	private static final long serialVersionUID = 1L;
	
	public static final int ABOVE = 0;
	public static final int BELOW = 1;
	public static final int RIGHT = 0;
	public static final int LEFT = 1;
	
	/**
	 * Set only by the OK button. When true, getDate reads the calendar.
	 */
	private boolean ok = false;
	/**
	 * Set only by the clear button, which lets getDate tell clearing apart from cancelling.
	 */
	private boolean clear = false;
	private Calendar cal = null;
	
	private boolean enableClean = true;
	private boolean enableCancel = true;
	
	/**
	 * Shared by setupComponents, which places it, and getDate, which reads the picked date from
	 * it.
	 */
	private final JCalendar calendarPanel = new JCalendar(null, null,  false,  false);
	
	public LeafCalendarDialog(LeafWindow parentFrame)
	{
		super(parentFrame);
		this.enableClean = true;
		this.setModal(true);
		// Components must exist before the dialog is shown, because setVisible on a modal dialog
		// blocks until close.
		this.setupComponents();
		this.setUndecorated(true);
		this.setLocationRelativeTo(null);
		this.setVisible(true);

	}
	
	public LeafCalendarDialog(LeafWindow parentFrame, JComponent parent, boolean enableClean)
	{
		super(parentFrame);
		this.enableClean = enableClean;
		this.setModal(true);
		this.setupComponents();
		this.setUndecorated(true);
		this.setLocationRelativeTo(parent);
		this.setVisible(true);

	}
	
	public LeafCalendarDialog(LeafWindow parentFrame, boolean enableClean, boolean enableCancel)
	{
		super(parentFrame);
		this.enableClean = enableClean;
		this.enableCancel = enableCancel;
		this.setModal(true);
		this.setupComponents();
		this.setUndecorated(true);
		this.setLocationRelativeTo(null);
		this.setVisible(true);

	}
	
	private void setupComponents()
	{
		TableLayout layout = new TableLayout(new double[] {TableLayout.FILL,TableLayout.FILL,TableLayout.FILL},new double[] {TableLayout.FILL,-3});
		
		this.getContentPane().setLayout(layout);
		
		this.getContentPane().add(calendarPanel, new TableLayoutConstraints(0, 0, 2, 0));
		
		LeafButton okButton = new LeafButton("OK");
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) 
			{
				ok = true;
				close();
			}
        }); 	
		
		LeafButton cancelarButton = new LeafButton("Cancelar");
		// The cancel and clear buttons stay visible but can be disabled through the constructor
		// flags.
		cancelarButton.setEnabled(enableCancel);
		cancelarButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) 
			{
				ok = false;
				close();
			}
        }); 
		
		LeafButton limparButton = new LeafButton("Limpar");
		limparButton.setEnabled(enableClean);
		limparButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) 
			{
				ok = false;
				// Clearing also resets ok, so getDate takes the clear branch.
				clear = true;
				close();
			}
        }); 
		
		this.getContentPane().add(okButton, new TableLayoutConstraints(0, 1));
		this.getContentPane().add(cancelarButton, new TableLayoutConstraints(1, 1));
		this.getContentPane().add(limparButton, new TableLayoutConstraints(2, 1));
		
		setSize(250, 250);
		
		((JComponent)this.getContentPane()).setBorder(
				BorderFactory.createBevelBorder(BevelBorder.RAISED));
	}

	/**
	 * Returns the picked date after OK, new Date(0) after clear, and null after cancel.
	 */
	public Date getDate()
	{
		Date result = null;
		
		if(ok)
		{
			cal = Calendar.getInstance();
	        cal.set(Calendar.HOUR_OF_DAY, 12);
			cal = calendarPanel.getCalendar();
			cal.set(Calendar.YEAR, calendarPanel.getYearChooser().getYear());
			cal.set(Calendar.DATE, calendarPanel.getDayChooser().getDay());
			result = cal != null ? cal.getTime() : null;
		}
		else if(this.clear)
		{
			// The epoch date marks a cleared choice, so callers can tell it apart from a cancelled
			// one.
			result = new Date(0);
		}
		return result;
	}

	public void close() 
	{
		this.setVisible(false);
		// Hiding first ends the modal wait, and dispose then frees the window resources.
		dispose();
	}

}
