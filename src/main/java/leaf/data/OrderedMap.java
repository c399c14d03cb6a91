/*
 * Keeps rows of values, each under a key, and remembers the order in which keys were first added,
 * so the data can be read like a table by row index and column index. The Vector holds the row
 * order and the HashMap holds each key's row. The append and delete paths update both together.
 * Rows grow by appending values, so rows can differ in length, and the table getters return null
 * past a row's end. The order methods sort rows in place by the string form of one or more
 * columns, breaking ties with the next column.
 */
package leaf.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class OrderedMap<KeyClass> implements Iterable<KeyClass>
{
	private static final long serialVersionUID = 1L;
	
	//order relations - list of all keys in the order in which they were inserted
	private Vector<KeyClass> order = new Vector<KeyClass>();
	
	/**
	 * Maps each key to its row. A key in this map is expected at exactly one position in order,
	 * which is how index lookups reach a row.
	 */
	private HashMap<KeyClass, List<Object>> map = new HashMap<KeyClass, List<Object>>();
	
	public OrderedMap()
	{
	}

	/**
	 * @param allPrestadores
	 */
	public OrderedMap(Collection<KeyClass> allPrestadores) 
	{
		Iterator<KeyClass> iterator = allPrestadores.iterator();
		while(iterator.hasNext())
		{
			KeyClass value = iterator.next();
			this.putLast(value, value);
			
		}
	}

	public List<Object> getRow(int row) 
	{
		
		// Index lookup goes through order first, so row 0 is the oldest key. An index past the end
		// makes Vector.get throw.
		return this.map.get(this.order.get(row));
	
	}
	
	public List<Object> getValues(KeyClass key)
	{
		return this.map.get(key);
	}

	public int rows() 
	{
		return order.size();
	}
	
	public KeyClass getKeyForValue(Object value)
	{
		// Walks the HashMap's key set, so when several rows match, the key returned follows hash
		// iteration order, not row order.
		for(KeyClass key : this.map.keySet())
		{
			List<Object> values = this.map.get(key);
			// A match is either a whole row equal to the value or any single cell equal to it.
			if(value.equals(values))
			{
				return key;
				
			}
			else
			{
				for(Object currentValue : values)
				{
					if(currentValue != null && currentValue.equals(value))
					{
						return key;
					}
				}
			}
		}
		
		return null;
	}
	
	public int columns()
	{
		int result = 0;
		for(KeyClass key : this.order)
		{
			// The result is the length of the longest row, and 0 when there are no rows.
			result = this.map.get(key).size() > result ? this.map.get(key).size() : result;
		}
		return result;
	}

	public List<Object> getColumn(int i) 
	{
		List<Object> result = new ArrayList<Object>();
		if(this.order != null && this.order.size() > 0)
		{
			for(KeyClass key : this.order)
			{
				List<Object> row = this.map.get(key);
				if(row != null && row.size() > i)
				{
					result.add(row.get(i));
				}
				else
				{
					result.add(null);
				}
			}
		};
		
		return result;
	}

	
	public KeyClass getFirst() 
	{
		return order.isEmpty() ? null : order.get(0);
	}

	public Iterator<KeyClass> iterator() 
	{
		return order.iterator();
	}

	public boolean containsKey(KeyClass key) 
	{
		return this.map.containsKey(key);
	}

	public Object getValueAt(int i, int j) 
	{
		Object result = null;
		// Out-of-range row or column gives null instead of an exception.
		if(i < this.order.size())
		{
			List<Object> line = this.map.get(order.get(i));
			if(j < line.size())
			{
				result =  line.get(j);
			}
		}
		return result;
	}

	public void putLast(KeyClass key, Object... values) 
	{
		// A null array is ignored. Each value is appended in turn, so putLast(k, "a", "b") leaves
		// k's row as [a, b].
		if(values != null)
		{
			for(Object currentValue : values)
			{
				this.putLast(key, currentValue);
			}
		}
	}

	public void putLast(KeyClass key, Object value) 
	{
		//If the key is already set, we only add the value
		List<Object> list = null;
		// An existing key keeps its row position and only gains a value at the end. A new key goes
		// to the end of the order.
		if(this.map.containsKey(key))
		{
			list = this.map.get(key);
			
		}
		//If the key is not in the map, we add it to the order vector and create its value list
		else
		{
			list = new ArrayList<Object>();
			this.order.add(key);
			
		}
		
		list.add(value);
		this.map.put(key, list);
	}

	//Remove a line equals to the key passed
	public List<Object> remove(Object key) 
	{
		// Remove from ordered
		this.order.remove(key);
		
		//remove from map
		List<Object> lineRemoved = this.map.remove(key);
		
		// Vector.remove(Object) drops the first equal key from the order. The returned row is null
		// when the key was absent.
		return lineRemoved;
		
	}
	
	public void order()
	{
		// Sorting by column 0 uses each row's first value.
		this.order(0);
	}

	public void order(int colunmNumber)
	{
		// Sorts the whole order from index 0 to the last row. With fewer than two rows the private
		// sort returns without changes.
		order(new int[] {colunmNumber}, 0, 0, order.size()-1, order);
	}
	
	public void order(int[] colunmNumber)
	{
		order(colunmNumber, 0, 0, order.size()-1, order);
	}
	
	/**
	 * 
	 * @param currentColumnIndex - the current index on columnNumbers
	 * @param columnNumbers  - the column numbers to order by
	 * @param fromLineNumber - the first index on order to order
	 * @param toLineNumber - the last index on order to order
	 * @param order - the subview of this.order to order... Changed by the end of execution
	 */
	private void order(int[] columnNumbers, int currentColumnIndex, int fromLineNumber, int toLineNumber, List<KeyClass> order)
	{
		// Dont order if there is no column to order by
		if(columnNumbers != null 
				&& currentColumnIndex >= 0
				&& fromLineNumber < toLineNumber
				&& toLineNumber < order.size()
				&& currentColumnIndex < columnNumbers.length)
		{
			
			// Only this column is compared at this depth. Later entries in columnNumbers break
			// ties during recursion.
			int columnNumber = columnNumbers[currentColumnIndex];
			
			if(order != null && order.size() > 0)
			{
				//List that will contain the necessary information to order the map
				List<Pair<String, KeyClass>> sortedList = new ArrayList<Pair<String, KeyClass>>();

				//Fill in sorted list
				for(int i = fromLineNumber; i < order.size() && i < toLineNumber + 1; i++)
				{
					// The loop reads keys from the list passed in, which is this.order at the top
					// level or a tie group during recursion.
					KeyClass key = order.get(i);
					List<Object> row = this.map.get(key);
					String value = "";
					if(row != null && row.size() > columnNumber && row.get(columnNumber) != null)
					{
						// Cells compare as strings, so 10 sorts before 9. Missing or null cells
						// become "" and sort first.
						value = row.get(columnNumber).toString();
					}
					sortedList.add(new Pair<String,KeyClass>(value, key));
				}

				//Order the list sorted List
				Collections.sort(sortedList);

				//equalEntries collects consecutive entries sharing the same value, to be sub-ordered
				List<Pair<String, KeyClass>> equalEntries = new ArrayList<Pair<String, KeyClass>>();
				
				//Put each key on the sorted list back into the order
				for(int i = 0; i < sortedList.size(); i++)
				{
					// Runs of equal strings are gathered in equalEntries. When a run ends, it is
					// re-sorted by the next column and written back over its own slots.
					Pair<String,KeyClass> entry = sortedList.get(i);
					
					//if there is nothing in equalEntries
					if(equalEntries.isEmpty())
					{
						//if this isnt the last entry, add it to equalEntries
						if(i < sortedList.size() - 1)
						{
							// A lone last entry cannot start a tie group, so it is not collected.
							equalEntries.add(entry);
						}
					}
					else
					{
						
						// Each entry is compared with the first member of the current group.
						Pair<String, KeyClass> previousEntry = equalEntries.get(0);
						
						//if the previous matches the current
						if(previousEntry.getCar().equals(entry.getCar()))
						{
							//If this isnt the last entry, add it to equalEntries
							if(i < sortedList.size() - 1)
							{
								equalEntries.add(entry);
								continue;
							}
							else
							{
								// For sorted strings [a, b, b], i is 2 here. Raising it to 3 makes
								// the write-back below cover slots 1 and 2, and the outer loop
								// then ends.
								equalEntries.add(entry);
								
								//Step past the last entry so the group is written back at the right positions
								i++;
							}
						}
						
						//there is a set of more than one identical object to reorder
						if(equalEntries.size() > 1)
						{
							
							//Recursively order the entries that share the same value
							List<KeyClass> toSubOrder = new Vector<KeyClass>();
							List<String> DEBUGLIST = new Vector<String>();
							//Use the remainder of the columns as tie breakers
							for(Pair<String,KeyClass> pair : equalEntries)
							{
								toSubOrder.add(pair.getCdr());
								DEBUGLIST.add(pair.getCar());
							}

							// The recursive call reorders toSubOrder in place, so the list must be
							// read only after this call returns.
							this.order(columnNumbers, currentColumnIndex+1, 0, toSubOrder.size() - 1, toSubOrder);
							
							for(int j = 0; j < toSubOrder.size(); j++)
							{	
								// Writes the group over slots i minus the group size up to i minus
								// 1. The string is blanked because only the key is read
								// afterwards.
								sortedList.set(i - toSubOrder.size() + j, new Pair<String,KeyClass>("", toSubOrder.get(j)));
							}
						}

						//clear the equalEntries list
						equalEntries.clear();

						//If this isnt the last entry, add it to equalEntries
						if(i < sortedList.size() - 1)
						{
							equalEntries.add(entry);
						}
					}
				}
				
				//Order the elements in sortedList into the group
				for(int i = 0; i < sortedList.size(); i++)
				{
					Pair<String,KeyClass> value = sortedList.get(i);
					// Copies keys back from index 0 into the list given, which reorders this.order
					// or a caller's tie group.
					order.set(i, value.getCdr());
				}
			}
		}
	}

	public void addRow(KeyClass key, List<Object> grupo) 
	{
		if(key != null && grupo != null)
		{
			// The list itself is stored, so later changes to it show up in this map. A null key or
			// null list adds nothing.
			if(!map.containsKey(key))
			{
				order.add(key);
			}
			map.put(key, grupo);
		}
		
	}

	public void clear() 
	{
		order.clear();
		map.clear();
		
	}

	public void deleteRow(int i) 
	{
		// The key is read before removal so its row can be dropped from the map too.
		if(i < order.size())
		{
			KeyClass key = order.get(i);
			order.remove(i);
			map.remove(key);
		}
		
	}

	public KeyClass getKeyForRow(int i) 
	{
		KeyClass result = null;
		
		// An index past the end gives null.
		if(i < order.size())
		{
			result = this.order.get(i);
		}
		
		return result;
	}

	public void setValueAt(int i, int j, Object obj) 
	{
		if(i < order.size())
		{
			List<Object> line = this.map.get(order.get(i));
			// Only an existing cell can be replaced. Setting past a row's end changes nothing.
			if(j < line.size())
			{
				line.set(j, obj);
			}
		}
	}

	public Object getFirstValue(KeyClass key) 
	{
		return this.getValue(key, 0);
	}

	public Object getValue(KeyClass key, int i) 
	{
		Object result = null;
		// The contains check scans the order Vector, so this lookup costs time in proportion to
		// the number of rows.
		if(key != null && this.order.contains(key))
		{
			List<Object> row = this.map.get(key);
			if(row != null && row.size() > i)
			{
				result = row.get(i);
			}
		}
		return result;
	}
}
