/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.entity;

import com.evolute.entity.evo.EvoDataObject;
import com.evolute.utils.sql.Expression;

import java.util.List;

/** Loads entity objects of a class: by key, by field values or by a condition, in the given order. */
public interface ProviderInterface<T, E extends Exception>
{
	/** The object whose primary key is id, or null. */
	<C extends T> C load( Class<C> c, Object id ) throws E;

	/** The first object whose field holds value, or null. */
	<C extends T> C load( Class<C> c, Object value, String field ) throws E;

	/** The objects whose fields hold the values (a null value selects the rows where the field is null). */
	<C extends T> List<C> listLoad( Class<C> c, Object[] values, String[] fields, String[] orderBy ) throws E;

	<C extends T> List<C> listLoad( Class<C> c, Expression where, String[] orderBy, String[] extra ) throws E;

	<C extends T> List<C> listLoad( Class<C> c, String[] orderBy ) throws E;

	/** Reads one column of the object's row, for the fields that load lazily. */
	Object loadFieldFromDatabase( String field, EvoDataObject<?> object ) throws E;
}
