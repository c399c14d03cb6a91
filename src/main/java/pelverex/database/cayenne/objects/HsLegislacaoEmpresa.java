/*
 * Adds nothing to _HsLegislacaoEmpresa; every member is inherited from it.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._HsLegislacaoEmpresa;

public class HsLegislacaoEmpresa extends _HsLegislacaoEmpresa {

}
