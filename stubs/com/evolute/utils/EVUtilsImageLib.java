/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils;

/** Anchor whose class loader finds the button images (buttons/*.gif). */
public class EVUtilsImageLib
{
	public EVUtilsImageLib()
	{
	}
}
