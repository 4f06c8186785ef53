/*
 * Tests JUTIL's commands on small j-isam files in a temporary directory. jutil calls JUTIL with
 * System.out and System.in swapped, expects the run to end with StopRunException and returns what
 * was printed. cust() builds the common starting file: the IMG layout loaded with three text
 * records. JISAMGENTest and OLDISMIGRATETest reuse jutil, IMG and cust. main starts a program in a
 * new JVM for commands that chain to another program or run an outside tool.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.io.JisamHandler;
import com.veltera.io.Rebuild;
import com.veltera.rts.StopRunException;

import IT.gallaza.isam.Isam;
import IT.gallaza.isam.IsamConst;
import IT.gallaza.isam.KeyDesc;
import IT.gallaza.isam.KeyDesc64;

/**
 * JUTIL's commands through its own call (and main, in a new JVM, where it chains or runs the
 * rebuild tool), on files made here.
 */
class JUTILTest
{
	/**
	 * Injected for each test; OLDISMIGRATETest sets this field itself before calling cust().
	 */
	@TempDir
	Path tmp;

	/** 10-byte records, key 0 bytes 0-3, key 1 (duplicates) bytes 4-6 and 8-9. */
	static final String IMG = "00010,00010,002,01,0,004,00000,02,1,003,00004,002,00008";

	/** Runs JUTIL with the lines of in on standard input; returns what it printed. */
	static String jutil(String in, String... args)
	{
		PrintStream out = System.out;
		InputStream stdin = System.in;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		System.setIn(new ByteArrayInputStream(in.getBytes()));
		try
		{
			// Every JUTIL run ends with StopRunException, so the run finishing without one fails
			// the test.
			assertThrows(StopRunException.class, () -> new JUTIL().call(args));
		}
		finally
		{
			System.setOut(out);
			System.setIn(stdin);
		}
		// NUL characters are removed so the assertions see only text.
		return b.toString().replace("\0", "");
	}

	String f(String name)
	{
		return tmp.resolve(name).toString();
	}

	/** The file cust, made from IMG and loaded from text. */
	String cust() throws Exception
	{
		// The file is made first; -loadtext then adds one record per line.
		assertTrue(jutil("", "-makeimg", f("cust"), IMG).contains("\nfile created\n"));
		// Loaded out of key order on purpose: the primary keys are cccc, aaaa and bbbb, and two
		// records share 111 in the duplicates key.
		Files.writeString(tmp.resolve("in.txt"), "cccc111qqq\naaaa111xyz\nbbbb222xyz\n");
		jutil("", "-loadtext", f("cust"), f("in.txt"));
		return f("cust");
	}

	@Test
	void makeimgGetimgAndInfo() throws Exception
	{
		String c = cust();
		assertTrue(jutil("", "-getimg", c).contains("\n" + IMG));
		// A 12-byte key cannot fit in 10-byte records, so the make fails.
		assertTrue(jutil("", "-makeimg", f("bad"), "00010,00010,001,01,0,012,00000").contains("(!) MAKE failed, errno = "));
		String info = jutil("", "-info", c);
		assertTrue(info.startsWith("jutil version 2014 R1"), info);
		// The duplicates key's line shows Y and its two parts as length/start, 3/4 and 2/8.
		for (String s : new String[] { c + " [j-isam archive]\n", "version:               1\n",
			"# of records:          0000000003\n", "# of deleted records:  000000000\n",
			"# of keys:             002\n", "record size:           0000000010\n",
			"<" + c + ".dat>\n", "  1    Y      3/4      2/8 " })
			assertTrue(info.contains(s), s + " in " + info);
		// A missing file gives the same message as a file that is not a j-isam archive.
		assertTrue(jutil("", "-info", f("none")).contains("(!) file not found or not a valid jisam archive\n"));
	}

	@Test
	void loadtextSkipsOrRewritesDuplicatesAndUnloadtextWritesKeyOrder() throws Exception
	{
		String c = cust();
		// aaaa999zzz has the existing primary key aaaa, so by default it is skipped; dddd000ddd is
		// new.
		Files.writeString(tmp.resolve("more.txt"), "aaaa999zzz\ndddd000ddd\n");
		String out = jutil("", "-loadtext", c, f("more.txt"));
		assertTrue(out.contains("000000001 new records added.\n000000001 records skipped.\n"), out);
		// The abbreviation -loadt works too. With "u" both records count as updates, since dddd
		// now exists as well.
		out = jutil("", "-loadt", c, f("more.txt"), "u");
		assertTrue(out.contains("000000000 new records added.\n000000002 records updated.\n"), out);
		// An option other than u or U prints the command's usage.
		assertTrue(jutil("", "-loadtext", c, f("more.txt"), "X").contains("Usage is:\njutil -loadtext "));
		assertTrue(jutil("", "-unloadtext", c, f("out.txt")).contains("000000004 records unloaded"));
		// The unload runs in primary key order; aaaa carries the updated value 999zzz.
		assertEquals("aaaa999zzz\nbbbb222xyz\ncccc111qqq\ndddd000ddd\n", Files.readString(tmp.resolve("out.txt")));
	}

