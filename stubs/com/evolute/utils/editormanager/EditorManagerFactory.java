/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.editormanager;

/** Builds the editor managers of a window's groups. */
public interface EditorManagerFactory
{
	EditorManagerInterface createEditorManager( Editor ed, int index );

	EditorManagerInterface createEditorManager( Editor ed, int index, EditorManagerInterface[] subMan );

	EditorManagerInterface createEditorManager( Editor ed, int index, EditorManagerInterface subMan );
}
