/*
 * Static helpers for user-facing error reporting and delete confirmation.
 */
package leaf.ui;

import com.evolute.utils.error.ErrorLogger;
import com.evolute.utils.ui.DialogException;

import javax.swing.JOptionPane;

public class LeafDialog 
{
	public static void error(Exception e)
	{
		if(e != null)
		{
			
			// The error is logged, printed to standard output and shown to the user.
			ErrorLogger.logException(e);
			e.printStackTrace(System.out);
			DialogException.showException(e);
		}
	}
	
	public static boolean confirmDelete(boolean masculino, boolean plural, String nome)
	{
		// Builds a Portuguese question with matching gender and number. Returns true only for the
		// first option, which is Yes.
		return 0 == JOptionPane.showConfirmDialog(null,
	    		"Tem a certeza que deseja remover " + (masculino ? "o" : "a") +
	    			(plural ? "s" : "")  + " " +
	    			nome + " seleccionad" + (masculino ? "o" : "a") +
	    			(plural ? "s" : "") + "?",
	    		"Confirmar remoção",
	    	    JOptionPane.YES_NO_OPTION,
	    	    JOptionPane.QUESTION_MESSAGE, null);
		
	}
}
