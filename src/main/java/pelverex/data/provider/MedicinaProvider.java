/*
 * Declares an empty class with no state or behaviour.
 */
package pelverex.data.provider;

public class MedicinaProvider {

}
