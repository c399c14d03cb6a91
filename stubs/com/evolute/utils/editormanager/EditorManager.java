/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.editormanager;

/**
 * The default state machine of an editor group. state is STATE_NONE (nothing current),
 * STATE_SELECT (a record is shown), STATE_NEW or STATE_EDIT (the form is being edited).
 * While a group edits, every other group of its tree is locked; sub-groups only work while
 * their main group has a record.
 */
public class EditorManager implements EditorManagerInterface
{
	public static final int STATE_NEW = 0;
	public static final int STATE_EDIT = 1;
	public static final int STATE_SELECT = 5;
	public static final int STATE_NONE = 6;

	protected Editor editor;
	protected int index;
	protected int state = STATE_NONE;
	protected boolean enabled = false;
	protected EditorManagerInterface main;
	protected EditorManagerInterface[] subs;

	public EditorManager( Editor ed, int index )
	{
		this( ed, index, new EditorManagerInterface[ 0 ] );
	}

	public EditorManager( Editor ed, int index, EditorManagerInterface subMan )
	{
		this( ed, index, new EditorManagerInterface[] { subMan } );
	}

	public EditorManager( Editor ed, int index, EditorManagerInterface[] subMan )
	{
		this.editor = ed;
		this.index = index;
		this.subs = subMan == null ? new EditorManagerInterface[ 0 ] : subMan;
	}

	public void enable()
	{
		enabled = true;
		state = STATE_NONE;
		applyState();
		for( EditorManagerInterface sub : subs )
		{
			sub.disable();
		}
	}

	public void disable()
	{
		editor.clear( index );
		editor.enableComponents( index, false );
		editor.actions( index, false, false, false, false, false, false );
		enabled = false;
		state = STATE_NONE;
		for( EditorManagerInterface sub : subs )
		{
			sub.disable();
		}
	}

	public void newItem()
	{
		editor.clear( index );
		state = STATE_NEW;
		applyState();
		for( EditorManagerInterface sub : subs )
		{
			sub.disable();
		}
		lockTree();
	}

	public void editItem()
	{
		state = STATE_EDIT;
		applyState();
		lockTree();
	}

	public void cancelItem()
	{
		if( state == STATE_NEW )
		{
			editor.clear( index );
			state = STATE_NONE;
		}
		else if( state == STATE_EDIT )
		{
			editor.reload( index );
			state = STATE_SELECT;
		}
		applyState();
		unlockTree();
	}

	public void saveItem()
	{
		if( !editor.save( index ) )
		{
			return;
		}
		boolean wasNew = state == STATE_NEW;
		state = STATE_SELECT;
		applyState();
		unlockTree();
		if( wasNew )
		{
			for( EditorManagerInterface sub : subs )
			{
				sub.enable();
			}
		}
	}

	public void deleteItem()
	{
		if( editor.delete( index ) )
		{
			editor.clear( index );
			state = STATE_NONE;
			applyState();
			for( EditorManagerInterface sub : subs )
			{
				sub.disable();
			}
		}
	}

	public void select()
	{
		state = STATE_SELECT;
		applyState();
		for( EditorManagerInterface sub : subs )
		{
			sub.enable();
		}
	}

	public void unselect()
	{
		state = STATE_NONE;
		applyState();
		for( EditorManagerInterface sub : subs )
		{
			sub.disable();
		}
	}

	/** Applies the current state to the editor again; a disabled manager disables itself. */
	public void refresh()
	{
		if( !enabled )
		{
			disable();
		}
		else
		{
			applyState();
		}
	}

	public void lock( boolean direction )
	{
		if( direction && main != null )
		{
			main.lock( true );
			return;
		}
		if( !isEditing() )
		{
			editor.actions( index, false, false, false, false, false, false );
		}
		for( EditorManagerInterface sub : subs )
		{
			sub.lock( false );
		}
	}

	public void unlock( boolean direction )
	{
		if( direction && main != null )
		{
			main.unlock( true );
			return;
		}
		refresh();
		for( EditorManagerInterface sub : subs )
		{
			sub.unlock( false );
		}
	}

	public void registerMain( EditorManagerInterface mainMan )
	{
		main = mainMan;
	}

	public boolean isEditing()
	{
		return state == STATE_NEW || state == STATE_EDIT;
	}

	private void applyState()
	{
		boolean editing = isEditing();
		boolean current = state == STATE_SELECT;
		editor.enableComponents( index, editing );
		editor.actions( index, !editing, current, editing, editing, current, !editing );
	}

	private void lockTree()
	{
		if( main != null || subs.length > 0 )
		{
			lock( true );
		}
	}

	private void unlockTree()
	{
		if( main != null || subs.length > 0 )
		{
			unlock( true );
		}
	}
}
