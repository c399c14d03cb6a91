/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.panel.multipleactionlist;

import javax.swing.Action;

/** Makes the action of a button of a list: for several ticked items, or for one item (null for none). */
public interface ActionFactory<T>
{
	Action createAction( T[] items );

	Action createAction( T item );
}
