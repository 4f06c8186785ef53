/*
 * Tests how programs are called and run: calls by name through Factory.call, error numbers for
 * unknown names, the lookup order of settings, the version check, process exit codes and error
 * reports, and classes loaded from the code prefix. Factory.setEnv values, system properties and
 * the active-call stack are shared across the whole JVM, so each test that changes them restores
 * them in a finally block. Behaviour that ends the process is checked in a child JVM started by
 * run, with the temporary folder as its working directory.
 */
package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.veltera.types.CobolVar;

/**
 * Calls between programs, the main loop (in its own process), settings, the version gate,
 * errors and the code-prefix loader.
 */
class RunUnitTest
{
	/**
	 * JUnit makes a fresh folder for each test and deletes it afterwards; the child JVMs and the
	 * compiler write their files here.
	 */
	@TempDir
	Path tmp;

	/**
	 * Passes the text as a single string-literal argument, with null as the second parameter;
	 * RUNPROG reads this text as its commands.
	 */
	static Object call(String name, String arg)
	{
		return Factory.call(name, null, new Object[] { Factory.getStrLiteral(arg) });
	}

	@Test
	void callsByNameInEitherCaseAndGobackReturnsItsValue()
	{
		assertEquals(5, ((CobolVar) call("runprog", "goback 5")).toint());
		// Both the upper-case name and RUNPROG calling itself as RunProg resolve to the same
		// program, and the inner goback value 6 comes back through both calls.
		assertEquals(6, ((CobolVar) call("RUNPROG", "call RunProg goback 6")).toint());
	}

	@Test
	void routinesComeFirstAndUnknownNamesOverflow()
	{
		Object me = new Object();
		// Pushes a marker object as the active caller, so the routine's result shows which caller
		// it saw.
		Factory.activeCallsPush(me, null);
		try
		{
			// com.veltera.lib.RUN_ROUTINE: not pushed, so it sees its caller
			assertSame(me, Factory.call("Run-Routine", null, null));
		}
		finally
		{
			// Popped in finally so the active-call stack stays balanced for later tests even when
			// the assertion fails.
			Factory.activeCallsPop();
		}
		CallOverflowException e = assertThrows(CallOverflowException.class, () -> call("NO-SUCH-PRG", ""));
		// Error number 2 is what an unresolvable name carries; chainProgram reports the same
		// exception type.
		assertEquals(2, e.getErrNum());
		assertThrows(CallOverflowException.class, () -> Factory.chainProgram("no-such-prg", null));
	}

	@Test
	void settingsLookupOrder() throws Exception
	{
		Path f = tmp.resolve("p.properties");
		// The file sets keys a, b, c and n2; b and c are then given system properties, and c also
		// gets an environment value, so each key shows a different level winning.
		Files.writeString(f, "rutest.a=file\nveltera.rutest.b=file\nrutest.c=file\nrutest.n2=3\n");
		Config.loadProperties(f.toString());
		System.setProperty("veltera.rutest.b", "sys");
		System.setProperty("veltera.rutest.c", "sys");
		Factory.setEnv("rutest.c", "env");
		try
		{
			assertEquals("file", Config.getProperty(".rutest.a", "def"));
			// For the same key a system property outranks the file.
			assertEquals("sys", Config.getProperty("veltera.rutest.b", "def"));
			// A value from setEnv outranks both the system property and the file, for getProperty
			// and acceptFromEnv alike.
			assertEquals("env", Config.getProperty("rutest.c", "def"));
			assertEquals("env", Factory.acceptFromEnv("rutest.c", true));
			assertEquals("def", Config.getProperty(".rutest.none", "def"));
			// Names not set by setEnv fall back to the process environment.
			assertEquals(System.getenv("PATH"), Factory.acceptFromEnv("PATH", true));
			assertEquals("", Factory.acceptFromEnv("rutest.none", false));
			// The boolean decides what a missing name does: false returns an empty string, true
			// throws AcceptException.
			assertThrows(AcceptException.class, () -> Factory.acceptFromEnv("rutest.none", true));
			Factory.setEnv("rutest.c", null);
			// Once the setEnv value is cleared with null, the key rutest.c finds the system
			// property veltera.rutest.c.
			assertEquals("sys", Config.getProperty("rutest.c", "def"));
			// In the two-key form, the first key is missing and the second key's file value 3 wins
			// over the default 0.
			assertEquals(3, Config.getProperty(".rutest.n1", ".rutest.n2", 0));
		}
		finally
		{
			// System properties last for the whole JVM, so they are cleared here to keep them out
			// of other tests.
			System.clearProperty("veltera.rutest.b");
			System.clearProperty("veltera.rutest.c");
		}
	}

	@Test
	void versionGateRefusesANewerProgram()
	{
		VelteraClass newer = new VelteraClass()
		{
			public int velteraVersion()
			{
				return 780;
			}

			public int velteraRequired()
			{
				// Requiring one build above the runtime's own main number makes the program too
				// new to run.
				return RuntimeProperties.getBuildMainNumber() + 1;
			}
		};
		VelteraRuntimeException e = assertThrows(VelteraRuntimeException.class, () -> Version.checkVersion(newer));
		// Error number 13 marks a program that needs a newer runtime.
		assertEquals(13, e.getErrNum());
	}

