/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.print;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

/** A portrait A4 page (595 x 842 points) printed edge to edge, as on continuous stock. */
public class A4ContinuoPage extends PageFormat
{
	public A4ContinuoPage()
	{
		Paper paper = new Paper();
		paper.setSize( 595, 842 );
		paper.setImageableArea( 0, 0, 595, 842 );
		setPaper( paper );
		setOrientation( PORTRAIT );
	}
}
