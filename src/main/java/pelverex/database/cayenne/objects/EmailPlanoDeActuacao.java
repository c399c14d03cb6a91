/*
 * Entity shown by its description, or by empty text when the description is null.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._EmailPlanoDeActuacao;

public class EmailPlanoDeActuacao extends _EmailPlanoDeActuacao {
	@Override
	public String toString() {
		return getDescription() == null ? "" : getDescription(); 
	}
}