	@Test
	void loadUnloadAndLoadr2() throws Exception
	{
		String c = cust();
		// These 20 bytes are two 10-byte records with no separator. eeee is new, and aaaa is
		// rewritten because of U.
		Files.writeString(tmp.resolve("in.bin"), "eeee333eeeaaaa000000");
		assertTrue(jutil("", "-load", c, f("in.bin"), "U").contains("000000001 new records added.\n"
			+ "000000001 records updated.\n"));
		assertTrue(jutil("", "-unload", c, f("out.bin")).contains("000000004 records unloaded"));
		// The binary unload writes the records back to back, also in primary key order.
		assertEquals("aaaa000000bbbb222xyzcccc111qqqeeee333eee", Files.readString(tmp.resolve("out.bin")));
		// records of 4 to 10 bytes, each framed by its length in native order
		assertTrue(jutil("", "-makeimg", f("var"), "00004,00010,001,01,0,004,00000").contains("file created"));
		// 30 bytes hold two framed records: 4+5+4 = 13 and 4+9+4 = 17.
		ByteBuffer r2 = ByteBuffer.allocate(30).order(ByteOrder.nativeOrder());
		for (String r : new String[] { "zzzz1", "yyyy22222" })
			r2.putInt(r.length()).put(r.getBytes()).putInt(r.length());
		Files.write(tmp.resolve("r2.bin"), r2.array());
		assertTrue(jutil("", "-loadr2", f("var"), f("r2.bin")).contains("000000002 new records added."));
		jutil("", "-unloadtext", f("var"), f("var.txt"));
		// Each record comes back at its own length, in key order: yyyy before zzzz.
		assertEquals("yyyy22222\nzzzz1\n", Files.readString(tmp.resolve("var.txt")));
	}

	@Test
	void shrinkDropsDeletedRecordsWhenAnsweredY() throws Exception
	{
		String c = cust();
		// The primary key allows no duplicates, so delete finds the record by its key bbbb. The
		// slot stays in the data file, marked deleted, so -shrink has one record to remove.
		Isam is = new JisamHandler().open(c, IsamConst.ISINOUT | IsamConst.ISMANULOCK);
		is.delete("bbbb222xyz".getBytes());
		is.close();
		// -shrink works from user.dir, which is changed here and restored in finally.
		String dir = System.getProperty("user.dir");
		System.setProperty("user.dir", tmp.toString());
		try
		{
			// with no directory to make the copy in, the original stays and nothing is asked
			System.setProperty("user.dir", f("none"));
			String out = jutil("y\n", "-shrink", c);
			assertFalse(out.contains("Replace original file?"), out);
			System.setProperty("user.dir", tmp.toString());
			// Answering n keeps the original file, so -info still counts one deleted record.
			out = jutil("n\n", "-shrink", c);
			assertTrue(out.contains("Deleted records to remove: 000000001\nNew number of records:     000000002\n\n"
				+ "Replace original file? (y/n) "), out);
			assertTrue(jutil("", "-info", c).contains("# of deleted records:  000000001"));
			// The abbreviation -s runs the shrink again, and y replaces the original.
			out = jutil("y\n", "-s", c);
			assertTrue(out.contains("Replace original file? (y/n) "), out);
		}
		finally
		{
			System.setProperty("user.dir", dir);
		}
		String info = jutil("", "-info", c);
		assertTrue(info.contains("# of records:          0000000002\n# of deleted records:  000000000"), info);
		// After the replace, only cust's two files and in.txt are left in the directory.
		assertEquals(List.of("cust.dat", "cust.idx", "in.txt"), List.of(tmp.toFile().list()).stream().sorted().toList());
	}

	@Test
	void checkAndRebuildRunJCheck() throws Exception
	{
		String c = cust();
		// The check reads the file sequentially and walks its deleted-node chain.
		String out = jutil("", "-check", c);
		assertTrue(out.contains("Sequential read  ... Ok (3 record(s) found)\n"), out);
		assertTrue(out.contains("Checking del.node.chain ... Ok"), out);
		// With A no answer is supplied on input; without an option the program asks, and "y"
		// answers it. An unknown option such as x prints usage.
		assertTrue(jutil("", "-rebuild", c, "a").contains("rebuilding ... Ok"));
		assertTrue(jutil("y", "-rebuild", c).contains("Do you want to continue? (y/n)\nrebuilding ... Ok"));
		assertTrue(jutil("", "-rebuild", c, "x").contains("Usage is:\njutil -rebuild filename [A] [F]\n"));
	}

