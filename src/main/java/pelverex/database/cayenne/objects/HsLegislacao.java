/*
 * Entity that stores its description escaped through parseToUnicode, decodes it on read, and shows
 * the decoded text as toString.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsLegislacao;

public class HsLegislacao extends _HsLegislacao {
	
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
