/*
 * Table model over a leaf.data.OrderedMap: each row is a key of the map and its values are the
 * cells, in the order of the headers. The key of a row is what the leaf windows hand on when the
 * row is selected.
 */
package leaf.ui;

import java.util.Collection;

import javax.swing.table.AbstractTableModel;

import leaf.data.OrderedMap;

public class LeafTableModel extends AbstractTableModel
{
	private static final long serialVersionUID = 1L;
	
	private final String[] headers;
	
	private OrderedMap<?> map = new OrderedMap<Object>();
	
	public LeafTableModel(String[] headers)
	{
		this.headers = headers;
	}
	
	public void clearAll()
	{
		map = new OrderedMap<Object>();
		fireTableDataChanged();
	}
	
	/**
	 * Shows the rows of the given map; the map itself is kept, so ordering this model orders it.
	 */
	public void setValues(OrderedMap<?> values)
	{
		map = values == null ? new OrderedMap<Object>() : values;
		fireTableDataChanged();
	}
	
	/**
	 * Shows one row a value, with the value both as the row's key and as its only cell.
	 */
	public <KeyClass> void setValues(Collection<KeyClass> values)
	{
		setValues(values == null ? null : new OrderedMap<KeyClass>(values));
	}
	
	/**
	 * Orders the rows by the given columns, each one breaking the ties of the one before.
	 */
	public void order(int... columns)
	{
		map.order(columns);
		fireTableDataChanged();
	}
	
	public Object getKey(int row)
	{
		return map.getKeyForRow(row);
	}
	
	public int getRowCount()
	{
		return map.rows();
	}
	
	public int getColumnCount()
	{
		return headers.length;
	}
	
	@Override
	public String getColumnName(int column)
	{
		return headers[column];
	}
	
	public Object getValueAt(int row, int column)
	{
		return map.getValueAt(row, column);
	}
}
