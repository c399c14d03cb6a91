/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.dialog;

/** The action of a ListActionDialog, run on the chosen line. */
public interface ListAction
{
	String getListActionName();

	/** true closes the dialog. */
	boolean executeListAction( int line, Object value );
}
