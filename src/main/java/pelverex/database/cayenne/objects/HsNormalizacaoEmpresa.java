/*
 * Adds nothing to _HsNormalizacaoEmpresa; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsNormalizacaoEmpresa;

public class HsNormalizacaoEmpresa extends _HsNormalizacaoEmpresa {

}
