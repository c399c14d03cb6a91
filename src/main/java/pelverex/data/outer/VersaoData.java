/*
 * Version record that adds nothing to its inherited persistent fields.
 */
package pelverex.data.outer;

import pelverex.data.inner.Versao;

public final class VersaoData extends Versao
{
}
