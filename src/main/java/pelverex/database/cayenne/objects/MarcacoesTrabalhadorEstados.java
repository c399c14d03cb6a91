/*
 * Adds nothing to the generated entity, so all behaviour comes from _MarcacoesTrabalhadorEstados.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._MarcacoesTrabalhadorEstados;

public class MarcacoesTrabalhadorEstados extends _MarcacoesTrabalhadorEstados
{

}
