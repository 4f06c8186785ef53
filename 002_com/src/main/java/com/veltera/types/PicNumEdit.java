/*
 * Formats numbers through a numeric edited picture. The constructor expands the repeat counts once
 * into pic; each numeric move then goes through edit, which builds the text position by position,
 * and putAlnum stores its ISO-8859-1 bytes; a non-numeric source moves as plain text.
 */
package com.veltera.types;

import com.veltera.rts.IPicNumEdit;
import com.veltera.rts.VarType;

import java.nio.charset.StandardCharsets;

/**
 * A numeric edited item: a number moved in is written as its picture shows it (9 digit, Z and *
 * zero suppression, , . B 0 / insertion, + - and currency fixed or floating, CR DB).
 */
public class PicNumEdit extends PicX implements IPicNumEdit
{
	public static final String rcsid = "$Id: PicNumEdit.java $";

	protected final String picture;
	/** The picture with repeat counts expanded, V removed. */
	private final String pic;
	private final boolean blankWhenZero;
	private final char currency;

	public PicNumEdit(Object where, int off, int len, int[] step, int[] count, String name, boolean pComma,
		String picture, boolean blankWhenZero, char currency)
	{
		super(where, off, len, step, count, name, pComma, false);
		this.picture = picture;
		this.blankWhenZero = blankWhenZero;
		this.currency = currency;
		// Each (n) repeats the character before it n-1 more times, so Z(3)9 becomes ZZZ9; letters
		// are upper-cased and V is kept.
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < picture.length(); i++)
		{
			char c = Character.toUpperCase(picture.charAt(i));
			if (c == '(')
			{
				int e = picture.indexOf(')', i);
				int n = Integer.parseInt(picture.substring(i + 1, e));
				for (int k = 1; k < n; k++)
					b.append(b.charAt(b.length() - 1));
				i = e;
			}
			else
				b.append(c);
		}
		this.pic = b.toString();
	}

	public boolean set(CobolVar src)
	{
		if (src instanceof NumericVar)
			return set(src.num());
		return super.set(src);
	}

	public boolean set(CobolNum n, boolean rounded, boolean sizeError)
	{
		// rounded and sizeError are not used; the result is always false.
		byte[] b = edit(n).getBytes(StandardCharsets.ISO_8859_1);
		putAlnum(b, 0, b.length);
		return false;
	}

	protected void initializeElementary()
	{
		set(new CobolNum(0, 0));
	}

	/** A new edited item without VALUE starts blank. */
	protected void startValue()
	{
		if (value == null)
			forEachOccurrence(CobolVar::setSpace);
		else
			super.startValue();
	}

	public void setZero()
	{
		initializeElementary();
	}

	private boolean isPoint(char c)
	{
		return c == (pComma ? ',' : '.') || c == 'V';
	}

	/** The number written through the picture. */
	String edit(CobolNum n)
	{
		char point = pComma ? ',' : '.';
		char sep = pComma ? '.' : ',';
		// The decimal point is the first point character or V, and digits after it are decimals.
		int dot = -1;
		for (int i = 0; i < pic.length() && dot < 0; i++)
			if (isPoint(pic.charAt(i)))
				dot = i;
		// floating symbol: the first of a run of two or more + - or currency
		char fl = 0;
		int flFirst = -1;
		for (int i = 0; i + 1 < pic.length(); i++)
		{
			char c = pic.charAt(i);
			// A symbol counts as floating when the same symbol occurs again later in the picture.
			if ((c == '+' || c == '-' || c == currency) && pic.indexOf(c, i + 1) > i)
			{
				fl = c;
				flFirst = i;
				break;
			}
		}
		// digit positions: 9 Z * and the floating symbols after the first
		int intDigits = 0, decDigits = 0;
		for (int i = 0; i < pic.length(); i++)
		{
			char c = pic.charAt(i);
			if (c == '9' || c == 'Z' || c == '*' || (c == fl && i > flFirst))
			{
				if (dot >= 0 && i > dot)
					decDigits++;
				else
					intDigits++;
			}
		}
		// High digits that do not fit are cut: 12345 through ZZ9.99 gives 1234500 mod 10^5 =
		// 34500, shown as 345.00.
		long u = Math.abs(n.unscaled(decDigits, false));
		// A value that edits to zero is never shown as negative.
		boolean neg = n.lnUnscValue < 0 && u != 0;
		if (intDigits + decDigits < 19)
			u %= CobolNum.POW10[intDigits + decDigits];
		// A zero becomes all spaces under BLANK WHEN ZERO, or when no 9, * or floating symbol
		// could show it.
		if (u == 0 && (blankWhenZero || (pic.indexOf('9') < 0 && pic.indexOf('*') < 0 && fl == 0)))
			return " ".repeat(len);
		// A zero in a picture with * suppression and no 9 shows all stars, with the point kept.
		if (u == 0 && pic.indexOf('9') < 0 && pic.indexOf('*') >= 0)
		{
			StringBuilder st = new StringBuilder();
			for (char c : pic.replace("V", "").toCharArray())
				st.append(c == point ? point : '*');
			return st.toString();
		}
		String digs = String.format("%0" + (intDigits + decDigits) + "d", u);
		boolean stars = pic.indexOf('*') >= 0;
		char fillc = stars ? '*' : ' ';
		StringBuilder out = new StringBuilder();
		boolean sig = false, flPlaced = fl == 0;
		int d = 0;
		for (int i = 0; i < pic.length(); i++)
		{
			char c = pic.charAt(i);
			if (c == 'V')
				continue;
			boolean afterDot = dot >= 0 && i > dot;
			if (c == '9' || c == 'Z' || c == '*' || (c == fl && i > flFirst))
			{
				char dc = digs.charAt(d++);
				// Leading integer zeros in non-9 positions are suppressed: to * when the picture
				// has any *, else to space, and a floating position always to space.
				if (!sig && dc == '0' && c != '9' && !afterDot)
					out.append(c == fl ? ' ' : fillc);
				else
				{
					if (!sig && !flPlaced)
						placeFloat(out, fl, neg);
					flPlaced = true;
					sig = true;
					out.append(dc);
				}
			}
			else if (c == fl && i == flFirst)
				out.append(' ');
			else if (isPoint(c))
			{
				if (!flPlaced)
					placeFloat(out, fl, neg);
				flPlaced = sig = true;
				out.append(point);
			}
			else if (c == sep || c == 'B' || c == '0' || c == '/')
			{
				char ins = c == 'B' ? ' ' : c;
				// Before significance an insertion character takes the fill, or a space while a
				// floating symbol is still to be placed.
				out.append(sig ? ins : (fl != 0 && !flPlaced) ? ' ' : fillc);
			}
			else if (c == '+')
				out.append(neg ? '-' : '+');
			else if (c == '-')
				out.append(neg ? '-' : ' ');
			else if (c == currency)
				out.append(currency);
			else if (c == 'C' && i + 1 < pic.length() && pic.charAt(i + 1) == 'R')
			{
				out.append(neg ? "CR" : "  ");
				i++;
			}
			else if (c == 'D' && i + 1 < pic.length() && pic.charAt(i + 1) == 'B')
			{
				out.append(neg ? "DB" : "  ");
				i++;
			}
			else
				out.append(c);
		}
		// With no significant digit and no point, the floating symbol lands on the last position.
		if (!flPlaced)
			placeFloat(out, fl, neg);
		return out.toString();
	}

	/** Puts the floating symbol just before the first significant position. */
	private void placeFloat(StringBuilder out, char fl, boolean neg)
	{
		// Overwrites the last written character, which is the blank left by the preceding floating
		// position: $$,$$9.99 with 12.5 gives    $12.50; a floating + shows - or +, and a floating
		// - shows - or space.
		char s = fl == '+' ? (neg ? '-' : '+') : fl == '-' ? (neg ? '-' : ' ') : fl;
		int k = out.length() - 1;
		if (k >= 0)
			out.setCharAt(k, s);
	}

	public PicNumEdit atEdit(int... idx)
	{
		return (PicNumEdit)at0(idx);
	}

	public PicNumEdit at(int... idx)
	{
		return (PicNumEdit)at0(idx);
	}

	public char getCurrencyChar()
	{
		return currency;
	}

	public String getPicture()
	{
		return picture;
	}

	public boolean isBlankWhenZero()
	{
		return blankWhenZero;
	}

	public int getType()
	{
		return VarType.NUMERIC_EDITED;
	}
}
