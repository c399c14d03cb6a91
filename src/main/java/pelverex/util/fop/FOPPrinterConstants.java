package pelverex.util.fop;

/**
 * Constants to be used by FOPPrinter
 *
 */
public interface FOPPrinterConstants
{
	public final Object FOP_PREFERRED_PRINTER_NAME = new Integer(1);
	
	public final Object FOP_MANDATORY_PRINTER_NAME = new Integer(2);
	
	public final Object FOP_DUPLEX_TYPE = new Integer(3);
}
