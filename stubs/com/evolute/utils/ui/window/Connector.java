/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.ui.window;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/** The program behind a LoginWindow: opens and closes the session and the menu's windows. */
public interface Connector
{
	boolean connect( String user, String passwd );

	boolean disconnect();

	void executeAction( DefaultMutableTreeNode node );

	void exit();

	/** The menu tree; valid after a successful connect. */
	MutableTreeNode getTree();
}
