/*
 * Runs ISMIGRATECMD in two ways: through its main in a new JVM, by way of JUTILTest.main, whose
 * exit code and console text are checked, and through Factory.call with its four arguments, whose
 * return code and error area are checked. Input files are built with JUTILTest.jutil from an image
 * and a text file, and a migrated file is read back the same way. After each test, reset clears
 * the index settings that the called test puts into the shared configuration.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

/**
 * ISMIGRATECMD from the command line (its main, in a new JVM) and called with its four
 * arguments.
 */
class ISMIGRATECMDTest
{
	@TempDir
	Path dir;

	/**
	 * Prefixes of the properties that pick the input and output file index; the index name is
	 * appended.
	 */
	static final String IN = "-Dveltera.ismigrate_input_file_index=", OUT = "-Dveltera.ismigrate_output_file_index=";

	String f(String name)
	{
		return dir.resolve(name).toString();
	}

	@AfterEach
	void reset()
	{
		// The called test sets these in this JVM, so they are cleared before other tests run.
		for (String s : new String[] { "file.index", "ismigrate_input_file_index", "ismigrate_output_file_index" })
			Config.setEnv(s, null);
	}

	@Test
	void directoryOfTwoJisamFilesToCtreeAndBack() throws Exception
	{
		Files.createDirectory(dir.resolve("in"));
		Files.writeString(dir.resolve("a.txt"), "cccc111qqq\naaaa111xyz\nbbbb222xyz\n");
		Files.writeString(dir.resolve("b.txt"), "dddd222xyz\n");
		for (String n : new String[] { "a", "b" })
		{
			// Each file is first made from the shared image and then loaded from its text: three
			// records for a, one for b.
			JUTILTest.jutil("", "-makeimg", f("in/" + n), JUTILTest.IMG);
			JUTILTest.jutil("", "-loadtext", f("in/" + n), f(n + ".txt"));
		}
		// The wildcard takes both .dat files in "in"; r[0] holds the exit code and r[1] the
		// console text, which also serves as the failure message.
		String[] r = JUTILTest.main(Map.of(), IN + "jisam", OUT + "ctree", "-Dveltera.ismigrate_remove_extension=dat",
			"-Dveltera.ismigrate_logging=1", "-Dveltera.ismigrate_logfile=" + f("log"), "ISMIGRATECMD", f("in/*.dat"),
			f("c"));
		assertEquals("0", r[0], r[1]);
		// a's three records are all read and written, with none skipped; b's one record likewise.
		assertTrue(r[1].contains("(i) Migrating a.dat [a.dat]\n(i) migration OK\n"
			+ "(i) 000000000003 read, 000000000003 written, 000000000000 skipped\n"), r[1]);
		assertTrue(r[1].contains("(i) 000000000001 read, 000000000001 written, 000000000000 skipped\n"), r[1]);
		assertTrue(r[1].endsWith("00002 Migrations completed\n00000 Migrations failed\n"), r[1]);
		assertTrue(Files.readString(dir.resolve("log")).contains(" ISMIGRATE STOPPED\n"));

		// The files in c go back to the first index into "back".
		r = JUTILTest.main(Map.of(), IN + "ctree", OUT + "jisam", "-Dveltera.ismigrate_remove_extension=dat",
			"ISMIGRATECMD", f("c/*.dat"), f("back"));
		assertTrue(r[1].endsWith("00002 Migrations completed\n00000 Migrations failed\n"), r[1]);
		JUTILTest.jutil("", "-unloadtext", f("back/a"), f("a.out"));
		// The records come back sorted, not in the order in which they were loaded.
		assertEquals("aaaa111xyz\nbbbb222xyz\ncccc111qqq\n", Files.readString(dir.resolve("a.out")));
	}

	@Test
	void withoutTheOutputFileIndexItEndsWithMinus2() throws Exception
	{
		String[] r = JUTILTest.main(Map.of(), IN + "jisam", "ISMIGRATECMD", f("in"), f("out"));
		// 254 is -2 taken as an unsigned byte exit code.
		assertEquals("254", r[0]);
		assertTrue(r[1].startsWith(" Usage:") && r[1].endsWith("(!) Missing parameter: output_file_index\n"), r[1]);
	}

	@Test
	void calledItPutsTheErrorInTheCallersFields() throws Exception
	{
		Files.createDirectory(dir.resolve("in"));
		JUTILTest.jutil("", "-makeimg", f("in/a"), JUTILTest.IMG);
		JUTILTest.jutil("", "-makeimg", f("in/b"), JUTILTest.IMG);
		Factory.setEnv("file.index", "jisam");
		// The input index is set to a name that no index has, so opening the input file fails.
		Factory.setEnv("ismigrate_input_file_index", "nosuch");
		Factory.setEnv("ismigrate_output_file_index", "ctree");
		// A parameter area of 14 bytes and an error area of 384, passed by reference.
		PicX parms = Factory.getVarAlphanum(null, 0, 14, false, null, null, null, "PARMS", false, false);
		PicX err = Factory.getVarAlphanum(null, 0, 384, false, null, null, null, "ERR", false, false);
		parms.sub(1, 4).setLowValues();
		// The test is pushed as the active caller for the call and popped in finally, even when
		// the call throws.
		Factory.activeCallsPush(this, null);
		try
		{
			CobolVar rc = (CobolVar) Factory.call("ISMIGRATECMD", null,
				new Object[] { Factory.getStrLiteral(f("in")).byRef(), Factory.getStrLiteral(f("out")).byRef(),
					parms.byRef(), err.byRef() });
			// The failure comes back as -3.
			assertEquals(-3, rc.toint());
		}
		finally
		{
			Factory.activeCallsPop();
		}
		// file.index is back to what it was before the two files
		assertEquals("jisam", Config.getProperty("file.index", ""));
		// The first 128 characters hold the message, and the rest the extended information.
		assertEquals("(!) Error opening input file: interface error (9D)", err.sub(1, 128).toString().trim());
		assertTrue(err.sub(129).toString().startsWith("Extend Information: >no"), err.toString());
	}
}
