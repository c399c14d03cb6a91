/*
 * Declares a single load() operation plus four marker string constants shared by implementers.
 */
package pelverex.companydataloaders;

public interface CompanyDataLoader {

	public static final String DATA="XDATAX";
	public static final String NOME="XNOMEX";
	public static final String MORADA="XMORADAX";
	public static final String HORA="XHORAX";
	public void load();
}
