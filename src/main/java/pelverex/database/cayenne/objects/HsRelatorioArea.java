/*
 * Entity whose description is escaped through parseToUnicode when set, decoded when read, and
 * shown decoded as toString.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioArea;

public class HsRelatorioArea extends _HsRelatorioArea {
	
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
