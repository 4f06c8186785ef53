package com.veltera.types;

/**
 * A decimal value: unscaled long and number of decimals (value = lnUnscValue / 10^scale).
 */
public class CobolNum implements Comparable<CobolNum>
{
	public static final int LT = -1;
	public static final int EQ = 0;
	public static final int GT = 1;

	static final long[] POW10 = new long[19];
	static
	{
		POW10[0] = 1;
		for (int i = 1; i < POW10.length; i++)
			POW10[i] = POW10[i - 1] * 10;
	}

	public long lnUnscValue;
	public int scale;

	public CobolNum(long unscaled, int scale)
	{
		this.lnUnscValue = unscaled;
		this.scale = scale;
	}

	public static CobolNum valueOf(double d)
	{
		java.math.BigDecimal b = java.math.BigDecimal.valueOf(d).stripTrailingZeros();
		if (b.scale() < 0)
			b = b.setScale(0);
		if (b.scale() > 18)
			b = b.setScale(18, java.math.RoundingMode.DOWN);
		while (b.precision() > 18 && b.scale() > 0)
			b = b.setScale(b.scale() - 1, java.math.RoundingMode.DOWN);
		return new CobolNum(b.unscaledValue().longValue(), b.scale());
	}

	/**
	 * The number a text shows: spaces, a leading or trailing sign (or CR/DB), the currency sign
	 * and group separators are allowed around the digits. A text that shows no number gives the
	 * value of its digits. Only the low-order 18 digits are kept.
	 */
	public static CobolNum parse(String s, boolean pComma)
	{
		char point = pComma ? ',' : '.';
		boolean neg = false;
		StringBuilder d = new StringBuilder();
		int sc = -1;
		String t = s.toUpperCase().trim();
		if (t.endsWith("CR") || t.endsWith("DB"))
		{
			neg = true;
			t = t.substring(0, t.length() - 2);
		}
		for (int i = 0; i < t.length(); i++)
		{
			char c = t.charAt(i);
			if (c >= '0' && c <= '9')
			{
				d.append(c);
				if (sc >= 0)
					sc++;
			}
			else if (c == '-')
				neg = true;
			else if (c == point && sc < 0)
				sc = 0;
		}
		if (d.length() > 18)
		{
			int cut = d.length() - 18;
			d.delete(0, cut);
		}
		long v = d.length() == 0 ? 0 : Long.parseLong(d.toString());
		return new CobolNum(neg ? -v : v, Math.max(sc, 0));
	}

	/** The unscaled value at the given scale; decimals beyond it are truncated, or rounded. */
	public long unscaled(int toScale, boolean rounded)
	{
		if (toScale == scale)
			return lnUnscValue;
		if (toScale > scale)
			return lnUnscValue * POW10[toScale - scale];
		long p = POW10[scale - toScale];
		long q = lnUnscValue / p;
		if (rounded && Math.abs(lnUnscValue % p) * 2 >= p)
			q += lnUnscValue < 0 ? -1 : 1;
		return q;
	}

	public int intValue()
	{
		return (int)longValue();
	}

	public long longValue()
	{
		return unscaled(0, false);
	}

	public float floatValue()
	{
		return (float)doubleValue();
	}

	public double doubleValue()
	{
		return scale == 0 ? lnUnscValue : lnUnscValue / (double)POW10[scale];
	}

	public java.math.BigDecimal toBigDecimal()
	{
		return java.math.BigDecimal.valueOf(lnUnscValue, scale);
	}

	public CobolNum add(CobolNum o)
	{
		int s = Math.max(scale, o.scale);
		return new CobolNum(unscaled(s, false) + o.unscaled(s, false), s);
	}

	public CobolNum subtract(CobolNum o)
	{
		int s = Math.max(scale, o.scale);
		return new CobolNum(unscaled(s, false) - o.unscaled(s, false), s);
	}

	public CobolNum multiply(CobolNum o)
	{
		return new CobolNum(lnUnscValue * o.lnUnscValue, scale + o.scale);
	}

	public int compareTo(CobolNum o)
	{
		int s = Math.max(scale, o.scale);
		return Long.signum(Long.compare(unscaled(s, false), o.unscaled(s, false)));
	}

	public boolean equals(Object o)
	{
		return o instanceof CobolNum && compareTo((CobolNum)o) == EQ;
	}

	public int hashCode()
	{
		return toBigDecimal().stripTrailingZeros().hashCode();
	}

	public String toString()
	{
		return toBigDecimal().toPlainString();
	}
}
