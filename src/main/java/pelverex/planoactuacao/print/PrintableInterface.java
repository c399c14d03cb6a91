/*
 * Contract for objects that render themselves as a nestable JDOM Element.
 */
package pelverex.planoactuacao.print;

import org.jdom.Element;

public interface PrintableInterface {
	
	public Element toJdomElement() throws Exception;

}
