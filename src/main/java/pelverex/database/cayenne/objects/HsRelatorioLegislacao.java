/*
 * Entity whose descricao is escaped through parseToUnicode when set, decoded when read, and shown
 * decoded by toString.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioLegislacao;

public class HsRelatorioLegislacao extends _HsRelatorioLegislacao {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String getDescricao() {
		return parseFromUnicode(super.getDescricao());
	}
	
	@Override
	public void setDescricao(String descricao) {
		super.setDescricao(parseToUnicode(descricao));
	}	
	
	@Override
	public String toString() {
		return getDescricao();
	}
}
