package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import org.junit.jupiter.api.Test;

/**
 * C$JUSTIFY, C$TRIM, C$TOUPPER, ASCII2HEX and C$VERSION, called as the programs call them.
 */
class TextRoutinesTest
{
	static PicX x(String s, int len)
	{
		PicX v = Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "X", false, false);
		v.set(s);
		return v;
	}

	static long call(String name, Object... args)
	{
		return ((CobolVar) Factory.call(name, null, args)).tolong();
	}

	@Test
	void justifyTrimAndUpperEditInPlace()
	{
		// JDBC2FD: zeros blanked, then C$JUSTIFY "L"
		PicX len = x("      10", 10);
		assertEquals(0, call("C$JUSTIFY", len.byRef(), Factory.getStrLiteral("L").byVal()));
		assertEquals("10        ", len.toString());
		PicX scale = x("  7", 15);
		call("c$justify", scale.byRef(), Factory.getStrLiteral("L").byVal());
		assertEquals("7", scale.toString().trim());
		assertEquals('7', (char) scale.getMemory()[0]);

		// ASA$GPANEL: the licence user count
		PicX users = x(" 5 ", 3);
		call("C$TRIM", users.byRef());
		assertEquals("5  ", users.toString());

		// JUTIL: only the first byte of the duplicate flag
		PicX flag = x("ua", 2);
		call("C$TOUPPER", flag.byRef(), Factory.getNumLiteral(1, 1, 0, false).byVal());
		assertEquals("Ua", flag.toString());
	}

	@Test
	void asciiToHexFillsTheTargetPairs()
	{
		PicX key = x("A\n", 4);
		PicX grid = x("", 10);
		call("ascii2hex", key.byRef(), grid.sub(1, 4).byRef());
		assertEquals("410A      ", grid.toString());
	}

	@Test
	void versionHasTheYearNinePastRelease()
	{
		// ASA$GPANEL counts the characters before "release" and takes 4 from 9 past them
		PicX v = x("", 70);
		call("C$VERSION", v.byRef());
		NumericVar i = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null, null, "I", false, 3, 0,
			false, false, false);
		i.setZero();
		v.inspect(new NumericVar[] { i }, new int[] { 4 }, new CobolVar[] { null },
			new CobolVar[] { Factory.getStrLiteral("release") }, new CobolVar[] { null }, new boolean[] { false });
		assertEquals("2014", v.sub(i.toint() + 9, 4).toString());
		assertEquals("2014", v.toString().substring(16, 20));
	}
}
