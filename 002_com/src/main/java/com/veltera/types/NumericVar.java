package com.veltera.types;

import com.veltera.rts.INumericVar;
import com.veltera.rts.UserHandles;

import java.nio.ByteOrder;

/**
 * A numeric item. Each kind stores its value in its own byte format (load/store); theValue is
 * the current value, refreshed after every write to the bytes made through any item.
 */
public abstract class NumericVar extends CobolVar implements INumericVar
{
	public static final String rcsid = "$Id: NumericVar.java $";

	static final boolean NATIVE_BIG = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

	public CobolNum theValue = new CobolNum(0, 0);
	protected int digits;
	protected int scale;
	protected boolean signed;

	protected NumericVar(Object where, int off, int len, int digits, int scale, int[] step, int[] count,
		boolean signed, String name, boolean pComma)
	{
		super(where, off, len, step, count, name, pComma, true);
		this.digits = digits;
		this.scale = scale;
		this.signed = signed;
		addView(this);
		refresh();
	}

	/** The unscaled value held in the bytes. */
	protected abstract long load();

	/** Writes the unscaled value, already fitted to this item, into the bytes. */
	protected abstract void store(long unscaled);

	protected CobolNum decode()
	{
		return new CobolNum(load(), scale);
	}

	/** Writes a value already truncated to this item's size. */
	protected void encode(long unscaled)
	{
		store(unscaled);
	}

	/**
	 * Values a decimal kind can hold: 10^digits. Binary kinds keep what their bytes hold and
	 * return 0 (no digit limit).
	 */
	protected long limit()
	{
		return digits > 0 && digits < 19 ? CobolNum.POW10[digits] : 0;
	}

	void refresh()
	{
		theValue = decode();
	}

	protected void refreshSelf()
	{
		refresh();
	}

	protected void changed()
	{
		super.changed();
		refresh();
	}

	// ---- moves ----

	public boolean set(CobolNum n, boolean rounded, boolean sizeError)
	{
		long u = n.unscaled(scale, rounded);
		if (!signed && u < 0)
			u = -u;
		long lim = limit();
		if (lim > 0 && (u >= lim || u <= -lim))
		{
			if (sizeError)
				return true;
			u %= lim;
		}
		encode(u);
		changed();
		return false;
	}

	public boolean set(CobolVar src)
	{
		if (src == null)
			return false;
		if (src instanceof LiteralAll)
		{
			fill(src.getBytes());
			return false;
		}
		return set(src.num(), false, false);
	}

	public boolean set(String s)
	{
		return set(CobolNum.parse(s == null ? "" : s.trim(), pComma));
	}

	public boolean set(byte[] b)
	{
		return set(new String(b, java.nio.charset.StandardCharsets.ISO_8859_1));
	}

	public boolean set(byte[] s, int off, int n, boolean signed)
	{
		return set(new String(s, off, n, java.nio.charset.StandardCharsets.ISO_8859_1));
	}

	public boolean addToMe(CobolNum n)
	{
		return set(num().add(n), false, false);
	}

	public boolean addToMe(CobolVar v)
	{
		return addToMe(v.num());
	}

	public boolean addToMe(long v)
	{
		return addToMe(new CobolNum(v, 0));
	}

	public boolean subFromMe(CobolNum n)
	{
		return set(num().subtract(n), false, false);
	}

	public boolean subFromMe(CobolVar v)
	{
		return subFromMe(v.num());
	}

	public boolean subFromMe(long v)
	{
		return subFromMe(new CobolNum(v, 0));
	}

	public void setZero()
	{
		set(0L);
	}

	public void setAllZero()
	{
		set(0L);
	}

	protected void initializeElementary()
	{
		set(0L);
	}

	// ---- reading ----

	public CobolNum num()
	{
		refresh();
		return theValue;
	}

	public int integer()
	{
		return toint();
	}

