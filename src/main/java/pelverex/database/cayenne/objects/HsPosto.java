/*
 * Entity whose description is escaped when set, decoded when read, and shown decoded as its
 * toString text.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsPosto;

public class HsPosto extends _HsPosto {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String getDescription() {
		return parseFromUnicode(super.getDescription());
	}
	
	@Override
	public void setDescription(String nome) {
		super.setDescription(parseToUnicode(nome));
	}	
		
	@Override
	public String toString() {
		return getDescription();
	}
}
