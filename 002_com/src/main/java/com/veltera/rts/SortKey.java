package com.veltera.rts;

/**
 * The keys and collations of a SORT or MERGE, handed to {@link DynamicSort#initSort} and
 * {@link DynamicSort#initMerge}; what it holds is up to the dynamic library that implements them.
 */
public class SortKey {
}
