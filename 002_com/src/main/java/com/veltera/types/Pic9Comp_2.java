/*
 * Converts a COMP-2 item between its bytes and a long: load reads the digit bytes and the optional
 * sign byte, and store writes them back.
 */
package com.veltera.types;

/**
 * COMP-2: unpacked decimal, one digit (0-9) a byte; when signed, a last byte 0x0D marks a
 * negative value (0x0C positive).
 */
public class Pic9Comp_2 extends NumericVar
{
	public static final String rcsid = "$Id: Pic9Comp_2.java $";

	public Pic9Comp_2(Object where, int off, int len, int digits, int scale, int[] step, int[] count,
		boolean signed, String name, boolean pComma)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
	}

	protected long load()
	{
		byte[] m = getMemory();
		int o = getOffset();
		int n = len - (signed ? 1 : 0);
		long v = 0;
		for (int i = 0; i < n; i++)
			v = v * 10 + Math.min(m[o + i] & 0x0F, 9);
		return signed && m[o + n] == 0x0D ? -v : v;
	}

	protected void store(long v)
	{
		byte[] m = getMemory();
		int o = getOffset();
		int n = len - (signed ? 1 : 0);
		long u = Math.abs(v);
		// Fills from the right and drops digits that do not fit: 1234 in two digits stores 3, 4.
		for (int i = n - 1; i >= 0; i--, u /= 10)
			m[o + i] = (byte)(u % 10);
		if (signed)
			m[o + n] = (byte)(v < 0 ? 0x0D : 0x0C);
	}

	public int getType()
	{
		return signed ? com.veltera.rts.VarType.SIGNED_COMP_2 : com.veltera.rts.VarType.UNSIGNED_COMP_2;
	}
}
