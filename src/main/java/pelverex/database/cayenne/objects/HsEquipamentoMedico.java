/*
 * Keeps the equipment name converted: setNome stores it through parseToUnicode, getNome reads it
 * back through parseFromUnicode, and toString returns that converted name.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsEquipamentoMedico;

public class HsEquipamentoMedico extends _HsEquipamentoMedico {

	private static final long serialVersionUID = 1L;

	@Override
	public String getNome() {
		return parseFromUnicode(super.getNome());
	}

	@Override
	public void setNome(String nome) {
		super.setNome(parseToUnicode(nome));
	}

	@Override
	public String toString() {
		return getNome();
	}

}
