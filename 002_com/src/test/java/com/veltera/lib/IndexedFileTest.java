/*
 * Calls I$IO with a numeric operation code and the items a program would pass, using the jisam
 * index handler chosen before each test. make, write and info wrap the operations that create a
 * file, add or change a record, and read back its descriptions. Failing calls are checked through
 * F_ERRNO, an item in the shared memory named "F_ERRNO" whose value changes after each failure.
 */
package com.veltera.lib;

import static com.veltera.lib.TextRoutinesTest.x;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * I$IO and I$COLLATE called with the items and buffers JUTIL, ISMIGRATECMD and JISAMGEN pass.
 */
class IndexedFileTest
{
	@TempDir
	Path dir;

	static final NumericVar F_ERRNO = Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2, true, null,
		null, null, "F-ERRNO", false, 0, 0, true, false, false);

	/** key 0: 4 bytes at 0, no duplicates; key 1: 2 bytes at 4 and 2 at 8, duplicates */
	static final String KEYS = "01,0,004,0000000000,02,1,002,0000000004,002,0000000008\0";

	static NumericVar n(long v)
	{
		NumericVar i = Factory.getVarCompN(Factory.getMem(2), 0, 2, false, null, null, null, "N", false, 0, 0, true,
			false, false);
		i.set(v);
		return i;
	}

	static long io(Object... args)
	{
		return ((CobolVar) Factory.call("I$IO", null, args)).tolong();
	}

	@BeforeEach
	void jisam()
	{
		Factory.setEnv("file.index", "jisam");
	}

	@AfterEach
	void reset()
	{
		Config.setEnv("file.index", null);
	}

	static long make(String name, String logical, String keys)
	{
		// Operation 3 makes the file from its name, a by-value 0, a 25-byte field, the logical
		// description and the key description; the result is non-zero on success.
		return io(n(3).byRef(), x(name, 256).byRef(), Factory.getNumLiteral(0, 1, 0, false).byVal(),
			x("??,junk", 25).byRef(), x(logical, 26).byRef(), x(keys, 1024).byRef());
	}

	static long write(long h, int op, String rec)
	{
		return io(n(op).byRef(), n(h).byRef(), x(rec, 64).byRef(), n(rec.length()).byRef());
	}

	static String info(long h, int what, int size)
	{
		PicX buf = x("", size);
		// Operation 4 fills buf with the description asked for by a negative code or a key number;
		// the assertion requires a non-zero result, so info suits only calls expected to succeed.
		assertTrue(io(n(4).byRef(), n(h).byRef(), n(what).byRef(), buf.byRef()) != 0);
		return buf.toString();
	}

	@Test
	void makeWriteReadInKeyOrderAndInfo()
	{
		String cust = dir.resolve("cust").toString();
		assertTrue(make(cust, "0000000012,0000000010,002\0", KEYS) != 0);
		assertEquals(0, F_ERRNO.tolong());
		PicX logical = x("", 26);
		// Opening returns a handle above 0 and fills the logical buffer, with its numbers written
		// out as 10, 10 and 3 digits.
		long h = io(n(1).byRef(), x(cust, 256).byRef(), n(1538).byRef(), logical.byRef());
		assertTrue(h > 0);
		assertEquals("0000000012,0000000010,002\0", logical.toString());
		for (String r : new String[] {"0003bbzzcc", "0001aaxxdd12", "0002aayycc"})
		{
			assertEquals(1, write(h, 9, r));
		}
		// A second record with primary key 0001 is refused with errno 7.
		assertEquals(0, write(h, 9, "0001duplicat"));
		assertEquals(7, F_ERRNO.tolong());
		// Operation 10 on the existing key 0001 replaces it, so the count read back below is still
		// 3 and 0001 reads back with length 10.
		assertEquals(1, write(h, 10, "0001bbxxdd"));
		io(n(2).byRef(), n(h).byRef());

		h = io(n(1).byRef(), x(cust, 256).byRef(), n(0).byRef(), logical.byRef());
		assertEquals("0000000003", info(h, -4, 11).substring(0, 10));
		assertEquals("0000000012,0000000010,002\0", info(h, -1, 26));
		// The key buffer is 245 bytes and ends in a zero byte; after the two parts of key 1 comes
		// 000,0000000000.
		String key1 = info(h, 1, 245);
		assertEquals("02,1,002,0000000004,002,0000000008,000,0000000000", key1.substring(0, 49));
		assertEquals(245, key1.length());
		assertEquals('\0', key1.charAt(244));

		PicX rec = x("", 64);
		StringBuilder order = new StringBuilder();
		long len;
		while ((len = io(n(6).byRef(), n(h).byRef(), rec.byRef(), n(0).byRef())) != 0)
		{
			order.append(rec.toString(), 0, 4).append(len).append(' ');
		}
		assertEquals(8, F_ERRNO.tolong());
		assertEquals("000110 000210 000310 ", order.toString());
		order.setLength(0);
		// Key 1 joins bytes 4-5 and 8-9: aacc for 0002, bbcc for 0003 and bbdd for 0001, which
		// gives the order 0002 0003 0001.
		while (io(n(6).byRef(), n(h).byRef(), rec.byRef(), n(1).byRef()) != 0)
		{
			order.append(rec.toString(), 0, 4).append(' ');
		}
		assertEquals("0002 0003 0001 ", order.toString());
		io(n(2).byRef(), n(h).byRef());
	}

	@Test
	void infoBuffersMakeTheSameFileAgain()
	{
		// MAKE_IMG's short offsets; the copy is made from the first file's info, as the shrink does
		String a = dir.resolve("a").toString(), b = dir.resolve("b").toString();
		// The short forms 120,10,2 and 00002 come back padded to 10 and 3 digits.
		assertTrue(make(a, "120,10,2\0", "01,0,008,00002,01,1,2,00000\0") != 0);
		long h = io(n(1).byRef(), x(a, 256).byRef(), n(0).byRef(), x("", 26).byRef());
		String logical = info(h, -1, 26);
		StringBuilder keys = new StringBuilder();
		for (int k = 0; k < 2; k++)
		{
			String ki = info(h, k, 245);
			// Each key buffer starts with a 2-digit part count. "01,0" takes 4 characters and each
			// part, such as ",008,0000000002", 15 more, so a one-part key keeps 19.
			keys.append(ki, 0, 4 + 15 * Integer.parseInt(ki.substring(0, 2))).append(',');
		}
		io(n(2).byRef(), n(h).byRef());
		assertEquals("0000000120,0000000010,002\0", logical);
		assertEquals("01,0,008,0000000002,01,1,002,0000000000,", keys.toString());

		assertTrue(make(b, logical, keys.substring(0, keys.length() - 1) + "\0") != 0);
		h = io(n(1).byRef(), x(b, 256).byRef(), n(0).byRef(), x("", 26).byRef());
		assertEquals(logical, info(h, -1, 26));
		// keys.substring(20, 39) skips key 0's 19 characters and the comma, leaving key 1's
		// description to compare.
		assertEquals(info(h, 1, 245).substring(0, 19), keys.substring(20, 39));
		io(n(2).byRef(), n(h).byRef());
	}

	@Test
	void errnoOfFailedCalls() throws Exception
	{
		String c = dir.resolve("c").toString();
		assertEquals(0, io(n(1).byRef(), x(c, 256).byRef(), n(0).byRef(), x("", 26).byRef()));
		assertEquals(15, F_ERRNO.tolong());
		// An 11-byte key in a 10-byte record is refused with errno 2; the 10-byte key below is
		// accepted.
		assertEquals(0, make(c, "0000000010,0000000010,001\0", "01,0,011,0000000000\0"));
		assertEquals(2, F_ERRNO.tolong());
		assertTrue(make(c, "0000000010,0000000010,001\0", "01,0,010,0000000000\0") != 0);

		// physical info, comment and alphabet are kept by no handler
		long h = io(n(1).byRef(), x(c, 256).byRef(), n(0).byRef(), x("", 26).byRef());
		assertEquals(0, io(n(4).byRef(), n(h).byRef(), n(-2).byRef(), x("", 25).byRef()));
		assertEquals(17, F_ERRNO.tolong());
		assertEquals(0, write(h, 9, "0123456789"));
		assertEquals(4, F_ERRNO.tolong());
		io(n(2).byRef(), n(h).byRef());
		PicX trans = x("", 256);
		assertEquals(-1, ((CobolVar) Factory.call("I$COLLATE", null, new Object[] {x(c, 256).byRef(), trans.byRef()}))
			.tolong());

		// Operation 13 returns 1, and afterwards neither c.dat nor c.idx exists.
		assertEquals(1, io(n(13).byRef(), x(c, 256).byRef()));
		assertFalse(Files.exists(dir.resolve("c.dat")) || Files.exists(dir.resolve("c.idx")));

		Factory.setEnv("file.index", "nosuch");
		// An unknown file.index handler makes make fail with errno 19; reset puts the setting back
		// afterwards.
		assertEquals(0, make(c, "0000000010,0000000010,001\0", "01,0,010,0000000000\0"));
		assertEquals(19, F_ERRNO.tolong());
	}
}
