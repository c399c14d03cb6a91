/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.sql.expression;

import com.evolute.utils.sql.Expression;

/** An expression between parentheses. */
public class Par extends Expression
{
	public Par( Expression inner )
	{
		super( inner );
	}
}
