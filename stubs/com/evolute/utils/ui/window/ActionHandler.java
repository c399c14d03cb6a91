/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.window;

/** An extra action of an editor window's group, enabled from the group's standard action flags. */
public interface ActionHandler
{
	void execute();

	boolean activate( boolean newAction, boolean editAction, boolean cancelAction, boolean saveAction, boolean deleteAction, boolean selectAction );
}
