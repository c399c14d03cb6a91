/*
 * Final, empty subclass of HsRiscoEmpresa; every member is inherited.
 */
package pelverex.data.outer;

import pelverex.data.inner.HsRiscoEmpresa;

public final class HsRiscoEmpresaData extends HsRiscoEmpresa
{
}
