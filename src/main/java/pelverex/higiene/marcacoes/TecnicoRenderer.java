/*
 * Renders technician table cells by reusing one JLabel per column. Columns 0 and 1 show their
 * String value as text. Column 2 is an opaque blank label whose background shows the technician's
 * colour.
 */
package pelverex.higiene.marcacoes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import pelverex.higiene.HigieneDataProvider;

public class TecnicoRenderer implements TableCellRenderer
{
	protected JLabel labels[] = new JLabel[3];
	protected Color defaultColor;
	public TecnicoRenderer()
	{
		for( int n = 0; n < 3; n++)
			labels[n] = new JLabel();
		defaultColor = labels[0].getBackground();
		labels[2].setOpaque( true);
	}
	public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		switch( column)
		{
			case 2 : 
			{
				labels[2].setText( "  ");
				// The Integer value indexes CORES_TECNICOS; a null value falls back to the label's
				// original background.
				labels[2].setBackground( value == null ? defaultColor : HigieneDataProvider.CORES_TECNICOS[((Integer)value).intValue()]);
				break;
			}
			default : labels[column].setText((String) value);
		}
		
		return labels[column];
	}	
		
}
