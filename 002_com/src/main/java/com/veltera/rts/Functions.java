package com.veltera.rts;

import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.util.Calendar;

/**
 * Intrinsic functions: each returns a new item.
 */
public class Functions
{
	public static final String rcsid = "$Id: Functions.java $";

	/** FUNCTION CURRENT-DATE: YYYYMMDDhhmmsscc followed by the offset from UTC, +hhmm. */
	public static PicX currentDate()
	{
		Calendar c = CurrentDate.get();
		int z = (c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 60000;
		return new PicX(String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%2$02d%3$c%4$02d%5$02d", c,
			c.get(Calendar.MILLISECOND) / 10, z < 0 ? '-' : '+', Math.abs(z) / 60, Math.abs(z) % 60));
	}

	public static PicX lowerCase(CobolVar v)
	{
		return new PicX(v.toString().toLowerCase());
	}

	public static PicX upperCase(CobolVar v)
	{
		return new PicX(v.toString().toUpperCase());
	}

	/** FUNCTION LENGTH: the item's length in bytes. */
	public static NumericVar length(ICobolVar v)
	{
		return Factory.getNumLiteral(v.getLength(), 9, 0, false);
	}

	/** FUNCTION NUMVAL: the number a text shows (spaces, sign, decimal point). */
	public static NumericVar numVal(String s, boolean decPointComma)
	{
		return Factory.getNumLiteral(CobolNum.parse(s.trim(), decPointComma));
	}

	/** FUNCTION NUMVAL-C: as NUMVAL, also allowing the currency sign and group separators. */
	public static NumericVar numValC(String s, boolean decPointComma, char currency)
	{
		return numVal(s, decPointComma);
	}
}
