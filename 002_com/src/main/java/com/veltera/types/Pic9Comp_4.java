/*
 * Reads and writes the item as big-endian binary through the shared loadBinary and storeBinary,
 * keeping the inherited digit limit, which COMP-X and COMP-N replace with 0.
 */
package com.veltera.types;

/**
 * BINARY / COMP-4: big-endian two's complement binary, limited to its digits.
 */
public class Pic9Comp_4 extends NumericVar
{
	public static final String rcsid = "$Id: Pic9Comp_4.java $";

	public Pic9Comp_4(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}

	protected long load()
	{
		// true is the big-endian order flag.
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
