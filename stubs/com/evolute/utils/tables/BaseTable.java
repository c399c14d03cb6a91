/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tables;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/** A JTable that shows dates as dd/MM/yyyy, with helpers to fix column widths, renderers and tool tips. */
public class BaseTable extends JTable
{
	private int toolTipColumn = -1;

	public BaseTable( TableModel model )
	{
		super( model );
		setDefaultRenderer( Date.class, new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent( JTable table, Object value, boolean selected, boolean focus, int row, int col )
			{
				if( value instanceof Date )
				{
					value = new SimpleDateFormat( "dd/MM/yyyy" ).format( ( Date ) value );
				}
				return super.getTableCellRendererComponent( table, value, selected, focus, row, col );
			}
		} );
	}

	public TableCellRenderer getCellRenderer( int row, int col )
	{
		Object value = getValueAt( row, col );
		if( value instanceof Date && getColumnModel().getColumn( col ).getCellRenderer() == null )
		{
			return getDefaultRenderer( Date.class );
		}
		return super.getCellRenderer( row, col );
	}

	public TableColumn getColumn( int index )
	{
		return getColumnModel().getColumn( index );
	}

	public void fixColumnWidth( int col, int width )
	{
		TableColumn column = getColumn( col );
		column.setMinWidth( width );
		column.setMaxWidth( width );
		column.setPreferredWidth( width );
	}

	public void setNonResizableNorReordable()
	{
		getTableHeader().setResizingAllowed( false );
		getTableHeader().setReorderingAllowed( false );
	}

	public void setToolTipColumn( int col )
	{
		toolTipColumn = col;
		setToolTipText( "" );
	}

	public String getToolTipText( MouseEvent e )
	{
		int row = rowAtPoint( e.getPoint() );
		if( toolTipColumn < 0 || row < 0 )
		{
			return null;
		}
		Object value = getValueAt( row, toolTipColumn );
		return value == null ? null : String.valueOf( value );
	}

	public void setTableCellRenderer( TableCellRenderer renderer )
	{
		setDefaultRenderer( Object.class, renderer );
		for( int i = 0; i < getColumnCount(); i++ )
		{
			getColumn( i ).setCellRenderer( renderer );
		}
	}

	public void setTableCellEditor( TableCellEditor editor )
	{
		setDefaultEditor( Object.class, editor );
		for( int i = 0; i < getColumnCount(); i++ )
		{
			getColumn( i ).setCellEditor( editor );
		}
	}
}
