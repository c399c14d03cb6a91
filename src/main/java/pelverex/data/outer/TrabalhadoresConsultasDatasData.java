/*
 * Final subclass of TrabalhadoresConsultasDatas that adds no fields or methods.
 */
package pelverex.data.outer;

import pelverex.data.inner.TrabalhadoresConsultasDatas;

public final class TrabalhadoresConsultasDatasData extends TrabalhadoresConsultasDatas
{
}
