/*
 * Converts a display number between ASCII bytes and a long; load and store derive the same layout
 * from signLeading and signSeparate, and getType maps the flags to one of five types.
 */
package com.veltera.types;

import com.veltera.rts.VarType;

/**
 * A numeric display item: one ASCII digit a byte. The sign is either a separate '+'/'-' byte, or
 * carried by the last (or first, when leading) digit: a negative digit d is stored as 'p'+d.
 */
public class PicDisplay extends NumericVar
{
	public static final String rcsid = "$Id: PicDisplay.java $";

	protected boolean signLeading;
	protected boolean signSeparate;

	public PicDisplay(Object where, int off, int len, int digits, int scale, int[] step, int[] count,
		boolean signed, String name, boolean pComma, boolean signLeading, boolean signSeparate)
	{
		super(where, off, len, digits, scale, step, count, signed, name, pComma);
		this.signLeading = signLeading;
		this.signSeparate = signSeparate;
		refresh();
	}

	protected long load()
	{
		byte[] m = getMemory();
		int o = getOffset();
		// A separate leading sign shifts the digits by one byte, and a separate sign of either
		// kind takes one byte from the digit count; an embedded sign sits on the first or last
		// digit.
		int first = signed && signSeparate && signLeading ? 1 : 0;
		int n = len - (signed && signSeparate ? 1 : 0);
		int signAt = signed && !signSeparate ? (signLeading ? 0 : n - 1) : -1;
		boolean neg = signed && signSeparate && m[o + (signLeading ? 0 : len - 1)] == '-';
		long v = 0;
		for (int i = 0; i < n; i++)
		{
			int c = m[o + first + i] & 0xFF;
			int d;
			if (c >= '0' && c <= '9')
				d = c - '0';
			else if (i == signAt && c >= 'p' && c <= 'y')
			{
				d = c - 'p';
				neg = true;
			}
			else if (i == signAt && c >= 'J' && c <= 'R')
			{
				d = c - 'I';
				neg = true;
			}
			else if (i == signAt && c == '}')
			{
				d = 0;
				neg = true;
			}
			else if (i == signAt && c >= 'A' && c <= 'I')
				d = c - '@';
			else
				d = c & 0x0F;
			// Any other byte keeps its low nibble, and a value above 9 counts as 0.
			v = v * 10 + (d > 9 ? 0 : d);
		}
		return neg ? -v : v;
	}

	protected void store(long v)
	{
		byte[] m = getMemory();
		int o = getOffset();
		int first = signed && signSeparate && signLeading ? 1 : 0;
		int n = len - (signed && signSeparate ? 1 : 0);
		long u = Math.abs(v);
		for (int i = n - 1; i >= 0; i--, u /= 10)
			m[o + first + i] = (byte)('0' + u % 10);
		if (signed && signSeparate)
			m[o + (signLeading ? 0 : len - 1)] = (byte)(v < 0 ? '-' : '+');
		else if (signed && v < 0)
			m[o + (signLeading ? 0 : n - 1)] += 'p' - '0';
	}

	/** Every digit position holds a digit (the sign position may carry the sign). */
	public boolean isNumeric()
	{
		byte[] m = getMemory();
		int o = getOffset();
		long v = load();
		for (int i = 0; i < len; i++)
		{
			int c = m[o + i] & 0xFF;
			if ((c < '0' || c > '9') && !(signed && (c == '+' || c == '-' || c >= 'p' && c <= 'y')))
				return false;
		}
		// Only digits are accepted, plus + - or p to y for signed items, at any position; an empty
		// item is not numeric.
		return len > 0 && (signed || v >= 0);
	}

	public int getType()
	{
		if (!signed)
			return VarType.UNSIGNED_DISPLAY;
		if (signSeparate)
			return signLeading ? VarType.DISPLAY_EXTERNAL_LEADING : VarType.DISPLAY_EXTERNAL_TRAILING;
		return signLeading ? VarType.DISPLAY_INTERNAL_LEADING : VarType.DISPLAY_INTERNAL_TRAILING;
	}
}
