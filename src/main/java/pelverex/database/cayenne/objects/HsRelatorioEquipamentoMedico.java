/*
 * Gives a report row the text form of its linked HsEquipamentoMedico, which is that equipment's
 * converted name.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsRelatorioEquipamentoMedico;

public class HsRelatorioEquipamentoMedico extends
		_HsRelatorioEquipamentoMedico {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return getToHsEquipamentoMedico().toString();
	}	

}
