/*
 * Declares an empty public class in the medical process database package, with no fields or
 * methods.
 */
package pelverex.medicina.processo.database;

public class MedicinaProcessoDAO {
}