	@Test
	void usageForAMissingFileNameOrAnUnknownCommand()
	{
		// Each command without a file name prints its own usage; an unknown command prints the
		// full usage, which includes the -convert line.
		String[][] cases = { { "-info", "jutil -info filename" }, { "-load", "jutil -load filename" },
			{ "-loadr2", "jutil -loadr2 filename" }, { "-loadtext", "jutil -loadtext filename" },
			{ "-unload", "jutil -unload filename" }, { "-unloadtext", "jutil -unloadtext filename" },
			{ "-shrink", "jutil -shrink filename" }, { "-check", "jutil -check filename" },
			{ "-rebuild", "jutil -rebuild filename" }, { "-getimg", "jutil -getimg filename" },
			{ "-makeimg", "jutil -makeimg filename" }, { "-gen", "jutil -gen [filelist]" },
			{ "-convert", "jutil -convert filename" }, { "-what", "      -convert    filename directory\n" } };
		for (String[] c : cases)
		{
			String out = jutil("", c[0]);
			assertTrue(out.contains("Usage is:\n") && out.contains(c[1]), c[0] + ": " + out);
		}
	}

	/** Runs a program's main in a new JVM with env added; returns exit code and output. */
	static String[] main(Map<String, String> env, String... args) throws Exception
	{
		// The child JVM uses this JVM's java binary and class path; args starts with the main
		// class.
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
			System.getProperty("java.class.path")));
		cmd.addAll(List.of(args));
		// Errors are merged into the output so both are captured together.
		ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
		pb.environment().putAll(env);
		Process p = pb.start();
		// All output is read before waitFor, so the child cannot block on a full pipe.
		String out = new String(p.getInputStream().readAllBytes()).replace("\0", "");
		// Exit code first, then the output.
		return new String[] { "" + p.waitFor(), out };
	}

	@Test
	void genChainsToJisamgen() throws Exception
	{
		Files.writeString(tmp.resolve("s.session"), "cust,00,0000000,0000000,000,0,0000000080,0000000080,001,;01,0,010,0000000000\n");
		Files.createDirectory(tmp.resolve("d"));
		// Run in a new JVM because -gen chains to JISAMGEN.
		String[] r = main(Map.of(), "JUTIL", "-gen", f("s.session"), f("d"));
		assertTrue(r[1].contains("JISAM file " + f("d/cust") + " created."), r[1]);
		assertTrue(jutil("", "-getimg", f("d/cust")).contains("\n00080,00080,001,01,0,010,00000\n"));
	}

	@Test
	void convertFlattensAMicroFocusFileWithTheRebuildTool() throws Exception
	{
		// the input file, kept as the stand-in keeps Micro Focus files
		KeyDesc k = new KeyDesc64();
		// One 4-byte character part at offset 0, the primary key with no duplicates.
		k.k_nparts = 1;
		k.k_part[0].kp_leng = 4;
		k.k_part[0].kp_type = IsamConst.CHARTYPE;
		String mf = f("mf");
		// Records of 6 to 12 bytes; the two written below are 8 and 10 bytes long, in reverse key
		// order.
		new Rebuild.Files().build(mf, 6, 12, new KeyDesc[] { k });
		Isam is = new Rebuild.Files().open(mf, IsamConst.ISOUTPUT | IsamConst.ISMANULOCK);
		is.write("cccc3333".getBytes(), 8);
		is.write("aaaa111111".getBytes(), 10);
		is.close();
		// A missing target directory is rejected.
		assertTrue(jutil("", "-convert", mf, f("none")).contains("\ntarget directory is invalid\n"));

		File d = Files.createDirectory(tmp.resolve("d")).toFile();
		// A bin directory beside the working directory comes first on PATH, then this JVM's bin;
		// CLASSPATH carries the test class path to the processes the tool starts.
		String path = new File("../stubs/bin").getCanonicalPath() + File.pathSeparator + System.getProperty("java.home")
			+ "/bin" + File.pathSeparator + System.getenv("PATH");
		String[] r = main(Map.of("PATH", path, "CLASSPATH", System.getProperty("java.class.path")), "JUTIL", "-convert",
			mf, d.getPath());
		assertTrue(r[1].contains("JISAM file " + d + "/mf created.") && r[1].contains("000000002 new records added."),
			r[1]);
		// The session gives 12 as both the minimum and the maximum record size, with the 4-byte
		// key at 0.
		assertEquals("mf,00,0000000,0000000,000,0,0000000012,0000000012,001,;01,0,004,0000000000",
			Files.readString(tmp.resolve("d/mf.session")).trim());
		// the records in key order, padded to the maximum length
		jutil("", "-unload", f("d/mf"), f("out.bin"));
		assertEquals("aaaa111111  cccc3333    ", Files.readString(tmp.resolve("out.bin")));
	}
}
