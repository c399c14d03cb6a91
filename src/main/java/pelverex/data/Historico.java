/*
 * Base for history entries that shows a JDOObject as two table columns. Column 0 is the DATA value
 * in short date form, and column 1 is the first line of TEXTO.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;
import com.evolute.utils.tables.ColumnizedObject;

import java.text.DateFormat;
import java.util.Date;

public abstract class Historico extends JDOObject implements ColumnizedObject
    {
	protected static final DateFormat DATE_FORMAT = DateFormat.getDateInstance(DateFormat.SHORT);
    public static final String DATA = "data";
    public static final String TEXTO = "texto";
    
    public Object getValue(int col) 
    	{
    	switch(col)
    		{
    		case 0: 
                Date data = (Date)get(Historico.DATA);
                String dataStr = DATE_FORMAT.format(data);
    			return dataStr;
    		case 1: 
                // apenas a primeira linha do texto
                String textoStr = (String)get(Historico.TEXTO);
                // Missing text shows as empty. For example, "  Visita\nNotas " is trimmed to
                // "Visita\nNotas", and the cut at the newline leaves "Visita".
                if(textoStr==null) textoStr = "";
                textoStr = textoStr.trim();
                int index = textoStr.indexOf("\n");
                if(index != -1) textoStr = textoStr.substring(0, index);
    			return textoStr;
    		// Any column other than 0 or 1 returns null.
    		default: return null;
    		}
    	}
    }
