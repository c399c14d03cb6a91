/*
 * Link entity whose toString is the linked HsEmail's decoded email address.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsEmailEmpresa;

public class HsEmailEmpresa extends _HsEmailEmpresa {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return getToHsEmail().toString();
	}
}
