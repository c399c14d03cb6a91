/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.search;

import com.evolute.utils.arrays.Virtual2DArray;

/** The search behind a SearchDialog. */
public interface SearchExecuter
{
	/** Column 0 of each row is the ID, columns 1.. are shown under getColumnNames. */
	Virtual2DArray search( String pattern ) throws Exception;

	boolean hasDetails();

	void showDetails( SearchDialog dialog, Object id ) throws Exception;

	String getSearchTitle();

	String[] getColumnNames();
}
