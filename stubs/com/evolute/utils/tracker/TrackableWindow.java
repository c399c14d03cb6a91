/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tracker;

/** A window that a WindowTracker opens, refreshes and asks to close. */
public interface TrackableWindow
{
	void refresh();

	void open();

	boolean closeIfPossible();

	void close();
}
