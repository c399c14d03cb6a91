/*
 * Adds nothing to the generated entity, so all behaviour comes from _MarcacoesTrabalhador.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._MarcacoesTrabalhador;

public class MarcacoesTrabalhador extends _MarcacoesTrabalhador
{
}
