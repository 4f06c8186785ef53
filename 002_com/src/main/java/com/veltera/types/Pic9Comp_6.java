/*
 * Unsigned packed decimal: load and store call the packed helpers with the sign flag false, so no
 * sign nibble is read or written, and getType returns COMP_6 even when signed is set.
 */
package com.veltera.types;

/**
 * COMP-6: unsigned packed decimal, two digits a byte, no sign nibble.
 */
public class Pic9Comp_6 extends NumericVar
{
	public static final String rcsid = "$Id: Pic9Comp_6.java $";

	public Pic9Comp_6(Object where, int off, int len, int digits, int scale, int[] step, int[] count, boolean signed,
		String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}

	protected long load()
	{
		return loadPacked(false);
	}

	protected void store(long v)
	{
		storePacked(v, false);
	}

	public int getType()
	{
		return com.veltera.rts.VarType.COMP_6;
	}
}
