/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.editormanager;

/** The state machine of one editor group. */
public interface EditorManagerInterface
{
	void enable();

	void disable();

	void newItem();

	void editItem();

	void cancelItem();

	void saveItem();

	void deleteItem();

	void select();

	void unselect();

	void refresh();

	/** Takes the actions away while another group edits; true goes up to the main manager, false down to the subs. */
	void lock( boolean direction );

	void unlock( boolean direction );

	void registerMain( EditorManagerInterface main );

	boolean isEditing();
}
