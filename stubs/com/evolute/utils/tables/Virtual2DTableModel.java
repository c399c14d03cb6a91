/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tables;

import javax.swing.table.AbstractTableModel;

import com.evolute.utils.arrays.Virtual2DArray;

/** A read-only table model over a Virtual2DArray. */
public class Virtual2DTableModel extends AbstractTableModel
{
	private final String[] columnNames;
	private Virtual2DArray data;

	public Virtual2DTableModel( String[] columnNames, Virtual2DArray data )
	{
		this.columnNames = columnNames;
		this.data = data;
	}

	public void setValues( Virtual2DArray data )
	{
		this.data = data;
		fireTableDataChanged();
	}

	public int getRowCount()
	{
		return data == null ? 0 : data.columnLength();
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public String getColumnName( int col )
	{
		return columnNames[ col ];
	}

	public Object getValueAt( int row, int col )
	{
		return data == null || col >= data.rowLength() ? null : data.get( row, col );
	}
}
