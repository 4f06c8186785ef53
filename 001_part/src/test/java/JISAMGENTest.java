/*
 * Tests JISAMGEN by calling it directly while System.out and System.in are swapped. jisamgen feeds
 * its text as standard input and returns what was printed. One test reads definitions from a
 * session file, the other answers the program's questions. Each file made is checked through
 * JUTILTest.jutil with -getimg, which prints the file's image line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * JISAMGEN through its own call: from a session file, and answering its questions.
 */
class JISAMGENTest
{
	@TempDir
	Path tmp;

	/** Calls JISAMGEN with args and the given standard input; returns what it printed. */
	static String jisamgen(String in, Object... args)
	{
		// Both streams are put back in finally, even when the call throws.
		PrintStream out = System.out;
		InputStream stdin = System.in;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		System.setIn(new ByteArrayInputStream(in.getBytes()));
		try
		{
			new JISAMGEN().call(args);
		}
		finally
		{
			System.setOut(out);
			System.setIn(stdin);
		}
		// NUL characters are removed so the assertions compare only the printed text.
		return b.toString().replace("\0", "");
	}

	@Test
	void makesOneFilePerSessionLineInTheDirectory() throws Exception
	{
		// After ';' each line holds its key descriptions: ord's primary key takes 8 bytes at 0
		// with no duplicates, and its second key allows duplicates, 4 bytes at 8 and 2 at 12. The
		// key of "bad" is 50 bytes long in 40-byte records, so that file fails with an i$io error.
		Files.writeString(tmp.resolve("s.session"),
			"cust,00,0000000,0000000,000,0,0000000080,0000000080,001,;01,0,010,0000000000\n"
				+ "ord,00,0000000,0000000,000,0,0000000040,0000000040,002,;01,0,008,0000000000,02,1,004,0000000008,002,0000000012\n"
				+ "bad,00,0000000,0000000,000,0,0000000040,0000000040,001,;01,0,050,0000000000\n");
		Files.createDirectory(tmp.resolve("d"));
		// The output directory must already exist; one file is made per line, in line order.
		String out = jisamgen("", tmp.resolve("s.session").toString(), tmp.resolve("d").toString());
		assertTrue(out.startsWith("JISAM file " + tmp.resolve("d/cust") + " created. \nJISAM file " + tmp.resolve("d/ord")
			+ " created. \nerror from i$io 'f-errno' = "), out);
		// The image line keeps the fields in five-digit form: 0000000040 becomes 00040 and
		// 0000000008 becomes 00008.
		assertTrue(JUTILTest.jutil("", "-getimg", tmp.resolve("d/ord").toString())
			.contains("\n00040,00040,002,01,0,008,00000,02,1,004,00008,002,00012"));
	}

	@Test
	void aLongFileNameKeepsItsKeyDescription() throws Exception
	{
		// the key description starts past the 99th byte of the session line
		String name = "c".repeat(50);
		// The key's start, 5, has to come through as 00005 in the image, which shows that the
		// description was read after the long name.
		Files.writeString(tmp.resolve("s.session"), name + ",00,0000000,0000000,000,0,0000000080,0000000080,001,;01,0,010,0000000005\n");
		Files.createDirectory(tmp.resolve("d"));
		jisamgen("", tmp.resolve("s.session").toString(), tmp.resolve("d").toString());
		assertTrue(JUTILTest.jutil("", "-getimg", tmp.resolve("d/" + name).toString()).contains("\n00080,00080,001,01,0,010,00005\n"));
	}

	@Test
	void asksForTheFileAndSavesTheSession() throws Exception
	{
		String session = tmp.resolve("s.txt").toString(), item = tmp.resolve("item").toString();
		// save the session; 40-byte records; 2 keys: 6 bytes at 0, and (duplicates) 4 at 6 with 3 at 20
		String out = jisamgen("y\n" + session + "\n" + item + "\n40\n2\n1\n6\n0\n2\ny\n4\n6\n3\n20\n");
		assertTrue(out.startsWith("Save this session [Y]?\nEnter session filename: \nEnter JISAM filename:\n"
			+ "Enter the maximum record size:\nEnter the # of keys [1]:\n-- Primary key -- \n"), out);
		assertTrue(out.endsWith("JISAM file " + item + " created. \n"), out);
		// The saved line has the same layout that the session-file test reads back.
		assertEquals(item + ",00,0000000,0000000,000,0,0000000040,0000000040,002,;"
			+ "01,0,006,0000000000,02,1,004,0000000006,003,0000000020\n", Files.readString(tmp.resolve("s.txt")));
		// "n" declines to save the session; asking for the same file again fails because it
		// exists, and the final "n" answers "Generate another file?".
		out = jisamgen("n\n" + item + "\nn\n");
		assertTrue(out.endsWith(item + ": File already exists\nGenerate another file?\n"), out);
	}
}
