/*
 * Final, empty subclass of HsEquipamento; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsEquipamento;

public final class HsEquipamentoData extends HsEquipamento
{
}
