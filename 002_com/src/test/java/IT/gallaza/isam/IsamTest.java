/*
 * Exercises the ISAM file through its public calls: each test builds a fresh file in a temporary
 * directory, writes and deletes records, then checks key order, positioning, slot reuse, locking
 * and the output of the JCheck checker. The helpers shape records, collect scans until the error
 * code 110 that ends them, and turn expected failures into their error code.
 */
package IT.gallaza.isam;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IsamTest implements IsamConst
{
	@TempDir
	Path dir;

	/* records of 20 bytes: id (key 1, no duplicates), city and grade (key 2: city ascending,
	 * grade descending, duplicates), name */
	private String make() throws Exception
	{
		// Key 1 is the 4-byte id; key 2 joins the city at offset 4 for 6 bytes with the grade at
		// offset 10 for 2 bytes, and the grade part is descending.
		KeyDesc k1 = new KeyDesc64(), k2 = new KeyDesc64();
		k1.k_nparts = 1;
		k1.k_part[0].kp_leng = 4;
		k2.k_flags = ISDUPS;
		k2.k_nparts = 2;
		k2.k_part[0].kp_start = 4;
		k2.k_part[0].kp_leng = 6;
		k2.k_part[1].kp_start = 10;
		k2.k_part[1].kp_leng = 2;
		k2.k_part[1].kp_type = CHARTYPE | ISDESC;
		String name = dir.resolve("cust").toString();
		Isam.build(name, 20, 20, new KeyDesc[] {k1, k2});
		return name;
	}

	private static byte[] rec(int id, String city, int grade)
	{
		// 4 + 6 + 2 + 8 = 20 bytes; id 49 in city c0 with grade 49 gives 0049c0    49n49     .
		return String.format("%04d%-6s%02d%-8s", id, city, grade, "n" + id).getBytes();
	}

	private static int code(org.junit.jupiter.api.function.Executable call)
	{
		return assertThrows(IsamException.class, call).getIserrno();
	}

	/** Reads with mode until end of file and returns the records as text. */
	private static List<String> scan(Isam is, int mode) throws Exception
	{
		List<String> l = new ArrayList<String>();
		byte[] b = new byte[20];
		try {
			while (true) {
				is.read(b, mode);
				l.add(new String(b));
			}
		} catch (IsamException ex) {
			assertEquals(110, ex.getIserrno());
		}
		return l;
	}

	private static KeyDesc key(Isam is, int n) throws Exception
	{
		KeyDesc k = new KeyDesc64();
		is.indexInfo(k, n);
		return k;
	}

	private static String jcheck(String... args)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			System.setOut(new PrintStream(buf, true));
			JCheck.main(args);
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	void jcheckPassesAndRebuildKeepsEveryKey() throws Exception
	{
		String name = make();
		Isam is = new Isam(name, ISINOUT, false);
		for (int i = 0; i < 600; i++)
			is.write(rec(i, "c" + i % 7, i % 50), 20);
		for (int i = 100; i < 400; i++)
			is.delete(rec(i, "", 0));
		for (int i = 600; i < 650; i++)
			is.write(rec(i, "c" + i % 7, i % 50), 20);
		// 300 deletes and 50 writes into freed slots leave 250 deleted records, and 600 - 300 + 50
		// = 350 records are read back below.
		assertEquals(250, is.getDeletedRecords());
		is.close();
		String out = jcheck("-c", name);
		assertTrue(out.contains("Sequential read  ... Ok (350 record(s) found)"), out);
		assertTrue(out.contains("Checking del.rec.chain  ... Ok (250 record(s))"), out);
		assertTrue(out.matches("(?s).*del.node.chain \\.\\.\\. Ok \\([1-9][0-9]* node.*"), out);
		assertTrue(jcheck("-r", "-y", name).contains("rebuilding ... Ok"));
		assertTrue(jcheck("-c", name).contains("Checking index 2 phase1 ... Ok"));
		is = new Isam(name, ISINPUT, false);
		assertEquals(350, scan(is, ISNEXT).size());
		is.start(key(is, 2), ISFIRST, null, 0);
		List<String> byCity = scan(is, ISNEXT);
		assertEquals(350, byCity.size());
		// Among the surviving ids 0 to 99 and 400 to 649, only id 49 is in city c0 with grade 49,
		// the top grade, so it leads key 2.
		assertEquals("0049c0    49n49     ", byCity.get(0));
		is.close();
	}

	@Test
	void keyOrderWithAndWithoutDuplicatesAndDescendingParts() throws Exception
	{
		Isam is = new Isam(make(), ISINOUT, false);
		is.write(rec(1, "rome", 10), 20);
		is.write(rec(2, "milan", 20), 20);
		is.write(rec(3, "rome", 30), 20);
		is.write(rec(4, "rome", 10), 20);
		// A second id 2 is refused with 100 because key 1 allows no duplicates.
		assertEquals(100, code(() -> is.write(rec(2, "turin", 1), 20)));
		assertEquals("0001 0002 0003 0004", ids(scan(is, ISNEXT)));
		is.start(key(is, 2), ISFIRST, null, 0);
		// Key 2 puts milan before rome, then orders rome by grade descending; the two rome 10
		// records keep their write order.
		assertEquals("0002 0003 0001 0004", ids(scan(is, ISNEXT)));
		is.start(key(is, 2), ISLAST, null, 0);
		assertEquals("0004 0001 0003 0002", ids(scan(is, ISPREV)));
		// A length of 6 compares only the city part.
		is.start(key(is, 2), ISEQUAL, rec(0, "rome", 0), 6);
		assertEquals("0003 0001 0004", ids(scan(is, ISNEXT)));
		is.start(key(is, 2), ISGREAT, rec(0, "milan", 0), 6);
		assertEquals("0003 0001 0004", ids(scan(is, ISNEXT)));
		byte[] b = rec(0, "rome", 20);
		// ISGTEQ from rome 20 skips rome 30, which sorts earlier under the descending grade, and
		// fills b with id 1.
		is.read(b, ISGTEQ);
		assertArrayEquals(rec(1, "rome", 10), b);
		b = rec(0, "rome", 10);
		// ISLESS from rome 10 steps back to rome 30, which is id 3.
		is.read(b, ISLESS);
		assertArrayEquals(rec(3, "rome", 30), b);
		is.close();
	}

	private static String ids(List<String> l)
	{
		StringBuilder s = new StringBuilder();
		for (String r : l)
			s.append(s.length() > 0 ? " " : "").append(r, 0, 4);
		return s.toString();
	}

	@Test
	void deleteReuseRewriteAndReadsPastTheEnd() throws Exception
	{
		Isam is = new Isam(make(), ISINOUT, false);
		for (int i = 1; i <= 3; i++)
			is.write(rec(i, "rome", i), 20);
		is.delete(rec(2, "", 0));
		assertEquals(111, code(() -> is.read(rec(2, "", 0), ISEQUAL)));
		is.write(rec(9, "milan", 1), 20);
		// Id 9 takes the slot freed by id 2, so the deleted count drops to 0.
		assertEquals(2, is.getRecNum());
		assertEquals(0, is.getDeletedRecords());
		is.rewrite(rec(3, "bari", 5), 20);
		// Rewriting an id that is not in the file fails with 111.
		assertEquals(111, code(() -> is.rewrite(rec(5, "bari", 5), 20)));
		is.start(key(is, 2), ISFIRST, null, 0);
		assertEquals("0003 0009 0001", ids(scan(is, ISNEXT)));
		assertEquals(110, code(() -> is.read(new byte[20], ISNEXT)));
		is.start(key(is, 2), ISFIRST, null, 0);
		is.read(new byte[20], ISNEXT);
		// After the first record no previous one exists, so ISPREV ends with 110.
		assertEquals(110, code(() -> is.read(new byte[20], ISPREV)));
		// Only id 1 is left under rome, with grade 1, so rome with grade 3 is not found.
		assertEquals(111, code(() -> is.start(key(is, 2), ISEQUAL, rec(0, "rome", 3), 0)));
		is.close();
	}

	@Test
	void deletingEveryRecordLeavesAFileThatTakesNewOnes() throws Exception
	{
		// keys of 110 bytes give nodes of 8 entries, so 300 records make an index four levels deep
		KeyDesc k = new KeyDesc64();
		k.k_nparts = 1;
		k.k_part[0].kp_leng = 110;
		String name = dir.resolve("wide").toString();
		Isam.build(name, 110, 110, new KeyDesc[] {k});
		Isam is = new Isam(name, ISINOUT, false);
		for (int i = 0; i < 300; i++)
			is.write(String.format("%0110d", i).getBytes(), 110);
		// the first two records go last, when the branches above them have one child each
		for (int i = 2; i < 302; i++)
			is.delete(String.format("%0110d", i % 300).getBytes());
		// Once the file is empty, a first read ends with 110, and a new write still succeeds.
		assertEquals(110, code(() -> is.read(new byte[110], ISFIRST)));
		is.write(String.format("%0110d", 7).getBytes(), 110);
		byte[] b = new byte[110];
		is.read(b, ISFIRST);
		assertEquals(String.format("%0110d", 7), new String(b));
		is.close();
	}

	@Test
	void locksRefuseASecondHandle() throws Exception
	{
		String name = make();
		Isam x = new Isam(name, ISINOUT | ISEXCLLOCK, false);
		// An exclusive lock refuses any second open with 113.
		assertEquals(113, code(() -> new Isam(name, ISINPUT, false)));
		x.write(rec(1, "rome", 1), 20);
		x.close();
		Isam a = new Isam(name, ISINOUT | ISMANULOCK, false);
		Isam b = new Isam(name, ISINOUT | ISMANULOCK, false);
		a.read(rec(1, "", 0), ISEQUAL | ISLOCK);
		// Under manual locks, a holds record 1, so b can neither lock it nor delete it until
		// a.release.
		assertEquals(107, code(() -> b.read(rec(1, "", 0), ISEQUAL | ISLOCK)));
		assertEquals(107, code(() -> b.delete(rec(1, "", 0))));
		// An exclusive open also fails while other handles are open.
		assertEquals(113, code(() -> new Isam(name, ISINOUT | ISEXCLLOCK, false)));
		a.release();
		b.delete(rec(1, "", 0));
		assertEquals(111, code(() -> a.read(rec(1, "", 0), ISEQUAL)));
		a.close();
		b.close();
	}
}
