/*
 * Empty subclass that takes all its state and behaviour from _TrabalhadoresEcdsAnalise.
 */
package pelverex.database.cayenne.objects;

import pelverex.database.cayenne.objects.auto._TrabalhadoresEcdsAnalise;

public class TrabalhadoresEcdsAnalise extends _TrabalhadoresEcdsAnalise {

}
