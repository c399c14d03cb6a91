/*
 * Adds nothing to the generated entity, so all behaviour comes from _MarcacoesEmpresa.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._MarcacoesEmpresa;

public class MarcacoesEmpresa extends _MarcacoesEmpresa
{
}
