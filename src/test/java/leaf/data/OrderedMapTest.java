/*
 * Checks that OrderedMap keeps one row per key in first-insert order, appends values to an
 * existing key's row, and sorts rows by several columns.
 */
package leaf.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrderedMapTest
{
	@Test
	public void rowsKeepFirstInsertOrderAndSortByColumnsWithTies()
	{
		OrderedMap<Integer> map = new OrderedMap<Integer>();
		map.putLast(1, "b", "2");
		map.putLast(2, "a", "9");
		map.putLast(3, "b", "1");
		// Key 1 already has a row, so "extra" goes into its third column and the row count stays
		// 3.
		map.putLast(1, "extra");
		assertEquals(3, map.rows());
		assertEquals("extra", map.getValueAt(0, 2));
		// Column 0 puts key 2 ("a") first; keys 3 and 1 tie on "b", and column 1 ("1" before "2")
		// breaks the tie.
		map.order(new int[] {0, 1});
		assertEquals(Integer.valueOf(2), map.getKeyForRow(0));
		assertEquals(Integer.valueOf(3), map.getKeyForRow(1));
		assertEquals(Integer.valueOf(1), map.getKeyForRow(2));
	}
}
