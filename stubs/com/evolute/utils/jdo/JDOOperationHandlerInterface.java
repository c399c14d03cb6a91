/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.jdo;

/**
 * Runs around a JDOObject save (operation 0) or delete (operation 1): before it (moment 0),
 * instead of it (moment 1, true skips the store) and after it (moment 2).
 */
public interface JDOOperationHandlerInterface
{
	boolean handle( JDOObject object, int operation, int moment ) throws Exception;
}
