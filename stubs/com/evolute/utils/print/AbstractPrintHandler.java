/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.print;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/** Prints a number of pages on a page format; subclasses paint page 1, 2, ... */
public abstract class AbstractPrintHandler implements Printable
{
	private final PageFormat page;
	private final boolean showPrintDialog;
	private int numberOfPages;

	public AbstractPrintHandler( PageFormat page, boolean showPrintDialog )
	{
		this.page = page;
		this.showPrintDialog = showPrintDialog;
	}

	protected void setNumberOfPages( int numberOfPages )
	{
		this.numberOfPages = numberOfPages;
	}

	/** Sends the pages to the printer, after the print dialog when asked for (cancelling it prints nothing). */
	public void print()
	throws PrinterException
	{
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable( this, page );
		if( showPrintDialog && !job.printDialog() )
		{
			return;
		}
		job.print();
	}

	public int print( Graphics g, PageFormat pf, int pageIndex )
	throws PrinterException
	{
		if( pageIndex >= numberOfPages )
		{
			return NO_SUCH_PAGE;
		}
		g.translate( ( int ) pf.getImageableX(), ( int ) pf.getImageableY() );
		paintGraphics( g, pf, pageIndex + 1 );
		return PAGE_EXISTS;
	}

	/** Paints page number page, counted from 1. */
	protected abstract void paintGraphics( Graphics g, PageFormat pf, int page );
}
