/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataui;

/** A part of a form that shows a value, gives it back, empties itself and is switched on and off. */
public interface ControllableComponent<T>
{
	void fill( T value );

	T save();

	void clear();

	void setEnabled( boolean enable );
}
