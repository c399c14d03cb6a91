/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tracker;

/** Builds (or hands back) the window of one menu entry. */
public interface WindowCreator
{
	TrackableWindow create() throws Exception;
}
