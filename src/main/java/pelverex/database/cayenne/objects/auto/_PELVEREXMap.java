/*
 * Declares an empty public class with no fields or methods.
 */
package pelverex.database.cayenne.objects.auto;

public class _PELVEREXMap {

}
