/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataedition.persistence;

/** An object stored in the database under a primary key of type PK. */
public interface Persistent<PK>
{
}
