/*
 * Tests OLDISMIGRATE, called by name through Factory.call with an operation, an input and an
 * output while System.out is captured. The input files come from JUTILTest's cust and from text
 * files written here. Results are checked with JUTIL's -getimg and -unloadtext. reset clears the
 * file.index and file_prefix settings after each test, and the directory tests set user.dir and
 * restore it in finally.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;

/**
 * OLDISMIGRATE called by name with its command-line arguments, on JUTIL's cust file: to txt and
 * back, a whole directory, a stand-in file system.
 */
class OLDISMIGRATETest
{
	@TempDir
	Path dir;

	/** txt header of JUTILTest.IMG */
	static final String HDR = "0000000010;0000000010;002;01,0,004,0000000000,02,1,003,0000000004,002,0000000008";
	/**
	 * Primary key order, although cust loads cccc first.
	 */
	static final String RECS = "aaaa111xyz\nbbbb222xyz\ncccc111qqq\n";

	/** Runs the program; returns what it displayed. */
	static String migrate(String op, String in, String out)
	{
		PrintStream o = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try
		{
			// The three arguments are passed as plain Strings.
			Factory.call("OLDISMIGRATE", null, new Object[] { op, in, out });
		}
		finally
		{
			System.setOut(o);
		}
		return buf.toString();
	}

	String f(String name)
	{
		return dir.resolve(name).toString();
	}

	/** JUTILTest's jisam file cust, made here. */
	String cust() throws Exception
	{
		// Builds the same cust file in this test's directory by giving JUTILTest that directory.
		JUTILTest t = new JUTILTest();
		t.tmp = dir;
		return t.cust();
	}

	/** The records of a jisam file in primary key order, unloaded by JUTIL. */
	String records(String name) throws Exception
	{
		// The text unload writes in primary key order.
		JUTILTest.jutil("", "-unloadtext", name, f("unloaded"));
		return Files.readString(dir.resolve("unloaded"));
	}

	@AfterEach
	void reset()
	{
		// Both settings are cleared after each test so the next one starts without them.
		Config.setEnv("file.index", null);
		Config.setEnv("file_prefix", null);
	}

	@Test
	void jisToTxtAndBackGivesTheRecordsInKeyOrder() throws Exception
	{
		String c = cust();
		// The -jis2txt input is the .dat file itself; the read, written and skipped counts are 18
		// digits wide.
		assertEquals("(i) Migrating " + c + ".dat\n(i) migration OK\n"
			+ "(i) 000000000000000003 read, 000000000000000003 written, 000000000000000000 skipped\n \n",
			migrate("-jis2txt", c + ".dat", f("c.txt")));
		assertEquals(HDR + "\n" + RECS, Files.readString(dir.resolve("c.txt")));
		// The operation name is matched regardless of case, and the file it builds has the
		// original image, IMG.
		assertTrue(migrate("-TXT2JIS", f("c.txt"), f("b")).contains("(i) migration OK\n"));
		assertTrue(JUTILTest.jutil("", "-getimg", f("b")).contains("\n" + JUTILTest.IMG));
		assertEquals(RECS, records(f("b")));
		// An unknown operation prints usage.
		assertTrue(migrate("-jis2xyz", f("b"), f("x")).startsWith("Usage is:\n"));
	}

	@Test
	void directoryOfFilesSkipsIndexFilesAndWantsANewOutputDirectory() throws Exception
	{
		Path t = Files.createDirectory(dir.resolve("t"));
		// a's records are written unsorted; b has 6-byte records and one 3-byte key.
		Files.write(t.resolve("a"), List.of(HDR, "cccc111qqq", "aaaa111xyz", "bbbb222xyz"));
		Files.write(t.resolve("b"), List.of("0000000006;0000000006;001;01,0,003,0000000000", "zzz111", "aaa222"));
		// directory names are kept to 32 characters: relative ones, from the current directory
		String cwd = System.getProperty("user.dir");
		System.setProperty("user.dir", dir.toString());
		try
		{
			// The relative names t and j resolve against user.dir, which is set to the test
			// directory.
			migrate("-txt2jis", "t", "j");
			String log = migrate("-jis2txt", "j", "t2");
			// Exactly two files are migrated.
			assertEquals(2, log.split("Migrating").length - 1, log);
			assertTrue(log.contains("(i) Migrating j/b.dat\n(i) migration OK\n"), log);
			// A second run into the existing t2 is refused.
			assertEquals("(!) Error creating output directory: directory already exists\n", migrate("-jis2txt", "j", "t2"));
		}
		finally
		{
			System.setProperty("user.dir", cwd);
		}
		// a's records come back sorted by primary key.
		assertEquals(HDR + "\n" + RECS, Files.readString(dir.resolve("t2/a")));
		// b's key description after a's longer one
		assertEquals("0000000006;0000000006;001;01,0,003,0000000000\naaa222\nzzz111\n", Files.readString(dir.resolve("t2/b")));
	}

	@Test
	void eachTextFileOfADirectoryGetsItsOwnHeader() throws Exception
	{
		// a's record is longer than b's header
		Path t = Files.createDirectory(dir.resolve("t"));
		// a's 60-byte record is longer than b's whole header line.
		Files.write(t.resolve("a"), List.of("0000000060;0000000060;001;01,0,003,0000000000", "x".repeat(60)));
		Files.write(t.resolve("b"), List.of("0000000006;0000000006;001;01,0,003,0000000000", "zzz111"));
		String cwd = System.getProperty("user.dir");
		System.setProperty("user.dir", dir.toString());
		try
		{
			migrate("-txt2jis", "t", "j");
			migrate("-jis2txt", "j", "t2");
		}
		finally
		{
			System.setProperty("user.dir", cwd);
		}
		// b keeps its own header after a's longer one.
		assertEquals("0000000006;0000000006;001;01,0,003,0000000000\nzzz111\n", Files.readString(dir.resolve("t2/b")));
	}

	@Test
	void jisToVisionAndBack() throws Exception
	{
		String c = cust();
		// -jis2vis makes two files, v and v.vix.
		assertTrue(migrate("-jis2vis", c + ".dat", f("v")).contains("(i) migration OK\n"));
		assertTrue(Files.exists(dir.resolve("v")) && Files.exists(dir.resolve("v.vix")));
		// Migrating back to jisam gives the same records in the same key order.
		migrate("-vis2jis", f("v"), f("b"));
		assertEquals(RECS, records(f("b")));
	}
}
