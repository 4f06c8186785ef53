/*
 * Packed decimal with a trailing sign nibble: load and store pass the sign flag true to the shared
 * loadPacked and storePacked, and getType picks the signed or unsigned COMP-3 tag.
 */
package com.veltera.types;

/**
 * COMP-3: packed decimal, the last nibble the sign.
 */
public class Pic9Comp_3 extends NumericVar
{
	public static final String rcsid = "$Id: Pic9Comp_3.java $";

	public Pic9Comp_3(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}

	protected long load()
	{
		return loadPacked(true);
	}

	protected void store(long v)
	{
		storePacked(v, true);
	}

	public int getType()
	{
		return signed ? com.veltera.rts.VarType.SIGNED_COMP_3 : com.veltera.rts.VarType.UNSIGNED_COMP_3;
	}
}
