/*
 * Tests data items built through Factory: moves between alphanumeric, display, COMP-X, COMP-N,
 * binary, packed and numeric-edited items, groups and subordinates that share one byte array,
 * OCCURS and OCCURS DYNAMIC tables, named shared memory, comparisons with padding and figurative
 * literals, INSPECT, STRING and UNSTRING. The helpers give each item a fresh array of exactly its
 * own length, so its bytes can be checked directly.
 */
package com.veltera.types;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Factory;

import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

class DataItemTest
{
	private static PicX x(int len)
	{
		return Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "X", false, false);
	}

	private static NumericVar disp(int len, int scale, boolean signed)
	{
		return Factory.getVarDisplayAcu(Factory.getMem(len), 0, len, false, null, null, null, "N", false, len, scale,
			signed, false, false);
	}

	private static String bytes(CobolVar v)
	{
		StringBuilder b = new StringBuilder();
		// Writes each byte as two lower-case hex digits, in memory order.
		for (byte c : v.getBytes())
			b.append(String.format("%02x", c));
		return b.toString();
	}

	@Test
	void movesBetweenKinds()
	{
		PicX a = x(5);
		// A longer value is cut on the right to the 5-byte size, and a shorter one is padded with
		// spaces.
		a.set("abcdefg");
		assertEquals("abcde", a.toString());
		Factory.getStrLiteral("ab").moveTo(a);
		assertEquals("ab   ", a.toString());

		NumericVar n = disp(3, 0, true);
		n.set(-12L);
		// The sign is kept in the last digit's byte, so -12 in three digits reads "01r" and not
		// "012".
		assertEquals("01r", new String(n.getBytes()));
		assertEquals(-12, n.theValue.intValue());
		n.set(1234L);
		// 1234 does not fit in three digits, so only the low-order 234 is kept.
		assertEquals(234, n.theValue.intValue());
		// This form returns true for a value too large for three digits and leaves the item
		// unchanged.
		assertTrue(n.set(new CobolNum(5000, 0), false, true));
		assertEquals(234, n.toint());
		// From an alphanumeric source, the rightmost three digits "080" give 80.
		Factory.getStrLiteral("0000000080").moveTo(n);
		assertEquals(80, n.theValue.intValue());
		n.moveTo(a);
		// The three digits move as text, left-justified and padded with spaces.
		assertEquals("080  ", a.toString());

		NumericVar u = disp(2, 0, false);
		u.set(-7L);
		// An unsigned item drops the sign, so -7 is stored as 7.
		assertEquals(7, u.theValue.intValue());

		NumericVar cx = Factory.getVarCompX(Factory.getMem(2), 0, 2, false, null, null, null, "CX", false, 4, 0, false,
			false, false);
		n.set(258L);
		n.moveTo(cx);
		// 258 is 0x0102, stored high byte first in COMP-X.
		assertEquals("0102", bytes(cx));
		NumericVar cn = Factory.getVarCompN(Factory.getMem(4), 0, 4, false, null, null, null, "CN", false, 0, 0, true,
			false, false);
		cn.set(-2L);
		// COMP-N stores -2 low byte first in two's complement.
		assertEquals("feffffff", bytes(cn));
		assertEquals(-2, cn.theValue.intValue());
		// Built directly at offset 7 of a 16-byte array, with 4 bytes; it follows the platform's
		// native byte order.
		Pic9Comp_N p9 = new Pic9Comp_N(new byte[16], 7, 4, 9, 0, null, null, true, "P9", false);
		p9.set(0x12345678L, 0, false, false);
		assertEquals(ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN ? "78563412" : "12345678", bytes(p9));
		assertEquals(0x12345678, p9.integer());
		NumericVar bin = Factory.getVarBinary(Factory.getMem(4), 0, 4, false, null, null, null, "B", false, 9, 0, true,
			false, false, false);
		bin.set(-1L);
		assertEquals("ffffffff", bytes(bin));
		NumericVar pk = Factory.getVarPackedAcu(Factory.getMem(3), 0, 3, false, null, null, null, "P", false, 5, 2,
			true, false, false);
		pk.set(new CobolNum(-12345, 3));
		// Scale 2 cuts -12.345 to -12.34; the packed bytes hold the digits 01234 and then the sign
		// nibble d.
		assertEquals("01234d", bytes(pk));
		assertEquals(new CobolNum(-1234, 2), pk.theValue);
	}

	@Test
	void groupAndSubFieldsShareBytes()
	{
		// offsets are absolute within the root array, as JUTIL's KEYS-DISPLAY table
		byte[] m = Factory.getMem(40);
		// ROW repeats twice with a 20-byte step. SEG repeats twice within each row with an 8-byte
		// step, so SZ in row r and segment s starts at 4 + 20(r-1) + 8(s-1).
		PicX row = Factory.getVarAlphanum(m, 0, 20, false, null, new int[] {20}, new int[] {2}, "ROW", false, false);
		PicX sep = Factory.getVarAlphanum(row, 3, 1, false, Factory.getStrLiteral(","), new int[] {20},
			new int[] {2}, "SEP", false, false);
		PicX seg = Factory.getVarAlphanum(row, 4, 8, false, null, new int[] {20, 8}, new int[] {2, 2}, "SEG", false,
			false);
		NumericVar sz = Factory.getVarDisplayAcu(seg, 4, 3, false, null, new int[] {20, 8}, new int[] {2, 2}, "SZ",
			false, 3, 0, false, false, false);
		// Row 2 at construction: VALUE "," at byte 23, SZ zeros at 24 and 32, spaces elsewhere.
		assertEquals("   ,000     000", new String(m, 20, 15));
		// Row 2, segment 2 starts at 4 + 20 + 8 = 32.
		sz.at(2, 2).set(42L);
		assertEquals("042", new String(m, 32, 3));
		row.at(1).set("999,123");
		// Without subscripts, SZ reads the first occurrence, bytes 4-6 of "999,123", which gives
		// 123.
		assertEquals(123, sz.theValue.intValue());
		assertEquals(0, sep.compareTo(Factory.getStrLiteral(",")));
		// INITIALIZE restores VALUEs and zeros the number, leaving the unnamed bytes
		row.at(1).set("x");
		row.defaultInitialize();
		// Byte 0 keeps the "x" because no subordinate covers it, while SEP gets its "," back and
		// SZ gets zeros.
		assertEquals("x  ,000     000", new String(m, 0, 15));

		// OCCURS DYNAMIC: occurrences made on use, counted in the count item
		NumericVar rows = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "ROWS", false, 9, 0,
			false, false, false);
		PicX list = Factory.getVarAlphanum(Factory.getMem(4), 0, 4, false, null, new int[] {0}, new int[] {0},
			"LIST", false, false);
		PicX name = Factory.getVarAlphanum(list, 1, 3, false, null, new int[] {0}, new int[] {0}, "NAME", false,
			false);
		name.setInDynamic();
		// A step and count of 0 let the table grow on use, and ROWS holds the occurrence count.
		list.setDynamic(rows, 0, false);
		name.at(3).set("abc");
		name.at(1).set("d");
		// Using occurrence 3 creates three occurrences; occurrence 3 of LIST shows a space for the
		// byte NAME does not cover.
		assertEquals(3, rows.theValue.intValue());
		assertEquals(" abc", list.at(3).toString());
		assertEquals("d  ", name.at(1).toString());
		list.dynInitialize(null);
		// dynInitialize drops the occurrences and sets the count back to 0.
		assertEquals(0, rows.theValue.intValue());

		byte[] shared = Factory.getSharedMem("T_ERRNO", 2);
		// The same name returns the same array, so the two items below see each other's writes.
		assertTrue(shared == Factory.getSharedMem("T_ERRNO", 2));
		NumericVar e1 = Factory.getVarCompN(shared, 0, 2, true, null, null, null, "E1", false, 0, 0, true, false, false);
		NumericVar e2 = Factory.getVarCompN(shared, 0, 2, true, null, null, null, "E2", false, 0, 0, true, false, false);
		e1.set(17L);
		assertEquals(17, e2.theValue.intValue());
	}

	@Test
	void compareAndLiterals()
	{
		PicX a = x(6);
		a.set("ab");
		// The shorter operand is padded with spaces for the comparison, so "ab" equals the 6-byte
		// "ab    ".
		assertEquals(CobolNum.EQ, a.compareTo(Factory.getStrLiteral("ab")));
		assertEquals(CobolNum.GT, a.compareTo(Factory.getStrLiteral("aa      ")));
		// The NUL byte sorts below the space that pads the other side.
		assertEquals(CobolNum.LT, Factory.getStrLiteral("ab\0").compareTo(a));
		// cmp on raw memory also pads the 2-byte side, so it gives 0.
		assertEquals(0, Factory.cmp(a.getMemory(), 0, 6, Factory.getStrLiteral("ab").getMemory(), 0, 2));
		// ISMIGRATECMD's drive-letter test on INPUT-DIR "." reads past its one byte
		PicX dir = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "D", false, false);
		Factory.getStrLiteral(".").moveTo(dir);
		// The item holds only the one moved byte, and a reference from position 2 still compares
		// without failing.
		assertEquals(CobolNum.LT, dir.sub(2, 1).compareTo(Factory.getStrLiteral(":")));

		LiteralAll low = Factory.getAllLiteral(new byte[] {0});
		low.moveTo(a);
		// ALL with one zero byte fills all six bytes and equals the item afterwards.
		assertArrayEquals(new byte[6], a.getBytes());
		assertEquals(0, a.compareTo(low));
		Factory.getAllLiteral("ab").moveTo(a);
		assertEquals("ababab", a.toString());
		// An ALL numeric zero moved to text fills it with the character "0".
		Factory.getAllNumLiteral(0, 1, 0, false).moveTo(a);
		assertEquals("000000", a.toString());
		NumericVar n = disp(4, 0, false);
		n.set(0L);
		assertEquals(0, n.compareTo(Factory.getAllNumLiteral(0, 1, 0, false)));
		// Numeric literals compare by value, so 9 is less than 10.
		assertEquals(CobolNum.LT, Factory.getNumLiteral(9L, 1, 0, false).compareTo(Factory.getNumLiteral(10L, 2, 0,
			false)));
	}

	@Test
	void inspect()
	{
		PicX s = x(12);
		s.set("a b a/c");
		NumericVar t = disp(3, 0, false);
		// Mode 1 counts every occurrence of "a": two in "a b a/c".
		s.inspect(new NumericVar[] {t}, new int[] {1}, new CobolVar[] {Factory.getStrLiteral("a")},
			new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
		assertEquals(2, t.theValue.intValue());
		t.setZero();
		// Mode 4 with a BEFORE space counts the characters before the first space, here 1.
		s.inspect(new NumericVar[] {t}, new int[] {4}, new CobolVar[] {null},
			new CobolVar[] {Factory.getStrLiteral(" ")}, new CobolVar[] {null}, new boolean[] {false});
		assertEquals(1, t.theValue.intValue());
		t.setZero();
		// the length without trailing spaces
		s.inspect(new NumericVar[] {t}, new int[] {4}, new CobolVar[] {null},
			new CobolVar[] {Factory.getStrLiteral(" ")}, new CobolVar[] {null}, new boolean[] {true});
		// 7 is the length of "a b a/c".
		assertEquals(7, t.theValue.intValue());

		s.inspect(Factory.getStrLiteral(" "), Factory.getAllLiteral(new byte[] {0}));
		// The inner spaces stay; only the five trailing spaces become zero bytes.
		assertEquals("a b a/c\0\0\0\0\0", s.toString());
		s.set("00120");
		s.inspect(new int[] {2}, new CobolVar[] {Factory.getAllLiteral("0")},
			new CobolVar[] {Factory.getStrLiteral(" ")}, new CobolVar[] {null}, new CobolVar[] {null},
			new boolean[] {false});
		// Mode 2 replaces only the leading run of zeros, so "00120" becomes "  120".
		assertEquals("  120       ", s.toString());
		s.set("Abc");
		// Converts character by character, here upper case to lower case.
		s.inspect(Factory.getStrLiteral("ABC"), Factory.getStrLiteral("abc"), null, null, false);
		assertEquals("abc", s.toString().trim());
	}

	@Test
	void stringAndUnstring()
	{
		PicX out = x(12);
		out.set("############");
		NumericVar ptr = disp(2, 0, false);
		ptr.set(2L);
		// Writing starts at pointer 2. "ab cd" is cut only at its trailing spaces, and the 9
		// characters fill positions 2-10.
		boolean over = out.string(new CobolVar[] {Factory.getStrLiteral("ab cd"), Factory.getStrLiteral("-"),
			Factory.getStrLiteral("xyz")}, new CobolVar[] {Factory.getStrLiteral(" "), null, null},
			new boolean[] {true, false, false}, ptr);
		assertFalse(over);
		assertEquals("#ab cd-xyz##", out.toString()); // true: cut at the trailing run only
		// The pointer ends one past the last character written.
		assertEquals(11, ptr.theValue.intValue());
		// Only "12" fits in positions 11-12, so the call reports overflow with true.
		assertTrue(out.string(new CobolVar[] {Factory.getStrLiteral("123456")}, new CobolVar[] {null},
			new boolean[] {false}, ptr));
		assertEquals("#ab cd-xyz12", out.toString());

		PicX src = Factory.getStrLiteral("cust,,0080;01,0");
		PicX name = x(6);
		NumericVar size = disp(5, 0, false);
		PicX rest = x(8);
		PicX delim = x(1);
		NumericVar cnt = disp(2, 0, false);
		NumericVar tally = disp(2, 0, false);
		ptr.set(1L);
		// The true flag makes a run of "," count as one delimiter, so ",," ends "cust" and its
		// count is 4.
		src.unstring(new CobolVar[] {Factory.getStrLiteral(","), Factory.getStrLiteral(";")},
			new boolean[] {true, false}, new CobolVar[] {name, size, rest}, new CobolVar[] {delim, null, null},
			new NumericVar[] {cnt, null, null}, ptr, tally);
		assertEquals("cust  ", name.toString());
		assertEquals(",", delim.toString());
		assertEquals(4, cnt.theValue.intValue());
		assertEquals(80, size.theValue.intValue());
		assertEquals("01      ", rest.toString());
		// Processing stops after "01," because all three targets are filled, leaving the pointer
		// on the last "0" at 15; the tally counts the 3 targets.
		assertEquals(15, ptr.theValue.intValue());
		assertEquals(3, tally.theValue.intValue());
	}

	@Test
	void numericEdited()
	{
		PicNumEdit e = Factory.getVarNumEdit(Factory.getMem(3), 0, 3, false, null, null, null, "E", false, "ZZ9",
			false, '$');
		e.set(7L);
		// Z suppresses leading zeros to spaces, but the last 9 always shows a digit, so 0 appears
		// as "  0".
		assertEquals("  7", e.toString());
		e.set(0L);
		assertEquals("  0", e.toString());
		PicNumEdit z = Factory.getVarNumEdit(Factory.getMem(5), 0, 5, false, null, null, null, "Z", false, "Z(4)9",
			false, '$');
		Factory.getNumLiteral(123456L, 6, 0, false).moveTo(z);
		// Five positions keep the low-order 23456 of 123456.
		assertEquals("23456", z.toString());
		PicNumEdit m = Factory.getVarNumEdit(Factory.getMem(11), 0, 11, false, null, null, null, "M", false,
			"-ZZZ,ZZ9.99", false, '$');
		m.set(new CobolNum(-12345, 1));
		// The fixed minus goes first, suppressed zeros become spaces, and the comma shows once a
		// digit comes before it.
		assertEquals("-  1,234.50", m.toString());
		m.set(new CobolNum(5, 2));
		// A positive value leaves the sign blank, and the comma is suppressed together with the
		// zeros.
		assertEquals("       0.05", m.toString());
		PicNumEdit f = Factory.getVarNumEdit(Factory.getMem(4), 0, 4, false, null, null, null, "F", false, "--,9",
			false, '$');
		f.set(-5L);
		// The floating minus ends up next to the first digit.
		assertEquals("  -5", f.toString());
		NumericVar back = disp(6, 2, true);
		m.set(new CobolNum(-12345, 1));
		m.moveTo(back);
		// Moving edited text to a numeric item de-edits it, so "-  1,234.50" gives -1234.50.
		assertEquals(new CobolNum(-123450, 2), back.theValue);
	}
}
