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
 * OLDISMIGRATE called by name with its command-line arguments: indexed files through txt, a
 * directory, a stand-in file system.
 */
class OLDISMIGRATETest
{
	@TempDir
	Path dir;

	/** key 0: 4 bytes at 0; key 1: 2 bytes at 4 and 2 at 8, duplicates */
	static final String CUST = "0000000010;0000000012;002;01,0,004,0000000000,02,1,002,0000000004,002,0000000008";
	static final List<String> CUST_RECS = List.of("0001aaxxdd12", "0002aa;;cc", "0003bbzzcc");

	/** Runs the program; returns what it displayed. */
	static String migrate(String op, Object in, Object out)
	{
		PrintStream o = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try
		{
			Factory.call("OLDISMIGRATE", null, new Object[] { op, in.toString(), out.toString() });
		}
		finally
		{
			System.setOut(o);
		}
		return buf.toString();
	}

	@AfterEach
	void reset()
	{
		Config.setEnv("file.index", null);
		Config.setEnv("file_prefix", null);
	}

	@Test
	void jisToTxtAndBackGivesTheRecordsInKeyOrder() throws Exception
	{
		Files.write(dir.resolve("t.txt"), List.of(CUST, "0003bbzzcc", "0001aaxxdd12", "0002aa;;cc"));
		String log = migrate("-txt2jis", dir.resolve("t.txt"), dir.resolve("a"));
		assertTrue(log.startsWith("(i) Migrating " + dir.resolve("t.txt") + "\n(i) migration OK\n"
			+ "(i) 000000000000000003 read, 000000000000000003 written, 000000000000000000 skipped\n"), log);
		migrate("-JIS2TXT", dir.resolve("a.dat"), dir.resolve("a.txt"));
		migrate("-txt2jis", dir.resolve("a.txt"), dir.resolve("b"));
		migrate("-jis2txt", dir.resolve("b.dat"), dir.resolve("b.txt"));
		assertEquals(CUST + "\n" + String.join("\n", CUST_RECS) + "\n", Files.readString(dir.resolve("b.txt")));
		assertTrue(migrate("-jis2xyz", dir.resolve("b.dat"), dir.resolve("c")).startsWith("Usage is:\n"));
	}

	@Test
	void directoryOfFilesSkipsIndexFilesAndWantsANewOutputDirectory() throws Exception
	{
		Path t = Files.createDirectory(dir.resolve("t"));
		Files.write(t.resolve("a"), List.of(CUST, "0002aa;;cc", "0001aaxxdd12", "0003bbzzcc"));
		Files.write(t.resolve("b"), List.of("0000000006;0000000006;001;01,0,003,0000000000", "zzz111", "aaa222"));
		// directory names are kept to 32 characters: relative ones, from the current directory
		String cwd = System.getProperty("user.dir");
		System.setProperty("user.dir", dir.toString());
		try
		{
			migrate("-txt2jis", "t", "j");
			String log = migrate("-jis2txt", "j", "t2");
			assertEquals(2, log.split("Migrating").length - 1, log);
			assertTrue(log.contains("(i) Migrating j/b.dat\n(i) migration OK\n"), log);
			assertEquals("(!) Error creating output directory: directory already exists\n", migrate("-jis2txt", "j", "t2"));
		}
		finally
		{
			System.setProperty("user.dir", cwd);
		}
		assertEquals(CUST + "\n" + String.join("\n", CUST_RECS) + "\n", Files.readString(dir.resolve("t2/a")));
		// b's key description after a's longer one
		assertEquals("0000000006;0000000006;001;01,0,003,0000000000\naaa222\nzzz111\n", Files.readString(dir.resolve("t2/b")));
	}

	@Test
	void jisToVisionAndBack() throws Exception
	{
		Files.write(dir.resolve("t.txt"), List.of(CUST, "0003bbzzcc", "0002aa;;cc", "0001aaxxdd12"));
		migrate("-txt2jis", dir.resolve("t.txt"), dir.resolve("a"));
		assertTrue(migrate("-jis2vis", dir.resolve("a.dat"), dir.resolve("v")).contains("(i) migration OK\n"));
		assertTrue(Files.exists(dir.resolve("v")) && Files.exists(dir.resolve("v.vix")));
		migrate("-vis2jis", dir.resolve("v"), dir.resolve("b"));
		migrate("-jis2txt", dir.resolve("b.dat"), dir.resolve("b.txt"));
		assertEquals(CUST + "\n" + String.join("\n", CUST_RECS) + "\n", Files.readString(dir.resolve("b.txt")));
	}
}
