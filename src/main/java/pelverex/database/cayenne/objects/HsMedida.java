/*
 * Entity whose description and requesitos legais pass through parseToUnicode when set and
 * parseFromUnicode when read, with null staying null; toString shows the decoded description.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsMedida;

public class HsMedida extends _HsMedida {
	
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
	public String getRequesitosLegais() {
		return parseFromUnicode(super.getRequesitosLegais());
	}
	
	@Override
	public void setRequesitosLegais(String nome) {
		super.setRequesitosLegais(parseToUnicode(nome));
	}		
	
	@Override
	public String toString() {
		return getDescription();
	}
}
