/*
 * Prints a PDF supplied as bytes. The constructor wraps the bytes in a PDFFile, passes the page
 * count to the print handler and starts printing at once, so creating an instance is what starts
 * the print job. The print handler then calls paintGraphics for each page, which renders that page
 * into the given Graphics.
 */
package pelverex.ficha;

import com.evolute.utils.print.A4ContinuoPage;
import com.evolute.utils.print.AbstractPrintHandler;
import com.sun.pdfview.PDFFile;
import com.sun.pdfview.PDFPage;
import com.sun.pdfview.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.nio.ByteBuffer;

public class PDFFilePrinter extends AbstractPrintHandler {
  protected byte[] pdf;
  protected PDFFile pdffile;

  public PDFFilePrinter(byte[] pdf,boolean printDialog) throws Exception {
    super(new A4ContinuoPage(),printDialog);
    this.pdf=pdf;
    ByteBuffer buffer=ByteBuffer.allocate(pdf.length);
    buffer.put(pdf);
    pdffile=new PDFFile(buffer);
    setNumberOfPages(pdffile.getNumPages());
    print();
  }


  protected void paintGraphics(Graphics g, PageFormat pf, int index) {
    try{
      PDFPage page=pdffile.getPage(index);
      PDFRenderer renderer=new PDFRenderer(page,(Graphics2D)g,
             new Rectangle(0,0,(int)page.getWidth(),(int)page.getHeight()),
             null,Color.RED);
      // Waits until the page has finished loading before rendering it. Any failure is only
      // printed.
      page.waitForFinish();
      renderer.run();
    }catch(Exception ex){
      ex.printStackTrace();
    }
  }
}
