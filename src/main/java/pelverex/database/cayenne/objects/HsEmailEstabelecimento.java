/*
 * Link entity that shows itself as the linked HsEmail's decoded email address.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsEmailEstabelecimento;

public class HsEmailEstabelecimento extends _HsEmailEstabelecimento {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return getToHsEmail().toString();
	}
}
