/*
 * Adds only a serialVersionUID to _HsPostoMedida; the rest is inherited.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsPostoMedida;

public class HsPostoMedida extends _HsPostoMedida {
	
	private static final long serialVersionUID = 1L;

}