	/** Digits of the value as an alphanumeric move gives them: unsigned, no point. */
	protected byte[] alnumBytes()
	{
		long u = Math.abs(num().lnUnscValue);
		String s = Long.toString(u);
		int n = digits > 0 ? digits : s.length();
		StringBuilder b = new StringBuilder();
		for (int i = s.length(); i < n; i++)
			b.append('0');
		b.append(s.length() > n ? s.substring(s.length() - n) : s);
		return b.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	public String toString()
	{
		CobolNum n = num();
		String s = new String(alnumBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
		if (scale > 0 && digits > 0)
			s = s.substring(0, s.length() - scale) + (pComma ? ',' : '.') + s.substring(s.length() - scale);
		else if (scale > 0)
			s = n.toBigDecimal().abs().toPlainString();
		return n.lnUnscValue < 0 ? "-" + s : s;
	}

	public String toString(boolean removeTrailSpaces)
	{
		return removeTrailSpaces ? toString().trim() : toString();
	}

	public boolean isNumeric()
	{
		return true;
	}

	public int intLength()
	{
		return digits - scale;
	}

	public int scale()
	{
		return scale;
	}

	public boolean isSigned()
	{
		return signed;
	}

	public boolean isInteger()
	{
		return scale == 0;
	}

	/** The object whose user handle this item holds (null for 0). */
	public Object getId()
	{
		return UserHandles.getId(toint());
	}

	/** Holds the user handle of the object (0 for null). */
	public INumericVar setIId(Object o)
	{
		set(o == null ? 0L : UserHandles.ssetId(o));
		return this;
	}

	public NumericVar at(int... idx)
	{
		return (NumericVar)at0(idx);
	}

	public NumericVar atNC(int... idx)
	{
		return (NumericVar)atNC0(idx);
	}

	public NumericVar byVal()
	{
		return (NumericVar)super.byVal();
	}

	// ---- storage formats shared by the kinds ----

	/** Two's complement (or unsigned) binary of len bytes. */
	protected long loadBinary(boolean bigEndian)
	{
		byte[] m = getMemory();
		int o = getOffset();
		long v = 0;
		for (int i = 0; i < len; i++)
			v = (v << 8) | (m[o + (bigEndian ? i : len - 1 - i)] & 0xFF);
		if (signed && len < 8 && (v & (1L << (len * 8 - 1))) != 0)
			v -= 1L << (len * 8);
		return v;
	}

	protected void storeBinary(long v, boolean bigEndian)
	{
		byte[] m = getMemory();
		int o = getOffset();
		for (int i = 0; i < len; i++)
			m[o + (bigEndian ? len - 1 - i : i)] = (byte)(i < 8 ? v >> (8 * i) : v < 0 ? -1 : 0);
	}

	/** Packed decimal: two digits a byte, the last nibble a sign (C/F plus, D minus) if signNibble. */
	protected long loadPacked(boolean signNibble)
	{
		byte[] m = getMemory();
		int o = getOffset();
		long v = 0;
		int nibbles = len * 2 - (signNibble ? 1 : 0);
		for (int i = 0; i < nibbles; i++)
		{
			int b = m[o + i / 2] & 0xFF;
			int d = i % 2 == 0 ? b >> 4 : b & 0x0F;
			v = v * 10 + (d > 9 ? 0 : d);
		}
		return signNibble && (m[o + len - 1] & 0x0F) == 0x0D ? -v : v;
	}

	protected void storePacked(long v, boolean signNibble)
	{
		byte[] m = getMemory();
		int o = getOffset();
		long u = Math.abs(v);
		java.util.Arrays.fill(m, o, o + len, (byte)0);
		int nibbles = len * 2 - (signNibble ? 1 : 0);
		for (int i = nibbles - 1; i >= 0; i--, u /= 10)
		{
			int d = (int)(u % 10);
			m[o + i / 2] |= (byte)(i % 2 == 0 ? d << 4 : d);
		}
		if (signNibble)
			m[o + len - 1] |= (byte)(v < 0 ? 0x0D : signed ? 0x0C : 0x0F);
	}
}
