/*
 * Common contract for report parts that render themselves as JDOM elements.
 */
package pelverex.higiene.relatorio.print;

import org.jdom.Element;

public interface PrintableInterface {
	Element toJdomElement() throws Exception;
}
