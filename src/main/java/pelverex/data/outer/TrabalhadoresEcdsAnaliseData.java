/*
 * Analysis record for worker exams that adds nothing to its inherited persistent fields.
 */
package pelverex.data.outer;

import pelverex.data.inner.TrabalhadoresEcdsAnalise;

public final class TrabalhadoresEcdsAnaliseData extends TrabalhadoresEcdsAnalise
{
}
