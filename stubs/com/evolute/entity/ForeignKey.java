/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.entity;

/** A foreign key of an entity class: fromField of class from refers to toField of class to. */
public class ForeignKey
{
	public final Class<?> from;
	public final String fromField;
	public final Class<?> to;
	public final String toField;

	public ForeignKey( Class<?> from, String fromField, Class<?> to, String toField )
	{
		this.from = from;
		this.fromField = fromField;
		this.to = to;
		this.toField = toField;
	}
}