	/** Runs a class's main in a new JVM in dir; returns exit code, standard output, standard error. */
	static String[] run(File dir, String... args) throws Exception
	{
		List<String> cmd = new ArrayList<>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.addAll(List.of(args));
		// Runs with the same JDK and classpath as the tests, in dir, so files the child writes end
		// up in the temporary folder.
		Process p = new ProcessBuilder(cmd).directory(dir).start();
		String out = new String(p.getInputStream().readAllBytes());
		String err = new String(p.getErrorStream().readAllBytes());
		// waitFor is called only after both streams are read, and the exit code goes first as a
		// string.
		return new String[] { "" + p.waitFor(), out, err };
	}

	@Test
	void mainLoopEndsWithStopRunGobackOrChainedProgram() throws Exception
	{
		File d = tmp.toFile();
		// The process exit code comes from "stop 7", and also from the goback of a chained
		// program.
		assertEquals("7", run(d, "RUNPROG", "stop", "7")[0]);
		assertEquals("3", run(d, "RUNPROG", "chain", "goback", "3")[0]);
		// The Version main prints the runtime's full version on its first line and then a line
		// with the named program's version and required version.
		String[] v = run(d, "com.veltera.rts.Version", "RUNPROG");
		assertEquals("0", v[0]);
		assertTrue(v[1].startsWith(RuntimeProperties.getFullVersionNumber() + "\n"), v[1]);
		assertTrue(v[1].contains("RUNPROG version#780 require#780"), v[1]);
	}

	@Test
	void errorBoxReportsPerSettingAndEndsWith255() throws Exception
	{
		File d = tmp.toFile();
		// Setting 1 sends the exception text to standard output, the default sends it to standard
		// error, and setting 3 writes it to a file named from the prefix and the program name.
		// Every case exits with 255.
		String[] r = run(d, "-Dveltera.exception.message=1", "RUNPROG", "fail");
		assertEquals("255", r[0]);
		assertTrue(r[1].startsWith("java.lang.IllegalStateException: boom"), r[1]);
		r = run(d, "RUNPROG", "fail");
		assertEquals("255", r[0]);
		assertTrue(r[2].startsWith("java.lang.IllegalStateException: boom"), r[2]);
		r = run(d, "-Dveltera.exception.message=3", "-Dveltera.exception.prefix=x-", "RUNPROG", "fail");
		assertEquals("255", r[0]);
		String dump = Files.readString(tmp.resolve("x-RUNPROG0000.ads.log"));
		assertTrue(dump.startsWith("java.lang.IllegalStateException: boom"), dump);
	}

	/** Compiles a program LOADME returning text into dir. */
	static void loadme(Path dir, String text) throws Exception
	{
		Path src = dir.resolve("src/LOADME.java");
		Files.createDirectories(src.getParent());
		// The generated LOADME returns the given text from call and has empty finalize and
		// perform.
		Files.writeString(src, "public class LOADME implements com.veltera.rts.VelteraCall {"
			+ " public Object call(Object[] a) { return \"" + text + "\"; }"
			+ " public void finalize() {} public void perform(int a, int b) {} }");
		// Compiles against the test classpath into dir/code; the compiler returns 0 on success.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp",
			System.getProperty("java.class.path"), "-d", dir.resolve("code").toString(), src.toString()));
	}

	@Test
	void loaderReloadsAChangedClassFromTheCodePrefix() throws Exception
	{
		loadme(tmp, "one");
		// a jar without the class, searched first, is not left open
		Path jar = tmp.resolve("other.jar");
		new JarOutputStream(Files.newOutputStream(jar)).close();
		// The path list holds a missing folder, then the empty jar, then the class folder, in the
		// order they are searched.
		Factory.setEnv("code_prefix", tmp.resolve("nothing") + File.pathSeparator + jar + File.pathSeparator
			+ tmp.resolve("code"));
		try
		{
			assertEquals("one", Factory.call("loadme", null, null));
			File cls = tmp.resolve("code/LOADME.class").toFile();
			long before = cls.lastModified();
			loadme(tmp, "two");
			// The new class file's time is set 2000 ms past the old one so that it differs from
			// the time the loader recorded, which makes the second call load "two".
			cls.setLastModified(before + 2000);
			assertEquals("two", Factory.call("LOADME", null, null));
			int open = 0;
			// Counts this process's open file descriptors (Linux /proc) that resolve to the jar.
			for (File fd : new File("/proc/self/fd").listFiles())
				if (fd.getCanonicalFile().equals(jar.toFile().getCanonicalFile()))
					open++;
			assertEquals(0, open);
		}
		finally
		{
			Factory.setEnv("code_prefix", null);
		}
		// With code_prefix cleared, LOADME can no longer be found and no loader is kept.
		assertThrows(CallOverflowException.class, () -> Factory.call("LOADME", null, null));
		assertNull(Factory.getLoader());
	}
}
