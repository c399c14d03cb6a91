/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.metadb;

/** Base of the program's query providers. */
public abstract class MetaProvider
{
	protected MetaProvider()
	{
	}
}
