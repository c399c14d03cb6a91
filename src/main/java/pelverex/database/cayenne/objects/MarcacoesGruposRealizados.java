/*
 * Adds nothing to the generated entity, so all behaviour comes from _MarcacoesGruposRealizados.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._MarcacoesGruposRealizados;

public class MarcacoesGruposRealizados extends _MarcacoesGruposRealizados
{
}
