/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tables;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/** A table model over a list of rows; ColumnizedObject rows give a value per column, others show themselves in column 0. */
public class VectorTableModel<T> extends AbstractTableModel
{
	private final String[] columnNames;
	private Vector<T> values = new Vector<T>();
	private boolean editable = true;

	public VectorTableModel( String[] columnNames )
	{
		this.columnNames = columnNames;
	}

	public Vector<T> getValues()
	{
		return values;
	}

	public void setValues( Vector<T> values )
	{
		this.values = values == null ? new Vector<T>() : values;
		fireTableDataChanged();
	}

	public T getRowAt( int row )
	{
		return values.get( row );
	}

	public void insertRowAt( T row, int index )
	{
		values.insertElementAt( row, index );
		fireTableRowsInserted( index, index );
	}

	public void removeRowAt( int index )
	{
		values.remove( index );
		fireTableRowsDeleted( index, index );
	}

	public void clearAll()
	{
		values = new Vector<T>();
		fireTableDataChanged();
	}

	public void setEditable( boolean editable )
	{
		this.editable = editable;
	}

	public int getRowCount()
	{
		return values.size();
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
		T value = values.get( row );
		if( value instanceof ColumnizedObject )
		{
			return ( ( ColumnizedObject ) value ).getValue( col );
		}
		return col == 0 ? value : null;
	}

	public boolean isCellEditable( int row, int col )
	{
		T value = values.get( row );
		if( !editable || !( value instanceof ColumnizedObjectForUpdate ) )
		{
			return false;
		}
		for( int c : ( ( ColumnizedObjectForUpdate ) value ).getUpdateableColumns() )
		{
			if( c == col )
			{
				return true;
			}
		}
		return false;
	}

	public void setValueAt( Object value, int row, int col )
	{
		T line = values.get( row );
		if( line instanceof ColumnizedObjectForUpdate )
		{
			( ( ColumnizedObjectForUpdate ) line ).setValueAt( value, col );
			fireTableRowsUpdated( row, row );
		}
	}
}
