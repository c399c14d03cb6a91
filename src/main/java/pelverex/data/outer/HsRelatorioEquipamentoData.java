/*
 * Final, empty subclass of HsRelatorioEquipamento; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRelatorioEquipamento;

public final class HsRelatorioEquipamentoData extends HsRelatorioEquipamento
{
}
