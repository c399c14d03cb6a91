/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.editormanager;

/** The window side of an editor group: an EditorManager drives it through these calls. */
public interface Editor
{
	void enableComponents( int index, boolean enable );

	void clear( int index );

	void reload( int index );

	boolean save( int index );

	boolean delete( int index );

	boolean newItem( int index );

	/** Enables the group's new, edit, cancel, save, delete and select actions. */
	void actions( int index, boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction );
}
