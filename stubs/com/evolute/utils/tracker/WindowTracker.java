/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.tracker;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Keeps the menu tree and, under each node's label, the creator of its window; opens the
 * windows by label and asks the open ones to close on quit.
 */
public class WindowTracker
{
	private DefaultMutableTreeNode root;
	private Hashtable<String, WindowCreator> creators = new Hashtable<String, WindowCreator>();
	private final Map<String, TrackableWindow> windows = new LinkedHashMap<String, TrackableWindow>();

	public WindowTracker()
	{
	}

	protected void setRoot( DefaultMutableTreeNode root )
	{
		this.root = root;
	}

	protected void setCreators( Hashtable<String, WindowCreator> creators )
	{
		this.creators = creators;
	}

	public DefaultMutableTreeNode getRoot()
	{
		return root;
	}

	/** Opens the window registered under name; null when no creator has that name. */
	public TrackableWindow openWindow( String name ) throws Exception
	{
		WindowCreator creator = name == null ? null : creators.get( name );
		if( creator == null )
		{
			return null;
		}
		TrackableWindow window = windows.get( name );
		if( window == null || !isShowing( window ) )
		{
			window = creator.create();
			if( window == null )
			{
				return null;
			}
			windows.put( name, window );
		}
		window.open();
		return window;
	}

	/** Asks every open window to close; false, with the rest left open, as soon as one refuses. */
	public boolean quit()
	{
		List<TrackableWindow> open = new ArrayList<TrackableWindow>();
		for( TrackableWindow window : windows.values() )
		{
			if( isShowing( window ) && !open.contains( window ) )
			{
				open.add( window );
			}
		}
		for( TrackableWindow window : open )
		{
			if( !window.closeIfPossible() )
			{
				return false;
			}
		}
		windows.clear();
		return true;
	}

	private static boolean isShowing( TrackableWindow window )
	{
		return !( window instanceof Window ) || ( (Window)window ).isVisible();
	}
}
