package com.veltera.types;

/**
 * COMP-1: 16-bit signed big-endian binary, stored as COMP-X, always signed.
 */
public class Pic9Comp_1 extends Pic9Comp_X
{
	public static final String rcsid = "$Id: Pic9Comp_1.java $";

	public Pic9Comp_1(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}

	public int getType()
	{
		return com.veltera.rts.VarType.SIGNED_BINARY;
	}
}
