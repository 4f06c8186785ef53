/*
 * Big-endian binary like COMP-4, but with limit overridden to return 0.
 */
package com.veltera.types;

/**
 * COMP-X: unsigned (or signed) big-endian binary, holding what its bytes hold.
 */
public class Pic9Comp_X extends NumericVar
{
	public static final String rcsid = "$Id: Pic9Comp_X.java $";

	public Pic9Comp_X(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}

	/**
	 * COMP-4 keeps the inherited limit, while this returns 0, so the item holds whatever its bytes
	 * can hold rather than what its digits allow.
	 */
	protected long limit()
	{
		return 0;
	}

	protected long load()
	{
		return loadBinary(true);
	}

	protected void store(long v)
	{
		storeBinary(v, true);
	}

	public int getType()
	{
		return signed ? com.veltera.rts.VarType.SIGNED_BINARY : com.veltera.rts.VarType.UNSIGNED_BINARY;
	}
}
