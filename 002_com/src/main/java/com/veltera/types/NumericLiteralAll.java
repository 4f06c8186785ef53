package com.veltera.types;

/**
 * An ALL numeric literal (ALL ZERO): a number, whose digits repeat to fill an alphanumeric item
 * it is moved into or compared with.
 */
public class NumericLiteralAll extends PicDisplay
{
	public static final String rcsid = "$Id: NumericLiteralAll.java $";

	public NumericLiteralAll(long value, int digits, int scale, boolean signed)
	{
		super(null, 0, digits, digits, scale, null, null, signed, null, false, false, false);
		set(new CobolNum(value, scale));
	}

	public boolean isFinal()
	{
		return true;
	}
}
